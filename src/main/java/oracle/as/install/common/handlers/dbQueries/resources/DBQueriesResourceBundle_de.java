/*
 * Supplies German text for installer error messages about database login, schema checks and work
 * repository checks, looked up by string keys such as INST-07062-ERR. The class is a
 * ListResourceBundle, so the resource bundle machinery calls getContents, copies the key/value
 * rows into its own lookup table, and then serves getString or getObject calls for the German
 * locale from that table. Each numeric code comes with three keys, ending in -ERR for the short
 * error line, -CAUSE for the reason and -ACTION for the remedy. Some texts hold
 * MessageFormat-style placeholders {0} and {1}, which stay literal until a caller formats them
 * with arguments.
 */
package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * Selected through the _de suffix when ResourceBundle.getBundle is asked for this base name with a
 * German locale. A key missing from the table below is looked up in the parent bundle of the
 * chain, if getBundle has set one; otherwise getString throws MissingResourceException. No state
 * is kept here beyond the static table, so instances differ only in what the superclass caches.
 */
public class DBQueriesResourceBundle_de extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle when it first needs a value, not on every lookup: the superclass
   * builds a map from these rows once and answers later lookups from that map. A row with a null
   * key or null value makes that build throw, so every row must keep both entries non-null. A key
   * that appears twice keeps only one value, so new codes need keys not used elsewhere in the
   * table.
   */
  protected Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy. The superclass reads it when
    // it builds its map, so editing the array after the first lookup does not change what this
    // bundle returns.
    return contents;
  }

  public static final Object[][] contents = {

      { "INST-07062-ERR", "Fehler beim Anmelden bei der Datenbank" },
      { "INST-07062-CAUSE",
          "Während der Anmeldung bei der Datenbank ist ein unerwarteter Fehler aufgetreten" },
      { "INST-07062-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07063-ERR",
          "Fehler bei der Anmeldung bei der Datenbank. Verbindungszeichenfolge fehlt" },
      { "INST-07063-CAUSE", "Verbindungszeichenfolge fehlt" },
      { "INST-07063-ACTION",
          "Geben Sie einen gültigen Wert für die Verbindungszeichenfolge an" },

      { "INST-07064-ERR", "Fehler beim Anmelden bei der Datenbank" },
      { "INST-07064-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich" },
      { "INST-07064-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07065-ERR",
          "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07065-CAUSE",
          "Während der Anmeldung bei der Datenbank ist ein unerwarteter Fehler aufgetreten" },
      { "INST-07065-ACTION",
          "Versuchen Sie es erneut, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07066-ERR",
          "Fehler beim Validieren der Datenbankdetails. Schematyp fehlt" },
      { "INST-07066-CAUSE", "Schematyp fehlt" },
      { "INST-07066-ACTION",
          "Geben Sie einen gültigen Wert für den Schematyp ein" },

      { "INST-07067-ERR",
          "Fehler beim Validieren der Datenbankdetails. Schemaname fehlt" },
      { "INST-07067-CAUSE", "Schema fehlt" },
      { "INST-07067-ACTION",
          "Geben Sie einen gültigen Wert für den Schemanamen an" },

      { "INST-07068-ERR",
          "Fehler beim Überprüfen der Datenbankdetails. Ungültiges Schema" },
      { "INST-07068-CAUSE",
          "Das angegebene {0}-Schema ist in der angegebenen Datenbank nicht vorhanden" },
      { "INST-07068-ACTION",
          "Überprüfen Sie den Schemanamen und die Datenbankdaten" },

      { "INST-07074-ERR",
          "Fehler bei der Überprüfung der Datenbankdetails. Nullwert" },
      { "INST-07074-CAUSE", "Benutzername fehlt" },
      { "INST-07074-ACTION",
          "Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen an" },

      { "INST-07075-ERR",
          "Fehler beim Überprüfen der Datenbankdetails. Ungültiger Benutzer" },
      { "INST-07075-CAUSE",
          "Benutzer verfügt nicht über DBA-Berechtigungen" },
      { "INST-07075-ACTION",
          "Geben Sie einen Benutzer mit DBA-Berechtigungen an" },

      { "INST-07076-ERR",
          "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07076-CAUSE",
          "Während der Anmeldung bei der Datenbank ist ein unerwarteter Fehler aufgetreten" },
      { "INST-07076-ACTION",
          "Versuchen Sie es erneut, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07119-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07119-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Listener ist möglicherweise inaktiv" },
      { "INST-07119-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07120-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07120-CAUSE",
          "Anmeldung bei der Datenbank mit den angegebenen Daten nicht möglich. Benutzername/Kennwort ungültig" },
      { "INST-07120-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07121-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07121-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Benutzer ist kein SYSDBA" },
      { "INST-07121-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07122-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07122-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegebenen ID-Daten nicht möglich. Datenbank ist möglicherweise inaktiv" },
      { "INST-07122-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07110-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07110-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben Daten nicht möglich. Ungültige Service-ID" },
      { "INST-07110-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07111-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07111-CAUSE",
          "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Ungültiger Service-Name" },
      { "INST-07111-ACTION",
          "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07112-ERR", "Fehler beim Abrufen von Schemadetails" },
      { "INST-07112-CAUSE",
          "Unerwarteter Fehler beim Abrufen der Schemadetails" },
      { "INST-07112-ACTION",
          "Wiederholen Sie die Ausführung, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07113-ERR", "Fehler beim Abrufen von Schemadetails" },
      { "INST-07113-CAUSE",
          "Fehler beim Überprüfen der Schemadetails. Abrufen der Schemadetails aus der Datenbank nicht möglich" },
      { "INST-07113-ACTION",
          "Wiederholen Sie die Ausführung, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07114-ERR", "Fehler beim Abrufen von Schemadetails" },
      { "INST-07114-CAUSE",
          "Fehler beim Überprüfen der Schemadetails. Tabelle der Schemaregistrierung ist nicht vorhanden" },
      { "INST-07114-ACTION",
          "Geben Sie eine Datenbank an, in der Schemas geladen sind" },

      { "INST-07115-ERR",
          "Fehler beim Überprüfen von {0}-Schemadetails" },
      { "INST-07115-CAUSE",
          "Unerwarteter Fehler beim Überprüfen von {0}-Schemadetails" },
      { "INST-07115-ACTION",
          "Versuchen Sie es erneut, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind. Geben Sie einen gültigen Benutzernamen mit DBA-Berechtigungen ein" },

      { "INST-07221-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07221-CAUSE",
          "Angegebene Verbindungszeichenfolge hat kein gültiges Format" },
      { "INST-07221-ACTION",
          "Geben Sie den Wert im folgenden Format an. Format: hostname:port:servicename, für Real Application Cluster Database hostname1:port1^hostname2:port2@servicename" },

      { "INST-07222-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
      { "INST-07222-CAUSE",
          "Angegebene Verbindungszeichenfolge hat kein gültiges Format" },
      { "INST-07222-ACTION",
          "Geben Sie den Wert in folgendem Format an. Format: hostname:port:sid. Bei einer Real Application Cluster-Datenbank verwenden Sie hostname1:port1^hostname2:port2@servicename" },

      { "INST-07223-ERR", "Fehler beim Abrufen der Arbeits-Repository-Details" },
      { "INST-07223-CAUSE",
      "Arbeits-Repository-Tabelle ist nicht vorhanden" },
      { "INST-07223-ACTION",
      "Geben Sie eine Datenbank an, in der Repositorys geladen sind" },

      { "INST-07224-ERR", "Fehler beim Abrufen der Arbeits-Repository-Details" },
      { "INST-07224-CAUSE",
           "Fehler beim Abrufen von Details des Arbeits-Repositorys. Repository-Details konnten nicht aus der Datenbank abgerufen werden" },
      { "INST-07224-ACTION",
      "Wiederholen Sie die Ausführung, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07225-ERR", "Fehler beim Überprüfen der Arbeits-Repository-Daten" },
       { "INST-07225-CAUSE",
       "Beim Überprüfen der Arbeits-Repository-Daten ist ein unerwarteter Fehler aufgetreten" },
       { "INST-07225-ACTION",
       "Versuchen Sie es erneut, und überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07226-ERR",
           "Fehler beim Überprüfen der Datenbankdaten. Ungültiges Arbeits-Repository" },
       { "INST-07226-CAUSE",
           "Das angegebene Repository {0} ist in der angegebenen Datenbank nicht vorhanden" },
       { "INST-07226-ACTION",
           "Überprüfen Sie den {0}-Repository-Namen und die Datenbankzugangsdaten" },

       { "INST-07227-ERR", "Fehler beim Überprüfen der Arbeits-Repository-Daten" },
       { "INST-07227-CAUSE", "Geben Sie einen gültigen {0}-Repository-Namen an" },
       { "INST-07227-ACTION", "" },

       { "INST-07228-ERR", "Fehler beim Anmelden bei der Datenbank" },
       { "INST-07228-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich" },
       { "INST-07228-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07229-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07229-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Listener ist möglicherweise inaktiv" },
       { "INST-07229-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07230-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07230-CAUSE",
       "Anmeldung bei der Datenbank mit den angegebenen Daten nicht möglich. Benutzername/Kennwort ungültig" },
       { "INST-07230-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07231-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07231-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Benutzer ist kein SYSDBA" },
       { "INST-07231-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07232-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07232-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegebenen ID-Daten nicht möglich. Datenbank ist möglicherweise inaktiv" },
       { "INST-07232-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07233-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07233-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegeben Daten nicht möglich. Ungültige Service-ID" },
       { "INST-07233-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07234-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
       { "INST-07234-CAUSE",
       "Herstellen einer Verbindung mit der Datenbank mit den angegeben ID-Daten nicht möglich. Ungültiger Service-Name" },
       { "INST-07234-ACTION",
       "Überprüfen Sie die Werte. Stellen Sie sicher, dass die Datenbank aktiv ist und Verbindungszeichenfolge, Benutzername und Kennwort korrekt sind." },

       { "INST-07239-ERR", "Fehler beim Überprüfen der Datenbankdetails. Ungültiges Schema" },
       { "INST-07239-CAUSE",
       "Anmeldung beim angegebenen {0}-Schema nicht möglich" },
        { "INST-07239-ACTION",
        "Überprüfen Sie den Schemanamen und die Datenbankdaten" },

        { "INST-07285-ERR", "Fehler beim Überprüfen der Datenbankdetails. Ungültiges Schema" },
        { "INST-07285-CAUSE",
        "Schemaname {0} und Schematyp {1} stimmen nicht überein" },
         { "INST-07285-ACTION",
         "Geben Sie einen gültigen Schemanamen für {1} an" },

         { "INST-07306-ERR", "Fehler beim Validieren von Datenbankdetails. RAC-Datenbank wird nicht unterstützt" },
         { "INST-07306-CAUSE",
         "RAC-Datenbank wird nicht unterstützt für {0}"},
          { "INST-07306-ACTION",
          "{0}"},

    { "INST-07310-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
    { "INST-07310-CAUSE",
    "Angegebene Verbindungszeichenfolge hat kein gültiges Format" },
     { "INST-07310-ACTION",
     "Geben Sie den Wert in folgendem Format an. Format: hostname:port:servicename" },

     {"INST-07311-ERR", "Fehler beim Überprüfen der Datenbankdetails" },
     { "INST-07311-CAUSE",
     "Angegebene Verbindungszeichenfolge hat kein gültiges Format" },
      { "INST-07311-ACTION",
      "Geben Sie den Wert in folgendem Format an. Format: hostname:port:sid" }
  };
}
