/*
 * Holds the string constants shared by the roadmap tool. They cover XML element and attribute
 * names, page type values, install variable names, temporary file names, addressing modes, and the
 * command-line flags and mode values that DynaRoadMapToolCmdLine matches. Interface fields are
 * implicitly public, static and final, so callers use them as DynaRoadMapToolConstants followed by
 * the name.
 */
package oracle.as.install.engine.tools;

public abstract interface DynaRoadMapToolConstants
{
  /**
   * Element names, compared as exact, case-sensitive strings.
   */
  public static final String PAGE_TAG = "page";
  public static final String PAGES_TAG = "pages";
  public static final String NEXT_PAGES_TAG = "nextPages";
  public static final String IF_TAG = "if";
  public static final String AND_TAG = "and";
  public static final String OR_TAG = "or";
  public static final String SEQUENCE_TAG = "sequence";
  /**
   * Attribute names read from those elements.
   */
  public static final String CLASSNAME_ATTRIB = "className";
  public static final String TYPE_ATTRIB = "type";
  public static final String TOOL_INCLUDE_ATTRIB = "toolType";
  public static final String DESCRIPTION_ATTRIB = "description";
  public static final String PAGE_DATA_FILE_ATTRIB = "pageDataFile";
  public static final String START_PAGE_ATTRIB = "start_page";
  public static final String POPUP_ATTRIB = "popup";
  public static final String MULT_NEXT_PAGES_ATTRIB = "multiple_next_pages";
  public static final String NAME_ATTRIB = "name";
  public static final String VALUE_ATTRIB = "value";
  public static final String DEFAULT_ATTRIB = "default";

  public static final String PAGE_TYPE_SUMMARY = "summary";
  public static final String PAGE_TYPE_WELCOME = "welcome";

  public static final String INSTALL_SUITE_CLASS = "oracle.as.install.soa.screens.SelectInstallationSuitePage";
  /**
   * Tool type attribute values. "both" has the same text as CMDLINE_MODE_BOTH but is a separate
   * constant.
   */
  public static final String TOOL_TYPE_BOTH = "both";
  public static final String TOOL_TYPE_NONE = "none";

  public static final String INSTALL_VAR_IM = "m_radioIM";
  public static final String INSTALL_VAR_SOA = "m_radioSOA";
  public static final String INSTALL_VAR_CLASSIC = "m_radioClassic";

  public static final String SOA_TMP_FILE_NAME = "soa_roadmap.tmp.xml";
  public static final String IM_TMP_FILE_NAME = "im_roadmap.tmp.xml";
  public static final String CLASSIC_TMP_FILE_NAME = "classic_roadmap.tmp.xml";

  public static final String ADDRESSING_MODE_RELATIVE = "relative";
  public static final String ADDRESSING_MODE_ABSOLUTE = "absolute";

  /**
   * The command-line parser matches each flag with equals, so "-Mode" or "--mode" would not match.
   */
  public static final String CMDLINE_MODE = "-mode";
  public static final String CMDLINE_HELP = "-help";
  public static final String CMDLINE_SUITE = "-suiteVar";
  public static final String CMDLINE_ROADMAP = "-roadmap";
  public static final String CMDLINE_MIN_PREREQ = "-minimalPrereq";
  public static final String CMDLINE_MIN_VALID = "-minimalValidation";
  public static final String CMDLINE_FIN_PREREQ = "-finalPrereqXML";
  public static final String CMDLINE_FIN_VALID = "-finalValidationXML";
  /**
   * Values accepted after -mode. Any other value, or no -mode at all, leads to the error branch in
   * the parser.
   */
  public static final String CMDLINE_MODE_PREREQ = "prereq";
  public static final String CMDLINE_MODE_VALID = "validation";
  public static final String CMDLINE_MODE_BOTH = "both";
}
