package oracle.sysman.oii.oiig;

/**
 * Thrown when the software update server reports an error.
 */
public class OiigRemoteException extends Exception
{
    /**
     * Carries a message only, with no cause.
     */
    public OiigRemoteException()
    {
        super();
    }

    public OiigRemoteException(String sMessage)
    {
        super(sMessage);
    }
}
