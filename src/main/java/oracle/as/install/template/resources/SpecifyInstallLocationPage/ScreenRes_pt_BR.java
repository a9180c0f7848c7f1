/*
 * Supplies Brazilian Portuguese text for the install-location page as a ListResourceBundle holding
 * 22 pairs, each a String key mapped to a String value. ResourceBundle.getBundle picks this class
 * when the requested locale is pt_BR and creates it through its public no-argument constructor. It
 * then answers each getString call by looking up the key among the pairs that getContents returns.
 * A key not listed here is looked up in the bundle's parent chain instead.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep the locale suffix _pt_BR after the family base name, or
 * getBundle cannot find and load it for that locale.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
  /**
   * Does nothing, because all data lives in the static array; getBundle creates bundles
   * reflectively, which needs a public no-argument constructor.
   */
  public ScreenRes_pt_BR()
  {
  }

  /**
   * Hands ListResourceBundle the shared static array itself, not a copy, so every instance reads
   * the same pairs.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, value}. Values use Java octal escapes such as \347 for Latin-1 letters,
   * which keeps the source ASCII. An embedded \n breaks a line inside a message. An ampersand
   * before a letter is kept as is in the value. The {0} and {1} markers in the two upgrade
   * messages are left in place for the caller to fill.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>Especificar Local de Instala\347\343o</html>"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS","O Oracle Home ser\341 criado com o nome especificado. Ele deve ser um diret\363rio vazio ou uma localiza\347\343o de Oracle Home existente."}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","P&rocurar"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL","Diret\363rio &Oracle Home:"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL","Senha do A&dministrador:"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL","Con&firmar Senha:"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL","&Nome da Farm"}, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
        "Informe a senha do administrador para a farm. A senha pode conter apenas caracteres alfanum\351ricos, sublinhado (_), cifr\343o ($) ou cerquilha (#) e deve come\347ar com um caractere alfab\351tico (a-z ou A-Z).\n"+
        "A senha da inst\342ncia deve ter entre 5 e 30 de comprimento e deve conter pelo menos um d\355gito."
    }, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
        "Confirme a senha do administrador digitando-a novamente."
    }, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE",
        "Informe o Nome da Farm."
    }, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","Detalhes da Cria\347\343o de uma Nova Farm"}, 
    {"BOOTSTRAP_MAS_LABEL", "Bootstrap &MAS e Oracle Enterprise Manager"},
    {
      "BOOTSTRAP_MAS_FOCUS_MSG", 
      "Bootstrap do MAS e do Oracle Enterprise Manager:\n" +
      "Esta op\347\343o faz bootstrap do MAS e do Oracle Enterprise Manager"
    },
    {
      "INVALID_CHAR_MSG_STRING", 
      "A senha pode conter apenas caracteres alfanum\351ricos, sublinhado (_), cifr\343o ($) ou cerquilha (#) e deve come\347ar com um caractere alfab\351tico (a-z ou A-Z).\n" +
      "A senha da inst\342ncia deve ter entre 5 e 30 de comprimento e deve conter pelo menos um d\355gito."
    },
    {"TREE_DATA","Local de Instala\347\343o"}, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "A Localiza\347\343o do Oracle Home \351 o FAT FileSystem"
    }, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
        "O sistema de arquivos Windows FAT permite que qualquer usu\341rio crie, modifique e delete todos os arquivos de um sistema de arquivos. A Oracle recomenda o uso do NTFS em sistemas operacionais Windows, pois ele preserva restri\347\365es de permiss\343o nos arquivos. "
    }, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","Deseja Continuar?"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT","ADVERT\312NCIA: Sistema de Arquivos FAT"},
    { "WARNING_HEADER_MSG", "Advert\352ncia" },
    { 
      "UPGRADE_WARNING_MSG", 
      "Um Home de {0} foi detectado.\n\n" +
      "Deseja fazer o upgrade deste {0} existente? Selecione Sim para continuar com o Upgrade. " +
      "Selecione N\343o para retornar para a p\341gina do assistente e selecionar um Oracle Home diferente."
    },
    {
      "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
      "O Oracle home indicado n\343o cont\351m {1}, mas \351 o Oracle Home de {0}. Somente o Diret\363rio do oracle_common e qualquer componente que os dois produtos tenham em comum " +
          "ser\343o submetidos a upgrade.\n\n" +
          "Deseja continuar o upgrade dos componentes comuns? Selecione Sim para Continuar com o Upgrade. " +
          "Selecione N\343o para retornar para a p\341gina do assistente e selecione um Oracle Home diferente."
            
    }

  };
}
