/*
 * Supplies the French text for the install module as a ListResourceBundle. Public String constants
 * name the lookup keys, and the static contents table pairs each key with its French message.
 * Callers pass a constant, or one of the literal INST- ids, to the inherited getString or
 * getObject. These read the table through getContents when ListResourceBundle first builds its
 * lookup map. The messages cover file-copy, link and setup progress, install and deinstall start
 * and end, Oracle Home errors, and the software-update screens.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle pick this class for French locales. A key absent
 * from this table is sought in the parent bundles that getBundle chains in. If none holds it,
 * getString throws MissingResourceException.
 */
public class InstallModuleResources_fr extends ListResourceBundle    implements MessageIdKeyResourceBundle
{
    /**
     * Returns the shared static table itself, not a copy. ListResourceBundle loads each row into a
     * map when it first needs a lookup. A null key or value would raise NullPointerException at
     * that point, and a key listed twice would keep only the later value.
     */
    @Override
    protected Object[][] getContents() {
      return contents;
    }

    /**
     * The file-copy, link and setup phases each have a starting key, a progress key and an end key
     * further down. The progress values for INSTALLING, LINKING and SETTING_UP end in ": " with a
     * trailing space, which getString returns as part of the string.
     */
    public static final String STARTING_FILE_COPY_PHASE   = "STARTING_FILE_COPY_PHASE" ;
    public static final String INSTALLING                 = "INSTALLING" ;
    public static final String STARTING_LINK_PHASE        = "STARTING_LINK_PHASE" ;
    public static final String LINKING                    = "LINKING";

    public static final String STARTING_SETUP_PHASE       = "STARTING_SETUP_PHASE";
    public static final String SETTING_UP                 = "SETTING_UP";

    public static final String DEINSTALLING               = "DEINSTALLING";

    public static final String END_FILE_COPY_PHASE       = "END_FILE_COPY_PHASE";
    public static final String END_LINK_PHASE            = "END_LINK_PHASE";
    public static final String END_SETUP_PHASE            = "END_SETUP_PHASE";
    public static final String END_INSTALL                = "END_INSTALL";
    public static final String END_DEINSTALL              = "END_DEINSTALL";

    public static final String BEGIN_INSTALL              = "BEGIN_INSTALL";
    public static final String BEGIN_DEINSTALL            = "BEGIN_DEINSTALL";

    /**
     * These two messages take the Oracle Home location as {0}. Their French text doubles each
     * apostrophe, as in l''emplacement, because MessageFormat treats a single quote as the start
     * of quoted literal text. For example, formatting INVALID_OH_IN_INVENTORY with "X" yields "X
     * n'est pas un répertoire d'origine Oracle Home valide de l'inventaire."
     */
    public static final String NULL_OH_ERROR              = "NULL_OH_ERROR";
    public static final String INVALID_OH_IN_INVENTORY    = "INVALID_OH_IN_INVENTORY";


    // software updates messages
    public static final String NO_UPDATES_FOUND_DLG_TITLE         = "NO_UPDATES_FOUND_DLG_TITLE";
    public static final String UPDATES_FOUND_NOTIFICATION         = "UPDATES_FOUND_NOTIFICATION";
    /**
     * The French value here tells the user to click Continuer, the same word stored under
     * CONTINUE. NO_UPDATES_FOUND_NOTIFICATION_SILENT, further down, only says that installation
     * goes on.
     */
    public static final String NO_UPDATES_FOUND_NOTIFICATION      = "NO_UPDATES_FOUND_NOTIFICATION";
    public static final String UPDATES_FOUND_TITLE                = "UPDATES_FOUND_TITLE";
    public static final String ONECLICK_UPDATES_LABEL             = "ONECLICK_UPDATES_LABEL";
    public static final String PREREQUISITE_UPDATES_LABEL         = "PREREQUISITE_UPDATES_LABEL";
    public static final String INTERIMPATCH_UPDATES_LABEL         = "INTERIMPATCH_UPDATES_LABEL";
    public static final String OUI_UPDATES_LABEL                  = "OUI_UPDATES_LABEL";
    public static final String OPATCH_UPDATES_LABEL               = "OPATCH_UPDATES_LABEL";
    public static final String INSTALLER_RESTART_NOTE             = "INSTALLER_RESTART_NOTE";
    public static final String ADVANCE_CONFIGURATION_DLG_TITLE    = "ADVANCE_CONFIGURATION_DLG_TITLE";
    /**
     * The values for SKIP_UPDATES, DOWNLOAD_Updates and USEUPDATES each contain an '&' inside the
     * text, and getString returns it unchanged with the rest of the string.
     */
    public static final String SKIP_UPDATES                       = "SKIP_UPDATES";
    public static final String DOWNLOAD_Updates                   = "DOWNLOAD_Updates";
    public static final String USEUPDATES                         = "USEUPDATES";
    public static final String CONTINUE                           = "CONTINUE";
    /**
     * This value, like those for PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS and
     * INVALID_USERNAME_PASSWORD, is an HTML fragment wrapped in <html> with <br> and <b> tags. The
     * markup is part of the stored string, so a plain-text display would show the tags.
     */
    public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT =  "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
    public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
    public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";

    /**
     * These key strings differ from the field names: OMS_HOME_NAME is stored under "OMS_HOME",
     * while WEBTIER_HOME_NAME keeps its own name. A lookup with the literal text "OMS_HOME_NAME"
     * finds nothing here, so callers go through the constant.
     */
    public static final String  OMS_HOME_NAME         = "OMS_HOME";
    public static final String  DB_HOME_NAME          = "DB_HOME";
    public static final String  AGENT_HOME_NAME       = "AGENT_HOME";
    public static final String  WEBTIER_HOME_NAME     = "WEBTIER_HOME_NAME";
    /**
     * The key is "ALL_HOME_HOME". Its value "ALL" equals the value under ALL_UPDATES, so the two
     * read the same but stay separate keys.
     */
    public static final String  ALL_HOME_NAME         = "ALL_HOME_HOME";

    /**
     * INTERIM_PATCH_UPDATES carries the same French text as INTERIMPATCH_UPDATES_LABEL, and
     * APPLY_ALL_UPDATES the same as APPLY_PRODUCTUPDATES_LABEL. Each pair keeps two rows, so
     * editing one text leaves the other unchanged.
     */
    public static final String  INTERIM_PATCH_UPDATES   = "INTERIM_PATCH_UPDATES";
    public static final String  CRITICAL_PATCH_UPDATES  = "CRITICAL_PATCH_UPDATES";
    public static final String  FULL_PATCH_RELEASE      = "FULL_PATCH_RELEASE";
    public static final String  ALL_UPDATES              = "ALL_UPDATES";
    public static final String  BUG_NO                  = "BUG_NO";
    public static final String  METALINK_NOTE           = "METALINK_NOTE";
    public static final String  DESCRIPTION_NOTE        = "DESCRIPTION_NOTE";
    public static final String  UPDATE_TYPE             = "UPDATE_TYPE";
    public static final String  HOME_NAME               = "HOME_NAME";
    /**
     * The French value "Afficher " keeps a trailing space, as does the value "Source : " under
     * SOURCE_LABEL.
     */
    public static final String  SHOW_CHOICE             = "SHOW_CHOICE";
    public static final String  APPLY_ALL_UPDATES       = "APPLY_ALL_UPDATES";

    public static final String  SOURCE_LABEL            = "SOURCE_LABEL";
    public static final String  PATH_INFO_NULL          = "PATH_INFO_NULL";
    public static final String  APPLY_PRODUCTUPDATES_LABEL = "APPLY_PRODUCTUPDATES_LABEL";
    public static final String  RESTART_FAILURE_WARNING_MSG ="RESTART_FAILURE_WARNING_MSG";
    public static final String  NO_UPDATES_FOUND_NOTIFICATION_SILENT ="NO_UPDATES_FOUND_NOTIFICATION_SILENT";
    public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
    public static final String CHECKING_FOR_UPDATES       ="CHECKING_FOR_UPDATES";
    public static final String DOWNLOADING_UPDATES        ="DOWNLOADING_UPDATES";
    public static final String UPDATE_RESULTS            = "UPDATE_RESULTS";
    public static final String INVALID_USERNAME_PASSWORD  = "INVALID_USERNAME_PASSWORD";
    public static final String SAVING_INVENTORY_MESSAGE = "SAVING_INVENTORY_MESSAGE";
    /**
     * Each row is a two-element {key, value} pair, and row order does not matter because the rows
     * are loaded into a map. The first three keys are literal INST- ids with no constant.
     * INST-2002 doubles the apostrophe in l''installation for the MessageFormat reason above, so
     * with the argument "silent" it reads "...lors de l'installation en mode silent." Each key
     * appears once; a repeated key would replace the earlier row's value.
     */
    static final Object [][] contents =
    { { "INST-2001", "Indicateur non d\u00E9fini : {0}." }, { "INST-2002",
    "Vous devez fournir un fichier de r\u00E9ponses lors de l''installation en mode {0}."} , {"INST-2003",
            "Fichier introuvable : {0}."}, {STARTING_FILE_COPY_PHASE,
           "D\u00E9marrage de la copie des fichiers"}, {INSTALLING, "Copie des fichiers de : "}, {STARTING_LINK_PHASE ,
           "D\u00E9marrage de la phase de lien"}, {LINKING,
           "Cr\u00E9ation de liens : "},{STARTING_SETUP_PHASE,
            "Configuration des composants install\u00E9s"},{SETTING_UP,
            "Configuration : "}, {END_FILE_COPY_PHASE,
            "Copie des fichiers termin\u00E9e"}, {END_LINK_PHASE,"Cr\u00E9ation de lien termin\u00E9e"}, {END_SETUP_PHASE,"Configuration termin\u00E9e"}, {END_INSTALL,
                "Installation termin\u00E9e"},  {END_DEINSTALL,"D\u00E9sinstallation termin\u00E9e"},{BEGIN_INSTALL,"D\u00E9but de l'installation"},
                {BEGIN_DEINSTALL,"D\u00E9but de la d\u00E9sinstallation"}, {NULL_OH_ERROR, "L''emplacement de r\u00E9pertoire d''origine Oracle Home {0} ne peut pas \u00EAtre NULL"},
                { INVALID_OH_IN_INVENTORY, "{0} n''est pas un r\u00E9pertoire d''origine Oracle Home valide de l''inventaire."},
                {NO_UPDATES_FOUND_DLG_TITLE , "Nouvelles mises \u00E0 jour" },
                {UPDATES_FOUND_NOTIFICATION, "Des mises \u00E0 jour de produit ont \u00E9t\u00E9 trouv\u00E9es" },
                {NO_UPDATES_FOUND_NOTIFICATION, "Aucune mise \u00E0 jour n'a \u00E9t\u00E9 trouv\u00E9e. Cliquez sur Continuer pour poursuivre l'installation."},
                {NO_UPDATES_FOUND_NOTIFICATION_SILENT, "Aucune mise \u00E0 jour n'a \u00E9t\u00E9 trouv\u00E9e. Poursuite de l'installation."},
                {UPDATES_FOUND_TITLE , "Les mises \u00E0 jour logicielles suivantes ont \u00E9t\u00E9 trouv\u00E9es. Oracle vous recommande de les installer dans le cadre de votre installation."},
                {ONECLICK_UPDATES_LABEL , "Mises \u00E0 jour du programme d'installation de Fusion Middleware"},
                {PREREQUISITE_UPDATES_LABEL , "Derni\u00E8res mises \u00E0 jour de pr\u00E9requis"},
                {INTERIMPATCH_UPDATES_LABEL , "Mises \u00E0 jour des patches temporaires"},
                {OUI_UPDATES_LABEL , "Mises \u00E0 jour d'Oracle Universal Installer"},
                {OPATCH_UPDATES_LABEL , "Mises \u00E0 jour d'OPatch"},
                {INSTALLER_RESTART_NOTE, "Avertissement : apr\u00E8s t\u00E9l\u00E9chargement des mises \u00E0 jour, le programme d'installation sera red\u00E9marr\u00E9."},
                {INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, "Avertissement : si vous choisissez d'utiliser les mises \u00E0 jour, le programme d'installation sera red\u00E9marr\u00E9."},
                {ADVANCE_CONFIGURATION_DLG_TITLE , "Param\u00E8tres avanc\u00E9s"},
                {SKIP_UPDATES, "Ignorer les mi&ses \u00E0 jour"},
                {DOWNLOAD_Updates, "&T\u00E9l\u00E9charger les mises \u00E0 jour"},
                {USEUPDATES , "Utiliser les mises \u00E0 jour &t\u00E9l\u00E9charg\u00E9es"},
                {CONTINUE , "Continuer"},
                {INVALID_STAGE_DOWNLOAD_LOCATION_TEXT,"<html>Echec de la recherche des mises \u00E0 jour.<br><br><b>Cause probable :</b> aucune mise \u00E0 jour logicielle n'a \u00E9t\u00E9 d\u00E9tect\u00E9e dans le r\u00E9pertoire local sp\u00E9cifi\u00E9.<br>Indiquez le chemin correct du r\u00E9pertoire dans lequel les mises \u00E0 jour sont stock\u00E9es<br>ou s\u00E9lectionnez une autre option.</html>"},
                {INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, "Les informations d'identification et de connexion My Oracle Support que vous avez entr\u00E9es sont incorrectes. Si vous choisissez de continuer, les mises \u00E0 jour logicielles ne seront pas t\u00E9l\u00E9charg\u00E9es \u00E0 partir de My Oracle Support."},
                {OMS_HOME_NAME, "R\u00E9pertoire d'origine OMS"},
                {AGENT_HOME_NAME, "R\u00E9pertoire d'origine de l'agent"},
                {DB_HOME_NAME, "R\u00E9pertoire d'origine de la base de donn\u00E9es"},
                {WEBTIER_HOME_NAME, "R\u00E9pertoire d'origine du niveau Web (webtier)"},
                {ALL_HOME_NAME, "ALL"},
                {INTERIM_PATCH_UPDATES, "Mises \u00E0 jour des patches temporaires"},
                {CRITICAL_PATCH_UPDATES, "Mises \u00E0 jour des patches critiques"},
                {FULL_PATCH_RELEASE, "Mises \u00E0 jour compl\u00E8tes des versions de patch"},
                {ALL_UPDATES, "ALL"},
                {BUG_NO,"Num\u00E9ro de patch" },
                {METALINK_NOTE,"Remarque My Oracle Support" },
                {DESCRIPTION_NOTE, "Description"},
                {UPDATE_TYPE, "Type de mise \u00E0 jour"},
                {HOME_NAME, "R\u00E9pertoire d'origine Oracle Home"},
                {SHOW_CHOICE, "Afficher "},
                {APPLY_ALL_UPDATES,"Appliquer les mises \u00E0 jour logicielles"},
                {APPLY_PRODUCTUPDATES_LABEL, "Appliquer les mises \u00E0 jour logicielles"},
                {SOURCE_LABEL , "Source : "},
                {PATH_INFO_NULL, "Vous devez indiquer un emplacement pour les mises \u00E0 jour logicielles t\u00E9l\u00E9charg\u00E9es"},
                {RESTART_FAILURE_WARNING_MSG, "Un probl\u00E8me s'est produit lors du red\u00E9marrage du programme d'installation. Le red\u00E9marrage a \u00E9chou\u00E9, vous pouvez poursuivre l'installation."},
                {PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS,"<html>Echec de la recherche des mises \u00E0 jour.<br><br><b>Cause probable :</b> nom utilisateur et mot de passe My Oracle Support manquants.</html>"},

                 {CHECKING_FOR_UPDATES , "Recherche des mises \u00E0 jour"},
                 {DOWNLOADING_UPDATES, "T\u00E9l\u00E9chargement des mises \u00E0 jour"},
                 {UPDATE_RESULTS, "R\u00E9sultats de la mise \u00E0 jour"},
                 {INVALID_USERNAME_PASSWORD, "<html>Echec de la recherche de mises \u00E0 jour.<br><br><b>Cause probable :</b> informations d'identification et de connexion My Oracle Support incorrectes.</html>"},
                 {SAVING_INVENTORY_MESSAGE, "Enregistrement de l'inventaire. Cela peut prendre quelques minutes."}
    };

}
