/*
 * Holds the English message texts for the installer input module in the base bundle, keyed by
 * message IDs INST-2001 to INST-2048 rather than by descriptive names. The texts carry
 * MessageFormat-style indexed placeholders such as {0} or {2}, which are filled by whoever formats
 * the message. The index, not the position in the sentence, selects the argument, so INST-2044
 * prints argument 1 before argument 0 and INST-2046 prints them in the order 2, 1, 0. Besides the
 * standard ListResourceBundle lookup, the class declares MessageIdKeyResourceBundle. For a
 * matching locale, getBundle chooses a locale-suffixed class such as the _de one over this one,
 * and that class falls back to this one for any key it lacks.
 */
package oracle.as.install.engine.modules.input.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * This class defines and stores the input module message
 * resources for English.<br>
 * 
 */
public class InputResourceBundle extends ListResourceBundle implements
MessageIdKeyResourceBundle
{

  /**
   * Returns the contents.
   * @return contents
   */
  @Override
  protected Object[][] getContents()
  {
    // Returns the static table directly. ListResourceBundle copies its pairs into a hash map on
    // the first lookup, so rows need not be sorted by ID, and placing INST-2047 ahead of INST-2027
    // changes nothing. Worked example: formatting INST-2010 with the arguments install and -x
    // gives Invalid flags specified for operation "install": "-x" followed by the trailing space
    // kept from the pattern. INST-2006 begins with a newline and INST-2023 ends with one, so
    // wherever these texts are printed, those line breaks come out exactly as written here.
    return contents;
  }

  // message id / message text pairs
  static final Object[][] contents =
  {
    // Define Message Ids for each error message
    { "INST-2001", "Undefined flag: {0}." },
    { "INST-2002", "A response file must be provided when installing in the {0} mode." },
    { "INST-2003", "File not found: {0}." },
    { "INST-2004", "Multiple pages found with \"{0}\" attribute set to true." },
    { "INST-2005", "No page found with the \"{0}\" attribute set to true." },
    { "INST-2006", "\nUsage:" },
    { "INST-2007", "Invalid input: \"{0}\"" },
    { "INST-2008", "To install:" },
    { "INST-2009", "Operation not specified:" },
    { "INST-2010", "Invalid flags specified for operation \"{0}\": \"{1}\" " },
    { "INST-2011", "Invalid flag specified for operation \"{0}\": \"{1}\" " },
    { "INST-2012", "Parse error: " },
    { "INST-2013", "Specify one operation at a time: \"{0}\",  \"{1}\" " },
    { "INST-2014", "Specify one mode at a time: \"{0}\",  \"{1}\" " },
    { "INST-2015", "Default mode not specified for operation:" },
    { "INST-2016", "Default Operation not specified:" },
    // Usage
    { "INST-2017", "To deinstall:" },
    { "INST-2018", "To validate a response file:" },
    { "INST-2019", "To generate a response file:" },
    { "INST-2020", "To verify pre-requisites:" },
    { "INST-2021", "To upgrade:" },
    { "INST-2022", "To clone:" },
    { "INST-2023", "Specify one of the following operations: \n" },
    { "INST-2024", "Engine Operation: \"{0}\" " },
    { "INST-2025", "To run silently" },
    { "INST-2026", "Finished parsing" },

    // Custom Pageflow Ordering Related Messages
    { "INST-2047", "Found cyclic references to page: \"{0}\". Verify file: \"{1}\". " },
    { "INST-2027", "Multiple references of page: \"{0}\"  found in the \"{1}\"  section for page: \"{2}\" " },
    { "INST-2028", "Found cyclic reference to page: \"{0}\" " },
    { "INST-2029", "The following pages do not have a default next page specified: \"{0}\" " },
    { "INST-2030", "Duplicate definition found for pages: \"{0}\". " },
    { "INST-2031", "Next page sequence not specified for the following pages: \"{0}\". " },
    { "INST-2032", "Atleast one page must be marked as: \"{0}\". " },
    { "INST-2033", "Page definition not found for: \"{0}\". " },
    { "INST-2034", "Page name not specified for file: \"{0}\". " },
    { "INST-2048", "Page name mis-match. Names specified: \"{0}\" and \"{1}\". " },

    // MISC.
    { "INST-2035", "MISCELLANEOUS" },
    { "INST-2036", "For a full listing of all the supported options use the option \"{0}\" as follows" },
    { "INST-2037", "OPTION" },
    { "INST-2038", "Usage:" },
    { "INST-2039", "Unable to provide usage" },
    // page with invalid pagename or class name or page type
    {
      "INST-2040",
        "The page with class name \"{0}\" have the page name blank or null. The page name can not be blank or null."
    },
    {
      "INST-2041",
        "The page with page name \"{0}\" have the class name blank or null. The class name can not be blank or null."
    },
    {
      "INST-2042",
        "The page with page name \"{0}\" have the page type blank or null. The page type can not be blank or null."
    },
    {
      "INST-2043",
        "Some of the pages in roadmap.xml have blank or null page name, class name or page type. The page name, classname or page type can not be null."
    },
    { "INST-2044", "Definition not found for reference \"{1}\" in the page \"{0}\"." },
    { "INST-2045", "Handler definition not found for reference \"{1}\" in the page \"{0}\"." },
    { "INST-2046", "\"{2}\" not found to retrive definition of \"{1}\" in the page \"{0}\"." }

  };
}
