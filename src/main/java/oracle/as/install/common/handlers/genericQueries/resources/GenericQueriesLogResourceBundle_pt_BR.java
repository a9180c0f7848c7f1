/*
 * Brazilian Portuguese bundle; getBundle reaches this class for a locale whose language is pt and
 * whose country is BR, as the two-part suffix requires.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_pt_BR extends ListResourceBundle{

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Keys match the base bundle exactly; only the values are localized, with {0} and {1} keeping
     * the same roles as in the base templates.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Informando o método {0}" },
            { "LOG-EXIT-METHOD", "Saindo do método {0}" },
            {"LOG-FETCH-VALUE","Extraindo o valor de {0}"},
            {"LOG-VALUE-OBTAINED", "Valor de entrada {0}"},
            {"LOG-OUTPUT-OBTAINED", "O Valor Calculado de {0} é {1}"},
            {"LOG-DEFAULT-VALUE-NULL","O default {0} é nulo. Considerando o valor como {1}"},
            {"SPACE_REQUIRED", "Espaço necessário para"},
            {"TOAL_SPACE_REQUIRED", "Espaço Total necessário"},
            {"SPACE_AVAILABLE", "Tamanho Disponível"}
    };
}
