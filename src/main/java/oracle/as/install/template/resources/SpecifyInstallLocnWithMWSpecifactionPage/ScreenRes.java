/*
 * Supplies the English text for the installation-location screen as key/value pairs.
 * ResourceBundle.getBundle falls back to this base bundle for any key that a locale-specific
 * ScreenRes_xx class does not define. Each label value marks one character with an ampersand, and
 * the ampersand stays in the stored text.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, and the bundle reads its pairs into its own
        // lookup table on the first key lookup.
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Installation Location"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Installation Location</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Use an Existing Middleware Home"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Create a new Middleware Home"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "&Middleware Home Directory:"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "&Browse"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Reset"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Middleware Home may only contain alphanumeric, underscore (_), hyphen (-) characters, and it must begin with an alphanumeric character."},
    };
}
