/*
 * Supplies the German strings for the Oracle Configuration Manager details page and its license
 * dialog, keyed by the same ResourceKeyConstants as the English base bundle.
 * ResourceBundle.getBundle picks this class when the locale being resolved has the German
 * language, because its name is the base name ScreenRes plus the _de suffix. It links ScreenRes in
 * as its parent. Lookups are answered from this class's contents table first, and only a key
 * absent here is passed on to the English parent.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Every key in the English table has a row here as well, so at present no German lookup falls
 * through to English text. A key added only to ScreenRes would show English on a German screen
 * rather than throw MissingResourceException. Region-specific locales such as German for Germany
 * or Austria also resolve to this class unless a class with a longer, more specific suffix exists.
 * The same rules as the base class apply: the class must be public with an accessible no-argument
 * constructor, keys must be Strings and values non-null, and a later row overrides an earlier one
 * with the same key.
 */
public class ScreenRes_de extends ListResourceBundle {
	/**
	 * ListResourceBundle calls this once to build its lookup map. The German values contain
	 * umlauts and the sharp s as literal characters, so the source must be compiled with the
	 * encoding it is saved in; otherwise these strings are read as wrong characters and reach the
	 * screen that way with no error. The ampersands in the label values sit at different letters
	 * from the English ones, for example inside ab&lehnen, because each is part of the translated
	 * text and is returned as written.
	 */
	public Object[][] getContents() {
		// The same static array object is returned on every call, not a copy, and the map built
		// from it holds the String values themselves, so replacing elements of contents after the
		// first lookup has no effect on a bundle already loaded. ResourceBundle.getBundle caches
		// loaded bundles, so an edited table is only seen after recompiling and reloading, or
		// after ResourceBundle.clearCache runs. The main header and tree data rows keep the same
		// product name as the English table.
		return contents;
	}

	/* --------------------------- ORACLE TEMPLATE RESOURCE CONTENT --------------------------- */
	public static final Object [][] contents = {
			// Specify Oracle configuration Manager Details
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL, "Oracle Configuration Manager"},			
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL, "Oracle Configuration Manager-Details angeben"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS, ""}, 
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT, "Oracle Configuration Manager &aktivieren"}, 
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1, "Wenn Sie Oracle Configuration Manager jetzt nicht aktivieren, können Sie die Konfiguration später abschließen. Informationen dazu finden Sie im Oracle Configuration Manager Installation and Administration Guide."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2, "Geben Sie die CSI-Nummer, den My Oracle Support-Account und den Ländercode für Ihren Servicevertrag an. Um die Daten zu prüfen, klicken Sie auf die Schaltfläche \"Registrierung testen\"."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3, "Wenn eine Verbindung von dem Netzwerk zu dem öffentlichen Internet über einen Proxy erfolgen soll, verwenden Sie \"Verbindungseinstellungen\"."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4, "Mit Oracle Configuration Manager können Sie Ihre Konfigurationsdaten mit Ihrem My Oracle Support-Account verknüpfen. Wenn Sie Service Requests bei Oracle einreichen, können Sie die Anforderung mit den vorher erfassten Konfigurationsdaten in diesem ORACLE_HOME verknüpfen. Sie müssen dieser Lizenzvereinbarung zustimmen, um den Oracle Configuration Manager zu aktivieren."},
			// OCM License Agreement
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER, "Oracle Configuration Manager-Lizenz"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT, "Lizenzvereinbarung &akzeptieren"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT, "Lizenzvereinbarung ab&lehnen"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION, "Die Verwendung eines Oracle Configuration Managers setzt die Zustimmung zum unten stehenden Lizenzvertrag voraus. Indem Sie auf \"Lizenzvertrag akzeptieren\" klicken, stimmen Sie mit diesem Vertrag zu."},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1, "ORACLE CONNECTION TOOLS - VEREINBARUNG \n\nEinführung \nSie, der Kunde (im weiteren Verlauf \"Kunde\" oder \"Sie\") stimmen in Bezug auf die Verwendung der Live Connection Tools von Oracle, einschließlich von Oracle Configuration Manager und Remote Diagnostic Agent, die Sie entweder von der technischen Support-Website von Oracle heruntergeladen oder von Oracle erhalten haben, und den zugehörigen Diensten, die Oracle in Verbindung mit diesen Tools (zusammengefasst: die \"Tools\") bereitstellt, den nachfolgenden Bestimmungen zu. Die Einzelperson, die diese Vereinbarung schließt, versichert, dass er/sie zum Abschluss dieser Vereinbarung im Auftrag des Kunden autorisiert ist.\n\nDiese Bestimmungen ergänzen die Vertragsbedingungen Ihrer Lizenz- oder Distributionsvereinbarung mit Oracle und die Bedingungen der Richtlinien für den technischen Support von Oracle. Im Falle eines Konflikts zwischen Ihrer Lizenz- oder Distributionsvereinbarung oder den Bedingungen der Richtlinien für den technischen Support und den folgenden Bestimmungen gelten die unten aufgeführten relevanten Bestimmungen für die Verwendung der Tools.\n\n"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2, "Beschreibung der Tools: Erfassung, Speicherung und Verwendung von Daten Die Tools erfassen technische Daten hinsichtlich der Konfiguration und Leistung von Oracle-Programmen (beispielsweise Hardware, Datenbanken, Konfigurationsdaten für Applikations-Server und Anwendungen, Fehler- und Diagnoseprotokolldateien) (kollektiv \"\"Konfigurationsdaten\"\") und leiten diese Konfigurationsdaten an Oracle weiter. Weitere Beispiele für Konfigurationsdaten sind auf Anfrage erhältlich. Die jedem Tool beiliegende Dokumentation enthält Installations- und Konfigurationsanweisungen sowie eine Beschreibung der Methode, die zur Weiterleitung der Konfigurationsdaten an Oracle verwendet wird. Die Tools erfassen und speichern keine personenbezogenen Daten (mit der Ausnahme eines lokalen Ansprechpartners für den Fall eines Problems bei der Konfigurationsdatenübertragung) oder Geschäftsdatendateien in Ihrer Produktionsumgebung.\n\n"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3, "Die an Oracle gesendeten Konfigurationsdaten werden in kennwortgeschützten Repositorys gespeichert. Sie dienen zur Bearbeitung von Service-Anfragen und Behebung von Problemen mit den Programmen, zum Erteilen von Empfehlungen hinsichtlich der Konfiguration und/oder der Bereitstellung der Programme sowie zur Produkt- und Service-Planung. Da diese Informationen aktuell sind, können sie von Oracle zudem dazu verwendet werden, Sie bei der Verwaltung Ihres Oracle-Produktportfolios zu unterstützen, die Einhaltung von Lizenz- und Service-Bestimmungen sicherzustellen und ein Produkt oder eine Dienstleistung zu verbessern oder Ihnen neue Angebote von Oracle zu empfehlen. Oracle befolgt bei Dienstleistungen die geltenden Datenschutzhinweise, die unter www.vendor.example/html/privacy.html abgerufen werden können.\n\nLizenz \nSie erklären, dass die Tools von Ihnen ausschließlich zur Unterstützung einer autorisierten Nutzung von Oracle-Programmen verwendet werden, für die Sie eine Lizenz von Oracle besitzen. Ihr Nutzungsrecht für die Tools erlischt mit Beendigung dieser Lizenzen oder mit Beendigung oder Erlöschen von Software Update-Lizenz und Support. Sofern nicht ausdrücklich im Lizenz- oder Vertriebsvertrag mit Oracle vorgesehen, dürfen die Tools nicht dazu verwendet werden, Dienstleistungen für Dritte anzubieten oder bereitzustellen, und sie dürfen nicht an Dritte weitergegeben oder diesen zugänglich gemacht werden.\n\n"},
			{ResourceKeyConstants.SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4, "HAFTUNGSAUSSCHLUSS \nDIE TOOLS UNTERLIEGEN DEN IM LIZENZ- ODER VERTRIEBSVERTRAG ZWISCHEN IHNEN UND ORACLE VEREINBARTEN GÜLTIGEN GEWÄHRLEISTUNGSBESTIMMUNGEN FÜR DIENSTLEISTUNGEN UND ALLEINIGEN RECHTSMITTELN. ORACLE GARANTIERT NICHT, DASS ES SICH BEI DEN TOOLS UM DIE JEWEILS AKTUELLSTE VERSION HANDELT, DASS DIE TOOLS FEHLERFREI SIND, DASS DIE TOOLS UNTERBRECHUNGSFREI ARBEITEN ODER DASS DIE TOOLS ABSOLUT SICHER SIND. ORACLE ÜBERNIMMT KEINERLEI ANDERWEITIGE GEWÄHRLEISTUNGEN, WEDER AUSDRÜCKLICH NOCH KRAFT GESETZES, EINSCHLIESSLICH EINER GESETZLICHEN GEWÄHRLEISTUNG, DASS DIE WAREN VON DURCHSCHNITTLICHER QUALITÄT UND FÜR DEN NORMALEN GEBRAUCH ODER EINEN BESTIMMTEN ZWECK GEEIGNET SIND. DIE TOOLS STELLEN KEINE PROGRAMME IM SINNE DER LIZENZ- ODER VERTRIEBSVEREINBARUNG ZWISCHEN IHNEN UND ORACLE DAR.\n\nAusfuhrbestimmungen \nSie erklären sich bereit, die Ausfuhrbestimmungen der USA einzuhalten und keines der Tools entgegen der Ausfuhrbestimmungen direkt oder indirekt zu exportieren.\n\nOracle Corporation \nWorld Headquarters \n100 Sample Street \nSpringfield, ST 00000 \nUSA \nAnfragen: \nPhone (+1) 555.010.0000 \nFax (+1) 555.010.0001\n\n"},
			// Tree Data
			{ResourceKeyConstants.TREE_DATA, "Oracle Configuration Manager"}, 
	};
}
