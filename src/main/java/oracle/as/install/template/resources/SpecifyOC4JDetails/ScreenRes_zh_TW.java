/*
 * Holds the Traditional Chinese texts of the container name page, selected for locales with
 * language zh and country TW.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Indentation of the rows varies but has no effect; all six keys match ScreenRes.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "指定容器名稱"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "OC4J 容器名稱(&O) :"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "將在設定組態時, 使用指定的名稱建立一個 oc4j 容器."},
    {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "指定要在設定組態時建立之「OC4J 容器」的名稱"},
     {"INVALID_TEXT_CHAR_MSG_STRING",
          "此值只能包含文數字字元、底線 (_) 或連字號 (-) 字元."},
{"TREE_DATA", "指定容器名稱"},
  };
}
