/*
 * Wraps a patch-dependencies node whose repeated patch-id values are read and replaced as one
 * String array.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchHelper;

public class PatchDependencies extends AbstractDataHandlerWrapper {
    public PatchDependencies(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public PatchDependencies() {
        this(PatchHelper.getInstance().create("patch-dependencies"));
    }

    public PatchDependencies(String[] patchesIds) {
        this();
        setPatchIds(patchesIds);
    }
    
    public String[] getPatchIds() {
        Object simpleValue = getDataHandler().getSimpleValue("patch-id");

        // An empty array of any element type is answered with a new empty String[] instead of
        // being cast, since casting an empty Object[] to String[] would throw; null still falls
        // through as null.
        if (simpleValue != null && ((Object[])simpleValue).length == 0)
            return new String[] {};
        
        return (String[])getDataHandler().getSimpleValue("patch-id");
    }

    public void setPatchIds(String[] patchesIds) {
        getDataHandler().setSimpleValue("patch-id", patchesIds);
    }
}
