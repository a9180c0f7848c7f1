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

public class ScreenRes_it extends ListResourceBundle {
  /**
   * This class is looked up for the Italian locale and falls back to ScreenRes for any key it
   * omits. All five keys are supplied here.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The display text is joined from several literals with "+". The compiler folds them into one
   * constant, so the split has no effect at runtime. Literal accented characters depend on the
   * source encoding. The markup and "&" mnemonic follow the base bundle.
   */
  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
    {WELCOME_PAGE_MAIN_HEADER_LABEL,"<html>Pagina iniziale</html>"},

    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&Non visualizzare questa pagina in futuro."},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Benvenuti in Oracle Fusion Middleware 12<i>c</i> \n\nSi stanno per disinstallare le applicazioni " +
     "contenute nella Oracle home. In qualsiasi momento della disinstallazione è possibile visualizzare le Note di rilascio per ottenere" +
     " ulteriori informazioni. La Guida contestuale può essere consultata facendo clic su ?." + "\n\nFare clic sul pulsante Successivo " +
     "per avviare la disinstallazione."},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Disinstallazione di Oracle Fusion Middleware 12c"},

    {TREE_DATA,"Benvenuti"}

  };
}
