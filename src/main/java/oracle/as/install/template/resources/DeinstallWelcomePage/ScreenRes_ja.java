package oracle.as.install.template.resources.DeinstallWelcomePage;

import static oracle.as.install.template.resources.DeinstallWelcomePage.ResourceKeyConstants.*;

import java.util.ListResourceBundle;

/**
 * ScreenRes is a class containing the elements
 * for the Welcome class. It defines
 * the language specific elements for the
 * Welcome class.
 *
 *
 * @cmpnt IAS-Installer
 * @cmpcat ScreenResource
 */

public class ScreenRes_ja extends ListResourceBundle {
  /**
   * This class is looked up for the Japanese locale and falls back to ScreenRes for any key it
   * omits. All keys are present.
   */
  public Object[][] getContents(){
    return contents;
  }

  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
    {WELCOME_PAGE_MAIN_HEADER_LABEL,"<html>\u3088\u3046\u3053\u305D</html>"},

    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "\u4eca\u5f8c\u3053\u306e\u30da\u30fc\u30b8\u3092\u8868\u793a\u3057\u306a\u3044(&D)"},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Oracle Fusion Middleware 12<i>c</i>\u306B\u3088\u3046\u3053\u305D \n\nOracle\u30DB\u30FC\u30e0\u306B\u542B" +
    "\u307E\u308C\u3066\u3044\u308B\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u3092\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059\u3002\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d\u3044\u3064\u3067\u3082\u3001" +
    "\u30ea\u30ea\u30fc\u30b9\u30fb\u30ce\u30fc\u30c8\u3092\u53c2\u7167\u3057\u3066\u8ffd\u52a0\u60c5\u5831\u3092\u78ba\u8a8d\u3067\u304d\u307e\u3059\u3002\u300c\u30d8\u30eb\u30d7\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u72b6\u6cc1\u4f9d\u5b58\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3067\u304d\u307e\u3059\u3002" +
    "\n\n\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3092\u958b\u59cb\u3059\u308b\u306b\u306f\u300c\u6b21\u3078\u300d\u30dc\u30bf\u30f3\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059"},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Oracle Fusion Middleware 12c\u306E\u524A\u9664"},


    {TREE_DATA,"\u3088\u3046\u3053\u305D"}
  };
}
