/*
 * Holds the German text for the application server selection screen, under the same
 * ResourceKeyConstants keys and in the same row order as ScreenRes. ResourceBundle.getBundle
 * returns this class for a German locale and makes ScreenRes its parent, so a key missing here
 * would fall back to the base English text. All 19 keys are present, so every lookup for this
 * screen resolves here. The three server type names and the radio button texts match the base
 * bundle, while the tree value for the third type gains a hyphen.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// German resource bundle for this pane
public class ScreenRes_de extends ListResourceBundle {
  /**
   * ListResourceBundle reads this array to build its lookup, and it returns the public static
   * field itself.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * The header keeps its html tags around the translated title. The browse label puts its single
   * ampersand on the first letter of the German word, and the location label keeps its ampersand
   * before the untranslated first word. The name and version strings are identical to the base
   * bundle.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>Anwendungsserver</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "WebSphere-Installation wurde entdeckt, WebSphere-Unterstützung ist in diesem Middleware-Standardverzeichnis verfügbar." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "WLS-Installation wurde entdeckt, WebLogic-Server-Unterstützung ist in diesem Middleware-Standardverzeichnis verfügbar." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "JBoss-Installation wurde entdeckt, JBoss-Unterstützung ist in diesem Middleware-Standardverzeichnis verfügbar." } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "Wählen Sie einen Anwendungsservertyp und ein Serververzeichnis (installieren Sie WLS, um die WLS-Unterstützung zu aktivieren)." },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "Anwendungsserver"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "AppServer - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "AppServer - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "AppServer - WebLogic-Server"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "&Application Server-Speicherort" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"&Durchsuchen"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"Name"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"Version"}
   
  
  };
}
