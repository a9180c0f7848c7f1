/*
 * Wraps the root element of installer info. It holds a numeric "platform" attribute and single
 * "package-info" and "external-deps" children, each returned wrapped as its own type. The package
 * info can be read without a change or created on demand.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

/**
 * What a packaged installer holds: its platform, its package content and its external feature
 * sets.
 */
public class InstallerInfo extends AbstractDataHandlerWrapper
{
  public InstallerInfo(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public InstallerInfo()
  {
    // The root element is created with the InstallerInfoHelper.EXTERNAL_DEPS constant.
    this(InstallerInfoHelper.getInstance().create(InstallerInfoHelper.EXTERNAL_DEPS));
  }

  public Integer getPlatform()
  {
    // The null default means that a missing platform is returned as null, not as a number.
    return getNumberAttribute("platform", Integer.class, null);
  }

  public void setPlatform(Integer platform)
  {
    setAttribute("platform", platform);
  }

  public InstallerPackageInfo getInstallerPackageInfo()
  {
    // This does not create anything, so it returns null when there is no package info.
    return getInstallerPackageInfo(false);
  }

  /**
   * With create, an empty package info is added when there is none.
   */
  public InstallerPackageInfo getInstallerPackageInfo(boolean create)
  {
    // When create is false and no child exists, dh is null, and the method returns null instead of
    // a wrapper.
    IDataHandler dh = getSingleOccuranceComplexValue("package-info", create);
    return dh == null ? null : new InstallerPackageInfo(dh);
  }

  public void setInstallerPackageInfo(InstallerPackageInfo packageInfo)
  {
    setSingleOccuranceComplexValueWrapped("package-info", packageInfo);
  }

  public ExternalDeps getExternalDeps()
  {
    return getSingleOccuranceComplexValueWrapped("external-deps", ExternalDeps.class);
  }

  public void setExternalDeps(ExternalDeps externalDeps)
  {
    setSingleOccuranceComplexValueWrapped("external-deps", externalDeps);
  }
}
