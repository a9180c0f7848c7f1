/*
 * Holds the German text for the installation-location screen. ResourceBundle.getBundle chooses it
 * for German locales such as de or de_DE, ahead of the English ScreenRes. It defines the same
 * eight keys as the base bundle, so none of those keys falls back to English.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * A key missing here would not fail; it would resolve through the parent bundle to the English
 * value.
 */
public class ScreenRes_de extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Installationsspeicherort"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Installationsverzeichnis</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Vorhandenes Middleware-Homeverzeichnis wählen"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Neues Middleware-Homeverzeichnis erstellen"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "&Middleware-Homeverzeichnis:"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "&Durchsuchen"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Zurücksetzen"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Middleware Home darf nur alphanumerische Zeichen, Unterstriche (_) und Bindestriche (-) enthalten und muss mit einem alphanumerischen Zeichen beginnen."},
    };
}
