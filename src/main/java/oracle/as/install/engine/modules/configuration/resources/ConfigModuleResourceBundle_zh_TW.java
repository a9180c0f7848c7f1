/*
 * Provides Traditional Chinese texts for the configuration-module keys, which ResourceBundle picks
 * for the zh_TW locale, with the default bundle answering any key not listed. Its rows mirror the
 * default bundle's seven keys.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_zh_TW extends ListResourceBundle {
  /**
   * ListResourceBundle reads this once to build its key map, and entry 9007 keeps its {0}
   * placeholder unformatted.
   */
  protected Object[][] getContents() {
    return contents;
  }

  // LOCALIZE THE FOLLOWING TEXT
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "沒有「父項目錄」. 請建立父項目錄."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "無法建立檔案."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "沒有磁碟空間"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "不明的錯誤"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11 安裝組態設定工具"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11 安裝組態設定工具"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
        "找不到類別: {0}"}};   
}
