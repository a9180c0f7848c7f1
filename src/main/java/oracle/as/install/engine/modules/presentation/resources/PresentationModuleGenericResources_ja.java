/*
 * Supplies the Japanese-locale strings of the installer's presentation module as a fixed table of
 * key and text pairs, read through the standard ResourceBundle machinery. ResourceBundle.getBundle
 * finds this class by the "_ja" suffix on its base name and creates it through the public
 * no-argument constructor. The ListResourceBundle base then calls getContents and builds its own
 * lookup map from the returned rows on first use. Every value comes back verbatim: placeholders
 * such as {0} and {1}, the ampersand markers and the HTML wrappers are left for the caller to
 * interpret. Keys missing here are looked up in the parent bundle that getBundle chains behind
 * this one, if there is one.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

/**
 * Locale resolution depends on the fully qualified name, because getBundle builds the candidate
 * class name from the base name plus "_ja". Renaming the class or moving its package makes
 * Japanese lookups fall through to a parent bundle, or fail with MissingResourceException if no
 * bundle is found. The class keeps no state of its own beyond the static table, and all caching
 * and key lookup come from ListResourceBundle, which only needs getContents overridden. The
 * default bundle control also requires the class to be public before it will instantiate it.
 */
public class PresentationModuleGenericResources_ja extends ListResourceBundle
{
        /**
         * Kept public and argument-free because the default ResourceBundle.Control creates bundle
         * classes reflectively and rejects a class whose no-argument constructor is not public. It
         * does no work, since the table is static and is read only when the base class asks for
         * it.
         */
        public PresentationModuleGenericResources_ja()
        {
        }

        /**
         * Hands the shared static array itself to the base class, not a copy. ListResourceBundle
         * reads it once, when a lookup or key listing first needs its map, so edits to the array
         * after that point are not seen. While building the map it takes element 0 of each row as
         * the key and element 1 as the value. It throws NullPointerException if either is null and
         * ClassCastException if a key is not a String, so each row must stay a two-element pair
         * with a String key.
         */
        protected Object[][] getContents()
        {
                // getBundle caches bundle instances per base name, locale and class loader, so
                // this method is normally reached once for each such combination. A changed table
                // takes effect only after that cache is cleared, for example with
                // ResourceBundle.clearCache, or when a new class loader loads the class.
                return contents;
        }
        
        public static final Object contents[][] = {
                
                {"CHECKPOINT_CONFIRMATION_DIALOG_TITLE","\u30C1\u30A7\u30C3\u30AF\u30DD\u30A4\u30F3\u30C8\u30FB\u30C0\u30A4\u30A2\u30ED\u30B0"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_YES_BUTTON", "\u306F\u3044(&Y)"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_NO_BUTTON", "\u3044\u3044\u3048(&N)"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE", "\u7D42\u4E86\u3057\u3066\u3044\u306A\u3044\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u306B\u3088\u308A\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE", "\u7D42\u4E86\u3057\u3066\u3044\u306A\u3044\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u304C\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u306B\u3088\u308A\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002\u7D9A\u884C\u3057\u307E\u3059\u304B\u3002"},
                {"WIZARD_TITLE", "Oracle Fusion Middleware 11g\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB"},
                {"WEBLOGIC_CONFIG_WIZARD_TITLE", "Oracle Weblogic\u69CB\u6210\u30A6\u30A3\u30B6\u30FC\u30C9"},
                {"WIZARD_EXIT_MESSAGE", "\u7D42\u4E86\u3057\u307E\u3059\u304B\u3002"},
                {"WIZARD_EXIT_MESSAGE_BOX_HEADER", "\u7D42\u4E86"},
                {"INVENTORY_LOCKED_MESSAGE", "\u5225\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3\u304C\u691C\u51FA\u3055\u308C\u307E\u3057\u305F\u3002\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u304C\u5225\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u306B\u3088\u3063\u3066\u4F7F\u7528\u3055\u308C\u3066\u3044\u308B\u305F\u3081\u3001\u8AAD\u53D6\u308A\u30ED\u30C3\u30AF\u3092\u53D6\u5F97\u3067\u304D\u307E\u305B\u3093\u3002\u4ED6\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u3092\u7D42\u4E86/\u53D6\u6D88\u3057\u3059\u308B\u304B\u3001\u4ED6\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u306E\u5B8C\u4E86\u5F8C\u306B\u73FE\u5728\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u518D\u8A66\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
                {"INVENTORY_LOCKED_MESSAGE_HEADER", "\u30A8\u30E9\u30FC"},
                {"DEFAULT_FINISH_BUTTON_TEXT_FOR_INSTALL", "\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&I)"},        
                {"DEFAULT_FINISH_BUTTON_TEXT_FOR_CONFIGURE", "\u69CB\u6210(&C)"},   
                {"DEFAULT_FINISH_BUTTON_TEXT_FOR_DEINSTALL", "\u30A2\u30F3\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB(&D)"},    
                {"PREREQ_CONFIRMATION_DIALOG_TITLE","\u524D\u63D0\u6761\u4EF6\u30C0\u30A4\u30A2\u30ED\u30B0"},
                {"PREREQ_CONFIRMATION_DIALOG_YES_BUTTON", "\u306F\u3044(&Y)"},
                {"PREREQ_CONFIRMATION_DIALOG_NO_BUTTON", "\u3044\u3044\u3048(&N)"},
                {"PREREQ_CONFIRMATION_DIALOG_TEXT_MESSAGE", "\u524D\u63D0\u6761\u4EF6\u5B9A\u7FA9\u306E\u6700\u65B0\u30D0\u30FC\u30B8\u30E7\u30F3\u304C\u4F7F\u7528\u53EF\u80FD\u3067\u3059\u3002\u6700\u65B0\u306E\u524D\u63D0\u6761\u4EF6\u5B9A\u7FA9\u3092\u5B9F\u884C\u3057\u307E\u3059\u304B\u3002"},
                {"PREREQ_CONFIRMATION_DOWNLOAD_DIALOG_TEXT_MESSAGE", "\u524D\u63D0\u6761\u4EF6\u5B9A\u7FA9\u306E\u6700\u65B0\u30D0\u30FC\u30B8\u30E7\u30F3\u304C\u4F7F\u7528\u53EF\u80FD\u3067\u3059\u3002\u6700\u65B0\u306E\u524D\u63D0\u6761\u4EF6\u5B9A\u7FA9\u3092\u30C0\u30A6\u30F3\u30ED\u30FC\u30C9\u3057\u3066\u5B9F\u884C\u3057\u307E\u3059\u304B\u3002"},                
                {"DIR_NAME", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u540D"},
                {"DIR_TYPE", "\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30FB\u30BF\u30A4\u30D7"},
                {"DISK_CHANGE_DIALOG_OK_BUTTON", "OK"},
                {"DISKCHANGE_CONFIRMATION_DIALOG_TEXT_MESSAGE", "\u30E9\u30D9\u30EB\u304C{0}\u3001\u30C7\u30A3\u30B9\u30AF\u756A\u53F7\u304C{1}\u306E\u30C7\u30A3\u30B9\u30AF\u3092\u5165\u529B\u3059\u308B\u304B\u3001\u30C7\u30A3\u30B9\u30AF\u306E\u30D5\u30A1\u30A4\u30EB\u304C\u683C\u7D0D\u3055\u308C\u3066\u3044\u308B\u5834\u6240\u3092\u53C2\u7167\u3057\u3066\u300COK\u300D\u3092\u62BC\u3057\u307E\u3059 "},
                {"DISKCHANGE_CONFIRMATION_DIALOG_TITLE","\u30C7\u30A3\u30B9\u30AF\u5909\u66F4\u30C0\u30A4\u30A2\u30ED\u30B0"},
                {"UNIX_ROOTSH_DIALOG_OK_BUTTON", "OK"},
                {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TEXT_MESSAGE", "\u30B9\u30FC\u30D1\u30FC\u30E6\u30FC\u30B6\u30FC\u3068\u3057\u3066root.sh\u30B9\u30AF\u30EA\u30D7\u30C8\u3092\u5B9F\u884C\u3057\u3001\u300COK\u300D\u30DC\u30BF\u30F3\u3092\u62BC\u3057\u3066\u7D9A\u884C\u3057\u307E\u3059"},
                {"UNIX_ROOTSH_CONFIRMATION_DIALOG_TITLE","oracleRoot.sh\u78BA\u8A8D\u30C0\u30A4\u30A2\u30ED\u30B0"},
                {"RETRY_HANDLER_DIALOG_CONTINUE_BUTTON", "\u7D9A\u884C(&C)"},
                {"RETRY_HANDLER_DIALOG_RETRY_BUTTON", "\u518D\u8A66\u884C(&R)"},
                {"RETRY_HANDLER_DIALOG_CANCEL_BUTTON", "\u53D6\u6D88(&E)"},
                {"RETRY_HANDLER_DIALOG_TEXT_MESSAGE", "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB/\u30EA\u30F3\u30AF/\u8A2D\u5B9A\u4E2D\u306B\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u7D9A\u884C\u3001\u518D\u8A66\u884C\u307E\u305F\u306F\u53D6\u6D88\u3092\u9078\u629E\u3057\u307E\u3059\u3002"},
                {"RETRY_HANDLER_DIALOG_TITLE","\u30A8\u30E9\u30FC"},
                {"INSTALL_CANCEL_HANDLER_DIALOG","\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u53D6\u6D88\u30C0\u30A4\u30A2\u30ED\u30B0"},
                {"INSTALL_CANCEL_HANDLER_DIALOG_OK_BUTTON", "&OK"},
                {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_ALL_COMPONENTS", "\u3059\u3079\u3066\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u4E2D\u6B62(&A)"},
                {"INSTALL_CANCEL_HANDLER_DIALOG_STOP_THIS_COMPONENT", "\u3053\u306E\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u3092\u4E2D\u6B62(&T)"},
                {"ALERT_HANDLER_DIALOG_YES_BUTTON", "\u306F\u3044(&Y)"}, 
                {"ALERT_HANDLER_DIALOG_OK_BUTTON", "&OK"},
                {"ALERT_HANDLER_DIALOG_NO_BUTTON", "\u3044\u3044\u3048(&N)"},
                {"ALERT_HANDLER_DIALOG_CANCEL_BUTTON", "\u53D6\u6D88(&C)"},        
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_BROWSE_BUTTON_TEXT","\u53C2\u7167(&B)"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_INFOCUS_TEXT", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3078\u306E\u66F8\u8FBC\u307F\u6A29\u9650\u3092\u6301\u3064\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7\u3092\u6307\u5B9A\u3067\u304D\u307E\u3059\u3002\u30B9\u30FC\u30D1\u30FC\u30E6\u30FC\u30B6\u30FC\u3068\u3057\u3066\u524D\u8FF0\u306E\u64CD\u4F5C\u3092\u5B9F\u884C\u3059\u308B\u5834\u5408\u3001\u30D5\u30A3\u30FC\u30EB\u30C9\u3092\u7A7A\u767D\u306E\u307E\u307E\u306B\u3057\u307E\u3059"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GENERIC_MESSAGE","" },
	        {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_INFOCUS_TEXT", "\u3053\u306E\u30A4\u30F3\u30B9\u30C8\u30FC\u30EB\u306E\u4E00\u74B0\u3068\u3057\u3066\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u30FB\u30D5\u30A1\u30A4\u30EB\u7528\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u6307\u5B9A\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u5185\u306B\u306F\u3001\u30A4\u30F3\u30B9\u30C8\u30FC\u30E9\u306B\u3088\u308A\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30FC\u30BF\u3092\u683C\u7D0D\u3059\u308B\u5404\u88FD\u54C1\u306E\u30B5\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u304C\u4F5C\u6210\u3055\u308C\u307E\u3059\u3002\u901A\u5E38\u30011\u88FD\u54C1\u5F53\u305F\u308A10MB\u304C\u6D88\u8CBB\u3055\u308C\u307E\u3059\u3002"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_LABEL","\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA(&D):"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_MAIN_HEADER_LABEL", "<html>\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u6307\u5B9A</html>"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_LABEL", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7\u540D(&S):"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_HEADER", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_DIRECTORY_PANEL_HEADER", "\u30A4\u30F3\u30D9\u30F3\u30C8\u30EA\u30FB\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u30D5\u30EB\u30D1\u30B9\u306E\u5165\u529B"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OS_GROUP_NAME_PANEL_HEADER", "\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30FB\u30B7\u30B9\u30C6\u30E0\u30FB\u30B0\u30EB\u30FC\u30D7\u540D\u306E\u6307\u5B9A"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_OK_BTN_TEXT", "&OK"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CANCEL_BTN_TEXT", "\u53D6\u6D88(&C)"},        
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_SILENT_ERROR_MESSAGE","\n\nこのホストで最初のインストールを開始しています。このインストールの一部として、インストーラ・ファイルのディレクトリを指定する必要があります。これは\"インベントリ・ディレクトリ\"と呼ばれます。インベントリ・ディレクトリ内には、インストーラによりインベントリ・データを格納する各製品のサブディレクトリが自動的に作成されます。通常、1製品当たり150KBが消費されます。\nこのファイル(oraInst.loc)は、{1}ディレクトリに作成することをお薦めします。これを行うにはroot権限が必要です。インストーラを終了し、Disk1/stage/Response/createCentralInventory.shにあるスクリプトを実行して、中央インベントリの場所を設定できます。\n\n中央インベントリの場所ポインタ・ファイル({0})を作成せずにインストールを続行する場合は、任意の書込み可能な場所に\ninventory_loc=<inventory_location>\ninst_group=<group_name>\nというコンテンツを含むファイルを作成し、-invPtrLocフラグ付きでインストーラを実行できます。\n\n例 ./runInstaller -invPtrLoc <absolute path to the file> "},	
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GUI_ERROR_MESSAGE","\nこのホストで最初のインストールを開始しています。このインストールの一環として、インストーラ・ファイル用のディレクトリを指定する必要があります。これは\"インベントリ・ディレクトリ\"と呼ばれます。インストーラは、インベントリ・ディレクトリ内に、インベントリ・データを格納するサブディレクトリを製品ごとに自動的に設定し、通常製品ごとに150KBを消費します。\n\nインベントリ・ディレクトリのフルパスを入力してください。\n前述のディレクトリへの書込み権限を持つオペレーティング・システム・グループを指定できます。"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INV_LOC_NULL_MSG", "インベントリの場所に有効な値を指定してください。"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_NOT_ABLE_TO_CREATE_INV_LOC_MSG", ""},                     
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_INVENTORY_LOCATION_ERR_STRING", "指定されたインベントリの場所が無効です。場所が無効であるか、有効なユーザーIDがファイルの所有者と一致しないか、プロセスがスーパーユーザーではありません。システムによりスーパーユーザー権限が必要なことが示されています。インベントリの絶対的な場所を入力します。"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_GROUP_NAME_ERR_STRING","無効なオペレーティング・システム・グループ名が指定されています。"},        
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_TEXT", "ローカル・インベントリを使用してインストールを続行(&I)"},
                {"SPECIFY_INVENTORY_DIRECTORY_DIALOG_CHECKBOX_INFOCUS_TEXT", "このセッション用のインベントリ・ポインタの場所ファイルを作成します。または、書込み可能な任意の場所に次の内容でファイルを作成します\ninventory_loc=&lt;absolute_path_to_the_inventory_location&gt;\ninst_group=&lt;operating_system_group_name&gt;\n次に、-invPtrLoc flag.Eg ./runInstaller -invPtrLoc &lt;absolute path to the file&gt;を使用してインストーラを実行します"},                                                                                                                                                                                                   
                {"PAGE_SEQUENCE_GENERATOR_INITIAL_MESSAGE", "生成された「開始」ページの順序"},
                {"PAGE_SEQUENCE_GENERATOR_MESSAGE","ページ順序の生成中: "},
                {"LAUNCH_WIZARD_ACTION_START_WIZARD_MESSAGE", "ウィザード順序の生成を開始しています。"},
                {"LAUNCH_WIZARD_ACTION_WIZARD_IN_PROGRESS_MESSAGE", "ウィザード順序の生成中です。"},                                                                                                
                {"LAUNCH_WIZARD_ACTION_WIZARD_COMPLETED_MESSAGE", "ウィザード順序の生成が完了しました。"},
                {"LAUNCH_WIZARD_ACTION_START_CONFIGURATION_MESSAGE", "ウィザードの構成を開始しています。"},
                {"LAUNCH_WIZARD_ACTION_START_HELP_CONFIG_MESSAGE", "ヘルプの構成を開始しています。"},
                {"LAUNCH_WIZARD_ACTION_HELP_CONFIG_SUCCESS_MESSAGE", "ヘルプの構成に成功しました。"},
                {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_START", "ウィザードの生成を開始しています。"},
                {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_GENERATION_DONE", "ウィザードの生成が完了しました。"},
                {"LAUNCH_WIZARD_ACTION_STATUS_WIZARD_FRAME_GENERATION_START", "ウィザード・フレームの生成を開始しています"},
                {"LAUNCH_WIZARD_ACTION_STATUS_DONE", "ウィザード・フレームの生成が完了しました。"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_HELP_BUTTON", "ヘルプ(&H)"},     
                {"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK"},
                {"CLOSE_BUTTON_TEXT","閉じる(&C)"},
              
                {"INSUFFICIENT_SPACE_IN_THE_INVENTORY","インベントリを作成するよう指定した場所に領域が不足しています。別の場所を指定してください"},
                
                {"INSUFFICIENT_SPACE_IN_THE_INVENTORY_TO_CREATE_LOGS","指定したインベントリの場所にログ・ファイルを作成する領域が不足しています。指定したインベントリ{0}の下に領域を作成するか、別のインベントリを指定してください"},
                {"INVENTORY_DIALOG_CONFIRMATION_MESSAGE","インストールを続行する前に、root権限で特定の処理を実行する必要があります。 別のウィンドウからスクリプト{0}を実行し、「OK」を押してインストールを続行してください。\nroot権限のないユーザーがインストールを続行する場合は、「ローカル・インベントリを使用してインストールを続行」オプションを選択します"},        
                {"INVENTORY_DIALOG_CONFIRMATION_HEADER_MESSAGE","インベントリの場所の確認ダイアログ"},
                {"INVENTORY_DIALOG_WIZARD_HEADER_MESSAGE","Oracle Fusion Middleware 11gインストール"},
                {"SELECT_BROWSER_TEXT", "デフォルト・ブラウザが見つかりません。ブラウザの場所を入力してください"},
                {"SELECT_BROWSER_TEXT_HEADER", "ブラウザのパス"},
                {"COPYRIGHT_TEXT", "<html>Copyright (c) 1999, 2013, Oracle and/or its affiliates. All rights reserved.</html>"},
		{"NO_HELP_FOUND_MESSAGE","この製品のヘルプ・トピックが見つかりません。"},	
                {"CHECKPOINT_RADIO_BTNMSG","<html><u>はいY</u>。最後のチェックポイントからアプリケーションを再起動します。</html>"},
                {"CHECKPOINT_RADIO_BTNMSG_NO","<html><u>いいえ</u>。チェックポイントを削除してインストールを最初から開始します。</html>"},
                {"CHECKPOINT_WARNING_MESSAGE","続行しますか。これはお薦めしません。チェックポイント・データがすべて消去されます。"},
                {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE","警告"},
                {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON", "取消"}                              
        };
        
        
}
