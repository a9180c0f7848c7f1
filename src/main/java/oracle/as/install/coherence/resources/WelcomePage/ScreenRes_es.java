/*
 * Spanish welcome page strings, picked by ResourceBundle.getBundle for any locale whose language
 * is es; all six base keys are present, so no English text shows through for these keys.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {

  /**
   * Each row needs a key at index 0 and its text at index 1; ListResourceBundle reads only those
   * two slots.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "Bienvenido"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "&No mostrar esta página en el futuro."},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Bienvenido al Installer de Oracle Fusion Middleware 12g Coherence.\n\n"+
          "Para obtener más información, consulte <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
          "Si hace clic en <u>A</u>yuda, puede acceder a la ayuda sensible al contexto.\n\n"+
          "Haga clic en <u>S</u>iguiente para iniciar la instalación."},
      {
          ResourceKeyConstants.TREE_DATA,
          "Bienvenido"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Asistente de Instalación de Oracle Coherence"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle y/o sus filiales. Todos los derechos reservados.</html>"}

  };

  /**
   * Hands back the same static array on each call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
