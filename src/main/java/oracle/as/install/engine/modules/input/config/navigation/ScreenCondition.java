package oracle.as.install.engine.modules.input.config.navigation;

/**
 * This class interface is implemented by those conditional tags which their containing class can internally
 * test for condition satisfiability.
 */
public interface ScreenCondition
{
  /**
   * Is condition expression satisfied
   * @return true if this screen condition is satisfied
   * @throws Exception if some error occurs
   */
  public boolean isSatisfied() throws Exception;

}
