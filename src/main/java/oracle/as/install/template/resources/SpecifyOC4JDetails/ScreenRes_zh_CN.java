/*
 * Holds the Simplified Chinese texts of the container name page, selected for locales with
 * language zh and country CN.
 */
package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle {
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys repeat those of ScreenRes; a misspelled key here would leave that lookup to the fallback
   * bundle.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "指定容器名"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "OC4J 容器名(&O):"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "在配置期间将创建具有指定名称的 oc4j 容器。"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "指定要在配置期间创建的 OC4J 容器的名称"},    
     {"INVALID_TEXT_CHAR_MSG_STRING",
          "值只能包括字母数字字符, 下划线 (_) 或连字符 (-) 字符。"}, 
           {"TREE_DATA", "指定容器名"},  
  };
}
