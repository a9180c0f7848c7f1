package oracle.sysman.oii.oiiv;

/**
 * Thrown when a version independent representation cannot be turned into the object of the running version.
 */
public class OiivVerIndConversionException extends Exception
{
    /**
     * msg is the message of the failure that stopped the conversion.
     */
    public OiivVerIndConversionException(String msg)
    {
        super(msg);
    }
}
