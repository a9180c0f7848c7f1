/*
 * Supplies the Japanese text for the port configuration screen as key and value pairs that
 * ResourceBundle lookups read through getContents. ResourceBundle.getBundle finds this class by
 * the _ja suffix on the base name ScreenRes and creates it with the no-argument constructor. On
 * first lookup it reads the array into its own key table. A key not listed here is looked for in
 * the parent bundle instead.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * <p> Screen Resource Bundle for Japanese Locale </p>
 */
public class ScreenRes_ja extends ListResourceBundle
{
  /**
   * Kept public with no arguments because ResourceBundle.getBundle creates bundle classes by
   * reflection from their name.
   */
  public ScreenRes_ja()
  {
  }

  /**
   * Called by ListResourceBundle rather than by screen code; the rows it returns are what lookups
   * by key resolve against.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a {key, value} pair, and the keys are the same as in the other locale tables, so
   * one key yields the same message in each language. Rows whose value is empty still count as
   * present, so a lookup stops here rather than moving on to the parent bundle.
   */
  public static final Object[][] contents = new Object[][]
  {
    { "PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL", "ポートの構成" },
    { "PORT_CONFIGURATION_PAGE_PANEL_HEADER", "ポートの構成" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT", "自動でポートを構成(&A)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT", "構成ファイルを使用してポートを指定(&S)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT", "カスタム・ポートを指定(&C)" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL", "ファイル名(&F):" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT", "参照(&R)" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL", "Webcache(&W):" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL", "O&HS:" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT", "この情報は、<code>staticports.ini</code>と同じ形式のファイルに指定する必要があります。このファイルを編集してカスタム・ポート番号を指定するか、新規ファイルを作成します。インストーラにより、このファイルで指定されているポートが割り当てられます。指定されていないポートは、自動的に計算されて割り当てられます。" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT", "HTTPおよびHTTPSモードの両方に対してポートを指定します。" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT", "ファイルの表示/編集(&V)" },
    { "PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT", "保存(&S)" },
    { "PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT", "取消(&C)" },
    { "PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT", "ファイルの読取り中にエラーが発生しました。" },
    { "PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT", "ファイルが正常に保存されました" },
    { "PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT", "ファイルへの書込み中にエラーが発生しました" },

    { "TREE_DATA", "ポートの構成" }

  };

}
