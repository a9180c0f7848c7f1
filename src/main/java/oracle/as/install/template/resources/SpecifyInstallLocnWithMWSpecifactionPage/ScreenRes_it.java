/*
 * Holds the Italian text for the installation-location screen, which ResourceBundle.getBundle uses
 * for Italian locales before it falls back to the English ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * Values are found by exact key string, so a row whose key differs from the ResourceKeyConstants
 * value, even only in case, is never found.
 */
public class ScreenRes_it extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy.
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Posizione di installazione"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Posizione di installazione</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Usa una home Middleware esistente"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Crea una nuova home Middleware"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Directory home &Middleware:"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "&Sfoglia..."},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Reimposta"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "La home Middleware può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-) e deve iniziare con un carattere alfanumerico."},
    };
}
