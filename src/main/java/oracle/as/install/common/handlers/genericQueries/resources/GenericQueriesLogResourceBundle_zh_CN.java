/*
 * Simplified Chinese bundle for the zh-CN locale, matched on both language and country in the
 * class suffix, and carrying the base bundle's keys.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_zh_CN extends ListResourceBundle{

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Each value keeps the base template's slot numbers, so the same argument list fills the text
     * for every locale.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "输入方法 {0}" },
            { "LOG-EXIT-METHOD", "退出方法 {0}" },
            {"LOG-FETCH-VALUE","提取 {0} 的值"},
            {"LOG-VALUE-OBTAINED", "输入 {0} 的值"},
            {"LOG-OUTPUT-OBTAINED", "{0} 的计算值为 {1}"},
            {"LOG-DEFAULT-VALUE-NULL","默认 {0} 为空值。将值视为 {1}"},
            {"SPACE_REQUIRED", "空间需求"},
            {"TOAL_SPACE_REQUIRED", "所需总空间"},
            {"SPACE_AVAILABLE", "可用的空间"}
    };
}
