/*
 * Collects the names of rules the rule engine reports as having run, in the order each is first
 * seen, and later turns them into handler ids. getHandlerIds asks the PageRuleManager for each
 * recorded rule and appends that rule's handler array. onStart records nothing, so only rules that
 * reported success or failure contribute handlers.
 */
package oracle.as.install.engine.modules.handler.engine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.handler.logger.HandlerModuleLogger;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.action.IRuleEngineListener;
import oracle.core.ojdl.logging.ODLLevel;

public class RuleEngineEventListener implements IRuleEngineListener {
  protected Logger logger = HandlerModuleLogger.getLogger();
  /**
   * Each rule name is held once, because both callbacks check contains before adding; handler ids
   * are not deduplicated.
   */
  private ArrayList<String> successfulRules = null;

  public RuleEngineEventListener() {
    successfulRules = new ArrayList<String>();
  }

  @Override
  public void onStart(String ruleName) {
  }

  @Override
  public void onRuleSuccess(String ruleName) {
    logger.log(ODLLevel.TRACE, "Rule Succeeded: " + ruleName);
    if (!successfulRules.contains(ruleName))
      successfulRules.add(ruleName);
  }

  @Override
  public void onRuleFailure(String ruleName, String errorMessage) {
    logger.log(ODLLevel.TRACE, "Rule Failed: " + ruleName);
    // Failed rules are kept too, since a page's handlers run whenever their rule is reached (a
    // validation handler reports the value that failed it); like successes, each is kept once.
    if (!successfulRules.contains(ruleName))
      successfulRules.add(ruleName);
  }

  /**
   * Handler ids come out grouped by rule, in the order the rules were first reported; two rules
   * naming the same handler give that id twice. Any exception during lookup is rethrown wrapped in
   * a plain Exception.
   */
  public ArrayList<String> getHandlerIds(PageRuleManager ruleManager) throws Exception {
    try {
      ArrayList<String> handlers = new ArrayList<String>(2);

      Iterator iterator = successfulRules.iterator();
      if (iterator == null)
        return new ArrayList<String>(0);
      String ruleName = null;
      while (iterator.hasNext()) {
        ruleName = (String)iterator.next();
        addToArray(handlers, ruleManager.getRule(ruleName).getHandlers());
      }

      return handlers;
    } catch (Exception x) {
      throw new Exception(x);
    }
  }

  /**
   * A null source array adds nothing, so a rule without handlers is skipped quietly.
   */
  protected void addToArray(ArrayList dest, String[] src) {
    if (dest == null || src == null)
      return;

    for (int i = 0; i < src.length; i++) {
      dest.add(src[i]);
    }
  }
}
