/*
 * A static facade over a single, lazily created OraparamIni that is shared by the whole process.
 * getOraparamIni and reset synchronize on the class. Boolean settings are read through getBoolean
 * with their defaults. String settings go through value, which trims and unquotes them. After
 * reset, the next call rebuilds the instance, so a changed paramFile property takes effect only
 * then.
 */
package com.oracle.cie.nextgen.common.ini;

import com.oracle.cie.common.util.FileCopy;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

/**
 * The installer's parameter file: the one named by the oracle.installer.paramFile property, else
 * oraparam.ini in the working directory. It is read once; reset forgets it. A missing file gives
 * every setting its default.
 */
public class DefaultOraparamIni
{
  public static final String PARAM_FILE_PROPERTY = "oracle.installer.paramFile";
  public static final String DEFAULT_ORAPARAM_NAME = "oraparam.ini";

  private static OraparamIni _ini;

  private DefaultOraparamIni()
  {
  }

  public static synchronized OraparamIni getOraparamIni()
  {
    if (_ini == null)
    {
      // The file path is resolved only here, so a later change to the property is ignored until
      // reset.
      _ini = new OraparamIni(getParamFile().getPath());
    }
    return _ini;
  }

  public static File getParamFile()
  {
    String path = System.getProperty(PARAM_FILE_PROPERTY);
    // A relative default resolves against user.dir.
    return path != null ? new File(path) : new File(System.getProperty("user.dir"), DEFAULT_ORAPARAM_NAME);
  }

  public static synchronized void reset()
  {
    _ini = null;
  }

  /**
   * Copies the parameter file to the given file; nothing is written when there is none.
   */
  public static void save(File file) throws IOException
  {
    File source = getOraparamIni().getFile();
    // isFile is false when no parameter file exists, so nothing is copied.
    if (source.isFile())
    {
      FileCopy.copy(source, file);
    }
  }

  public static String getOraparamProfileString(String name, String defValue)
  {
    return getOraparamIni().getString(name, defValue);
  }

  public static String getOraparamProfileString(String section, String name, String defValue)
  {
    return getOraparamIni().getString(section, name, defValue);
  }

  public static String[] getOraparamProfileStringList(String name, String[] defValue)
  {
    return getOraparamIni().getList(OraparamIni.SECTION_NAME, name, defValue);
  }

  public static String[] getOraparamProfileStringList(String section, String name, String[] defValue)
  {
    return getOraparamIni().getList(section, name, defValue);
  }

  public static Vector<String> getOraparamSectionVarNames(String section)
  {
    return getOraparamIni().getVarsInSection(section);
  }

  private static boolean flag(String name, boolean defValue)
  {
    return getOraparamIni().getBoolean(name, defValue);
  }

  private static String value(String name, String defValue)
  {
    String v = getOraparamProfileString(name, defValue);
    // A null value stays null; otherwise surrounding spaces are trimmed before unquoting.
    return v == null ? null : OraparamIni.unquote(v.trim());
  }

  public static boolean alwaysRunConfig()
  {
    return flag("ALWAYS_RUN_CONFIG", false);
  }

  public static boolean useOldInstallPrereqs()
  {
    return flag("USE_OLD_INSTALL_PREREQS", false);
  }

  public static boolean usePrereqChecker()
  {
    return flag("USE_PREREQ_CHECKER", true);
  }

  public static boolean useRunningCountForDefaults()
  {
    return flag("USE_RUNNING_COUNT_FOR_DEFAULTS", false);
  }

  public static boolean createOldStyleRegEntries()
  {
    return flag("CREATE_OLD_STYLE_REGENTRIES", false);
  }

  public static boolean showVersion()
  {
    return flag("DISPLAY_VERSION", false);
  }

  public static boolean isBootstrapMode()
  {
    return flag("BOOTSTRAP", false);
  }

  /**
   * BOOTSTRAP_SIZE in bytes; 0 when unset or not a number.
   */
  public static long getBootstrapSize()
  {
    try
    {
      // "1048576" gives 1048576, while "1M" throws NumberFormatException and gives 0.
      return Long.parseLong(value("BOOTSTRAP_SIZE", "0"));
    }
    catch (NumberFormatException e)
    {
      return 0L;
    }
  }

  public static ArrayList<String> getDeinstallComponents()
  {
    // Arrays.asList is fixed-size, so the values are copied into a modifiable ArrayList; an unset
    // key gives an empty list.
    return new ArrayList<String>(Arrays.asList(getOraparamProfileStringList("DEINSTALL_COMPONENTS", new String[0])));
  }

  public static String[] getClusterwareInfo()
  {
    // The null default makes callers receive null when CLUSTERWARE is unset.
    return getOraparamProfileStringList("CLUSTERWARE", null);
  }

  public static boolean isVendorClusterware()
  {
    return flag("VENDORCLUSTERWARE", false);
  }

  /**
   * True when USE_BUILD_NUMBER is set to false.
   */
  public static boolean canIgnoreBuildNumber()
  {
    // The flag defaults to true, so an unset key returns false.
    return !flag("USE_BUILD_NUMBER", true);
  }

  public static boolean isApplTopStage()
  {
    return flag("APPLTOP_STAGE", false);
  }

  /**
   * True when a registration URL is set.
   */
  public static boolean isRegisterBeforeUse()
  {
    String url = getRegistrationURL();
    return url != null && url.length() > 0;
  }

  public static String getRegistrationURL()
  {
    return value("REGISTRATION_URL", null);
  }

  public static String getRegistrationKeyword()
  {
    return value("REGISTRATION_KEYWORD", null);
  }

  public static boolean runRecommendedConfigToolsFirst()
  {
    return flag("RUN_RECOMMENDED_CONFIGTOOLS_FIRST", false);
  }

  public static String getOuicaScriptName()
  {
    return value("RUN_OUICA", null);
  }

  /**
   * SHOW_HOSTNAME: 0 for NEVER_SHOW, 1 for ALWAYS_SHOW, 2 for CONDITION_SHOW (the default).
   */
  public static int getShowHostNameValue()
  {
    String v = value("SHOW_HOSTNAME", "CONDITION_SHOW");
    // The comparison ignores case, and any other value, such as "sometimes", falls through to 2.
    if ("NEVER_SHOW".equalsIgnoreCase(v))
    {
      return 0;
    }
    if ("ALWAYS_SHOW".equalsIgnoreCase(v))
    {
      return 1;
    }
    return 2;
  }

  public static boolean isSuppressIgnoreWarnings()
  {
    return flag("SUPPRESS_IGNORE_WARNINGS", false);
  }

  public static boolean canShowSummaryVersion()
  {
    return flag("SHOW_VERSION_SUMMARY", false);
  }

  public static String getAutoOUIInstall()
  {
    return value("AUTOOUI", "DEFAULT");
  }

  public static boolean ifExtPathSet()
  {
    // Any one of the three keys being present is enough, even with an empty value, since value
    // returns null only when a key is absent.
    return value("EXT_JLIB", null) != null || value("EXT_BIN", null) != null || value("EXT_LIB", null) != null;
  }

  public static String getBackgroundImage()
  {
    return value("BACKGROUND_IMAGE", null);
  }

  public static String getSplashImage()
  {
    return value("SPLASH_IMAGE", null);
  }

  public static boolean isSilentVarValidation()
  {
    return flag("SILENT_VARIABLE_VALIDATION", false);
  }

  public static String getHttpRetryCount()
  {
    // The retry count and interval come back as strings; callers must parse them.
    return value("HTTP_RETRY_COUNT", "3");
  }

  public static String getHttpRetryInterval()
  {
    return value("HTTP_RETRY_INTERVAL", "1000");
  }

  public static String getJreMemoryOptions()
  {
    return value("JRE_MEMORY_OPTIONS", "-mx150m");
  }
}
