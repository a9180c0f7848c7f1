package oracle.as.install.coherence.resources.InstallationCompletedPage;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what getBundle matches against the locale's language. If a key is absent here,
 * the lookup continues up the parent chain that getBundle links this bundle into.
 */
public class ScreenRes_ja extends ListResourceBundle
{
  /**
   * The array returned here is the one ListResourceBundle turns into its lookup table. Keys are
   * compared as exact, case-sensitive strings, so a key that differs by one letter from the
   * caller's constant is simply not found here.
   */
  public Object[][] getContents()
  {
    // Every call yields the same static array.
    return contents;
  }

  /**
   * The rows hold the same 26 keys in the same order as the Italian class, which keeps the locale
   * classes easy to compare row by row. In FILE_WRITE_FAILURE_MESSAGE the {0} slot opens the
   * sentence. MessageFormat places arguments by index, not by position, so the same call with one
   * path argument fills the slot wherever the translation puts it. No value here contains an
   * apostrophe, so no MessageFormat quoting is needed. The save label keeps its "(&S)" form and
   * padding spaces exactly as written, and the two values wrapped in <html> tags keep that markup.
   */
  public static final Object[][] contents =
  {

    {
      "TREE_DATA",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5b8c\u4e86"
    }

    ,
    {
      "TREE_DATA_DEINSTALL",
      "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5b8c\u4e86"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_HEADER_LABEL",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u5b8c\u4e86"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MAIN_HEADER_LABEL",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u69cb\u6210:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_BUTTON_DESCRIPTION_LABEL",
      "<html><b>\u6b21\u306e\u30b9\u30c6\u30c3\u30d7:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_TREE_HEADER_LABEL",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u69cb\u6210:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_SAVE_BUTTON_LABEL",
      "    \u4fdd\u5b58(&S)    "
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FOOTER_LABEL",
      "<html><b>\u6b21\u306e\u30b9\u30c6\u30c3\u30d7:</b></html>"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DETAILS",
      "Oracle Coherence\u304c\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FAILURE_MESSAGE",
      "Oracle Coherence\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u306b\u5931\u6557\u3057\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_FILE_NAME_ERROR_MESSAGE",
      "\u30d5\u30a1\u30a4\u30eb\u540d\u306b\u4f7f\u7528\u3067\u304d\u308b\u306e\u306f\u3001\u82f1\u6570\u5b57\u3001\u30a2\u30f3\u30c0\u30fc\u30b9\u30b3\u30a2(_)\u3001\u30cf\u30a4\u30d5\u30f3(-)\u307e\u305f\u306f\u30c9\u30c3\u30c8(.)\u306e\u307f\u3067\u3001\u82f1\u6570\u5b57\u3067\u59cb\u307e\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u5225\u306e\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_ERROR_HEADER",
      "\u30a8\u30e9\u30fc"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_VALID_DIRECTORY_NAME_ERROR_MESSAGE",
      "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u540d\u306b\u4f7f\u7528\u3067\u304d\u308b\u306e\u306f\u3001\u82f1\u6570\u5b57\u3001\u30a2\u30f3\u30c0\u30fc\u30b9\u30b3\u30a2(_)\u3001\u30cf\u30a4\u30d5\u30f3(-)\u3001\u30c9\u30c3\u30c8(.)\u307e\u305f\u306f\u7a7a\u767d\u6587\u5b57\u306e\u307f\u3067\u3001\u82f1\u6570\u5b57\u3067\u59cb\u307e\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u5225\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u540d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_EXISTS_WARNING_MESSAGE",
      "\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb{0}\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\u30d5\u30a1\u30a4\u30eb\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\u3002"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_WARNING_HEADER",
      "\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u8b66\u544a"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_NOT_WRITABLE_ERROR",
      "\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb{0}\u306f\u66f8\u8fbc\u307f\u4e0d\u53ef\u3067\u3059\u3002\u5225\u306e\u5834\u6240\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_FAILURE_MESSAGE",
      "{0}\u3067\u306e\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58\u306b\u5931\u6557\u3057\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_CONFIG_FILE_MESSAGE_HEADER",
      "\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306e\u30e1\u30c3\u30bb\u30fc\u30b8"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_FILE_WRITE_SUCCESS_MESSAGE",
      "\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306f{0}\u306b\u6b63\u5e38\u306b\u4f5c\u6210\u3055\u308c\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_SUMMARY_PAGE_INSTALL_TXT",
      "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
    }

    ,
    {
      "ORACLE_HOME_SIZE_TEXT",
      "Oracle\u30db\u30fc\u30e0\u306e\u30b5\u30a4\u30ba:"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DIRECTORY_DOES_NOT_HAVE_WRITE_PERMISSION_MESSAGE",
      "\u6307\u5b9a\u3055\u308c\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea{0}\u306b\u306f\u66f8\u8fbc\u307f\u6a29\u9650\u304c\u3042\u308a\u307e\u305b\u3093\u3002\u66f8\u8fbc\u307f\u6a29\u9650\u306e\u3042\u308b\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_APPLICATIONS_TXT",
      "\u6a5f\u80fd\u306f\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_APPLICATIONS_TXT",
      "\u6a5f\u80fd\u306f\u6b63\u5e38\u306b\u524a\u9664\u3055\u308c\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_MESSAGE_PANE_DEINSTALL_DETAILS",
      "Oracle Distribution\u304c\u6b63\u5e38\u306b\u524a\u9664\u3055\u308c\u307e\u3057\u305f"
    }

    ,
    {
      "INSTALLATION_COMPLETED_PAGE_DEINSTALL_LOCATION_TXT",
      "\u524a\u9664\u306e\u5834\u6240"
    }

  };
}
