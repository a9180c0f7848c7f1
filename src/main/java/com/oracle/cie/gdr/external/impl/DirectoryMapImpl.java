/*
 * Adapts a stored directory map to the external Mapping view, wrapping each stored mapping in a
 * MappingImpl tied to the meta-data home. getMappings puts the root mapping first, then the
 * others, and gives an empty list when there is no stored map. The component form filters that
 * list down to the mappings whose symbols meet the symbols of the component's file maps. The
 * distribution is used only by toString.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.DirectoryMap;
import com.oracle.cie.gdr.external.FileMap;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.Mapping;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The directory map of a distribution: its root mapping, then its other mappings.
 */
public class DirectoryMapImpl implements DirectoryMap {
    /**
     * May be null, in which case both getMappings forms return empty lists.
     */
    private com.oracle.cie.gdr.dao.dbd.DirectoryMap _directoryMap;
    private DistributionImpl _distribution;
    private MetaDataHome _metaDataHome;

    /**
     * Package-private, so only this package creates these wrappers.
     */
    DirectoryMapImpl(com.oracle.cie.gdr.dao.dbd.DirectoryMap directoryMap, DistributionImpl distribution,
                     MetaDataHome metaDataHome) {
        _directoryMap = directoryMap;
        _distribution = distribution;
        _metaDataHome = metaDataHome;
    }

    /**
     * Builds new wrappers on every call, so callers get a fresh list they may change.
     */
    public List<Mapping> getMappings() {
        List<Mapping> mappings = new ArrayList<Mapping>();
        if (_directoryMap != null) {
            if (_directoryMap.getRootMapping() != null) {
                mappings.add(new MappingImpl(_directoryMap.getRootMapping(), _metaDataHome));
            }
            for (com.oracle.cie.gdr.dao.dbd.Mapping mapping : _directoryMap.getMappings()) {
                mappings.add(new MappingImpl(mapping, _metaDataHome));
            }
        }
        return mappings;
    }

    /**
     * The mappings that take a symbol of one of the component's file maps.
     */
    public List<Mapping> getMappings(Component component) throws InventoryException {
        // A set collapses file maps that share a symbol and makes each membership test
        // constant-time.
        Set<String> symbols = new HashSet<String>();
        for (FileMap fileMap : component.getFileMaps()) {
            symbols.add(fileMap.getSymbol());
        }
        List<Mapping> mappings = new ArrayList<Mapping>();
        for (Mapping mapping : getMappings()) {
            String[] mapped = mapping.getSymbols();
            // A mapping with no symbols never matches.
            if (mapped != null) {
                for (String symbol : mapped) {
                    if (symbols.contains(symbol)) {
                        mappings.add(mapping);
                        // The break stops at the first shared symbol, so each mapping is added
                        // once; e.g. mapping symbols {A, B} against file-map symbols {A, B} add it
                        // once, not twice.
                        break;
                    }
                }
            }
        }
        return mappings;
    }

    @Override
    public String toString() {
        return "directory map of " + _distribution;
    }
}
