package oracle.sysman.oii.oiii;

/**
 * Thrown when an update of the inventory cannot be made.
 */
public class OiiiInventoryUpdateException extends Exception
{
    /**
     * No message, so getMessage returns null.
     */
    public OiiiInventoryUpdateException()
    {
        super();
    }

    public OiiiInventoryUpdateException(String sMessage)
    {
        super(sMessage);
    }
}
