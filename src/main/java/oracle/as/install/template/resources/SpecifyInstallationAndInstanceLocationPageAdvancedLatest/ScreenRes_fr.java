/*
 * Gives the French texts for the installer page as a ListResourceBundle keyed by the same names as
 * the Spanish and German classes. getContents exposes the static table, ListResourceBundle loads
 * it into a map lazily on the first lookup, and callers then read each text by key. The class has
 * no fields beyond that table and no ordering needs.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

/**
 * The _fr suffix makes ResourceBundle.getBundle select this class for French locales under the
 * base name ScreenRes. All values are plain Strings, so getString can read every key, and
 * getStringArray would fail with ClassCastException. When a key is not present, lookup moves to a
 * parent bundle if there is one, or ends with MissingResourceException.
 */
public class ScreenRes_fr extends ListResourceBundle
{
  /**
   * Must remain public with no parameters: getBundle creates the instance by reflection through
   * this constructor, and there is nothing to set up because all texts live in the static contents
   * array.
   */
  public ScreenRes_fr()
  {
  }

  /**
   * Returns the static array directly rather than a copy. ListResourceBundle calls this on the
   * first lookup or key listing and puts every pair into its own map, where a null entry raises
   * NullPointerException and a duplicated key keeps its later value.
   */
  public Object[][] getContents()
  {
    // Example: getString of TREE_DATA returns "Indiquer l'emplacement d'installation". Unlike the
    // Spanish class, every text here is one literal rather than + pieces. The spaces before colons
    // and question marks, as in "Nom d'instance :", are part of the stored value and show up
    // exactly as written. Both browse-button keys map to different values, "Pa&rcourir" and
    // "P&arcourir".
    return contents;
  }
//---------------------------------------------------------------------
//  These are the contents of the ResourceBundle. 
//---------------------------------------------------------------------
  public static final Object[][] contents = 
  {
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
        "Indiquer l'emplacement d'installation" },        
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
        "D\u00e9tails du r\u00e9pertoire d'origine Oracle Home et de l'instance" },     
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
        "D\u00e9tails de l'instance" },           
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
        "&Emplacement du r\u00e9pertoire d'origine Oracle Home :" },                
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
        "Emplacement de l'&instance :" },    
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
        "No&m d'instance :" },             
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
        "" },                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
        "Entrez le chemin absolu pour le r\u00e9pertoire d'origine Oracle Home. Il s'agit du r\u00e9pertoire dans lequel r\u00e9sideront les fichiers binaires du logiciel. Aucun processus d'ex\u00e9cution ne peut \u00e9crire dans ce r\u00e9pertoire. Le r\u00e9pertoire indiqu\u00e9 doit \u00eatre un r\u00e9pertoire vide ou un r\u00e9pertoire d'origine Oracle Home existant." },       
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
        "Entrez le chemin absolu pour l'emplacement de l'instance Oracle. Il s'agit de l'emplacement o\u00f9 se trouvent les processus d'ex\u00e9cution et les fichiers de configuration du logiciel. Les composants d'ex\u00e9cution \u00e9criront dans ce r\u00e9pertoire uniquement." }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
        "Le nom de l'instance Oracle ne peut contenir que des caract\u00e8res alphanum\u00e9riques et le trait de soulignement (_). En outre, il doit commencer par une lettre (a-z ou A-Z) et comprendre entre 4 et 30 caract\u00e8res." },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
        "Pa&rcourir" },  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
        "P&arcourir" },                      
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
        "Informations sur l'URL frontale" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
        "URL &frontale" },                                                  
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
        "Le groupe d'instances (farm) OracleAS est configur\u00e9 avec l'URL frontale indiqu\u00e9e. Il s'agit d'une configuration facultative qui peut \u00eatre effectu\u00e9e apr\u00e8s l'installation" },                                                         
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL", 
        "[http://<host.domainname>:<port>]" }, 
      { "INVALID_CHAR_MSG_STRING",
        "Le nom de l'instance ne peut contenir que des caract\u00e8res alphanum\u00e9riques ou le trait de soulignement (_) et il doit commencer par une lettre. Il ne peut pas commencer par un chiffre, ni par le trait de soulignement (_). Le nom de l'instance doit comprendre entre 4 et 30 caract\u00e8res." },
      { "TREE_DATA",
        "Indiquer l'emplacement d'installation" },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "L'emplacement du r\u00e9pertoire d'origine Oracle Home se trouve dans le syst\u00e8me de fichiers FAT" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
        "L'emplacement du r\u00e9pertoire d'origine Oracle Home de l'instance se trouve dans le syst\u00e8me de fichiers FAT" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
        "Le syst\u00e8me de fichiers Windows FAT permet \u00e0 tout utilisateur de cr\u00e9er, modifier et supprimer tous les fichiers de ce syst\u00e8me de fichiers. Oracle recommande d'utiliser NTFS sur les syst\u00e8mes d'exploitation Windows car il conserve les restrictions de droit d'acc\u00e8s sur les fichiers. " },
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
        "Voulez-vous continuer ?" }, 
      { "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT",
        "AVERTISSEMENT : syst\u00e8me de fichiers FAT" }              
  };
}
