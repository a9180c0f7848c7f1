package oracle.sysman.oii.oiit;

import java.io.File;

/**
 * Takes over a lock whose heartbeat has stopped: a lock file not touched for three heartbeat
 * intervals belongs to a session that is gone.
 */
public class OiitDefaultConflictResolver implements OiitConflictResolver
{
    public boolean canOverride(File lockFile)
    {
        long lAge = System.currentTimeMillis() - lockFile.lastModified();
        return lAge > 3 * OiitLockHeartbeat.getInterval();
    }
}
