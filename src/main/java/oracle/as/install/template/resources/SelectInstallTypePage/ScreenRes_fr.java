/*
 * Supplies the French text for the install-type page. ResourceBundle.getBundle uses it for French
 * locales before the base ScreenRes, and it carries the same ten keys, so nothing falls back to
 * English.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_fr extends ListResourceBundle {

	/**
	 * Returns the shared static table from which ListResourceBundle builds its lookup.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	public static final Object[][] contents = {
		{ "INSTALL AND CONFIGURE LATER TYPE",
			"Installer le logiciel - Ne pas configurer" },
		{ "INSTALL AND CONFIGURE TYPE", "Installer et configurer" },
		{ "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
			"<html>Sélectionner un type d'installation</html>" },
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE",
			"Installe des logiciels uniquement. Une fois l''installation terminée, " +
			"utilisez le fichier config.{0} du répertoire ''bin'' sous le répertoire " +
			"d''origine ORACLE HOME pour configurer les instances de travail de " +
			"ces composants installés."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE",
		 	"Une fois l'installation terminée, vous pouvez modifier l'instance configurée " +
            "à l'aide d'Enterprise Manager ou de la console d'administration " +
            "WebLogic Server."},
		{"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT",
			"<html>I<u>n</u>staller et configurer" +
			"<br>Installe les fichiers binaires dans un répertoire d'origine ORACLE HOME " +
			"et configure l'instance de <BR>travail dans un répertoire d'origine " +
			"d'instance INSTANCE HOME.</html>" },
		{ "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT",
			"<html>Installer le l<u>o</u>giciel - Ne pas configurer" +
			"<br>Pour que ces composants installés fonctionnent, vous devez les " +
			"configurer en exécutant l'assistant Configuration.</html>" },
		{ "TREE_DATA", "Installer et configurer" },
		{"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "Installer uniquement" },
		{ "SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "Installer et configurer" }
	};
}
