/*
 * Wraps an inventory "patch" element that has two string attributes, "patch-id" and
 * "unique-patch-id".
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

/**
 * A patch of a component in an inventory.
 */
public class PatchReference extends AbstractDataHandlerWrapper {

    public PatchReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public PatchReference(String patchId, String uniquePatchId) {
        // Creates the element first, so both ids are written into it.
        this(InventoryHelper.getInstance().create("patch"));
        setPatchId(patchId);
        setUniquePatchId(uniquePatchId);
    }

    public String getPatchId() {
        // Reads the "patch-id" attribute.
        return getStringAttribute("patch-id");
    }

    public void setPatchId(String patchId) {
        setAttribute("patch-id", patchId);
    }

    public String getUniquePatchId() {
        // This reads its own attribute, "unique-patch-id", which is separate from "patch-id".
        return getStringAttribute("unique-patch-id");
    }

    public void setUniquePatchId(String uniquePatchId) {
        setAttribute("unique-patch-id", uniquePatchId);
    }
}
