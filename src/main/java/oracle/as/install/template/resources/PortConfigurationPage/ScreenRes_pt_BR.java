/*
 * Provides the Brazilian Portuguese labels and messages for the port configuration screen as a
 * table of key and value rows read through getContents. ResourceBundle.getBundle selects it for
 * language pt with country BR, matched by the _pt_BR suffix, and creates it with the public
 * no-argument constructor. Its keys match the other locales, so a screen asks for one key and gets
 * text in whichever language was chosen. Missing keys fall back to the parent bundle.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * <p> Screen Resource Bundle for Brazilian Portuguese Locale </p>
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Public no-argument form is what ResourceBundle.getBundle needs to instantiate the class by
   * name.
   */
  public ScreenRes_pt_BR()
  {
  }

  public Object[][] getContents()
  {
    // Returns the same shared static array on each call, so no per-instance state exists.
    return contents;
  }
  
  /**
   * Labels keep an ampersand before one letter, but the marked letter follows each translated word
   * rather than the other locales. For example, the automatic option marks t in Automática where
   * the Japanese table marks A. Empty values are deliberate entries that are found here, not
   * passed on to the parent bundle.
   */
  public static final Object[][] contents = new Object[][]
  {
    { "PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL", "Configurar Portas" },
    { "PORT_CONFIGURATION_PAGE_PANEL_HEADER", "Configurar Portas" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT", "Configuração Automá&tica de Portas" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT", "&Especificar Portas usando arquivo de Configuração" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT", "Especificar Portas &Personalizadas" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL", "Nome de &arquivo:" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT", "P&rocurar" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL", "&Webcache:" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL", "O&HS:" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT", "Estas informações devem ser fornecidas em um arquivo com o mesmo formato de <code>staticports.ini</code>; você pode editar este arquivo e fornecer seus números de porta personalizados ou criar um arquivo novo. O instalador atribuirá as portas fornecidas neste arquivo; qualquer porta não fornecida será computada e atribuída automaticamente." },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT", "Forneça as portas para os modos HTTP e HTTPS." },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT", "&Exibir/Editar arquivo" },
    { "PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT", "&Salvar" },
    { "PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT", "&Cancelar" },
    { "PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT", "Erro ao ler arquivo." },
    { "PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT", "Arquivo Salvo com êxito" },
    { "PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT", "Erro ao gravar no arquivo" },

    { "TREE_DATA", "Configurar Portas" }

  };

}
