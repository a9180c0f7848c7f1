/*
 * A French bundle of installer messages, served by the standard ResourceBundle lookup for the fr
 * locale. The messages cover response files, temporary and bootstrap locations, command-line
 * errors, the X11 display, classpath loading and WebLogic patch install or uninstall. The bundle
 * has no state beyond one static key/value table, which ListResourceBundle reads through
 * getContents. Callers ask for a message by its string key, and entries holding {0} or {1} are
 * meant to be filled in with MessageFormat. It also declares itself a MessageIdKeyResourceBundle,
 * the logging interface it implements.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Lookups such as getString("LOG") on this bundle return the French text stored under that key. A
 * key missing from the table is looked up in the bundle's parent chain, if one is set, and fails
 * with MissingResourceException when nothing matches. Keys are case-sensitive and must match the
 * caller's exact spelling, so keys like COLELCTOR_RESPONSE_FILE and
 * INVALID_SESSION_SCRATHCPATH_NOT_LOADED must stay exactly as written.
 */
public class EngineResourceBundle_fr extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup, and copies every pair into an
   * internal map. After that, lookups no longer go through the array. A key that appears twice
   * keeps only the value listed later. A null key or null value makes that first load throw
   * NullPointerException.
   */
  @Override
  protected Object[][] getContents()
  {
    // The shared static array itself is returned, not a copy. Every instance of this bundle
    // therefore reads the same rows.
    return contents;
  }
  public static final Object[][] contents = {
    { "LOG_ENVIRONMENT_VARIABLE"        , "Journalisation des variables d'environnement"},
    { "LOG_SYSTEM_PROPERTIES"           , "Journalisation des propriétés système"},
    { "RESPONSE_FILE_NOT_SPECIFIED"     , "Erreur : fichier de réponses non spécifié.\nSpécifiez un fichier de réponses valide. Syntaxe : setup.exe/runInstaller -silent -responseFile <Chemin complet du fichier de réponses>"},
    { "RESPONSE_FILE_DOES_NOT_EXIST"    , "Erreur : le fichier de réponses : {0} n''existe pas.\nSpécifiez un fichier de réponses valide. Syntaxe : setup.exe/runInstaller -silent -responseFile <Chemin complet du fichier de réponses>"},
    { "RESPONSE_FILE"                   , "Fichier de réponses : "},
    { "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED"     , "Erreur : le fichier de réponses n'est pas indiqué.\nIndiquez un fichier de réponses valide. Syntaxe : setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <chemin complet du fichier de réponses>"},
    { "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST"    , "Erreur : le fichier de réponses {0} n''existe pas.\nIndiquez un fichier de réponses valide. Syntaxe : setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <chemin complet du fichier de réponses>"},
    { "COLELCTOR_RESPONSE_FILE"         , "Fichier de réponses collecteur : "},
    { "TMP_LOCATION_NOT_SPECIFIED"      , "Vous devez indiquer l'emplacement temporaire"},
    { "TMP_LOCATION"                    , "Emplacement temporaire : "},
    { "BOOTSTRAP_LOCATION"              , "Emplacement de l'opération Bootstrap : "},
    { "RECORD"                          , "Enregistrement : "},
    { "SETTING"                         , "Paramètre "},
    { "TO"                              , " en "},
    { "OPERATION"                       , "Opération : "},
    { "PARSE_ERROR"                     , "\nErreur d'analyse : "},
    { "SPECIFY_ONE_OPERATION_AT_A_TIME" , "Indiquez une seule opération à la fois : "},
    { "AND"                             , " et "},
    { "SETTING_OPERATION_PARAM"         , "Définition des paramètres d'opération pour :"},
    { "DEFAULT_OPERATION_NOT_SPECIFIED" , "Opération par défaut non indiquée : "},
    { "LOG"                             , "Journal : " },
    { "SCRATCH_PATH_NOT_LOADED"         , "Session d'installation non valide. Le paramètre ScratchPath n'est pas chargé"},
    { "HANDLER_DIR_NOT_PRESENT"         , "Le répertoire de gestionnaires n'existe pas."},
    { "SETTING_OUI_HANDLER_DIR"         , "Définition d'OUI/de JLIB en tant que variable d'environnement CLASSPATH du gestionnaire."},
    { "FILE_DOES_NOT_EXISTS"            , "Le fichier {0} n''existe pas "},
    { "NULL_FILE"                       , "Fichier NULL"},
    { "BASE_LOCATION_CANNOT_BE_NULL"            , "L'emplacement de base ne peut pas être NULL"},
    { "BASE_LOCATION_DOES_NOT_EXIST"            , "Emplacement de base inexistant"},
    { "INVALID_OPTION_WITH_ARG"            , "Les arguments de ligne de commande \"{0}\" ou le mode d''installation indiqué ne sont pas valides."},
    { "INVALID_OPTION"            , "L'argument de ligne de commande ou le mode d'installation indiqué n'est pas valide."},
    { "WIN_INVALID_OPTION_WITH_ARG"            , "Les arguments de ligne de commande \"{0}\" ou le mode d''installation indiqué ne sont pas valides. Entrez setup.exe -help sur la ligne de commande pour obtenir des instructions sur la syntaxe adéquate. "},
    { "WIN_INVALID_OPTION"            , "L'argument de ligne de commande ou le mode d'installation indiqué n'est pas valide. Entrez setup.exe -help sur la ligne de commande pour obtenir des instructions sur la syntaxe adéquate. "},
    { "ERROR"                       , "Erreur"},
    { "WARNING"                     , "Avertissement"},
    { "RETRY"                       , "Réessayer"},
    { "CONTINUE"                    , "Continuer"},
    { "CANCEL"                      , "&Annuler"},
    { "JAR_NOT_PRESENT"             , "AVERTISSEMENT : la dernière version du produit {0} n''est pas disponible sous {1} "},
    { "LOADING_JARS", "{0} en cours de chargement. La dernière version disponible sous {1} sera chargée. "},
    { "XSERVER_MSG"                 , "L'accès à X-Server est refusé sur l'hôte"},
    { "FATAL_DISPLAY_ERR"           , "[Fatal Error] Variable DISPLAY mal définie : "},
    { "FATAL_DISPLAY_RESOLUTION"    , "[Resolution] Vérifiez que votre variable d'environnement DISPLAY est définie correctement, \net qu'un serveur X11 figure sur le système. Si vous \nexécutez le programme d'installation Oracle sous un autre nom utilisateur ou sur un hôte différent, \nvous devrez peut-être utiliser la commande xhost pour vérifier que l'hôte/utilisateur \ndispose de droits d'accès en écriture pour votre affichage.\n"},
    { "NO_DISPLAY_SET_MSG"          , "\nAucune variable X11 DISPLAY n'a été définie. \nDéfinissez cette variable sur une valeur valide, par exemple :\n\nset DISPLAY=localhost:0.0"},
    { "WRITING_TO_RESPONSE_FILE"    , "Ecriture du fichier de réponses"},
    { "WRITING_RESPONSE_FILE_MSG"   , "Ecriture du fichier de réponses dans :"},
    { "READING_RESPONSE_FILE" , "Lecture du fichier de réponses"},
    { "FATAL_NO_RSP_FILE_ERR" , "Erreur fatale : aucun fichier de réponses indiqué"},
    { "FATAL_RSP_FILE_NOT_READABLE_ERR" , "Erreur fatale : l'emplacement du fichier de réponses ne peut pas être lu."},
    { "RSP_FILE_VALID_CHAR_MSG" , "Assurez-vous que le fichier de réponses est accessible en lecture et que son chemin ne contient aucun caractère spécial.\nSeuls les caractères alphanumériques, le trait de soulignement, le point et l'espace sont autorisés."},
    { "RSP_FILE_READ_ERR_MSG" , "Erreur : une erreur s'est produite lors de la lecture du fichier de réponses. Assurez-vous que le fichier de réponses existe et que son format est correct."},
    { "RSP_FILE_NOT_DEFINED_MSG" , "Erreur fatale : l'emplacement du fichier de réponses n'est pas défini."},
    { "RSP_LOC_NOT_WRITABLE" , "Erreur fatale : l'emplacement du fichier de réponses n'est pas accessible en écriture."},
    { "RSP_LOC_NOT_WRITABLE_SUGGESTION" , "Assurez-vous que le fichier de réponses est accessible en lecture et que son chemin ne contient aucun caractère spécial.\nSeuls les caractères alphanumériques, le trait de soulignement (_), le trait d'union (-), le point (.) et l'espace sont autorisés."},
    { "FATAL_RSP_FILE_NOT_WRITABLE_ERR" , "Erreur fatale : l'emplacement du fichier de réponses n'est pas accessible en écriture.\nAssurez-vous que le chemin du fichier de réponses dispose de droits d'accès appropriés et qu'il ne contient aucun caractère spécial."},
    { "ERROR_IN_WRITING_RSP_FILE_MSG" , "Erreur lors de l'écriture du fichier de réponses. Assurez-vous que son chemin est accessible en écriture."},
    { "ADDING_TO_CLASSPATH" , "Ajout à la variable d'environnement CLASSPATH :"},
    { "ALL_SH_JARS_NOT_LOADED_MSG" , "Tous les fichiers JAR de shiphome ne sont pas chargés. Sortie."},
    { "INVALID_SESSION_SCRATHCPATH_NOT_LOADED" , "Session d'installation non valide. Le paramètre ScratchPath n'est pas chargé"},
    { "WRONG_DATA_FORMAT" , "Format de données incorrect :"},
    { "CMD_IS_MSG" , "Commande : "},
    { "SUCCESS_MSG" , "Succès..."},
    { "FAILURE_MSG" , "Echec..."},
		{ "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG", "Le répertoire d'origine Oracle Home parent n'est pas un répertoire d'origine Oracle Home de middleware valide. Désinstallation des patches WLS ignorée."},
		{ "UNINSTALL_CMD_IS_MSG", "Commande de désinstallation : "},
		{ "ORACLE_HOME_CANNOT_BE_NULL_MSG", "Le répertoire d'origine Oracle Home ne peut pas être NULL"},
		{ "UNINSTALL_WLS_PATCHES_MSG", "Tentative de désinstallation des patches WLS..."},
		{ "PATCH_INSTALL_SUCCESS", "Patches installés"},
		{ "PATCH_INSTALL_FAILURE", "Echec de l'installation des patches"},
		{ "PATCH_UNINSTALL_SUCCESS", "Patches désinstallés"},
		{ "PATCH_UNINSTALL_FAILURE", "Echec de la désinstallation des patches"},
		{ "FAILED_TO_RETRIEVE_TOP_COMP_MSG", "Echec de l'extraction des détails de composant de niveau supérieur du répertoire d'origine Oracle Home. Désinstallation des patches WLS ignorée."},
		{ "PATCH_DIR_EXISTS_MSG", "Le répertoire de patches existe."},
		{ "PATCH_FILE_DOES_NOT_EXIST", "Le fichier de patch n'existe pas"},
		{ "ERR_UNABLE_TO_CREATE_LOG_MSG", "Erreur : impossible de créer le fichier journal <{0}>" },
		{ "ERR_NO_UNINSTALL_PATCHES", "ERREUR>> Il n'y a aucun patch à désinstaller. Désinstallation de patch ignorée." },
		{ "ERR_NO_INSTALL_PATCHES", "ERREUR>> Il n'y a aucun patch à installer. Installation de patch ignorée." },
		{ "ATTEMPT_INSTALL_PATCH", "Tentative d''installation de {0} patches" },
		{ "ATTEMPT_UNINSTALL_PATCH", "Tentative de désinstallation de {0} patches" },
		{ "INVALID_WEBLOGIC_MW_HOME_MESSAGE", "Le répertoire d''origine Oracle Home Middleware ({0}) n''est pas un répertoire d''origine Oracle Home Middleware WebLogic valide. Installation des patches non prise en compte" },
		{"SOFTWARE_UPDATES_DIR_NOT_SPECIFIED"            , "Erreur : aucun répertoire de mise à jour n'est spécifié.\nIndiquez un répertoire valide. Syntaxe : setup.exe/runInstaller -updatesDir <Chemin complet du répertoire>"},
		{ "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST"            , "Erreur : le répertoire des mises à jour {0} n''est pas valide ou n''existe pas.\nIndiquez-en un valide. Syntaxe : setup.exe/runInstaller -updatesDir <chemin complet du répertoire>"}
  };
}
