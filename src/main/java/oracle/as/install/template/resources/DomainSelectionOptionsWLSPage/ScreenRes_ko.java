/*
 * Supplies Korean labels, hints and messages for a domain selection screen as key/value rows read
 * through the standard ResourceBundle mechanism. ResourceBundle.getBundle picks this class by the
 * locale suffix of its name and builds it with the no-argument constructor. ListResourceBundle
 * then calls getContents on the first lookup and indexes the rows by key. Lookups go by key
 * string, so each key here must be spelled exactly as callers ask for it, and a key absent here is
 * looked up in a parent bundle, if one exists.
 */
package oracle.as.install.template.resources.DomainSelectionOptionsWLSPage;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means only getContents has to be written here, because
 * handleGetObject and getKeys come from the superclass and work from the returned rows.
 */
public class ScreenRes_ko extends ListResourceBundle {

    /**
     * Must stay public and without arguments, because ResourceBundle.getBundle creates the bundle
     * reflectively through this constructor.
     */
    public ScreenRes_ko() {
    }

    /**
     * Returns the shared static table itself rather than a copy; the superclass reads it once and
     * caches the resulting map, so later changes to the array are not seen by lookups already
     * loaded.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element pair of String key and value. A null key or value makes the
     * superclass throw NullPointerException when it loads the table, and a key repeated in a later
     * row replaces the earlier one. Rows with an empty string still resolve and return empty text
     * rather than raising MissingResourceException. The password and name texts only state rules
     * to the user; nothing here checks any input.
     */
    public static final Object contents[][] = {
        { "FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL", "도메인 선택" },
        { "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",
          "새 도메인 생성(&D)" },
        {
           "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL",
           "기존 도메인 확장(&X)" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
          "사용자 비밀번호(&S):" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",
          "사용자 이름(&A):" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
          "비밀번호 확인(&C):" },
        {
           "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",
           "도메인 관리 세부 정보를 입력하십시오." },
        { "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL", "호스트 이름(&O):" },
        { "FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL", "포트(&P):" },
        {
           "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",
           "사용자 비밀번호(&R):" },
        { "FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE", "" },
        {
          "FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",
          "" },
        {
           "FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",
           "기존 도메인을 사용하려면 도메인이 작동 및 실행 중이어야 합니다." },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE",
          "적합한 비밀번호는 길이가 8-30자이고, 영문자로 시작해야 하고, 영숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용해야 하며, 적어도 하나의 숫자를 포함해야 합니다." },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",
          "" },
        {
          "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",
          "도메인 이름(&M):" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",
          "" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE", "" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",
          "" }, { "CREATE NEW FARM", "도메인 생성" },
        { "JOIN EXISTING FARM", "기존 도메인 사용" },
        { "NO DOMAIN", "도메인 없이 구성" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
          "새 도메인 세부 정보 생성" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT",
          "기존 도메인 세부 정보 사용" },
        {  "FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE",
                      "도메인 이름은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다." },
        {  "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",
         "" },
        {
           "FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",
           "\n사용자 이름 값은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다." },
        { "INVALID_TEXT_CHAR_MSG_STRING",
                      "값은 영숫자, 밑줄(_) 또는 하이픈(-)만 포함할 수 있습니다." },
        { "INVALID_CHAR_MSG_STRING",
                "적합한 비밀번호는 길이가 8-30자이고, 영문자로 시작해야 하고, 영숫자, 밑줄(_), 달러($) 또는 파운드(#)만 사용해야 하며, 적어도 하나의 숫자를 포함해야 합니다." },
        { "TREE_DATA", "기존 도메인 사용" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_NONE_LABEL",
          "도메인 없이 구성(&E)"},
        {
          "FARM_SELECTION_OPTIONS_PAGE_NO_DOMAIN_INFOCUS_MESSAGE",
          "" },
        {
          "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG",
          "WebLogic 서버가 이미 설치되어 있어야 합니다." },
        {
          "FARM_SELECTION_OPTIONS_PAGE_WEBLOGIC_PREREQ_MSG_FOR_JOINDOMAIN",
          "WebLogic 서버가 이미 설치되어 있고 도메인이 작동 및 실행 중이어야 합니다." },
        { "EXTEND_CLUSTER_LABEL_TEXT","클러스터 확장(&U)"},
        {  "EXTEND_CLUSTER_IN_FOCUS_TEXT", ""},
        {  "EXPAND_CLUSTER_DISPLAY_VALUE", "클러스터 확장"  },
        { "WARNING_MESSAGE_INVALID_IDM_DOMAIN",
          "선택한 도메인이 적합한 Identity Management 도메인이 아니거나 설치 프로그램에서 적합한 도메인인지 확인할 수 없습니다. Identity Management 설치 프로그램을 사용하여 도메인을 생성한 경우, 이 메시지를 무시하고 계속할 수 있습니다. Identity Management 설치 프로그램을 사용하여 도메인을 생성하지 않은 경우, Identity Management 설명서에서 적합한 도메인인지 확인하는 방법을 참조하십시오. 계속하려면 [예]를 선택하고, 동일한 화면으로 돌아가서 다른 도메인의 세부 정보를 지정하려면 [아니오]를 선택하십시오."}
    };
}
