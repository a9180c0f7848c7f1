/*
 * Holds the French wording of the installer's usage and option help, one row per message key,
 * using the same keys in the same order as the Spanish and Italian tables. A caller asking
 * ResourceBundle.getBundle for the shared base name with a French locale is handed this class,
 * found through its _fr suffix. The bundle reads the rows through getContents and answers
 * getString from them. French punctuation is kept inside the values themselves, with a space
 * before each colon, so callers print the text as it stands. New messages go into contents as key
 * and text pairs and need a matching key in the sibling tables.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

/* HelperResourceBundle_fr.java
    returns Resource for Help Engine in French Bundle
 */
 
public class HelperResourceBundle_fr extends ListResourceBundle
{  
   // -- NOTE ---------------------
   // All messages that needs to be translated into different languages should 
   // be added in the "static final Object[][] contents" structure
   // -- NOTE ---------------------

   static final Object[][] contents = {
       {"USAGE_KEY", "Syntaxe :"},
       {"MODE_KEY", "Où le mode inclut :"},
       {"MODE_HELP_KEY", "[Le mode est un paramètre obligatoire. Un seul mode peut être indiqué.]"},
       {"OPTION_KEY", "Où les options incluent :"},
       {"HELP_MESSAGE", "Affiche la syntaxe ci-dessus."},
       {"GUI_OPTION_MESSAGE", "Mode d'opération par défaut. Lance le programme d'installation en mode GUI pour l'installation. (Ce mode est lancé si rien n'est indiqué)"},
       {"SILENT_OPTION_MESSAGE", "Pour les opérations en mode sans invite, les entrées possibles sont un fichier de réponses ou une liste de paires variable de ligne de commande/valeur."},
       {"RESPONSE_FILE_MESSAGE", "Indique le fichier de réponses et le chemin à utiliser."},
       {"DEINSTALL_OPTION_MESSAGE", "Lance le programme d'installation en mode de désinstallation."},
       {"SILENT_DEINSTALL_OPTION_MESSAGE", "Pour les opérations de désinstallation en mode sans invite, les entrées possibles sont un fichier de réponses ou une liste de paires variable de ligne de commande/valeur."},
       {"CONFIG_ONLY_MESSAGE", "Pour les opérations de configuration uniquement. Dans ce mode, les binaires ne sont pas copiés."},
       {"STANDALONE_PREREQUISITE_MESSAGE", "Pour exécuter les prérequis dans un mode autonome."},
       {"STANDALONE_VALIDATION_MESSAGE", "Pour exécuter la validation et les prérequis dans un mode autonome."},
       {"SILENT_STANDALONE_VALIDATION_MESSAGE", "Pour exécuter la validation et les prérequis dans un mode sans invite autonome, les entrées possibles sont un fichier de réponses ou une liste de paires variable de ligne de commande/valeur."},
       {"PATCH_GUI_INSTALL_MESSAGE", "Pour les opérations d'application de patches en mode GUI."},
       {"PATCH_SILENT_INSTALL_MESSAGE", "Pour les opérations d'application de patches en mode sans invite."},
       {"IGNORE_SYS_PREREQS_MESSAGE", "Pour ignorer les résultats de la vérification de prérequis du système."},
       {"EXECUTE_SYS_PREREQS_MESSAGE", "Pour exécuter les vérifications de prérequis du système et quitter l'application."},
       {"PARAM_FILE_MESSAGE", "Pour indiquer l'emplacement du fichier oraparam.ini qu'OUI doit utiliser."},
       {"INV_PTR_LOC_MESSAGE", "Lance le programme d'installation avec un emplacement d'inventaire personnalisé. Le paramètre invPtrLoc doit pointer vers un fichier contenant les informations suivantes."},
       {"NO_VALIDATION_MESSAGE", "Désactive les validations, peut être appelé en mode GUI ou sans invite."},
       {"NO_DEFAULT_INPUT_MESSAGE", "Désactive le calcul par défaut des valeurs (pré-remplissage des valeurs lors du chargement de l'écran) dans une installation GUI."},
       {"COMMANDLINE_VARIABLE_USAGE", "Syntaxe des variables de ligne de commande :"},
       {"COMMANDLINE_VARIABLE_USAGE_MESSAGE", "Les variables de ligne de commande sont indiquées sous la forme <nom=valeur>. Par exemple :"},
       {"JRE_LOC_MESSAGE", "Répertoire d'installation de Java Runtime Environment. OUI ne peut pas être exécuté sans ce composant."},
       {"LOG_LEVEL_MESSAGE", "Pour filtrer les messages de journalisation dont le niveau de priorité est inférieur à <level>. Les options valides sont les suivantes : severe, warning, info, config, fine, finer, finest, basic, general, detailed, trace. Il est déconseillé d'utiliser les options basic, general, detailed et trace."},
       {"LOG_FILE_MESSAGE", "Indiquez le nom du fichier journal."},
       {"DEBUG_MESSAGE", "Pour obtenir des informations de débogage auprès d'OUI."},
       {"FORCE_MESSAGE", "Pour permettre l'installation en mode sans invite dans un répertoire non vide."},
       {"PRINT_DISK_USAGE_MESSAGE", "Pour journaliser des informations de débogage concernant l'utilisation du disque."},
       {"PRINT_MEMORY_MESSAGE", "Répertoire d'installation de Java Runtime Environment. OUI ne peut pas être exécuté sans ce composant."},
       {"PRINT_TIME_MESSAGE", "Pour journaliser des informations de débogage concernant l'utilisation du temps."},
       {"WAIT_FOR_COMPLETION_MESSAGE", "Sous Windows, le fichier setup.exe attend la fin de l'opération au lieu de générer dynamiquement le moteur Java et de fermer l'application."},
       {"NO_CONSOLE_MESSAGE", "Pour supprimer l'affichage des messages sur la console. Aucune console allouée."},
       {"NO_WAIT_MESSAGE", "Sous Windows. Permet de ne pas attendre que l'utilisateur appuie sur Entrée sur la console quand la tâche est terminée (installation, etc.)."},
       {"INSTALL_VARIABLES_MSG", "Les variables du programme d'installation sont indiquées sous la forme suivante :\n                           varName=value"},
       {"SESSION_VARIABLE_MSG", "Les variables du programme d'installation OUI sont indiquées sous la forme suivante :\n                           session:varName=value"},
       {"COMPONENT_VARIABLE_MSG", "Les variables de composant OUI sont indiquées sous la forme suivante :\n                           session:compInternalName:[Version:]varName"},
       {"SESSION_VARIABLE_HELP", ""},
       {"COMPONENT_VARIABLE_HELP", "L'ordre de recherche est compInternalName:Version:varName, puis compInternalName:varName"},
       {"EXAMPLE", "Ex. : "},
       {"EXAMPLE1", "Ex. 1 : "},
       {"EXAMPLE2", "Ex. 2 : "},
       {"NO_CHECK_FOR_UPDATES_MESSAGE", "Pour désactiver la recherche des mises à jour"},
       {"UPDATES_DIR_MESSAGE", "Pour indiquer le répertoire dans lequel les dernières mises à jour sont téléchargées. Peut être utilisé en mode déconnecté."}
       //Add the usage message in different languages to this contents bundle
   };
   
   /**
    * Called by ListResourceBundle when the bundle first needs its table, which happens on the
    * first key lookup or key-set request. Every row is placed into an internal hash map at that
    * point, and later lookups are served from that map rather than from this array. The first
    * element of each row must be a String and neither element may be null, or that first load
    * fails with an exception. If a key is duplicated, the text from the later row replaces the
    * earlier one.
    */
   protected Object[][] getContents()
    {
        // Hands back the shared static array without building a new one. Tracing one lookup:
        // getString("EXAMPLE") on this bundle finds the row {"EXAMPLE", "Ex. : "} and returns "Ex.
        // : ", with a space on both sides of the colon and a trailing space before whatever the
        // caller appends. The COMPONENT_VARIABLE_MSG value has an embedded newline followed by
        // spaces, so its session:compInternalName:[Version:]varName line comes out indented
        // without extra formatting by the caller.
        return contents;   
    }
}
