/*
 * Supplies the Brazilian Portuguese texts for the installer screen where the user picks the
 * Middleware, Oracle home, WebLogic and instance locations, as a fixed table of key and text
 * pairs. ResourceBundle.getBundle selects this class for the pt_BR locale and calls getContents
 * once to build its lookup map on the first getString; later lookups are answered from that map,
 * and keys absent here fall through to the parent bundle chain. The entries cover field labels,
 * in-focus help messages, browse button texts, name validation messages and the texts of the FAT
 * file system warning dialog. Several labels are HTML fragments whose <U> tag underlines the
 * letter that follows an ampersand.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * Each key must match, character for character, the one the screen code passes to getString; a key
 * spelled differently here is not found, so lookup moves on to the parent bundle and ends in
 * MissingResourceException if no bundle in the chain has it.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * returns the contents for this resource bundle
   *
   * @return the contents
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy; ListResourceBundle reads it
    // once when first queried, and a null key or null value anywhere in it makes that load throw
    // NullPointerException.
    return contents;
  }

  /*
   * the contents for this resource bundle
   */
  public static final Object[][] contents =
  {
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
      "<html>Especificar Local de Instalação</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
      "Detalhes do Oracle Home e da Instância"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL",
      "Informações sobre o URL de front-end"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
      "<html>Localização do <U>&Oracle</U>Middleware:</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "<html>Localização do <U>&O</U>racle Home:</html>"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
      "<html>Diretório do <U>&O</U>racle Home:"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL",
      "<html><U>&W</U>eblogic Server Directory:</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "<html>Oracle <U>&I</U>nstance Location:</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "<html>Or<U>&a</U>cle Instance Name:</html>"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
      ""
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "O Servidor WebLogic já deve estar instalado no mesmo Home do Middleware."
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "O Oracle Home será criado sob a localização do Home do Oracle Middleware com o nome fornecido."
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "Esta é a localização que contém o Servidor WebLogic."
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
      "É o local em que os arquivos de configuração de software e os processos de runtime residirão. Os componentes de runtime serão gravados somente neste diretório."
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "O nome da Instância Oracle poderá conter apenas caracteres alfanuméricos e sublinhados (_), deverá começar com um caractere alfabético (a-z ou A-Z) e deve ter de 4 a 30 caracteres."
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT",
      "P&rocurar"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "Pro&curar"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT",
      "Procura&r"
    }
    ,
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "P&rocurar"
    }
    ,
    {
      "INVALID_CHAR_MSG_STRING",
      "O nome da instância só pode conter caracteres alfanuméricos e sublinhados (_) e deve começar com um caractere alfanumérico. Deve ter de 4 a 30 caracteres."
    }
    ,
    {
      "INVALID_ORACLE_DIRECTORY_MSG_STRING",
      "O nome do diretório do Oracle home pode conter apenas caracteres alfanuméricos, hífen (-), ponto (.) e sublinhado (_) e deve começar com um caractere alfanumérico."
    }
    ,

    {
      "TREE_DATA", "Especificar a Localização da Instalação"
    },

    {
      "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "A Localização do Oracle Home é o FAT FileSystem"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
      "O sistema de arquivos Windows FAT permite que qualquer usuário crie, modifique e delete todos os arquivos de um sistema de arquivos. A Oracle recomenda o uso do NTFS em sistemas operacionais Windows, pois ele preserva restrições de permissão nos arquivos. "
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Deseja Continuar?"
    }
    ,
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTÊNCIA: Sistema de Arquivos FAT"
    }
  }
  /**
   * ListResourceBundle copies the pairs into a hash map, so their order here does not affect
   * lookup, and if the same key appeared twice only the later text would be kept.
   */
  ;
}
