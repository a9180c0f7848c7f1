/*
 * Names the string keys under which the ScreenRes bundles in this package store the
 * installation-location screen's text, so callers look text up through a constant instead of a
 * literal. Each constant's value is its own name.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

public interface ResourceKeyConstants
{
   /**
    * Interface fields are implicitly public and final, and constant strings like these are inlined
    * into the classes that use them, so changing a value means recompiling those callers.
    */
   static String TREE_DATA                                                                            = "TREE_DATA";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL                                           = "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT         = "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT                   = "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL                         = "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT                                      = "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT                                       = "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT";
   static String SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT                                       = "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT";
}
