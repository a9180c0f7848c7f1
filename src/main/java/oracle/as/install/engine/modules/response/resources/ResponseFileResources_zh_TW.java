/*
 * Supplies Traditional Chinese text for the seven response-file message IDs, selected by getBundle
 * for the zh_TW locale. Any ID not listed falls back to the base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (TRADITIONAL CHINESE)
 *
 */
public class ResponseFileResources_zh_TW extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle reads these rows once, lazily, into a map keyed by message ID.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array.
    return contents;
  }

  /**
   * The IDs must stay identical to the base bundle's, because callers look messages up by ID. {0}
   * in RESP-1007 receives the location, and {0} and {1} in RESP-1001 receive the line number and
   * detail.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "下列行號發生「回應檔」剖析錯誤: {0} - {1}" },
                                       { "RESP-1002",
                                           "「回應檔」包含 INI 類型區段的變數. 區段名稱不可空白, 而且應該在方括號中. \n" +
                                           "範例: [Generic]" },
                                       { "RESP-1003",
                                           "未定義「區段」." },
                                       { "RESP-1004",
                                           "必須在某個區段中使用下列格式定義變數:VARIABLE_NAME=VALUE. 找不到 \"=\"!" },
                                       { "RESP-1005",
                                           "必須在某個區段中使用下列格式定義變數: VARIABLE_NAME=VALUE. 找不到「變數名稱」!" },
                                       { "RESP-1006",
                                           "必須在某個區段中使用下列格式定義變數: VARIABLE_NAME=VALUE. 找不到值. 予以忽略!" },
                                       { "RESP-1007",
                                           "指定的位置 ({0}) 沒有寫入權限. 請嘗試其他路徑/位置."}
                                     };

} //ResponseFileResources_zh_TW
