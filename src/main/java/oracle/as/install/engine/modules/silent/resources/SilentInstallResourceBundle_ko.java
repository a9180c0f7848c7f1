/*
 * Supplies the Korean text for the silent installer's messages as fixed key and value pairs,
 * covering rule checks, validation, prerequisite checks, file copying, configuration steps and the
 * final install summary. Under the ResourceBundle naming convention, the _ko suffix lets getBundle
 * pick this class for a Korean locale. ListResourceBundle calls getContents to fill its key
 * lookup. Any key not found here is then looked up in the parent bundles of the chain.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Adds no members beyond getContents and the table, so all lookup, caching and parent fallback
 * come from ListResourceBundle.
 */
public class SilentInstallResourceBundle_ko extends ListResourceBundle implements MessageIdKeyResourceBundle
{

  /**
   * ListResourceBundle calls this when it first builds its lookup, and it requires every key and
   * every value to be non-null.
   */
  @Override
protected Object[][] getContents()
  {
    // Hands back the same static array on each call without copying it, so any change made to a
    // returned row would change the shared table.
    return contents;
  }

  /**
   * Each row must hold exactly two elements, a String key followed by its text. Placeholders use
   * MessageFormat numbering, so an index marks an argument position and not where it appears in
   * the sentence. For example, SILENT_INSTALL_PATCHSET_MESSAGE2 formatted with arguments A and B
   * puts B before A. In FAILED_EXITING_DUE_TO_VALIDATION_FAILURE the same argument fills both {0}
   * slots. The {0}/{1} pairs take two arguments joined by a slash. Log-style tags such as EXIT[1]
   * and the [CONFIG] and [VALIDATION] prefixes are kept in English. The HOME and AND fragments
   * carry leading or trailing spaces so that they can be placed between other words without extra
   * padding.
   */
  static final Object[][] contents = {


      /**
       * Rule check
       */
      { "RULE-0001", "다음 변수가 모두 존재해야 합니다." },
      { "RULE-0002", "다음 변수 중 하나 이상이 존재해야 합니다." },
      { "RULE-0003", "다음 변수 중 하나만 존재해야 합니다." },
      { "RULE-0004", "규칙 평가 시작 중: {0}." },
      { "RULE-0005", "{0} 규칙이 성공적으로 적용되었습니다." },
      { "RULE-0006", "오류:\n{0}" },

      // Silent install
      {
        "RULE_InstallType_Error",
        "한 가지 설치 유형만 선택하십시오. GENERIC 섹션에서 SOFTWARE ONLY TYPE, BASIC TYPE 또는 ADVANCED TYPE 변수 중 하나만 true로 설정해야 합니다."
      },
      {
        "RULE_OnlySupportedInstallType_Error",
        "현재 \"소프트웨어만 설치 유형\" 및 \"기본 설치\"만 지원됩니다. GENERIC 섹션에서 SOFTWARE ONLY TYPE 또는 BASIC INSTALL TYPE 변수를 true로 설정하십시오."
      },
      {
        "Rule_OC4J_Selected_Error",
        "OC4J는 항상 AS 설치로 선택해야 합니다. SYSTEM 섹션에서 OC4J 변수의 값을 true로 설정하십시오."
      },
      {
        "Rule_OHNotNull_Error",
        "ORACLE HOME PATH 변수에 대한 값을 제공하십시오."
      },
      {
        "Rule_InstanceNameNotNull_Error",
        "IAS INSTANCE NAME 변수에 대한 값을 제공하십시오."
      },
      {
        "Rule_InstancePasswdNotNull_Error",
        "IAS INSTANCE PASSWORD 변수에 대한 값을 제공하십시오."
      },
      {
    	  "VALIDATIONS_ENABLED",
    	  "이 세션에 대한 검증이 사용으로 설정되어 있습니다."
      },
      {
    	  "VALIDATIONS_DISABLED",
    	  "이 세션에 대한 검증이 사용 안함으로 설정되어 있습니다."
      },
      {
    	  "STARTED_FILTER", "시작된 필터:"
      },
      {
    	  "ERROR_ABORTING_INSTALL", "[오류] {0}. 설치를 중단하는 중"
      },
      {
    	  "EXIT1", "EXIT[1]"
      },
      {
    	  "EXIT0", "EXIT[0]"
      },
      {
 		 "FILTER_COMPLETED_SUCCESSFULLY",
 		 "{0} 필터가 성공적으로 완료되었습니다."
 	  },
 	  {
 		 "VERIFYING_DATA", "데이터를 확인하는 중..."
 	  },
 	  {
 		 "VERIFICATION_COMPLETED", "확인 완료..."
 	  },
 	  {
 		 "INTERNAL_ERROR_ABORT_INSTALL_MSG", "내부 오류: 설치를 중단하는 중"
 	  },
	  {
 		 "LAUNCHING_CONFIG_ACTIONS", "구성 작업을 시작하는 중..."
 	  },
	  {
 		 "LAUNCH_FILE_COPY_OP", "파일 복사 작업을 시작하려고 준비하는 중..."
 	  },
	  {
 		 "CREATING_PAGE_SEQ", "데이터 소스에서 페이지 시퀀스를 생성하는 중..."
 	  },
	  {
 		 "PAGE_SEQ", "페이지 시퀀스:"
 	  },
	  {
 		 "RESPONSE_FILE_DATA_INCOMPLETE",
 		 "[오류] 응답 파일 데이터가 불완전합니다."
 	  },
	  {
 		 "PROCESSING_EVENT", "처리 중인 이벤트:"
 	  },
	  {
 		 "ERROR_IN_READING_RSP_FILE",
 		 "응답 파일을 읽는 중 오류가 발생했습니다. 설치를 중단하는 중입니다."
 	  },
	  {
 		 "ERROR_DURING_FILE_COPY",
 		 "내부 오류: 파일 복사를 실패했습니다. 설치를 중단하는 중"
 	  },
	  {
 		 "PREREQ_RESULT_NOT_AVAILABLE",
 		 "결과를 사용할 수 없음"
 	  },
	  {
 		 "PREREQ_SUCCESS","{0} 검사: 성공했습니다."
 	  },
	  {
 		 "PREREQ_FAIL", "오류: {0} 검사를 실패했습니다."
 	  },
	  {
 		 "PREREQ_WARNING", "경고: {0} 검사를 실패했습니다."
 	  },
	  {
 		 "PREREQ_FAILED_ABORTING_INSTALL",
 		 "필요 조건을 실패했습니다. 설치를 중단하는 중"
 	  },
	  {
 		 "CONFIG_INITIALIZE_ERROR",
 		 "구성을 초기화하는 중 오류가 발생했습니다.\n{0}/{1}을(를) 실패했습니다."
 	  },
	  {
 		 "CONFIG_COMPLETE_SUCCESSFULLY",
 		 "{0}/{1}이(가) 성공적으로 완료되었습니다."
 	  },
	   {
 		 "CONFIG_COMPLETE_FAILED", "{0}/{1}을(를) 실패했습니다."
 	  },
	  {
 		 "LAUNCHING_CONFIG_ACTIONS", "[구성] 구성 작업을 시작하는 중..."
 	  },
	  {
 		 "CONFIG_FAILED", "[구성] 실패했습니다."
 	  },
	  { "ACTION", "[ACTION]: " },
	  {
 		 "VALIDATION_FAILED_EXIT_MSG", "검증을 실패했습니다. 데이터 검증을 실패하여 종료하는 중입니다."
 	  },
	  {
 		 "FAILED_EXITING_DUE_TO_VALIDATION_FAILURE",
 		 "{0}을(를) 실패했습니다. 데이터 검증을 실패하여 {0}을(를) 종료하는 중입니다."
 	  },
	  {
 		 "COPYING_FILES", "파일을 복사하는 중..."
 	  },
	  {
 		 "STARTED_CONFIG", "시작된 구성:"
 	  },
	  {
 		 "CONFIG_SUCCESS_MSG",
 		 "구성: {0}이(가) 성공적으로 완료되었습니다."
 	  },
 	 {
 		 "CONFIG_SUCCESS_LOG_MSG",
 		 "[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]"
 	  },
 	  {
 		 "CONFIG_FAIL_MSG",
 		 "구성: {0}을(를) 실패했습니다."
 	  },
 	  {
 		 "CONFIG_FAIL_LOG_MSG",
 		 "[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]"
 	  },
 	  {
 		 "ERROR_WHILE_RUNNING_CONFIG",
 		 "구성을 실행하는 중 오류가 발생했습니다.\n{0}/{1}을(를) 실패했습니다."
 	  },
 	  {
 		 "CONFIG_STR", "[CONFIG]"
 	  },
 	  {
 		 "QUESTION_RECEIVED", "받은 질문:"
 	  },
 	  {
 		"CONFIG_SUC_STR",
 		"[CONFIG] SUCCESS:"
 	  },
 	  {
 		 "CONFIG_WARNING_STR",
 		 "[CONFIG] WARNING:"
 	  },
 	  {
 		"CONFIG_FAILED_STR",
 		 "[CONFIG] FAILED:"
 	  },
 	  {
 		"CONFIG_STEP_RETURN_SUCCESS",
 		 "[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]"
 	  },
 	  {
 		"CONFIG_STEP_RETURN_FAILED",
 		 "[CONFIG] STEP: {0} : RETURN STATUS [FAILED]"
 	  },
	  {
 		 "VALIDATION_ERROR",
 		 "[VALIDATION] [ERROR]:"
 	  },
 	  {
 		"VALIDATION_SUGGESTION",
 		"[VALIDATION] [SUGGESTION]:"
 	  },
          {
               "EXECUTE_SOFTWARE_UPDATES_ERROR_MSG",
               "지정된 스테이지 위치에서 갱신을 확인하는 중 오류가 발생했습니다. 입력된 값이 올바른지 확인하거나 소프트웨어 갱신을 건너 뛰도록 선택하십시오."
          },
          {
               "SILENT_INSTALL_PATCHSET_MESSAGE1",
               "설치가 성공적으로 완료되었습니다."
          },
           {
               "SILENT_INSTALL_PATCHSET_MESSAGE2",
               "{1} 홈에 {0} 설치가 성공적으로 완료되었습니다."
          },
           {
               "SILENT_INSTALL_PATCHSET_MESSAGE3",
               "{1} 및 {2} 홈에 {0} 설치가 성공적으로 완료되었습니다."
          },
           {
               "SILENT_INSTALL_PATCHSET_MESSAGE_HOME",
               " 홈"
          },
          {
               "SILENT_INSTALL_PATCHSET_MESSAGE_HOME1",
               " 홈 "
          },
          {
               "SILENT_INSTALL_PATCHSET_MESSAGE_AND",
               " 및 "
          },
          {
               "SILENT_INSTALL_PATCHSET_MESSAGE4",
               "{0} 설치가 성공적으로 완료되었습니다."
          },
          {
                "SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1",
                "{1}의 {0}"
          },

          {
           "READ_RESPONSE_FILE_MESSAGE",
           "응답 파일을 읽는 중..."
          },
    };
}
