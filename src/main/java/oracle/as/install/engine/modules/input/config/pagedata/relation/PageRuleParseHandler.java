/*
 * Keeps one current rule set, rule, condition set and condition, and routes each through a
 * PageRuleManager. A setter stores the object that the manager's matching addTo method returns,
 * not the argument itself. A getter sends the stored object back through that same method on every
 * call. Passing null clears the slot without touching the manager. The manager must be set before
 * any non-null set or get, or the call throws NullPointerException.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

public class PageRuleParseHandler
{
	/**
	 * Can be replaced through setRuleManager; after that, getters route the stored objects through
	 * the new manager.
	 */
	private PageRuleManager ruleManager;
	private RuleSet currentRuleSet ;
	private GenericRule currentRule ;
	private ConditionSet currentConditionSet;
	private GenericCondition currentCondition ;
	
	public PageRuleParseHandler(PageRuleManager ruleManager)
	{
		super();
		this.ruleManager = ruleManager;
	}
	public void setRuleManager(PageRuleManager ruleManager)
	{
		this.ruleManager = ruleManager;
	}

	public PageRuleManager getRuleManager()
	{
		return ruleManager;
	}

	public void setCurrentRuleSet(RuleSet aRuleSet)
	{
		// Null skips the manager entirely; the other three setters follow this same pattern.
		if (aRuleSet != null)
		{
			this.currentRuleSet = ruleManager.addToRuleSets(aRuleSet);
		}
		else
		{
			this.currentRuleSet = null;
		}
	}

	public RuleSet getCurrentRuleSet()
	{
		return (currentRuleSet == null) ? null : ruleManager.addToRuleSets(currentRuleSet);
	}
	
	public void setCurrentRule(GenericRule aRule)
	{
		if ( aRule != null)
		{
			this.currentRule = ruleManager.addToRules(aRule);
		}
		else
		{
			this.currentRule = null;
		}
	}
	
	public GenericRule getCurrentRule()
	{
		return (currentRule == null) ? null: ruleManager.addToRules(currentRule);
	}
	
	public void setCurrentConditionSet(ConditionSet aConditionSet)
	{
		if (aConditionSet != null)
		{
			this.currentConditionSet = ruleManager.addToConditionSets(aConditionSet);
		}
		else
		{
			this.currentConditionSet = null;
		}
	}
	
	public ConditionSet getCurrentConditionSet()
	{
		return (currentConditionSet == null) ? null: ruleManager.addToConditionSets(currentConditionSet);
	}
	
	public void setCurrentCondition(GenericCondition aCondition)
	{
		if (aCondition != null)
		{
			this.currentCondition = ruleManager.addToConditions(aCondition);
		}
		else
		{
			this.currentCondition = null;
		}
	}
	
	public GenericCondition getCurrentCondition()
	{
		return (currentCondition == null) ? null: ruleManager.addToConditions(currentCondition);
	}
	
	
	
	
}
