/*
 * Supplies text for the zh_CN locale for the same eleven keys as the default bundle. Both language
 * and country must match for this class to be picked; otherwise lookup falls back toward the base
 * bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_zh_CN extends ListResourceBundle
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
    { { ASConfigResourceBundleID.CONFIGMODULE, "配置模块" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "连接到管理服务器" },
      { ASConfigResourceBundleID.CREATE_FARM, "创建场" },
      { ASConfigResourceBundleID.CREATE_OC4J, "创建 OC4J 组件" },
      { ASConfigResourceBundleID.CREATE_OHS, "创建 OHS 组件" },
      { ASConfigResourceBundleID.START_FARM, "启动场" },
      { ASConfigResourceBundleID.START_OC4J, "启动 OC4J 组件" },
      { ASConfigResourceBundleID.START_OHS, "启动 OHS 组件" },
      { ASConfigResourceBundleID.JOIN_FARM, "连接到场" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "创建 LAS 实例" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "启动 LAS 实例" } };

}
