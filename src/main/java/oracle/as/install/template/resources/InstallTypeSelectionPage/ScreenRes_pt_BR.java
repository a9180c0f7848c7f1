/*
 * Provides the Brazilian Portuguese strings for the install type selection screen, and its _pt_BR
 * suffix lets ResourceBundle.getBundle choose it for that language and country. A key missing here
 * is looked up along the bundle's parent chain, as ResourceBundle does for any lookup. The strings
 * are reached only through getContents.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

/**
 *
 * Provides the resources for the graphical user interface
 * of the screen
 *
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Stays public and takes no parameters because bundles are created by reflection.
   */
  public ScreenRes_pt_BR()
  {
    super(); 
  }

  /**
   * Gives lookups the static contents table directly, with no copy made.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Here both short button texts begin with &I. The HTML labels underline a leading phrase rather
   * than a single letter, unlike the T and C used in the other locales.
   */
  public static final Object[][] contents = 
  {
                {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",                              "<html>Tipo de Instalação</html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",                "<html><u>Instalar N</u>ormalmente<br><ul>o(s) produto(s) e componente(s) de software a seguir:<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",                 "<html><u>Selecione P</u>ersonalizadamente<br><ul> produtos e componentes de software para instalar<br>e executar a configuração opcional</ul></html>"},
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",                      "&Instalação Comum"}, 
                {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",                       "&Instalação Personalizada"},
                {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",                "Típica"},
                {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",                 "Personalizar"},
                {"TREE_DATA",                                                               "Tipo de Instalação"},          
                {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG",                                     "Você será capaz de selecionar Recursos a Instalar posteriormente no processo de instalação."},          
  };

}
