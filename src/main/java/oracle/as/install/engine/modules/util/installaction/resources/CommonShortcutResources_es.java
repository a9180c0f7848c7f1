/*
 * Spanish shortcut labels that ResourceBundle.getBundle returns for Spanish locales, keyed by
 * English strings; the {0} in FolderName is a MessageFormat-style placeholder.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_es extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Directorio Raíz de Oracle Común 11g: Directorio Raíz {0}" },

	{ "Help", "Ayuda" },

	{ "Configure Application Server", "Configurar Application Server" },

	{ "Uninstall", "Desinstalar" }

	};
}
