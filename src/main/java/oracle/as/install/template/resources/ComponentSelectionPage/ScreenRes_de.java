/*
 * Supplies German text for the Component Selection screen. ResourceBundle.getBundle picks this
 * class for a German locale because its name is the base name plus the "_de" language suffix, and
 * it sets ScreenRes as this bundle's parent. Lookups search the map built from this class's
 * contents first and then fall through to ScreenRes, so keys not listed here, such as ERROR_MSG
 * and ERROR_MSG1, come back in English. Keys must match ResourceKeyConstants and ScreenRes
 * character for character; a misspelled key here would never be asked for, and the lookup would
 * quietly return the English parent value instead. Letters outside ASCII are written as Unicode
 * escapes, which the compiler turns into umlauts before the strings exist, so the source file
 * itself stays ASCII.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Class containing the string values for
 * Component Selection Screen.
 * <p>
 * All the values are associated 
 * with the keys defined in the ResourceKeysConstants interface.
 * <p>
 * The values provided in this class are the German
 * locale values.
 * <p>
 * The values correspond to the following locale
 * <ul>
 *   <li>German</li>
 * </ul>
 * @see #getContents
 * @see oracle.as.install.template.resources.ComponentSelectionPage.ResourceKeyConstants
 */
public class ScreenRes_de extends ListResourceBundle
{
  /**
   * This method returns an array of key value pairs for the
   * Component Selection Screen.
   * <P>
   * @return An array of key value pairs for the
   * Component Selection Screen.
   * @see #contents
   */
  public Object[][] getContents()
  {
    // Hands ListResourceBundle the same static array on each call; it is read into the bundle's
    // lookup map the first time any key is asked for. The rows hold the same keys in the same
    // order as ScreenRes up to COMPONENT_SELECTION_ROOT, though order carries no meaning for
    // lookup because the rows end up in a hash map. Descriptions separate paragraphs with
    // "\r\n\r\n", where the English bundle uses "\n\n". Some values, such as "Core Application
    // Server", "Oracle Coherence" and "Evaluation Database", are identical to the English ones.
    return contents;
  }
  /*
   * Array of string literals associated with Component Selection Screen.
   */
  public static final Object[][] contents =
  {
    { "TREE_DATA", 
      "Zu installierende Features" },
    
    { "TREE_DATA_DEINSTALL",
      "Zu deinstallierende Features" },

    { "COMPONENT_SELECTION_PAGE_HEADER_LABEL", 
      "<html>Zu installierende Features</html>" },

    { "WEBLOGIC_SERVER_GROUP", 
      "WebLogic Server" },

    { "CORE_APPLICATION_SERVER", 
      "Core Application Server" },

    { "ADMINISTRATION_CONSOLE", 
      "Administrationskonsole" },

    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", 
      "Konfigurationsassistent und Upgrade-Framework" },

    { "WEB_2_HTTP_PUB_SUB_SERVER", 
      "Web 2.0 HTTP Pub-Sub Server" },

    { "WEBLOGIC_SCA", 
      "WebLogic-SCA" },

    { "WEBLOGIC_JDBC_DRIVERS", 
      "WebLogic-JDBC-Treiber" },

    { "THIRDPARTY_JDBC_DRIVERS", 
      "JDBC-Treiber eines anderen Herstellers" },

    { "WEBLOGIC_SERVER_CLIENTS", 
      "WebLogic Server-Clients" },

    { "WEBLOGIC_WEB_SERVER_PLUGINS", 
      "WebLogic Web Server-Plug-Ins" },

    { "UDDI_AND_XQUERY_SUPPORT", 
      "Unterst\u00fctzung von UDDI und XQuery" },

    { "SERVER_EXAMPLES", 
      "Serverbeispiele" },

    { "EVALUATION_DATABASE", 
      "Evaluation Database" },

    { "ORACLE_COHERENCE_GROUP", 
      "Oracle Coherence" },

    { "COHERENCE_PRODUCT_FILES", 
      "Coherence-Produktdateien" },

    { "COHERENCE_EXAMPLES", 
      "Coherence-Beispiele" },

    { "CORE_APPLICATION_SERVER_DESC", 
      "Vollst\u00e4ndiger, mit WebLogic Server JEE5 konformer "
      + "Java-Anwendungsserver. Umfasst keine Verwaltungstools und "
      + "Add-on-Technologien.\r\n\r\n"
      + "Als Entwickler w\u00e4hlen Sie dar\u00fcber hinaus auch \"Konfigurationsassistent "
      + "und Upgrade-Framework\", da dies zum Erstellen von WebLogic-Domains "
      + "erforderlich ist."  },

    { "WEBLOGIC_SERVER_GROUP_DESC", 
      "Implementiert JEE-Technologien, Web Services und andere "
      + "f\u00fchrende Internetstandards, um ein zuverl\u00e4ssiges "
      + "Framework f\u00fcr hochverf\u00fcgbare, skalierbare und sichere "
      + "Anwendungen bereitzustellen."  },

    { "ADMINISTRATION_CONSOLE_DESC", 
      "Eine grafische Benutzeroberfl\u00e4che auf Webbrowserbasis zur "
      + "Verwaltung einer WebLogic Server-Domain."  },

    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", 
      "Tools zum Erstellen von WebLogic-Domains und Domainvorlagen sowie "
      + "zum Upgraden von Domains, die f\u00fcr fr\u00fchere "
      + "Versionen von WebLogic erstellt wurden."  },

    { "WEB_2_HTTP_PUB_SUB_SERVER_DESC", 
      "Ein kanalbasiertes Publish/Subscribe-Verfahren, mit dem "
      + "webbasierte Clients asynchrone Nachrichten \u00fcber HTTP "
      + "senden und empfangen k\u00f6nnen.\r\n\r\n"
      + "Entwickler sollten \"Serverbeispiele\" w\u00e4hlen, um das HTTP-Pub-Sub-Beispiel "
      + "zu installieren."  },

    { "WEBLOGIC_SCA_DESC", 
      "Ein Spring-Container, der auf den SCA Spring Component "
      + "Implementation-Spezifikationen aufbaut und zur Bereitstellung "
      + "von Java-Anwendungen dient, die mit SCA-Semantiken vernetzte "
      + "POJOs beinhalten."  },

    { "WEBLOGIC_JDBC_DRIVERS_DESC", 
      "Eine Zusammenstellung von JDBC-Treibern und Tools, die "
      + "optional zur Herstellung von Datenbankverbindungen und zur "
      + "Behandlung von Verbindungsproblemen verwendet werden k\u00f6nnen. "
      + "Unterst\u00fctzt werden die Datenbankformate DB2, Informix, Oracle, "
      + "SQL Server und Sybase."  },

    { "THIRDPARTY_JDBC_DRIVERS_DESC", 
      "JDBC-Treiber anderer Hersteller, die optional zur Herstellung "
      + "von Datenbankverbindungen verwendet werden k\u00f6nnen."  },

    { "WEBLOGIC_SERVER_CLIENTS_DESC", 
      "Thin-Client-JARs, die zum Verbinden eines Remote-Clients mit "
      + "einem WebLogic Server erforderlich sind. Hierzu geh\u00f6ren RMI-Clients, "
      + "WSEE-Clients und JMS-Clients."  },

    { "WEBLOGIC_WEB_SERVER_PLUGINS_DESC", 
      "Web Service Plug-ins f\u00fcr WebLogic Server, die Proxy- und "
      + "Lastausgleichsfunktionen bei HTTP-Anforderungen von einem "
      + "Webserver an einen WebLogic Server \u00fcbernehmen."  },

    { "UDDI_AND_XQUERY_SUPPORT_DESC", 
      "Enth\u00e4lt eine WebLogic-Implementierung von UDDI und eine "
      + "UDDI-Explorer-Anwendung, mit der autorisierte Benutzer Web "
      + "Services in privaten WebLogic Server UDDI-Registrys ver\u00f6ffentlichen k\u00f6nnen. "
      + "Diese Option umfasst auch die WebLogic-Implementierung "
      + "des XQuery-Standards."  },

    { "SERVER_EXAMPLES_DESC", 
      "Enth\u00e4lt Beispielanwendungen, die wichtige Funktionen von "
      + "WebLogic Server veranschaulichen, sowie einen Beispieldatenbankserver. "  },

    { "EVALUATION_DATABASE_DESC", 
      "Mit Evaluation Database k\u00f6nnen Sie Codebeispiele mit einem "
      + "funktionalen Datenbankserver ausf\u00fchren. Darin enthalten ist "
      + "Derby, eine relationale Open Source-Datenbank, die vollst\u00e4ndig "
      + "in Java implementiert ist. Derby ist lediglich zu "
      + "Demonstrationszwecken enthalten."  },

    { "ORACLE_COHERENCE_GROUP_DESC", 
      "Coherence bietet gesicherte verteilte speicherresidente "
      + "Datenverwaltungs- und Cachingservices zus\u00e4tzlich zu einem "
      + "hochskalierbaren Peer-to-Peer-Clusteringprotokoll."  },

    { "COHERENCE_PRODUCT_FILES_DESC", 
      "Die speicherresidente Datenrasterl\u00f6sung von Oracle Coherence "
      + "ist eine freigegebene Infrastruktur, die Datenlokalit\u00e4t mit "
      + "lokaler Verarbeitungsleistung kombiniert, um Echtzeitdatenanalyse, "
      + "speicherresidente Rasterberechnungen und parallele Transaktions- "
      + "und Ereignisverarbeitung durchzuf\u00fchren."  },

    { "COHERENCE_EXAMPLES_DESC", 
      "Die Oracle Coherence-Beispiele veranschaulichen die Verwendung "
      + "der Features von Coherence in allen unterst\u00fctzten Sprachen "
      + "(Java, .NET und C++). Sie sind als Codesammlungen organisiert "
      + "und zeigen, wie Sie ein oder mehrere Features einsetzen k\u00f6nnen. Sie "
      + "bieten einen gemeinsamen Weg (pro Sprache) zur Erstellung und "
      + "Ausf\u00fchrung aller Beispiele und enthalten den Beispielquellcode."  },

    { "COMPONENT_SELECTION_ROOT",
      "Root" }
    
  };
}
