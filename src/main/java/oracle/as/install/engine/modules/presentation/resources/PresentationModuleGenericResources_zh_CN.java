/*
 * Supplies the simplified Chinese (zh_CN) text for installer dialogs, buttons, wizard progress
 * messages and inventory prompts as a ListResourceBundle keyed by fixed string names. When the
 * requested locale is zh_CN, the standard ResourceBundle lookup chooses this class and calls
 * getContents once to build its key table. It then answers getString or getObject by key. A key
 * not listed here is looked up in the parent bundle chain for the same base name. The only state
 * is the static contents table, which every instance shares.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus the _zh_CN suffix, and the class must keep a public
 * no-argument constructor (the implicit one here). ResourceBundle.getBundle finds this class by
 * that name and creates it through reflection, so renaming it or adding only constructors with
 * arguments would make the Chinese text silently fall back to a parent bundle.
 */
public class PresentationModuleGenericResources_zh_CN
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup or key enumeration, and copies
   * every pair into its own map. Later changes to the returned array therefore do not reach a
   * bundle that has already loaded.
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the shared static table itself rather than a copy. Each row is read with the key at
    // index 0 and the value at index 1.
    return contents;
  }

  /**
   * Each row pairs a String key with its translated value. A null key or value makes the first
   * lookup throw NullPointerException, and a key repeated later in the table replaces the earlier
   * value in the loaded map. A key spelled differently here is simply not found, so the lookup
   * falls back to a parent bundle or ends in MissingResourceException. Several values keep the
   * placeholders {0} and {1}, literal newlines, escaped quotes, HTML wrappers or HTML entities.
   * Some labels put a letter after an ampersand in parentheses, such as 是(&Y). A translation edit
   * should keep these markers intact and change only the language-specific text around them.
   */
  public static final Object[][] contents = {
   {"CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "检查点对话框"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "是(&Y)"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "否(&N)"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE", "安装程序检测到安装未完成。是否继续?"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE", "卸载程序检测到卸载未完成。是否继续卸载?"}
   , {"WIZARD_TITLE", "Oracle Fusion Middleware 11g 安装"}
   , {"WEBLOGIC_CONFIG_WIZARD_TITLE", "Oracle Weblogic 配置向导"}
   , {"WIZARD_EXIT_MESSAGE", "是否确实要退出?"}
   , {"WIZARD_EXIT_MESSAGE_BOX_HEADER", "退出"}
   , {"INVENTORY_LOCKED_MESSAGE", 
                "已检测到其他安装会话。产品清单正在由其他会话使用, 无法进行读锁定。请退出/取消其他安装会话, 或者在其他安装会话结束之后尝试当前安装。"
   }, {"INVENTORY_LOCKED_MESSAGE_HEADER", "错误"}
   , {"DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "安装(&I)"}
   , {"DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "配置(&C)"}
   , {"DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "卸载(&D)"}
   , {"PREREQ_CONFIRMATION_DIALOG_TITLE", "先决条件对话框"}
   , {"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "是(&Y)"}
   , {"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "否(&N)"}
   , {"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE", "有最新版本的先决条件定义可用。是否要运行最新的先决条件定义?"}
   , {"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE", "有最新版本的先决条件定义可用。是否要下载并运行最新的先决条件定义?"}
   , {"DIR_NAME", "目录名"}
   , {"DIR_TYPE", "目录类型"}
   , {"DISK_CHANGE_DIALOG_OK_BUTTON", "确定"}
   , {"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE", "输入标签为 {0} 且磁盘号为 {1} 的磁盘, 或者浏览到包含磁盘相应文件的位置, 然后按“确定” "}
   , {"DISKCHANGE_CONFIRMATION_DIALOG_TITLE", "磁盘更改对话框"}
   , {"UNIX_ROOTSH_DIALOG_OK_BUTTON", "确定"}
   , {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE", "以超级用户身份运行 root.sh 脚本, 然后按“确定”按钮继续"}
   , {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE", "oracleRoot.sh 确认对话框"}
   , {"RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "继续(&C)"}
   , {"RETRY_HANDLER_DIALOG_RETRY_BUTTON", "重试(&R)"}
   , {"RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "取消(&E)"}
   ,{"RETRY_HANDLER_DIALOG_TEXT_MESSAGE", "在安装/链接/设置组件期间出错。选择是继续安装, 重试安装还是取消安装。"}
   ,{"RETRY_HANDLER_DIALOG_TITLE", "错误"}
   , {"INSTALL_CANCEL_HANDLER_DIALOG", "安装取消对话框"}
   , {"INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "确定(&O)"}
   ,{"INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "停止安装所有组件(&A)"}
   ,{"INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "停止安装此组件(&T)"}
   , {"ALERT_HANDLER_DIALOG_YES_BUTTON", "是(&Y)"}
   , {"ALERT_HANDLER_DIALOG_OK_BUTTON", "确定(&O)"}
   , {"ALERT_HANDLER_DIALOG_NO_BUTTON", "否(&N)"}
   , {"ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "取消(&C)"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT", "浏览(&B)"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT", "您可以指定对该产品清单目录具有写权限的操作系统组。如果希望以超级用户的身份执行上述操作, 请将此字段留空"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE", ""}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT", "在此安装过程中, 需要为安装程序文件指定一个目录。在产品清单目录中, 安装程序会自动为每个产品设置子目录, 用于包含产品清单数据。每个产品的产品清单数据通常需要占用 10 MB。"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL",
                "产品清单目录(&D):"
   }, {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL",
                "<html>指定产品清单目录</html>"
   }, {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL",
                "操作系统组名称(&S):"
   }, {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER", "产品清单目录"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER", "输入产品清单目录的完整路径"}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER", "指定操作系统组名称"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "确定(&O)"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "取消(&C)"}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE", "\n\n您将在此主机上开始首次安装。在该安装过程中, 您需要为安装程序文件指定一个目录。该目录称为 \"产品清单目录\"。在产品清单目录中, 安装程序会自动为每个产品设置子目录, 用于包含产品清单数据。每个产品的产品清单数据通常需要占用 150 KB。\n建议在 {1} 目录中创建此文件 (oraInst.loc)。必须具有 root 权限才能执行该操作。可以退出安装程序, 然后运行位于 Disk1/stage/Response/createCentralInventory.sh 中的脚本来设置主产品清单位置。\n\n如果选择不创建主产品清单位置指针文件 ( {0} ), 并且希望继续安装, 则可以使用内容 \ninventory_loc=<inventory_location>\ninst_group=<group_name> \n在任意可写位置创建一个文件, 然后使用 -invPtrLoc 标记运行安装程序。\n\n例如 ./runInstaller -invPtrLoc <文件的绝对路径> "},
   {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE",
"\n您将在此主机上开始首次安装。在该安装过程中, 需要为安装程序文件指定一个目录。该目录称为 \"产品清单目录\"。在产品清单目录中, 安装程序会自动为每个产品设置子目录, 用于包含产品清单数据。每个产品的产品清单数据通常需要占用 150 KB。\n\n输入产品清单目录的完整路径。\n您可以指定对上面的目录具有写权限的操作系统组"
   }, {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG",
                "为产品清单位置指定一个有效值"
   }, {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG", ""}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING", "指定了无效的产品清单位置。位置无效, 或者有效用户 ID 与该文件的所有者不匹配, 或者该进程不是以超级用户权限来运行的, 但系统指示需要该权限。请输入产品清单的绝对位置。"}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING", "指定了无效的操作系统组名称。"}
   , {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT", "使用本地产品清单继续安装(&I)"}
   ,{"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT", "为此会话创建产品清单指针位置文件。此外, 还可以使用内容\ninventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\ninst_group=&lt;operating_system_group_name&gt;\n在任意可写位置创建一个文件, 然后使用 -invPtrLoc 标记运行安装程序。例如 ./runInstaller -invPtrLoc &lt;文件的绝对路径&gt;"}
   , {"PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "已生成起始页序列"}
   , {"PAGE_SEQUENCE_GENERATOR_MESSAGE", "为以下页生成序列: "}
   , {"LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE", "开始生成向导序列。"}
   , {"LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE", "正在生成向导序列。"}
   , {"LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE", "向导序列生成已完成。"}
   , {"LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE", "启动向导配置。"}
   , {"LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE", "启动帮助配置。"}
   , {"LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE", "帮助配置成功。"}
   , {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START", "开始向导生成。"}
   , {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE", "向导生成已完成。"}
   , {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START", "开始向导框架生成"}
   , {"LAUNCH_WIZARD_ACTION_STATUS_DONE", "向导框架生成已完成。"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "帮助(&H)"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "确定"}
   , {"CLOSE_BUTTON_TEXT", "关闭(&C)"}
   ,{"INSUFFICIENT_SPACE_IN_THE_INVENTORY", "指定位置中的空间不足, 无法创建产品清单。请指定其他位置"}
   ,{"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS", "空间不足, 无法在指定的产品清单位置创建日志文件。请在指定的产品清单 {0} 下创建空间, 或者指向其他产品清单"}
   , {"INVENTORY_DIALOG_CONFIRMATION_MESSAGE",
                "需要以 root 权限执行特定操作才能继续安装。请立即从其他窗口执行脚本{0}, 然后按 \"确定\" 继续安装。\n如果您没有 root 权限, 但希望继续安装, 请选中 \"使用本地产品清单继续安装\" 选项"
   }, {"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE",
                "产品清单位置确认对话框"
   }, {"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE",
                "Oracle Fusion Middleware 11g 安装"
   }, {"SELECT_BROWSER_TEXT", "找不到默认浏览器。请输入浏览器位置"}
   , {"SELECT_BROWSER_TEXT_HEADER", "浏览器路径"}
   , {"COPYRIGHT_TEXT", "<html>版权所有 (c) 1999, 2013, Oracle 和/或其附属公司。保留所有权利。</html>"}
   , {"NO_HELP_FOUND_MESSAGE", "找不到此产品的帮助主题。"}
   , {"CHECKPOINT_RADIO_BTNMSG", "<html><u>是</u>。从上一个检查点重新启动应用程序。</html>"}
   , {"CHECKPOINT_RADIO_BTNMSG_NO", "<html><u>否</u>。删除检查点, 重新开始安装。</html>"}
   , {"CHECKPOINT_WARNING_MESSAGE", "是否确实要继续? 不推荐这样做。这将删除所有检查点数据。"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE", "警告"}
   , {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON", "取消"}};
}
