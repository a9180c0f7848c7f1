package oracle.as.install.engine.modules.install.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * Exception cause when an inventory pointer file is invalid.
 */
public class InvalidInventoryPointerException extends InstallEngineRuntimeException {

  /**
   * Error code for invalid inventory pointer error.
   */
  private static int errorCode = EngineResourceID.INVALID_INVENTORY_POINTER;

  /**
   * Constructor.
   *
   * @param inventoryPointerFile the inventory pointer location
   */
  public InvalidInventoryPointerException(String inventoryPointerFile) {
    // Code 1062 distinguishes a bad pointer file from a bad inventory, which is 1063, and a
    // missing Oracle Home, which is 1064.
    super(errorCode);

    // The single parameter fills placeholder zero of the message for code 1062.
    setErrorMessageParameters(new String[]{inventoryPointerFile});
  }
  
  /**
   * Constructor.
   *
   * @param cause cause of the error
   * @param inventoryPointerFile the inventory pointer location
   */
  public InvalidInventoryPointerException(String inventoryPointerFile, Throwable cause) {
    super(errorCode, cause);

    setErrorMessageParameters(new String[]{inventoryPointerFile});
  }
}
