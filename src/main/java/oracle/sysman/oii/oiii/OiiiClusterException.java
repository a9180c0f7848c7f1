package oracle.sysman.oii.oiii;

/**
 * Thrown when the inventory cannot be propagated to or read from the nodes of a cluster.
 */
public class OiiiClusterException extends Exception
{
    /**
     * Without a message, getMessage returns null.
     */
    public OiiiClusterException()
    {
        super();
    }

    public OiiiClusterException(String sMessage)
    {
        super(sMessage);
    }
}
