/*
 * Traditional Chinese usage strings, selected by the _zh_TW suffix. The rows follow the base
 * bundle key for key, so lookups by option name resolve here for that locale.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_zh_TW extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_zh_TW() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<回應檔>"},    
    {"clone","<用以啟動複製作業>"},      
    {"install","<用以啟動安裝>"},
    {InputOptions.DEINSTALL,"<用以解除安裝>"},
    {"validateRespFile","<用以驗證回應檔>"},
    {"generateRespFile","<用以產生回應檔樣板>"},
    {"prereq","<用以執行先決條件>"},
    {"upgrade","<用於以升級模式執行>"},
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
