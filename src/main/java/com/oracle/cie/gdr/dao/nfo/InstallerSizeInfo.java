/*
 * Wraps an installer-info "size-info" element that has a string "platform" attribute and a Long
 * "size" attribute.
 */
package com.oracle.cie.gdr.dao.nfo;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.InstallerInfoHelper;

/**
 * The size of a component's files on one platform, or on all (ALL_PLATFORMS or none).
 */
public class InstallerSizeInfo extends AbstractDataHandlerWrapper
{
  public InstallerSizeInfo(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public InstallerSizeInfo()
  {
    // InstallerInfoHelper creates a new, empty "size-info" element.
    this(InstallerInfoHelper.getInstance().create("size-info"));
  }

  public String getPlatform()
  {
    return getStringAttribute("platform");
  }

  public void setPlatform(String platform)
  {
    setAttribute("platform", platform);
  }

  public Long getSize()
  {
    // This call gives no default value, unlike the three-argument form used for InstallerInfo's
    // platform.
    return getNumberAttribute("size", Long.class);
  }

  public void setSize(Long size)
  {
    setAttribute("size", size);
  }
}
