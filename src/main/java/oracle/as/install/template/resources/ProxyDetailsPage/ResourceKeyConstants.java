/*
 * Names every lookup key used by the proxy details screen's resource bundles. Each constant's
 * value is identical to its own name, so the constant can stand in for the literal in a
 * ResourceBundle.getString call. Each value must match a key row in the contents table of
 * ScreenRes and its language variants. A constant whose string has no row in any bundle of the
 * chain makes the lookup throw MissingResourceException.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

/**
 * Holds only constants, so a class can implement it to use the keys without qualifying them.
 */
public interface ResourceKeyConstants
{
  // Label string keys
  public static final String PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL                  = "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL";
  public static final String PROXY_DETAILS_PAGE_HOSTNAME_LABEL                     = "PROXY_DETAILS_PAGE_HOSTNAME_LABEL";
  public static final String PROXY_DETAILS_PAGE_PORT_LABEL                         = "PROXY_DETAILS_PAGE_PORT_LABEL";
  public static final String PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL              = "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL";
  public static final String PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT             = "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT";
  public static final String PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT                 = "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT";
  public static final String PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT      = "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT";
  /**
   * In every bundle shown, its text nearly repeats the bypass-address help text; the example
   * domains differ.
   */
  public static final String INVALID_CHAR_MSG_STRING                               = "INVALID_CHAR_MSG_STRING";   
  
  public static final String PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL         = "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL";

  public static final String PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL             		  = "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL";
  
  public static final String PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT         = "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT";
  
  public static final String PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT             		  = "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT";
  
            
  /*
   * Used for i18n of the description
   */
  public static final String PROXY_DETAILS_PAGE_MESSAGE_TEXT                       = "PROXY_DETAILS_PAGE_MESSAGE_TEXT";
  
  /*
   * Tree Header data
   */
  public static final String TREE_DATA = "TREE_DATA";
}
