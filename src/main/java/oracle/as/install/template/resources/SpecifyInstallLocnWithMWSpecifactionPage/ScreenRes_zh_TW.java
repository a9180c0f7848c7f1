/*
 * Holds the Traditional Chinese text for the installation-location screen, which
 * ResourceBundle.getBundle matches for the zh_TW locale. Because zh_CN has its own class, the two
 * bundles never share values.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * The tree entry and header label are separate keys, so each can carry its own wording. In every
 * bundle only the header is wrapped in <html> tags.
 */
public class ScreenRes_zh_TW extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "安裝位置"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>產品本位目錄位置</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "使用現有的 Middleware 本位目錄(&U)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "建立新的 Middleware 本位目錄(&C)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Middleware 本位目錄(&M):"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "瀏覽(&B)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "重設(&R)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Middleware 本位目錄只能包含文數字、底線 (_)、連字號 (-) 字元, 而且開頭必需是文數字字元."},        
    };
}
