/*
 * French translation of the PresentationResourceBundle table, returned by ResourceBundle.getBundle
 * for French locales and keyed exactly like the base table.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

public class PresentationResourceBundle_fr
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * Reflection inside getBundle needs this public no-argument constructor.
   */
  public PresentationResourceBundle_fr() {}
  
  /**
   * ListResourceBundle reads this static table once, on the first lookup, and builds its key map
   * from it.
   */
  protected Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * In MessageFormat patterns a doubled apostrophe stands for one literal apostrophe, which is why
   * the entries carrying {0} write it as ''. ELAPSED_TIME_TEXT keeps both slots, so 3 and 7 read
   * Temps écoulé : 3m 7s.
   */
  public static final Object[][] contents = {
    { "INST-3001", "Le nom de classe n''est pas renseigné dans le fichier de plan d''informations pour la page {0} " },
    { "INST-3002", "Le nom de classe est NULL ou n''est pas indiqué dans le fichier de plan d''informations pour la page {0} " },
    { "INST-3003", "Classe {0} introuvable." },
    { "INST-3004", "Erreur d''exécution lors du chargement de la page {0} " },
    { "INST-3005", "Entrée dans la structure de LaunchWizardAction" },
    { "INST-3006", "Sortie de la structure de LaunchWizardAction" },
    { "INST-3007", "Le nom de clé de ressource indiqué est vide." },
    { "INST-3008", "Le numéro de colonne doit être un entier non négatif." },
    { "INST-3009", "Les données de colonne ne peuvent pas être NULL." },
    { "INVALID_OPTION", "L'option indiquée n'est pas valide." },
    { "Error", "Erreur" },
    { "Warning", "Avertissement" },
    { "Success Message", "Message de succès" },
    { "Suggestion", "Suggestion" },
    { "ELAPSED_TIME_TEXT", "Temps écoulé : {0}m {1}s"} };
}
