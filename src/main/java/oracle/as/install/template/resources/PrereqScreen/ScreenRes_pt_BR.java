/*
 * Supplies the pt_BR text for the prerequisite-check screen as a ListResourceBundle, which
 * ResourceBundle.getBundle picks when that locale is requested. Callers look values up by exact
 * key string, so keys must keep their spelling as written,
 * PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT included. A key missing here falls back to a parent
 * bundle in the lookup chain, and if no bundle in that chain has it, the lookup throws
 * MissingResourceException.
 */
package oracle.as.install.template.resources.PrereqScreen;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by its package, its base name and the _pt_BR suffix, so renaming or
 * moving it stops the locale from being served.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
    /**
     * ListResourceBundle reads this array to build its key-to-value lookup. Each row is one pair,
     * and the key must be a String.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static table itself, not a new array.
        return contents;
    }
    /**
     * The block comments only group rows for reading, and row order has no effect on lookup. Java
     * allows the comma after the last row, so rows can be appended.
     */
    public static final Object[][] contents =
    { 
/*MAIN PANEL*/
        {"PREREQ_SCREEN_MAIN_HEADER_LABEL", "<html>Verificações de Pré-Requisitos<html>"},
/*TABLE PANEL*/
        {"PREREQ_SCREEN_TABLE_HEADER_LABEL","Verificações de Pré-requisitos"},
        {"PREREQ_SCREEN_RETRY_BUTTON_TEXT","&Repetir"},
        {"PREREQ_SCREEN_ABORT_BUTTON_TEXT","&Abortar"},
        {"PREREQ_SCREEN_CONTINUE_BUTTON_TEXT","&Continuar"},
        {"PREREQ_SCREEN_STOP_BUTTON_TEXT", "&Interromper"},
/*TABLE HEADERS*/
        {"PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT","Seleção"},
        {"PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT","Verificar"},
        {"PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT","Obrigatório"},
        {"PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "Status"},
/*INFO BUTTONS*/
        {"PREREQ_SCREEN_GENERIC_MESSAGE","As verificações de pré-requisitos são feitas chamando-se os módulos de pré-requisitos."},
        {"PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT","Clique em <b>Repetir</b> para repetir a verificação de pré-requisitos."},
        {"PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT","Clique em <b>Interromper</b> para interromper a verificação de pré-requisitos."},
/*TABLE ROWS*/
        {"PREREQ_TABLE_DATA_STATUS_TEXT", "Status"},
        {"PREREQ_TABLE_DATA_SELECTION_TEXT", "Seleção"},
        {"PREREQ_TABLE_DATA_CHECK_TEXT", "Verificar"},
        {"PREREQ_TABLE_DATA_PROGRESS_TEXT", "Andamento"},
/*TREE ROOT*/
        {"TREE_DATA","Verificações de Pré-requisitos"},
	{"PREREQ_SCREEN_DETERMINING_PREREQ_CHECK_TEXT","Determinando Lista de Pré-requisitos"},
	{"PREREQ_SCREEN_NO_PREREQUISITE_DOUND_TEXT","Nenhum Pré-requisito encontrado"},
        {"PREREQ_SCREEN_RESULT_NOT_AVAILABLE_TEXT","Resultado Não Disponível"},
	{"PREREQ_SCREEN_STARTING_ENGINE_TEXT","Iniciando o mecanismo de pré-requisitos"},
	{"PREREQ_SCREEN_SELECT_CHECKS_FOR_RETRY_TEXT","Selecionar verificações para Repetir"},
	{"PREREQ_SCREEN_IN_PROGRESS_TEXT","Em Andamento"},
	{"PREREQ_SCREEN_ABORT_TEXT","Abortado"},
        {"PREREQ_SCREEN_ENTRY_POINT_NOT_FOUND_TEXT", "O ponto de entrada especificado não foi encontrado. Verifique os arquivos de configuração de pré-requisitos"},
        {"PREREQ_SCREEN_RERUN_BUTTON_TEXT", "Executa&r Novamente"},
        {"PREREQ_SCREEN_SKIP_BUTTON_TEXT", "I&gnorar"},
        {"PREREQ_SCREEN_BUTTON_VIEW_LOG_TEXT", "Exibir &Log"},
        {"PREREQ_SCREEN_CHECKBOX_VIEW_SUCESS_TASK_TEXT", "Exibir &Tarefas Bem-sucedidas"},
        {"PREREQ_SCREEN_CLOSE_BUTTON_TEXT", "&Fechar"},
        {"PREREQ_SCREEN_LOG_WINDOW_TITLE_TEXT", "Log do Oracle Installer"},
    };
}
