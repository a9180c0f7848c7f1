/*
 * Supplies the Italian text for the installation-completed screen as key/value pairs, which
 * java.util.ResourceBundle serves when an Italian locale is requested for this bundle family. The
 * static contents array is the only state. getContents hands that array to ListResourceBundle,
 * which builds its lookup table from it, and getString and getObject then resolve keys against
 * those pairs.
 */
package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _it suffix on the base name. Renaming the class
 * or moving it out of this package stops Italian lookups from reaching it.
 */
public class ScreenRes_it extends ListResourceBundle
{
  /**
   * ListResourceBundle reads each row as a {key, value} pair and throws NullPointerException if
   * either element is null.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a new one, so every instance of this class shares
    // one contents table.
    return contents;
  }

  /**
   * Each row pairs a key with its Italian text, and a repeated key would keep only the later row.
   * Five values carry a {0} slot for a path. The doubled apostrophes in un''altra and
   * dell''autorizzazione follow java.text.MessageFormat quoting. For example, formatting
   * FILE_NOT_WRITABLE_ERROR with "/tmp/a.xml" gives "Il file specificato /tmp/a.xml non è
   * scrivibile. Specificare un'altra posizione.", whereas a single apostrophe would be taken as
   * the start of quoted text rather than printed. The padding spaces and the & in the save label
   * are returned unchanged.
   */
  public static final Object[][] contents =
  {

    {
      "TREE_DATA", "Installazione completata"
    }

    ,
    {
      "TREE_DATA_DEINSTALL", "Disinstallazione completata"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_HEADER_LABEL",
      "Installazione completata"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL",
      "Configurazione installata:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL",
      "<html><b>Passi successivi:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL",
      "Configurazione installazione:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL",
      "    &Salva    "
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL",
      "<html><b>Passi successivi:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS",
      "Installazione di Oracle Coherence completata"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE",
      "Installazione di Oracle Coherence non riuscita"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE",
      "Il nome file può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-) o punti (.) e deve iniziare con un carattere alfanumerico. Specificare un altro nome file."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_ERROR_HEADER",
      "Errore"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE",
      "Il nome directory può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-), punti (.) o caratteri di spaziatura e deve iniziare con un carattere alfanumerico. Specificare un altro nome directory."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE",
      "Il file specificato {0} esiste già. Sovrascrivere il file?"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER",
      "Avvertenza file di configurazione"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR",
      "Il file specificato {0} non è scrivibile. Specificare un''altra posizione."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE",
      "Salvataggio del file di configurazione in {0} non riuscita"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER",
      "Messaggio file di configurazione"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE",
      "Creazione del file di configurazione in {0} riuscita"
    }

    ,
    {
      "INSTALLATION_SUMMARY_PAGE_INSTALL_TXT",
      "Installa"
    }

    ,
    {
      "ORACLE_HOME_SIZE_TEXT",
      "Dimensione Oracle home:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE",
      "La directory {0} specificata non dispone dell''autorizzazione di scrittura. Fornire una directory con autorizzazione di scrittura."
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT",
      "Funzioni installate correttamente"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT",
      "Funzioni disinstallate correttamente"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS",
      "Disinstallazione di Oracle Distribution completata"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT",
      "Disinstalla posizione"
    }

  };
}
