/*
 * Supplies French display text for the domain selection page: the create, extend and no-domain
 * choices, credential, host and port labels, validation hints, prerequisite notes and the warning
 * shown for a domain that may not be an Identity Management domain. ResourceBundle.getBundle
 * chooses this class for a French locale by its _fr suffix. On the first lookup ListResourceBundle
 * calls getContents, copies the pairs into its own map and then answers each getString from that
 * map. Keys it lacks are resolved through the parent bundle, if one exists.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Keys must match the page's lookups exactly, case and spaces included ("NO DOMAIN" is not
 * "NO_DOMAIN"). A miss here and in every parent ends in MissingResourceException.
 */
public class ScreenRes_fr extends ListResourceBundle {
 /**
  * ListResourceBundle calls this lazily, once per bundle instance. Rows must be String key then
  * non-null value, or the build fails with ClassCastException or NullPointerException.
  */
 public Object[][] getContents() {
     // The static array is returned without copying; changes made to it after the map is built are
     // not reflected in that bundle instance.
     return contents;
 }
 /**
  * French labels keep a space before the colon, and the ampersand may fall inside a word, as in
  * "Por&t :"; both are stored verbatim for the rendering code. Concatenated literals become one
  * string with no added separator, so the warning's eight pieces each end in a space: "... ou le
  * "+"programme ..." yields "... ou le programme ...". A dropped trailing space would fuse two
  * words. Keys set to "" return empty text and never reach the parent bundle. The user-name hint
  * opens with "\n".
  */
 public static final Object[][] contents = {

     { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL",
         "Sélectionner un domaine" },

     { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
         "Créer un &domaine" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
         "Etendre le domaine e&xistant" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "&Mot de passe de l'utilisateur :" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
         "Nom utilis&ateur :" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "&Confirmer le mot de passe :" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
         "Entrez les informations d'administration du domaine" },

     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",
         "Nom d'h&ôte :" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL",
         "Por&t :" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
         "Mot de passe de l'utilisateu&r :" },

     { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
         "Pour pouvoir utiliser un domaine existant, le domaine doit être en fonctionnement." },
     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
         "Les mots de passe valides comprennent entre 8 et 30 caractères et doivent "+
         "commencer par une lettre. En outre, ils ne contiennent que des caractères "+
         "alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse "+
         "(#) et contiennent au moins un chiffre." },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
         "" },

     { "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "No&m du domaine :"
     },
     { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",
         "" },

     { "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
         "" },
     {"CREATE NEW FARM","Créer un domaine"},
     {"JOIN EXISTING FARM","Utiliser le domaine existant"},
     {"NO DOMAIN","Configurer sans domaine"},
     {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Créer les détails du nouveau domaine"},
     {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "Utiliser les détails du domaine existant"},
     {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE","Le nom de domaine ne doit contenir que des caractères alphanumériques, le trait de soulignement (_) ou le trait d'union (-)."},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
     {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE","\nLa valeur du nom utilisateur ne doit contenir que des caractères alphanumériques, le trait de soulignement (_) ou le trait d'union (-)."},
     {"INVALID_TEXT_CHAR_MSG_STRING","La valeur ne doit contenir que des caractères alphanumériques, le trait de soulignement (_) ou le trait d'union (-)."},
     {"INVALID_CHAR_MSG_STRING",
         "Les mots de passe valides comprennent entre 8 et 30 caractères et doivent "+
         "commencer par une lettre. En outre, ils ne contiennent que des caractères "+
         "alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse "+
         "(#) et contiennent au moins un chiffre."
     },
     { "TREE_DATA","Utiliser le domaine existant" },
     { "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL","Configur&er sans domaine"},
     {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE" ,""},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG" ,"WebLogic Server doit être déjà installé."},
     {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN" ,"WebLogic Server doit être déjà installé et " + 
                                                                        "le domaine doit être en fonctionnement."},
     {"EXTEND_CLUSTER_LABEL_TEXT","Développer le cl&uster"},
     {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
     {"EXPAND_CLUSTER_DISPLAY_VALUE","Développer le cluster"},
     //Warning shown if the selected domain is not a valid Identity Management domain
     {
      "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
      "Le domaine sélectionné n'est pas un domaine de gestion des identités ou le "+
      "programme d'installation ne parvient pas à déterminer s'il s'agit d'un domaine valide. "+
      "Si vous avez créé le domaine à l'aide du programme d'installation Gestion des identités, "+
      "vous pouvez ignorer ce message et continuer. Si vous n'avez pas créé le domaine à l'aide du "+
      "programme d'installation Gestion des identités, reportez-vous à la documentation Gestion "+
      "des identités pour obtenir plus d'informations sur les méthodes de vérification de la validité "+
      "du domaine. Choisissez OUI pour continuer ou NON pour revenir au même écran et indiquer des "+
      "détails sur un domaine différent."
      }

 };
}
