/*
 * French shortcut labels that ResourceBundle.getBundle returns for French locales, keyed by
 * English strings; FolderName writes its apostrophes doubled, which MessageFormat reads as one
 * apostrophe.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_fr extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Répertoire d''origine Oracle Home commun 11g - Répertoire d''origine {0}" },

	{ "Help", "Aide" },

	{ "Configure Application Server", "Configurer le serveur d'applications" },

	{ "Uninstall", "Désinstaller" }

	};
}
