/*
 * Provides the Traditional Chinese strings for the install progress page, chosen by
 * ResourceBundle.getBundle for the zh_TW locale and served by ListResourceBundle from the table
 * below. It holds the same 28 keys as the zh_CN bundle in this package, so both locales cover the
 * same lookups. Adding a key to one sibling means adding it here too, or zh_TW lookups for it drop
 * to the parent bundle chain.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_TW extends ListResourceBundle{

  @Override
  public Object[][] getContents() {
    // Returns the static table directly; nothing is computed per call.
    return contents;
  }
  
  /**
   * Keys must stay spelled exactly as callers request them, including
   * CHECKBOX_VIEW_SUCESS_TASK_TEXT, because a lookup matches the key text verbatim. A mismatch
   * makes getString throw MissingResourceException once no bundle in the chain has the key.
   */
  public static final Object[][] contents={
  new Object[] {"TREE_DATA","安裝進度"},
  new Object[] {"TREE_DATA_DEINSTALL","解除安裝進度"},
   new Object[] {"INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",
                      "<html>安裝進度<html>"},
   new Object[]{"INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL"      ,"進度"
  },
   new Object[]{"INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL"      ,"正在複製檔案..."
  },
   new Object[]{"INSTALL_PROGRESS_PAGE_CENTER_LABEL"      ,"安裝日誌(&L)"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS","正在複製檔案 .."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS","正在連結檔案 .."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS","正在設定 .."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE","安裝成功."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE","安裝失敗."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE","安裝完畢; 正在設定已安裝的元件, 請稍候."
  }, 
  
  new Object[]{"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE","開始執行後續安裝命令檔"
  },
    
  new Object[]{"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE","後續安裝命令檔執行完成"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL","正在執行後續安裝命令檔 .."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL","已完成執行後續安裝命令檔 .."
  },
  new Object[]{"INSTALL_PROGRESS_PAGE_COMPLETED_LABEL","已完成 .."
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_COPY_TASK","複製"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_LINK_TASK","正在連結"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_SETUP_TASK","設定"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK","後續安裝命令檔"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT","檢視日誌(&L)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT","檢視訊息(&M)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT","檢視成功的工作(&T)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT","檢視告示板(&I)"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_TASK" , "解除安裝"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL" , "解除安裝成功."
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE" , "解除安裝失敗."
  }
  };
}
