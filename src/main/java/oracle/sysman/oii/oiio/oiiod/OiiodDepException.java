package oracle.sysman.oii.oiio.oiiod;

/**
 * Thrown when the dependencies of the selected components cannot be resolved.
 */
public class OiiodDepException extends Exception
{
    /**
     * Without a message, getMessage returns null.
     */
    public OiiodDepException()
    {
        super();
    }

    public OiiodDepException(String sMessage)
    {
        super(sMessage);
    }
}
