/*
 * Supplies the Italian strings for the installation-completed screen, using the same keys in the
 * same row order as the French and Japanese bundles. ResourceBundle.getBundle picks this class for
 * an Italian locale and builds its lookup map from getContents on the first lookup.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, which getBundle needs in order to create the
 * bundle by reflection.
 */
public class ScreenRes_it extends ListResourceBundle
{
  /**
   * Called by the ListResourceBundle machinery when it loads its lookup table, so text changes
   * belong in the array below, not here.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * The Save label keeps four spaces on each side and the ampersand inside the value, since a
   * bundle returns text exactly as stored. The HTML-wrapped labels begin with <html>, which Swing
   * components take as a cue to render markup such as bold and line breaks. In the rows with {0},
   * un''altra and dell''autorizzazione use the doubled apostrophe that MessageFormat collapses to
   * one.
   */
  public static final Object[][] contents = {
  
  {"TREE_DATA", "Installazione completata"}
  , {"TREE_DATA_DEINSTALL", "Disinstallazione completata"}
  , {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL", "Installazione completata"}
  , {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL", "Configurazione installata:"}
  , {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL", "<html><b>Passi successivi:</b></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL", "Configurazione installazione:"}
  , {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL", "    &Salva    "}
  , {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL", "<html><br><b>Passi successivi:</b><br><br></html>"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS", "Installazione di Oracle WebLogic riuscita"}
  , {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE", "Installazione di Oracle WebLogic non riuscita"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "Il nome file può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-) o punti (.) e deve iniziare con un carattere alfanumerico. Specificare un altro nome file."}
  , {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER", "Errore"}
  , {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "Il nome directory può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-), punti (.) o caratteri di spaziatura e deve iniziare con un carattere alfanumerico. Specificare un altro nome directory."}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "Il file specificato {0} esiste già. Sovrascrivere il file?"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER", "Avvertenza file di configurazione"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR", "Il file specificato {0} non è scrivibile. Specificare un''altra posizione."}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE", "Salvataggio del file di configurazione in {0} non riuscita"}
  , {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER", "Messaggio file di configurazione"}
  , {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "Creazione del file di configurazione in {0} riuscita"}
  , {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT", "Installa"}
  , {"ORACLE_HOME_SIZE_TEXT", "Dimensione Oracle home:"}
  , {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "La directory {0} specificata non dispone dell''autorizzazione di scrittura. Fornire una directory con autorizzazione di scrittura."}
  , {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT", "Funzioni installate correttamente"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT", "Funzioni disinstallate correttamente"}
  , {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS", "Disinstallazione di Oracle Distribution completata"}
  , {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT", "Disinstalla posizione"}

  };
}
