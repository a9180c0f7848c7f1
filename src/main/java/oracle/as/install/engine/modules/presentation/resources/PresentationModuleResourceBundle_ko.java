/*
 * Supplies the Korean-language texts for the installer's presentation-layer messages as a
 * ListResourceBundle, keyed by message ID strings. Each code from INST-03000 through INST-03029
 * has three entries: a headline keyed with an -ERR or -INT suffix, a -CAUSE text and an -ACTION
 * text. Java's resource bundle lookup selects this class for a Korean locale because of its _ko
 * suffix. It then calls getContents to build its key map, and callers fetch texts by key and fill
 * in any {0} and {1} placeholders. The class holds no state beyond the static table.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Implementing MessageIdKeyResourceBundle adds no members to this class, so all lookup behaviour
 * comes from ListResourceBundle. A key that is missing from the table falls back to the parent
 * bundle, if one is set. If there is no parent, or the parent also lacks the key, getString throws
 * MissingResourceException.
 */
public class PresentationModuleResourceBundle_ko extends ListResourceBundle implements MessageIdKeyResourceBundle {

    /**
     * ListResourceBundle calls this on the first key lookup and copies every pair into its own
     * hash map. A null key or null value anywhere in the table makes that load fail with a
     * NullPointerException. If a key appears twice, the later pair's value is the one that is
     * kept.
     */
    protected Object[][] getContents() {
	// Returns the shared static array itself, not a copy, so lookups and any code that reads
	// contents directly both see the same single definition.
	return contents;
    }

    /**
     * Each row is a two-element {key, text} pair, and rows are grouped in threes per code in the
     * order headline, cause, action. The headline suffix is not uniform. Codes 03000 to 03002 and
     * 03020 to 03029 use -ERR, while 03003 to 03019 use -INT, so a caller must build the key with
     * the right suffix. For example, asking for "INST-03005-ERR" finds nothing here, because that
     * code is stored as "INST-03005-INT". Placeholders follow the {n} style used by
     * java.text.MessageFormat. Formatting INST-03002-ERR with a class name as argument 0 puts that
     * name where {0} stands. Every ACTION text for 03000 to 03019 takes two arguments, and each is
     * printed in double quotes on its own line after a blank line. The ACTION texts for 03020 to
     * 03029 take no arguments, and INST-03029-CAUSE is the only entry in that range that uses {0}.
     * Adding a new code means adding all three rows with the same key pattern so that every suffix
     * lookup for it succeeds.
     */
    public final static Object[][] contents = {

											   { "INST-03000-ERR", "오류: roadmap 파일에서 다음 페이지의 ClassName이 비어 있음: {0}"},
											   { "INST-03000-CAUSE", "{0} 페이지에 대해 제공된 ClassName이 널이거나 비어 있거나, 클래스가 존재하지 않습니다."},
											   { "INST-03000-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03001-ERR", "오류: roadmap 파일에서 다음 페이지의 ClassName이 널이거나 제공되지 않음: {0}"},
											   { "INST-03001-CAUSE", "{0} 페이지에 대해 제공된 ClassName이 널이거나 비어 있거나, 클래스가 존재하지 않습니다."},
											   { "INST-03001-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03002-ERR", "오류: {0} 클래스를 찾을 수 없습니다."},
											   { "INST-03002-CAUSE", "{0} 클래스가 존재하지 않거나, 부적합한 형식이거나, 다른 버전의 java 컴파일러로 컴파일되었습니다."},
											   { "INST-03002-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03003-INT", "내부 오류: 다음 페이지를 로드하는 중 런타임 오류 발생: {0}"},
											   { "INST-03003-CAUSE", "{0} 페이지의 클래스를 로드하는 중 오류가 발생했습니다."},
											   { "INST-03003-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03004-INT", "내부 오류: 제공된 리소스 키 이름이 비어 있습니다."},
											   { "INST-03004-CAUSE", "제공된 리소스 키 이름이 비어 있습니다."},
											   { "INST-03004-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03005-INT", "내부 오류: 탐색 트리를 생성하는 중 예외 사항이 발생했습니다."},
											   { "INST-03005-CAUSE", "탐색 트리를 생성하는 중 오류가 발생했습니다."},
											   { "INST-03005-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03006-INT", "내부 오류: 작업 대기열을 준비하는 중 예외 사항이 발생했습니다."},
											   { "INST-03006-CAUSE", "작업 대기열을 준비하는 중 오류가 발생했습니다."},
											   { "INST-03006-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03007-INT", "내부 오류: 도움말 파일을 로드하는 중 예외 사항이 발생했습니다."},
											   { "INST-03007-CAUSE", "도움말 파일이 손상되었거나 도움말 파일이 존재하지 않습니다."},
											   { "INST-03007-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03008-INT", "내부 오류: displayConfig.xml 파일 구문을 분석하는 중 예외 사항이 발생했습니다."},
											   { "INST-03008-CAUSE", "displayConfig.xml의 형식이 손상되었습니다."},
											   { "INST-03008-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03009-INT", "내부 오류: 시작 창을 실행하는 중 예외 사항이 발생했습니다."},
											   { "INST-03009-CAUSE", "시작 창을 실행하는 중 오류가 발생했습니다."},
											   { "INST-03009-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03010-INT", "내부 오류: 마법사를 실행하는 중 예외 사항이 발생했습니다."},
											   { "INST-03010-CAUSE", "마법사를 실행하는 중 오류가 발생했습니다."},
											   { "INST-03010-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03011-INT", "내부 오류: UI 기본 속성을 설정하는 중 예외 사항이 발생했습니다."},
											   { "INST-03011-CAUSE", "UI 기본 속성을 설정하는 중 오류가 발생했습니다."},
											   { "INST-03011-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03012-INT", "내부 오류: 알 수 없는 예외 사항이 발생했습니다."},
											   { "INST-03012-CAUSE", "설치 중 알 수 없는 예외 사항이 발생했습니다."},
											   { "INST-03012-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03013-INT", "내부 오류: 마법사 시퀀스를 생성하는 중 예외 사항이 발생했습니다."},
											   { "INST-03013-CAUSE", "roadmap.xml에 제공된 시퀀스가 부적절합니다."},
											   { "INST-03013-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03014-INT", "내부 오류: 검증 트리를 생성하는 중 예외 사항이 발생했습니다."},
											   { "INST-03014-CAUSE", "검증 트리를 생성하는 중 오류가 발생했습니다."},
											   { "INST-03014-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03015-INT", "내부 오류: 다음 페이지를 선택하는 중 예외 사항이 발생했습니다."},
											   { "INST-03015-CAUSE", "다음 페이지를 선택하는 중 오류가 발생했습니다."},
											   { "INST-03015-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03016-INT", "내부 오류: 사용자 지정 데이터로 데이터 모델을 갱신하는 중 예외 사항이 발생했습니다."},
											   { "INST-03016-CAUSE", "사용자 지정 데이터로 데이터 모델을 갱신하는 중 오류가 발생했습니다."},
											   { "INST-03016-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03017-INT", "내부 오류: 체크포인트에서 데이터를 복원하는 중 예외 사항이 발생했습니다."},
											   { "INST-03017-CAUSE", "체크포인트 데이터가 손상되었습니다."},
											   { "INST-03017-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03018-INT", "내부 오류: 이미지를 축소하는 중 예외 사항이 발생했습니다."},
											   { "INST-03018-CAUSE", "이미지가 손상되었거나 시스템에 작업을 수행할 메모리가 부족합니다."},
											   { "INST-03018-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },

											   { "INST-03019-INT", "내부 오류: 이미지를 인출하는 중 오류가 발생했습니다."},
											   { "INST-03019-CAUSE", "이미지가 존재하지 않거나 이미지가 손상되었습니다."},
											   { "INST-03019-ACTION",  "다음 파일을 오라클 고객 지원 센터로 보내주십시오. \n\n\"{0}\"\n\"{1}\"" },



											   {"INST-03020-ERR", "데이터베이스에 접속하는 중 오류가 발생했습니다. 접속 문자열이 누락되었습니다."},
											   {"INST-03020-CAUSE", "접속 문자열이 누락되었습니다." },
											   {"INST-03020-ACTION", "적합한 값을 제공하십시오."},

											   {"INST-03021-ERR", "데이터베이스에 접속하는 중 오류가 발생했습니다."},
											   {"INST-03021-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다." },
											   {"INST-03021-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03022-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다. 스키마 유형이 누락되었습니다."},
											   {"INST-03022-CAUSE", "스키마 유형이 누락되었습니다." },
											   {"INST-03022-ACTION", "적합한 값을 제공하십시오."},

											   {"INST-03023-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03023-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 리스너가 작동 중지 상태일 수 있습니다."},
											   {"INST-03023-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03024-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03024-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 사용자 이름/비밀번호가 부적합합니다." },
											   {"INST-03024-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03025-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03025-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 사용자가 SYSDBA가 아닙니다." },
											   {"INST-03025-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03026-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03026-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 데이터베이스가 작동 중지 상태일 수 있습니다." },
											   {"INST-03026-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03027-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03027-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 서비스 ID가 부적합합니다." },
											   {"INST-03027-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03028-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03028-CAUSE", "제공된 인증서를 사용하여 데이터베이스에 접속할 수 없습니다. 서비스 이름이 부적합합니다." },
											   {"INST-03028-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."},

											   {"INST-03029-ERR", "데이터베이스 세부 정보를 검증하는 중 오류가 발생했습니다."},
											   {"INST-03029-CAUSE", "데이터베이스에서 {0} 유형 스키마를 찾을 수 없습니다." },
											   {"INST-03029-ACTION", "값을 확인하십시오. 데이터베이스가 작동 및 실행 중이고 접속 문자열, 사용자 이름 및 비밀번호가 올바른지 확인하십시오. DBA 권한을 가진 적합한 사용자 이름을 입력하십시오."}};
}
