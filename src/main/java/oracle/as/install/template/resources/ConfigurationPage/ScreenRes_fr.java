package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/** 
 * This class contains the french text for progress screen. 
 *
 */
public class ScreenRes_fr extends ListResourceBundle
{
   /**
    * Feeds the French rows to ListResourceBundle, which builds its lookup map from them and
    * consults it before the English parent, so CONFIG_SCREEN_LOG_TEXT resolves to "Journal" rather
    * than "Log", and any key left out of this array falls through to the English text.
    */
   protected Object[][] getContents()
   {
      return contents;
   }

   /**
    * List of Resource Keys and their values.
    */
   public static final Object[][] contents =
   {

      // LABELS
      { ResourceKeyConstants.CONFIG_SCREEN_MAIN_HEADER_LABEL             , "<html>Progression de la configuration</html>" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_LABEL            , "Outils de configuration"},

      // BUTTONS
      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_TEXT             , "&Abandonner" },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_TEXT             , "&R\u00e9essayer" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_TEXT          , "C&ontinuer"},

      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT   , "S\u00e9lection"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT   , "V\u00e9rification" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT    , "Obligatoire"  },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT      , "Statut"  },

      { ResourceKeyConstants.CONFIG_SCREEN_GENERIC_MESSAGE               , "Appelez les modules de configuration pour ex\u00e9cuter l'outil de configuration."},

      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT     , "Cliquez sur <b>Abandonner</b> pour arr\u00eater la v\u00e9rification imm\u00e9diatement." },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT     , "Cliquez sur <b>R\u00e9essayer</b> pour lancer de nouveau la v\u00e9rification." },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT  , "Cliquez sur <b>Continuer</b> pour poursuivre la v\u00e9rification." },
      { ResourceKeyConstants.CONFIG_SCREEN_SUCCESS_TEXT                  , "Succ\u00e8s" },
      { ResourceKeyConstants.CONFIG_SCREEN_WARNING_TEXT                  , "Avertissement" },
      { ResourceKeyConstants.CONFIG_SCREEN_INPROGRESS_TEXT               , "En cours" },
      { ResourceKeyConstants.CONFIG_SCREEN_FAILED_TEXT                   , "Echec" },
      { ResourceKeyConstants.CONFIG_SCREEN_RECOMMENDED_TEXT              , "Recommand\u00e9" },
      { ResourceKeyConstants.CONFIG_SCREEN_LOG_TEXT                      , "Journal" },
      { ResourceKeyConstants.CONFIG_SCREEN_ERROR_TEXT                    , "Erreur" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_START_TEXT               , "D\u00E9but de l''\u00E9tape {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_FAIL_TEXT                , "Echec de l''\u00E9tape {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_WARNING_TEXT             , "Etape {0} termin\u00E9e avec un avertissement" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_SUCCESS_TEXT             , "Etape {0} termin\u00E9e" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_START_TEXT             , "D\u00E9but de l''action de configuration {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_FAIL_TEXT              , "Echec de l''action de configuration {0}" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_WARNING_TEXT           , "Action de configuration {0} termin\u00E9e avec un avertissement" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_SUCCESS_TEXT           , "Action de configuration {0} termin\u00E9e" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT, "Action de configuration {0} termin\u00E9e avec des \u00E9checs" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT      , "Emplacement du journal de configuration : {0}" },
      { ResourceKeyConstants.TREE_DATA                                   , "Progression de la configuration"},
      { ResourceKeyConstants.CONFIG_SCREEN_OVERALL_PROGRESS_TEXT         , "&Progression globale :"},

      { ResourceKeyConstants.CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT    , "Chargement des actions de configuration"},
      { ResourceKeyConstants.CONFIG_SCREEN_STARTING_ENGINE_TEXT          , "D\u00E9marrage du moteur de configuration..."},
      { ResourceKeyConstants.CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT , "Aucune action de configuration d\u00E9finie"},
   };
}
