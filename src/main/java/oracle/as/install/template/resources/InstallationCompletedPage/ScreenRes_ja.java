/*
 * Supplies the Japanese strings for the installation-completed screen, looked up by the same keys
 * as the French and Italian bundles once ResourceBundle.getBundle selects this class for a
 * Japanese locale.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what getBundle matches against the requested locale; keys missing here are
 * looked up in the parent bundle instead.
 */
public class ScreenRes_ja extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // Returning the static table itself is enough, as ListResourceBundle reads it only once to
    // fill its lookup map.
    return contents;
  }

  /**
   * Keys must match the other locales exactly, since a key missing here falls back to the parent
   * bundle and shows that bundle's text. The Save label puts its &S after the word, inside
   * parentheses, while the other locales put the ampersand before a letter of the word; both forms
   * are returned verbatim. The {0} rows here contain no apostrophes, so MessageFormat substitution
   * needs no quoting.
   */
  public static final Object[][] contents = {
  
  {"TREE_DATA", "インストール完了"}
  , {"TREE_DATA_DEINSTALL", "アンインストール完了"}
  , {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL", "インストール完了"}
  , {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL", "インストール済構成:"}
  , {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL", "<html><b>次のステップ:</b></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL", "インストール構成:"}
  , {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL", "    保存(&S)    "}
  , {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL", "<html><br><b>次のステップ:</b><br><br></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS", "Oracle WebLogicのインストールは正常に完了しました"}
  , {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE", "Oracle WebLogicのインストールに失敗しました"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "ファイル名に使用できるのは、英数字、アンダースコア(_)、ハイフン(-)またはドット(.)のみで、英数字で始まる必要があります。別のファイル名を指定してください。"}
  , {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER", "エラー"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "ディレクトリ名に使用できるのは、英数字、アンダースコア(_)、ハイフン(-)、ドット(.)または空白文字のみで、英数字で始まる必要があります。別のディレクトリ名を指定してください。"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "指定されたファイル{0}はすでに存在しています。ファイルを上書きしますか。"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER", "構成ファイルの警告"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR", "指定されたファイル{0}は書込み不可です。別の場所を指定してください。"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE", "{0}での構成ファイルの保存に失敗しました"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER", "構成ファイルのメッセージ"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "構成ファイルは{0}に正常に作成されました"}
  , {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT", "インストール"}
  , {"ORACLE_HOME_SIZE_TEXT", "Oracleホームのサイズ:"}
  , {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "指定されたディレクトリ{0}には書込み権限がありません。書込み権限のあるディレクトリを指定してください"}
  , {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT", "機能は正常にインストールされました"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT", "機能は正常に削除されました"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS", "Oracle Distributionが正常に削除されました"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT", "削除の場所"}

  };
}
