package oracle.sysman.nextgen;

/**
 * A setting or step of the next generation installer that failed.
 */
public class NextGenOUIException extends Exception
{
    /**
     * Fixed version. Changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    public NextGenOUIException(String message)
    {
        super(message);
    }

    public NextGenOUIException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public NextGenOUIException(Throwable cause)
    {
        super(cause);
    }
}
