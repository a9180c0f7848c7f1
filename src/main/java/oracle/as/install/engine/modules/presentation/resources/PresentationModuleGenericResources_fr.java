/*
 * Supplies French text for the installer's dialogs, wizard buttons, inventory-directory prompts
 * and progress messages as key/value pairs. The single static table is handed to
 * ListResourceBundle through getContents, and ListResourceBundle then answers key lookups from it.
 * ResourceBundle.getBundle selects this class by its _fr suffix when asked for a French locale and
 * chains it to the bundle for the base name, so a key this table lacks resolves there. The shown
 * code only reads the table and never changes it.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * Each key here must match the key a caller passes to getString or getObject exactly, case
 * included, because ListResourceBundle compares keys as plain strings. A misspelled key is not
 * found here, so the lookup moves on to the parent bundle, and MissingResourceException is thrown
 * if no bundle in the chain has it. Every value is a String, so getString works on every entry.
 * Placeholders such as {0} and {1} are filled by whoever formats the text. Values that carry
 * placeholders write each apostrophe as '' so that java.text.MessageFormat yields a single quote,
 * for example l''emplacement formats to l'emplacement.
 */
public class PresentationModuleGenericResources_fr extends ListResourceBundle
{
 
  /**
   * ListResourceBundle calls this the first time a key or the key set is requested and copies each
   * pair into its own hash map. The array is therefore read once per bundle instance rather than
   * on every lookup. A pair whose key or value is null makes that load fail with
   * NullPointerException. When a key repeats, the later pair wins, because it is put into the map
   * after the earlier one.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static table itself, so every instance of this bundle reads the same
    // pairs. Order inside the table matters only for repeated keys, since all lookups go through
    // the map built from it.
    return contents;
  }

  /**
   * Each inner array is one {key, value} pair, with the key at index 0 and the French text at
   * index 1. Values wrapped in <html> tags are HTML markup for a component that renders it.
   * Sequences of \n break lines inside the longer messages. Two keys map to an empty string, so a
   * lookup for them succeeds and returns empty text instead of falling through to the parent
   * bundle. Values containing {0} or {1}, such as the disk-change and log-space messages, need
   * their arguments supplied by the caller before they are shown.
   */
  public static final Object[][] contents =
  {
    
      {"CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "Boîte de dialogue de point de reprise"},

      {"CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON","O&ui"},

      {"CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "&Non"},

      {"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Le programme d'installation a détecté une installation inachevée. Voulez-vous continuer ?"},

      {"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE", "Le programme de désinstallation a détecté une désinstallation inachevée. Voulez-vous continuer ?"},

      {"WIZARD_TITLE", "Installation d'Oracle Fusion Middleware 11g"},

      {"WEBLOGIC_CONFIG_WIZARD_TITLE", "Assistant Configuration Oracle WebLogic"},

      {"WIZARD_EXIT_MESSAGE", "Voulez-vous quitter l'application ?"},

      {"WIZARD_EXIT_MESSAGE_BOX_HEADER", "Quitter"},

      {"INVENTORY_LOCKED_MESSAGE", "Une autre session d'installation a été détectée. L'inventaire est utilisé par une autre session. Verrouillage en lecture impossible. Quittez/annulez l'autre session d'installation ou essayez de relancer l'installation en cours une fois l'autre session d'installation terminée."},

      {"INVENTORY_LOCKED_MESSAGE_HEADER", "Erreur"},

      {"DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "I&nstaller"},

      {"DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "&Configurer"},

      {"DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "&Désinstaller"},

      {"PREREQ_CONFIRMATION_DIALOG_TITLE", "Boîte de dialogue des prérequis"},
      
      {"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "O&ui"},

      {"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "&Non"},

     {"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Une version plus récente des définitions de prérequis est disponible. Voulez-vous exécuter les dernières définitions de prérequis ?"},

     {"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE", "Une version plus récente des définitions de prérequis est disponible. Voulez-vous télécharger et exécuter les dernières définitions de prérequis ?"},

    {"DIR_NAME", "Nom du répertoire"},

    {"DIR_TYPE", "Type de répertoire"},

    {"DISK_CHANGE_DIALOG_OK_BUTTON", "OK"},

    {"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Entrez le disque avec le libellé {0} et le numéro de disque {1}, ou recherchez l''emplacement contenant les fichiers pour le disque, puis cliquez sur OK "},

    {"DISKCHANGE_CONFIRMATION_DIALOG_TITLE", "Boîte de dialogue de changement de disque"},

    {"UNIX_ROOTSH_DIALOG_OK_BUTTON", "OK"},
    
    {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE", "Exécutez le script root.sh comme superutilisateur, puis cliquez sur OK pour continuer"},
    
    {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE", "Boîte de dialogue de confirmation oracleRoot.sh"},
	
    {"RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "&Continuer"},

    {"RETRY_HANDLER_DIALOG_RETRY_BUTTON", "&Réessayer"},

    {"RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "&Annuler"},

    {"RETRY_HANDLER_DIALOG_TEXT_MESSAGE", "Erreur lors de l'installation/la liaison/la définition du composant. Sélectionnez Continuer, Réessayer ou Annuler l'installation."},

    {"RETRY_HANDLER_DIALOG_TITLE", "Erreur"},
    
    {"INSTALL_CANCEL_HANDLER_DIALOG", "Boîte de dialogue d'annulation de l'installation"},

    {"INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK"},

    {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "Arrêter l'installation de &tous les composants"},

    {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "Arrêter l'installation &de ce composant"},

    {"ALERT_HANDLER_DIALOG_YES_BUTTON", "O&ui"},

    {"ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK"},

    {"ALERT_HANDLER_DIALOG_NO_BUTTON", "&Non"},

    {"ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "&Annuler"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT", "P&arcourir"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT", "Vous pouvez indiquer un groupe du système d'exploitation disposant de droits d'accès en écriture sur le répertoire de l'inventaire. Laissez le champ vide si vous souhaitez effectuer les opérations ci-dessus en tant que superutilisateur."},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE", ""},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT", "Pour cette opération, vous devez spécifier un répertoire pour les fichiers du programme d'installation. Dans le répertoire de l'inventaire, le programme d'installation crée automatiquement des sous-répertoires pour chaque produit, pour les données d'inventaire. Il consomme généralement 10 méga-octets par produit."},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL", "Répertoire &de l'inventaire :"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL", "<html>Spécifier le répertoire de l'inventaire</html>"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL", "Nom du groupe du &système d'exploitation :"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER", "Répertoire de l'inventaire"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER", "Entrez le chemin complet du répertoire de l'inventaire"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER", "Indiquez le nom du groupe du système d'exploitation"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "&OK"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "&Annuler"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE", "\n\nVous allez procéder à une première installation sur cet hôte. Pour cette opération, vous devez spécifier un répertoire pour les fichiers du programme d''installation. Ce répertoire est appelé \"répertoire de l''inventaire\". Dans le répertoire de l''inventaire, le programme d''installation crée automatiquement des sous-répertoires afin que chaque produit contienne des données d''inventaire. Il consomme généralement 150 kilo-octets par produit.\nIl est recommandé de créer ce fichier (oraInst.loc) dans le répertoire {1}. Pour ce faire, vous devez disposer de privilèges root. Vous pouvez quitter le programme d''installation et exécuter le script figurant dans Disk1/stage/Response/createCentralInventory.sh pour configurer l''emplacement de l''inventaire central.\n\nSi vous choisissez de ne pas créer le fichier de pointeurs d''emplacement de l''inventaire central ({0}) et que vous souhaitez poursuivre l''installation, vous pouvez créer un fichier dans tout emplacement accessible en écriture avec contents\ninventory_loc=<inventory_location>\ninst_group=<group_name> \net exécuter le programme d''installation avec l''indicateur -invPtrLoc. \n\nPar exemple : ./runInstaller -invPtrLoc <chemin absolu du fichier> "},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE", "\nVous allez procéder à une première installation sur cet hôte. Pour cette opération, vous devez spécifier un répertoire pour les fichiers du programme d''installation. Ce répertoire est appelé \"répertoire de l''inventaire\". Dans ce répertoire, le programme d''installation crée automatiquement des sous-répertoires pour chaque produit, pour les données d''inventaire. Il consomme généralement 150 ko par produit. \n\nEntrez le chemin complet du répertoire de l''inventaire.\nVous pouvez indiquer un groupe du système d''exploitation disposant de droits d'accès en écriture sur le répertoire ci-dessus"},
    
    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG", "Indiquer une valeur valide pour l'emplacement de l'inventaire"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG", ""},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING", "Emplacement d'inventaire non valide indiqué. L'emplacement n'est pas valide, l'ID utilisateur réel ne correspond pas au propriétaire du fichier ou le processus n'appartient pas à un superutilisateur. Le système indique que le privilège superutilisateur est obligatoire. Entrez l'emplacement absolu de l'inventaire."},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING", "Un nom de groupe du système d'exploitation non valide a été spécifié."},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT", "Poursui&vre l'installation avec l'inventaire local"},

    {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT", "Crée le fichier d'emplacement de pointeurs d'inventaire pour cette session. Vous pouvez également créer un fichier dans tout emplacement accessible en écriture avec contents\ninventory_loc=&lt;chemin_absolu_emplacement_inventaire&gt;\ninst_group=&lt;nom_groupe_système_exploitation&gt;\net exécuter le programme d'installation avec l'indicateur -invPtrLoc. Par exemple : ./runInstaller -invPtrLoc &lt;chemin absolu du fichier&gt;"},

    {"PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "Séquence de page de début générée"},

    {"PAGE_SEQUENCE_GENERATOR_MESSAGE", "Génération de la séquence pour la page : "},

    {"LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE", "Démarrage de la génération de la séquence de l'assistant."},

    {"LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE", "Génération de la séquence de l'assistant en cours."},

    {"LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE", "Génération de la séquence de l'assistant terminée."},

    {"LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE", "Démarrage de la configuration de l'assistant."},

    {"LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE", "Démarrage de la configuration de l'aide."},

    {"LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE", "L'aide a été configurée."},

    {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START", "Démarrage de la génération de l'assistant."},
    
    {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE", "Génération de l'assistant terminée."},

    {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START", "Démarrage de la génération du cadre de l'assistant"},

    {"LAUNCH_WIZARD_ACTION_STATUS_DONE", "Génération du cadre de l'assistant terminée."},

    {"CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "A&ide"},

    {"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK"},

    {"CLOSE_BUTTON_TEXT", "&Fermer"},

    {"INSUFFICIENT_SPACE_IN_THE_INVENTORY", "Espace insuffisant à l'emplacement indiqué pour créer un inventaire. Indiquez un autre emplacement"},
    
    {"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS", "Espace insuffisant pour créer les fichiers journaux à l''emplacement d''inventaire indiqué. Créez de l''espace sous l''inventaire indiqué {0} ou pointez vers un autre inventaire"},

    {"INVENTORY_DIALOG_CONFIRMATION_MESSAGE", "Certaines actions doivent être effectuées avec des privilèges root pour que l''installation puisse se poursuivre. Maintenant, exécutez le script {0} à partir d''une autre fenêtre et appuyez sur OK pour poursuivre l''installation.\nSi vous ne disposez pas des privilèges root et que vous souhaitez continuer l''installation, sélectionnez l''option Poursuivre l''installation avec l''inventaire local"},
    
    {"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE", "Confirmation de l'emplacement de l'inventaire"},
    
    {"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE", "Installation d'Oracle Fusion Middleware 11g"},
    
    {"SELECT_BROWSER_TEXT", "Le navigateur Web par défaut est introuvable. Entrez l'emplacement du navigateur Web"},
	
    {"SELECT_BROWSER_TEXT_HEADER", "Chemin du navigateur Web"},
    
    {"COPYRIGHT_TEXT", "<html>Copyright (c) 1999, 2013, Oracle et/ou ses affiliés. Tous droits réservés.</html>"},
    {"NO_HELP_FOUND_MESSAGE", "Rubriques d'aide introuvables pour ce produit."},

    {"CHECKPOINT_RADIO_BTNMSG", "<html><u>O</u>ui. Redémarrer l'application à partir du dernier point de reprise.</html>"},
    {"CHECKPOINT_RADIO_BTNMSG_NO", "<html><u>N</u>on. Supprimer le point de reprise et démarrer l'installation depuis le début.</html>"},
    {"CHECKPOINT_WARNING_MESSAGE", "Voulez-vous continuer ? Cette action n'est pas recommandée. Elle effacera toutes les données de point de reprise."},
    {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE","Avertissement"},
    {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON","Annuler"}

  };
}
