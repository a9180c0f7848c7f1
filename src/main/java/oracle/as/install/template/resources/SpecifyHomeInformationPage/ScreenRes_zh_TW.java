/*
 * Supplies the Traditional Chinese texts for an installer screen as a ListResourceBundle.
 * java.util.ResourceBundle.getBundle picks this class for the zh_TW locale when asked for the
 * ScreenRes family in this package, and its lookups then read the key/value rows from the static
 * contents table through getContents. ListResourceBundle builds its internal map from that table
 * once, on the first lookup, so the rows act as fixed data for the life of the bundle. The keys
 * here are plain string literals rather than constants, so a key renamed where the screen reads it
 * has to be renamed in these rows by hand, or the lookup will not find it.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * Contains the Traditional Chinese Screen resource strings for SpecifyHomeInformationPage.
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{
  /**
   * Hands back the shared static table itself rather than a copy. ListResourceBundle calls this
   * while loading its lookup map. Under ResourceBundle rules, a key not found in that map is then
   * searched for in the parent bundle, and getString throws MissingResourceException if no bundle
   * in the chain has it.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a two-element {key, value} pair. ListResourceBundle requires the key to be a
   * String, and getString casts the value to String, so every value here must stay a String. The
   * <html>...</html> wrappers and the &-letter pairs inside the values reach whoever reads the
   * text unchanged, so edits to a translation should keep them in place. For example, the
   * Middleware home label ends in (&T) and its browse button in (&R), and both reach the caller
   * exactly as written.
   */
  public static final Object[][] contents = {
    // Labels
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>\u6307\u5b9a\u5b89\u88dd\u4f4d\u7f6e</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL","Oracle \u672c\u4f4d\u76ee\u9304\u548c\u57f7\u884c\u8655\u7406\u8a73\u7d30\u8cc7\u8a0a"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL","\u524d\u7aef URL \u8cc7\u8a0a"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL","<html>Oracle Middleware \u672c\u4f4d\u76ee\u9304\u4f4d\u7f6e(&T):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL","<html>Oracle \u672c\u4f4d\u76ee\u9304\u4f4d\u7f6e(&O):</html>"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL","<html>Oracle \u672c\u4f4d\u76ee\u9304(&O):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL","<html>Weblogic \u4f3a\u670d\u5668\u76ee\u9304(&W):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL","<html>Oracle \u57f7\u884c\u8655\u7406\u4f4d\u7f6e(&I):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL","<html>Oracle \u57f7\u884c\u8655\u7406\u540d\u7a31(&A):</html>"},

    // In-focus messages
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",""}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE","WebLogic \u4f3a\u670d\u5668\u5fc5\u9808\u5df2\u7d93\u5b89\u88dd\u5728\u540c\u4e00\u500b Middleware \u672c\u4f4d\u76ee\u9304\u4e2d."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE","\u5c07\u5728 Oracle Middleware \u672c\u4f4d\u76ee\u9304\u4f4d\u7f6e\u5e95\u4e0b, \u4f7f\u7528\u6307\u5b9a\u7684\u540d\u7a31\u5efa\u7acb Oracle \u672c\u4f4d\u76ee\u9304."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE","\u9019\u662f\u5305\u542b WebLogic \u4f3a\u670d\u5668\u7684\u4f4d\u7f6e."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE","\u9019\u662f\u8edf\u9ad4\u7d44\u614b\u6a94\u8207\u7a0b\u5f0f\u5be6\u969b\u57f7\u884c\u8655\u7406\u4f5c\u696d\u6240\u5728\u7684\u4f4d\u7f6e. \u7a0b\u5f0f\u5be6\u969b\u57f7\u884c\u5143\u4ef6\u53ea\u6703\u5beb\u5165\u6b64\u76ee\u9304."}, 
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE","\u300cOracle \u57f7\u884c\u8655\u7406\u300d\u540d\u7a31\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57\u548c\u5e95\u7dda (_) \u5b57\u5143, \u5b83\u7684\u958b\u982d\u5fc5\u9808\u662f\u5b57\u6bcd (a-z \u6216 A-Z) \u5b57\u5143, \u4e14\u9577\u5ea6\u5728 4 \u5230 30 \u500b\u5b57\u5143\u9593."}, 

    // Browse buttons
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT","\u700f\u89bd(&R)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","\u700f\u89bd(&W)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT","\u700f\u89bd(&E)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","\u700f\u89bd(&S)"},    

    {"INVALID_CHAR_MSG_STRING","\u57f7\u884c\u8655\u7406\u540d\u7a31\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57\u548c\u5e95\u7dda (_) \u5b57\u5143, \u5b83\u7684\u958b\u982d\u5fc5\u9808\u662f\u6587\u6578\u5b57\u5b57\u5143, \u4e14\u9577\u5ea6\u5728 4 \u5230 30 \u500b\u5b57\u5143\u9593."},
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING","Oracle \u672c\u4f4d\u76ee\u9304\u540d\u7a31\u53ea\u80fd\u5305\u542b\u6587\u6578\u5b57, \u9023\u5b57\u865f (-), \u9ede\u865f (.) \u548c\u5e95\u7dda (_) \u5b57\u5143, \u800c\u4e14\u958b\u982d\u5fc5\u9808\u662f\u6587\u6578\u5b57\u5b57\u5143."},
    {"TREE_DATA", "\u6307\u5b9a\u5b89\u88dd\u4f4d\u7f6e"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","Oracle \u672c\u4f4d\u76ee\u9304\u4f4d\u7f6e\u5728 FAT \u6a94\u6848\u7cfb\u7d71"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","Windows FAT \u6a94\u6848\u7cfb\u7d71\u53ef\u8b93\u6240\u6709\u4f7f\u7528\u8005\u5728\u6a94\u6848\u7cfb\u7d71\u4e2d\u5efa\u7acb, \u4fee\u6539\u53ca\u522a\u9664\u6240\u6709\u6a94\u6848. Oracle \u5efa\u8b70\u60a8\u5728 Windows \u4f5c\u696d\u7cfb\u7d71\u4f7f\u7528 NTFS, \u4ee5\u4fdd\u7559\u6a94\u6848\u7684\u6b0a\u9650\u9650\u5236. "},
    {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","\u8981\u7e7c\u7e8c\u55ce?"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT","\u8b66\u544a: FAT \u6a94\u6848\u7cfb\u7d71"}        
  };
}
