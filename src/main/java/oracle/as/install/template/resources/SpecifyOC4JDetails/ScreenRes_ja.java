/*
 * Holds the Japanese texts of the container name page for locales with language ja, with ScreenRes
 * as fallback.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys stay in English so code using ResourceKeyConstants finds them; only the values are
   * translated.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "コンテナ名を指定してください"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "OC4Jコンテナ名(&O):"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "指定した名前のOC4Jコンテナが構成中に作成されます。"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "構成中に作成されるOC4Jコンテナの名前を指定してください"},
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "値に使用できるのは、英数字、アンダースコア(_)またはハイフン(-)のみです。"},
      {"TREE_DATA", "コンテナ名を指定してください"},
  };
}
