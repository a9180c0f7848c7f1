/*
 * German locale bundle, which ResourceBundle.getBundle picks for a German locale through the _de
 * suffix of the class name. It carries the same nine keys as the base bundle, and the base still
 * serves any key missing here.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_de extends ListResourceBundle {
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Placeholder numbers stay as in the base templates, so each argument lands in the same slot
     * whatever the locale.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Methode {0} wird eingegeben" },
            { "LOG-EXIT-METHOD", "Methode {0} wird beendet" },
            {"LOG-FETCH-VALUE","Wert von {0} wird abgerufen"},
            {"LOG-VALUE-OBTAINED", "Wert der Eingabe {0}"},
            {"LOG-OUTPUT-OBTAINED", "Berechneter Wert von {0} ist {1}"},
            {"LOG-DEFAULT-VALUE-NULL", "Standard {0} ist null. Der Wert wird als {1} übernommen"},
            {"SPACE_REQUIRED", "Erforderlicher Speicherplatz für"},
            {"TOAL_SPACE_REQUIRED", "Gesamter erforderlicher Speicherplatz"},
            {"SPACE_AVAILABLE", "Verfügbarer Speicherplatz"}
    };
}
