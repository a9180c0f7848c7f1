/*
 * Italian welcome page strings; ResourceBundle.getBundle selects this class for it locales and
 * consults the base ScreenRes only for keys missing here, of which there are none.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_it extends ListResourceBundle {

  /**
   * Keys come from ResourceKeyConstants, so changing a key string there changes lookups in every
   * bundle at once.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "Benvenuti"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "&Non visualizzare questa pagina in futuro."},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Benvenuti nell'Installer di Oracle Fusion Middleware 12g Coherence.\n\n"+
          "Per ulteriori informazioni, vedere il manuale <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
          "La Guida contestuale può essere consultata facendo clic su <u>?</u>.\n"+
          "Fare clic su <u>S</u>uccessivo per avviare l'installazione."},
      {
          ResourceKeyConstants.TREE_DATA,
          "Benvenuti"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Installazione guidata di Oracle Coherence"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996-2013, Oracle e/o relative consociate. Tutti i diritti riservati.</html>"}

  };

  /**
   * Returns the static table; ListResourceBundle caches its own map built from it.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
