/*
 * Supplies Japanese text for the seven response-file message IDs, chosen by getBundle for Japanese
 * locales. Any missing ID resolves through the parent base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (Japanese)
 *
 */
public class ResponseFileResources_ja extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle reads these rows lazily into its own map keyed by message ID.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself.
    return contents;
  }

  /**
   * The texts hold non-ASCII characters directly in string literals, so this source must be
   * compiled with the encoding it is saved in. The placeholders {0} and {1} are left untranslated
   * so formatting fills them as in the base bundle.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "次の行番号におけるレスポンス・ファイル解析エラー: {0} - {1}" },
                                       { "RESP-1002",
                                           "レスポンス・ファイルのINIタイプ・セクションに変数が含まれています。セクション名は空にできません。また、大カッコで囲む必要があります。\n" +
                                           "例: [Generic]" },
                                       { "RESP-1003",
                                           "セクションが定義されていません。" },
                                       { "RESP-1004",
                                           "変数をセクション内に次の書式で定義する必要があります: VARIABLE_NAME=VALUE。\"=\"が見つかりません。" },
                                       { "RESP-1005",
                                           "変数をセクション内に次の書式で定義する必要があります: VARIABLE_NAME=VALUE。変数名が見つかりません。" },
                                       { "RESP-1006", 
                                           "変数をセクション内に次の書式で定義する必要があります: VARIABLE_NAME=VALUE。値が見つかりません。無視します。" },
                                       { "RESP-1007",
                                           "指定された場所({0})には、書込み権限がありません。他のパス/場所を指定して再試行してください" }
                                     };
} //ResponseFileResources_ja
