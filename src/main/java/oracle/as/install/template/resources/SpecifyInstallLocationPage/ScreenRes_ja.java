/*
 * Supplies the Korean (translated: Japanese) text for the install-location wizard page as
 * key/value pairs that java.util.ResourceBundle looks up by key. ResourceBundle.getBundle picks
 * this class for a Japanese locale from its _ja suffix. It then calls getContents on the first
 * lookup and answers later getString calls from the table it built. A key missing here is looked
 * up in the parent bundle of the locale chain, and if no bundle has it, a MissingResourceException
 * is thrown.
 */
package oracle.as.install.template.resources.SpecifyInstallLocationPage;

import java.util.ListResourceBundle;

public class ScreenRes_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once to build its lookup map, so later changes to the array
     * are not seen by a bundle that has already loaded.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a pair: a String key, then a String value. ListResourceBundle throws
     * NullPointerException if a key or value is null, and a repeated key keeps its last value.
     * Values come back exactly as written. So the {0} and {1} placeholders in the upgrade messages
     * stay literal unless the caller formats them, and the header keeps its html tags.
     */
    public static final Object[][] contents =
    {
        /* Screen Title */
        {"SPECIFY_INSTALL_LOCATION_PAGE_MAIN_HEADER_LABEL", "<html>インストールの場所の指定</html>"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_MESSAGE_PANE_DETAILS", "Oracleホームは指定した名前で作成されます。空のディレクトリまたは既存のOracleホームの場所を指定してください。"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT", "参照(&R)"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL", "Oracleホーム・ディレクトリ(&O):"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_LABEL", "管理者パスワード(&D):"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_LABEL", "パスワードの確認(&C):"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_LABEL", "ファーム名(&N):"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_INFOCUS_MESSAGE", "ファームの管理者パスワードを入力します。パスワードに使用できるのは、英数字、アンダースコア(_)、ドル記号($)またはシャープ記号(#)のみで、アルファベット(a-zまたはA-Z)で始まる必要があります。\nインスタンスのパスワードは5文字以上30文字以下とし、数字を1つ以上含める必要があります。"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ADMINISTRATOR_PASSWORD_CONFIRM_INFOCUS_MESSAGE", "管理者パスワードを再入力して確認します。"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FARM_NAME_INFOCUS_MESSAGE", "ファーム名を入力します。"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_CREATE_NEW_FARM_DETAIL_PANEL_BORDER_TEXT", "新規ファームの詳細の作成"},
        {"BOOTSTRAP_MAS_LABEL", "MASおよびOracle Enterprise Managerのブートストラップ(&M)"},
        {"BOOTSTRAP_MAS_FOCUS_MSG", "MASおよびOracle Enterprise Managerのブートストラップ:\nこのオプションでは、MASおよびOracle Enterprise Managerがブートストラップされます"},
        {"INVALID_CHAR_MSG_STRING", "パスワードに使用できるのは、英数字、アンダースコア(_)、ドル記号($)またはシャープ記号(#)のみで、アルファベット(a-zまたはA-Z)で始まる必要があります。インスタンスのパスワードは5文字以上30文字以下とし、数字を1つ以上含める必要があります。"},
        /* Tree Title */
        {"TREE_DATA", "インストール場所"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT", "Oracleホームの場所はFatファイルシステム内です。"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT", "Windows FATファイル・システムでは、すべてのユーザーがファイル・システムのすべてのファイルを作成、変更および削除できます。ファイルに権限の制限が保持されるため、Windowsオペレーティング・システムではNTFSを使用することをお薦めします。 "},
        {"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT", "続行しますか"},
        {"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT", "警告: FATファイル・システム"},

        {"WARNING_HEADER_MSG", "警告"},
        {"UPGRADE_WARNING_MSG", "既存の{0}ホームが検出されました。\n\nこの既存の{0}をアップグレードしますか。アップグレードを続行するには、「はい」を選択します。ウィザード・ページに戻って別のOracleホームを選択するには、「いいえ」を選択します。"},
        {"UPGRADE_DIFF_ORACLE_HOME_WARNING_MSG", "指定されたOracleホームには{1}が含まれていませんが、{0}のOracleホームです。oracle_commonディレクトリおよび両製品共通のコンポーネントのみがアップグレードされます。\n\n共通コンポーネントのアップグレードを続行しますか。アップグレードを続行するには、「はい」を選択します。ウィザード・ページに戻って別のOracleホームを選択するには、「いいえ」を選択します。"}
    };
}
