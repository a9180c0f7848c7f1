/*
 * Gives Spanish text for the same 32 prerequisite screen keys as ScreenRes.
 * ResourceBundle.getBundle chooses this class for a Spanish locale without a more specific
 * variant. Since it defines every key, Spanish lookups for these keys do not fall back to the
 * English parent. Strings are returned unchanged, with their & letter markers and HTML tags.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

public class ScreenRes_es extends ListResourceBundle {

    /**
     * Stays protected, as in the base bundle. It hands back the shared static array itself, which
     * ListResourceBundle reads once, on the first lookup, to build its key map.
     */
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and a null in either position makes the bundle fail to
     * load. The & is placed inside the Spanish word, for example "A&bortar" and "Volve&r a
     * Ejecutar", so it can land on a different letter than in English. Keys must match the
     * constants in ResourceKeyConstants character for character, or getString cannot find them
     * here.
     */
    public static final Object[][] contents =
            {
                    {"PREREQ_SCREEN_MAIN_HEADER_LABEL","<html>Comprobaciones de Requisitos<html>"},
                    {"PREREQ_SCREEN_TABLE_HEADER_LABEL","&Comprobaciones de Requisitos"},
                    {"PREREQ_SCREEN_RETRY_BUTTON_TEXT","&Reintentar"},
                    {"PREREQ_SCREEN_ABORT_BUTTON_TEXT","A&bortar"},
                    {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","&Continuar"},
                    {"PREREQ_SCREEN_STOP_BUTTON_TEXT","&Parar"},
                    {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Selección"},
                    {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Comprobar"},
                    {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Necesario"},
                    {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Estado"},
                    {"PREREQ_SCREEN_GENERIC_MESSAGE", "Las comprobaciones de requisitos se realizan llamando a los módulos de requisitos."},
                    {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT", "Haga clic en <b>Reintentar</b> para volver a intentar la comprobación de requisitos."},
                    {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT", "Haga clic en <b>Parar</b> para parar la comprobación de requisitos."},

                    {"PREREQ_TABLE_DATA_STATUS_TEXT", "Estado"},
                    {"PREREQ_TABLE_DATA_SELECTION_TEXT", "Selección"},
                    {"PREREQ_TABLE_DATA_CHECK_TEXT", "Comprobar"},
                    {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "Progreso"},


                    {"TREE_DATA", "Comprobaciones de Requisitos"},

                    {"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT", "Determinando Lista de Requisitos"},
                    {"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT", "No se ha encontrado ningún requisito"},
                    {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT", "Resultado No Disponible"},
                    {"PREREQ_SCREEN_STARTING_ENGINE_TEXT", "Iniciando el sistema de requisitos"},
                    {"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT", "Seleccione comprobaciones que reintentar"},
                    {"PREREQ_SCREEN_IN_PROGRESS_TEXT", "En Curso"},
                    {"PREREQ_SCREEN_ABORT_TEXT","Abortado"},
                    {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT","No se ha encontrado el punto de entrada especificado. Compruebe los archivos de configuración de requisitos"},
                    {"PREREQ_SCREEN_RERUN_BUTTON_TEXT","Volve&r a Ejecutar"},
                    {"PREREQ_SCREEN_SKIP_BUTTON_TEXT","&Omitir"},
                    {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT","Ver &Log"},
                    {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT","Ver &Tareas Correctas"},
                    {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT","&Cerrar"},
                    {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT","Log del Installer de Oracle"},

            };

}
