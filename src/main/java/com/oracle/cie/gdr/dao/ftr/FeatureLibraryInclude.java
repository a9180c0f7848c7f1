package com.oracle.cie.gdr.dao.ftr;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * Feature Library Include mirror object
 * 
 * This class encapsulates an include of a library within a feature descriptor.
 */
public class FeatureLibraryInclude extends AbstractDataHandlerWrapper {

    /**
     * @param dataHandler Data handler
     */
    public FeatureLibraryInclude(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public String getName() {
        return getStringAttribute("name");
    }

    public String getVersion() {
        return getStringAttribute("version");
    }
    
    /**
     * Returns a Boolean object, so callers unboxing it should allow for the attribute type the
     * helper gives.
     */
    public Boolean isFeature() {
        return getBooleanAttribute("feature");
    }
}
