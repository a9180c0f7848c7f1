package com.oracle.cie.gdr.locale;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.IDataHandler;

import java.util.Locale;

/**
 * A locale known to the repository: its name (as Locale.toString gives it), its legacy name and
 * whether it is supported, an old form of another locale, or offered by the installer.
 */
public class LocaleInfoHolder extends AbstractDataHandlerWrapper
{
  public LocaleInfoHolder(IDataHandler dataHandler)
  {
    super(dataHandler);
  }

  public String getName()
  {
    return getStringAttribute("name");
  }

  public String getLegacyName()
  {
    return getStringAttribute("legacy-name");
  }

  /**
   * The name of the locale that replaces this old one, or null.
   */
  public String getReplacedBy()
  {
    return getStringAttribute("replaced-by");
  }

  public boolean isInstallerLanguage()
  {
    return getBooleanAttribute("installer");
  }

  public Locale getLocale()
  {
    // The name splits into at most three parts: "en" gives a language only, "zh_CN" adds a
    // country, and for "a_b_c_d" the variant is "c_d".
    String[] parts = getName().split("_", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
  }

  @Override
  public String toString()
  {
    return getName();
  }
}
