/*
 * Italian usage text, selected through the _it suffix. It has the same nine keys as
 * InputGroupingsUsage. The response-file value begins with a space inside the angle brackets, and
 * the usage listings print it that way because only the whole line is trimmed, not the text inside
 * it.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_it extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_it() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"< file di risposta>"},    
    {"clone","<Consente di avviare l'operazione di copia>"},      
    {"install","<Consente di avviare l'installazione>"},
    {InputOptions.DEINSTALL,"<Consente di eseguire la disinstallazione>"},
    {"validateRespFile","<Consente di convalidare un file di risposta>"},
    {"generateRespFile","<Consente di generare un modello file di risposta>"},
    {"prereq","<Consente di eseguire i prerequisiti>"},
    {"upgrade","<Consente l'esecuzione in modalità aggiornamento>"},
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
