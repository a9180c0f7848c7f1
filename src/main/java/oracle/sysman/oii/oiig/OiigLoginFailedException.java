package oracle.sysman.oii.oiig;

/**
 * Thrown when the software update server refuses the login.
 */
public class OiigLoginFailedException extends Exception
{
    /**
     * Only a message is kept, never a cause.
     */
    public OiigLoginFailedException()
    {
        super();
    }

    public OiigLoginFailedException(String sMessage)
    {
        super(sMessage);
    }
}
