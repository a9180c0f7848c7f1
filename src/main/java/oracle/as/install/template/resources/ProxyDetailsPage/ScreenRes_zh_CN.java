/*
 * Holds the Simplified Chinese text for the proxy details screen, picked for a zh_CN locale by
 * class-name suffix; the superclass calls getContents once and caches the pairs in a map.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of String key and display text; the key column is shared with
   * the other locale bundles, while only the second column changes.
   */
  public static final Object[][] contents =
  {
    {"PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL", "指定代理详细资料"},
    {"TREE_DATA", "指定代理详细资料"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_LABEL", "HTTP 代理主机(&S):"},
    {"PROXY_DETAILS_PAGE_PORT_LABEL", "HTTP 代理端口(&R):"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL", "以下地址不使用代理(&A):"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT", ""}, 
    {"INVALID_CHAR_MSG_STRING", "使用垂直线字符 (|) 可分隔多个条目。可以使用星号 (*) 列出域。例如: *.us.vendor.example|*.in.vendor.example"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT", "使用垂直线字符 (|) 可分隔多个条目。可以使用星号 (*) 列出域。例如: *.domainname.com|*.example.com"}, 
    {"PROXY_DETAILS_PAGE_MESSAGE_TEXT", "如果确实使用了 HTTP 代理, 使用此屏幕可提供 HTTP 代理的详细资料。服务器将使用此代理来访问 \"不使用代理列表\" 中规则未覆盖的任何 Web 服务。"}, 
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL", "不使用代理设置(&D)"},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL", "启用代理(&E)"},
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT", ""} 
  };
}
