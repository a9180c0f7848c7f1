/*
 * Checked exception with the standard constructors for an optional message and cause; it extends
 * Exception, so catch (Exception e) catches it, unlike the Throwable-based handler exceptions.
 */
package oracle.as.install.engine.modules.handler.exception;

public class HandlerNotSupportedInThisPlatformException extends Exception{
    public HandlerNotSupportedInThisPlatformException() {
        super();
    }

    public HandlerNotSupportedInThisPlatformException(String message) {
        super(message);
    }

    public HandlerNotSupportedInThisPlatformException(String message, Throwable cause) {
        super(message, cause);
    }

    public HandlerNotSupportedInThisPlatformException(Throwable cause) {
        super(cause);
    }

}
