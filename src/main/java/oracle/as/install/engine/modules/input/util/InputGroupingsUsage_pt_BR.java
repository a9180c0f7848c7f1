/*
 * Brazilian Portuguese usage strings, selected by the two-part _pt_BR suffix. ResourceBundle
 * lookup tries pt_BR before pt and the base bundle, so this class wins for that exact locale. Its
 * keys and its untranslated values placeholder mirror InputGroupingsUsage.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_pt_BR extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_pt_BR() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<arquivo de resposta>"},    
    {"clone","<Para iniciar a operação de clonagem>"},      
    {"install","<Usar para iniciar a instalação>"},
    {InputOptions.DEINSTALL,"<Usar para desinstalar>"},
    {"validateRespFile","<Usar para validar um arquivo de resposta>"},
    {"generateRespFile","<Usar para gerar um modelo de arquivo de resposta>"},
    {"prereq","<Usar para executar os pré-requisitos>"},
    {"upgrade","<Usar para executar no modo de upgrade>"},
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
