/*
 * Supplies Brazilian Portuguese display text for a software-updates wizard page as a fixed table
 * of key/value pairs. ResourceBundle.getBundle finds the class by its locale-suffixed name and
 * creates it through the public no-argument constructor. It then calls getContents and indexes the
 * table by key, and callers read single strings by key. The class holds no state besides the
 * static table and does no formatting, so placeholders and markup inside values reach the caller
 * unchanged. A key missing here is looked up in the parent bundles that getBundle attaches, and a
 * MissingResourceException is thrown only if none of them has it.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * This class contains message strings for the <code>SpecifySoftwareUpdates</code> wizard page.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle creates bundle classes reflectively through a public constructor
    * with no parameters. Narrowing this constructor's visibility or giving it parameters would
    * stop getBundle from creating the class, so its pt_BR text would no longer be found this way.
    */
   public ScreenRes_pt_BR()
   {
      // ListResourceBundle's constructor does not read the table. The pairs are first pulled
      // through getContents when the first lookup or key listing happens, not when the bundle is
      // built.
      super();
   }

   /**
    * ListResourceBundle calls this once, on the first lookup, to build its key-to-value map. Every
    * pair needs a String key and a non-null value: a null in either slot makes that build throw
    * NullPointerException, and a key that is not a String throws ClassCastException. If a key
    * appeared twice, the later pair would replace the earlier one in the map.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy, so every instance of this
      // bundle answers from the same table.
      return contents;
   }

   public static final Object [][] contents =
   {
         {"SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "Atualiza\u00E7\u00F5es do My Oracle Support"},
         {"SPECIFY_DOWNLOAD_LOCATION", "Atualiza\u00E7\u00F5es do Diret\u00F3rio Local"},
         {"SKIP_SOFTWARE_UPDATES", "Ignorar Atualiza\u00E7\u00F5es de Software"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL", "<html>Atualiza\u00E7\u00F5es de Software</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE", "Permite que o usu\u00E1rio procure atualiza\u00E7\u00F5es de software e fa\u00E7a download delas pelo My Oracle Support usando o nome do usu\u00E1rio e a senha da conta do My Oracle Support. Clique em \"Testar Conex\u00E3o\" para testar as credenciais."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE", "Permite que o usu\u00E1rio procure e especifique o caminho para o diret\u00F3rio no qual as atualiza\u00E7\u00F5es de software est\u00E3o dispon\u00EDveis."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", ""},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "Pesquisar Atualiza\u00E7\u00F5es do &My Oracle Support"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "Pesquisar Atualiza\u00E7\u00F5es do Diret\u00F3rio &Local"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "Ignorar Atualiza\u00E7\u00F5es de &Software"},
         {"TREE_DATA", "Atualiza\u00E7\u00F5es de Software"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE", "Atualiza\u00E7\u00F5es do My Oracle Support"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE", "Atualiza\u00E7\u00F5es do Diret\u00F3rio Local"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE", "Ignorar Atualiza\u00E7\u00F5es de Software"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE", "&Nome do Usu\u00E1rio:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "Se&nha:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "Defini\u00E7\u00F5es de P&roxy"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "&Testar Conex\u00E3o"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "&Diret\u00F3rio Local:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "Pr&ocurar"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "Selecione um m\u00E9todo para instalar atualiza\u00E7\u00F5es de software (pr\u00E9-requisitos, patches cr\u00EDticos, patches tempor\u00E1rios, etc...) para estas Sess\u00F5es de Instala\u00E7\u00E3o"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "Defini\u00E7\u00F5es de Proxy"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "&Ativar Proxy"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "Ser&vidor Proxy:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "&Porta Proxy:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "Nome de Usu\u00E1&rio do Proxy:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "&Senha:"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "&Testar Conex\u00E3o"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "&Ok"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "&Cancelar"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION", "Os campos a seguir permitem a comunica\u00E7\u00E3o com o My Oracle Support por meio de uma conex\u00E3o segura com a Internet."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT", "Deixe o nome de usu\u00E1rio e a senha em branco caso seu servidor proxy n\u00E3o requeira autentica\u00E7\u00E3o."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "Teste de conex\u00E3o bem-sucedido."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "Forne\u00E7a o servidor proxy e a porta."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG", "A conex\u00E3o n\u00E3o pode ser estabelecida. Verifique as credenciais"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT", "O teste de conectividade foi bem-sucedido"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT", "O teste de conectividade foi malsucedido"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT", "<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> ACESSO NEGADO</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT", "<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> URL COM FORMATO INCORRETO</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT", "<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> PROXY N\u00C3O DEFINIDO</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT", "<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> URL INV\u00C1LIDO</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT", "<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> HOST DESCONHECIDO</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "Informa\u00E7\u00F5es"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "Erro"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT","<html>O Teste de Conectividade n\u00E3o teve sucesso.<br><br><b>Causa Prov\u00E1vel:</b> Faltam o Nome do Usu\u00E1rio e a Senha do My Oracle Support.</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT","As credenciais do My Oracle Support que voc\u00EA informou est\u00E3o incorretas. Se voc\u00EA escolher continuar, as Atualiza\u00E7\u00F5es do Software n\u00E3o ser\u00E3o submetidas a download do My Oracle Support."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT", "O local do est\u00E1gio especificado est\u00E1 incorreto. Informe o caminho correto onde as Atualiza\u00E7\u00F5es de Software ser\u00E3o submetidas a download ou selecione outras op\u00E7\u00F5es para continuar."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "Pesq&uisar Atualiza\u00E7\u00F5es"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "Resultados do Teste de Conex\u00E3o"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG", "As Atualiza\u00E7\u00F5es de Software encontradas no diret\u00F3rio do My Oracle Support ser\u00E3o automaticamente baixadas por download e instaladas."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG", "O Software Atualizado contido no diret\u00F3rio local ser\u00E1 automaticamente instalado."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG", "{0} atualiza\u00E7\u00F5es encontradas (na conta do My Oracle Support: {1})"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG", "{0} atualiza\u00E7\u00F5es encontradas (no diret\u00F3rio local: {1})"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "Atualizar Nome"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "Atualizar Tipo"},
         {"SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE", "<html>As atualiza\u00E7\u00F5es ser\u00E3o baixadas por download e instaladas agora.<br><b>Algumas das atualiza\u00E7\u00F5es requerem a reinicializa\u00E7\u00E3o do instalador.<br>O instalador ser\u00E1 reiniciado ap\u00F3s a conclus\u00E3o do download.</b><br>Deseja continuar?</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE", "<html>As atualiza\u00E7\u00F5es ser\u00E3o baixadas por download e instaladas agora.<br>Deseja continuar?</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE", "<html>As atualiza\u00E7\u00F5es ser\u00E3o instaladas agora.<br><b>Algumas das atualiza\u00E7\u00F5es requerem a reinicializa\u00E7\u00E3o do instalador.</b><br>Deseja continuar?</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE", "<html>As atualiza\u00E7\u00F5es ser\u00E3o instaladas agora.<br>Deseja continuar?</html>"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT", "Nenhuma Atualiza\u00E7\u00E3o encontrada."},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG", "{0} atualiza\u00E7\u00F5es localizadas"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG", "Nenhuma atualiza\u00E7\u00E3o encontrada"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE", "&Instalar Todas as Atualiza\u00E7\u00F5es"},
         {"SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT", "A porta proxy deve ser num\u00E9rica."}
   };
}
