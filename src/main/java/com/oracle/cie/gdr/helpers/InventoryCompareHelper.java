/*
 * Loads an inventory-compare model from a file through the inherited getRootWrapper. It works as
 * an eagerly created singleton that supplies the root element name, namespace and tools directory
 * for InventoryCompare.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.icm.InventoryCompare;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

public class InventoryCompareHelper extends GdrHelper<InventoryCompare> {
    private final static Logger _log = Logger.getLogger(InventoryCompareHelper.class.getName());
    
    public final static String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/icm";
    
    public final static String INVENTORY_COMPARE = "inventory-compare";
    public final static String INVENTORY_COMPARE_DIR = "tools";
    
    private static final InventoryCompareHelper _instance = new InventoryCompareHelper();

    public static InventoryCompareHelper getInstance() {
        return _instance;
    }

    private InventoryCompareHelper() {
        super(InventoryCompare.class);
    }
    
    public String getNamespace() {
        return NAMESPACE;
    }
    
    @Override
    public String getRootElement() {
        return INVENTORY_COMPARE;
    }

    @Override
    public String getPath() {
        return INVENTORY_COMPARE_DIR;
    }
    
    /**
     * A null file yields null rather than an exception; any non-null path, existing or not, is
     * passed to getRootWrapper without a check.
     */
    public InventoryCompare getInventoryCompare(File inventoryCompareFile) throws IOException, DataHandlerException, 
        GdrException {
        InventoryCompare inventoryCompare = null;
        if (inventoryCompareFile != null) {
            inventoryCompare = getRootWrapper(inventoryCompareFile);
        }
        return inventoryCompare;
    }
}
