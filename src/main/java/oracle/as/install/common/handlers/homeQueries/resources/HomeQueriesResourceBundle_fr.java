/*
 * Supplies the French texts for the installer's messages about Oracle Home and Middleware Home
 * locations, required components, patch sets and feature-set dependencies, as a
 * ListResourceBundle. The one table pairs each key with its text, and ListResourceBundle reads
 * that table through getContents to answer lookups by key. Keys come in threes per message code,
 * ending in -ERR, -CAUSE and -ACTION, for the error title, its cause and the suggested remedy.
 * Texts that contain {0} or {1} are patterns whose slots are filled with arguments when the
 * message is formatted, so callers must pass as many arguments as the highest slot needs.
 */
package oracle.as.install.common.handlers.homeQueries.resources;

import java.util.ListResourceBundle;

/**
 * The class name is a base name followed by _fr, so ResourceBundle.getBundle picks this class for
 * a French locale. A key missing here is then looked up in the parent bundle that getBundle links
 * in, if one exists. ListResourceBundle keeps no state of its own beyond the lookup map it builds
 * from getContents, so this subclass only has to supply the table. Any key added here should also
 * exist under the same name in the parent bundle, so that other locales can resolve it.
 */
public class HomeQueriesResourceBundle_fr extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method, not the code that looks up messages. It fetches the
   * table lazily on the first lookup or key listing and copies every pair into a map keyed by the
   * first element, so later lookups never come back here. Every key and every value must be
   * non-null, because building that map throws NullPointerException otherwise. If a key appeared
   * twice, the map would keep only the value from the later row.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static table itself. The order of rows does not matter because lookups go
    // by key, which is why the INST-07308 rows can sit before the INST-07307 rows.
    return contents;
  }

  /**
   * Each row is {key, text}. In texts with a slot, every apostrophe is doubled, because
   * java.text.MessageFormat reads a lone quote as the start of a quoted run and turns '' into one
   * apostrophe. Texts without slots keep single apostrophes, so a text that gains a slot needs its
   * apostrophes doubled. For example, INST-07060-CAUSE formatted with /u01/oh yields L'emplacement
   * du répertoire d'origine Oracle Home indiqué, /u01/oh, n'est pas valide. INST-07290-CAUSE uses
   * {0} twice and gets the same argument both times, while INST-07417-CAUSE needs two arguments.
   */
  public static final Object[][] contents =
  {
    {"INST-07020-ERR", "Erreur lors de l''obtention de l''emplacement {0} par d\u00e9faut"},

    {"INST-07020-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention de l'emplacement de r\u00e9pertoire d'origine Oracle Home par d\u00e9faut"},

    {"INST-07020-ACTION", "Indiquer une valeur valide"},

    {"INST-07021-ERR", "Erreur lors de l'obtention des r\u00e9pertoires d'origine Oracle Home disponibles"},

    {"INST-07021-CAUSE", "Une erreur inattendue s'est produite lors de l'obtention des r\u00e9pertoires d'origine Oracle Home disponibles"},

    {"INST-07021-ACTION", "Indiquer une valeur valide"},

    {"INST-07058-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07058-CAUSE", "Une erreur inattendue s'est produite lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07058-ACTION", "Indiquer une valeur valide"},

    {"INST-07059-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07059-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home indiqu\u00e9 est manquant. Indiquez un emplacement valide"},

    {"INST-07059-ACTION", ""},

    {"INST-07060-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07060-CAUSE", "L''emplacement du r\u00e9pertoire d''origine Oracle Home indiqu\u00e9, {0}, n''est pas valide"},

    {"INST-07060-ACTION", "Indiquez un emplacement de r\u00e9pertoire d''origine Oracle Home {0} valide"},

    {"INST-07072-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07072-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home indiqu\u00e9 est un r\u00e9pertoire d'origine Oracle Home existant"},

    {"INST-07072-ACTION", "Indiquez un emplacement de r\u00e9pertoire vide ou inexistant"},

    {"INST-07073-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07073-CAUSE", "L''emplacement du r\u00e9pertoire d''origine Oracle Home indiqu\u00e9, {0}, n''est pas valide"},

    {"INST-07073-ACTION", "Indiquez un emplacement de r\u00e9pertoire vide ou inexistant, ou un emplacement de r\u00e9pertoire d''origine Oracle Home {0} valide"},

    {"INST-07096-ERR", "Le composant requis est introuvable dans le r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07096-CAUSE", "Des composants requis pour les options d'installation s\u00e9lectionn\u00e9es sont peut-\u00eatre manquants dans le r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07096-ACTION", "Indiquez un r\u00e9pertoire d'origine Oracle Home valide avec tous les composants requis"},

    {"INST-07097-ERR", "Erreur lors de la validation du nom de composant"},

    {"INST-07097-CAUSE", "Le nom de composant indiqu\u00e9 n'est pas correct"},

    {"INST-07097-ACTION", "Indiquez un nom de composant valide"},

    {"INST-07098-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07098-CAUSE", "Le composant {0} n''est pas disponible dans le r\u00e9pertoire d''origine Oracle Home mais il est s\u00e9lectionn\u00e9 en vue de la configuration."},

    {"INST-07098-ACTION", "D\u00e9s\u00e9lectionnez le composant ci-dessus pour la configuration"},

    {"INST-07099-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07099-CAUSE", "Les composants {0} ne sont pas disponibles dans le r\u00e9pertoire d''origine Oracle Home mais ils sont s\u00e9lectionn\u00e9s en vue de la configuration."},

    {"INST-07099-ACTION", "D\u00e9s\u00e9lectionnez les composants ci-dessus pour la configuration"},

    {"INST-07124-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07124-CAUSE", "Le composant {0} n''est pas disponible dans le r\u00e9pertoire d''origine Oracle Home mais il est s\u00e9lectionn\u00e9 en vue de l''installation."},

    {"INST-07124-ACTION", "D\u00e9s\u00e9lectionnez le composant ci-dessus"},

    {"INST-07125-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07125-CAUSE", "Les composants {0} ne sont pas disponibles dans le r\u00e9pertoire d''origine Oracle Home mais ils sont s\u00e9lectionn\u00e9s en vue de l''installation."},

    {"INST-07125-ACTION", "D\u00e9s\u00e9lectionnez les composants ci-dessus"},

    {"INST-07290-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07290-CAUSE", "Le r\u00e9pertoire d''origine Oracle Home Middleware indiqu\u00e9 contient d\u00e9j\u00e0 un r\u00e9pertoire d''origine {0}. Un seul emplacement de r\u00e9pertoire d''origine Oracle Home {0} peut se trouver sous un r\u00e9pertoire d''origine Oracle Home Middleware."},

    {"INST-07290-ACTION", "Indiquez un autre emplacement de r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07291-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07291-CAUSE", "Le nom du composant principal indiqu\u00e9 est NULL."},

    {"INST-07291-ACTION", "Indiquez un nom de composant valide"},

    {"INST-07292-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07292-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware indiqu\u00e9 n'est pas valide. Indiquez un emplacement valide"},

    {"INST-07292-ACTION", "Indiquez un emplacement valide pour le r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07308-ERR", "Oracle Universal Content Management est d\u00e9j\u00e0 install\u00e9 et configur\u00e9 \u00e0 l''emplacement {0}"},

    {"INST-07308-CAUSE", "Oracle Universal Content Management est d\u00e9j\u00e0 install\u00e9 et configur\u00e9 \u00e0 l''emplacement {0}"},

    {"INST-07308-ACTION", "Choisissez de ne pas reconfigurer ou de d\u00e9sinstaller Oracle Universal Content Management, puis essayez de le configurer \u00e0 nouveau"},

    {"INST-07307-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07307-CAUSE", "L'emplacement de r\u00e9pertoire d'origine Oracle Home indiqu\u00e9 ne se trouve pas \u00e0 l'emplacement de r\u00e9pertoire d'origine Oracle Home Middleware. Indiquez un emplacement valide pour le r\u00e9pertoire d'origine Oracle Home."},

    {"INST-07307-ACTION", ""},

    {"INST-07414-ERR", "Erreur lors de la validation de {0}"},

    {"INST-07414-CAUSE", "L''\u00e9l\u00e9ment {0} indiqu\u00e9 n''est pas valide"},

    {"INST-07414-ACTION", "Fournissez une valeur valide ({0})."},

    {"INST-07415-ERR", "Erreur lors de la validation du type de r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07415-CAUSE", "Le type de r\u00e9pertoire d'origine Oracle Home n'est pas correct"},

    {"INST-07415-ACTION", "Indiquez un type de r\u00e9pertoire d'origine Oracle Home valide"},

    {"INST-07416-ERR", "Erreur lors de la validation de {0}"},

    {"INST-07416-CAUSE", "Une erreur inattendue s''est produite lors de la validation de {0}."},

    {"INST-07416-ACTION", "Indiquer une valeur valide"},

    {"INST-07417-ERR", "Erreur lors de la validation de l''\u00e9l\u00e9ment {0}"},

    {"INST-07417-CAUSE", "L''\u00e9l\u00e9ment {0} n''a pas \u00e9t\u00e9 install\u00e9 sur l''emplacement {1} sp\u00e9cifi\u00e9. Indiquez un autre emplacement."},

    {"INST-07417-ACTION", "Indiquez un autre \u00e9l\u00e9ment {0}"},

    {"INST-07520-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07520-CAUSE", "Saisissez une valeur valide pour le r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07520-ACTION", ""},

    {"INST-07521-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07521-CAUSE", "L''emplacement de r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 n''existe pas"},

    {"INST-07521-ACTION", "Indiquez un emplacement de r\u00e9pertoire d''origine Oracle Home {0} existant"},

    {"INST-07522-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07522-CAUSE", "L''emplacement de r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 ne dispose pas de droits d''acc\u00e8s en lecture/\u00e9criture"},

    {"INST-07522-ACTION", "Sp\u00e9cifiez des droits d''acc\u00e8s en lecture/\u00e9criture pour l''emplacement de r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07523-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07523-CAUSE", "L''emplacement de r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 est non valide ou vide"},

    {"INST-07523-ACTION", "Entrez un emplacement de r\u00e9pertoire d''origine Oracle Home {0} valide"},

    {"INST-07524-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07524-CAUSE", "L''emplacement de r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 n''est pas valide"},

    {"INST-07524-ACTION", "Entrez un emplacement de r\u00e9pertoire d''origine Oracle Home {0} valide"},

    {"INST-07525-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07525-CAUSE", "Une erreur inattendue s''est produite lors de la validation de l''emplacement du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07525-ACTION", "V\u00e9rifiez les valeurs"},

    {"INST-07526-ERR", "Erreur lors de la validation du r\u00e9pertoire d''origine Oracle Home {0}"},

    {"INST-07526-CAUSE", "L''emplacement de r\u00e9pertoire d''origine Oracle Home {0} indiqu\u00e9 n''est pas valide"},

    {"INST-07526-ACTION", "Entrez un emplacement de r\u00e9pertoire d''origine Oracle Home {0} valide"},

    {"INST-07527-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07527-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware indiqu\u00e9 ne contient pas de version appropri\u00e9e de WebLogic Server"},

    {"INST-07527-ACTION", "Indiquez l'emplacement d'un r\u00e9pertoire d'origine Oracle Home Middleware contenant WebLogic Server dont la version est prise en charge"},

    {"INST-07530-ERR", "Composant d'ensemble de patches trouv\u00e9 dans le r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07530-CAUSE", "Cet ensemble de patches a d\u00e9j\u00e0 \u00e9t\u00e9 appliqu\u00e9 au r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07530-ACTION", "Indiquez un r\u00e9pertoire d'origine Oracle Home auquel l'ensemble de patches n'a pas encore \u00e9t\u00e9 appliqu\u00e9."},

    {"INST-07531-ERR", "Erreur lors de la validation du contenu du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07531-CAUSE", "Le r\u00e9pertoire d''origine Oracle Home ne contient pas {0}."},

    {"INST-07531-ACTION", "Indiquez un r\u00e9pertoire d'origine Oracle Home contenant le produit mentionn\u00e9 pr\u00e9c\u00e9demment afin d'appliquer un patch \u00e0 la version existante. Si vous choisissez de poursuivre, des patches ne seront appliqu\u00e9s qu'au r\u00e9pertoire oracle_common et aux composants dont les deux produits disposent en commun."},

    {"INST-07532-ERR", "Erreur lors de la validation du contenu du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07532-CAUSE", "Le r\u00e9pertoire d''origine Oracle Home ne contient pas {0}."},

    {"INST-07532-ACTION", "Indiquez un r\u00e9pertoire d'origine Oracle Home contenant le produit mentionn\u00e9 pr\u00e9c\u00e9demment afin d'appliquer un patch \u00e0 la version existante. Si vous choisissez de poursuivre, des patches ne seront appliqu\u00e9s qu'au r\u00e9pertoire oracle_common et aux composants dont les deux produits disposent en commun."},

    {"INST-07533-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07533-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware indiqu\u00e9 est manquant."},

    {"INST-07533-ACTION", "Indiquez un emplacement valide pour le r\u00e9pertoire d'origine Oracle Home Middleware"},

    {"INST-07534-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07534-CAUSE", "L'emplacement du r\u00e9pertoire d'origine Oracle Home ne se trouve pas \u00e0 l'emplacement du r\u00e9pertoire d'origine Oracle Home Middleware. Indiquez un nom de r\u00e9pertoire uniquement pour le r\u00e9pertoire d'origine Oracle Home."},

    {"INST-07534-ACTION", "Indiquez un autre emplacement du r\u00e9pertoire d'origine Oracle Home qui se trouve dans le r\u00e9pertoire d'origine Oracle Home Middleware."},

    {"INST-07536-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home"},

    {"INST-07536-CAUSE", "Les r\u00e9pertoires d''origine Oracle Home obligatoires ne sont pas install\u00e9s dans l''emplacement du r\u00e9pertoire d''origine Oracle Home Middleware sp\u00e9cifi\u00e9. Les r\u00e9pertoires d''origine Oracle Home pour les composants suivants ne sont pas install\u00e9s : {0}."},

    {"INST-07536-ACTION", "Indiquez un autre emplacement pour le r\u00e9pertoire d'origine Oracle Home Middleware ou installez les produits Oracle obligatoires, puis relancez l'installation"},

    {"INST-07539-ERR", "{0} a \u00e9t\u00e9 trouv\u00e9 dans le r\u00e9pertoire d''origine Oracle Home"},

    {"INST-07539-CAUSE", "Ce r\u00e9pertoire d''origine Oracle Home contient d\u00e9j\u00e0 une version de {0} qui ne peut pas \u00eatre mise \u00e0 jour par cette installation"},

    {"INST-07539-ACTION", "Sp\u00e9cifiez un nouveau r\u00e9pertoire d'origine Oracle Home ou un r\u00e9pertoire d'origine Oracle Home qui peut \u00eatre mis \u00e0 jour par ce programme d'installation."},

    {"INST-07540-ERR", "Ensembles de fonctionnalit\u00e9s d\u00e9pendantes manquants dans {0}"},

    {"INST-07540-CAUSE", "Entrez un \u00e9l\u00e9ment {0} valide qui contient tous les ensembles de fonctionnalit\u00e9s d\u00e9pendantes obligatoires "},

    {"INST-07540-ACTION", ""},

    {"INST-07541-ERR", "Erreur lors de la validation des d\u00e9pendances d''ensemble de fonctionnalit\u00e9s dans {0}"},

    {"INST-07541-CAUSE", "Erreur inattendue"},

    {"INST-07541-ACTION", ""},

    {"INST-07542-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home."},

    {"INST-07542-CAUSE", "La distribution {0} n''est pas install\u00e9e dans le r\u00e9pertoire d''origine Oracle Home indiqu\u00e9."},

    {"INST-07542-ACTION", "Choisissez un emplacement de r\u00e9pertoire d'origine Oracle Home diff\u00e9rent."},

    {"INST-07543-ERR", "Erreur lors de la validation de l'emplacement du r\u00e9pertoire d'origine Oracle Home."},

    {"INST-07543-CAUSE", "{0} ne peut pas \u00eatre install\u00e9 dans un r\u00e9pertoire d''origine Oracle Home dans lequel {1} est d\u00e9j\u00e0 install\u00e9."},

    {"INST-07543-ACTION", "Choisissez un emplacement de r\u00e9pertoire d'origine Oracle Home diff\u00e9rent."}
  };
}
