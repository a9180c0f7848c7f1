/*
 * Wraps an inventory "feature-sets" element, exposing its "feature-set" children as a list of
 * FeatureSetReference wrappers.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

import java.util.List;

/**
 * The feature sets of a distribution in an inventory.
 */
public class FeatureSetGroupReference extends AbstractDataHandlerWrapper {

    public FeatureSetGroupReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public FeatureSetGroupReference(List<FeatureSetReference> items) {
        // Creates a new "feature-sets" element and then stores the given items as its children.
        this(InventoryHelper.getInstance().create("feature-sets"));
        setFeatureSets(items);
    }

    public List<FeatureSetReference> getFeatureSets() {
        // Wraps each "feature-set" child in a FeatureSetReference.
        return getComplexValueWrappedList("feature-set", FeatureSetReference.class);
    }

    public void setFeatureSets(List<FeatureSetReference> items) {
        setComplexValueWrappedList("feature-set", items);
    }
}
