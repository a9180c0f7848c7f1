/*
 * Wraps an inventory "distributions" element, exposing its "distribution" children as a list of
 * DistributionReference wrappers.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

import java.util.List;

/**
 * The distributions of a home's inventory.
 */
public class DistributionGroupReference extends AbstractDataHandlerWrapper {

    public DistributionGroupReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public DistributionGroupReference(List<DistributionReference> items) {
        // Creates a new "distributions" element and then stores the given items as its children.
        this(InventoryHelper.getInstance().create("distributions"));
        setDistributions(items);
    }

    public List<DistributionReference> getDistributions() {
        // Wraps each "distribution" child in a DistributionReference.
        return getComplexValueWrappedList("distribution", DistributionReference.class);
    }

    public void setDistributions(List<DistributionReference> items) {
        setComplexValueWrappedList("distribution", items);
    }
}
