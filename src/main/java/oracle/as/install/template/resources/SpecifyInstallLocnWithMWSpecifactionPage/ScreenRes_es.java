/*
 * Holds the Spanish text for the installation-location screen. For a locale such as es_ES,
 * ResourceBundle.getBundle tries ScreenRes_es_ES and then this class, whose parent is ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        // Every row pairs a key from ResourceKeyConstants with a String. ListResourceBundle throws
        // NullPointerException for a null key or value when it builds its lookup table.
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "Ubicación de Instalación"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>Ubicación de Instalación</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Usar Directorio Raíz de Middleware Existente"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "&Crear Nuevo Directorio Raíz de Middleware"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Directorio Raíz de &Middleware:"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "&Examinar"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "&Restablecer"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "El directorio raíz de Middleware sólo puede contener caracteres alfanuméricos, de subrayado (_), guión (-) y debe empezar por un carácter alfanumérico."},
    };
}
