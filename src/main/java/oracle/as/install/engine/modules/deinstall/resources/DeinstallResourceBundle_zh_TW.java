/*
 * Supplies traditional Chinese text for the deinstall messages as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the zh_TW locale. Each row pairs a string key with its
 * message. Some values carry MessageFormat slots: for example, CONNECTION_FAILED has {0} for the
 * host and {1} for the port. The key set matches the zh_CN table entry for entry, so a key added
 * to only one of them falls back to the parent bundle in the other locale.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix on the class name is how ResourceBundle finds this table for Chinese as used
 * in Taiwan. ResourceBundle creates the class through the public no-argument constructor that the
 * compiler supplies.
 */
public class DeinstallResourceBundle_zh_TW extends ListResourceBundle
{
    // ~ Methods -----------------------------------------------------------------
    // -----------------------------

    /**
     * Returns the resource contents in the resource bundle.
     * @return the resource contents in the resource bundle.
     */
    public Object[][] getContents()
    {
        // Hands back the static array rather than a copy. ListResourceBundle reads it once into
        // its own cached map, so changes made to the array after that first lookup do not affect
        // messages already served.
        return contents;
    }

    // ~ Static Fields
    // ---------------------------------------------------------
    public static final Object[][] contents = new Object[][] {
             { "START_DEINSTALL", "正在啟動安靜解除安裝..." }
            ,{ "PROCESSING_INPUT", "正在處理使用者輸入" }
            ,{ "START_OH_DEINSTALL", "正在啟動解除安裝「Oracle 本位目錄」..." }
            ,{ "END_OH_DEINSTALL", "已完成解除安裝「Oracle 本位目錄」" }
            ,{ "CONNECTION_FAILED", "無法使用指定的證明資料連線執行處理區: 主機 = {0}, 連接埠 = {1}" }
            ,{ "CONNECTION_SUCCESS", "已順利連線執行處理區. 繼續進行解除安裝執行處理區元件." }
            ,{ "FARM_DEINSTALL_END", "已完成解除安裝執行處理區. 繼續進行解除安裝「Oracle 本位目錄」(如果選取的話)" }
            ,{ "APP_DEINSTALL_SUCC", "已順利解除安裝 {0} 的「J2EE 應用程式」" } 
            ,{ "COMP_DEINSTALL_SUCC", "已順利解除安裝 {0} 的「系統元件」" }
            ,{ "INST_DEINSTALL_SUCC", "已順利解除安裝 {0} 的「應用程式伺服器執行處理」" }
            ,{ "STOP_OH_DEINSTALL" ,"已完成解除安裝「Oracle 本位目錄」."}
            ,{ "START_MANAGED_ASINSTANCE_DEINSTALL","正在啟動解除安裝受管理的 AS 執行處理..."}
            ,{ "STOP_MANAGED_ASINSTANCE_DEINSTALL" ,"已完成解除安裝受管理的 AS 執行處理."}
            ,{ "START_UNMANAGED_ASINSTANCE_DEINSTALL","正在啟動解除安裝未受管理的 AS 執行處理..."}
            ,{ "STOP_UNMANAGED_ASINSTANCE_DEINSTALL","已完成解除安裝未受管理的 AS 執行處理."} 
            ,{ "INTERNAL_ERROR", "內部作業失敗, 請參閱日誌瞭解詳細資訊." }
            ,{ "CALL_ON_ASINSTANCE", "正在執行處理 {0} 呼叫解除安裝作業 " }
            ,{ "SUCCESS_ON_ASINSTANCE", "已順利解除安裝 {0}" }
            ,{ "COMPLETE_ON_ASINSTANCE", "已順利完成解除安裝執行處理." }
            ,{ "HANDLE_ON_ASINSTANCE", "「執行處理」有內部指標." }
            ,{ "REMOVE_OPMN_BOTH_INSTANCE", "正在移除 OPMN 服務." }
            ,{ "UNMANANAGED_INSTANCE_OPMN_PROCESS", "執行處理 OPMN 處理作業在執行中."}
            ,{ "UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "正在停止 OPMN 處理作業..."}
            ,{ "UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "已順利停止 OPMN 處理作業."}
            ,{ "UNMANANAGED_INSTANCE_REMOVING_DIR", "正在移除目錄..."}
            ,{ "UNMANANAGED_INSTANCE_REMOVE_DIR", "已順利移除目錄."}
            ,{ "UNMANANAGED_INSTANCE_SUCCESS", "已順利完成解除安裝執行處理."}
          };
}
