package oracle.sysman.oii.oiix;

/**
 * A failure of an installer utility, with the exception that caused it when there is one.
 */
public class OiixException extends Exception
{
    public OiixException(String msg)
    {
        super(msg);
    }

    /**
     * Keeps the cause, so its stack trace prints with this one.
     */
    public OiixException(String msg, Throwable cause)
    {
        super(msg, cause);
    }

    /**
     * The message is taken from the cause's toString.
     */
    public OiixException(Throwable cause)
    {
        super(cause);
    }
}
