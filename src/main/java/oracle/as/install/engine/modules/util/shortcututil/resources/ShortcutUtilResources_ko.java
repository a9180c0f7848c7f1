/*
 * Supplies Korean text for the shortcut utility's progress, success and validation messages as
 * key/value string pairs, served by java.util.ResourceBundle when the Korean locale is requested.
 * The pairs sit in one static array, getContents hands it to ListResourceBundle, and that class
 * builds the lookup table, so callers only use getBundle and getString.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the locale suffix _ko to the base name, so
 * the class name must keep that exact form to be chosen for Korean.
 */
public class ShortcutUtilResources_ko extends ListResourceBundle
{
  /**
   * getBundle creates the bundle by reflection through this public no-argument constructor, so
   * removing it or narrowing its access stops the bundle from loading.
   */
  public ShortcutUtilResources_ko()
  {
  }

  protected Object[][] getContents()
  {
    // ListResourceBundle reads this array once, on the first key lookup, and caches the resulting
    // map, so later changes to the array are not seen by that bundle instance.
    return contents;
  }

  /**
   * Each row is {key, value}; a null key or value makes the first lookup throw
   * NullPointerException, and a repeated key keeps the later row. When formatted with
   * java.text.MessageFormat, {0} takes the first argument, so SET_FOLDER_MESSAGE with "Tools"
   * yields "폴더 이름을 Tools(으)로 설정하는 중".
   */
  public static final Object[][] contents =
  {

    {"CREATE_SHORTCUT_ITEM_MESSAGE","새 바로 가기 항목을 생성하는 중입니다."},
    {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE","바로 가기가 성공적으로 생성되었습니다. "},
    {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE","새 바탕 화면 바로 가기 항목을 생성하는 중입니다."},
    {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE","바탕 화면 바로 가기가 성공적으로 생성되었습니다. "},
    {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE","새 시작 바로 가기 항목을 생성하는 중입니다."},
    {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE","시작 바로 가기가 성공적으로 생성되었습니다. "},
    {"REMOVE_SHORTCUT_ITEM_MESSAGE","바로 가기 항목을 제거하는 중입니다."},
    {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE","바로 가기가 성공적으로 제거되었습니다. "},
    {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE","바탕 화면 바로 가기 항목을 제거하는 중입니다."},
    {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE","바탕 화면 바로 가기가 성공적으로 제거되었습니다. "},
    {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE","시작 바로 가기 항목을 제거하는 중입니다."},
    {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE","시작 바로 가기가 성공적으로 제거되었습니다. "},
    {"INVOKE_OUI_ACTION_MESSAGE","OUI 작업을 호출하는 중입니다."},
    {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE","OUI 작업이 성공적으로 호출되었습니다."},
    {"SET_EXECUTABLE_MESSAGE","실행 파일을 {0}(으)로 설정하는 중"},
    {"SET_PARAMETER_MESSAGE","매개변수를 {0}(으)로 설정하는 중"},
    {"SET_FOLDER_MESSAGE","폴더 이름을 {0}(으)로 설정하는 중"},
    {"SET_ITEM_MESSAGE","itemName을 {0}(으)로 설정하는 중"},
    {"SET_WORKING_DIR_MESSAGE","workingDir을 {0}(으)로 설정하는 중"},
    {"SET_ICON_FILE_MESSAGE","iconFileName을 {0}(으)로 설정하는 중"},
    {"SET_ICON_MESSAGE","아이콘을 {0}(으)로 설정하는 중"},
    {"SET_PARAMETERS_MESSAGE","매개변수를 {0}(으)로 설정하는 중"},
    {"SET_RUNTYPE_MESSAGE","runtype을 {0}(으)로 설정하는 중"},
    {"KEY_NAME_NULL_MESSAGE","키는 널이거나 비워 둘 수 없습니다."},
    {"SUB_KEY_NAME_NULL_MESSAGE","하위 키는 널이거나 비워 둘 수 없습니다."},
    {"VALUE_NULL_MESSAGE","값은 널이거나 비워 둘 수 없습니다."},
    {"DATA_NULL_MESSAGE","데이터는 널이거나 비워 둘 수 없습니다."},
    {"ADD_REMOVE_ENTITY_NULL_MESSAGE","프로그램 추가/제거 엔티티는 널일 수 없습니다."},
    {"DISPLAY_NAME_NULL_MESSAGE","표시 이름은 널이거나 비워 둘 수 없습니다. 필수 값입니다."},
    {"UNINSTALL_STRING_NAME_NULL_MESSAGE","설치 해제 문자열은 널이거나 비워 둘 수 없습니다. 필수 값입니다."},
    {"UNINSTALL_SUBKEY_CREATION_MESSAGE","설치 해제 하위 키를 생성하는 중"},
    {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE","설치 해제 하위 키가 성공적으로 생성되었습니다."},
    {"UNINSTALL_STRING_REGISTER_MESSAGE","설치 해제 문자열을 등록하는 중"},
    {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE","설치 해제 문자열이 성공적으로 등록되었습니다."},
    {"DISPLAY_NAME_REGISTER_MESSAGE","표시 이름을 등록하는 중"},
    {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE","표시 이름이 성공적으로 등록되었습니다."},
    {"APPLICATION_DIRECTORY_REGISTER_MESSAGE","응용 프로그램 디렉토리를 등록하는 중"},
    {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE","응용 프로그램 디렉토리가 성공적으로 등록되었습니다."},
    {"DISPLAY_VERSION_REGISTER_MESSAGE","표시 버전을 등록하는 중"},
    {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE","표시 버전이 성공적으로 등록되었습니다."},
    {"HELP_LINK_REGISTER_MESSAGE","도움말 링크를 등록하는 중"},
    {"HELP_LINK_REGISTER_SUCCESS_MESSAGE","도움말 링크가 성공적으로 등록되었습니다."},
    {"PROGRAM_GROUP_REGISTER_MESSAGE","프로그램 그룹을 등록하는 중"},
    {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE","프로그램 그룹이 성공적으로 등록되었습니다."},
    {"PUBLISHER_REGISTER_MESSAGE","게시자를 등록하는 중"},
    {"PUBLISHER_REGISTER_SUCCESS_MESSAGE","게시자가 성공적으로 등록되었습니다."},
    {"URL_INFO_REGISTER_MESSAGE","URL 정보를 등록하는 중"},
    {"URL_INFO_REGISTER_SUCCESS_MESSAGE","URL 정보가 성공적으로 등록되었습니다."},
    {"DISPLAY_ICON_REGISTER_MESSAGE","표시 아이콘을 등록하는 중"},
    {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE","표시 아이콘이 성공적으로 등록되었습니다."},
  };
}
