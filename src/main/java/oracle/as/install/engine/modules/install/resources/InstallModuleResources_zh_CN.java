/*
 * Supplies Simplified Chinese text for the install module's progress messages, software-update
 * dialogs and errors, as a ListResourceBundle that Java's resource lookup picks for the zh_CN
 * locale. Public string constants serve as lookup keys. The contents table pairs each key with its
 * translated text, and getContents hands that table to ListResourceBundle, which builds its
 * key-to-text map from it. Three INST- message IDs come ahead of the other keys for the ojdl
 * logging framework.
 */
package oracle.as.install.engine.modules.install.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ListResourceBundle supplies handleGetObject and getKeys from getContents, so this class only has
 * to return the table. The ojdl interface marks it as a bundle whose keys may be logging message
 * IDs.
 */
public class InstallModuleResources_zh_CN extends ListResourceBundle implements MessageIdKeyResourceBundle {
  /**
   * Most key constants hold a string equal to their own field name, so
   * getString(STARTING_FILE_COPY_PHASE) looks up "STARTING_FILE_COPY_PHASE". Keys are compared
   * exactly, including case.
   */
  public static final String STARTING_FILE_COPY_PHASE = "STARTING_FILE_COPY_PHASE";
  public static final String INSTALLING = "INSTALLING";
  public static final String STARTING_LINK_PHASE = "STARTING_LINK_PHASE";
  public static final String LINKING = "LINKING";
  public static final String STARTING_SETUP_PHASE = "STARTING_SETUP_PHASE";
  public static final String SETTING_UP = "SETTING_UP";
  public static final String DEINSTALLING = "DEINSTALLING";
  public static final String END_FILE_COPY_PHASE = "END_FILE_COPY_PHASE";
  public static final String END_LINK_PHASE = "END_LINK_PHASE";
  public static final String END_SETUP_PHASE = "END_SETUP_PHASE";
  public static final String END_INSTALL = "END_INSTALL";
  public static final String END_DEINSTALL = "END_DEINSTALL";
  public static final String BEGIN_INSTALL = "BEGIN_INSTALL";
  public static final String BEGIN_DEINSTALL = "BEGIN_DEINSTALL";
  /**
   * The text for this key carries a {0} placeholder, so callers must format it, for example with
   * MessageFormat; passing "/u01/oh" gives "Oracle 主目录位置 /u01/oh 不能为空值".
   */
  public static final String NULL_OH_ERROR = "NULL_OH_ERROR";
  public static final String INVALID_OH_IN_INVENTORY = "INVALID_OH_IN_INVENTORY";
  public static final String NO_UPDATES_FOUND_DLG_TITLE = "NO_UPDATES_FOUND_DLG_TITLE";
  public static final String UPDATES_FOUND_NOTIFICATION = "UPDATES_FOUND_NOTIFICATION";
  public static final String NO_UPDATES_FOUND_NOTIFICATION = "NO_UPDATES_FOUND_NOTIFICATION";
  public static final String UPDATES_FOUND_TITLE = "UPDATES_FOUND_TITLE";
  public static final String ONECLICK_UPDATES_LABEL = "ONECLICK_UPDATES_LABEL";
  public static final String PREREQUISITE_UPDATES_LABEL = "PREREQUISITE_UPDATES_LABEL";
  public static final String INTERIMPATCH_UPDATES_LABEL = "INTERIMPATCH_UPDATES_LABEL";
  public static final String OUI_UPDATES_LABEL = "OUI_UPDATES_LABEL";
  public static final String OPATCH_UPDATES_LABEL = "OPATCH_UPDATES_LABEL";
  public static final String INSTALLER_RESTART_NOTE = "INSTALLER_RESTART_NOTE";
  public static final String ADVANCE_CONFIGURATION_DLG_TITLE = "ADVANCE_CONFIGURATION_DLG_TITLE";
  public static final String SKIP_UPDATES = "SKIP_UPDATES";
  /**
   * The key string keeps its mixed case, so a lookup with "DOWNLOAD_UPDATES" would not match this
   * entry.
   */
  public static final String DOWNLOAD_Updates = "DOWNLOAD_Updates";
  public static final String USEUPDATES = "USEUPDATES";
  public static final String CONTINUE = "CONTINUE";
  public static final String INVALID_STAGE_DOWNLOAD_LOCATION_TEXT = 
    "INVALID_STAGE_DOWNLOAD_LOCATION_TEXT";
  public static final String INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT = 
    "INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT";
  public static final String PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS = 
    "PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS";
  /**
   * These three key strings differ from their field names: OMS_HOME_NAME looks up "OMS_HOME",
   * DB_HOME_NAME looks up "DB_HOME" and AGENT_HOME_NAME looks up "AGENT_HOME". Callers should use
   * the constants rather than typing the names.
   */
  public static final String OMS_HOME_NAME = "OMS_HOME";
  public static final String DB_HOME_NAME = "DB_HOME";
  public static final String AGENT_HOME_NAME = "AGENT_HOME";
  /**
   * Unlike the three constants above it, this key string is the same as its field name.
   */
  public static final String WEBTIER_HOME_NAME = "WEBTIER_HOME_NAME";
  /**
   * The lookup key is "ALL_HOME_HOME", not "ALL_HOME_NAME". Its text matches the one for
   * ALL_UPDATES, but the two are separate entries.
   */
  public static final String ALL_HOME_NAME = "ALL_HOME_HOME";
  public static final String INTERIM_PATCH_UPDATES = "INTERIM_PATCH_UPDATES";
  public static final String CRITICAL_PATCH_UPDATES = "CRITICAL_PATCH_UPDATES";
  public static final String FULL_PATCH_RELEASE = "FULL_PATCH_RELEASE";
  public static final String ALL_UPDATES = "ALL_UPDATES";
  public static final String BUG_NO = "BUG_NO";
  public static final String METALINK_NOTE = "METALINK_NOTE";
  public static final String DESCRIPTION_NOTE = "DESCRIPTION_NOTE";
  public static final String UPDATE_TYPE = "UPDATE_TYPE";
  public static final String HOME_NAME = "HOME_NAME";
  public static final String SHOW_CHOICE = "SHOW_CHOICE";
  public static final String APPLY_ALL_UPDATES = "APPLY_ALL_UPDATES";
  public static final String SOURCE_LABEL = "SOURCE_LABEL";
  public static final String PATH_INFO_NULL = "PATH_INFO_NULL";
  public static final String APPLY_PRODUCTUPDATES_LABEL = 
    "APPLY_PRODUCTUPDATES_LABEL";
  public static final String RESTART_FAILURE_WARNING_MSG = 
    "RESTART_FAILURE_WARNING_MSG";
  public static final String NO_UPDATES_FOUND_NOTIFICATION_SILENT = 
    "NO_UPDATES_FOUND_NOTIFICATION_SILENT";
  public static final String INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED = 
    "INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED";
  public static final String CHECKING_FOR_UPDATES = "CHECKING_FOR_UPDATES";
  public static final String DOWNLOADING_UPDATES = "DOWNLOADING_UPDATES";
  public static final String UPDATE_RESULTS = "UPDATE_RESULTS";
  public static final String INVALID_USERNAME_PASSWORD = 
    "INVALID_USERNAME_PASSWORD";
  public static final String SAVING_INVENTORY_MESSAGE = 
    "SAVING_INVENTORY_MESSAGE";

  /**
   * Each row is a two-element {key, text} pair; ListResourceBundle needs the key to be a non-null
   * String in slot 0. The INST- rows use literal message IDs, and their {0} placeholders are
   * filled in when the message is formatted. Rows whose text starts with <html> carry markup such
   * as <br> and <b> inside the translation, so editors must keep the tags balanced. A new message
   * needs both a constant and a row here. A row without a constant can still be found by its
   * literal key, but a constant without a row finds nothing in this bundle.
   */
  static final Object[][] contents = { 
      // BEGIN: Message keys processed by ojdl logging framework
      { "INST-2001", "未定义标记: {0}。" }, 
      { "INST-2002", "在 {0} 模式下安装时, 必须提供响应文件。" }, 
      { "INST-2003", "找不到文件: {0}。" }, 
      // END: Message keys processed by ojdl logging framework

      // BEGIN: Other keys
      { STARTING_FILE_COPY_PHASE, "开始文件复制" }, 
      { INSTALLING, "正在为以下项复制文件: " }, 
      { STARTING_LINK_PHASE, "开始链接阶段" }, 
      { LINKING, "正在链接: " }, 
      { STARTING_SETUP_PHASE, "设置安装的组件" }, 
      { SETTING_UP, "正在设置: " }, 
      { END_FILE_COPY_PHASE, "文件复制已完成" }, 
      { END_LINK_PHASE, "链接已完成" }, 
      { END_SETUP_PHASE, "设置已完成" }, 
      { END_INSTALL, "安装完成" }, 
      { END_DEINSTALL, "卸载已完成" }, 
      { BEGIN_INSTALL, "开始安装" }, 
      { BEGIN_DEINSTALL, "开始卸载" }, 
      { NULL_OH_ERROR, "Oracle 主目录位置 {0} 不能为空值" }, 
      { INVALID_OH_IN_INVENTORY, "{0} 不是产品清单中的有效 Oracle 主目录。" }, 
      { NO_UPDATES_FOUND_DLG_TITLE, "新更新" }, 
      { UPDATES_FOUND_NOTIFICATION, "发现产品更新" }, 
      { NO_UPDATES_FOUND_NOTIFICATION, "未找到更新。单击 \"继续\" 可继续安装。" }, 
      { NO_UPDATES_FOUND_NOTIFICATION_SILENT, "未找到更新。继续安装。" }, 
      { UPDATES_FOUND_TITLE, "发现以下软件更新。Oracle 建议在安装过程中安装这些更新。" }, 
      { ONECLICK_UPDATES_LABEL, "Fusion Middleware 安装程序更新" }, 
      { PREREQUISITE_UPDATES_LABEL, "最新的先决条件更新" }, 
      { INTERIMPATCH_UPDATES_LABEL, "临时补丁程序更新" }, 
      { OUI_UPDATES_LABEL, "Oracle Universal Installer 更新" }, 
      { OPATCH_UPDATES_LABEL, "OPatch 更新" }, 
      { INSTALLER_RESTART_NOTE, "警告: 下载更新之后, 安装程序将重新启动。" }, 
      { INSTALLER_RESTART_NOTE_FOR_ALREADY_DOWNLOADED, 
        "警告: 如果选择使用更新, 安装程序将重新启动。" }, 
      { ADVANCE_CONFIGURATION_DLG_TITLE, "高级设置" }, 
      { SKIP_UPDATES, "跳过更新(&S)" }, 
      { DOWNLOAD_Updates, "下载更新(&D)" }, 
      { USEUPDATES, "使用已下载的更新(&D)" }, 
      { CONTINUE, "继续" }, 
      { INVALID_STAGE_DOWNLOAD_LOCATION_TEXT, 
        "<html>搜索更新未成功。<br><br><b>可能的原因:</b> 在指定的本地目录中未检测到软件更新。<br>提供存储软件更新的本地目录的正确路径<br>或选择其他选项。</html>" }, 
      { INVALID_MY_ORACLE_SUPPORT_CREDENTIALS_TEXT, 
        "您输入的 My Oracle Support 身份证明不正确。如果选择继续, 将不会从 My Oracle Support 下载软件更新。" }, 
      { OMS_HOME_NAME, "OMS 主目录" }, 
      { AGENT_HOME_NAME, "代理主目录" }, 
      { DB_HOME_NAME, "数据库主目录" }, 
      { WEBTIER_HOME_NAME, "Webtier 主目录" }, 
      { ALL_HOME_NAME, "全部" }, 
      { INTERIM_PATCH_UPDATES, "临时补丁程序更新" }, 
      { CRITICAL_PATCH_UPDATES, "关键补丁程序更新" }, 
      { FULL_PATCH_RELEASE, "完整补丁程序发行版更新" }, 
      { ALL_UPDATES, "全部" }, 
      { BUG_NO, "补丁程序编号" }, 
      { METALINK_NOTE, "My Oracle Support 简讯" }, 
      { DESCRIPTION_NOTE, "说明" }, 
      { UPDATE_TYPE, "更新类型" }, 
      { HOME_NAME, "Oracle 主目录" }, 
      { SHOW_CHOICE, "显示" }, 
      { APPLY_ALL_UPDATES, "应用软件更新" }, 
      { APPLY_PRODUCTUPDATES_LABEL, "应用软件更新" }, 
      { SOURCE_LABEL, "源: " }, 
      { PATH_INFO_NULL, "必须为下载的软件更新指定一个位置" }, 
      { RESTART_FAILURE_WARNING_MSG, 
        "重新启动安装程序时出现某个问题。重新启动失败, 但您可以继续进行安装。" }, 
      { PROVIDE_MY_ORACLE_SUPPORT_CREDENTIALS, 
        "<html>搜索更新未成功。<br><br><b>可能的原因:</b> 缺少 My Oracle Support 用户名和口令。</html>" }, 
      { CHECKING_FOR_UPDATES, "检查更新" }, 
      { DOWNLOADING_UPDATES, "下载更新" }, 
      { UPDATE_RESULTS, "更新结果" }, 
      { INVALID_USERNAME_PASSWORD, 
        "<html>搜索更新未成功。<br><br><b>可能的原因:</b> My Oracle Support 身份证明不正确。</html>" }, 
      { SAVING_INVENTORY_MESSAGE, "正在保存产品清单。这可能需要几分钟时间。" }
      // END: Other keys
    };

  /**
   * ListResourceBundle calls this when it first needs its lookup table and keeps the map it
   * builds.
   */
  @Override
  protected Object[][] getContents() {
    // This returns the shared static array itself rather than a copy, so any change to contents
    // made before the bundle builds its map changes what the bundle serves.
    return contents;
  }
}
