/*
 * Holds the Italian strings for the prerequisite-check screen, served through
 * ResourceBundle.getBundle when the locale's language is Italian. ListResourceBundle reads the
 * table once into a lookup map, and entries not found here fall back to the parent bundle in the
 * lookup chain.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle; the only class-specific part is the table
 * returned by getContents.
 */
public class ScreenRes_it extends ListResourceBundle
{

    /**
     * Returns the same static array on every call; the base class reads it when it first needs a
     * key, not at construction.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Table headers and table data keep separate keys for Stato, Selezione and Controllo, so
     * editing one row leaves the other text unchanged. The '&' inside a label such as "Arre&sta"
     * stays in the returned string for whichever component shows the label to handle. The main
     * header value begins with an html tag so that an HTML-aware label renders it as markup, and
     * the INFOCUS texts carry bold tags the same way.
     */
    public static final Object[][] contents =
    {
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL", "<html>Controlli dei prerequisiti<html>"},
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL", "Controlli dei &prerequisiti"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT", "&Riprova"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT", "I&nterrompi"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT", "&Continua"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "Arre&sta"},
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Selezione"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Controllo"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Obbligatorio"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Stato"},
        {"PREREQ_SCREEN_GENERIC_MESSAGE",
                "I controlli dei prerequisiti vengono eseguiti richiamando i moduli dei prerequisiti."},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
                "Fare clic su <b>Riprova</b> per tentare di nuovo il controllo dei prerequisiti."},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT",
                "Fare clic su <b>Arresta</b> per arrestare il controllo dei prerequisiti."},
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "Stato"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "Selezione"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "Controllo"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "Stato di avanzamento"},
        {"TREE_DATA", "Controlli dei prerequisiti"},
        {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT",
                "Determinazione della lista dei prerequisiti"},
        {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "Nessun prerequisito trovato"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "Risultato non disponibile"},
        {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "Avvio del motore dei prerequisiti"},
        {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT",
                "Seleziona controlli per nuovi tentativi"},
        {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "In corso"},
        {"PREREQ_SCREEN_ABORT_TEXT", "Interrotto"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT",
                "Punto di accesso specificato non trovato. Controllare i file di configurazione dei prerequisiti."},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "&Riesegui"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "I&gnora"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "Visualizza &log"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT",
                "Visualizza &task eseguiti"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "&Chiudi"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT", "Log dell'Installer Oracle"},
    
    };
}
