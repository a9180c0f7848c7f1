/*
 * Wraps an inventory "patches" element, exposing its "patch" children as a list of PatchReference
 * wrappers.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

import java.util.List;

/**
 * The patches of a component in an inventory.
 */
public class PatchGroupReference extends AbstractDataHandlerWrapper {

    public PatchGroupReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public PatchGroupReference(List<PatchReference> items) {
        // Creates a new "patches" element and then stores the given items as its children.
        this(InventoryHelper.getInstance().create("patches"));
        setPatches(items);
    }

    public List<PatchReference> getPatches() {
        // Wraps each "patch" child in a PatchReference.
        return getComplexValueWrappedList("patch", PatchReference.class);
    }

    public void setPatches(List<PatchReference> items) {
        setComplexValueWrappedList("patch", items);
    }
}
