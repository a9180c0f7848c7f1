package oracle.as.install.engine.modules.silent.action;

/**
 *
 * This interface supports the listeners to various events in Rule Engine.
 */
public interface IRuleEngineListener  {
    /**
     * This method is called before rule execution
     * @param ruleName name of the rule
     */
    public void onStart(String ruleName);
    
    /**
     * This method is called when the rule execution results in success
     * @param ruleName name of the rule
     */
    public void onRuleSuccess(String ruleName);
    
    /**
     * This method is called when the rule execution results in failure
     * @param ruleName name of the rule
     * @param errorMessage descriptive failure message 
     */
    public void onRuleFailure(String ruleName,String errorMessage); 
    
}
