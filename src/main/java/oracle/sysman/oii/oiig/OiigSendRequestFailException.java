package oracle.sysman.oii.oiig;

/**
 * Thrown when a request cannot be sent to the software update server.
 */
public class OiigSendRequestFailException extends Exception
{
    /**
     * Carries a message only, with no cause.
     */
    public OiigSendRequestFailException()
    {
        super();
    }

    public OiigSendRequestFailException(String sMessage)
    {
        super(sMessage);
    }
}
