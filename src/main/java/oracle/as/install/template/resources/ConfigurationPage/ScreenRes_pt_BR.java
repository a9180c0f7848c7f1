/*
 * Supplies the Brazilian Portuguese text for the configuration progress screen.
 * ResourceBundle.getBundle matches this class to a pt_BR locale by its suffix, reads the key-value
 * rows that getContents returns, and answers getString from them. A key absent here is sought in
 * the parent bundles of the lookup chain, and MissingResourceException is thrown if none has it.
 */
package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * Carries no state beyond the static contents table.
 */
public class ScreenRes_pt_BR extends ListResourceBundle
{
    /**
     * Returns the same array object on every call; ListResourceBundle copies its rows into a map
     * on first lookup, so keys must be non-null Strings and values non-null, and a repeated key
     * would keep only its later value.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Values holding {0}, such as "Etapa {0} iniciada", come back unfilled; formatted with
     * java.text.MessageFormat and the argument 4, that text becomes "Etapa 4 iniciada". Ampersands
     * in labels like "C&ontinuar" stay in the returned string for the caller to handle. The header
     * wraps its text in <html>, the marker Swing checks before rendering HTML, while the button
     * hints carry bare <b> tags.
     */
    public static final Object[][] contents =
        {
            { "CONFIG_SCREEN_MAIN_HEADER_LABEL",
              "<html>Andamento da Configuração</html>" },
            { "CONFIG_SCREEN_TABLE_HEADER_LABEL",
              "Ferramentas de Configuração" },
            { "CONFIG_SCREEN_ABORT_BUTTON_TEXT", "&Abortar" },
            { "CONFIG_SCREEN_RETRY_BUTTON_TEXT", "&Repetir" },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_TEXT", "C&ontinuar" },
            { "CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT", "Seleção" },
            { "CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "Verificar" },
            { "CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "Obrigatório" },
            { "CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT", "Status" },
            { "CONFIG_SCREEN_GENERIC_MESSAGE",
              "Chame os módulos de configuração para executar a ferramenta " +
              "de configuração."
            },
            { "CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT",
              "Clique em <b>Abortar</b> para interromper a verificação " +
              "imediatamente."
            },
            { "CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
              "Clique em <b>Repetir</b> para verificar novamente."
            },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT",
              "Clique em <b>Continuar</b> para continuar a verificar."
            },
            { "CONFIG_SCREEN_SUCCESS_TEXT", "Êxito" },
            { "CONFIG_SCREEN_WARNING_TEXT", "Advertência" },
            { "CONFIG_SCREEN_INPROGRESS_TEXT", "Em Andamento" },
            { "CONFIG_SCREEN_FAILED_TEXT", "Falha" },
            { "CONFIG_SCREEN_RECOMMENDED_TEXT", "Recomendado" },
            { "CONFIG_SCREEN_LOG_TEXT", "Log" },
            { "CONFIG_SCREEN_ERROR_TEXT", "Erro" },
            { "CONFIG_SCREEN_STEP_START_TEXT",
              "Etapa {0} iniciada" },
            { "CONFIG_SCREEN_STEP_FAIL_TEXT",
              "Falha da Etapa {0}" },
            { "CONFIG_SCREEN_STEP_WARNING_TEXT",
              "Etapa {0} concluída com advertência" },
            { "CONFIG_SCREEN_STEP_SUCCESS_TEXT",
              "Etapa {0} concluída com sucesso" },
            { "CONFIG_SCREEN_ACTION_START_TEXT",
              "Ação de Configuração {0} iniciada" },
            { "CONFIG_SCREEN_ACTION_FAIL_TEXT",
              "Falha da Ação de Configuração {0}" },
            { "CONFIG_SCREEN_ACTION_WARNING_TEXT",
              "Ação de Configuração {0} concluída com advertência" },
            { "CONFIG_SCREEN_ACTION_SUCCESS_TEXT",
              "Ação de Configuração {0} concluída com sucesso" },
            { "CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT",
              "Ação de Configuração {0} concluída com falhas" },
            { "CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT",
              "Localização do Log de Configuração: {0}" },
            { "TREE_DATA",   "Andamento da Configuração" },
            { "CONFIG_SCREEN_OVERALL_PROGRESS_TEXT", "&Andamento Global:" },
            { "CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT",
                 "Carregando Ações de Configuração" },
            { "CONFIG_SCREEN_STARTING_ENGINE_TEXT",
                 "Iniciando o mecanismo de configuração..." },
            { "CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT",
                 "Nenhuma Ação de Configuração Definida" }
       };
}
