/*
 * Supplies the Spanish text for a component-selection screen as a table of key/value string pairs,
 * read through the standard ResourceBundle mechanism. Under that library's naming rule,
 * ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix. Any key
 * missing here is looked up in the parent bundle for the same base name. getContents passes the
 * static table to ListResourceBundle, which builds its own lookup map from it on first use, so
 * callers read text with getString(key) rather than by indexing the array.
 */
package oracle.as.install.coherence.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here because ListResourceBundle derives handleGetObject and getKeys
 * from the pairs it returns. Adding a translated string therefore means adding one row to contents
 * and nothing more.
 */
public class ScreenRes_es
  extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, when
   * it first needs to answer a lookup, and keeps the map it builds from the rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair with the key first, and ListResourceBundle throws
   * NullPointerException on a null key or value while loading the table. The keys are the same as
   * in the other locale files for this screen, so renaming a key here alone means a lookup by the
   * old name no longer finds this Spanish text. Every feature name has a matching key ending in
   * _DESC that holds its longer description, for example CORE_APPLICATION_SERVER and
   * CORE_APPLICATION_SERVER_DESC. TREE_DATA, the header label and COMPONENT_SELECTION_ROOT have no
   * such pair. The header value keeps its <html>...</html> wrapper, as the other locales do.
   */
  public static final Object[][] contents = {
    { "TREE_DATA", "Funciones que Instalar" },
    { "COMPONENT_SELECTION_PAGE_HEADER_LABEL", "<html>Funciones que Instalar</html>" },
    { "WEBLOGIC_SERVER_GROUP", "WebLogic Server" },
    { "CORE_APPLICATION_SERVER", "Servidor de Aplicaciones Principal" },
    { "ADMINISTRATION_CONSOLE", "Consola de Administración" },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", "Asistente de Configuración y Marco de Actualización" },
    { "WEB_2_HTTP_PUB_SUB_SERVER", "Servidor de Publicación-Suscripción en HTTP de Web 2.0" },
    { "WEBLOGIC_SCA", "WebLogic SCA" },
    { "WEBLOGIC_JDBC_DRIVERS", "Controladores JDBC de WebLogic" },
    { "THIRDPARTY_JDBC_DRIVERS", "Controladores JDBC de Terceros" },
    { "WEBLOGIC_SERVER_CLIENTS", "Clientes de WebLogic Server" },
    { "WEBLOGIC_WEB_SERVER_PLUGINS", "Plugins de WebLogic Web Server" },
    { "UDDI_AND_XQUERY_SUPPORT", "Soporte UDDI y XQuery" },
    { "SERVER_EXAMPLES", "Ejemplos de Servidor" },
    { "EVALUATION_DATABASE", "Base de Datos de Evaluación" },
    { "ORACLE_COHERENCE_GROUP", "Oracle Coherence" },
    { "COHERENCE_PRODUCT_FILES", "Archivos de Producto de Coherence" },
    { "COHERENCE_EXAMPLES", "Ejemplos de Coherence" },
    { "CORE_APPLICATION_SERVER_DESC", "Servidor de aplicaciones Java WebLogic Server completo compatible con JEE5. No incluye herramientas de administración ni tecnologías de complemento.\n\nPara el desarrollo, seleccione también la opción Asistente de Configuración y Marco de Actualización, necesaria para crear dominios de WebLogic." },
    { "WEBLOGIC_SERVER_GROUP_DESC", "Implanta tecnologías de JEE, servicios web y otros estándares de Internet líderes, para proporcionar un marco fiable para aplicaciones altamente disponibles, escalables y seguras." },
    { "ADMINISTRATION_CONSOLE_DESC", "Interfaz gráfica de usuario basada en explorador web utilizada para gestionar un dominio de WebLogic Server." },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", "Herramientas para crear dominios y plantillas de dominio de WebLogic y actualizar dominios creados para versiones anteriores de WebLogic." },
    { "WEB_2_HTTP_PUB_SUB_SERVER_DESC", "Mecanismo de publicación/suscripción basado en canales para clientes basados en Web para enviar y recibir mensajes asíncronos mediante HTTP.\n\nLos desarrolladores deben seleccionar \"Ejemplos de Servidor\" para instalar el ejemplo de publicación-suscripción en HTTP." },
    { "WEBLOGIC_SCA_DESC", "Contenedor de Spring basado en la especificación de implantación de componente Spring SCA para desplegar aplicaciones Java que contienen POJOs transmitidos con semántica de SCA." },
    { "WEBLOGIC_JDBC_DRIVERS_DESC", "Recopilación de controladores JDBC y herramientas que se pueden utilizar opcionalmente para conectar a una base de datos y solucionar problemas de conexiones a base de datos. Entre las bases de datos soportadas se incluyen DB2, Informix, Oracle, SQL Server y Sybase." },
    { "THIRDPARTY_JDBC_DRIVERS_DESC", "Controladores JDBC de otros proveedores que se pueden utilizar opcionalmente para conectarse a una base de datos." },
    { "WEBLOGIC_SERVER_CLIENTS_DESC", "Archivos jar de cliente thin necesarios para conectar un cliente remoto a WebLogic Server, incluidos los clientes de RMI, clientes de WSEE y clientes de JMS." },
    { "WEBLOGIC_WEB_SERVER_PLUGINS_DESC", "Plugins del servicio web de WebLogic Server utilizados para conectarse como proxy y cargar solicitudes HTTP equilibradas de un servidor web en WebLogic Server." },
    { "UDDI_AND_XQUERY_SUPPORT_DESC", "Incluye una implantación de UDDI de WebLogic y una aplicación de explorador UDDI que permite a los usuarios autorizados publicar servicios web en registros UDDI privados de WebLogic Server. Esta opción también incluye la implantación del estándar XQuery de WebLogic." },
    { "SERVER_EXAMPLES_DESC", "Incluye aplicaciones de ejemplo que muestran funciones clave de WebLogic Server y un servidor de base de datos de ejemplo. " },
    { "EVALUATION_DATABASE_DESC", "La base de datos de evaluación permite ejecutar ejemplos de código con un servidor de base de datos funcional. Se incluye Derby, una base de datos relacional de código abierto, implantada por completo en Java. Derby se incluye únicamente con fines demostrativos." },
    { "ORACLE_COHERENCE_GROUP_DESC", "La coherencia proporciona servicios de caché y gestión de datos en memoria distribuidos y fiables sobre un protocolo de cluster peer a peer muy escalable." },
    { "COHERENCE_PRODUCT_FILES_DESC", "La solución de cuadrícula de datos en memoria Oracle Coherence es una infraestructura compartida que combina la localidad de datos con la potencia de procesamiento local para realizar análisis de datos en tiempo real, cálculos de cuadrícula en memoria y procesamiento de eventos y transacciones paralelo." },
    { "COHERENCE_EXAMPLES_DESC", "Los ejemplos de Oracle Coherence demuestran cómo utilizar las funciones de coherencia en todos los idiomas soportados (Java, .NET y C++), están organizados como recopilaciones de código que muestran cómo usar una o más funciones, proporcionan una única forma común (por idioma) para crear y ejecutar todos los ejemplos e incluyen los ejemplos del código fuente." },
    { "COMPONENT_SELECTION_ROOT", "raíz" },

  };
}
