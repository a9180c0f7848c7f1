/*
 * Supplies the Italian text for the configuration progress screen as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class by its _it suffix for an Italian locale, calls
 * getContents to build a key lookup, and getString then returns the string paired with the key. A
 * key missing here is sought in the parent bundle, and MissingResourceException follows if no
 * bundle in the chain has it.
 */
package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; every string comes from the static contents table.
 */
public class ScreenRes_it extends ListResourceBundle
{
    /**
     * Returns the shared contents array itself, not a copy; ListResourceBundle reads its rows into
     * a map on first lookup, so each key must be a non-null String and each value non-null, and a
     * key listed twice would keep only its later value.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with its Italian value. Values holding {0} come back unfilled:
     * formatted with java.text.MessageFormat and the argument 3, "Passo {0} avviato" becomes
     * "Passo 3 avviato". The ampersand in labels such as "I&nterrompi" is stored as part of the
     * string for the caller to handle. The header starts with <html>, the prefix Swing components
     * check before rendering text as HTML.
     */
    public static final Object[][] contents =
        {
            { "CONFIG_SCREEN_MAIN_HEADER_LABEL",
              "<html>Stato di avanzamento della configurazione</html>" },
            { "CONFIG_SCREEN_TABLE_HEADER_LABEL",
              "Strumenti di configurazione" },
            { "CONFIG_SCREEN_ABORT_BUTTON_TEXT", "I&nterrompi" },
            { "CONFIG_SCREEN_RETRY_BUTTON_TEXT", "&Riprova" },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_TEXT", "C&ontinua" },
            { "CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Selezione" },
            { "CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Controllo" },
            { "CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Obbligatorio" },
            { "CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT", "Stato" },
            { "CONFIG_SCREEN_GENERIC_MESSAGE",
              "Richiamare i moduli di configurazione per l'esecuzione dello " +
              "strumento di configurazione." },
            { "CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT",
              "Fare clic su <b>Interrompi</b> per arrestare il controllo " +
              "immediatamente." },
            { "CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
              "Fare clic su <b>Riprova</b> per eseguire di nuovo il " +
              "controllo." },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT",
              "Fare clic su <b>Continua</b> per far continuare il controllo." },
            { "CONFIG_SCREEN_SUCCESS_TEXT", "Operazione riuscita" },
            { "CONFIG_SCREEN_WARNING_TEXT", "Avvertenza" },
            { "CONFIG_SCREEN_INPROGRESS_TEXT", "In corso" },
            { "CONFIG_SCREEN_FAILED_TEXT", "Non riuscito" },
            { "CONFIG_SCREEN_RECOMMENDED_TEXT", "Consigliato" },
            { "CONFIG_SCREEN_LOG_TEXT", "Log" },
            { "CONFIG_SCREEN_ERROR_TEXT", "Errore" },
            { "CONFIG_SCREEN_STEP_START_TEXT", "Passo {0} avviato" },
            { "CONFIG_SCREEN_STEP_FAIL_TEXT", "Passo {0} non riuscito" },
            { "CONFIG_SCREEN_STEP_WARNING_TEXT",
              "Passo {0} terminato con avvertenza" },
            { "CONFIG_SCREEN_STEP_SUCCESS_TEXT", "Passo {0} riuscito" },
            { "CONFIG_SCREEN_ACTION_START_TEXT",
              "Azione di configurazione {0} avviata" },
            { "CONFIG_SCREEN_ACTION_FAIL_TEXT",
              "Azione di configurazione {0} non riuscita" },
            { "CONFIG_SCREEN_ACTION_WARNING_TEXT",
              "Azione di configurazione {0} terminata con avvertenza" },
            { "CONFIG_SCREEN_ACTION_SUCCESS_TEXT",
              "Azione di configurazione {0} riuscita" },
            { "CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT",
              "Azione di configurazione {0} completata con errori" },
            { "CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT",
              "Posizione log configurazione: {0}" },
            { "TREE_DATA",
                "Avanzamento configurazione" },
            { "CONFIG_SCREEN_OVERALL_PROGRESS_TEXT",
                 "A&vanzamento globale:" },
            { "CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT",
                 "Caricamento azioni di configurazione" },
            { "CONFIG_SCREEN_STARTING_ENGINE_TEXT",
                 "Avvio del motore di configurazione in corso..." },
            { "CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT",
                 "Nessuna azione di configurazione definita" }
       };
}
