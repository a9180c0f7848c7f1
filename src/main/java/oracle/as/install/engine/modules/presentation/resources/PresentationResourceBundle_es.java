/*
 * Spanish translation of the PresentationResourceBundle table, selected by
 * ResourceBundle.getBundle for Spanish locales, with the same keys as the base table.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class PresentationResourceBundle_es
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * getBundle instantiates the class by reflection, so this public parameterless constructor is
   * required.
   */
  public PresentationResourceBundle_es() {}
  
  /**
   * Hands ListResourceBundle the static table, which it copies into a map on first lookup and
   * reads from that map afterwards.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys are the untranslated ids from the base table, and only the values are Spanish.
   * Placeholder order is kept, so minutes 3 and seconds 7 give Tiempo Transcurrido: 3 min 7 s, and
   * a key dropped here falls back to the English text.
   */
  public static final Object[][] contents = {
    { "INST-3001", "ClassName está en blanco en el archivo de guía básica para la página: {0} " },
    { "INST-3002", "ClassName es nulo o no se ha proporcionado en el archivo de guía básica para la página: {0} " },
    { "INST-3003", "No se ha encontrado la clase {0}." },
    { "INST-3004", "Se ha producido un error en tiempo de ejecución al cargar la página: {0} " },
    { "INST-3005", "Entrando en el constructor de LaunchWizardAction" },
    { "INST-3006", "Saliendo del constructor de LaunchWizardAction" },
    { "INST-3007", "El nombre de la clave de recurso proporcionado está en blanco." },
    { "INST-3008", "El número de columna debe ser un entero no negativo." },
    { "INST-3009", "Los datos de la columna no pueden ser nulos." },
    { "INVALID_OPTION", "La opción especificada no es válida." },
    { "Error", "Error" },
    { "Warning", "Advertencia" },
    { "Success Message", "Mensaje Correcto" },
    { "Suggestion", "Sugerencia" },
    { "ELAPSED_TIME_TEXT", "Tiempo Transcurrido: {0} min {1} s"} };
}
