/*
 * Wraps a stored component file map and delegates symbol, source, platforms and locales to it;
 * toString joins symbol and source with a space.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.FileMap;

import java.util.Set;

/**
 * A component's file map.
 */
public class FileMapImpl implements FileMap {
    /**
     * Every getter reads through this, so it must be non-null.
     */
    private com.oracle.cie.gdr.dao.cpd.FileMap _fileMap;

    FileMapImpl(com.oracle.cie.gdr.dao.cpd.FileMap fileMap) {
        _fileMap = fileMap;
    }

    public String getSymbol() {
        return _fileMap.getSymbol();
    }

    public String getSource() {
        return _fileMap.getSource();
    }

    public Set<String> getPlatforms() {
        return _fileMap.getPlatforms();
    }

    public Set<String> getLocales() {
        return _fileMap.getLocales();
    }

    @Override
    public String toString() {
        return getSymbol() + " " + getSource();
    }
}
