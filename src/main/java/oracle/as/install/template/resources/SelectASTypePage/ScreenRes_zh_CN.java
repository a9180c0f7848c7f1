/*
 * Supplies the simplified Chinese text for the server-selection page; getBundle picks it for the
 * zh_CN locale.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Constructor
   */
  public ScreenRes_zh_CN()
  {
  }
  /* (non-Javadoc)
   * @see java.util.ListResourceBundle#getContents()
   */
  public Object[][] getContents()
  {
    // The same array object comes back on every call.
    return contents;
  }

  /**
   * The three description rows join two literals with +, which the compiler folds into one
   * constant, so each value is still a single string. The header value keeps the same html wrapper
   * used in every locale shown. The first three rows map to bare server names.
   */
  static final public Object[][] contents = {
  {"INSTALL JBOSS", "JBoss"},
  {"INSTALL AND CONFIGURE LATER TYPE", "WebSphere"},
  {"INSTALL AND CONFIGURE TYPE", "WebLogic Server"},
  
  {"SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>应用程序服务器</html>"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE", "检测到 WebSphere 安装"+", 此中间件主目录中提供了 WebSphere 支持。"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE", "检测到 WLS 安装"+", 此中间件主目录中提供了 WebLogic Server 支持。"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE", "检测到 JBoss 安装"+", 此中间件主目录中提供了 JBoss 支持。"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE", "选择应用程序服务器类型和服务器目录 (安装 WLS 可实现 WLS 支持)。"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT", "WebLogic Server"},  
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT", "WebSphere"},
  {"SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT", "JBoss"},
  {"TREE_DATA", "应用程序服务器"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE", "AppServer - WebSphere"},
  {"SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE", "AppServer - JBoss"},
  {"SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE", "AppServer - WebLogic Server"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL", "应用程序服务器位置(&A)"},
  {"SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE","浏览(&R)"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING", "名称"},
  {"SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING", "版本"},
  };
}
