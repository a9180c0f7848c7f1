/*
 * Supplies the Brazilian Portuguese text for the installer's presentation layer as a
 * ListResourceBundle. Each row of the contents table pairs a string key with its translated text:
 * dialog titles, button labels, inventory-directory prompts and wizard progress messages.
 * ResourceBundle.getBundle selects this class by its _pt_BR suffix when the requested locale is
 * pt_BR, calls getContents to obtain the table and answers getString lookups from it. Keys absent
 * here are looked up in the parent bundle that getBundle attaches, so a key defined only in a less
 * specific bundle still resolves.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

public class PresentationModuleGenericResources_pt_BR extends ListResourceBundle
{
     /**
      * Returns the shared contents array itself, not a copy. ListResourceBundle calls this on the
      * first lookup and loads every pair into a hash map that it keeps for all later calls. A null
      * key or value in any row makes that load throw NullPointerException. A key that appeared
      * twice would keep only the later row's text. Because the map is built only once, changes
      * made to the array after the first lookup are not seen by getString.
      */
     protected Object[][] getContents() 
     {
        return contents;
     }
     
     /**
      * Each row is a two-element array holding a key, which callers must match exactly and
      * case-sensitively, and its text. A key missing from this table and from every parent makes
      * getString throw MissingResourceException, so renaming a key means renaming it at each
      * caller. Rows whose text is an empty string still count as present, so getString returns it
      * rather than falling back to a parent. Values joined with + are compile-time constants
      * folded into one string, with \n giving the line breaks. Markers such as {0} and {1} stay
      * literal text unless the caller passes the string through java.text.MessageFormat.
      */
     public static final Object[][] contents = 
     {
        {"CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "Di\u00e1logo de Checkpoint"},
        {"CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "&Sim"},
        {"CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "&N\u00e3o"},
        {"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE","O instalador detectou uma instala\u00e7\u00e3o n\u00e3o conclu\u00edda. Deseja continuar?"},
        {"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE","O desinstalador detectou uma desinstala\u00e7\u00e3o n\u00e3o conclu\u00edda. Deseja continuar?"},
        {"WIZARD_TITLE", "Instala\u00e7\u00e3o do Oracle Fusion Middleware 11g"}, 
        {"WEBLOGIC_CONFIG_WIZARD_TITLE", "Assistente de Configura\u00e7\u00e3o do Oracle Weblogic"},
        {"WIZARD_EXIT_MESSAGE","Deseja realmente sair?"},
        {"WIZARD_EXIT_MESSAGE_BOX_HEADER", "Sair"},
        {"INVENTORY_LOCKED_MESSAGE","Foi detectada outra se\u00e7\u00e3o de instala\u00e7\u00e3o. O invent\u00e1rio est\u00e1 sendo usado por outra se\u00e7\u00e3o e n\u00e3o \u00e9 poss\u00edvel obter um bloqueio de leitura. Saia/Cancele a outra se\u00e7\u00e3o de instala\u00e7\u00e3o ou tente fazer a instala\u00e7\u00e3o atual ap\u00f3s a outra se\u00e7\u00e3o de instala\u00e7\u00e3o ser conclu\u00edda."},
        {"INVENTORY_LOCKED_MESSAGE_HEADER", "Erro"},
        {"DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "&Instalar"},
        {"DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "&Configurar"},
        {"DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "&Desinstalar"},
        {"PREREQ_CONFIRMATION_DIALOG_TITLE", "Di\u00e1logo de Pr\u00e9-requisito"},
        {"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "&Sim"},
        {"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&N\u00e3o"},        
        {"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE","A defini\u00e7\u00e3o mais recente de pr\u00e9-requisitos est\u00e1 dispon\u00edvel. Deseja executar as defini\u00e7\u00f5es mais recentes de pr\u00e9-requisitos?"},
        {"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE","A defini\u00e7\u00e3o mais recente de pr\u00e9-requisitos est\u00e1 dispon\u00edvel. Deseja fazer download e executar as defini\u00e7\u00f5es mais recentes de pr\u00e9-requisitos?"},
        {"DIR_NAME" , "Nome do Diret\u00f3rio"},
        {"DIR_TYPE" , "Tipo de Diret\u00f3rio"},
        {"DISK_CHANGE_DIALOG_OK_BUTTON","OK"},
        {"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE","Informe o disco com o label {0} e o n\u00famero do disco {1} ou navegue at\u00e9 o local que cont\u00e9m os arquivos para o disco e pressione OK "},
        {"DISKCHANGE_CONFIRMATION_DIALOG_TITLE","Di\u00e1logo de altera\u00e7\u00f5es de disco"},
      {"UNIX_ROOTSH_DIALOG_OK_BUTTON","OK"},
        {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE","Execute o script root.sh como superusu\u00e1rio e pressione o bot\u00e3o OK para prosseguir"},
        {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE","Di\u00e1logo de confirma\u00e7\u00e3o de oracleRoot.sh"},
      {"RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Continuar"},
      {"RETRY_HANDLER_DIALOG_RETRY_BUTTON", "&Repetir"},
      {"RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "Canc&elar"},
      {"RETRY_HANDLER_DIALOG_TEXT_MESSAGE","Erro durante a instala\u00e7\u00e3o/vincula\u00e7\u00e3o/configura\u00e7\u00e3o do componente. Selecione se deseja Continuar, Repetir ou Cancelar a instala\u00e7\u00e3o."},
      {"RETRY_HANDLER_DIALOG_TITLE", "Erro"},
      {"INSTALL_CANCEL_HANDLER_DIALOG", "Di\u00e1logo de Cancelamento da Instala\u00e7\u00e3o"},
      {"INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK"},
      {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "Interromper a in&stala\u00e7\u00e3o de &todos os componentes"},
      {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "Interromper a instala\u00e7\u00e3o &deste componente"},
      {"ALERT_HANDLER_DIALOG_YES_BUTTON", "&Sim"},
      {"ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK"},
      {"ALERT_HANDLER_DIALOG_NO_BUTTON", "&N\u00e3o"},
      {"ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Cancelar"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT", "&Procurar"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT", 
        "\u00c9 poss\u00edvel especificar um grupo do Sistema Operacional que tenha permiss\u00f5es de grava\u00e7\u00e3o para o diret\u00f3rio de invent\u00e1rio acima. O campo pode ser deixado em branco, se voc\u00ea quiser executar as opera\u00e7\u00f5es acima como Superusu\u00e1rio."},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE",""},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT", "Como parte da instala\u00e7\u00e3o, dever\u00e1 ser especificado um diret\u00f3rio para os arquivos do instalador. Dentro do diret\u00f3rio de invent\u00e1rio, o instalador configura automaticamente subdiret\u00f3rios para cada produto para conter dados de invent\u00e1rio e consome em geral 10 Megabytes por produto."},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL", "&Diret\u00f3rio de Invent\u00e1rio:"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL", "<html>Especifique o Diret\u00f3rio de Invent\u00e1rio</html>"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL", "Nome do Grupo do &Sistema Operacional:"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER", "Diret\u00f3rio de invent\u00e1rio"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER", "Informe o caminho completo do diret\u00f3rio de invent\u00e1rio"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER", "Especifique o nome do grupo do Sistema Operacional"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "&Ok"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "&Cancelar"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE","\n\nVoc\u00ea est\u00e1 iniciando sua primeira instala\u00e7\u00e3o neste host. "+"Como parte da instala\u00e7\u00e3o, dever\u00e1 ser especificado um diret\u00f3rio para os arquivos do instalador, a ser chamado de \"diret\u00f3rio de invent\u00e1rio\". "+"Dentro do diret\u00f3rio de invent\u00e1rio, o instalador configura automaticamente os subdiret\u00f3rios de cada produto para conter dados de invent\u00e1rio e consome em geral 150 Kilobytes por produto.\n"+"\u00c9 recomend\u00e1vel que esse arquivo (oraInst.loc) seja criado no diret\u00f3rio {1}. "+"Voc\u00ea precisa de privil\u00e9gios de root para fazer isso. \u00c9 poss\u00edvel sair do instalador e executar o script localizado em Disk1/stage/Response/createCentralInventory.sh para instalar o local do invent\u00e1rio central.\n\n"+"Se voc\u00ea optar por n\u00e3o criar o arquivo apontador do local do invent\u00e1rio central ( {0} ) e desejar continuar a instala\u00e7\u00e3o, poder\u00e1 criar um arquivo em qualquer local grav\u00e1vel com o conte\u00fado\n"+"inventory_loc=<inventory_location>\n"+"inst_group=<group_name> \n"+"e executar o instalador com -invPtrLoc flag. \n\nExemplo ./runInstaller -invPtrLoc <caminho absoluto para o arquivo> " },
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE","Voc\u00ea est\u00e1 iniciando sua primeira instala\u00e7\u00e3o neste host. "+"Como parte desta instala\u00e7\u00e3o, voc\u00ea deve especificar um diret\u00f3rio para os arquivos do Instalador, a ser chamado de \"diret\u00f3rio de invent\u00e1rio\". "+"Dentro do diret\u00f3rio de invent\u00e1rio, o Instalador configura automaticamente subdiret\u00f3rios de cada produto para conter dados de invent\u00e1rio e, em geral, consome 150 kilobytes por produto. \n\n" + "Informe o caminho completo do diret\u00f3rio de invent\u00e1rio.\n" + "Voc\u00ea pode especificar um grupo do Sistema Operacional que tenha permiss\u00f5es de grava\u00e7\u00e3o no diret\u00f3rio acima"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG","Especifique um valor v\u00e1lido para a localiza\u00e7\u00e3o do invent\u00e1rio"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG", ""},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING","Local de Invent\u00e1rio Inv\u00e1lido especificado. O local n\u00e3o \u00e9 v\u00e1lido, o ID de usu\u00e1rio efetivo n\u00e3o corresponde ao propriet\u00e1rio do arquivo ou o processo n\u00e3o \u00e9 o superusu\u00e1rio; o sistema indica que \u00e9 exigido privil\u00e9gio de superusu\u00e1rio. Informe o local absoluto do invent\u00e1rio."},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING","O nome do grupo do Sistema Operacional especificado \u00e9 inv\u00e1lido."},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT", "Continuar &Instala\u00e7\u00e3o com invent\u00e1rio local"},
      {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT", "Cria o arquivo de localiza\u00e7\u00e3o de ponteiro do invent\u00e1rio para esta se\u00e7\u00e3o. "+
       "Como alternativa, voc\u00ea pode criar um arquivo em qualquer local grav\u00e1vel com contents\n"+"inventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\n"+"inst_group=&lt;operating_system_group_name&gt;\n"+ 
       "e executar o instalador com o flag -invPtrLoc. Por exemplo, /runInstaller -invPtrLoc &lt;caminho absoluto at\u00e9 o arquivo&gt;"},
      {"PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "Sequ\u00eancia de p\u00e1ginas de In\u00edcio gerada"},
      {"PAGE_SEQUENCE_GENERATOR_MESSAGE", "Gerando sequ\u00eancia para a p\u00e1gina: "},
      {"LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE", "Iniciando gera\u00e7\u00e3o de sequ\u00eancia do assistente."},
      {"LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE", "Gera\u00e7\u00e3o de sequ\u00eancia do assistente em andamento."},
      {"LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE", "A gera\u00e7\u00e3o de sequ\u00eancia do assistente foi conclu\u00edda."},
      {"LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE", "Iniciando a configura\u00e7\u00e3o do assistente."},
      {"LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE", "Iniciando a configura\u00e7\u00e3o de ajuda."},
      {"LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE", "Configura\u00e7\u00e3o de ajuda bem-sucedida."},
      {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START", "Iniciando gera\u00e7\u00e3o do Assistente."},
      {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE", "Gera\u00e7\u00e3o de assistente conclu\u00edda."},
      {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START", "Iniciando Gera\u00e7\u00e3o de Quadro do Assistente"},
      {"LAUNCH_WIZARD_ACTION_STATUS_DONE", "Gera\u00e7\u00e3o de Quadro do Assistente conclu\u00edda."},
      {"CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "&Ajuda"},
      {"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "Ok"},
      {"CLOSE_BUTTON_TEXT", "&Fechar"},
      {"INSUFFICIENT_SPACE_IN_THE_INVENTORY", "Espa\u00e7o insuficiente no local especificado para criar um invent\u00e1rio. Especifique outro local"},
      {"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS", "Espa\u00e7o insuficiente para criar os arquivos de log na localiza\u00e7\u00e3o especificada para o invent\u00e1rio. Crie espa\u00e7o sob o invent\u00e1rio especificado {0} ou aponte para outro invent\u00e1rio"},
      {"INVENTORY_DIALOG_CONFIRMATION_MESSAGE", "Determinadas a\u00e7\u00f5es precisam ser executadas com privil\u00e9gios root para que a instala\u00e7\u00e3o possa continuar. Execute o script {0} agora em outra janela e pressione  \"Ok\" para continuar a instala\u00e7\u00e3o.\nSe n\u00e3o tiver os privil\u00e9gios root e quiser continuar a instala\u00e7\u00e3o, selecione a op\u00e7\u00e3o \"Continuar instala\u00e7\u00e3o com invent\u00e1rio local\"."},
      {"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE", "Di\u00e1logo de Confirma\u00e7\u00e3o de Localiza\u00e7\u00e3o do Invent\u00e1rio"},
      {"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE", "Instala\u00e7\u00e3o do Oracle Fusion Middleware 11g"},
      {"SELECT_BROWSER_TEXT", "O browser default n\u00e3o foi encontrado. Informe a localiza\u00e7\u00e3o do browser"},
      {"SELECT_BROWSER_TEXT_HEADER", "Caminho do Browser"},
      {"COPYRIGHT_TEXT", "<html>Copyright (c) 1999, 2013, Oracle e/ou suas empresas afiliadas. Todos os direitos reservados.</html>"},
      {"NO_HELP_FOUND_MESSAGE","N\u00e3o foram localizados t\u00f3picos de ajuda para este produto."},
      {"CHECKPOINT_RADIO_BTNMSG","<html><u>S</u>im. Reinicie a aplica\u00e7\u00e3o desde o \u00faltimo checkpoint.</html>"},
      {"CHECKPOINT_RADIO_BTNMSG_NO","<html><u>N</u>\u00e3o. Delete o checkpoint e inicie a instala\u00e7\u00e3o desde o in\u00edcio.</html>"},
      {"CHECKPOINT_WARNING_MESSAGE","Tem certeza de que deseja prosseguir? Isso n\u00e3o \u00e9 recomendado. Essa a\u00e7\u00e3o apagar\u00e1 todos os dados de checkpoint."},
      {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE","Advert\u00eancia"},
      {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON","Cancelar"}


        
     };
}
