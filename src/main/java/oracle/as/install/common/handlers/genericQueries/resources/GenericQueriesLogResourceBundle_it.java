/*
 * Italian locale bundle, selected for Italian locales by the _it suffix; it supplies the same keys
 * as the base bundle.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_it extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Keys stay untranslated because lookups use them verbatim; only the quoted values change, and
     * the {0} and {1} indexes keep their base meaning.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Accesso a metodo {0}" },
            { "LOG-EXIT-METHOD", "Uscita dal metodo {0}" },
            {"LOG-FETCH-VALUE","Recupero del valore di {0}"},
            {"LOG-VALUE-OBTAINED", "Valore di input {0}"},
            {"LOG-OUTPUT-OBTAINED", "Il valore calcolato di {0} è {1}"},
            {"LOG-DEFAULT-VALUE-NULL", "Il valore predefinito {0} è nullo. Verrà utilizzato il valore come {1}."},
            {"SPACE_REQUIRED", "Spazio richiesto per"},
            {"TOAL_SPACE_REQUIRED", "Spazio totale richiesto"},
            {"SPACE_AVAILABLE", "Spazio disponibile"}
    };
}
