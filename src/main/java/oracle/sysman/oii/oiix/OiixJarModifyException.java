package oracle.sysman.oii.oiix;

/**
 * Thrown when the entries of a jar cannot be added, replaced or removed.
 */
public class OiixJarModifyException extends Exception
{
    /**
     * Only a message is carried; no cause exception is attached.
     */
    public OiixJarModifyException(String msg)
    {
        super(msg);
    }
}
