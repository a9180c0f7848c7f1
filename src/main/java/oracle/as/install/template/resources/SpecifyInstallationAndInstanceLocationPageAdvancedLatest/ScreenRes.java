/*
 * Holds the base English texts of the install-location screen as a ListResourceBundle. getContents
 * returns the static contents table, and ResourceBundle builds its key-to-text lookup from those
 * rows on first use. As the class without a locale suffix, it is the last fallback
 * ResourceBundle.getBundle tries for ScreenRes in this package. Any key that a locale-specific
 * ScreenRes_xx here leaves out therefore resolves to the English text. Its 23 rows match the 23
 * constants in ResourceKeyConstants one to one.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedLatest;

import java.util.ListResourceBundle;

/** NOTE TO TRANSLATOR : This is the common resources file.
 * Localize the strings in double quotes on the right-hand side of each entry.
 * A "&" in front of a letter in the string
 * means the following letter is used as the keyboard mnemonic for the field (access by using alt-key).
 * All strings need to have unique mnemonics. Do not translate the keys.
 */

public class ScreenRes extends ListResourceBundle 
{
  /**
   * Returns the shared table, not a copy. ListResourceBundle reads it once per loaded bundle
   * instance, when the first key is requested, and serves later lookups from that map.
   */
  public Object[][] getContents() 
   {
     return contents;
   }
  /**
   * Rows are {String key, String text}. The key column must equal the matching
   * ResourceKeyConstants value and stay untranslated, while translators change only the text.
   * Mnemonic letters must stay unique on the screen: "B&rowse" gives r and "Bro&wse" gives w, so
   * the two browse buttons differ, and "&Front-ending URL" takes F.
   */
  public static final Object[][] contents = {    

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL" , "Specify Install Location"},
  
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL" , "Oracle Home and Instance Details"},
  
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL" , "Instance Details"},
         
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL" , "Home &Location:"},
      
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL" , "&Instance Location:"},
  
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL" , "Instance Na&me:"},

      //Not for translation
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE" , ""},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE" , "Enter the absolute path for the Oracle Home location. This is the directory where the software binaries will reside; no runtime processes may write to this directory. The specified directory must be an empty directory or an existing Oracle Home location."},
  
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE" , "Enter the absolute path for the Oracle instance location. This is the location where the software configuration files and runtime processes will reside. Runtime components will write to this directory only."},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE" , "The Oracle instance name may only contain alphanumeric and underscore (_) characters, must begin with an alphabetic (a-z or A-Z) character, and must be from 4 to 30 characters in length."},    

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT" , "B&rowse"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT" , "Bro&wse"},
   
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER" , "Front-ending URL Information"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL" , "&Front-ending URL"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT" , "AS Farm is configured with Front-ending URL provided. This is an optional configuration. This can be configured post install"},
            
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL" , "[http://<host.domainname>:<port>]"},

      {"INVALID_CHAR_MSG_STRING" , "The instance name may only contain alphanumeric and underscore (_) characters, and it must begin with an alphabetic character. It cannot begin with a numeric character or with underscore (_) character. The instance name must be at least 4 characters long and up to 30 characters long."},

      {"TREE_DATA" , "Specify Installation Location"},

      //All labels are translatable
      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT" , "Oracle Home Location is in FAT FileSystem"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT","Instance Home Location is in FAT FileSystem"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT" , "The Windows FAT file system allows any user to create, modify and delete all files on the file system. Oracle recommends use of NTFS on windows operating systems because it preserves permission restrictions on files. "},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT" , "Do you want to Continue"},

      {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT" , "WARNING: FAT File System"},

  };

}
