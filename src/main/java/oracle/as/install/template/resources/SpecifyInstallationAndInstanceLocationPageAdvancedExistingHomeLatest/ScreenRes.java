/*
 * Supplies the base-language text for an installer page that asks for an Oracle Home, an instance
 * location and an instance name, an optional front-ending URL, and a warning dialog about FAT file
 * systems. The class is a java.util.ListResourceBundle, so its only job is to hand a key/value
 * table to the library through getContents, and the library performs all lookups. As the bundle
 * with no locale suffix, it is the parent of the German sibling and the last fallback for any key
 * a locale-specific bundle lacks.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest screen resources class
 */
public class ScreenRes extends ListResourceBundle
{
  /**
   * The ListResourceBundle machinery calls this, not page code. On the first lookup the library
   * reads the returned pairs into its own hash map, so later getString or getObject calls never
   * reach this method again. Each row is {key, value}. A null key or value makes that first load
   * throw NullPointerException, and a key listed twice keeps its later value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy, so the library loads exactly the
    // entries held in contents.
    return contents;
  }

  /**
   * There are twenty-three key/value rows, and every value is a String, so getString works for
   * each key. Texts such as "&Oracle Home Location:" are stored with the ampersand intact, and
   * this class does no processing of it. Row order does not affect lookup except when a key
   * repeats. The keys come from ResourceKeyConstants, and the German table lists them row for row
   * in the same order.
   */
  public static final Object[][] contents =
  {
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL, 
      "Specify Installation Location"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL, 
      "Oracle Home and Instance Details"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL, 
      "Instance Details"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL, 
      "&Oracle Home Location:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL, 
      "Oracle &Instance Location:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL, 
      "Oracle Instance Na&me:"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE, 
      ""
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE,
      "Enter the absolute path for the Oracle Home location. This is the directory where the software binaries reside; no runtime processes may write to this directory. The specified directory must be an existing Oracle Home location."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE,
      "Enter the absolute path for the Oracle instance location. This is the location where the software configuration files and runtime processes will reside. Runtime components will write to this directory only. "
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE,
      "The Oracle Instance name may only contain alphanumeric and underscore (_) characters, it must begin with an alphabetic (a-z or A-Z) character, and must be from 4 to 30 characters in length."
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
      "B&rowse"
    },
    {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT,
      "Bro&wse"
    },
        {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER,
      "Front-ending URL Information"
    },
    
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL,
      "&Front-ending URL"
    },
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT,
    "AS Farm is configured with Front-ending URL provided. This is an optional configuration. This can be configured post install"
    },
    {
    ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL,
    "[http://<host.domainname>:<port>]"
    },
    {
       ResourceKeyConstants.INVALID_CHAR_MSG_STRING,
       "The instance name may only contain alphanumeric and underscore (_) characters, and it must begin with an alphabetic character. It cannot begin with a numeric character or with underscore (_) character. The instance name must be at least 4 characters long and up to 30 characters long."
    },
    {
      ResourceKeyConstants.TREE_DATA, 
      "Specify Installation Location"
    },
     {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT, 
      "Oracle Home Location is in FAT FileSystem" 
    },
     {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT,
      "Instance Home Location is in FAT FileSystem"
    }, 
       {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT, 
      "The Windows FAT file system allows any user to create, modify and delete all files on the file system. Oracle recommends use of NTFS on windows operating systems because it preserves permission restrictions on files. "
    },
       {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT,
      "Do you want to Continue"
    }, 
       {
      ResourceKeyConstants.SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT, 
      "WARNING: FAT File System" 
    }


  };

}
