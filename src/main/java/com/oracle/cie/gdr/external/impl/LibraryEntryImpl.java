package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.LibraryEntry;

/**
 * An entry of a library.
 */
public class LibraryEntryImpl implements LibraryEntry {
    private com.oracle.cie.gdr.dao.cpd.LibraryEntry _entry;

    /**
     * Package-private wrapper; each getter reads through to the wrapped entry.
     */
    LibraryEntryImpl(com.oracle.cie.gdr.dao.cpd.LibraryEntry entry) {
        _entry = entry;
    }

    public String getName() {
        return _entry.getName();
    }

    public String getRegex() {
        return _entry.getRegex();
    }

    public String getWildcard() {
        return _entry.getWildcard();
    }
}
