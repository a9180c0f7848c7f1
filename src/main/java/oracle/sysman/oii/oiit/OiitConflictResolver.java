package oracle.sysman.oii.oiit;

import java.io.File;

/**
 * Decides whether a lock file that stands in the way of a new lock may be taken over.
 */
public interface OiitConflictResolver
{
    /**
     * True when the session that holds lockFile is gone and the file may be removed.
     */
    public boolean canOverride(File lockFile);
}
