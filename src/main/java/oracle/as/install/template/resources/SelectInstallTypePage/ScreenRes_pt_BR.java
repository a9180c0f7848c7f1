/*
 * Holds the Brazilian Portuguese strings for the install-type selection page, and
 * ResourceBundle.getBundle loads this class for a pt_BR locale. Its keys are the same as in the
 * other locale bundles shown, so a caller looks up any label by one name whatever the locale.
 */
package oracle.as.install.template.resources.SelectInstallTypePage;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle
{
   /**
    * The superclass calls this once, on the first lookup, and copies the pairs into a map. A null
    * key or value there throws NullPointerException, and a repeated key keeps the later value.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Values that start with <html> carry markup, such as <br> line breaks and <u> underlined
    * letters, for whatever component displays them.
    */
   public static final Object[][] contents = 
   {
      { "INSTALL AND CONFIGURE LATER TYPE", "Software de Instalação - Não Configurar"},
      {"INSTALL AND CONFIGURE TYPE", "Instalação e Configuração"},
      {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL", "<html>Selecionar Tipo de Instalação</html>"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_LATER_DESCRIPTION_MESSAGE", "Instala software somente. Após conclusão da instalação, use a config.{0} do diretório ''bin'' no ORACLE HOME para configurar instâncias de trabalho desses componentes instalados."},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTON_INSTALL_AND_CONFIGURE_DESCRIPTION_MESSAGE", "Quando a instalação for concluída, você poderá modificar a instância configurada usando o Enterprise Manager ou o WebLogic Server Administration Console."},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_TEXT", "<html><u>I</u>nstalar e Configurar<br>Instala binários em um ORACLE HOME e configura a instância de trabalho <BR>em um INSTANCE HOME.</html>"},
      {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_INSTALL_AND_CONFIGURE_LATER_TEXT", "<html>Instalar S<u>o</u>ftware - Não Configurar<br>Para que esses componentes instalados funcionem, eles devem ser configurados com o assistente de configuração.</html>"},
      {"TREE_DATA", "Instalação e Configuração"},
      {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_LATER_TREE_DISPLAY_VALUE", "Somente Instalação"},
      {"SELECT_INSTALL_TYPE_PAGE_INSTALL_AND_CONFIGURE_TREE_DISPLAY_VALUE", "Instalação e Configuração"}
   };
}
