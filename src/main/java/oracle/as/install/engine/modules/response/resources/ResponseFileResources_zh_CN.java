/*
 * Supplies Simplified Chinese text for message IDs RESP-1001 to RESP-1007, selected by getBundle
 * for the zh_CN language-and-country locale. Unmatched IDs resolve through the base bundle.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (SIMPLIFIED CHINESE)
 *
 */
public class ResponseFileResources_zh_CN extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key request and builds its lookup map from the
   * rows.
   */
  protected Object[][] getContents()
  {
    // Hands back the static array directly.
    return contents;
  }

  /**
   * Characters outside ASCII appear directly in the literals, so the source encoding must match
   * the one the compiler reads. Placeholders {0} and {1} stay in ASCII, so formatting replaces
   * them as in the other bundles.
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "响应文件语法分析错误, 行号: {0} - {1}" },
                                       { "RESP-1002",
                                           "响应文件将变量包含在 INI 类型段中。段名不能为空, 并应使用方括号括起来。\n" +
                                           "示例: [Generic]" },
                                       { "RESP-1003",
                                           "未定义任何段。" },
                                       { "RESP-1004",
                                           "必须以 VARIABLE_NAME=VALUE 格式定义段中的变量。找不到 \"=\"!" },
                                       { "RESP-1005", 
                                           "必须在段中以 VARIABLE_NAME=VALUE 格式定义变量。找不到变量名!" },
                                       { "RESP-1006", 
                                           "必须在段中以 VARIABLE_NAME=VALUE 格式定义变量。找不到值。忽略!" },
                                       { "RESP-1007",
                                           "指定的位置 ({0}) 没有写权限。请使用其他路径/位置尝试"}
                                     };

} //ResponseFileResources_zh_CN
