package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/** This class contains the spanish text for 
 * progress and check screen
 *
 * All Translatable strings for output listed here
 *
 */
public class ScreenRes_es extends ListResourceBundle
{
   /**
    * Gives ListResourceBundle the Spanish rows to load into its lookup map; these are searched
    * before the English parent, so CONFIG_SCREEN_SUCCESS_TEXT resolves to "Correcto" here, and a
    * key missing from this array would fall through to the English value.
    */
   protected Object[][] getContents()
   {
      // Returns the same static array on every call; the button texts each keep one '&' before a
      // letter, placed on the Spanish word as in A&bortar and C&ontinuar, and the in-focus hints
      // keep the <b> markup around the button name used in the English rows.
      return contents;
   }

   /**
    * List of Resource Keys and its values
    */
   public static final Object[][] contents =
   {

      // LABELS
      { ResourceKeyConstants.CONFIG_SCREEN_MAIN_HEADER_LABEL             , "<html>Progreso de Configuraci\u00f3n</html>" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_LABEL            , "Herramientas de Configuraci\u00f3n"},

      // BUTTONS
      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_TEXT             , "A&bortar"},
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_TEXT             , "&Reintentar"},
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_TEXT          , "C&ontinuar"},

      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT   , "Selecci\u00f3n"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT   , "Comprobar"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT    , "Necesario" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT      , "Estado" },

      { ResourceKeyConstants.CONFIG_SCREEN_GENERIC_MESSAGE               , "Llame a los m\u00f3dulos de configuraci\u00f3n para ejecutar la herramienta de configuraci\u00f3n." },

      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT     , "Haga clic en <b>Abortar</b> para parar la comprobaci\u00f3n inmediatamente." },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT     , "Haga clic en <b>Reintentar</b> para volver a comprobarlo." },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT  , "Haga clic en <b>Continuar</b> para continuar con la comprobaci\u00f3n." },
      { ResourceKeyConstants.CONFIG_SCREEN_SUCCESS_TEXT                  , "Correcto" },
      { ResourceKeyConstants.CONFIG_SCREEN_WARNING_TEXT                  , "Advertencia" },
      { ResourceKeyConstants.CONFIG_SCREEN_INPROGRESS_TEXT               , "En Curso" },
      { ResourceKeyConstants.CONFIG_SCREEN_FAILED_TEXT                   , "Fallo" },
      { ResourceKeyConstants.CONFIG_SCREEN_RECOMMENDED_TEXT              , "Recomendado" },
      { ResourceKeyConstants.CONFIG_SCREEN_LOG_TEXT                      , "Log" },
      { ResourceKeyConstants.CONFIG_SCREEN_ERROR_TEXT                    , "Error" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_START_TEXT               , "Paso {0} iniciado" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_FAIL_TEXT                , "Fallo del paso {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_WARNING_TEXT             , "El paso {0} ha terminado con advertencia" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_SUCCESS_TEXT             , "Paso {0} terminado correctamente" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_START_TEXT             , "La acci\u00f3n de configuraci\u00f3n {0} se ha iniciado" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_FAIL_TEXT              , "Fallo de la acci\u00f3n de configuraci\u00f3n {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_WARNING_TEXT           , "La acci\u00f3n de configuraci\u00f3n {0} ha terminado con advertencia" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_SUCCESS_TEXT           , "La acci\u00f3n de configuraci\u00f3n {0} ha terminado correctamente" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT, "La acci\u00f3n de configuraci\u00f3n {0} ha terminado con fallos" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT      , "Ubicaci\u00f3n del Log de Configuraci\u00f3n: {0}" },
      { ResourceKeyConstants.TREE_DATA                                   , "Progreso de Configuraci\u00f3n"},
      { ResourceKeyConstants.CONFIG_SCREEN_OVERALL_PROGRESS_TEXT         , "&Progreso General:"},

      { ResourceKeyConstants.CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT    , "Cargando Acciones de Configuraci\u00f3n"},
      { ResourceKeyConstants.CONFIG_SCREEN_STARTING_ENGINE_TEXT          , "Iniciando el sistema de configuraci\u00f3n..."},
      { ResourceKeyConstants.CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT , "No se ha definido ninguna acci\u00f3n de configuraci\u00f3n"},
   };
}
