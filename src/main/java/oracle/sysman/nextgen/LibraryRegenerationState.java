package oracle.sysman.nextgen;

import java.io.File;
import java.util.Set;

/**
 * What regenerating the libraries of a home for a set of changed files would touch.
 */
public interface LibraryRegenerationState {

    /**
     * A Set, so each library appears at most once even if several changed files feed into it.
     */
    public Set<File> getLibrariesToRegenerate();
}
