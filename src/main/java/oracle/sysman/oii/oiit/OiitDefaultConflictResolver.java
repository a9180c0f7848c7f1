package oracle.sysman.oii.oiit;

import java.io.File;

/**
 * Takes over a lock that no session holds any more: a lock file that no process holds through
 * the operating system belongs to a session that has ended or released it.
 */
public class OiitDefaultConflictResolver implements OiitConflictResolver
{
    public boolean canOverride(File lockFile)
    {
        // A lock held in this process, or locked by another process through the OS, is never
        // overridden.
        return !OiitLockHeartbeat.isHeld(lockFile);
    }
}
