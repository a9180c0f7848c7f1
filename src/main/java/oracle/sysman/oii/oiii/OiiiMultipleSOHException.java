package oracle.sysman.oii.oiii;

/**
 * Thrown when a component that may live in a single home only is asked for in a second home.
 */
public class OiiiMultipleSOHException extends Exception
{
    public OiiiMultipleSOHException(String sMessage)
    {
        super(sMessage);
    }

    /**
     * Returns the same text as getMessage.
     */
    public String getErrorMessage()
    {
        return getMessage();
    }
}
