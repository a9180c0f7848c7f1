/*
 * Supplies the German texts for the installer engine's messages as a locale-specific resource
 * bundle, looked up by string keys of the form INST-nnnnn with a severity or role suffix. A caller
 * obtains it through the standard ResourceBundle lookup for the German locale, and the inherited
 * lookup methods then read the key/value pairs that getContents hands over. Most message numbers
 * come as a group of three entries: the message text itself, a CAUSE text and an ACTION text, all
 * sharing the same number. The values are format patterns whose numbered placeholders such as {0}
 * and {1} are filled in by whoever formats the message.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The _de suffix on the class name is what ResourceBundle.getBundle matches against a German
 * locale, so the name must stay exactly base name plus underscore plus language code for this
 * bundle to be found. Extending ListResourceBundle means the only work here is supplying the pair
 * array; key lookup, key enumeration and falling back to a parent bundle for keys missing here are
 * all inherited. The class declares no methods beyond getContents, so the
 * MessageIdKeyResourceBundle interface can require nothing that this class and ListResourceBundle
 * do not already provide.
 */
public class EngineResources_de extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this to obtain the pairs it turns into its lookup table, so the
   * method must return an array in which each inner array holds exactly a String key at index 0
   * and a non-null value at index 1. A null key or value, or a non-String key, makes the inherited
   * table building fail rather than skip the entry. The order of the rows has no effect on lookup;
   * they are grouped by message number only so the related text, CAUSE and ACTION entries sit
   * together.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself rather than a fresh copy, so every call and every caller
    // sees the same rows; the inherited code reads it to fill its own map, after which lookups go
    // through that map instead of scanning this array.
    return contents;
  }
  
  static final Object[][] contents = new Object[][] {
    { "INST-1000", "Nicht definiertes Modul gefunden: {0}."},
    { "INST-1002", "INTERNER FEHLER: Beim Programm ist aus einem internen oder unerwarteten Grund ein Fehler aufgetreten, der Oracle Support Services gemeldet werden muss." },
    { "INST-1003", "FEHLER: Ein Fehler ist aufgetreten. Er erfordert ein Eingreifen des Systemadministrators." },
    { "INST-1004", "WARNUNG: Es ist eine Aktion oder ein Zustand aufgetreten, die/der überprüft werden muss. Eventuell werden Maßnahmen erforderlich (es kann zu einem Fehler kommen)." },
    { "INST-1005", "Fehler beim Setzen der Logebene auf: {0}. Die Logebene wird zurückgesetzt auf: NOTIFICATION." },
    { "INST-1006", ""},

    { "INST-01000-INT", "Interner Fehler: Nicht definiertes Modul gefunden: {0}." },
    { "INST-01000-CAUSE", "Das in engineConfig.xml vorhandene Module {0} wurde nicht definiert." },
    { "INST-01000-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01001-INT", "Das Programm wurde nicht ordnungsgemäß beendet." },
    { "INST-01001-CAUSE", "Bei der Programmausführung ist aufgrund einer internen oder unerwarteten Ursache ein Fehler aufgetreten." },
    { "INST-01001-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01002-ERR", "Fehler: Nicht definiertes Flag: {0}." },
    { "INST-01002-CAUSE", "Das über die Befehlszeile angegebene Flag {0} wird nicht unterstützt." },
    { "INST-01002-ACTION", "Siehe Verwendung: setup.exe -help" },

    { "INST-01003-ERR", "Fehler: Die Antwortdatei wurde nicht bestimmt." },
    { "INST-01003-CAUSE", "Bei einer Installation im Modus {0} muss eine Antwortdatei zur Verfügung gestellt werden." },
    { "INST-01003-ACTION", "Geben Sie eine gültige Antwortdatei an. Verwendung: setup.exe -s -response <Vollständiger Pfad zur Antwortdatei>" },

    { "INST-01004-INT", "Interner Fehler: Datei nicht gefunden: {0}." },
    { "INST-01004-CAUSE", "Seitendatendefinition {0} für Seite {1} nicht gefunden." },
    { "INST-01004-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01005-INT", "Interner Fehler: Es wurden mehrere Seiten gefunden, bei denen das Attribut \"{0}\" auf \"true\" gesetzt war." },
    { "INST-01005-CAUSE", "Das Attribut {0} darf nur für eine Seite auf \"true\" gesetzt sein." },
    { "INST-01005-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01006-INT", "Interner Fehler: Es wurde keine Seite gefunden, bei der das Attribut \"{0}\" auf \"true\" gesetzt war." },
    { "INST-01006-CAUSE", "Für mindestens eine Seite muss das Attribut \"{0}\" auf True gesetzt sein." },
    { "INST-01006-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01007-ERR", "Fehler: Ungültige Eingabe: \"{0}\"" },
    { "INST-01007-CAUSE", "Dieser Fehler wird durch eine ungültige Eingabe über die Befehlszeile ausgelöst" },
    { "INST-01007-ACTION", "Siehe Verwendung der Befehlszeile." },

    { "INST-01008-INT", "Interner Fehler: Vorgang nicht angegeben" },
    { "INST-01008-CAUSE", "Engine konnte keinen Vorgang finden, der in dieser Konfiguration ausgeführt werden kann." },
    { "INST-01008-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },


    { "INST-01009-ERR", "Fehler: Ungültige Kennzeichen für Vorgang \"{0}\": \"{1}\" angegeben" },
    { "INST-01009-CAUSE", "Die vom Benutzer über die Befehlszeile angegebenen Flags werden nicht unterstützt für diesen Vorgang: {0} "},
    { "INST-01009-ACTION", "Siehe Verwendung der Befehlszeile." },

    { "INST-01010-INT", "Interner Fehler: Parse-Fehler: {0}" },
    { "INST-01010-CAUSE", "Ein Parse-Fehler ist aufgetreten. Die Datei: \"{0}\" hat nicht das richtige Format." },
    { "INST-01010-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01011-INT", "Interner Fehler: Mehr als ein inkompatibler Vorgang angegeben: \"{0}\", \"{1}\"" },
    { "INST-01011-CAUSE", "Nicht kompatibler Vorgang angegeben" },
    { "INST-01011-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01012-INT", "Interner Fehler: Es wurden mehrere inkompatible Modi gleichzeitig angegeben: \"{0}\", \"{1}\"" },
    { "INST-01012-CAUSE", "Nicht kompatible Modi angegeben" },
    { "INST-01012-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01013-INT", "Interner Fehler: Der Standardmodus wurde nicht angegeben für den Vorgang: {0}" },
    { "INST-01013-CAUSE", "Standardmodus nicht angegeben" },
    { "INST-01013-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01014-INT", "Interner Fehler: Der Standardvorgang wurde nicht angegeben." },
    { "INST-01014-CAUSE", "Es wurde kein Standardmodus angegeben" },
    { "INST-01014-ACTION", "Wenden Sie sich mit den folgenden Logdateien an Oracle Support Services: {0}\n{1}." },

    { "INST-01015-INT", "Interner Fehler: Zyklische Referenzen auf Seite: \"{0}\" gefunden. Prüfen Sie die Datei: \"{1}\"." },
    { "INST-01015-CAUSE", "Es wurden zyklische Verweise auf andere Seiten in der Seitendatendatei gefunden: {0}" },
    { "INST-01015-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01016-INT", "Interner Fehler: Mehrere Referenzen auf Seite: \"{0}\" im Abschnitt \"{1}\" für Seite: \"{2}\" gefunden" },
    { "INST-01016-CAUSE", "Oracle Install Engine unterstützt multiple Folgeseitenverweise nicht." },
    { "INST-01016-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01017-INT", "Interner Fehler: Für die folgenden Seiten ist keine standardmäßige nächste Seite angegeben: \"{0}\"" },
    { "INST-01017-CAUSE", "Für jede Seite ist eine Standardfolgeseite erforderlich." },
    { "INST-01017-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01018-INT", "Interner Fehler: Doppelte Definition für Seiten: \"{0}\" gefunden." },
    { "INST-01018-CAUSE", "Doppelte Definition von Seiten ermittelt." },
    { "INST-01018-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01019-INT", "Interner Fehler: Nächste Seitenfolge für die folgenden Seiten nicht angegeben: \"{0}\"." },
    { "INST-01019-CAUSE", "Wenn auf diese Seite mehrere Folgeseiten folgen, ist eine Folgeseitensequenz erforderlich, um den Seitenfluss zu definieren." },
    { "INST-01019-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01020-INT", "Interner Fehler: Seitendefinition nicht gefunden für: \"{0}\"." },
    { "INST-01020-CAUSE", "Für jede Seite muss die entsprechende Seitendefinition in der Seitendatendatei enthalten sein." },
    { "INST-01020-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01021-INT", "Interner Fehler: Seitenname nicht angegeben für Datei: \"{0}\"." },
    { "INST-01021-CAUSE", "Seitenname nicht angegeben" },
    { "INST-01021-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01022-INT", "Interner Fehler: Nicht übereinstimmender Seitenname. Angegebene Namen: \"{0}\" und \"{1}\"." },
    { "INST-01022-CAUSE", "Nicht übereinstimmender Seitenname" },
    { "INST-01022-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01023-INT", "Interner Fehler: Verwendung kann nicht abgerufen werden" },
    { "INST-01023-CAUSE", "Für die folgende Option sind keine Informationen zur Verwendung verfügbar: {0}. Weitere Hilfe erhalten Sie bei Oracle Support Services." },
    { "INST-01023-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01024-WRN", "Ungültige Checkpoint-Datei: {0}." },
    { "INST-01024-CAUSE", "Die vorhandene Checkpoint-Datei hat ein falsches Format." },
    { "INST-01024-ACTION", "Löschen Sie die ungültige Checkpoint-Datei: {0}" },

    { "INST-01025-WRN", "Ungültige Checkpoint-Datei: {0}. Release und/oder Version des Produkts im Checkpoint entsprechen nicht dem aktuellen Produkt. {1}." },
    { "INST-01025-CAUSE", "Die Checkpoint-Datei ist für das aktuelle Release/die aktuelle Version nicht gültig." },
    { "INST-01025-ACTION", "Löschen Sie die ungültige Checkpoint-Datei" },

    { "INST-01026-ERR", "Fehler beim Parsen der Antwortdatei bei Zeilennummer: {0} - {1}" },
    { "INST-01026-CAUSE", "Die Antwortdatei ist möglicherweise beschädigt oder enthält Fehler" },
    { "INST-01026-ACTION", "Korrigieren Sie die Fehler in der Antwortdatei, und wiederholen Sie den Installationsvorgang.\nStellen Sie sicher, dass die Abschnittsnamen in eckigen Klammern stehen." },

    { "INST-01027-ERR", "Abschnittsname darf nicht leer sein und muss in eckigen Klammern stehen." },
    { "INST-01027-CAUSE", "Die Antwortdatei ist keine gültige Antwortdatei. Der Abschnittsname wurde nicht oder nicht korrekt angegeben." },
    { "INST-01027-ACTION", "Die Antwortdateien sind in 4 Abschnitte unterteilt: ENGINE, GENERIC, SYSTEM und APPLICATIONS. \nJeder Abschnitt muss in eckigen Klammern stehen, und die entsprechenden Einträge müssen unter dem Abschnitt stehen (Beispiel: [Generic]). Prüfen Sie die Abschnittsnamen."},

    { "INST-01028-ERR", "Fehler: Es wurde kein Abschnitt definiert." },
    { "INST-01028-CAUSE", "Für die Antwortdatei wurden keinerlei gültige Bereiche angegeben. Die Antwortdatei gliedert sich in 4 Bereiche, und zwar: ENGINE, GENERIC, SYSTEM und APPLICATIONS.\nAlle Bereichsnamen werden in eckigen Klammern angegeben." },
    { "INST-01028-ACTION", "Prüfen Sie die angegebenen Antwortdateien auf gültige Bereichsnamen und auf Syntaxfehler" },

    { "INST-01029-ERR", "Parse-Fehler bei Antwortdatei: Es wurde kein Gleichheitssymbol \"=\" gefunden" },
    { "INST-01029-CAUSE", "Das Format der Wertbestimmung einer Variablen in einer Antwortdatei ist VARIABLE_NAME=VALUE. Das Gleichheitszeichen \"=\" fehlte" },
    { "INST-01029-ACTION", "Korrigieren Sie die Antwortdatei, so dass Variablenwerte im Format VARIABLE_NAME=VALUE bestimmt werden. Fügen Sie, wo nötig, ein Gleichheitszeichen \"=\" an der korrekten Position ein" },

    { "INST-01030-ERR", "Parse-Fehler bei Antwortdatei" },
    { "INST-01030-CAUSE", "Die Variable {0} wurde nicht in der Antwortdatei gefunden" },
    { "INST-01030-ACTION", "Bestimmen Sie die Variable in der Antwortdatei. Die zur Bestimmung einer Variable anzuwendende Syntax ist VARIABLE_NAME=VALUE" },

    { "INST-01031-WRN", "Parsing-Warnung für Antwortdatei. Kein Wert gefunden. Wird ignoriert." },
    { "INST-01031-CAUSE", "Die Variable {0} wurde in der Antwortdatei vorgefunden. Da ihr aber kein Wert zugewiesen war, wurde sie beim Parsen der Antwortdatei ignoriert." },
    { "INST-01031-ACTION", "Geben Sie den entsprechenden Wert an." },

    { "INST-01032-INT", "Interner Fehler: Configuration Manager konnte nicht erstellt werden." },
    { "INST-01032-CAUSE", "Die folgenden Konfigurationsdateien sind nicht korrekt: {0}" },
    { "INST-01032-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01033-INT", "Interner Fehler: Schwerwiegender Fehler beim Laden von Konfigurationsaktionen aufgetreten." },
    { "INST-01033-CAUSE", "Die angegebenen Speicherorte für Konfigurationsaktionen sind ungültig\n:{0}" },
    { "INST-01033-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01034-INT", "Interner Fehler: Schwerwiegender Fehler beim Veröffentlichen von Konfigurationsaktionen aufgetreten." },
    { "INST-01034-CAUSE", "Konfigurationsaktionen sind nicht korrekt\n:{0}" },
    { "INST-01034-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01035-INT", "Interner Fehler: Schwerwiegender Fehler beim Laden von Konfigurationsaktionen aufgetreten." },
    { "INST-01035-CAUSE", "Konfigurationsaktionen sind nicht korrekt\n:{0}" },
    { "INST-01035-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01036-INT", "Interner Fehler: Schwerwiegender Fehler beim Festlegen von Daten für Konfigurationsaktionen aufgetreten." },
    { "INST-01036-CAUSE", "Für Aktion: {1} erforderliche Variable: {0} nicht gefunden." },
    { "INST-01036-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01037-INT", "Interner Fehler: Schwerwiegender Fehler beim Initialisieren von Daten für Konfigurationsaktion aufgetreten." },
    { "INST-01037-CAUSE", "Für Aktion: {1} erforderliche Variable: {0} nicht initialisiert." },
    { "INST-01037-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01038-INT", "Interner Fehler: Schwerwiegender Fehler beim Laden von Konfigurationsaktion aufgetreten: {0}." },
    { "INST-01038-CAUSE", "Klasse: {0} nicht gefunden." },
    { "INST-01038-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01039-INT", "Interner Fehler: Schwerwiegender Fehler bei der Ausführung von Gültigkeitsdauermethoden für Konfigurationsaktionen aufgetreten." },
    { "INST-01039-CAUSE", "Lifecycle-Fehler" },
    { "INST-01039-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01040-INT", "Interner Fehler: Beim Kopieren der Dateien an den folgenden Speicherort ist ein Fehler aufgetreten: {0}.\n Die Installation kann nicht fortgesetzt werden." },
    { "INST-01040-CAUSE", "Fehler beim Kopieren von Dateien" },
    { "INST-01040-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01041-ERR", "Speicherort der Antwortdatei: {0} kann nicht gelesen werden." },
    { "INST-01041-CAUSE", "Die Antwortdatei existiert nicht oder sie verfügt nicht über die erforderlichen Leseberechtigungen. Der Pfad der Antwortdatei enthält Sonderzeichen." },
    { "INST-01041-ACTION", "Stellen Sie sicher, dass die Antwortdatei vorhanden und lesbar ist. Der Antwortdateipfad darf keine Sonderzeichen enthalten.\nEs sind nur alphanumerische Zeichen, _, Punkt und Leerzeichen zulässig." },

    { "INST-01042-ERR", "Beim Lesen der Antwortdatei ist ein Fehler aufgetreten." },
    { "INST-01042-CAUSE", "Die Antwortdatei existiert nicht am angegebenen Speicherort. Die Antwortdatei hat ein unzulässiges Format." },
    { "INST-01042-ACTION", "Stellen Sie sicher, dass die Antwortdatei vorhanden ist. Prüfen Sie, ob die Antwortdatei das richtige Format aufweist. Antwortdateien sind in 4 Bereiche unterteilt, und zwar: ENGINE, GENERIC, SYSTEM und APPLICATIONS. \nJeder Bereich muss von eckigen Klammern umschlossen werden; die entsprechenden Einträge müssen in den jeweiligen Bereichen angegeben werden." },

    { "INST-01043-INT", "Interner Fehler: Speicherort der Antwortdatei nicht definiert." },
    { "INST-01043-CAUSE", "Der dem Schreiber angegebene Speicherort ist leer." },
    { "INST-01043-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01044-ERR", "Speicherort der Antwortdatei: {0} ist schreibgeschützt." },
    { "INST-01044-CAUSE", "Die angegebene Datei existiert bereits oder der Benutzer verfügt nicht über die erforderlichen Schreibberechtigungen für den angegebenen Speicherort. Der Pfad der Antwortdatei enthält Sonderzeichen." },
    { "INST-01044-ACTION", "Prüfen Sie, ob der Speicherort der Antwortdatei beschrieben werden kann. Der Pfad der Antwortdatei darf keine Sonderzeichen enthalten.\nEs sind nur alphanumerische Zeichen, _, der Punkt und das Leerzeichen zulässig."},

    { "INST-01045-WRN", "Parse-Fehler der Antwortdatei: Abschnittsname \"{0}\" ist ungültig." },
    { "INST-01045-CAUSE", "Abschnitt \"{0}\" ist nicht vorhanden." },
    { "INST-01045-ACTION", "Stellen Sie sicher, dass der Bereichsname einer der folgenden Namen ist: 1. ENGINE 2. GENERIC 3. SYSTEM 4. APPLICATIONS" },

    { "INST-01046-INT", "Interner Fehler: Ungültige Installations-Session." },
    { "INST-01046-CAUSE", "Das Datenmodell ist leer." },
    { "INST-01046-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01047-ERR", "Vollautomatische Installation kann nicht fortgesetzt werden, Fehler {0}." },
    { "INST-01047-CAUSE", "Die in der Antwortdatei vorhandenen Daten reichen nicht aus, um die Installation abzuschließen. Die in der Antwortdatei bereitgestellten Daten sind nicht korrekt oder haben nicht alle Validierungen bestanden." },
    { "INST-01047-ACTION", "Geben Sie die angezeigten Informationen in die Antwortdatei ein, und starten Sie die Installation erneut. Prüfen und ändern Sie die in der Antwortdatei angegebenen Werte, und starten Sie die Installation erneut. " },

    { "INST-01048-INT", "Interner Fehler: Die automatische Installation wird abgebrochen." },
    { "INST-01048-CAUSE", "Fehler bei der Durchführung einer automatischen Installation" },
    { "INST-01048-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01049-ERR", "Beim Erstellen der Seitenfolge ist ein Problem aufgetreten. Antwortdateidaten sind unvollständig.\nFehler: {0}" },
    { "INST-01049-CAUSE", "Die in der Antwortdatei zur Verfügung gestellten Daten reichen nicht aus, um diese Installation zu beenden." },
    { "INST-01049-ACTION", "Geben Sie die angezeigten Informationen in die Antwortdatei ein, und starten Sie die Installation erneut. " },

    { "INST-01050-INT", "Einige erforderliche Voraussetzungen für diese Installation sind nicht erfüllt. Die Installation kann nicht fortgesetzt werden" },
    { "INST-01050-CAUSE", "Die Antwortdatei existiert nicht am angegebenen Speicherort. Die Antwortdatei hat ein unzulässiges Format." },
    { "INST-01050-ACTION", "Stellen Sie sicher, dass die Antwortdatei vorhanden ist. Prüfen Sie, ob die Antwortdatei das richtige Format aufweist. Antwortdateien sind in 4 Bereiche unterteilt, und zwar: ENGINE, GENERIC, SYSTEM und APPLICATIONS. \nJeder Bereich muss von eckigen Klammern umschlossen werden; die entsprechenden Einträge müssen in den jeweiligen Bereichen angegeben werden." },

    { "INST-01051-NOT", "Einige erforderliche Voraussetzungen für diese Installation sind nicht erfüllt. Die Installation kann nicht fortgesetzt werden" },
    { "INST-01051-CAUSE", "Prüfung auf Voraussetzungen nicht erfolgreich: {0}" },
    { "INST-01051-ACTION", "Betrachten Sie die nicht erfolgreiche Prüfung auf Voraussetzungen, und korrigieren Sie die erforderlichen Elemente. Danach starten Sie die Installation neu. "},

    { "INST-01052-INT", "Fehler: Eigenschaft: {0} gehört nicht zum Abschnitt: {1}. Sie wird ignoriert." },
    { "INST-01052-CAUSE", "Alle Variablen in den Antwortdateien sind mit einem gültigen Abschnitt verknüpft. Die in der Antwortdatei angegebene Variable gehört nicht zu dem Abschnitt, in dem sie angezeigt wird." },
    { "INST-01052-ACTION", "Prüfen Sie, ob die Variable tatsächlich ein gültiger Eigenschaftsname ist und sich im korrekten Bereich befindet." },

    { "INST-01053-NOT", "[CONFIG]:: AKTION: {0} wird ausgeführt" },
    { "INST-01053-CAUSE", "" },
    { "INST-01053-ACTION", "" },

    { "INST-01054-NOT", "[CONFIG]:: SCHRITT {0} wird ausgeführt" },
    { "INST-01054-CAUSE", "" },
    { "INST-01054-ACTION", "" },

    { "INST-01055-TRACE", "Konfigurationsverzeichnis: {0} ist nicht vorhanden." },
    { "INST-01055-CAUSE", "Konfigurationsaktionen werden aus dem Konfigurationsverzeichnis geladen, wenn es im Shiphome vorhanden ist. Das Verzeichnis ist nicht vorhanden." },
    { "INST-01055-ACTION", "" },

    { "INST-01056-WRN", "Die Datei: {0} kann nicht als Konfigurationsaktion geladen werden." },
    { "INST-01056-CAUSE", "Das Konfigurations-Framework lädt die Konfigurationsaktionen aus Jar- oder Xml-Dateien. Diese Datei stellt keine Konfigurationsaktion dar." },
    { "INST-01056-ACTION", "Korrigieren Sie die Datei, und wiederholen Sie den Vorgang" },

    { "INST-01057-WRN", "Ungültige Logebene: {0} wurde angegeben." },
    { "INST-01057-CAUSE", "Folgende Logging-Ebenen können in der Befehlszeile angegeben werden: INFO, ERROR, DEBUG" },
    { "INST-01057-ACTION", "Geben Sie eine gültigen Logebene an." },

    { "INST-01058-NOT", "Logebene wurde geändert in: {0}" },
    { "INST-01058-CAUSE", "" },
    { "INST-01058-ACTION", "" },

    { "INST-01059-NOT", "Die folgenden Checks werden vom Voraussetzungs-Checker erneut überprüft:\n{0}??" },
    { "INST-01059-CAUSE", "" },
    { "INST-01059-ACTION", "" },

    { "INST-01060-NOT", "Fehler: Prüfung auf Voraussetzungen: {0} war nicht erfolgreich." },
    { "INST-01060-CAUSE", "Prüfung auf Voraussetzungen: {0} war nicht erfolgreich" },
    { "INST-01060-ACTION", "Korrigieren Sie die nicht erfüllten Voraussetzungen, und wiederholen Sie den Vorgang" },

    { "INST-01061-NOT", "Warnung: Ein optionaler Voraussetzungs-Check: {0} war nicht erfolgreich.??" },
    { "INST-01061-CAUSE", "" },
    { "INST-01061-ACTION", "" },

    { "INST-01062-ERR", "Für den Bestandsverzeichniszeiger wurde der ungültige Speicherort: {0} in der Befehlszeile eingegeben." },
    { "INST-01062-CAUSE", "Die Pointer-Datei für das Bestandsverzeichnis existiert nicht. Das für das Bestandsverzeichnis bestimmte Verzeichnis kann nicht erstellt werden." },
    { "INST-01062-ACTION", "Erstellen Sie eine gültige Bestandsverzeichnis-Pointer-Datei an dem in der Befehlszeile angegebenen Speicherort. Die Bestandsverzeichnis-Pointer-Datei ist eine Eigenschaftsdatei, die zwei Einträge enthält: \ninventory_loc=<Verzeichnis, in dem das neue Bestandsverzeichnis existiert oder erstellt werden soll>\nGROUP=<Gruppe des installierenden Benutzers>" },

    { "INST-01063-ERR", "Ungültiges zentrales Bestandsverzeichnis: {0}." },
    { "INST-01063-CAUSE", "Das für das Bestandsverzeichnis bestimmte Verzeichnis kann nicht erstellt werden." },
    { "INST-01063-ACTION", "Stellen Sie ein beschreibbares Verzeichnis für das Bestandsverzeichnis zur Verfügung." },

    { "INST-01064-INT", "Wert für Oracle Home wurde vom Installer nicht festgelegt." },
    { "INST-01064-CAUSE", "Der erforderliche Wert \"Oracle Home\" wurde nicht angegeben" },
    { "INST-01064-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01065-INT", "Die für Aktion: {1} erforderliche Library: {0} wurde nicht gefunden." },
    { "INST-01065-CAUSE", "Erforderliche Library nicht gefunden" },
    { "INST-01065-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01066-INT", "Konfigurationsdatenspeicher nicht gefunden." },
    { "INST-01066-CAUSE", "Erforderlicher Konfigurationsdatenspeicher nicht gefunden" },
    { "INST-01066-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01067-INT", "Fehler beim Laden der Konfigurationsaktionen aus Datei: {0}" },
    { "INST-01067-CAUSE", "Probleme beim Laden der Konfigurationsaktionen" },
    { "INST-01067-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },

    { "INST-01068-NOT", "Für diese Installation wurden keine Konfigurationen definiert."},
    { "INST-01068-CAUSE", "" },
    { "INST-01068-ACTION", "" },

    { "INST-01069-INT", "Interner Fehler: Konfigurationsaktion kann nicht geladen werden: {0}" },
    { "INST-01069-CAUSE", "Klasse nicht gefunden: {0}" },
    { "INST-01069-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" },
    
    { "INST-01070-INT", "Interner Fehler: Entry Point für Konfiguration nicht gefunden." },
    { "INST-01070-CAUSE", "Entry Point nicht gefunden" },
    { "INST-01070-ACTION", "Stellen Sie Oracle Support Services die folgenden Dateien zur Verfügung: \n\n\"{0}\"\n\"{1}\"" }

  };
}
