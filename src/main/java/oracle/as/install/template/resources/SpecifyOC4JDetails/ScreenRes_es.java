/*
 * Holds the Spanish texts of the container name page, chosen by ResourceBundle.getBundle for
 * Spanish locales through the _es suffix, with ScreenRes as the fallback for absent keys.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {
  /**
   * Returns the shared static array itself; ListResourceBundle copies its pairs into a lookup map
   * on first use.
   */
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Especificar Nombre de Contenedor"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "Nombre de Contenedor &OC4J:"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "Se crear\u00e1 un contenedor OC4J con el nombre proporcionado durante la configuraci\u00f3n."},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Especifique el nombre del contenedor OC4J que se crear\u00e1 durante la configuraci\u00f3n"},
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "El valor s\u00f3lo puede contener caracteres alfanum\u00e9ricos, de subrayado (_) o guiones (-)."},
      {"TREE_DATA", "Especificar Nombre de Contenedor"},
  };
}
