/*
 * Provides Simplified Chinese texts for the same message keys the silent installer uses, as a
 * static two-column table handed to ListResourceBundle. A call such as ResourceBundle.getBundle
 * with a zh_CN locale resolves to this class by its name suffix. After that, getContents feeds the
 * table into a map once and every lookup goes by key. The key column matches the pt_BR bundle row
 * for row, so a renamed key must be renamed in the other locale bundles too. Otherwise lookups for
 * it fall back to a parent bundle, or throw MissingResourceException when no bundle in the chain
 * has it.
 */
package oracle.as.install.engine.modules.silent.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * The _zh_CN suffix in the class name ties it to that locale. Renaming the class would stop
 * getBundle from finding these texts for zh_CN, and lookups would fall back to a less specific
 * bundle.
 */
public class SilentInstallResourceBundle_zh_CN extends ListResourceBundle implements MessageIdKeyResourceBundle{
  /**
   * ListResourceBundle invokes this to load the pairs. A row with a null key or null value would
   * make that load throw NullPointerException, so every row needs two non-null entries.
   */
  protected Object[][] getContents()
  {
    // Hands back the class-wide array directly, so there is one copy of the table no matter how
    // many bundle instances exist.
    return oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle_zh_CN.contents;
  }

  static final Object[][] contents = {
	{"RULE-0001", "\u4ee5\u4e0b\u6240\u6709\u53d8\u91cf\u90fd\u5fc5\u987b\u5b58\u5728\u3002"},
	{"RULE-0002", "\u5fc5\u987b\u81f3\u5c11\u5b58\u5728\u4ee5\u4e0b\u53d8\u91cf\u4e4b\u4e00\u3002"},
	{"RULE-0003", "\u5fc5\u987b\u4e14\u53ea\u80fd\u5b58\u5728\u4ee5\u4e0b\u53d8\u91cf\u4e4b\u4e00"},
	{"RULE-0004", "\u5f00\u59cb\u8bc4\u4f30\u89c4\u5219: {0}\u3002"},			
	{"RULE-0005", "\u5df2\u6210\u529f\u5e94\u7528\u89c4\u5219 {0}"},
	{"RULE-0006","\u9519\u8bef:\n{0}"},
        {"RULE_InstallType_Error","\u9009\u62e9\u4e14\u4ec5\u9009\u62e9\u4e00\u4e2a\u5b89\u88c5\u7c7b\u578b\u3002\u5728\u6bb5\u201cGENERIC\u201d\u4e2d, \u5fc5\u987b\u5c06\u53d8\u91cf SOFTWARE ONLY TYPE, BASIC TYPE \u6216 ADVANCED TYPE \u4e2d\u7684\u4efb\u610f\u4e00\u4e2a\u8bbe\u7f6e\u4e3a\u201c\u771f\u201d\u3002"},
        {"RULE_OnlySupportedInstallType_Error","\u5f53\u524d\u4ec5\u652f\u6301 \"\u4ec5\u8f6f\u4ef6\u5b89\u88c5\u7c7b\u578b\" \u548c \"\u57fa\u672c\u5b89\u88c5\"\u3002\u5728\u6bb5\u201cGENERIC\u201d\u4e2d, \u8bf7\u5c06\u53d8\u91cf SOFTWARE ONLY TYPE \u6216 BASIC INSTALL TYPE \u8bbe\u7f6e\u4e3a\u201c\u771f\u201d\u3002"},
        {"Rule_OC4J_Selected_Error","\u5e94\u59cb\u7ec8\u5728 AS \u5b89\u88c5\u4e2d\u9009\u62e9 OC4J\u3002\u5728\u6bb5 SYSTEM \u4e2d, \u8bf7\u5c06\u53d8\u91cf OC4J \u7684\u503c\u8bbe\u7f6e\u4e3a\u201c\u771f\u201d\u3002"},
        {"Rule_OHNotNull_Error","\u4e3a\u53d8\u91cf ORACLE HOME PATH \u63d0\u4f9b\u503c"},
        {"Rule_InstanceNameNotNull_Error","\u4e3a\u53d8\u91cf IAS INSTANCE NAME \u63d0\u4f9b\u503c"},
        {"Rule_InstancePasswdNotNull_Error","\u4e3a\u53d8\u91cf IAS INSTANCE PASSWORD \u63d0\u4f9b\u503c"},
        {"VALIDATIONS_ENABLED","\u5df2\u542f\u7528\u6b64\u4f1a\u8bdd\u7684\u9a8c\u8bc1\u3002"},
        {"VALIDATIONS_DISABLED","\u5df2\u7981\u7528\u6b64\u4f1a\u8bdd\u7684\u9a8c\u8bc1\u3002"},
        {"STARTED_FILTER","\u5df2\u542f\u52a8\u8fc7\u6ee4\u5668:"},
        {"ERROR_ABORTING_INSTALL","[ERROR] {0}\u3002\u4e2d\u6b62\u5b89\u88c5"},
        {"EXIT1","EXIT[1]"},
        {"EXIT0","EXIT[0]"},
        {"FILTER_COMPLETED_SUCCESSFULLY","\u8fc7\u6ee4\u5668 {0} \u5df2\u6210\u529f\u5b8c\u6210\u3002"},
        {"VERIFYING_DATA","\u6b63\u5728\u9a8c\u8bc1\u6570\u636e..."},
        {"VERIFICATION_COMPLETED","\u9a8c\u8bc1\u5df2\u5b8c\u6210..."},
        {"INTERNAL_ERROR_ABORT_INSTALL_MSG","\u5185\u90e8\u9519\u8bef: \u4e2d\u6b62\u5b89\u88c5"},
        {"LAUNCHING_CONFIG_ACTIONS","\u6b63\u5728\u542f\u52a8\u914d\u7f6e\u64cd\u4f5c..."},
        {"LAUNCH_FILE_COPY_OP","\u6b63\u5728\u51c6\u5907\u542f\u52a8\u6587\u4ef6\u590d\u5236\u64cd\u4f5c..."},
        {"CREATING_PAGE_SEQ","\u6b63\u5728\u4ece\u6570\u636e\u6e90\u521b\u5efa\u9875\u5e8f\u5217..."},
        {"PAGE_SEQ","\u9875\u5e8f\u5217:"},
        {"RESPONSE_FILE_DATA_INCOMPLETE","[ERROR] \u54cd\u5e94\u6587\u4ef6\u6570\u636e\u4e0d\u5b8c\u6574\u3002"},
        {"PROCESSING_EVENT","\u5904\u7406\u4e8b\u4ef6:"},
        {"ERROR_IN_READING_RSP_FILE","\u8bfb\u53d6\u54cd\u5e94\u6587\u4ef6\u65f6\u51fa\u9519\u3002\u4e2d\u6b62\u5b89\u88c5\u3002"},
        {"ERROR_DURING_FILE_COPY","\u5185\u90e8\u9519\u8bef: \u6587\u4ef6\u590d\u5236\u5931\u8d25\u3002\u4e2d\u6b62\u5b89\u88c5"},
        {"PREREQ_RESULT_NOT_AVAILABLE","\u7ed3\u679c\u4e0d\u53ef\u7528"},
        {"PREREQ_SUCCESS","{0} \u68c0\u67e5: \u6210\u529f\u3002"},
        {"PREREQ_FAIL","\u9519\u8bef: \u68c0\u67e5:{0} \u5931\u8d25\u3002"},
        {"PREREQ_WARNING","\u8b66\u544a: \u68c0\u67e5:{0} \u5931\u8d25\u3002"},
        {"PREREQ_FAILED_ABORTING_INSTALL","\u5148\u51b3\u6761\u4ef6\u5931\u8d25\u3002\u4e2d\u6b62\u5b89\u88c5"},
        {"CONFIG_INITIALIZE_ERROR","\u521d\u59cb\u5316\u914d\u7f6e\u65f6\u51fa\u9519\u3002\n{1} \u7684 {0} \u5931\u8d25\u3002"},
        {"CONFIG_COMPLETE_SUCCESSFULLY","{1} \u7684 {0} \u5df2\u6210\u529f\u5b8c\u6210\u3002"},
        {"CONFIG_COMPLETE_FAILED","{1} \u7684 {0} \u5931\u8d25\u3002"},
        {"LAUNCHING_CONFIG_ACTIONS","[CONFIG] \u6b63\u5728\u542f\u52a8\u914d\u7f6e\u64cd\u4f5c..."},
        {"CONFIG_FAILED","[CONFIG] \u5931\u8d25\u3002"},
        {"ACTION","[ACTION]: "},
        {"VALIDATION_FAILED_EXIT_MSG","\u9a8c\u8bc1\u5931\u8d25\u3002\u7531\u4e8e\u6570\u636e\u9a8c\u8bc1\u5931\u8d25\u800c\u9000\u51fa\u3002"},
        {"FAILED_EXITING_DUE_TO_VALIDATION_FAILURE","{0} \u5931\u8d25\u3002\u7531\u4e8e\u6570\u636e\u9a8c\u8bc1\u5931\u8d25\u800c\u9000\u51fa {0}\u3002"},
        {"COPYING_FILES","\u6b63\u5728\u590d\u5236\u6587\u4ef6..."},
        {"STARTED_CONFIG","\u5df2\u542f\u52a8\u914d\u7f6e:"},
        {"CONFIG_SUCCESS_MSG","\u914d\u7f6e {0} \u5df2\u6210\u529f\u5b8c\u6210"},    
        {"CONFIG_SUCCESS_LOG_MSG","[CONFIG] ACTION:{0} : RETURN STATUS [SUCCESS]"},      
        {"CONFIG_FAIL_MSG","\u914d\u7f6e {0} \u5931\u8d25"},
        {"CONFIG_FAIL_LOG_MSG","[CONFIG] ACTION:{0} : RETURN STATUS [FAILED]"},
        {"ERROR_WHILE_RUNNING_CONFIG","\u8fd0\u884c\u914d\u7f6e\u65f6\u51fa\u9519\u3002\n{1} \u7684 {0} \u5931\u8d25\u3002"},
        {"CONFIG_STR","[CONFIG]"},
        {"QUESTION_RECEIVED","\u6536\u5230\u7684\u95ee\u9898:"},
        {"CONFIG_SUC_STR","[CONFIG] SUCCESS:"},
        {"CONFIG_WARNING_STR","[CONFIG] WARNING:"},        
        {"CONFIG_FAILED_STR","[CONFIG] FAILED:"},
        {"CONFIG_STEP_RETURN_SUCCESS","[CONFIG] STEP: {0} : RETURN STATUS [SUCCESS]"},
        {"CONFIG_STEP_RETURN_FAILED","[CONFIG] STEP: {0} : RETURN STATUS [FAILED]"},
        {"VALIDATION_ERROR","[VALIDATION] [ERROR]:"},
        {"VALIDATION_SUGGESTION","[VALIDATION] [SUGGESTION]:"},
        {"EXECUTE_SOFTWARE_UPDATES_ERROR_MSG","\u4ece\u6307\u5b9a\u767b\u53f0\u4f4d\u7f6e\u68c0\u67e5\u66f4\u65b0\u65f6\u51fa\u9519\u3002\u8bf7\u786e\u4fdd\u8f93\u5165\u7684\u503c\u6b63\u786e, \u6216\u8005\u9009\u62e9\u8df3\u8fc7\u8f6f\u4ef6\u66f4\u65b0\u3002"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE1","\u5b89\u88c5\u5df2\u6210\u529f\u5b8c\u6210"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE2","\u5728{1}\u4e3b\u76ee\u5f55\u4e0a\u5b89\u88c5{0}\u5df2\u6210\u529f\u5b8c\u6210\u3002"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE3","\u5728{1}\u548c{2}\u4e3b\u76ee\u5f55\u4e0a\u5b89\u88c5{0}\u5df2\u6210\u529f\u5b8c\u6210\u3002"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME"," \u4e3b\u76ee\u5f55"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_HOME1"," \u4e3b\u76ee\u5f55 "},
        {"SILENT_INSTALL_PATCHSET_MESSAGE_AND"," \u548c"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE4","\u5b89\u88c5{0}\u5df2\u6210\u529f\u5b8c\u6210\u3002"},
        {"SILENT_INSTALL_PATCHSET_MESSAGE4_FRAGMENT1","{1}\u4e0a\u7684{0}"},
   	{"READ_RESPONSE_FILE_MESSAGE","\u6b63\u5728\u8bfb\u53d6\u54cd\u5e94\u6587\u4ef6..."}
  };

}
