package oracle.as.install.template.resources.SpecifyOC4JDetails;

import java.util.ListResourceBundle;

/**
 *
 * This class contains all the KEYS (e.g. Labels, HINTS) of the English version 
 * for Specify OC4J Details wizard Page.
 *
 * When adding KEYS for other languages,make a copy of this file and rename
 * it with an ISO-standard language name attached to it
 * e.g. ScreenRes_de.java (German), obviously, the values
 * must be translated to the target language.
 *
 *
 **/
public class ScreenRes extends ListResourceBundle {

  /**
   * Returns the shared static array itself, not a copy, so callers that change it change what
   * every lookup sees.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * This is the base bundle that all the language bundles fall back to for any key they leave out.
   * Neither keys nor values may be null, or loading the bundle throws NullPointerException.
   */
  public static final Object[][] contents = {
      {"SPECIFY_OC4J_DETAILS_PAGE_MAIN_HEADER_LABEL",
          "Specify Container Name"},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_LABEL_TEXT",
          "&OC4J Container Name :"},
      {"SPECIFY_OC4J_DETAILS_PAGE_HINT_TEXT",
          "An oc4j container with the given name will be created during configuration."},
      {"SPECIFY_OC4J_DETAILS_PAGE_OC4J_CONTAINER_NAME_HEADER_LABEL_TEXT",
          "Specify name of OC4J Container to be created during configuration"},

      /**
       * INVALID MESSAGE STRING
      */
      {"INVALID_TEXT_CHAR_MSG_STRING",
          "The value may only contain alphanumeric characters, or the underscore (_) or hyphen (-) characters."},
       {"TREE_DATA", "Specify Container Name"},
  };
}
