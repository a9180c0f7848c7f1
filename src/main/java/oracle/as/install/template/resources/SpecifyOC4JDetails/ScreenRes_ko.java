/*
 * Holds the Korean texts of the container name page, picked by ResourceBundle.getBundle through
 * the _ko suffix.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Hangul is written raw, so the source encoding used to compile this file must match it.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "컨테이너 이름 지정"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "OC4J 컨테이너 이름(&O):"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "제공된 이름의 OC4J 컨테이너가 구성 중 생성됩니다."},
     {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "구성 중 생성할 OC4J 컨테이너의 이름을 지정하십시오."},
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "값은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다."},
     {"TREE_DATA", "컨테이너 이름 지정"},
  };
}
