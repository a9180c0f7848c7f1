package oracle.sysman.oii.oiix;

/**
 * Thrown when an operation failed in a way that may succeed when tried again.
 */
public class OiixRetryException extends Exception
{
    /**
     * The message is the only detail carried. No cause is kept.
     */
    public OiixRetryException(String msg)
    {
        super(msg);
    }
}
