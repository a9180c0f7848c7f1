package oracle.sysman.oii.oiix;

/**
 * Thrown when an ini file cannot be read or parsed.
 */
public class OiixIniParsingException extends Exception
{
    public OiixIniParsingException(String msg)
    {
        super(msg);
    }
}
