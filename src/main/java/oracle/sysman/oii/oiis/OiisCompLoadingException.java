package oracle.sysman.oii.oiis;

/**
 * Thrown when the classes or data of a component cannot be loaded.
 */
public class OiisCompLoadingException extends Exception
{
    /**
     * Carries only a message; no cause is kept.
     */
    public OiisCompLoadingException(String msg)
    {
        super(msg);
    }
}
