/*
 * Provides the Traditional Chinese texts for the installation-completed screen, chosen by
 * ResourceBundle.getBundle for the zh_TW locale. ListResourceBundle reads the contents table once,
 * on first lookup, and answers every later key from that result. Messages with {0} take a file or
 * directory path from the caller, and unmatched keys fall through to the parent bundle.
 */
package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle
{
  /**
   * Needs to remain a public no-argument constructor, since ResourceBundle.getBundle builds the
   * bundle reflectively.
   */
  public ScreenRes_zh_TW(){}

  /**
   * Returns the static array as is; the base class turns it into its lookup map the first time a
   * key is requested.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Every row pairs a key shared with the other locale bundles with its localized text. A null in
   * any row makes building the lookup fail with a NullPointerException. The save label keeps its
   * surrounding spaces and the "(&S)" marker inside the value.
   */
  public static final Object[][] contents = 
  {
      {"TREE_DATA","安裝完畢"},
        {"TREE_DATA_DEINSTALL","解除安裝完畢"},
      {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL","安裝完畢"},
      {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL","安裝的組態:"},
      {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL","<html><b>接下來的步驟:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL","安裝組態:"},
      {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL","    儲存(&S)    "},
      {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL","<html><b>接下來的步驟:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS","已順利完成 Oracle Coherence 安裝"},
      {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE","Oracle Coherence 安裝失敗"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE","檔案名稱只能包含文數字, 底線 (_), 連字號 (-) 或點號 (.) 字元, 而且開頭必須是文數字字元. 請提供其他檔案名稱."},
      {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER","錯誤"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE","目錄名稱只能包含文數字, 底線 (_), 連字號 (-), 點號 (.) 或空格字元, 而且開頭必須是文數字字元. 請提供其他目錄名稱."},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE","指定的檔案 {0} 已經存在, 要覆寫此檔案嗎?"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER","組態檔警告"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR","指定的檔案 {0} 無法寫入. 請提供其他位置."},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE","無法將組態檔儲存在 {0}"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER","組態檔訊息"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE","已順利在 {0} 建立組態檔"},
      {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT","安裝"},
      {"ORACLE_HOME_SIZE_TEXT","Oracle 本位目錄大小:"},
      {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE","指定的目錄 {0} 沒有寫入權限. 請提供具寫入權限的目錄."},
      {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT","已順利安裝功能"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT","已順利將功能解除安裝"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS","已順利完成 Oracle Distribution 解除安裝"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT","解除安裝位置"},
  };
}
