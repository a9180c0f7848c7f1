/*
 * Gives German text for the same 32 prerequisite screen keys as ScreenRes.
 * ResourceBundle.getBundle selects this class for a German locale that has no more specific
 * variant. Because every key is defined here, a German lookup never reaches the English parent for
 * these keys. Values, including & markers and <html> and <b> tags, come back exactly as written.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle {

    /**
     * Stays protected, as in ScreenRes. The same array instance is returned on each call and is
     * read once to fill the bundle's lookup map.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each row must be a two-element {key, value} pair with non-null entries, or loading the
     * bundle throws. The & sits before a letter of the German word rather than copying the English
     * position, for example "Wie&derholen" where the base bundle has "&Retry". The key strings
     * must stay identical to those in ResourceKeyConstants, even where the German value differs in
     * meaning from the key's wording.
     */
    public static final Object[][] contents =
            {

                    {"PREREQ_SCREEN_MAIN_HEADER_LABEL","<html>Voraussetzungsprüfungen<html>"},
                    {"PREREQ_SCREEN_TABLE_HEADER_LABEL","Voraussetzungen &prüfen"},
                    {"PREREQ_SCREEN_RETRY_BUTTON_TEXT","Wie&derholen"},
                    {"PREREQ_SCREEN_ABORT_BUTTON_TEXT","&Abbruch"},
                    {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","&Weiter"},
                    {"PREREQ_SCREEN_STOP_BUTTON_TEXT","&Stoppen"},
                    {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Auswahl"},
                    {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Prüfen"},
                    {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Erforderlich"},
                    {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Status"},
                    {"PREREQ_SCREEN_GENERIC_MESSAGE", "Im Rahmen der Voraussetzungsprüfungen werden die Voraussetzungsmodule aufgerufen."},
                    {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT", "Klicken Sie auf <b>Wiederholen</b>, um die Voraussetzungsprüfung erneut auszuführen."},
                    {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT", "Klicken Sie auf <b>Stoppen</b>, um die Voraussetzungsprüfung anzuhalten."},

                    {"PREREQ_TABLE_DATA_STATUS_TEXT", "Status"},
                    {"PREREQ_TABLE_DATA_SELECTION_TEXT", "Auswahl"},
                    {"PREREQ_TABLE_DATA_CHECK_TEXT", "Prüfen"},
                    {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "Fortschritt"},


                    {"TREE_DATA", "Voraussetzungen prüfen"},

                    {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT", "Die Liste der Voraussetzungen wird erstellt"},
                    {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "Es wurden keine Voraussetzungen gefunden"},
                    {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "Ergebnis nicht verfügbar"},
                    {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "Die Voraussetzungs-Engine wird gestartet"},
                    {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT", "Zu wiederholende Prüfungen auswählen"},
                    {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "In Bearbeitung"},
                    {"PREREQ_SCREEN_ABORT_TEXT","Abgebrochen"},
                    {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT","Der angegebene Entry Point wurde nicht gefunden. Prüfen Sie die Voraussetzungs-Konfigurationsdateien"},
                    {"PREREQ_SCREEN_RERUN_BUTTON_TEXT","&Erneut ausführen"},
                    {"PREREQ_SCREEN_SKIP_BUTTON_TEXT","Ü&berspringen"},
                    {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT","&Log anzeigen"},
                    {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT","Erfolgreiche &Tasks anzeigen"},
                    {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT","S&chließen"},
                    {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT","Oracle Installer-Log"},

    };

}
