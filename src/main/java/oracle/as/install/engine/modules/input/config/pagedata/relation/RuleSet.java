/*
 * Composite rule that groups named child rules in a map, keeps an optional condition and a list of
 * handler names, and renders itself as text. The child rules and the condition are only stored and
 * read back here; this class does not evaluate them.
 */
package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.input.InputModule;

public class RuleSet implements IRule
{
  /**
   * Maps a name to an IRule, and a value may be null through addRule(name). setRules swaps in the
   * caller's map object itself, so passing a RuleMap makes doesRuleExist ignore case while getRule
   * stays exact.
   */
  protected HashMap ruleMap;
  protected String type;
  protected String name;

  protected ICondition condition;
  
  private Logger logger = InputModule.getLogger();
  private ArrayList<String> handlers;

  public RuleSet(String aName, String aType)
  {
    super();
    
    setName(aName);
    setType(aType);
    ruleMap = new HashMap();
    condition = null;
    handlers = new ArrayList<String>(2);
  }


  public String getName()
  {
    return name;
  }


  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public boolean isComposite()
  {
    return true;
  }

  public boolean isApplicable()
  {
    return false;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void addRule(String aRuleName, IRule aRule)
  {
    ruleMap.put(aRuleName, aRule);
  }

  /**
   * Registers the name with a null rule. getErrorMessage and toString list a null entry as
   * "null".
   */
  public void addRule(String aRuleName)
  {
    addRule(aRuleName, null);
  }


  public boolean doesRuleExist(String aRuleName)
  {
    return ruleMap.containsKey(aRuleName);
  }

  public IRule getRule(String aRuleName)
  {
    return (IRule) ruleMap.get(aRuleName);
  }


  public void setRules(HashMap aRuleMap)
  {
    ruleMap = aRuleMap;
  }

  public HashMap getRules()
  {
    return ruleMap;
  }

  public ICondition getCondition()
  {
    return condition;
  }

  public void setCondition(ICondition aCondition)
  {
    condition = aCondition;
  }

  /**
   * True exactly when no child rules are held, which includes the state right after construction.
   */
  public boolean isReference()
  {
    return getRules().isEmpty();
  }

  /**
   * Order follows the map's iteration order, which for a HashMap is not insertion order; null
   * entries become null elements.
   */
  public IRule[] getContainedRules()
  {
    return (IRule[]) ruleMap.values().toArray(new IRule[ruleMap.size()]);

  }

  public HashMap getVariableMap()
  {
    return null;
  }


  /**
   * Lists each child's toString, or "null", one per line after a fixed heading. An empty set
   * yields just the heading line.
   */
  public String getErrorMessage()
  {
    String retString = "All of the following rules must be successful" + "\n";
    Iterator keys = ruleMap.keySet().iterator();

    while (keys.hasNext())
    {
      String ruleName = (String) keys.next();
      IRule rule = (IRule) ruleMap.get(ruleName);

      retString += String.valueOf(rule) + "\n";
    }

    return retString;
  }

  public String toString()
  {
    String retString = "RuleSet Name:" + getName() + "\n" + "Type:" + getType() + "\n";

    if (condition != null)
    {
      retString += condition.toString() + "\n\n";
    }

    Iterator keys = ruleMap.keySet().iterator();

    while (keys.hasNext())
    {
      String ruleName = (String) keys.next();
      IRule rule = (IRule) ruleMap.get(ruleName);
      retString += String.valueOf(rule) + "\n";
    }

    return retString;
  }

  public void addHandler(String h)
  {
    // A comma-separated value adds each piece in order without trimming: "a, b" adds "a" and " b",
    // and "a,b," adds only "a" and "b" because split drops trailing empty pieces. A null argument
    // throws NullPointerException.
    if (h.indexOf(',') == -1)
    {
      handlers.add(h);
    }
    else
    {
      String[] h_arr = h.split(",");
      for (int k=0; k < h_arr.length; k++)
      {
        handlers.add(h_arr[k]);
      }
    }
  }

  public String[] getHandlers()
  {
    // Returns null rather than an empty array when no handler was added, so callers must check for
    // null.
    if (handlers.size() == 0)
    {
      return null;
    }
    else
    {
      return handlers.toArray(new String[handlers.size()]);
    }
  }

}
