package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/** This class contains the German text for 
 * progress and check screen
 *
 * All Translatable strings for output listed here
 *
 */
public class ScreenRes_de extends ListResourceBundle
{
   /**
    * Hands ListResourceBundle the German rows; the map built from them is searched before the
    * English parent, so a German value wins for the same key, e.g. CONFIG_SCREEN_FAILED_TEXT
    * yields "Nicht erfolgreich" instead of "Failed", and only keys left out of this array reach
    * the English text.
    */
   protected Object[][] getContents()
   {
      // Returns the static array itself; its values keep the same markup as the English rows, with
      // <html> around the main header and <b> around button names, each button text keeps one '&'
      // before a letter chosen on the German word, such as Wie&derholen, and each {0} stays so the
      // same single argument can be inserted.
      return contents;
   }

   /**
    * List of Resource Keys and its values
    */
   public static final Object[][] contents =
   {

      // LABELS
      { ResourceKeyConstants.CONFIG_SCREEN_MAIN_HEADER_LABEL             , "<html>Konfigurationsfortschritt</html>" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_LABEL            , "Konfigurationstools"},

      // BUTTONS
      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_TEXT             , "&Abbruch" },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_TEXT             , "Wie&derholen" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_TEXT          , "&Fortfahren"},

      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT   , "Auswahl"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT   , "Pr\u00fcfen" },
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT    , "Erforderlich"},
      { ResourceKeyConstants.CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT      , "Status"},

      { ResourceKeyConstants.CONFIG_SCREEN_GENERIC_MESSAGE               , "Rufen Sie die Konfigurationsmodule aus, um das Konfigurationswerkzeug auszuf\u00fchren."},

      { ResourceKeyConstants.CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT     , "Klicken Sie auf <b>Abbruch</b>, um die Pr\u00fcfung umgehend abzubrechen." },
      { ResourceKeyConstants.CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT     , "Klicken Sie auf <b>Wiederholen</b>, um die Pr\u00fcfung zu wiederholen." },
      { ResourceKeyConstants.CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT  , "Klicken Sie auf <b>Weiter</b>, um die Pr\u00fcfung fortzusetzen." },
      { ResourceKeyConstants.CONFIG_SCREEN_SUCCESS_TEXT                  , "Erfolgreich" },
      { ResourceKeyConstants.CONFIG_SCREEN_WARNING_TEXT                  , "Warnung" },
      { ResourceKeyConstants.CONFIG_SCREEN_INPROGRESS_TEXT               , "In Bearbeitung" },
      { ResourceKeyConstants.CONFIG_SCREEN_FAILED_TEXT                   , "Nicht erfolgreich" },
      { ResourceKeyConstants.CONFIG_SCREEN_RECOMMENDED_TEXT              , "Empfohlen" },
      { ResourceKeyConstants.CONFIG_SCREEN_LOG_TEXT                      , "Log " },
      { ResourceKeyConstants.CONFIG_SCREEN_ERROR_TEXT                    , "Fehler" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_START_TEXT               , "Schritt {0} wurde gestartet" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_FAIL_TEXT                , "Schritt {0} war nicht erfolgreich" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_WARNING_TEXT             , "Schritt {0} wurde mit einer Warnung beendet" },
      { ResourceKeyConstants.CONFIG_SCREEN_STEP_SUCCESS_TEXT             , "Schritt {0} wurde erfolgreich beendet" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_START_TEXT             , "Konfigurationsaktion {0} wurde gestartet" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_FAIL_TEXT              , "Konfigurationsaktion {0} war nicht erfolgreich" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_WARNING_TEXT           , "Konfigurationsaktion {0} wurde mit einer Warnung beendet" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_SUCCESS_TEXT           , "Konfigurationsaktion {0} wurde erfolgreich beendet" },
      { ResourceKeyConstants.CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT, "Konfigurationsaktion {0} wurde mit Fehlern beendet" },
      { ResourceKeyConstants.CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT      , "Speicherort Konfigurations-Log: {0}" },
      { ResourceKeyConstants.TREE_DATA                                   , "Konfigurationsfortschritt"},
      { ResourceKeyConstants.CONFIG_SCREEN_OVERALL_PROGRESS_TEXT         , "Gesamt&fortschritt:"},

      { ResourceKeyConstants.CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT    , "Konfigurationsaktionen werden geladen"},
      { ResourceKeyConstants.CONFIG_SCREEN_STARTING_ENGINE_TEXT          , "Die Konfigurations-Engine wird gestartet..."},
      { ResourceKeyConstants.CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT , "Es wurden keine Konfigurationsaktionen definiert"},
   };
}
