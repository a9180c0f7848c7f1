/*
 * Wraps an inventory "distribution" element. It holds name and version attributes and at most one
 * "feature-sets" child, which is wrapped as a FeatureSetGroupReference, so a home's tree runs from
 * distributions to feature sets.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

/**
 * A distribution in a home's inventory, with its feature sets.
 */
public class DistributionReference extends AbstractDataHandlerWrapper {

    public DistributionReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public DistributionReference(String name, String version, FeatureSetGroupReference featureSetGroup) {
        // Creates the element first, so the name, version and group setters all write into it.
        this(InventoryHelper.getInstance().create("distribution"));
        setName(name);
        setVersion(version);
        setFeatureSetGroup(featureSetGroup);
    }

    public String getName() {
        return getStringAttribute("name");
    }

    public void setName(String name) {
        setAttribute("name", name);
    }

    public String getVersion() {
        return getStringAttribute("version");
    }

    public void setVersion(String version) {
        setAttribute("version", version);
    }

    public FeatureSetGroupReference getFeatureSetGroup() {
        // The "feature-sets" child is a single occurrence, not a list, and it is returned wrapped
        // as a FeatureSetGroupReference.
        return getSingleOccuranceComplexValueWrapped("feature-sets", FeatureSetGroupReference.class);
    }

    public void setFeatureSetGroup(FeatureSetGroupReference featureSetGroup) {
        // Replaces the one "feature-sets" child with the group's element.
        setSingleOccuranceComplexValueWrapped("feature-sets", featureSetGroup);
    }
}
