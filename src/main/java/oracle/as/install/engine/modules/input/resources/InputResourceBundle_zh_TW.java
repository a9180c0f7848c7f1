/*
 * Maps the same 48 INST message IDs as the zh_CN bundle, in the same row order, to text for the
 * zh_TW locale. A caller asks ResourceBundle for the base name with a zh_TW locale, and the suffix
 * on this class name selects it. ListResourceBundle then pulls the rows once through getContents
 * and answers every later key lookup from its own map, so the row order is irrelevant. INST-2035
 * and INST-2037 carry plain ASCII words identical to the zh_CN file. INST-2006 begins with a
 * newline and INST-2023 ends with one, so callers printing them get line breaks built in.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * 這是 InputResourceBundle 的一個翻譯副本.
 */
public class InputResourceBundle_zh_TW extends ListResourceBundle
  implements MessageIdKeyResourceBundle
{
  /**
   * Must stay public and parameterless, because ResourceBundle instantiates this class
   * reflectively while resolving a zh_TW bundle. Any constructor it cannot call makes that locale
   * unusable from this class.
   */
  public InputResourceBundle_zh_TW()
  {
  }

  /**
   * Supplies the rows that ListResourceBundle turns into its key-to-string map on first use. A row
   * with a null key or value makes that step throw NullPointerException. Several values take
   * positional arguments: INST-2027 and INST-2046 reference {0}, {1} and {2}, so formatting either
   * one needs three arguments in that order, while INST-2010 and INST-2011 need two.
   */
  protected Object[][] getContents()
  {
    // Returns the static array itself, so all instances share one set of rows. Adding a message
    // means adding a {key, value} row to contents, and lookups of a missing key fall through to
    // any parent bundle.
    return contents;
  }

  /**
   * 內部字串資源套裝.
   */
  static final Object[][] contents = {
    {"INST-2001", "\u672A\u5B9A\u7FA9\u7684\u65D7\u6A19: {0}."},
    {"INST-2002", "\u5728 {0} \u6A21\u5F0F\u9032\u884C\u5B89\u88DD\u6642, \u5FC5\u9808\u8981\u63D0\u4F9B\u56DE\u61C9\u6A94."},
    {"INST-2003", "\u627E\u4E0D\u5230\u6A94\u6848: {0}."},
    {"INST-2004", "\u627E\u5230\u591A\u500B \"{0}\" \u5C6C\u6027\u8A2D\u70BA true \u7684\u9801\u9762."},
    {"INST-2005", "\u627E\u4E0D\u5230 \"{0}\" \u5C6C\u6027\u8A2D\u70BA true \u7684\u9801\u9762."},
    {"INST-2006", "\n\u7528\u6CD5:"},
    {"INST-2007", "\u7121\u6548\u7684\u8F38\u5165: \"{0}\""},
    {"INST-2008", "\u5B89\u88DD:"},
    {"INST-2009", "\u672A\u6307\u5B9A\u4F5C\u696D:"},
    {"INST-2010", "\u70BA\u4F5C\u696D \"{0}\" \u6307\u5B9A\u7684\u65D7\u6A19\u7121\u6548: \"{1}\" "},
    {"INST-2011", "\u70BA\u4F5C\u696D \"{0}\" \u6307\u5B9A\u7684\u65D7\u6A19\u7121\u6548: \"{1}\" "},
    {"INST-2012", "\u5256\u6790\u932F\u8AA4: "},
    {"INST-2013", "\u4E00\u6B21\u6307\u5B9A\u4E00\u9805\u4F5C\u696D: \"{0}\",  \"{1}\" "},
    {"INST-2014", "\u4E00\u6B21\u6307\u5B9A\u4E00\u500B\u6A21\u5F0F: \"{0}\",  \"{1}\" "},
    {"INST-2015", "\u672A\u6307\u5B9A\u4F5C\u696D\u7684\u9810\u8A2D\u6A21\u5F0F:"},
    {"INST-2016", "\u672A\u6307\u5B9A\u9810\u8A2D\u4F5C\u696D:"},
    {"INST-2017", "\u89E3\u9664\u5B89\u88DD:"},
    {"INST-2018", "\u9A57\u8B49\u56DE\u61C9\u6A94:"},
    {"INST-2019", "\u7522\u751F\u56DE\u61C9\u6A94:"},
    {"INST-2020", "\u9A57\u8B49\u5148\u6C7A\u689D\u4EF6:"},
    {"INST-2021", "\u5347\u7D1A:"},
    {"INST-2022", "\u8907\u88FD:"},
    {"INST-2023", "\u6307\u5B9A\u4E0B\u5217\u5176\u4E2D\u4E00\u9805\u4F5C\u696D: \n"},
    {"INST-2024", "\u5F15\u64CE\u4F5C\u696D: \"{0}\" "},
    {"INST-2025", "\u5B89\u975C\u57F7\u884C"},
    {"INST-2026", "\u5DF2\u5B8C\u6210\u5256\u6790"},
    {"INST-2047", "\u767C\u73FE\u5FAA\u74B0\u53C3\u7167\u9801\u9762: \"{0}\". \u9A57\u8B49\u6A94\u6848: \"{1}\". "},
    {"INST-2027", "\u5728\u9801\u9762 \"{2}\" \u7684 \"{1}\" \u6BB5\u843D\u767C\u73FE\u591A\u500B\u9801\u9762 \"{0}\" \u53C3\u7167 "},
    {"INST-2028", "\u767C\u73FE\u5FAA\u74B0\u53C3\u7167\u9801\u9762: \"{0}\" "},
    {"INST-2029", "\u4E0B\u5217\u9801\u9762\u672A\u6307\u5B9A\u9810\u8A2D\u7684\u4E0B\u4E00\u9801: \"{0}\" "},
    {"INST-2030", "\u767C\u73FE\u91CD\u8907\u7684\u9801\u9762\u5B9A\u7FA9: \"{0}\". "},
    {"INST-2031", "\u4E0B\u5217\u9801\u9762\u672A\u6307\u5B9A\u4E0B\u4E00\u9801\u9806\u5E8F: \"{0}\". "},
    {"INST-2032", "\u81F3\u5C11\u5FC5\u9808\u5C07\u4E00\u500B\u9801\u9762\u6A19\u8A18\u70BA: \"{0}\". "},
    {"INST-2033", "\u627E\u4E0D\u5230 \"{0}\" \u7684\u9801\u9762\u5B9A\u7FA9. "},
    {"INST-2034", "\u672A\u6307\u5B9A\u6A94\u6848 \"{0}\" \u7684\u9801\u9762\u540D\u7A31. "},
    {"INST-2048", "\u9801\u9762\u540D\u7A31\u4E0D\u7B26. \u6307\u5B9A\u7684\u540D\u7A31\u70BA \"{0}\" \u548C \"{1}\". "},
    {"INST-2035", "MISCELLANEOUS"},
    {"INST-2036", "\u5982\u9700\u6240\u6709\u652F\u63F4\u9078\u9805\u7684\u5B8C\u6574\u6E05\u55AE, \u8ACB\u6309\u7167\u4EE5\u4E0B\u4F7F\u7528\u9078\u9805 \"{0}\""},
    {"INST-2037", "OPTION"},
    {"INST-2038", "\u7528\u6CD5:"},
    {"INST-2039", "\u7121\u6CD5\u63D0\u4F9B\u7528\u6CD5"},
    {"INST-2040", "\u985E\u5225\u540D\u7A31\u70BA \"{0}\" \u4E4B\u9801\u9762\u7684\u540D\u7A31\u7A7A\u767D\u6216\u70BA\u7A7A\u503C. \u9801\u9762\u540D\u7A31\u4E0D\u53EF\u7A7A\u767D\u6216\u70BA\u7A7A\u503C."},
    {"INST-2041", "\u540D\u7A31\u70BA \"{0}\" \u4E4B\u9801\u9762\u7684\u985E\u5225\u540D\u7A31\u7A7A\u767D\u6216\u70BA\u7A7A\u503C. \u985E\u5225\u540D\u7A31\u4E0D\u53EF\u7A7A\u767D\u6216\u70BA\u7A7A\u503C."},
    {"INST-2042", "\u540D\u7A31\u70BA \"{0}\" \u4E4B\u9801\u9762\u7684\u9801\u9762\u985E\u578B\u7A7A\u767D\u6216\u70BA\u7A7A\u503C. \u9801\u9762\u985E\u578B\u4E0D\u53EF\u7A7A\u767D\u6216\u70BA\u7A7A\u503C."},
    {"INST-2043", "roadmap.xml \u4E2D\u90E8\u4EFD\u9801\u9762\u7684\u540D\u7A31, \u985E\u5225\u540D\u7A31\u6216\u9801\u9762\u985E\u578B\u7A7A\u767D\u6216\u70BA\u7A7A\u503C. \u9801\u9762\u540D\u7A31, \u985E\u5225\u540D\u7A31\u6216\u9801\u9762\u985E\u578B\u4E0D\u53EF\u70BA\u7A7A\u503C."},
    {"INST-2044", "\u5728\u9801\u9762 \"{0}\" \u4E2D\u627E\u4E0D\u5230\u53C3\u7167 \"{1}\" \u7684\u5B9A\u7FA9."},
    {"INST-2045", "\u5728\u9801\u9762 \"{0}\" \u4E2D\u627E\u4E0D\u5230\u53C3\u7167 \"{1}\" \u7684\u8655\u7406\u7A0B\u5F0F\u5B9A\u7FA9."},
    {"INST-2046", "\u627E\u4E0D\u5230 \"{2}\" \u4F86\u64F7\u53D6\u9801\u9762 \"{0}\" \u4E2D \"{1}\" \u7684\u5B9A\u7FA9."}
  };
}
