package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This class defines and stores the input module message
 * resources for German.<br>
 * 
 */
public class InputResourceBundle_de extends ListResourceBundle implements MessageIdKeyResourceBundle
{

  /**
   * Returns the contents.
   * @return contents
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static table without copying it. ListResourceBundle reads it once into
    // its own map on the first lookup, throws NullPointerException for a null key or value, and
    // lets a later duplicate key replace an earlier one. An ID added here but not to the English
    // bundle therefore resolves only under German locales. Worked example: formatting INST-2013
    // with install and deinstall yields Geben Sie immer nur je einen Vorgang an: "install",
    // "deinstall" with the two spaces after the comma kept exactly as in the pattern. INST-2014
    // follows the same pattern, with mode names in place of operations.
    return contents;
  }

  // message id / message text pairs
  /** Attribut values */
  static final Object[][] contents =
  {
    // Define Message Ids for each error message
    { "INST-2001", "Undefiniertes Flag: {0}." },
    { "INST-2002",
        "Bei einer Installation im Modus {0} muss eine Antwortdatei zur Verf" + "\u00fcgung gestellt werden." },
    { "INST-2003", "Datei nicht gefunden: {0}." },
    { "INST-2004",
        "Es wurden mehrere Seiten gefunden, bei denen " + "das Attribut \"{0}\" auf \"true\" gesetzt ist." },
    { "INST-2005",
        "Es wurde keine Seite gefunden, deren Attribut " + "\"{0}\" auf \"true\" gesetzt ist." },
    { "INST-2006", "\nVerwendung:" },
    { "INST-2007", "Ung\u00fcltige Eingabe: \"{0}\"" },
    { "INST-2008", "Zum Installieren:" },
    { "INST-2009", "Vorgang nicht angegeben:" },
    { "INST-2010",
        "F\u00fcr den Vorgang \"{0}\" wurden unzul\u00e4ssige Flags angegeben: \"{1}\"" },
    { "INST-2011", "F\u00fcr den Vorgang \"{0}\" wurde ein unzul\u00e4ssiges Flag angegeben: \"{1}\"" },
    { "INST-2012", "Parse-Fehler:" },
    { "INST-2013", "Geben Sie immer nur je einen Vorgang an: \"{0}\",  \"{1}\" " },
    { "INST-2014", "Geben Sie immer nur einen Modus an: \"{0}\",  \"{1}\" " },
    { "INST-2015", "Es wurde kein Standardmodus angegeben f\u00fcr den Vorgang:" },
    { "INST-2016", "Es wurde kein Standardmodus angegeben:" },
    // Usage
    { "INST-2017", "So deinstallieren Sie:" },

    { "INST-2018", "So validieren Sie eine Antwortdatei:" },
    { "INST-2019", "So erstellen Sie eine Antwortdatei:" },
    { "INST-2020", "So pr\u00fcfen Sie Voraussetzungen:" },
    { "INST-2021", "So f\u00fchren Sie eine Aktualisierung durch:" },
    { "INST-2022", "So clonen Sie:" },

    { "INST-2023", "Geben Sie einen der folgenden Vorg\u00e4nge an: \n" },
    { "INST-2024", "Engine-Vorgang: \"{0}\" " },

    { "INST-2025", "So aktivieren Sie den Silent-Modus" }, { "INST-2026", "Parsen beendet" },

    // Custom Pageflow Ordering Related Messages
    { "INST-2047",
        "Es wurden zyklische Verweise auf die Seite: \"{0}\" gefunden. " + "Pr\u00fcfen Sie die Datei: \"{1}\". " },
    { "INST-2027",
        "Es wurden zyklische Verweise auf die Seite: \"{0}\"  " + "im Abschnitt \"{1}\"  f\u00fcr Seite: \"{2}\" gefunden" },
    { "INST-2028", "Es wurden zyklische Verweise auf die Seite: \"{0}\" gefunden" },
    { "INST-2029",
        "Es wurde keine Standardfolgeseite angegeben f\u00fcr die " + "folgenden Seiten: \"{0}\" " },
    { "INST-2030",
        "F\u00fcr die folgenden Seiten wurden doppelte " + "Definitionen gefunden: \"{0}\". " },
    { "INST-2031", "Es wurde keine Folgeseitensequenz angegeben f\u00fcr " + "die folgenden Seiten: \"{0}\". " },
    { "INST-2032", "Es muss mindestens eine Seite als: \"{0}\" markiert werden. " },
    { "INST-2033", "Es wurde keine Seitendefinition gefunden f\u00fcr: \"{0}\". " },
    { "INST-2034", "Es wurde kein Seitenname angegeben f\u00fcr die Datei: \"{0}\". " },
    { "INST-2048", "Fehlende \u00dcbereinstimmung bei Seitennamen: " + "Angegebene Namen: \"{0}\" und \"{1}\". " },

    // MISC.
    { "INST-2035", "MISCELLANEOUS" },
    { "INST-2036", "Um eine Liste aller unterst\u00fctzten Optionen anzuzeigen, "
        + "verwenden Sie die Option \"{0}\" wie folgt" },

    { "INST-2037", "OPTION" }, { "INST-2038", "Verwendung:" },
    { "INST-2039", "Verwendung kann nicht angezeigt werden" },

    // page with invalid pagename or class name or page type
    { "INST-2040",
        "Die Seitenname der Seite mit dem Klassennamen \"{0}\" ist leer oder null. " + "Der Seitenname darf nicht leer oder null sein." },
    { "INST-2041",
        "Die Klassenname der Seite mit dem Seitennamen \"{0}\" ist leer oder null. " + "Der Klassenname darf nicht leer oder null sein." },
    { "INST-2042",
        "Der Seitentyp der Seite mit dem Seitennamen \"{0}\" ist leer oder null. " + "Der Seitentyp darf nicht leer oder null sein." },
    { "INST-2043",
        "Die Seitennamen, Klassennamen oder Seitentypen einiger Seiten in \"roadmap.xml\" sind leer " +
            "oder null. Seitennamen, Klassennamen und Seitentypen d\u00fcrfen nicht leer oder null sein." },
    { "INST-2044", "Definition f\u00fcr Referenz \"{1}\" auf Seite \"{0}\" nicht gefunden." },
    { "INST-2045", "Handler f\u00fcr Referenz \"{1}\" auf Seite \"{0}\" nicht gefunden." },
    { "INST-2046", "\"{2}\" nicht gefunden, um Definition von \"{1}\" auf der Seite \"{0}\" abzurufen." }

  };
}
