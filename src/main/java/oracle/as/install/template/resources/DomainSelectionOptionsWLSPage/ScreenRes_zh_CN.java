/*
 * Supplies the simplified-Chinese (zh_CN) text for one installer screen as a
 * java.util.ListResourceBundle. A fixed static table pairs string keys with Unicode-escaped
 * values, and getContents hands that table to the base class. ResourceBundle.getBundle finds this
 * class by the _zh_CN suffix on the ScreenRes base name and builds its key lookup from the table,
 * so callers read the text through getString or getObject and never index the array themselves. No
 * state is kept beyond the static table, and the zh_TW bundle holds the same keys in the same
 * order.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * A key that is not in contents falls through to the parent bundle that getBundle chose, and if no
 * bundle in that chain has it, getString throws MissingResourceException. Keys must match exactly,
 * including the ones that contain spaces, such as CREATE NEW FARM and NO DOMAIN.
 */
public class ScreenRes_zh_CN extends ListResourceBundle{
    /**
     * ListResourceBundle calls this to load its lookup. It returns the shared static array itself,
     * so the base class reads exactly the rows below.
     */
    public Object[][] getContents(){
        return contents;
    }

    /**
     * Each row is a {key, value} pair of Strings. When the base class builds its lookup it rejects
     * a null key or value with NullPointerException, so every row needs both parts. Many values
     * are the empty string, and for those keys getString returns "" instead of throwing. Label
     * values end in a parenthesized ampersand and letter, for example (&D), and this class passes
     * that suffix through unchanged. The administrator-password in-focus message and
     * INVALID_CHAR_MSG_STRING hold identical text, so a wording change must go into both. The
     * administrator user-name in-focus message starts with a newline escape.
     */
    public static final Object[][] contents = {
        {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "\u9009\u62e9\u57df"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
         "\u521B\u5EFA\u65B0\u57DF(&D)"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
         "\u6269\u5C55\u73B0\u6709\u57DF(&X)"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "\u7528\u6237\u53E3\u4EE4(&S):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
         "\u7528\u6237\u540D(&A):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "\u786E\u8BA4\u53E3\u4EE4(&C):"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
         "\u8F93\u5165\u57DF\u7BA1\u7406\u8BE6\u7EC6\u8D44\u6599"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",
         "\u4E3B\u673A\u540D(&O):"},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "\u7AEF\u53E3(&P):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
         "\u7528\u6237\u53E3\u4EE4(&R):"},
        {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
         "\u8981\u4F7F\u7528\u73B0\u6709\u57DF, \u8BE5\u57DF\u5FC5\u987B\u5DF2\u542F\u52A8\u4E14\u6B63\u5728\u8FD0\u884C\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
         "\u6709\u6548\u53E3\u4EE4\u7684\u957F\u5EA6\u4E3A 8 \u5230 30 \u4E2A\u5B57\u7B26, \u5FC5\u987B\u4EE5\u5B57\u6BCD\u5B57\u7B26\u5F00\u5934, \u53EA\u80FD\u4F7F\u7528\u5B57\u6BCD\u6570\u5B57\u5B57\u7B26, \u4E0B\u5212\u7EBF (_), \u7F8E\u5143\u7B26\u53F7 ($) \u6216\u4E95\u53F7 (#) \u5B57\u7B26, \u4E14\u5FC5\u987B\u81F3\u5C11\u5305\u542B\u4E00\u4E2A\u6570\u5B57\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
         ""},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
         "\u57DF\u540D(&M):"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
         ""}, {"CREATE NEW FARM", "\u521B\u5EFA\u57DF"},
        {"JOIN EXISTING FARM", "\u4F7F\u7528\u73B0\u6709\u57DF"},
        {"NO DOMAIN", "\u8FDB\u884C\u914D\u7F6E, \u4F46\u4E0D\u4F7F\u7528\u57DF"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
         "\u521B\u5EFA\u65B0\u57DF\u8BE6\u7EC6\u8D44\u6599"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT",
         "\u4F7F\u7528\u73B0\u6709\u57DF\u8BE6\u7EC6\u8D44\u6599"},
        {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
         "\u57DF\u540D\u53EA\u80FD\u5305\u542B\u5B57\u6BCD\u6570\u5B57\u5B57\u7B26, \u4E0B\u5212\u7EBF (_) \u6216\u8FDE\u5B57\u7B26 (-) \u5B57\u7B26\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",
         ""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
         "\n\u201C\u7528\u6237\u540D\u201D\u503C\u53EA\u80FD\u5305\u542B\u5B57\u6BCD\u6570\u5B57\u5B57\u7B26, \u4E0B\u5212\u7EBF (_) \u6216\u8FDE\u5B57\u7B26 (-) \u5B57\u7B26\u3002"},
        {"INVALID_TEXT_CHAR_MSG_STRING",
         "\u503C\u53EA\u80FD\u5305\u62EC\u5B57\u6BCD\u6570\u5B57\u5B57\u7B26, \u4E0B\u5212\u7EBF (_) \u6216\u8FDE\u5B57\u7B26 (-) \u5B57\u7B26\u3002"},
        {"INVALID_CHAR_MSG_STRING",
         "\u6709\u6548\u53E3\u4EE4\u7684\u957F\u5EA6\u4E3A 8 \u5230 30 \u4E2A\u5B57\u7B26, \u5FC5\u987B\u4EE5\u5B57\u6BCD\u5B57\u7B26\u5F00\u5934, \u53EA\u80FD\u4F7F\u7528\u5B57\u6BCD\u6570\u5B57\u5B57\u7B26, \u4E0B\u5212\u7EBF (_), \u7F8E\u5143\u7B26\u53F7 ($) \u6216\u4E95\u53F7 (#) \u5B57\u7B26, \u4E14\u5FC5\u987B\u81F3\u5C11\u5305\u542B\u4E00\u4E2A\u6570\u5B57\u3002"},
        {"TREE_DATA", "\u4F7F\u7528\u73B0\u6709\u57DF"},
        {"FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL",
         "\u8FDB\u884C\u914D\u7F6E, \u4F46\u4E0D\u4F7F\u7528\u57DF(&E)"},
        {"FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE", ""},
        {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG",
         "WebLogic Server \u5FC5\u987B\u5DF2\u5B89\u88C5\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN",
         "WebLogic Server \u5FC5\u987B\u5DF2\u5B89\u88C5, \u5E76\u4E14\u57DF\u5FC5\u987B\u5DF2\u542F\u52A8\u4E14\u6B63\u5728\u8FD0\u884C\u3002"},
        {"EXTEND_CLUSTER_LABEL_TEXT", "\u6269\u5C55\u96C6\u7FA4(&U)"},
        {"EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
        {"EXPAND_CLUSTER_DISPLAY_VALUE", "\u6269\u5C55\u96C6\u7FA4"},
        {"WARNING_MESSAGE_INVALID_IDM_DOMAIN",
         "\u6240\u9009\u57DF\u4E0D\u662F\u6709\u6548 Identity Management \u57DF, \u6216\u8005\u5B89\u88C5\u7A0B\u5E8F\u65E0\u6CD5\u786E\u5B9A\u6240\u9009\u57DF\u662F\u5426\u4E3A\u6709\u6548\u57DF\u3002\u5982\u679C\u4F7F\u7528 Identity Management \u5B89\u88C5\u7A0B\u5E8F\u521B\u5EFA\u4E86\u8BE5\u57DF, \u5219\u53EF\u4EE5\u5FFD\u7565\u6B64\u6D88\u606F\u5E76\u7EE7\u7EED\u3002\u5982\u679C\u5E76\u672A\u4F7F\u7528 Identity Management \u5B89\u88C5\u7A0B\u5E8F\u521B\u5EFA\u8BE5\u57DF, \u8BF7\u53C2\u9605 Identity Management \u6587\u6863, \u4EE5\u4E86\u89E3\u5982\u4F55\u786E\u5B9A\u57DF\u6709\u6548\u7684\u4FE1\u606F\u3002\u9009\u62E9\u201C\u662F\u201D\u4EE5\u7EE7\u7EED, \u6216\u8005\u9009\u62E9\u201C\u5426\u201D\u4EE5\u8FD4\u56DE\u76F8\u540C\u5C4F\u5E55\u5E76\u6307\u5B9A\u5176\u4ED6\u57DF\u7684\u8BE6\u7EC6\u8D44\u6599\u3002"}
    };
}
