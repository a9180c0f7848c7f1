/*
 * Supplies Korean display text for an installer screen where the user chooses how software updates
 * are obtained: from an online support account, from a local directory, or not at all. The class
 * is a ListResourceBundle, so ResourceBundle.getBundle can find it by the _ko suffix when asked
 * for this package's ScreenRes base name with a Korean locale. The library calls getContents to
 * build its key lookup, and getString then answers from that lookup. Keys absent from this table
 * are resolved through the parent bundle chain that getBundle assigns. The strings cover radio
 * options, tree labels, the proxy dialog, connection test results and update confirmation prompts.
 */
package oracle.as.install.template.resources.SpecifySoftwareUpdates;

import java.util.ListResourceBundle;

/**
 * ResourceBundle matches the _ko suffix of this class name to the Korean language, and it searches
 * by fully qualified name. If the class is renamed or moved out of this package, getBundle no
 * longer finds it, and lookups fall through to the other candidate bundles for the same base name.
 * The class holds no instance state of its own beyond what ListResourceBundle builds. Any number
 * of instances therefore all serve the same text from the one static table below.
 */
public class ScreenRes_ko extends ListResourceBundle {

        /**
         * Override getContents and provide an array, where each item in the
         * array is a pair of objects. The first elt of the pair is the key,
         * which must be a String, and the second elt is the value.
         * 
         * @return The contents
         */
        @Override
        public Object[][] getContents() {
            // Returns the shared static table itself rather than a copy, so every instance of this
            // bundle reads the same array object. ListResourceBundle reads this array when it
            // first builds its internal map from key to value, and it requires the first element
            // of each pair to be a String. Once that map exists, later lookups consult the map
            // rather than this method. A change to the array's contents after the first lookup
            // would not show up in an already loaded bundle.
            return contents;
        }
    
        /**
         * Each inner array is one key and its value, and calling code gets the value back by
         * passing the exact key string to getString. Keys must therefore stay spelled exactly as
         * they are. Values joined with + are constant expressions that the compiler folds into a
         * single string. Values with {0} and {1} are pattern text: formatted with
         * java.text.MessageFormat using arguments 3 and a directory path, the local-directory
         * message puts the path where {1} is and 3 where {0} is. Numbered placeholders let the
         * Korean sentence place the location before the count.
         */
        public static final Object[][] contents = {

                // Constants :
                { "SPECIFY_MY_ORACLE_SUPPORT_DETAILS", "My Oracle Support 갱신" },   
                { "SPECIFY_DOWNLOAD_LOCATION", "로컬 디렉토리 갱신" },                                                                              
                { "SKIP_SOFTWARE_UPDATES", "소프트웨어 갱신 건너뛰기" },
                
                // UI Captions
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_MAIN_HEADER_LABEL","<html>소프트웨어 갱신</html>"},
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_MY_ORACLE_SUPPORT_DETAILS_DESCRIPTION_MESSAGE", "사용자가 My Oracle Support 계정 사용자 이름 및 비밀번호를 사용하여 My Oracle Support에서 소프트웨어 갱신을 검색하고 다운로드할 수 있도록 합니다. 인증서를 테스트하려면 \"접속 테스트\"를 누르십시오."},
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_DOWNLOAD_LOCATION_DESCRIPTION_MESSAGE", "사용자가 소프트웨어 갱신을 사용할 수 있는 디렉토리를 검색하고 경로를 지정할 수 있도록 합니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTON_BUTTTON_SKIP_UPDATES_DESCRIPTION_MESSAGE", "" },

		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_MY_ORACLE_SUPPORT_DETAILS_TEXT", "My Oracle Support에서 갱신 검색(&M)" },
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_DOWNLOAD_LOCATION_TEXT", "로컬 디렉토리에서 갱신 검색(&L)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_RADIO_BUTTTON_SKIP_UPDATES_TEXT", "소프트웨어 갱신 건너뛰기(&S)" },
                { "TREE_DATA", "소프트웨어 갱신" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DETAILS_TREE_DISPLAY_VALUE","My Oracle Support 갱신"},
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_LOCATION_TREE_DISPLAY_VALUE","로컬 디렉토리 갱신"},
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_SKIP_UPDATES_TREE_DISPLAY_VALUE","소프트웨어 갱신 건너뛰기"},
                
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_USER_NAME_VALUE", "사용자 이름(&A):" },
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_LBL_MY_ORACLE_SUPPORT_PWD_VALUE", "비밀번호(&P):" },
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_PROXY_SETTINGS_VALUE", "프록시 설정(&R)" },
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_TEST_CONNECTION_VALUE", "접속 테스트(&T)" },		
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_LOCATION_VALUE", "로컬 디렉토리(&D):" },
		{ "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_BROWSE_VALUE", "찾아보기(&O)"},
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DESC_HEADER_MSG_VALUE", "이 설치 세션에 대한 소프트웨어 갱신(필수 구성 요소, 중요한 패치, Interim 패치 등) 설치 방법 선택" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_HEADER", "프록시 설정" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ENABLE_PROXT_TXT", "프록시 사용으로 설정(&E)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SERVER_PROMPT", "프록시 서버(&V):" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PORT_PROMPT", "프록시 포트(&P):" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_USER_PROMPT", "프록시 사용자 이름(&R):" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PASS_PROMPT", "비밀번호(&W):" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_TEST_CONN_BTN_TXT", "접속 테스트(&T)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_OK_BTN_TXT", "확인(&O)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_CANCEL_BTN_TXT", "취소(&C)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_DESCRIPTION", "다음 필드를 사용하여 보안 인터넷 접속을 통해 My Oracle Support와 통신할 수 있습니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_ADDITIONAL_TXT", "프록시 서버에 인증이 필요하지 않은 경우 사용자 이름 및 비밀번호를 비워 두십시오." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_SUCCESS_MSG", "접속 테스트가 성공적으로 완료되었습니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_EMPTY_ERROR_TXT", "프록시 서버와 포트를 모두 제공해야 합니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_FAILURE_MSG", "접속을 설정할 수 없습니다. 인증서를 확인하십시오." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_SUCCESS_TXT", "접속 테스트를 성공했습니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTION_FAILURE_TXT", "접속 테스트를 실패했습니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_ONE_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> 액세스가 거부됨</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_TWO_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> URL의 형식이 잘못됨</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_THREE_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> 설정된 프록시 없음</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FOUR_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> 부적합한한 URL</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_DOWNLOAD_METADATA_ERR_CAUSE_FIVE_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> 알 수 없는 호스트</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_INFO_TXT", "정보" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_ERROR_TXT", "오류" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "<html>접속 테스트를 실패했습니다.<br><br><b>가능한 원인:</b> My Oracle Support 사용자 이름 및 비밀번호가 누락되었습니다.</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TXT", "입력한 My Oracle Support 인증서가 올바르지 않습니다. 계속하도록 선택하면 My Oracle Support에서 소프트웨어 갱신이 다운로드되지 않습니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_STAGE_LOCATION_INCORRECT_TXT", "지정된 스테이지 위치가 올바르지 않습니다. 계속하려면" + " 소프트웨어 갱신을 다운로드할 올바른 경로를 제공하거나 다른 옵션을 선택하십시오." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_SEARCH_FOR_UPDATES_VALUE", "갱신 검색(&U)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_CONNECTIVITY_TEST_RESULTS_TXT", "접속 테스트 결과" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_DOWNLOAD_MSG", "My Oracle Support 디렉토리에 있는 소프트웨어 갱신이 자동으로 다운로드되어 설치됩니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_DOWNLOAD_MSG", "로컬 디렉토리에 있는 소프트웨어 갱신이 자동으로 설치됩니다." },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_MY_ORACLE_SUPPORT_UPDATE_FOUND_MSG", "My Oracle Support 계정 {1}에서 {0}개의 갱신이 발견됨" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_LOCAL_DIRECTORY_UPDATE_FOUND_MSG", "로컬 디렉토리 {1}에서 {0}개의 갱신이 발견됨" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_NAME_HEADER", "갱신 이름" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_TYPE_HEADER", "갱신 유형" },
                { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_AND_RESTART_MESSAGE", "<html>갱신을 다운로드하여 설치합니다.<br>" + "<b>설치 프로그램을 재시작해야 하는 갱신도 있습니다.<br>다운로드가 완료되면 설치 프로그램이 재시작됩니다.</b><br>계속하겠습니까?</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_DOWNLOAD_MESSAGE", "<html>갱신을 다운로드하여 설치합니다.<br>계속하겠습니까?</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_INSTALL_AND_RESTART_MESSAGE", "<html>갱신을 설치합니다.<br>" + "<b>설치 프로그램을 재시작해야 하는 갱신도 있습니다.</b><br>계속하겠습니까?</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_INSTALL_MESSAGE", "<html>갱신을 설치합니다.<br>계속하겠습니까?</html>" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATES_FOUND_TXT", "갱신을 찾을 수 없습니다." }, 
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_UPDATE_FOUND_MSG","{0}개의 업데이트가 발견되었습니다."},  
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_NO_UPDATE_FOUND_MSG","업데이트를 찾을 수 없습니다."},
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_BTN_INSTALL_ALL_UPDATES_VALUE", "모든 업데이트 설치(&I)" },
                { "SPECIFY_SOFTWARE_UPDATES_PAGE_PROXY_DIALOG_PROT_NUMBER_FORMAT_ERROR_TXT", "프록시 포트는 숫자여야 합니다." },
        };

}
