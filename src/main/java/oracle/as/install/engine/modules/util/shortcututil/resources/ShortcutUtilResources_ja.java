/*
 * Supplies Japanese text for the shortcut, OUI action and uninstall registry messages, keyed by
 * constant names. ResourceBundle.getBundle picks this class for a Japanese locale because the
 * class name adds the _ja suffix to the base bundle name; ListResourceBundle then reads
 * getContents and answers lookups from its pairs. A key missing here is looked up in the parent
 * bundle, and getString throws MissingResourceException if no bundle in the chain has it.
 */
package oracle.as.install.engine.modules.util.shortcututil.resources;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; handleGetObject and getKeys come from ListResourceBundle, which
 * builds its key map from the returned pairs on the first lookup.
 */
public class ShortcutUtilResources_ja extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy, so every call and every instance
     * of this bundle see the same array.
     */
    protected Object[][] getContents()
    {
        return contents;
    }

    public static final Object[][] contents = {
            {"CREATE_SHORTCUT_ITEM_MESSAGE","新規シ\u30e7\u30FCトカット項目の作成中。"},
            {"CREATE_SHORTCUT_ITEM_SUCCESS_MESSAGE","シ\u30e7\u30FCトカットが正常に作成されました。 "},
            {"CREATE_DESKTOP_SHORTCUT_ITEM_MESSAGE","新規デ\u30B9クト\u30C3\u30D7・シ\u30e7\u30FCトカット項目の作成中。"},
            {"CREATE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE","デ\u30B9クト\u30C3\u30D7・シ\u30e7\u30FCトカットが正常に作成されました。 "},
            {"CREATE_STARTUP_SHORTCUT_ITEM_MESSAGE","新規起動シ\u30e7\u30FCトカット項目の作成中。"},
            {"CREATE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE","起動シ\u30e7\u30FCトカットが正常に作成されました。 "},
            {"REMOVE_SHORTCUT_ITEM_MESSAGE","シ\u30e7\u30FCトカット項目の削除中。"},
            {"REMOVE_SHORTCUT_ITEM_SUCCESS_MESSAGE","シ\u30e7\u30FCトカットが正常に削除されました。 "},
            {"REMOVE_DESKTOP_SHORTCUT_ITEM_MESSAGE","デ\u30B9クト\u30C3\u30D7・シ\u30e7\u30FCトカット項目の削除中。"},
            {"REMOVE_DESKTOP_SHORTCUT_ITEM_SUCCESS_MESSAGE","デ\u30B9クト\u30C3\u30D7・シ\u30e7\u30FCトカットが正常に削除されました。 "},
            {"REMOVE_STARTUP_SHORTCUT_ITEM_MESSAGE","起動シ\u30e7\u30FCトカット項目の削除中。"},
            {"REMOVE_STARTUP_SHORTCUT_ITEM_SUCCESS_MESSAGE","起動シ\u30e7\u30FCトカットが正常に削除されました。 "},

            {"INVOKE_OUI_ACTION_MESSAGE","OUIアクシ\u30e7\u30F3の起動中。"},
            {"INVOKE_OUI_ACTION_SUCCESS_MESSAGE","OUIアクシ\u30e7\u30F3が正常に起動されました。"},

            {"SET_EXECUTABLE_MESSAGE","executableを{0}に設定中"},
            {"SET_PARAMETER_MESSAGE","parameterを{0}に設定中"},
            {"SET_FOLDER_MESSAGE","フォルダ名を{0}に設定中"},

            {"SET_ITEM_MESSAGE","itemNameを{0}に設定中"},
            {"SET_WORKING_DIR_MESSAGE","workingDirを{0}に設定中"},
            {"SET_ICON_FILE_MESSAGE","iconFileNameを{0}に設定中"},
            {"SET_ICON_MESSAGE","iconを{0}に設定中"},
            {"SET_PARAMETERS_MESSAGE","parametersを{0}に設定中"},
            {"SET_RUNTYPE_MESSAGE","runtypeを{0}に設定中"},
            {"KEY_NAME_NULL_MESSAGE","キーはnullまたは空白にできません" },
            {"SUB_KEY_NAME_NULL_MESSAGE","サブ・キーはnullまたは空白にできません" },
            {"VALUE_NULL_MESSAGE","値はnullまたは空白にできません" },
            {"DATA_NULL_MESSAGE","データはnullまたは空白にできません" },
            
            {"ADD_REMOVE_ENTITY_NULL_MESSAGE","追加/削除プロ\u30b0ラム・エンテ\u30a3テ\u30a3はnullにできません" },
            {"DISPLAY_NAME_NULL_MESSAGE","表示名はnullまたは空白にできません。必須値です" },
            {"UNINSTALL_STRING_NAME_NULL_MESSAGE","アンインスト\u30fcル文字列はnullまたは空白にできません。必須値です" },
            {"UNINSTALL_SUBKEY_CREATION_MESSAGE","アンインスト\u30fcル・サブキーの作成中" },
            {"UNINSTALL_SUBKEY_SUCCESS_MESSAGE","アンインスト\u30fcル・サブキーを正常に作成しました" },
            {"UNINSTALL_STRING_REGISTER_MESSAGE","アンインスト\u30fcル文字列の登録中" },
            {"UNINSTALL_STRING_REGISTER_SUCCESS_MESSAGE","アンインスト\u30fcル文字列が正常に登録されました" },
            {"DISPLAY_NAME_REGISTER_MESSAGE","表示名の登録中" },
            {"DISPLAY_NAME_REGISTER_SUCCESS_MESSAGE","表示名が正常に登録されました" },
            {"APPLICATION_DIRECTORY_REGISTER_MESSAGE","アプリケーション・デ\u30a3レクト\u30EAの登録中" },
            {"APPLICATION_DIRECTORY_REGISTER_SUCCESS_MESSAGE","アプリケーション・デ\u30a3レクト\u30EAが正常に登録されました" },
            {"DISPLAY_VERSION_REGISTER_MESSAGE","表示バー\u30b8\u30e7ンの登録中" },
            {"DISPLAY_VERSION_REGISTER_SUCCESS_MESSAGE","表示バー\u30b8\u30e7ンが正常に登録されました" },
            {"HELP_LINK_REGISTER_MESSAGE","ヘルプ・リンクの登録中" },
            {"HELP_LINK_REGISTER_SUCCESS_MESSAGE","ヘルプ・リンクが正常に登録されました" },
            {"PROGRAM_GROUP_REGISTER_MESSAGE","プロ\u30b0ラム・グル\u30fcプの登録中" },
            {"PROGRAM_GROUP_REGISTER_SUCCESS_MESSAGE","プロ\u30b0ラム・グル\u30fcプが正常に登録されました" },
            {"PUBLISHER_REGISTER_MESSAGE","パブリッシャの登録中" },
            {"PUBLISHER_REGISTER_SUCCESS_MESSAGE","パブリッシャが正常に登録されました" },
            {"URL_INFO_REGISTER_MESSAGE","URL情報の登録中" },
            {"URL_INFO_REGISTER_SUCCESS_MESSAGE","URL情報が正常に登録されました" },
            {"DISPLAY_ICON_REGISTER_MESSAGE","表示アイコンの登録中" },
            {"DISPLAY_ICON_REGISTER_SUCCESS_MESSAGE","表示アイコンが正常に登録されました" },
    };
}
