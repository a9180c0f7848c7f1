/*
 * Adapts a data-layer library record to the external Library interface, forwarding type and
 * visibility and wrapping its entries.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.Library;
import com.oracle.cie.gdr.external.LibraryEntry;

import java.util.ArrayList;
import java.util.List;

public class LibraryImpl implements Library {
    private com.oracle.cie.gdr.dao.cpd.Library _library;
    
    LibraryImpl(com.oracle.cie.gdr.dao.cpd.Library library) {
        this._library = library;
    }

    public String getType() {
        return _library.getType();
    }

    public String getVisibility() {
        return _library.getVisibility();
    }

    /**
     * Builds a new list on each call, wrapping each record entry in a LibraryEntryImpl in the
     * record's order; a record with no entries yields an empty list.
     */
    public List<LibraryEntry> getEntries() {
        LibraryEntry libraryEntry = null;
        List<LibraryEntry> libraryEntries = new ArrayList<LibraryEntry>();
        
        for (com.oracle.cie.gdr.dao.cpd.LibraryEntry libraryEntryDao : _library.getEntries()) {
            libraryEntry = new LibraryEntryImpl(libraryEntryDao);
            libraryEntries.add(libraryEntry);
        }
        
        return libraryEntries;
    }
}
