/*
 * Supplies the Brazilian Portuguese texts for the Coherence installer's installation-completed
 * screen as key-value pairs. ResourceBundle.getBundle picks the class by its pt_BR suffix and
 * instantiates it. ListResourceBundle then calls getContents on first use to build its key lookup,
 * so each key resolves to the string stored in contents. Keys absent here fall back to a parent
 * bundle in the usual ResourceBundle chain. Several values hold a {0} slot for a file or directory
 * path, and two wrap a bold heading in <html> tags.
 */
package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle
   * reflectively and cannot load it otherwise.
   */
  public ScreenRes_pt_BR(){}

  /**
   * Returns the shared static table itself; ListResourceBundle reads it once, when the bundle
   * first serves a key or lists its keys.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each row is a {key, value} pair, and its keys mirror the other locale bundles for this screen.
   * A null key or value makes the lookup build throw a NullPointerException. The save-button label
   * keeps its padding spaces and the & marker as part of the value.
   */
  public static final Object[][] contents = 
  {
      {"TREE_DATA","Instalação Concluída"},
        {"TREE_DATA_DEINSTALL","Desinstalação Concluída"},
      {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL","Instalação Concluída"},
      {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL","Configuração Instalada:"},
      {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL","<html><b>Próximas Etapas:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL","Configuração da Instalação:"},
      {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL","    &Salvar    "},
      {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL","<html><b>Próximas Etapas:</b></html>"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS","Instalação do Oracle Coherence concluída com sucesso"},
      {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE","Falha na instalação do Oracle Coherence"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE","O nome do arquivo somente pode conter caracteres alfanuméricos, sublinhados (_), hifens (-) ou pontos (.) e deve começar com um caractere alfanumérico. Forneça outro nome de arquivo."},
      {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER","Erro"},
      {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE","O nome do diretório somente pode conter caracteres alfanuméricos, sublinhados (_), hifens (-), pontos (.) ou caracteres de espaço e deve começar com um caractere alfanumérico. Forneça outro nome de diretório."},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE","O arquivo especificado {0} já existe. Deseja sobregravar o arquivo?"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER","Advertência do Arquivo de Configuração"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR","O arquivo especificado {0} não é gravável. Forneça uma localização diferente."},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE","Falha ao salvar o arquivo de configuração em {0}"},
      {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER","Mensagem do Arquivo de Configuração"},
      {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE","Arquivo de configuração criado com sucesso em {0}"},
      {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT","Instalar"},
      {"ORACLE_HOME_SIZE_TEXT","Tamanho do Oracle Home:"},
      {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE","O Diretório Especificado {0} não tem permissão de gravação. Forneça um diretório com permissão de gravação"},
      {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT","Recursos Instalados com Sucesso"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT","Recursos Desinstalados com Sucesso"},
      {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS","Desinstalação do Oracle Distribution concluída com sucesso"},
      {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT","Localização da Desinstalação"},
  };
}
