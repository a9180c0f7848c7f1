/*
 * Supplies the Korean text for the installation-completed and deinstallation-completed screen as
 * key/value pairs. java.util.ResourceBundle.getBundle loads it for a locale whose language is ko.
 * Callers look up a key and get back the string, and keys not listed here fall through to the
 * parent bundle in the lookup chain.
 */
package oracle.as.install.template.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, on first lookup, and copies the pairs into its own map.
   * Each row is a two-element {key, value} array, and a null key or value makes that load throw
   * NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Holds the same 26 keys, in the same order, as the pt_BR and zh_CN bundles. Keys must stay
   * exactly as written because callers match them by exact string, and values with {0} must keep
   * that slot for the inserted name.
   */
  public static final Object[][] contents = {
  {"TREE_DATA", "설치 완료"},  
  {"TREE_DATA_DEINSTALL", "설치 해제 완료"},
  {"INSTALLATION_COMPLETED_PAGE_HEADER_LABEL", "설치 완료"},  
  {"INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL", "설치된 구성:"},  
  {"INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL", "<html><b>다음 단계:</b></html>"},  
  {"INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL", "설치 구성:"},  
  {"INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL", "    저장(&S)    "},
  {"INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL", "<html><br><b>다음 단계:</b><br><br></html>"},
  {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS", "Oracle WebLogic 설치가 성공적으로 완료되었습니다."},
  {"INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE", "Oracle WebLogic 설치를 실패했습니다."},
  {"INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE", "파일 이름은 영숫자, 밑줄(_), 하이픈(-) 또는 점(.)만 포함할 수 있으며 영숫자로 시작되어야 합니다. 다른 파일 이름을 제공하십시오."},
  {"INSTALLATION_COMPLETED_PAGE_ERROR_HEADER", "오류"},
  {"INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE", "디렉토리 이름은 영숫자, 밑줄(_), 하이픈(-), 점(.) 또는 공백만 포함할 수 있으며 영숫자로 시작되어야 합니다. 다른 디렉토리 이름을 제공하십시오."},
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE", "지정된 파일 {0}이(가) 존재합니다. 파일을 겹쳐쓰겠습니까?"},
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER", "구성 파일 경고"},
  {"INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR", "지정된 파일 {0}을(를) 쓸 수 없습니다. 다른 위치를 제공하십시오."},
  {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE", "{0}에 구성 파일 저장을 실패했습니다."},
  {"INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER", "구성 파일 메시지"},
  {"INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE", "{0}에 구성 파일을 성공적으로 생성했습니다."},
  {"INSTALLATION_SUMMARY_PAGE_INSTALL_TXT", "설치"},
  {"ORACLE_HOME_SIZE_TEXT", "Oracle 홈 크기:"},
  {"INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE", "지정된 디렉토리 {0}에 쓰기 권한이 없습니다. 쓰기 권한을 가진 디렉토리를 제공하십시오."},
  {"INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT", "기능 설치 성공"},
  {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT", "기능 설치 해제 성공"},
  {"INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS", "Oracle Distribution 설치 해제가 성공적으로 완료되었습니다."},
  {"INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT", "설치 해제 위치"},
  };
}
