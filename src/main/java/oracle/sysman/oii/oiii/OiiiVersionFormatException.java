package oracle.sysman.oii.oiii;

/**
 * Thrown when a version or build number has a form a version does not accept.
 */
public class OiiiVersionFormatException extends Exception
{
    /**
     * The message is used as given; setBuildNumber puts the rejected value and version in it.
     */
    public OiiiVersionFormatException(String sMessage)
    {
        super(sMessage);
    }
}
