/*
 * Wraps a distribution element: its name, version, external display strings, feature-set groups,
 * install types and directory map. Two values live only in Java fields, not in the handler: the
 * resource bundle info and the file the distribution is associated with. Callers set the bundle
 * info first, and the group and install-type getters then hand it to each child they return so the
 * children can localize their strings. Equality, hashing and toString rely on the handler's
 * attributes.
 */
package com.oracle.cie.gdr.dao.dbd;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.helpers.DistributionHelper;

import java.io.File;
import java.util.List;

public class Distribution extends AbstractDataHandlerWrapper implements
    ResourceBundleInfoHolder
{
  /**
   * Kept outside the handler, so it affects neither equals nor hashCode. While it is null, the
   * localized getters pass null to ResourceBundleInfo.getLocalizedString and returned children
   * receive no bundle.
   */
  private ResourceBundleInfo _resourceBundleInfo;

  /**
   * Only the getter and setter below touch this field; no other method here reads it.
   */
  private File _distributionFileLocation;

  public Distribution(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public Distribution()
  {
    this(DistributionHelper.getInstance().create("distribution"));
  }

  public Distribution(String name, String version)
  {
    // The no-argument constructor builds the handler before the name and version are written into
    // it.
    this();
    setName(name);
    setVersion(version);
  }

  public List<FeatureSetGroup> getFeatureSetGroups()
  {
    List<FeatureSetGroup> featureSetGroups = getComplexValueWrappedList(
        "feature-set-group", FeatureSetGroup.class);

    // Every call pushes the current bundle info onto each group it returns. A group fetched while
    // the info is still null gets none.
    ResourceBundleInfo rbi = getResourceBundleInfo();
    if (rbi != null && featureSetGroups != null && !featureSetGroups.isEmpty())
    {
      for (FeatureSetGroup featureSetGroup : featureSetGroups)
      {
        featureSetGroup.setResourceBundleInfo(rbi);
      }
    }
    return featureSetGroups;    
  }
  
  public void setFeatureSetGroups(List<FeatureSetGroup> groups)
  {
    // Writes the groups back under feature-set-group. Their bundle info comes from this
    // distribution again on the next getFeatureSetGroups call.
    setComplexValueWrappedList("feature-set-group", groups);
  }
  
  public List<InstallType> getInstallType()
  {
    List<InstallType> installTypes = getComplexValueWrappedList(
        "install-type", InstallType.class);

    // Propagates the bundle info to install-type children in the same way getFeatureSetGroups does
    // for groups.
    ResourceBundleInfo rbi = getResourceBundleInfo();
    if (rbi != null && installTypes != null && !installTypes.isEmpty())
    {
      for (InstallType installType : installTypes)
      {
        installType.setResourceBundleInfo(rbi);
      }
    }
    return installTypes;
  }

  public DirectoryMap getDirectoryMap()
  {
    return (DirectoryMap) getSingleOccuranceComplexValueWrapped("directory-map",
        DirectoryMap.class);
  }

  public void setDirectoryMap(DirectoryMap dirMap)
  {
    setSingleOccuranceComplexValueWrapped("directory-map", dirMap);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public String getVersion()
  {
    return getStringAttribute("version");
  }

  public void setVersion(String version)
  {
    setAttribute("version", version);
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
    // Passes the bundle info, the key attribute and the plain attribute to
    // ResourceBundleInfo.getLocalizedString. The short-name variant below follows the same
    // pattern.
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), 
        getExternalNameKey(), getExternalName());
  }

  public String getExternalShortName()
  {
    return getStringAttribute("external-shortname");
  }

  public String getExternalShortNameKey()
  {
    return getStringAttribute("external-shortname-key");
  }

  public String getLocalizedExternalShortName()
  {
    return ResourceBundleInfo.getLocalizedString(getResourceBundleInfo(), 
        getExternalShortNameKey(), getExternalShortName());
  }

  public String getExternalVersion()
  {
    return getStringAttribute("external-version");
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
  public boolean equals(Object o)
  {
    if (this == o)
      return true;

    // Requires exactly the same class, so a subclass instance never equals a Distribution. Name
    // and version must both match, with null matching only null.
    if (o == null || getClass() != o.getClass())
      return false;

    Distribution that = (Distribution) o;

    String thisName = getName();
    String thisVersion = getVersion();
    String thatName = that.getName();
    String thatVersion = that.getVersion();

    return (thisName != null ? thisName.equals(thatName) : thatName == null) && 
        (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
  }

  @Override
  public int hashCode()
  {
    String thisName = getName();
    String thisVersion = getVersion();

    int result = thisName != null ? thisName.hashCode() : 0;
    result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);
    return result;
  }

  @Override
  public String toString()
  {
	// Prefers external-name and external-version and falls back to name and version when
	// StringUtil reports them null or empty. For example, no external name, name "core" and
	// version "1.0" give "core 1.0". A value that is still null prints as "null".
	String name = getExternalName();
	if (StringUtil.isNullOrEmpty(name, true)) 
	{
		name = getName();
	}
	String version = getExternalVersion();
	if (StringUtil.isNullOrEmpty(version, true)) 
	{
		version = getVersion();
	}
	return name + " " + version;
  }

  /**
   * The file location of this distribution, or null if none was set.
   * 
   * @return this distribution's file location
   */
  public File getDistributionFileLocation()
  {
    return _distributionFileLocation;
  }

  /**
   * Sets the file location of this distribution.
   * 
   * @param distributionFileLocation
   *          the distribution's file location
   */
  public void setDistributionFileLocation(File distributionFileLocation)
  {
    _distributionFileLocation = distributionFileLocation;
  }

}
