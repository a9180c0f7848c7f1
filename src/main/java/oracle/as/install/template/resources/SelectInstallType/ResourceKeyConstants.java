/*
 * Holds the keys under which the Select Install Type page's texts are stored in the ScreenRes
 * bundles. Each constant's value is the same as its own name, so the key used in code and the key
 * in a bundle's table are one string.
 */
package oracle.as.install.template.resources.SelectInstallType;

/**
 * This is the resource key constants file for the SelectInstall Type page.
 */

public interface ResourceKeyConstants {
    
    public static final String SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL= "SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL";
    
    public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT    = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT";
    
    public static final String SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT    = "SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT";
    
    public static final String INSTALL_AND_CONFIGURE                                                      = "INSTALL_AND_CONFIGURE";
    public static final String INSTALL_AND_CONFIGURE_LATER                                                = "INSTALL_AND_CONFIGURE_LATER";
    /**
     * Key for the page's tree entry; each bundle table shown pairs it with the same text it gives
     * the main header.
     */
    public static final String TREE_DATA                                                                  = "TREE_DATA";
}
