/*
 * Supplies the Japanese wording for the installer page where the Oracle home location is chosen,
 * as key/value pairs served by java.util.ListResourceBundle. ResourceBundle.getBundle selects it
 * for a Japanese locale through the _ja suffix, and it must offer the same keys as the other
 * locale bundles.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * Missing keys fall back to the parent bundle in ResourceBundle's chain rather than failing here.
 */
public class ScreenRes_ja extends ListResourceBundle {

  /**
   * Gives ListResourceBundle the static table from which it builds its lookup map; each row is a
   * {String key, text} pair.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Here the & form is appended in parentheses, as in (&U), instead of sitting inside the word.
   * Browse and Reset both use (&R). TEXT1 keeps {0} for a single argument, so formatting with
   * home1 gives "Oracleホームhome1は、…".
   */
  public static final Object[][] contents = { { "TREE_DATA",
                                                "インストール場所" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>インストール場所</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "既存のMiddlewareホームを使用する(&U)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "新しいMiddlewareホームを作成する(&C)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "Oracleホーム(&O):" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "参照(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "リセット(&R)" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "ホームに使用できるのは、英数字、アンダースコア(_)、ハイフン(-)またはドット(.)のみで、英数字で始まる必要があります。" },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "選択したOracleホームにインストールされた機能セット:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "表示(&V)" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "選択したOracleホームに機能がインストールされていません。" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "Oracleホーム{0}は、このインストールのすべてのOracle機能セットに使用されます。\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "このページには、選択したOracleホームにインストールされた機能セットのみが表示されます。\nその他にインストールされた機能セットは表示されません。" } };


}
