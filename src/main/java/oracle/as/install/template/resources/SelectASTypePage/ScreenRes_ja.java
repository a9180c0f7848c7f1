/*
 * Holds the Japanese text for the application server selection screen, under the same
 * ResourceKeyConstants keys as ScreenRes. ResourceBundle.getBundle returns this class for a
 * Japanese locale and makes ScreenRes its parent, so any key absent here falls back to the base
 * English text. All 19 keys are present. The tree display values start with the translated server
 * phrase, and the server type names and radio texts stay as in the base bundle.
 */
package oracle.as.install.template.resources.SelectASTypePage;

import java.util.ListResourceBundle;

// Japanese resource bundle for this pane
public class ScreenRes_ja extends ListResourceBundle {
  /**
   * ListResourceBundle reads this array to build its lookup. The array it returns is the shared
   * static field.
   */
  public Object[][] getContents() {
      return contents;
  }

  /**
   * Instead of marking a letter inside the word, the location and browse labels each end with a
   * parenthesised ampersand and letter. The letters are A and R, which are the same letters the
   * base bundle marks in its own location and browse labels. The location label keeps the server
   * phrase in Latin script.
   */
  public static final Object[][] contents = {

    { ResourceKeyConstants.JBOSS_AS_TYPE, "JBoss" },
    
    { ResourceKeyConstants.WEBSPHERE_AS_TYPE, "WebSphere" },
    
    { ResourceKeyConstants.WLS_AS_TYPE, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_MAIN_HEADER_LABEL, "<html>アプリケーション・サーバー</html>" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WEBSPHERE_DESCRIPTION_MESSAGE, "WebSphereのインストールが検出されました。このMiddlewareホームでWebSphereのサポートを利用できます。" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_WLS_DESCRIPTION_MESSAGE, "WLSのインストールが検出されました。このMiddlewareホームでWebLogicサーバーのサポートを利用できます。" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTON_JBOSS_DESCRIPTION_MESSAGE, "JBossのインストールが検出されました。このMiddlewareホームでJBossのサポートを利用できます。" } ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_MESSAGE, "アプリケーション・サーバーのタイプとサーバー・ディレクトリを選択します(WLSサポートを有効にするにはWLSをインストール)。" },
       
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WLS_TEXT, "WebLogic Server" } ,
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_WEBSPHERE_TEXT, "WebSphere" },
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_RADIO_BUTTTON_JBOSS_TEXT, "JBoss" },
    
    {ResourceKeyConstants.TREE_DATA, "アプリケーション・サーバー"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_TREE_DISPLAY_VALUE, "アプリケーション・サーバー - WebSphere"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_JBOSS_TREE_DISPLAY_VALUE, "アプリケーション・サーバー - JBoss"},
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WLS_TREE_DISPLAY_VALUE, "アプリケーション・サーバー - WebLogic Server"},
    
    { ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_LOC_LABEL, "Application Serverの場所(&A)" }  ,
    
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_APPSERVER_BROWSE,"参照(&R)"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_NAME_STRING,"名前"},
    {ResourceKeyConstants.SELECT_AS_TYPE_PAGE_WEBSPHERE_VERSION_STRING,"バージョン"}
  
  };
}
