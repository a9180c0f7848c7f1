/*
 * Supplies French text for the seven response-file message IDs, used when getBundle resolves a
 * French locale. IDs not present fall back to the base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (French)
 *
 */
public class ResponseFileResources_fr extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle reads these rows once, on first lookup, into a map keyed by message ID.
   */
  protected Object[][] getContents()
  {
    // The static array is returned as is.
    return contents;
  }

  /**
   * Apostrophes are written as '' because java.text.MessageFormat treats a single quote as the
   * start of quoted text, which would hide a following placeholder. Doubling yields one
   * apostrophe, so "d''analyse" prints as "d'analyse" while {0} and {1} are still replaced.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Erreur d''analyse du fichier de réponses à la ligne {0} - {1}" },
                                       { "RESP-1002",
                                           "Le fichier de réponses contient des variables dans des sections de type INI. Le nom de section ne peut pas être vide et doit être mis entre crochets. \n" +
                                           "Exemple : [Generic]" },
                                       { "RESP-1003",
                                           "Aucune section définie." },
                                       { "RESP-1004",
                                           "Les variables doivent être définies dans une section au format VARIABLE_NAME=VALUE. Aucun \"=\" trouvé." },
                                       { "RESP-1005",
                                           "Les variables doivent être définies dans une section au format VARIABLE_NAME=VALUE. Aucun nom de variable trouvé." },
                                       { "RESP-1006", 
                                           "Les variables doivent être définies dans une section au format VARIABLE_NAME=VALUE. Aucune valeur trouvée. Variable ignorée." },
                                       { "RESP-1007",
                                           "L''emplacement indiqué ({0}) ne dispose pas de droits d''accès en écriture. Essayez un autre chemin/emplacement" }

                                     };

} //ResponseFileResources_fr
