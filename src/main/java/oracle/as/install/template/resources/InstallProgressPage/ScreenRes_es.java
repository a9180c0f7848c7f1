/*
 * Gives Spanish text for the progress page as a ListResourceBundle, which ResourceBundle.getBundle
 * selects for locales whose language is es. It covers the same 28 keys as the German table, and
 * the seven it lacks, such as the deinstall main header and the library generation tasks, resolve
 * through the parent ScreenRes in English.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

/**
 * A lookup of INSTALL_PROGRESS_PAGE_SAVE_INVENTORY_TASK under locale es finds no row here and
 * returns the parent's 'Saving the inventory'.
 */
public class ScreenRes_es extends ListResourceBundle 
{
 /**
  * The returned rows are the only source for this bundle's own map; any other key is looked up in
  * the parent.
  */
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Each key must equal its ResourceKeyConstants value; the '&' moves to a Spanish letter, e.g. the
  * 'C' of 'Ver &Cartelera' for the billboard button, where the English text marks 'i'.
  */
 public static final Object[][] contents =
 {
        { "TREE_DATA",                                                  "Progreso de Instalación"},
        { "TREE_DATA_DEINSTALL",                                        "Progreso de la Desinstalación"},
        { "INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",                    "<html>Progreso de Instalación<html>"},
        { "INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL",                "Progreso"},
        { "INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL",               "Copiando Archivo..."},
        { "INSTALL_PROGRESS_PAGE_CENTER_LABEL",                         "Log de Insta&lación"},
        { "INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS",                 "Copiando Archivos..."},
        { "INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS",                 "Enlazando Archivos..."},
        { "INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS",                "Configurando..."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE",      "Instalación Correcta."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE",      "Fallo en la instalación."},
        { "INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE",
        "La instalación ha terminado; espere mientras se configuran los componentes instalados."},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE",
        "Iniciando ejecución de scripts de postinstalación"},
        { "INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE",
        "Ejecución de scripts de postinstalación terminada"},
        { "INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL",
        "Ejecutando scripts posteriores a la instalación..."},
        { "INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL",
        "Ha terminado la ejecución de los scripts posteriores a la instalación..."},
        { "INSTALL_PROGRESS_PAGE_COMPLETED_LABEL",                      "Terminado..."},
        { "INSTALL_PROGRESS_PAGE_COPY_TASK",                            "Copiar"},
        { "INSTALL_PROGRESS_PAGE_LINK_TASK",                            "Enlace"},
        { "INSTALL_PROGRESS_PAGE_SETUP_TASK",                           "Configurar"},
        { "INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK",
                "Script de Postinstalación"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT",                 "Ver &Log"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT",                 "Ver &Mensajes"},
        { "INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT",       "Ver &Tareas Correctas"},
        { "INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT",          "Ver &Cartelera"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_TASK",                       "Desinstalar"},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL",                 "Desinstalación correcta."},
        { "INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE",                    "Fallo de desinstalación."}
 };
}
