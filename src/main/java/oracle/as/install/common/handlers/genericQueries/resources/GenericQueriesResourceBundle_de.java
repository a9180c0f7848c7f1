/*
 * Supplies German message texts for installer validation errors, keyed by strings of the form
 * INST-NNNNN-ERR, INST-NNNNN-CAUSE and INST-NNNNN-ACTION, so that one numeric code names a triple
 * of error headline, cause and suggested action. The static contents table holds every pair;
 * getContents hands that table to ListResourceBundle, which turns it into a key lookup the first
 * time a key is asked for. Callers reach the texts through the standard ResourceBundle API, for
 * example getString with one of these keys. Texts that contain placeholders such as {0} or {1} are
 * returned unformatted, so the caller must fill them in, for example with MessageFormat.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows the ResourceBundle naming convention, so ResourceBundle.getBundle with
 * the base name GenericQueriesResourceBundle and a German locale resolves to this class. Extending
 * ListResourceBundle means only getContents has to be written, because key lookup and key listing
 * are built on top of it. Any key added here should use the same string as the matching entry in
 * the other locale bundles of this family, or lookups in German will not line up with them.
 */
public class GenericQueriesResourceBundle_de extends ListResourceBundle
{
  

  /**
   * ListResourceBundle calls this method when it first needs a key, copies every pair into its own
   * lookup map, and answers later getObject and getString calls from that map. Each row must be a
   * two-element array with a non-null String key first and a non-null value second, or the loading
   * step fails with an exception. If a key appeared twice, the later row would overwrite the
   * earlier one in that map.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new array, so every instance
    // of this bundle reads the same rows.
    return contents;
  }



  /**
   * Rows are grouped three per code in the order ERR, CAUSE, ACTION, but neither the grouping nor
   * the order matters for lookup: the rows are not sorted by code, and the bundle finds each entry
   * by its key string alone. Placeholders use MessageFormat syntax, so a text like "Gültige
   * Schlüssel für den Abschnitt [{0}] sind {1}" needs two arguments from the caller. If such a
   * text is ever passed through MessageFormat, a single quote would have to be written as two
   * single quotes to appear in the output. The backslash-quote sequences are Java string escapes
   * and come out as plain double quotes.
   */
  public static final Object[][] contents =
  {
{
    "INST-07010-ERR", "Fehler beim Überprüfen des Frontend-URL"
    },
    {
    "INST-07010-CAUSE", "Wert des Frontend-URL ist null oder enthält ungültige Zeichen"
    },
    {
    "INST-07010-ACTION", "Geben Sie einen gültigen URL im Format [http://host.domainname:port] an"
    },
    {
    "INST-07011-ERR", "Überprüfung des Frontend-URL nicht erfolgreich. Nullwert"
    },
    {
    "INST-07011-CAUSE", "Geben Sie einen gültigen Wert für den Frontend-URL an"
    }, 
    {
    "INST-07011-ACTION", ""
    },
    
    {
    "INST-07012-ERR", "Überprüfung des Frontend-URL nicht erfolgreich. Ungültiges Protokoll"
    },
    {
    "INST-07012-CAUSE", "Überprüfung des Frontend-URL nicht erfolgreich. Das eingegebene Protokoll ist nicht gültig"
    },
    {
    "INST-07012-ACTION", "Geben Sie ein gültiges Protokoll an. Die gültige Protokollliste ist {0}"
    },
    
    {
    "INST-07013-ERR", "Validierung des Hostnamens nicht erfolgreich. Ungültiger Host"
    }, 
    {
    "INST-07013-CAUSE", "Der eingegebene Hostname ist nicht gültig"
    },
    {
    "INST-07013-ACTION", "Geben Sie einen gültigen Hostnamen an"
    },
    
    {
    "INST-07014-ERR", "Überprüfung des Port-Werts nicht erfolgreich. Ungültiger Port"
    },
    {
    "INST-07014-CAUSE", "Der eingegebene Port ist nicht gültig"
    },
    {
    "INST-07014-ACTION", "Geben Sie eine gültige Port-Nummer an"
    },
    
    {
    "INST-07015-ERR", "Überprüfung des Frontend-URL nicht erfolgreich. Ungültiges Format"
    },
    {
    "INST-07015-CAUSE", "Überprüfung des Frontend-URL nicht erfolgreich. Der eingegebene Frontend-URL ist nicht gültig"
    },
    {
    "INST-07015-ACTION", "Geben Sie einen gültigen URL im Format [http://host.domainname:port] an"
    },
    
    
      {
    "INST-07016-ERR", "Fehler beim Überprüfen des Frontend-URL"
    },
    {
    "INST-07016-CAUSE", "Unerwarteter Fehler beim Überprüfen des Frontend-URL"
    },
    {
    "INST-07016-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07017-ERR", "Fehler beim Abrufen von freiem Speicherplatz"
    },
    {
    "INST-07017-CAUSE", "Fehler beim Abrufen des freien Speicherplatzes. Wert für Laufwerksname enthält ungültige Zeichen"
    },
    {
    "INST-07017-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07018-ERR", "Fehler beim Abrufen von freiem Speicherplatz. Nullwert"
    },
    {
    "INST-07018-CAUSE", "Fehler beim Abrufen von freiem Speicherplatz. Wert für Laufwerknamen ist null"
    },
    {
    "INST-07018-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07019-ERR", "Fehler beim Abrufen von freiem Speicherplatz"
    },
    {
    "INST-07019-CAUSE", "Unerwarteter Fehler beim Berechnen des verfügbaren freien Speicherplatzes"
    },
    {
    "INST-07019-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07061-ERR", "Fehler beim Abrufen des standardmäßigen Port-Dateispeicherorts"
    },
    {
    "INST-07061-CAUSE", "Fehler beim Abrufen des standardmäßigen Port-Dateispeicherorts" 
    },
    {
    "INST-07061-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07078-ERR", "Fehler beim Überprüfen der LDAP-ID-Daten"
    }, 
    {
    "INST-07078-CAUSE", "Unerwarteter Fehler beim Überprüfen der LDAP-ID-Daten"
    },
    {
    "INST-07078-ACTION", "Geben Sie einen gültigen Wert an"
    },
           
    {
    "INST-07079-ERR", "Fehler beim Überprüfen der LDAP-ID-Daten"
    },
    {
    "INST-07079-CAUSE", "Anmelden bei LDAP mit den angegebenen ID-Daten nicht möglich."
    },
    {
    "INST-07079-ACTION", "Prüfen Sie die Zugangsdaten. Stellen Sie sicher, dass Hostname, Port und Kennwort korrekt sind"
    },
        
     {
    "INST-07080-ERR", "Fehler beim Überprüfen des verfügbaren Speicherplatzes"
    },
    {
    "INST-07080-CAUSE", "Erforderlicher Speicherplatz fehlt oder ist kein gültiger Wert"
    },
    {
    "INST-07080-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07081-ERR", "Fehler beim Überprüfen des verfügbaren Speicherplatzes"
    },
    {
    "INST-07081-CAUSE", "Speicherplatz reicht nicht zum Installieren der ausgewählten Komponenten aus"
    },
    {
    "INST-07081-ACTION", "Geben Sie ein anderes Oracle Home an, oder erhöhen Sie die Datenträgerkapazität."
    }, 
    
    {
    "INST-07082-ERR", "Fehler beim Überprüfen des verfügbaren Speicherplatzes"
    },
    {
    "INST-07082-CAUSE", "Unerwarteter Fehler beim Überprüfen des verfügbaren Speicherplatzes"
    },
    {
    "INST-07082-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07083-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07083-CAUSE", "Der angegebene Speicherort der Port-Datei fehlt"
    },
    {
    "INST-07083-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07084-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07084-CAUSE", "Angebene Port-Datei ist ungültig"
    },
    {
    "INST-07084-ACTION", "Geben Sie eine gültige Datei an"
    },
    
    {
    "INST-07085-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07085-CAUSE", "Angebene Port-Datei ist nicht vorhanden"
    },
    {
    "INST-07085-ACTION", "Geben Sie eine gültige Datei an"
    },
    
    {
    "INST-07086-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07086-CAUSE", "Unerwarteter Fehler beim Parsen der Port-Datei"
    },
    {
    "INST-07086-ACTION", "Prüfen Sie die Datei. Prüfen Sie, ob die Werte im richtigen Format angegeben werden. Es muss mindestens ein Abschnitt in der Datei vorhanden sein."
    },
    
    {
    "INST-07087-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07087-CAUSE", "Unerwarteter Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07087-ACTION", "Geben Sie einen gültigen Wert an. Prüfen Sie, ob die Werte im richtigen Format angegeben werden. Es muss mindestens ein Abschnitt in der Datei vorhanden sein."
    },
    
    {
    "INST-07093-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07093-CAUSE", "Schlüssel {0} enthält keine korrekten Werte"
    },
    {
    "INST-07093-ACTION", "Geben Sie gültige Werte an. Stellen Sie sicher, dass der Port frei und gültig ist und nicht für ein anderes Oracle-Standardverzeichnis verwendet wird"
    },
     
    {
    "INST-07094-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07094-CAUSE", "Ports {0} sind nicht frei oder nicht gültig"
    },
    {
    "INST-07094-ACTION", "Stellen Sie sicher, dass der Port frei und gültig ist und nicht von einem anderen Oracle Home verwendet wird. Wenn Ports mithilfe einer Datei angegeben werden, prüfen Sie, ob die richtigen Werte für den Schlüssel angegeben wurden."
    },

    {
    "INST-07095-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07095-CAUSE", "Schlüssel {0} enthält keinen korrekten Wert"
    },
    {
    "INST-07095-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07100-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07100-CAUSE", "Port {0} dupliziert"
    },
    {
    "INST-07100-ACTION", "Geben Sie andere Ports an"
    },
    
    {
    "INST-07101-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07101-CAUSE", "Ports {0} dupliziert"
    },
    {
    "INST-07101-ACTION", "Geben Sie andere Ports an"
    },
    
    {
    "INST-07102-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07102-CAUSE", "Port {0} wird bereits von vorhandenen Oracle-Standardverzeichnissen verwendet"
    },
    {
    "INST-07102-ACTION", "Geben Sie einen gültigen und freien Port an"
    },

    {
    "INST-07103-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07103-CAUSE", "Ports {0} werden bereits in vorhandenen Oracle-Standardverzeichnissen verwendet"
    },
    {
    "INST-07103-ACTION", "Geben Sie gültige und freie Port-Werte an"
    },
    
    
    {
    "INST-07104-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07104-CAUSE", "Schlüssel {0} darf nicht als Bereich angegeben werden"
    },
    {
    "INST-07104-ACTION", "Geben Sie einen einzelnen Port an, der gültig und frei ist"
    },
    
    {
    "INST-07105-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07105-CAUSE", "Schlüssel {0} darf nicht als Bereich angegeben werden"
    },
    {
    "INST-07105-ACTION", "Geben Sie einzelne Port-Werte an, die gültig und frei sind"
    },
    
    {
    "INST-07106-ERR", "Fehler beim Überprüfen der Port-Datei"
    },
    {
    "INST-07106-CAUSE", "Port {0} ist nicht frei oder nicht gültig"
    },
    {
    "INST-07106-ACTION", "Stellen Sie sicher, dass der Port (eine Zahl zwischen 0 und 65535) frei ist und nicht von einem anderen Oracle Home verwendet wird. Wenn Ports mithilfe einer Datei angegeben werden, prüfen Sie, ob die richtigen Werte für den Schlüssel angegeben wurden"
    },
    
    {
    "INST-07107-ERR", "Fehler beim Überprüfen des Port-Werts"
    },
    {
    "INST-07107-CAUSE", "Unerwarteter Fehler beim Überprüfen des Port-Werts"
    },
    {
    "INST-07107-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07108-ERR", "Fehler beim Überprüfen der für die Konfiguration ausgewählten Komponenten"
    },
    {
    "INST-07108-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07108-ACTION", "Gültige Komponenten wählen"
    },
    
    {
    "INST-07109-ERR", "Fehler beim Überprüfen der für die Konfiguration ausgewählten Komponenten"
    },
    {
    "INST-07109-CAUSE", "Mindestens eine Komponente muss zur Konfiguration gewählt sein"
    },
    {
    "INST-07109-ACTION", "Wählen Sie mindestens eine Komponente zur Konfiguration"
    },
    
    {
    "INST-07123-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07123-CAUSE", "Die angegebene Datei ist leer oder enthält keine gültigen Einträge"
    },
    {
    "INST-07123-ACTION", "Geben Sie eine gültige Datei an"
    },
    
    {
    "INST-07150-ERR", "Fehler beim Überprüfen des JPS-Root-DN-Werts"
    }, 
    {
    "INST-07150-CAUSE", "Der angegebene Wert für den JPS-Root-DN ist nicht gültig"
    },
    {
    "INST-07150-ACTION", "Geben Sie einen gültigen Wert an. Stellen Sie sicher, dass der angegebene Root-DN ein leerer Container ist."
    },
    
   {
    "INST-07151-ERR", "Fehler beim Überprüfen des JPS-Root-DN-Werts"
    },
    {
    "INST-07151-CAUSE", "Geben Sie einen gültigen Wert für den JPS-Root-DN an"
    },
    {
    "INST-07151-ACTION", ""
    },
    
    {
    "INST-07152-ERR", "Fehler beim Abrufen des LDAP-Hosts"
    }, 
    {
    "INST-07152-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07152-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07153-ERR", "Fehler beim Abrufen des LDAP-Ports"
    }, 
    {
    "INST-07153-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07153-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
     {
    "INST-07154-ERR", "Fehler beim Abrufen des LDAP-Bind-DN"
    }, 
    {
    "INST-07154-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07154-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07155-ERR", "Fehler beim Abrufen des LDAP-Bind-Kennworts"
    }, 
    {
    "INST-07155-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07155-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07132-ERR", "Fehler beim Überprüfen des JPS-Root-DN-Werts"
    }, 
    {
    "INST-07132-CAUSE", "Benutzer {0} sind in dem angegebenen LDAP nicht vorhanden"
    },
    {
    "INST-07132-ACTION", "Die Benutzer \"fmwadmin\" und \"systemuser\" müssen vorhanden sein. Der Benutzer muss zudem über Berechtigungen für das Erstellen von Benutzern und Gruppen verfügen"
    },
    
    {
    "INST-07133-ERR", "Fehler beim Abrufen des LDAP-Bind-Kennworts"
    }, 
    {
    "INST-07133-CAUSE", "Benutzer {0} hat keine Berechtigung zum Erstellen von {1}"
    },
    {
    "INST-07133-ACTION", "Die Benutzer \"fmwadmin\" und \"systemuser\" müssen vorhanden sein. Der Benutzer muss zudem über Berechtigungen für das Erstellen von Benutzern und Gruppen verfügen"
    },
        
    {
    "INST-07134-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07134-CAUSE", "Kundennummer fehlt oder ist ungültig"
    },
    {
    "INST-07134-ACTION", "Geben Sie einen gültigen Wert für die Kundenidentifikationsnummer an"
    },
    
    {
    "INST-07135-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07135-ACTION", "Geben Sie einen gültigen Wert als Benutzernamen für My Oracle Support an"
    },
    
    {
    "INST-07136-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07136-CAUSE", "Landeskennzahl ist falsch"
    },
    {
    "INST-07136-ACTION", "Geben Sie einen gültigen Wert für den Ländercode an"
    },
    
    {
    "INST-07137-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07137-CAUSE", "Verbindung mit Oracle Configuration Manager Service mit den angegebenen ID-Daten nicht möglich"
    },
    {
    "INST-07137-ACTION", "Überprüfen Sie die Werte. Stellen Sie sicher, dass Kundenidentifikationsnummer, Benutzername von My Oracle Support und Ländercode korrekt sind"
    },
    
    {
    "INST-07138-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07138-CAUSE", "Unerwarteter Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    },
    {
    "INST-07138-ACTION", "Überprüfen Sie die Werte, und versuchen Sie es erneut"
    },
    
    {
    "INST-07139-ERR", "Fehler beim Überprüfen der ID-Daten von Oracle Configuration Manager Service"
    }, 
    {
    "INST-07139-CAUSE", "Geben Sie einen gültigen Wert für die Kundenidentifikationsnummer an"
    },
    {
    "INST-07139-ACTION", "CSI-Nummer darf nur numerische Zeichen enthalten"
    },
    
    {
    "INST-07156-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07156-CAUSE", "Geben Sie einen gültigen Wert für den URL an"
    },
    {
    "INST-07156-ACTION", ""
    },
    
    {
    "INST-07157-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07157-CAUSE", "URL {0} ist nicht gültig"
    },
    {
    "INST-07157-ACTION", "Geben Sie einen gültigen URL im Format [hostname.domainname:port] an, und stellen Sie sicher, dass der angegebene URL zugänglich ist"
    },
    
    {
    "INST-07158-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07158-CAUSE", "URL {0} ist nicht zugänglich."
    },
    {
    "INST-07158-ACTION", "Geben Sie einen gültigen URL an, der zugänglich ist."
    },
    
    {
    "INST-07159-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07159-CAUSE", "Unerwarteter Fehler beim Überprüfen des URL"
    },
    {
    "INST-07159-ACTION", "Überprüfen Sie die Werte, und versuchen Sie es erneut"
    },
    
    {
    "INST-07144-ERR", "Fehler beim Überprüfen der LDAP-ID-Daten"
    }, 
    {
    "INST-07144-CAUSE", "Angegeber LDAP-Typ ( {0} ) ist nicht gültig"
    },
    {
    "INST-07144-ACTION", "Gültige Werte sind \"{0}\". Geben Sie einen gültigen LDAP-Typ ein"
    },
    
    {
    "INST-07169-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07169-CAUSE", "Port-Bereich {0} ist nicht gültig. Startbereich ist größer als Endbereich"
    },
    {
    "INST-07169-ACTION", "Geben Sie einen gültigen Port-Bereich an"
    },
    
    {
    "INST-07172-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07172-CAUSE", "Schlüssel {0} fehlt im Abschnitt [{1}]"
    },
    {
    "INST-07172-ACTION", "Geben Sie einen Wert für den Schlüssel an"
    },
    
    {
    "INST-07173-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07173-CAUSE", "Schlüssel {0} fehlen im Abschnitt [{1}]"
    },
    {
    "INST-07173-ACTION", "Geben Sie einen gültigen Wert für die Schlüssel an"
    },
    
    {
    "INST-07174-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07174-CAUSE", "Schlüssel {0} ist im Abschnitt [{1}] nicht gültig"
    },
    {
    "INST-07174-ACTION", "Gültige Schlüssel für den Abschnitt [{0}] sind {1}"
    },
    
    {
    "INST-07175-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07175-CAUSE", "Schlüssel {0} waren im Abschnitt [{1}] ungültig"
    },
    {
    "INST-07175-ACTION", "Gültige Schlüssel für den Abschnitt [{0}] sind {1}"
    },
    
    {
    "INST-07176-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07176-CAUSE", "Schlüssel {0} dupliziert"
    },
    {
    "INST-07176-ACTION", "Entfernen Sie doppelte Einträge"
    },
    
    {
    "INST-07177-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07177-CAUSE", "Schlüssel {0} dupliziert"
    },
    {
    "INST-07177-ACTION", "Entfernen Sie doppelte Einträge"
    },
    
    {
    "INST-07179-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07179-CAUSE", "Port-Bereich {0} ist ungültig. Der Anfangsbereich ist größer als der Endbereich"
    },
    {
    "INST-07179-ACTION", "Geben Sie einen gültigen Port-Bereich an"
    },
    
    {
    "INST-07180-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07180-CAUSE", "Angebener Port-Bereich {0} weist keinen freien Port auf."
    },
    {
    "INST-07180-ACTION", "Geben Sie einen anderen Bereich an. Überprüfen Sie, ob dieser Bereich in der Datei mehr als einmal enthalten ist."
    },
    
    {
    "INST-07181-ERR", "Fehler beim Abrufen des Registrierungsschlüsselwerts"
    }, 
    {
    "INST-07181-CAUSE", "Beim Abrufen eines Registrierungsschlüsselwertes ist ein Fehler aufgetreten"
    },
    {
    "INST-07181-ACTION", "Geben Sie einen gültigen Wert für den Registrierungsschlüssel an"
    },
    
    {
    "INST-07182-ERR", "Fehler beim Abrufen des Registrierungsschlüsselwerts"
    }, 
    {
    "INST-07182-CAUSE", "Beim Abrufen eines Registrierungsschlüsselwertes ist ein Fehler aufgetreten"
    },
    {
    "INST-07182-ACTION", "Geben Sie einen gültigen Wert für Registrierungsunterschlüssel an"
    },
    
    {
    "INST-07183-ERR", "Fehler beim Abrufen des Registrierungsschlüsselwerts"
    }, 
    {
    "INST-07183-CAUSE", "Beim Abrufen eines Registrierungsschlüsselwertes ist ein Fehler aufgetreten"
    },
    {
    "INST-07183-ACTION", "Geben Sie einen gültigen Wert für Registrierungseigenschaftsname an"
    },
    
    {
    "INST-07184-ERR", "Fehler beim Abrufen des Registrierungsschlüsselwerts"
    }, 
    {
    "INST-07184-CAUSE", "Unerwarteter Fehler beim Abrufen des Werts für den Registrierungsschlüssel"
    },
    {
    "INST-07184-ACTION", "Überprüfen Sie die Werte, und versuchen Sie es erneut"
    },
     
    {
    "INST-07185-ERR", "Fehler beim Validieren von Proxyzugangsdaten"
    }, 
    {
    "INST-07185-CAUSE", "Geben Sie einen gültigen Wert für Proxyserver an"
    },
    {
    "INST-07185-ACTION", ""
    },
    
    {
    "INST-07186-ERR", "Fehler beim Validieren von Proxyzugangsdaten"
    }, 
    {
    "INST-07186-CAUSE", "Geben Sie einen gültigen Wert für den Proxyport an"
    },
    {
    "INST-07186-ACTION", ""
    },
    
    {
    "INST-07187-ERR", "Fehler beim Validieren von Proxyzugangsdaten"
    }, 
    {
    "INST-07187-CAUSE", "Angegebener Proxyport ist kein gültiger Wert"
    },
    {
    "INST-07187-ACTION", "Geben Sie eine gültige Zahl für den Proxyport an"
    },
    
    {
    "INST-07188-ERR", "Fehler beim Validieren von Proxyzugangsdaten"
    }, 
    {
    "INST-07188-CAUSE", "Verbindung zu den angegebenen Proxyzugangsdaten konnte nicht aufgebaut werden"
    },
    {
    "INST-07188-ACTION", "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Proxyportwerte des Proxyservers korrekt sind"
    },
    
    {
    "INST-07189-ERR", "Fehler beim Validieren von Proxyzugangsdaten"
    }, 
    {
    "INST-07189-CAUSE", "Unerwarteter Fehler beim Abrufen des Werts für den Registrierungsschlüssel"
    },
    {
    "INST-07189-ACTION", "Überprüfen Sie die Werte, und versuchen Sie es erneut"
    },
    
    {
    "INST-07202-ERR", "Fehler beim Validieren des Container-Namens"
    }, 
    {
    "INST-07202-CAUSE", "Geben Sie einen gültigen Wert für den Container-Namen ein"
    },
    {
    "INST-07202-ACTION", ""
    },
    
    {
    "INST-07203-ERR", "Fehler beim Validieren des Container-Namens"
    }, 
    {
    "INST-07203-CAUSE", "Angegebener Wert ist ein reserviertes Schlüsselwort."
    },
    {
    "INST-07203-ACTION", "Geben Sie einen anderen Wert an als {0}"
    },
    
    {
    "INST-07204-ERR", "Fehler beim Validieren des Container-Namens"
    }, 
    {
    "INST-07204-CAUSE", "Unerwarteter Fehler beim Überprüfen des URL"
    },
    {
    "INST-07204-ACTION", "Überprüfen Sie die Werte, und versuchen Sie es erneut"
    },
    
    {
    "INST-07205-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07205-CAUSE", "Port {0} ist dupliziert für die Schlüssel {1}"
    },
    {
    "INST-07205-ACTION", "Geben Sie andere Ports an"
    },
    
    {
    "INST-07206-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07206-CAUSE", "Port {0} (JMX-Port-Nr. + 1) ist nicht frei"
    },
    {
    "INST-07206-ACTION", "JMX-Port-Nr. + 1 wird als lokale Port-Nummer des Java-Objektcache verwendet. Geben Sie einen Wert für den Schlüssel der lokalen Port-Nummer des Java-Objektcache an, oder geben Sie eine JMX-Port-Nr. an, bei der (JMX-Port-Nr. + 1) ebenfalls frei ist"
    },
    
    {
    "INST-07207-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07207-CAUSE", "Port {0} (JMX-Port-Nr. + 2) ist nicht frei"
    },
    {
    "INST-07207-ACTION", "JMX-Port-Nr. + 2 wird als Remote Port-Nummer des Java-Objektcache verwendet. Geben Sie einen Wert für den Schlüssel der Remote Port-Nummer des Java-Objektcache an, oder geben Sie eine JMX-Port-Nr. an, bei der (JMX-Port-Nr. + 2 ) ebenfalls frei ist"
    },
    
    {
    "INST-07208-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07208-CAUSE", "Reservierte Ports sind unter Abschnitt [{0}] nicht zulässig. Schlüssel {1} enthalten vom Betriebssystem reservierte Port-Einträge."
    },
    {
    "INST-07208-ACTION", "Geben Sie verschiedene Ports an"
    },
    
    {
    "INST-07210-ERR", "Fehler beim Abrufen der SSO-Daten für 10g"
    }, 
    {
    "INST-07210-CAUSE", "Unerwarteter Fehler beim Abrufen der SSO-Daten für 10g"
    },
    {
    "INST-07210-ACTION", "Prüfen Sie die LDAP-Zugangsdaten. Stellen Sie sicher, dass Hostname, Port, Bind-DN, Kennwort korrekt sind"
    },
    
    {
    "INST-07211-ERR", "Fehler beim Abrufen der Oracle Internet Directory-Version"
    }, 
    {
    "INST-07211-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07211-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07212-ERR", "Fehler beim Überprüfen der Oracle Internet Directory-Version"
    }, 
    {
    "INST-07212-CAUSE", "Version des angegebenen Oracle Internet Directorys ist nicht {0}"
    },
    {
    "INST-07212-ACTION", "Geben Sie einen alternativen Oracle Internet Directory-Speicherort an"
    },
    
    {
    "INST-07213-ERR", "Fehler beim Überprüfen der Oracle Internet Directory-Version"
    }, 
    {
    "INST-07213-CAUSE", "Unerwarteter Fehler beim Überprüfen der Version von Oracle Internet Directory "
    },
    {
    "INST-07213-ACTION", "Prüfen Sie die LDAP-Zugangsdaten. Stellen Sie sicher, dass Hostname, Port, Bind-DN, Kennwort korrekt sind"
    },
    
    {
    "INST-07214-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07214-CAUSE", "Der angegebene URL ist nicht gültig"
    },
    {
    "INST-07214-ACTION", "Geben Sie einen gültigen Wert für den URL ein"
    },
    
    {
    "INST-07215-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07215-CAUSE", "Der angegebene URL hat nicht das richtige Format"
    },
    {
    "INST-07215-ACTION", "Geben Sie einen gültigen URL an"
    },
    
    {
    "INST-07216-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07216-CAUSE", "Angegebener URL ist nicht zugänglich"
    },
    {
    "INST-07216-ACTION", "Geben Sie einen gültigen URL an"
    },
    
    {
    "INST-07217-ERR", "Fehler bei der Validierung des URL"
    }, 
    {
    "INST-07217-CAUSE", "Angegebener URL ist nicht zugänglich"
    },
    {
    "INST-07217-ACTION", "Geben Sie einen gültigen URL an"
    },
    
    {
    "INST-07274-ERR", "Fehler beim Überprüfen des Port-Werts"
    }, 
    {
    "INST-07274-CAUSE", "Port {0} ist nicht gültig. Privilegierte Ports sind nicht zulässig"
    },
    {
    "INST-07274-ACTION", "Geben Sie einen anderen Wert an"
    },
    
    {
    "INST-07293-ERR", "Fehler beim Validieren von SSO-Zugangsdaten"
    }, 
    {
    "INST-07293-CAUSE", "Angegebener OID hat kein richtiges SSO."
    },
    {
    "INST-07293-ACTION", "Geben Sie einen OID mit einem 10g SSO an."
    },
    
    {
    "INST-07294-ERR", "Fehler beim Validieren von SSO-Zugangsdaten"
    }, 
    {
    "INST-07294-CAUSE", "SSO-Informationen konnten mit den angegebenen Zugangsdaten nicht abgerufen werden."
    },
    {
    "INST-07294-ACTION", "Prüfen Sie die Zugangsdaten. Stellen Sie sicher, dass Hostname, Port und Kennwort korrekt sind"
    },
    
    {
    "INST-07300-ERR", "Fehler beim Validieren von Speicherort des UCM-Installationsprogramms"
    }, 
    {
    "INST-07300-CAUSE", "Speicherort des UCM-Installationsprogramms fehlt"
    },
    {
    "INST-07300-ACTION", "Geben Sie einen gültigen Wert für den Speicherort des UCM-Installationsprogramms an"
    },
    
    {
    "INST-07301-ERR", "Fehler beim Validieren von Speicherort des UCM-Installationsprogramms"
    }, 
    {
    "INST-07301-CAUSE", "Angegebener Speicherort des UCM-Installationsprogramms ist leer"
    },
    {
    "INST-07301-ACTION", "Geben Sie einen gültigen Wert für den Speicherort des UCM-Installationsprogramms an."
    },
    
    {
    "INST-07295-ERR", "Fehler beim Validieren von Speicherort des UCM-Installationsprogramms"
    }, 
    {
    "INST-07295-CAUSE", "Angegebener Speicherort des UCM-Installationsprogramms ist nicht gültig"
    },
    {
    "INST-07295-ACTION", "Geben Sie einen gültigen Wert für den Speicherort des UCM-Installationsprogramms an."
    },
    
    {
    "INST-07296-ERR", "Fehler beim Validieren von Speicherort des UCM-Installationsprogramms"
    }, 
    {
    "INST-07296-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07296-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07297-ERR", "Fehler beim Validieren der Webserver-HTTP-Adresse"
    }, 
    {
    "INST-07297-CAUSE", "Webserver-HTTP-Adresse fehlt"
    },
    {
    "INST-07297-ACTION", "Geben Sie einen gültigen Wert für die Webserver-HTTP-Adresse an"
    },
    
    {
    "INST-07298-ERR", "Fehler beim Validieren der Webserver-HTTP-Adresse"
    }, 
    {
    "INST-07298-CAUSE", "Angegebene Webserver-HTTP-Adresse ist nicht gültig"
    },
    {
    "INST-07298-ACTION", "Die Webserver-HTTP-Adresse muss im Format http(s)://[host]:[port]?/[webroot] vorliegen"
    },
    
    {
    "INST-07299-ERR", "Fehler beim Validieren der Webserver-HTTP-Adresse"
    }, 
    {
    "INST-07299-CAUSE", "Unerwarteter Fehler beim Verarbeiten des Handlers"
    },
    {
    "INST-07299-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    
     {
    "INST-07304-ERR", "Validierung von Benutzername nicht erfolgreich. Ungültiger Benutzername"
    }, 
    {
    "INST-07304-CAUSE", "Der eingegebene Benutzername ist nicht gültig"
    },
    {
    "INST-07304-ACTION", "Geben Sie einen gültigen Benutzernamen an"
    },
    
    {
    "INST-07305-ERR", "Kennwort konnte nicht validiert werden. Ungültiges Kennwort"
    }, 
    {
    "INST-07305-CAUSE", "Das eingegebene Kennwort ist nicht gültig"
    },
    {
    "INST-07305-ACTION", "Geben Sie ein gültiges Kennwort an"
    },
    
    {
    "INST-07314-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07314-CAUSE", "Port {0} ist nicht gültig"
    },
    {
    "INST-07314-ACTION", "Geben Sie eine gültige Port-Nummer (eine Zahl zwischen {0}) an"
    },
    
    {
    "INST-07315-ERR", "Fehler beim Überprüfen des Port-Werts"
    }, 
    {
    "INST-07315-CAUSE", "Unerwarteter Fehler beim Überprüfen des Port-Werts"
    },
    {
    "INST-07315-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07316-ERR", "Fehler beim Überprüfen der Port-Datei"
    }, 
    {
    "INST-07316-CAUSE", "Port {0} ist nicht frei oder nicht gültig"
    },
    {
    "INST-07316-ACTION", "Stellen Sie sicher, dass der Port (eine Zahl zwischen 1024 und 65535) frei ist und nicht von einem anderen Oracle Home verwendet wird. Wenn Ports mithilfe einer Datei angegeben werden, prüfen Sie, ob die richtigen Werte für den Schlüssel angegeben wurden."
    },
    
    {
    "INST-07409-ERR", "Fehler beim Überprüfen des Instanznamens"
    },
    {
    "INST-07409-CAUSE", "Unerwarteter Fehler beim Validieren des Instanznamens"
    },
    {
    "INST-07409-ACTION", "Stellen Sie sicher, dass die eingegebenen Werte korrekt sind"
    },
    
    {
    "INST-07410-ERR", "Fehler beim Überprüfen des Instanznamens"
    },
    {
    "INST-07410-CAUSE", "Der angegebene Instanzname ist ungültig. Es ist bereits ein Windows-Dienst mit dem angegebenen Instanznamen vorhanden."
    },
    {
    "INST-07410-ACTION", "Geben Sie einen anderen Instanznamen an"
    },
    
    {
    "INST-07411-ERR", "Fehler beim Validieren des Oracle Home"
    },
    {
    "INST-07411-CAUSE", "Geben Sie einen gültigen Wert für das Oracle Home-Verzeichnis an."
    },
    {
    "INST-07411-ACTION", ""
    },
    {
    "INST-07412-ERR", "Fehler beim Validieren des Oracle Home"
    },
    {
    "INST-07412-CAUSE", "Name des Oracle Home-Verzeichnisses darf nicht oracle_common sein."
    },
    {
    "INST-07412-ACTION", "Geben Sie einen anderen Wert für das Oracle Home-Verzeichnis an."
    },
    
    {
    "INST-07413-ERR", "Fehler beim Validieren des Oracle Home"
    },
    {
    "INST-07413-CAUSE", "Unerwarteter Fehler beim Validieren des Oracle Home-Verzeichnisses"
    },
    {
    "INST-07413-ACTION", "Stellen Sie sicher, dass die eingegebenen Werte korrekt sind"
    },
    
    {
    "INST-07420-ERR", "Fehler beim Validieren des Oracle Home"
    },
    
    {
    "INST-07420-CAUSE", "Name des Oracle Home-Verzeichnisses darf nicht {0} sein."
    },
    {
    "INST-07420-ACTION", "Geben Sie einen anderen Wert für das Oracle Home-Verzeichnis an."
    },
    
    
    {
    "INST-07421-ERR", "Fehler beim Ausführen von Softwareupdate-Flow."
    },
    
    {
    "INST-07421-CAUSE", "Beim Validieren der Werte für Softwareupdates ist ein Fehler aufgetreten"
    },
    {
    "INST-07421-ACTION", "Stellen Sie sicher, dass die eingegebenen Werte korrekt sind"
    },
    
    {
    "INST-07422-ERR", "Fehler beim Validieren der Library"
    },
    {
    "INST-07422-CAUSE", "Die Library {0} ist nicht im angegebenen Verzeichnis vorhanden"
    },
    {
    "INST-07422-ACTION", "Stellen Sie sicher, dass die Library {0} im angegebenen Verzeichnis vorhanden ist"
    },
    
    {
    "INST-07423-ERR", "Fehler beim Validieren der Library"
    },
    
    {
    "INST-07423-CAUSE", "Die Library {0} ist nicht im angegebenen Verzeichnis vorhanden"
    },
    {
    "INST-07423-ACTION", "Stellen Sie sicher, dass die Library {0} im angegebenen Verzeichnis vorhanden ist"
    },
    
    {
    "INST-07424-ERR", "Fehler beim Validieren der Library"
    },
    {
    "INST-07424-CAUSE", "Die Library-Version im angegebenen Verzeichnis ist nicht wie erwartet"
    },
    {
    "INST-07424-ACTION", "Stellen Sie sicher, dass die Library-Version im angegebenen Verzeichnis korrekt ist"
    },
    {
    "INST-07425-ERR", "Fehler beim Verifizieren der Version von Application Server"
    },
    {
    "INST-07425-CAUSE", "Unter dem angegebenen Application Server-Verzeichnis konnte nicht auf das versionInfo-Skript zugegriffen werden"
    },
    {
    "INST-07425-ACTION", "Stellen Sie sicher, dass das versionInfo-Skript im Bin-Ordner des Application Server-Verzeichnisses vorhanden ist"
    },
    {
    "INST-07426-ERR", "Fehler beim Verifizieren der Version von Application Server"
    },
    {
    "INST-07426-CAUSE", "Die Version von Application Server ist nicht gültig"
    },
    {
    "INST-07426-ACTION", "Stellen Sie sicher, dass die Application Server-Version mindestens {0} ist."
    },
    
    {
    "INST-07427-ERR", "Fehler beim Verifizieren von Application Server"
    },
    {
    "INST-07427-CAUSE", "Das Application Server-Verzeichnis enthält keine Referenz auf WebSphere Application Server"
    },
    {
    "INST-07427-ACTION", "Geben Sie den Speicherort des Verzeichnisses für WebSphere Application Server an"
    },
    
    {
    "INST-07440-ERR", "Fehler bei der Validierung des Application Server-Typs"
    },
    
    {
    "INST-07440-CAUSE", "Validierung des Application Server-Typs nicht erfolgreich. Unterstützte Application Server-Typen sind WLS und WAS."
    },
    
    {
    "INST-07440-ACTION", "Geben Sie einen gültigen Application Server-Typ an. Unterstützte Application Server-Typen sind WLS und WAS."
    }, 
    
    {
    "INST-07441-ERR", "Fehler bei der Validierung des Application Server-Typs"
    },
    
    {
    "INST-07441-CAUSE", "Validierung des Application Server-Typs nicht erfolgreich. Der angegebene Application Server-Typ stimmt nicht mit dem Application Server im Middleware-Standardverzeichnis überein."
    },
    
    {
    "INST-07441-ACTION", "Geben Sie einen gültigen Application Server-Typ an."
    },
    
    {
    "INST-07535-ERR", "Fehler beim Abrufen des Hostnamens"
    }, 
    {
    "INST-07535-CAUSE", "Beim Abrufen des Hostnamens ist ein unerwarteter Fehler aufgetreten"
    },
    {
    "INST-07535-ACTION", "Geben Sie einen gültigen Wert an"
    },
    
    {
    "INST-07538-ERR", "Die OPMN-Prozesse werden noch ausgeführt."
    }, 
    {
    "INST-07538-CAUSE", "Kann nicht installiert werden, während OPMN-Prozesse ausgeführt werden."
    },
    {
    "INST-07538-ACTION", "Vergewissern Sie sich, dass vor der Installation der Befehl opmnctl stopall ausgeführt wird."
    },
    
    {
    "INST-07939-ERR", "Fehler beim Validieren der Installationsarten"
    },
    {
    "INST-07939-CAUSE", "Unerwarteter Fehler beim Validieren der Installationsarten"
    },
    {
    "INST-07939-ACTION", "Stellen Sie sicher, dass die eingegebenen Werte korrekt sind"
    },
    {
    "INST-07940-ERR", "Fehler beim Validieren der Installationsarten"
    },
    {
    "INST-07940-CAUSE", "Dieser Installationstyp kann nicht installiert werden, da das gewählte Oracle Home Oracle Fusion Middleware-Infrastruktur enthält."
    },
    {
    "INST-07940-ACTION", "Weitere Informationen über die Voraussetzungen zu diesem Installationstyp finden Sie unter \"Installing and Configuring Oracle HTTP Server\" in der Oracle Fusion Middleware-Dokumentations-Library."
    },
    {
    "INST-07941-ERR", "Fehler beim Validieren der Installationsarten"
    },
    {
    "INST-07941-CAUSE", "Dieser Installationstyp kann nicht installiert werden, da Oracle Fusion Middleware-Infrastruktur nicht im gewählten Oracle Home installiert ist."
    },
    {
    "INST-07941-ACTION", "Weitere Informationen über die Voraussetzungen zu diesem Installationstyp finden Sie unter \"Installing and Configuring Oracle HTTP Server\" in der Oracle Fusion Middleware-Dokumentations-Library."
    }


};
}
