/*
 * Supplies the Traditional Chinese (Taiwan) text for the installer's presentation layer. The text
 * is a table of key and message pairs that the standard ResourceBundle machinery reads. A caller
 * asks ResourceBundle.getBundle for the base name with a zh_TW locale. Each later key lookup is
 * then resolved through getContents, which returns the single static contents table. The class
 * adds no logic of its own, so all lookup behaviour comes from ListResourceBundle. Keys that are
 * not in this table are looked up in whatever parent bundle getBundle links in, such as a less
 * specific locale or the base bundle.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class only because of its name: the base name plus the
 * _zh_TW suffix must match the requested locale's language and country codes. Renaming the class
 * or moving it to another package makes the lookup skip it and fall back to a less specific
 * bundle. Because it extends ListResourceBundle, the messages live in Java code rather than a
 * properties file. Values may be any Object, but every value here is a String, so getString works
 * for each key and no cast fails.
 */
public class PresentationModuleGenericResources_zh_TW extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs to answer a lookup and builds its key map
     * from the returned pairs. In each inner array, the key is read from index 0 and the value
     * from index 1. A null key or value makes that loading step throw NullPointerException. If the
     * same key appeared twice, the later row would replace the earlier one in the map, and no
     * error would be raised. A wrong or missing key therefore only shows up later, as a fallback
     * or a MissingResourceException at lookup time.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static table itself rather than building a new array on each call. As
        // a result, every instance of this bundle reads the same rows.
        return contents;
    }

    /**
     * Each row pairs a lookup key with the Traditional Chinese text shown for it, and the key must
     * match the caller's key exactly, including case. Text inside the values is returned as
     * written, so the reading code must handle it: "&" before a letter, "<html>" wrappers, escaped
     * entities such as &lt; and embedded "\n" line breaks. {0} and {1} are positional
     * MessageFormat-style placeholders that the caller fills in, for example with a disk label and
     * disk number. If such a value is formatted with MessageFormat, any literal apostrophe added
     * later must be written twice. Two keys map to the empty string, which still counts as found.
     * getString therefore returns "" for them instead of falling back to a parent bundle or
     * throwing.
     */
    public static final Object[][] contents = new Object[][] {

            { "CHECKPOINT_CONFIRMATION_DIALOG_TITLE",
                    "檢查點對話方塊" },
            { "CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON",
                    "是(&Y)" },
            { "CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON",
                    "否(&N)" },

            // Regular messages
            { "CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE",
                    "安裝程式偵測到未完成的安裝作業. 要繼續嗎?" },
            { "CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE",
                    "解除安裝程式偵測到未完成的解除安裝作業. 要繼續嗎?" },


            // Generic Message used throughout the wizards.
            { "WIZARD_TITLE",
                    "Oracle Fusion Middleware 11g 安裝" },
            { "WEBLOGIC_CONFIG_WIZARD_TITLE",
                    "Oracle Weblogic 組態設定精靈" },

            { "WIZARD_EXIT_MESSAGE",
                    "確定要結束嗎?" },
            { "WIZARD_EXIT_MESSAGE_BOX_HEADER",
                    "結束" },
            { "INVENTORY_LOCKED_MESSAGE",
                    "偵測到其他安裝階段作業. 其他階段作業目前正在使用產品目錄, 因此無法取得讀取鎖定. 請結束/取消其他安裝階段作業, 或者等其他安裝階段作業完成後再嘗試目前的安裝." },
            { "INVENTORY_LOCKED_MESSAGE_HEADER",
                    "錯誤" },

            // Finish button text per install type
            { "DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL",
                    "安裝(&I)" },
            { "DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE",
                    "設定(&C)" },
            { "DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL",
                    "解除安裝(&D)" },

            // Runtime Checks Module Messages
            { "PREREQ_CONFIRMATION_DIALOG_TITLE",
                    "先決條件對話方塊" },
            { "PREREQ_CONFIRMATION_DIALOG_YES_BUTTON",
                    "是(&Y)" },
            { "PREREQ_CONFIRMATION_DIALOG_NO_BUTTON",
                    "否(&N)" },

            // Regular messages
            { "PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE",
                    "有最新版的先決條件定義. 要執行最新的先決條件定義嗎?" },
            { "PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE",
                    "有最新版的先決條件定義. 要下載並執行最新的先決條件定義嗎?" },

            // Generic messages
            { "DIR_NAME",
                    "目錄名稱" },
            { "DIR_TYPE",
                    "目錄類型" },

            // Install Media Dialog module messages
            { "DISK_CHANGE_DIALOG_OK_BUTTON",
                    "確定" },
            { "DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE",
                    "輸入標籤為 {0} 且磁碟編號為 {1} 的磁碟, 或者瀏覽包含磁碟之檔案的位置, 然後按「確定」 " },
            { "DISKCHANGE_CONFIRMATION_DIALOG_TITLE",
                    "磁碟變更對話方塊" },

            // Install root.sh Dialog module messages
            { "UNIX_ROOTSH_DIALOG_OK_BUTTON",
                    "確定" },
            { "UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE",
                    "以超級使用者身份執行 root.sh 命令檔, 然後按「確定」按鈕繼續進行作業." },
            { "UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE",
                    "oracleRoot.sh 確認對話方塊" },

            // Retry Handler Dialog module messages
            { "RETRY_HANDLER_DIALOG_CONTINUE_BUTTON",
                    "繼續(&C)" },
            { "RETRY_HANDLER_DIALOG_RETRY_BUTTON",
                    "重試(&R)" },
            { "RETRY_HANDLER_DIALOG_CANCEL_BUTTON",
                    "取消(&E)" },
            { "RETRY_HANDLER_DIALOG_TEXT_MESSAGE",
                    "安裝/連結/設定元件時發生錯誤. 請選取是要繼續, 重試或取消安裝." },
            { "RETRY_HANDLER_DIALOG_TITLE",
                    "錯誤" },

            // Handler for cancel button module messages
            { "INSTALL_CANCEL_HANDLER_DIALOG",
                    "取消安裝對話方塊" },
            { "INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON",
                    "確定(&O)" },
            { "INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS",
                    "停止安裝所有元件(&A)" },
            { "INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT",
                    "停止安裝此元件(&T)" },

            // Handler for Alert Dialog Buttons
            { "ALERT_HANDLER_DIALOG_YES_BUTTON",
                    "是(&Y)" },
            { "ALERT_HANDLER_DIALOG_OK_BUTTON",
                    "確定(&O)" },
            { "ALERT_HANDLER_DIALOG_NO_BUTTON",
                    "否(&N)" },
            { "ALERT_HANDLER_DIALOG_CANCEL_BUTTON",
                    "取消(&C)" },

            // Inventory Directory panel begins here
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT",
                    "瀏覽(&B)" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT",
                    "您可以指定一個對產品安裝檔案目錄具有寫入權限的「作業系統」群組. 如果要以「超級使用者」身份執行以上作業, 可將此欄位留白." },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE",
                    "" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT",
                    "您需要在此安裝中指定一個儲存安裝程式檔案的目錄. 安裝程式會在產品安裝檔案目錄內, 自動替每項產品建立儲存產品目錄資料的子目錄 (每項產品一般需要使用 10 KB 的磁碟空間)." },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL",
                    "產品安裝檔案目錄(&D):" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL",
                    "<html>指定產品安裝檔案目錄</html>" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL",
                    "作業系統群組名稱(&S):" },

            /* Header */
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER",
                    "產品安裝檔案目錄" },
            /* Second Panel */
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER",
                    "輸入產品安裝檔案目錄的完整路徑" },
            /* Third Panel */
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER",
                    "指定「作業系統」群組名稱" },
            /* OK Button */
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT",
                    "確定(&O)" },
            /* Cancel Button */
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT",
                    "取消(&C)" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE",
                    "\n\n您將開始在此主機進行第一次安裝. 在此安裝過程中, 您需要指定存放安裝程式檔案的目錄, 此目錄稱為「產品安裝檔案目錄」. 在此產品安裝檔案目錄中, 安裝程式會自動為每項產品建立子目錄來存放產品目錄資料, 其中每項產品一般會耗用 150 KB 的空間.\n建議您將此檔案 (oraInst.loc) 建立在 {1} 目錄中. 若要這樣做, 您必須要有具系統管理者權限的使用者權限. 您可以結束安裝程式並執行位於 Disk1/stage/Response/createCentralInventory.sh 中的命令檔, 來建立主要產品目錄位置.\n\n如果您選擇不建立主要產品目錄位置指標檔 ( {0} ) 並希望繼續安裝,  則您可以使用下列內容在任何可寫入的位置建立一個檔案:\ninventory_loc=<inventory_location>\ninst_group=<group_name> \n然後使用 -invPtrLoc 旗標來執行安裝程式. \n\n例如: ./runInstaller -invPtrLoc <檔案的絕對路徑> " },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE",
                    "\n您是第一次在此台主機進行安裝作業, 因此您需要指定一個儲存安裝程式檔案的目錄, 稱為「產品安裝檔案目錄」. 安裝程式會在產品安裝檔案目錄內, 自動替每項產品建立儲存產品目錄資料的子目錄 (每項產品的子目錄一般需要 150 KB 磁碟空間). \n\n請輸入產品安裝檔案目錄的完整路徑.\n您可以指定一個對以上目錄具有寫入權限的「作業系統」群組." },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG",
                    "指定有效的產品目錄位置值" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG",
                    "" },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING",
                    "指定的「產品目錄位置」無效. 位置無效或有效的使用者 ID 與檔案的擁有者不符, 或者處理作業不是超級使用者; 系統指示必須要有超級使用者權限. 請輸入產品目錄的絕對位置." },
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING",
                    "指定的「作業系統」群組名稱無效." },

            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT",
                    "使用本機產品目錄繼續安裝(&I)" },
            { "SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT",
                    "建立此階段作業的產品目錄指標位置. 或者, 您可以在任何可寫入的位置中建立包含下列內容的檔案:\ninventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\ninst_group=&lt;operating_system_group_name&gt;\n然後, 使用 -invPtrLoc flag.Eg ./runInstaller -invPtrLoc &lt;檔案的絕對路徑&gt; 執行安裝程式" },
            {
                    "PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE",
                    "已產生起始頁面順序"
            },
            {
                    "PAGE_SEQUENCE_GENERATOR_MESSAGE",
                    "正在產生頁面順序: "
            },
            {
                    "LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE",
                    "開始產生精靈順序."
            },
            {
                    "LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE",
                    "正在產生精靈順序."
            },
            {
                    "LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE",
                    "已完成產生精靈順序."
            },
            {
                    "LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE",
                    "正在啟動精靈組態設定."
            },
            {
                    "LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE",
                    "正在啟動說明組態設定."
            },
            {
                    "LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE",
                    "說明組態設定成功."
            },
            {
                    "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START",
                    "開始產生精靈."
            },
            {
                    "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE",
                    "完成產生精靈."
            },
            {
                    "LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START",
                    "開始產生精靈框架"
            },
            {
                    "LAUNCH_WIZARD_ACTION_STATUS_DONE",
                    "完成產生精靈框架."
            },
            { "CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON",
                    "說明(&H)" },
            { "CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON",
                    "確定" },

            { "CLOSE_BUTTON_TEXT",
                    "關閉(&C)" },
            { "INSUFFICIENT_SPACE_IN_THE_INVENTORY",
                    "指定之位置的空間不足, 無法建立產品目錄. 請指定其他位置." },
            { "INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS",
                    "指定之產品目錄位置的空間不足, 無法建立日誌檔. 請在指定的產品目錄 {0} 建立空間, 或者指向其他產品目錄." },
            { "INVENTORY_DIALOG_CONFIRMATION_MESSAGE",
                    "必須先使用 root 權限執行特定動作, 才能繼續進行安裝. 請立即從另一個視窗執行命令檔 {0}, 然後按「確定」來繼續進行安裝.\n如果您沒有 root 權限, 但想繼續安裝的話, 請選取「使用本機產品目錄繼續安裝」選項." },
            { "INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE",
                    "產品目錄位置確認對話方塊" },
            { "INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE",
                    "Oracle Fusion Middleware 11g 安裝" },

            { "SELECT_BROWSER_TEXT",
                    "找不到預設瀏覽器. 請輸入瀏覽器位置." },
            { "SELECT_BROWSER_TEXT_HEADER",
                    "瀏覽器路徑" },

            // Generic messages
            {"COPYRIGHT_TEXT", "<html>版權所有 (c) 1999, 2013, Oracle \u548c (\u6216) \u5176\u95dc\u4fc2\u516c\u53f8. \u4fdd\u7559\u4e00\u5207\u6b0a\u5229.</html>"},
            {"NO_HELP_FOUND_MESSAGE",
                    "找不到此產品的說明主題."},

            {"CHECKPOINT_RADIO_BTNMSG",
                    "<html>是(<u>Y</u>). 從上次的檢查點重新啟動應用程式.</html>"},
            {"CHECKPOINT_RADIO_BTNMSG_NO",
                    "<html>否(<u>N</u>). 刪除檢查點並重頭開始安裝.</html>"},
            
            {"CHECKPOINT_WARNING_MESSAGE","確定要繼續嗎? 不建議這麼做. 這樣會去除所有檢查點資料."},
            {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE","警告"},
            {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON","取消"}
        };
}
