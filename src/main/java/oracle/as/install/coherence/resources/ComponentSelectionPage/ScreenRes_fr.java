/*
 * Holds the French strings for a component-selection screen: feature names, their descriptions,
 * the header label and the root label. They are stored as key/value pairs that the standard
 * ListResourceBundle serves by key. ResourceBundle.getBundle chooses this class for a French
 * locale through the _fr suffix on the shared base name. Keys absent here fall back to the parent
 * bundle. The table is read once into the superclass's map, and lookups after that go through
 * getString or getObject rather than through the array.
 */
package oracle.as.install.coherence.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the superclass supplies key enumeration and lookup from
 * getContents alone, so no other method is overridden. Making the class public with a public
 * no-argument constructor lets ResourceBundle.getBundle create it by reflection.
 */
public class ScreenRes_fr
  extends ListResourceBundle
{
  /**
   * Hands back the static contents array directly rather than a copy. The superclass calls this
   * lazily on the first lookup and caches the resulting map, so the array is not consulted again
   * for each request.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, value} pairs, key first. A null in either slot makes ListResourceBundle throw
   * NullPointerException when it loads them. The 35 keys and their order match the Spanish and
   * Italian files, so a new key should be added to all three to keep the locales aligned. Each of
   * the 16 feature-name keys has a partner with the _DESC suffix holding its description, for
   * example WEBLOGIC_SCA and WEBLOGIC_SCA_DESC. In the values, \n\n produces an empty line between
   * two paragraphs, and \" embeds a literal double quote inside the Java string. The header label
   * keeps the same <html>...</html> wrapper used by the other locales.
   */
  public static final Object[][] contents = {
    { "TREE_DATA", "Fonctionnalités à installer" },
    { "COMPONENT_SELECTION_PAGE_HEADER_LABEL", "<html>Fonctionnalités à installer</html>" },
    { "WEBLOGIC_SERVER_GROUP", "WebLogic Server" },
    { "CORE_APPLICATION_SERVER", "Serveur d'applications principal" },
    { "ADMINISTRATION_CONSOLE", "Console d'administration" },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK", "Assistant Configuration et logiciel intégré de mise à niveau" },
    { "WEB_2_HTTP_PUB_SUB_SERVER", "Serveur de publication/abonnement HTTP Web 2.0" },
    { "WEBLOGIC_SCA", "SCA WebLogic" },
    { "WEBLOGIC_JDBC_DRIVERS", "Pilotes JDBC WebLogic" },
    { "THIRDPARTY_JDBC_DRIVERS", "Pilotes JDBC tiers" },
    { "WEBLOGIC_SERVER_CLIENTS", "Clients WebLogic Server" },
    { "WEBLOGIC_WEB_SERVER_PLUGINS", "Modules d'extension de serveur Web WebLogic" },
    { "UDDI_AND_XQUERY_SUPPORT", "Prise en charge UDDI et XQuery" },
    { "SERVER_EXAMPLES", "Exemples de serveur" },
    { "EVALUATION_DATABASE", "Base de données d'évaluation" },
    { "ORACLE_COHERENCE_GROUP", "Oracle Coherence" },
    { "COHERENCE_PRODUCT_FILES", "Fichiers de produit Coherence" },
    { "COHERENCE_EXAMPLES", "Exemples Coherence" },
    { "CORE_APPLICATION_SERVER_DESC", "Serveur complet d'applications Java compatible JEE5 WebLogic Server. N'inclut aucun outil d'administration ni technologie d'extension.\n\nPour le développement, sélectionnez également l'assistant Configuration et le logiciel intégré de mise à niveau, requis pour créer des domaines WebLogic." },
    { "WEBLOGIC_SERVER_GROUP_DESC", "Implémente les technologies JEE, les services Web et les autres principales normes Internet pour offrir une structure fiable aux applications hautement disponibles, évolutives et sécurisées." },
    { "ADMINISTRATION_CONSOLE_DESC", "Interface utilisateur graphique basée sur un navigateur Web permettant de gérer un domaine WebLogic Server." },
    { "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC", "Outils permettant de créer des modèles de domaine et des domaines WebLogic, et de mettre à niveau les domaines créés pour les versions WebLogic précédentes." },
    { "WEB_2_HTTP_PUB_SUB_SERVER_DESC", "Mécanisme de publication/abonnement basé sur des canaux, qui permet aux clients Web d'envoyer et de recevoir des messages asynchrones via le protocole HTTP.\n\nLes développeurs doivent sélectionner l'option \"Exemples de serveur\" pour installer l'échantillon de publication/d'abonnement HTTP." },
    { "WEBLOGIC_SCA_DESC", "Conteneur Spring, basé sur la spécification d'implémentation du composant SCA Spring, destiné au déploiement d'applications Java contenant des objets POJO associés à la sémantique SCA." },
    { "WEBLOGIC_JDBC_DRIVERS_DESC", "Ensemble d'outils et de pilotes JDBC permettant éventuellement de se connecter à une base de données et de résoudre les problèmes liés aux connexions de base de données. Les bases de données prises en charge sont DB2, Informix, Oracle, SQL Server et Sybase." },
    { "THIRDPARTY_JDBC_DRIVERS_DESC", "Pilotes JDBC de fournisseurs tiers permettant éventuellement de se connecter à une base de données." },
    { "WEBLOGIC_SERVER_CLIENTS_DESC", "Fichiers JAR client léger requis pour connecter un client distant et un serveur WebLogic Server, y compris les clients RMI, WSEE et JMS." },
    { "WEBLOGIC_WEB_SERVER_PLUGINS_DESC", "Modules d'extension de service Web WebLogic Server permettant d'agir comme proxy et d'équilibrer la charge des demandes HTTP d'un serveur Web vers WebLogic Server." },
    { "UDDI_AND_XQUERY_SUPPORT_DESC", "Inclut une implémentation WebLogic d'UDDI et une application UDDI Explorer permettant aux utilisateurs autorisés de publier des services Web dans des registres UDDI WebLogic Server privés. Cette option inclut également l'implémentation WebLogic de la norme XQuery." },
    { "SERVER_EXAMPLES_DESC", "Inclut des exemples d'application expliquant les principales fonctionnalités de WebLogic Server et un serveur de base de données échantillon." },
    { "EVALUATION_DATABASE_DESC", "La base de données d'évaluation permet d'exécuter des exemples de code avec un serveur de base de données fonctionnel. Elle inclut Derby, qui est une base de données relationnelle open source entièrement implémentée en Java. Derby est incluse à des fins de démonstration uniquement." },
    { "ORACLE_COHERENCE_GROUP_DESC", "Coherence offre une gestion fiable et distribuée des données en mémoire ainsi que des services de mise en mémoire cache, en plus d'un protocole de création de cluster P2P d'une grande évolutivité." },
    { "COHERENCE_PRODUCT_FILES_DESC", "La solution de grille de données en mémoire Oracle Coherence est une infrastructure partagée qui combine la localité des données avec une puissance de traitement locale afin d'exécuter des analyses de données en temps réel, des calculs de grille en mémoire, et un traitement en parallèle des transactions et des événements." },
    { "COHERENCE_EXAMPLES_DESC", "Les exemples Oracle Coherence expliquent comment utiliser les fonctionnalités de Coherence pour tous les langages pris en charge (Java, .NET et C++). Ces exemples sont présentés sous forme d'ensembles de code et montrent la marche à suivre pour utiliser les fonctionnalités. Ils fournissent une procédure unique (pour chaque langage) permettant de créer et d'exécuter tous les exemples, y compris les exemples de code source." },
    { "COMPONENT_SELECTION_ROOT", "racine" },

  };
}
