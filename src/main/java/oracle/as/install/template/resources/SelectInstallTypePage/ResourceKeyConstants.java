/*
 * Holds the String keys for this page's text in the ScreenRes bundles; each value must match a
 * bundle key exactly, since lookup compares keys as plain strings.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

/**
 * Interface fields are implicitly public static final, so these are compile-time constants that
 * get inlined into any code that uses them.
 */
public interface ResourceKeyConstants {

	 static final String SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL = "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL";

    /**
     * The three-T spelling here and in the next key is repeated in every bundle's keys, so both
     * sides have to change together.
     */
    static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT";

    static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT";

    static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE =
            "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE";

    static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE =
            "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE";

    static final String TREE_DATA = "TREE_DATA";

    /**
     * This value and the next are spaced phrases rather than the constant name, and the bundles
     * use these same phrases as their keys.
     */
    static final String INSTALL_AND_CONFIGURE_INSTALL_TYPE = "INSTALL AND CONFIGURE TYPE";

    static final String INSTALL_AND_CONFIGURE_LATER_INSTALL_TYPE = "INSTALL AND CONFIGURE LATER TYPE";

    static final String SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE = "SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE";

    static final String SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE = "SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE";
	
}
