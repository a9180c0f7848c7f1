package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.ListResourceBundle;

/**
 * Texts shared by the common widgets (edit menus, browse buttons); '&' marks the mnemonic.
 */
public class CommonResources extends ListResourceBundle {
	@Override
	protected Object[][] getContents() {
		return contents;
	}

	/**
	 * The keys are the ones passed to CommonResourceUtil.getMessage. The '&' marks the mnemonic
	 * letter; "Cu&t" gives T.
	 */
	public static final Object[][] contents = {
			{ "STR_COPY", "&Copy" },
			{ "STR_CUT", "Cu&t" },
			{ "STR_PASTE", "&Paste" },
			{ "STR_SELECT_ALL", "Select &All" },
			{ "STR_UNDO", "&Undo" },
			{ "STR_REDO", "&Redo" },
			{ "STR_BROWSE", "B&rowse..." } };
}
