/*
 * Supplies the Italian wording for the installer page where the Oracle home location is chosen, as
 * key/value pairs read through java.util.ListResourceBundle. ResourceBundle.getBundle selects it
 * for an Italian locale by the _it suffix, and its keys must mirror those of the other locale
 * bundles one for one.
 */
package oracle.as.install.template.resources.SpecifyOracleHomePage;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, caching and fallback to a parent bundle come from
 * ListResourceBundle and ResourceBundle.
 */
public class ScreenRes_it extends ListResourceBundle {

  /**
   * Returns the shared static table itself, which ListResourceBundle turns into its lookup map;
   * rows must stay as {String key, text} pairs.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * The & in a label sits before one letter: Browse is S&foglia and Reset is &Reimposta, so the
   * two mark different letters. TEXT1 carries one {0} slot and a trailing \n, and TEXT2 has an
   * embedded \n between its sentences; formatted with home1, TEXT1 reads "La Oracle home home1
   * verrà usata…". Any apostrophe added to TEXT1 must be doubled, as in the French bundle, for
   * MessageFormat.
   */
  public static final Object[][] contents = { { "TREE_DATA",
                                                "Posizione di installazione" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_HEADER_LABEL",
                                                "<html>Posizione di installazione</html>" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_USE_EXISTING_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Usa una home Middleware esistente" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_NEW_MIDDLEWARE_HOME_RADIO_BUTTON_TEXT",
                                                "&Crea una nuova home Middleware" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL",
                                                "&Oracle home:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_BROWSE_BUTTON_TEXT",
                                                "S&foglia" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_RESET_BUTTON_TEXT",
                                                "&Reimposta" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_TEXT",
                                                "La Oracle home può contenere solo caratteri alfanumerici, caratteri di sottolineatura (_), trattini (-) o punti (.) e deve iniziare con un carattere alfanumerico." },
                                              { "EXISITING_INSTALLATION_FEATURESET_LABEL",
                                                "Set di funzioni installati in una Oracle home selezionata:" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_VIEW_BUTTON_TEXT",
                                                "&Visualizza" },
                                              { "EXISITING_INSTALLATION_NO_FEATURESET_LABEL",
                                                "Nessuna funzione installata nella Oracle home selezionata." },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT1",
                                                "La Oracle home {0} verrà usata per tutti i set di funzioni Oracle in questa installazione.\n" },
                                              { "SPECIFY_MIDDLEWARE_HOME_PAGE_MESSAGE_PANE_GENERIC_TEXT2",
                                                "Questa pagina mostra solo i set di funzioni installati nella Oracle home selezionata.\nNon mostra i set di funzioni installati altrove." } };


}
