package oracle.sysman.oii.oiil;

/**
 * Thrown by an action when its install or clone step fails. It carries a name, text and
 * severity, as OiilBaseActionException describes.
 */
public class OiilActionException extends OiilBaseActionException
{
    public OiilActionException(String exceptionName, String exceptionString, int severity)
    {
        super(exceptionName, exceptionString, severity);
    }

    public OiilActionException(String exceptionName, String exceptionString)
    {
        // Without an explicit severity, 0 is passed on to the base exception.
        this(exceptionName, exceptionString, 0);
    }
}
