/*
 * Supplies German display text for a setup screen where a user enters support-registration details
 * (customer number, user name, country code), reads a license text in a dialog, and sets an
 * optional proxy for a connection test. The class hands a fixed key/value table to the standard
 * ListResourceBundle machinery, which reads it through getContents and indexes the rows by key.
 * Screen code then fetches each label, prompt or message by key through the ResourceBundle API.
 * The table is built once in a static field when the class initializes and is shared by every
 * instance; nothing here changes it afterwards.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for a German locale such as de_DE,
 * so the package and class name together must match the bundle base name plus that suffix, or the
 * bundle is not found. A key not found here is looked up in whatever parent bundle getBundle has
 * chained in. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class ScreenRes_de extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, on the first lookup through an instance, and copies
     * the rows into a hash map keyed by each row's first element, so the order of rows has no
     * effect on lookups. While that map is built, a null key or value raises NullPointerException
     * and a non-String key raises ClassCastException. If two rows share a key, the later row
     * replaces the earlier one.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call. The base class reads it once per instance
        // when it builds its lookup map, so this method adds no filtering or copying of its own.
        return contents;
    }

    public static final Object[][] contents = {
        {"SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager-Details"},

        {"SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Oracle Configuration Manager-Details angeben"},

        {"SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", ""},

        {"SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "Oracle Configuration Manager &aktivieren"},

        {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT", "Customer Identification N&umber: "},

        {"SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT", ""},

        {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT", "&Benutzername f\u00fcr My Oracle Support: "},

        {"SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT", ""},

        {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT", "&Landesvorwahl:"},

        {"SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT", ""},

        {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT", "Verbindungs&einstellungen"},

        {"SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT", "Wenn eine Verbindung von dem Netzwerk zu dem \u00f6ffentlichen Internet \u00fcber einen Proxy erfolgen soll, verwenden Sie \"Verbindungseinstellungen\"."},

        {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT", "Registrierung &testen"},

        {"SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT", "Geben Sie die CSI-Nummer, den My Oracle Support-Account und den L\u00e4ndercode f\u00fcr Ihren Servicevertrag an. Um die Daten zu pr\u00fcfen, klicken Sie auf die Schaltfl\u00e4che \"Registrierung testen\"."},

        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "Der Oracle Configuration Manager erm\u00f6glicht es Ihnen, Ihre Konfigurationsinformationen mit Ihrem My Oracle Support-Account zu verkn\u00fcpfen. Wenn Sie dann eine Serviceanfrage an Oracle stellen, k\u00f6nnen Sie diese Anfrage mit den bereits gesammelten Konfigurationsdaten in diesem ORACLE_HOME verkn\u00fcpfen. Wenn Sie den Oracle Configuration Manager noch nicht aktivieren m\u00f6chten: Informationen dar\u00fcber, wie Sie die Konfiguration sp\u00e4ter abschlie\u00dfen k\u00f6nnen, finden Sie im \"Oracle Configuration Manager Installation and Administration Guide\"."},

        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "Geben Sie die CSI-Nummer, den My Oracle Support-Account und den L\u00e4ndercode f\u00fcr Ihren Servicevertrag an. Um die Daten zu pr\u00fcfen, klicken Sie auf die Schaltfl\u00e4che \"Registrierung testen\"."},

        {"SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "Wenn eine Verbindung von dem Netzwerk zu dem \u00f6ffentlichen Internet \u00fcber einen Proxy erfolgen soll, verwenden Sie \"Verbindungseinstellungen\"."},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Oracle Configuration Manager-Lizenz"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "Lizenzvereinbarung &akzeptieren"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "Lizenzvereinbarung ab&lehnen"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "Die Verwendung eines Oracle Configuration Managers setzt die Zustimmung zum unten stehenden Lizenzvertrag voraus. Indem Sie auf \"Lizenzvertrag akzeptieren\" klicken, stimmen Sie mit diesem Vertrag zu."},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "ORACLE CONNECTION TOOLS - VEREINBARUNG \n\nEinf\u00fchrung \nSie, der Kunde (im weiteren Verlauf \"Kunde\" oder \"Sie\") stimmen in Bezug auf die Verwendung der Live Connection Tools von Oracle, einschlie\u00dflich von Oracle Configuration Manager und Remote Diagnostic Agent, die Sie entweder von der technischen Support-Website von Oracle heruntergeladen oder von Oracle erhalten haben, und den zugeh\u00f6rigen Diensten, die Oracle in Verbindung mit diesen Tools (zusammengefasst: die \"Tools\") bereitstellt, den nachfolgenden Bestimmungen zu. Die Einzelperson, die diese Vereinbarung schlie\u00dft, versichert, dass er/sie zum Abschluss dieser Vereinbarung im Auftrag des Kunden autorisiert ist.\n\nDiese Bestimmungen erg\u00e4nzen die Vertragsbedingungen Ihrer Lizenz- oder Distributionsvereinbarung mit Oracle und die Bedingungen der Richtlinien f\u00fcr den technischen Support von Oracle. Im Falle eines Konflikts zwischen Ihrer Lizenz- oder Distributionsvereinbarung oder den Bedingungen der Richtlinien f\u00fcr den technischen Support und den folgenden Bestimmungen gelten die unten aufgef\u00fchrten relevanten Bestimmungen f\u00fcr die Verwendung der Tools.\n\n"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "Beschreibung der Tools: Erfassung, Speicherung und Verwendung von Daten Die Tools erfassen technische Daten hinsichtlich der Konfiguration und Leistung von Oracle-Programmen (beispielsweise Hardware, Datenbanken, Konfigurationsdaten f\u00fcr Applikations-Server und Anwendungen, Fehler- und Diagnoseprotokolldateien) (kollektiv \"\"Konfigurationsdaten\"\") und leiten diese Konfigurationsdaten an Oracle weiter. Weitere Beispiele f\u00fcr Konfigurationsdaten sind auf Anfrage erh\u00e4ltlich. Die jedem Tool beiliegende Dokumentation enth\u00e4lt Installations- und Konfigurationsanweisungen sowie eine Beschreibung der Methode, die zur Weiterleitung der Konfigurationsdaten an Oracle verwendet wird. Die Tools erfassen und speichern keine personenbezogenen Daten (mit der Ausnahme eines lokalen Ansprechpartners f\u00fcr den Fall eines Problems bei der Konfigurationsdaten\u00fcbertragung) oder Gesch\u00e4ftsdatendateien in Ihrer Produktionsumgebung.\n\n"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "Die an Oracle gesendeten Konfigurationsdaten werden in kennwortgesch\u00fctzten Repositorys gespeichert. Sie dienen zur Bearbeitung von Service-Anfragen und Behebung von Problemen mit den Programmen, zum Erteilen von Empfehlungen hinsichtlich der Konfiguration und/oder der Bereitstellung der Programme sowie zur Produkt- und Service-Planung. Da diese Informationen aktuell sind, k\u00f6nnen sie von Oracle zudem dazu verwendet werden, Sie bei der Verwaltung Ihres Oracle-Produktportfolios zu unterst\u00fctzen, die Einhaltung von Lizenz- und Service-Bestimmungen sicherzustellen und ein Produkt oder eine Dienstleistung zu verbessern oder Ihnen neue Angebote von Oracle zu empfehlen. Oracle befolgt bei Dienstleistungen die geltenden Datenschutzhinweise, die unter www.vendor.example/html/privacy.html abgerufen werden k\u00f6nnen.\n\nLizenz \nSie erkl\u00e4ren, dass die Tools von Ihnen ausschlie\u00dflich zur Unterst\u00fctzung einer autorisierten Nutzung von Oracle-Programmen verwendet werden, f\u00fcr die Sie eine Lizenz von Oracle besitzen. Ihr Nutzungsrecht f\u00fcr die Tools erlischt mit Beendigung dieser Lizenzen oder mit Beendigung oder Erl\u00f6schen von Software Update-Lizenz und Support. Sofern nicht ausdr\u00fccklich im Lizenz- oder Vertriebsvertrag mit Oracle vorgesehen, d\u00fcrfen die Tools nicht dazu verwendet werden, Dienstleistungen f\u00fcr Dritte anzubieten oder bereitzustellen, und sie d\u00fcrfen nicht an Dritte weitergegeben oder diesen zug\u00e4nglich gemacht werden.\n\n"},

        {"SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "HAFTUNGSAUSSCHLUSS \nDIE TOOLS UNTERLIEGEN DEN IM LIZENZ- ODER VERTRIEBSVERTRAG ZWISCHEN IHNEN UND ORACLE VEREINBARTEN G\u00dcLTIGEN GEW\u00c4HRLEISTUNGSBESTIMMUNGEN F\u00dcR DIENSTLEISTUNGEN UND ALLEINIGEN RECHTSMITTELN. ORACLE GARANTIERT NICHT, DASS ES SICH BEI DEN TOOLS UM DIE JEWEILS AKTUELLSTE VERSION HANDELT, DASS DIE TOOLS FEHLERFREI SIND, DASS DIE TOOLS UNTERBRECHUNGSFREI ARBEITEN ODER DASS DIE TOOLS ABSOLUT SICHER SIND. ORACLE \u00dcBERNIMMT KEINERLEI ANDERWEITIGE GEW\u00c4HRLEISTUNGEN, WEDER AUSDR\u00dcCKLICH NOCH KRAFT GESETZES, EINSCHLIESSLICH EINER GESETZLICHEN GEW\u00c4HRLEISTUNG, DASS DIE WAREN VON DURCHSCHNITTLICHER QUALIT\u00c4T UND F\u00dcR DEN NORMALEN GEBRAUCH ODER EINEN BESTIMMTEN ZWECK GEEIGNET SIND. DIE TOOLS STELLEN KEINE PROGRAMME IM SINNE DER LIZENZ- ODER VERTRIEBSVEREINBARUNG ZWISCHEN IHNEN UND ORACLE DAR.\n\nAusfuhrbestimmungen \nSie erkl\u00e4ren sich bereit, die Ausfuhrbestimmungen der USA einzuhalten und keines der Tools entgegen der Ausfuhrbestimmungen direkt oder indirekt zu exportieren.\n\nOracle Corporation \nWorld Headquarters \n100 Example Street \nSpringfield, CA 00000 \nUSA \nAnfragen: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER", "Proxy f\u00fcr Hochladen der Konfiguration"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT", "&Proxy verwenden, um eine Verbindung zum Internet aufzubauen"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT", "Proxyser&ver:"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT", "Proxy&port:"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT", "Proxybenutzer&name"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT", "&Kennwort:"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT", "Verbindung &testen"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT", "&OK"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT", "&Abbrechen"},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION", "Mit den folgenden Feldern kann Oracle Configuration Manager mit Oracle Support \u00fcber eine sichere Internet-Verbindung kommunizieren."},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT", "Wenn Ihr Proxyserver keine Authentifizierung erfordert, lassen Sie Benutzername und Kennwort leer."},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG", "Verbindungstest  erfolgreich."},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT", "Sie m\u00fcssen den Proxyserver und -port angeben."},

        {"SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG", "Die Verbindung zum Oracle Configuration Manager konnte nicht hergestellt werden. Pr\u00fcfen Sie die ID-Daten"},

        {"SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG", "Verbindungstest  erfolgreich."},

        {"SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG", "Die Verbindung zum Oracle Configuration Manager konnte nicht hergestellt werden. Pr\u00fcfen Sie die ID-Daten"},

        {"SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG", "Geben Sie eine g\u00fcltige Customer Identification Number an"},

        {"SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG", "Geben Sie einen g\u00fcltigen Benutzernamen f\u00fcr den My Oracle Support-Account an"},

        {"SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG", "Geben Sie einen g\u00fcltigen L\u00e4ndercode an"},

        {"SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT", "Sie haben nicht alle zur Konfiguration des Oracle Configuration Manager erforderlichen Informationen angegeben, oder Sie haben ung\u00fcltige Werte eingegeben. M\u00f6chten Sie fortfahren, ohne den Oracle Configuration Manager zu konfigurieren?"},

        {"TREE_DATA", "Oracle Configuration Manager-Details"},
    };
}
