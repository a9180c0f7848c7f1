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

public class ScreenRes_fr extends ListResourceBundle {
  /**
   * This class is looked up for the French locale and falls back to ScreenRes for any key it
   * omits. All five keys are defined here.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The apostrophes in these values are plain string characters. No MessageFormat is involved
   * because the values contain no {n} placeholders. Accented characters are typed literally, so
   * the file encoding matters at compile time. The "&" mnemonic and the <html>/<i> markup mirror
   * the base bundle.
   */
  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
    {WELCOME_PAGE_MAIN_HEADER_LABEL,"<html>Bienvenue</html>"},

    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Ne plus afficher cette page ultérieurement."},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Bienvenue dans Oracle Fusion Middleware 12<i>c</i> \n\nVous êtes sur le point de désinstaller " +
     "les applications contenues dans le répertoire d'origine Oracle Home. A tout moment de la désinstallation, vous pouvez " +
     "visualiser les notes sur la version pour obtenir plus d'informations. L'aide contextuelle est disponible en cliquant sur " +
     "Aide.\n\nCliquez sur Suivant pour démarrer la désinstallation"},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Désinstallation d'Oracle Fusion Middleware 12c"},

    {TREE_DATA,"Bienvenue"}

  };
}
