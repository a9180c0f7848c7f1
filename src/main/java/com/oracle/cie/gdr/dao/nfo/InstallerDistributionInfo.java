package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * Wrapper-delegate for a distribution-info XML node.
 */
public class InstallerDistributionInfo extends RegexReference {
    /**
     * Constructor.
     * @param dataHandler The IDataHandler for the node.
     */
    public InstallerDistributionInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    /**
     * Constructor - create a new XML node, and initialize.
     */
    public InstallerDistributionInfo() {
        this(InstallerInfoHelper.getInstance().create("distribution-info"));
    }

    /**
     * Constructor with name and version.
     *
     * @param name The distribution name.
     *
     * @param version The distribution version.
     */
    public InstallerDistributionInfo(String name, String version) {
        // Runs the no-argument constructor first so a 'distribution-info' node exists before name
        // and version are set.
        this();
        setName(name);
        setVersion(version);
    }

    /**
     * Each 'feature-info' child is returned wrapped as an InstallerFeatureInfo.
     */
    public List<InstallerFeatureInfo> getInstallerFeatureInfo()
    {
        return getComplexValueWrappedList("feature-info", InstallerFeatureInfo.class);
    }

    public void setInstallerFeatureInfo(List<InstallerFeatureInfo> featureInfo)
    {
        setComplexValueWrappedList("feature-info", featureInfo);
    }
}
