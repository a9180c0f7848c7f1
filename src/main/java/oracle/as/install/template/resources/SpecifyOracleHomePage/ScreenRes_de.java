/*
 * Gives the German text for the installation location page, using the same thirteen keys as the
 * default ScreenRes in this package. getBundle selects it for a de locale and sets the default
 * class as its parent. A key dropped from here would therefore still resolve, but to the English
 * text.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * This is a ListResourceBundle for ScreenRes template in German
 */
public class ScreenRes_de extends ListResourceBundle {
    /**
     * Constructor
     */
    public ScreenRes_de() {
        // Nothing to set up here, because the superclass pulls the pairs from getContents on the
        // first lookup. getBundle relies on this public no-argument constructor.
        super();
    }

    /**
     * Returns the contents of the ResourceBundle.
     * @return Object[][]
     */
    public Object[][] getContents() {
        // The same static array serves every instance. Once it has been read, the superclass works
        // from its own map of the pairs.
        return contents;
    }

    /**
     * Java allows the comma after the last pair in an array initializer, and it adds no element,
     * so the table still holds thirteen pairs. The {0} placeholder in GENERIC_TEXT1 stays inside
     * the German sentence, so a caller's formatting step can substitute its argument there. Word
     * order around {0} may differ from the English text without affecting lookup.
     */
    public static final Object[][] contents =
    {
        {
            "TREE_DATA",
            "Installationsspeicherort"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
            "<html>Installationsverzeichnis</html>"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Vorhandenes Middleware-Homeverzeichnis wählen"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
            "&Neues Middleware-Homeverzeichnis erstellen"
        },

        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
            "&Oracle-Standardverzeichnis:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
            "&Durchsuchen"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
            "&Zurücksetzen"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
            "Oracle Home darf nur alphanumerische Zeichen, Unterstriche (_), Bindestriche (-) oder Punkte (.) enthalten und muss mit einem alphanumerischen Zeichen beginnen."
        },
                {
            "EXISITING_INSTALLATION_FEATURESET_LABEL",
            "Im gewählten Oracle Home installierte Featuresets:"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
            "&Anzeigen"
        },
        {
            "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
            "Im gewählten Oracle Home sind keine Features installiert."
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
            "Oracle Home {0} wird in dieser Installation für alle Oracle-Featuresets verwendet.\n"
        },
        {
            "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
            "Auf dieser Seite werden nur die im gewählten Oracle Home installierten Featuresets angezeigt.\nFeaturesets, die an einer anderen Stelle installiert wurden, werden nicht angezeigt."
        },
    };
}
