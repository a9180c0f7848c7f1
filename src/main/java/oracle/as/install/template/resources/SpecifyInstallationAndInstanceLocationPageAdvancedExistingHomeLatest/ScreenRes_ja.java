/*
 * Supplies the Japanese-locale strings for an installer screen whose keys name an installation and
 * instance location page, a front-end URL panel and a FAT file system warning dialog.
 * ResourceBundle.getBundle picks this class through its _ja suffix and builds it with the public
 * no-argument constructor. ListResourceBundle then calls getContents once to turn the contents
 * array into its key lookup table. Each row of that array is one {key, value} pair, and the 23
 * keys appear in the same order as in the Korean bundle, so the two files can be checked against
 * each other row by row.
 */
package oracle.as.install.template.resources.SpecifyInstallationAndInstanceLocationPageAdvancedExistingHomeLatest;

import java.util.ListResourceBundle;

/**
 * This is an I18N resource file
 */

public class ScreenRes_ja extends ListResourceBundle
{

  /**
   * Nothing is set up here. Even so, getBundle creates bundles reflectively and needs a public
   * constructor that takes no arguments, so making this constructor non-public or giving it
   * parameters stops the Japanese bundle from loading. Lookups would then move on to whatever
   * other candidate bundle exists, or fail with MissingResourceException.
   */
  public ScreenRes_ja()
  {
    
  }
  
  /**
   * ListResourceBundle calls this when the bundle first needs its lookup table and copies each
   * pair into a map. A null key or value makes that loading throw, and so does a key that is not a
   * String. Duplicate keys are not rejected: if a key appeared twice, the later row would quietly
   * replace the earlier one. A key that is not listed yields null from this bundle. After that,
   * getObject and getString try the parent bundle, if getBundle attached one, and throw
   * MissingResourceException when no bundle in the chain has the key.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, and values reach callers exactly as written between the
    // quotes. This includes the trailing space after the last sentence of the instance-directory
    // and FAT error messages, and the ampersand-letter markers such as (&O) on labels, which this
    // class passes along untouched. MAIN_HEADER_LABEL and TREE_DATA hold identical strings in
    // separate rows, so editing one leaves the other unchanged.
    return contents;
  }
  
  // Note that invisible characters like \u0020 SHOULD remain INSIDE the quotes  
  public static final Object[][] contents =
  {
                      
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5834\u6240\u306e\u6307\u5b9a"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL",
      "Oracle\u30db\u30fc\u30e0\u304a\u3088\u3073\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u8a73\u7d30"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_DETAILS_LABEL",
      "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u8a73\u7d30"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL",
      "Oracle\u30db\u30fc\u30e0\u306e\u5834\u6240(&O):"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL",
      "Oracle\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u5834\u6240(&I):"
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL",
      "Oracle\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u540d(&M):"
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",
      ""
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE",
      "Oracle\u30db\u30fc\u30e0\u306e\u5834\u6240\u306e\u7d76\u5bfe\u30d1\u30b9\u3092\u5165\u529b\u3057\u307e\u3059\u3002\u3053\u308c\u306f\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u306e\u30d0\u30a4\u30ca\u30ea\u304c\u7f6e\u304b\u308c\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3067\u3042\u308a\u3001\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d7\u30ed\u30bb\u30b9\u306f\u3053\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u66f8\u8fbc\u307f\u3067\u304d\u307e\u305b\u3093\u3002\u6307\u5b9a\u3057\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u3001\u65e2\u5b58\u306eOracle\u30db\u30fc\u30e0\u306e\u5834\u6240\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE",
      "Oracle\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u5834\u6240\u306e\u7d76\u5bfe\u30d1\u30b9\u3092\u5165\u529b\u3057\u307e\u3059\u3002\u3053\u308c\u306f\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u304a\u3088\u3073\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30d7\u30ed\u30bb\u30b9\u304c\u7f6e\u304b\u308c\u308b\u5834\u6240\u3067\u3059\u3002\u30e9\u30f3\u30bf\u30a4\u30e0\u30fb\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u306f\u3001\u3053\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u306e\u307f\u66f8\u304d\u8fbc\u307f\u307e\u3059\u3002 " 
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE",
      "Oracle\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u540d\u306b\u4f7f\u7528\u3067\u304d\u308b\u306e\u306f\u3001\u82f1\u6570\u5b57\u3001\u30a2\u30f3\u30c0\u30fc\u30b9\u30b3\u30a2(_)\u306e\u307f\u3067\u3001\u30a2\u30eb\u30d5\u30a1\u30d9\u30c3\u30c8(a-z\u307e\u305f\u306fA-Z)\u3067\u59cb\u307e\u308a\u30014\u6587\u5b57\u4ee5\u4e0a30\u6587\u5b57\u4ee5\u4e0b\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"
    },
 
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
      "\u53c2\u7167(&R)"
    },

    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT",
      "\u53c2\u7167(&W)"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_PANEL_HEADER",
      "\u30d5\u30ed\u30f3\u30c8\u30fb\u30a8\u30f3\u30c9URL\u60c5\u5831"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL",
      "\u30d5\u30ed\u30f3\u30c8\u30fb\u30a8\u30f3\u30c9\u306eURL(&F)"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_LABEL_IN_FOCUS_TEXT",
      "AS\u30d5\u30a1\u30fc\u30e0\u306f\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30ed\u30f3\u30c8\u30fb\u30a8\u30f3\u30c9\u306eURL\u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u308c\u306f\u30aa\u30d7\u30b7\u30e7\u30f3\u69cb\u6210\u3067\u3059\u3002\u3053\u308c\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5f8c\u306b\u69cb\u6210\u3067\u304d\u307e\u3059\u3002"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_NEW_FRONT_END_HINT_LABEL",
      "[http://<host.domainname>:<port>]"
    },

    {
      "INVALID_CHAR_MSG_STRING",
      "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u540d\u306b\u4f7f\u7528\u3067\u304d\u308b\u306e\u306f\u3001\u82f1\u6570\u5b57\u304a\u3088\u3073\u30a2\u30f3\u30c0\u30fc\u30b9\u30b3\u30a2(_)\u306e\u307f\u3067\u3001\u30a2\u30eb\u30d5\u30a1\u30d9\u30c3\u30c8\u3067\u59cb\u307e\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u6570\u5b57\u307e\u305f\u306f\u30a2\u30f3\u30c0\u30fc\u30b9\u30b3\u30a2(_)\u3067\u59cb\u3081\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u540d\u306f\u30014\u6587\u5b57\u4ee5\u4e0a30\u6587\u5b57\u4ee5\u4e0b\u306b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
    },

    {
      "TREE_DATA",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5834\u6240\u306e\u6307\u5b9a"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "Oracle\u30db\u30fc\u30e0\u306e\u5834\u6240\u306fFat\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u5185\u3067\u3059\u3002"
    },
        
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
      "\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u30fb\u30db\u30fc\u30e0\u306e\u5834\u6240\u306fFAT\u30d5\u30a1\u30a4\u30eb\u30b7\u30b9\u30c6\u30e0\u5185\u3067\u3059"
    },
    
    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
      "Windows FAT\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u306f\u3001\u3059\u3079\u3066\u306e\u30e6\u30fc\u30b6\u30fc\u304c\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u3059\u3079\u3066\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u4f5c\u6210\u3001\u5909\u66f4\u304a\u3088\u3073\u524a\u9664\u3067\u304d\u307e\u3059\u3002\u30d5\u30a1\u30a4\u30eb\u306b\u6a29\u9650\u306e\u5236\u9650\u304c\u4fdd\u6301\u3055\u308c\u308b\u305f\u3081\u3001Windows\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u306fNTFS\u3092\u4f7f\u7528\u3059\u308b\u3053\u3068\u3092\u304a\u85a6\u3081\u3057\u307e\u3059\u3002 "
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
      "\u7d9a\u884c\u3057\u307e\u3059\u304b"
    },

    {
      "SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_DIALOG_HEADER_TEXT",
      "\u8b66\u544a: FAT\u30d5\u30a1\u30a4\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0"
    }

  };
}
