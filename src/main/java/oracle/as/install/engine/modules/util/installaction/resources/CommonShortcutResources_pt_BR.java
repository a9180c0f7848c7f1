/*
 * Brazilian Portuguese shortcut labels that ResourceBundle.getBundle picks for the pt_BR locale;
 * keys stay English, and FolderName keeps its {0} placeholder untranslated.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_pt_BR extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Oracle Common Home 11g - Home{0}" },

	{ "Help", "Ajuda" },

	{ "Configure Application Server", "Configurar Servidor de Aplicações" },

	{ "Uninstall", "Desinstalar" }

	};
}
