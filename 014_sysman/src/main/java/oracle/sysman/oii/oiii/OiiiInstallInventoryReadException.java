package oracle.sysman.oii.oiii;

/**
 * Thrown when an inventory file cannot be parsed.
 */
public class OiiiInstallInventoryReadException extends Exception
{
    public OiiiInstallInventoryReadException(String sMessage)
    {
        super(sMessage);
    }

    public OiiiInstallInventoryReadException(Exception cause, String sMessage)
    {
        super(sMessage, cause);
    }
}
