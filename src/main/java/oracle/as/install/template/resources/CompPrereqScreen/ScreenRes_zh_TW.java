package oracle.as.install.template.resources.CompPrereqScreen;

import java.util.ListResourceBundle;

/**
 * Class containing the string values for
 * PrereqCheck Screen.
 * <p>
 * The values provided in this class are the Traditional Chinese
 * (Taiwan) locale values.
 * <p>
 * The values correspond to the following locale
 * <ul>
 *   <li>zh_TW</li>
 * </ul>
 * @see #getContents
 */
public class ScreenRes_zh_TW extends ListResourceBundle
{   
  /**
   * This method returns an array of key value pairs for the
   * PrereqCheck Screen.
   * <P>
   * @return An array of key value pairs for the
   * PrereqCheck Screen.
   * @see #contents
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle reads this array once, on its first lookup, and caches the pairs in a
    // map, so keys must be unique non-null strings. Changes to the public array after that first
    // lookup are not seen by this bundle, but the array is still shared with any code that reads
    // it directly.
    return contents;
  }
  /*
   * Array of string literals associated with PrereqCheck Screen.
   */
  public static final Object[][] contents =
  {
    { "PREREQ_SCREEN_MAIN_HEADER_LABEL",
      "\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5" },

    { "PREREQ_SCREEN_TABLE_HEADER_LABEL",
      "\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5(&P)" },
      
    { "PREREQ_SCREEN_RETRY_BUTTON_TEXT", "\u91CD\u8A66(&R)" },
    
    { "PREREQ_SCREEN_ABORT_BUTTON_TEXT", "\u4E2D\u6B62(&A)" },

    { "PREREQ_SCREEN_CONTINUE_BUTTON_TEXT", "\u7E7C\u7E8C(&C)" },
    
    { "PREREQ_SCREEN_STOP_BUTTON_TEXT", "\u505C\u6B62(&S)" },

    { "PREREQ_SCREEN_TABLE_HEADER_SELECTION_TEXT", "\u9078\u64C7\u9805\u76EE" },

    { "PREREQ_SCREEN_TABLE_HEADER_CHECKNAME_TEXT", "\u6AA2\u67E5" },

    { "PREREQ_SCREEN_TABLE_HEADER_REQUIRED_TEXT", "\u5FC5\u8981" },
    
    { "PREREQ_SCREEN_TABLE_HEADER_STATUS_TEXT", "\u72C0\u614B" },
    
    { "PREREQ_SCREEN_GENERIC_MESSAGE", "\u5DF2\u547C\u53EB\u5148\u6C7A\u689D\u4EF6\u6A21\u7D44\u5B8C\u6210\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5" },

    { "PREREQ_SCREEN_RETRY_BUTTON_INFOCUS_TEXT", "\u6309\u4E00\u4E0B\u300C\u91CD\u8A66\u300D\u6309\u9215\u5373\u53EF\u91CD\u65B0\u5617\u8A66\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5." },

    { "PREREQ_SCREEN_STOP_BUTTON_INFOCUS_TEXT", "\u6309\u4E00\u4E0B\u300C\u505C\u6B62\u300D\u6309\u9215\u5373\u53EF\u96A8\u6642\u505C\u6B62\u6700\u4F4E\u5B89\u88DD\u9700\u6C42\u6AA2\u67E5." },

    { "TREE_DATA", "\u5148\u6C7A\u689D\u4EF6\u6AA2\u67E5" }
    
  };
}
