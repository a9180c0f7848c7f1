/*
 * Supplies Korean text for the same eleven keys as the default bundle. ResourceBundle picks it for
 * a Korean locale, and missing keys fall back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_ko extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * Hangul text is written literally, so the file must be compiled with its actual source
   * encoding.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "구성 모듈" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "관리 서버에 접속" },
      { ASConfigResourceBundleID.CREATE_FARM, "팜 생성" },
      { ASConfigResourceBundleID.CREATE_OC4J, "OC4J 구성 요소 생성" },
      { ASConfigResourceBundleID.CREATE_OHS, "OHS 구성 요소 생성" },
      { ASConfigResourceBundleID.START_FARM, "팜 시작" },
      { ASConfigResourceBundleID.START_OC4J, "OC4J 구성 요소 시작" },
      { ASConfigResourceBundleID.START_OHS, "OHS 구성 요소 시작" },
      { ASConfigResourceBundleID.JOIN_FARM, "팜에 접속 중" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "LAS 인스턴스 생성" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "LAS 인스턴스 시작" } };
}
