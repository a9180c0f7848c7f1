/*
 * Carries the Traditional Chinese texts for the presentation module's keys, selected by
 * ResourceBundle.getBundle for the zh_TW locale. The contents rows are loaded once into
 * ListResourceBundle's lookup map, and keys not listed fall back to the parent bundle.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Presentation Resource Bundle
 * 
 */
public class PresentationResourceBundle_zh_TW extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * A public no-argument constructor lets ResourceBundle.getBundle create this bundle
   * reflectively.
   */
  public PresentationResourceBundle_zh_TW() {
    super();
  }

  /**
   * Supplies the static table that ListResourceBundle caches on the first key request.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * If a key were listed twice, the later row would replace the earlier one in the lookup map.
   * ELAPSED_TIME_TEXT takes two positional arguments, {0} before {1}, matching the other locales.
   */
  public static final Object[][] contents = {
    {"INST-3001", "\u4e0b\u5217\u9801\u9762\u4e4b\u85cd\u5716\u6a94\u6848\u4e2d\u7684 ClassName \u7a7a\u767d: {0} "},
    {"INST-3002", "\u4e0b\u5217\u9801\u9762\u4e4b\u85cd\u5716\u6a94\u6848\u4e2d\u7684 ClassName \u70ba\u7a7a\u503c\u6216\u672a\u63d0\u4f9b: {0} "},
    {"INST-3003", "\u627e\u4e0d\u5230\u985e\u5225 {0}."},
    {"INST-3004", "\u8f09\u5165\u9801\u9762\u6642\u767c\u751f\u7a0b\u5f0f\u5be6\u969b\u57f7\u884c\u932f\u8aa4 : {0} "},
    {"INST-3005", "\u6b63\u5728\u9032\u5165 LaunchWizardAction \u5efa\u69cb\u5b50"},
    {"INST-3006", "\u6b63\u5728\u7d50\u675f LaunchWizardAction \u5efa\u69cb\u5b50"},
    {"INST-3007", "\u63d0\u4f9b\u7684\u300c\u8cc7\u6e90\u8b58\u5225\u78bc\u300d\u540d\u7a31\u7a7a\u767d."},
    {"INST-3008", "\u8cc7\u6599\u6b04\u7de8\u865f\u5fc5\u9808\u662f\u975e\u8ca0\u6574\u6578."},
    {"INST-3009", "\u8cc7\u6599\u6b04\u8cc7\u6599\u4e0d\u53ef\u70ba\u7a7a\u503c."},
    {"INVALID_OPTION", "\u6307\u5b9a\u7684\u9078\u9805\u4e0d\u662f\u6709\u6548\u7684\u9078\u9805."},
    {"Error", "\u932f\u8aa4"},
    {"Warning", "\u8b66\u544a"},
    {"Success Message", "\u6210\u529f\u8a0a\u606f"},
    {"Suggestion", "\u5efa\u8b70"},       
    {"ELAPSED_TIME_TEXT", "\u7d93\u6b77\u6642\u9593: {0} \u5206\u9418 {1} \u79d2"}

  };
}
