/*
 * Supplies the Simplified Chinese (zh_CN) text for the installation summary screen as a Java
 * resource bundle. ResourceBundle.getBundle finds the class by its locale suffix and creates it
 * through the public no-argument constructor. On the first key lookup, ListResourceBundle calls
 * getContents and loads every key-value pair into its table. The table keeps install, deinstall
 * and configure-only variants side by side, so the caller picks the key that matches the current
 * mode. Some values carry a {0} slot that the caller fills in before showing the text.
 */
package oracle.as.install.template.resources.InstallationSummaryPage;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own. All lookup, caching and parent fallback come from ListResourceBundle,
 * so a key missing here is searched in the parent bundle when getBundle has linked one.
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
    /**
     * Must stay public and take no arguments, since ResourceBundle.getBundle creates the bundle
     * reflectively through this constructor; it does no work because the table is static.
     */
    public ScreenRes_zh_CN()
    {
    }

    /**
     * ListResourceBundle calls this once, when it first needs a key, and copies the pairs into its
     * lookup map. It throws NullPointerException there if any key or value is null, and a repeated
     * key keeps only the later value.
     */
    public Object[][] getContents()
    {
      // Returns the shared static array itself, so what the bundle loads is exactly the table
      // below.
      return contents;
    }

    /**
     * Each row is a {key, value} pair: the key is the constant the screen code asks for, and the
     * value is the text shown. Some values hold HTML tags such as <b> and <u> and \n line breaks,
     * which show as formatting only if the component rendering them reads them that way. Values
     * with {0}, such as the save success and failure messages, are patterns that take one
     * argument, for example through java.text.MessageFormat. Keys must stay unique, so a
     * mode-specific text needs a new key rather than a change to a shared one.
     */
    public static final Object[][] contents =
    {
        //FOR INSTALL
        { "TREE_DATA", "安装概要" },
        //FOR DEINSTALL
        { "TREE_DATA_DEINSTALL", "卸载概要" },
        { "INSTALLATION_SUMMARY_PAGE_MAIN_HEADER_LABEL", "安装概要" },
        { "INSTALLATION_SUMMARY_PAGE_HEADER_LABEL", "" },
        { "INSTALLATION_SUMMARY_PAGE_SAVE_BUTTON_LABEL", "保存响应文件(&S)" },
        { "INSTALLATION_SUMMARY_PAGE_FOOTER_LABEL", "保存响应文件:" },
        //FOR INSTALL
        { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS",
          "选择<b>安装(<u>I</u>)</b> 以接受上述选项并开始安装。\n\n要在开始安装前更改上述选项, 请在左侧窗格中选择要更改的选项, 或者使用“上一步(<u>B</u>)”按钮。" },
        //FOR DEINSTALL
        { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_DEINSTALL",
          "选择<b>卸载(<u>D</u>)</b> 以接受上述选项并开始卸载。\n\n要在开始卸载前更改上述选项, 请在左侧窗格中选择要更改的选项, 或者使用“返回(<u>B</u>)”按钮。" },
        //FOR CONFIG ONLY
        { "INSTALLATION_SUMMARY_PAGE_MESSAGE_PANE_DETAILS_CONFIGURE_ONLY",
          "\n单击“配置(<u>C</u>)”可以接受此配置并启动配置。\n\n如果要在开始安装前对配置进行任何更改, 则使用导航窗格并选择要编辑的主题。" },
        { "INSTALLATION_SUMMARY_PAGE_LOCATION_TXT",
          "安装位置" },
        { "INSTALLATION_SUMMARY_PAGE_DISK_SPACE_TXT",
          "磁盘空间" },

        { "INSTALLATION_SUMMARY_PAGE_APPLICATIONS_TXT",
          "要安装的功能" },
        { "INSTALLATION_SUMMARY_PAGE_DEINSTALL_APPLICATIONS_TXT",
          "要卸载的功能" },

        { "INSTALLATION_SUMMARY_PAGE_SYS_COMPS_TXT",
          "系统组件" },
        { "INSTALLATION_SUMMARY_PAGE_SOA_SUITE_TXT",
          "安装 Oracle WebLogic" }, //For Install
        { "INSTALLATION_SUMMARY_PAGE_TREE_TXT",
          "卸载 Oracle WebLogic" }, //For DeInstall
        { "INSTALLATION_SUMMARY_PAGE_WENCENTER_SUITE_TXT",
          "WebCenter Suite" },
        { "INSTALLATION_SUMMARY_PAGE_OC4J_TXT",
          "Oracle Containers for J2EE" },
        { "INSTALLATION_SUMMARY_PAGE_OHS_TXT",
          "Oracle HTTP Server" },

        { "INSTALLATION_SUMMARY_PAGE_REQUIRED_TXT",
          "必需" },
        { "INSTALLATION_SUMMARY_PAGE_AVAILABLE_TXT",
          "可用" },
        //Needed for install
        { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_INSTALL_TXT",
          "安装后释放" },
        //Needed for configure only
        { "INSTALLATION_SUMMARY_PAGE_FREE_AFTER_CONFIGURATION_TXT",
          "配置后释放" },
        { "INSTALLATION_SUMMARY_PAGE_TYPE_TXT",
          "类型" },
        { "INSTALLATION_SUMMARY_PAGE_INSTANCE_NAME_TXT",
          "Oracle 实例名" },
        { "INSTALLATION_SUMMARY_PAGE_INSTANCE_HOME_TXT",
          "Oracle 实例主目录" },

        { "INSTALLATION_SUMMARY_PAGE_FARM_NAME_TXT",
          "Oracle 场名称" },
        { "INSTALLATION_SUMMARY_PAGE_STATIC_PORT_FILE_LOC_TXT",
          "静态端口文件位置" },
        { "INSTALLATION_SUMMARY_PAGE_OWSM_FILE_BASED_TXT",
          "Oracle Web Services Manager (OWSM - 基于文件)" },
        { "INSTALLATION_SUMMARY_PAGE_OWSM_DB_BASED_TXT",
          "Oracle Web Services Manager (OWSM - 基于数据库)" },
        { "INSTALLATION_SUMMARY_PAGE_JSSO_TXT",
          "Java Single Sign On (JSSO)" },
        { "INSTALLATION_SUMMARY_PAGE_ASCONTROL_TXT",
          "Oracle ASControl (EM)" },

        { "INSTALLATION_SUMMARY_PAGE_FARM_PORT_NO_TXT",
          "Oracle 场端口号" },

        { "INSTALLATION_SUMMARY_PAGE_APP_URL_TXT",
          "应用程序 URL" },

          { "INSTALLATION_SUMMARY_PAGE_ORACLE_HOME_TXT",
          "Coherence 主目录位置" },
          { "INSTALLATION_SUMMARY_PAGE_WLS_HOME_TXT",
          "WebLogic Server 主目录位置" },
          { "INSTALLATION_SUMMARY_PAGE_MIDDLEWARE_HOME_TXT",
          "Oracle 主目录位置" },
          { "INSTALLATION_SUMMARY_PAGE_PCBPEL_TXT",
          "Oracle BPEL PM, Mediator, Rules, B2B, Human Workflow" },
          { "INSTALLATION_SUMMARY_PAGE_ORABAM_TXT",
          "Oracle Business Activity Monitoring (BAM)" },
          { "INSTALLATION_SUMMARY_PAGE_EM_TXT",
          "企业管理" },
        //Needed for install
        { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_INSTALL_TXT",
          "选定进行安装" },
        //Needed for configure only
        { "INSTALLATION_SUMMARY_PAGE_SEL_FOR_CONFIGURATION_TXT",
          "选定进行配置" },
        { "INSTALLATION_SUMMARY_PAGE_ENTERPRISE_MANAGER_TXT",
          "Oracle Enterprise Manager" },
        { "INSTALLATION_SUMMARY_PAGE_COHERENCE_TXT",
          "Oracle Coherence" },
        { "INSTALLATION_SUMMARY_PAGE_WASJRF_TXT",
          "IBM WebSphere 的 Java 所需文件" },
        { "INSTALLATION_SUMMARY_PAGE_OEPE_TXT",
          "Oracle WebLogic Server Integrated Suite for Eclipse" },
        { "INSTALLATION_SUMMARY_PAGE_TOPLINK_TXT",
          "TopLink" },

        { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_MESSAGE",
          "响应文件消息" },
        { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_FAILURE_MESSAGE",
          "无法在 {0} 中保存响应文件" },
        { "INSTALLATION_SUMMARY_PAGE_RESPONSE_FILE_SAVE_SUCCESS_MESSAGE",
          "已成功在 {0} 中创建了响应文件" },
        { "INSTALLATION_SUMMARY_PAGE_VALID_FILE_NAME_ERROR_MESSAGE",
          "文件名只能包含字母数字字符, 下划线 (_), 连字符 (-) 或点 (.), 并且必须以字母数字字符开头。请提供其他文件名。" },
        { "INSTALLATION_SUMMARY_PAGE_ERROR_HEADER",
          "错误" },
        { "INSTALLATION_SUMMARY_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE",
          "目录名只能包含字母数字字符, 下划线 (_), 连字符 (-), 点 (.) 或空格字符, 并且必须以字母数字字符开头。请提供其他目录名。" },
        { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE",
          "指定的文件 {0} 已存在, 是否要覆盖文件?" },
        { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_WARNING_HEADER",
          "响应文件警告" },
        { "INSTALLATION_SUMMARY_PAGE_FILE_NOT_WRITABLE_ERROR",
          "指定的文件 {0} 不可写。请提供其他位置。" },
        { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_FAILURE_MESSAGE",
          "无法在 {0} 中保存响应文件"},
        { "INSTALLATION_SUMMARY_PAGE_CONFIG_FILE_MESSAGE_HEADER",
          "响应文件消息"},
        { "INSTALLATION_SUMMARY_PAGE_FILE_WRITE_SUCCESS_MESSAGE",
          "已成功在 {0} 中创建了响应文件"},
        { "INSTALLATION_SUMMARY_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE",
          "指定的目录 {0} 没有写权限。请提供具有写权限的目录"},

        { "INSTALLATION_SUMMARY_PAGE_LOG_FILE_TXT",
          "日志文件位置" },
    };

}
