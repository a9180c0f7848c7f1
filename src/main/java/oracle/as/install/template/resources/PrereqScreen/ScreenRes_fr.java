/*
 * Supplies the French text of the prerequisite-check screen as key/value rows for
 * java.util.ResourceBundle. ListResourceBundle calls getContents once, on the first lookup, and
 * copies the rows into its own map, which later getString calls read. A key absent here is looked
 * up in the parent bundle that getBundle chains in.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix of the class name is what ResourceBundle.getBundle matches to a French locale,
 * so the name must keep that form for these strings to be found.
 */
public class ScreenRes_fr extends ListResourceBundle
{

    /**
     * Hands back the static table itself, not a copy; ListResourceBundle throws a
     * NullPointerException while building its map if any row has a null key or value.
     */
    @Override
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are matched exactly, so spellings such as DOUND and SUCESS must stay as written.
     * Accented letters are given as Unicode escapes, which Java turns into the real characters at
     * compile time, keeping the source ASCII whatever file encoding the compiler assumes. The
     * trailing comma after the last row is legal in a Java array initializer.
     */
    public static final Object[][] contents =
    {
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL",
                "<html>V\u00e9rifications des pr\u00e9requis<html>"},
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL",
                "V\u00e9rifications de &pr\u00e9requis"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT", "&R\u00e9essayer"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT", "&Abandonner"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT", "&Continuer"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "&Arr\u00eater"},
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "S\u00e9lection"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "V\u00e9rification"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Obligatoire"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Statut"},
        {"PREREQ_SCREEN_GENERIC_MESSAGE",
                "Les v\u00e9rifications des pr\u00e9requis sont effectu\u00e9es en appelant les modules de pr\u00e9requis."},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
                "Cliquez sur <b>R\u00e9essayer</b> pour tenter une nouvelle v\u00e9rification de pr\u00e9requis."},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT",
                "Cliquez sur <b>Arr\u00eater</b> pour arr\u00eater la v\u00e9rification des pr\u00e9requis."},
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "Statut"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "S\u00e9lection"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "V\u00e9rification"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "Progression"},
        {"TREE_DATA", "V\u00e9rifications des pr\u00e9requis"},
        {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT",
                "D\u00e9termination de la liste des pr\u00e9requis"},
        {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "Aucun pr\u00e9requis trouv\u00e9"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "R\u00e9sultat indisponible"},
        {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "D\u00e9marrage du moteur de pr\u00e9requis"},
        {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT",
                "S\u00e9lectionner les v\u00e9rifications pour la nouvelle tentative"},
        {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "En cours"},
        {"PREREQ_SCREEN_ABORT_TEXT", "Arr\u00eat\u00e9 anormalement"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT",
                "Point d'entr\u00e9e indiqu\u00e9 introuvable. V\u00e9rifiez les fichiers de configuration de pr\u00e9requis"},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "&R\u00e9ex\u00e9cuter"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "Ig&norer"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "Visualiser le j&ournal"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT",
                "Afficher les &t\u00e2ches termin\u00e9es"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "&Fermer"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT",
                "Journal du programme d'installation Oracle"},
    
    };
}
