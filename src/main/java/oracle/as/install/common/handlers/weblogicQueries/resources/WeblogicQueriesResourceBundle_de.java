/*
 * German-language message table for installer checks against a WebLogic administration server, its
 * home directories, instances, components and domains. Each message ID has up to three entries,
 * whose keys end in -ERR, -CAUSE and -ACTION, giving the error summary, its cause and the remedy.
 * Many texts carry a {0} placeholder, filled in by whoever formats the message. Umlauts are
 * written as Unicode escapes, so the source stays plain ASCII. Because the class name ends in _de,
 * ResourceBundle.getBundle selects this class for German locales, and a key not found here is
 * looked up in the parent bundle. ListResourceBundle reads the table through getContents only when
 * the first lookup happens.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * Resource Bundle for <code> WeblogicQueriesResourceBundle_de </code>
 */

public class WeblogicQueriesResourceBundle_de extends ListResourceBundle
{
    /**
     * Resource Bundle Constructor
     */
    public WeblogicQueriesResourceBundle_de()
    {
    }

    /**
     * Returns the contents of Resource Bundle
     */

    protected Object[][] getContents()
    {
        // The static array itself is returned, not a copy. ListResourceBundle walks it once, on
        // the first lookup, and puts every pair into its own hash map, so later lookups never read
        // the array again. Each row must hold exactly a key and a value, in that order. A null key
        // or null value makes that first load throw NullPointerException. If a key appears twice,
        // the pair read last replaces the earlier one, so every new message ID needs keys not
        // already in the table.
        return contents;
    }

    /**
     * contents of this resource bundle.
     */

    public static final Object contents[][] = {

            { "INST-07240-ERR",
                    "Fehler beim Abrufen von {0}-Komponenten aus dem Oracle WebLogic Middleware Administration Server." },
            { "INST-07240-CAUSE",
                    "Fehler beim Abrufen von {0}-Komponenten aus dem Oracle WebLogic Middleware Administration Server." },
            { "INST-07240-ACTION",
                    "Pr\u00fcfen Sie die angegebenen Zugangsdaten. Stellen Sie sicher, dass der Oracle WebLogic Middleware-Administrationsserver hochgefahren ist und dass Hostname, Port, Benutzername und Administrationskennwort korrekt sind." },

            { "INST-07241-ERR",
                    "Fehler beim Abrufen der Verbindung mit Oracle WebLogic Middleware Administration Server" },
            { "INST-07241-CAUSE",
                    "Verbindung mit Oracle WebLogic Middleware Administration Server nicht m\u00f6glich. Eingegebene Daten sind null oder enthalten ung\u00fcltige Zeichen" },
            { "INST-07241-ACTION",
                    "Stellen Sie sicher, dass der Middleware-Administrationsserver hochgefahren ist und dass Hostname, Port, Benutzername und Administrationskennwort korrekt sind" },

            { "INST-07242-ERR",
                    "Fehler beim Abrufen der Verbindung mit Oracle WebLogic Middleware Administration Server" },
            { "INST-07242-CAUSE",
                    "Verbindung mit Oracle WebLogic Middleware Administration Server kann nicht hergestellt werden." },
            { "INST-07242-ACTION",
                    "Stellen Sie sicher, dass der Oracle Middleware-Administrationsserver hochgefahren ist und Hostname, Port, Benutzername und Administrationskennwort korrekt sind" },

            { "INST-07243-ERR",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Hostname fehlt." },
            { "INST-07243-CAUSE",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Hostname fehlt." },
            { "INST-07243-ACTION", "Geben Sie einen g\u00fcltigen Hostnamen ein" },

            { "INST-07244-ERR",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Port-Nummer fehlt." },
            { "INST-07244-CAUSE",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Port-Nummer fehlt." },
            { "INST-07244-ACTION", "Geben Sie einen g\u00fcltigen Port ein" },

            { "INST-07245-ERR",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Adminbenutzername fehlt." },
            { "INST-07245-CAUSE",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver nicht m\u00f6glich. Adminbenutzername fehlt." },
            { "INST-07245-ACTION", "Geben Sie einen g\u00fcltigen Admin-Benutzernamen ein" },

            { "INST-07246-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07246-CAUSE",
                    "Geben Sie einen g\u00fcltigen Wert f\u00fcr das {0}-Standardverzeichnis ein" },

            { "INST-07246-ACTION",
                    ""},

            { "INST-07247-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07247-CAUSE",
                    "Der angegebene Speicherort des {0}-Standardverzeichnisses ist nicht g\u00fcltig oder fehlt" },
            { "INST-07247-ACTION",
                    "Geben Sie ein g\u00fcltiges {0}-Standardverzeichnis ein" },

            { "INST-07248-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07248-CAUSE",
                    "Das festgelegte {0}-Standardverzeichnis ist kein g\u00fcltiger Speicherort" },
            { "INST-07248-ACTION",
                    "Geben Sie ein g\u00fcltiges {0}-Standardverzeichnis ein" },

            { "INST-07249-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07249-CAUSE",
                    "Bei der Validierung des Speicherorts des {0}-Standardverzeichnisses ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07249-ACTION", "\u00dcberpr\u00fcfen Sie die Werte" },

            { "INST-07250-ERR",
                    "Fehler beim Validieren des Middleware-Standardverzeichnisses und des WebLogic-Standardverzeichnisses" },
            { "INST-07250-CAUSE",
                    "Angegebenes WebLogic-Standardverzeichnis ist nicht dem angegebenen Middleware-Standardverzeichnis zugeordnet" },
            { "INST-07250-ACTION",
                    "Geben Sie ein WebLogic-Standardverzeichnis ein, das dem angegebenen Oracle Middleware-Standardverzeichnis zugeordnet ist" },

            { "INST-07251-ERR",
                    "Fehler beim Validieren des Middleware-Standardverzeichnisses und des WebLogic-Standardverzeichnisses" },
            { "INST-07251-CAUSE",
                    "Bei der Validierung des Oracle Middleware-Standardverzeichnisses und des WebLogic-Standardverzeichnisses ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07251-ACTION", "\u00dcberpr\u00fcfen Sie die Werte" },

            { "INST-07252-ERR",
                    "Fehler beim Ermitteln des Middleware-Standardverzeichnisses und des WebLogic-Standardverzeichnisses" },
            { "INST-07252-CAUSE",
                    "Beim Ermitteln des Oracle Middleware-Standardverzeichnisses und des WebLogic-Standardverzeichnisses ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07252-ACTION", "\u00dcberpr\u00fcfen Sie die Werte" },

            { "INST-07253-ERR", "Fehler beim \u00dcberpr\u00fcfen des Instanznamens" },
            { "INST-07253-CAUSE",
                    "Der festgelegte Instanzname ist kein g\u00fcltiger Instanzname" },
            { "INST-07253-ACTION",
                    "Geben Sie einen g\u00fcltigen Instanznamen ein, der mit dem festgelegten Instanzstandardverzeichnis verkn\u00fcpft ist" },

            { "INST-07254-ERR", "Fehler beim \u00dcberpr\u00fcfen des Instanznamens" },
            { "INST-07254-CAUSE",
                    "Bei der Validierung des Instanznamens ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07254-ACTION", "\u00dcberpr\u00fcfen Sie die Werte" },

            { "INST-07255-ERR", "Fehler beim \u00dcberpr\u00fcfen des Instanznamens" },
            { "INST-07255-CAUSE", "Instanzname ist falsch" },
            { "INST-07255-ACTION", "Geben Sie einen g\u00fcltigen Wert f\u00fcr den Instanznamen ein" },

            { "INST-07256-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Komponentennamens" },
            { "INST-07256-CAUSE", "Validierung des Komponententyps nicht erfolgreich" },
            { "INST-07256-ACTION", "Geben Sie einen g\u00fcltigen Wert f\u00fcr den {0}-Komponentennamen ein" },

            { "INST-07257-ERR", "Fehler beim \u00dcberpr\u00fcfen des Komponententyps" },
            { "INST-07257-CAUSE", "Validierung des Komponententyps nicht erfolgreich" },
            { "INST-07257-ACTION",
                    "Geben Sie einen g\u00fcltigen Wert f\u00fcr den Komponententyp ein" },

            { "INST-07258-ERR", "Fehler beim \u00dcberpr\u00fcfen des Komponentennamens" },
            { "INST-07258-CAUSE",
                    "Bei der Validierung des Komponentennamens ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07258-ACTION", "Pr\u00fcfen Sie den Speicherort des Instanzstandardverzeichnisses" },

            { "INST-07259-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Komponentennamens" },
            { "INST-07259-CAUSE",
                    "Der angegebene Wert f\u00fcr den {0}-Komponentennamen ist bereits vorhanden" },
            { "INST-07259-ACTION", "Geben Sie einen anderen Wert an" },

            { "INST-07260-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Komponentennamens" },
            { "INST-07260-CAUSE",
                    "Angegebener Wert f\u00fcr den {0}-Komponentennamen ist ung\u00fcltig. Unter INST_HOME/config/{0} ist bereits ein Verzeichnis mit demselben Namen vorhanden" },
            { "INST-07260-ACTION", "Geben Sie einen anderen Wert an" },

            { "INST-07261-ERR", "Fehler beim \u00dcberpr\u00fcfen des Komponentennamens" },
            { "INST-07261-CAUSE",
                    "Der festgelegte Komponentenname ist kein g\u00fcltiger Komponentenname" },
            { "INST-07261-ACTION",
                    "Geben sie einen g\u00fcltigen Komponentennamen ein, der mit der angegebenen Instanz verkn\u00fcpft ist" },

            { "INST-07262-ERR",
                    "Fehler bei der \u00dcberpr\u00fcfung der Instanzdetails in der Domain" },
            { "INST-07262-CAUSE",
                    "Angegebene Instanzdetails sind ung\u00fcltig" },
            { "INST-07262-ACTION",
                    "Geben Sie einen g\u00fcltigen Instanznamen ein, der in der Domain verf\u00fcgbar ist. Stellen Sie sicher, dass das eingegebene Instanzstandardverzeichnis mit dem Instanznamen verkn\u00fcpft ist." },

            { "INST-07263-ERR", "Fehler beim \u00dcberpr\u00fcfen des Instanznamens" },
            { "INST-07263-CAUSE", "Angegebener Instanzname ist ung\u00fcltig" },
            { "INST-07263-ACTION",
                    "Geben Sie einen in der Domain vorhandenen g\u00fcltigen Instanznamen ein." },

            { "INST-07264-ERR",
                    "Fehler bei der \u00dcberpr\u00fcfung der Instanzdetails in der Domain" },
            { "INST-07264-CAUSE",
                    "Bei der Validierung der Instanzdetails ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07264-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte. \u00dcberpr\u00fcfen Sie den Instanznamen und das Instanzstandardverzeichnis" },

            { "INST-07265-ERR", "Fehler beim \u00dcberpr\u00fcfen des Instanznamens" },
            { "INST-07265-CAUSE",
                    "Bei der Validierung des Instanznamens ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07265-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte und den Instanznamen." },

            { "INST-07266-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des Komponentennamens in der Domain" },
            { "INST-07266-CAUSE",
                    "Der angegebene {0}-Komponentenname ist bereits in der Domain vorhanden" },
            { "INST-07266-ACTION", "Geben Sie einen anderen Wert an" },

            { "INST-07267-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des Komponentennamens in der Domain" },
            { "INST-07267-CAUSE",
                    "Bei der Validierung des Komponentennamens ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07267-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte. \u00dcberpr\u00fcfen Sie den Komponentennamen" },

            { "INST-07268-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des Komponentennamens in der Domain" },
            { "INST-07268-CAUSE",
                    "Angegebener {0}-Komponentenname ist in der Domain nicht vorhanden" },
            { "INST-07268-ACTION", "Geben Sie einen vorhandenen Komponentennamen ein" },

            { "INST-07269-ERR",
                    "Fehler beim Abrufen der Standardwerte f\u00fcr den Instanznamen und den Instanzspeicherort" },
            { "INST-07269-CAUSE",
                    "Beim Abrufen der Standardwerte f\u00fcr Instanzname und Instanzspeicherort ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07269-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte, und versuchen Sie es erneut" },

            { "INST-07270-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des Instanznamens in der Domain" },
            { "INST-07270-CAUSE",
                    "Der angegebene Instanzname ist in der Domain bereits vorhanden" },
            { "INST-07270-ACTION", "Geben Sie einen anderen Wert an" },

            { "INST-07271-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des Instanznamens in der Domain" },
            { "INST-07271-CAUSE",
                    "Bei der Validierung des Instanznamens ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07271-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte und den Instanznamen." },

            { "INST-07272-ERR",
                    "Fehler beim Abrufen der Komponentennamen aus dem Instanzstandardverzeichnis" },
            { "INST-07272-CAUSE",
                    "Beim Ermitteln der Komponentennamen im Instanzstandardverzeichnis ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07272-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte und das Instanzstandardverzeichnis" },

            { "INST-07273-ERR",
                    "Fehler beim Abrufen der Komponentennamen eines angegebenen Komponententyps aus dem Instanzstandardverzeichnis" },
            { "INST-07273-CAUSE",
                    "Beim Ermitteln der Komponentennamen eines bestimmten Komponententyps im Instanzstandardverzeichnis ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07273-ACTION",
                    "\u00dcberpr\u00fcfen Sie die Werte und das Instanzstandardverzeichnis" },

            { "INST-07275-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07275-CAUSE",
                    "Das festgelegte {0}-Standardverzeichnis verf\u00fcgt nicht \u00fcber Lese-/Schreibberechtigungen" },
            { "INST-07275-ACTION",
                    "Geben Sie Lese-/Schreibberechtigungen f\u00fcr das {0}-Standardverzeichnis an" },

            { "INST-07276-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07276-CAUSE",
                    "Geben Sie einen g\u00fcltigen Wert f\u00fcr das {0}-Standardverzeichnis ein" },
            { "INST-07276-ACTION",
                    "" },

            { "INST-07277-ERR",
                    "Fehler beim Validieren des {0}-Namens" },
            { "INST-07277-CAUSE",
                    "Der angegebene {0}-Name ist entweder nicht g\u00fcltig oder der entsprechende Speicherort ist nicht leer" },
            { "INST-07277-ACTION",
                    "Geben Sie einen g\u00fcltigen {0}-Namen ein" },

            { "INST-07278-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07278-CAUSE",
                    "F\u00fcr das angegebene {0}-Standardverzeichnis besteht keine Lese-/Schreibberechtigung" },
            { "INST-07278-ACTION",
                    "Geben Sie Lese-/Schreibberechtigungen f\u00fcr das festgelegte {0}-Standardverzeichnis an" },

            { "INST-07279-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07279-CAUSE",
                    "Bei der Validierung des Speicherorts des {0}-Standardverzeichnisses ist ein unerwarteter Fehler aufgetreten" },
            { "INST-07279-ACTION", "\u00dcberpr\u00fcfen Sie die Werte" },

            { "INST-07280-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen der Domainzugangsdaten" },
            { "INST-07280-CAUSE",
                    "Geben Sie einen g\u00fcltigen Wert f\u00fcr den MBean-Namen ein" },

            { "INST-07281-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen der Domainzugangsdaten" },
            { "INST-07281-CAUSE",
                    "{0} ist in der angegebenen Domain nicht eingerichtet" },
            { "INST-07281-ACTION",
                    "Geben Sie eine Domain ein, in der {0} eingerichtet ist" },

            { "INST-07282-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07282-CAUSE",
                    "Das angegebene {0}-Standardverzeichnis ist nicht vorhanden" },
            { "INST-07282-ACTION",
                    "Geben Sie einen vorhandenen Speicherort f\u00fcr das {0}-Standardverzeichnis an" },

            { "INST-07286-ERR",
                    "Fehler beim Validieren des Middleware-Standardverzeichnisses" },
            { "INST-07286-CAUSE",
                    "Das angegebene Oracle Middleware Home verf\u00fcgt nicht \u00fcber die Mindestversion {0} von WebLogic Server. Wenn die Version falsch ist, kann die Konfiguration mit WebLogic Server nicht erfolgreich verlaufen." },
            { "INST-07286-ACTION",
                    "Geben Sie ein Oracle Middleware Home an, das \u00fcber WebLogic Server mit der Mindestversion {0} verf\u00fcgt, oder f\u00fchren Sie ein Upgrade von WebLogic Server auf {0} oder eine h\u00f6here Version durch, bevor Sie die Installation erneut starten." },

            { "INST-07287-ERR",
                    "Fehler beim Abrufen der Verbindung mit Oracle WebLogic Middleware Administration Server" },
            { "INST-07287-CAUSE",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver ist nicht m\u00f6glich. Server ist nicht gestartet." },
            { "INST-07287-ACTION",
                    "Stellen Sie sicher, dass der Middleware Administration Server hochgefahren ist" },

            { "INST-07288-ERR",
                    "Fehler beim Abrufen der Verbindung mit Oracle WebLogic Middleware Administration Server" },
            { "INST-07288-CAUSE",
                    "Anmeldung bei Oracle WebLogic Middleware-Administrationsserver ist nicht m\u00f6glich. Benutzername/Kennwort ung\u00fcltig" },
            { "INST-07288-ACTION",
                    "Geben Sie einen g\u00fcltigen Benutzernamen und ein g\u00fcltiges Kennwort ein" },

            { "INST-07289-ERR",
                    "Fehler beim Validieren von WebLogic-Server-Directory" },
            { "INST-07289-CAUSE",
                    "Das angegebene WebLogic-Server-Directory ist nicht g\u00fcltig oder leer" },
            { "INST-07289-ACTION",
                    "Geben Sie ein g\u00fcltiges WebLogic-Server-Directory ein" },

            { "INST-07302-ERR", "Fehler beim Validieren der Domain" },
            { "INST-07302-CAUSE",
                    "Angegebene Domain kann nicht f\u00fcr die Konfiguration \"Cluster einblenden\" verwendet werden" },
            { "INST-07302-ACTION", "Geben Sie eine Domain mit Clustern an" },

            { "INST-07303-ERR", "Fehler beim Validieren der Domain" },
            { "INST-07303-CAUSE",
                    "Angegebene Domain kann nicht f\u00fcr die Konfiguration \"Domain erweitern\" verwendet werden" },
            { "INST-07303-ACTION",
                    "Geben Sie eine Domain an, bei der mindestens eine Komponente nicht konfiguriert ist" },

            { "INST-07404-ERR", "Fehler beim Validieren des Oracle Home" },
            { "INST-07404-CAUSE", "Angegebener Wert f\u00fcr das Oracle Home ist Null" },
            { "INST-07404-ACTION",
                    "Geben Sie den korrekten Namen f\u00fcr das Oracle Home an" },

            { "INST-07405-ERR", "Fehler beim Validieren des Oracle Home" },
            { "INST-07405-CAUSE",
                    "Das angegebene Oracle Home stimmt nicht mit dem Oracle Home der Domain \u00fcberein" },
            { "INST-07405-ACTION",
                    "Geben Sie denselben Oracle Home-Namen wie f\u00fcr das Oracle Home der Domain an " },

            { "INST-07406-ERR",
                    "Fehler beim \u00dcberpr\u00fcfen des {0}-Standardverzeichnisses" },
            { "INST-07406-CAUSE",
                    "Angegebenes {0}-Standardverzeichnis ist ung\u00fcltig oder leer" },
            { "INST-07406-ACTION",
                    "Geben Sie ein g\u00fcltiges {0}-Standardverzeichnis ein" },

            { "INST-07407-ERR",
                    "Fehler beim Ermitteln der Rechnerplattform oder der JVM-Bits." },
            { "INST-07407-CAUSE",
                    "Die Rechnerplattform oder die JVM-Bits k\u00f6nnen nicht ermittelt werden." },
            { "INST-07407-ACTION",
                    "Stellen Sie sicher, dass die Rechnerplattform und JVM unterst\u00fctzt werden." },

            { "INST-07408-ERR",
                    "Das Produkt kann nicht auf einer 32-Bit-JVM auf einem 64-Bit-Rechner installiert oder konfiguriert werden." },
            { "INST-07408-CAUSE",
                    "Das Produkt kann nicht auf einer 32-Bit-JVM auf einem 64-Bit-Rechner installiert oder konfiguriert werden." },
            { "INST-07408-ACTION",
                    "Stellen Sie sicher, dass Sie das Produkt in einem unterst\u00fctzten Modus installieren und konfigurieren." },

            { "INST-07537-ERR",
                    "Die WebLogic-Serverprozesse werden noch ausgef\u00fchrt." },
            { "INST-07537-CAUSE",
                    "Kann nicht installiert werden, w\u00e4hrend WebLogic-Prozesse ausgef\u00fchrt werden." },
            { "INST-07537-ACTION",
                    "Vergewissern Sie sich, dass der Knotenmanager und die WebLogic-Server vor der Installation heruntergefahren werden." },
    }; // Static contents array ends

} // Main class ends
