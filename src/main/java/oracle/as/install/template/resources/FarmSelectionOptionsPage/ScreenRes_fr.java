/*
 * Supplies French text for the farm selection screen as one fixed table of key/value string pairs
 * that java.util.ListResourceBundle serves by key. ResourceBundle.getBundle creates the class
 * through its public no-argument constructor, calls getContents on the first key lookup, and then
 * answers every getString or getObject call from a map it builds from the returned rows; the class
 * keeps no other state.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The shared static table is the only data, so each instance holds nothing of its own beyond what
 * the superclass builds.
 */
public class ScreenRes_fr extends ListResourceBundle{
    
    /**
     * Must stay public with no parameters, because ResourceBundle.getBundle creates bundle classes
     * by reflection and cannot load this one otherwise.
     */
    public ScreenRes_fr() {
    }
    
    /**
     * Returns the same static array on every call without copying it; the superclass reads it once
     * when it first needs a key.
     */
    public Object [] [] getContents(){
        return contents;
    }
    
    /**
     * Each row is {key, value}, 29 rows in all; keys are case-sensitive and may hold spaces, as in
     * "CREATE NEW FARM". A null key or value makes the first lookup throw NullPointerException,
     * while "" is a real value, so getString("FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE")
     * returns "". If a key repeats, the later row wins. The password rule text (5 to 30
     * characters, leading letter, at least one digit) sits under both
     * ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE and INVALID_CHAR_MSG_STRING, and TREE_DATA equals the
     * JOIN EXISTING FARM value, so edit each pair together.
     */
    public static final Object [] [] contents={
        {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL","S\u00e9lectionner un groupe d'instances (farm)"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL","Cr\u00e9er un groupe d'instances (&farm)"}, 
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL","Re&joindre un groupe d'instances (farm)"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL","Mot de p&asse de l'administrateur :"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL","Nom &utilisateur de l'administrateur :"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL","&Confirmer le mot de passe :"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL","Saisir les d\u00e9tails d'administration du groupe d'instances (farm)"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL","Nom d'h&\u00f4te :"},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL","Por&t :"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL","Mot de p&asse de l'administrateur :"},
        {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE","Cr\u00e9ez un groupe d'instances (farm)."},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE","Rejoignez un groupe d'instances (farm) existant. Pour ce faire, le groupe d'instances (farm) doit \u00eatre en fonctionnement."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE","Les mots de passe valides comprennent entre 5 et 30 caract\u00e8res et doivent commencer par une lettre. En outre, ils ne contiennent que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_), les caract\u00e8res dollar ($) ou di\u00e8se (#) et contiennent au moins un chiffre."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",""},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL","&Nom du groupe d'instances (farm) :"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",""},
        {"CREATE NEW FARM","Cr\u00e9er un groupe d'instances (farm)"},
        {"JOIN EXISTING FARM","Rejoindre le groupe d'instances (farm)"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","D\u00e9tails de Cr\u00e9er un groupe d'instances (farm)"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT","D\u00e9tails de Rejoindre un groupe d'instances (farm) existant"},
        {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE","Le nom du groupe d'instances (farm) ne peut contenir que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_) ou le trait d'union (-). Cependant, il ne doit pas \u00eatre d\u00e9fini sur \"AdminServer\"."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",""},
        {"INVALID_TEXT_CHAR_MSG_STRING","La valeur ne doit contenir que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_) ou le trait d'union (-)."},
        {"INVALID_CHAR_MSG_STRING","Les mots de passe valides comprennent entre 5 et 30 caract\u00e8res et doivent commencer par une lettre. En outre, ils ne contiennent que des caract\u00e8res alphanum\u00e9riques, le trait de soulignement (_), les caract\u00e8res dollar ($) ou di\u00e8se (#) et contiennent au moins un chiffre."},
        {"TREE_DATA","Rejoindre le groupe d'instances (farm)"}
    };
}
