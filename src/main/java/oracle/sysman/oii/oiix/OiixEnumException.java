package oracle.sysman.oii.oiix;

/**
 * Thrown when a value is not one of those an enumeration allows, such as an unknown platform id.
 */
public class OiixEnumException extends Exception
{
    /**
     * Carries only a message; no cause is kept.
     */
    public OiixEnumException(String msg)
    {
        super(msg);
    }
}
