package oracle.as.install.engine.modules.install.util;

import java.util.logging.Logger;

import oracle.as.install.engine.modules.util.condition.ExpressionEvaluator;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Rule engine used by the install module to evaluate condition expressions.
 */
public class InstallRuleEngine {


    // variables
    private Logger          m_logger;

    public InstallRuleEngine() {
        super();
        m_logger = LogFactory.getLogger();
    }


    
    /**
    Evaluates the given condition expression.

    @param condition the expression to evaluate
    @return boolean  the result of the evaluation
    **/

    public synchronized boolean evaluateCondition(String condition) {

    // Only the fact of evaluation is logged, not the condition text.
    m_logger.log(ODLLevel.INFO,"Evaluating Condition");

    // The method is synchronized, so conditions on one engine instance are evaluated one at a
    // time.
    return ExpressionEvaluator.evaluateExpression(condition); 
    }

    
}
