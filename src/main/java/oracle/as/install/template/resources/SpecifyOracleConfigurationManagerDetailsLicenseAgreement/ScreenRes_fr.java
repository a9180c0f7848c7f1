/*
 * Supplies the French text for the same installer screen and license dialog, as a constant table
 * of key/value pairs. ResourceBundle.getBundle picks this class when the requested locale resolves
 * to French, matching the _fr suffix on the ScreenRes base name. Callers then ask for strings by
 * key. ListResourceBundle turns the table from getContents into its own lookup map, and any key
 * not present here falls back to the parent bundle chain. The table holds the same 17 keys, in the
 * same order, as the Spanish variant, so a key that works in one locale also works in the other.
 */
package oracle.as.install.template.resources.SpecifyOracleConfigurationManagerDetailsLicenseAgreement;

import java.util.ListResourceBundle;

/**
 * Only getContents is implemented; ListResourceBundle derives key lookup and key enumeration from
 * the array it returns. getBundle instantiates the class reflectively through the implicit public
 * no-argument constructor, so that constructor has to stay accessible.
 */
public class ScreenRes_fr extends ListResourceBundle {
  /**
   * Each row pairs a key with its French value, and every value is a String, so getString can read
   * any key without a ClassCastException. ListResourceBundle throws a NullPointerException on a
   * null key or value while loading the rows, and a key listed twice keeps only its last value.
   * The '&' inside button and checkbox labels is stored as ordinary text and sits before a
   * different letter than in the Spanish labels. Literal quotes inside values are escaped as \",
   * and the four license-text parts end with \n\n to keep paragraph breaks.
   */
  public static final Object[][] contents = { { "SPECIFY_OCM_DETAILS_PAGE_MAIN_HEADER_LABEL", "Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_TREE_HEADER_LABEL", "Indiquer les détails d'Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_MESSAGE_PANE_DETAILS", "" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_ENABLE_OCM_LABEL_TXT", "Activ&er Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_1", "Si vous choisissez de ne pas activer Oracle Configuration Manager immédiatement, reportez-vous au manuel Oracle Configuration Manager Installation and Administration Guide pour achever la configuration ultérieurement." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_2", "Indiquez votre numéro CSI, votre compte My Oracle Support et votre indicatif pays associés à votre contrat d'assistance. Pour vérifier vos informations, cliquez sur le bouton Tester l'inscription." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_3", "Si la connexion de votre réseau au réseau public Internet exige l'utilisation d'un proxy, configurez les options Paramètres de connexion." }, 
    { "SPECIFY_OCM_DETAILS_PAGE_INFO_TEXT_4", "Oracle Configuration Manager permet d'associer vos informations de configuration à votre compte My Oracle Support. Lorsque vous journalisez votre demande de service (SR) auprès d'Oracle, vous pouvez la lier aux données de configuration collectées préalablement dans ce répertoire d'origine ORACLE_HOME. Pour activer Oracle Configuration Manager, vous devez accepter ce contrat de licence" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_HEADER", "Licence Oracle Configuration Manager" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_ACCEPT_BUTTON_TXT", "&Accepter l'accord de licence" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DECLINE_BUTTON_TXT", "Refuser l'accor&d de licence" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_DESCRIPTION", "Pour utiliser Oracle Configuration Manager, vous devez accepter le contrat de licence présenté ci-dessous. Lorsque vous cliquez sur Accepter le contrat de licence Oracle, vous acceptez ce contrat." }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_1", "ACCORD SUR LES OUTILS DE CONNEXION ORACLE \n\nIntroduction \nLe Client (ci-après dénommé le Client ou vous) accepte les conditions suivantes relatives à l'utilisation des outils de connexion active Oracle, notamment Oracle Configuration Manager et Remote Diagnostic Agent, que vous avez téléchargés à partir du site Internet de support technique Oracle ou reçus d'Oracle, et les services connexes qu'Oracle fournit avec ces outils (appelés collectivement les Outils). La personne acceptant cet accord certifie qu'elle est habilitée à le faire au nom du Client.\n\nCes dispositions complètent celles de votre contrat de licence ou de distribution conclu avec Oracle et celles des Conditions Générales de Support Technique Oracle. En cas de conflit entre votre contrat de licence ou de distribution ou les Conditions Générales de Support Technique et les dispositions suivantes, les dispositions ci-après régiront l'utilisation des Outils.\n\n " }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_2", "Description des outils : Données collectées et mode de stockage/utilisation Les outils sont conçus pour collecter des informations techniques concernant la configuration de votre environnement Oracle et les performances des programmes Oracle (matériel, base de données, serveur d'applications et mesures de configuration des applications, fichiers d'erreur et de trace de diagnostic, etc. - collectivement appelés \"Données de configuration\") et pour transmettre ces données de configuration à Oracle. Des exemples de données de configuration supplémentaires sont disponibles sur demande. La documentation qui accompagne chacun des outils inclut des instructions d'installation et de configuration, ainsi qu'une description de la méthode de transfert des données de configuration à Oracle. Les outils ne lisent, ne collectent et ne stockent aucune information permettant de vous identifier personnellement (à l'exception d'un nom de contact local, en cas de problème lors de la transmission des données de configuration), et aucune information professionnelle résidant dans votre environnement de production.\n\n" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_3", "Une fois les données de configuration envoyées à Oracle, elles sont stockées dans des référentiels protégés par un mot de passe et servent à faciliter la résolution des demandes de services et autres problèmes liés aux programmes, à fournir des recommandations concernant la configuration et/ou le déploiement des programmes, et à planifier les services et produits. En outre, comme les informations fournies seront à jour, elles peuvent aussi permettre à Oracle de vous aider à gérer votre portefeuille de produits Oracle en ce qui concerne le respect des licences et des services. Elles servent aussi à Oracle à améliorer les produits et/ou à vous recommander de nouveaux produits et services. Oracle appliquera sa politique de respect de la vie privée pour la prestation de ces services. Vous pouvez la consulter à l'adresse www.vendor.example/html/privacy.html.\n\nLicence \nVous acceptez de n'utiliser les Outils que dans le cadre de l'utilisation autorisée des programmes Oracle pour lesquels vous détenez une licence valide. A l'expiration de ces licences (ou à l'expiration de la période de prise en charge, \"Software Update License & Support\"), vos droits d'utilisation des Outils seront révoqués. Sauf indication expresse dans la licence ou dans l'accord de distribution qui vous lie à Oracle, les Outils ne peuvent pas servir à offrir ni à fournir des services pour ou à l'attention de tiers, et ne peuvent pas être partagés ni mis à la disposition de tiers.\n\n" }, 
    { "SPECIFY_OCM_DETAILS_LICENSE_DIALOG_TEXT_4", "GARANTIES ET DENI DE RESPONSABILITE \nLES OUTILS SONT FOURNIS AVEC LES GARANTIES DE SERVICE APPROPRIEES ET AVEC LES SOLUTIONS EXCLUSIVES INDIQUEES DANS LA LICENCE OU DANS L'ACCORD DE DISTRIBUTION QUI VOUS LIE A ORACLE. ORACLE NE GARANTIT PAS QUE VOUS DISPOSEZ ICI DES VERSIONS LES PLUS RECENTES DES OUTILS, NI QUE CES OUTILS SONT EXEMPTS D'ERREUR. ORACLE NE GARANTIT PAS QUE CES OUTILS FONCTIONNERONT SANS INTERRUPTION NI QU'ILS SONT ENTIEREMENT FIABLES. ORACLE NE FOURNIT AUCUNE AUTRE GARANTIE, EXPRESSE OU IMPLICITE, Y COMPRIS LES GARANTIES IMPLICITES DE VALEUR MARCHANDE OU D'ADEQUATION A UNE UTILISATION PARTICULIERE. CES OUTILS NE SONT PAS CONSIDERES COMME DES PROGRAMMES SELON LES TERMES DE LA LICENCE OU DE L'ACCORD DE DISTRIBUTION QUI VOUS LIE A ORACLE.\n\nRespect des lois concernant l'export \nVous acceptez de respecter toutes les lois et réglementations des Etats-Unis concernant l'export, et confirmez que les outils ne pourront en aucun cas être exportés, directement ou indirectement, d'une façon qui constituerait une violation de ces lois.\n\nOracle Corporation \nWorld Headquarters \n100 Example Street \nSample City, CA 00000 \nEtats-Unis \nRenseignements : \nTéléphone : (+1) 555.010.0000 \nTélécopie : (+1) 555.010.0001\n\n" }, 
    { "TREE_DATA", "Oracle Configuration Manager" } };
  
  /**
   * Invoked by the superclass when a lookup first needs its map, whether for a single key or for
   * the whole key set. After that load, later lookups on the same instance read the stored map and
   * do not call this again.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the shared static array directly, so the same rows are reachable through the
    // public field. The bundle's answers follow the array's contents at the moment the lookup map
    // is first built.
    return contents;
  }
}
