/*
 * Supplies Spanish text for message IDs RESP-1001 to RESP-1007, chosen by getBundle for Spanish
 * locales. An ID missing here resolves through the parent base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (Spanish)
 *
 */
public class ResponseFileResources_es extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this lazily and builds its lookup map from the returned rows. A null
   * entry throws NullPointerException at that point.
   */
  protected Object[][] getContents()
  {
    // Returns the shared array directly.
    return contents;
  }

  /**
   * The \" escapes put literal double quotes around the equals sign, and \n starts a new line
   * before the example. In RESP-1001, {0} still takes the line number and {1} the detail, as in
   * the base text.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Error de análisis del archivo de respuesta en la línea número: {0} - {1}" },
                                       { "RESP-1002",
                                           "El archivo de respuesta contiene variables en secciones de tipo INI. El nombre de la sección no puede estar vacío y debe estar entre corchetes. \n" +
                                           "Ejemplo: [Genérico]" },
                                       { "RESP-1003",
                                           "No se ha definido ninguna sección." },
                                       { "RESP-1004",
                                           "Las variables se deben definir en una sección con el formato: NOMBRE_VARIABLE=VALOR. No se ha encontrado \"=\"." },
                                       { "RESP-1005",
                                           "Las variables se deben definir en una sección con el formato: NOMBRE_VARIABLE=VALOR. No se ha encontrado ningún nombre de variable." },
                                       { "RESP-1006", 
                                           "Las variables se deben definir en una sección con el formato: NOMBRE_VARIABLE=VALOR. No se ha encontrado ningún valor. Ignorando." },
                                       { "RESP-1007",
                                           "La ubicación especificada ({0}) no tiene permisos de escritura. Inténtelo con una ruta de acceso/ubicación distinta" }
                                     };

} //ResponseFileResources_es
