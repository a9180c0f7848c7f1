/*
 * Supplies the Korean strings for the farm selection page as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the base name ScreenRes is requested for a Korean
 * locale. Callers then look up a key such as FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL and get back
 * the Korean text from the contents table.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * The class name ending in _ko is what ResourceBundle uses to match the Korean locale, so renaming
 * the class or moving its package breaks that lookup. A key not listed here is searched for in the
 * parent bundles that getBundle chains from less specific names.
 */
public class ScreenRes_ko extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    // This returns the shared static array itself, not a copy. ListResourceBundle reads it to
    // build its lookup table on the first key request.
    return contents;
  }

  /**
   * Each row is a {key, value} pair. A null key or value makes the lookup table build throw
   * NullPointerException. Rows whose value is an empty string still count as present, so lookup
   * stops here and does not fall back to a parent bundle. Keys like "CREATE NEW FARM" contain
   * spaces and must be matched exactly as written.
   */
  public static final Object[][] contents = new Object[][] {new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "팜 선택"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL", "팜 생성(&F)"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "팜 조인(&J)"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "관리자 비밀번호(&D):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL", "관리자 사용자 이름(&U):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "비밀번호 확인(&C):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL", "팜 관리 세부 정보를 입력하십시오."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "호스트 이름(&O):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "포트(&P):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL", "관리자 비밀번호(&A):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE", "새 팜 생성"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE", "기존 팜을 조인합니다. 기존 팜을 조인하려면 팜이 작동 및 실행 중이어야 합니다."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "적합한 비밀번호는 길이가 5-30자이고, 영문자로 시작해야 하고, 영숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용해야 하며, 적어도 하나의 숫자를 포함해야 합니다."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", ""}, new Object[] {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "팜 이름(&A):"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE", ""}, new Object[] {"CREATE NEW FARM", "팜 생성"}, new Object[] {"JOIN EXISTING FARM", "팜 조인"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "새 팜 생성 세부 정보"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT", "기존 팜 조인 세부 정보"}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE", "팜 이름은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다. 단, \"AdminServer\"는 사용할 수 없습니다."}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE", ""}, new Object[] {"INVALID_TEXT_CHAR_MSG_STRING", "값은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다."}, new Object[] {"INVALID_CHAR_MSG_STRING", "적합한 비밀번호는 길이가 5-30자이고, 영문자로 시작해야 하고, 영숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용해야 하며, 적어도 하나의 숫자를 포함해야 합니다."}, new Object[] {"TREE_DATA", "팜 조인"}};

}
