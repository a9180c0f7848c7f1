/*
 * French message texts for an installer's checks of WebLogic administration-server connections,
 * Oracle Home locations, instance names, component names, domains and JVM bitness, served through
 * the standard java.util.ResourceBundle lookup. Callers ask ResourceBundle.getBundle for the base
 * bundle name with a French locale, and the lookup loads this class because of its _fr suffix. The
 * key/value pairs in the static table are then resolved by key. Keys share a numeric code and end
 * in -ERR, -CAUSE or -ACTION, so one code yields the error headline, its cause and the suggested
 * remedy.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only data this class supplies is the key/value table from
 * getContents. The superclass turns that table into a map on first lookup and answers getString
 * and getObject from it. A key missing here is searched for in the parent bundle, normally the
 * base-name bundle without a locale suffix. If no bundle in that chain has the key, getString
 * throws MissingResourceException instead of returning null.
 */
public class WeblogicQueriesResourceBundle_fr extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates locale bundle classes by reflection through a public
   * no-argument constructor. Removing this constructor or making it non-public would stop the
   * French bundle from loading, and lookups would fall back to the parent bundle.
   */
  public WeblogicQueriesResourceBundle_fr()
  {
  }

  /**
   * Returns the shared static table itself, with no copy. ListResourceBundle reads it once,
   * lazily, to build its lookup map. Changes made to the array after that first lookup are not
   * seen through this bundle instance.
   */
  protected Object[][] getContents() { return contents;
  }

  /**
   * Each row is a two-element String array holding a key and its French text. The table is
   * declared Object[][], but every row is really a String[], so storing a non-String into a row
   * throws ArrayStoreException. Texts containing a {0} placeholder write apostrophes as '' because
   * java.text.MessageFormat treats a single apostrophe as the start of quoted text. For example,
   * formatting INST-07247-CAUSE with the argument "WebLogic" gives "L'emplacement indiqué pour le
   * répertoire d'origine Oracle Home WebLogic est non valide ou manquant". Rows without
   * placeholders use plain single apostrophes. If a key appears twice, the map is built in table
   * order, so the later row replaces the earlier one.
   */
  public static final Object[][] contents = { 
    new String[] { "INST-07240-ERR", "Erreur lors de l''obtention de {0} composants à partir du serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07240-CAUSE", "Erreur lors de l''obtention de {0} composants à partir du serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07240-ACTION", "Vérifiez les informations d'identification et de connexion fournies. Assurez-vous que le serveur Oracle WebLogic Middleware Administration Server est en fonctionnement, et que le nom d'hôte, le port, le nom utilisateur et le mot de passe administrateur sont corrects." }, 
    
    new String[] { "INST-07241-ERR", "Erreur lors de l'obtention de la connexion au serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07241-CAUSE", "Impossible de se connecter au serveur MAS Oracle WebLogic. Les informations d'identification et de connexion fournies sont NULL ou contiennent des caractères non valides" }, 
    new String[] { "INST-07241-ACTION", "Assurez-vous que le serveur Middleware Administration Server est en fonctionnement, et que le nom d'hôte, le port, le nom utilisateur et le mot de passe administrateur sont corrects" }, 
    
    new String[] { "INST-07242-ERR", "Erreur lors de l'obtention de la connexion au serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07242-CAUSE", "Impossible de se connecter au serveur MAS (Middleware Administration Server) Oracle WebLogic." }, 
    new String[] { "INST-07242-ACTION", "Assurez-vous que le serveur Oracle Middleware Administration Server est en fonctionnement, et que le nom d'hôte, le port, le nom utilisateur et le mot de passe administrateur sont corrects" }, 
    
    new String[] { "INST-07243-ERR", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le nom d'hôte est manquant." }, 
    new String[] { "INST-07243-CAUSE", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le nom d'hôte est manquant." }, 
    new String[] { "INST-07243-ACTION", "Entrez un nom d'hôte valide" }, 
    
    new String[] { "INST-07244-ERR", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le numéro de port est manquant." }, 
    new String[] { "INST-07244-CAUSE", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le numéro de port est manquant." }, 
    new String[] { "INST-07244-ACTION", "Saisissez un port valide" }, 
    
    new String[] { "INST-07245-ERR", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le nom utilisateur de l'administrateur est manquant." }, 
    new String[] { "INST-07245-CAUSE", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Le nom utilisateur de l'administrateur est manquant." }, 
    new String[] { "INST-07245-ACTION", "Entrez un nom utilisateur d'administrateur valide" }, 
    
    new String[] { "INST-07246-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07246-CAUSE", "Saisissez une valeur valide pour le répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07246-ACTION", "" }, 
    
    new String[] { "INST-07247-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07247-CAUSE", "L''emplacement indiqué pour le répertoire d''origine Oracle Home {0} est non valide ou manquant" }, 
    new String[] { "INST-07247-ACTION", "Entrez un emplacement de répertoire d''origine Oracle Home {0} valide" }, 
    
    new String[] { "INST-07248-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07248-CAUSE", "L''emplacement de répertoire d''origine Oracle Home {0} indiqué n''est pas valide" }, 
    new String[] { "INST-07248-ACTION", "Entrez un emplacement de répertoire d''origine Oracle Home {0} valide" }, 
    
    new String[] { "INST-07249-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07249-CAUSE", "Une erreur inattendue s''est produite lors de la validation de l''emplacement du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07249-ACTION", "Vérifiez les valeurs" }, 
    
    new String[] { "INST-07250-ERR", "Erreur lors de la validation des répertoires d'origine Oracle Home Middleware et WebLogic" }, 
    new String[] { "INST-07250-CAUSE", "Le répertoire d'origine Oracle Home WebLogic indiqué n'est pas associé au répertoire d'origine Oracle Home Middleware spécifié" }, 
    new String[] { "INST-07250-ACTION", "Entrez un répertoire d'origine Oracle Home WebLogic associé au répertoire d'origine Oracle Home Middleware indiqué" }, 
    
    new String[] { "INST-07251-ERR", "Erreur lors de la validation des répertoires d'origine Oracle Home Middleware et WebLogic" }, 
    new String[] { "INST-07251-CAUSE", "Une erreur inattendue s'est produite lors de la validation des répertoires d'origine Oracle Home Middleware et WebLogic" }, 
    new String[] { "INST-07251-ACTION", "Vérifiez les valeurs" }, 
    
    new String[] { "INST-07252-ERR", "Erreur lors de l'obtention des répertoires d'origine Oracle Home Middleware et WebLogic par défaut" }, 
    new String[] { "INST-07252-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention des répertoires d'origine Oracle Home Middleware et WebLogic par défaut" }, 
    new String[] { "INST-07252-ACTION", "Vérifiez les valeurs" }, 
    
    new String[] { "INST-07253-ERR", "Erreur lors de la validation du nom d'instance" }, 
    new String[] { "INST-07253-CAUSE", "Le nom d'instance indiqué n'est pas valide" }, 
    new String[] { "INST-07253-ACTION", "Entrez un nom d'instance valide associé au répertoire d'origine d'instance indiqué" }, 
    
    new String[] { "INST-07254-ERR", "Erreur lors de la validation du nom d'instance" }, 
    new String[] { "INST-07254-CAUSE", "Une erreur inattendue s'est produite lors de la validation du nom d'instance" }, 
    new String[] { "INST-07254-ACTION", "Vérifiez les valeurs" }, 
    
    new String[] { "INST-07255-ERR", "Erreur lors de la validation du nom d'instance" }, 
    new String[] { "INST-07255-CAUSE", "nom d'instance incorrect" }, 
    new String[] { "INST-07255-ACTION", "Entrez une valeur valide pour le nom d'instance" }, 
    
    new String[] { "INST-07256-ERR", "Erreur lors de la validation du nom de composant {0}" }, 
    new String[] { "INST-07256-CAUSE", "Echec de la validation du type de composant" }, 
    new String[] { "INST-07256-ACTION", "Entrez une valeur valide pour le nom de composant {0}" }, 
    
    new String[] { "INST-07257-ERR", "Erreur lors de la validation du type de composant" }, 
    new String[] { "INST-07257-CAUSE", "Echec de la validation du type de composant" }, 
    new String[] { "INST-07257-ACTION", "Entrez une valeur valide pour le type de composant" }, 
    
    new String[] { "INST-07258-ERR", "Erreur lors de la validation du nom de composant" }, 
    new String[] { "INST-07258-CAUSE", "Une erreur inattendue s'est produite lors de la validation du nom de composant" }, 
    new String[] { "INST-07258-ACTION", "Vérifiez l'emplacement du répertoire d'origine Oracle Home de l'instance" }, 
    
    new String[] { "INST-07259-ERR", "Erreur lors de la validation du nom de composant {0}" }, 
    new String[] { "INST-07259-CAUSE", "La valeur indiquée pour le nom de composant {0} existe déjà" }, 
    new String[] { "INST-07259-ACTION", "Indiquez une autre valeur" }, 
    
    new String[] { "INST-07260-ERR", "Erreur lors de la validation du nom de composant {0}" }, 
    new String[] { "INST-07260-CAUSE", "La valeur indiquée pour le nom de composant {0} n''est pas valide. Un répertoire portant le même nom existe sous INST_HOME/config/{0}" }, 
    new String[] { "INST-07260-ACTION", "Indiquez une autre valeur" }, 
    
    new String[] { "INST-07261-ERR", "Erreur lors de la validation du nom de composant" }, 
    new String[] { "INST-07261-CAUSE", "Le nom de composant indiqué n'est pas valide" }, 
    new String[] { "INST-07261-ACTION", "Entrez un nom de composant valide associé à l'instance indiquée" }, 
    
    new String[] { "INST-07262-ERR", "Erreur lors de la validation des détails de l'instance du domaine" }, 
    new String[] { "INST-07262-CAUSE", "Les détails fournis pour l'instance ne sont pas valides" }, 
    new String[] { "INST-07262-ACTION", "Entrez un nom d'instance valide disponible dans le domaine. Vérifiez que le répertoire d'origine d'instance saisi correspond à ce nom." }, 
    
    new String[] { "INST-07263-ERR", "Erreur lors de la validation du nom d'instance" }, 
    new String[] { "INST-07263-CAUSE", "L'instance indiquée n'est pas valide" }, 
    new String[] { "INST-07263-ACTION", "Entrez un nom d'instance valide disponible dans le domaine." }, 
    
    new String[] { "INST-07264-ERR", "Erreur lors de la validation des détails de l'instance du domaine" }, 
    new String[] { "INST-07264-CAUSE", "Une erreur inattendue s'est produite lors de la validation des détails de l'instance" }, 
    new String[] { "INST-07264-ACTION", "Vérifiez les valeurs. Vérifiez le nom et l'emplacement du répertoire d'origine de l'instance" }, 
    
    new String[] { "INST-07265-ERR", "Erreur lors de la validation du nom d'instance" }, 
    new String[] { "INST-07265-CAUSE", "Une erreur inattendue s'est produite lors de la validation du nom d'instance" }, 
    new String[] { "INST-07265-ACTION", "Vérifiez les valeurs. Vérifiez le nom de l'instance" }, 
    
    new String[] { "INST-07266-ERR", "Erreur lors de la validation du nom de composant dans le domaine" }, 
    new String[] { "INST-07266-CAUSE", "Le nom de composant {0} indiqué existe déjà dans le domaine" }, 
    new String[] { "INST-07266-ACTION", "Indiquez une autre valeur" }, 
    
    new String[] { "INST-07267-ERR", "Erreur lors de la validation du nom de composant dans le domaine" }, 
    new String[] { "INST-07267-CAUSE", "Une erreur inattendue s'est produite lors de la validation du nom de composant" }, 
    new String[] { "INST-07267-ACTION", "Vérifiez les valeurs. Vérifiez le nom de composant" }, 
    
    new String[] { "INST-07268-ERR", "Erreur lors de la validation du nom de composant dans le domaine" }, 
    new String[] { "INST-07268-CAUSE", "Le nom de composant {0} indiqué n''existe pas dans le domaine" }, 
    new String[] { "INST-07268-ACTION", "Entrez un nom de composant existant" }, 
    
    new String[] { "INST-07269-ERR", "Erreur lors de l'obtention des valeurs par défaut pour le nom et l'emplacement de l'instance" }, 
    new String[] { "INST-07269-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention des valeurs par défaut pour le nom et l'emplacement de l'instance" }, 
    new String[] { "INST-07269-ACTION", "Vérifiez les valeurs et réessayez" }, 
    
    new String[] { "INST-07270-ERR", "Erreur lors de la validation du nom de l'instance dans le domaine" }, 
    new String[] { "INST-07270-CAUSE", "Le nom d'instance indiqué existe déjà dans le domaine" }, 
    new String[] { "INST-07270-ACTION", "Indiquez une autre valeur" }, 
    
    new String[] { "INST-07271-ERR", "Erreur lors de la validation du nom de l'instance dans le domaine" }, 
    new String[] { "INST-07271-CAUSE", "Une erreur inattendue s'est produite lors de la validation du nom d'instance" }, 
    new String[] { "INST-07271-ACTION", "Vérifiez les valeurs. Vérifiez le nom de l'instance" }, 
    
    new String[] { "INST-07272-ERR", "Erreur lors de l'obtention des noms de composant à partir du répertoire d'origine d'instance" }, 
    new String[] { "INST-07272-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention des noms de composant à partir du répertoire d'origine Oracle Home de l'instance" }, 
    new String[] { "INST-07272-ACTION", "Vérifiez les valeurs. Vérifiez l'emplacement du répertoire d'origine d'instance" }, 
    
    new String[] { "INST-07273-ERR", "Erreur lors de l'obtention des noms de composant d'un type de composant donné à partir du répertoire d'origine d'instance" }, 
    new String[] { "INST-07273-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention des noms de composant pour un type en particulier, à partir du répertoire d'origine Oracle Home de l'instance" }, 
    new String[] { "INST-07273-ACTION", "Vérifiez les valeurs. Vérifiez l'emplacement du répertoire d'origine d'instance" }, 
    
    new String[] { "INST-07275-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07275-CAUSE", "L''emplacement de répertoire d''origine Oracle Home {0} indiqué ne dispose pas de droits d''accès en lecture/écriture" }, 
    new String[] { "INST-07275-ACTION", "Spécifiez des droits d''accès en lecture/écriture pour l''emplacement de répertoire d''origine Oracle Home {0}" }, 
    
    new String[] { "INST-07276-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07276-CAUSE", "Saisissez une valeur valide pour le répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07276-ACTION", "" }, 
    
    new String[] { "INST-07277-ERR", "Erreur lors de la validation du nom {0}" }, 
    new String[] { "INST-07277-CAUSE", "Le nom indiqué ({0}) n''est pas valide ou l''emplacement correspondant n''est pas vide" }, 
    new String[] { "INST-07277-ACTION", "Entrer un nom {0} valide" }, 
    
    new String[] { "INST-07278-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07278-CAUSE", "L''emplacement de répertoire d''origine {0} indiqué ne dispose pas de droits d''accès en lecture/écriture" }, 
    new String[] { "INST-07278-ACTION", "Spécifiez des droits d''accès en lecture/écriture pour l''emplacement de répertoire d''origine Oracle Home {0} indiqué" }, 
    
    new String[] { "INST-07279-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07279-CAUSE", "Une erreur inattendue s''est produite lors de la validation de l''emplacement du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07279-ACTION", "Vérifiez les valeurs" }, 
    
    new String[] { "INST-07280-ERR", "Erreur lors de la validation des informations d'identification et de connexion du domaine" }, 
    new String[] { "INST-07280-CAUSE", "Entrez une valeur valide pour le nom de MBean" }, 
    
    new String[] { "INST-07281-ERR", "Erreur lors de la validation des informations d'identification et de connexion du domaine" }, 
    new String[] { "INST-07281-CAUSE", "L''élément {0} n''est pas configuré dans le domaine indiqué" }, 
    new String[] { "INST-07281-ACTION", "Entrez un domaine pour lequel l''élément {0} a été configuré" }, 
    
    new String[] { "INST-07282-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" }, 
    new String[] { "INST-07282-CAUSE", "L''emplacement de répertoire d''origine Oracle Home {0} indiqué n''existe pas" }, 
    new String[] { "INST-07282-ACTION", "Indiquez un emplacement de répertoire d''origine Oracle Home {0} existant" }, 
    
    new String[] { "INST-07286-ERR", "Erreur lors de la validation de l'emplacement du répertoire d'origine Oracle Home Middleware" }, 
    new String[] { "INST-07286-CAUSE", "L''emplacement du répertoire d''origine Oracle Home Middleware indiqué ne possède pas la version minimale {0} de WebLogic Server. Si la version n''est pas correcte, la configuration avec WebLogic Server échouera." }, 
    new String[] { "INST-07286-ACTION", "Indiquez un emplacement de répertoire d''origine Oracle Home Middleware qui contient une instance WebLogic Server dont la version est au minimum {0}, ou mettez à niveau WebLogic Server vers la version {0} ou supérieure et redémarrez l''installation." }, 
    
    new String[] { "INST-07287-ERR", "Erreur lors de l'obtention de la connexion au serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07287-CAUSE", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Il n'est pas en cours d'exécution." }, 
    new String[] { "INST-07287-ACTION", "Assurez-vous que le serveur Middleware Administration Server est démarré" }, 
    new String[] { "INST-07288-ERR", "Erreur lors de l'obtention de la connexion au serveur MAS Oracle WebLogic." }, 
    new String[] { "INST-07288-CAUSE", "Impossible de se connecter au serveur Oracle WebLogic Middleware Administration Server. Nom utilisateur et/ou mot de passe non valide" }, 
    new String[] { "INST-07288-ACTION", "Entrez un nom utilisateur et un mot de passe valides." }, 
    
   new String[] {"INST-07289-ERR",
        "Erreur lors de la validation du répertoire WebLogic Server"},
    new String[] {"INST-07289-CAUSE",
        "Le répertoire WebLogic Server indiqué est vide ou non valide"},
    new String[] {"INST-07289-ACTION",
        "Entrez un répertoire WebLogic Server valide"}, 
        
    new String[] { "INST-07302-ERR", "Erreur lors de la validation du domaine" },
    new String[] { "INST-07302-CAUSE", "Le domaine indiqué ne peut pas être utilisé dans le cadre de la configuration du développement du cluster" }, 
    new String[] { "INST-07302-ACTION", "Indiquer un domaine qui comporte des clusters" }, 
    
    new String[] { "INST-07303-ERR", "Erreur lors de la validation du domaine" },
    new String[] { "INST-07303-CAUSE", "Le domaine indiqué ne peut pas être utilisé dans le cadre de la configuration de l'extension du domaine" }, 
    new String[] { "INST-07303-ACTION", "Indiquer un domaine qui comporte au moins un composant non configuré" },

    new String[]{"INST-07404-ERR", "Erreur lors de la validation du répertoire d'origine Oracle Home"},
    new String[]{"INST-07404-CAUSE", "La valeur du répertoire d'origine Oracle Home est NULL"},
    new String[]{"INST-07404-ACTION", "Indiquer le nom de répertoire d'origine Oracle Home correct"},
    
    new String[]{"INST-07405-ERR", "Erreur lors de la validation du répertoire d'origine Oracle Home"},
    new String[]{"INST-07405-CAUSE", "Le répertoire d'origine Oracle Home indiqué ne concorde pas avec le répertoire d'origine Oracle Home du domaine "},
    new String[]{"INST-07405-ACTION", "Indiquez un nom de répertoire d'origine Oracle Home identique à celui du répertoire d'origine Oracle Home du domaine "},
    
    new String[] { "INST-07406-ERR", "Erreur lors de la validation du répertoire d''origine Oracle Home {0}" },
    new String[] { "INST-07406-CAUSE", "L''emplacement de répertoire d''origine Oracle Home {0} indiqué est non valide ou vide" }, 
    new String[] { "INST-07406-ACTION", "Entrez un emplacement de répertoire d''origine Oracle Home {0} valide" },
    
    new String[]{"INST-07407-ERR", "Erreur lors de la détection des bits de la plate-forme de l'ordinateur ou de la Java Virtual Machine (JVM)."},
    new String[]{"INST-07407-CAUSE", "Impossible de détecter les bits de la plate-forme de l'ordinateur ou de la Java Virtual Machine (JVM)."},
    new String[]{"INST-07407-ACTION", "Assurez-vous que la plate-forme de l'ordinateur et la Java Virtual Machine (JVM) sont prises en charge."},
    
    new String[]{"INST-07408-ERR", "Impossible d'installer ou de configurer le produit sur une JVM 32 bits sur un ordinateur 64 bits."},
    new String[]{"INST-07408-CAUSE", "Impossible d'installer ou de configurer le produit sur une JVM 32 bits sur un ordinateur 64 bits."},
    new String[]{"INST-07408-ACTION", "Veillez à installer et à configurer le produit dans les modes pris en charge."},
	
    new String[]{"INST-07537-ERR", "Les processus du serveur WebLogic sont toujours en cours d'exécution."},
    new String[]{"INST-07537-CAUSE", "Installation impossible pendant l'exécution des processus WebLogic."},
    new String[]{"INST-07537-ACTION", "Assurez-vous que le gestionnaire de noeud et les serveurs WebLogic sont arrêtés avant de procéder à l'installation."}
  };
}
