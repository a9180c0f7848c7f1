/*
 * Supplies Simplified Chinese text for the installer engine's messages, keyed by message ids, for
 * Java's resource bundle lookup. ResourceBundle.getBundle selects this class for the zh_CN locale
 * by its name suffix. ListResourceBundle then calls getContents and builds its key map from the
 * single static table on the first lookup. Texts carrying {0} or {1} slots come back with the
 * slots unfilled, so any argument substitution, such as with MessageFormat, happens outside this
 * bundle.
 */
package oracle.as.install.engine.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Implementing the ojdl interface adds no members here, so all of the class's behaviour comes from
 * ListResourceBundle working over the table below.
 */
public class EngineResourceBundle_zh_CN
  extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle requires this override and reads its result to fill the lookup map. The map
   * is built once per bundle instance, not on every getString call.
   */
  @Override
  protected Object[][] getContents()
  {
    // The shared static array itself is returned rather than a copy, so every instance of this
    // bundle builds its map from the same rows.
    return contents;
  }
  
  /**
   * Each row is a key then its text, and keys match case-sensitively. ListResourceBundle throws
   * NullPointerException if a key or value in a row is null. A key missing here falls through to
   * the parent bundle when one is set, and if a key were repeated, the later row would win in the
   * map. For example, "FILE_DOES_NOT_EXISTS" returns text with one {0} slot, which a MessageFormat
   * given a path replaces with that path. Embedded \n characters split a message across output
   * lines.
   */
  public static final Object[][] contents = { { "LOG_ENVIRONMENT_VARIABLE", "事件记录环境变量" }, { "LOG_SYSTEM_PROPERTIES", "事件记录系统属性" }, { "RESPONSE_FILE_NOT_SPECIFIED", "错误: 未指定响应文件。\n请指定有效的响应文件。用法: setup.exe/runInstaller -silent -responseFile <响应文件的完整路径>" }, { "RESPONSE_FILE_DOES_NOT_EXIST", "错误: 响应文件: {0}不存在。\n请指定有效的响应文件。用法: setup.exe/runInstaller -silent -responseFile <响应文件的完整路径>" }, { "RESPONSE_FILE", "响应文件:" }, { "COLLECTOR_RESPONSE_FILE_NOT_SPECIFIED", "错误: 未指定响应文件。\n请指定有效的响应文件。用法: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <响应文件的完整路径>" }, { "COLLECTOR_RESPONSE_FILE_DOES_NOT_EXIST", "错误: 响应文件 {0} 不存在。\n请指定有效的响应文件。用法: setup.exe/runInstaller COLLECTOR_RESPONSE_FILE <响应文件的完整路径>" }, { "COLELCTOR_RESPONSE_FILE", "收集器响应文件:" }, { "TMP_LOCATION_NOT_SPECIFIED", "需要指定临时位置" }, { "TMP_LOCATION", "临时位置:" }, { "BOOTSTRAP_LOCATION", "引导位置:" }, { "RECORD", "记录:" }, { "SETTING", "设置" }, { "TO", " 到 " }, { "OPERATION", "操作:" }, { "PARSE_ERROR", "\n语法分析错误: " }, { "SPECIFY_ONE_OPERATION_AT_A_TIME", "一次指定一个操作:" }, { "AND", " 和" }, { "SETTING_OPERATION_PARAM", "为以下项设置操作参数:" }, { "DEFAULT_OPERATION_NOT_SPECIFIED", "未指定默认操作:" }, { "LOG", "日志:" }, { "SCRATCH_PATH_NOT_LOADED", "安装会话无效。未加载 ScratchPath" }, { "HANDLER_DIR_NOT_PRESENT", "处理程序目录不存在。" }, { "SETTING_OUI_HANDLER_DIR", "将 OUI/JLIB 设置为处理程序类路径。" }, { "FILE_DOES_NOT_EXISTS", "文件 {0} 不存在" }, { "NULL_FILE", "空值文件" }, { "BASE_LOCATION_CANNOT_BE_NULL", "基础位置不能为空值" }, { "BASE_LOCATION_DOES_NOT_EXIST", "基础位置不存在" }, { "INVALID_OPTION_WITH_ARG", "指定的命令行参数 \"{0}\" 或安装模式无效。" }, { "INVALID_OPTION", "指定的命令行参数或安装模式无效。" }, { "WIN_INVALID_OPTION_WITH_ARG", "指定的命令行参数 \"{0}\" 或安装模式无效。有关相应命令行用法的说明, 请在命令行键入 setup.exe -help。" }, { "WIN_INVALID_OPTION", "指定的命令行参数或安装模式无效。有关相应命令行用法的说明, 请在命令行键入 setup.exe -help。" }, { "ERROR", "错误" }, { "WARNING", "警告" }, { "RETRY", "重试" }, { "CONTINUE", "继续" }, { "CANCEL", "取消(&C)" }, { "JAR_NOT_PRESENT", "警告: 最新版本的 {0} 在 {1} 下不可用" }, { "LOADING_JARS", "加载 {0}。将加载 {1} 下的最新可用版本。" }, { "XSERVER_MSG", "X 服务器访问被主机拒绝" }, { "FATAL_DISPLAY_ERR", "[致命错误] DISPLAY 变量的设置不正确: " }, { "FATAL_DISPLAY_RESOLUTION", "[解决方法] 请确保正确设置了 DISPLAY 环境变量, \n并确保系统上存在 X11 服务器。如果是以其他主机上的其他用户身份\n运行 Oracle Installer, \n可能需要使用 xhost 命令来确保该主机/用户 \n有权写入 DISPLAY 环境变量。\n" }, { "NO_DISPLAY_SET_MSG", "\n未设置 X11 DISPLAY 变量。\n请将此变量设置为有效值, 例如:\n\nset DISPLAY=localhost:0.0" }, { "WRITING_TO_RESPONSE_FILE", "写入响应文件" }, { "WRITING_RESPONSE_FILE_MSG", "在以下位置写入响应文件:" }, { "READING_RESPONSE_FILE", "读取响应文件" }, { "FATAL_NO_RSP_FILE_ERR", "致命错误: 未指定响应文件" }, { "FATAL_RSP_FILE_NOT_READABLE_ERR", "致命错误: 响应文件位置不可读。" }, { "RSP_FILE_VALID_CHAR_MSG", "请确保响应文件可读并且响应文件路径不包含任何特殊字符。\n只允许使用字母数字字符, _, 点和空格字符。" }, { "RSP_FILE_READ_ERR_MSG", "错误: 读取响应文件时出错。请确保响应文件存在并且格式正确。" }, { "RSP_FILE_NOT_DEFINED_MSG", "致命错误: 未定义响应文件位置。" }, { "RSP_LOC_NOT_WRITABLE", "致命错误: 响应文件位置不可写。" }, { "RSP_LOC_NOT_WRITABLE_SUGGESTION", "请确保响应文件可读并且响应文件路径不包含任何特殊字符。\n只允许使用字母数字字符, 下划线 (_), 连字符 (-) 或点 (.) 和空格字符。" }, { "FATAL_RSP_FILE_NOT_WRITABLE_ERR", "致命错误: 响应文件位置不可写。\n请确保响应文件路径具有正确的权限并且响应文件路径不包含任何特殊字符。" }, { "ERROR_IN_WRITING_RSP_FILE_MSG", "写入响应文件时出错。请确保响应文件路径可写。" }, { "ADDING_TO_CLASSPATH", "添加到类路径:" }, { "ALL_SH_JARS_NOT_LOADED_MSG", "所有安装包 Jar 都未加载。退出。" }, { "INVALID_SESSION_SCRATHCPATH_NOT_LOADED", "安装会话无效。未加载 ScratchPath" }, { "WRONG_DATA_FORMAT", "数据格式错误:" }, { "CMD_IS_MSG", "命令为: " }, { "SUCCESS_MSG", "成功。" }, { "FAILURE_MSG", "失败。" }, { "OH_PARENT_DIR_IS_NOT_MW_HOME_SKIPPING_PATCH_MSG", "Oracle 主目录的父目录不是有效的中间件主目录。跳过 WLS 补丁程序的卸载。" }, { "UNINSTALL_CMD_IS_MSG", "卸载命令为: " }, { "ORACLE_HOME_CANNOT_BE_NULL_MSG", "Oracle 主目录不能为空值" }, { "UNINSTALL_WLS_PATCHES_MSG", "正在尝试卸载 WLS 补丁程序..." }, { "PATCH_INSTALL_SUCCESS", "补丁程序安装成功" }, { "PATCH_INSTALL_FAILURE", "补丁程序安装失败" }, { "PATCH_UNINSTALL_SUCCESS", "补丁程序卸载成功" }, { "PATCH_UNINSTALL_FAILURE", "补丁程序卸载失败" }, { "FAILED_TO_RETRIEVE_TOP_COMP_MSG", "无法从 Oracle 主目录检索顶级组件详细资料。跳过 WLS 补丁程序的卸载。" }, { "PATCH_DIR_EXISTS_MSG", "补丁程序目录已存在。" }, { "PATCH_FILE_DOES_NOT_EXIST", "补丁程序文件不存在" }, { "ERR_UNABLE_TO_CREATE_LOG_MSG", "ERROR - 无法创建日志文件 <{0}>" }, { "ERR_NO_UNINSTALL_PATCHES", "ERROR>> 没有要卸载的补丁程序。已跳过补丁程序卸载。" }, { "ERR_NO_INSTALL_PATCHES", "ERROR >> 没有要安装的补丁程序。已跳过补丁程序安装。" }, { "ATTEMPT_INSTALL_PATCH", "尝试安装 {0} 补丁程序" }, { "ATTEMPT_UNINSTALL_PATCH", "尝试卸载 {0} 补丁程序" }, { "INVALID_WEBLOGIC_MW_HOME_MESSAGE", "提供的中间件主目录 ({0}) 不是有效的 WebLogic 中间件主目录。跳过补丁程序安装" }, { "SOFTWARE_UPDATES_DIR_NOT_SPECIFIED", "错误: 未指定更新目录。\n请指定有效的目录。用法: setup.exe/runInstaller -updatesDir <目录的完整路径>" }, { "SOFTWARE_UPDATES_DIR_DOES_NOT_EXIST", "错误: 更新目录 {0} 无效或不存在。\n请指定有效的目录。用法: setup.exe/runInstaller -updatesDir <目录的完整路径>" } };
}
