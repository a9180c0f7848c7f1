/*
 * Exposes the installer's parameter-file settings through static methods that forward to
 * DefaultOraparamIni, alongside string constants that name the sections and keys those settings
 * live under. Most methods are one-line pass-throughs that keep no local state, and the overloads
 * without a section argument fix the section to SECTION_NAME. The only state held here is a
 * Boolean for the suppress-ignore-warnings setting, filled on the first isSuppressIgnoreWarnings
 * call and cleared by reset(). A caller that reloads parameters must therefore call reset(), or
 * that flag keeps its old value.
 */
package oracle.sysman.oii.oiix;

import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.util.ArrayList;
import java.util.Vector;

/**
*   OiixOraparam
*
*  This class gives static access to the oraparam.ini values
*  held by DefaultOraparamIni.
*
 */
public class OiixOraparam
{
	/**
	 * Section used by the getOraparamProfileString and getOraparamProfileStringList overloads that
	 * take no section argument, so changing it redirects every such lookup.
	 */
	public static final String SECTION_NAME = "Oracle";
	public static final String IMAGE_SECTION_NAME = "IMAGES";
	public static final String UPDATES_SECTION_NAME = "Updates";
	public static final String PRECLONE_CHECK_SECTION_NAME = "PRECLONE_CHECK";
   /**
    * File name of the parameter file, kept beside the key names so callers can build its path
    * without repeating the literal.
    */
   public static final String DEFAULT_ORAPARAM_NAME = "oraparam.ini";
   public static final String SOURCE_VARIABLE_NAME = "SOURCE";
   public static final String LIC_VARIABLE_NAME = "LICENSE_LOCATION";
   public static final String LIC_TITLE_VARIABLE_NAME = "LICENSE_TITLE";
   public static final String DEFAULT_HOME_LOCATION_NAME = "DEFAULT_HOME_LOCATION";
   // Added the below two variables to support home6 creation
   public static final String DEFAULT_APPLTOP_LOCATION_NAME = "DEFAULT_APPLTOP_LOCATION";
   public static final String DEFAULT_HOME_NAME = "DEFAULT_HOME_NAME";

   public static final String NLS_ENABLED_NAME = "NLS_ENABLED";
   public static final String NO_BROWSE = "NO_BROWSE";
   public static final String BOOTSTRAP = "BOOTSTRAP";
   public static final String BOOTSTRAP_SIZE = "BOOTSTRAP_SIZE";
   public static final String USE_BUILD_NUMBER = "USE_BUILD_NUMBER";

   public static final String APPLTOP_STAGE = "APPLTOP_STAGE";
   public static final String REGISTRATION_URL = "REGISTRATION_URL";
   public static final String REGISTRATION_KEYWORD = "REGISTRATION_KEYWORD";

   public static final String DISPLAY_VERSION = "DISPLAY_VERSION";

   public static final String CLUSTERWARE = "CLUSTERWARE";
   public static final String VENDORCLUSTERWARE = "VENDORCLUSTERWARE";

   public static final String OUI_LOCATION = "OUI_LOCATION";

   public static final String RUN_RECOMMENDED_CONFIGTOOLS_FIRST = "RUN_RECOMMENDED_CONFIGTOOLS_FIRST";

   public static final String RUN_OUICA = "RUN_OUICA";
   public static final String SHOW_HOSTNAME = "SHOW_HOSTNAME";

   public static final String CREATE_OLD_STYLE_REGENTRIES= "CREATE_OLD_STYLE_REGENTRIES";
   public static final String USE_RUNNING_COUNT_FOR_DEFAULTS= "USE_RUNNING_COUNT_FOR_DEFAULTS";

   public static final String USE_PREREQ_CHECKER="USE_PREREQ_CHECKER";
   public static final String USE_OLD_INSTALL_PREREQS="USE_OLD_INSTALL_PREREQS";

   public static final String ALWAYS_RUN_CONFIG = "ALWAYS_RUN_CONFIG";
   public static final String SUPPRESS_IGNORE_WARNINGS = "SUPPRESS_IGNORE_WARNINGS";

   /**
    * String values of the SHOW_HOSTNAME key, paired below with int codes 0, 1 and 2 in the order
    * never, always, conditional.
    */
   public final static String S_ALWAYS_SHOW_HOSTNAME = "ALWAYS_SHOW";
   public final static String S_NEVER_SHOW_HOSTNAME = "NEVER_SHOW";
   public final static String S_CONDITION_SHOW_HOSTNAME = "CONDITION_SHOW";

   /**
    * Note that the int order differs from the string order above, where always comes first, so
    * compare by name rather than by position.
    */
   public static final int NUM_NEVER_SHOW_HOSTNAME = 0;
   public static final int NUM_ALWAYS_SHOW_HOSTNAME = 1;
   public static final int NUM_CONDITION_SHOW_HOSTNAME = 2;

   public static final String SHOW_VERSION_SUMMARY = "SHOW_VERSION_SUMMARY";

   public static final String AUTOOUI = "AUTOOUI";
   public static final String S_AUTOOUI_DEFAULT = "DEFAULT";
   public static final String S_AUTOOUI_ALWAYS = "ALWAYS";
   public static final String S_AUTOOUI_NEVER = "NEVER";

   public static final String S_ALWAYS_IF_NEW_OR_VERSION_GTE
      = "ALWAYS_IF_NEW_OR_VERSION_GTE";

   public static final String S_DEINSTALL_COMPONENTS = "DEINSTALL_COMPONENTS";

   // silent graphics parameter for background graphics and splash screen images
   public static final String S_BACKGROUND_IMAGE = "BACKGROUND_IMAGE";
   public static final String S_SPLASH_IMAGE = "SPLASH_IMAGE";

   // ext jars location
   public final static String EXT_JLIB = "EXT_JLIB";
   public final static String EXT_BIN = "EXT_BIN";
   public final static String EXT_LIB = "EXT_LIB";
   public final static String S_SILENT_VARIABLE_VALIDATION = "SILENT_VARIABLE_VALIDATION";
   /**
    * Boxed so that null can mean "not read yet"; isSuppressIgnoreWarnings fills it on its first
    * call and only reset() sets it back to null.
    */
   private static java.lang.Boolean _bSuppressWarningFlag = null;

//	 HTTP_RETRY_COUNT
//	Number of retries to be done when using http protocol.
//	Default is "3".
//
//	HTTP_RETRY_INTERVAL
//	Time interval (in milli seconds) to be used between successive retries when using http protocol
//	Default is "1000".
  public final static String S_HTTP_RETRY_COUNT = "HTTP_RETRY_COUNT";
  public final static String S_HTTP_RETRY_INTERVAL = "HTTP_RETRY_INTERVAL";
  /**
   * Kept as strings because getHttpRetryCount and getHttpRetryInterval return String, so a caller
   * needing numbers must parse, e.g. "1000" to 1000 ms between retries.
   */
  public final static String DEFAULT_HTTP_RETRY_COUNT = "3";
  public final static String DEFAULT_HTTP_RETRY_INTERVAL = "1000";

   public static final String SUPPORT_POLICY_LOCATION = "SUPPORT_POLICY_LOCATION";
   public static final String SUPPORT_POLICY_NAME = "SUPPORT_POLICY_NAME";

   public final static String SUPPORT_POLICY_DEFAULT_NAME
      = "Oracle Technical Support Policy";
   public final static String SUPPORT_POLICY_LOCATION_DEFAULT
      = "http://www.oracle.com/support/policies.html";

   public static final String JRE_MEMORY_OPTIONS = "JRE_MEMORY_OPTIONS";
   /**
    * Written in JVM option form, "-mx" followed by a size, here 150 MB of maximum heap.
    */
   public static final String DEFAULT_JRE_MEMORY_OPTIONS = "-mx150m";
   
   public static final String JAVA_OPTIONS = "JAVA_OPTIONS";
   public static final String HOTSPOT_JAVA_OPTIONS = "HOTSPOT_JAVA_OPTIONS";
   public static final String IBM_JAVA_OPTIONS = "IBM_JAVA_OPTIONS";
   public static final String JROCKIT_JAVA_OPTIONS = "JROCKIT_JAVA_OPTIONS";
   
   public static final String VM_TYPES = "VM_TYPES";
   /**
    * Values that a VM_TYPES setting may hold, each matching by name one of the HOTSPOT_, IBM_ and
    * JROCKIT_JAVA_OPTIONS keys above.
    */
   public static final String VM_TYPE_HOTSPOT = "HotSpot";
   public static final String VM_TYPE_IBM = "IBM";
   public static final String VM_TYPE_JROCKIT = "JRockit";
   
   public static final String MIN_ORACLE_HOME_SPACE = "MIN_ORACLE_HOME_SPACE";
   public static final String MSVCREDIST_LOC = "MSVCREDIST_LOC";
   public static final String MSVCREDIST_FLAGS = "MSVCREDIST_FLAGS";
   public static final String MSVCREDIST_INSTALL = "MSVCREDIST_INSTALL";
   public static final String RESPONSE_FILE  = "RESPONSE_FILE";
   public static final String ADDITIONAL_COMPONENTS  = "ADDITIONAL_COMPONENTS";
   public static final String JRE_LOCATION = "JRE_LOCATION";
   public static final String OUI_VERSION = "OUI_VERSION";
   public static final String BOOTSTRAP_COMPS = "BOOTSTRAP_COMPS";
   public static final String UMASK = "UMASK";
   public static final String IGNORECLUSTER = "IGNORECLUSTER";
	 public static final String LIBRARIES = "LIBRARIES";
	 public static final String SCRIPTS = "SCRIPTS";
	 public static final String TEMPLATES = "TEMPLATES";

   public static final String DEFAULT_SERVER = "DefaultServer";
   public static final String UPDATE_VERSION = "UPDATE_VERSION";
   public static final String UPDATE_BUGID = "UPDATE_BUGID";

	 /**
	 * The constructor is private, so no instance of this
	 * class can be created.
	 */
   private OiixOraparam()
   {
   }
	/**
	 * Resets DefaultOraparamIni first, then drops the cached warning flag, so the next
	 * isSuppressIgnoreWarnings call reads the freshly reset state instead of the old value.
	 */
	public static void reset()
	{
		DefaultOraparamIni.reset();
		_bSuppressWarningFlag = null;
		// Removes the oracle.installer.paramFile system property only if it is set, so after reset
		// no parameter-file path is left in the system properties.
		if(System.getProperty("oracle.installer.paramFile",null) != null)
        {
            System.getProperties().remove("oracle.installer.paramFile");
        }	
	}
   /**
    *  This static method returns the variable names of section sectionName.
    *
    */
   public static java.util.Vector<String> 
			getOraparamSectionVarNames( String sectionName )
   {
      // Hands back whatever Vector DefaultOraparamIni returns; no copy is made here, so changes a
      // caller makes reach that same object.
      return DefaultOraparamIni.getOraparamSectionVarNames( sectionName );
   }
	/**
    *  This static method allows calling methods to get values for
    *  the key "name" of section "Oracle".
    *
    */
   public static String getOraparamProfileString( String name, String sDefValue )
   {
      // Same as the three-argument form with SECTION_NAME, e.g. a call with "SOURCE" looks up key
      // SOURCE in section "Oracle"; sDefValue is passed through unchanged.
      return DefaultOraparamIni.getOraparamProfileString( SECTION_NAME, name, sDefValue );
   }
	
   /**
    * List form of the lookup above, also fixed to SECTION_NAME, with the default array passed
    * through as given.
    */
   public static String[] getOraparamProfileStringList (String name, String[] sDefValue)
   {
      return DefaultOraparamIni.getOraparamProfileStringList(SECTION_NAME, name, sDefValue);
   }
   /**
    *  This static method allows calling methods to get values for
    *  the key "name" of section sectionName.
    *
    */
   public static String getOraparamProfileString(String sectionName,
                                                 String name, String sDefValue )
   {
        // Use this form for keys outside "Oracle", e.g. IMAGE_SECTION_NAME or
        // UPDATES_SECTION_NAME.
        return DefaultOraparamIni.getOraparamProfileString( sectionName, name, sDefValue );
   }
   public static String[] getOraparamProfileStringList (String sectionName, String name, String[] sDefValue)
   {
      return DefaultOraparamIni.getOraparamProfileStringList(sectionName, name, sDefValue);
   }
   
	/**
	 * This and the boolean, long and list getters that follow forward on every call and cache
	 * nothing, unlike isSuppressIgnoreWarnings.
	 */
	public static boolean alwaysRunConfig() 
	{
	   return DefaultOraparamIni.alwaysRunConfig();
	}
	
	public static boolean useOldInstallPrereqs() {
		return DefaultOraparamIni.useOldInstallPrereqs();
	}
	
   public static boolean usePrereqChecker() {
      return DefaultOraparamIni.usePrereqChecker();
   }

	public static boolean useRunningCountForDefaults() {
		return DefaultOraparamIni.useRunningCountForDefaults();
	}
	
	public static boolean createOldStyleRegEntries() {
		return DefaultOraparamIni.createOldStyleRegEntries();
	}

   public static boolean showVersion() {
      return DefaultOraparamIni.showVersion();
   }
	
	public static boolean isBootstrapMode() {
		return DefaultOraparamIni.isBootstrapMode();
	}
	
	public static long getBootstrapSize() {
		return DefaultOraparamIni.getBootstrapSize();
	}

   public static ArrayList<String> getDeinstallComponents() {
      return DefaultOraparamIni.getDeinstallComponents();
   }

	public static String[] getClusterwareInfo()
	{
		// Calls DefaultOraparamIni's two-argument list overload with CLUSTERWARE as its first
		// argument instead of going through SECTION_NAME; the String[] cast makes the null default
		// pick that overload rather than an ambiguous one.
		return DefaultOraparamIni.getOraparamProfileStringList
                                                         (CLUSTERWARE,(String[])null);
	}

	public static boolean isVendorClusterware()
	{
		return DefaultOraparamIni.isVendorClusterware();
	}

	public static boolean canIgnoreBuildNumber()
	{
		return DefaultOraparamIni.canIgnoreBuildNumber();
	}

	public static boolean isApplTopStage()
	{
		return DefaultOraparamIni.isApplTopStage();
	}

	public static boolean isRegisterBeforeUse()
	{
		return DefaultOraparamIni.isRegisterBeforeUse();
	}

	public static String getRegistrationURL()
	{
		return DefaultOraparamIni.getRegistrationURL();
	}

	public static String getRegistrationKeyword()
	{
		return DefaultOraparamIni.getRegistrationKeyword();
	}

      /**
       * Like the getters above, these forward to DefaultOraparamIni on each call.
       */
      public static boolean runRecommendedConfigToolsFirst()
      {
             return DefaultOraparamIni.runRecommendedConfigToolsFirst();
      }

      public static String getOuicaScriptName()
      {
             return DefaultOraparamIni.getOuicaScriptName();
      }

      public static int getShowHostNameValue()
      {
           // The int that comes back is meant to be compared with the NUM_*_SHOW_HOSTNAME codes
           // defined above.
           return DefaultOraparamIni.getShowHostNameValue();
      }

      public static boolean isSuppressIgnoreWarnings()
      {
	     // Reads the setting only while the cache is null; later calls return the stored value
	     // until reset() clears it, even if the underlying parameters change.
	     if(null == _bSuppressWarningFlag)
	         _bSuppressWarningFlag = DefaultOraparamIni.isSuppressIgnoreWarnings();
               
           // Auto-unboxes the cached Boolean, which was set just above if it had been null.
           return _bSuppressWarningFlag;
      }
      public static boolean canShowSummaryVersion()
      {
         return DefaultOraparamIni.canShowSummaryVersion();
      }
      public static String getAutoOUIInstall()
      {
         return DefaultOraparamIni.getAutoOUIInstall();
      }

      public static boolean ifExtPathSet()
      {
           return DefaultOraparamIni.ifExtPathSet();
      }

      public static String getBackgroundImage()
      {
            return DefaultOraparamIni.getBackgroundImage();
      }

      public static String getSplashImage()
      {
            return DefaultOraparamIni.getSplashImage();
      }
	 

    /**
     * Despite the "is" prefix, returns text: Boolean.toString yields "true" or "false" for the
     * flag DefaultOraparamIni reports.
     */
    public static String isSilentVarValidation()
    {
          return java.lang.Boolean.toString(DefaultOraparamIni.isSilentVarValidation());
    }
    /**
     * Returns the http retry count.
     *
     * @return <code>String</code>
     */
    public static String getHttpRetryCount() {
	// Returned as text, so parse it before use; DEFAULT_HTTP_RETRY_COUNT holds the documented
	// default "3".
	return DefaultOraparamIni.getHttpRetryCount();
    }

    /**
     * Returns the http retry interval in milliseconds.
     *
     * @return <code>String</code>
     */
    public static String getHttpRetryInterval() {
	// Also text, in milliseconds; DEFAULT_HTTP_RETRY_INTERVAL holds "1000".
	return DefaultOraparamIni.getHttpRetryInterval();
    }

    public static String getJreMemoryOptions(){
	// Result is JVM option text in the same form as DEFAULT_JRE_MEMORY_OPTIONS, ready to pass to a
	// Java launch command.
	return DefaultOraparamIni.getJreMemoryOptions();
    }

}
