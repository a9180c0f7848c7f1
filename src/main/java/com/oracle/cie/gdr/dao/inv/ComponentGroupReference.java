/*
 * Wraps an inventory "components" element, exposing its "component" children as a list of
 * ComponentReference wrappers.
 */
package com.oracle.cie.gdr.dao.inv;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InventoryHelper;

import java.util.List;

/**
 * The components of a feature set in an inventory.
 */
public class ComponentGroupReference extends AbstractDataHandlerWrapper {

    public ComponentGroupReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public ComponentGroupReference(List<ComponentReference> items) {
        // Creates a new "components" element and then stores the given items as its children.
        this(InventoryHelper.getInstance().create("components"));
        setComponents(items);
    }

    public List<ComponentReference> getComponents() {
        // Wraps each "component" child in a ComponentReference.
        return getComplexValueWrappedList("component", ComponentReference.class);
    }

    public void setComponents(List<ComponentReference> items) {
        setComplexValueWrappedList("component", items);
    }
}
