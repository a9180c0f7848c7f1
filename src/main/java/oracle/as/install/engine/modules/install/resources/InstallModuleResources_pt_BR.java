/*
 * Supplies Brazilian Portuguese texts for the install module's progress, error and software-update
 * messages as a ListResourceBundle. Callers look texts up by key through the standard
 * ResourceBundle API, and the bundle builds its lookup from the single static table that
 * getContents returns. Most keys are public String constants whose value repeats the constant's
 * name, so code can name a message by constant. Three keys are literal message IDs of the form
 * INST-nnnn with no matching constant. Several texts carry {0} placeholders for the caller to fill
 * in.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale because of the _pt_BR suffix on
 * the base name. Keys missing here fall back to the parent bundles that the same lookup chains in.
 */
public class InstallModuleResources_pt_BR extends ListResourceBundle implements MessageIdKeyResourceBundle {
  /**
   * Progress Messages
   **/
  public static final String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";
  /**
   * The texts for INSTALLING, LINKING and SETTING_UP end in ": ", so the caller appends the item
   * name straight after, e.g. "Copiando arquivos para: " followed by a path.
   */
  public static final String INSTALLING = "INSTALLING";
  public static final String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";
  public static final String LINKING = "LINKING";
  public static final String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";
  public static final String SETTING_UP = "SETTING_UP";
  public static final String DEINSTALLING = "DEINSTALLING";

  /**
   * Each END_ key closes a phase that a STARTING_ or BEGIN_ key above opens, so progress output
   * shows a start and an end text for every phase.
   */
  public static final String END_FILE_COPY_PHASE = "END_FILE_COPY_PHASE";
  public static final String END_LINK_PHASE = "END_LINK_PHASE";
  public static final String END_SETUP_PHASE = "END_SETUP_PHASE";
  public static final String END_INSTALL = "END_INSTALL";
  public static final String END_DEINSTALL = "END_DEINSTALL";
  public static final String BEGIN_INSTALL = "BEGIN_INSTALL";
  public static final String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";
  /**
   * Error Messages
   **/
  public static final String NULL_OH_ERROR = "NULL_OH_ERROR";
  /**
   * Like NULL_OH_ERROR, this text takes one argument, {0}, but places it at the start of the
   * sentence, before "não é um Oracle Home válido".
   */
  public static final String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";

  public static final String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";
  public static final String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";
  public static final String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";
  public static final String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";


  /**
   * These labels name the groups of updates. INTERIMPATCH_UPDATES_LABEL and INTERIM_PATCH_UPDATES
   * further down are separate keys that map to the same Portuguese text.
   */
  public static final String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";
  public static final String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";
  public static final String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";
  public static final String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";
    public static final String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";
  public static final String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";

  public static final String ADVANCE_CONFIGURATION_DLG_TITLE =
    "ADVANCE_CONFIGURATION_DLG_TITLE";
  /**
   * The texts for SKIP_UPDATES, DOWNLOAD_Updates and USEUPDATES keep an '&' before one letter. The
   * character stays in the stored string, so whatever shows these labels has to deal with it.
   */
  public static final String SKIP_UPDATES = "SKIP_UPDATES";
  public static final String DOWNLOAD_Updates = "DOWNLOAD_Updates";
  public static final String USEUPDATES = "USEUPDATES";
  public static final String CONTINUE = "CONTINUE";
  /**
   * This text, like PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS and INVALID_USERNAME_PASSWORD, is HTML
   * wrapped in <html> with <br> and <b> tags. It needs a component that renders HTML, or the tags
   * show as plain text.
   */
  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT =
    "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT =
    "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
    /**
     * The table row for this key sits further down, after RESTART_FAILURE_WARNING_MSG. Rows are
     * found by key, so their order does not have to follow the order of these declarations.
     */
    public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS =
       "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";

  /**
   * These key values differ from the constant names: OMS_HOME_NAME is "OMS_HOME", DB_HOME_NAME is
   * "DB_HOME", AGENT_HOME_NAME is "AGENT_HOME" and ALL_HOME_NAME is "ALL_HOME_HOME". A lookup must
   * use the constant or that exact string, not the constant's name.
   */
  public static final String OMS_HOME_NAME = "OMS_HOME";
  public static final String DB_HOME_NAME  = "DB_HOME";
  public static final String AGENT_HOME_NAME = "AGENT_HOME";
  public static final String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
  /**
   * ALL_HOME_NAME and ALL_UPDATES both map to the untranslated text "ALL".
   */
  public static final String ALL_HOME_NAME = "ALL_HOME_HOME";

  /**
   * These four keys name the kinds of update, and ALL_UPDATES covers the case where none of the
   * narrower kinds is chosen.
   */
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
  public static final String CRITICAL_PATCH_UPDATES= "CRITICAL_PATCH_UPDATES";
  public static final String FULL_PATCH_RELEASE = "FULL_PATCH_RELEASE";
  public static final String ALL_UPDATES = "ALL_UPDATES";
  public static final String BUG_NO = "BUG_NO";
  public static final String METALINK_NOTE = "METALINK_NOTE";
  public static final String DESCRIPTION_NOTE = "DESCRIPTION_NOTE";
  public static final String UPDATE_TYPE = "UPDATE_TYPE";
  public static final String HOME_NAME = "HOME_NAME";
  public static final String SHOW_CHOICE = "SHOW_CHOICE";
  public static final String APPLY_ALL_UPDATES = "APPLY_ALL_UPDATES";
  public static final String SOURCE_LABEL = "SOURCE_LABEL";
  public static final String PATH_INFO_NULL= "PATH_INFO_NULL";

  /**
   * APPLY_PRODUCTUPDATES_LABEL and APPLY_ALL_UPDATES differ only in the case of "software" in
   * their texts.
   */
  public static final String APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";
  public static final String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";
  /**
   * This silent variant leaves out the "Continuar" instruction that NO_UPDATES_FOUND_NOTIFICATION
   * gives and says the installation simply goes on.
   */
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";

  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES" ;
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES" ;
  public static final String UPDATE_RESULTS = "UPDATE_RESULTS" ;
  public static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
  /**
   * The text warns that saving may take a few minutes, so it fits a step that is shown while it
   * runs.
   */
  public static final String SAVING_INVENTORY_MESSAGE="SAVING_INVENTORY_MESSAGE";


  /**
   * Each row is a pair of {key, text}. Keys must be distinct so that each maps to exactly one
   * text. Neither a key nor a text may be null, or ListResourceBundle fails with a
   * NullPointerException when it builds its lookup. Row order carries no meaning, e.g.
   * AGENT_HOME_NAME comes before DB_HOME_NAME.
   */
  static final Object[][] contents = {
    { "INST-2001", "Flag indefinido: {0}." },
    { "INST-2002", "Deve ser fornecido um arquivo de resposta ao instalar no modo {0}." },
    { "INST-2003", "Arquivo não encontrado: {0}." },
    { STARTING_FILE_COPY_PHASE, "Iniciando Cópia de Arquivos" },
    { INSTALLING, "Copiando arquivos para: " },
    { STARTING_LINK_PHASE, "Iniciando Fase de Vínculo" },
    { LINKING, "Vinculando: " },
    { STARTING_SETUP_PHASE, "Configurando Componentes Instalados" },
    { SETTING_UP, "Configurando: " },
    { END_FILE_COPY_PHASE, "Cópia de Arquivo Concluída" },
    { END_LINK_PHASE, "Vinculação Concluída" },
    { END_SETUP_PHASE, "Configuração Concluída" },
    { END_INSTALL, "Instalação Concluída" },
    { END_DEINSTALL, "Desinstalação Concluída" },
    { BEGIN_INSTALL, "Iniciando instalação" },
    { BEGIN_DEINSTALL, "Iniciando desinstalação" },
    { NULL_OH_ERROR, "A localização do Oracle Home {0} não pode ser nula" },
    { INVALID_OH_IN_INVENTORY, "{0} não é um Oracle Home válido no inventário." },
    { NO_UPDATES_FOUND_DLG_TITLE, "Novas Atualizações" },
    {UPDATES_FOUND_NOTIFICATION, "Atualizações do Produto encontradas"},
    {NO_UPDATES_FOUND_NOTIFICATION, "Nenhuma Atualização encontrada. Clique em \"Continuar\" para continuar a instalação." },
    {NO_UPDATES_FOUND_NOTIFICATION_SILENT, "Nenhuma Atualização encontrada. Prosseguindo com a instalação." },
    {UPDATES_FOUND_TITLE, "As Atualizações de Software a seguir foram encontradas. A Oracle recomenda que você as instale como parte de sua instalação."},
    { ONECLICK_UPDATES_LABEL, "Atualizações do Instalador do Fusion Middleware"},
    { PREREQUISITE_UPDATES_LABEL, "Atualizações de Pré-Requisito Mais Recentes"},
    { INTERIMPATCH_UPDATES_LABEL, "Atualizações de Patch Temporário"},
    { OUI_UPDATES_LABEL, "Atualizações do Oracle Universal Installer"},
    { OPATCH_UPDATES_LABEL, "Atualizações de Opatch"},

    { INSTALLER_RESTART_NOTE, "Advertência   :  Após fazer download das atualizações, o instalador será reiniciado."},
    { INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, "Advertência   : Se você decidir usar as atualizações, o instalador será reiniciado."},
    { ADVANCE_CONFIGURATION_DLG_TITLE, "Definições Avançadas"},
    { SKIP_UPDATES, "&Ignorar Atualizações"},
    { DOWNLOAD_Updates, "Fazer &Download das Atualizações"},
    { USEUPDATES, "Usar Atualizações submetidas a &download"},
    { CONTINUE, "Continuar" },
    { INVALID_STAGE_DOWNLOAD_LOCATION_TEXT, "<html>A Pesquisa de Atualizações não teve sucesso.<br><br><b>Causa Provável:</b> As atualizações de software não foram detectadas no diretório local especificado.<br>Especifique o Caminho correto para o diretório local no qual as Atualizações de Software estão armazenadas<br>ou selecione uma opção alternativa.</html>"},
    { INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, "As credenciais do My Oracle Support que você informou estão incorretas. Se você escolher continuar, as Atualizações do Software não serão submetidas a download do My Oracle Support." },
    { OMS_HOME_NAME, "Home do OMS" },
    { AGENT_HOME_NAME, "Home do Agente" },
    { DB_HOME_NAME, "Home do Banco de Dados" },
    { WEBTIER_HOME_NAME, "Home da Camada Web" },
    { ALL_HOME_NAME, "ALL" },
    {INTERIM_PATCH_UPDATES, "Atualizações de Patch Temporário"},
    {CRITICAL_PATCH_UPDATES, "Atualizações de Patch Crítico"},
    {FULL_PATCH_RELEASE, "Atualizações Completas de Release de Patch"},
    {ALL_UPDATES, "ALL"},
    {BUG_NO, "Nº do Patch"},
    {METALINK_NOTE, "Observações do My Oracle Support"},
    {DESCRIPTION_NOTE, "Descrição"},
    {UPDATE_TYPE, "Atualizar Tipo"},
    {HOME_NAME, "Oracle Home"},
    {SHOW_CHOICE, "Mostrar "},

    {APPLY_ALL_UPDATES, "Aplicar Atualizações de Software"},
    {APPLY_PRODUCTUPDATES_LABEL, "Aplicar Atualizações de software"},
    {SOURCE_LABEL, "Origem: "},
    {PATH_INFO_NULL, "Você deve especificar um local para que as Atualizações de Software sejam submetidas a download"},
    {RESTART_FAILURE_WARNING_MSG, "Houve um problema durante a reinicialização do instalador. Falha na Reinicialização. Você pode prosseguir com a instalação."},
    {PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS, "<html>A Pesquisa de Atualizações não teve sucesso.<br><br><b>Causa Provável:</b> Faltam o Nome do Usuário e a Senha do My Oracle Support.</html>"},

    { CHECKING_FOR_UPDATES, "Verificando Atualizações"},
    { DOWNLOADING_UPDATES, "Fazendo Download de Atualizações"},
    { UPDATE_RESULTS, "Atualizar Resultados" },
    { INVALID_USERNAME_PASSWORD, "<html>A Pesquisa de Atualizações não teve sucesso.<br><br><b>Causa Provável:</b> As credenciais do My Oracle Support estão incorretas.</html>"},
    { SAVING_INVENTORY_MESSAGE, "Salvando o inventário. Esta ação pode demorar alguns minutos."}
  };
    
   /**
    * Returns the same static array on every call, not a copy, and ListResourceBundle reads its
    * key/text pairs to answer getObject and getString.
    */
   protected Object[][] getContents() {
    return contents;
  }
}
