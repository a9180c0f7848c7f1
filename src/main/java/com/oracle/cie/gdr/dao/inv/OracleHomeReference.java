/*
 * Wraps the root element of a home's inventory. It holds a "path" attribute and one
 * "distributions" child, which is wrapped as a DistributionGroupReference, so the tree runs from
 * the home to its distributions and then to their feature sets.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

/**
 * The inventory of a home: its path and installed distributions.
 */
public class OracleHomeReference extends AbstractDataHandlerWrapper {

    public OracleHomeReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public OracleHomeReference(String path, DistributionGroupReference distributionGroup) {
        // The root element is created with InventoryHelper.INVENTORY_DEF, not with a literal name
        // as the other inventory wrappers are.
        this(InventoryHelper.getInstance().create(InventoryHelper.INVENTORY_DEF));
        setPath(path);
        setDistributionGroup(distributionGroup);
    }

    public String getPath() {
        return getStringAttribute("path");
    }

    public void setPath(String path) {
        setAttribute("path", path);
    }

    public DistributionGroupReference getDistributionGroup() {
        // The "distributions" child is a single occurrence, returned wrapped as a
        // DistributionGroupReference.
        return getSingleOccuranceComplexValueWrapped("distributions", DistributionGroupReference.class);
    }

    public void setDistributionGroup(DistributionGroupReference distributionGroup) {
        setSingleOccuranceComplexValueWrapped("distributions", distributionGroup);
    }
}
