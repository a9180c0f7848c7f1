/*
 * Default-locale usage text for the installer's command-line options, keyed by option name. The
 * class name is the base name stored in InputModuleConstants.USAGE_HELPER, and the locale-suffixed
 * classes beside it carry the same keys. ListResourceBundle serves the getContents array as its
 * key/value table.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<response file>"},    
    {"clone","<To start the clone operation>"},      
    {"install","<Use to start install>"},
    {InputOptions.DEINSTALL,"<Use to deinstall>"},
    {"validateRespFile","<Use to validate a response file>"},
    {"generateRespFile","<Use to generate a response file template>"},
    {"prereq","<Use to run the pre-requisites>"},
    {"upgrade","<Use to run in upgrade mode>"},
    {InputOptions.VALUES,"[variable1=value1,variable2=value2]"},
  };

  /**
   * returns the contents in an array
   */
  protected Object[][] getContents()
  {
    return contents;
  }
}
