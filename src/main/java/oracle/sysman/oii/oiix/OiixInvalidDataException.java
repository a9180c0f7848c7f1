package oracle.sysman.oii.oiix;

/**
 * Thrown when data does not have the type or form that is expected.
 */
public class OiixInvalidDataException extends RuntimeException
{
    public OiixInvalidDataException(String msg)
    {
        super(msg);
    }
}
