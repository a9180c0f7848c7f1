/*
 * French usage strings for the InputGroupingsUsage keys, chosen by the _fr locale suffix. Each row
 * pairs an option name from InputOptions or a literal keyword with bracketed text. The helper
 * looks the text up by that key, so the keys must match the base bundle exactly or the French
 * listing loses that entry.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_fr extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_fr() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<fichier de réponses>"},    
    {"clone","<Pour démarrer l'opération de clonage>"},      
    {"install","<A utiliser pour démarrer l'installation>"},
    {InputOptions.DEINSTALL,"<A utiliser pour désinstaller>"},
    {"validateRespFile","<A utiliser pour valider un fichier de réponses>"},
    {"generateRespFile","<A utiliser pour générer un modèle de fichier de réponses>"},
    {"prereq","<A utiliser pour exécuter les prérequis>"},
    {"upgrade","<A utiliser pour exécuter en mode de mise à niveau>"},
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
