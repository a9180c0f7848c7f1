/*
 * Supplies the Japanese strings for an installer page that asks for the Middleware home, Oracle
 * home, WebLogic Server and instance locations, and for its FAT file system warning dialog.
 * getContents hands the shared contents table to ListResourceBundle. ListResourceBundle builds its
 * key map from that table the first time a key is looked up, so callers only pass the keys listed
 * below to getString or getObject.
 */
package oracle.as.install.template.resources.SpecifyHomeInformationPage;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale is Japanese and the base
 * name ends in ScreenRes. Any key missing here falls back to the parent bundle for that base name,
 * if one exists.
 */
public class ScreenRes_ja extends ListResourceBundle {

  /**
   * Returns the same array on every call, not a copy. ListResourceBundle reads it once to fill its
   * lookup map, so rows changed after the first lookup are not seen through this bundle.
   */
  public Object[][] getContents() {
    return contents;
  }
  
  /**
   * Each row is a two-element pair, key first. When the map is built, a null key or value throws
   * NullPointerException, and a repeated key keeps the later row's value. The keys must match
   * those of the Korean sibling class so the page shows the same items in each language.
   */
  public static final Object[][] contents = {  
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MAIN_HEADER_LABEL","<html>インストールの場所の指定</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DETAILS_LABEL","Oracleホームおよびインスタンスの詳細"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_URL_GROUP_LABEL","フロント・エンドURL情報"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_LABEL","<html>Oracle Middlewareホームの場所(<U>&T</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_LABEL","<html>Oracleホームの場所(<U>&O</U>):</html>"},
	{"SPECIFY_INSTALL_LOCATION_PAGE_SPECIFY_ORACLE_DIRECTORY_NAME_LABEL","<html>Oracleホーム・ディレクトリ(<U>&O</U>):"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_LABEL","<html>Weblogicサーバー・ディレクトリ(<U>&W</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_LABEL","<html>Oracleインスタンスの場所(<U>&I</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_LABEL","<html>Oracleインスタンス名(<U>&A</U>):</html>"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_GENERIC_MESSAGE",""},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_DIRECTORY_INFOCUS_MESSAGE","WebLogicサーバーがあらかじめ同じMiddlewareホームにインストールされている必要があります。"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_DIRECTORY_INFOCUS_MESSAGE","Oracleホームは、指定した名前でOracle Middlewareホームの下位に作成されます。"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_DIRECTORY_INFOCUS_MESSAGE","これはWebLogicサーバーが格納される場所です。"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_DIRECTORY_INFOCUS_MESSAGE","これはソフトウェア構成ファイルおよびランタイム・プロセスが置かれる場所です。ランタイム・コンポーネントは、このディレクトリにのみ書き込みます。"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_INSTANCE_NAME_INFOCUS_MESSAGE","Oracleインスタンス名に使用できるのは、英数字、アンダースコア(_)のみで、アルファベット(a-zまたはA-Z)で始まり、4文字以上30文字以下にする必要があります。"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_MIDDLEWARE_HOME_BROWSE_BUTTON_TEXT","参照(&R)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT","参照(&W)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_WL_HOME_BROWSE_BUTTON_TEXT","参照(&E)"},
    {"SPECIFY_INSTALLATION_AND_INSTANCE_LOCATION_PAGE_INSTANCE_LOCATION_BROWSE_BUTTON_TEXT","参照(&S)"},
    {"INVALID_CHAR_MSG_STRING","wインスタンス名に使用できるのは、英数字およびアンダースコア(_)のみで、英数字で始まる必要があります。インスタンス名は、4文字以上30文字以下にしてください。"},
    {"INVALID_ORACLE_DIRECTORY_MSG_STRING","Oracleホーム・ディレクトリ名に使用できるのは、英数字、ハイフン(-)、ドット(.)およびアンダースコア(_)のみで、英数字で始まる必要があります。"},  
    {"TREE_DATA","インストール場所の指定"},
    {"SPECIFY_INSTALL_LOCATION_PAGE_ORACLE_HOME_IN_FAT_FILE_SYSTEM_TEXT","Oracleホームの場所はFatファイルシステム内です。"}, 
    {"SPECIFY_INSTALL_LOCATION_PAGE_FAT_FILE_SYSTEM_ERROR_TEXT","Windows FATファイル・システムでは、すべてのユーザーがファイル・システムのすべてのファイルを作成、変更および削除できます。ファイルに権限の制限が保持されるため、Windowsオペレーティング・システムではNTFSを使用することをお薦めします。 "},
	{"SPECIFY_INSTALL_LOCATION_PAGE_DO_YOU_WANT_TO_CONT_TEXT","続行しますか"},
	{"SPECIFY_INSTALL_LOCATION_PAGE_DIALOG_HEADER_TEXT","警告: FATファイル・システム"},
  };
}
