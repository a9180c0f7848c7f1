/*
 * Holds the Brazilian Portuguese texts of the container name page; the _pt_BR suffix matches
 * locales with language pt and country BR, and missing keys come from the parent chain ending at
 * ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle {
  /**
   * Returns the same static array on every call rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Especificar Nome do Container"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "Nome do Container do &OC4J:"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "Um container do oc4j com o nome fornecido será criado durante a configuração."},
     {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Especificar nome do Container do OC4J a ser criado durante a configuração"},  
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "O valor pode conter somente caracteres alfanuméricos ou sublinhados (_) ou hífen (-)."},  
      {"TREE_DATA", "Especificar Nome do Container"},
  };
}
