package oracle.as.install.engine.modules.handler.exception;

/**
 * Thrown by a handler that cannot run, or that the launcher cannot use.
 */
public class HandlerException extends Exception
{
    public HandlerException(String message)
    {
        super(message);
    }

    /**
     * With only a cause, the message is cause.toString(), or null for a null cause.
     */
    public HandlerException(Throwable cause)
    {
        super(cause);
    }
}
