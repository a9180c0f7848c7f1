/*
 * Supplies the Japanese display text for an installer's summary page as a ListResourceBundle: a
 * static table of key and value pairs covering page labels, product and feature names, disk-space
 * captions, instruction text and response-file messages. Because the class name ends in _ja,
 * ResourceBundle.getBundle for the base name ScreenRes resolves to it when the requested locale is
 * Japanese, and then answers lookups by key from the table below.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only method to supply is getContents; the library builds
 * its key lookup from that table and, when a key is absent here, falls back along the parent
 * bundle chain, finally throwing MissingResourceException if no bundle has it.
 */
public class ScreenRes_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this the first time any key is looked up and loads every pair into
   * its own map, so the table is read once per bundle instance rather than on each getString call.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // draws its text from the same table.
    return contents;
  }

  /**
   * Each row is a two-element array holding a String key first and its displayed value second,
   * which is the shape ListResourceBundle expects. Rows whose value contains {0} follow
   * java.text.MessageFormat placeholder syntax, so a caller formatting them with one argument,
   * such as a file or directory path, has it substituted at that point. Several instruction texts
   * carry tags like <b> and <u> and \n line breaks as literal characters, so how they look depends
   * on the component showing them. Keys ending in _DEINSTALL or _CONFIGURE_ONLY are separate
   * entries alongside the install wording.
   */
  public static final Object[][] contents =
          { 
            { "TREE_DATA", "インストール・サマリー" },
            { "TREE_DATA_DEINSTALL", "アンインストール・サマリー" },
            { "INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "インストール・サマリー" },
            { "INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", "" },
            { "INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "レスポンス・ファイルの保存(&S)" },
            { "INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "レスポンス・ファイルの保存:" },
            { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS", 
              "上記のオプションを受け入れてインストールを開始するには、<b>「インストール(<u>I</u>)」</b>を選択します。\n\nインストールを開始する前に上記のオプションを変更するには、左ペインで変更するオプションを選択するか、「戻る(<u>B</u>)」ボタンを使用します。" },
            { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL", 
              "上記のオプションを受け入れて削除を開始するには、<b>「削除」</b>を選択します。\n\n削除を開始する前に上記のオプションを変更するには、左ペインで変更するオプションを選択するか、「戻る」ボタンを使用します。" },
            { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY", 
              "\nこの構成を受け入れて構成を開始する場合は、「構成」をクリックします。\n\nこの構成をインストール開始前に変更する場合は、ナビゲーション・ペインを使用して編集するトピックを選択します。" },
            { "INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "インストール場所" },
            { "INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "ディスク領域" },
            { "INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", "インストール機能" },
            { "INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", "削除機能" },
            { "INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", "システム・コンポーネント" },
            { "INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", "Oracle WebLogicのインストール" },
            { "INSTALLATION_SUMMARY_PAGE_TREE_TXT", "Oracle WebLogicの削除" },
            { "INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "WebCenter Suite" },
            { "INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE" },
            { "INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Oracle HTTP Server" },
            { "INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "必須" },
            { "INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "使用可能" },
            { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", "インストール後の空き" },
            { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", "構成後の空き" },
            { "INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "タイプ" },
            { "INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", "Oracleインスタンス名" },
            { "INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", "Oracleインスタンス・ホーム" },
            { "INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", "Oracleファーム名" },
            { "INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", "静的ポート・ファイルの場所" },
            { "INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", "Oracle Web Services Manager (OWSM - ファイル・ベース)" },
            { "INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", "Oracle Web Services Manager (OWSM - データベース・ベース)" },
            { "INSTALLATION_SUMMARY_PAGE_JSSO_TXT", "Javaシングル・サインオン(JSSO)" },
            { "INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)" },
            { "INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", "Oracleファームのポート番号" },
            { "INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", "アプリケーションURL" },
            { "INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", "Coherenceホームの場所" },
            { "INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", "WebLogicサーバー・ホームの場所" },
            { "INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", "Oracleホームの場所" },
            { "INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", "Oracle BPEL PM、Mediator、Rules、B2B、Human Workflow" },
            { "INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)" },
            { "INSTALLATION_SUMMARY_PAGE_EM_TXT", "Enterprise Management" },
            { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", "インストール用に選択済" },
            { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", "構成用に選択済" },
            { "INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT",
              "Oracle Enterprise Manager" },
            { "INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT",
              "Oracle Coherence" },
              { "INSTALLATION_SUMMARY_PAGE_WASJRF_TXT",
              "IBM WebSphere用のJava必須ファイル" },
              { "INSTALLATION_SUMMARY_PAGE_OEPE_TXT",
              "Oracle WebLogic Server Integrated Suite for Eclipse" },
              { "INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT",
              "TopLink" },
            { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", "レスポンス・ファイルのメッセージ" },
            { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", "{0}でのレスポンス・ファイルの保存に失敗しました" },
            { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", "レスポンス・ファイルは{0}に正常に作成されました" },
            { "INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "ファイル名に使用できるのは、英数字、アンダースコア(_)、ハイフン(-)またはドット(.)のみで、英数字で始まる必要があります。別のファイル名を指定してください。" },
            { "INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "エラー" },
            { "INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "ディレクトリ名に使用できるのは、英数字、アンダースコア(_)、ハイフン(-)、ドット(.)または空白文字のみで、英数字で始まる必要があります。別のディレクトリ名を指定してください。" },
            { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "指定されたファイル{0}はすでに存在しています。ファイルを上書きしますか。" },
            { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "レスポンス・ファイルの警告" },
            { "INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", "指定されたファイル{0}は書込み不可です。別の場所を指定してください。" },
            { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", "{0}でのレスポンス・ファイルの保存に失敗しました" },
            { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", "レスポンス・ファイルのメッセージ" },
            { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "レスポンス・ファイルは{0}に正常に作成されました" },
            { "INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "指定されたディレクトリ{0}には書込み権限がありません。書込み権限のあるディレクトリを指定してください" },
            { "INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", "ログ・ファイルの場所" }
           };
}
