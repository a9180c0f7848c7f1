/*
 * Binds the oracle-home root element, its namespace and the inventories directory to
 * OracleHomeReference through an eagerly created singleton, with no methods beyond these settings.
 */
package com.oracle.cie.gdr.helpers;

import com.oracle.cie.gdr.dao.inv.OracleHomeReference;

public class InventoryHelper extends GdrHelper<OracleHomeReference> {
    public final static String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/inv";
    public final static String INVENTORY_DEF = "oracle-home";
    public final static String INVENTORY_DIR = "inventories";
    
    /**
     * Only instance, since the constructor is private.
     */
    private static final InventoryHelper _instance = new InventoryHelper();

    public static InventoryHelper getInstance() {
        return _instance;
    }

    private InventoryHelper() {
        super(OracleHomeReference.class);
    }
    
    public String getNamespace() {
        return NAMESPACE;
    }
    
    @Override
    public String getRootElement() {
        return INVENTORY_DEF;
    }

    @Override
    public String getPath() {
        return INVENTORY_DIR;
    }
}
