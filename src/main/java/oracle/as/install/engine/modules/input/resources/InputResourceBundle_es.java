/*
 * Supplies the Spanish wording of the input module's INST-20xx messages as a
 * java.util.ListResourceBundle. The static contents table pairs each message key with a localized
 * pattern, and getContents hands that table to the ListResourceBundle machinery, which builds its
 * key lookup from it on first use. The patterns use java.text.MessageFormat syntax: {0}, {1} and
 * {2} are argument slots, and a doubled apostrophe stands for one literal apostrophe once
 * formatted.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * When ResourceBundle.getBundle loads the base name InputResourceBundle for a Spanish locale, the
 * _es suffix makes this class the candidate bundle. Any key it lacks is then looked up in its
 * parent bundle in that chain.
 */
public class InputResourceBundle_es extends ListResourceBundle
  implements MessageIdKeyResourceBundle {

  /**
   * Returns the shared static array itself, not a copy, so changing a row would alter what any
   * later load of this bundle sees. ListResourceBundle reads the rows once into its lookup map,
   * and there a later duplicate key would replace an earlier one.
   */
  @Override
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element {key, pattern} pair, and both elements must be non-null, or
   * ListResourceBundle throws NullPointerException while building its map. Row order does not
   * change which text a key returns, so INST-2047 and INST-2048 can sit among lower numbers.
   * Example: INST-2010 formatted with install and -x gives Indicadores no válidos especificados
   * para la operación "install": "-x", with the trailing space kept.
   */
  static final Object[][] contents = new Object[][]

   {
     // LOCALIZE THE CONTENT OF THE STRING ARRAYS
    
         //        Messages from the input module
         {"INST-2001", "Indicador no definido: {0}."},
         {"INST-2002", "Se debe proporcionar un archivo de respuesta " + 
         "al instalar en el modo {0}."},
         {"INST-2003", "No se ha encontrado el archivo: {0}."},
         {"INST-2004", "Se han encontrado varias páginas con el atributo " +
             "\"{0}\" definido en true."},
         {"INST-2005", "No se ha encontrado ninguna página con el atributo " +
             "\"{0}\" definido en true."},
         {"INST-2006", "\nSintaxis:"},
         {"INST-2007", "Entrada no válida: \"{0}\""},
         {"INST-2008", "Para instalar:"},
         {"INST-2009", "No se ha especificado la operación:"},
         {"INST-2010", "Indicadores no válidos especificados para la operación \"{0}\": \"{1}\" "},
         {"INST-2011", "Indicador no válido especificado para la operación \"{0}\": \"{1}\" "},
         {"INST-2012", "Error de análisis: "},
         {"INST-2013", "Especifique una operación cada vez: \"{0}\", \"{1}\" "},
         {"INST-2014", "Especifique un modo cada vez: \"{0}\", \"{1}\" "},
         {"INST-2015", "No se ha especificado el modo por defecto para la operación:"},
         {"INST-2016", "No se ha especificado la operación por defecto:"},
         {"INST-2017", "Para desinstalar:"},
         {"INST-2018", "Para validar un archivo de respuesta:"},
         {"INST-2019", "Para generar un archivo de respuesta:"},
         {"INST-2020", "Para verificar requisitos:"},
         {"INST-2021", "Para actualizar:"},
         {"INST-2022", "Para clonar:"},
         {"INST-2023", "Especifique una de las siguientes operaciones: \n"},
         {"INST-2024", "Operación del sistema: \"{0}\" "},
         {"INST-2025", "Para ejecutar de forma silenciosa"},
         {"INST-2026", "Se ha terminado el análisis"},
         {"INST-2047", "Se han encontrado referencias cíclicas a la página: \"{0}\". " +
             "Verificar archivo: \"{1}\". "},
         {"INST-2027", "Se han encontrado varias referencias de la página: \"{0}\" " +
             "en la sección \"{1}\" de la página: \"{2}\" "},
         {"INST-2028", "Se ha encontrado una referencia cíclica a la página: \"{0}\" "},
         {"INST-2029", "No se ha especificado ninguna página siguiente " +
             "por defecto para las siguientes páginas: \"{0}\" "},
         {"INST-2030", "Se ha encontrado una definición duplicada para las páginas: \"{0}\". "},
         {"INST-2031", "No se ha especificado la secuencia de página " +
             "siguiente para las siguientes páginas: \"{0}\". "},
         {"INST-2032", "Se debe marcar al menos una página como: \"{0}\". "},
         {"INST-2033", "No se ha encontrado la definición de página para: \"{0}\". "},
         {"INST-2034", "No se ha especificado el nombre de página " +
             "para el archivo: \"{0}\". "},
         {"INST-2048", "Los nombres de página no coinciden. " +
             "Nombres especificados: \"{0}\" y \"{1}\". "}, 
         {"INST-2035", "MISCELLANEOUS"},
         {"INST-2036","Para obtener una lista completa de todas las opciones soportadas, utilice " +
             "la opción \"{0}\" de la forma siguiente"},
         {"INST-2037", "OPTION"}, 
         {"INST-2038", "Sintaxis:"},
         {"INST-2039","No se ha podido proporcionar la sintaxis"},
         {"INST-2040","La página con el nombre de clase \"{0}\" " +
             "tiene un nombre en blanco o nulo. " + 
             "El nombre de página no puede estar en blanco ni ser nulo."},
         {"INST-2041","La página con el nombre de página \"{0}\" " +
             "tiene un nombre de clase en blanco o nulo. " + 
              "El nombre de clase no puede estar en blanco ni ser nulo."},
         {"INST-2042","La página con el nombre de página \"{0}\" tiene un tipo de página " +
             "en blanco o nulo. " + 
             "El tipo de página no puede estar en blanco ni ser nulo."},
         {"INST-2043","Algunas de las páginas de roadmap.xml tienen un nombre " + 
             "de página, nombre de clase o tipo de página en blanco o nulo. " + 
             "El nombre de página, nombre de clase o tipo de página no puede ser nulo."},
         {"INST-2044","No se ha encontrado la definición de la referencia \"{1}\" " + 
             "en la página \"{0}\"."},
         {"INST-2045","No se ha encontrado la definición de manejador para la " + 
             "referencia \"{1}\" en la página \"{0}\"."},
         {"INST-2046", "No se ha encontrado \"{2}\" " + 
             "para recuperar la definición de \"{1}\" en la página \"{0}\"." }
     };
}
