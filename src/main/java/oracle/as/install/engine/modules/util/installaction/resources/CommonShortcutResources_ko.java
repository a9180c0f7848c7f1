/*
 * Korean shortcut labels that ResourceBundle.getBundle picks for Korean locales; getContents hands
 * back the static array, keyed by the English strings used for lookup.
 */
package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

public class CommonShortcutResources_ko extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	public static final Object[][] contents = {

	{ "FolderName", "Oracle Common 홈 11g - 홈{0}" },

	{ "Help", "도움말" },

	{ "Configure Application Server", "애플리케이션 서버 구성" },

	{ "Uninstall", "설치 해제" }

	};
}
