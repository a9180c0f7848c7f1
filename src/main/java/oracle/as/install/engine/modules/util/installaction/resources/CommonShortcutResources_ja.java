/*
 * Japanese shortcut labels that ResourceBundle.getBundle picks for Japanese locales; getContents
 * hands back the static array, keyed by the English strings used for lookup.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_ja extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Oracle Common Home 11g - Home{0}" },

	{ "Help", "ヘルプ" },

	{ "Configure Application Server", "Application Serverの構成" },

	{ "Uninstall", "アンインストール" }

	};
}
