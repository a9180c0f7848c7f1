/*
 * Brazilian Portuguese log message patterns under the same LOG- keys, found by
 * ResourceBundle.getBundle through the _pt_BR class-name suffix and read from getContents.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

public class HomeQueriesLogResourceBundle_pt_BR extends ListResourceBundle
{

   /**
    * ResourceBundle.getBundle creates bundle classes by reflection, so this public no-argument
    * constructor must stay.
    */
   public HomeQueriesLogResourceBundle_pt_BR()
   {
      super();
   }

   protected Object [][]getContents()
   {
    return contents;
   }

   /**
   * The resource bundle, consisting of name, value pairs.
   */
   public static final Object [] [] contents =
   {
   
       {"LOG-ENTER-METHOD","Informando o método {0}"},
       {"LOG-EXIT-METHOD","Saindo do método {0}"},
       {"LOG-FETCH-VALUE","Extraindo o valor de {0}"},
       {"LOG-VALUE-OBTAINED","Valor de entrada {0}"},
       {"LOG-OUTPUT-OBTAINED","O Valor Calculado de {0} é {1}"},
       {"LOG-DEFAULT-VALUE-NULL","O default {0} é nulo. Considerando o valor como {1}"}
       
   };
}
