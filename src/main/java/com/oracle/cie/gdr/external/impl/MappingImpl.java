package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.dao.dbd.RootMapping;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.Mapping;

import java.io.File;

/**
 * The inventory mapping wrapper class.
 */
public class MappingImpl implements Mapping {

    /**
     * Set only by the first constructor; null for a root mapping.
     */
    private com.oracle.cie.gdr.dao.dbd.Mapping _mapping;

    /**
     * Set only by the second constructor; non-null exactly when this mapping is the root mapping.
     */
    private RootMapping _rootMapping;

    private MetaDataHome _metaDataHome;

    MappingImpl(com.oracle.cie.gdr.dao.dbd.Mapping mapping, MetaDataHome metaDataHome) {
        _mapping = mapping;
        _metaDataHome = metaDataHome;
    }

    /**
     * A root mapping has no directory of its own, so getDirectory returns null for it.
     */
    MappingImpl(RootMapping rootMapping, MetaDataHome metaDataHome) {
        _rootMapping = rootMapping;
        _metaDataHome = metaDataHome;
    }

    public String getDirectory() {
        String directory = null;
        if (null != _mapping) {
            directory = _mapping.getDirectory();
        }
        return directory;
    }

    public String[] getSymbols() {
        String[] symbols = null;
        if (null != _mapping) {
            symbols = _mapping.getSymbols();
        }
        // When both fields are set the root mapping's symbols win, though the constructors set
        // only one.
        if (null != _rootMapping) {
            symbols = _rootMapping.getSymbols();
        }
        return symbols;
    }

    public File getDirectoryLocation()
            throws InventoryException {
        // A home that InventoryCache has no Home for is treated as a gdr inventory, which has no
        // source tree to resolve against.
        if (isGdrInventory()) {
            throw new InventoryException("The directory location is not available for a gdr inventory.");
        }

        File directoryLocation = null;
        if (null != _mapping) {
            // Resolves the relative directory against the absolute source home, e.g. srchome "/oh"
            // and directory "lib" give "/oh/lib".
            directoryLocation = new File(_metaDataHome.getSrchome().getAbsolutePath() + File.separator + _mapping.getDirectory());
        } else if (isRoot()) {
            directoryLocation = _metaDataHome.getSrchome();
        }
        return directoryLocation;
    }

    private boolean isGdrInventory()
            throws InventoryException {
        return null == InventoryCache.getInstance().getHome(_metaDataHome);
    }

    /**
     * Determines whether the mapping is the "root" mapping.
     *
     * @return True if the mapping is the "root" mapping; otherwise, false.
     */
    public boolean isRoot() {
        return null != _rootMapping;
    }

    /**
     * True if two mappings are equal, i.e., if they have the same directory.
     * @param o another mapping.
     * @return true if two mappings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Equality uses only the directory, so every root mapping equals every other root mapping,
        // since all have a null directory.
        Mapping that = (Mapping) o;

        String thisDirectory = this.getDirectory();
        String thatDirectory = that.getDirectory();
        return thisDirectory != null ? thisDirectory.equals(thatDirectory) : thatDirectory == null;
    }

    /**
     * Generates the hashCode of directory
     * @return the hash code directory for this mapping.
     */
    @Override
    public int hashCode() {
        String thisDirectory = this.getDirectory();
        int result = thisDirectory != null ? thisDirectory.hashCode() : 0;
        // Multiplying by 31 keeps the hash consistent with equals, which compares only the
        // directory; a null directory hashes to 0.
        result = 31 * result;
        return result;
    }

    /**
     * Displays the mapping string representation.
     * @return the mapping string representation.
     */
    public String toString() {
        return this.getDirectory();
    }
}
