/*
 * Supplies text for the zh_TW locale for the same eleven keys as the default bundle. Both language
 * and country must match for this class to be picked; otherwise lookup falls back toward the base
 * bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_zh_TW extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * The characters are written literally, so the file must be compiled with its actual source
   * encoding.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "組態模組" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "連線管理伺服器" },
      { ASConfigResourceBundleID.CREATE_FARM, "建立執行處理區" },
      { ASConfigResourceBundleID.CREATE_OC4J, "建立 OC4J 元件" },
      { ASConfigResourceBundleID.CREATE_OHS, "建立 OHS 元件" },
      { ASConfigResourceBundleID.START_FARM, "啟動執行處理區" },
      { ASConfigResourceBundleID.START_OC4J, "啟動 OC4J 元件" },
      { ASConfigResourceBundleID.START_OHS, "啟動 OHS 元件" },
      { ASConfigResourceBundleID.JOIN_FARM, "正在連線執行處理區" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "建立 LAS 執行處理" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "啟動 LAS 執行處理" } };

}
