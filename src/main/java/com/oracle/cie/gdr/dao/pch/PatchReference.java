/*
 * Wraps a reference node through Reference and adds no members of its own; the no-argument
 * constructor creates a new component-ref node.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.PatchHelper;

public class PatchReference extends Reference {    
    
    public PatchReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public PatchReference() {
        this(PatchHelper.getInstance().create("component-ref"));
    }    
}
