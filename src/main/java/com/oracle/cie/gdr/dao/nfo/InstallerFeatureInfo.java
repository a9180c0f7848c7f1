package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * Wrapper-delegate for a feature-info XML node.
 */
public class InstallerFeatureInfo extends RegexReference {
    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the node.
     */
    public InstallerFeatureInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor - create a new XML node, and initialize.
     */
    public InstallerFeatureInfo() {
        this(InstallerInfoHelper.getInstance().create("feature-info"));
    }

    /**
     * Constructor with name and version.
     *
     * @param name The feature name.
     *
     * @param version The feature version.
     */
    public InstallerFeatureInfo(String name, String version) {
        // Runs the no-argument constructor first so a 'feature-info' node exists before name and
        // version are set.
        this();
        setName(name);
        setVersion(version);
    }

    /**
     * Each 'component-info' child is returned wrapped, giving the feature to component nesting.
     */
    public List<InstallerComponentInfo> getInstallerComponentInfo()
    {
        return getComplexValueWrappedList("component-info", InstallerComponentInfo.class);
    }

    public void setInstallerComponentInfo(List<InstallerComponentInfo> componentInfo)
    {
        setComplexValueWrappedList("component-info", componentInfo);
    }
}
