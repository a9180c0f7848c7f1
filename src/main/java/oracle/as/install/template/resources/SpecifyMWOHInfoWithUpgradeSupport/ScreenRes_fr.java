/*
 * Supplies the French text for the same install-location screen, selected by getBundle through the
 * _fr suffix on ScreenRes. It holds labels, focus help, validation messages, the FAT file-system
 * warning and the OSB upgrade prompts. The keys are the same as in the Spanish and Italian tables,
 * so swapping locale changes only the wording. ListResourceBundle reads the array once per bundle
 * instance through getContents and serves every later lookup from its own copy.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, key listing and parent fallback from ListResourceBundle, so the only thing this
 * class adds is the table. It must stay public with a usable no-argument constructor for getBundle
 * to create it.
 */
public class ScreenRes_fr extends ListResourceBundle
{
   /**
    * Rows are {String key, value} pairs with no nulls, or loading throws. Apostrophes differ by
    * entry. UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG also holds a {0}, and MessageFormat treats a
    * single quote as the start of quoted text, so that entry doubles them: formatting "d''origine"
    * yields "d'origine", and {0} gets the first argument. Entries read with getString alone show
    * their apostrophes exactly as written. Mnemonic ampersands and HTML wrappers are also returned
    * unchanged for the display code to handle.
    */
   public static final Object[][] contents =
   {
      {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>Emplacement d'installation</html>"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "Le répertoire d'origine Oracle Home sera créé sous l'emplacement du répertoire d'origine Oracle Home Middleware portant le nom indiqué."},
      {"SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "Le serveur WebLogic doit déjà être installé dans le même répertoire d'origine Oracle Home Middleware."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "Parc&ourir"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT", "Pa&rcourir"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Répertoire d'origine Oracle &Home :"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
                             "<html>Répertoire d'origine <u>&O</u>racle Home :</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL",
                             "<html>Rép. d'origine Oracle Home  <u>&M</u>iddleware :</html>"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "Mot de p&asse de l'administrateur :"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "&Confirmer le mot de passe :"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "&Nom du groupe d'instances (farm) :"},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "Entrez le mot de passe de l'administrateur pour le groupe d'instances (farm). Le mot de passe ne peut contenir que des caractères alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse (#), et il doit commencer par une lettre (a-z ou A-Z).\nLe mot de passe d'instance doit comprendre entre 5 et 30 caractères et contenir au moins un chiffre."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "Confirmez le mot de passe de l'administrateur en le saisissant de nouveau."},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "Saisissez le nom du groupe d'instances (farm)."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "Détails de Créer un groupe d'instances (farm)"},

      {"BOOTSTRAP_MAS_LABEL", "Opération Bootstrap pour &MAS et Oracle Enterprise Manager"},
      {"BOOTSTRAP_MAS_FOCUS_MSG", "Opération Bootstrap pour MAS et Oracle Enterprise Manager :\nCette option effectue l'opération Bootstrap pour MAS et Oracle Enterprise Manager"},


      {"INVALID_CHAR_MSG_STRING", "Le mot de passe ne peut contenir que des caractères alphanumériques, le trait de soulignement (_), les caractères dollar ($) ou dièse (#). En outre, il doit commencer par une lettre (a-z ou A-Z). Le mot de passe d'instance doit comprendre entre 5 et 30 caractères et contenir au moins un chiffre."},

      {"TREE_DATA",  "Emplacement d'installation"},

      {"INVALID_ORACLE_DIRECTORY_MSG_STRING",  "Le nom du répertoire d'origine Oracle Home ne peut contenir que des caractères alphanumériques, le trait d'union (-), le point (.) et le trait de soulignement (_). En outre, il doit commencer par un caractère alphanumérique."},

      {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "L'emplacement du répertoire d'origine Oracle Home se trouve dans le système de fichiers FAT"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Le système de fichiers Windows FAT permet à tout utilisateur de créer, modifier et supprimer tous les fichiers de ce système de fichiers. Oracle recommande d'utiliser NTFS sur les systèmes d'exploitation Windows car il conserve les restrictions de droit d'accès sur les fichiers. "},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "Voulez-vous continuer ?"},
      {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "AVERTISSEMENT : système de fichiers FAT"},

      //UPGRADE CHANGING
      {"WARNING_HEADER_MSG", "Avertissement"},
      {"UPGRADE_WARNING_MSG", "Un répertoire d'origine Oracle Home Oracle Service Bus (OSB) existant a été détecté.\n\n Voulez-vous le mettre à niveau ? Sélectionnez Oui pour procéder à la mise à niveau. Sélectionnez Non pour revenir à la page de l'assistant et choisir un autre répertoire d'origine Oracle Home."},
      {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG", "Le répertoire d''origine Oracle Home indiqué ne contient pas Oracle Service Bus (OSB), mais il est le répertoire d''origine Oracle Home de {0}. Seuls le répertoire oracle_common et les composants communs aux deux produits seront mis à niveau.\n\n Voulez-vous effectuer la mise à niveau des composants communs ? Sélectionnez Oui pour procéder à la mise à niveau. Sélectionnez Non pour revenir à la page de l''assistant et choisir un autre répertoire d''origine Oracle Home."}

   };

   /**
    * Hands back the static array itself. The bundle copies its pairs into an internal map on the
    * first key lookup, so the array is read only once per loaded bundle.
    */
   public Object [] [] getContents()
   {
       return contents;
   }
}
