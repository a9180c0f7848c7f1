/*
 * Supplies the default English text for response-file messages RESP-1001 to RESP-1007 as a
 * ListResourceBundle. ResourceBundle.getBundle falls back to this class when no locale-suffixed
 * sibling matches. It is also the parent of each suffixed sibling, so an ID missing there is found
 * here.
 */
package oracle.as.install.engine.modules.response.resources;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * ResponseFileResources class (English)
 *
 */
public class ResponseFileResources extends ListResourceBundle
       implements MessageIdKeyResourceBundle
{
  /**
   * ListResourceBundle calls this on its first lookup and copies each row into its own key-to-text
   * map. A null ID or text throws NullPointerException, and if an ID were repeated the later row
   * would win.
   */
  protected Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Each row is {message ID, text}, and {0} and {1} are positional arguments; formatted with
   * java.text.MessageFormat, RESP-1001 with 12 and "bad line" gives "Response File parse error at
   * Line no: 12 - bad line".
   */
  static final Object[][] contents = {
                                     
                                       { "RESP-1001",
                                           "Response File parse error at Line no: {0} - {1}" },
                                       { "RESP-1002",
                                           "Response File containes variables in INI type Sections. Section name cannot be empty and should be enclosed in square brackets. \n" +
                                           "Example: [Generic]" },
                                       { "RESP-1003",
                                           "No Section defined." },
                                       { "RESP-1004",
                                           "Variables must be defined in a section in the format:" +
                                           "VARIABLE_NAME=VALUE. No \"=\"found!" },
                                       { "RESP-1005", 
                                           "Variables must be defined in a section in the format:" +
                                           "VARIABLE_NAME=VALUE. No  Variable Name found!" },
                                       { "RESP-1006", 
                                           "Variables must be defined in a section in the format:" +
                                           "VARIABLE_NAME=VALUE. No value found. Ignoring!" },
                                       { "RESP-1007",
                                           "The location specified ({0}), does not have write permissions. Try with a different path/location" }

                                     };

} //ResponseFileResources
