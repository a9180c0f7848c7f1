/*
 * Supplies the Brazilian Portuguese strings for the same completion screen, selected by getBundle
 * when the requested locale has language pt and country BR. For a pt_BR request the candidate
 * order is ScreenRes_pt_BR, then ScreenRes_pt, then ScreenRes, so a key missing here is looked up
 * further along that chain. A locale of plain pt never reaches this class.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * Only the class name's suffix ties these strings to a locale, so renaming the class changes which
 * requests find it.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once to fill its lookup map, so each key here must be unique;
   * with a repeated key the map keeps the last row.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Values keep the markup and spacing of the other locales: the <html> tags around Próximas
   * Etapas, the four spaces padding &Salvar, and the {0} slot where the caller's path goes. With a
   * path X, for example, the value becomes 'O arquivo especificado X já existe'.
   */
  public static final Object[][] contents = {
  {"TREE_DATA", "Instalação Concluída"},  
  {"TREE_DATA_DEINSTALL", "Desinstalação Concluída"},  
  {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL", "Instalação Concluída"},  
  {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL", "Configuração Instalada:"},  
  {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL", "<html><b>Próximas Etapas:</b></html>"},  
  {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL", "Configuração da Instalação:"},  
  {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL", "    &Salvar    "},  
  {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL", "<html><br><b>Próximas Etapas:</b><br><br></html>"},  
  {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS", "Instalação do Oracle WebLogic concluída com sucesso"},  
  {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE", "A instalação do Oracle WebLogic falhou"},  
  {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "O nome do arquivo somente pode conter caracteres alfanuméricos, sublinhados (_), hifens (-) ou pontos (.) e deve começar com um caractere alfanumérico. Forneça outro nome de arquivo."},  
  {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER", "Erro"},  
  {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "O nome do diretório somente pode conter caracteres alfanuméricos, sublinhados (_), hifens (-), pontos (.) ou caracteres de espaço e deve começar com um caractere alfanumérico. Forneça outro nome de diretório."},  
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "O arquivo especificado {0} já existe. Deseja sobregravar o arquivo?"},  
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER", "Advertência do Arquivo de Configuração"},  
  {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR", "O arquivo especificado {0} não é gravável. Forneça uma localização diferente."},  
  {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE", "Falha ao salvar o arquivo de configuração em {0}"},  
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER", "Mensagem do Arquivo de Configuração"},  
  {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "Arquivo de configuração criado com sucesso em {0}"},
  {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT", "Instalar"},  
  {"ORACLE_HOME_SIZE_TEXT", "Tamanho do Oracle Home:"},  
  {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "O Diretório Especificado {0} não tem permissão de gravação. Forneça um diretório com permissão de gravação"},  
  {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT", "Recursos Instalados com Sucesso"},  
  {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT", "Recursos Desinstalados com Sucesso"},  
  {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS", "Desinstalação do Oracle Distribution concluída com sucesso"},   
  {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT", "Localização da Desinstalação"},   
  };
}
