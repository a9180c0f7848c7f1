package oracle.sysman.oii.oiig;

/**
 * Asks for the location the server publishes its stage at.
 */
public class OiigXmlGetPubAreaLocRequest extends OiigXmlRequest
{
    protected String getMethodName()
    {
        // Method name sent to the server; the base class's parameters go with it.
        return "getPubAreaLoc";
    }
}
