package oracle.opatch;

/**
 * The inventory could not be opened for writing.
 */
public class RWSessionException extends Exception
{
    /**
     * Raised when writer.lock is held elsewhere or cannot be created.
     */
    public RWSessionException(String msg)
    {
        super(msg);
    }
}
