/*
 * Supplies Simplified Chinese texts for progress, success and validation messages about creating
 * and removing shortcuts, invoking OUI actions and registering uninstall entries.
 * ResourceBundle.getBundle selects this class for the zh_CN locale by its class-name suffix, then
 * reads the key/text pairs through getContents. A key missing here is looked up in the parent
 * bundle of the locale chain. Callers must ask for the exact key strings in the first column.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means key lookup, caching and parent fallback come from the JDK,
 * and this class only has to supply the table.
 */
public class ShortcutUtilResources_zh_CN extends ListResourceBundle {

    /**
     * ResourceBundle.getBundle builds the bundle through a public no-argument constructor, so this
     * constructor must stay public and take no parameters.
     */
    public ShortcutUtilResources_zh_CN() {
    }

    /**
     * ListResourceBundle calls this lazily, on the first key lookup, and builds its own lookup map
     * from the returned pairs.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, text}. A null key or text makes ListResourceBundle throw
     * NullPointerException when it loads the table. Texts containing {0} hold one placeholder in
     * java.text.MessageFormat style. For example, SET_FOLDER_MESSAGE formatted with "bin" reads
     * 将文件夹名称设置为bin, while unformatted text shows the braces literally. SET_PARAMETER_MESSAGE and
     * SET_PARAMETERS_MESSAGE map to identical text.
     */
    public static final Object contents[][] = { { "CREATE_SHORTCUT_ITEM_MESSAGE", "创建新快捷方式项。" }, { "CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "快捷方式已成功创建。" }, { "CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "创建新桌面快捷方式项。" }, { "CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "桌面快捷方式已成功创建。" }, { "CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "创建新启动快捷方式项。" }, { 
        "CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "启动快捷方式已成功创建。" }, { "REMOVE_SHORTCUT_ITEM_MESSAGE", "删除快捷方式项。" }, { "REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "快捷方式已成功删除。" }, { "REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "删除桌面快捷方式项。" }, { "REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "桌面快捷方式已成功删除。" }, { "REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "删除启动快捷方式项。" }, { 
        "REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "启动快捷方式已成功删除。" }, { "INVOKE_OUI_ACTION_MESSAGE", "调用 OUI 操作。" }, { "INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "OUI 操作已成功调用。" }, { "SET_EXECUTABLE_MESSAGE", "将可执行文件设置为{0}" }, { "SET_PARAMETER_MESSAGE", "将参数设置为{0}" }, { "SET_FOLDER_MESSAGE", "将文件夹名称设置为{0}" }, { 
        "SET_ITEM_MESSAGE", "将 itemName 设置为{0}" }, { "SET_WORKING_DIR_MESSAGE", "将 workingDir 设置为{0}" }, { "SET_ICON_FILE_MESSAGE", "将 iconFileName 设置为{0}" }, { "SET_ICON_MESSAGE", "将图标设置为{0}" }, { "SET_PARAMETERS_MESSAGE", "将参数设置为{0}" }, { "SET_RUNTYPE_MESSAGE", "将运行类型设置为{0}" }, { 
        "KEY_NAME_NULL_MESSAGE", "键不能为空值或为空" }, { "SUB_KEY_NAME_NULL_MESSAGE", "子键不能为空值或为空" }, { "VALUE_NULL_MESSAGE", "值不能为空值或为空" }, { "DATA_NULL_MESSAGE", "数据不能为空值或为空" }, { "ADD_REMOVE_ENTITY_NULL_MESSAGE", "添加/删除程序实体不能为空值" }, { 
        "DISPLAY_NAME_NULL_MESSAGE", "显示名称不能为空值或为空, 它是一个必需的值" }, { "UNINSTALL_STRING_NAME_NULL_MESSAGE", "卸载字符串不能为空值或为空, 它是一个必需的值" }, { "UNINSTALL_SUBKEY_CREATION_MESSAGE", "创建卸载子键" }, { 
        "UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "已成功创建卸载子键" }, { "UNINSTALL_STRING_REGISTER_MESSAGE", "注册卸载字符串" }, { "UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "卸载字符串已成功注册" }, { 
        "DISPLAY_NAME_REGISTER_MESSAGE", "注册显示名称" }, { "DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "显示名称已成功注册" }, { "APPLICATION_DIRECTORY_REGISTER_MESSAGE", "注册应用程序目录" }, { 
        "APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "应用程序目录已成功注册" }, { "DISPLAY_VERSION_REGISTER_MESSAGE", "注册显示版本" }, { 
        "DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "显示版本已成功注册" }, { "HELP_LINK_REGISTER_MESSAGE", "注册帮助链接" }, { "HELP_LINK_REGISTER_SUCCESS_MESSAGE", "帮助链接已成功注册" }, { 
        "PROGRAM_GROUP_REGISTER_MESSAGE", "注册程序组" }, { "PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "程序组已成功注册" }, { "PUBLISHER_REGISTER_MESSAGE", "注册发布程序" }, { 
        "PUBLISHER_REGISTER_SUCCESS_MESSAGE", "发布程序已成功注册" }, { "URL_INFO_REGISTER_MESSAGE", "注册 URL 信息" }, { "URL_INFO_REGISTER_SUCCESS_MESSAGE", "URL 信息已成功注册" }, { 
        "DISPLAY_ICON_REGISTER_MESSAGE", "注册显示图标" }, { "DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "显示图标已成功注册" } };
}
