/*
 * Holds the Japanese wording for the deinstall engine's progress, success and error messages as
 * key and text pairs. ResourceBundle.getBundle picks this class by its _ja suffix when a Japanese
 * locale is requested. Any key it lacks is looked up in the parent bundles of the same base name.
 */
package oracle.as.install.engine.modules.deinstall.resources;

import java.util.ListResourceBundle;

public class DeinstallResourceBundle_ja extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on its first lookup, and copies the pairs into its own
     * table, so later lookups never rescan the array.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys match by exact string, so each must be spelled the way callers spell it, and a null key
     * or text makes loading fail with NullPointerException. Placeholders such as {0} and {1} stay
     * as written until a caller formats the text.
     */
    public static final Object[][] contents = {
    		{"START_DEINSTALL", "サイレント・アンインストールを開始中..."},
        	{"PROCESSING_INPUT", "ユーザー入力を処理中"},
        	{"START_OH_DEINSTALL", "Oracleホームのアンインストールを開始中..."},
        	{"END_OH_DEINSTALL", "Oracleホームのアンインストールの完了"},
        	
        	{"CONNECTION_FAILED", "指定された資格証明でファームに接続できません: ホスト{0} ポート{1}"},
        	{"CONNECTION_SUCCESS", "ファームに正常に接続しました。ファーム・コンポーネントのアンインストールを続行中"},
        	{"FARM_DEINSTALL_END", "ファームのアンインストールが完了しました。選択した場合は、Oracleホームのアンインストールを削除中"},
        	
        	{"APP_DEINSTALL_SUCC", "{0}に存在するJ2EEアプリケーションのアンインストールに成功しました"},
        	{"COMP_DEINSTALL_SUCC", "{0}に存在するシステム・コンポーネントのアンインストールに成功しました"},
        	{"INST_DEINSTALL_SUCC", "{0}に存在するApplication Serverインスタンスのアンインストールに成功しました"},
        	{"STOP_OH_DEINSTALL", "Oracleホームのアンインストールが完了しました。"},
        	
        	{"START_MANAGED_ASINSTANCE_DEINSTALL", "管理対象ASInstanceのアンインストールを開始中..."},
        	{"STOP_MANAGED_ASINSTANCE_DEINSTALL", "管理対象ASInstanceのアンインストールが完了しました。"},
        	{"START_UNMANAGED_ASINSTANCE_DEINSTALL", "管理対象外ASInstanceのアンインストールを開始中..."},
        	{"STOP_UNMANAGED_ASINSTANCE_DEINSTALL", "管理対象外ASInstanceのアンインストールが完了しました。"},
        	
        	{"INTERNAL_ERROR", "内部操作が失敗しました。詳細はログ・ファイルを参照してください。"},
        	
        	{"CALL_ON_ASINSTANCE", "インスタンス{0}でアンインストール操作をコールしています "},
        	{"SUCCESS_ON_ASINSTANCE", "{0}のアンインストールに成功しました"},
        	{"COMPLETE_ON_ASINSTANCE", "インスタンスのアンインストールが正常に完了しました。"},
        	{"HANDLE_ON_ASINSTANCE", "インスタンスへのハンドルが使用可能です。"},
    	    	
        	{"REMOVE_OPMN_BOTH_INSTANCE", "opmnサービスを削除中。"},
        	
        	{"UNMANANAGED_INSTANCE_OPMN_PROCESS", "インスタンスopmnプロセスが実行しています。"},
        	{"UNMANANAGED_INSTANCE_STOPPING_OPMN_PROCESS", "opmnプロセスを停止中..."},
        	{"UNMANANAGED_INSTANCE_STOPPED_OPMN_PROCESS", "opmnプロセスの停止に成功しました。"},
        	{"UNMANANAGED_INSTANCE_REMOVING_DIR", "ディレクトリの削除中..."}, 
        	{"UNMANANAGED_INSTANCE_REMOVE_DIR", "ディレクトリの削除に成功しました。"}, 
        	{"UNMANANAGED_INSTANCE_SUCCESS", "インスタンスのアンインストールが正常に完了しました。"},
        	 
		};

}
