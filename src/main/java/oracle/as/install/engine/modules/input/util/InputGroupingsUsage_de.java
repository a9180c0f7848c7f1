/*
 * German usage strings for the same keys as InputGroupingsUsage. ResourceBundle.getBundle selects
 * this class through the _de suffix for a German locale and falls back to the base bundle for any
 * key not found here. Adding an option therefore needs a row in the base class and, for translated
 * text, here too.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_de extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_de() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<Antwortdatei>"},    
    {"clone","<Zum Starten des Klonvorgangs>"},      
    {"install","<Zum Starten der Installation verwenden>"},
    {InputOptions.DEINSTALL,"<Zum Deinstallieren verwenden>"},
    {"validateRespFile","<Zum Validieren einer Antwortdatei verwenden>"},
    {"generateRespFile","<Zum Generieren einer Antwortdateivorlage verwenden>"},
    {"prereq","<Zum Ausführen der Voraussetzungsprüfung verwenden>"},
    {"upgrade","<Zum Ausführen im Upgrademodus verwenden>"},
    {InputOptions.VALUES,"[variable1=value1,variable2=value2]"},
  };

  /**
   * returns the contents in an array
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
