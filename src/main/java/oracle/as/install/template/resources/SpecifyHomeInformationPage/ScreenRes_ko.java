/*
 * Holds the Korean counterpart of the Japanese table, with the same keys in the same order, for
 * the installation-location page and its FAT file system warning. ListResourceBundle calls
 * getContents and copies the rows into a hash map on first lookup. Later getString calls with any
 * listed key return the Korean text from that map.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class for a Korean locale under the ScreenRes base name. Keys not found
 * here are looked up in the parent bundle that getBundle links to it, and a key found in neither
 * throws MissingResourceException.
 */
public class ScreenRes_ko extends ListResourceBundle {

  /**
   * The static table is returned directly. Because the lookup map is filled only once per bundle
   * instance, this method is not consulted again for later keys.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Rows are key/value pairs whose values are all String, so getString succeeds for every key
   * here. Adding a key means adding a row in each locale class, or that locale falls back to its
   * parent's text.
   */
  public static final Object[][] contents = {  
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>설치 위치 지정</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL","Oracle 홈 및 인스턴스 세부 정보"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL","프론트 엔드 URL 정보"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL","<html>Oracle Middleware 홈 위치(<U>&T</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL","<html>Oracle 홈 위치(<U>&O</U>):</html>"},
	{"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL","<html>Oracle 홈 디렉토리(<U>O</U>):"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL","<html>WebLogic Server 디렉토리(<U>W</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL","<html>Oracle 인스턴스 위치(<U>I</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL","<html>Oracle 인스턴스 이름(<U>A</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",""},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE","WebLogic 서버는 이미 동일한 Middleware 홈에 설치되어 있어야 합니다."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE","제공된 이름의 Oracle 홈이 Oracle Middleware 홈 위치 아래에 생성됩니다."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE","WebLogic 서버를 포함하는 위치입니다."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE","소프트웨어 구성 파일 및 런타임 프로세스가 상주하는 위치입니다. 런타임 구성 요소는 이 디렉토리에만 기록합니다."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE","Oracle 인스턴스 이름은 영숫자 및 밑줄(_) 문자만 포함할 수 있고 영문자(a-z 또는 A-Z)로 시작하고 길이는 4-30자 사이여야 합니다."},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT","찾아보기(&R)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","찾아보기(&W)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT","찾아보기(&E)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","찾아보기(&S)"},
    {"INVALID_CHAR_MSG_STRING","인스턴스 이름은 영숫자 및 밑줄(_) 문자만 포함할 수 있고 영숫자로 시작해야 합니다. 인스턴스 이름의 길이는 최소 4자에서 최대 30자여야 합니다."},
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING","Oracle 홈 디렉토리 이름은 영숫자, 하이픈(-), 점(.), 밑줄(_)만 포함할 수 있고 영문자로 시작해야 합니다."},   
    {"TREE_DATA","설치 위치 지정"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","Oracle 홈 위치가 FAT 파일 시스템에 있습니다."}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","Windows FAT 파일 시스템에서는 임의의 사용자가 파일 시스템에서 모든 파일을 생성, 수정 및 삭제할 수 있습니다. Oracle은 Windows 운영 체제에서 파일에 대한 권한을 제한할 수 있는 NTFS의 사용을 권장합니다. "},
	{"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","계속하겠습니까?"},
	{"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT","경고: FAT 파일 시스템"},
  };
}
