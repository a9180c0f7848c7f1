/*
 * Provides Simplified Chinese texts for the configuration-module keys, which ResourceBundle picks
 * for the zh_CN locale. zh_TW has its own bundle, and other Chinese locales without a match fall
 * back to the default bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 */
public class ConfigModuleResourceBundle_zh_CN extends ListResourceBundle {
  /**
   * Returns the seven rows that ListResourceBundle indexes by key, for example "CONF9002".
   */
  protected Object[][] getContents() {
    return contents;
  }

  // LOCALIZE THE FOLLOWING TEXT
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "父目录不存在。创建父目录"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "无法创建文件。"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "磁盘空间不可用"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "未知错误"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11 安装配置工具"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11 安装配置工具"},   
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
      "找不到类: {0}"}};
}
