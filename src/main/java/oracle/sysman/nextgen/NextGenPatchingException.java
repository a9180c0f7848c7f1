package oracle.sysman.nextgen;

/**
 * A patch that could not be applied or rolled back, or libraries that could not be regenerated.
 */
public class NextGenPatchingException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Only a cause can be given. Per Throwable(Throwable), the message becomes the cause's
     * toString.
     */
    public NextGenPatchingException(Throwable cause)
    {
        super(cause);
    }
}
