/*
 * Supplies the French text for a screen that gathers Oracle Configuration Manager details, plus
 * its registration test messages, license dialog and proxy dialog, all as key/value pairs. The
 * class extends ListResourceBundle, so the Java resource bundle machinery calls getContents,
 * builds a key lookup from the pairs, and answers getString or getObject by key. The _fr suffix on
 * the class name lets ResourceBundle.getBundle choose this class for a French locale under the
 * same base name. A key not found here is searched for along the parent bundle chain, and
 * MissingResourceException is thrown if no bundle in the chain has it.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetails;

import java.util.ListResourceBundle;

/**
 * Screen resource bundle for ScreenRes_fr
 *
 */
public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this lazily, the first time a key is looked up or the keys are
     * listed, and keeps the map it builds, so the pairs are read once per bundle instance. Each
     * row must hold exactly a String key followed by its value, and neither may be null; a null
     * key or value makes building the lookup fail with a NullPointerException. If a key appears
     * twice, the later row replaces the earlier one in the map, so each key should occur only once
     * in the array.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a copy; the bundle only reads
        // the rows while filling its lookup. Lookup then goes through that map, not this array, so
        // for example getString("TREE_DATA") yields the text "Détails d'Oracle Configuration
        // Manager", the same text as the main header label but stored under its own key. Likewise,
        // the proxy and registration success messages share one text but remain separate keys, so
        // either can change alone.
        return contents;
    }

    public static final Object[][] contents ={

        { "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "D\u00e9tails d'Oracle Configuration Manager" },
        { "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Indiquer les d\u00e9tails d'Oracle Configuration Manager" },
        { "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", "" },

        { "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "Activ&er Oracle Configuration Manager"},
        { "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_TXT", "N&um\u00e9ro d'identification client :" },
        { "SPECIFY_OCM_DETAILS_PAGE_CSI_LABEL_IN_FOUCS_TXT",  "" },
        { "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_TXT", "Nom utilisateur du compte &My Oracle Support :" },
        { "SPECIFY_OCM_DETAILS_PAGE_MY_ORACLE_SUPPORT_USERNAME_LABEL_IN_FOUCS_TXT", "" },
        { "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_TXT", "&Code pays :" },
        { "SPECIFY_OCM_DETAILS_PAGE_COUNTRY_CODE_LABEL_IN_FOUCS_TXT", "" },

        { "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_TXT", "&Param\u00e8tres de connexion" },
        { "SPECIFY_OCM_DETAILS_PAGE_CONNECTION_SETTINGS_LABEL_IN_FOUCS_TXT",  "Si la connexion de votre r\u00e9seau au r\u00e9seau public Internet exige l'utilisation d'un proxy, configurez les options Param\u00e8tres de connexion." },
        { "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_TXT", "&Tester l'inscription" },
        { "SPECIFY_OCM_DETAILS_PAGE_TEST_REGISTRATION_LABEL_IN_FOUCS_TXT", "Indiquez votre num\u00e9ro CSI, votre compte My Oracle Support et votre indicatif pays associ\u00e9s \u00e0 votre contrat d'assistance. Pour v\u00e9rifier vos informations, cliquez sur le bouton Tester l'inscription." },

        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1",
          "Oracle Configuration Manager permet d'associer vos informations de configuration \u00e0 votre compte " +
          "My Oracle Support. Lorsque vous journalisez votre demande de service (SR) aupr\u00e8s d'Oracle, " +
          "vous pouvez la lier aux donn\u00e9es de configuration collect\u00e9es pr\u00e9alablement dans ce r\u00e9pertoire d'origine ORACLE_HOME." +
          " Si vous choisissez de ne pas activer Oracle Configuration Manager maintenant, vous pouvez vous reporter au manuel Oracle " +
          "Configuration Manager Installation and Administration Guide pour terminer la configuration ult\u00e9rieurement." },

        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "Indiquez votre num\u00e9ro CSI, votre compte My Oracle Support et votre " +
          "indicatif pays associ\u00e9s \u00e0 votre contrat d'assistance. Pour v\u00e9rifier vos informations, " +
          "cliquez sur le bouton Tester l'inscription." },

        { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3",  "Si la connexion de votre r\u00e9seau au r\u00e9seau public Internet " +
          "exige l'utilisation d'un proxy, configurez les options Param\u00e8tres de connexion." },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Licence Oracle Configuration Manager" },
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "&Accepter l'accord de licence"},
        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "Refuser l'accor&d de licence" },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION",
          "Pour utiliser Oracle Configuration Manager, vous devez accepter le contrat de licence pr\u00e9sent\u00e9 ci-dessous. Lorsque vous cliquez sur Accepter le contrat de licence Oracle, vous acceptez ce contrat." },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1",
          "ACCORD SUR LES OUTILS DE CONNEXION ORACLE \n\nIntroduction \n" +
          "Le Client (ci-apr\u00e8s d\u00e9nomm\u00e9 le Client ou vous) accepte les conditions suivantes relatives \u00e0 l'utilisation des outils " +
          "de connexion active Oracle, notamment Oracle Configuration Manager et Remote Diagnostic Agent, que vous avez t\u00e9l\u00e9charg\u00e9s \u00e0 partir " +
          "du site Internet de support technique Oracle ou re\u00e7us d'Oracle, et les services connexes qu'Oracle fournit avec " +
          "ces outils (appel\u00e9s collectivement les Outils). La personne acceptant cet accord certifie qu'elle est habilit\u00e9e " +
          "\u00e0 le faire au nom du Client.\n\nCes dispositions compl\u00e8tent celles de votre contrat de licence ou de distribution " +
          "conclu avec Oracle et celles des Conditions G\u00e9n\u00e9rales de Support Technique Oracle. En cas de conflit entre votre " +
          "contrat de licence ou de distribution ou les Conditions G\u00e9n\u00e9rales de Support Technique et les dispositions " +
          "suivantes, les dispositions ci-apr\u00e8s r\u00e9giront l'utilisation des Outils.\n\n " },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2",
          "Description des outils : Donn\u00e9es collect\u00e9es et mode de stockage/utilisation Les outils sont con\u00e7us pour " +
          "collecter des informations techniques concernant la configuration de votre environnement Oracle et les performances des " +
          "programmes Oracle (mat\u00e9riel, base de donn\u00e9es, serveur d'applications et mesures de configuration des applications, " +
          "fichiers d'erreur et de trace de diagnostic, etc. - collectivement appel\u00e9s \"Donn\u00e9es de configuration\") et pour " +
          "transmettre ces donn\u00e9es de configuration \u00e0 Oracle. Des exemples de donn\u00e9es de configuration suppl\u00e9mentaires " +
          "sont disponibles sur demande. La documentation qui accompagne chacun des outils inclut des instructions d'installation et " +
          "de configuration, ainsi qu'une description de la m\u00e9thode de transfert des donn\u00e9es de configuration \u00e0 Oracle. " +
          "Les outils ne lisent, ne collectent et ne stockent aucune information permettant de vous identifier personnellement (\u00e0 " +
          "l'exception d'un nom de contact local, en cas de probl\u00e8me lors de la transmission des donn\u00e9es de configuration), " +
          "et aucune information professionnelle r\u00e9sidant dans votre environnement de production.\n\n" },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3",
          "Une fois les donn\u00e9es de configuration envoy\u00e9es \u00e0 Oracle, elles sont stock\u00e9es dans des r\u00e9f\u00e9rentiels " +
          "prot\u00e9g\u00e9s par un mot de passe et servent \u00e0 faciliter la r\u00e9solution des demandes de services et autres " +
          "probl\u00e8mes li\u00e9s aux programmes, \u00e0 fournir des recommandations concernant la configuration et/ou le d\u00e9ploiement " +
          "des programmes, et \u00e0 planifier les services et produits. En outre, comme les informations fournies seront \u00e0 jour, " +
          "elles peuvent aussi permettre \u00e0 Oracle de vous aider \u00e0 g\u00e9rer votre portefeuille de produits Oracle en ce qui concerne " +
          "le respect des licences et des services. Elles servent aussi \u00e0 Oracle \u00e0 am\u00e9liorer les produits et/ou \u00e0 vous recommander " +
          "de nouveaux produits et services. Oracle appliquera sa politique de respect de la vie priv\u00e9e pour la prestation de ces services. " +
          "Vous pouvez la consulter \u00e0 l'adresse www.vendor.example/html/privacy.html.\n\nLicence \nVous acceptez de n'utiliser les Outils " +
          "que dans le cadre de l'utilisation autoris\u00e9e des programmes Oracle pour lesquels vous d\u00e9tenez une licence valide. A l'expiration " +
          "de ces licences (ou \u00e0 l'expiration de la p\u00e9riode de prise en charge, \"Software Update License & Support\"), vos droits " +
          "d'utilisation des Outils seront r\u00e9voqu\u00e9s. Sauf indication expresse dans la licence ou dans l'accord de distribution qui vous lie \u00e0 " +
          "Oracle, les Outils ne peuvent pas servir \u00e0 offrir ni \u00e0 fournir des services pour ou \u00e0 l'attention de tiers, et ne peuvent pas " +
          "\u00eatre partag\u00e9s ni mis \u00e0 la disposition de tiers.\n\n" },

        { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4",
          "GARANTIES ET DENI DE RESPONSABILITE \nLES OUTILS SONT FOURNIS AVEC LES GARANTIES DE SERVICE APPROPRIEES ET AVEC LES SOLUTIONS EXCLUSIVES INDIQUEES DANS " +
          "LA LICENCE OU DANS L'ACCORD DE DISTRIBUTION QUI VOUS LIE A ORACLE. ORACLE NE GARANTIT PAS QUE VOUS DISPOSEZ ICI DES VERSIONS LES PLUS RECENTES DES OUTILS, NI QUE " +
          "CES OUTILS SONT EXEMPTS D'ERREUR. ORACLE NE GARANTIT PAS QUE CES OUTILS FONCTIONNERONT SANS INTERRUPTION NI QU'ILS SONT ENTIEREMENT FIABLES. ORACLE NE FOURNIT " +
          "AUCUNE AUTRE GARANTIE, EXPRESSE OU IMPLICITE, Y COMPRIS LES GARANTIES IMPLICITES DE VALEUR MARCHANDE OU D'ADEQUATION A UNE UTILISATION PARTICULIERE. CES OUTILS " +
          "NE SONT PAS CONSIDERES COMME DES PROGRAMMES SELON LES TERMES DE LA LICENCE OU DE L'ACCORD DE DISTRIBUTION QUI VOUS LIE A ORACLE.\n\nRespect des lois concernant " +
          "l'export \nVous acceptez de respecter toutes les lois et r\u00e9glementations des Etats-Unis concernant l'export, et confirmez que les outils ne pourront en " +
          "aucun cas \u00eatre export\u00e9s, directement ou indirectement, d'une fa\u00e7on qui constituerait une violation de ces lois.\n\nOracle Corporation \n" +
          "World Headquarters \n100 Example Street \nExampleville, CA 00000 \nEtats-Unis \nRenseignements : \nT\u00e9l\u00e9phone : (+1) 555.010.0000 \nT\u00e9l\u00e9copie : (+1) 555.010.0001\n\n" },

        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_HEADER", "Proxy pour le t\u00e9l\u00e9chargement de configuration" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ENABLE_PROXT_TXT", "&Utiliser le proxy pour acc\u00e9der \u00e0 Internet"},
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SERVER_PROMPT", "Ser&veur proxy :" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PORT_PROMPT", "Port pro&xy :" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_USER_PROMPT", "Nom utilisateur de p&roxy :" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_PASS_PROMPT", "Mot de &passe :" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_TEST_CONN_BTN_TXT", "&Tester la connexion" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_OK_BTN_TXT", "&OK" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_CANCEL_BTN_TXT", "&Annuler" },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_DESCRIPTION", "Les champs suivants permettent \u00e0 Oracle Configuration Manager de " +
        	"communiquer avec le support technique Oracle par connexion Internet s\u00e9curis\u00e9e." },

        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_ADDITIONAL_TXT", "Laissez le nom utilisateur et le mot de passe vides si votre serveur " +
        	"proxy n'exige aucune authentification." },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_SUCCESS_MSG", "Test de connexion r\u00e9ussi." },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_EMPTY_ERROR_TXT", "Vous devez indiquer \u00e0 la fois le serveur proxy et le port." },
        { "SPECIFY_OCM_DETAILS_PROXY_DIALOG_FAILURE_MSG", "Impossible d'\u00e9tablir la connexion avec Oracle Configuration Manager. " +
          "V\u00e9rifiez les informations d'identification et de connexion." },

        {"SPECIFY_OCM_DETAILS_REGISTRATION_SUCCESS_MSG", "Test de connexion r\u00e9ussi." },
        {"SPECIFY_OCM_DETAILS_REGISTRATION_FAILURE_MSG", "Impossible d'\u00e9tablir la connexion avec Oracle Configuration Manager. " +
          "V\u00e9rifiez les informations d'identification et de connexion." },
        {"SPECIFY_OCM_DETAILS_REGISTRATION_CSI_NULL_MSG", "Indiquer un num\u00e9ro d'identification client valide" },
        {"SPECIFY_OCM_DETAILS_REGISTRATION_MY_ORACLE_SUPPORT_NULL_MSG", "Indiquer un nom utilisateur de compte My Oracle Support valide" },
        {"SPECIFY_OCM_DETAILS_REGISTRATION_COUNTRY_NULL_MSG", "Indiquer un code pays valide" },
        
        { "SPECIFY_OCM_DETAILS_CONT_WITHOUT_REGISTRATION_TEXT",
        	"Vous n'avez pas fourni toutes les informations obligatoires pour configurer Oracle Configuration Manager ou vous avez indiqu\u00e9 " +
        	"des entr\u00e9es non valides. Voulez-vous continuer sans configurer Oracle Configuration Manager ?" },
        { "TREE_DATA", "D\u00e9tails d'Oracle Configuration Manager" }
    };

}
