/*
 * Maps the configuration-module keys to Korean texts, which ResourceBundle selects for Korean
 * locales, and a key not listed here resolves through the default bundle. The keys are built from
 * ERR_CONFIG_BASE_STRING, so they stay in step with the other locale bundles.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

/**
 * Resource class to store messages for the Configuration Management Module
 * 
 */
public class ConfigModuleResourceBundle_ko extends ListResourceBundle {
  /**
   * Hands ListResourceBundle the seven key/text rows, which it indexes by key.
   */
  protected Object[][] getContents() {
    return contents;
  }

  // LOCALIZE THE FOLLOWING TEXT
  static final Object[][] contents = {
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9001",
          "상위 디렉토리가 존재하지 않습니다. 상위 디렉토리를 생성하십시오."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9002",
          "파일을 생성할 수 없습니다."},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9003",
          "사용할 수 없는 디스크 공간"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9004",
          "알 수 없는 오류"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9005",
          "AS 11 설치 구성 툴"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9006",
          "AS 11 설치 구성 툴"},
      {ConfigurationExtensionErrorID.ERR_CONFIG_BASE_STRING + "9007",
          "클래스를 찾을 수 없음: {0}"} };
}
