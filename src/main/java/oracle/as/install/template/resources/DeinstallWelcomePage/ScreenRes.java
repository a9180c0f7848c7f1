package oracle.as.install.template.resources.DeinstallWelcomePage;

import static oracle.as.install.template.resources.DeinstallWelcomePage.ResourceKeyConstants.*;

import java.util.ListResourceBundle;

/**
 * ScreenRes is a class containing the elements
 * for the Welcome class. It defines
 * the language specific elements for the
 * Welcome class.
 *
 */



public class ScreenRes extends ListResourceBundle {
  /**
   * This is the base bundle. Localized variants fall back to it for any key they do not define, so
   * every key must be present here.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * Values that contain <html> or <i> are meant for an HTML-aware renderer. The leading & in the
   * checkbox text marks the mnemonic character. The "\n\n" sequences separate paragraphs in the
   * welcome text. TREE_DATA carries the page's name for the navigation tree.
   */
  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
    {WELCOME_PAGE_MAIN_HEADER_LABEL, "<html>Welcome</html>"},


    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Do not display this page in the future."},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Welcome to Oracle Fusion Middleware 12<i>c</i> \n\nYou are about" +
    " to deinstall the applications contained in Oracle Home. At any time during the deinstallation, " +
    "you can view the Release Notes for additional information. Context-sensitive help is available by " +
    "clicking Help.\n\nClick the Next button to begin deinstallation"},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Oracle Fusion Middleware 12c Deinstallation"},


    /** Key:  TREE_DATA
     * TREE_DATA supplied on each page.
     * You should be putting the feature name for eg. "ListNodes", "CustomInstall" etc
     */
    {TREE_DATA, "Welcome"}

  };
}
