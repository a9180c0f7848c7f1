/*
 * Supplies the Italian text for the installation progress page as a fixed table of key/value
 * pairs, looked up through the standard ResourceBundle mechanism. ResourceBundle.getBundle picks
 * this class for an Italian locale by its _it suffix, creates it with the no-argument constructor,
 * and calls getContents once to build its lookup map. Callers then fetch each label or status
 * message by the key in the first column. A key not in this table is searched for in the parent
 * bundle chain.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * Italian Strings for Installation Progress page
 *
 */
public class ScreenRes_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
   * constructor must stay; the class holds no instance state to set up.
   */
  public ScreenRes_it()
  {
  }

  /**
   * Overrides ListResourceBundle
   *
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. ListResourceBundle reads it once,
    // lazily, into a map, so changes made to the array after the first lookup are not seen by that
    // bundle. A null key or value in the table makes that first load throw NullPointerException.
    return contents;
  }

  /** Contents resource */
  public static final Object[][] contents =
  {
  {"TREE_DATA", "Avanzamento installazione"},
  {"TREE_DATA_DEINSTALL", "Avanzamento della disinstallazione"},
  {"INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",
   "<html>Stato di avanzamento dell'installazione<html>"},
  {"INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL", "Stato di avanzamento"},
  {"INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL",
   "Copia del file in corso..."},
   {"INSTALL_PROGRESS_PAGE_CENTER_LABEL", "Log insta&llazione"},
   {"INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS", "Copia dei file in corso..."},
   {"INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS", "Collegamento dei file in corso..."},
   {"INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS", "Impostazione in corso..."},
  {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE", "Installazione riuscita."},
  {"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE", "Installazione non riuscita."},
  {"INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE", "Installazione completata. Attendere il completamento della configurazione dei componenti installati."},
  {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE", "Avvio esecuzione script di postinstallazione"},
   {"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE", "Esecuzione script di postinstallazione completata"},
   {"INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL", "Esecuzione degli script successivi all'installazione in corso..."},
  {"INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL", "Esecuzione degli script successivi all'installazione riuscita."},
  {"INSTALL_PROGRESS_PAGE_COMPLETED_LABEL", "Operazione completata."},
  {"INSTALL_PROGRESS_PAGE_COPY_TASK", "Copia"},
  {"INSTALL_PROGRESS_PAGE_LINK_TASK", "Collegamento"},
  {"INSTALL_PROGRESS_PAGE_SETUP_TASK", "Imposta"},
  {"INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK", "Script di postinstallazione"},

  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT","Visualizza &log"},
  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT","Visualizza &messaggi"},
  {"INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT","Visualizza &task eseguiti"},
  {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT","Visualizza t&abellone"},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_TASK", "Disinstalla"},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL", "Disinstallazione riuscita."},
  {"INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE", "Disinstallazione non riuscita."}
  };
}
