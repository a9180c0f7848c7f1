/*
 * Evaluates a condition string by logging a fixed info message and returning ExpressionEvaluator's
 * result for that string.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.data.RuleEngine;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Implementation of Rule Engine.
 */
public class StandardRuleEngine
        implements RuleEngine {

  private Logger m_logger = LogFactory.getLogger();
  public boolean evaluateCondition( final String condition) {
    // Only a fixed message is logged, not the condition text or its result.
    m_logger.log(ODLLevel.INFO, "Evaluating Condition");
    return ExpressionEvaluator.evaluateExpression(condition);

  }
}
