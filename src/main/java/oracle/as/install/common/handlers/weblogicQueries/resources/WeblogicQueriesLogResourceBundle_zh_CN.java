/*
 * Supplies the simplified Chinese templates for the same log keys used by the Weblogic query
 * handlers, packaged as a ListResourceBundle. The ResourceBundle machinery chooses this class for
 * the zh_CN locale and calls getContents once to fill its key map. Later lookups return the
 * template stored under each key, and the parent bundle covers any key absent here.
 */
package oracle.as.install.common.handlers.weblogicQueries.resources;

import java.util.ListResourceBundle;

public class WeblogicQueriesLogResourceBundle_zh_CN extends ListResourceBundle {
    @Override

    /**
     * This function overrides the function getContents in class ListResourceBundle and gets the content of the
     * ResourceBundle for the Weblogic related handlers
     * 
     * @return the key/value pairs of the ResourceBundle for the Weblogic related handlers
     *
     */
    protected Object[][] getContents() {
        // Gives ListResourceBundle the static table unchanged, and nothing else in the class feeds
        // the lookup.
        return contents;
    }

    /**
     * Placeholder numbers follow argument position, not text order. In
     * PORT_NUMBER_NOT_SET_WARNING_MESSAGE, {1} appears before {0}, yet the caller still passes the
     * port's subject first and the input name second. Unlike the Korean and Portuguese tables, the
     * MAS connection failure text here carries no trailing space. Every key must stay identical to
     * the other locales or lookups for it fall back to the parent.
     */
    public static final Object[][] contents = {
        {"LOG-ENTER-METHOD", "\u8F93\u5165\u65B9\u6CD5 {0}"},
        {"LOG-EXIT-METHOD", "\u9000\u51FA\u65B9\u6CD5 {0}"},
        {"LOG-FETCH-VALUE", "\u63D0\u53D6 {0} \u7684\u503C"},
        {"LOG-VALUE-OBTAINED", "\u8F93\u5165 {0} \u7684\u503C"},
        {"LOG-CONNECTING-MAS",
         "\u5C1D\u8BD5\u8FDE\u63A5\u5230 MAS"},
        {"LOG-MAS-CONNECTION-NOT-OBTAINED",
         "\u65E0\u6CD5\u8FDE\u63A5\u5230 MAS \u670D\u52A1\u5668"},
        {"LOG-MAS-CONNECTION-OBTAINED",
         "\u5DF2\u83B7\u53D6\u5230 MAS \u7684\u8FDE\u63A5"},
        {"LOG-MBEAN-METHOD-INVOKED", "\u8C03\u7528\u65B9\u6CD5 {0}"},
        {"LOG-COMPONENT-TYPE--NULL",
         "\u7EC4\u4EF6\u7C7B\u578B\u4E3A\u7A7A\u503C\u3002\u83B7\u53D6\u573A\u4E2D\u7684\u6240\u6709\u7EC4\u4EF6"},
        {"LOG-SCHEMA-TYPE-NULL",
         "\u65B9\u6848\u7C7B\u578B\u4E3A\u7A7A\u503C\u3002\u83B7\u53D6\u573A\u4E2D\u7684\u6240\u6709\u65B9\u6848"},
        {"LOG-OUTPUT-OBTAINED", "{0} \u7684\u8BA1\u7B97\u503C\u4E3A {1}"},
        {"LOG-DEFAULT-VALUE-NULL", "\u9ED8\u8BA4 {0} \u4E3A\u7A7A\u503C\u3002\u5C06\u503C\u89C6\u4E3A {1}"},
        {"PORT_NUMBER_NOT_SET", 
         "isPortInfoRequired \u8BBE\u7F6E\u4E3A\u201C\u5047\u201D\u3002\u627E\u4E0D\u5230\u7AEF\u53E3\u53F7"},
        {"PORT_NUMBER_NOT_SET_WARNING_MESSAGE", 
         "\u8B66\u544A: \u5728\u8F93\u5165 {1} \u4E2D\u627E\u4E0D\u5230 {0} \u7AEF\u53E3\u53F7\u3002\u8BF7\u6309\u683C\u5F0F hostname:instancename:componentname:port \u8F93\u5165\u503C"}
    };
}
