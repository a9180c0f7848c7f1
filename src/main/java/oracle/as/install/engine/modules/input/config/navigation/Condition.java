package oracle.as.install.engine.modules.input.config.navigation;

import oracle.as.install.engine.modules.util.SinglePageOverrideData;

/**
 * This interface is implemented by the conditional tags in the Wizard Flow XML file. The conditional 
 * tags are defined in the top level NEXT_PAGES tag 
 */
public interface Condition 
{
  /** type identifier for IF tag */
  public static final short IF  = 1;
  
  /** type identifier for NOT tag */
  public static final short NOT = 2;
  
  /** type identifier for AND tag */
  public static final short AND = 3;
  
  /** type identifier for OR tag */
  public static final short OR  = 4;

  /**
   * Is condition satisfied?
   * @return true if if condition expression is satisfied
   * @throws Exception if an error occurs
   */
  public boolean isSatisfied() throws Exception;


  /**
   * Gets Condition Type.
   * @return Condition Type, can be one of the static types defined
   */
  public short getType();
  
  
  
  /**
   * Evaluates against per-page override values in spd instead of the stored page data. Same
   * contract as the no-argument form otherwise.
   */
  public boolean isSatisfied( SinglePageOverrideData spd ) throws Exception;
  /**
   * Message text passed in from the navigation XML when the condition is built. May be null.
   */
  public String getDisplayVariableDetail();
}
