/*
 * Supplies the Korean wording for the installer page where the Oracle home location is chosen, as
 * key/value pairs read through java.util.ListResourceBundle. ResourceBundle.getBundle picks it for
 * a Korean locale by the _ko suffix, and its keys must match those of the other locale bundles.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * Lookup, caching and parent-bundle fallback all come from ListResourceBundle; only the table is
 * defined here.
 */
public class ScreenRes_ko extends ListResourceBundle {

  /**
   * Returns the same static array on each call for ListResourceBundle to index; rows stay as
   * {String key, text} pairs.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Labels append the & form in parentheses, and Browse and Reset share (&R). TEXT1 writes the
   * particle as 은(는) after {0}, so it reads correctly whatever path fills the slot; with home1 it
   * becomes "Oracle 홈 home1은(는) …". TEXT2 splits its two sentences with \n.
   */
  public static final Object[][] contents = { { "TREE_DATA", "설치 위치" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>설치 위치</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "기존 Middleware 홈 사용(&U)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "새 Middleware 홈 생성(&C)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "Oracle 홈(&O):" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "찾아보기(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "재설정(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "Oracle 홈은 영숫자, 밑줄(_), 하이픈(-) 또는 점(.)만 포함할 수 있으며 영숫자로 시작해야 합니다." },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "선택된 Oracle 홈에 설치된 기능 집합:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "보기(&V)" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "선택된 Oracle 홈에 설치된 기능이 없습니다." },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "Oracle 홈 {0}은(는) 이 설치의 모든 Oracle 기능 집합에 사용됩니다.\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "이 페이지는 선택된 Oracle 홈에 설치된 기능 집합만 보여줍니다.\n다른 곳에 설치된 기능 집합은 표시되지 않습니다." } };


}
