/*
 * Supplies the Korean text for the configuration progress screen as a ListResourceBundle that
 * getBundle picks by its _ko suffix. getString on this bundle returns the value paired with a key
 * in contents, and a key not listed here is sought in the parent bundle.
 */
package oracle.as.install.template.resources.ConfigurationPage;

import java.util.ListResourceBundle;

/**
 * Adds no fields or logic; the whole bundle is the static table below.
 */
public class ScreenRes_ko extends ListResourceBundle
{
    /**
     * Returns the shared array rather than a copy; ListResourceBundle builds its lookup map from
     * it on first use.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Messages such as "구성 작업 {0}이(가) 시작되었습니다." show both particle forms, 이(가) or 을(를), because
     * the correct one depends on the final sound of the name put into {0}, which the table cannot
     * know. The {0} itself is returned unfilled; MessageFormat with "A1" gives "구성 작업 A1이(가)
     * 시작되었습니다.". Labels such as 중단(&A) keep the ampersand and Latin letter in the stored string.
     */
    public static final Object[][] contents =
        {
            { "CONFIG_SCREEN_MAIN_HEADER_LABEL",
              "<html>구성 진행</html>" },
            { "CONFIG_SCREEN_TABLE_HEADER_LABEL",
              "구성 툴" },
            { "CONFIG_SCREEN_ABORT_BUTTON_TEXT", "중단(&A)" },
            { "CONFIG_SCREEN_RETRY_BUTTON_TEXT", "재시도(&R)" },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_TEXT", "계속(&O)" },
            { "CONFIG_SCREEN_TABLE_HEADER_SELECTION_TEXT", "선택 사항" },
            { "CONFIG_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "검사" },
            { "CONFIG_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "필수 구성 요소" },
            { "CONFIG_SCREEN_TABLE_HEADER_STATUS_TEXT", "상태" },
            { "CONFIG_SCREEN_GENERIC_MESSAGE",
              "구성 툴을 실행할 구성 모듈을 호출합니다." },
            { "CONFIG_SCREEN_ABORT_BUTTON_INFOCUS_TEXT",
              "즉시 검사를 정지하려면 <b>중단</b>을 누르십시오." },
            { "CONFIG_SCREEN_RETRY_BUTTON_INFOCUS_TEXT",
              "다시 검사하려면 <b>재시도</b>를 누르십시오." },
            { "CONFIG_SCREEN_CONTINUE_BUTTON_INFOCUS_TEXT",
              "검사를 계속하려면 <b>계속</b>을 누르십시오." },
            { "CONFIG_SCREEN_SUCCESS_TEXT", "성공" },
            { "CONFIG_SCREEN_WARNING_TEXT", "경고" },
            { "CONFIG_SCREEN_INPROGRESS_TEXT", "진행 중" },
            { "CONFIG_SCREEN_FAILED_TEXT", "실패" },
            { "CONFIG_SCREEN_RECOMMENDED_TEXT", "권장됨" },
            { "CONFIG_SCREEN_LOG_TEXT", "로그" },
            { "CONFIG_SCREEN_ERROR_TEXT", "오류" },
            { "CONFIG_SCREEN_STEP_START_TEXT",
              "{0} 단계가 시작되었습니다." },
            { "CONFIG_SCREEN_STEP_FAIL_TEXT",
              "{0} 단계를 실패했습니다." },
            { "CONFIG_SCREEN_STEP_WARNING_TEXT",
              "{0} 단계가 경고로 종료되었습니다." },
            { "CONFIG_SCREEN_STEP_SUCCESS_TEXT",
              "{0} 단계가 성공적으로 종료되었습니다." },
            { "CONFIG_SCREEN_ACTION_START_TEXT",
              "구성 작업 {0}이(가) 시작되었습니다." },
            { "CONFIG_SCREEN_ACTION_FAIL_TEXT",
              "구성 작업 {0}을(를) 실패했습니다." },
            { "CONFIG_SCREEN_ACTION_WARNING_TEXT",
              "구성 작업 {0}이(가) 경고로 종료되었습니다." },
            { "CONFIG_SCREEN_ACTION_SUCCESS_TEXT",
              "구성 작업 {0}이(가) 성공적으로 종료되었습니다." },
            { "CONFIG_SCREEN_ACTION_COMPLETED_WITH_FAILURES_TEXT",
              "구성 작업 {0}이(가) 실패로 완료되었습니다." },
            { "CONFIG_SCREEN_CONFIG_LOG_LOCATION_TEXT",
              "구성 로그 위치: {0}" },
            { "TREE_DATA",   "구성 진행" },
            { "CONFIG_SCREEN_OVERALL_PROGRESS_TEXT", "전체 진행(&P):" },
            { "CONFIG_SCREEN_LOADING_CONFIG_ACIONS_TEXT", "구성 작업 로드 중" },
            { "CONFIG_SCREEN_STARTING_ENGINE_TEXT", "구성 엔진 시작 중..." },
            { "CONFIG_SCREEN_NO_CONFIG_ACTION_DEFINED_TEXT", "정의된 구성 작업이 없습니다." }
       };
}
