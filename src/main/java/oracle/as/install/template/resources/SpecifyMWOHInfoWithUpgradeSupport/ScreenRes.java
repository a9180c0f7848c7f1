/*
 * Holds the base English strings for the installation-location page with upgrade support.
 * getContents gives ResourceBundle the contents table, and every key in that table comes from
 * ResourceKeyConstants. Locale subclasses such as ScreenRes_de are chosen by
 * ResourceBundle.getBundle and, through the standard parent chain, fall back to this class for any
 * key they do not define.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair. ListResourceBundle builds its lookup map from these rows on
     * first use: a null key or value throws NullPointerException there, and a repeated key keeps
     * only the later value. Values that begin with <html> are rendered as HTML by Swing text
     * components, which is why <u> can underline one letter. The letter after the ampersand
     * differs between the two Browse buttons (o against r). The \n sequences break the upgrade and
     * password messages into separate lines.
     */
    public static final Object[][] contents =
        { { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL,
            "<html>Installation Location</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
            "The Oracle home will be created under the Oracle Middleware Home location with the given name." },
            { ResourceKeyConstants.SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
            "The WebLogic Server must already be installed in the same Middleware Home." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
            "Br&owse" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT,
            "B&rowse" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL,
            "Oracle &Home:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL,
            "<html><u>&O</u>racle Home Directory:</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL,
            "<html>Oracle <u>&M</u>iddleware Home:</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL,
            "A&dministrator Password:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL,
            "&Confirm Password:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL,
            "Farm &Name:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE,
            "Enter the administrator password for the farm. The password may only contain alphanumeric, underscore (_), dollar ($) or pound (#) characters, and it must begin with an alphabetic (a-z or A-Z) character.\nThe instance password must be from 5-30 characters in length, and must contain at least one digit." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE,
            "Confirm the administrator password by entering it again." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE,
            "Enter Farm Name." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT,
            "Create New Farm Details" },
            { ResourceKeyConstants.BOOTSTRAP_MAS_LABEL,
            "Bootstrap &MAS and Oracle Enterprise Manager" },
            { ResourceKeyConstants.BOOTSTRAP_MAS_FOCUS_MSG,
            "Bootstrap MAS and Oracle Enterprise Manager:\nThis option bootstraps MAS and Oracle Enterprise Manager" },
            { ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
            "The password may only contain alphanumeric, underscore (_), dollar ($) or pound (#) characters, and it must begin with an alphabetic (a-z or A-Z) character. The instance password must be from 5-30 characters in length, and must contain at least one digit." },
            { ResourceKeyConstants.TREE_DATA, "Installation Location" },
            { ResourceKeyConstants.INVALID_ORACLE_DIRECTORY_MSG_STRING,
            "The oracle home directory name may only contain alphanumeric , hyphen (-) , dot (.) and underscore (_) characters, and it must begin with an alphanumeric character." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT,
            "Oracle Home Location is in FAT FileSystem" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT,
            "The Windows FAT file system allows any user to create, modify and delete all files on the file system. Oracle recommends use of NTFS on windows operating systems because it preserves permission restrictions on files. " },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT,
            "Do you want to Continue" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,
            "WARNING: FAT File System" }, { ResourceKeyConstants.WARNING_HEADER_MSG, "Warning" },
            { ResourceKeyConstants.UPGRADE_WARNING_MSG,
            "An existing Oracle Service Bus (OSB) Home has been detected.\n\nDo you want to upgrade this existing OSB Home? Select Yes to continue with the Upgrade. Select No to return to the wizard page and select a different Oracle Home." },
            { ResourceKeyConstants.UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG,
            "The Oracle home indicated does not contain Oracle Service Bus (OSB) but is the Oracle Home of {0}. Only the oracle_common Directory and any components that both products have in common will be upgraded.\n\nDo you want to continue to upgrade the common components? Select Yes to Continue with the Upgrade. Select No to return to the wizard page and select a different Oracle Home." } };

    /**
     * The annotation makes the compiler confirm that this still overrides the abstract getContents
     * of ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle reads it
        // when it first builds its lookup map and afterwards answers from that map.
        return contents;
    }
}
