package oracle.as.install.common.handlers.dbQueries.resources;

import java.util.ListResourceBundle;

/**
 * The class contains the translatable strings for Japanese locale for the
 * database query handler messages.
 * 
 */
public class DBQueriesResourceBundle_ja extends ListResourceBundle  
{
  /**
   * ListResourceBundle calls this once, on the first lookup, and copies every key/value pair into
   * its own map. Editing the contents array after that has no effect on strings already served.
   * Every key and every value must be non-null, or that first lookup throws NullPointerException.
   * If a key appears twice, the later row replaces the earlier one without warning, so each
   * INST-nnnnn-ERR/CAUSE/ACTION key must stay unique. A key missing from this Japanese bundle is
   * looked up in the parent bundles of the same base name, so callers can still get a string in
   * another language instead of an error. Keep the {0} and {1} placeholders when editing a text,
   * because the same argument positions are expected in every locale of these messages.
   */
  @Override
  protected Object[][] getContents() { return contents; }


  /**
   * The translatable strings for JAPANESE locale.
   */
  public static final Object[][] contents = {

    ///////////////////// Database Query Handler Messages////////////////////////

    //Messages for INST-07062: Failed to connect to the database.
    {"INST-07062-ERR"   , "データベースへの接続中にエラーが発生しました" },
    {"INST-07062-CAUSE" , "データベースへの接続の試行中に予期しないエラーが発生しました" },
    {"INST-07062-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    //Messages for INST-07063: Failed to connect to the database. No connect string.
    {"INST-07063-ERR"   , "データベースへの接続中にエラーが発生しました。接続文字列がありません" },
    {"INST-07063-CAUSE" , "接続文字列がありません" },
    {"INST-07063-ACTION", "接続文字列に有効な値を指定してください" },
    
    //Messages for INST-07064: Failed to connect to the database.
    {"INST-07064-ERR"   , "データベースへの接続中にエラーが発生しました" },
    {"INST-07064-CAUSE" , "指定された資格証明でデータベースに接続できません" },
    {"INST-07064-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    //Messages for INST-07065: Failed to verify database details.
    {"INST-07065-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    {"INST-07065-CAUSE" , "データベースへの接続の試行中に予期しないエラーが発生しました" },
    {"INST-07065-ACTION", "再試行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    //Messages for INST-07066: Failed to verify database details. No Schema Type .
    {"INST-07066-ERR"   , "データベースの詳細の検証中にエラーが発生しました。スキーマ・タイプがありません" },
    {"INST-07066-CAUSE" , "スキーマ・タイプがありません" },
    {"INST-07066-ACTION", "スキーマ・タイプに有効な値を指定してください" },
    
    //Messages for INST-07067: Failed to verify database details. No Schema Name.
    {"INST-07067-ERR"   , "データベースの詳細の検証中にエラーが発生しました。スキーマ名がありません" },
    {"INST-07067-CAUSE" , "スキーマがありません" },
    {"INST-07067-ACTION", "スキーマ名に有効な値を指定してください" },
    
    //Messages for INST-07068: Failed to verify database details. Invalid Schema Name.
    {"INST-07068-ERR"   , "データベースの詳細の検証中にエラーが発生しました。スキーマが無効です" },
    {"INST-07068-CAUSE" , "指定された{0}スキーマは指定されたデータベースに存在しません" },
    {"INST-07068-ACTION", "スキーマ名およびデータベース資格証明を確認します" },
    
    //Messages for INST-07074: Failed to verify database credentials.
    {"INST-07074-ERR"   , "データベースの詳細の検証中にエラーが発生しました。値がNULLです" },
    {"INST-07074-CAUSE" , "ユーザー名がありません" },
    {"INST-07074-ACTION", "DBA権限を持つ有効なユーザー名を指定します" },
    
    //Messages for INST-07075: User does not have DBA privileges
    {"INST-07075-ERR"   , "データベースの詳細の検証中にエラーが発生しました。ユーザーが無効です" },
    {"INST-07075-CAUSE" , "ユーザーにDBA権限がありません" },
    {"INST-07075-ACTION", "ユーザーにDBA権限を付与してください" },
    
    // Error messages while connecting to the db.
    { "INST-07076-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07076-CAUSE" , "データベースへの接続の試行中に予期しないエラーが発生しました" },
    { "INST-07076-ACTION", "再試行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"  },
    
    // Error messages while connecting to the db.
    { "INST-07119-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07119-CAUSE" , "指定された資格証明でデータベースに接続できません。リスナーが停止している可能性があります" },
    { "INST-07119-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"  },
    
    // Error messages while connecting to the db.
    { "INST-07120-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07120-CAUSE" , "指定された資格証明でデータベースに接続できません。ユーザー名/パスワードが無効です"  },
    { "INST-07120-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    // Error messages while connecting to the db.
    { "INST-07121-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07121-CAUSE" , "指定された資格証明でデータベースに接続できません。ユーザーはSYSDBAではありません" },
    { "INST-07121-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"  },
    
    // Error messages while connecting to the db.
    { "INST-07122-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07122-CAUSE" , "指定された資格証明でデータベースに接続できません。データベースが停止している可能性があります"  },
    { "INST-07122-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
     ////////////Messages for Service name validations/////////////
    //Messages for INST-07110.
    {"INST-07110-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    {"INST-07110-CAUSE" , "指定された資格証明でデータベースに接続できません。サービスIDが無効です" },
    {"INST-07110-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    //Messages for INST-07111.
    {"INST-07111-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    {"INST-07111-CAUSE" , "指定された資格証明でデータベースに接続できません。スキーマ名が無効です" },
    {"INST-07111-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"},
    
    ///////////////Messages for schema details ///////////////
    {"INST-07112-ERR"   , "スキーマの詳細の取得中にエラーが発生しました" },
    {"INST-07112-CAUSE" , "スキーマの詳細の取得中に予期しないエラーが発生しました" },
    {"INST-07112-ACTION", "再度実行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します" },
    
    {"INST-07113-ERR"   , "スキーマの詳細の取得中にエラーが発生しました"},
    {"INST-07113-CAUSE" , "スキーマの詳細の検証中にエラーが発生しました。データベースからスキーマの詳細をフェッチできませんでした"},
    {"INST-07113-ACTION", "再度実行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"},
    
    {"INST-07114-ERR"   , "スキーマの詳細の取得中にエラーが発生しました" },
    {"INST-07114-CAUSE" , "スキーマの詳細の検証中にエラーが発生しました。スキーマ・レジストリ表が存在しません"},
    {"INST-07114-ACTION", "スキーマがロードされているデータベースを指定してください" },
    
    {"INST-07115-ERR"   , "{0}スキーマの詳細の検証中にエラーが発生しました" },
    {"INST-07115-CAUSE" , "{0}スキーマの詳細の検証中に予期しないエラーが発生しました"},
    {"INST-07115-ACTION", "再試行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。DBA権限を持つ有効なユーザー名を入力します"},
    
    {"INST-07221-ERR","データベースの詳細の検証中にエラーが発生しました"},
    {"INST-07221-CAUSE","指定された接続文字列の書式が無効です"},
    {"INST-07221-ACTION","次の書式で値を指定してください。書式: hostname:port:servicename。Real Application Clustersデータベースの場合hostname1:port1^hostname2:port2@servicename"},
    
    {"INST-07222-ERR","データベースの詳細の検証中にエラーが発生しました"},
    {"INST-07222-CAUSE","指定された接続文字列の書式が無効です"},
    {"INST-07222-ACTION","次の書式で値を指定してください。書式: hostname:port:sid。Real Application Clustersデータベースの場合hostname1:port1^hostname2:port2@servicenameを使用します"},
    
    {"INST-07223-ERR","作業リポジトリの詳細の取得中にエラーが発生しました"},
    {"INST-07223-CAUSE","作業リポジトリ表が存在しません"},
    {"INST-07223-ACTION","リポジトリがロードされているデータベースを指定してください"},
    
    {"INST-07224-ERR","作業リポジトリの詳細の取得中にエラーが発生しました"},
    {"INST-07224-CAUSE","作業リポジトリの詳細の取得中にエラーが発生しました。データベースからリポジトリの詳細をフェッチできませんでした"},
    {"INST-07224-ACTION","再度実行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。"},
    
    {"INST-07225-ERR","作業リポジトリの詳細の検証中にエラーが発生しました"},
    {"INST-07225-CAUSE","作業リポジトリの詳細の検証中に予期しないエラーが発生しました"},
    {"INST-07225-ACTION","再試行して値を確認してください。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。"},
    
    {"INST-07226-ERR","データベースの詳細の検証中にエラーが発生しました。作業リポジトリが無効です"},
    {"INST-07226-CAUSE","指定された{0}リポジトリは指定されたデータベースに存在しません"},
    {"INST-07226-ACTION","{0}リポジトリ名およびデータベース資格証明を確認してください"},
    
    {"INST-07227-ERR","作業リポジトリの詳細の検証中にエラーが発生しました"},
    {"INST-07227-CAUSE","有効な{0}リポジトリ名を指定してください"},
    {"INST-07227-ACTION",""},
 
    { "INST-07228-ERR"   , "データベースへの接続中にエラーが発生しました" },
    { "INST-07228-CAUSE" , "指定された資格証明でデータベースに接続できません" },
    { "INST-07228-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください。"  },
    
    // Error messages while connecting to the db.
    { "INST-07229-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07229-CAUSE" , "指定された資格証明でデータベースに接続できません。リスナーが停止している可能性があります" },
    { "INST-07229-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください"  },
    
    // Error messages while connecting to the db.
    { "INST-07230-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07230-CAUSE" , "指定された資格証明でデータベースに接続できません。ユーザー名/パスワードが無効です"  },
    { "INST-07230-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください" },
    
    // Error messages while connecting to the db.
    { "INST-07231-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07231-CAUSE" , "指定された資格証明でデータベースに接続できません。ユーザーはSYSDBAではありません" },
    { "INST-07231-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください"  },
    
    // Error messages while connecting to the db.
    { "INST-07232-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07232-CAUSE" , "指定された資格証明でデータベースに接続できません。データベースが停止している可能性があります"  },
    { "INST-07232-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください" },
    
    ////////////Messages for Service name validations/////////////
    //Messages for INST-07233.
    {"INST-07233-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    {"INST-07233-CAUSE" , "指定された資格証明でデータベースに接続できません。サービスIDが無効です" },
    {"INST-07233-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください" },
    
    //Messages for INST-07234.
    {"INST-07234-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    {"INST-07234-CAUSE" , "指定された資格証明でデータベースに接続できません。スキーマ名が無効です" },
    {"INST-07234-ACTION", "値を確認します。データベースが稼働中であり、接続文字列、ユーザー名およびパスワードが正しいことを確認してください" },
    
    {"INST-07239-ERR","データベースの詳細の検証中にエラーが発生しました。スキーマが無効です"},
    {"INST-07239-CAUSE","指定された{0}スキーマにできません"},
    {"INST-07239-ACTION","スキーマ名およびデータベース資格証明を確認します"},
    
    //Schema name does not match the schema type
    {"INST-07285-ERR", "データベースの詳細の検証中にエラーが発生しました。スキーマが無効です"},
    {"INST-07285-CAUSE", "スキーマ名{0}とスキーマ・タイプ{1}が一致しません"},
    {"INST-07285-ACTION", "{1}の有効なスキーマ名を入力してください"},
    
    // Error messages for 7306
    { "INST-07306-ERR"   , "データベースの詳細の検証中にエラーが発生しました。RACデータベースはサポートされていません" },
    { "INST-07306-CAUSE" , "{0}でRACデータベースはサポートされていません" },
    { "INST-07306-ACTION", "{0}"},
    
    ///////////Invalid connect string format. //////////////
    { "INST-07310-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07310-CAUSE" , "指定された接続文字列の書式が無効です" },
    { "INST-07310-ACTION", "次の形式で値を指定してください。形式: hostname:port:servicename" },
    
    { "INST-07311-ERR"   , "データベースの詳細の検証中にエラーが発生しました" },
    { "INST-07311-CAUSE" , "指定された接続文字列の書式が無効です" },
    { "INST-07311-ACTION", "次の形式で値を指定してください。形式: hostname:port:servicename" },
    
    //////End of database query handler messages ///////////////////////////////////////
  };
  
}
