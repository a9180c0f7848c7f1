/*
 * Supplies the Japanese text for the install type selection screen as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Japanese locale through the _ja suffix of the class name.
 * Every lookup reaches the strings through getContents, where each row pairs a key with its
 * display string.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

/**
 *
 * Provides the resources for the graphical user interface
 * of the screen
 *
 */
public class ScreenRes_ja extends ListResourceBundle
{

  /**
   * Kept public and argument-free because ResourceBundle.getBundle creates bundle classes by
   * reflection through such a constructor.
   */
  public ScreenRes_ja()
  {
    super(); 
  }

  /**
   * Returns the same static table on each call instead of building a new one.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}, and keys must match the caller's spelling exactly, BUTTTON included.
   */
  public static final Object[][] contents = 
  {
                {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",                              "<html>インストール・タイプ</html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",                "<html>標準<br><ul>次の製品およびコンポーネントをインストールします。<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",                 "<html>カスタム<br><ul>インストールするソフトウェア製品とコンポーネントを選択し、<br>オプションで構成を実行します</ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",                      "標準インストール(&T)"}, 
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",                       "カスタム・インストール(&C)"},
                {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",                "標準"},
                {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",                 "カスタム"},
                {"TREE_DATA",                                                               "インストール・タイプ"},          
                {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG",                                     "後のインストール・プロセスでインストール機能を選択できます。"},          
  };
}
