/*
 * Holds the shared string constants of the install module: OUI command-line flags, session and
 * response-file keys, echo text for secure values, logger and resource bundle names, and XML
 * element identifiers. Because this is an interface extending GenericConstants, an implementing
 * class sees these and the inherited constants by simple name. Every field is a string literal
 * except FILE_SEP, which is read from the running JVM when the interface is initialized.
 */
package oracle.as.install.engine.modules.install.util;

import oracle.as.install.engine.util.GenericConstants;

/**
 * Purpose     :  This interface provides constants for install module
 */
public interface InstallModuleConstants extends GenericConstants {

    public final static String COLON_SYMBOL            = ":";
    public final static String EQUAL_TO                = "=";
    public final static String COMMA_SYMBOL            = ",";
    public final static String QUOTE                   = "\"";
    public final static String INSTALL_COMPONENTS_FILE = "installData.xml";
    /**
     * Takes the separator of the platform the JVM runs on, for example a slash on Unix-like
     * systems and a backslash on Windows.
     */
    public final static String FILE_SEP                = System.getProperty( "file.separator" );

    /**
     * Same property name that InstallUtils.isLaunchedFromOH reads directly.
     */
    public final static String OCC_STARTUPLOC    = "oracle.installer.startup_location";
    public final static String OCC_LOG_CONFIG_FILE  = "log.properties";
    public final static String OCC_LOGGER_NAME      = "asse.oneclick";
    public static final String OCC_RESPONSE_FILE_DIR  = "Response";
    public static final String OCC_RESPONSE_FILE_FLAG  = "-responseFile";
    public static final String OCC_ORACLE_HOME_NAME  = "session:ORACLE_HOME_NAME";
    public static final String OCC_ORACLE_HOME  = "session:ORACLE_HOME";
    public static final String OCC_OUI_SPLASH_IMAGE = "/oracle/sysman/oio/images/10gOneClickbusybar.gif";
    public static final String OCC_DEFAULT_HOMEPATH = "product/11.0.0/OracleAS";

    public static final String OCC_OUI_EXIT_ON_PREREQ_FAILURE = "-exitOnPrereqFailure";
    public static final String OCC_OUI_EXIT_ON_VAR_VALIDATION_FAILURE = "-exitOnVarValidationFailure";
    /**
     * Holds the same flag text as OCC_OUI_RETURN_TO_ONECLICK_SCREEN, so both names pass the
     * identical option.
     */
    public static final String OCC_OUI_RETURN_TO_INTERVIEW_SCREEN = "-exitOnStopInstall";
    public static final String OCC_OUI_NO_WELCOME = "-nowelcome";
    public final static String OCC_OUI_DEFAULT_HOME_NAME = "-defaultHomeName";
    public static final String OCC_OUI_NO_CLEANUP_ON_EXIT  = "-nocleanUpOnExit";
    public static final String OCC_OUI_NO_SPLASH  = "-nosplash";

    /**
     * Echo text for secure variables, in a sentence form here and as a fixed run of ten asterisks
     * below.
     */
    public static final String OCC_SECURE_VARIABLE_TEXT_ECHO = "<Secure Value. Not to be logged.>";
    public static final String OCC_SECURE_VARIABLE_CHAR_ECHO = "**********";

    public static final String OCC_OUI_DEFAULTIFY_LANGUAGES = "-defaultifyLanguages";
    public static final String OCC_OUI_FORCE_INSTALL_IN_NON_EMPTY_DIR = "-force";
    public static final String OCC_OUI_ONECLICK = "-oneclick";
    
    /**
     * These four are key names rather than command-line options; their values carry no leading
     * dash.
     */
    public static final String LAUNCH_OUI_FLAG = "LAUNCH_OUI_FLAG";
    public static final String OUI_RUNTIME_ARGS = "OUI_RUNTIME_ARGS";
    public static final String OUI_FAILED_FLAG  = "OUI_FAILED_FLAG";
    public static final String OUI_FINISHED_SUCCESSFULLY_FLAG  = "OUI_FINISHED_SUCCESSFULLY_FLAG";
    
    /**
     * Same text as OUI_SILENT, so either constant yields the -silent option.
     */
    public static final String SILENT_INSTALL_FLAG = "-silent";

    public static final String OCC_OUI_RETURN_TO_ONECLICK_SCREEN = "-exitOnStopInstall";

    public static final String OUI_BOOTSTRAP_DIR  = "OUI_BOOTSTRAP_DIR";
    public static final String CURLY_BRACKET_OPEN  = "{";
    public static final String CURLY_BRACKET_CLOSE  = "}";

    public static final String TOP_LEVEL_COMPONENT_ID   = "TOPLEVEL_COMPONENT";

    public static final String INSTALL_TYPE_ID          = "INSTALL_TYPE";
    public static final String DEPENDENCY_LIST_ID       = "DEPENDENCY_LIST";

    public static final String SELECTED_ITEM_ID         = "selected";

    public final static String LOGGER_NAME              =  "oracle.as.install.engine.modules.install";
    public final static String MODULE_RESOURCE_BUNDLE   =  "oracle.as.install.engine.modules.install.resources.InstallModuleResources";
    public final static String OUI_RESPONSE_FILE        = "oracle.install.engine.modules.install.oui_respFile";

    public final static String INSTALL_DATA         = "installData";
    public final static String INSTALL_MODULE_LOG_FILE_NAME         = "installActions";
    public final static String MODULE_TYPE             = "install";

    public static final String OUI_PRINT_TIME            = "-printtime";
    public static final String OUI_PRINT_MEMORY          = "-printmemory";
    public static final String OUI_PRINT_DISK_USAGE            = "-printdiskusage";
    public static final String OUI_IGNORE_DISK_WARNING            = "-ignoreDiskWarning";
    
    public static final String OUI_SILENT            = "-silent";
    
    public static final String DEFAULT_LOCALE       = "DEFAULT_LOCALE";
    public static final String INSTALL_DATA_MODEL_LIST = "oracle.as.install.engine.install.data.model.list";
}
