/*
 * Provides the German texts for the install-location screen. ResourceBundle.getBundle selects this
 * class for German locales such as de or de_DE when no more specific bundle exists, and sets
 * ScreenRes as its parent, so a key absent from this table would fall back to the English text.
 * The table holds a row for each of the 22 keys in ResourceKeyConstants, in the same order as
 * ScreenRes, so currently no lookup falls through. A key added only to the interface and to
 * ScreenRes would therefore show English on the German screen rather than make getString throw.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Contains the German Screen resource strings for SpecifyInstallLocationPage.
 */
public class ScreenRes_de extends ListResourceBundle {
    /**
     * Returns the static table directly, without copying. ListResourceBundle fills its key map
     * from it on the first lookup, and keys not in that map are looked up in the parent bundle
     * before getString throws MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    public static final Object[][] contents = {{ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL, "<html>Installationsverzeichnis angeben</html>"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS, "Oracle Home wird mit dem angegebenen Namen erstellt. Es muss ein leeres Verzeichnis oder ein vorhandenes Oracle Home-Verzeichnis sein."},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT, "&Durchsuchen"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL, "&Oracle Home-Verzeichnis:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL, "Kennwort des A&dministrators:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL, "Kennwort be&st\u00e4tigen:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL, "Farm&name:"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE, "Geben Sie das Administratorkennwort f\u00fcr die Farm ein. Das Kennwort darf nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($) und das Nummernzeichen (#)  beinhalten. Es muss mit einem Buchstaben  (a-z or A-Z) beginnen.\nDas Instanzkennwort muss 5 - 30 Zeichen lang sein und mindestens eine Ziffer enthalten."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE, "Best\u00e4tigen Sie das Administratorkennwort, indem Sie es erneut eingeben."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE, "Geben Sie den Farmnamen ein."},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT, "Neue Details f\u00fcr Farm erstellen"},
                                               {ResourceKeyConstants.BOOTSTRAP_MAS_LABEL, "Bootstrap &MAS und Oracle Enterprise Manager"},
                                               {ResourceKeyConstants.BOOTSTRAP_MAS_FOCUS_MSG, "Bootstrap MAS und Oracle Enterprise Manager:\nDiese Option f\u00fchrt ein Bootstrap von MAS und dem Oracle Enterprise Manager aus"},
                                               {ResourceKeyConstants.INVALID_CHAR_MSG_STRING,"Das Kennwort darf nur alphanumerische Zeichen, den Unterstrich (_), das Dollar- ($) und das Nummernzeichen (#)  beinhalten. Es muss mit einem Buchstaben  (a-z or A-Z) beginnen. Das Instanzkennwort muss 5 - 30 Zeichen lang sein und mindestens eine Ziffer enthalten."},
                                               {ResourceKeyConstants.TREE_DATA, "Installationsspeicherort"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT,"Der Speicherort von Oracle Home ist ein FAT-Dateisystem"},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT,"Das FAT-Dateisystem von Windows erm\u00f6glicht allen Benutzern, die Dateien im Dateisystem zu erstellen, zu bearbeiten oder zu l\u00f6schen. Oracle empfiehlt die Verwendung von NTFS f\u00fcr Windows-Betriebssysteme, da dadurch die Berechtigungsbeschr\u00e4nkungen f\u00fcr die Dateien erhalten bleiben."},
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT,"M\u00f6chten Sie fortfahren"},                                               
                                               {ResourceKeyConstants.SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT,"WARNUNG: FAT-Dateisystem"},
                                               {ResourceKeyConstants.WARNING_HEADER_MSG, "Warnung"},
                                               {ResourceKeyConstants.UPGRADE_WARNING_MSG,"Es wurde ein bereits vorhandenes {0}-Standardverzeichnis entdeckt.\n\nM\u00f6chten Sie das bereits vorhandene {0} upgraden? W\u00e4hlen Sie \"Ja\", um mit dem Upgrade fortzufahren. W\u00e4hlen Sie \"Nein\", um zur Seite mit dem Assistenten zur\u00fcckzukehren und ein anderes Oracle Home zu w\u00e4hlen."},
                                               {ResourceKeyConstants.UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG,"Das angegebene Oracle Home enth\u00e4lt nicht {1}, aber ist das Oracle Home von {0}. " +
                                                                                                          "Es werden nur das Verzeichnis oracle_common und die Komponenten, die beide " +
                                                                                                          "Produkte gemeinsam haben, upgegradet.\n\nM\u00f6chten Sie mit dem Upgrade der " +
                                                                                                          "gemeinsamen Komponenten fortfahren? W\u00e4hlen Sie \"Ja\", um mit dem Upgrade " +
                                                                                                          "fortzufahren. W\u00e4hlen Sie \"Nein\", um zur Seite mit dem Assistenten " +
                                                                                                          "zur\u00fcckzukehren und ein anderes Oracle Home zu w\u00e4hlen."},
    };
}
