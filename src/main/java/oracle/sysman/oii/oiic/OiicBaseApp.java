package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiip.oiipg.OiipgSRVMTracing;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtil;

/**
 * Base class for applications that parse command line options into system properties.
 */
public abstract class OiicBaseApp
{
  /** The default FONT to use for the base application */
  private static final String   DEFAULT_FONT       = "SansSerif";
  private static final String   LIB                = "lib";
  private static final String   FALSE              = Boolean.toString(false);
  private static final String   TRUE               = Boolean.toString(true);
  private static final String   _HELPID            = "_helpid";
  private static final String   _PUBLISH           = "_publish";

  /** The application object */
  private static OiicBaseApp    m_oBaseApp         = null;

  private static final String   DELIM              = ",";
  private static final String   NEW_LINE           = "\n";

  /** The application name */
  private String                m_sAppName;

  /* command line arguments list */
  private Map<String, String>   m_oCommandLineArgs;

  /* list of invalid command line arguments */
  private List<String>          m_oInvalidArgs;

  protected List<OiicCmdLineProperty> m_oCmdLineOptions;

  // default values provided for Boolean and String flags
  private static Properties     m_oDefaultsOverriden;
  private Properties            m_oCmdProps;

  /** Lazily created configuration context. */
  private static OiicConfigContext s_oiicConfigContext = null;

  protected static boolean      altInstallProps    = false;

  /** Previous values of the properties set by loadInstallPropertiesFile */
  private Properties            m_oBackupProps;

  /**
   * Constructor
   * @param sName The application name
   */
  public OiicBaseApp(String sName)
  {
    m_sAppName = sName;
    m_oCmdProps = null;
    // The latest constructed instance replaces any earlier one as the static application object
    // returned by getOiicBaseApp.
    m_oBaseApp = this;
  }

  /**
   * Returns the application object.
   * @return the application object
   */
  public static OiicBaseApp getOiicBaseApp()
  {
    return m_oBaseApp;
  }

  /**
   * Returns the base application object.
   * @return the base application object
   */
  public static OiicBaseApp getBaseApp()
  {
    OiicBaseApp o_baseApp;
    // Lookup order: the API or interactive installer handle first, then the inventory app, and
    // only then the last constructed base app.
    if (OiixInstallUtil.isAPIMode())
    {
      o_baseApp = OiicAPIInstaller.getHandleToAPIInstaller();
    }
    else
    {
      o_baseApp = OiicInstaller.getHandleToOiicInstaller();
    }
    if (o_baseApp == null)
    {
      o_baseApp = OiicBaseInventoryApp.getOiicBaseInventoryApp();
      if (o_baseApp == null)
      {
        o_baseApp = OiicBaseApp.getOiicBaseApp();
      }
    }
    return o_baseApp;
  }

  /**
   * Returns the properties that are overriden.
   * @return the properties that are overriden.
   */
  public Properties getDefaultsOverriden()
  {
    if (m_oDefaultsOverriden == null)
    {
      m_oDefaultsOverriden = new Properties();
    }
    return m_oDefaultsOverriden;
  }

  /**
   * Returns the properties parsed from the command line.
   * @return the command line properties
   */
  public Properties getCmdProps()
  {
    return m_oCmdProps;
  }

  /**
   * Returns the application name.
   * @return the application name
   */
  public String getAppName()
  {
    return m_sAppName;
  }

  /**
   * Returns the properties prefix.
   * @return the properties prefix
   */
  protected String getSystemPropertyPrefix()
  {
    return "oracle." + getAppName() + ".";
  }

  /**
   * Resets the command line arguments table.
   */
  public void resetCommandLineArgsTable()
  {
    m_oCommandLineArgs = null;
  }

  /**
   * Returns the command line arguments table
   * @return the command line arguments table
   */
  public Hashtable<String, String> getCommandLineArgsTable()
  {
    return new Hashtable<String, String>(getCommandLineArgs());
  }

  /**
   * Returns the command line arguments table.
   * @return the command line arguments table
   */
  public Map<String, String> getCommandLineArgs()
  {
    if (m_oCommandLineArgs == null)
    {
      // Sized for about twenty entries; the load factor of 10 lets the table hold up to 200
      // entries before it rehashes.
      m_oCommandLineArgs = new HashMap<String, String>(20, 10);
    }
    return m_oCommandLineArgs;
  }

  /**
   * Returns the list of invalid command line arguments
   * @return the list of invalid command line arguments
   */
  public List<String> getInvalidArgsList()
  {
    return m_oInvalidArgs;
  }

  private void addToInvalidArgs(String sInvalidArg)
  {
    if (m_oInvalidArgs == null)
    {
      m_oInvalidArgs = new ArrayList<String>(5);
    }
    m_oInvalidArgs.add(sInvalidArg);
  }

  /**
   * Returns true if the command line contains invalid arguments;
   * otherwise, returns false.
   * @return a boolean indicating whether the command line contains invalid arguments
   */
  protected boolean anyInvalidArgsFound()
  {
    return(!OiixUtil.isEmpty(getInvalidArgsList()));
  }

  /**
   * Sets any other system properties.
   * @param props the system properties
   */
  public void setSystemProperties(Properties props)
  {
    Properties sysProps = System.getProperties();
    Set<String> propList = props.stringPropertyNames();
    for (String propName : propList)
    {
      // Only string-valued keys are copied, so entries with non-string keys or values in props are
      // ignored.
      sysProps.put(propName, props.get(propName));
    }
  }

  /**
   * Processes the command line.
   * @param args the string array of options
   * @throws OiicInvalidCmdLineException thrown if there are invalid options
   */
  public void processCommandLine(String[] args)
    throws OiicInvalidCmdLineException
  {
    // System properties are set before invalid arguments are checked, so valid options still take
    // effect when the exception is thrown.
    Properties cmdProps = parseCmdLineEx(args);
    setSystemProperties(cmdProps);

    if (anyInvalidArgsFound())
    {
      throw new OiicInvalidCmdLineException(formatInvalidArgsMsg());
    }
  }

  /**
   * Processes the command line.
   * @param args the string array of options
   */
  public void processCmdLine(String[] args)
  {
    setDefaults();
    Properties props = new Properties();
    parseCmdLine(args, props);
    setSystemProperties(props);
    m_oCmdProps = props;
  }

  /**
   * Processes the command line given by the properties.
   * @param oProps the command line properties
   */
  public void processCmdLineWithProps(Properties oProps)
  {
    setDefaults();
    Properties props = new Properties();
    parseCmdLineWithProps(oProps, props);
    // The raw properties go in first, so parsed values with the same key overwrite them.
    setSystemProperties(oProps);
    setSystemProperties(props);
    m_oCmdProps = props;
  }

  /**
   * Parses the command line from the properties.
   * @param oProps the command line properties
   * @param props the assoication of system properties and values
   */
  protected void parseCmdLineWithProps(Properties oProps, Properties props)
  {
    if (null != oProps)
    {
      boolean found = false;
      Enumeration oKeys = oProps.keys();
      String arg = null;
      while (oKeys.hasMoreElements())
      {
        // The flag is reset for each key because one result must not carry over to the next key.
        found = false;
        arg = (String)oKeys.nextElement();
        found = processCmdOption(oProps, props, found, arg);

        if (!found)
        {
          found = processVariable(found, arg);
        }

        // A key that is neither a known option nor a name=value variable is recorded as invalid;
        // the exception is left to the caller.
        if (!found && !StringUtil.isNullOrEmpty(arg, true))
        { // blank arguments are not reported as invalid
          addToInvalidArgs(arg);
        }
      }
    }
  }

  /**
   * Parses the command line for arguments.
   * @param args the string array of options
   * @param props the assoication of system properties and values
   */
  protected void parseCmdLine(String[] args, Properties props)
  {
    // With no arguments nothing is parsed and the defaults set earlier stay in place.
    if (OiixUtil.isEmpty(args))
    {
      return;
    }
    int nArgsIndex = 0;
    while (nArgsIndex < args.length)
    {
      int advanceBy = 1;
      boolean found = false;
      // Arguments are trimmed before matching, but a value taken from the next slot is stored
      // untrimmed.
      String arg = args[nArgsIndex].trim();
      for (OiicCmdLineProperty option : m_oCmdLineOptions)
      {
        String sName = option.getNameFromType();
        String sNameOrig = option.getName();
        String sPrefix = option.getSysPropertyPrefix();
        int nArgType = option.getType();
        // Options match case-insensitively against "-" plus the name from getNameFromType, while
        // the property key uses getName.
        if (arg.equalsIgnoreCase("-" + sName))
        {
          int nNumValuesExpected = option.getNumValuesExpected();
          if (nNumValuesExpected > 0)
          {
            // A value option given as the last argument sets no property, but it still counts as
            // found and is not reported.
            if (nArgsIndex + 1 < args.length)
            {
              String sVal = args[nArgsIndex + 1];
              props.put(sPrefix + sNameOrig, sVal);
            }
          }
          else
          {
            props.put(sPrefix + sNameOrig, getValForType(nArgType));
          }
          // Skips over the option's values, so "-opt val" moves the index by 2 and val is not
          // parsed as a separate argument.
          advanceBy += nNumValuesExpected;
          found = true;
          break;
        }
      }
      if (!found)
      {
        // Anything not matching an option is tried as a name=value variable before it is called
        // invalid.
        found = processVariable(found, arg);
      }
      if (!found)
      {
        // Blank arguments are skipped.
        if (StringUtil.isNullOrEmpty(arg, true))
        {
          // Blank arguments move the index by one and are neither reported nor counted.
          nArgsIndex++;
          continue;
        }

        addToInvalidArgs(arg);
      }
      nArgsIndex += advanceBy;
    }
  }

  /**
   * Processes the variable based on type.
   * @param found true if the variable was found
   * @param sCurArg the current string argument
   * @return the new value of found after the variable is processed
   */
  private boolean processVariable(boolean found, String sCurArg)
  {
    // allow passing of variables as command line arguments
    int iIndex = sCurArg.indexOf("=");
    // Only the first '=' splits: "a=b=c" gives name "a" and value "b=c"; "=x" gives an empty name.
    if (iIndex != -1)
    {
      String varName = sCurArg.substring(0, iIndex);
      String varValue = sCurArg.substring(iIndex + 1, sCurArg.length());
      found = true;
      addToCommandLineTable(varName, varValue);
    }
    return found;
  }

  /**
   * Processes the command line option based on type.
   * @param oProps the properties containing the option
   * @param props the properties to add the processed option to
   * @param found true if the option was found
   * @param sCurArg the current string argument
   * @return the new value of found after the command line option is processed
   */
  private boolean processCmdOption(Properties oProps, Properties props, boolean found, String sCurArg)
  {
    if (!OiixUtil.isEmpty(m_oCmdLineOptions))
    {
      for (OiicCmdLineProperty option : m_oCmdLineOptions)
      {
        String sName = option.getNameFromType();
        String sNameOrig = option.getName();
        String sPrefix = option.getSysPropertyPrefix();
        int nArgType = option.getType();
        if (sCurArg.equalsIgnoreCase("-" + sName))
        {
          int nNumValuesExpected = option.getNumValuesExpected();
          if (nNumValuesExpected > 0)
          {
            // The value is looked up by the key exactly as given, so its case must match the key
            // in oProps.
            String sVal = oProps.getProperty(sCurArg);
            props.put(sPrefix + sNameOrig, sVal);
          }
          else
          {
            props.put(sPrefix + sNameOrig, getValForType(nArgType));
          }
          found = true;
          break;
        }
      }
    }
    return found;
  }

  /**
   * Set additional properties based on command line settings.
   */
  public void setAdditionalProperties()
  {
    Properties sysProps = System.getProperties();
    Properties props = getCmdProps();

    // Order matters: the silent flag must be set from help/attachHome before anything that reads
    // oracle.installer.silent.
    setSrvmTracing();
    setClusterEnabled();
    setSilentFlag(sysProps, props);
    setLocale(sysProps);
    setCoreOuiLoc(sysProps, props);
  }

  private static void setCoreOuiLoc(Properties sysProps, Properties props)
  {
    // oracle.installer.oui_loc is the location of the oui installer installation directory
    // oracle.installer.library_loc is the location of the OUI library directory
    // For example, if the OUI installer installation directory is c:\Disk1, then
    // oui_loc will be c:/Disk1 and library_loc will be c:\Disk1\lib\windows.
    String oui_loc = sysProps.getProperty("oracle.installer.oui_loc");
    // When oui_loc is unset it is derived from the location of the jar holding this class.
    if (oui_loc == null)
    {
      // Construct and set the oui_loc ourselves.
      setDefaultOUILoc();
      oui_loc = sysProps.getProperty("oracle.installer.oui_loc");
    }

    if (oui_loc != null)
    {
      String sLibraryLoc = OiixPathOps.concatPath(oui_loc, OiicBaseApp.LIB);

      // add the platform directory (lib/windows or lib/linux, etc.)
      sLibraryLoc = OiixPathOps.concatPath(sLibraryLoc, OiixPlatform.getCurrentPlatformDirectoryName());
      sLibraryLoc = OiixPathOps.getNativeForm(sLibraryLoc);

      String libraryLocConstant = System.getProperty("oracle.installer.library_loc");
      // A library_loc that is already set and not empty is kept; only then does the derived path
      // get dropped, though the kept value is still copied into props.
      if (libraryLocConstant != null && !libraryLocConstant.isEmpty())
      {
        // Keep the previous Library Location
        sLibraryLoc = libraryLocConstant;
      }
      else
      {
        sysProps.put("oracle.installer.library_loc", sLibraryLoc);

      }
      if (props != null)
      {
        props.put("oracle.installer.library_loc", sLibraryLoc);

      }
    }
  }

  /**
   * If silent mode isn't specified already via the system properties,
   * then the help or attachHome options imply silent mode
   * and set the appropriate silent properties.
   * @param sysProps the system properties
   * @param props the command line properties, may be null
   */
  private static void setSilentFlag(Properties sysProps, Properties props)
  {
    String sSilentStatus = sysProps.getProperty("oracle.installer.silent");
    boolean bSilent = Boolean.parseBoolean(sSilentStatus);
    // An explicit silent=true is left as it is; help or attachHome can only switch silent on,
    // never off.
    if (!bSilent)
    {
      String help = sysProps.getProperty("oracle.installer.help");
      setSilent(sysProps, props, help);

      String attachHome = sysProps.getProperty("oracle.installer.attachHome");
      setSilent(sysProps, props, attachHome);
    }
  }

  private static void setSilent(Properties sysProps, Properties props, String flag)
  {
    if (Boolean.parseBoolean(flag))
    {
      sysProps.put("oracle.installer.silent", TRUE);
      if (props != null)
      {
        props.put("oracle.installer.silent", TRUE);
      }
    }
  }

  /**
   * Loads the command line options of the application and sets the
   * boolean and font defaults as system properties.
   */
  protected void setDefaults()
  {
    Properties props = new Properties();
    try
    {
      // If the options cannot be loaded, the message is printed and m_oCmdLineOptions keeps its
      // old value, which initBooleanDefaults then iterates.
      m_oCmdLineOptions = setupAppProperties();
    }
    catch (OiicInvalidCmdLineException error)
    {
      System.out.println("exception in setDefaults -- setup app properties ");
    }

    initBooleanDefaults(props);
    // A font set by the caller is kept; SansSerif is only a fallback.
    if (System.getProperty("oracle.installer.font") == null)
    {
      props.put("oracle.installer.font", DEFAULT_FONT);
    }

    setSystemProperties(props);
  }

  /**
   * make sure that all boolean values are initialized to
   * either true or false
   * @param props Properties object (returned, written to).
   */
  protected void initBooleanDefaults(Properties props)
  {
    String propName = null;
    Properties defProps = getDefaultsOverriden();
    String propVal = null;
    for (OiicCmdLineProperty oCmdOption : m_oCmdLineOptions)
    {
      if (oCmdOption.isBooleanType())
      {
        String sName = oCmdOption.getName();
        String sPrefix = oCmdOption.getSysPropertyPrefix();
        propName = sPrefix + sName;
        // Boolean options that are already set are left alone; the defaults written here are also
        // recorded in the overridden-defaults set so a properties file may replace them later.
        if (System.getProperty(propName) == null)
        {
          propVal = getDefValForType(oCmdOption.getType());
          props.put(propName, propVal);
          defProps.put(propName, propVal);
        }
      }
    }
  }

  /**
   * Returns the altInstallProps flag.
   * @return the altInstallProps flag
   */
  public static boolean getAltInstallProps()
  {
    return altInstallProps;
  }

  /**
   * Load install properties from a properties file.
   * @param location the path of the properties file
   * @return boolean true/false
   */
  public boolean loadInstallPropertiesFile(String location)
  {
    boolean retVal = false;

    Properties props = new Properties();

    FileInputStream fs = null;
    try
    {
      fs = new FileInputStream(location);
      props.load(fs);
      retVal = true;
      Properties backup = getBackupProps();
      Properties sysProps = System.getProperties();
      Properties dProps = getDefaultsOverriden();
      Set<String> propList = props.stringPropertyNames();
      for (String propName : propList)
      {
        String sysPropVal = sysProps.getProperty(propName);
        // A file value is applied only when the property is unset or still holds a default set by
        // this class; explicitly set properties win and are dropped from props.
        if ((sysPropVal == null) || ((dProps != null) && (dProps.getProperty(propName) != null)))
        {
          String propVal = System.getProperty(propName);
          if (propVal == null)
          {
            // An empty string in the backup marks a property that was unset before, so
            // resetInstallProps can remove it again.
            propVal = "";
          }
          backup.put(propName, propVal);
        }
        else
        {
          props.remove(propName);
        }
      }
      setSystemProperties(props);
      logProperties(props);
      // The stream is closed only on success; if load throws, it stays open and the method returns
      // false.
      fs.close();
    }
    catch (IOException error)
    {
      OiiolTextLogger.appendText(error.toString(), OiiolTextLogger.LOG_DETAILED);
    }
    return retVal;
  }

  /**
   * get the singleton ConfigContext object
   * @return ConfigContext object in the app
   */
  public static OiicConfigContext getConfigContext()
  {
    if (s_oiicConfigContext == null)
    {
      s_oiicConfigContext = new OiicConfigContext();
    }
    return s_oiicConfigContext;
  }

  /**
   * Returns the system locale.
   * @return the current locale
   */
  public static Locale getSystemLocale()
  {
    return Locale.getDefault();
  }

  /**
   * Returns the installer version.
   * @return the installer version
   */
  public static OiiiVersion getInstallerVersion()
  {
    return OiicInstVersion.getInstallerVersion();
  }

  /**
   * Returns the properties object used to store the backup of installer properties
   * @return the properties
   */
  public Properties getBackupProps()
  {
    if (m_oBackupProps == null)
    {
      m_oBackupProps = new Properties();
    }
    return m_oBackupProps;
  }

  /**
   * Reset the value to the value before it was loaded from the properties file.
   */
  public void resetInstallProps()
  {
    Properties backup = getBackupProps();

    Properties sysProps = System.getProperties();
    Properties dProps = getDefaultsOverriden();
    Set<String> propList = backup.stringPropertyNames();
    for (String propName : propList)
    {
      String propVal = backup.getProperty(propName);
      // An empty backup value removes the property unless it is an overridden default, in which
      // case the empty string is restored.
      if ("".equals(propVal) && ((dProps == null) || (dProps.getProperty(propName) == null)))
      {
        sysProps.remove(propName);
      }
      else
      {
        sysProps.put(propName, propVal);
      }
    }
    // Clearing the backup means a second reset does nothing until a new file is loaded.
    backup.clear();
  }

  /**
   * Add name/value pair to commandline table
   * @param sVar the name of the variable
   * @param sValue the value of the variable
   */
  void addToCommandLineTable(String sVar, String sValue)
  {
    Map<String, String> cmd_table = getCommandLineArgs();
    // Names are lowercased on store and lookup, so variable lookups are case-insensitive; later
    // duplicates overwrite earlier ones.
    cmd_table.put(sVar.toLowerCase(), sValue);
  }

  /**
   * get name/value pair from commandline table
   * @param sVar the name of the variable
   * @return the value of the variable
   */
  public String getFromCommandLineTable(String sVar)
  {
    Map<String, String> cmd_table = getCommandLineArgs();
    return cmd_table.get(sVar.toLowerCase());
  }

  /**
   * returns true if the variable is found in commandline table
   * @param sVar the name of the variable
   * @return true if the variable is found
   */
  public boolean isVarInCommandLineTable(String sVar)
  {
    Map<String, String> cmd_table = getCommandLineArgs();
    return cmd_table.containsKey(sVar.toLowerCase());
  }

  /**
   * get name command Line Properties.
   * @param args the string array of options
   * @return name value pair
   * @throws OiicInvalidCmdLineException invalid option exeception
   */
  protected Properties parseCmdLineEx(String[] args)
    throws OiicInvalidCmdLineException
  {
    Properties props = new Properties();
    m_oCmdLineOptions = setupAppProperties();

    // setupAppProperties returns null when the bundle holds no properties; then no boolean
    // defaults are set.
    if (null != m_oCmdLineOptions)
    {
      initBooleanDefaults(props);
    }
    if (null != args)
    {
      parseCmdLine(args, props);
    }
    return props;
  }

  /**
   * Returns whether the help option was specified.
   * @return the value of the help property
   */
  protected boolean isHelpOptionSpecified()
  {
    return Boolean.getBoolean(getSystemPropertyPrefix() + "help");
  }

  /**
   * Set the Java preferences root directories below the scratch path
   * -Djava.util.prefs.systemRoot -Djava.util.prefs.userRoot
   * This is done only for Unix
   */
  public void setJREScratchDirectories()
  {
    if (OiixInstallUtil.isUnix())
    {
      Properties props = System.getProperties();
      String _SYSTEMPREFS = ".systemPrefs";
      String _JAVA = ".java";
      String _USERPREFS = ".userPrefs";
      String _SYSTEMROOT = "java.util.prefs.systemRoot";
      String _USERROOT = "java.util.prefs.userRoot";
      // The scratch path property comes from the application prefix, e.g.
      // "oracle.installer.scratchPath" for the application name "installer".
      String _SCRATCHPATH = getSystemPropertyPrefix() + "scratchPath";
      String sTempLoc = System.getProperty(_SCRATCHPATH);

      String sSystemPrefs = OiixPathOps.concatPath(sTempLoc, _SYSTEMPREFS);
      String sUserDir = OiixPathOps.concatPath(sTempLoc, _JAVA);
      sUserDir = OiixPathOps.concatPath(sUserDir, _USERPREFS);
      OiixFileOps.mkdirs(new File(sSystemPrefs));
      OiixFileOps.mkdirs(new File(sUserDir));

      // Both preference roots are set to the scratch path itself, not to the .systemPrefs or
      // .java/.userPrefs directories made above.
      props.setProperty(_SYSTEMROOT, sTempLoc);
      props.setProperty(_USERROOT, sTempLoc);
      setSystemProperties(props);
    }
  }

  /**
   * Display the banner.
   */
  public static void displayBanner()
  {
    String sProductName = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_OUI_NAME");
    String[] sArgs =
    {
      OiicInstVersion.getCopyrightCurrentYear()
    };
    OiiolTextLogger.writeMessageToConsole(sProductName + ", " + OiicInstVersion.getVersionString());
    OiiolTextLogger.writeMessageToConsole("S_BANNER_COPYRIGHT", sArgs);
    OiiolTextLogger.writeMessageToConsole("");
  }

  /**
   * print Help message.
   * Only options that are published, or all options in debug mode, are listed.
   * @return the published help command line options as a string
   */
  protected String displayHelp()
  {
    StringBuffer sb = new StringBuffer("");
    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_TITLE")).append(NEW_LINE);
    OiiolTextLogger.writeMessageToConsole("S_HELP_TITLE", null);

    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_LINE")).append(
        NEW_LINE);
    OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_LINE", null);

    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_TITLE")).append(
        NEW_LINE);
    OiiolTextLogger.writeMessageToConsole("");      // do this for blank line
    OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_TITLE", null);

    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_GENERIC_SFX"))
        .append(NEW_LINE);
    OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_GENERIC_SFX", null);

    if (OiixInstallUtil.isUnix())
    {
      sb.append(
          OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_NATIVE_SFX_UNIX"))
          .append(NEW_LINE);
      OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_NATIVE_SFX_UNIX", null);

      sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_LAUNCHER_UNIX"))
          .append(NEW_LINE);
      OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_LAUNCHER_UNIX", null);
    }
    else
    {
      sb.append(
          OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_NATIVE_SFX_WINDOWS"))
          .append(NEW_LINE);
      OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_NATIVE_SFX_WINDOWS", null);

      sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_COMMAND_LAUNCHER_WINDOWS"))
          .append(NEW_LINE);
      OiiolTextLogger.writeMessageToConsole("S_HELP_COMMAND_LAUNCHER_WINDOWS", null);
    }

    sb.append(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_HELP_OPTIONS_TITLE")).append(
        NEW_LINE);
    OiiolTextLogger.writeMessageToConsole("");
    OiiolTextLogger.writeMessageToConsole("S_HELP_OPTIONS_TITLE", null);

    if (null != m_oCmdLineOptions)
    {
      for (OiicCmdLineProperty cmdOption : m_oCmdLineOptions)
      {
        String sHelpId = cmdOption.getHelpId();
        boolean bPublish = cmdOption.isPublished();
        // In debug mode unpublished options are listed too, and options without a help id are
        // always skipped.
        boolean bDebug = Boolean.getBoolean(getSystemPropertyPrefix() + "debug");
        if (bPublish || bDebug)
        {
          if (sHelpId != null)
          {
            String sHelpMessage = OiixResourceBundle.getStringFromFullyQualifiedID(sHelpId);
            sb.append(sHelpMessage).append(NEW_LINE);
            OiiolTextLogger.writeMessageToConsole(sHelpMessage + NEW_LINE);
          } /* if sHelpId != null */
        } /* if bPublish || bDebug */
      }
    }
    String sList = System.getProperty("example_ids");
    if (sList != null)
    {
      // example_ids is split on commas with no trimming, and each entry is treated as a message
      // key when written to the console.
      String[] options = sList.split(OiicBaseApp.DELIM);
      for (String option : options)
      {
        sb.append(option).append(NEW_LINE);
        OiiolTextLogger.writeMessageToConsole(option, null);
      }
    }
    return sb.toString();
  }

  /**
   * get the Java properties "resouce bundle" from the appropriate "_app.properties" file.
   * @return the properties of the resource bundle
   * @throws OiicInvalidCmdLineException if the resource bundle is missing
   */
  protected Properties getResourceProperties()
    throws OiicInvalidCmdLineException
  {
    Properties props = new Properties();
    ResourceBundle res;
    try
    {
      res = ResourceBundle.getBundle(getPropFileName());
    }
    catch (MissingResourceException e)
    {
      res = null;
    }

    if (res == null)
    {
      // The exit code is set to -1 before the exception, so a missing bundle also fails the
      // process exit status.
      OiicExitCode.setExitCode(-1);
      String args[] =
      {
        getPropFileName()
      };
      String sErrMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25009", args);
      args[0] = sErrMsg;
      sErrMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-25008", args);
      throw new OiicInvalidCmdLineException(sErrMsg);
    }

    try
    {
      // keySet includes parent-bundle keys, so locale-specific bundles inherit base entries.
      for (String key : res.keySet())
      {
        props.setProperty(key, res.getString(key));
      }
    }
    catch (MissingResourceException me)
    {
      me.printStackTrace();
    }
    return props;
  }

  /**
   * get a list of options and values.
   * Remaining resource properties are set as system properties
   * unless they are set already.
   * @return the command line options, or null if there are no resource properties
   * @throws OiicInvalidCmdLineException if the resource bundle is missing
   */
  protected List<OiicCmdLineProperty> setupAppProperties()
    throws OiicInvalidCmdLineException
  {
    Properties props = getResourceProperties();
    if ((null == props) || (props.size() == 0))
    {
      return null;
    }
    List<OiicCmdLineProperty> oList = new ArrayList<OiicCmdLineProperty>(20);

    // Type codes: 0 string, 1 boolean, 2 inverse boolean, 3 SRVM boolean, 4 SRVM string;
    // getValForType and getDefValForType rely on these codes.
    parseProps(props, "StringProps", OiicCmdLineProperty.STRING_TYPE, getSystemPropertyPrefix(), oList);
    parseProps(props, "BoolProps", OiicCmdLineProperty.BOOL_TYPE, getSystemPropertyPrefix(), oList);
    // inverse bool properties
    parseProps(props, "NegBoolProps", OiicCmdLineProperty.NEG_BOOL_TYPE, getSystemPropertyPrefix(), oList);
    // SRVM properties
    parseProps(props, "SRVMBoolProps", OiicCmdLineProperty.SRVM_BOOL_TYPE, "oracle.srvm.", oList);
    parseProps(props, "SRVMStringProps", OiicCmdLineProperty.SRVM_STRING_TYPE, "oracle.srvm.", oList);

    Properties defProps = getDefaultsOverriden();
    Properties sysProps = System.getProperties();
    Enumeration propNames = props.propertyNames();
    // The list keys and the publish/helpid keys were removed by parseProps, so only the remaining
    // bundle entries become system properties, and only when they are unset.
    while (propNames.hasMoreElements())
    {
      String propName = (String) propNames.nextElement();
      if (sysProps.getProperty(propName) == null)
      {
        String propVal = (String) props.get(propName);
        sysProps.put(propName, propVal);
        defProps.put(propName, propVal);
      }
    }
    return oList;
  }

  private String[] parseProps(Properties props, String sListName, int type, String prefix,
      List<OiicCmdLineProperty> oList)
  {
    String[] options = null;
    String sList = props.getProperty(sListName);
    if (sList != null)
    {
      // Names are not trimmed, so "a, b" gives the option " b" with a leading space.
      options = sList.split(OiicBaseApp.DELIM);
      for (String option : options)
      {
        try
        {
          OiicCmdLineProperty cmdProp = new OiicCmdLineProperty(option, type);
          if (props.getProperty(option + _PUBLISH) != null)
          {
            boolean bPublish = Boolean.parseBoolean(props.getProperty(option + _PUBLISH));
            cmdProp.setPublished(bPublish);
          }
          cmdProp.setSysPropertyPrefix(prefix);
          cmdProp.setHelpId(props.getProperty(option + _HELPID));
          oList.add(cmdProp);
          // no need for these keys (StringProps/BoolProps/publish/helpid)
          props.remove(sListName);
          props.remove(option + _PUBLISH);
          props.remove(option + _HELPID);
        }
        catch (MissingResourceException me)
        {
          me.printStackTrace();
        }
      } /* for String option:options */
    }
    return options;
  }

  /**
   * Returns the resource bundle file name for the application.
   * @return the resource bundle file name
   */
  protected String getPropFileName()
  {
    return getAppName() + "_app";
  }

  /**
   * Returns the value set for an option of the given type when it is specified.
   * @param type variable type.
   * @return the string representation of the type
   */
  static String getValForType(int type)
  {
    // A string option (types 0 and 4) given with no value yields the empty string.
    String sVal = "";
    switch (type)
    {
      case OiicCmdLineProperty.BOOL_TYPE:
      case OiicCmdLineProperty.SRVM_BOOL_TYPE:
        sVal = OiicBaseApp.TRUE;
        break;
      case OiicCmdLineProperty.NEG_BOOL_TYPE:
        sVal = OiicBaseApp.FALSE;
        break;
    }
    return sVal;
  }

  /**
   * Returns the default value for variable based on type.
   * @param type variable type.
   * @return the default string representation of the type
   */
  static String getDefValForType(int type)
  {
    // Types outside 0 to 4 give null, which Properties.put in initBooleanDefaults would reject.
    String sVal = null;
    switch (type)
    {
      case OiicCmdLineProperty.STRING_TYPE:
      case OiicCmdLineProperty.SRVM_STRING_TYPE:
        sVal = "";
        break;
      case OiicCmdLineProperty.BOOL_TYPE:
      case OiicCmdLineProperty.SRVM_BOOL_TYPE:
        sVal = OiicBaseApp.FALSE;
        break;
      case OiicCmdLineProperty.NEG_BOOL_TYPE:
        sVal = OiicBaseApp.TRUE;
        break;
    }
    return sVal;
  }

  /**
   * Log the contents of the product properties.
   * @param props names of properties
   */
  public static void logProperties(Properties props)
  {
    Set<String> propList = props.stringPropertyNames();
    for (String propName : propList)
    {
      OiiolTextLogger.appendText("Set " + propName + " to " + props.get(propName));
    }
  }

  /**
   * Returns true if a response file is specified; otherwise, returns false.
   * @return true if a response file is specified
   */
  protected static boolean isResponseFileSpecified()
  {
    String sRespFileArg = System.getProperty("oracle.installer.responseFile");
    return !(StringUtil.isNullOrEmpty(sRespFileArg, true));
  }

  /**
   * @return true if command line args are provided.
   */
  private boolean areCommandLineArgsSpecified()
  {
    return !(OiixUtil.isEmpty(getCommandLineArgs()));
  }

  /**
   * Return whether response file is required to run. It returns true in
   * silent mode without command line variables.
   * @return whether response file is required to run
   */
  protected boolean isResponseFileRequired()
  {
    return(OiixInstallUtil.isSilent() && !areCommandLineArgsSpecified());
  }

  /**
   * Copy the logs to the calling node on remote invocation.
   * @param calledNodeName The node name for log transfer, may be null.
   */
  protected static void copyLogsToCallingNode(String calledNodeName)
  {
    // copy the system out logs and the text logger log to the calling node
    if (Boolean.getBoolean("oracle.installer.remoteInvocation") && (calledNodeName != null))
    {
      copyLog(calledNodeName, OiixTeePrintStream.getErrFileLoc());
      copyLog(calledNodeName, OiixTeePrintStream.getOutFileLoc());
      copyLog(calledNodeName, OiiolTextLogger.getCurLogFileName());
    }
  }

  /**
   * Copies the specified log file to the calling node.
   * @param calledNodeName The node to copy the log files to
   * @param logFileAbsolutePath The absolute path to the log file to be copied
   */
  private static void copyLog(String calledNodeName, String logFileAbsolutePath)
  {
    try
    {
      OiipgClusterOps.copyLogsToCallingNode(calledNodeName, logFileAbsolutePath);
    }
    catch (OiipgRemoteOpsException e)
    {
      OiiolTextLogger.appendException(e);
    }
  }

  private static void setDefaultOUILoc()
  {
    // Locate the jar file containing this class
    // and then go up two directory levels to get the oui_loc.
    Class oClass = null;
    try
    {
      oClass = Class.forName("oracle.sysman.oii.oiic.OiicBaseApp");
    }
    catch (ClassNotFoundException cnfe)
    {
      cnfe.printStackTrace();
      OiiolTextLogger.appendText("Error occurred while trying to find class oracle/sysman/oii/oiic/OiicBaseApp");
    }

    if (oClass != null)
    {
      // The code-source path of a jar looks like <oui_loc>/lib/<jar>, so two parent steps give
      // oui_loc; a class directory would give a different result.
      String oui_loc = oClass.getProtectionDomain().getCodeSource().getLocation().getPath();

      if (!StringUtil.isNullOrEmpty(oui_loc, true))
      {
        // go up two directory levels
        oui_loc = OiixPathOps.getParentDir(oui_loc); // remove the jar file
        oui_loc = OiixPathOps.getNativeForm(OiixPathOps.getParentDir(oui_loc)); // remove the lib directory
        System.setProperty("oracle.installer.oui_loc", oui_loc);
      }
    }
  }

  private static void setClusterEnabled()
  {
    // The local flag takes priority; when neither flag is set, local mode is switched on.
    if (Boolean.getBoolean("oracle.installer.local"))
    {
      // install on the local node only
      System.setProperty("oracle.installer.clusterEnabled", FALSE);
    }
    else if (!Boolean.getBoolean("oracle.installer.clusterEnabled"))
    {
      // cluster not enabled, so run locally
      System.setProperty("oracle.installer.local", TRUE);
    }
  }

  private static void setSrvmTracing()
  {
    String val = DefaultOraparamIni.getOraparamProfileString("IGNORECLUSTER", "false");
    boolean isIgnoreCluster = Boolean.parseBoolean(val);
    // Tracing is turned on only in debug mode, and not when IGNORECLUSTER in the oraparam profile
    // is true.
    if (OiixInstallUtil.isDebug() && !isIgnoreCluster)
    {
      OiipgSRVMTracing.setTraceEnabled(true);
      OiipgSRVMTracing.setTraceLevel(5);
    }
  }

  /**
   * Update the locale of the installer.
   * @param sysProps system properties
   */
  private static void setLocale(Properties sysProps)
  {
    String sNls = sysProps.getProperty("oracle.installer.nlsEnabled");
    if (!Boolean.parseBoolean(sNls))
    {
      // NLS disabled or unset means English, whatever the platform locale is.
      Locale.setDefault(OiixLanguage.ENGLISH);
    }
    else
    {
      Locale.setDefault(OiixLanguage.getDefaultLocale());
    }
  }

  /**
   * gets the comma separated list of invalid command line arguments.
   * @return the list of all invalid command line arguments
   */
  protected String getInvalidCommandLineArgsList()
  {
    StringBuffer sbRet = new StringBuffer();
    List<String> invalidCmdArgs = getInvalidArgsList();
    // This assumes invalid arguments exist; it is called only after anyInvalidArgsFound returns
    // true, otherwise the list is null.
    int iSize = invalidCmdArgs.size();

    String comma = ", ";
    String quote = "'";

    int i = 0;
    for (String invalidCmdArg : invalidCmdArgs)
    {
      sbRet.append(quote).append(invalidCmdArg).append(quote);
      // Joins as 'a', 'b' with no comma after the last entry.
      if (i + 1 < iSize)
      {
        sbRet.append(comma);
      }
      i++;
    }
    return sbRet.toString();
  }

  /**
   * Formats the invalid command line arguments message.
   * @return the formatted invalid command line message
   */
  protected String formatInvalidArgsMsg()
  {
    String sbMsg = getInvalidCommandLineArgsList();
    String[] msgparams =
    {
      sbMsg, getAppName()
    };
    return OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
        "OUI-25001", msgparams);
  }
}
