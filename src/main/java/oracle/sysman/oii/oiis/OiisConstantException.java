package oracle.sysman.oii.oiis;

/**
 * Thrown when a constant is given a value that does not fit its type.
 */
public class OiisConstantException extends Exception
{
    /**
     * Carries only a message; no cause is kept.
     */
    public OiisConstantException(String msg)
    {
        super(msg);
    }
}
