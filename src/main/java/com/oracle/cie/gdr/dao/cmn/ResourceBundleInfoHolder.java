package com.oracle.cie.gdr.dao.cmn;

/**
 * A named, versioned record whose texts come from a resource bundle.
 */
public interface ResourceBundleInfoHolder
{
  public String getName();

  public String getVersion();

  public ResourceBundleInfo getResourceBundleInfo();

  /**
   * Lets the bundle info be attached after the holder is created.
   */
  public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo);
}
