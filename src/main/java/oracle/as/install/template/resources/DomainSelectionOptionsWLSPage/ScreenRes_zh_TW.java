/*
 * Supplies the traditional-Chinese (zh_TW) text for the same installer screen as the zh_CN bundle,
 * again as a java.util.ListResourceBundle backed by one static key/value table.
 * ResourceBundle.getBundle selects this class when the requested locale resolves to the _zh_TW
 * suffix on the ScreenRes base name. It then builds its lookup from the array that getContents
 * returns, and callers fetch strings by key. The key set and order match the zh_CN table, so a key
 * added to or removed from one file has to change in the other, or lookups under one locale will
 * fall back or fail.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Keys absent from contents are looked up in the parent bundle. When no bundle in the chain has
 * the key, a MissingResourceException results. Keys with embedded spaces, such as JOIN EXISTING
 * FARM, must be requested with those exact spaces.
 */
public class ScreenRes_zh_TW extends ListResourceBundle{
    /**
     * ListResourceBundle calls this to build its key lookup. The method hands back the static
     * array directly rather than building a new one on each call.
     */
    public Object[][] getContents(){
        return contents;
    }

    /**
     * Every row is a two-element {key, value} array of Strings. A null in either position would
     * make the base class throw NullPointerException while it loads the table. Empty-string values
     * are real entries, so getString returns "" for them rather than failing as it would for a
     * missing key. Label values keep their parenthesized ampersand-letter suffix, such as (&P),
     * exactly as written. The administrator-password in-focus message and INVALID_CHAR_MSG_STRING
     * repeat the same text, and both need editing together. The administrator user-name in-focus
     * value opens with a newline escape before its text.
     */
    public static final Object[][] contents = {
        {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "\u9078\u53D6\u7DB2\u57DF"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
         "\u5EFA\u7ACB\u65B0\u7684\u7DB2\u57DF(&D)"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
         "\u64F4\u5145\u73FE\u6709\u7DB2\u57DF(&X)"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "\u4F7F\u7528\u8005\u5BC6\u78BC(&S):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
         "\u4F7F\u7528\u8005\u540D\u7A31(&A):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "\u78BA\u8A8D\u5BC6\u78BC(&C):"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
         "\u8F38\u5165\u7DB2\u57DF\u7BA1\u7406\u8A73\u7D30\u8CC7\u8A0A"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",
         "\u4E3B\u6A5F\u540D\u7A31(&O):"},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "\u9023\u63A5\u57E0(&P):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
         "\u4F7F\u7528\u8005\u5BC6\u78BC(&R):"},
        {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
         "\u82E5\u8981\u4F7F\u7528\u73FE\u6709\u7684\u7DB2\u57DF, \u7DB2\u57DF\u5FC5\u9808\u555F\u52D5\u4E26\u5728\u57F7\u884C\u4E2D."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
         "\u6709\u6548\u7684\u5BC6\u78BC\u9577\u5EA6\u5728 8 \u5230 30 \u500B\u5B57\u5143\u4E4B\u9593, \u958B\u982D\u5FC5\u9808\u662F\u5B57\u6BCD\u5B57\u5143, \u5176\u4E2D\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA (_), \u8CA8\u5E63\u7B26\u865F ($) \u6216\u4E95\u865F (#) \u5B57\u5143, \u800C\u4E14\u81F3\u5C11\u8981\u6709\u4E00\u500B\u6578\u5B57."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
         ""},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "\u7DB2\u57DF\u540D\u7A31(&M):"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
         ""}, {"CREATE NEW FARM", "\u5EFA\u7ACB\u7DB2\u57DF"},
        {"JOIN EXISTING FARM", "\u4F7F\u7528\u73FE\u6709\u7684\u7DB2\u57DF"},
        {"NO DOMAIN", "\u4E0D\u4F7F\u7528\u7DB2\u57DF\u8A2D\u5B9A"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
         "\u5EFA\u7ACB\u65B0\u7DB2\u57DF\u8A73\u7D30\u8CC7\u8A0A"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT",
         "\u4F7F\u7528\u73FE\u6709\u7684\u7DB2\u57DF\u8A73\u7D30\u8CC7\u8A0A"},
        {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
         "\u7DB2\u57DF\u540D\u7A31\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57\u5B57\u5143, \u5E95\u7DDA (_) \u6216\u9023\u5B57\u865F (-) \u5B57\u5143."},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",
         ""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
         "\n\u300C\u4F7F\u7528\u8005\u540D\u7A31\u300D\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57\u5B57\u5143, \u5E95\u7DDA (_) \u6216\u9023\u5B57\u865F (-) \u5B57\u5143."},
        {"INVALID_TEXT_CHAR_MSG_STRING",
         "\u6B64\u503C\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57\u5B57\u5143\u3001\u5E95\u7DDA (_) \u6216\u9023\u5B57\u865F (-) \u5B57\u5143."},
        {"INVALID_CHAR_MSG_STRING",
         "\u6709\u6548\u7684\u5BC6\u78BC\u9577\u5EA6\u5728 8 \u5230 30 \u500B\u5B57\u5143\u4E4B\u9593, \u958B\u982D\u5FC5\u9808\u662F\u5B57\u6BCD\u5B57\u5143, \u5176\u4E2D\u53EA\u80FD\u5305\u542B\u6587\u6578\u5B57, \u5E95\u7DDA (_), \u8CA8\u5E63\u7B26\u865F ($) \u6216\u4E95\u865F (#) \u5B57\u5143, \u800C\u4E14\u81F3\u5C11\u8981\u6709\u4E00\u500B\u6578\u5B57."},
        {"TREE_DATA", "\u4F7F\u7528\u73FE\u6709\u7684\u7DB2\u57DF"},
        {"FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL",
         "\u9032\u884C\u4E0D\u542B\u7DB2\u57DF\u7684\u8A2D\u5B9A(&E)"},
        {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG",
         "\u5FC5\u9808\u5DF2\u7D93\u5B89\u88DD WebLogic \u4F3A\u670D\u5668."},
        {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN",
         "\u5FC5\u9808\u5DF2\u7D93\u5B89\u88DD WebLogic \u4F3A\u670D\u5668, \u800C\u4E14\u7DB2\u57DF\u5FC5\u9808\u5DF2\u7D93\u555F\u52D5\u4E14\u5728\u57F7\u884C\u4E2D."},
        {"EXTEND_CLUSTER_LABEL_TEXT", "\u64F4\u5145\u53E2\u96C6(&U)"},
        {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
        {"EXPAND_CLUSTER_DISPLAY_VALUE", "\u64F4\u5145\u53E2\u96C6"},
        {"WARNING_MESSAGE_INVALID_IDM_DOMAIN",
         "\u9078\u53D6\u7684\u7DB2\u57DF\u4E0D\u662F\u6709\u6548\u7684\u300C\u8B58\u5225\u7BA1\u7406\u300D\u7DB2\u57DF, \u6216\u8005\u5B89\u88DD\u7A0B\u5F0F\u7121\u6CD5\u5224\u65B7\u5B83\u662F\u5426\u70BA\u6709\u6548\u7684\u7DB2\u57DF. \u5982\u679C\u60A8\u4F7F\u7528\u300C\u8B58\u5225\u7BA1\u7406\u300D\u5B89\u88DD\u7A0B\u5F0F\u5EFA\u7ACB\u7DB2\u57DF, \u53EF\u5FFD\u7565\u6B64\u8A0A\u606F\u4E26\u7E7C\u7E8C\u9032\u884C\u4F5C\u696D. \u5982\u679C\u4E0D\u662F\u4F7F\u7528\u300C\u8B58\u5225\u7BA1\u7406\u300D\u5B89\u88DD\u7A0B\u5F0F\u5EFA\u7ACB\u7DB2\u57DF, \u8ACB\u53C3\u8003\u300C\u8B58\u5225\u7BA1\u7406\u300D\u6587\u4EF6\u77AD\u89E3\u5982\u4F55\u78BA\u8A8D\u7DB2\u57DF\u662F\u5426\u6709\u6548\u7684\u8CC7\u8A0A. \u8ACB\u9078\u64C7\u300C\u662F\u300D\u7E7C\u7E8C, \u6216\u300C\u5426\u300D\u56DE\u5230\u76F8\u540C\u756B\u9762\u4E26\u6307\u5B9A\u4E0D\u540C\u7DB2\u57DF\u7684\u8A73\u7D30\u8CC7\u8A0A."}
    };
}
