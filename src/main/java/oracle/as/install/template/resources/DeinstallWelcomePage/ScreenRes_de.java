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

public class ScreenRes_de extends ListResourceBundle {
  /**
   * This class is looked up for the German locale and falls back to ScreenRes for any key it
   * omits. Here all five keys are supplied, so nothing falls back.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The values keep the same markup as the base bundle: <html> and <i> tags, a leading & mnemonic,
   * and "\n\n" paragraph breaks. Embedded double quotes are escaped as \" and do not end the
   * string. Non-ASCII letters are written directly, so the source file's encoding must match the
   * encoding the compiler reads it with.
   */
  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
    {WELCOME_PAGE_MAIN_HEADER_LABEL,"<html>Willkommen</html>"},

    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Diese Seite künftig nicht mehr anzeigen."},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Willkommen bei Oracle Fusion Middleware 12<i>c</i>.\n\nSie " +
     "sind im Begriff, die im Oracle Home vorhandenen " +
    "Anwendungen zu deinstallieren. Falls Sie nähere Informationen wünschen, können Sie während " +
    "der Deinstallation jederzeit die Versionshinweise einsehen. Über die Schaltfläche \"Hilfe\" " +
    "steht kontextbezogene Hilfe zur Verfügung.\n\nKlicken Sie auf \"Weiter\", um mit der " +
    "Deinstallation zu beginnen."},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Deinstallation von Oracle Fusion Middleware 12c "},


    {TREE_DATA,"Willkommen"}

  };
}
