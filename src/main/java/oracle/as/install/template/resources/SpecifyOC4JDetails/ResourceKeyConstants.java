package oracle.as.install.template.resources.SpecifyOC4JDetails;

/**
 *
 * This interface contains constants which are the keys to the resource file
 * properties and can be used in the java code to access these properties from
 * the resource file.
 *
 */
public interface ResourceKeyConstants {
    /**
    *
    * TEXT Label
    *
    */
    final static String SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL =
      "SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL";

    /**
     * Each value here must match a key string in the contents of every ScreenRes bundle exactly,
     * or the lookup throws MissingResourceException when no bundle in the locale chain has it.
     */
    final static String SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT =
      "SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT";

    /**
     * Interface fields are implicitly public static final, so these keys are compile-time
     * constants.
     */
    final static String SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT =
      "SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT";

    final static String SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT =
      "SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT";
  /**
   * INVALID MSG STRING from the resource file
   */
    final static String INVALID_TEXT_CHAR_MSG_STRING =
      "INVALID_TEXT_CHAR_MSG_STRING";

  /**
   * Tree Data
   */
  public final static String TREE_DATA = "TREE_DATA";
}
