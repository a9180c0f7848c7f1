package oracle.sysman.oii.oiil;

/**
 * Thrown by an action when undoing its install or deinstall step fails. It carries a name, text and
 * severity, as OiilBaseActionException describes.
 */
public class OiilUndoException extends OiilBaseActionException
{
    public OiilUndoException(String exceptionName, String exceptionString, int severity)
    {
        super(exceptionName, exceptionString, severity);
    }

    public OiilUndoException(String exceptionName, String exceptionString)
    {
        this(exceptionName, exceptionString, 0);
    }
}
