/*
 * Gives each engine operation a string identifier, and START_OPERATION aliases the init operation.
 */
package oracle.as.install.engine.util;

public interface EngineOperationIdentifiers
{
  public static final String OPERATION_INIT = "init";
  public static final String OPERATION_INSTALL = "install";
  /**
   * Differs from EngineConstants.ENGINE_MODE_DEINSTALL, which is "uninstall", so equals between
   * them is false.
   */
  public static final String OPERATION_DEINSTALL = "deinstall";
  public static final String OPERATION_VALIDATE_RESPONSE = 
                               "validateRespFile";
  public static final String OPERATION_GENERATE_RESPONSE = 
                               "generateRespFile";
  public static final String OPERATION_PREREQ = "prereq";
  public static final String OPERATION_UPGRADE = "upgrade";
  
  public static final String OPERATION_CLONE = "clone";
  
  public static final String START_OPERATION = OPERATION_INIT;
}
