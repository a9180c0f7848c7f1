package oracle.opatch;

/**
 * A prerequisite check failed, so the command did not go on.
 */
public class PrereqFailedException extends RuntimeException
{
    /**
     * Unchecked, so methods such as Rac.getInstance throw it undeclared.
     */
    public PrereqFailedException(String msg)
    {
        super(msg);
    }
}
