package oracle.sysman.oii.oiix;

/**
 * Thrown when the configuration manager server cannot be reached over the network.
 */
public class OiixOCMNetworkException extends OiixOCMException
{
    /**
     * Used only for HTTP server errors during the credential check. It extends OiixOCMException,
     * so catching the base class catches this one too.
     */
    public OiixOCMNetworkException(String msg)
    {
        super(msg);
    }
}
