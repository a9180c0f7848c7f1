/*
 * Japanese usage strings for the InputGroupingsUsage keys, picked by the _ja locale suffix. The
 * values entry keeps the English placeholder syntax, and any key missing here resolves from the
 * base bundle under ResourceBundle.getBundle.
 */
package oracle.as.install.engine.modules.input.util;

import java.util.ListResourceBundle;

public class InputGroupingsUsage_ja extends ListResourceBundle
{
  /**
   * Default constructor
   */
  public InputGroupingsUsage_ja() {}

  static final Object[][] contents = 
  {
    {InputOptions.RESPONSE_FILE_FLAG,"<レスポンス・ファイル>"},    
    {"clone","<クローン操作の開始手順>"},      
    {"install","<インストールの開始に使用>"},
    {InputOptions.DEINSTALL,"<アンインストールに使用>"},
    {"validateRespFile","<レスポンス・ファイルの検証に使用>"},
    {"generateRespFile","<レスポンス・ファイル・テンプレートの生成に使用>"},
    {"prereq","<前提条件の実行に使用>"},
    {"upgrade","<アップグレード・モードでの実行に使用>"},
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
