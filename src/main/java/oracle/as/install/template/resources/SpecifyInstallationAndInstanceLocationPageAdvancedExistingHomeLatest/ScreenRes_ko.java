/*
 * Supplies the Korean-locale strings for the same keys as the Japanese bundle, and
 * ResourceBundle.getBundle selects it through the _ko suffix. The class holds no state besides the
 * static contents array. getBundle builds it with the no-argument constructor, and
 * ListResourceBundle reads getContents once per bundle instance to fill its lookup table. Rows are
 * {key, value} pairs in the same 23-key order as the Japanese file, so a key missing from one of
 * the two is easy to spot by comparing positions.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * This is an I18N resource file
 */

public class ScreenRes_ko extends ListResourceBundle
{

  /**
   * Must stay public and take no arguments, because getBundle instantiates the class reflectively.
   * With a private or parameterized constructor, the Korean bundle cannot be loaded, and lookups
   * fall to another candidate bundle or fail with MissingResourceException.
   */
  public ScreenRes_ko()
  {
    
  }
  
  /**
   * While it builds its lookup table, ListResourceBundle copies every pair into a map. Every key
   * must therefore be a non-null String and every value non-null, or loading throws. A repeated
   * key would not be reported; the later row would simply win. A key absent here returns null from
   * this bundle and is then looked up in the parent bundle, if one was attached.
   */
  public Object[][] getContents()
  {
    // Returns the static array as stored, with every character inside the quotes kept. That
    // includes the trailing space after the last sentence of some messages and the (&X) markers on
    // labels. The front-end hint row is plain ASCII and identical to the Japanese one, while
    // MAIN_HEADER_LABEL and TREE_DATA repeat the same string in two independent rows.
    return contents;
  }
  
  // Note that invisible characters like \u0020 SHOULD remain INSIDE the quotes  
  public static final Object[][] contents =
  {
                      
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
      "\uc124\uce58 \uc704\uce58 \uc9c0\uc815"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
      "Oracle \ud648 \ubc0f \uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
      "\uc778\uc2a4\ud134\uc2a4 \uc138\ubd80 \uc815\ubcf4"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "Oracle \ud648 \uc704\uce58(&O):"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "Oracle \uc778\uc2a4\ud134\uc2a4 \uc704\uce58(&I):"
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "Oracle \uc778\uc2a4\ud134\uc2a4 \uc774\ub984(&M):"
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
      ""
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "Oracle \ud648 \uc704\uce58\uc5d0 \ub300\ud55c \uc808\ub300 \uacbd\ub85c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc774 \uc704\uce58\ub294 \uc18c\ud504\ud2b8\uc6e8\uc5b4 \ubc14\uc774\ub108\ub9ac\uac00 \uc0c1\uc8fc\ud558\ub294 \ub514\ub809\ud1a0\ub9ac\uc774\uba70, \ub7f0\ud0c0\uc784 \ud504\ub85c\uc138\uc2a4\ub294 \uc774 \ub514\ub809\ud1a0\ub9ac\uc5d0 \uae30\ub85d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc9c0\uc815\ub41c \ub514\ub809\ud1a0\ub9ac\ub294 \uae30\uc874 Oracle \ud648 \uc704\uce58\uc5ec\uc57c \ud569\ub2c8\ub2e4."
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
      "Oracle \uc778\uc2a4\ud134\uc2a4 \uc704\uce58\uc5d0 \ub300\ud55c \uc808\ub300 \uacbd\ub85c\ub97c \uc785\ub825\ud558\uc2ed\uc2dc\uc624. \uc18c\ud504\ud2b8\uc6e8\uc5b4 \uad6c\uc131 \ud30c\uc77c \ubc0f \ub7f0\ud0c0\uc784 \ud504\ub85c\uc138\uc2a4\uac00 \uc0c1\uc8fc\ud558\ub294 \uc704\uce58\uc785\ub2c8\ub2e4. \ub7f0\ud0c0\uc784 \uad6c\uc131 \uc694\uc18c\ub294 \uc774 \ub514\ub809\ud1a0\ub9ac\uc5d0\ub9cc \uae30\ub85d\ud569\ub2c8\ub2e4. " 
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "Oracle \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc740 \uc601\uc22b\uc790 \ubc0f \ubc11\uc904(_) \ubb38\uc790\ub9cc \ud3ec\ud568\ud560 \uc218 \uc788\uace0 \uc601\ubb38\uc790(a-z \ub610\ub294 A-Z)\ub85c \uc2dc\uc791\ud558\uace0 \uae38\uc774\ub294 4-30\uc790 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4."
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "\ucc3e\uc544\ubcf4\uae30(&R)"
    },

    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "\ucc3e\uc544\ubcf4\uae30(&W)"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
      "\ud504\ub860\ud2b8 \uc5d4\ub4dc URL \uc815\ubcf4"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
      "\ud504\ub860\ud2b8 \uc5d4\ub4dc URL(&F)"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
      "AS \ud31c\uc774 \uc81c\uacf5\ub41c \ud504\ub860\ud2b8 \uc5d4\ub4dc URL\uc744 \uc0ac\uc6a9\ud558\uc5ec \uad6c\uc131\ub429\ub2c8\ub2e4. \uc774 \uad6c\uc131\uc740 \uc120\ud0dd \uc0ac\ud56d\uc774\uba70 \uc0ac\ud6c4 \uc124\uce58\ub85c \uad6c\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4."
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL",
      "[http://<host.domainname>:<port>]"
    },

    {
      "INVALID_CHAR_MSG_STRING",
      "\uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc740 \uc601\uc22b\uc790\uc640 \ubc11\uc904(_)\ub9cc \ud3ec\ud568\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc601\ubb38\uc790\ub85c \uc2dc\uc791\ud574\uc57c \ud558\uace0 \uc22b\uc790\ub098 \ubc11\uc904(_)\ub85c \uc2dc\uc791\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc778\uc2a4\ud134\uc2a4 \uc774\ub984\uc758 \uae38\uc774\ub294 \ucd5c\uc18c 4\uc790\uc5d0\uc11c \ucd5c\ub300 30\uc790\uc5ec\uc57c \ud569\ub2c8\ub2e4."
    },

    {
      "TREE_DATA",
      "\uc124\uce58 \uc704\uce58 \uc9c0\uc815"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "Oracle \ud648 \uc704\uce58\uac00 FAT \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
    },
        
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "\uc778\uc2a4\ud134\uc2a4 \ud648 \uc704\uce58\uac00 FAT \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0 \uc788\uc2b5\ub2c8\ub2e4."
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
      "Windows FAT \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0\uc11c\ub294 \uc784\uc758\uc758 \uc0ac\uc6a9\uc790\uac00 \ud30c\uc77c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ubaa8\ub4e0 \ud30c\uc77c\uc744 \uc0dd\uc131, \uc218\uc815 \ubc0f \uc0ad\uc81c\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. Oracle\uc740 Windows \uc6b4\uc601 \uccb4\uc81c\uc5d0\uc11c \ud30c\uc77c\uc5d0 \ub300\ud55c \uad8c\ud55c\uc744 \uc81c\ud55c\ud560 \uc218 \uc788\ub294 NTFS\uc758 \uc0ac\uc6a9\uc744 \uad8c\uc7a5\ud569\ub2c8\ub2e4. "
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
      "\uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT",
      "\uacbd\uace0: FAT \ud30c\uc77c \uc2dc\uc2a4\ud15c"
    }

  };
}
