/*
 * Provides the English texts for the install-location screen. As the bundle of the ScreenRes
 * family with no locale suffix, it is the base of the parent chain: ResourceBundle.getBundle makes
 * it the parent of ScreenRes_de, so a key absent from the German table is read from here.
 * getContents exposes one static table whose rows pair each ResourceKeyConstants key with its
 * text, 22 rows covering all 22 keys declared there. The password rules quoted in several messages
 * are only wording; nothing in this class checks a password or a name.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Contains the English Screen resource strings for SpecifyInstallLocationPage.
 */
public class ScreenRes extends ListResourceBundle {
    /**
     * Returns the static table directly, without copying. ListResourceBundle reads it once, on the
     * first lookup, to fill its key map, and later lookups use that map.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Values containing \n put line breaks into the message. The {0} and {1} slots in the two
     * upgrade texts are left for the caller to fill: with MessageFormat and arguments ("X","Y"),
     * UPGRADE_WARNING_MSG reads "An existing X Home has been detected", while
     * UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG reads "does not contain Y but is the Oracle Home of X".
     * The last value is several literals joined by +, which the compiler folds into one constant
     * String, so the line splits add no runtime cost and no spaces beyond those written inside the
     * quotes. The trailing comma after the final row is legal in a Java array initializer and adds
     * no row.
     */
    public static final Object[][] contents = {{ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL, "<html>Specify Installation Location</html>"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS, "The Oracle Home will be created with the given name. This must be an empty directory or an existing Oracle Home location."},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT, "B&rowse"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL, "&Oracle Home Directory:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL, "A&dministrator Password:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL, "&Confirm Password:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL, "Farm &Name:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE, "Enter the administrator password for the farm. The password may only contain alphanumeric, underscore (_), dollar ($) or pound (#) characters, and it must begin with an alphabetic (a-z or A-Z) character.\nThe instance password must be from 5-30 characters in length, and must contain at least one digit."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE, "Confirm the administrator password by entering it again."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE, "Enter Farm Name."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT, "Create New Farm Details"},
                                               {ResourceKeyConstants.BOOTSTRAP_MAS_LABEL, "Bootstrap &MAS and Oracle Enterprise Manager"},
                                               {ResourceKeyConstants.BOOTSTRAP_MAS_FOCUS_MSG, "Bootstrap MAS and Oracle Enterprise Manager:\nThis option bootstraps MAS and Oracle Enterprise Manager"},
                                               {ResourceKeyConstants.INVALID_CHAR_MSG_STRING,"The password may only contain alphanumeric, underscore (_), dollar ($) or pound (#) characters, and it must begin with an alphabetic (a-z or A-Z) character. The instance password must be from 5-30 characters in length, and must contain at least one digit."},
                                               {ResourceKeyConstants.TREE_DATA, "Installation Location"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT,"Oracle Home Location is in FAT FileSystem"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT,"The Windows FAT file system allows any user to create, modify and delete all files on the file system. Oracle recommends use of NTFS on windows operating systems because it preserves permission restrictions on files. "},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT,"Do you want to Continue"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,"WARNING: FAT File System"},
                                               {ResourceKeyConstants.WARNING_HEADER_MSG, "Warning"},
                                               {ResourceKeyConstants.UPGRADE_WARNING_MSG,"An existing {0} Home has been detected.\n\nDo you want to upgrade this existing {0}? Select Yes to continue with the Upgrade. Select No to return to the wizard page and select a different Oracle Home."},
                                               {ResourceKeyConstants.UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG,"The Oracle home indicated does not contain {1} " +
                                                                                                           "but is the Oracle Home of {0}. Only the oracle_common Directory and any " +
                                                                                                           "components that both products have in common will be upgraded.\n\nDo you " +
                                                                                                           "want to continue to upgrade the common components? Select Yes to Continue " +
                                                                                                           "with the Upgrade. Select No to return to the wizard page and select a " +
                                                                                                           "different Oracle Home."},
    };
}
