/*
 * Wraps a buglist node and exposes its bug values as a single String array, read and replaced as a
 * whole.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.PatchHelper;

public class BugList extends AbstractDataHandlerWrapper {
    public BugList(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public BugList() {
        this(PatchHelper.getInstance().create("buglist"));
    }

    public BugList(String[] bugs) {
        this();
        setBugs(bugs);
    }    
    
    public String[] getBugs() {
        // The stored value is cast straight to String[], so a null value comes back as null.
        return (String[])getDataHandler().getSimpleValue("bug");
    }

    public void setBugs(String[] bugs) {
        getDataHandler().setSimpleValue("bug", bugs);
    }
}
