/*
 * Holds the Korean wording for the deinstall messages, under the same keys as the Japanese and
 * Brazilian Portuguese bundles. ResourceBundle.getBundle selects it by the _ko suffix for a Korean
 * locale and falls back to parent bundles for any key missing here.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_ko extends ListResourceBundle {

    /**
     * Returns the shared static array itself; the base class reads it once and builds its lookup
     * table from it.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row pairs a key with its text, and the bundle does no substitution. The {0} and {1} in
     * CONNECTION_FAILED stay literal unless the caller formats them; for example,
     * MessageFormat.format with a host and a port puts the host in {0} and the port in {1}.
     */
    public static final Object[][] contents = {
    		{"START_DEINSTALL", "자동 설치 해제를 시작하는 중..."},
        	{"PROCESSING_INPUT", "사용자 입력 처리 중"},
        	{"START_OH_DEINSTALL", "Oracle 홈 설치 해제를 시작하는 중..."},
        	{"END_OH_DEINSTALL", "Oracle 홈 설치 해제를 완료했습니다."},
        	
        	{"CONNECTION_FAILED", "제공된 인증서로 팜에 접속할 수 없음: 호스트 {0} 포트 {1}"},
        	{"CONNECTION_SUCCESS", "팜에 성공적으로 접속했습니다. 팜 구성 요소 설치 해제를 진행하는 중"},
        	{"FARM_DEINSTALL_END", "팜 설치 해제를 완료했습니다. Oracle 홈 설치 해제를 진행하는 중(선택한 경우)"},
        	
        	{"APP_DEINSTALL_SUCC", "{0}에 있는 J2EE 응용 프로그램을 성공적으로 설치 해제했습니다."},
        	{"COMP_DEINSTALL_SUCC", "{0}에 있는 시스템 구성 요소를 성공적으로 설치 해제했습니다."},
        	{"INST_DEINSTALL_SUCC", "{0}에 있는 Application Server 인스턴스를 성공적으로 설치 해제했습니다."},
        	{"STOP_OH_DEINSTALL", "Oracle 홈 설치 해제를 완료했습니다."},
        	
        	{"START_MANAGED_ASINSTANCE_DEINSTALL", "관리되는 ASInstance 설치 해제를 시작하는 중..."},
        	{"STOP_MANAGED_ASINSTANCE_DEINSTALL", "관리되는 ASInstance 설치 해제를 완료했습니다."},
        	{"START_UNMANAGED_ASINSTANCE_DEINSTALL", "관리되지 않는 ASInstance 설치 해제를 시작하는 중..."},
        	{"STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "관리되지 않는 ASInstance 설치 해제를 완료했습니다."},
        	
        	{"INTERNAL_ERROR", "내부 작업을 실패했습니다. 자세한 내용은 로그를 참조하십시오."},
        	
        	{"CALL_ON_ASINSTANCE", "{0} 인스턴스에서 설치 해제 작업을 호출하는 중 "},
        	{"SUCCESS_ON_ASINSTANCE", "{0}을(를) 성공적으로 설치 해제했습니다."},
        	{"COMPLETE_ON_ASINSTANCE", "인스턴스 설치 해제를 완료했습니다."},
        	{"HANDLE_ON_ASINSTANCE", "인스턴스에 대한 핸들을 사용할 수 있습니다."},
        	
        	{"REMOVE_OPMN_BOTH_INSTANCE", "opmn 서비스를 제거하는 중"},
        	{"UNMANANAGED_INSTANCE_OPMN_PROCESS", "인스턴스 opmn 프로세스가 실행 중입니다."},
        	{"UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "opmn 프로세스 정지 중..."},
        	{"UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "Opmn 프로세스가 정지되었습니다."},
        	{"UNMANANAGED_INSTANCE_REMOVING_DIR", "디렉토리 제거 중..."}, 
        	{"UNMANANAGED_INSTANCE_REMOVE_DIR", "디렉토리가 제거되었습니다."}, 
        	{"UNMANANAGED_INSTANCE_SUCCESS", "인스턴스 설치 해제를 완료했습니다."},
		};

}
