/*
 * Supplies Traditional Chinese texts for the same message keys as the zh_CN bundle: shortcut
 * creation and removal, OUI action calls, setter progress lines, null/empty validation errors and
 * uninstall-registry registration steps. ResourceBundle.getBundle picks this class for the zh_TW
 * locale from the class-name suffix and obtains the pairs through getContents. If a key is not
 * listed here, lookup falls through to the parent bundle. Keeping the key column in step with the
 * other locale bundles means a message never silently falls back to another language.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * Inherits lookup, caching and parent-chain fallback from ListResourceBundle, so adding a message
 * only means adding a row to the table.
 */
public class ShortcutUtilResources_zh_TW extends ListResourceBundle {

    /**
     * A public no-argument constructor is required because ResourceBundle.getBundle instantiates
     * the class reflectively.
     */
    public ShortcutUtilResources_zh_TW() {
    }

    /**
     * Called by ListResourceBundle on the first lookup, when it turns these rows into its internal
     * key map.
     */
    protected Object[][] getContents()
    {
        // Returns the shared static table itself, so every instance of this bundle reads the same
        // rows.
        return contents;
    }

    /**
     * Rows are {key, text} pairs, and ListResourceBundle throws NullPointerException on loading if
     * either side is null. The {0} entries expect one argument in java.text.MessageFormat style.
     * For example, SET_WORKING_DIR_MESSAGE with "C:\\app" becomes 正在將 workingDir 設為 C:\app. The
     * identifiers itemName, workingDir and iconFileName stay untranslated inside the texts.
     */
    public static final Object contents[][] = { { "CREATE_SHORTCUT_ITEM_MESSAGE", "正在建立新捷徑項目." }, { "CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利建立捷徑. " }, { "CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "正在建立新桌面捷徑項目." }, { "CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利建立桌面捷徑. " }, { "CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE", "正在建立新啟動捷徑項目." }, { 
        "CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利建立啟動捷徑. " }, { "REMOVE_SHORTCUT_ITEM_MESSAGE", "正在移除捷徑項目." }, { "REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利移除捷徑. " }, { "REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE", "正在移除桌面捷徑項目." }, { "REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利移除桌面捷徑. " }, { "REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE", "正在移除啟動捷徑項目." }, { 
        "REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE", "已順利移除啟動捷徑. " }, { "INVOKE_OUI_ACTION_MESSAGE", "正在呼叫 OUI 動作." }, { "INVOKE_OUI_ACTION_SUCCESS_MESSAGE", "已順利呼叫 OUI 動作." }, { "SET_EXECUTABLE_MESSAGE", "正在將執行檔設為 {0}" }, { "SET_PARAMETER_MESSAGE", "正在將參數設為 {0}" }, { "SET_FOLDER_MESSAGE", "正在將資料夾名稱設為 {0}" }, { 
        "SET_ITEM_MESSAGE", "正在將 itemName 設為 {0}" }, { "SET_WORKING_DIR_MESSAGE", "正在將 workingDir 設為 {0}" }, { "SET_ICON_FILE_MESSAGE", "正在將 iconFileName 設為 {0}" }, { "SET_ICON_MESSAGE", "正在將圖示設為 {0}" }, { "SET_PARAMETERS_MESSAGE", "正在將參數設為 {0}" }, { "SET_RUNTYPE_MESSAGE", "正在將執行類型設為 {0}" }, { 
        "KEY_NAME_NULL_MESSAGE", "「機碼」不可為空值或空白" }, { "SUB_KEY_NAME_NULL_MESSAGE", "「子機碼」不可為空值或空白" }, { "VALUE_NULL_MESSAGE", "值不可為空值或空白" }, { "DATA_NULL_MESSAGE", "資料不可為空值或空白" }, { "ADD_REMOVE_ENTITY_NULL_MESSAGE", "新增/移除程式個體不可為空值" }, { 
        "DISPLAY_NAME_NULL_MESSAGE", "顯示名稱不可為空值或空白, 此為必要值" }, { "UNINSTALL_STRING_NAME_NULL_MESSAGE", "解除安裝字串不可為空值或空白, 此為必要值" }, { "UNINSTALL_SUBKEY_CREATION_MESSAGE", "正在建立解除安裝子機碼" }, { 
        "UNINSTALL_SUBKEY_SUCCESS_MESSAGE", "已順利建立解除安裝子機碼" }, { "UNINSTALL_STRING_REGISTER_MESSAGE", "正在註冊解除安裝字串" }, { "UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE", "已順利註冊解除安裝字串" }, { 
        "DISPLAY_NAME_REGISTER_MESSAGE", "正在註冊顯示名稱" }, { "DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE", "已順利註冊顯示名稱" }, { "APPLICATION_DIRECTORY_REGISTER_MESSAGE", "正在註冊「應用程式」目錄" }, { 
        "APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE", "已順利註冊「應用程式」目錄" }, { "DISPLAY_VERSION_REGISTER_MESSAGE", "正在註冊顯示版本" }, { 
        "DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE", "已順利註冊顯示版本" }, { "HELP_LINK_REGISTER_MESSAGE", "正在註冊說明連結" }, { "HELP_LINK_REGISTER_SUCCESS_MESSAGE", "已順利註冊說明連結" }, { 
        "PROGRAM_GROUP_REGISTER_MESSAGE", "正在註冊程式群組" }, { "PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE", "已順利註冊程式群組" }, { "PUBLISHER_REGISTER_MESSAGE", "正在註冊發佈工具" }, { 
        "PUBLISHER_REGISTER_SUCCESS_MESSAGE", "已順利註冊發佈工具" }, { "URL_INFO_REGISTER_MESSAGE", "正在註冊 URL 資訊" }, { "URL_INFO_REGISTER_SUCCESS_MESSAGE", "已順利註冊 URL 資訊" }, { 
        "DISPLAY_ICON_REGISTER_MESSAGE", "正在註冊顯示圖示" }, { "DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE", "已順利註冊顯示圖示" } };
}
