/*
 * Registry entry for a distribution, adding an install date attribute and a list of feature
 * records under "features" to the inherited name, version, status and sessions. Feature sets are
 * turned into FeatureInfo records keyed by name and version. Duplicate checks and removal rely on
 * the equals that FeatureInfo inherits, since neither it nor BaseInfoReference defines one.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.Calendar;
import java.util.List;

public class DistributionInfo extends BaseInfoReference {
    public DistributionInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public DistributionInfo() {
        this(RegistryHelper.getInstance().create("distribution-info"));
    }

    public DistributionInfo(String name, String version) {
        this();
        this.setName(name);
        this.setVersion(version);
    }

    public Calendar getInstallDate() {
        return getCalendarAttribute("install-date");
    }

    public void setInstallDate(Calendar date) {
        setAttribute("install-date", date);
    }

    public List<FeatureInfo> getFeatures() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("features"), "feature", FeatureInfo.class);
    }

    public void setFeatures(List<FeatureInfo> features) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("features", true), "feature", features);
    }

    public void addFeature(FeatureInfo feature) {
        getSingleOccuranceComplexValue("features", true).addComplexValue("feature", feature.getDataHandler());
    }

    public void addFeature(FeatureSet feature) {
        // Unlike addFeatures, this adder leaves the status unset, so the new entry reads as not
        // installed until a status is stored.
        FeatureInfo ref = new FeatureInfo(feature.getName(), feature.getVersion());
        addFeature(ref);
    }

    public void addFeatures(List<FeatureSet> features, boolean excludeDups) {
        if (excludeDups) {
            List<FeatureInfo> current = getFeatures();
            for (FeatureSet feature : features) {
                FeatureInfo ref = new FeatureInfo(feature.getName(), feature.getVersion());
                // The stored list is read once, so each feature is checked only against entries
                // present before the call.
                if (current != null && current.contains(ref)) {
                    continue;
                }
                ref.setStatus(Status.installed);
                addFeature(ref);
            }
        } else {
            for (FeatureSet feature : features) {
                FeatureInfo ref = new FeatureInfo(feature.getName(), feature.getVersion());
                ref.setStatus(Status.installed);
                addFeature(ref);
            }
        }
    }

    public void removeFeatures(List<FeatureSet> features) {
        if (features == null || features.isEmpty()) return;
        List<FeatureInfo> current = getFeatures();
        if (current == null || current.isEmpty()) return;
        int origSize = current.size();

        for (FeatureSet feature : features) {
            // Each input removes at most the first equal entry, and the list is written back only
            // if it shrank.
            current.remove(new FeatureInfo(feature.getName(), feature.getVersion()));
        }
        if (current.size() < origSize)
            setFeatures(current);
    }
}
