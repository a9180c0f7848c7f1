/*
 * Checked throwable with message and cause constructors; as a direct Throwable subclass it escapes
 * catch (Exception e) blocks and must be caught as itself or as Throwable.
 */
package oracle.as.install.engine.modules.handler.exception;

public class HandlerProcessingException extends Throwable
{

    public HandlerProcessingException()
    {
        super();
    }

    public HandlerProcessingException(String message)
    {
        super(message);
    }

    public HandlerProcessingException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public HandlerProcessingException(Throwable cause)
    {
        super(cause);
    }
}
