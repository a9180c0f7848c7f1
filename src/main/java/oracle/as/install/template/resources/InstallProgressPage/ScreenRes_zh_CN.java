/*
 * Supplies the Simplified Chinese strings for the install progress page as a fixed table of key
 * and text pairs, from which ListResourceBundle answers lookups. ResourceBundle.getBundle selects
 * this class when the requested locale is zh_CN. Any key not found here is looked up in the parent
 * bundles of less specific locales, such as a plain ScreenRes in this package, if those classes
 * exist.
 */
package oracle.as.install.template.resources.InstallProgressPage;

import java.util.ListResourceBundle;

public class ScreenRes_zh_CN extends ListResourceBundle{

  @Override
  public Object[][] getContents() {
    // Hands back the shared static table itself, not a copy; ListResourceBundle reads it to fill
    // its own key map, so edits to entries belong in the array below.
    return contents;
  }
  
  /**
   * Each row is a two-element array, key first and shown text second. Install and deinstall views
   * draw from the same table, using TREE_DATA or TREE_DATA_DEINSTALL and the DEINSTALL rows. Only
   * the main header value carries HTML tags, and the (&L)-style suffixes keep the ampersand in the
   * stored text.
   */
  public static final Object[][] contents={
  new Object[] {"TREE_DATA","安装进度"},
  new Object[] {"TREE_DATA_DEINSTALL","卸载进度"},     
   new Object[] {"INSTALL_PROGRESS_PAGE_MAIN_HEADER_LABEL",
                      "<html>安装进度<html>"},
   new Object[]{"INSTALL_PROGRESS_PAGE_PROGRESS_HEADER_LABEL"      ,"进度"
  },
   new Object[]{"INSTALL_PROGRESS_PAGE_FILE_NAME_HOLDER_LABEL"      ,"正在复制文件..."
  },
   new Object[]{"INSTALL_PROGRESS_PAGE_CENTER_LABEL"      ,"安装日志(&L)"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_COPY_PROGRESS_STATUS","正在复制文件..."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_LINK_PROGRESS_STATUS","正在链接文件..."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_SETUP_PROGRESS_STATUS","正在设置..."
  },
  
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_SUCCESS_MESSAGE","安装成功。"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_GENERIC_FAILURE_MESSAGE","安装失败。"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_INSTALL_SUCCESS_FOR_CONFIGURATION_MESSAGE","安装已完成; 正在配置已安装的组件, 请稍候。"
  }, 
  
  new Object[]{"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_START_MESSAGE","开始执行安装后脚本"
  },
    
  new Object[]{"INSTALL_PROGRESS_PAGE_POST_INSTALL_SCRIPT_EXECUTION_END_MESSAGE","执行安装后脚本已完成"
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_START_EXECUTING_POST_SCRIPTS_LABEL","正在执行安装后脚本..."
  },
  
  new Object[]{"INSTALL_PROGRESS_PAGE_FINISHED_EXECUTING_POST_SCRIPTS_LABEL","安装后脚本执行完成..."
  },
  new Object[]{"INSTALL_PROGRESS_PAGE_COMPLETED_LABEL","已完成..."
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_COPY_TASK","复制"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_LINK_TASK","链接"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_SETUP_TASK","设置"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_POST_SCRIPTS_TASK","安装后脚本"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_LOG_TEXT","查看日志(&L)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_MSG_TEXT","查看消息(&M)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_CHECKBOX_VIEW_SUCESS_TASK_TEXT","查看成功任务(&T)"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_BUTTON_VIEW_BILL_BOARD_TEXT","查看公告牌(&I)"
  },
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_TASK" , "卸载"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_SUCCESSFUL" , "卸载成功。"
  },
  
  new Object[] {"INSTALL_PROGRESS_PAGE_DEINSTALL_FAILURE" , "卸载失败。"
  }
  };
}
