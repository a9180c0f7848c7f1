/*
 * Spanish locale bundle, found through the _es suffix for Spanish locales. Its keys mirror the
 * base bundle one for one, and the base still answers any key absent here.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_es extends ListResourceBundle {

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Only the values are translated; each {n} slot keeps the index that the caller's arguments
     * are supplied in.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "Entrando en el método {0}" },
            { "LOG-EXIT-METHOD", "Saliendo del método {0}" },
            { "LOG-FETCH-VALUE", "Recuperando el valor de {0}" },
            { "LOG-VALUE-OBTAINED", "Valor de entrada {0}" },
            { "LOG-OUTPUT-OBTAINED", "El valor calculado de {0} es {1}" },
            { "LOG-DEFAULT-VALUE-NULL", "{0} por defecto es nulo. Tomando el valor como {1}" },
            { "SPACE_REQUIRED", "Espacio necesario para" },
            { "TOAL_SPACE_REQUIRED", "Total de Espacio Necesario" },
            { "SPACE_AVAILABLE", "Espacio Disponible" }
    };
}
