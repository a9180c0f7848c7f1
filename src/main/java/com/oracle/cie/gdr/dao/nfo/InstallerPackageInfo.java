/*
 * Wraps an installer-info "package-info" element, exposing its "distribution-info" children as a
 * list of InstallerDistributionInfo wrappers.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

import java.util.List;

/**
 * The distributions, feature sets and components an installer was packaged with.
 */
public class InstallerPackageInfo extends AbstractDataHandlerWrapper
{
  public InstallerPackageInfo(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public InstallerPackageInfo()
  {
    // InstallerInfoHelper creates a new, empty "package-info" element.
    this(InstallerInfoHelper.getInstance().create("package-info"));
  }

  public List<InstallerDistributionInfo> getInstallerDistributionInfo()
  {
    // Wraps each "distribution-info" child in an InstallerDistributionInfo.
    return getComplexValueWrappedList("distribution-info", InstallerDistributionInfo.class);
  }

  public void setInstallerDistributionInfo(List<InstallerDistributionInfo> distributionInfo)
  {
    setComplexValueWrappedList("distribution-info", distributionInfo);
  }
}
