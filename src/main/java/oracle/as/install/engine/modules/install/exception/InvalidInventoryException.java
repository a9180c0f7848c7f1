package oracle.as.install.engine.modules.install.exception;

import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.resources.EngineResourceID;

/**
 * Exception cause when an inventory XML file is invalid.
 */
public class InvalidInventoryException extends InstallEngineRuntimeException {

  /**
   * Error code for invalid inventory error.
   */
  private static int errorCode = EngineResourceID.INVALID_INVENTORY;

  /**
   * Constructor.
   *
   * @param inventoryLocation the inventory location
   */
  public InvalidInventoryException(String inventoryLocation) {
    // Code 1063 identifies the error; the message text is produced by the base class from this
    // code plus the parameters set next.
    super(errorCode);

    // The location becomes the sole message parameter, so it is placeholder zero in the message
    // template, and a null location is passed through as is.
    setErrorMessageParameters(new String[]{inventoryLocation});
  }
  
  /**
   * Constructor.
   *
   * @param cause cause of the error
   * @param inventoryLocation the inventory location
   */
  public InvalidInventoryException(String inventoryLocation, Throwable cause) {
    super(errorCode, cause);

    setErrorMessageParameters(new String[]{inventoryLocation});
  }
}
