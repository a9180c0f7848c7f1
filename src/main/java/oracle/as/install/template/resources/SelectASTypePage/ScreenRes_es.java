/*
 * Holds the Spanish text for the application server selection screen, under the same
 * ResourceKeyConstants keys as ScreenRes. ResourceBundle.getBundle returns this class for a
 * Spanish locale and makes ScreenRes its parent, so any key missing here falls back to the base
 * English text. All 19 keys are present, so lookups for this screen resolve here. Unlike the base
 * bundle's short prefix, the three tree display values begin with the full translated server
 * phrase, and each one is followed by the untranslated type name.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// Spanish resource bundle for this pane
public class ScreenRes_es extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to fill its lookup table. The array it returns is the shared
   * static field, not a copy.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Rows match the base bundle key for key. The location label puts its ampersand before the word
   * for applications rather than at the start, and the browse label puts it on its first letter.
   * Both the header and the tree root carry the same translated phrase, and only the header is
   * wrapped in html.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>Servidor de Aplicaciones</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "Se ha detectado una instalación de WebSphere; el soporte de WebSphere está disponible en este directorio raíz de Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "Se ha detectado una instalación de WLS; el soporte de WebLogic Server está disponible en este directorio raíz de Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "Se ha detectado una instalación de JBoss; el soporte de JBoss está disponible en este directorio raíz de Middleware." } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "Seleccione un tipo de servidor de aplicaciones y un directorio de servidor (instale WLS para activar el soporte de éste)." },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "Servidor de Aplicaciones"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "Servidor de Aplicaciones - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "Servidor de Aplicaciones - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "Servidor de Aplicaciones - WebLogic Server"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "Ubicación del Servidor de &Aplicaciones" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"&Examinar"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"Nombre"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"Versión"}

   
  
  };
}
