/*
 * Provides the Spanish text for the installation location page as key and string pairs that match
 * the thirteen keys of the default ScreenRes in this package. A lookup for an es locale lands here
 * first. Any key missing here falls through to that parent and yields its English value.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * This is a ListResourceBundle for ScreenRes template in Spanish
 */
public class ScreenRes_es extends ListResourceBundle {
    /**
     * Constructor
     */
    public ScreenRes_es() {
        // Only defers to ListResourceBundle, which builds its lookup map from getContents the
        // first time a key is requested. getBundle instantiates this public no-argument form.
        super();
    }

    /**
     * Returns the contents of the ResourceBundle.
     * @return Object[][]
     */
    public Object[][] getContents() {
        // No copy is made, so all instances and any caller of this method share one array. The
        // superclass reads it only once.
        return contents;
    }

    /**
     * As in the German table, the trailing comma after the final pair creates no extra entry. Keys
     * must match the default class exactly, including EXISITING as spelled; otherwise lookups for
     * them fall back to the English values. Any {0} placeholder must survive translation so a
     * formatting caller can fill it in.
     */
    public static final Object[][] contents =
    {
        {
            "TREE_DATA",
            "Ubicación de Instalación"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
            "<html>Ubicación de Instalación</html>"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Usar Directorio Raíz de Middleware Existente"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Crear Nuevo Directorio Raíz de Middleware"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
            "Directorio Raíz de &Oracle:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
            "&Examinar"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
            "&Restablecer"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
            "El directorio raíz de Oracle sólo puede contener caracteres alfanuméricos, de subrayado (_), guión (-) o punto (.) y debe empezar por un carácter alfanumérico."
        },
        {
            "EXISITING_INSTALLATION_FEATURESET_LABEL",
            "Juegos de Funciones Instalados en el Directorio Raíz de Oracle Seleccionado:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
            "&Ver"
        },
        {
            "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
            "No se ha instalado ninguna función en el directorio raíz de Oracle seleccionado."
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
            "El directorio raíz de Oracle {0} se utilizará para todos los juegos de funciones de Oracle de esta instalación.\n"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
            "Esta página muestra únicamente los juegos de funciones instalados en el directorio raíz de Oracle seleccionado.\nNo muestra los juegos de funciones instalados en cualquier otra parte."
        },
    };
}
