/*
 * Supplies the Simplified Chinese wording for the installer page where the Oracle home location is
 * chosen, as key/value pairs served by java.util.ListResourceBundle. ResourceBundle.getBundle
 * tries ScreenRes_zh_CN ahead of ScreenRes_zh and the base name for a zh_CN locale, and its keys
 * must mirror the other locale bundles.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * A key absent here is resolved through the parent bundles in ResourceBundle's chain.
 */
public class ScreenRes_zh_CN extends ListResourceBundle {

  /**
   * Hands ListResourceBundle the static table from which it builds its lookup map; rows stay as
   * {String key, text} pairs.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Labels append the & form in parentheses, and Browse and Reset share (&R). TEXT1 keeps {0} for
   * the home path with no spaces around it, so formatting with home1 gives "Oracle 主目录home1将用于…".
   * TEXT2 separates its two sentences with \n.
   */
  public static final Object[][] contents = { { "TREE_DATA", "安装位置" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>安装位置</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "使用现有中间件主目录(&U)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "创建新的中间件主目录(&C)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "Oracle 主目录(&O): " },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "浏览(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "重置(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "Oracle 主目录只能包含字母数字, 下划线 (_), 连字符 (-) 或点 (.) 字符, 并且必须以字母数字字符开头。" },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "在所选 Oracle 主目录中安装的功能集:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "查看(&V)" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "在所选 Oracle 主目录中未安装任何功能。" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "Oracle 主目录{0}将用于此安装中的所有 Oracle 功能集。\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "此页仅显示安装在所选 Oracle 主目录中的功能集。\n它不显示安装在其他任何位置的功能集。" } };


}
