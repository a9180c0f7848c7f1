/*
 * Holds the French texts of the container name page as key-value pairs that
 * ResourceBundle.getBundle loads for French locales, falling back to ScreenRes for any missing
 * key.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

/**
 *
 * This class contains all the KEYS (e.g. Labels, HINTS) of the French version 
 * for Specify OC4J Details wizard Page.
 * 
 **/
public class ScreenRes_fr extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Accented letters are written raw, not escaped, so the compiler must read this file in a
   * matching encoding; the final trailing comma is legal Java.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Indiquer le nom du conteneur"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "Nom de conteneur &OC4J :"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "Un conteneur OC4J portant le nom indiqué sera créé lors de configuration."},
     {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Indiquer le nom du conteneur OC4J à créer lors de la configuration"},     
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "La valeur ne doit contenir que des caractères alphanumériques, le trait de soulignement (_) ou le trait d'union (-)."},
      {"TREE_DATA", "Indiquer le nom du conteneur"},
  };
}
