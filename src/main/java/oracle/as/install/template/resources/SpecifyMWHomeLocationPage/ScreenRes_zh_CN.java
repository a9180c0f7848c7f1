/*
 * Supplies Simplified Chinese texts for the keys of the base ScreenRes bundle.
 * ResourceBundle.getBundle picks this class for the zh_CN locale through its suffix. Keys missing
 * here come from the parent chain.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_zh_CN extends ListResourceBundle {
  /**
   * Returns the shared static array, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Chinese text. The & letters are appended in parentheses, as in the
   * Japanese and Korean bundles, with the same letters as the base bundle. The header and
   * TREE_DATA rows hold the same string.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "指定安装位置"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
      "Oracle 主目录位置(&O):"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL ,
        "<html>中间件主目录<br>位置(<U>&M</U>):</html>"
    }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
        "浏览(&W)"
      }
      ,
      { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
         "浏览(&S)",}
      ,
      {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
         ""}
        ,
          { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
              "输入中间件主目录中 Oracle 主目录的目录名。这是软件配置文件和运行时进程将驻留的目录。运行时组件将只写入到此目录中。"}
              ,
           { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
               "从下拉列表中选择现有中间件主目录, 或者输入中间件主目录的绝对路径"}
      ,
      { ResourceKeyConstants.TREE_DATA,
        "指定安装位置"}
  };
}
