/*
 * Holds the set of libraries to regenerate. A package-private setter fills it, and callers read it
 * through a read-only view.
 */
package oracle.sysman.nextgen.impl;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import oracle.sysman.nextgen.LibraryRegenerationState;

/**
 * The libraries that the library generator found to contain changed files.
 */
public class LibraryRegenerationStateImpl implements LibraryRegenerationState {

    private Set<File> _librariesToRegenerate = new HashSet<File>();

    void setLibrariesToRegenerate(final Set<File> libraries) {
        // Copies the given set, so later changes by the caller do not reach this state; null
        // becomes an empty set.
        _librariesToRegenerate = libraries == null ? new HashSet<File>() : new HashSet<File>(libraries);
    }

    @Override
    public Set<File> getLibrariesToRegenerate() {
        // A view taken before a later setter call keeps showing the old set, since the setter
        // replaces the set instead of changing it.
        return Collections.unmodifiableSet(_librariesToRegenerate);
    }
}
