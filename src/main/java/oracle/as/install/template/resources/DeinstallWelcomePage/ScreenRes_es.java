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
 *
 */

public class ScreenRes_es extends ListResourceBundle {
  /**
   * This class is looked up for the Spanish locale and falls back to ScreenRes for any key it
   * omits. In practice all keys are defined here, so no lookup reaches the parent.
   */
  public Object[][] getContents(){
    return contents;
  }

  /**
   * The markup rules are the same as in the base bundle: the tags, the "&" mnemonic before the
   * first letter, and the "\n\n" breaks. Accented characters are typed literally, so the source
   * encoding must match what the compiler expects, or the text will come out garbled.
   */
  public static final Object[][] contents = {

    /** Key:  WELCOME_PAGE_MAIN_HEADER_LABEL
     * <b>Mandatory</b>
     * Text for the main header on welcome page
     */
   {WELCOME_PAGE_MAIN_HEADER_LABEL,"<html>Bienvenido</html>"},

    /** Key:  WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME
     * <b>Mandatory</b>
     * key name for the don't show this page in future checkbox
     */
    {WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME, "&No mostrar esta página en el futuro."},

    /** Key:  WELCOME_PAGE_DISPLAY_TEXT
     * <b>Mandatory</b>
     * key for the display text on the welcome page
     */
    {WELCOME_PAGE_DISPLAY_TEXT, "Bienvenido a Oracle Fusion Middleware 12<i>c</i> " +
     "\n\n" +
     "Va a desinstalar las aplicaciones incluidas en el directorio raíz de Oracle. En " +
     "cualquier momento durante la desinstalación, puede ver las Notas Técnicas sobre la " +
     "Versión para obtener más información. Hay ayuda sensible al contexto disponible al hacer " +
     "clic en Ayuda.\n\n" +
     "Haga clic en el botón Siguiente para iniciar la desinstalación"},

    /** Key:  WELCOME_PAGE_TITLE_TEXT
     * <b>Mandatory</b>
     * key for the title display text on the welcome page
     */
    {WELCOME_PAGE_TITLE_TEXT, "Desinstalación de Oracle Fusion Middleware 12c"},

    {TREE_DATA,"Bienvenido"}

  };
}
