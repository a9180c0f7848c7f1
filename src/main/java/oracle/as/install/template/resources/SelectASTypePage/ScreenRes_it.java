/*
 * Holds the Italian text for the application server selection screen, under the same
 * ResourceKeyConstants keys as ScreenRes. ResourceBundle.getBundle returns this class for an
 * Italian locale and makes ScreenRes its parent, so a key missing here would fall back to the base
 * English text. All 19 keys are present. The third server type name is reworded here, and the
 * radio text and tree display value for that type repeat the same wording, so the three stay
 * consistent on screen.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// Italian resource bundle for this pane
public class ScreenRes_it extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to build its lookup, and it returns the public static array
   * itself.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * The header and the tree root keep the base bundle's untranslated phrase, and the header keeps
   * its html tags. The location label puts its ampersand before that untranslated phrase, and the
   * browse label puts it on its second letter. The name and version strings are translated.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "Server WebLogic" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>Application Server</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "Rilevata un'installazione WebSphere, supporto WebSphere disponibile in questa home Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "Rilevata un'installazione WLS, supporto WebLogic Server disponibile in questa home Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "Rilevata un'installazione JBoss, supporto JBoss disponibile in questa home Middleware." } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "Scegliere un tipo di Application Server e directory server (installare WLS per abilitare il supporto WLS)." },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "Server WebLogic" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "Application Server"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "AppServer - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "AppServer - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "AppServer - Server WebLogic"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "Posizione &Application Server" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"S&foglia"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"Nome"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"Versione"}
  
  };
}
