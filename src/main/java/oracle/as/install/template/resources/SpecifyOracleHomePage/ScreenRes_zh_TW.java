/*
 * Supplies the Traditional Chinese (zh_TW) text for the screen where the installation's home
 * directory is chosen. The text is held as key/value rows in one static table that
 * ListResourceBundle reads on first lookup.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle 
{

  /**
   * The constructor must stay public and take no arguments because ResourceBundle.getBundle
   * creates the bundle by reflection.
   */
  public ScreenRes_zh_TW() {   
  }

  public Object[][] getContents() {
    return contents;
  }
  
 /**
  * Keys must match the callers' spelling exactly, EXISITING included. GENERIC_TEXT1 comes back
  * with {0} and \n unreplaced, so the caller fills the placeholder. Any key missing from this
  * table falls through to a parent bundle, if one exists.
  */
 public static final Object[][] contents = {
  {"TREE_DATA", "安裝位置"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL", "<html>產品本位目錄位置</html>"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT", "使用現有的 Middleware 本位目錄(&U)"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT", "建立新的 Middleware 本位目錄(&C)"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL","Oracle 本位目錄(&O):"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT", "瀏覽(&R)"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT", "重設(&R)"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT","Oracle 本位目錄只能包含文數字、底線 (_)、連字號 (-) 或點號 (.) 字元, 且開頭必需是文數字字元."},
  {"EXISITING_INSTALLATION_FEATURESET_LABEL","所選 Oracle 本位目錄中安裝的功能集:"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT", "檢視(&V)"},
  {"EXISITING_INSTALLATION_NO_FEATURESET_LABEL","選取的 Oracle 本位目錄未安裝任何功能."},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1","這項安裝的所有「Oracle 功能集」都將安裝於 Oracle 本位目錄 {0}.\n"},
  {"SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2","此頁面只顯示安裝於所選「Oracle 本位目錄」的「功能集」.\n不會顯示安裝於其他位置的功能集."}
 };

}
