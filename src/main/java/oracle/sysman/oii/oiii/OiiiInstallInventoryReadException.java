package oracle.sysman.oii.oiii;

import java.io.IOException;

/**
 * Thrown when an inventory file cannot be parsed.
 */
public class OiiiInstallInventoryReadException extends IOException
{
    public OiiiInstallInventoryReadException(String sMessage)
    {
        super(sMessage);
    }

    /**
     * The cause is handed to IOException, so getCause returns it.
     */
    public OiiiInstallInventoryReadException(Exception cause, String sMessage)
    {
        super(sMessage, cause);
    }
}
