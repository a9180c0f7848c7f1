/*
 * Supplies the French text for the component selection screen as a java.util.ListResourceBundle.
 * ResourceBundle.getBundle picks it for a French locale through the _fr suffix on the class name.
 * One static table pairs each key with its text: the install and deinstall tree titles, a header
 * label that keeps its html tags, a display name and a _DESC description for each feature or
 * feature group, and the tree root label. Lookups for keys absent here fall through to the parent
 * bundle, if any. getKeys also includes the keys of that parent.
 */
package oracle.as.install.template.resources.ComponentSelectionPage;

import java.util.ListResourceBundle;

/**
 * This class holds the resources for the various screens in the GUI.
 */
public class ScreenRes_fr extends ListResourceBundle
{
  /**
   * @see java.util.ListResourceBundle
   *
   * @return contents
   */
  public Object[][] getContents()
  {
    // Returns the shared static table, which ListResourceBundle reads into its lookup map on the
    // first getObject or getString call. Every element must be a two-item array of a String key
    // and a non-null value, or that load throws. If a key appears twice, the later pair wins.
    // Unlike the escaped Spanish strings, accented letters such as é appear here as literal
    // characters, so the file must be compiled with a source encoding that matches how it is
    // saved, or those letters come out garbled. The backslash before each inner quotation mark
    // keeps it inside the Java string literal.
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
      "Fonctionnalités à installer"
    },

    {
      "TREE_DATA_DEINSTALL",
      "Fonctionnalités à désinstaller"
    },

    {
      "COMPONENT_SELECTION_PAGE_HEADER_LABEL",
      "<html>Fonctionnalités à installer</html>"
    },

    {
      "WEBLOGIC_SERVER_GROUP",
      "WebLogic Server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER",
      "Serveur d'applications principal"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE",
      "Console d'administration"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK",
      "Assistant Configuration et logiciel intégré de mise à niveau"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER",
      "Serveur de publication/abonnement HTTP Web 2.0"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA",
      "SCA WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS",
      "Pilotes JDBC WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS",
      "Pilotes JDBC tiers"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS",
      "Clients WebLogic Server"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS",
      "Modules d'extension de serveur Web WebLogic"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT",
      "Prise en charge UDDI et XQuery"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES",
      "Exemples de serveur"
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE",
      "Base de données d'évaluation"
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP",
      "Oracle Coherence"
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES",
      "Fichiers de produit Coherence"
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES",
      "Exemples Coherence"
    },

    // LOCALIZE THIS
    {
      "CORE_APPLICATION_SERVER_DESC",
      "Serveur complet d'applications Java compatible JEE5 WebLogic Server. N'inclut aucun outil d'administration ni technologie d'extension.\n\nPour le développement, sélectionnez également l'assistant Configuration et le logiciel intégré de mise à niveau, requis pour créer des domaines WebLogic."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_GROUP_DESC",
      "Implémente les technologies JEE, les services Web et les autres principales normes Internet pour offrir une structure fiable aux applications hautement disponibles, évolutives et sécurisées."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "ADMINISTRATION_CONSOLE_DESC",
      "Interface utilisateur graphique basée sur un navigateur Web permettant de gérer un domaine WebLogic Server."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "CONFIG_WIZARD_AND_UPGRADE_FRAMEWORK_DESC",
      "Outils permettant de créer des modèles de domaine et des domaines WebLogic, et de mettre à niveau les domaines créés pour les versions WebLogic précédentes."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEB_2_HTTP_PUB_SUB_SERVER_DESC",
      "Mécanisme de publication/abonnement basé sur des canaux, qui permet aux clients Web d'envoyer et de recevoir des messages asynchrones via le protocole HTTP.\n\nLes développeurs doivent sélectionner l'option \"Exemples de serveur\" pour installer l'échantillon de publication/d'abonnement HTTP."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SCA_DESC",
      "Conteneur Spring, basé sur la spécification d'implémentation du composant SCA Spring, destiné au déploiement d'applications Java contenant des objets POJO associés à la sémantique SCA."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_JDBC_DRIVERS_DESC",
      "Ensemble d'outils et de pilotes JDBC permettant éventuellement de se connecter à une base de données et de résoudre les problèmes liés aux connexions de base de données. Les bases de données prises en charge sont DB2, Informix, Oracle, SQL Server et Sybase."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "THIRDPARTY_JDBC_DRIVERS_DESC",
      "Pilotes JDBC de fournisseurs tiers permettant éventuellement de se connecter à une base de données."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_SERVER_CLIENTS_DESC",
      "Fichiers JAR client léger requis pour connecter un client distant et un serveur WebLogic Server, y compris les clients RMI, WSEE et JMS."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "WEBLOGIC_WEB_SERVER_PLUGINS_DESC",
      "Modules d'extension de service Web WebLogic Server permettant d'agir comme proxy et d'équilibrer la charge des demandes HTTP d'un serveur Web vers WebLogic Server."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "UDDI_AND_XQUERY_SUPPORT_DESC",
      "Inclut une implémentation WebLogic d'UDDI et une application UDDI Explorer permettant aux utilisateurs autorisés de publier des services Web dans des registres UDDI WebLogic Server privés. Cette option inclut également l'implémentation WebLogic de la norme XQuery."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "SERVER_EXAMPLES_DESC",
      "Inclut des exemples d'application expliquant les principales fonctionnalités de WebLogic Server et un serveur de base de données échantillon."
    },
    // END LOCALIZE

    // LOCALIZE THIS
    {
      "EVALUATION_DATABASE_DESC",
      "La base de données d'évaluation permet d'exécuter des exemples de code avec un serveur de base de données fonctionnel. Elle inclut Derby, qui est une base de données relationnelle open source entièrement implémentée en Java. Derby est incluse à des fins de démonstration uniquement."
    },
    // END LOCALIZE

    {
      "ORACLE_COHERENCE_GROUP_DESC",
      "Coherence offre une gestion fiable et distribuée des données en mémoire ainsi que des services de mise en mémoire cache, en plus d'un protocole de création de cluster P2P d'une grande évolutivité."
    },

    // LOCALIZE THIS
    {
      "COHERENCE_PRODUCT_FILES_DESC",
      "La solution de grille de données en mémoire Oracle Coherence est une infrastructure partagée qui combine la localité des données avec une puissance de traitement locale afin d'exécuter des analyses de données en temps réel, des calculs de grille en mémoire, et un traitement en parallèle des transactions et des événements."
    },
    // END LOCALIZE

    {
      "COHERENCE_EXAMPLES_DESC",
      "Les exemples Oracle Coherence expliquent comment utiliser les fonctionnalités de Coherence pour tous les langages pris en charge (Java, .NET et C++). Ces exemples sont présentés sous forme d'ensembles de code et montrent la marche à suivre pour utiliser les fonctionnalités. Ils fournissent une procédure unique (pour chaque langage) permettant de créer et d'exécuter tous les exemples, y compris les exemples de code source."
    },

    // LOCALIZE THIS
    {
      "COMPONENT_SELECTION_ROOT",
      "racine"
    }
    // END LOCALIZE
  };
}
