package oracle.sysman.oii.oiig;

/**
 * Thrown when a request to the software update server fails.
 */
public class OiigException extends Exception
{
    /**
     * Both constructors only set the message; no cause is kept.
     */
    public OiigException()
    {
        super();
    }

    public OiigException(String sMessage)
    {
        super(sMessage);
    }
}
