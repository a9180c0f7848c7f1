/*
 * Holds the keys that each DeinstallWelcomePage ScreenRes bundle statically imports and pairs with
 * its localized text, so all languages share one key spelling.
 */
package oracle.as.install.template.resources.DeinstallWelcomePage;

public interface ResourceKeyConstants
{
   public final static String WELCOME_PAGE_MAIN_HEADER_LABEL         = "WELCOME_PAGE_MAIN_HEADER_LABEL";

   /**
    * The bundle key is this constant's value, which differs from the constant's name.
    */
   public final static String WELCOME_PAGE_CHK_SKIP_PAGE_NEXT_TIME   = "WELCOME_PAGE_SKIP_PAGE_NEXT_TIME_CHECKBOX";

   public final static String WELCOME_PAGE_DISPLAY_TEXT              = "WELCOME_PAGE_DISPLAY_TEXT";
   public final static String WELCOME_PAGE_TITLE_TEXT                = "WELCOME_PAGE_TITLE_TEXT";

   public final static String TREE_DATA                              = "TREE_DATA";

}
