/*
 * Supplies Traditional Chinese text for the same installer screen as the zh_CN bundle: install
 * location labels, browse buttons, farm administrator password prompts, FAT file system warnings
 * and the two upgrade confirmation messages. Rows pair a lookup key with its text, and
 * ListResourceBundle turns them into its lookup map the first time the bundle is queried. Keys
 * missing here are resolved through the normal ResourceBundle parent chain.
 */
package oracle.as.install.template.resources.SpecifyMWOHInfoWithUpgradeSupport;

import java.util.ListResourceBundle;

/**
 * Chosen for the zh_TW locale by the _zh_TW suffix on the base bundle name. It defines the same
 * keys as ScreenRes_zh_CN, so a screen can switch between the two locales without missing entries.
 */
public class ScreenRes_zh_TW extends ListResourceBundle {
   /**
    * Rows are {key, text}, and neither may be null or the first lookup fails with
    * NullPointerException. The HTML-wrapped labels here keep the &O and &M mnemonic markers but
    * have no <u> tags, unlike the zh_CN table. The {0} placeholder in
    * UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG takes the other product's name, supplied by whoever
    * formats the message.
    */
   public static final Object[][] contents = {{
         "SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL",
         "<html>產品本位目錄位置</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS",
         "將在 Oracle Middleware 本位目錄位置底下, 使用指定的名稱建立 Oracle 本位目錄."
      },
      {
         "SPECIFY_MIDDLEWARE_LOCATION_PAGE_MESSAGE_PANE_DETAILS",
         "WebLogic 伺服器必須已經安裝在同一個 Middleware 本位目錄中."
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT",
         "瀏覽(&O)"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_MIDDLEWARE_BROWSE_BUTTON_TEXT",
         "瀏覽(&R)"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL",
         "Oracle 本位目錄(&H):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL",
         "<html>Oracle 本位目錄(&O):</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_MIDDLEWARE_HOME_NAME_LABEL",
         "<html>Oracle Middleware 本位目錄(&M):</html>"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL",
         "管理員密碼(&D):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL",
         "確認密碼(&C):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", 
         "執行處理區名稱(&N):"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", 
         "輸入執行處理區的管理員密碼. 此密碼只能包含文數字, 底線 (_), 貨幣符號 ($) 或井號 (#) 字元, 而且開頭必須是字母 (a-z 或 A-Z) 字元.\n執行處理密碼的有效長度在 5 到 30 個字元之間, 且其中至少必須包含一個數字."
      }, 
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", 
         "請再輸入一次管理員密碼來進行確認."
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE",
         "輸入「執行處理區名稱」."
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT",
         "建立新執行處理區詳細資訊"
      },
      {"BOOTSTRAP_MAS_LABEL",
         "啟動安裝 MAS 和 Oracle Enterprise Manager(&M)"
      },
      {
         "BOOTSTRAP_MAS_FOCUS_MSG",
         "啟動安裝 MAS 和 Oracle Enterprise Manager:\n此選項會啟動安裝 MAS 和 Oracle Enterprise Manager"
      },
      {
         "INVALID_CHAR_MSG_STRING",
         "此密碼只能包含文數字, 底線 (_), 貨幣符號 ($) 或井號 (#) 字元, 而且開頭必須是字母 (a-z 或 A-Z) 字元. 執行處理密碼的有效長度在 5 到 30 個字元之間, 且其中至少必須包含一個數字."
      },
      {
         "TREE_DATA",
		 "安裝位置"
      },
      {
         "INVALID_ORACLE_DIRECTORY_MSG_STRING",
         "Oracle 本位目錄名稱只能包含文數字, 連字號 (-), 點號 (.) 和底線 (_) 字元, 而且開頭必須是文數字字元."
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT",
         "Oracle 本位目錄位置在 FAT 檔案系統"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT",
         "Windows FAT 檔案系統可讓所有使用者在檔案系統中建立, 修改及刪除所有檔案. Oracle 建議您在 Windows 作業系統使用 NTFS, 以保留檔案的權限限制. "
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT",
         "要繼續嗎?"
      },
      {
         "SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT",
         "警告: FAT 檔案系統"
      },
	  {
         "WARNING_HEADER_MSG",
         "警告"
      },
      {
	     "UPGRADE_WARNING_MSG",
         "偵測到現有的「Oracle Service Bus (OSB) 本位目錄」.\n\n要升級此現有的「OSB 本位目錄」嗎? 若要進行升級, 請選取「是」. 若要返回精靈頁面選取其他「Oracle 本位目錄」, 請選取「否」."
      },
	  {
	  	 "UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG",
		 "指定的 Oracle 本位目錄未包含 Oracle Service Bus (OSB), 但為 {0} 的「Oracle 本位目錄」. 將只會升級 oracle_common 目錄和這兩項產品通用的所有元件.\n\n要繼續升級通用的元件嗎? 若要進行升級, 請選取「是」. 若要返回精靈頁面選取其他「Oracle 本位目錄」, 請選取「否」."
	  }
   };

   /**
    * Invoked by ListResourceBundle when it first builds its lookup map; screen code reads values
    * through getString or getObject instead.
    */
   @Override
   public Object[][] getContents() {
      // Returns the public static array directly, without copying it.
      return contents;
   }
}
