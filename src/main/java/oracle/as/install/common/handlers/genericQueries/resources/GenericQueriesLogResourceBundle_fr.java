/*
 * French locale bundle, chosen for French locales through the _fr suffix, with the same keys as
 * the base bundle.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_fr extends ListResourceBundle{
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * The doubled apostrophe in l''élément and l''entrée is java.text.MessageFormat's quote
     * escape. If these templates go through it, the output shows one apostrophe; a lone apostrophe
     * would instead open a quoted run that leaves {0} unreplaced.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Entrée de la méthode {0}" },
            { "LOG-EXIT-METHOD", "Sortie de la méthode {0}" },
            {"LOG-FETCH-VALUE","Extraction de la valeur de l''élément {0}"},
            {"LOG-VALUE-OBTAINED", "Valeur de l''entrée {0}"},
            {"LOG-OUTPUT-OBTAINED", "La valeur calculée pour {0} est {1}"},
            {"LOG-DEFAULT-VALUE-NULL", "La valeur par défaut {0} est NULL. Elle est considérée comme {1}"},
            {"SPACE_REQUIRED", "Espace requis pour"},
            {"TOAL_SPACE_REQUIRED", "Espace total requis"},
            {"SPACE_AVAILABLE", "Espace disponible"}
    };
}
