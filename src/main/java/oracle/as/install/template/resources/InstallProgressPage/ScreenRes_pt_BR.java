package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese Strings for Installation Progress page
 *
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Kept public with no parameters so ResourceBundle.getBundle can create the instance by
   * reflection.
   */
  public ScreenRes_pt_BR()
  {
  }

  /**
   * Overrides ListResourceBundle
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
     // Gives ListResourceBundle the static table itself, which it turns into a map once, on first
     // use. For that load to succeed, each first-column key must be a non-null String and each
     // value must be non-null; otherwise the load throws.
     return contents;
  }
 /** Contents data */
  public static final Object[][] contents =
  {
      {"TREE_DATA","Andamento da Instala\u00E7\u00E3o"},
      {"TREE_DATA_DEINSTALL","Andamento da Desinstala\u00E7\u00E3o"},
      {"INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL","<html>Andamento da Instala\u00E7\u00E3o<html>"},
      {"INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL","Andamento"},
      {"INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL","Copiando Arquivo..."},
      {"INSTALL_PROGRESS_PAGE_CENTER_LABEL","Log de Instala&\u00E7\u00E3o"},
      {"INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS","Copiando Arquivos..."},
      {"INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS","Vinculando Arquivos..."},
      {"INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS","Configurando..."},
      {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE","Instala\u00E7\u00E3o Bem-sucedida."},
      {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE","Falha na Instala\u00E7\u00E3o."},
      {"INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE","A instala\u00E7\u00E3o foi conclu\u00EDda; aguarde enquanto os componentes instalados s\u00E3o configurados."},
      {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE","Inicializando a execu\u00E7\u00E3o de scripts de p\u00F3s-instala\u00E7\u00E3o"},
      {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE","Execu\u00E7\u00E3o de scripts de p\u00F3s-instala\u00E7\u00E3o conclu\u00EDda"},
      {"INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL","Executando scripts p\u00F3s-instala\u00E7\u00E3o..."},
      {"INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL","Execu\u00E7\u00E3o de scripts p\u00F3s-instala\u00E7\u00E3o conclu\u00EDda..."},
      {"INSTALL_PROGRESS_PAGE_COMPLETED_LABEL","Conclu\u00EDdo..."},
      {"INSTALL_PROGRESS_PAGE_COPY_TASK","Copiar"},
      {"INSTALL_PROGRESS_PAGE_LINK_TASK","Vincular"},
      {"INSTALL_PROGRESS_PAGE_SETUP_TASK","Configurar"},
      {"INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK","Scripts p\u00F3s-instala\u00E7\u00E3o"},
      {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT","Exibir &Log"},
      {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT","Exibir &Mensagens"},
      {"INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT","Exibir &Tarefas Bem-sucedidas"},
      {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT","Exibir Pa&inel"},
      {"INSTALL_PROGRESS_PAGE_DEINSTALL_TASK", "Desinstalar"},
      {"INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL", "Desinstala\u00E7\u00E3o Bem-sucedida."},
      {"INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE", "Desinstala\u00E7\u00E3o com Falha."}
  };
}
