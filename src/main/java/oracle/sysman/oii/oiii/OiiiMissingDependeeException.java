package oracle.sysman.oii.oiii;

/**
 * Thrown when a component depends on a component that is not in the inventory.
 */
public class OiiiMissingDependeeException extends Exception
{
    /**
     * No message, so getMessage returns null.
     */
    public OiiiMissingDependeeException()
    {
        super();
    }

    public OiiiMissingDependeeException(String sMessage)
    {
        super(sMessage);
    }
}
