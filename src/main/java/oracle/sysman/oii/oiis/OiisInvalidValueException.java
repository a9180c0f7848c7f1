package oracle.sysman.oii.oiis;

/**
 * Thrown when a value does not pass the validation of its variable.
 */
public class OiisInvalidValueException extends Exception
{
    /**
     * Carries only a message, with no cause attached.
     */
    public OiisInvalidValueException(String msg)
    {
        super(msg);
    }
}
