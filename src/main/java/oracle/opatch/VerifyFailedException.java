package oracle.opatch;

/**
 * A check after patching found the home not as the patch leaves it.
 */
public class VerifyFailedException extends RuntimeException
{
    /**
     * Unchecked, so callers need not declare it and it passes up until caught.
     */
    public VerifyFailedException(String msg)
    {
        super(msg);
    }
}
