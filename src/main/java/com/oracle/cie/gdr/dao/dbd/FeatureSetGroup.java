/*
 * Wraps a feature-set-group element: a named group of FeatureSetReference children with a display
 * name and a description, each of which can be backed by a resource key. The resource bundle info
 * is a Java field that Distribution.getFeatureSetGroups sets on each group it returns. The
 * localized getters depend on that field being set.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.util.List;

public class FeatureSetGroup extends AbstractDataHandlerWrapper
{

  /**
   * Not stored in the handler. It stays null until a caller or the owning Distribution sets it.
   */
  private ResourceBundleInfo _resourceBundleInfo;

  public FeatureSetGroup(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public FeatureSetGroup()
  {
    this(DistributionHelper.getInstance().create("feature-set-group"));
  }
  
  public FeatureSetGroup(String name)
  {
    this();
    setName(name);
    // Copies the name into display-name as well, so toString and the display-name default have
    // text before any separate display name is set.
    setDisplayName(name);
  }
  
  public List<FeatureSetReference> getFeatures()
  {
    return getComplexValueWrappedList("feature-set",
        FeatureSetReference.class);
  }

  public void setFeatures(List<FeatureSetReference> features)
  {
     setComplexValueWrappedList("feature-set", features);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }
  
  public String getDisplayName()
  {
    return getStringAttribute("display-name");
  }
  
  public void setDisplayName(String displayName)
  {
    setAttribute("display-name", displayName);
  }
  
  public String getDisplayNameKey()
  {
    return getStringAttribute("display-name-key");
  }

  public void setDisplayNameKey(String displayNameKey)
  {
    setAttribute("display-name-key", displayNameKey);
  }
  
  public String getLocalizedDisplayName()
  {
    // Combines the bundle info, display-name-key and display-name through
    // ResourceBundleInfo.getLocalizedString. getLocalizedDescription does the same with the
    // description pair.
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), 
        getDisplayNameKey(), getDisplayName());
  }
  
  public String getDescription()
  {
    return getStringAttribute("description");
  }
  
  public void setDescription(String description)
  {
    setAttribute("description", description);
  }
    
  public String getDescriptionKey()
  {
    return getStringAttribute("description-key");
  }

  public void setDescriptionKey(String descriptionKey)
  {
    setAttribute("description-key", descriptionKey);
  }
  
  public String getLocalizedDescription()
  {
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), 
        getDescriptionKey(), getDescription());
  }
  
  public ResourceBundleInfo getResourceBundleInfo()
  {
    return _resourceBundleInfo;
  }

  public void setResourceBundleInfo(ResourceBundleInfo resourceBundleInfo)
  {
    _resourceBundleInfo = resourceBundleInfo;
  }
  
  @Override
  public String toString()
  {
    // Falls back to name when StringUtil reports display-name null or empty. Unlike
    // InstallType.toString, it does not use the localized value.
    String name = getDisplayName();
    if (StringUtil.isNullOrEmpty(name, true)) 
    {
      name = getName();
    }
    return name;
  }

}
