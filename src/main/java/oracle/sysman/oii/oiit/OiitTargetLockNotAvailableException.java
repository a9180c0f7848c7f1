package oracle.sysman.oii.oiit;

/**
 * Thrown when the lock on a target location is held by another session.
 */
public class OiitTargetLockNotAvailableException extends Exception
{
    public OiitTargetLockNotAvailableException()
    {
        super();
    }

    /**
     * Messages here name the held lock file or target.
     */
    public OiitTargetLockNotAvailableException(String sMessage)
    {
        super(sMessage);
    }
}
