/*
 * Reads installer settings from an ini file, by default from the [Oracle] section, turning read
 * failures into defaults and parsing boolean and list values out of the raw strings.
 */
package com.oracle.cie.nextgen.common.ini;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * An installer parameter file (oraparam.ini): its settings are in the [Oracle] section. Lists are
 * written as {"a","b"} or a,b.
 */
public class OraparamIni extends IniFile
{
  public static final String SECTION_NAME = "Oracle";

  public static final String SOURCE_KEY_DEFAULT_VAL = "";
  public static final String DEFAULT_HOME_LOCATION_DEFAULT_VAL = "";
  public static final String DEFAULT_APPLTOP_LOCATION_DEFAULT_VAL = "";
  public static final String EXT_BIN_DEFAULT_VAL = null;
  public static final String MSVCREDIST_INSTALL_DEFAULT_VAL = "false";
  public static final String MSVCREDIST_LOC_DEFAULT_VAL = null;
  public static final String MSVCREDIST_FLAGS_DEFAULT_VAL = null;

  public OraparamIni(String path)
  {
    super(path);
  }

  public String getString(String section, String name, String defValue)
  {
    try
    {
      // getProfileString reads the file first when it is still unread; a parse or read failure
      // comes back as IOException and yields the default here.
      return getProfileString(section, name, defValue);
    }
    catch (IOException e)
    {
      return defValue;
    }
  }

  public String getString(String name, String defValue)
  {
    return getString(SECTION_NAME, name, defValue);
  }

  public boolean getBoolean(String name, boolean defValue)
  {
    String value = getString(name, null);
    // Missing or blank gives the default; otherwise one pair of quotes is stripped and only true,
    // in any case, gives true, so "yes" gives false.
    return value == null || value.trim().length() == 0 ? defValue : Boolean.parseBoolean(unquote(value.trim()));
  }

  /**
   * The list value split into its items, or the default when it is missing.
   */
  public String[] getList(String section, String name, String[] defValue)
  {
    String value = getString(section, name, null);
    if (value == null)
    {
      return defValue;
    }
    String v = value.trim();
    if (v.startsWith("{") && v.endsWith("}"))
    {
      v = v.substring(1, v.length() - 1);
    }
    List<String> items = new ArrayList<String>();
    // Example: {"a", b,} gives a and b, since empty items are dropped; a value that is present but
    // empty gives an empty array, not the default.
    for (String item : v.split(","))
    {
      String s = unquote(item.trim());
      if (s.length() > 0)
      {
        items.add(s);
      }
    }
    return items.toArray(new String[items.size()]);
  }

  static String unquote(String s)
  {
    // Strips one pair of surrounding quotes; a lone quote mark is kept as it is.
    return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
  }
}
