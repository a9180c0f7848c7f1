/*
 * Supplies the Traditional Chinese (Taiwan) texts for the silent installer's messages: rule
 * checks, validation notices, file-copy and configuration progress, prerequisite results and
 * completion summaries. SilentModuleGenericResourceUtil loads the SilentInstallResourceBundle base
 * name for the default locale, and ResourceBundle.getBundle picks this class through its _zh_TW
 * suffix when that locale is Traditional Chinese for Taiwan. Lookups then go from getMessage,
 * through the bundle, to the pairs that getContents returns. A key missing here is searched for in
 * the parent bundles of the chain, and a key found nowhere comes back from getMessage as the key
 * itself.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Because it extends ListResourceBundle, the class only has to supply getContents, and the
 * superclass builds the key lookup from it. Implementing MessageIdKeyResourceBundle lets it be
 * passed wherever that logging interface is expected.
 */
public class SilentInstallResourceBundle_zh_TW
extends ListResourceBundle
implements MessageIdKeyResourceBundle
{

  /**
   * ListResourceBundle calls this when it builds its lookup table; installer code does not call it
   * directly. The array returned is the shared static field itself, so the rows it holds at that
   * moment become the bundle's keys.
   */
  protected Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is one key/value pair, and every value is a String, so getString works for any key
   * without a cast failure. Placeholders such as {0} and {1} stay in the text, because getMessage
   * returns it unformatted and callers fill in the arguments by index. In
   * CONFIG_COMPLETE_SUCCESSFULLY the second argument is printed before the first, so the arguments
   * "A" and "B" read "B 的 A 已順利完成." Values containing \n, such as RULE-0006 and
   * CONFIG_INITIALIZE_ERROR, print as two lines.
   */
  static final Object[][] contents = { { "RULE-0001", "必須要有下列所有變數."},
                                       { "RULE-0002",
                                         "至少必須要有下列其中一個變數."},
                                       { "RULE-0003", "只能有下列其中一個變數."},
                                       { "RULE-0004", "開始評估規則: {0}."},
                                       { "RULE-0005", "已順利套用規則: {0}"},
                                       { "RULE-0006", "錯誤:\n{0}"},
                                       { "RULE_InstallType_Error",
                                         "只選取一個「安裝類型」. GENERIC 區段中的 SOFTWARE ONLY TYPE, BASIC TYPE 或 ADVANCED TYPE 變數必須設為 true."},
                                       { "RULE_OnlySupportedInstallType_Error",
                                         "目前只支援「僅限軟體安裝類型」和「基本安裝」. 請將 Generic 區段中的 SOFTWARE ONLY TYPE 或 BASIC INSTALL TPYE 變數設為 true."},
                                       { "Rule_OC4J_Selected_Error",
                                         "安裝 AS 時, 一律必須選取 OC4J. 請將 SYSTEM 區段中 OC4J 變數的值設為 true."},
                                       { "Rule_OHNotNull_Error", "提供 ORACLE HOME PATH 變數值"},
                              { "Rule_InstanceNameNotNull_Error",
                                "提供 IAS INSTANCE NAME 變數值"},
                              { "Rule_InstancePasswdNotNull_Error",
                                "提供 IAS INSTANCE PASSWORD 變數值"},
                              { "VALIDATIONS_ENABLED", "已對此階段作業啟用驗證."},
                              { "VALIDATIONS_DISABLED",
                                "已對此階段作業停用驗證."},
                              { "STARTED_FILTER", "啟動的篩選:"},
                              { "ERROR_ABORTING_INSTALL", "[錯誤] {0}. 正在終止安裝"},
                              { "EXIT1", "EXIT[1]"},
                              { "EXIT0", "EXIT[0]"},
                              { "FILTER_COMPLETED_SUCCESSFULLY",
                                "篩選 {0} 已順利完成."},
                              { "VERIFYING_DATA", "正在驗證資料......"},
                              { "VERIFICATION_COMPLETED", "驗證完成......"},
                              { "INTERNAL_ERROR_ABORT_INSTALL_MSG",
                                "內部錯誤: 正在中止安裝"},
                              { "LAUNCHING_CONFIG_ACTIONS", "正在啟動組態動作...."},
                              { "LAUNCH_FILE_COPY_OP", "正在準備啟動檔案複製作業...."},
                              { "CREATING_PAGE_SEQ",
                                "正在從資料來源建立頁面順序..."}, { "PAGE_SEQ", "頁面順序:"
                            },
                            { "RESPONSE_FILE_DATA_INCOMPLETE",
                              "[錯誤]「回應檔資料」不完整."},
                            { "PROCESSING_EVENT", "處理事件:"},
                            { "ERROR_IN_READING_RSP_FILE",
                              "讀取回應檔時發生錯誤. 正在中止安裝."},
                            { "ERROR_DURING_FILE_COPY",
                              "內部錯誤:「檔案複製」失敗. 正在中止安裝"},
                            { "PREREQ_RESULT_NOT_AVAILABLE", "沒有結果"},
                            { "PREREQ_SUCCESS", "{0} 檢查: 成功."},
                            { "PREREQ_FAIL", "錯誤: 檢查: {0} 失敗."},
                            { "PREREQ_WARNING", "警告: 檢查: {0} 失敗."},
                            { "PREREQ_FAILED_ABORTING_INSTALL",
                              "先決條件檢查失敗. 正在中止安裝"},
                            { "CONFIG_INITIALIZE_ERROR",
                              "初始化組態時發生錯誤.\n{1} 的 {0} 失敗."},
                            { "CONFIG_COMPLETE_SUCCESSFULLY", "{1} 的 {0} 已順利完成."},
                            { "CONFIG_COMPLETE_FAILED", "{1} 的 {0} 失敗."},
                            { "LAUNCHING_CONFIG_ACTIONS",
                              "[組態] 正在啟動組態動作...."},
                            { "CONFIG_FAILED", "[組態] 失敗."},
                            { "ACTION", "[ACTION]: "}, 
                            { "VALIDATION_FAILED_EXIT_MSG",
                              "驗證失敗. 資料驗證失敗, 正在結束."},
                            { "FAILED_EXITING_DUE_TO_VALIDATION_FAILURE",
                              "{0} 失敗. 資料驗證失敗, 正在結束 {0}."},
                            { "COPYING_FILES", "正在複製檔案..."},
                            { "STARTED_CONFIG", "已啟動組態:"},
                            { "CONFIG_SUCCESS_MSG", "組態: {0} 已順利完成"},
                            { "CONFIG_SUCCESS_LOG_MSG",
                              "[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]"},
                            { "CONFIG_FAIL_MSG", "組態: {0} 失敗"},
                            { "CONFIG_FAIL_LOG_MSG",
                              "[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]"},
                            { "ERROR_WHILE_RUNNING_CONFIG",
                              "執行組態時發生錯誤.\n{1} 的 {0} 失敗."},
                            { "CONFIG_STR", "[CONFIG]"},
                            { "QUESTION_RECEIVED", "已收到問題:"},
                            { "CONFIG_SUC_STR", "[CONFIG] SUCCESS:"},
                            { "CONFIG_WARNING_STR", "[CONFIG] WARNING:"},
                            { "CONFIG_FAILED_STR", "[CONFIG] FAILED:"},
                            { "CONFIG_STEP_RETURN_SUCCESS",
                              "[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]"},
                            { "CONFIG_STEP_RETURN_FAILED",
                              "[CONFIG] STEP: {0} : RETURN STATUS [FAILED]"},
                            { "VALIDATION_ERROR", "[VALIDATION] [ERROR]:"},
                            { "VALIDATION_SUGGESTION",
                              "[VALIDATION] [SUGGESTION]:"},
                            { "EXECUTE_SOFTWARE_UPDATES_ERROR_MSG",
                              "檢查指定之暫存位置的更新時發生錯誤. 請確定輸入的值正確, 或者選擇略過軟體更新."},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE1", "已順利完成安裝."},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE2", "已順利將 {0} 安裝在 {1} 本位目錄."},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE3", "已順利將 {0} 安裝在 {1} 和 {2} 本位目錄."},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE_HOME", " 本位目錄"},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE_HOME1", " 本位目錄 "},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE_AND", " 和 "},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE4", "已順利完成 {0} 安裝."},
                            { "SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1", "{0} 於 {1}"},
                            { "READ_RESPONSE_FILE_MESSAGE", "正在讀取回應檔..."}
                            };

  
}
