/*
 * Supplies the traditional Chinese templates for the Weblogic query handlers' log keys as a
 * ListResourceBundle. ResourceBundle lookup picks this class for the zh_TW locale, pulls the rows
 * once through getContents, and answers each later key request from the resulting map. A key not
 * listed here is looked up in the parent bundle instead.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

public class WeblogicQueriesLogResourceBundle_zh_TW extends ListResourceBundle {
    @Override

    /**
     * This function overrides the function getContents in class ListResourceBundle and gets the content of the
     * ResourceBundle for the Weblogic related handlers
     * 
     * @return the key/value pairs of the ResourceBundle for the Weblogic related handlers
     *
     */
    protected Object[][] getContents() {
        // Exposes the same public static array that other code can read directly, so the bundle
        // and direct readers see one table.
        return contents;
    }

    /**
     * Rows pair a key with a template whose numbered placeholders are filled positionally.
     * LOG-OUTPUT-OBTAINED with arguments name and 5 places name at {0} and 5 at {1}. The warning
     * message places {1} ahead of {0} in its text without changing argument order. Neither key nor
     * value may be null, since ListResourceBundle rejects null entries.
     */
    public static final Object[][] contents = {
        {"LOG-ENTER-METHOD", "\u6B63\u5728\u9032\u5165 {0}"},
        {"LOG-EXIT-METHOD", "\u6B63\u5728\u7D50\u675F {0}"},
        {"LOG-FETCH-VALUE", "\u6B63\u5728\u64F7\u53D6 {0} \u7684\u503C"},
        {"LOG-VALUE-OBTAINED", "{0} \u7684\u8F38\u5165\u503C"},
        {"LOG-CONNECTING-MAS",
         "\u6B63\u5728\u5617\u8A66\u9023\u7DDA MAS"},
        {"LOG-MAS-CONNECTION-NOT-OBTAINED",
         "\u7121\u6CD5\u9023\u7DDA MAS \u4F3A\u670D\u5668 "},
        {"LOG-MAS-CONNECTION-OBTAINED",
         "\u5DF2\u53D6\u5F97 MAS \u9023\u7DDA"},
        {"LOG-MBEAN-METHOD-INVOKED", "\u6B63\u5728\u547C\u53EB\u65B9\u6CD5 {0}"},
        {"LOG-COMPONENT-TYPE--NULL",
         "\u5143\u4EF6\u985E\u578B\u70BA\u7A7A\u503C. \u6B63\u5728\u53D6\u5F97\u57F7\u884C\u8655\u7406\u5340\u4E2D\u7684\u6240\u6709\u5143\u4EF6."},
        {"LOG-SCHEMA-TYPE-NULL",
         "\u7DB1\u8981\u985E\u578B\u70BA\u7A7A\u503C. \u6B63\u5728\u53D6\u5F97\u57F7\u884C\u8655\u7406\u5340\u4E2D\u7684\u6240\u6709\u7DB1\u8981."},
        {"LOG-OUTPUT-OBTAINED", "{0} \u7684\u8A08\u7B97\u503C\u70BA {1}"},
        {"LOG-DEFAULT-VALUE-NULL", 
         "\u9810\u8A2D\u7684 {0} \u70BA\u7A7A\u503C. \u4F7F\u7528 {1} \u7576\u4F5C\u503C."},
        {"PORT_NUMBER_NOT_SET", 
         "isPortInfoRequired \u8A2D\u70BA false. \u627E\u4E0D\u5230\u9023\u63A5\u57E0\u865F\u78BC."},
        {"PORT_NUMBER_NOT_SET_WARNING_MESSAGE", 
          "\u8B66\u544A: \u5728\u8F38\u5165 {1} \u4E2D\u627E\u4E0D\u5230 {0} \u9023\u63A5\u57E0\u865F\u78BC. \u8ACB\u4F7F\u7528 hostname:instancename:componentname:port \u683C\u5F0F\u8F38\u5165\u503C."}
    };
}
