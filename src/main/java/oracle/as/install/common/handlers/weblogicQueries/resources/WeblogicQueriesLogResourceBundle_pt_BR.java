/*
 * Supplies the Brazilian Portuguese templates for the Weblogic query handlers' log keys as a
 * ListResourceBundle. ResourceBundle lookup selects it for the pt_BR locale, reads the table
 * through getContents once, and then returns templates by key. Keys missing here resolve through
 * the parent bundle chain.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

public class WeblogicQueriesLogResourceBundle_pt_BR extends ListResourceBundle {
    @Override

    /**
     * This function overrides the function getContents in class ListResourceBundle and gets the content of the
     * ResourceBundle for the Weblogic related handlers
     * 
     * @return the key/value pairs of the ResourceBundle for the Weblogic related handlers
     *
     */
    protected Object[][] getContents() {
        // Returns the static array directly, and ListResourceBundle copies its rows into its own
        // lookup map.
        return contents;
    }

    /**
     * Values are returned verbatim, so the trailing space after the MAS connection failure text
     * stays in the logged line. In PORT_NUMBER_NOT_SET_WARNING_MESSAGE, {0} fills the port's
     * subject and {1} fills the input name, in the order the caller passes them.
     */
    public static final Object[][] contents = {
        {"LOG-ENTER-METHOD", "Informando o m\u00E9todo {0}"},
        {"LOG-EXIT-METHOD", "Saindo do m\u00E9todo {0}"},
        {"LOG-FETCH-VALUE", "Extraindo o valor de {0}"},
        {"LOG-VALUE-OBTAINED", "Valor de entrada {0}"},
        {"LOG-CONNECTING-MAS",
         "Tentando estabelecer conex\u00E3o com o MAS"},
        {"LOG-MAS-CONNECTION-NOT-OBTAINED",
         "N\u00E3o foi poss\u00EDvel estabelecer conex\u00E3o com o servidor MAS "},
        {"LOG-MAS-CONNECTION-OBTAINED",
         "Conex\u00E3o com o MAS obtida"},
        {"LOG-MBEAN-METHOD-INVOKED", "Chamando o m\u00E9todo {0}"},
        {"LOG-COMPONENT-TYPE--NULL",
         "O tipo de componente \u00E9 nulo. Obtendo todos os componentes da farm"},
        {"LOG-SCHEMA-TYPE-NULL",
         "O tipo de esquema \u00E9 nulo. Obtendo todo o Esquema na farm"},
        {"LOG-OUTPUT-OBTAINED", "O Valor Calculado de {0} \u00E9 {1}"},
        {"LOG-DEFAULT-VALUE-NULL", "O default {0} \u00E9 nulo. Considerando o valor como {1}"},
        {"PORT_NUMBER_NOT_SET", "isPortInfoRequired definido como falso. N\u00E3o foi poss\u00EDvel localizar o n\u00FAmero da porta"},
        {"PORT_NUMBER_NOT_SET_WARNING_MESSAGE", "ADVERT\u00CANCIA: {0} o n\u00FAmero da porta n\u00E3o \u00E9 encontrado na entrada {1}. Informe o valor no formato hostname:instancename:componentname:port"}
    };
}
