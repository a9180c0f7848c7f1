/*
 * Maps the configuration-module keys to Japanese texts. ResourceBundle selects it for Japanese
 * locales and falls back to the default bundle for any key it lacks.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 * 
 */
public class ConfigModuleResourceBundle_ja extends ListResourceBundle {
  protected Object[][] getContents() {
    return contents;
  }

  /**
   * The comma after the last row is legal in a Java array initializer and adds no empty row, so
   * the table still has seven entries.
   */
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "親ディレクトリが存在しません。親ディレクトリを作成します"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "ファイルを作成できません。"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "ディスク領域が使用不可です"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "不明なエラー"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11インストール構成ツール"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11インストール構成ツール"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
          "クラスが見つかりません: {0}"}, 
 };

}
