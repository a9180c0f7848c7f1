/*
 * Opens the GDR inventory for a metadata home directory: the base class constructor runs first,
 * then the label map is loaded from that home's GDR metadata and wrapped in a LabelMapImpl. A load
 * failure is logged at SEVERE and rethrown as InventoryException, so an instance that finishes
 * construction holds a label map.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.external.GdrInventory;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.LabelMap;
import com.oracle.cie.gdr.helpers.LabelMapHelper;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GdrInventoryImpl extends BaseInventoryImpl implements GdrInventory {

    private LabelMap _labelMap;

    // Logging.
    private static final Logger _log = Logger.getLogger(GdrInventoryImpl.class.getName());

    public GdrInventoryImpl(File metaDataHome) throws InventoryException {
        super(metaDataHome);
        
        try {
            // Relies on the inherited _metaDataHome field, which must already be set when the
            // super call returns.
            _labelMap =
                    new LabelMapImpl(LabelMapHelper.getInstance().getLabelMap(_metaDataHome.getGdrMetaDataHome()),
                                     _metaDataHome);
        } catch (Exception exception) {
            _log.log(Level.SEVERE, "A problem occurred when loading the gdr inventory.", exception);
            throw new InventoryException(exception);
        }
    }

    /**
     * Wraps any exception raised while building the MetaDataHome in InventoryException.
     */
    protected MetaDataHome loadMetaDataHome(File metaDataHome) throws InventoryException {
        try {
            return new MetaDataHome(metaDataHome, false);
        } catch (Exception exception) {
            throw new InventoryException(exception);
        }
    }

    public LabelMap getLabelMap() {
        return _labelMap;
    }

}
