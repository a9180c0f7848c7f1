/*
 * Provides the Japanese text for the proxy details screen as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for locales whose language is ja. Every key of the default
 * ScreenRes table has a row here, so the English parent answers only a key removed from this
 * table. Each label ends with a parenthesized Latin letter after an ampersand; the value is
 * returned exactly as written.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle
{

  /**
   * Returns the static table; ListResourceBundle reads it once on the first lookup and caches the
   * rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys used are defined in class 'ResourceKeyConstants'
   */
  public static final Object[][] contents =
  {
    { "PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL"                               , "プロキシの詳細の指定"},
    { "TREE_DATA"                                                          , "プロキシの詳細の指定"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_LABEL"                                  , "HTTPプロキシ・ホスト(&S):"},	
    { "PROXY_DETAILS_PAGE_PORT_LABEL"                                      , "HTTPプロキシ・ポート(&R):"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL"                           , "プロキシを経由しないアドレス(&A):"},
    { "PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT"                          , ""},
    { "PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT"                              , ""},
    { "INVALID_CHAR_MSG_STRING"                                            , "複数のエントリを区切るには、縦棒(|)を使用します。ドメインはアスタリスク(*)を使用してリストされます。例: *.us.company.example|*.in.company.example"},
    { "PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT"                   , "複数のエントリを区切るには、縦棒(|)を使用します。ドメインはアスタリスク(*)を使用してリストされます。例: *.domainname.com|*.example.com"},
    { "PROXY_DETAILS_PAGE_MESSAGE_TEXT"                                    ,     
     "使用する場合は、この画面を使用してHTTPプロキシの詳細を指定します。サーバーは、このプロキシを使用して" +
     "プロキシ・バイパス・リストのルールの対象となっていないWebサービスにアクセスします。"},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL"                         , "プロキシ設定を使用しない(&D)"},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL"                            , "プロキシを有効にする(&E)"},
    { "PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT"        , ""},
    { "PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT"       , ""}
  };

  /**
   * getBundle requires this public no-argument constructor to create the bundle reflectively.
   */
  public ScreenRes_ja()
  {
    super();

  }
}
