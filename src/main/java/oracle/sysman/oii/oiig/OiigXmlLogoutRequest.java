package oracle.sysman.oii.oiig;

/**
 * Ends the session of the logged on user.
 */
public class OiigXmlLogoutRequest extends OiigXmlRequest
{
    /**
     * Posts no parameters; getParams keeps the empty default.
     */
    protected String getMethodName()
    {
        return "logout";
    }
}
