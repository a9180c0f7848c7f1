/*
 * Wraps a platform element and tests whether a system's OS name, architecture, version and data
 * model match it. An unset attribute is handled differently per test: an unset architecture,
 * version or data model matches anything, while an unset OS name matches nothing. An optional
 * parent, held only in this object and not in the element, lets getMatchingOsArch fall back along
 * the parent chain. Cloning copies the element but shares that parent.
 */
package com.oracle.cie.gdr.platform;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

/**
 * A platform known to the repository: its id, name, directory name and the operating system
 * names and architectures it stands for.
 */
public class PlatformInfoHolder extends AbstractDataHandlerWrapper implements Cloneable
{
  /**
   * The parent lives only in this field and not in the data handler, so another wrapper over the
   * same element has no parent.
   */
  private PlatformInfoHolder _parent;

  public PlatformInfoHolder(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public int getId()
  {
    return getNumberAttribute("id", Integer.class);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public String getDirectoryName()
  {
    return getStringAttribute("directory-name");
  }

  public String getOsName()
  {
    return getStringAttribute("os-name");
  }

  public void setOsName(String osName)
  {
    setAttribute("os-name", osName);
  }

  public String getOsNamePrefix()
  {
    return getStringAttribute("os-name-prefix");
  }

  public void setOsNamePrefix(String osNamePrefix)
  {
    setAttribute("os-name-prefix", osNamePrefix);
  }

  /**
   * Matches the os-name list (comma separated), or with usePrefix the os-name-prefix.
   */
  public boolean matchesOsName(String osName, boolean usePrefix)
  {
    if (osName == null)
    {
      return false;
    }
    // With the prefix "Windows", the name "Windows 10" matches; with no prefix set, the os-name
    // list is used even when usePrefix is true.
    if (usePrefix && getOsNamePrefix() != null)
    {
      return osName.startsWith(getOsNamePrefix());
    }
    // An os-name of "Linux, SunOS" matches "sunos", because entries are split on commas, trimmed
    // and compared ignoring case.
    return contains(getOsName(), osName);
  }

  public String getOsArch()
  {
    return getStringAttribute("os-arch");
  }

  public void setOsArch(String osArch)
  {
    setAttribute("os-arch", osArch);
  }

  public boolean hasOsArch()
  {
    return getOsArch() != null;
  }

  public String getOsArchSuffix()
  {
    return getStringAttribute("os-arch-suffix");
  }

  public void setOsArchSuffix(String osArchSuffix)
  {
    setAttribute("os-arch-suffix", osArchSuffix);
  }

  /**
   * No os-arch matches every architecture; with useSuffix the os-arch-suffix is matched.
   */
  public boolean matchesOsArch(String osArch, boolean useSuffix)
  {
    if (!hasOsArch())
    {
      // Unlike the OS name, an unset architecture accepts every value, null included.
      return true;
    }
    if (osArch == null)
    {
      return false;
    }
    if (useSuffix && getOsArchSuffix() != null)
    {
      // With the suffix "64", both "amd64" and "x86_64" match.
      return osArch.endsWith(getOsArchSuffix());
    }
    return contains(getOsArch(), osArch);
  }

  /**
   * This holder when it matches the architecture, else its parent's match, else null.
   */
  public PlatformInfoHolder getMatchingOsArch(String osArch)
  {
    if (matchesOsArch(osArch, false))
    {
      return this;
    }
    // Returns the nearest holder up the parent chain whose architecture matches, or null once the
    // chain ends.
    return hasParent() ? _parent.getMatchingOsArch(osArch) : null;
  }

  public String getOsVersion()
  {
    return getStringAttribute("os-version");
  }

  public void setOsVersion(String osVersion)
  {
    setAttribute("os-version", osVersion);
  }

  public boolean hasOsVersion()
  {
    return getOsVersion() != null;
  }

  public boolean matchesOsVersion(String osVersion)
  {
    // This is a starts-with test, so an os-version of "6.1" accepts "6.1.7601" and also "6.10".
    return !hasOsVersion() || (osVersion != null && osVersion.startsWith(getOsVersion()));
  }

  public String getDataModel()
  {
    return getStringAttribute("data-model");
  }

  public void setDataModel(String dataModel)
  {
    setAttribute("data-model", dataModel);
  }

  public boolean hasDataModel()
  {
    return getDataModel() != null;
  }

  public boolean matchesDataModel(String dataModel)
  {
    // Uses exact, case-sensitive equality, unlike the comma list used for the OS name.
    return !hasDataModel() || getDataModel().equals(dataModel);
  }

  /**
   * True when the platform names another one it refines.
   */
  public boolean hasExtraHolder()
  {
    return hasParent();
  }

  public PlatformInfoHolder getParent()
  {
    return _parent;
  }

  public void setParent(PlatformInfoHolder parent)
  {
    _parent = parent;
  }

  public boolean hasParent()
  {
    return _parent != null;
  }

  /**
   * A copy over a copy of the element, sharing the parent.
   */
  @Override
  public Object clone()
  {
    // The element is copied, so setters on the copy leave this holder's element unchanged.
    PlatformInfoHolder copy = new PlatformInfoHolder(getDataHandler().copy());
    copy._parent = _parent;
    return copy;
  }

  @Override
  public String toString()
  {
    return getName() + " (" + getId() + ")";
  }

  private static boolean contains(String list, String value)
  {
    if (list == null)
    {
      return false;
    }
    for (String s : list.split(","))
    {
      if (s.trim().equalsIgnoreCase(value))
      {
        return true;
      }
    }
    return false;
  }
}
