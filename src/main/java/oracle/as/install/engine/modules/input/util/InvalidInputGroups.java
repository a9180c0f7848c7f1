/*
 * Table of operation keywords, each listed with the options grouped against it, supplied to
 * oracle.as.install.engine.util.ListInputGroupings through getGroups. The install row lists only
 * help. The others list three to five options, drawn from help, values, record, silent and
 * response.
 */
package oracle.as.install.engine.modules.input.util;

public class InvalidInputGroups extends oracle.as.install.engine.util.ListInputGroupings
{
  /**
   * Default constructor
   */
  public InvalidInputGroups()
  {
  
  }


  /**
   * A listing of all the mutually excluded option groups.
   */
  static final Object[][] contents = 
  {
    {"install", InputOptions.HELP},
    {InputOptions.DEINSTALL, InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW},
    {"clone", InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW},
    {"generateRespFile", InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW,"silent"},
    {"prereq", InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW,"silent",InputOptions.RESPONSE_FILE_FLAG},  
    {"upgrade", InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW}, 
    {"validateRespFile", InputOptions.HELP,InputOptions.VALUES,InputOptions.RECORD_INTERVIEW,"silent"},
  };

  /**
   * Overrides the engine-level base class's hook and hands back the shared static table on each
   * call.
   */
  protected Object[][] getGroups()
  {
    return contents;
  }
  
}
