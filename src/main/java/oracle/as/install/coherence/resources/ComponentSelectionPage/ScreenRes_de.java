/*
 * Supplies German text for the same component selection screen, keyed by the same
 * ResourceKeyConstants as ScreenRes. The _de suffix lets ResourceBundle.getBundle pick this class
 * for a German locale, with ScreenRes as its parent, so a key not listed here falls back to the
 * English value. Like the base bundle, it holds no state beyond the static contents table, which
 * getContents hands to ListResourceBundle.
 */
package oracle.as.install.coherence.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * getBundle only chains this class to ScreenRes while both share one package and base name. If the
 * class, its _de suffix or its package is renamed, this class is no longer found, and German users
 * get only the base English text.
 */
public class ScreenRes_de extends ListResourceBundle {
   /**
    * The bundle is instantiated reflectively by ResourceBundle.getBundle, which requires this
    * public constructor that takes no arguments.
    */
   public ScreenRes_de() {
      super();
   }

   /**
    * Returns the shared static array, not a copy. Its rows are searched before the parent's, so an
    * entry here overrides the English entry with the same key.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row pairs a key with its German value, under the same rules as the base table: String
    * keys, no null keys or values, and a later duplicate replaces an earlier one. Descriptions
    * separate paragraphs with \r\n\r\n, and \" keeps quotation marks in the text. Umlauts are
    * written directly in the literals, so the source must be compiled with an encoding that
    * preserves them. Some values stay in English, such as "Core Application Server" and
    * "Evaluation Database". Because those keys are listed here, lookups still return them from
    * this bundle rather than from the parent. For example, under a German locale
    * getString(ResourceKeyConstants.WEBLOGIC_SCA) returns "WebLogic-SCA" where the base gives
    * "WebLogic SCA", and COMPONENT_SELECTION_ROOT yields "Root" instead of "root".
    */
   public static final Object[][] contents =
      {
         {
            ResourceKeyConstants.TREE_DATA,
            "Zu installierende Features"
         },
         {
            ResourceKeyConstants.COMPONENT_SELECTION_PAGE_HEADER_LABEL,
            "<html>Zu installierende Features</html>"
         },
         {
            ResourceKeyConstants.WEBLOGIC_SERVER_GROUP,
            "WebLogic Server"
         },
         {
            ResourceKeyConstants.CORE_APPLICATION_SERVER,
            "Core Application Server"},
         {
            ResourceKeyConstants.ADMINISTRATION_CONSOLE,
            "Administrationskonsole"},
         {
            ResourceKeyConstants.CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK,
            "Konfigurationsassistent und Upgrade-Framework"
         },
         {
            ResourceKeyConstants.WEB_2_HTTP_PUB_SUB_SERVER,
            "Web 2.0 HTTP Pub-Sub Server"
         },
         {
            ResourceKeyConstants.WEBLOGIC_SCA,
            "WebLogic-SCA"
         },
         {
            ResourceKeyConstants.WEBLOGIC_JDBC_DRIVERS,
            "WebLogic-JDBC-Treiber"
         },
         {
            ResourceKeyConstants.THIRDPARTY_JDBC_DRIVERS,
            "JDBC-Treiber eines anderen Herstellers"
         },
         {
            ResourceKeyConstants.WEBLOGIC_SERVER_CLIENTS,
            "WebLogic Server-Clients"},
         {
            ResourceKeyConstants.WEBLOGIC_WEB_SERVER_PLUGINS,
            "WebLogic Web Server-Plug-Ins"
         },
         {
            ResourceKeyConstants.UDDI_AND_XQUERY_SUPPORT,
            "Unterstützung von UDDI und XQuery"
         },
         {
            ResourceKeyConstants.SERVER_EXAMPLES,
            "Serverbeispiele"
         },
         {
            ResourceKeyConstants.EVALUATION_DATABASE,
            "Evaluation Database"
         },
         {
            ResourceKeyConstants.ORACLE_COHERENCE_GROUP,
            "Oracle Coherence"
         },
         {
            ResourceKeyConstants.COHERENCE_PRODUCT_FILES,
            "Coherence-Produktdateien"
         },
         {
            ResourceKeyConstants.COHERENCE_EXAMPLES,
            "Coherence-Beispiele"
         },
         {
            ResourceKeyConstants.CORE_APPLICATION_SERVER_DESC,
            "Vollständiger, mit WebLogic Server JEE5 konformer Java-Anwendungsserver. Umfasst keine Verwaltungstools und Add-on-Technologien.\r\n\r\nAls Entwickler wählen Sie darüber hinaus auch \"Konfigurationsassistent und Upgrade-Framework\", da dies zum Erstellen von WebLogic-Domains erforderlich ist."
         },
         {
            ResourceKeyConstants.WEBLOGIC_SERVER_GROUP_DESC,
            "Implementiert JEE-Technologien, Web Services und andere führende Internetstandards, um ein zuverlässiges Framework für hochverfügbare, skalierbare und sichere Anwendungen bereitzustellen."
         },
         {
            ResourceKeyConstants.ADMINISTRATION_CONSOLE_DESC,
            "Eine grafische Benutzeroberfläche auf Webbrowserbasis zur Verwaltung einer WebLogic Server-Domain."
         },
         {
            ResourceKeyConstants.CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC,
            "Tools zum Erstellen von WebLogic-Domains und Domainvorlagen sowie zum Upgraden von Domains, die für frühere Versionen von WebLogic erstellt wurden."
         },
         {
            ResourceKeyConstants.WEB_2_HTTP_PUB_SUB_SERVER_DESC,
            "Ein kanalbasiertes Publish/Subscribe-Verfahren, mit dem webbasierte Clients asynchrone Nachrichten über HTTP senden und empfangen können.\r\n\r\nEntwickler sollten \"Serverbeispiele\" wählen, um das HTTP-Pub-Sub-Beispiel zu installieren."
         },
         {
            ResourceKeyConstants.WEBLOGIC_SCA_DESC,
            "Ein Spring-Container, der auf den SCA Spring Component Implementation-Spezifikationen aufbaut und zur Bereitstellung von Java-Anwendungen dient, die mit SCA-Semantiken vernetzte POJOs beinhalten."
         },
         {
            ResourceKeyConstants.WEBLOGIC_JDBC_DRIVERS_DESC,
            "Eine Zusammenstellung von JDBC-Treibern und Tools, die optional zur Herstellung von Datenbankverbindungen und zur Behandlung von Verbindungsproblemen verwendet werden können. Unterstützt werden die Datenbankformate DB2, Informix, Oracle, SQL Server und Sybase."
         },
         {
            ResourceKeyConstants.THIRDPARTY_JDBC_DRIVERS_DESC,
            "JDBC-Treiber anderer Hersteller, die optional zur Herstellung von Datenbankverbindungen verwendet werden können."
         },
         {
            ResourceKeyConstants.WEBLOGIC_SERVER_CLIENTS_DESC,
            "Thin-Client-JARs, die zum Verbinden eines Remote-Clients mit einem WebLogic Server erforderlich sind. Hierzu gehören RMI-Clients, WSEE-Clients und JMS-Clients."
         },
         {
            ResourceKeyConstants.WEBLOGIC_WEB_SERVER_PLUGINS_DESC,
            "Web Service Plug-ins für WebLogic Server, die Proxy- und Lastausgleichsfunktionen bei HTTP-Anforderungen von einem Webserver an einen WebLogic Server übernehmen."
         },
         {
            ResourceKeyConstants.UDDI_AND_XQUERY_SUPPORT_DESC,
            "Enthält eine WebLogic-Implementierung von UDDI und eine UDDI-Explorer-Anwendung, mit der autorisierte Benutzer Web Services in privaten WebLogic Server UDDI-Registrys veröffentlichen können. Diese Option umfasst auch die WebLogic-Implementierung des XQuery-Standards."
         },
         {
            ResourceKeyConstants.SERVER_EXAMPLES_DESC,
            "Enthält Beispielanwendungen, die wichtige Funktionen von WebLogic Server veranschaulichen, sowie einen Beispieldatenbankserver. "
         },
         {
            ResourceKeyConstants.EVALUATION_DATABASE_DESC,
            "Mit Evaluation Database können Sie Codebeispiele mit einem funktionalen Datenbankserver ausführen. Darin enthalten ist Derby, eine relationale Open Source-Datenbank, die vollständig in Java implementiert ist. Derby ist lediglich zu Demonstrationszwecken enthalten."
         },
         {
            ResourceKeyConstants.ORACLE_COHERENCE_GROUP_DESC,
            "Coherence bietet gesicherte verteilte speicherresidente Datenverwaltungs- und Cachingservices zusätzlich zu einem hochskalierbaren Peer-to-Peer-Clusteringprotokoll."
         },
         {
            ResourceKeyConstants.COHERENCE_PRODUCT_FILES_DESC,
            "Die speicherresidente Datenrasterlösung von Oracle Coherence ist eine freigegebene Infrastruktur, die Datenlokalität mit lokaler Verarbeitungsleistung kombiniert, um Echtzeitdatenanalyse, speicherresidente Rasterberechnungen und parallele Transaktions- und Ereignisverarbeitung durchzuführen."
         },
         {
            ResourceKeyConstants.COHERENCE_EXAMPLES_DESC,
            "Die Oracle Coherence-Beispiele veranschaulichen die Verwendung der Features von Coherence in allen unterstützten Sprachen (Java, .NET und C++). Sie sind als Codesammlungen organisiert und zeigen, wie Sie ein oder mehrere Features einsetzen können. Sie bieten einen gemeinsamen Weg (pro Sprache) zur Erstellung und Ausführung aller Beispiele und enthalten den Beispielquellcode."
         },
          {
             ResourceKeyConstants.COMPONENT_SELECTION_ROOT,
             "Root"
          }

   };
}
