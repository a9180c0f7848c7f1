/*
 * Holds the Traditional Chinese text for the proxy details screen, picked for a zh_TW locale by
 * class-name suffix, with the same keys as the sibling locale bundles.
 */
package oracle.as.install.template.resources.ProxyDetailsPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle{

  /**
   * Returns the static table shared by every instance; it is read only when the superclass first
   * loads its lookup map, so later edits to the array would not reach cached lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  public static final Object[][] contents =
  {
    {"PROXY_DETAILS_PAGE_MAIN_HEADER_LABEL", "指定代理主機詳細資訊"},
    {"TREE_DATA", "指定代理主機詳細資訊"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_LABEL", "HTTP 代理主機(&S):"},
    {"PROXY_DETAILS_PAGE_PORT_LABEL", "HTTP 代理主機連接埠(&R):"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_LABEL", "不使用代理主機的位址(&A):"},
    {"PROXY_DETAILS_PAGE_HOSTNAME_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_PORT_IN_FOCUS_TEXT", ""}, 
    {"INVALID_CHAR_MSG_STRING", "使用分隔號字元 (|) 來區隔多個項目. 可使用星號 (*) 來列示網域. 例如: *.us.vendor.example|*.in.vendor.example"},
    {"PROXY_DETAILS_PAGE_BY_PASS_ADDRESS_IN_FOCUS_TEXT", "使用分隔號字元 (|) 來區隔多個項目. 可使用星號 (*) 來列示網域. 例如: *.domainname.com|*.example.com"}, 
    {"PROXY_DETAILS_PAGE_MESSAGE_TEXT", "請在此畫面中提供您 HTTP 代理主機的詳細資訊 (如果使用的話). 伺服器將會使用此代理主機來存取「不使用代理主機的清單」中規則未涵蓋的 Web 服務."}, 
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_LABEL", "不使用代理主機設定值(&D)"},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_LABEL", "啟用代理主機(&E)"},
    {"PROXY_DETAILS_PAGE_RADIO_DO_NOT_USE_PROXY_SETTINGS_IN_FOCUS_TEXT", ""},
    {"PROXY_DETAILS_PAGE_RADIO_ENABLE_PROXY_IN_FOCUS_TEXT", ""} 
  };
}
