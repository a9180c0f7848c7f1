/*
 * Supplies the German text for the same installation-location page as ScreenRes.
 * ResourceBundle.getBundle selects it for German locales by its _de suffix. It lists the same 27
 * ResourceKeyConstants keys in the same order as ScreenRes, so no lookup for German falls back to
 * the English rows. The <html> markup, the \n line breaks and the {0} placeholder of ScreenRes are
 * kept, so code that formats or renders these strings behaves the same for both languages.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * For a regional locale such as de_DE, the standard getBundle candidate list tries
 * ScreenRes_de_DE, then this class, then ScreenRes. This class therefore also answers for regional
 * German locales unless a more specific bundle exists.
 */
public class ScreenRes_de extends ListResourceBundle {

    /**
     * The ampersand positions follow the German words rather than the English ones. For example,
     * the two Browse buttons use Du&rchsuchen and &Durchsuchen, so they still differ in the letter
     * that follows the ampersand. The quotes around Ja and Nein are escaped with \" because they
     * sit inside Java string literals. The upgrade message still holds {0} where the English text
     * does, so the same caller-supplied argument fits both. The password rules appear twice, in
     * the in-focus message and in INVALID_CHAR_MSG_STRING, and both rows need the same edit.
     */
    public static final Object[][] contents =
        { { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL,
            "<html>Installationsverzeichnis</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
            "Das Oracle Home-Verzeichnis wird im Oracle Middleware-Verzeichnis unter dem angegebenen Namen erstellt." },
            { ResourceKeyConstants.SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
            "Der WebLogic-Server muss bereits in diesem Home-Verzeichnis von Oracle Middleware installiert sein." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
            "Du&rchsuchen" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT,
            "&Durchsuchen" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL,
            "Oracle-&Standardverzeichnis:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL,
            "<html><u>&O</u>racle Home-Verzeichnis:</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL,
            "<html>Oracle <u>&M</u>iddleware Home:</html>" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL,
            "Kennwort des A&dministrators:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL,
            "Kennwort be&stätigen:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL,
            "Farm&name:" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE,
            "Geben Sie das Administratorkennwort für die Farm ein. Das Kennwort darf nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($) und das Nummernzeichen (#)  beinhalten. Es muss mit einem Buchstaben  (a-z or A-Z) beginnen.\nDas Instanzkennwort muss 5 - 30 Zeichen lang sein und mindestens eine Ziffer enthalten." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE,
            "Bestätigen Sie das Administratorkennwort, indem Sie es erneut eingeben." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE,
            "Geben Sie den Farmnamen ein." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT,
            "Neue Details für Farm erstellen" },
            { ResourceKeyConstants.BOOTSTRAP_MAS_LABEL,
            "Bootstrap &MAS und Oracle Enterprise Manager" },
            { ResourceKeyConstants.BOOTSTRAP_MAS_FOCUS_MSG,
            "Bootstrap MAS und Oracle Enterprise Manager:\nDiese Option führt ein Bootstrap von MAS und dem Oracle Enterprise Manager aus" },
            { ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
            "Das Kennwort darf nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($) und das Nummernzeichen (#)  beinhalten. Es muss mit einem Buchstaben  (a-z or A-Z) beginnen. Das Instanzkennwort muss 5 - 30 Zeichen lang sein und mindestens eine Ziffer enthalten." },
            { ResourceKeyConstants.TREE_DATA, "Installationsspeicherort" },
            { ResourceKeyConstants.INVALID_ORACLE_DIRECTORY_MSG_STRING,
            "Der Verzeichnisname von Oracle Home darf nur alphanumerische Zeichen, Bindestriche (-), Punkte (.) und den Unterstrich (_) beinhalten. Er muss mit einem alphanumerischen Zeichen beginnen." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT,
            "Der Speicherort von Oracle Home ist ein FAT-Dateisystem" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT,
            "Das FAT-Dateisystem von Windows ermöglicht allen Benutzern, die Dateien im Dateisystem zu erstellen, zu bearbeiten oder zu löschen. Oracle empfiehlt die Verwendung von NTFS für Windows-Betriebssysteme, da dadurch die Berechtigungsbeschränkungen für die Dateien erhalten bleiben." },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT,
            "Möchten Sie fortfahren" },
            { ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,
            "WARNUNG: FAT-Dateisystem" },
            { ResourceKeyConstants.WARNING_HEADER_MSG, "Warnung" },
            { ResourceKeyConstants.UPGRADE_WARNING_MSG,
            "Ein bereits vorhandenes Oracle Service Bus-Standardverzeichnis (OSB) wurde ermittelt.\n\nMöchten Sie dieses vorhandene OSB-Standardverzeichnis upgraden? Wählen Sie \"Ja\", um mit dem Upgrade fortzufahren. Wählen Sie \"Nein\", um zum Assistenten zurückzukehren und ein anderes Oracle Home auszuwählen." },
            { ResourceKeyConstants.UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG,
            "Oracle Service Bus (OSB) ist nicht im angegebenen Oracle Home enthalten. Es ist jedoch das Oracle Home von {0}. Es werden nur das Verzeichnis oracle_common und die Komponenten, die beide Produkte gemeinsam haben, upgegradet.\n\nMöchten Sie mit dem Upgraden der gemeinsamen Komponenten fortfahren? Wählen Sie \"Ja\", um mit dem Upgrade fortzufahren. Wählen Sie \"Nein\", um zum Assistenten zurückzukehren und ein anderes Oracle Home auszuwählen." } };

    public Object[][] getContents() {
        return contents;
    }
}
