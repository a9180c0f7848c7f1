/*
 * Supplies the English, base-locale text for the Component Selection screen as a
 * ListResourceBundle. ResourceBundle.getBundle loads it under this base name, and the first lookup
 * calls getContents and copies the key/value rows into a map that getString and getObject then
 * answer from. Locale variants such as ScreenRes_de take this class as their parent, so any key
 * they leave out, for example ERROR_MSG and ERROR_MSG1, resolves to the English value here; a key
 * absent from this class too raises MissingResourceException. Each row is a two-element array of a
 * String key spelled as in ResourceKeyConstants and then its value. A null key or value in any row
 * makes building the map fail with a NullPointerException, and if a key appeared twice the later
 * row would win.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Class containing the default string values for
 * Component Selection Screen.
 * <p>
 * All the values provide the default values that are associated 
 * with the keys defined in the ResourceKeysConstants interface.
 * <p>
 * The default values provided in this class are the US English
 * locale values.
 * <p>
 * The default values correspond to the following locale
 * <ul>
 *   <li>English</li>
 * </ul>
 * @see #getContents
 * @see oracle.as.install.template.resources.ComponentSelectionPage.ResourceKeyConstants
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates bundle classes by reflection through a public no-argument
   * constructor, so this constructor must stay public and parameterless; the German bundle relies
   * on its implicit default constructor for the same purpose.
   */
  public ScreenRes() { }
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
    // Returns the shared static array itself rather than a copy; ListResourceBundle reads it once,
    // when the bundle is first queried, into its own lookup map, so row order does not affect
    // lookup. Description values separate paragraphs with "\n\n", whereas the German bundle uses
    // "\r\n\r\n", so the two locales embed different line-break sequences. The header value
    // carries html tags that reach the caller unchanged. A value such as
    // CORE_APPLICATION_SERVER_DESC is built from several literals joined with +, which the
    // compiler folds into one constant string.
    return contents;
  }
  /*
   * Array of string literals associated with Component Selection Screen.
   */
  public static final Object[][] contents =
  {
    { "TREE_DATA",
      "Features to Install" },

    { "TREE_DATA_DEINSTALL",
      "Features to Deinstall" },

    { "COMPONENT_SELECTION_PAGE_HEADER_LABEL",
      "<html>Features to Install</html>" },

    { "WEBLOGIC_SERVER_GROUP",
      "WebLogic Server" },

    { "CORE_APPLICATION_SERVER",
      "Core Application Server" },

    { "ADMINISTRATION_CONSOLE",
      "Administration Console" },

    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK",
      "Configuration Wizard and Upgrade Framework" },

    { "WEB_2_HTTP_PUB_SUB_SERVER",
      "Web 2.0 HTTP Pub-Sub Server" },

    { "WEBLOGIC_SCA",
      "WebLogic SCA" },

    { "WEBLOGIC_JDBC_DRIVERS",
      "WebLogic JDBC Drivers" },

    { "THIRDPARTY_JDBC_DRIVERS",
      "Third Party JDBC Drivers" },

    { "WEBLOGIC_SERVER_CLIENTS",
      "WebLogic Server Clients" },

    { "WEBLOGIC_WEB_SERVER_PLUGINS",
      "WebLogic Web Server Plugins" },

    { "UDDI_AND_XQUERY_SUPPORT",
      "UDDI and XQuery Support" },

    { "SERVER_EXAMPLES",
      "Server Examples" },

    { "EVALUATION_DATABASE",
      "Evaluation Database" },

    { "ORACLE_COHERENCE_GROUP",
      "Oracle Coherence" },

    { "COHERENCE_PRODUCT_FILES",
      "Coherence Product Files" },

    { "COHERENCE_EXAMPLES",
      "Coherence Examples" },

    { "CORE_APPLICATION_SERVER_DESC",
      "Complete WebLogic Server JEE5-compliant Java application server. "
      + "Does not include administration tools and add-on technologies.\n\n"
      + "For development, also select Configuration Wizard and Upgrade Framework, "
      + "which is required to create WebLogic domains."  },

    { "WEBLOGIC_SERVER_GROUP_DESC",
      "Implements JEE technologies, Web Services, "
      + "and other leading internet standards, to provide a reliable framework for highly "
      + "available, scalable, and secure applications."  },

    { "ADMINISTRATION_CONSOLE_DESC",
      "A Web browser-based, graphical user interface used to manage "
      + "a WebLogic Server domain."  },

    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC",
      "Tools for creating WebLogic domains and doamin templates, "
      + "and upgrading domains created for previous WebLogic releases."  },

    { "WEB_2_HTTP_PUB_SUB_SERVER_DESC",
      "A channels based publish/subscribe mechanism for web based clients "
      + "to send and receive asynchronous messages over HTTP.\n\n"
      + "Developers should select \"Server Examples\" to install the HTTP Pub-Sub sample."  },

    { "WEBLOGIC_SCA_DESC",
      "A Spring container, based on the SCA Spring Component "
      + "Implementation Specification, for deploying Java applications "
      + "containing POJOs wired with SCA semantics."  },

    { "WEBLOGIC_JDBC_DRIVERS_DESC",
      "A collection of JDBC Drivers and tools that can optionally "
      + "be used to connect to a database and troubleshoot database "
      + "connections. Supported databases include DB2, Informix, Oracle, "
      + "SQL Server, and Sybase."  },

    { "THIRDPARTY_JDBC_DRIVERS_DESC",
      "JDBC drivers from 3rd Party vendors that can optionally be used "
      + "to connect to a database."  },

    { "WEBLOGIC_SERVER_CLIENTS_DESC",
      "Thin client jars required to connect a remote client to a "
      + "WebLogic server, including RMI clients, WSEE clients, "
      + "and JMS clients."  },

    { "WEBLOGIC_WEB_SERVER_PLUGINS_DESC",
      "WebLogic Server Web Service Plugins used to proxy and load balance "
      + "HTTP requests from a Web server to WebLogic Server."  },

    { "UDDI_AND_XQUERY_SUPPORT_DESC",
      "Includes a WebLogic implementation of UDDI and a UDDI Explorer "
      + "application which allows authorized users to publish "
      + "Web Services in private WebLogic Server UDDI registries. "
      + "This option also includes the WebLogic implementation of "
      + "the Xquery standard."  },

    { "SERVER_EXAMPLES_DESC",
      "Includes example applications that demonstrate key features of "
      + "WebLogic Server and a sample database server."  },

    { "EVALUATION_DATABASE_DESC",
      "Evaluation Database allows you to run code examples with a functional "
      + "database server. Included is Derby, which is an open source "
      + "relational database implemented entirely in Java. Derby is included "
      + "for demonstration purposes only."  },

    { "ORACLE_COHERENCE_GROUP_DESC",
      "Coherence provides reliable distributed in-memory data management "
      + "and caching services on top of a higly scalable peer-to-peer "
      + "clustering protocol."  },

    { "COHERENCE_PRODUCT_FILES_DESC",
      "Oracle Coherence in-memory data grid solution is a shared "
      + "infrastructure that combines data locality with local processing "
      + "power to perform real-time data analysis, in-memory grid computations, "
      + "and parallel transaction and event processing."  },

    { "COHERENCE_EXAMPLES_DESC",
      "The Oracle Coherence Examples desmonstrate how to use the features of "
      + "Coherence in all supported languages (Java, .NET, and C++), "
      + "are organized as collections of code that show how to use one or "
      + "more features, provide a single common way (per language) to build "
      + "and run all examples, include the examples source code."  },

    { "COMPONENT_SELECTION_ROOT",
      "root" },
    
    { "ERROR_MSG",
      "All the features have already been installed" },    
    
    { "ERROR_MSG1",
      "No feature set selected, at least one feature set need to be selected" }
  };
}
