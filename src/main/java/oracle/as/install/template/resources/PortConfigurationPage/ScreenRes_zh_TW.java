/*
 * Maps the port configuration page's keys to Traditional Chinese (Taiwan) text through
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class for a zh_TW locale. A
 * key not found here is looked up next in any less specific bundle of the same base name.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle {

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * map, so later edits to contents do not change lookups. Declaring it public widens the
   * inherited protected access.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and a null in either place throws NullPointerException when
   * the bundle loads. Rows with an empty value still count as found, so getString returns "" for
   * them rather than moving on to a parent bundle.
   */
  public static final Object[][] contents = {
    { "PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL", "設定連接埠" },
    { "PORT_CONFIGURATION_PAGE_PANEL_HEADER", "設定連接埠" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT", "自動設定連接埠(&A)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT", "使用組態檔指定連接埠(&S)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT", "指定自訂連接埠(&C)" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL", "檔案名稱(&F):" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT", "瀏覽(&R)" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL", "Webcache(&W):" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL", "O&HS:" },

    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT",
             "您必須在檔案中提供這項資訊, 其格式為 <code>staticports.ini</code>; 您可以編輯此檔案並提供自己的自訂連接埠號碼, 或者建立新的檔案. 安裝程式將會指派此檔案中提供的連接埠. 對於未提供的連接埠, 系統將會自動計算並指派." },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT", "提供 HTTP 和 HTTPS 模式的連接埠." },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT", "檢視/編輯檔案(&V)" },
    { "PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT", "儲存(&S)" },
    { "PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT", "取消(&C)" },
    { "PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT", "讀取檔案時發生錯誤." },
    { "PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT", "已順利儲存檔案." },
    { "PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT", "寫入檔案時發生錯誤" },

    /* Tree Data */
    { "TREE_DATA", "設定連接埠" }
  };

}
