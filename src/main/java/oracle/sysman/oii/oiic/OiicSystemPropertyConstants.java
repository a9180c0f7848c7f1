/*
 * Collects, as compile-time String constants, the key names of the installer's settings, so each
 * key is spelled once and referenced by symbol wherever it is read or set. The interface declares
 * no methods and keeps no state. Any class can refer to a key as OiicSystemPropertyConstants.NAME,
 * and a class that implements the interface can use the names unqualified. Most values share the
 * prefix "oracle.installer.", but a few use another prefix or none at all. Some pairs of constant
 * names resolve to the very same key string, so reading through one name sees what was set through
 * the other.
 */
package oracle.sysman.oii.oiic;

/**
 * Every field here is a compile-time constant, so the Java compiler copies its value into each
 * class that references it. A changed value therefore reaches a caller only after that caller is
 * recompiled. Any place that writes the same key out as a literal string must be changed by hand
 * as well.
 */
public interface OiicSystemPropertyConstants
{
  // Define system property constants
  public static final String ADD_LANGS = "oracle.installer.addLangs";
  /**
   * Java property keys are case-sensitive, so the casing inside each value is part of the key.
   * That includes the camel case here, the upper case of APPLTOP or ORACLE_HOME, and the all-lower
   * case of copythreads. Altering the case produces a different, unrelated key.
   */
  public static final String ADD_NODE  = "oracle.installer.addNode";
  public static final String ALERT_IF_OH_IN_BASE            = "oracle.installer.alertIfOHInBase";
  public static final String ALERT_IF_OH_NOT_IN_BASE        = "oracle.installer.alertIfOHNotInBase";
  /**
   * APPLTOP and APPLTOP_NAME keep their suffix in upper case inside the value. So do ORACLE_HOME,
   * ORACLE_HOME_NAME, DISTRIBUTION_NAME and DISTRIBUTION_VERSION further down.
   */
  public static final String APPLTOP            = "oracle.installer.APPLTOP";
  public static final String APPLTOP_NAME       = "oracle.installer.APPLTOP_NAME";
  public static final String ATTACH_HOME        = "oracle.installer.attachHome";
  public static final String ATTACH_SUITE       = "oracle.installer.attachSuite";
  public static final String INSTALL_ADDON      = "oracle.installer.installaddons";
  public static final String ADDON_LOC          = "oracle.installer.addonLoc";
  public static final String REMOVE_HOME        = "oracle.installer.removeHome";
  public static final String UPDATE_NODE_LIST   = "oracle.installer.updateNodeList";
  public static final String UPDATE_HOME_DEPS   = "oracle.installer.updateHomeDeps";
  public static final String BOOTSTRAP          = "oracle.installer.bootstrap";
  public static final String CLEAN_UP_ON_EXIT   = "oracle.installer.cleanUpOnExit";
  public static final String CLONE                      = "oracle.installer.clone";
  public static final String CLUSTER_ENABLED    = "oracle.installer.clusterEnabled";
  public static final String CLUSTER_LIST       = "oracle.installer.clusterlist";
  public static final String CLUSTER_SWITCH     = "oracle.installer.clusterSwitch";
  public static final String COMPATIBILITY      = "oracle.installer.compatibility";
  public static final String CONFIG             = "oracle.installer.config";
  public static final String CONSOLE            = "oracle.installer.console";
  public static final String COPY                             = "oracle.installer.copy";
  /**
   * The value is written all in lower case ("copythreads"), unlike the camel-case COPY and
   * CRS_LOCATION around it.
   */
  public static final String COPY_THREADS       = "oracle.installer.copythreads";
  public static final String CRS_LOCATION       = "oracle.installer.crsLocation";
  public static final String DEBUG                              = "oracle.installer.debug";
  public static final String DEFAULT_HOME_NAME   = "oracle.installer.defaultHomeName";
  public static final String DEINSTALL          = "oracle.installer.deinstall";
  public static final String DESTINATION_FILE   = "oracle.installer.destinationFile";

  public static final String DISTRIBUTION_NAME  = "oracle.installer.DISTRIBUTION_NAME";
  public static final String DISTRIBUTION_VERSION       = "oracle.installer.DISTRIBUTION_VERSION";
   /**
    * The constant name and the key wording differ. The key actually supplied is
    * "oracle.installer.dynamicLoadOnPrereqRetry".
    */
   public static final String DYNAMIC_LOAD_PREREQ_RETRY="oracle.installer.dynamicLoadOnPrereqRetry";
  public static final String ENTRY_POINT                        = "oracle.installer.entryPoint";
  /**
   * This value and EXIT_CONFIG_LOC below use underscores ("exec_location", "exit_config_loc")
   * rather than camel case. The exact spelling is the key.
   */
  public static final String EXEC_LOC           = "oracle.installer.exec_location";
  public static final String EXIT_CONFIG_LOC    = "oracle.installer.exit_config_loc";
  public static final String EXIT_ON_PREREQ_FAILURE = "oracle.installer.exitOnPrereqFailure";
  public static final String EXIT_ON_VAR_VALIDATION_FAILURE = "oracle.installer.exitOnVarValidationFailure";
  public static final String FORCE              = "oracle.installer.force";
  /**
   * ALL_DEP_HOMES and DEP_HOMES_ONLY are two separate keys ("allDepHomes" and "depHomesOnly").
   * Setting one leaves the other unset.
   */
  public static final String ALL_DEP_HOMES      = "oracle.installer.allDepHomes";
  public static final String DEP_HOMES_ONLY = "oracle.installer.depHomesOnly";
  public static final String INSTALL_DIR_LOC        = "oracle.installer.installDirLoc";
  public static final String INVENTORY_LOCATION   = "oracle.installer.inventory_location";
  public static final String FORCE_CLONE        =                "oracle.installer.forceClone";
  /**
   * This key lives under "oracle.srvm." rather than "oracle.installer.". A search or filter on the
   * installer prefix alone will not find it.
   */
  public static final String FORM_CLUSTER       = "oracle.srvm.formCluster";
  public static final String HELP                               = "oracle.installer.help";
  public static final String IGNORE_PATCH_CONFLICTS = "oracle.installer.ignorePatchConflicts";
  public static final String INSTALL_PROPS      = "oracle.installer.installprops";
  public static final String INSTALL_ADDCOMPS   = "oracle.installer.installAdditionalComponents";
  public static final String INSTALLER_LOCATION = "oracle.installer.installerLocation";
  /**
   * The name and the value disagree. The key this constant supplies is
   * "oracle.installer.logFilePath", so code using this constant and code using that literal key
   * work with one and the same setting.
   */
  public static final String INVOKING_NODE_FILE_PATH      = "oracle.installer.logFilePath";
  public static final String INVOKING_NODE_NAME               = "oracle.installer.invokingNodeName";
  public static final String INVPTRLOC                        = "oracle.installer.invPtrLoc";
  public static final String JRE_LOC                          = "oracle.installer.jre_loc";
  /**
   * LIB_LOC ("lib_loc") and LIBRARY_LOC ("library_loc") are distinct keys despite their similar
   * names, and a value set under one is not visible under the other.
   */
  public static final String LIB_LOC                          = "oracle.installer.lib_loc";
  public static final String LIBRARY_LOC        = "oracle.installer.library_loc";
  public static final String LOCAL                              = "oracle.installer.local";
  public static final String REMOTE_INVOCATION  = "oracle.installer.remoteInvocation";

  public static final String LOG_LEVEL          = "oracle.installer.logLevel";
  public static final String LOG_LOC            = "oracle.installer.log_loc";
  public static final String MONITOR_FILE       = "oracle.installer.monitorFile";
  /**
   * The key is spelled "NatLibDir", with capitals, rather than matching the constant's
   * NATIVE_LIB_DIR wording.
   */
  public static final String NATIVE_LIB_DIR     = "oracle.installer.NatLibDir";
  public static final String NLS_ENABLED        = "oracle.installer.nlsEnabled";
  public static final String NO_LINK            = "oracle.installer.noLink";
  public static final String ONE_CLICK          = "oracle.installer.oneclick";
  public static final String ORACLE_HOME        = "oracle.installer.ORACLE_HOME";
  public static final String ORACLE_HOME_NAME   = "oracle.installer.ORACLE_HOME_NAME";
  public static final String OUI_LOC            = "oracle.installer.oui_loc";
  public static final String PAUSE_BW_DEINSTALL_PHASES = "oracle.installer.pauseBetweenDeinstallPhases";
  public static final String PARAM_FILE         = "oracle.installer.paramFile";

  public static final String PLATFORM           = "oracle.installer.platform";
  public static final String PUT_TIMESTAMP      = "oracle.installer.putTimestamp";

  public static final String PREREQ_CONFIG_LOC  = "oracle.installer.prereqConfigLoc";
  public static final String PREREQ_ENTRY_POINT = "oracle.installer.prereqEntryPoint";
  public static final String PREREQ_LOG_LOC     = "oracle.installer.prereqLogLoc";
  /**
   * This and PREREQ_CONFIG_LOC both hold "oracle.installer.prereqConfigLoc", so they are
   * interchangeable: a value stored under one is the value read under the other. Editing only one
   * of them would split them into two separate keys.
   */
  public static final String PREREQ_CONFIG_LOCATION             = "oracle.installer.prereqConfigLoc";
  public static final String IGNORE_PRE_REQ     = "oracle.installer.ignorePreReq";

  public static final String PRINT_DISK_USAGE   = "oracle.installer.printdiskusage";
  public static final String PRINT_MEMORY       = "oracle.installer.printmemory";
  public static final String PRINT_TIME                 = "oracle.installer.printtime";
  public static final String PRINT_TIME_VERBOSE = "oracle.installer.printtimeverbose";

  public static final String PROXY_HOST         = "oracle.installer.proxyHost";
  public static final String PROXY_PORT         = "oracle.installer.proxyPort";

  public static final String RECORD                             = "oracle.installer.record";
  public static final String REMOTE_ACTIONS     = "oracle.installer.remoteActions";
  public static final String REMOVE_ALL_ONE_OFFS           = "oracle.installer.removeAllOneoffs";
  public static final String REPEAT                             = "oracle.installer.repeat";
  public static final String RESPONSE_FILE      = "oracle.installer.responseFile";
  public static final String PATCHSETBUGLIST_FILE = "oracle.installer.patchsetBugListFile";
  public static final String PAUSE_BEFORE_REMOTE_COPY = "oracle.installer.pauseBeforeRemoteCopy";
  public static final String VERIFY_BUGLIST     = "oracle.installer.verifybuglist";
  public static final String SCRATCH_PATH       = "oracle.installer.scratchPath";

  public static final String SESSION_TYPE       = "oracle.installer.sessionType";
  public static final String SHIPHOME_PROPERTIES_FILE   = "oracle.installer.shprops";
  public static final String SHIPHOME_SUMMARY_FILE      = "oracle.installer.shsummary";
  public static final String SHOW_LOAD_PROGRESS = "oracle.installer.showLoadProgress";
  public static final String SHOW_OCM                   = "oracle.installer.showOCM";
  /**
   * These three keys form a dotted sub-namespace under "oracle.installer.ocm.". SHOW_OCM just
   * above sits directly under "oracle.installer.", so a prefix match on "oracle.installer.ocm."
   * does not include it.
   */
  public static final String OCM_SELECTED               = "oracle.installer.ocm.selected";
  public static final String OCM_EMAIL          = "oracle.installer.ocm.email";
  public static final String OCM_METALINK_PWD   = "oracle.installer.ocm.metaLinkPwd";
  public static final String SHOW_VARIABLES     = "oracle.installer.showVariables";
  public static final String SILENT                             = "oracle.installer.silent";
  public static final String SOURCE_LOC         = "oracle.installer.sourceLoc";
  public static final String SOURCE_TYPE        = "oracle.installer.sourceType";
  public static final String SPLASH                             = "oracle.installer.splash";
  public static final String SPLASH_IMAGE       = "oracle.installer.splashimage";
  public static final String STACK_TRACE_LINES  = "oracle.installer.stackTraceLines";
  public static final String STARTUP_LOC        = "oracle.installer.startup_location";
  public static final String SUMMARY_EXPAND_NODES       = "oracle.installer.summary_expand_nodes";
  public static final String SUPPRESSED_SOURCE  = "oracle.installer.suppressedSource";
  /**
   * TIMESTAMP ("timestamp") and PUT_TIMESTAMP ("putTimestamp") are different keys.
   */
  public static final String TIMESTAMP          = "oracle.installer.timestamp";
  public static final String UNIX_VERSION                               = "oracle.installer.unixVersion";
  public static final String USE_ORACLE_BASE  = "oracle.installer.useORACLE_BASE";
  public static final String WAIT               = "oracle.installer.wait";
  public static final String WELCOME                    = "oracle.installer.welcome";

  /**
   * The three timeout keys share the sub-prefix "oracle.installer.timeout.". The S_ at the front
   * of these constant names does not appear in their values.
   */
  public static final String S_PUBLIC_NODE_TIMEOUT = "oracle.installer.timeout.publicnode";
  public static final String S_PRIVATE_NODE_TIMEOUT = "oracle.installer.timeout.privatenode";
  public static final String S_VIRTUAL_HOSTNAME_TIMEOUT = "oracle.installer.timeout.virtualhostname";
  /**
   * This is not an installer key but the standard Java system property "line.separator". The JVM
   * sets it to the platform's line terminator, for example "\n" on Unix-like systems and "\r\n" on
   * Windows.
   */
  public static final String S_LINE_SEPARATOR = "line.separator";

  public static final String CLUSTERWARE = "oracle.installer.clusterware";
  public static final String S_ENABLE_ROLLING_UPGRADE = "oracle.installer.enableRollingUpgrade";
  public static final String S_SHOW_CLUSTER_SOFTWARE_VERSION = "oracle.installer.showClusterSoftwareVersion";
  /**
   * Going by the value, the key is "alwaysShowNodeSelPageOnClusterSystems". The constant name uses
   * different wording for the same string.
   */
  public static final String S_SHOW_NODE_SEL_PAGE_FOR_SINGLE_INSTANCE = "oracle.installer.alwaysShowNodeSelPageOnClusterSystems";
  public static final String S_ENABLE_CLUSTER_SUPPORT = "oracle.installer.enableClusterSupport";

  /**
   * Both of these values are written entirely in lower case ("compsdeinstall", "removeallfiles").
   */
  public static final String COMPS_DEINSTALL = "oracle.installer.compsdeinstall";
  public static final String REMOVE_ALL_FILES = "oracle.installer.removeallfiles";

  public static final String S_ENABLE_VIRTUAL_HOSTNAME_ENTRY = "oracle.installer.enableVirtualHostNameEntry";



  // Settings for the instantiated add node root script
  public static final String S_ADDNODE_INSTANTIATE_SCRIPT_SRC = "oracle.installer.rootaddnode.source";
  /**
   * Together with S_ADDNODE_INSTANTIATE_SCRIPT_SRC above, these keys share the sub-prefix
   * "oracle.installer.rootaddnode.". The last one, "value_vars", mixes an underscore into the
   * dotted form.
   */
  public static final String S_ADDNODE_INSTANTIATE_SCRIPT_DESTN = "oracle.installer.rootaddnode.destn";
  public static final String S_ADDNODE_INSTANTIATE_SCRIPT_VARS = "oracle.installer.rootaddnode.vars";
  public static final String S_ADDNODE_INSTANTIATE_SCRIPT_VALUE_VARS = "oracle.installer.rootaddnode.value_vars";
  public static final String S_ADDNODE_INSTANTIATE_SCRIPT_DELIMITER = "oracle.installer.rootaddnode.delimiter";

  /**
   * This key is "addnode.excludeFileListFile". The next one is "install.excludeFileListFile", and
   * the two are kept apart only by their middle segment.
   */
  public static final String S_ADDNODE_EXCLUDE_FILE_LIST_FILE = "oracle.installer.addnode.excludeFileListFile";

  public static final String S_INSTALL_EXCLUDE_FILE_LIST_FILE = "oracle.installer.install.excludeFileListFile";

  // Shiphome property for CFS home inventory creation
  public static final String S_CFS_HOME = "oracle.installer.cfs";

  public static final String WARNING_ON_REMOVE_FILES = "oracle.installer.warningonremovefiles";

  /**
   * GLOBALCONTEXT_XML ("globalcontextxml") and OUI_GLOBALVAR_XML further down ("globalvarxml") are
   * different keys.
   */
  public static final String GLOBALCONTEXT_XML = "oracle.installer.globalcontextxml";

  /**
   * The two progress keys share "oracle.installer.progress.". The two estimate keys below share
   * "oracle.installer.remote.".
   */
  public static final String MINIMUM_PROGRESS_SLEEP_INTERVAL = "oracle.installer.progress.minSleepIntervalMillis";
  public static final String PROGRESS_COMPUTOR_CLASS = "oracle.installer.progress.progressComputorClass";
  public static final String ESTIMATED_REMOTE_FILE_COPY_TIME_IN_MILLIS = "oracle.installer.remote.fileCopyTimeEstimate";
  public static final String ESTIMATED_REMOTE_FILE_COPY_TIME_NODE_FACTOR = "oracle.installer.remote.fileCopyTimeEstimateNodeFactor";

  /**
   * These three keys share the "oracle.installer.install." segment with
   * S_INSTALL_EXCLUDE_FILE_LIST_FILE.
   */
  public static final String INSTALL_SHOWPRODUCTNAME = "oracle.installer.install.showproductname";
  public static final String INSTALL_SHOWPRODUCTVERSION = "oracle.installer.install.showproductversion";
  public static final String INSTALL_SHOWINSTALLEDPRODUCTS = "oracle.installer.install.showinstalledproducts";
  /**
   * The value keeps underscores and lower case ("oh_admin_acl").
   */
  public static final String OH_ADMIN_ACL = "oracle.installer.oh_admin_acl";
  public static final String HOME_PERMISSION_CHECK = "oracle.installer.homepermissioncheck";
  public static final String SILENT_VARIABLE_VALIDATION = "oracle.installer.silentVariableValidation";

  public static final String NO_GUI = "oracle.installer.noGUI";

  public static final String RAC_FILES_LOC      = "oracle.installer.racFilesLoc";

  public static final String ROOTSH_BACKUP      = "oracle.installer.rootshbackup";


  /**
   * ROOTSH_BACKUP and ROOTSH_CUMULATIVE are separate lower-case keys under
   * "oracle.installer.rootsh…".
   */
  public static final String ROOTSH_CUMULATIVE  = "oracle.installer.rootshcumulative";


  /**
   * The key carries a longer wording than the constant name: "numNodesToDisplayOnAlert".
   */
  public static final String NUM_NODES_TO_DISPLAY = "oracle.installer.numNodesToDisplayOnAlert";
  public static final String ORACLE_HOME_NO_ADMIN_PERMISSIONS = "oracle.installer.oracleHomeNoAdminPermissions";

  /**
   * DETACH_ONLY ("detachOnly") is distinct from DETACH_HOME ("detachHome") near the end of the
   * interface.
   */
  public static final String DETACH_ONLY = "oracle.installer.detachOnly";

  // Argument passed to make command to run make in background
  public static final String BACKGROUND = "oracle.installer.background";

  /**
   * The name says CONFIGTOOL, but the key itself is "appendConfigCommands".
   */
  public static final String APPEND_CONFIGTOOL_COMMANDS = "oracle.installer.appendConfigCommands";

  // Enable fix up
  public static final String FIXUP_ENABLE = "oracle.installer.fixUpEnable";

  // Log config tool args in log if true
  public static final String LOG_CONFIG_TOOL_ARGS = "oracle.installer.logConfigArgs";


  // Run oui in API mode (run without gui but with all option parsing logic)
  public static final String OUI_API_EXEC = "oracle.installer.ouiApiMode";

  // Save global context in globalcontext.xml
  public static final String OUI_API_SAVE_GLOBAL_CONTEXT = "oracle.installer.ouiApiSaveGlobalContext";
  /**
   * Only some of the OUI_API_ constants carry "ouiApi" in their value. The next two map to
   * "noCopy" and "noSetup" directly under "oracle.installer.".
   */
  public static final String OUI_API_IS_CHAIN_INSTALL = "oracle.installer.ouiApiChainInstall";
  public static final String OUI_API_NO_COPY = "oracle.installer.noCopy";
  public static final String OUI_API_NO_SETUP= "oracle.installer.noSetup";
  public static final String OUI_SUPPRESS_PRECOPY_SCRIPT = "oracle.installer.suppressPreCopyScript";
  public static final String OUI_GLOBALVAR_XML = "oracle.installer.globalvarxml";
  public static final String OUI_SAVE_INVENTORY_OUTSIDE_INSTALL = "oracle.installer.saveInventoryOutsideInstall";
   /**
    * The value is written all in lower case ("makeflags").
    */
   public static final String MAKEFLAGS = "oracle.installer.makeflags";

  // Flag to perform fast copy
  public static final String FASTCOPY = "oracle.installer.fastcopy";

  /**
   * BACKUP_INVENTORY and SUPPORT_BINARY_INVENTORY are unrelated keys that merely sit side by side.
   */
  public static final String BACKUP_INVENTORY = "oracle.installer.backupInventory";
  public static final String SUPPORT_BINARY_INVENTORY = "oracle.installer.supportBinaryInventory";
  public static final String DELETION_FILE = "oracle.installer.deletionFileList";
  public static final String EXECUTE_REMOTE_PREREQS="oracle.installer.executeRemotePrereqs";

  public static final String CONTINUE_ON_ALL_CHECKS_PASS="oracle.installer.continueOnAllChecksPass";
  public static final String MANDATORY_SETUP="oracle.installer.mandatorySetup";
  // Lets addNode in API mode run without auto-configuring the VIP
  public static final String OUI_API_ADDNODE_AUTO_VIP="oracle.installer.autoConfigureVIP";
  /**
   * The name mentions REGISTER_FOR, but the key is "exitOnMakeFailure". The handling key below
   * does keep the longer wording ("handleExitForRegisterForMake").
   */
  public static final String EXIT_ON_REGISTER_FOR_MAKE_FAILURE="oracle.installer.exitOnMakeFailure";
  public static final String HANDLE_EXIT_ON_REGISTER_FOR_MAKE_FAILURE="oracle.installer.handleExitForRegisterForMake";
  public static final String ACCEPT_UNTRUSTED_CERTIFICATES = "oracle.installer.acceptUntrustedCertificates";
  public static final String REINSTALL_SESSION = "oracle.installer.reinstallsession";

  public static final String RELOAD_CONFIG_SECURE_VARS ="oracle.installer.reloadConfigSecureVars";

  // Default font
  public static final String FONT = "oracle.installer.font";
  /**
   * LibExtns and LibPerms begin with a capital L, while EXPLICIT_LIB_PERMS_FLAG maps to the
   * separate key "explicitLibPerms". Case and wording together keep these three keys apart.
   */
  public static final String EXPLICIT_LIB_EXTNS = "oracle.installer.LibExtns";
  public static final String EXPLICIT_LIB_PERMS = "oracle.installer.LibPerms";
  public static final String EXPLICIT_LIB_PERMS_FLAG = "oracle.installer.explicitLibPerms";
  // To support -continueOnError flag for additional Tools
  public static final String ADDL_UTIL_CONTINUE_ONERR = "oracle.installer.additionaltool_continue_onerror";

  // Support for zero day patch install
  public static final String USE_EXISTING_INVENTORY = "oracle.installer.useExistingInventory";
  public static final String INSTALL_UPDATES = "oracle.installer.installUpdates";
  /**
   * The name says UPDATES_LOCATION, but the key is "downloadLocation".
   */
  public static final String INSTALL_UPDATES_LOCATION = "oracle.installer.downloadLocation";

  // HTTP retry count
  public static final String HTTP_RETRY_COUNT = "oracle.installer.httpRetryCount";

  // HTTP retry interval
  public static final String HTTP_RETRY_INTERVAL = "oracle.installer.httpRetryInterval";
  public static final String CREATE_LINK_BACKUP = "oracle.installer.createLinkBackup";
  /**
   * Both instantiate keys share the sub-prefix "oracle.installer.instantiate.".
   */
  public static final String INSTANTIATE_ENCODING="oracle.installer.instantiate.defaultEncoding";
  public static final String INSTANTIATE_USE_ENCODING="oracle.installer.instantiate.useEncoding";

  /**
   * This field is declared without modifiers. As an interface field it is still implicitly public,
   * static and final, exactly like its neighbours.
   */
  String UPDATE_INSTALL_TIME = "oracle.installer.updateInstallTime";

  /**
   * Writing "public final static" instead of "public static final" changes nothing. Modifier order
   * has no effect in Java.
   */
  public final static String ORACLE_HOME_PLUGIN="oracle.installer.processOracleHomePlugin";

  public final static String IGNORE_SHARED_INVENTORY="oracle.installer.ignoreSharedInventory";

  public final static String IGNORE_DISK_LABEL="oracle.installer.ignoreDiskLabel";

  public final static String CUSTOM_INVENTORY = "oracle.installer.custom_inventory";

    public static final String INCLUDE_COLLECTOR_FOR_COMPONENTS="oracle.installer.includeCollectorForComps";
    /**
     * This value sits under "oracle.sysman." rather than "oracle.installer.", so it falls outside
     * the installer prefix that most keys here share.
     */
    public static final String CCR_PREERQ_VALUE = "oracle.sysman.ccrinstall";
    
    public static final String BROWSERS_LIST_SUPPORTED="oracle.installer.supportedBrowsers";

    // Lets users disable the shared home check for OCM
    public static final String OCM_DISABLE_SHARED_HOME_CHECK="oracle.installer.disableSharedHomeCheckForOCM";
    /**
     * The key is worded "disableOCMConfigurationWithRepeater", which is longer than the constant
     * name suggests.
     */
    public static final String OCM_DISABLE_REPEATER_CONFIG="oracle.installer.disableOCMConfigurationWithRepeater";
    // Customized deinstall command
    public static final String CUSTOM_DEINSTALL_COMMAND="oracle.install.customdeinstallcommand";
    // Customized deinstall
    public static final String CUSTOM_DEINSTALL="oracle.install.customizedeinstall";
      /**
       * The two custom-deinstall keys above use the prefix "oracle.install." (without "er"), while
       * this one returns to "oracle.installer.". The two prefixes are not interchangeable.
       */
      public static final String FORCE_DEINSTALL = "oracle.installer.forceDeinstall";

      
      // Microsoft Visual C++ redistributable settings
      public static final String MSVCREDIST_LOC="oracle.installer.msvcredist_loc";
      /**
       * The three redistributable keys use lower case with underscores ("msvcredist_loc",
       * "msvcredist_flags", "msvcredist_install").
       */
      public static final String MSVCREDIST_FLAGS="oracle.installer.msvcredist_flags";
      public static final String MSVCREDIST_INSTALL="oracle.installer.msvcredist_install";
      /**
       * POST_COPY_SCRIPT_SUPPRESS ("suppressPostCopyScript") pairs by wording with
       * OUI_SUPPRESS_PRECOPY_SCRIPT ("suppressPreCopyScript"), but the two are separate keys.
       */
      public static final String POST_COPY_SCRIPT_SUPPRESS="oracle.installer.suppressPostCopyScript";
      // Suppress SILENT phase logging in case of API
      public static final String SILENT_LOGS="oracle.installer.silentLogs";

      // Suppress certain non-fatal error messages in logs
      public static final String IGNORE_LOG_MSG="oracle.installer.ignoreLogMsg";
      // Enable common code for plugin homes
      public static final String PLUGIN_HOME="oracle.installer.plugin";

      /**
       * BIG_CLUSTER supplies "oracle.installer.setCustomNodelist", including the lower-case "l" in
       * "Nodelist".
       */
      public static final String BIG_CLUSTER="oracle.installer.setCustomNodelist";

      /**
       * This holds the same string as BIG_CLUSTER, so both names address one key. Changing either
       * value alone would turn them into two different keys.
       */
      public static final String SET_CUSTOM_NODE_LIST="oracle.installer.setCustomNodelist";

      // Flag to specify input file
      public static final String API_INPUT_PROPS="oracle.installer.inputFile";

      /**
       * API_TEST_PROPS ("inputProperties") and API_INPUT_PROPS ("inputFile") are distinct keys.
       */
      public static final String API_TEST_PROPS="oracle.installer.inputProperties";
      /**
       * DO_NOT_UPDATE_NODE_LIST ("doNotUpdateNodeList") differs from UPDATE_NODE_LIST near the top
       * and from DO_NOT_UPDATE_LOCAL_NODE_LIST further down.
       */
      public static final String DO_NOT_UPDATE_NODE_LIST="oracle.installer.doNotUpdateNodeList";
      public static final String GENERATE_GUID="oracle.installer.generateGUID";
      // Mark installed languages as default
      public static final String DEFAULTIFY_LANGUAGES="oracle.installer.defaultifyLanguages";
      // Skip copying OUI session log file from local scratch to central inventory
      public static final String SKIP_LOG_COPY_FROM_SCRATCH = "oracle.installer.skipLogCopyFromScratch";
      // Skip root.sh owner and permission setting
      public static final String SKIP_ACL_SETTING="oracle.installer.skipACLSetting";

      // Preserves the value of the variable SHARED_HOME when invoking OUI in test mode
      public static final String SHARED_HOME="oracle.installer.sharedHome";

      /**
       * This value has no dotted prefix at all. The key is the bare upper-case string
       * "DO_NOT_UPDATE_LOCAL_NODE_LIST", identical to the constant's own name.
       */
      public final static String DO_NOT_UPDATE_LOCAL_NODE_LIST="DO_NOT_UPDATE_LOCAL_NODE_LIST";
      
      public static final String DETACH_HOME  = "oracle.installer.detachHome";
      /**
       * Like DO_NOT_UPDATE_LOCAL_NODE_LIST, this key is the bare upper-case constant name with no
       * "oracle.installer." prefix.
       */
      public final static String DO_NOT_UPDATE_ORACLE_HOME_PROPERTIES = "DO_NOT_UPDATE_ORACLE_HOME_PROPERTIES";
}
