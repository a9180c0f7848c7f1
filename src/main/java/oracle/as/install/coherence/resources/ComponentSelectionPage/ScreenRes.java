/*
 * Supplies the default English text for a component selection screen. The text covers a tree
 * title, a header, group and feature names, and a longer description for each one under a matching
 * _DESC key. As a ListResourceBundle, ResourceBundle.getBundle loads this class by its base name
 * and uses it as the parent of locale variants such as ScreenRes_de, so a key missing from a
 * variant is looked up here. The keys come from ResourceKeyConstants, and the only state is the
 * static contents table that getContents returns.
 */
package oracle.as.install.coherence.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getString and getObject. On the first lookup,
 * ListResourceBundle copies the rows from getContents into a hash map, so later lookups don't
 * rescan the array. A key absent from this bundle and its parents ends in
 * MissingResourceException.
 */
public class ScreenRes extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates the bundle reflectively, which needs this public no-argument
   * constructor. Removing it or making it non-public would stop the bundle from loading.
   */
  public ScreenRes() {
    super();
  }

  /**
   * Widened from protected to public, so code outside the bundle machinery can also read the
   * table. It returns the shared static array itself, so every instance and every caller sees the
   * same rows.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key and value pair. When the map is built, ListResourceBundle casts each key to
   * String and throws NullPointerException for a null key or value. If two rows share a key, the
   * later row wins, and row order has no effect on lookup. A \n\n inside a description puts a
   * blank line between its paragraphs, and \" keeps literal quotation marks in the text. The
   * header value is wrapped in html tags, which a Swing label would render as HTML rather than
   * print. For example, getString(ResourceKeyConstants.WEBLOGIC_SCA) returns "WebLogic SCA", and
   * COMPONENT_SELECTION_ROOT maps to "root".
   */
  public static final Object[][] contents =
    {
      {
        ResourceKeyConstants.TREE_DATA,
        "Features to Install"
      },
      {
        ResourceKeyConstants.COMPONENT_SELECTION_PAGE_HEADER_LABEL,
        "<html>Features to Install</html>"
      },
      {
        ResourceKeyConstants.WEBLOGIC_SERVER_GROUP,
        "WebLogic Server"
      },
      {
        ResourceKeyConstants.CORE_APPLICATION_SERVER,
        "Core Application Server"
      },
      {
        ResourceKeyConstants.ADMINISTRATION_CONSOLE,
        "Administration Console"
      },
      {
        ResourceKeyConstants.CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK,
        "Configuration Wizard and Upgrade Framework"
      },
      {
        ResourceKeyConstants.WEB_2_HTTP_PUB_SUB_SERVER,
        "Web 2.0 HTTP Pub-Sub Server"
      },
      {
        ResourceKeyConstants.WEBLOGIC_SCA,
        "WebLogic SCA"
      },
      {
        ResourceKeyConstants.WEBLOGIC_JDBC_DRIVERS,
        "WebLogic JDBC Drivers"
      },
      {
        ResourceKeyConstants.THIRDPARTY_JDBC_DRIVERS,
        "Third Party JDBC Drivers"
      },
      {
        ResourceKeyConstants.WEBLOGIC_SERVER_CLIENTS,
        "WebLogic Server Clients"
      },
      {
        ResourceKeyConstants.WEBLOGIC_WEB_SERVER_PLUGINS,
        "WebLogic Web Server Plugins"
      },
      {
        ResourceKeyConstants.UDDI_AND_XQUERY_SUPPORT,
        "UDDI and XQuery Support"
      },
      {
        ResourceKeyConstants.SERVER_EXAMPLES,
        "Server Examples"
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
        "Coherence Product Files"
      },
      {
        ResourceKeyConstants.COHERENCE_EXAMPLES,
        "Coherence Examples"
      },
      
      {
        ResourceKeyConstants.CORE_APPLICATION_SERVER_DESC,
        "Complete WebLogic Server JEE5-compliant Java application server. Does not include administration tools and add-on technologies.\n\nFor development, also select Configuration Wizard and Upgrade Framework, which is required to create WebLogic domains."
      },
      {
        ResourceKeyConstants.WEBLOGIC_SERVER_GROUP_DESC,
        "Implements JEE technologies, Web Services, and other leading internet standards, to provide a reliable framework for highly available, scalable, and secure applications."
      },
      {
        ResourceKeyConstants.ADMINISTRATION_CONSOLE_DESC,
        "A Web browser-based, graphical user interface used to manage a WebLogic Server domain."
      },
      {
        ResourceKeyConstants.CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC,
        "Tools for creating WebLogic domains and doamin templates, and upgrading domains created for previous WebLogic releases."
      },
      {
        ResourceKeyConstants.WEB_2_HTTP_PUB_SUB_SERVER_DESC,
        "A channels based publish/subscribe mechanism for web based clients to send and receive asynchronous messages over HTTP.\n\nDevelopers should select \"Server Examples\" to install the HTTP Pub-Sub sample."
      },
      {
        ResourceKeyConstants.WEBLOGIC_SCA_DESC,
        "A Spring container, based on the SCA Spring Component Implementation Specification, for deploying Java applications containing POJOs wired with SCA semantics."
      },
      {
        ResourceKeyConstants.WEBLOGIC_JDBC_DRIVERS_DESC,
        "A collection of JDBC Drivers and tools that can optionally be used to connect to a database and troubleshoot database connections. Supported databases include DB2, Informix, Oracle, SQL Server, and Sybase."
      },
      {
        ResourceKeyConstants.THIRDPARTY_JDBC_DRIVERS_DESC,
        "JDBC drivers from 3rd Party vendors that can optionally be used to connect to a database."
      },
      {
        ResourceKeyConstants.WEBLOGIC_SERVER_CLIENTS_DESC,
        "Thin client jars required to connect a remote client to a WebLogic server, including RMI clients, WSEE clients, and JMS clients."
      },
      {
        ResourceKeyConstants.WEBLOGIC_WEB_SERVER_PLUGINS_DESC,
        "WebLogic Server Web Service Plugins used to proxy and load balance HTTP requests from a Web server to WebLogic Server."
      },
      {
        ResourceKeyConstants.UDDI_AND_XQUERY_SUPPORT_DESC,
        "Includes a WebLogic implementation of UDDI and a UDDI Explorer application which allows authorized users to publish Web Services in private WebLogic Server UDDI registries. This option also includes the WebLogic implementation of the Xquery standard."
      },
      {
        ResourceKeyConstants.SERVER_EXAMPLES_DESC,
        "Includes example applications that demonstrate key features of WebLogic Server and a sample database server."
      },
      {
        ResourceKeyConstants.EVALUATION_DATABASE_DESC,
        "Evaluation Database allows you to run code examples with a functional database server. Included is Derby, which is an open source relational database implemented entirely in Java. Derby is included for demonstration purposes only."
      },
      {
        ResourceKeyConstants.ORACLE_COHERENCE_GROUP_DESC,
        "Coherence provides reliable distributed in-memory data management and caching services on top of a higly scalable peer-to-peer clustering protocol."
      },
      {
        ResourceKeyConstants.COHERENCE_PRODUCT_FILES_DESC,
        "Oracle Coherence in-memory data grid solution is a shared infrastructure that combines data locality with local processing power to perform real-time data analysis, in-memory grid computations, and parallel transaction and event processing."
      },
      {
        ResourceKeyConstants.COHERENCE_EXAMPLES_DESC,
        "The Oracle Coherence Examples desmonstrate how to use the features of Coherence in all supported languages (Java, .NET, and C++), are organized as collections of code that show how to use one or more features, provide a single common way (per language) to build and run all examples, include the examples source code."
      }  ,
      {
    	  ResourceKeyConstants.COMPONENT_SELECTION_ROOT,
    	  "root"
      }
    };
}
