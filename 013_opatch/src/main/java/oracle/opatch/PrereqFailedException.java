package oracle.opatch;

/**
 * A prerequisite check failed, so the command did not go on.
 */
public class PrereqFailedException extends Exception
{
    public PrereqFailedException(String msg)
    {
        super(msg);
    }
}
