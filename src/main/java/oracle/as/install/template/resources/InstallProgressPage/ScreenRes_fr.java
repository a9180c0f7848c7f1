/*
 * Gives French text for the progress page as a ListResourceBundle, which ResourceBundle.getBundle
 * selects for locales whose language is fr. It covers the same 28 keys as the German and Spanish
 * tables, and the remaining seven resolve through the parent ScreenRes in English. getContents
 * passes the rows to ListResourceBundle, which builds its key-to-text map from them.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * Under a French locale, INSTALL_PROGRESS_PAGE_LIB_CREATION_WAIT_TASK has no row here, so
 * getString returns the parent's 'Generating Libraries (This can take several minutes.)'.
 */
public class ScreenRes_fr extends ListResourceBundle 
{
 /**
  * ListResourceBundle reads element 0 of each returned row as the key and element 1 as its text.
  */
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * The file-name holder and copy-status keys both map to 'Copie des fichiers...'; they remain
  * separate entries, so changing one leaves the other as it is, and the '&' again marks a French
  * letter, e.g. the 'o' of 'Visualiser le j&ournal'.
  */
 public static final Object[][] contents =
 {
        { "TREE_DATA",                                                  "Progression de l'installation"},
        { "TREE_DATA_DEINSTALL",                                        "Progression de la désinstallation"},
        { "INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",                    "<html>Progression de l'installation<html>"},
        { "INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL",                "Progression"},
        { "INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL",               "Copie des fichiers..."},
        { "INSTALL_PROGRESS_PAGE_CENTER_LABEL",                         "Journal d'insta&llation"},
        { "INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS",                 "Copie des fichiers..."},
        { "INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS",                 "Liaison des fichiers .."},
        { "INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS",                "Configuration..."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE",      "Installation réussie."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE",      "Echec de l'installation."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE",
        "Installation terminée. Veuillez patienter pendant la configuration des composants installés."},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE",
        "Démarrage de l'exécution des scripts à lancer après l'installation"},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE",
        "L'exécution des scripts à lancer après l'installation est terminée"},
        { "INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL",
        "Exécution de scripts après installation."},
        { "INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL",
        "Exécution de scripts après installation terminée."},
        { "INSTALL_PROGRESS_PAGE_COMPLETED_LABEL",                      "Terminé."},
        { "INSTALL_PROGRESS_PAGE_COPY_TASK",                            "Copie"},
        { "INSTALL_PROGRESS_PAGE_LINK_TASK",                            "Liaison"},
        { "INSTALL_PROGRESS_PAGE_SETUP_TASK",                           "Configurer"},
        { "INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK",
                "Scripts à exécuter après l'installation"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT",                 "Visualiser le j&ournal"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT",                 "Visualiser les &messages"},
        { "INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT",       "Afficher les &tâches terminées"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT",          "Visualiser le panneau d'&affichage"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_TASK",                       "Désinstaller"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL",                 "Désinstallation effectuée."},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE",                    "Echec de la désinstallation."}
 };
}
