/*
 * Gives the German text for the same summary screens, keyed exactly like the English base bundle
 * ScreenRes in this package. ResourceBundle.getBundle picks this class for a German locale because
 * its name is the base name with the _de suffix, and it sets the base bundle as this bundle's
 * parent. A lookup checks this table first and, when a key is missing here, goes on to the parent,
 * so such keys appear in English. DEINSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL and
 * DEINSTALLATION_SUMMARY_PAGE_HEADER_LABEL are resolved that way, since this table has no rows for
 * them.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Relies on the public no-argument constructor Java supplies here, because
 * ResourceBundle.getBundle creates the class by reflection from its name. Renaming the class or
 * moving its package therefore breaks the German lookup without any compile error, and getBundle
 * then silently serves the English base bundle for German locales.
 */
public class ScreenRes_de extends ListResourceBundle
{
    /**
     * Called by the ResourceBundle machinery to fill this bundle's own map. Only the rows returned
     * here are searched before the parent, so adding a German row for a key overrides the English
     * text for that key in German locales, and removing one makes the English text show again.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, and each row needs a non-null key and value or
        // building the map throws NullPointerException.
        return contents;
    }

    /**
     * Rows are stored verbatim. Several German values embed HTML tags such as <b> and <u> around
     * words, and the bundle neither strips nor renders them, so whatever displays the text decides
     * how they appear. Unlike the English entries, the SOA_SUITE and TREE texts here contain no
     * {0}, so any argument a caller supplies for them has no place to appear in the result. The
     * other {0} entries, such as FILE_NOT_WRITABLE_ERROR and the two save messages, keep a single
     * slot with the same meaning as in English, so callers can pass the same one argument for
     * either locale.
     */
    public static final Object[][] contents =
    {
        {"TREE_DATA", "Installationszusammenfassung"},
        {"TREE_DATA_DEINSTALL", "Deinstallationszusammenfassung"},
        {"INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "Installationszusammenfassung"},
        {"INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", ""},
        {"INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "Antwortdatei &speichern"},
        {"INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "Antwortdatei speichern:"},
        {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS", 
         "Wählen Sie <b><u>I</u>nstallieren</b>, um die obigen Optionen zu akzeptieren und die Installation zu starten.\n\nUm die obigen Optionen vor dem Start der Installation zu ändern, wählen Sie im linken Bereich die Änderungsoption, oder verwenden Sie die Schaltfläche \"<u>Z</u>zurück\"."},
         
         {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL", 
         "Wählen Sie <b><u>D</u>einstallieren</b>, um die obigen Optionen zu akzeptieren und die Deinstallation zu starten.\n\nUm die obigen Optionen vor dem Start der Deinstallation zu ändern, wählen Sie im linken Bereich die Änderungsoption, oder verwenden Sie die Schaltfläche \"<u>Z</u>zurück\"."},
         {"INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY", 
         "\nKlicken Sie auf \"<u>K</u>onfigurieren\", um diese Konfiguration zu akzeptieren und die Konfiguration zu starten.\n\nWenn Sie vor Beginn der Installation Änderungen an der Konfiguration vornehmen möchten, wählen Sie im Navigationsbereich das zu bearbeitende Thema aus."},
        {"INSTALLATION_SUMMARY_PAGE_LOCATION_TXT", "Installationsspeicherort"},
        {"INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT", "Speicherplatz"},
        {"INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT", 
         "Zu installierende Features"},
         {"INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT", 
         "Zu deinstallierende Features"},
        {"INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT", 
         "Systemkomponenten"},
        {"INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT", 
         "Oracle WebLogic installieren"},
        {"INSTALLATION_SUMMARY_PAGE_TREE_TXT", 
         "Oracle WebLogic deinstallieren"},         
        {"INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT", "WebCenter Suite"},
        {"INSTALLATION_SUMMARY_PAGE_OC4J_TXT", "Oracle Containers for J2EE"},
        {"INSTALLATION_SUMMARY_PAGE_OHS_TXT", "Oracle HTTP-Server"},
        {"INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT", "Erforderlich"},
        {"INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT", "Verfügbar"},
        {"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT", 
         "Nach der Installation frei"},
        {"INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT", 
         "Nach der Konfiguration frei"},
        {"INSTALLATION_SUMMARY_PAGE_TYPE_TXT", "Typ"},
        {"INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT", 
         "Name der Oracle-Instanz"},
        {"INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT", 
         "Standardverzeichnis der Oracle-Instanz"},
        {"INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT", 
         "Name der Oracle-Farm"},
        {"INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT", 
         "Statischer Speicherort der Port-Datei"},
        {"INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT", 
         "Oracle Web Services Manager (OWSM - dateibasiert)"},
        {"INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT", 
         "Oracle Web Services Manager (OWSM - datenbankbasiert)"},
        {"INSTALLATION_SUMMARY_PAGE_JSSO_TXT", 
         "Java Single Sign-On (JSSO)"},
        {"INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT", "Oracle ASControl (EM)"},
        {"INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT", 
         "Port-Nr. der Oracle-Farm"},
        {"INSTALLATION_SUMMARY_PAGE_APP_URL_TXT", 
         "Anwendungs-URL"},
        {"INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT", 
         "Speicherort des Coherence-Homeverzeichnisses"},
        {"INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT", 
         "WebLogic Server-Standardverzeichnis"},
        {"INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT", 
         "Speicherort von Oracle Home"},
        {"INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT", 
         "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow"},
        {"INSTALLATION_SUMMARY_PAGE_ORABAM_TXT", "Oracle Business Activity Monitoring (BAM)"},
        {"INSTALLATION_SUMMARY_PAGE_EM_TXT", "Enterprise Management"},
        {"INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT", 
         "Für die Installation ausgewählt"},
        {"INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT", 
         "Für die Konfiguration ausgewählt"},
        {"INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT", 
         "Oracle Enterprise Manager"},
        {"INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT", "Oracle Coherence"},
        {"INSTALLATION_SUMMARY_PAGE_WASJRF_TXT", 
         "Erforderliche Java-Dateien für IBM WebSphere"},
        {"INSTALLATION_SUMMARY_PAGE_OEPE_TXT", 
        "Oracle WebLogic Server Integrated Suite for Eclipse"},
        {"INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT", "TopLink"},
        {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE", 
         "Nachricht der Antwortdatei"},
         {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE", 
         "Speichern der Antwortdatei in {0} war nicht erfolgreich"},
        {"INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE", 
         "Die Antwortdatei wurde erfolgreich in {0} erstellt"},
        {"INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", 
         "Der Dateiname darf nur Buchstaben, Unterstriche (_), Gedankenstriche (-) oder Punkte (.) enthalten, und er muss mit einem Buchstaben beginnen. Geben Sie einen anderen Dateinamen an."},
        {"INSTALLATION_SUMMARY_PAGE_ERROR_HEADER", "Fehler"},
        {"INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", 
         "Der Verzeichnisname darf nur alphanumerische Zeichen, Unterstriche (_), Punkte oder Leerzeichen enthalten und muss mit einem Buchstaben beginnen. Geben Sie einen anderen Verzeichnisnamen an."},
         {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", 
         "Die angegebene Datei {0} ist bereits vorhanden. Soll die Datei überschrieben werden?"},
        {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER", "Antwortdatei: Warnung"},
           {"INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR", 
          "In die angegebene Datei {0} kann nicht geschrieben werden. Geben Sie einen anderen Speicherort an."},
         {"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE", 
          "Speichern der Antwortdatei in {0} war nicht erfolgreich"},  
         {"INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER", 
          "Nachricht der Antwortdatei"},   
         {"INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE", 
          "Die Antwortdatei wurde erfolgreich in {0} erstellt"},
          {"INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", 
          "Für das angegebene Verzeichnis {0} sind keine Schreibberechtigungen vorhanden. Geben Sie ein Verzeichnis mit Schreibberechtigung an"},
           {"INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT", 
                 "Speicherort der Logdatei"},           
    };
}
