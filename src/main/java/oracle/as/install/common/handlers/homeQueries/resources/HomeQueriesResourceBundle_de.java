/*
 * Supplies the German-locale texts for installer error messages about home directories, component
 * checks and installation locations. Each error code appears as three keyed entries: the error
 * text, its cause and the suggested action. The entries live in one static table, which
 * `getContents` hands to the `ListResourceBundle` machinery. `ResourceBundle.getBundle` selects
 * this class when the requested locale is German. The lookup by key then happens in the inherited
 * `getString`/`getObject` methods, so this class holds data only and no logic of its own.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * Loaded by `ResourceBundle.getBundle` through its `_de` suffix, for German locales and their
 * variants such as `de_DE` when no more specific bundle exists. For any key this class does not
 * define, `ResourceBundle` continues the search in the parent bundle it has chained in, instead of
 * failing here at once. Extending `ListResourceBundle` means `handleGetObject` and `getKeys` are
 * inherited, and they operate on the pairs returned by `getContents`.
 */
public class HomeQueriesResourceBundle_de extends ListResourceBundle
{

	/**
	 * `ListResourceBundle` calls this lazily, on the first key lookup or key enumeration, rather
	 * than at construction. It copies the pairs into its own internal map, so the returned array
	 * is read at that point and not on every lookup. It returns the static field directly and
	 * builds no new array per call. Every instance of this bundle therefore sees the same table.
	 */
	@Override
	protected Object[][] getContents()
	{
		// Because the field is a static array initialized when the class loads, it is already
		// filled by the time the inherited loader first invokes this method. The loader throws a
		// `NullPointerException` if any key or value in the rows is null. Each row must therefore
		// keep exactly two non-null elements, key first.
		return contents;
	}

	public static final Object contents[][] = {
	{ "INST-07020-ERR", "Fehler beim Abrufen des {0}-Standardspeicherorts" },
	{ "INST-07020-CAUSE",
			"Unerwarteter Fehler beim Abrufen des Speicherorts des Standardverzeichnisses" },
	{ "INST-07020-ACTION", "Geben Sie einen g\u00FCltigen Wert an" },

	{ "INST-07021-ERR",
			"Fehler beim Abrufen verf\u00FCgbarer Oracle-Standardverzeichnisse" },
	{ "INST-07021-CAUSE",
			"Beim Abrufen verf\u00FCgbarer Oracle-Standardverzeichnisse ist ein unerwarteter Fehler aufgetreten" },
	{ "INST-07021-ACTION", "Geben Sie einen g\u00FCltigen Wert an" },

	{ "INST-07058-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07058-CAUSE",
			"Beim Validieren des Speicherortes f\u00FCr das Oracle Home ist ein unerwarteter Fehler aufgetreten" },
	{ "INST-07058-ACTION", "Geben Sie einen g\u00FCltigen Wert an" },

	{ "INST-07059-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07059-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home fehlt. Geben Sie einen g\u00FCltigen Speicherort f\u00FCr das Oracle Home an" },
	{ "INST-07059-ACTION", "" },

	{ "INST-07060-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07060-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home ist kein g\u00FCltiger Speicherort f\u00FCr ein {0}-Home" },
	{ "INST-07060-ACTION",
			"Geben Sie einen zul\u00E4ssigen Speicherort f\u00FCr das {0} Home an" },

	{ "INST-07072-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07072-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home ist ein vorhandenes Oracle Home" },
	{ "INST-07072-ACTION",
			"Geben Sie ein leeres oder nicht vorhandenes Verzeichnis an" },

	{ "INST-07073-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07073-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home ist kein g\u00FCltiger Speicherort f\u00FCr ein {0}-Home" },
	{ "INST-07073-ACTION",
			"Geben Sie ein leeres oder nicht vorhandenes Verzeichnis oder einen g\u00FCltigen Speicherort f\u00FCr ein {0}-Home an" },

	{ "INST-07096-ERR",
			"Erforderliche Komponente im Oracle Home nicht gefunden" },
	{ "INST-07096-CAUSE",
			"Eine oder mehrere der Komponenten, die f\u00FCr die gew\u00E4hlten Installationsoptionen erforderlich sind, fehlen m\u00F6glicherweise im Oracle Home" },
	{ "INST-07096-ACTION",
			"Geben Sie ein g\u00FCltiges Oracle Home mit allen erforderlichen Komponenten an" },

	{ "INST-07097-ERR", "Fehler beim \u00DCberpr\u00FCfen des Komponentennamens" },
	{ "INST-07097-CAUSE", "Angegebener Komponentenname ist nicht korrekt" },
	{ "INST-07097-ACTION", "Geben Sie einen g\u00FCltigen Komponentennamen an." },

	{ "INST-07098-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07098-CAUSE",
			"Komponente {0} ist im Oracle-Standardverzeichnis nicht verf\u00FCgbar, jedoch zur Konfiguration gew\u00E4hlt." },
	{ "INST-07098-ACTION",
			"Heben Sie Auswahl dieser Komponente f\u00FCr die Konfiguration auf" },

	{ "INST-07099-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07099-CAUSE",
			"Komponenten {0} sind im Oracle-Standardverzeichnis nicht verf\u00FCgbar, jedoch zur Konfiguration gew\u00E4hlt." },
	{ "INST-07099-ACTION",
			"Heben Sie die Auswahl dieser Komponenten f\u00FCr die Konfiguration auf" },

	{ "INST-07124-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07124-CAUSE",
			"Komponente {0} ist im Oracle-Standardverzeichnis nicht verf\u00FCgbar, jedoch zur Installation gew\u00E4hlt." },
	{ "INST-07124-ACTION",
			"Heben Sie die Auswahl dieser Komponente auf" },

	{ "INST-07125-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07125-CAUSE",
			"Komponenten {0} sind im Oracle-Standardverzeichnis nicht verf\u00FCgbar, jedoch zur Installation gew\u00E4hlt." },
	{ "INST-07125-ACTION",
			"Heben Sie die Auswahl dieser Komponenten auf" },

	{ "INST-07290-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07290-CAUSE",
			"Das angegebene Middleware Home-Verzeichnis enth\u00E4lt bereits ein {0}-Standardverzeichnis. Unter einem Middleware Home-Verzeichnis kann nur ein {0}-Standardverzeichnis vorhanden sein." },
	{ "INST-07290-ACTION",
			"Geben Sie ein anderes Middleware-Standardverzeichnis an" },

	{ "INST-07291-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07291-CAUSE",
			"Der angegebene Name der Top-Komponente ist null." },
	{ "INST-07291-ACTION",
			"Geben Sie einen g\u00FCltigen Komponentennamen an." },

	{ "INST-07292-ERR",
			"Fehler beim Validieren des Middleware-Standardverzeichnisses" },
	{ "INST-07292-CAUSE",
			"Angegebenes Middleware-Standardverzeichnis ist kein g\u00FCltiger Speicherort. Geben Sie ein g\u00FCltiges Middleware-Standardverzeichnis an" },
	{ "INST-07292-ACTION",
			"Geben Sie ein g\u00FCltiges Middleware-Standardverzeichnis an." },

	{ "INST-07308-ERR",
			"Oracle Universal Content Management ist bereits installiert und konfiguriert an Speicherort {0}" },
	{ "INST-07308-CAUSE",
			"Oracle Universal Content Management ist bereits installiert und konfiguriert an Speicherort {0}" },
	{ "INST-07308-ACTION",
			"W\u00E4hlen Sie entweder, dass nicht erneut konfiguriert werden soll, oder deinstallieren Sie Oracle Universal Content Management, und nehmen Sie dann die Neukonfiguration vor" },

	{ "INST-07307-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07307-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home befindet sich nicht im Middleware-Standardverzeichnis. Geben Sie einen g\u00FCltigen Speicherort f\u00FCr das Oracle Home an." },
	{ "INST-07307-ACTION", "" },

	{ "INST-07414-ERR", "Fehler beim Validieren von {0}" },
	{ "INST-07414-CAUSE", "Angegebener Wert f\u00FCr {0} ist ung\u00FCltig" },
	{ "INST-07414-ACTION",
			"Geben Sie einen g\u00FCltigen Wert f\u00FCr {0} an" },

	{ "INST-07415-ERR", "Fehler beim Validieren des Home-Typs" },
	{ "INST-07415-CAUSE", "Angegebener Home-Typ ist nicht korrekt" },
	{ "INST-07415-ACTION", "Geben Sie einen g\u00FCltigen Home-Typ an" },

	{ "INST-07416-ERR", "Fehler beim Validieren von {0}" },
	{ "INST-07416-CAUSE",
			"Beim Validieren von {0} ist ein unerwarteter Fehler aufgetreten" },
	{ "INST-07416-ACTION", "Geben Sie einen g\u00FCltigen Wert an" },

	{ "INST-07417-ERR", "Fehler beim Validieren von {0}" },
	{ "INST-07417-CAUSE",
			"{0} wurde nicht am angegebenen Speicherort {1} installiert. Geben Sie einen anderen Speicherort an" },
	{ "INST-07417-ACTION", "Geben Sie einen anderen Wert f\u00FCr {0} an" },

	{ "INST-07520-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07520-CAUSE",
			"Geben Sie einen g\u00FCltigen Wert f\u00FCr das {0}-Standardverzeichnis ein" },
	{ "INST-07520-ACTION", "" },

	{ "INST-07521-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07521-CAUSE",
			"Das angegebene {0}-Standardverzeichnis ist nicht vorhanden" },
	{ "INST-07521-ACTION",
			"Geben Sie ein vorhandenes {0}-Standardverzeichnis an" },

	{ "INST-07522-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07522-CAUSE",
			"Das festgelegte {0}-Standardverzeichnis verf\u00FCgt nicht \u00FCber Lese-/Schreibberechtigungen" },
	{ "INST-07522-ACTION",
			"Geben Sie Lese-/Schreibberechtigungen f\u00FCr das {0}-Standardverzeichnis an" },

	{ "INST-07523-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07523-CAUSE",
			"Das angegebene {0}-Standardverzeichnis ist entweder ung\u00FCltig oder leer" },
	{ "INST-07523-ACTION",
			"Geben Sie ein g\u00FCltiges {0}-Standardverzeichnis ein" },

	{ "INST-07524-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07524-CAUSE",
			"Das festgelegte {0}-Standardverzeichnis ist kein g\u00FCltiger Speicherort" },
	{ "INST-07524-ACTION",
			"Geben Sie ein g\u00FCltiges {0}-Standardverzeichnis ein" },

	{ "INST-07525-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07525-CAUSE",
			"Bei der Validierung des Speicherorts des {0}-Standardverzeichnisses ist ein unerwarteter Fehler aufgetreten" },
	{ "INST-07525-ACTION", "\u00DCberpr\u00FCfen Sie die Werte" },

	{ "INST-07526-ERR",
			"Fehler beim \u00DCberpr\u00FCfen des {0}-Standardverzeichnisses" },
	{ "INST-07526-CAUSE",
			"Das festgelegte {0}-Standardverzeichnis ist kein g\u00FCltiger Speicherort" },
	{ "INST-07526-ACTION",
			"Geben Sie ein g\u00FCltiges {0}-Standardverzeichnis ein" },

	{ "INST-07527-ERR",
			"Fehler beim Validieren des Middleware-Standardverzeichnisses" },
	{ "INST-07527-CAUSE",
			"Angegebenes Oracle Middleware-Standardverzeichnis verf\u00FCgt nicht \u00FCber die richtige Version von WebLogic Server" },
	{ "INST-07527-ACTION",
			"Geben Sie einen Speicherort des Oracle Middleware-Standardverzeichnisses an, der WebLogic Server mit einer unterst\u00FCtzten Version enth\u00E4lt" },

	{ "INST-07530-ERR",
			"Patch-Set-Komponente in Oracle Home-Verzeichnis gefunden" },
	{ "INST-07530-CAUSE",
			"Dieses Patch-Set wurde bereits auf das Oracle Home-Verzeichnis angewendet" },
	{ "INST-07530-ACTION",
			"Geben Sie ein Oracle Home-Verzeichnis an, auf das das Patch-Set noch nicht angewendet wurde." },

	{ "INST-07531-ERR",
			"Fehler beim Validieren des Inhalts des Oracle Home" },
	{ "INST-07531-CAUSE",
			"Das angegebene Oracle Home enth\u00E4lt {0} nicht." },
	{ "INST-07531-ACTION",
			"Um die vorhandene Version zu patchen, geben Sie ein Oracle Home-Verzeichnis an, das das oben angegebene Produkt enth\u00E4lt. Wenn Sie fortfahren, werden nur das Verzeichnis oracle_common sowie die gemeinsamen Komponenten beider Produkte gepatcht." },

	{ "INST-07532-ERR",
			"Fehler beim Validieren des Inhalts des Oracle Home" },
	{ "INST-07532-CAUSE",
			"Das angegebene Oracle Home enth\u00E4lt {0} nicht." },
	{ "INST-07532-ACTION",
			"Um die vorhandene Version zu patchen, geben Sie ein Oracle Home-Verzeichnis an, das das oben angegebene Produkt enth\u00E4lt. Wenn Sie fortfahren, werden nur das Verzeichnis oracle_common sowie die gemeinsamen Komponenten beider Produkte gepatcht." },

	{ "INST-07533-ERR",
			"Fehler beim Validieren des Middleware-Standardverzeichnisses" },
	{ "INST-07533-CAUSE",
			"Angegebenes Middleware-Standardverzeichnis fehlt." },
	{ "INST-07533-ACTION",
			"Geben Sie ein g\u00FCltiges Middleware-Standardverzeichnis an" },

	{ "INST-07534-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07534-CAUSE",
			"Der angegebene Speicherort f\u00FCr das Oracle Home befindet sich nicht im Middleware-Standardverzeichnis. Geben Sie nur einen Verzeichnisnamen f\u00FCr das Oracle Home an." },
	{ "INST-07534-ACTION",
			"Geben Sie einen anderen Speicherort f\u00FCr das Oracle Home an, der sich im Middleware-Standardverzeichnis befindet." },

	{ "INST-07536-ERR",
			"Fehler beim Validieren des Speicherortes f\u00FCr das Oracle Home" },
	{ "INST-07536-CAUSE",
			"Im angegebenen Middleware-Standardverzeichnis sind nicht die erforderlichen Oracle Home-Verzeichnisse installiert. Die Oracle Home-Verzeichnisse f\u00FCr die folgenden Komponenten sind nicht installiert: {0}." },
	{ "INST-07536-ACTION",
			"Geben Sie ein anderes Middleware-Standardverzeichnis an, oder installieren Sie die erforderlichen Oracle-Produkte, und wiederholen Sie die Installation." },

	{ "INST-07539-ERR", "{0} in Oracle Home-Verzeichnis gefunden" },
	{ "INST-07539-CAUSE",
			"Dieses Oracle Home-Verzeichnis enth\u00E4lt bereits eine Version von {0}, die nicht von dieser Installation aktualisiert werden kann" },
	{ "INST-07539-ACTION",
			"Geben Sie entweder ein neues Oracle Home-Verzeichnis oder ein Oracle Home-Verzeichnis an, das von diesem Installationsprogramm aktualisiert werden kann." },

	{ "INST-07540-ERR", "Abh\u00E4ngige Featuresets fehlen in {0}" },
	{ "INST-07540-CAUSE",
			"Geben Sie ein g\u00FCltiges {0} ein, das alle erforderlichen abh\u00E4ngigen Featuresets enth\u00E4lt " },
	{ "INST-07540-ACTION", "" },

	{ "INST-07541-ERR",
			"Fehler beim Validieren der Featureset-Abh\u00E4ngigkeiten in {0}" },
	{ "INST-07541-CAUSE", "Unerwarteter Fehler" },
	{ "INST-07541-ACTION", "" },

	{ "INST-07542-ERR",
			"Fehler beim Validieren des Oracle Home-Verzeichnisses." },
	{ "INST-07542-CAUSE",
			"Verteilerdatei {0} ist im angegebenen Oracle Home nicht installiert." },
	{ "INST-07542-ACTION",
			"W\u00E4hlen Sie ein anderes Oracle Home-Verzeichnis." },

	{ "INST-07543-ERR",
			"Fehler beim Validieren des Oracle Home-Verzeichnisses." },
	{ "INST-07543-CAUSE",
			"{0} kann nicht in einem Oracle Home installiert werden, in dem bereits {1} installiert ist." },
	{ "INST-07543-ACTION",
			"W\u00E4hlen Sie ein anderes Oracle Home-Verzeichnis." }
	};
}
