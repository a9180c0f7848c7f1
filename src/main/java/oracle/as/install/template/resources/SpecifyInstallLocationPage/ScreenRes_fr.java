/*
 * Holds the French wording for the installer page that chooses an installation directory, collects
 * and confirms an administrator password and a farm name, and shows a file-system warning and two
 * upgrade questions. The _fr suffix lets ResourceBundle.getBundle return this class for French
 * locales. On the first key lookup the library calls getContents, caches the rows in a map and
 * serves getString from that map. For any key not listed, it defers to the parent bundle of the
 * same base name.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden, so key enumeration, caching and parent fallback are the
 * behaviour inherited from ListResourceBundle.
 */
public class ScreenRes_fr extends ListResourceBundle
{
    /**
     * Returns the shared static array as is. ListResourceBundle loads its rows into its own map on
     * first use, throwing NullPointerException for a null key or value; a repeated key keeps its
     * last value.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows pair a key with its French text, and keys must stay identical to those used for other
     * locales so lookups land here. In the two upgrade rows, which carry {0} and {1}, each
     * apostrophe is doubled. Under java.text.MessageFormat a lone apostrophe starts a quoted span
     * that would print the placeholders literally, while '' prints one apostrophe. Rows without
     * placeholders, read as plain text, keep single apostrophes. As in the other locales, {1}
     * precedes {0} in the second upgrade row, so arguments are matched by index rather than by
     * order.
     */
    public static final Object[][] contents =
        {
        {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Indiquer l'emplacement d'installation</html>" },
        {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", 
         "Le répertoire d'origine Oracle Home va être créé avec le nom indiqué. Il doit s'agir d'un répertoire vide ou d'un emplacement de répertoire d'origine Oracle Home existant."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "Pa&rcourir"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Rép. d'origine &Oracle Home :"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Mot de p&asse de l'administrateur :"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confirmer le mot de passe :"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nom du groupe d'instances (farm) :"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", 
         "Entrez le mot de passe de l'administrateur pour le groupe d'instances (farm). Le mot de passe ne peut contenir que des caractères alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse (#), et il doit commencer par une lettre (a-z ou A-Z).\nLe mot de passe d'instance doit comprendre entre 5 et 30 caractères et contenir au moins un chiffre."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Confirmez le mot de passe de l'administrateur en le saisissant de nouveau."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Saisissez le nom du groupe d'instances (farm)."},
        {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Détails de Créer un groupe d'instances (farm)"},        
        {"BOOTSTRAP_MAS_LABEL","Opération Bootstrap pour &MAS et Oracle Enterprise Manager"},
        {"BOOTSTRAP_MAS_FOCUS_MSG", 
         "Opération Bootstrap pour MAS et Oracle Enterprise Manager :\nCette option effectue l'opération Bootstrap pour MAS et Oracle Enterprise Manager"},
        {"INVALID_CHAR_MSG_STRING", 
         "Le mot de passe ne peut contenir que des caractères alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse (#). En outre, il doit commencer par une lettre (a-z ou A-Z). Le mot de passe d'instance doit comprendre entre 5 et 30 caractères et contenir au moins un chiffre."},
        {"TREE_DATA","Emplacement d'installation"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", 
         "L'emplacement du répertoire d'origine Oracle Home se trouve dans le système de fichiers FAT"},
        { "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", 
          "Le système de fichiers Windows FAT permet à tout utilisateur de créer, modifier et supprimer tous les fichiers de ce système de fichiers. "
                  + "Oracle recommande d'utiliser NTFS sur les systèmes d'exploitation Windows car il conserve les restrictions de droit d'accès sur les fichiers. "},
        { "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Voulez-vous continuer ?" },
        { "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVERTISSEMENT : système de fichiers FAT" },
        {"WARNING_HEADER_MSG","Avertissement"},
        {"UPGRADE_WARNING_MSG","Un répertoire d''origine Oracle Home {0} existant a été détecté.\n\n"
         +"Voulez-vous mettre à niveau ce répertoire d''origine {0} ? "
         +"Sélectionnez Oui pour poursuivre la mise à niveau. "
         +"Sélectionnez Non pour revenir à la page de l''assistant et sélectionner un autre répertoire d''origine Oracle Home."},
        {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG","Le répertoire d''origine Oracle Home indiqué ne contient pas {1}, mais il est le "
         +"répertoire d''origine de {0}. "
         +"Seuls le répertoire oracle_common et les composants que les deux produits ont en commun seront mis à niveau.\n\n"
         +"Voulez-vous poursuivre la mise à niveau des composants communs ? Sélectionnez Oui pour poursuivre la mise à niveau. "
         +"Sélectionnez Non pour revenir à la page de l''assistant et sélectionner un autre répertoire d''origine Oracle Home."},
    };    
}
