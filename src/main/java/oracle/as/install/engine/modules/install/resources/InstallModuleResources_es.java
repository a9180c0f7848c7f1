/*
 * Supplies the Spanish text for the install module's progress messages, error messages and
 * software-update dialog labels as a java.util.ListResourceBundle. Each public constant holds a
 * lookup key, and the contents table pairs each key it lists with its Spanish text.
 * ResourceBundle.getBundle selects this class by its _es suffix for a Spanish locale.
 * ListResourceBundle calls getContents once, on the first lookup, and answers later getString or
 * getObject calls from the map it builds. The class also implements the logging interface
 * MessageIdKeyResourceBundle, so message IDs such as INST-2001 act as keys alongside the named
 * constants.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

//
//  The labels used in the wizard page or the Dialogs 
//
public class InstallModuleResources_es extends ListResourceBundle implements MessageIdKeyResourceBundle
{
  /**
   * From here to END_SETUP_PHASE, the keys name the start, per-item progress and end of the file
   * copy, link and setup phases. Each constant's value equals its own name, so code may look up
   * either the constant or the same literal string.
   */
  public static final String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";
  
  /**
   * The Spanish text for this key ends in a colon and a space, as do the texts for LINKING and
   * SETTING_UP.
   */
  public static final String INSTALLING        = "INSTALLING";
  
  public static final String STARTING_LINK_PHASE    = "STARTING_LINK_PHASE";
  
  public static final String LINKING        = "LINKING";
  
  public static final String STARTING_SETUP_PHASE    = "STARTING_SETUP_PHASE";
  
  public static final String SETTING_UP        = "SETTING_UP";
  
  public static final String DEINSTALLING        = "DEINSTALLING";
  
  public static final String END_FILE_COPY_PHASE    = "END_FILE_COPY_PHASE";
  
  public static final String END_LINK_PHASE    = "END_LINK_PHASE";
  
  public static final String END_SETUP_PHASE    = "END_SETUP_PHASE";
  
  public static final String END_INSTALL    = "END_INSTALL";
  
  public static final String END_DEINSTALL     = "END_DEINSTALL";
  
  public static final String BEGIN_INSTALL      = "BEGIN_INSTALL";
  
  public static final String BEGIN_DEINSTALL    = "BEGIN_DEINSTALL";
  
  /**
   * The Spanish text holds a {0} placeholder in java.text.MessageFormat syntax, so it needs one
   * argument when formatted; otherwise the braces appear in the output unchanged.
   */
  public static final String NULL_OH_ERROR    = "NULL_OH_ERROR";
  
  /**
   * The {0} placeholder opens this text, so the formatted message begins with the supplied
   * argument.
   */
  public static final String INVALID_OH_IN_INVENTORY     = "INVALID_OH_IN_INVENTORY";
  
  // Updates Dialog Box Title and Message Key
  public static final String NO_UPDATES_FOUND_DLG_TITLE   = "NO_UPDATES_FOUND_DLG_TITLE";
  
  /**
   * Update notification keys; the Spanish text for NO_UPDATES_FOUND_NOTIFICATION quotes
   * "Continuar", the same text stored under CONTINUE.
   */
  public static final String UPDATES_FOUND_NOTIFICATION   = "UPDATES_FOUND_NOTIFICATION";
  
  /**
   * NO_UPDATES_FOUND_NOTIFICATION_SILENT further down carries the same first sentence, with no
   * mention of clicking a button.
   */
  public static final String NO_UPDATES_FOUND_NOTIFICATION    = "NO_UPDATES_FOUND_NOTIFICATION";
  
  public static final String UPDATES_FOUND_TITLE       = "UPDATES_FOUND_TITLE";
  
  public static final String ONECLICK_UPDATES_LABEL    = "ONECLICK_UPDATES_LABEL";
  
  public static final String PREREQUISITE_UPDATES_LABEL    = "PREREQUISITE_UPDATES_LABEL";
  
  public static final String INTERIMPATCH_UPDATES_LABEL    = "INTERIMPATCH_UPDATES_LABEL";
  
  public static final String OUI_UPDATES_LABEL    = "OUI_UPDATES_LABEL";
  
  public static final String OPATCH_UPDATES_LABEL    = "OPATCH_UPDATES_LABEL";
  
  /**
   * Its Spanish text starts with "Advertencia" followed by spaces and a colon, the same prefix
   * used under INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED.
   */
  public static final String INSTALLER_RESTART_NOTE   = "INSTALLER_RESTART_NOTE";
  
  public static final String ADVANCE_CONFIGURATION_DLG_TITLE    = "ADVANCE_CONFIGURATION_DLG_TITLE";
  
  public static final String SKIP_UPDATES      = "SKIP_UPDATES";
  
  public static final String DOWNLOAD_Updates      = "DOWNLOAD_Updates";
  
  public static final String USEUPDATES      = "USEUPDATES";
  
  public static final String CONTINUE      = "CONTINUE";
  
  /**
   * The Spanish text for this key starts with <html>, which Swing components render as HTML, so
   * the <br> and <b> tags give line breaks and bold text there;
   * PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS and INVALID_USERNAME_PASSWORD follow the same pattern.
   */
  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT  = "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
  
  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
  
  public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
  
  /**
   * Unlike most keys, this value differs from the field name: the bundle is keyed by "OMS_HOME",
   * so a literal lookup of "OMS_HOME_NAME" will not find it.
   */
  public static final String OMS_HOME_NAME = "OMS_HOME";
   
  /**
   * Keyed by "DB_HOME", not by the field name.
   */
  public static final String DB_HOME_NAME = "DB_HOME";
  
  /**
   * Keyed by "AGENT_HOME", not by the field name.
   */
  public static final String AGENT_HOME_NAME = "AGENT_HOME";
  
  public static final String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
  
  public static final String ALL_HOME_NAME = "ALL_HOME_HOME";
 
  //updates/patches selection table columns name
  
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
     
  /**
   * Keys from here to SHOW_CHOICE hold the Spanish column and filter labels of the updates
   * selection table.
   */
  public static final String CRITICAL_PATCH_UPDATES = "CRITICAL_PATCH_UPDATES";
    
  /**
   * INTERIM_PATCH_UPDATES, just above, maps to the same Spanish text as
   * INTERIMPATCH_UPDATES_LABEL, so the two keys show identical wording.
   */
  public static final String FULL_PATCH_RELEASE = "FULL_PATCH_RELEASE";
    
  public static final String ALL_UPDATES = "ALL_UPDATES";
  
  public static final String BUG_NO = "BUG_NO";
     
  public static final String METALINK_NOTE = "METALINK_NOTE";
    
  public static final String DESCRIPTION_NOTE = "DESCRIPTION_NOTE";
    
  public static final String UPDATE_TYPE = "UPDATE_TYPE";
    
  public static final String HOME_NAME = "HOME_NAME";
  
  /**
   * The Spanish text for this key ends with a trailing space.
   */
  public static final String SHOW_CHOICE = "SHOW_CHOICE";
  
  /**
   * Maps to the same Spanish text as APPLY_PRODUCTUPDATES_LABEL, so changing one wording does not
   * change the other.
   */
  public static final String APPLY_ALL_UPDATES = "APPLY_ALL_UPDATES";
  
  public static final String SOURCE_LABEL = "SOURCE_LABEL";
  
  /**
   * Its Spanish text says that a location for downloaded software updates must be given.
   */
  public static final String PATH_INFO_NULL = "PATH_INFO_NULL";
  
  public static final String APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";
  
  /**
   * Its Spanish text tells the user that the restart failed and that the installation can still go
   * on.
   */
  public static final String RESTART_FAILURE_WARNING_MSG = "RESTART_FAILURE_WARNING_MSG";
    
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
  
  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
  
  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
  
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";
  
  public static final String UPDATE_RESULTS = "UPDATE_RESULTS";
  
  /**
   * The value of this HTML text is wrapped the same way as INVALID_STAGE_DOWNLOAD_LOCATION_TEXT,
   * with its cause in a bold label.
   */
  public static final String INVALID_USERNAME_PASSWORD = "INVALID_USERNAME_PASSWORD";
  
  /**
   * Its Spanish text warns that saving the inventory may take a few minutes.
   */
  public static final String SAVING_INVENTORY_MESSAGE = "SAVING_INVENTORY_MESSAGE";
   
  /**
   * ListResourceBundle calls this method once per bundle instance, when the first lookup builds
   * the key-to-text map.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, so each bundle instance reads the same pairs.
    return contents;
  }
  
  /**
   * Each row is a {key, text} pair, and row order does not matter. When ListResourceBundle loads
   * the rows it casts each key to String and throws NullPointerException on a null key or text. If
   * a key appears twice, the later row replaces the earlier one in the map. The first three rows
   * use literal message IDs, such as INST-2001 through INST-2003, instead of named constants.
   */
  static final Object[][] contents = 
{
    
    {"INST-2001", "Indicador no definido: {0}."},
    {"INST-2002", "Se debe proporcionar un archivo de respuesta al instalar en el modo {0}."},
    {"INST-2003", "No se ha encontrado el archivo: {0}."},
    
    // STARTING_FILE_COPY_PHASE
    {STARTING_FILE_COPY_PHASE, "Iniciando Copia de Archivos" },
    
    // INSTALLING
    {INSTALLING , "Copiando archivos para: "},
    
    // STARTING_LINK_PHASE
    {STARTING_LINK_PHASE, "Iniciando Fase de Enlace" },
    
    // LINKING
    {LINKING , "Enlazando: "},
    
    // STARTING_SETUP_PHASE
    {STARTING_SETUP_PHASE, "Configurando Componentes Instalados" },
    
    // SETTING_UP
    {SETTING_UP , "Configurando: " },
    
    /// END_FILE_COPY_PHASE
    {END_FILE_COPY_PHASE, "Copia de Archivos Terminada" },
    
    // END_LINK_PHASE
    {END_LINK_PHASE, "Enlace Terminado" },
    
    // END_SETUP_PHASE
    {END_SETUP_PHASE, "Configuración Terminada" },
    
    // END_INSTALL
    {END_INSTALL, "Instalación Terminada" },
    
    // END_DEINSTALL
    {END_DEINSTALL, "Desinstalación Terminada" },
    
    // BEGIN_INSTALL
    {BEGIN_INSTALL, "Iniciando la instalación" },
    
    // BEGIN_DEINSTALL
    {BEGIN_DEINSTALL, "Iniciando la desinstalación" },

    // NULL_OH_ERROR
    {NULL_OH_ERROR, "La ubicación del directorio raíz de Oracle {0} no puede ser nula"},
    
    // INVALID_OH_IN_INVENTORY
    {INVALID_OH_IN_INVENTORY, "{0} no es un directorio raíz de Oracle válido en el inventario."},
    
    // NO_UPDATES_FOUND_DLG_TITLE 
    {NO_UPDATES_FOUND_DLG_TITLE, "Nuevas Actualizaciones" },
    
    // UPDATES_FOUND_NOTIFICATION
    {UPDATES_FOUND_NOTIFICATION, "Se han encontrado actualizaciones del producto" },
    
    // NO_UPDATES_FOUND_NOTIFICATION 
    {NO_UPDATES_FOUND_NOTIFICATION,"No se ha encontrado ninguna actualización. Haga clic en \"Continuar\" para continuar con la instalación." },
    
    // NO_UPDATES_FOUND_NOTIFICATION_SILENT
    {NO_UPDATES_FOUND_NOTIFICATION_SILENT,"No se ha encontrado ninguna actualización. Continuando con la instalación." },
    
    // UPDATES_FOUND_TITLE
    {UPDATES_FOUND_TITLE, "Se han encontrado las siguientes actualizaciones de software. Oracle recomienda que las instale como parte de la instalación."},
    
    // ONECLICK_UPDATES_LABEL
    {ONECLICK_UPDATES_LABEL, "Actualizaciones de Installer de Fusion Middleware" },
    
    // PREREQUISITE_UPDATES_LABEL
    {PREREQUISITE_UPDATES_LABEL, "Últimas Actualizaciones de Requisitos" },
    
    // INTERIMPATCH_UPDATES_LABEL
    {INTERIMPATCH_UPDATES_LABEL, "Actualizaciones de Parches Temporales" },
    
    //  OUI_UPDATES_LABEL
    {OUI_UPDATES_LABEL, "Actualizaciones de Oracle Universal Installer" },
    
    // OPATCH_UPDATES_LABEL
    {OPATCH_UPDATES_LABEL, "Actualizaciones de Opatch" },
    
    // INSTALLER_RESTART_NOTE
    {INSTALLER_RESTART_NOTE, "Advertencia   :  El instalador se reiniciará después de descargar las actualizaciones." },
    
    // INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED
    {INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED , "Advertencia   :  Si selecciona utilizar las actualizaciones, se reiniciará Installer."},
    
    // ADVANCE_CONFIGURATION_DLG_TITLE
    {ADVANCE_CONFIGURATION_DLG_TITLE, "Configuración Avanzada" },
    
    // SKIP_UPDATES
    {SKIP_UPDATES, "&Saltar Actualizaciones"},
    
    // DOWNLOAD_Updates
    {DOWNLOAD_Updates, "&Descargar Actualizaciones"},
    
    // USEUPDATES
    {USEUPDATES, "Usar Actualizaciones &Descargadas"},
    
    // CONTINUE
    {CONTINUE, "Continuar"},
    
    // INVALID_STAGE_DOWNLOAD_LOCATION_TEXT
    {INVALID_STAGE_DOWNLOAD_LOCATION_TEXT,"<html>La búsqueda de actualizaciones no se ha realizado correctamente.<br><br><b>Causa probable:</b> Las actualizaciones de software no se han detectado en el directorio local especificado.<br>Proporcione la ruta de acceso correcta del directorio local en el que las actualizaciones de software se almacenan<br>o seleccione una opción alternativa.</html>"},
    
    // INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT
    {INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT,"Las credenciales de My Oracle Support introducidas son incorrectas. Si decide continuar, las actualizaciones de software no se descargarán de My Oracle Support."},
    
    // OMS_HOME_NAME
    {OMS_HOME_NAME, "Directorio Raíz de OMS"},
    
    // AGENT_HOME_NAME
    {AGENT_HOME_NAME, "Directorio Raíz de Agente"},
    
    // DB_HOME_NAME
    {DB_HOME_NAME, "Directorio Raíz de Base de Datos"},
    
    // WEBTIER_HOME_NAME
    {WEBTIER_HOME_NAME, "Directorio Raíz de Nivel Web"},
        
    // ALL_HOME_NAME
    {ALL_HOME_NAME, "TODO"},
    
    // INTERIM_PATCH_UPDATES
    {INTERIM_PATCH_UPDATES, "Actualizaciones de Parches Temporales"},
    
    // CRITICAL_PATCH_UPDATES
    {CRITICAL_PATCH_UPDATES, "Actualizaciones de Parches Críticos"},
    
    // FULL_PATCH_RELEASE
    {FULL_PATCH_RELEASE, "Actualizaciones de Versiones de Parches Completas"},
    
    // ALL_UPDATES
    {ALL_UPDATES, "TODO"},
    
    // BUG_NO
    {BUG_NO, "Número de Parche"},
    
    // METALINK_NOTE
    {METALINK_NOTE, "Nota de My Oracle Support"},
    
    // DESCRIPTION_NOTE
    {DESCRIPTION_NOTE, "Descripción"},
    
    // UPDATE_TYPE
    {UPDATE_TYPE, "Tipo de Actualización"},
    
    // HOME_NAME
    {HOME_NAME, "Directorio Raíz de Oracle"},
    
    //SHOW_CHOICE
    {SHOW_CHOICE, "Mostrar "},
    
    // APPLY_ALL_UPDATES
    {APPLY_ALL_UPDATES, "Aplicar Actualizaciones de Software" },
    
    // APPLY_PRODUCTUPDATES_LABEL
    {APPLY_PRODUCTUPDATES_LABEL, "Aplicar Actualizaciones de Software" },
    
    // SOURCE_LABEL
    {SOURCE_LABEL, "Origen: " },
    
    //PATH_INFO_NULL
    {PATH_INFO_NULL, "Debe especificar una ubicación para las actualizaciones de software descargadas" },

    // RESTART_FAILURE_WARNING_MSG
    {RESTART_FAILURE_WARNING_MSG , "Se ha producido un problema al reiniciar Installer. Fallo de Reinicio, puede continuar con la instalación."},
    
    // PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS
    {PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS, "<html>La búsqueda de actualizaciones no se ha realizado correctamente.<br><br><b>Causa probable:</b> Falta la contraseña y el nombre de usuario de My Oracle Support.</html>"},
    
    //CHECKING_FOR_UPDATES
    {CHECKING_FOR_UPDATES, "Comprobando Actualizaciones"},
    
    //DOWNLOADING_UPDATES
    {DOWNLOADING_UPDATES, "Descargando Actualizaciones"},
    
    //UPDATE_RESULTS
    {UPDATE_RESULTS, "Resultados de la Actualización"},
    
    // INVALID_USERNAME_PASSWORD
    { INVALID_USERNAME_PASSWORD, "<html>La búsqueda de actualizaciones no se ha realizado correctamente.<br><br><b>Causa probable:</b> Las credenciales de My Oracle Support no son correctas.</html>"},
    
    // SAVING_INVENTORY_MESSAGE
    {SAVING_INVENTORY_MESSAGE, "Guardando el inventario. Esta operación puede tardar unos minutos."},
  };

}
