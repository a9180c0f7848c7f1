/*
 * Supplies the Traditional Chinese (zh_TW) text for the farm selection options page as a
 * ListResourceBundle. A ResourceBundle lookup for this locale loads the class and calls
 * getContents. Each later getString or getObject call is then answered from a key/value table
 * built from the contents array. Callers must pass the exact key strings listed here.
 */
package oracle.as.install.template.resources.FarmSelectionOptionsPage;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for the zh_TW locale by its _zh_TW name suffix. Keys not found
 * here are looked up in the parent bundles that share the same base name.
 */
public class ScreenRes_zh_TW extends ListResourceBundle {


   /**
    * Returns the mapping between the key and their resource IDs according to the
    * locale.
    * @return Object[][] the mapping between the key and their resource IDs
    */
   public Object[][] getContents()
   {
     // Hands back the shared static table itself rather than building a new array, so every
     // instance of this bundle reads the same pairs.
     return contents;
   }
   /**
    * Each row is a {key, value} pair. A null key or value makes the first lookup throw
    * NullPointerException, and a repeated key keeps only the later row. Keys such as "CREATE NEW
    * FARM" contain spaces and must be matched exactly, spaces included.
    */
   public static final Object[][] contents = {

    {"FARM_SELECTION_OPTIONS_PAGE_HEADER_LABEL",          "選取執行處理區"},
    {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_LABEL",     "建立執行處理區(&F)"},
    {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_FARM_LABEL", "加入執行處理區(&J)"},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_LABEL",     "管理員密碼(&D):"},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USERNAME_LABEL",     "管理員使用者名稱(&U):"},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",   "確認密碼(&C):"},
    {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_DESCRIPTION_LABEL",   "輸入執行處理區管理詳細資訊"},
    {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_LABEL",           "主機名稱(&O):"},
    {"FARM_SELECTION_OPTIONS_PAGE_PORT_LABEL",               "連接埠(&P):"},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_LABEL",            "管理員密碼(&A):"},
    {"FARM_SELECTION_OPTIONS_PAGE_GENERIC_MESSAGE",   ""},
    {"FARM_SELECTION_OPTIONS_CREATE_NEW_DOMAIN_INFOCUS_MESSAGE",  "建立新的執行處理區."},
    {"FARM_SELECTION_OPTIONS_PAGE_JOIN_EXISTING_DOMAIN_INFOCUS_MESSAGE",  "加入現有執行處理區. 現有執行處理區必須啟動並在執行中, 才能夠加入."},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "有效的密碼長度在 5 到 30 個字元之間, 開頭必須是字母字元, 其中只包含文數字, 底線 (_), 貨幣符號 ($) 或井號 (#) 字元, 且至少必須包含一個數字."},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE",""},
    {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL",                       "執行處理區名稱(&A):"},
    {"FARM_SELECTION_OPTIONS_PAGE_HOSTNAME_INFOCUS_MESSAGE",                 ""},
    {"FARM_SELECTION_OPTIONS_PAGE_PORT_INFOCUS_MESSAGE",                     ""},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_PASSWORD_INFOCUS_MESSAGE",  "" },
    {"CREATE NEW FARM",            "建立執行處理區"},
    {"JOIN EXISTING FARM",        "加入執行處理區"},
    {"FARM_SELECTION_OPTIONS_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT","建立新執行處理區詳細資訊"},
    {"FARM_SELECTION_OPTIONS_PAGE_JOIN_FARM_DETAIL_PANEL_BORDER_TEXT",      "加入現有的執行處理區詳細資訊"},

    {"FARM_SELECTION_OPTIONS_PAGE_FARM_NAME_INFOCUS_MESSAGE", "執行處理區名稱只能包含文數字, 底線 (_) 或連字號 (-) 字元. 此外, 執行處理區名稱不可以是 \"AdminServer\"."},
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATION_USER_NAME_INFOCUS_MESSAGE",  "" },
    {"FARM_SELECTION_OPTIONS_PAGE_ADMINISTRATOR_USER_NAME_INFOCUS_MESSAGE",    "" },
    {"INVALID_TEXT_CHAR_MSG_STRING", "此值只能包含文數字字元、底線 (_) 或連字號 (-) 字元."},
    {"INVALID_CHAR_MSG_STRING", "有效的密碼長度在 5 到 30 個字元之間, 開頭必須是字母字元, 其中只包含文數字, 底線 (_), 貨幣符號 ($) 或井號 (#) 字元, 且至少必須包含一個數字."},

    {"TREE_DATA", "加入執行處理區"}


};


}
