/*
 * Supplies the Spanish text for the component selection screen as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks it for a Spanish locale because of the _es suffix on the class
 * name. The static contents table holds pairs of a key and its text: tree titles for install and
 * deinstall, a header label wrapped in html tags, a display name for each selectable feature or
 * feature group, a matching _DESC description for each of those sixteen names, and the label of
 * the tree root. Any key not found here is looked up in the parent bundle, if there is one.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * This class holds the resources for the various screens in the GUI.
 */
public class ScreenRes_es extends ListResourceBundle
{
  /**
   * @see java.util.ListResourceBundle
   *
   * @return contents
   */
  public Object[][] getContents()
  {
    // Hands ListResourceBundle the static table itself rather than building a new one on each
    // call. On the first lookup the superclass reads every pair once into a hash map keyed by the
    // pair's first element. A null key or value makes that load fail with NullPointerException,
    // and a repeated key keeps the later pair. So any added entry needs its own non-null string
    // key and a non-null text. Accented letters are written as backslash-u hex escapes, which
    // keeps the strings the same whatever source encoding the compiler uses. Inside a description,
    // two line breaks separate its paragraphs.
    return contents;
  }

  /**
   * Content object array.
   */
  public static final Object[][] contents =
  {
    // LOCALIZE THIS
    {
      "TREE_DATA",
      "Funciones que Instalar"
    },

    {
      "TREE_DATA_DEINSTALL",
      "Funciones que Desinstalar"
    },

    {
      "COMPONENT_SELECTION_PAGE_HEADER_LABEL",
      "<html>Funciones que Instalar</html>"
    },

    {
      "WEBLOGIC_SERVER_GROUP",
      "WebLogic Server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER",
      "Servidor de Aplicaciones Principal"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE",
      "Consola de Administraci\u00f3n"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK",
      "Asistente de Configuraci\u00f3n y Marco de Actualizaci\u00f3n"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER",
      "Servidor de Publicaci\u00f3n-Suscripci\u00f3n en HTTP de Web 2.0"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA",
      "WebLogic SCA"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS",
      "Controladores JDBC de WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS",
      "Controladores JDBC de Terceros"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS",
      "Clientes de WebLogic Server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS",
      "Plugins de WebLogic Web Server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT",
      "Soporte UDDI y XQuery"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES",
      "Ejemplos de Servidor"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE",
      "Base de Datos de Evaluaci\u00f3n"
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP",
      "Oracle Coherence"
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES",
      "Archivos de Producto de Coherence"
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES",
      "Ejemplos de Coherence"
    },

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER_DESC",
      "Servidor de aplicaciones Java WebLogic Server completo compatible con JEE5. No incluye herramientas de administraci\u00f3n ni tecnolog\u00edas de complemento.\n\nPara el desarrollo, seleccione tambi\u00e9n la opci\u00f3n Asistente de Configuraci\u00f3n y Marco de Actualizaci\u00f3n, necesaria para crear dominios de WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_GROUP_DESC",
      "Implanta tecnolog\u00edas de JEE, servicios web y otros est\u00e1ndares de Internet l\u00edderes, para proporcionar un marco fiable para aplicaciones altamente disponibles, escalables y seguras."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE_DESC",
      "Interfaz gr\u00e1fica de usuario basada en explorador web utilizada para gestionar un dominio de WebLogic Server."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC",
      "Herramientas para crear dominios y plantillas de dominio de WebLogic y actualizar dominios creados para versiones anteriores de WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER_DESC",
      "Mecanismo de publicaci\u00f3n/suscripci\u00f3n basado en canales para clientes basados en Web para enviar y recibir mensajes as\u00edncronos mediante HTTP.\n\nLos desarrolladores deben seleccionar \"Ejemplos de Servidor\" para instalar el ejemplo de publicaci\u00f3n-suscripci\u00f3n en HTTP."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA_DESC",
      "Contenedor de Spring basado en la especificaci\u00f3n de implantaci\u00f3n de componente Spring SCA para desplegar aplicaciones Java que contienen POJOs transmitidos con sem\u00e1ntica de SCA."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS_DESC",
      "Recopilaci\u00f3n de controladores JDBC y herramientas que se pueden utilizar opcionalmente para conectar a una base de datos y solucionar problemas de conexiones a base de datos. Entre las bases de datos soportadas se incluyen DB2, Informix, Oracle, SQL Server y Sybase."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS_DESC",
      "Controladores JDBC de otros proveedores que se pueden utilizar opcionalmente para conectarse a una base de datos."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS_DESC",
      "Archivos jar de cliente thin necesarios para conectar un cliente remoto a WebLogic Server, incluidos los clientes de RMI, clientes de WSEE y clientes de JMS."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS_DESC",
      "Plugins del servicio web de WebLogic Server utilizados para conectarse como proxy y cargar solicitudes HTTP equilibradas de un servidor web en WebLogic Server."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT_DESC",
      "Incluye una implantaci\u00f3n de UDDI de WebLogic y una aplicaci\u00f3n de explorador UDDI que permite a los usuarios autorizados publicar servicios web en registros UDDI privados de WebLogic Server. Esta opci\u00f3n tambi\u00e9n incluye la implantaci\u00f3n del est\u00e1ndar XQuery de WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES_DESC",
      "Incluye aplicaciones de ejemplo que muestran funciones clave de WebLogic Server y un servidor de base de datos de ejemplo. "
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE_DESC",
      "La base de datos de evaluaci\u00f3n permite ejecutar ejemplos de c\u00f3digo con un servidor de base de datos funcional. Se incluye Derby, una base de datos relacional de c\u00f3digo abierto, implantada por completo en Java. Derby se incluye \u00fanicamente con fines demostrativos."
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP_DESC",
      "La coherencia proporciona servicios de cach\u00e9 y gesti\u00f3n de datos en memoria distribuidos y fiables sobre un protocolo de cluster peer a peer muy escalable."
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES_DESC",
      "La soluci\u00f3n de cuadr\u00edcula de datos en memoria Oracle Coherence es una infraestructura compartida que combina la localidad de datos con la potencia de procesamiento local para realizar an\u00e1lisis de datos en tiempo real, c\u00e1lculos de cuadr\u00edcula en memoria y procesamiento de eventos y transacciones paralelo."
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES_DESC",
      "Los ejemplos de Oracle Coherence demuestran c\u00f3mo utilizar las funciones de coherencia en todos los idiomas soportados (Java, .NET y C++), est\u00e1n organizados como recopilaciones de c\u00f3digo que muestran c\u00f3mo usar una o m\u00e1s funciones, proporcionan una \u00fanica forma com\u00fan (por idioma) para crear y ejecutar todos los ejemplos e incluyen los ejemplos del c\u00f3digo fuente."
    },

    // LOCALIZE THIS
    {
      "COMPONENT_SELECTION_ROOT",
      "ra\u00edz"
    }
    // END LOCALIZE
  };
}
