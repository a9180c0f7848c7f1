/*
 * Holds the Italian texts of the container name page, which ResourceBundle.getBundle selects for
 * Italian locales by the _it suffix, using ScreenRes for keys not listed.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its text; a null key or value makes the first lookup throw
   * NullPointerException.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Specificare il nome del contenitore"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "Nome contenitore &OC4J:"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "Il contenitore OC4J con il nome specificato verrà creato durante la fase di configurazione."},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Specificare il nome del contenitore OC4J da creare durante la fase di configurazione"},
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "Il valore potrebbe contenere solo caratteri alfanumerici oppure caratteri di sottolineatura (_) o trattini (-)."},
      {"TREE_DATA", "Specificare il nome del contenitore"},
  };
}
