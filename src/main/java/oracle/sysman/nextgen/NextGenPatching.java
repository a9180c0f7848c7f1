package oracle.sysman.nextgen;

import java.io.File;
import java.util.List;

/**
 * Applies and rolls back the patches of one home, and regenerates the libraries that the
 * files a patch changes go into.
 */
public interface NextGenPatching {

    /**
     * Failure can show up either as a false result or as a thrown exception, so callers must
     * handle both.
     */
    public boolean apply(String patchesLocation) throws NextGenPatchingException;

    public boolean rollback(String patchId) throws NextGenPatchingException;

    public boolean regenerateLibraries(File oracleHome, List<File> affectedFiles)
            throws NextGenPatchingException;

    public boolean rollbackLibraries(File oracleHome, String patchID)
            throws NextGenPatchingException;

    public LibraryRegenerationState checkRegenerateLibraries(List<File> affectedFiles)
            throws NextGenPatchingException;
}
