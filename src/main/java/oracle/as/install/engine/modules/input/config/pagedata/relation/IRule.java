package oracle.as.install.engine.modules.input.config.pagedata.relation;

import java.util.HashMap;

/**
 * Rule contract. Composite rules expose their children through getContainedRules.
 */
public interface IRule {

  public static final String SIMPLE = "SIMPLE";
  public static final String CONDITION = "CONDITION";
  public static final String ATLEAST_ONE = "ATLEASTONE";
  /**
   * This constant's value is "MUTUALLYEXCLUSIVE"; the string is matched, not the constant name.
   */
  public static final String ONLY_ONE = "MUTUALLYEXCLUSIVE";
  public static final String NOT = "NOT";
  public static final String __NOTNULL = "__NOTNULL";


  public String getName();

  public String getType();
  
  //composite rules will return true and simple rule will return false
  public boolean isComposite();


  //It will evaluate the variables given in the map against the responses and give the result
  public boolean isApplicable();

  //get the condition
  public ICondition getCondition();

  public IRule[] getContainedRules();

  //variable name, expected value pair
  public HashMap getVariableMap();

  public String getErrorMessage();
  
  /**
   * Returns null when there are no handlers.
   */
  public String[] getHandlers();


}
