/*
 * Supplies the zh_TW locale text for the install-location page: a ListResourceBundle with the same
 * 22 String keys as its pt_BR and zh_CN siblings, each mapped to a String value. getBundle selects
 * it for the zh_TW locale, creates it with the public no-argument constructor, and then serves
 * getString lookups from the rows that getContents returns. A lookup for a key not listed here
 * goes to the parent bundle. A key missing from the whole chain throws MissingResourceException.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

/**
 * Loading depends on the exact name: the base name plus _zh_TW, declared public in this package.
 * Without that, getBundle falls back to a less specific locale's bundle.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
  /**
   * Nothing to set up, since the bundle's data is the static array; the reflective creation done
   * by getBundle only needs this constructor to be public.
   */
  public ScreenRes_zh_TW()
  {
  }

  /**
   * Returns the static array itself and never copies it, so all instances, and any code reading
   * the public field, see the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Chinese text is written as Unicode escapes (a backslash, the letter u and four hex digits).
   * javac expands them before parsing, and the case of the hex digits does not matter, so the mix
   * of upper- and lower-case digits here is read the same way. Long values are split into literals
   * joined with +, which the compiler folds into one constant. The joins add nothing between the
   * pieces: any space comes from the literals themselves, and only an explicit \n breaks a line.
   * INVALID_CHAR_MSG_STRING has no such break between its two sentences. The {0} and {1} markers
   * in the upgrade messages are left for the caller to substitute.
   */
  public static final Object[][] contents = {
    {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>\u6307\u5B9A\u5B89\u88DD\u4F4D\u7F6E</html>"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS","\u5C07\u4F7F\u7528\u6307\u5B9A\u7684\u540D\u7A31\u5EFA\u7ACB\u300COracle \u672C\u4F4D\u76EE\u9304\u300D. \u6B64\u76EE\u9304\u5FC5\u9808\u662F\u7A7A\u7684\u76EE\u9304\u6216\u662F\u73FE\u6709\u7684\u300COracle \u672C\u4F4D\u76EE\u9304\u300D\u4F4D\u7F6E."}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","\u700F\u89BD(&R)"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL","Oracle \u672C\u4F4D\u76EE\u9304(&O):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL","\u7BA1\u7406\u54E1\u5BC6\u78BC(&D):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL","\u78BA\u8A8D\u5BC6\u78BC(&C):"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL","\u57F7\u884C\u8655\u7406\u5340\u540D\u7A31(&N):"}, 
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
      "\u8F38\u5165\u57F7\u884C\u8655\u7406\u5340\u7684\u7BA1\u7406\u54E1\u5BC6\u78BC. \u6B64\u5BC6\u78BC\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA "+
      "(_), \u8CA8\u5E63\u7B26\u865F ($) \u6216\u4E95\u865F (#) \u5B57\u5143, \u800C\u4E14\u958B\u982D\u5FC5\u9808\u662F\u5B57\u6BCD (a-z \u6216 A-Z) \u5B57\u5143.\n"+
      "\u57F7\u884C\u8655\u7406\u5BC6\u78BC\u7684\u6709\u6548\u9577\u5EA6\u5728 5 \u5230 30 \u500B\u5B57\u5143\u4E4B\u9593, \u4E14\u5176\u4E2D\u81F3\u5C11\u5FC5\u9808"+
      "\u5305\u542B\u4E00\u500B\u6578\u5B57."
     }, 
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
      "\u8ACB\u518D\u8F38\u5165\u4E00\u6B21\u7BA1\u7406\u54E1\u5BC6\u78BC\u4F86\u9032\u884C\u78BA\u8A8D."
    }, 
    {
      "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE",
      "\u8F38\u5165\u300C\u57F7\u884C\u8655\u7406\u5340\u540D\u7A31\u300D."
    }, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","\u5EFA\u7ACB\u65B0\u57F7\u884C\u8655\u7406\u5340\u8A73\u7D30\u8CC7\u8A0A"}, 
    {"BOOTSTRAP_MAS_LABEL",
     "\u555F\u52D5\u5B89\u88DD MAS \u548C Oracle Enterprise Manager(&M)"
    },
    {
      "BOOTSTRAP_MAS_FOCUS_MSG",
      "\u555F\u52D5\u5B89\u88DD MAS \u548C Oracle Enterprise Manager:\n" +
      "\u6B64\u9078\u9805\u6703\u555F\u52D5\u5B89\u88DD MAS \u548C Oracle Enterprise Manager"
    },
    {
     "INVALID_CHAR_MSG_STRING", 
     "\u6B64\u5BC6\u78BC\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA "+
     "(_), \u8CA8\u5E63\u7B26\u865F ($) \u6216\u4E95\u865F (#) \u5B57\u5143, \u800C\u4E14\u958B\u982D\u5FC5\u9808"+
     "\u662F\u5B57\u6BCD (a-z \u6216 A-Z) \u5B57\u5143. \u57F7\u884C\u8655\u7406\u5BC6\u78BC\u7684\u6709\u6548\u9577\u5EA6\u5728 5 \u5230 30 \u500B\u5B57\u5143\u4E4B\u9593,"+
     " \u4E14\u5176\u4E2D\u81F3\u5C11\u5FC5\u9808\u5305\u542B\u4E00\u500B\u6578\u5B57."
    },
    {"TREE_DATA","\u5B89\u88DD\u4F4D\u7F6E"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","Oracle \u672C\u4F4D\u76EE\u9304\u4F4D\u7F6E\u5728 FAT \u6A94\u6848\u7CFB\u7D71"}, 
    {
        "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
        "Windows FAT \u6A94\u6848\u7CFB\u7D71\u53EF\u8B93\u6240\u6709\u4F7F\u7528\u8005\u5728"+
        "\u6A94\u6848\u7CFB\u7D71\u4E2D\u5EFA\u7ACB, \u4FEE\u6539\u53CA\u522A\u9664\u6240\u6709\u6A94\u6848. Oracle "+
        "\u5EFA\u8B70\u60A8\u5728 Windows \u4F5C\u696D\u7CFB\u7D71\u4F7F\u7528 NTFS, \u4EE5\u4FDD\u7559\u6A94\u6848\u7684\u6B0A\u9650\u9650\u5236. "
    }, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","\u8981\u7e7c\u7e8c\u55ce?"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "\u8B66\u544A: FAT \u6A94\u6848\u7CFB\u7D71"},
    { 
        "WARNING_HEADER_MSG",
        "\u8B66\u544A"
    },
    {
      "UPGRADE_WARNING_MSG",
      "\u5075\u6E2C\u5230\u73FE\u6709\u7684 {0} \u672C\u4F4D\u76EE\u9304.\n\n"+
      "\u8981\u5347\u7D1A\u9019\u500B\u73FE\u6709\u7684 {0}? \u9078\u53D6\u300C\u662F\u300D"+
      "\u53EF\u7E7C\u7E8C\u5347\u7D1A. \u9078\u53D6\u300C\u5426\u300D\u53EF\u8FD4\u56DE\u7CBE\u9748\u9801\u9762\u4E26\u9078\u53D6\u5176\u4ED6 Oracle "+
      "\u672C\u4F4D\u76EE\u9304."
    },
    {
      "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
      "\u6307\u793A\u7684 Oracle \u672C\u4F4D\u76EE\u9304\u4E0D\u5305\u542B {1} \u4F46\u5B83\u662F {0} \u7684 Oracle \u672C\u4F4D\u76EE\u9304. \u53EA\u6709 oracle_common \u76EE\u9304\u548C\u8A72\u5169\u9805\u7522\u54C1\u5171\u540C\u7684\u5143\u4EF6\u6703\u88AB\u5347\u7D1A.\n\n" + 
      "\u8981\u7E7C\u7E8C\u5347\u7D1A\u5171\u540C\u7684\u5143\u4EF6? \u9078\u53D6\u300C\u662F\u300D" + 
      "\u53EF\u7E7C\u7E8C\u5347\u7D1A. \u9078\u53D6\u300C\u5426\u300D\u53EF\u8FD4\u56DE\u7CBE\u9748\u9801\u9762\u4E26\u9078\u53D6\u5176\u4ED6 Oracle \u672C\u4F4D\u76EE\u9304."
    }
  };
}
