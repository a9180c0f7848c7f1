/*
 * Holds the Simplified Chinese text for the installation-location screen, which
 * ResourceBundle.getBundle matches for the zh_CN locale, with the English ScreenRes as its parent.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * The values are Java string literals, so these characters become correct strings only if the
 * source file is compiled with its matching source encoding.
 */
public class ScreenRes_zh_CN extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "安装位置"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>安装位置</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "使用现有中间件主目录(&U)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "创建新的中间件主目录(&C)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "中间件主目录(&M):"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "浏览(&B)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "重置(&R)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "中间件主目录只能包含字母数字, 下划线 (_) 和连字符 (-) 字符, 并且必须以字母数字字符开头。"},
    };
}
