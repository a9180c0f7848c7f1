/*
 * Records where a resource bundle lives and its name and version. It resolves localized strings by
 * asking the supplied GdrHelper to load the bundle again on every lookup.
 */
package com.oracle.cie.gdr.dao.cmn;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.helpers.GdrHelper;

import java.io.File;
import java.util.ResourceBundle;

public class ResourceBundleInfo
{
  private File _resourceLocation;
  /**
   * Resource Bundle Name
   */
  private String _name;
  /**
   * Resource Bundle Version
   */
  private String _version;
  private GdrHelper _helper;

  public ResourceBundleInfo(File resourceLocation, String name, String version, GdrHelper helper)
  {
    _resourceLocation = resourceLocation;
    _name = name;
    _version = version;
    _helper = helper;
  }

  public File getResourceLocation()
  {
    return _resourceLocation;
  }

  public String getName()
  {
    return _name;
  }

  public String getVersion()
  {
    return _version;
  }

  public String getLocalizedString(String key)
  {
    String value = null;

    // A null or empty key returns null without loading the bundle. A key that is absent from a
    // loaded bundle makes ResourceBundle.getString throw MissingResourceException.
    if(!StringUtil.isNullOrEmpty(key, true))
    {
      ResourceBundle resourceBundle = getResourceBundle();
      if (resourceBundle != null)
      {
        value = resourceBundle.getString(key);
      }
    }

    return value;
  }

  public static String getLocalizedString(ResourceBundleInfo rbi, String key, String defaultValue)
  {
    String value = null;
    if(rbi != null)
    {
      value = rbi.getLocalizedString(key);
    }

    // Falls back to defaultValue and then to the empty string, so the result is never null. A null
    // rbi with a null default gives the empty string.
    if(value == null)
    {
      value = (defaultValue!=null)? defaultValue:"";
    }
    return value;
  }

  public ResourceBundle getResourceBundle()
  {
    // Nothing is cached here, so each lookup calls the helper.
    return _helper.loadResourceBundle(getResourceLocation(), getName(), getVersion());
  }
}
