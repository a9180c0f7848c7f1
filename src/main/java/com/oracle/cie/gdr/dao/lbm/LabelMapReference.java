package com.oracle.cie.gdr.dao.lbm;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.helpers.LabelMapHelper;

/**
 * Wrapper-delegate for a label-map-ref XML node in the data model.
 */
public class LabelMapReference extends Reference {
    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the node.
     */
    public LabelMapReference(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor - create a new XML node, and initialize.
     */
    public LabelMapReference() {
        // Created in the lbm namespace, unlike the other helpers here, which pass only the element
        // name.
        this(LabelMapHelper.getInstance().create("http://xmlns.oracle.com/cie/gdr/lbm", "label-map-ref"));
    }

    public String getTopLevelDir () {
        return getStringAttribute("top-level-dir");
    }
    
    public void setTopLevelDir (String topLevelDir) {
        setAttribute("top-level-dir", topLevelDir);
    }  
        
    public boolean isExtension () {
        return getBooleanAttribute("extension");
    }

    public void setExtension (boolean extension) {
        setAttribute("extension", extension);
    }
    
    /**
     * Adds this node's own attributes to whatever the parent reference prints.
     */
    @Override
    public String toString () {
        return super.toString() + " top-level-dir=" + getTopLevelDir() +
            " extension=" + isExtension();
    }    
    
}
