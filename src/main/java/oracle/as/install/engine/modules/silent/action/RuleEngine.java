package oracle.as.install.engine.modules.silent.action;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.input.config.pagedata.relation.ICondition;
import oracle.as.install.engine.modules.input.config.pagedata.relation.IRule;
import oracle.as.install.engine.modules.input.config.pagedata.relation.PageRuleManager;
import oracle.as.install.engine.modules.silent.config.DataSourceManager;
import oracle.as.install.engine.modules.silent.config.RuleDataProvider;
import oracle.as.install.engine.modules.silent.exception.SilentInstallException;
import oracle.as.install.engine.modules.silent.util.SilentModuleGenericResourceUtil;
import oracle.as.install.engine.util.IDisposable;

/**
* Rules are represented in the form of a tree, with the leaf nodes being the simplest form of rules,
* that can be executed.All the container nodes indicate various conditions like NOT, AND, 
* NOT-AND, MUST ATMOST ONE etc.
* Rule Engine is responsible for evaluating the tree from the EntryPointRule.
* It can make use of multiple nodes to evaluate the leaf rule.
* 
*
*/

public class RuleEngine implements IDisposable
{
	protected ArrayList listeners ;
	/**
	 * Lazily created singleton; getInstance is not synchronized, so concurrent first calls may
	 * create separate instances.
	 */
	private static RuleEngine instance ;
  private PageDataDispenser m_dispenser = DataManager.getInstance().getPageData();


	private RuleEngine()
	{
	}
	
	public static RuleEngine getInstance()
	{
		if(instance == null)
		{
			instance = new RuleEngine();
		}
		return(instance);
	}
	
	/**
	 * This method takes the PageRuleManager and makes use of RuleDataProvider to 
	 * execute the rules.It also provides rule engine listeners the rule execution events.
	 * @param ruleManager
	 * @param provider
	 * @param pageName
	 * @throws SilentInstallException
	 */
	public void execute(PageRuleManager ruleManager, RuleDataProvider provider,String pageName ) throws SilentInstallException
	{
		// A page without rules has nothing to check and passes silently.
		if (ruleManager==null) {
      return;
    }
		IRule rule = ruleManager.getEntryPointRule() ;
		executeRule(rule,provider,pageName);
	}
	
	/**
	 * Executes the rule by checking any prerequisites conditions that need to be matched.
	 * If the condition is present, checks if the rule is composite.If its leaf node, executes to get the status and publishes the same to the listeners.
	 * @param rule
	 * @param provider
	 * @param pageName
	 * @throws SilentInstallException
	 */
	private void executeRule(IRule rule, RuleDataProvider provider,String pageName ) throws SilentInstallException
	{
		// A rule whose condition is false is skipped entirely, so none of its listener events
		// fire.
		ICondition condition = rule.getCondition() ;
		if (condition!=null)
		{
			boolean bCon = evaluateCondition(pageName,provider,condition);
			if (bCon == false) {
        return;
      }
		}
		
		// Composite rules fire no events themselves; only leaf rules notify listeners.
		if(rule.isComposite())
		{
			IRule[] childRules = rule.getContainedRules() ;
			for (int i=0; i < childRules.length;i++)
			{
				executeRule(childRules[i],provider,pageName) ;
			}
		}
		else 
		{
			// notify the listeners about the start of execution of this rule.
			fireStartEvent(rule.getName());
			HashMap expectedMap = rule.getVariableMap() ;
			// Nothing to check without expected variables.
			if (expectedMap == null || expectedMap.isEmpty())
			{
				// An empty or missing variable map fires only the start event, with neither
				// success nor failure.
				return;
			}
			String type = rule.getType() ;
			if (type == null)
			{
				throw(new SilentInstallException("Type is null.")) ;
			}
			boolean success = false;
			if ( type.equalsIgnoreCase("SIMPLE")) 
			{ 
        // Simple is equivalent of AND 
				AND and = new AND(); 
				success = and.execute(pageName,provider,expectedMap);
			} 
			else if(type.equalsIgnoreCase("MUTUALLYEXCLUSIVE"))
			{
				MUTUALLYEXCLUSIVE me = new MUTUALLYEXCLUSIVE();
				success = me.execute(pageName, provider, expectedMap) ;
			}
			else if ( type.equalsIgnoreCase("NOT")) 
			{ 
				AND and = new AND(); 
				// NOT succeeds when at least one variable differs from its expected value, since
				// it negates the whole AND.
				success = !and.execute(pageName,provider,expectedMap);
			} 
			else 
			{
				// By default, rule is atleast one.
				ATLEASTONE atleastone = new ATLEASTONE();
				// Any type other than SIMPLE, MUTUALLYEXCLUSIVE or NOT, including ATLEASTONE, is
				// evaluated as at least one match.
				success = atleastone.execute(pageName,provider,expectedMap);
			}
			if(success)
			{
				// Rule was successful
				fireRuleSuccessEvent(rule.getName());
			}
			else
			{
				fireRuleFailureEvent(rule.getName(),getErrorMessage(rule,pageName));
			}
			
		}
	}
	
	/**
	 * This is a recursive method which takes a condition represented as a tree and evalutes the same. Most of the rule conditions are evaluated as AND.
	 * @param pageName
	 * @param provider
	 * @param condition
	 * @return status
	 * @throws SilentInstallException
	 */
	private boolean evaluateCondition(String pageName, RuleDataProvider provider,ICondition condition ) throws SilentInstallException
	{
		if ((condition == null))
		{
			throw(new SilentInstallException("Condition is null"));
		}
		
		// Composite conditions of type SIMPLE or AND need every child true; any other type needs
		// one true child, and with no children that yields false.
		if(condition.isComposite())
		{
			String type = condition.getType();
			
			// A null condition type throws NullPointerException here and in the leaf branch below.
			if ( type.equalsIgnoreCase("SIMPLE") || type.equalsIgnoreCase("AND")) 
			{ 
                // Simple is equivalent of AND 
				boolean retBool;
				
				ICondition[] childConditions = condition.getContainedConditions() ;
				for(int i=0; i < childConditions.length; i++)
				{
					retBool = evaluateCondition(pageName,provider,childConditions[i]) ;
					if (retBool==false) {
            return false ;
          }            
				} 
				
				return(true) ;
			}            
			else
			{ 
				boolean isAtleastOne = false;
				
				ICondition[] childConditions = condition.getContainedConditions() ;
				for(int i=0; i < childConditions.length; i++)
				{
					boolean retBool =evaluateCondition(pageName,provider,childConditions[i]) ;
					isAtleastOne = isAtleastOne || retBool;
					if (isAtleastOne) {
            return true ;
          }
				} 
				// Reached only when no child was true, so this is always false.
				return(isAtleastOne) ;
			}
		}
		else
		{
			String type = condition.getType() ;
			if ( type.equalsIgnoreCase("SIMPLE") || type.equalsIgnoreCase("AND")) 
			{ 
				AND and = new AND();
				return and.execute(pageName,provider,condition.getVariableMap());
			} 
			else 
			{            
				ATLEASTONE or = new ATLEASTONE();
				return or.execute(pageName,provider,condition.getVariableMap());
			}
		}
	}

	
	/**
	 * Adds the rule engine listeners.
	 */
	public void addListener(IRuleEngineListener listener) 
	{
		// Listeners are called in registration order; a duplicate registration is notified twice.
		if(listeners == null)
		{
			listeners = new ArrayList();
		}
		listeners.add(listener) ;
	}
	
	/**
	 * Method should be invoked to fire the event that Rule Engine started the execution.
	 * @param ruleName
	 */

	public void fireStartEvent(String ruleName)
	{
		if (listeners != null)
		{
			Iterator listenersIterator = listeners.iterator() ;
			IRuleEngineListener listener ;
			while (listenersIterator.hasNext())
			{
				listener = (IRuleEngineListener)listenersIterator.next() ;
				listener.onStart(ruleName);
			}
		}
	}
	
	/**
	 * Method should be called to fire the event that Rule Engine got successfully executed.
	 * @param ruleName
	 */
	public void fireRuleSuccessEvent(String ruleName)
	{
		if (listeners != null)
		{
			Iterator listenersIterator = listeners.iterator() ;
			IRuleEngineListener listener ;
			while (listenersIterator.hasNext())
			{
				listener = (IRuleEngineListener)listenersIterator.next() ;
				listener.onRuleSuccess(ruleName);
			}
		}
	}

	/**
	 * Method should be called to fire the event that Rule Engine got failed.
	 * @param ruleName
	 * @param errorMessage
	 */
	public void fireRuleFailureEvent(String ruleName, String errorMessage )
	{
		if (listeners != null)
		{
			Iterator listenersIterator = listeners.iterator() ;
			IRuleEngineListener listener ;
			while (listenersIterator.hasNext())
			{
				listener = (IRuleEngineListener)listenersIterator.next() ;
				listener.onRuleFailure(ruleName,errorMessage);
			}
		}
	}

	
	
	/**
	 * The method to construct the error message if rules evaluation results in failure.
	 * This method gets called when the reponse file is illegal.
	 * @param rule
	 * @param pageName
	 * @return errorMessage
	 */
	public String getErrorMessage(IRule rule, String pageName)
	{
		// The header comes from the rule type; each variable then adds one line, with "__NOTNULL"
		// shown as a request for any value.
		String retMessage="";
		if (rule.getType().equalsIgnoreCase("SIMPLE")) {
      retMessage=SilentModuleGenericResourceUtil.getMessage("RULE-0001");
    } else if (rule.getType().equalsIgnoreCase("MUTUALLYEXCLUSIVE")) {
      retMessage = SilentModuleGenericResourceUtil.getMessage("RULE-0003");
    } else if (rule.getType().equalsIgnoreCase("ATLEASTONE")) {
      retMessage = SilentModuleGenericResourceUtil.getMessage("RULE-0002");
    } else {
      retMessage="None of the following values are supported now.";
    }        
		retMessage = retMessage+"\n";
		
		HashMap map = rule.getVariableMap();
		Iterator keys = map.keySet().iterator();
		while(keys.hasNext())
		{
            String variableName = (String)keys.next() ;
            String value = (String)map.get(variableName);
            String externalName;
            if(variableName.contains("."))
            {
            	String[] pageNameVariableName = variableName.split("\\.");
            	// Keys with more than one dot, such as "a.b.c", are rejected; the same check
            	// applies in getActualValue.
            	if(pageNameVariableName.length != 2)
            	{
            		throw new IllegalArgumentException("Format: pageName.variableName:"+variableName);
            	}
            	externalName = DataSourceManager.getInstance().getExternalName(pageNameVariableName[0], pageNameVariableName[1]);
            }
            else
            {
            	externalName = DataSourceManager.getInstance().getExternalName(pageName,variableName);   
            }
			if(value.equalsIgnoreCase("__NOTNULL"))
			{
				retMessage = retMessage + "Provide a value for Variable Name:"+externalName +"\n";
			}
			else
			{
				retMessage = retMessage + "Variable Name:"+externalName + "\tExpected Value:"+value+"\n";
			}
		}
		return(retMessage);
	}
	
	/**
	 * Method to get the actual value of variable.It checks if the variable representation has a dot(.).
	 * If it has ., the value represents page name and variable name.
	 * Otherwise, it need to use the current page name and evaluate the same.
	 * @param provider
	 * @param pageName
	 * @param variableName
	 * @return actual value
	 */
	private String getActualValue(RuleDataProvider provider, String pageName,String variableName )
	{
		
		
		if(variableName.contains("."))
		{
			String[] pageNameVariableName = variableName.split("\\.");
			if(pageNameVariableName.length != 2)
			{
				throw new IllegalArgumentException("Format: pageName.variableName:"+variableName);
			}
			// Recursion ends after one step because the split parts contain no dot.
			return (getActualValue(provider,pageNameVariableName[0],pageNameVariableName[1]));
		}
		return(provider.getValue(pageName,variableName));
	}
	
	
	/**
	 * Implementation of IDisposable interface.
	 */

	public void dispose() {
		// Clears the singleton so the next getInstance builds a fresh engine with no listeners.
		instance = null;			
	}
	
	/**
	 * Represents a rule for AND operation. This is evaluated in 2 modes:
	 * 1) Variable name
	 * 2) pageName.Variable name
	 * If the variable name doesnt contains ., the current page name is used.
	 *
	 */
	
	class AND
	{
		/**
		 * Every variable must match, compared ignoring case; "__NOTNULL" accepts any non-empty
		 * value. An empty map succeeds.
		 */
		public boolean execute(String pageName,RuleDataProvider provider,Map expectedMap )
		{
			Iterator keys = expectedMap.keySet().iterator();
			while(keys.hasNext())
			{
				String variableName = (String)keys.next() ;
				String value = (String)expectedMap.get(variableName);
				// Get the actual value from either pageName.variableName or variableName format
				String actualValue = getActualValue(provider,pageName,variableName);
				// A null actual value fails the rule, even for "__NOTNULL".
				if (actualValue == null)
				{
					return (false);
				}


				if (value.equalsIgnoreCase("__NOTNULL")) {
					if (actualValue.equals("")) {
            return (false);
          }
				} else {
					if (!value.equalsIgnoreCase(actualValue)) {
						return(false);
					}
				}
			}
			return(true);
		}
	}
	
	class ATLEASTONE
	{
		/**
		 * Succeeds on the first matching variable; null values and failed matches are skipped. An
		 * empty map fails.
		 */
		public boolean execute( String pageName,RuleDataProvider provider,Map expectedMap )
		{
			boolean bOneFound = false;
			Iterator keys = expectedMap.keySet().iterator();
			while(keys.hasNext())
			{
				String variableName = (String)keys.next() ;
				String value = (String)expectedMap.get(variableName);
				// Get the actual value from either pageName.variableName or variableName format
				String actualValue = getActualValue(provider,pageName,variableName);
				if (actualValue == null)
				{
					continue;
				}
				
				if (value.equalsIgnoreCase("__NOTNULL")) {
					if (actualValue.equals("")) {
            continue;
          }
				}
				else
				{
					if (!value.equalsIgnoreCase(actualValue)){
						continue;
					}
				}
				bOneFound = true;
				return(true);
			}
			return(false);
		}
	}
	
	
	/**
	 * Represents a rule where exactly one of the variables must match its expected value.
	 * Variables are given either as variable name or as pageName.variableName.
	 *
	 */
	class MUTUALLYEXCLUSIVE
	{
		/**
		 * Exactly one variable must match; a second match fails at once. With two variables both
		 * set, the result is false.
		 */
		public boolean execute(String pageName,RuleDataProvider provider,Map expectedMap )
		{
			boolean bOneFound = false;
			Iterator keys = expectedMap.keySet().iterator();
			while(keys.hasNext())
			{
				String variableName = (String)keys.next() ;
				String value = (String)expectedMap.get(variableName);
				// Get the actual value from either pageName.variableName or variableName format
				String actualValue = getActualValue(provider,pageName,variableName);
				if (actualValue == null)
				{
					continue;
				}
				
				if (value.equalsIgnoreCase("__NOTNULL")) {
					if (actualValue.equals("")) {
            continue;
          }
				}
				else
				{
					if (!value.equalsIgnoreCase(actualValue)){
						continue;
					}
				}
				if (bOneFound) {
          return(false);
        } else {
          bOneFound = true;
        }
			}
			if (!bOneFound) {
        return(false);
      } else {
        return (true);
      
        }
		}
	}

}
