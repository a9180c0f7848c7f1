/*
 * Gives the Simplified Chinese texts for the presentation module's keys, found by
 * ResourceBundle.getBundle for the zh_CN locale. ListResourceBundle turns the contents rows into a
 * lookup map on first use, and keys not found here are looked up in the parent bundle.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Presentation Module Resource Bundle
 * 
 */
public class PresentationResourceBundle_zh_CN extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * Public and argument-free because ResourceBundle.getBundle instantiates the class reflectively.
   */
  public PresentationResourceBundle_zh_CN() {
    super();
  }

  /**
   * Returns the shared static array, which ListResourceBundle reads only once per bundle instance.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Unlike some other locales, INST-3001 and INST-3004 place {0} mid-sentence; since the markers
   * are positional, the same arguments still land in the right slot. Trailing spaces inside values
   * are kept verbatim.
   */
  public static final Object[][] contents = {
    { "INST-3001", "\u9875 {0} \u7684 roadmap \u6587\u4ef6\u4e2d\u7684\u7c7b\u540d\u4e3a\u7a7a "},
    { "INST-3002", "\u9875 {0} \u7684 roadmap \u6587\u4ef6\u4e2d\u7684\u7c7b\u540d\u4e3a\u7a7a\u503c, \u6216\u8005\u8be5\u6587\u4ef6\u4e2d\u672a\u63d0\u4f9b\u7c7b\u540d "},
    { "INST-3003", "\u627e\u4e0d\u5230\u7c7b {0}\u3002"},
    { "INST-3004", "\u52a0\u8f7d\u9875 {0} \u65f6\u51fa\u73b0\u8fd0\u884c\u65f6\u9519\u8bef "},
    { "INST-3005", "\u8fdb\u5165 LaunchWizardAction \u7684\u6784\u9020\u5668"},
    { "INST-3006", "\u9000\u51fa LaunchWizardAction \u7684\u6784\u9020\u5668"},
    { "INST-3007", "\u63d0\u4f9b\u7684\u8d44\u6e90\u5173\u952e\u5b57\u540d\u79f0\u4e3a\u7a7a\u3002"},
    { "INST-3008", "\u5217\u53f7\u5fc5\u987b\u4e3a\u975e\u8d1f\u6574\u6570\u3002"},
    { "INST-3009", "\u5217\u6570\u636e\u4e0d\u80fd\u4e3a\u7a7a\u503c\u3002"},
    { "INVALID_OPTION", "\u6307\u5b9a\u7684\u9009\u9879\u4e0d\u662f\u6709\u6548\u9009\u9879\u3002"},
    { "Error", "\u9519\u8bef" },
    { "Warning", "\u8b66\u544a"},
    { "Success Message", "\u6210\u529f\u6d88\u606f"},
    { "Suggestion", "\u5efa\u8bae"},   
    {"ELAPSED_TIME_TEXT", "\u7528\u65f6: {0} \u5206 {1} \u79d2"}
  };
}
