package oracle.sysman.oii.oiix;

/**
 * Thrown when the configuration manager settings cannot be validated.
 */
public class OiixOCMException extends Exception
{
    /**
     * Only the message is kept. No cause is chained, so callers that wrap another exception pass
     * on its message alone.
     */
    public OiixOCMException(String msg)
    {
        super(msg);
    }
}
