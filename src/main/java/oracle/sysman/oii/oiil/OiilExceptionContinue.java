package oracle.sysman.oii.oiil;

/**
 * Handler that ignores the named exception: the action counts as done and the query returns its
 * default value.
 */
public class OiilExceptionContinue extends OiilExceptionHandler
{
    public OiilExceptionContinue(String handlerIntlName)
    {
        // Only the name is carried; the handling follows from the class.
        super(handlerIntlName);
    }
}
