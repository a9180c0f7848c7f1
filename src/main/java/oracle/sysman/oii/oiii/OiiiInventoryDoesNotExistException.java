package oracle.sysman.oii.oiii;

/**
 * Thrown when the inventory pointer or the inventory it names does not exist.
 */
public class OiiiInventoryDoesNotExistException extends Exception
{
    /**
     * No message, so getMessage returns null.
     */
    public OiiiInventoryDoesNotExistException()
    {
        super();
    }

    public OiiiInventoryDoesNotExistException(String sMessage)
    {
        super(sMessage);
    }
}
