/*
 * Supplies the German text for the install-type page. ResourceBundle.getBundle picks it for German
 * locales ahead of the base ScreenRes, and because it defines the same ten keys, no lookup falls
 * through to the English parent.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle {
	
	public Object[][] getContents() {
		return contents;
	} // getContents

	public static final Object[][] contents = {
		{ "INSTALL AND CONFIGURE LATER TYPE", "Installationssoftware - Nicht konfigurieren" },
		{ "INSTALL AND CONFIGURE TYPE", "Installation und Konfiguration" },
		{ "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Installationsart wählen</html>" },
		{ "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE",
			"Installiert nur die Software. Nach beendeter Installation müssen Sie mit config.{0} aus dem Verzeichnis ''bin'' im ORACLE HOME die Arbeitsinstanzen der installierten Komponenten konfigurieren." },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
			"Sobald die Installation abgeschlossen ist, können Sie die konfigurierte Instanz mit Enterprise Manager oder der WebLogic Server-Administrationskonsole bearbeiten." },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT",
			"<html><u>I</u>nstallieren und konfigurieren" +
			"<br> Die Binärdateien werden in ORACLE HOME installiert und die <BR>Arbeitsinstanz in einem INSTANCE HOME (Instanzenverzeichnis) konfiguriert.</html>" },
		{ "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
			"<html>S<u>o</u>ftware installieren - Ohne Konfiguration" +
			"<br>Damit diese installierten Komponenten funktionieren, müssen sie zunächst mit dem Konfigurationsassistenten konfiguriert werden.</html>" },
		{ "TREE_DATA", "Installation und Konfiguration" },
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "Nur installieren" },
		{ "SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "Installation und Konfiguration" }
	};
} // ScreenRes_de
