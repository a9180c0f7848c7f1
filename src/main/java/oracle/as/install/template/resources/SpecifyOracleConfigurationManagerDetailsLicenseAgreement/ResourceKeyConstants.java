/*
 * Holds the lookup keys for the Oracle Configuration Manager details page and its license dialog
 * as string constants, and each constant's value equals its own name. ScreenRes and ScreenRes_de
 * use these constants as the first element of every row. Because of that, both bundles answer to
 * the same keys, and callers pass these same constants to the bundle lookup.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

/**
 * Only static constants are declared here, with no instance state, so the class is read through
 * its fields and never needs to be created.
 */
public class ResourceKeyConstants {
	/* --------------------------- ORACLE TEMPLATE RESOURCE KEY DEFINITIONS --------------------------- */
	public static final String SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL = "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL";
	public static final String SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL = "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL";
	public static final String SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS = "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS";
	public static final String SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT = "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT";
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1";
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2";
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3";
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4";	
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_5 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_5";
	public static final String SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_6 = "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_6";
	/**
	 * The license dialog keys follow. TEXT_1 through TEXT_4 each map to one block of the agreement
	 * in the bundles, numbered in reading order.
	 */
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1 = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2 = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3 = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3";	
	public static final String SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4 = "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4";
	
	
	/**
	 * TREE_DATA does not carry the SPECIFY_OCM_ prefix that the other keys share, so a search for
	 * that prefix will not find it, yet both bundles still map it.
	 */
	public static final String TREE_DATA = "TREE_DATA";
}
