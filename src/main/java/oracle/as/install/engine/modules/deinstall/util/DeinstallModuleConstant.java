package oracle.as.install.engine.modules.deinstall.util;

import java.io.File;

public class DeinstallModuleConstant
{
    //progress bar constants
    public static final int PROGRESS_BAR_WITH_ASINT =40;
    /**
     * Progress bar size used when the ASINT step is not part of the deinstall, against 40 when it
     * is.
     */
    public static final int PROGRESS_BAR_WITHOUT_ASINT =100;
    
    public static final String DEINSTALL_TYPE = "oracle.install.engine.deinstallType";
    public static final String DEINSTALL_TYPE_CHOOSEN_MAS_AVAILABLE = "mas_available";
    public static final String DEINSTALL_TYPE_CHOOSEN_MAS_UNAVAILABLE = "mas_unavailable";
    public static final String DEINSTALL_ORACLE_HOME_NAME = "oracle.installer.startup_location";
    public static final String DEINSTALL_ORACLE_HOME_COMPLETE_PAGE = "oracle.home.completepage";
    public static final String ORACLE_HOME_SELECTED= "OracleHomeSelected";
    
    //Relative jar paths
    public static final String ASCONFIG_JAR_PATH = File.separator
    + "install"
    + File.separator
    + "config"
    + File.separator
    + "ASConfig.jar";
    
    public static final String DEINSTALL_JAR_PATH = File.separator
    + "install"
    + File.separator
    + "deinstall"
    + File.separator
    + "deinstall.jar";
    
    public static final String ADMIN_CLIENT_JAR_PATH = File.separator 
    + "j2ee"
    + File.separator
    + "home"
    + File.separator
    + "admin_client.jar";


    // operation variables
    public static final String SILENT_OPERATION = "SilentDeinstall";
    public static final String UI_OPERATION = "Deinstall";
    
    
    // Delimiters used to parse result strings.
    // Delimeter to differentiate between farm paths and delete dbs.
    public static final String DEINSTALL_DELIMITER_DIFF_LEVEL = "@@@@DELIMITER@@@@";
    
    // Common delimiter used in partitioning the farms to delete into different levels.
    private static final String DEINSTALL_DELIMITER_COMMON = "&&&&DELIMITER&&&&";

    // Differentiates the file paths in between different levels in the gui mode. 
    public static final String DEINSTALL_DELIMITER_LEVEL1 = DEINSTALL_DELIMITER_COMMON + "level1";
    public static final String DEINSTALL_DELIMITER_LEVEL2 = DEINSTALL_DELIMITER_COMMON + "level2";
    public static final String DEINSTALL_DELIMITER_LEVEL3 = DEINSTALL_DELIMITER_COMMON + "level3";
    public static final String DEINSTALL_DELIMITER_LEVEL4 = DEINSTALL_DELIMITER_COMMON + "level4";
    public static final String DEINSTALL_DELIMITER_LEVEL5 = DEINSTALL_DELIMITER_COMMON + "level5";

    
    // Operation variables
    
    /**
     * ResponseFile pass to deinstall
     */
    public static final String DEINSTALL_RESPONSE_FILE = "deinstall_response_file";
    
    /**
     * The selected file is added to the data set during the page to page navigation through the de-install
     * wizard. 
     * When a "deinstall"  operation needs to be performed, this is the variable used.
     */
    public static final String DEINSTALL_FARM_ROOT_NAME = "deinstall_farm_root_name";
    
    /**
     * The value's spelling is the key as stored in the data set, so correcting it would stop reads
     * of entries already written under it.
     */
    public static final String DEINSTALL_SELECTED_FARM_DS = "deinstall_selecled_farm_ds";
    
    public static final String DEINSTALL_EXECUTED_FARM_DS = "deinstall_executed_farm_ds";
    
    
    public static final String BYTEOUTPUTARRAY ="byteArrayOutputStream";
    
    public static final String RESOURCEBUNDLEPATH ="oracle.as.install.engine.modules.deinstall.resources.DeinstallResourceBundle";
    
    public static final String DEINSTALLGROUP = "deinstall_group_identifier";
}
