/*
 * Holds the Korean text for the proxy details screen; ResourceBundle.getBundle selects this
 * ListResourceBundle for a ko locale by its class-name suffix, and the superclass reads the table
 * from getContents on first lookup and serves getString from the resulting map.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle{

  /**
   * Hands back the static table itself, not a copy; a null key or value in it makes the superclass
   * throw NullPointerException when it loads the table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  public static final Object[][] contents =
  {
    {"PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL", "프록시 세부 정보 지정"},
    {"TREE_DATA", "프록시 세부 정보 지정"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_LABEL", "HTTP 프록시 호스트(&S):"},
    {"PROXY_DETAILS_PAGE_PORT_LABEL", "HTTP 프록시 포트(&R):"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL", "주소에 프록시 사용 안함(&A):"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT", ""}, 
    {"INVALID_CHAR_MSG_STRING", "여러 항목을 구분하려면 수직 막대(|)를 사용하십시오. 도메인은 별표(*)를 사용하여 나열할 수 있습니다. 예: *.us.vendor.example|*.in.vendor.example"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT", "여러 항목을 구분하려면 수직 막대(|)를 사용하십시오. 도메인은 별표(*)를 사용하여 나열할 수 있습니다. 예: *.domainname.com|*.example.com"}, 
    {"PROXY_DETAILS_PAGE_MESSAGE_TEXT", "이 화면에서는 HTTP 프록시를 사용하는 경우 세부 정보를 제공할 수 있습니다. 서버는 이 프록시를 사용하여 \"프록시 사용 안함 목록\"의 규칙이 적용되지 않는 웹 서비스에 액세스할 수 있습니다."}, 
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL", "프록시 설정 사용 안함(&D)"},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL", "프록시 사용으로 설정(&E)"},
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT", ""} 
  };
}
