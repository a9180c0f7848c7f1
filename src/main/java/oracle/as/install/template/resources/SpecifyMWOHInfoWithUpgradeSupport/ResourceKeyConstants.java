/*
 * Defines the lookup keys for the installation-location page that supports upgrades. The value of
 * each constant is identical to its own name. ScreenRes and ScreenRes_de use all 27 constants as
 * the keys of their string tables, so a page that asks either bundle for one of these constants
 * gets that locale's text.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

/**
 * These are compile-time constant Strings, so their values are copied into every class that refers
 * to them when that class is compiled, and changing a value means recompiling those classes.
 * Lookups match on the string value, not on the field, so a renamed value must be changed in every
 * bundle row that uses it.
 */
public interface ResourceKeyConstants {
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS = 
        "SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS";
    /**
     * The farm-name and the two password keys each pair a label key with an ..._INFOCUS_MESSAGE
     * key, whose text in the bundles gives guidance for the same field.
     */
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE = 
        "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE";
    public static final String BOOTSTRAP_MAS_FOCUS_MSG = "BOOTSTRAP_MAS_FOCUS_MSG";
    public static final String BOOTSTRAP_MAS_LABEL = "BOOTSTRAP_MAS_LABEL";
    /**
     * In both bundles this key holds the same password rules as the administrator-password
     * in-focus message, so a change to the rules text belongs in both rows.
     */
    public static final String INVALID_CHAR_MSG_STRING = "INVALID_CHAR_MSG_STRING";

    /**
     * These four keys together make up one FAT-file-system warning: a title, a statement about the
     * location, an explanation and a question about whether to continue.
     */
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT";


    public static final String TREE_DATA = "TREE_DATA";

    /**
     * Unlike its neighbours, this key starts with SPECIFY_MIDDLEWARE_LOCATION_PAGE, yet it is
     * looked up in the same bundles. Its text describes the Middleware home field, while
     * MESSAGE_PANE_DETAILS describes the Oracle home field.
     */
    public static final String SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS = 
        "SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL";
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT = 
        "SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT";
    /**
     * Oracle 本位目錄名稱
     */
    public static final String SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL = 
        "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL";

    /**
     * The oracle home directory name may only contain alphanumeric , hyphen (-) , dot (.) and underscore (_) characters, and it must begin with an alphanumeric character.
     */
    public static final String INVALID_ORACLE_DIRECTORY_MSG_STRING = 
        "INVALID_ORACLE_DIRECTORY_MSG_STRING";

    public static final String WARNING_HEADER_MSG = "WARNING_HEADER_MSG";
    public static final String UPGRADE_WARNING_MSG = "UPGRADE_WARNING_MSG";

    /**
     * The text for this key in both bundles carries a {0} placeholder in java.text.MessageFormat
     * syntax, standing for whatever the selected Oracle home belongs to. If the text is shown
     * unformatted, the braces appear literally.
     */
    public static final String UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG = 
        "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG";

}
