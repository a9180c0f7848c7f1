/*
 * Wraps an install-type element with a name, a localizable external name, a default flag and a
 * list of FeatureSetReference children. Two values live only in Java fields: the resource bundle
 * info, which Distribution.getInstallType fills in, and an incompatibility explanation. Equality
 * and hashing use the name alone.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.List;

/**
 * Wraps an install-type element.
 */
public class InstallType extends AbstractDataHandlerWrapper
{
  private ResourceBundleInfo _resourceBundleInfo;

  /**
   * A non-null value both marks this type incompatible and serves as the reason text. It is never
   * written to the handler.
   */
  private String _incompatible;  
  
  public InstallType(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  /**
   * With no no-argument constructor here, a new install type is made either from an existing
   * handler or from a fresh install-type handler with its name set.
   */
  public InstallType(String name)
  {
    this(DistributionHelper.getInstance().create("install-type"));
    setName(name);
  }
  
  public List<FeatureSetReference> getFeatures()
  {
    return getComplexValueWrappedList("feature-set",
        FeatureSetReference.class);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public String getExternalName()
  {
    return getStringAttribute("external-name");
  }
  
  public String getExternalNameKey()
  {
    return getStringAttribute("external-name-key");
  }

  public String getLocalizedExternalName()
  {
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), 
        getExternalNameKey(), getExternalName());
  }

  public boolean isDefault()
  {
    return getBooleanAttribute("default");
  }
  
  public void setDefault(boolean def)
  {
    setAttribute("default", def);
  }
  
  public ResourceBundleInfo getResourceBundleInfo()
  {
    return _resourceBundleInfo;
  }

  public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo)
  {
    _resourceBundleInfo = resourceBundleInfo;
  }

  /** Determine whether this install type is incompatible*/
  public boolean isIncompatible()
  {
    // Tests only for null, so any explanation that is set, even a blank one, counts as
    // incompatible. Passing null to setIncompatible clears the mark.
    return _incompatible != null;
  }
  
  /** Retrieve incompatibility explanation*/
  public String getIncompatibility()
  {
    return _incompatible;
  }
  
  /** set the incompatibility explanation*/
  public void setIncompatible(String incompatible)
  {
    this._incompatible=incompatible;
  }
  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;

    // Checks for an exact class match and then compares names only. External name, default flag
    // and features are ignored, which matches hashCode below.
    if (o == null || getClass() != o.getClass())
      return false;

    InstallType that = (InstallType) o;

    String thisName = getName();
    String thatName = that.getName();
    
    return (thisName != null ? thisName.equals(thatName) : thatName == null);
  }

  @Override
  public int hashCode()
  {
    String name = getName();
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString()
  {
    // Uses the localized external name and falls back to the plain name when StringUtil reports it
    // null or empty.
    String name = getLocalizedExternalName();
    if (StringUtil.isNullOrEmpty(name, true)) 
    {
      name = getName();
    }
    return name;
  }

}
