/*
 * Holds the German texts of the container name page; ResourceBundle.getBundle picks this class for
 * German locales by its _de suffix, and keys missing here fall back through the parent chain to
 * ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Geben Sie den Container-Namen an"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "&OC4J Container-Name :"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "W\u00e4hrend der Konfiguration wird ein OC4J-Container mit dem bestimmten Namen erstellt."},
     {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Geben Sie den Namen des OC4J-Containers an, der w\u00e4hrend der Konfiguration erstellt werden soll"},
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "Der Wert darf nur Buchstaben, Unterstriche (_) oder Bindestriche (-) enthalten."},
      {"TREE_DATA", "Geben Sie den Container-Namen an"},
  };
}
