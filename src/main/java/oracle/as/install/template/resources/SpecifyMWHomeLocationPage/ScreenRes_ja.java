/*
 * Supplies Japanese texts for the keys of the base ScreenRes bundle, picked by
 * ResourceBundle.getBundle for Japanese locales through the _ja suffix. Keys missing here fall
 * back to the parent bundle.
 */
package oracle.as.install.template.resources.SpecifyMWHomeLocationPage;

import java.util.ListResourceBundle;

/**
 * Uses the implicit public no-argument constructor, which the bundle loader needs.
 */
public class ScreenRes_ja extends ListResourceBundle {
  /**
   * Returns the shared static array itself.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows pair each key with its Japanese text. Because the labels have no Latin letter to mark,
   * the & letter is appended in parentheses, such as (&O), with the same letters as in the base
   * bundle. Both browse buttons share one word and differ only in that letter. The Oracle home
   * hint is a single literal.
   */
  public static final Object[][] contents =
  {
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MAIN_HEADER_LABEL ,
      "インストール場所の指定"
    } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_ORACLE_HOME_NAME_LABEL ,
           "Oracleホームの場所(&O):"
         } ,
    {  ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_SPECIFY_MIDDLE_WARE_NAME_LABEL,
          "<html>Middlewareホームの<br>場所(<U>&M</U>):</html>"
        }  ,
    {     ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_BROWSE_BUTTON_TEXT,
               "参照(&W)"
              }
               ,
         { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_BROWSE_BUTTON_TEXT,
              "参照(&S)",}
               ,
         {   ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MESSAGE_PANE_DETAILS,
              ""}
     ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_ORACLE_HOME_INFOCUS_TEXT,
           "Middlewareホーム内のOracleホームのディレクトリ名を入力します。これはソフトウェア構成ファイルおよびランタイム・プロセスが置かれるディレクトリです。ランタイム・コンポーネントは、このディレクトリにのみ書き込みます。"}
        ,
       { ResourceKeyConstants.SPECIFY_MW_LOCATION_PAGE_MW_HOME_INFOCUS_TEXT,
      "ドロップダウン・リストから既存のMiddlewareホームを選択するか、Middlewareホームの絶対パスを入力します"}
               ,
         { ResourceKeyConstants.TREE_DATA,
      "インストール場所の指定"}
};

}
