/*
 * Simplified Chinese usage text for the same option keys, matched by the _zh_CN suffix.
 * ResourceBundle lookup falls back through zh to the base InputGroupingsUsage for anything missing
 * here.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_zh_CN extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_zh_CN() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<响应文件>"},    
    {"clone","<启动克隆操作>"},      
    {"install","<用于启动安装>"},
    {InputOptions.DEINSTALL,"<用于卸载>"},
    {"validateRespFile","<用于验证响应文件>"},
    {"generateRespFile","<用于生成响应文件模板>"},
    {"prereq","<用于运行先决条件>"},
    {"upgrade","<用于以升级模式运行>"},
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
