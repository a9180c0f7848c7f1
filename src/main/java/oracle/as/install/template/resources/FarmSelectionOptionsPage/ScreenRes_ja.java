package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle.getBundle for a Japanese locale through the _ja suffix on the base
 * name.
 */
public class ScreenRes_ja extends ListResourceBundle{
   
    /**
     * Reflective creation by the bundle loader requires this public no-argument constructor.
     */
    public ScreenRes_ja() {
    }
    
    /**
     * No copy is made: each call returns the static contents array itself.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    public static final Object[][] contents = {
        {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL","\u30D5\u30A1\u30FC\u30E0\u306E\u9078\u629E"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL","\u30D5\u30A1\u30FC\u30E0\u306E\u4F5C\u6210(&F)"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL","\u30D5\u30A1\u30FC\u30E0\u306E\u7D50\u5408(&J)"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL","\u7BA1\u7406\u8005\u30D1\u30B9\u30EF\u30FC\u30C9(&D):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL","\u7BA1\u7406\u8005\u30E6\u30FC\u30B6\u30FC\u540D(&U):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL","\u30D1\u30B9\u30EF\u30FC\u30C9\u306E\u78BA\u8A8D(&C):"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL","\u30D5\u30A1\u30FC\u30E0\u306E\u7BA1\u7406\u306E\u8A73\u7D30\u3092\u5165\u529B\u3057\u307E\u3059"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL","\u30DB\u30B9\u30C8\u540D(&O):"},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL","\u30DD\u30FC\u30C8(&P):"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL","\u7BA1\u7406\u8005\u30D1\u30B9\u30EF\u30FC\u30C9(&A):"},
        {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE","\u65B0\u898F\u30D5\u30A1\u30FC\u30E0\u3092\u4F5C\u6210\u3057\u307E\u3059\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE","\u65E2\u5B58\u30D5\u30A1\u30FC\u30E0\u306B\u8FFD\u52A0\u3057\u307E\u3059\u3002\u65E2\u5B58\u30D5\u30A1\u30FC\u30E0\u306B\u8FFD\u52A0\u3059\u308B\u306B\u306F\u3001\u305D\u306E\u30D5\u30A1\u30FC\u30E0\u304C\u7A3C\u50CD\u3057\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE","\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u30015\u6587\u5B57\u4EE5\u4E0A30\u6587\u5B57\u4EE5\u4E0B\u3067\u3001\u30A2\u30EB\u30D5\u30A1\u30D9\u30C3\u30C8\u3067\u59CB\u307E\u308A\u3001\u82F1\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2(_)\u3001\u30C9\u30EB\u8A18\u53F7($)\u307E\u305F\u306F\u30B7\u30E3\u30FC\u30D7\u8A18\u53F7(#)\u306E\u307F\u3092\u4F7F\u7528\u3057\u3001\u6570\u5B57\u304C1\u3064\u4EE5\u4E0A\u542B\u307E\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",""},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL","\u30D5\u30A1\u30FC\u30E0\u540D(&A):"},
        {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",""},
        {"CREATE NEW FARM","\u30D5\u30A1\u30FC\u30E0\u306E\u4F5C\u6210"},
        {"JOIN EXISTING FARM","\u30D5\u30A1\u30FC\u30E0\u306E\u7D50\u5408"},
        {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","\u65B0\u898F\u30D5\u30A1\u30FC\u30E0\u306E\u8A73\u7D30\u306E\u4F5C\u6210"},
        {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT","\u65E2\u5B58\u30D5\u30A1\u30FC\u30E0\u306E\u8A73\u7D30\u306B\u8FFD\u52A0"},
        {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE","\u30D5\u30A1\u30FC\u30E0\u540D\u306B\u4F7F\u7528\u3067\u304D\u308B\u306E\u306F\u3001\u82F1\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2(_)\u307E\u305F\u306F\u30CF\u30A4\u30D5\u30F3(-)\u306E\u307F\u3067\u3059\u3002\u305F\u3060\u3057\u3001\"AdminServer\"\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",""},
        {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",""},
        {"INVALID_TEXT_CHAR_MSG_STRING","\u5024\u306B\u4F7F\u7528\u3067\u304D\u308B\u306E\u306F\u3001\u82F1\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2(_)\u307E\u305F\u306F\u30CF\u30A4\u30D5\u30F3(-)\u306E\u307F\u3067\u3059\u3002"},
        {"INVALID_CHAR_MSG_STRING","\u6709\u52B9\u306A\u30D1\u30B9\u30EF\u30FC\u30C9\u306F\u30015\u6587\u5B57\u4EE5\u4E0A30\u6587\u5B57\u4EE5\u4E0B\u3067\u3001\u30A2\u30EB\u30D5\u30A1\u30D9\u30C3\u30C8\u3067\u59CB\u307E\u308A\u3001\u82F1\u6570\u5B57\u3001\u30A2\u30F3\u30C0\u30FC\u30B9\u30B3\u30A2(_)\u3001\u30C9\u30EB\u8A18\u53F7($)\u307E\u305F\u306F\u30B7\u30E3\u30FC\u30D7\u8A18\u53F7(#)\u306E\u307F\u3092\u4F7F\u7528\u3057\u3001\u6570\u5B57\u304C1\u3064\u4EE5\u4E0A\u542B\u307E\u308C\u3066\u3044\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
        {"TREE_DATA","\u30D5\u30A1\u30FC\u30E0\u306E\u7D50\u5408"}
    }; 
}
