/*
 * Supplies the zh_CN locale text for the install-location page as a ListResourceBundle with the
 * same 22 keys as the pt_BR and zh_TW classes. getBundle loads it for zh_CN through the public
 * no-argument constructor and answers each getString call from the {key, value} rows that
 * getContents returns. Every value is a String, so getString works for each key listed. A key not
 * listed here falls through to the parent bundle, and a key found nowhere in the chain raises
 * MissingResourceException.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * The class must be public and named as the family base name plus _zh_CN, since that is how
 * getBundle maps the zh_CN locale to this class.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Left empty because the data is static; the framework creates the bundle reflectively, so the
   * constructor only has to exist and be public.
   */
  public ScreenRes_zh_CN()
  {
  }

  /**
   * Returns the one static array that all instances share rather than building a new one, so
   * ListResourceBundle's lookup sees exactly the rows below.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Chinese text is written as Unicode escapes (a backslash, the letter u and four hex digits),
   * which javac expands before parsing, so the file stays ASCII and does not depend on the source
   * encoding. Keys and ASCII parts such as Oracle, MAS, FAT, NTFS and the (&R)-style suffixes stay
   * literal. Adjacent literals joined with + become one compile-time constant, and an embedded \n
   * breaks the line. INVALID_CHAR_MSG_STRING joins its two sentences with no \n between them. The
   * {0} and {1} markers in the upgrade messages stay unfilled for the caller to supply.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>\u6307\u5b9a\u5b89\u88c5\u4f4d\u7f6e</html>"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "\u5c06\u521b\u5efa\u5177\u6709\u6307\u5b9a\u540d\u79f0\u7684 Oracle \u4e3b\u76ee\u5f55\u3002\u5fc5\u987b\u662f\u7a7a\u76ee\u5f55\u6216\u662f\u4e00\u4e2a\u73b0\u6709\u7684 Oracle \u4e3b\u76ee\u5f55\u4f4d\u7f6e\u3002"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "\u6d4f\u89c8(&R)"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Oracle \u4e3b\u76ee\u5f55(&O):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "\u7ba1\u7406\u5458\u53e3\u4ee4(&D):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "\u786e\u8ba4\u53e3\u4ee4(&C):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "\u573a\u540d(&N):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "\u8f93\u5165\u573a\u7684\u7ba1\u7406\u5458\u53e3\u4ee4\u3002\u8be5\u53e3\u4ee4\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u6570\u5b57\u5b57\u7b26, \u4e0b\u5212\u7ebf (_), \u7f8e\u5143\u7b26\u53f7 ($) \u6216\u4e95\u53f7 (#) \u5b57\u7b26, \u5e76\u4e14\u5fc5\u987b\u4ee5\u5b57\u6bcd (a-z \u6216 A-Z) \u5b57\u7b26\u5f00\u5934\u3002\n"+
"\u5b9e\u4f8b\u53e3\u4ee4\u7684\u957f\u5ea6\u5fc5\u987b\u4e3a 5 \u5230 30 \u4e2a\u5b57\u7b26, \u5e76\u4e14\u5fc5\u987b\u81f3\u5c11\u5305\u542b\u4e00\u4e2a\u6570\u5b57\u3002"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "\u91cd\u65b0\u8f93\u5165\u7ba1\u7406\u5458\u53e3\u4ee4\u4ee5\u786e\u8ba4\u8be5\u53e3\u4ee4\u3002"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "\u8f93\u5165\u573a\u540d\u3002"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "\u521b\u5efa\u65b0\u573a\u8be6\u7ec6\u8d44\u6599"}, 
    {
     "BOOTSTRAP_MAS_LABEL",
     "\u5f15\u5bfc MAS \u548c Oracle Enterprise Manager(&M)"
    }, 

    {
     "BOOTSTRAP_MAS_FOCUS_MSG",
     "\u5f15\u5bfc MAS \u548c Oracle Enterprise Manager:\n" +
     "\u6b64\u9009\u9879\u5f15\u5bfc MAS \u548c Oracle Enterprise Manager"
    },

    {
      "INVALID_CHAR_MSG_STRING", 
      "\u53e3\u4ee4\u53ea\u80fd\u5305\u542b\u5b57\u6bcd\u6570\u5b57\u5b57\u7b26, \u4e0b\u5212\u7ebf (_), \u7f8e\u5143\u7b26\u53f7 ($) \u6216\u4e95\u53f7 (#) \u5b57\u7b26, \u5e76\u4e14\u5fc5\u987b\u4ee5\u5b57\u6bcd (a-z \u6216 A-Z) \u5b57\u7b26\u5f00\u5934\u3002" +
      "\u5b9e\u4f8b\u53e3\u4ee4\u7684\u957f\u5ea6\u5fc5\u987b\u4e3a 5 \u5230 30 \u4e2a\u5b57\u7b26, \u5e76\u4e14\u5fc5\u987b\u81f3\u5c11\u5305\u542b\u4e00\u4e2a\u6570\u5b57\u3002"
    },
    {"TREE_DATA", "\u5b89\u88c5\u4f4d\u7f6e"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "Oracle \u4e3b\u76ee\u5f55\u4f4d\u7f6e\u4f4d\u4e8e FAT \u6587\u4ef6\u7cfb\u7edf\u4e2d"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Windows FAT \u6587\u4ef6\u7cfb\u7edf\u5141\u8bb8\u4efb\u610f\u7528\u6237\u521b\u5efa, \u4fee\u6539\u548c\u5220\u9664\u6587\u4ef6\u7cfb\u7edf\u4e0a\u7684\u6240\u6709\u6587\u4ef6\u3002Oracle \u5efa\u8bae\u5728 Windows \u64cd\u4f5c\u7cfb\u7edf\u4e2d\u4f7f\u7528 NTFS, \u56e0\u4e3a\u5b83\u4fdd\u7559\u4e86\u5bf9\u6587\u4ef6\u7684\u6743\u9650\u9650\u5236\u3002"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "\u662f\u5426\u8981\u7ee7\u7eed"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "\u8b66\u544a: FAT \u6587\u4ef6\u7cfb\u7edf"},
    { 
        "WARNING_HEADER_MSG",
        "\u8b66\u544a"
    },
    { 
      "UPGRADE_WARNING_MSG",
      "\u68c0\u6d4b\u5230\u73b0\u6709\u7684{0}\u4e3b\u76ee\u5f55\u3002\n\n" +
      "\u662f\u5426\u5e0c\u671b\u5347\u7ea7\u6b64\u73b0\u6709{0}? \u9009\u62e9\u201c\u662f\u201d\u53ef\u7ee7\u7eed\u5347\u7ea7\u3002" +
      "\u9009\u62e9\u201c\u5426\u201d\u53ef\u8fd4\u56de\u5230\u5411\u5bfc\u9875, \u7136\u540e\u9009\u62e9\u5176\u4ed6 Oracle \u4e3b\u76ee\u5f55\u3002"
    },
    {
      "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
      "\u6307\u793a\u7684 Oracle \u4e3b\u76ee\u5f55\u4e0d\u5305\u542b{1}, \u800c\u662f{0}\u7684 Oracle \u4e3b\u76ee\u5f55\u3002\u5c06\u53ea\u5347\u7ea7 oracle_common \u76ee\u5f55\u4ee5\u53ca\u8fd9\u4e24\u4e2a\u4ea7\u54c1\u516c\u7528\u7684\u4efb\u4f55\u7ec4\u4ef6\u3002\n\n" + 
      "\u662f\u5426\u5e0c\u671b\u7ee7\u7eed\u5347\u7ea7\u516c\u7528\u7ec4\u4ef6? \u9009\u62e9\u201c\u662f\u201d\u53ef\u7ee7\u7eed\u5347\u7ea7\u3002" + 
      "\u9009\u62e9\u201c\u5426\u201d\u53ef\u8fd4\u56de\u5230\u5411\u5bfc\u9875, \u7136\u540e\u9009\u62e9\u5176\u4ed6 Oracle \u4e3b\u76ee\u5f55\u3002"
    }
  };
}
