package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.BaseInventoryFactory;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.OracleHomeInventory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory class for creating OracleHomeInventory instances.
 */
public class OracleHomeInventoryFactory implements BaseInventoryFactory {

    /**
     * One shared cache for the process, keyed by File, so differently spelled paths to the same
     * home get separate instances; the HashMap is unsynchronized.
     */
    private static Map<File, OracleHomeInventory> _cache = new HashMap<File, OracleHomeInventory>();

    /**
     * Returns the OracleHomeInventory for the Oracle Home directory
     * <code>homeDir</code>, creating and caching it on first request.
     */
    public OracleHomeInventory createInventory(File homeDir)
            throws InventoryException {
        // Lookup and insert are not atomic, so concurrent first calls may each build an inventory
        // and the last put wins.
        OracleHomeInventory oracleHomeInventory = _cache.get(homeDir);
        if (null == oracleHomeInventory) {
            oracleHomeInventory = new OracleHomeInventoryImpl(homeDir);
            _cache.put(homeDir, oracleHomeInventory);
        }
        return oracleHomeInventory;
    }
}
