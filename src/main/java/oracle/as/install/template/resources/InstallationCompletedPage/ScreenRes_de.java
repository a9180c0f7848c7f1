/*
 * Provides the German texts for the installation-completed page, keyed by the same
 * ResourceKeyConstants as the English base bundle ScreenRes. ResourceBundle.getBundle selects this
 * class for a German locale through its _de suffix and sets ScreenRes as its parent. Any key
 * without a row here therefore resolves to the English text. That applies to the two
 * DEINSTALLATION_COMPLETED_PAGE header keys, which have no row here. Every other key in
 * ResourceKeyConstants has a German row.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * The bundle lookup matches this class to the German language only through the _de suffix of its
 * name. Renaming the class detaches it from that locale, and German users would then get the
 * English base texts.
 */
public class ScreenRes_de extends ListResourceBundle {
	/**
	 * Follows the same load rules as the base bundle. The table is read once, on the first lookup,
	 * and rows with null keys or values make that load fail.
	 */
	public Object[][] getContents() {
		// Umlauts and ß appear as literal characters in these strings. The source file must be
		// compiled with a matching source encoding, or the displayed texts come out garbled.
		return contents;
	}

	/**
	 * Rows follow the base bundle's order for easy comparison. Row order has no effect on lookup,
	 * because the rows are loaded into a map.
	 */
	public static final Object[][] contents = {
	{ResourceKeyConstants.TREE_DATA, "Installation abgeschlossen"},
	{ResourceKeyConstants.TREE_DATA_DEINSTALL, "Deinstallation abgeschlossen"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_HEADER_LABEL, "Installation abgeschlossen"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL, "Installierte Konfiguration:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL, "<html><b>Nächste Schritte:</b></html>" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL, "Installationskonfiguration:" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL, "    &Speichern    " },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL, "<html><br><b>Nächste Schritte:</b><br><br></html>"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS, "Oracle WebLogic-Installation erfolgreich abgeschlossen" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE, "Oracle WebLogic-Installation nicht erfolgreich" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE, "Der Dateiname darf nur Buchstaben, Unterstriche (_), Gedankenstriche (-) oder Punkte (.) enthalten, und er muss mit einem Buchstaben beginnen. Geben Sie einen anderen Dateinamen an." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_ERROR_HEADER, "Fehler" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE, "Der Verzeichnisname darf nur alphanumerische Zeichen, Unterstriche (_), Punkte oder Leerzeichen enthalten und muss mit einem Buchstaben beginnen. Geben Sie einen anderen Verzeichnisnamen an." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE, "Die angegebene Datei {0} ist bereits vorhanden. Soll die Datei überschrieben werden?" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER, "Konfigurationsdateiwarnung" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR, "In die angegebene Datei {0} kann nicht geschrieben werden. Geben Sie einen anderen Speicherort an." },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE, "Die Konfigurationsdatei kann nicht in {0} gespeichert werden" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER, "Konfigurationsdateinachricht" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE, "Konfigurationsdatei wurde erfolgreich in {0} erstellt" },
	
	{ResourceKeyConstants.INSTALLATION_SUMMARY_PAGE_INSTALL_TXT, "Installieren"},
	{ResourceKeyConstants.ORACLE_HOME_SIZE_TEXT, "Größe von Oracle Home:"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE, "Für das angegebene Verzeichnis {0} sind keine Schreibberechtigungen vorhanden. Geben Sie ein Verzeichnis mit Schreibberechtigung an"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT, "Erfolgreich installierte Features"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT, "Erfolgreich deinstallierte Features"},
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS, "Oracle Distribution-Deinstallation erfolgreich abgeschlossen" },
	{ResourceKeyConstants.INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT, "Deinstallationsverzeichnis"}
	};
}
