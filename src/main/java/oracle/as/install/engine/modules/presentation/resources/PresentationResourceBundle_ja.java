/*
 * Supplies the Japanese texts for the presentation module's message keys as a fixed table that
 * ResourceBundle.getBundle finds for the ja locale by this class's name suffix. ListResourceBundle
 * calls getContents on the first lookup and caches every pair, so the static contents array is the
 * only data source, and a key missing here falls back to the parent bundle in the chain.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * Presentation Module Resource Bundle
 * 
 */
public class PresentationResourceBundle_ja extends ListResourceBundle implements MessageIdKeyResourceBundle {

  /**
   * Must stay public with no arguments, because ResourceBundle.getBundle creates the bundle
   * reflectively.
   */
  public PresentationResourceBundle_ja() {
    super();
  }

  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads it once,
   * when the first key is requested.
   */
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key and then its text, and the keys must match the base bundle's spelling
   * exactly; a null key or value makes that first lookup throw NullPointerException.
   */
  public static final Object[][] contents = {
    { "INST-3001", "ClassName\u304c\u30da\u30fc\u30b8\u306e\u30ed\u30fc\u30c9\u30de\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u3067\u7a7a\u767d\u3067\u3059: {0} " },
    { "INST-3002", "ClassName\u304cNULL\u3067\u3042\u308b\u304b\u3001\u30da\u30fc\u30b8\u306e\u30ed\u30fc\u30c9\u30de\u30c3\u30d7\u30fb\u30d5\u30a1\u30a4\u30eb\u306b\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093: {0} " },
    { "INST-3003", "\u30af\u30e9\u30b9{0}\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
    { "INST-3004", "\u30da\u30fc\u30b8\u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u5b9f\u884c\u6642\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f: {0} " },
    { "INST-3005", "LaunchWizardAction\u306e\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf\u306e\u958b\u59cb\u4e2d" },
    { "INST-3006", "LaunchWizardAction\u306e\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf\u306e\u7d42\u4e86\u4e2d" },
    { "INST-3007", "\u6307\u5b9a\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u30fb\u30ad\u30fc\u540d\u304c\u7a7a\u767d\u3067\u3059\u3002" },
    { "INST-3008", "\u5217\u756a\u53f7\u306f\u8ca0\u306e\u6574\u6570\u4ee5\u5916\u306b\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
    { "INST-3009", "\u5217\u30c7\u30fc\u30bf\u3092NULL\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
    { "INVALID_OPTION", "\u6307\u5b9a\u3057\u305f\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u6709\u52b9\u306a\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
    { "Error", "\u30a8\u30e9\u30fc" },
    { "Warning", "\u8b66\u544a"},
    { "Success Message", "\u6210\u529f\u30e1\u30c3\u30bb\u30fc\u30b8"},
    { "Suggestion", "\u63d0\u6848"},
    { "ELAPSED_TIME_TEXT", "\u7d4c\u904e\u6642\u9593: {0}\u5206{1}\u79d2"}

  };
}
