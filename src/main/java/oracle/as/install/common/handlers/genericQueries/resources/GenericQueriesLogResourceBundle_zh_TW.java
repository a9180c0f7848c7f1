/*
 * Traditional Chinese bundle for the zh-TW locale, keyed identically to the base bundle.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_zh_TW extends ListResourceBundle{

    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must stay in step with the base bundle; a key left out here is served from the base
     * bundle, in English, since no zh bundle sits between them.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "正在進入 {0}" },
            { "LOG-EXIT-METHOD", "正在結束 {0}" },
            {"LOG-FETCH-VALUE","正在擷取 {0} 的值"},
            {"LOG-VALUE-OBTAINED", "{0} 的輸入值"},
            {"LOG-OUTPUT-OBTAINED", "{0} 的計算值為 {1}"},
            {"LOG-DEFAULT-VALUE-NULL","預設的 {0} 為空值. 使用 {1} 當作值."},
            {"SPACE_REQUIRED", "空間需求"},
            {"TOAL_SPACE_REQUIRED", "需要的總空間"},
            {"SPACE_AVAILABLE", "可用的空間"}
    };
}
