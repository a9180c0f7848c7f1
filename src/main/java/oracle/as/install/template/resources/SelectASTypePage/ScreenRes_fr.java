/*
 * Holds the French text for the application server selection screen, under the same
 * ResourceKeyConstants keys as ScreenRes. ResourceBundle.getBundle returns this class for a French
 * locale and makes ScreenRes its parent, so any key missing here would come from the base English
 * text. All 19 keys are present, so no lookup for this screen falls through. The three tree
 * display values start with the full translated server phrase instead of the base bundle's short
 * prefix, and the type names and radio texts stay as in the base bundle.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// French resource bundle for this pane
public class ScreenRes_fr extends ListResourceBundle {
  /**
   * ListResourceBundle reads this to build its key lookup. It hands back the public static array
   * directly.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * The location label places its ampersand before the word for applications, and the browse label
   * places its ampersand before its third letter, so each label still carries exactly one. The
   * header keeps its html wrapper. The version string matches the base bundle, while the name
   * string is translated.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>Serveur d'applications</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "Installation WebSphere détectée, prise en charge de WebSphere disponible dans ce répertoire d'origine Oracle Home Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "Installation WLS détectée, prise en charge de WebLogic Server disponible dans ce répertoire d'origine Oracle Home Middleware." } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "Installation JBoss détectée, prise en charge de JBoss disponible dans ce répertoire d'origine Oracle Home Middleware." } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "Choisissez un type de serveur d'applications et un répertoire de serveur (installez WLS pour activer la prise en charge de WLS)." },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "Serveur d'applications"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "Serveur d'applications - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "Serveur d'applications - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "Serveur d'applications - WebLogic Server"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "Emplacement du serveur d'&applications" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"Pa&rcourir"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"Nom"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"Version"}
  
  };
}
