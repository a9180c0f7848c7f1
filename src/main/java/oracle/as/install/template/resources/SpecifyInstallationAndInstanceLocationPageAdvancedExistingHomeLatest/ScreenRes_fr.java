/*
 * Holds the French strings for the installer screen that takes the Oracle home and instance
 * locations, the instance name and an optional front-end URL, together with the FAT file system
 * warning dialog. ResourceBundle.getBundle selects it for a French locale by the _fr suffix and
 * answers lookups from the pairs that getContents returns. It carries no state beyond the static
 * table and has no methods to call in any order.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/** Screen specific resources for SpecifyInstallationAndInstanceLocationPage
 */

public class ScreenRes_fr extends ListResourceBundle
{
  /**
   * Holds the same 23 keys in the same order as the Spanish and Italian tables, each paired with
   * its French string; a key that is left out here is looked up in the parent bundle instead. The
   * angle-bracket fields in the hint row and the ampersands inside labels are stored as literal
   * characters, and this class neither substitutes nor parses them, leaving that to whatever
   * displays the strings.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",             "Indiquer l'emplacement d'installation"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",     "Détails du répertoire d'origine Oracle Home et de l'instance"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",        "Détails de l'instance"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",   "Emplac. du rép. d'origine &Oracle Home :"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL", "Emplac. de l'&instance Oracle :"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",      "No&m de l''instance Oracle :"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",               ""},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
        "Entrez le chemin absolu pour le répertoire d'origine Oracle Home. Il s'agit du répertoire dans lequel se trouveront les fichiers binaires du logiciel ; aucun processus d'exécution ne peut écrire dans ce répertoire. Le répertoire indiqué doit être un répertoire vide ou un répertoire d'origine Oracle Home existant."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
        "Entrez le chemin absolu pour l'emplacement de l'instance Oracle. Il s'agit de l'emplacement où se trouvent les processus d'exécution et les fichiers de configuration du logiciel. Les composants d'exécution écriront dans ce répertoire uniquement. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
    "Le nom de l'instance Oracle ne peut contenir que des caractères alphanumériques et le trait de soulignement (_). En outre, il doit commencer par une lettre (a-z ou A-Z) et comprendre entre 4 et 30 caractères."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","Pa&rcourir"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","P&arcourir"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER","Informations sur l'URL frontale"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL","URL &frontale"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT","Le groupe d'instances (farm) OracleAS est configuré avec l'URL frontale indiquée. Il s'agit d'une configuration facultative qui peut être effectuée après l'installation"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL","[http://<host.domainname>:<port>]"},
    {"INVALID_CHAR_MSG_STRING","Le nom de l'instance ne peut contenir que des caractères alphanumériques ou le trait de soulignement (_) et il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par le trait de soulignement (_). Le nom de l'instance doit comprendre entre 4 et 30 caractères."},
   {"TREE_DATA", "Indiquer l'emplacement d'installation"},
   {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","L'emplacement du répertoire d'origine Oracle Home se trouve dans le système de fichiers FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT","L'emplacement du répertoire d'origine Oracle Home de l'instance se trouve dans le système de fichiers FAT"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","Le système de fichiers Windows FAT permet à tout utilisateur de créer, modifier et supprimer tous les fichiers de ce système de fichiers. Oracle recommande d'utiliser NTFS sur les systèmes d'exploitation Windows car il conserve les restrictions de droit d'accès sur les fichiers. "},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","Voulez-vous continuer ?"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT","AVERTISSEMENT : système de fichiers FAT"}
  };
  
  /**
   * Invoked by ListResourceBundle when the first key is requested. The pairs are copied into a
   * lookup map at that moment, so a null entry fails loading with NullPointerException rather than
   * failing a later lookup.
   */
  @Override
  public Object[][] getContents() 
  {
    // Gives out the public static array directly rather than a copy, so every instance shares
    // these rows.
    return contents;
  }
}
