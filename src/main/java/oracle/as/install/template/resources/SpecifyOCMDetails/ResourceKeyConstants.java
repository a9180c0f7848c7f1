/*
 * Holds the string keys that the base bundle and each per-locale bundle use for the same page
 * texts, so every lookup spells a key one way.
 */
package oracle.as.install.template.resources.SpecifyOCMDetails;

/**
 * This interface defines all keys for the resource bundle
 */
public interface ResourceKeyConstants {

  public static final String SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL =
    "SPECIFY_OCM_PAGE_MAIN_HEADER_LABEL";

  /**
   * Bundle lookups match this string value, which differs from the field name.
   */
  public static final String SPECIFY_OCM_PAGE_CHK_SKIP_PAGE_NEXT_TIME =
    "SPECIFY_OCM_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX";

  public static final String SPECIFY_OCM_PAGE_DISPLAY_TEXT =
    "SPECIFY_OCM_PAGE_DISPLAY_TEXT";

  public static final String TREE_DATA = "TREE_DATA";

  public static final String INSTALLATION_SUMMARY_PAGE_OCM_TXT =
    "INSTALLATION_SUMMARY_PAGE_OCM_TXT";

  public static final String OCM_SCREEN_GENERIC_ERROR_MESSAGE =
    "OCM_SCREEN_GENERIC_ERROR_MESSAGE";


}
