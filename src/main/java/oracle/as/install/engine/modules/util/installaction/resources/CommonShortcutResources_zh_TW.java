/*
 * Traditional Chinese shortcut labels that ResourceBundle.getBundle picks for the zh_TW locale;
 * getContents hands back the static array, keyed by English lookup strings.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_zh_TW extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Oracle Common Home 11g - Home{0}" },

	{ "Help", "說明" },

	{ "Configure Application Server", "設定應用程式伺服器" },

	{ "Uninstall", "解除安裝" }

	};
}
