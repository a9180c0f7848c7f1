package oracle.as.install.engine.modules.handler.exception;

/**
 * Thrown when the handlers of a dataset cannot be processed; wraps the cause.
 */
public class DatasetProcessingException extends Exception
{
    /**
     * The message becomes cause.toString(), or null when the cause is null.
     */
    public DatasetProcessingException(Throwable cause)
    {
        super(cause);
    }
}
