/*
 * Supplies Brazilian Portuguese text for the installer screen that asks for the Oracle Home
 * location, the instance location and the instance name. It also covers the front-end URL field
 * and the FAT file system warning dialog. ResourceBundle.getBundle picks this class when the
 * requested locale is pt_BR, matching the _pt_BR suffix on the shared base name.
 * ListResourceBundle then serves each value through getString or getObject by its key. The keys
 * are the contract with the code that reads them, so they must stay spelled exactly as in the
 * zh_CN bundle; only the second element of each pair is translated.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * A lookup that misses a key here moves on to this bundle's parent chain. A key found nowhere
 * makes getString throw MissingResourceException, so a dropped or misspelled row fails when the
 * text is requested, not at compile time.
 */
public class ScreenRes_pt_BR extends ListResourceBundle {
  /**
   * getBundle creates the bundle by reflection, which needs this class to be public with a public
   * no-argument constructor. Adding parameters here would stop the bundle from loading.
   */
  public ScreenRes_pt_BR() {
  }

  /**
   * ListResourceBundle calls this when the first key is looked up and copies the pairs into its
   * own map. A null key or value at that point throws NullPointerException, and where a key
   * appears twice the later row wins.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair, and both elements are Strings. The '&' inside labels such as
   * "P&rocurar" and "Pro&curar" is kept verbatim in the value, so moving it changes the text
   * handed to the screen. The two browse buttons put it before different letters.
   */
  public static final Object[][] contents = {
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL", "Especificar a Localização da Instalação" },
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL", "Detalhes do Oracle Home e da Instância" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
      "Detalhes da Instância" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "Localização do &Oracle Home:" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "Localização da &Instância Oracle:" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "No&me da Instância Oracle:" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE", "" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "Informe o caminho absoluto da localização do Oracle Home. Este é o diretório onde residirão os binários do software; nenhum processo de runtime pode ser gravado neste diretório. O diretório especificado deve ser conter um Oracle Home." },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
       "Informe o caminho absoluto da localização da instância Oracle. Este é o local onde residirão os arquivos de configuração do software e processos de runtime. Os componentes de runtime serão gravados somente neste diretório. " },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "O nome da Instância Oracle poderá conter apenas caracteres alfanuméricos e sublinhados (_), deverá começar com um caractere alfabético (a-z ou A-Z) e deve ter de 4 a 30 caracteres."},
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "P&rocurar" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "Pro&curar" },
    {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
      "Informações sobre o URL de front-end" },
    {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
      "URL de &Front-end" },
      {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
      "A Farm do AS está configurada com o URL de Front-end fornecido. Esta é uma configuração opcional. Ela pode ser configurada após a instalação" },
      {  "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL",
      "[http://<host.nomedodominio>:<porta>]" },
      
    { "INVALID_CHAR_MSG_STRING", "O nome da instância pode conter apenas caracteres alfanuméricos e sublinhado (_); deve também começar com um caractere alfabético. Ele não pode começar com um caractere numérico ou com sublinhado (_). O nome da instância deve ter no mínimo quatro e no máximo 30 caracteres de comprimento" },
    { "TREE_DATA", "Especificar a Localização da Instalação" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "A Localização do Oracle Home é o FAT FileSystem" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "A Localização do Home da Instância é o FAT FileSystem" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "O sistema de arquivos Windows FAT permite que qualquer usuário crie, modifique e delete todos os arquivos de um sistema de arquivos. A Oracle recomenda o uso do NTFS em sistemas operacionais Windows, pois ele preserva restrições de permissão nos arquivos. " },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Deseja Continuar?" },
    { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT", "ADVERTÊNCIA: Sistema de Arquivos FAT" }
  };
}
