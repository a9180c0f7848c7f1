/*
 * Holds the Japanese text for the installation-location screen, which ResourceBundle.getBundle
 * uses for ja locales ahead of the English ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * Here each ampersand and its Latin letter sit in a parenthesized suffix after the label, such as
 * (&U), rather than inside a word.
 */
public class ScreenRes_ja extends ListResourceBundle {

    /**
     * Overrides the one abstract method of ListResourceBundle.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "インストール場所"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>インストール場所</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "既存のMiddlewareホームを使用する(&U)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "新しいMiddlewareホームを作成する(&C)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Middlewareホーム・ディレクトリ(&M):"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "参照(&B)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "リセット(&R)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Middlewareホームに使用できるのは、英数字、アンダースコア(_)、ハイフン(-)のみであり、先頭は英数字にする必要があります。"},
    };
}
