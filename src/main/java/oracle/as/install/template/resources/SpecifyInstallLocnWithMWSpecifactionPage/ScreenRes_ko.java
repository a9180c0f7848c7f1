/*
 * Holds the Korean text for the installation-location screen, which ResourceBundle.getBundle picks
 * for Korean locales such as ko_KR over the English ScreenRes.
 */
package oracle.as.install.template.resources.SpecifyInstallLocnWithMWSpecifactionPage;

import java.util.ListResourceBundle;

/**
 * Like the Japanese and Chinese bundles, it puts each ampersand marker in a parenthesized suffix,
 * for example (&B) on the browse label. The marked letters U, C, M, B and R match those of the
 * English labels.
 */
public class ScreenRes_ko extends ListResourceBundle {

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys are defined in ResourceKeyConstants.java
     */
    public static final Object[][] contents={
        {"TREE_DATA" , "설치 위치"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL" , "<html>설치 위치</html>"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "기존 Middleware 홈 사용(&U)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT" , "새 Middleware 홈 생성(&C)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL" , "Middleware 홈 디렉토리(&M):"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT" , "찾아보기(&B)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT" , "재설정(&R)"},
        {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT" , "Middleware 홈은 영숫자, 밑줄(_), 하이픈(-)만 포함할 수 있으며 영숫자로 시작해야 합니다."},
    };
}
