/*
 * Element and attribute names of the roadmap XML, which RoadMapParser matches against each SAX
 * element's local name and looks up as attributes under that element's namespace URI.
 */
package oracle.as.install.engine.modules.input.util;

/**
 * Contains commonly used XML tags.
 */
public interface RoadmapConstants {
  
  // Common tags
  static final String PAGES = "pages";
  static final String PAGE = "page";
  static final String NAME = "name";
  static final String VALUE = "value";
  static final String TYPE = "type";
  static final String TOOL_TYPE = "toolType";  
  static final String IS_POPUP = "popup";
  
  static final String DESCRIPTION = "description";
  /**
   * Read with Boolean.parseBoolean, so only "true" in any case marks a start page, and a second
   * such page fails validation.
   */
  static final String START_PAGE = "start_page";
  static final String MULTIPLE_NEXT_PAGES = "multiple_next_pages";
  static final String SHOW_MESSAGE_PANE = "showMessagePane";
  static final String BRANCHING = "branching";
  static final String DISABLE_FOLLOWING_PAGES = "disableFollowingPages";
  
  static final String CLASS_NAME = "className";
  static final String PAGE_DATA_FILE = "pageDataFile";
  
  static final String NEXT_PAGE = "nextPage";
  static final String DEFAULT = "default";
  
  /**
   * and/or build multi-operand conditions, if/not build unary ones, and skip marks a stack level
   * so a finished condition attaches to the next page beneath it.
   */
  static final String CONDITION_AND  = "and";
  static final String CONDITION_OR   = "or";
  static final String CONDITION_IF   = "if";
  static final String CONDITION_NOT  = "not";
  static final String CONDITION_SKIP = "skip";
  static final String NEXT_PAGES = "nextPages";
  /**
   * While a sequence block is open inside nextPages, page elements become sequence entries rather
   * than next pages.
   */
  static final String NEXT_PAGE_SEQUENCE = "sequence";
  static final String FOLLOW_NEXT_PAGE = "followNext";
  static final String DISPLAY_VARIABLE_DETAIL = "displayVariable";
}
