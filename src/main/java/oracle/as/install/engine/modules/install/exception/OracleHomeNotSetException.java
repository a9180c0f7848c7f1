package oracle.as.install.engine.modules.install.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * Exception cause when the Oracle Home is not defined.
 */
public class OracleHomeNotSetException extends InstallEngineRuntimeException {

  /**
   * Error code for Oracle Home not set error.
   */
  private static int errorCode = EngineResourceID.ORACLE_HOME_NOT_SET;

  /**
   * Constructor.
   */
  public OracleHomeNotSetException() {
    // Takes no message parameters, so the message for code 1064 must have no placeholders.
    super(errorCode);
  }
}
