/*
 * Japanese locale bundle, selected by the _ja suffix, holding the same nine keys as the base
 * bundle.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_ja extends ListResourceBundle {
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Japanese word order moves {0} ahead of the verb, but the index, not the position, ties each
     * slot to its argument, so callers need no locale-specific ordering.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "メソッド{0}の開始" },
            { "LOG-EXIT-METHOD", "メソッド{0}の終了" },
            { "LOG-FETCH-VALUE", "{0}の値のフェッチ" },
            { "LOG-VALUE-OBTAINED", "入力{0}の値" },
            { "LOG-OUTPUT-OBTAINED", "{0}の計算された値は{1}です" },
            {"LOG-DEFAULT-VALUE-NULL","デフォルトの{0}はnullです。{1}の値をとります" },
            {"SPACE_REQUIRED", "必要な領域"},
            {"TOAL_SPACE_REQUIRED", "必要な合計領域"},
            {"SPACE_AVAILABLE", "使用可能な領域"}
    };
}
