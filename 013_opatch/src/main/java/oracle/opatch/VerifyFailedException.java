package oracle.opatch;

/**
 * A check after patching found the home not as the patch leaves it.
 */
public class VerifyFailedException extends Exception
{
    public VerifyFailedException(String msg)
    {
        super(msg);
    }
}
