/*
 * Supplies the English (base) text for the installation and deinstallation summary screens as a
 * java.util.ListResourceBundle, where each row of the contents table pairs a String key with the
 * String shown for it. Callers look the text up through ResourceBundle by key. The ResourceBundle
 * machinery calls getContents to build its key-to-value map, and for a locale whose own bundle
 * lacks a key, it falls back to this class as the parent. Entries holding {0} are message patterns
 * whose slot the caller fills with a path or name, and the bundle itself returns every value
 * exactly as stored.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Contains a list of constants used in the summary page.
 *
 */
public class ScreenRes extends ListResourceBundle
{
    /**
     * ResourceBundle calls this when it first needs the bundle's entries and turns the returned
     * rows into its lookup map, so later getString or getObject calls answer from that map rather
     * than from the array. A key found neither here nor in any parent bundle makes getString throw
     * MissingResourceException instead of returning null, so renaming a key here means renaming it
     * at every caller and in the German bundle as well.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, so the bundle and any code
        // reading contents directly see the same rows. Each row must hold a non-null key at index
        // 0 and a non-null value at index 1; a null in either place makes ListResourceBundle throw
        // NullPointerException while building its map.
        return contents;
    }

    /**
     * Holds one two-element row per displayed text. Keys must stay identical to those in
     * ScreenRes_de and to the ones callers request, because locale bundles are matched to this one
     * only by key, and a key present here but absent there shows this English text instead. If two
     * rows shared a key, only one value would survive in the lookup map, since a later map entry
     * replaces an earlier one. Values with {0}, such as the save failure and success messages,
     * take one argument; for example, the path /u01/resp.rsp gives "Failed to save the response
     * file at /u01/resp.rsp" once substituted.
     */
    public static final Object[][] contents =
    {
        {"TREE_DATA", "Installation Summary"},
        {"TREE_DATA_DEINSTALL", "Deinstallation Summary"},
        {"INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "Installation Summary"},
        {"INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", ""},
        {"DEINSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "Deinstallation Summary"},
        {"DEINSTALLATION_SUMMARY_PAGE_HEADER_LABEL", ""},
        
        {"INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "&Save Response File"},
        {"INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "Save Response File:"},
        
        {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS", 
        "Select Install to accept the above options and start the installation.\n\nTo change the above options before starting the installation, select the option to change in the left pane or use the Back button."},
        
        {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL", 
        "Select Deinstall to accept the above options and start the deinstallation.\n\nTo change the above options before starting the deinstallation, select the option to change in the left pane or use the Back button."},
        {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY", 
        "\nClick Configure to accept this configuration and start the configuration.\n\nIf you want to make any changes to the configuration before starting the installation, use the navigation pane and select the topic you want to edit."},
        {"INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "Installation Location"},
        {"INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "Disk Space"},
        {"INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", 
         "Feature Sets to Install"},
        
         {"INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", 
         "Feature Sets To Deinstall"},
        {"INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", 
         "System Components"},
        {"INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", 
         "Install {0}"},
           {"INSTALLATION_SUMMARY_PAGE_TREE_TXT", 
         "Deinstall {0}"},
        {"INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "WebCenter Suite"},
        {"INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE"},
        {"INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Oracle HTTP Server"},
        {"INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "Required"},
        {"INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "Available"},
        {"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", 
         "Free After Install"},
        {"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", 
         "Free After Configuration"},
        {"INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "Type"},
        {"INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", 
         "Oracle Instance Name"},
        {"INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", 
         "Oracle Instance Home"},
        {"INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", "Oracle Farm Name"},
        {"INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", 
         "Static Port File Location"},
        {"INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", 
         "Oracle Web Services Manager (OWSM - File Based)"},
        {"INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", 
         "Oracle Web Services Manager (OWSM - Database Based)"},
        {"INSTALLATION_SUMMARY_PAGE_JSSO_TXT", 
         "Java Single Sign On (JSSO)"},
        {"INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)"},
        {"INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", "Oracle Farm Port No"},
        {"INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", "Applications URL"},
       {"INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Coherence Home Location"},
       {"INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", 
         "WebLogic Server Home Location"},
         
       {"INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", 
         "Oracle Home Location"},
       {"INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow"},
      {"INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)"},
       
       {"INSTALLATION_SUMMARY_PAGE_EM_TXT", "Enterprise Management"},
       {"INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", 
        "Selected For Installation"},
       {"INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", 
        "Selected For Configuration"},
        {"INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT", 
         "Oracle Enterprise Manager"},
        {"INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT", "Oracle Coherence"},
        {"INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", 
         "Java Requried Files for IBM WebSphere"},
        {"INSTALLATION_SUMMARY_PAGE_OEPE_TXT", 
        "Oracle WebLogic Server Integrated Suite for Eclipse"},
       {"INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT", "TopLink"},    
        {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", 
         "Response File Message"},
      {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", 
       "Failed to save the response file at {0}"},
      {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", 
       "Successfully created the response file at {0}"} ,
      {"INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", 
      "The file name may only contain alphanumeric, underscore (_), hiphen (-) or dot (.) characters, and it must begin"+
      " with an alphanumeric character. Provide a different file name."},
      {"INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "Error"},
    {"INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", 
      "The directory name may only contain alphanumeric, underscore (_),"+
        " hiphen (-), dot (.) or space characters, and it must begin" 
        + " with an alphanumeric character. Provide a different directory name."} ,
     {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", 
       "The specified file {0} already exists, Do you want to overwrite the file?"},
     {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "Response File Warning"},        
      {"INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", 
      "The specified file {0} is not writable. Provide a different location."},
     {"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", 
      "Failed to save the response file at {0}"},  
     {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", 
       "Response File Message"},     
     {"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", 
      "Successfully created the response file at {0}"},
    {"INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", 
    "Specified Directory {0} does not have write permission. Provide a directory with write permission"},
    {"INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", 
           "Log File Location"},           
                                                                                             

    };
}
