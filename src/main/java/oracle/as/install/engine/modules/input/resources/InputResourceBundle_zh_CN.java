/*
 * Supplies the zh_CN locale text for 48 message IDs, INST-2001 through INST-2048, as a class-based
 * resource bundle. ResourceBundle.getBundle finds this class by its locale suffix and creates it
 * through the public no-argument constructor. On the first lookup, ListResourceBundle calls
 * getContents and indexes the returned key/value rows into a map. Lookups of keys absent here
 * continue to any parent bundle in the chain. The rows are not in numeric order (INST-2047 follows
 * INST-2026, INST-2048 follows INST-2034), which has no effect because every lookup goes through
 * that map.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * 这是 InputResourceBundle 的一个翻译副本.
 */
public class InputResourceBundle_zh_CN extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * Left empty but kept public because ResourceBundle creates class-based bundles reflectively
   * through an accessible no-argument constructor. Narrowing its access or giving it required
   * parameters would stop getBundle from loading this class for zh_CN.
   */
  public InputResourceBundle_zh_CN()
  {
  }

  /**
   * Called by ListResourceBundle when it builds its lookup map. Each row must be a two-element
   * array holding a String key and a non-null value, since a null key or value there raises
   * NullPointerException. For getString("INST-2003"), the map returns that row's second element
   * with its {0} placeholder still unfilled, so argument substitution is left to whoever formats
   * the message.
   */
  protected Object[][] getContents()
  {
    // Hands back the single static array shared by every instance rather than building rows per
    // call. ListResourceBundle reads it into its own map once, so changes made to contents after
    // the first lookup are not seen by that bundle.
    return contents;
  }

  /**
   * 内部字符串资源包.
   */
  static final Object[][] contents = {
    {"INST-2001", "\u672A\u5B9A\u4E49\u6807\u8BB0: {0}\u3002"},
    {"INST-2002", "\u5728 {0} \u6A21\u5F0F\u4E0B\u5B89\u88C5\u65F6, \u5FC5\u987B\u63D0\u4F9B\u54CD\u5E94\u6587\u4EF6\u3002"},
    {"INST-2003", "\u627E\u4E0D\u5230\u6587\u4EF6: {0}\u3002"},
    {"INST-2004", "\u53D1\u73B0\u591A\u4E2A\u9875\u7684 \"{0}\" \u5C5E\u6027\u8BBE\u7F6E\u4E3A\u201C\u771F\u201D\u3002"},
    {"INST-2005", "\u627E\u4E0D\u5230 \"{0}\" \u5C5E\u6027\u8BBE\u7F6E\u4E3A\u201C\u771F\u201D\u7684\u9875\u3002"},
    {"INST-2006", "\n\u7528\u6CD5:"},
    {"INST-2007", "\u8F93\u5165\u65E0\u6548: \"{0}\""},
    {"INST-2008", "\u8981\u5B89\u88C5:"},
    {"INST-2009", "\u672A\u6307\u5B9A\u64CD\u4F5C:"},
    {"INST-2010", "\u4E3A\u64CD\u4F5C \"{0}\" \u6307\u5B9A\u7684\u6807\u8BB0\u65E0\u6548: \"{1}\" "},
    {"INST-2011", "\u4E3A\u64CD\u4F5C \"{0}\" \u6307\u5B9A\u7684\u6807\u8BB0\u65E0\u6548: \"{1}\" "},
    {"INST-2012", "\u8BED\u6CD5\u5206\u6790\u9519\u8BEF: "},
    {"INST-2013", "\u4E00\u6B21\u6307\u5B9A\u4E00\u4E2A\u64CD\u4F5C: \"{0}\", \"{1}\" "},
    {"INST-2014", "\u4E00\u6B21\u6307\u5B9A\u4E00\u79CD\u6A21\u5F0F: \"{0}\", \"{1}\" "},
    {"INST-2015", "\u672A\u6307\u5B9A\u64CD\u4F5C\u7684\u9ED8\u8BA4\u6A21\u5F0F:"},
    {"INST-2016", "\u672A\u6307\u5B9A\u9ED8\u8BA4\u64CD\u4F5C:"},
    {"INST-2017", "\u8981\u5378\u8F7D:"},
    {"INST-2018", "\u8981\u9A8C\u8BC1\u54CD\u5E94\u6587\u4EF6:"},
    {"INST-2019", "\u8981\u751F\u6210\u54CD\u5E94\u6587\u4EF6:"},
    {"INST-2020", "\u8981\u9A8C\u8BC1\u5148\u51B3\u6761\u4EF6:"},
    {"INST-2021", "\u8981\u5347\u7EA7:"},
    {"INST-2022", "\u8981\u514B\u9686:"},
    {"INST-2023", "\u8BF7\u6307\u5B9A\u4EE5\u4E0B\u64CD\u4F5C\u4E4B\u4E00: \n"},
    {"INST-2024", "\u5F15\u64CE\u64CD\u4F5C: \"{0}\" "},
    {"INST-2025", "\u65E0\u63D0\u793A\u5730\u8FD0\u884C"},
    {"INST-2026", "\u5DF2\u5B8C\u6210\u8BED\u6CD5\u5206\u6790"},
    {"INST-2047", "\u53D1\u73B0\u5BF9\u9875 \"{0}\" \u7684\u5FAA\u73AF\u5F15\u7528\u3002\u8BF7\u9A8C\u8BC1\u6587\u4EF6 \"{1}\"\u3002"},
    {"INST-2027", "\u5728\u9875 \"{2}\" \u7684 \"{1}\" \u90E8\u5206\u4E2D\u53D1\u73B0\u9875 \"{0}\" \u7684\u591A\u4E2A\u5F15\u7528 "},
    {"INST-2028", "\u53D1\u73B0\u5BF9\u9875 \"{0}\" \u7684\u5FAA\u73AF\u5F15\u7528 "},
    {"INST-2029", "\u4EE5\u4E0B\u9875\u672A\u6307\u5B9A\u9ED8\u8BA4\u7684\u4E0B\u4E00\u9875: \"{0}\" "},
    {"INST-2030", "\u53D1\u73B0\u9875\u7684\u91CD\u590D\u5B9A\u4E49: \"{0}\"\u3002"},
    {"INST-2031", "\u6CA1\u6709\u4E3A\u4EE5\u4E0B\u9875\u6307\u5B9A\u4E0B\u4E00\u9875\u5E8F\u5217: \"{0}\"\u3002"},
    {"INST-2032", "\u5FC5\u987B\u81F3\u5C11\u5C06\u4E00\u9875\u6807\u8BB0\u4E3A: \"{0}\"\u3002"},
    {"INST-2033", "\u627E\u4E0D\u5230 \"{0}\" \u7684\u9875\u5B9A\u4E49\u3002"},
    {"INST-2034", "\u6CA1\u6709\u4E3A\u6587\u4EF6 \"{0}\" \u6307\u5B9A\u9875\u540D\u3002"},
    {"INST-2048", "\u9875\u540D\u4E0D\u5339\u914D\u3002\u6307\u5B9A\u4E86\u540D\u79F0 \"{0}\" \u548C \"{1}\"\u3002"},
    {"INST-2035", "MISCELLANEOUS"},
    {"INST-2036", "\u8981\u83B7\u53D6\u6240\u6709\u53D7\u652F\u6301\u9009\u9879\u7684\u5B8C\u6574\u5217\u8868, \u8BF7\u4F7F\u7528\u9009\u9879 \"{0}\", \u5982\u4E0B\u6240\u793A"},
    {"INST-2037", "OPTION"},
    {"INST-2038", "\u7528\u6CD5:"},
    {"INST-2039", "\u65E0\u6CD5\u63D0\u4F9B\u7528\u6CD5"},
    {"INST-2040", "\u7C7B\u540D\u4E3A \"{0}\" \u7684\u9875\u7684\u9875\u540D\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002\u9875\u540D\u4E0D\u80FD\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002"},
    {"INST-2041", "\u9875\u540D\u4E3A \"{0}\" \u7684\u9875\u7684\u7C7B\u540D\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002\u7C7B\u540D\u4E0D\u80FD\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002"},
    {"INST-2042", "\u9875\u540D\u4E3A \"{0}\" \u7684\u9875\u7684\u9875\u7C7B\u578B\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002\u9875\u7C7B\u578B\u4E0D\u80FD\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002"},
    {"INST-2043", "roadmap.xml \u4E2D\u7684\u67D0\u4E9B\u9875\u7684\u9875\u540D, \u7C7B\u540D\u6216\u9875\u7C7B\u578B\u4E3A\u7A7A\u6216\u4E3A\u7A7A\u503C\u3002\u9875\u540D, \u7C7B\u540D\u6216\u9875\u7C7B\u578B\u4E0D\u80FD\u4E3A\u7A7A\u503C\u3002"},
    {"INST-2044", "\u5728\u9875 \"{0}\" \u4E2D\u627E\u4E0D\u5230\u5F15\u7528 \"{1}\" \u7684\u5B9A\u4E49\u3002"},
    {"INST-2045", "\u5728\u9875 \"{0}\" \u4E2D\u627E\u4E0D\u5230\u5F15\u7528 \"{1}\" \u7684\u5904\u7406\u7A0B\u5E8F\u5B9A\u4E49\u3002"},
    {"INST-2046", "\u672A\u627E\u5230 \"{2}\", \u65E0\u6CD5\u5728\u9875 \"{0}\" \u4E2D\u68C0\u7D22 \"{1}\" \u7684\u5B9A\u4E49\u3002"}
  };
}
