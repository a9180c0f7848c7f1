/*
 * Supplies the Italian texts for the install engine's messages, for progress output, errors and
 * the software-update dialogs, as a ListResourceBundle. Java's ResourceBundle lookup picks this
 * class for an Italian locale because of its _it suffix. It then calls getContents, which hands
 * back the static contents table of key and text pairs. The public String constants hold the keys
 * callers pass to getString, and the table is built from those same constants, so a caller and its
 * entry stay matched by key. Three keys, INST-2001 to INST-2003, are written in the table as
 * literals and have no constant.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The class holds no state beyond the shared static table. A key missing here is looked up in the
 * parent bundle that ResourceBundle links in, and getString throws MissingResourceException when
 * no bundle in the chain has it.
 */
public class InstallModuleResources_it extends ListResourceBundle implements MessageIdKeyResourceBundle
{

  /**
   * Most constants hold their own name as the key, so a caller may pass either the constant or the
   * same literal and get the same entry. The home-name keys further down are the exception.
   */
  public static final String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";
  public static final String INSTALLING = "INSTALLING";
  public static final String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";
  public static final String LINKING = "LINKING";
  public static final String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";
  public static final String SETTING_UP = "SETTING_UP";
  public static final String DEINSTALLING = "DEINSTALLING";
  public static final String END_FILE_COPY_PHASE = "END_FILE_COPY_PHASE";
  public static final String END_LINK_PHASE = "END_LINK_PHASE";
  public static final String END_SETUP_PHASE = "END_SETUP_PHASE";
  public static final String END_INSTALL = "END_INSTALL";
  public static final String END_DEINSTALL = "END_DEINSTALL";
  public static final String BEGIN_INSTALL = "BEGIN_INSTALL";
  public static final String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";
  /**
   * This text and INVALID_OH_IN_INVENTORY contain a {0} placeholder, so the caller must supply one
   * argument when formatting them. In those entries the apostrophe is written twice ('') because
   * java.text.MessageFormat turns a doubled quote into one apostrophe.
   */
  public static final String NULL_OH_ERROR = "NULL_OH_ERROR";
  public static final String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";
  public static final String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";
  public static final String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";
  public static final String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";
  public static final String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";
  public static final String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";
  public static final String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";
  public static final String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";
  public static final String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";
  public static final String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";
  public static final String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";
  public static final String ADVANCE_CONFIGURATION_DLG_TITLE = "ADVANCE_CONFIGURATION_DLG_TITLE";
  public static final String SKIP_UPDATES = "SKIP_UPDATES";
  public static final String DOWNLOAD_Updates = "DOWNLOAD_Updates";
  public static final String USEUPDATES = "USEUPDATES";
  public static final String CONTINUE = "CONTINUE";
  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT = "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
  public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
  /**
   * Here the key value differs from the constant name: OMS_HOME_NAME looks up "OMS_HOME", not
   * "OMS_HOME_NAME". DB_HOME_NAME and AGENT_HOME_NAME follow the same pattern, so code must use
   * these constants rather than a literal built from the field name.
   */
  public static final String OMS_HOME_NAME = "OMS_HOME";
  public static final String DB_HOME_NAME = "DB_HOME";
  public static final String AGENT_HOME_NAME = "AGENT_HOME";
  public static final String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
  /**
   * The key is "ALL_HOME_HOME", and a literal "ALL_HOME_NAME" would find no entry. Its Italian
   * text "TUTTO" is the same as the text for ALL_UPDATES, so the two keys show the same label.
   */
  public static final String ALL_HOME_NAME = "ALL_HOME_HOME";
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
  public static final String CRITICAL_PATCH_UPDATES = "CRITICAL_PATCH_UPDATES";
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
  public static final String PATH_INFO_NULL = "PATH_INFO_NULL";
  public static final String APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";
  public static final String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";
  public static final String UPDATE_RESULTS = "UPDATE_RESULTS";
  public static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
  public static final String SAVING_INVENTORY_MESSAGE = "SAVING_INVENTORY_MESSAGE";

  /**
   * ResourceBundle.getBundle creates the bundle by reflection through a public no-argument
   * constructor. Removing this constructor or making it less visible would stop the Italian bundle
   * from loading.
   */
  public InstallModuleResources_it()
  {
  }

  static final Object[][] contents =
    {
      {"INST-2001", "Flag non definito: {0}."},
{"INST-2002", "Quando l''installazione viene eseguita in modalit\u00e0 {0} \u00e8 necessario fornire un file di risposta."},
{"INST-2003", "File non trovato: {0}."},
{STARTING_FILE_COPY_PHASE,"Avvio della copia dei file"},
{INSTALLING,"Copia dei file per: "},
{STARTING_LINK_PHASE,"Avvio fase di collegamento"},
{LINKING,"Collegamento in corso di: "},

{STARTING_SETUP_PHASE,"Impostazione dei componenti installati"},
{SETTING_UP,"Impostazione in corso di: "},

{END_FILE_COPY_PHASE,"Copia file completata"},
{END_LINK_PHASE,"Collegamento completato"},

{END_SETUP_PHASE,"Impostazione completata"},
{END_INSTALL,"Installazione completata"},
{END_DEINSTALL,"Disinstallazione completata"},
{BEGIN_INSTALL,"Avvio dell'installazione"},
{BEGIN_DEINSTALL,"Avvio della disinstallazione"},
{NULL_OH_ERROR,"La posizione della Oracle home {0} non pu\u00f2 essere nulla"},
{INVALID_OH_IN_INVENTORY,"{0} non \u00e8 una Oracle home valida nell''inventario."},
{NO_UPDATES_FOUND_DLG_TITLE,"Nuovi aggiornamenti"},
{UPDATES_FOUND_NOTIFICATION,"Trovati aggiornamenti di prodotto"},
{NO_UPDATES_FOUND_NOTIFICATION,"Nessun aggiornamento trovato. Fare clic su \"Continua\" per continuare l'installazione."},
{NO_UPDATES_FOUND_NOTIFICATION_SILENT,"Nessun aggiornamento trovato. Continuare l'installazione."},
{UPDATES_FOUND_TITLE,"Trovati gli aggiornamenti software riportati di seguito. La Oracle consiglia di installarli come parte dell'installazione."},
{ONECLICK_UPDATES_LABEL,"Aggiornamenti Installer Fusion Middleware"},
{PREREQUISITE_UPDATES_LABEL,"Ultimi aggiornamenti prerequisiti"},
{INTERIMPATCH_UPDATES_LABEL,"Aggiornamenti di patch provvisorie"},
{OUI_UPDATES_LABEL,"Aggiornamenti Oracle Universal Installer"},
{OPATCH_UPDATES_LABEL,"Aggiornamenti Opatch"},
{INSTALLER_RESTART_NOTE,"Avvertenza: dopo aver scaricato gli aggiornamenti, verr\u00e0 riavviato l'Installer."},
{INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED,"Avvertenza: se si sceglie di utilizzare gli aggiornamenti, verr\u00e0 riavviato l'Installer."},
{ADVANCE_CONFIGURATION_DLG_TITLE,"Impostazioni avanzate"},
{SKIP_UPDATES,"&Salta aggiornamenti"},
{DOWNLOAD_Updates,"Scarica &aggiornamenti"},
{USEUPDATES,"Usa aggiornamenti s&caricati"},
{CONTINUE,"Continua"},
{INVALID_STAGE_DOWNLOAD_LOCATION_TEXT,"<html>Ricerca aggiornamenti non riuscita.<br><br><b>Probabile causa:</b> non sono " +
 "stati rilevati aggiornamenti software nella directory locale specificata.<br>Fornire il percorso corretto della directory locale in cui sono memorizzati gli aggiornamenti software<br>oppure selezionare un'opzione alternativa.</html>"},
{INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT,"Le credenziali My Oracle Support immesse sono errate. Se si sceglie di continuare, gli aggiornamenti software non verranno scaricati da My Oracle Support."},
{OMS_HOME_NAME,"Home OMS"},
{AGENT_HOME_NAME,"Home agente"},
{DB_HOME_NAME,"Home database"},
{WEBTIER_HOME_NAME,"Home WebTier"},
{ALL_HOME_NAME,"TUTTO"},
{INTERIM_PATCH_UPDATES,"Aggiornamenti di patch provvisorie"},
{CRITICAL_PATCH_UPDATES,"Aggiornamenti di patch critiche"},
{FULL_PATCH_RELEASE,"Aggiornamenti di patch complete"},
{ALL_UPDATES,"TUTTO"},
{BUG_NO,"N. di patch"},
{METALINK_NOTE,"Nota di My Oracle Support"},
{DESCRIPTION_NOTE,"Descrizione"},
{UPDATE_TYPE,"Tipo di aggiornamento"},
{HOME_NAME,"Oracle Home"},
{SHOW_CHOICE,"Mostra "},
{APPLY_ALL_UPDATES,"Applica aggiornamenti software"},
{APPLY_PRODUCTUPDATES_LABEL,"Applica aggiornamenti software"},
{SOURCE_LABEL,"Origine: "},
{PATH_INFO_NULL,"Specificare una posizione per gli aggiornamenti software scaricati."},
{RESTART_FAILURE_WARNING_MSG,"Si sono verificati alcuni problemi durante il riavvio dell'Installer. Riavvio non riuscito. \u00c8 tuttavia possibile continuare l'installazione."},
{PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS,"<html>Ricerca aggiornamenti non riuscita.<br><br><b>Probabile causa:</b> nome utente e " +
 "password My Oracle Support mancanti.</html>"},
{CHECKING_FOR_UPDATES,"Rilevamento degli aggiornamenti in corso"},
{DOWNLOADING_UPDATES,"Scaricamento degli aggiornamenti in corso"},
{UPDATE_RESULTS,"Risultati aggiornamento"},
{INVALID_USERNAME_PASSWORD,"<html>Ricerca aggiornamenti non riuscita.<br><br><b>Probabile causa:</b> credenziali My Oracle Support errate.</html>"},

{SAVING_INVENTORY_MESSAGE,"Salvataggio dell'inventario. L'operazione pu\u00f2 richiedere alcuni minuti."}
             };

  /**
   * ListResourceBundle calls this once, at the first lookup through the bundle, and copies the
   * pairs into its own map under a lock. Later lookups read that map, not this method.
   */
  protected Object[][] getContents()
  {
    // The shared static array is returned itself, not a copy. Any change made to its rows after
    // the bundle's first lookup would not be seen by that bundle instance, because the pairs were
    // already copied.
    return contents;
  }
}
