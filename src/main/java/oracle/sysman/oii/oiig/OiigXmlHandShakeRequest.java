package oracle.sysman.oii.oiig;

/**
 * Asks the server which authentication categories it uses.
 */
public class OiigXmlHandShakeRequest extends OiigXmlRequest
{
    /**
     * Posts no parameters, so the request body holds only the REQUEST element.
     */
    protected String getMethodName()
    {
        return "handShake";
    }
}
