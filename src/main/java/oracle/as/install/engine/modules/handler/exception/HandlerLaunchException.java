/*
 * Checked throwable offering the four standard message and cause constructors; because it extends
 * Throwable rather than Exception, catch (Exception e) does not catch it.
 */
package oracle.as.install.engine.modules.handler.exception;

public class HandlerLaunchException extends Throwable
{

    public HandlerLaunchException()
    {
        super();
    }

    public HandlerLaunchException(String message)
    {
        super(message);
    }

    public HandlerLaunchException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public HandlerLaunchException(Throwable cause)
    {
        super(cause);
    }
}
