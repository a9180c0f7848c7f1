/*
 * Simplified Chinese shortcut labels that ResourceBundle.getBundle picks for the zh_CN locale,
 * keyed by the English strings used for lookup.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_zh_CN extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Oracle 公用主目录 11g - 主目录{0}" },

	{ "Help", "帮助" },

	{ "Configure Application Server", "配置应用程序服务器" },

	{ "Uninstall", "卸载" }

	};
}
