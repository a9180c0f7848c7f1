/*
 * Supplies the base text for the application server selection screen as key/value pairs whose keys
 * come from ResourceKeyConstants. ResourceBundle.getBundle returns a locale subclass such as
 * ScreenRes_de when one matches the requested locale and uses this class as that subclass's
 * parent, so any key the locale bundle lacks is looked up here. Each locale bundle in this package
 * defines the same 19 keys as this class.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// This is the default resource bundle for this pane
public class ScreenRes extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to build its key lookup. It returns the public static array
   * itself rather than a copy, so the bundle and any code that reads contents directly see the
   * same rows.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Each row is a two-element {key, String} pair, and each key appears once. The header value
   * keeps its html tags, and the location and browse labels each carry one ampersand. Every locale
   * bundle here repeats both patterns, so a new key added here needs a matching row in each of
   * them.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>Application Server</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "WebSphere installation detected, WebSphere support available in this Middleware Home." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "WLS installation detected, WebLogic Server support available in this Middleware Home." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "JBoss installation detected, JBoss support available in this Middleware Home." } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "Choose an Application Server type and server directory (install WLS to enable WLS support)." },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "Application Server"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "AppServer - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "AppServer - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "AppServer - WebLogic Server"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "&Application Server Location" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"B&rowse"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"Name"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"Version"}
  
  };
}
