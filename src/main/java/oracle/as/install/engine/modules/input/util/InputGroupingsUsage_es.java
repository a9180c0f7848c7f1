/*
 * Spanish usage strings, matched by the _es suffix under standard ResourceBundle lookup. The keys
 * are the same as in InputGroupingsUsage. Unlike most of the other locales, the values entry also
 * translates its placeholder values, so the example syntax printed after -values differs from the
 * English listing.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_es extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_es() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<archivo de respuesta>"},    
    {"clone","<Para iniciar la operación de clonación>"},      
    {"install","<Usar para iniciar la instalación>"},
    {InputOptions.DEINSTALL,"<Usar para desinstalar>"},
    {"validateRespFile","<Usar para validar un archivo de respuesta>"},
    {"generateRespFile","<Usar para generar una plantilla de archivo de respuesta>"},
    {"prereq","<Usar para ejecutar los requisitos>"},
    {"upgrade","<Usar para ejecutar en modo de actualización>"},
    {InputOptions.VALUES,"[variable1=valor1,variable2=valor2]"},
  };

  /**
   * returns the contents in an array
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
