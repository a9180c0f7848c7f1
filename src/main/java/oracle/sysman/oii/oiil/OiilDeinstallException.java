package oracle.sysman.oii.oiil;

/**
 * Thrown by an action when its deinstall step fails. It carries a name, text and
 * severity, as OiilBaseActionException describes.
 */
public class OiilDeinstallException extends OiilBaseActionException
{
    public OiilDeinstallException(String exceptionName, String exceptionString, int severity)
    {
        super(exceptionName, exceptionString, severity);
    }

    public OiilDeinstallException(String exceptionName, String exceptionString)
    {
        // This form uses severity 0, not the retry-only -1.
        this(exceptionName, exceptionString, 0);
    }
}
