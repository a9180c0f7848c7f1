/*
 * Brazilian Portuguese strings; ResourceBundle.getBundle picks this class only for pt_BR, since a
 * pt_PT locale searches pt_PT then pt and never pt_BR, dropping to the default locale's bundle or
 * the base ScreenRes.
 */
package oracle.as.install.coherence.resources.WelcomePage;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle {

  /**
   * Row order is irrelevant, since ListResourceBundle loads all rows into a map keyed by the first
   * element.
   */
  public static final Object[][] contents = {
      {
          ResourceKeyConstants.WELCOME_PAGE_MAIN_HEADER_LABEL,
          "Bem-vindo"},
      {
          ResourceKeyConstants.WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME,
          "&Não exibir esta página no futuro."},
      {
          ResourceKeyConstants.WELCOME_PAGE_DISPLAY_TEXT,
          "Bem-vindo ao Oracle Fusion Middleware 12g Instalador do Coherence.\n\n"+
          "Para obter mais informações, consulte o <i>Oracle Fusion Middleware Installation Planning Guide</i>.\n\n"+
          "A Ajuda Contextual é disponibilizada ao clicar em <u>A</u>juda.\n"+
          "Clique em <u>P</u>róximo para começar a instalação."},
      {
          ResourceKeyConstants.TREE_DATA,
          "Bem-vindo"},
      {
          ResourceKeyConstants.WIZARD_TITLE_TEXT,
          "Assistente de instalação do Oracle Coherence"},
          {ResourceKeyConstants.CUSTOM_COPY_RIGHT, "<html>Copyright (c) 1996, 2013, Oracle e/ou suas empresas afiliadas. Todos os direitos reservados.</html>"}

  };

  /**
   * Returns the same static array each call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

}
