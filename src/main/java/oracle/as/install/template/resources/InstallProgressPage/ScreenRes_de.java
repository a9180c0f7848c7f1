/*
 * Gives German text for the progress page as a ListResourceBundle, which ResourceBundle.getBundle
 * selects for locales whose language is de. Its rows cover 28 of the 35 keys; for the other seven,
 * lookups pass to the parent ScreenRes and return English text. getContents hands the rows to
 * ListResourceBundle, which maps each key to its text.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * When this bundle's own map lacks a key, getString asks the parent ScreenRes, so
 * INSTALL_PROGRESS_PAGE_STRING_SUB_TASK yields 'Performing String Substitutions' even under a
 * German locale.
 */
public class ScreenRes_de extends ListResourceBundle 
{
 /**
  * ListResourceBundle answers this bundle's own lookups only from the pairs returned here;
  * anything else goes to the parent.
  */
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Keys must match the base names exactly, character for character; the values keep the base
  * table's markers, '<html>' in the header row and a '&' before a German letter such as the 'M' of
  * '&Meldungen anzeigen'.
  */
 public static final Object[][] contents =
 {
        { "TREE_DATA",                                                  "Installationsfortschritt"},
        { "TREE_DATA_DEINSTALL",                                        "Deinstallation in Bearbeitung"},
        { "INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",                    "<html>Installationsfortschritt<html>"},
        { "INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL",                "Fortschritt"},
        { "INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL",               "Datei wird kopiert..."},
        { "INSTALL_PROGRESS_PAGE_CENTER_LABEL",                         "Insta&llationslog"},
        { "INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS",                 "Dateien werden kopiert..."},
        { "INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS",                 "Verknüpfte Dateien..."},
        { "INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS",                "Setup wird ausgeführt ..."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE",      "Installation erfolgreich."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE",      "Installation war nicht erfolgreich."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE",
        "Die Installation ist abgeschlossen. Bitte warten Sie, die installierten Komponenten werden konfiguriert."},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE",
        "Ausführung von Post-Installationsskripten wird gestartet"},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE",
        "Ausführung von Post-Installationsskripten abgeschlossen"},
        { "INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL",
        "Post-Installationsskripte werden ausgeführt..."},
        { "INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL",
        "Ausführen von Post-Installationsskripten abgeschlossen..."},
        { "INSTALL_PROGRESS_PAGE_COMPLETED_LABEL",                      "Abgeschlossen..."},
        { "INSTALL_PROGRESS_PAGE_COPY_TASK",                            "Kopieren"},
        { "INSTALL_PROGRESS_PAGE_LINK_TASK",                            "Verknüpfung"},
        { "INSTALL_PROGRESS_PAGE_SETUP_TASK",                           "Setup"},
        { "INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK",                    "Post-Installationsskripte"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT",                 "&Log anzeigen"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT",                 "&Meldungen anzeigen"},
        { "INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT",       "Erfolgreiche &Tasks anzeigen"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT",          "B&illboard anzeigen"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_TASK",                       "Deinstallieren "},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL",                 "Deinstallation erfolgreich."},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE",                    "Deinstallation nicht erfolgreich."}
 };
}
