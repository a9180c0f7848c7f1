/*
 * Korean locale bundle, found through the _ko suffix, with the base bundle's nine keys.
 */
package oracle.as.install.common.handlers.genericQueries.resources;

import java.util.ListResourceBundle;

public class GenericQueriesLogResourceBundle_ko extends ListResourceBundle{
    protected Object[][] getContents() {
        return contents;
    }

    /**
     * Slots move to the front of the sentence here, yet their numbers still match the base
     * templates, so callers pass arguments in the same order for every locale.
     */
    public static final Object[][] contents = {
            { "LOG-ENTER-METHOD", "{0} 메소드 시작 중" },
            { "LOG-EXIT-METHOD", "{0} 메소드 종료 중" },
            {"LOG-FETCH-VALUE","{0}의 값을 인출하는 중"},
            {"LOG-VALUE-OBTAINED", "{0} 입력의 값"},
            {"LOG-OUTPUT-OBTAINED", "{0}의 계산된 값은 {1}입니다."},
            {"LOG-DEFAULT-VALUE-NULL","기본 {0}이(가) 널입니다. 값을 {1}(으)로 사용합니다."},
            {"SPACE_REQUIRED", "필요한 공간"},
            {"TOAL_SPACE_REQUIRED", "필요한 총 공간"},
            {"SPACE_AVAILABLE", "사용 가능한 공간"}
    };
}
