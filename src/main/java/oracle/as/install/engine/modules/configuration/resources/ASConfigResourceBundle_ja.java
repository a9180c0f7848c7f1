/*
 * Supplies Japanese text for the same eleven keys as the default bundle. ResourceBundle picks it
 * for a Japanese locale, and missing keys fall back to the base bundle.
 */
package oracle.as.install.engine.modules.configuration.resources;

import java.util.ListResourceBundle;

public class ASConfigResourceBundle_ja extends ListResourceBundle
{

  @Override
  protected Object[][] getContents()
  {
    // Returns the shared array itself, not a copy.
    return contents;
  }

  /**
   * Non-ASCII characters are written literally, so the file must be compiled with its actual
   * source encoding.
   */
  public static final Object[][] contents =
    { { ASConfigResourceBundleID.CONFIGMODULE, "構成モジュール" },
      { ASConfigResourceBundleID.CONNECT_ADMIN_SERVER, "管理サーバーに接続" },
      { ASConfigResourceBundleID.CREATE_FARM, "ファームの作成" },
      { ASConfigResourceBundleID.CREATE_OC4J, "OC4Jコンポーネントの作成" },
      { ASConfigResourceBundleID.CREATE_OHS, "OHSコンポーネントの作成" },
      { ASConfigResourceBundleID.START_FARM, "ファームの起動" },
      { ASConfigResourceBundleID.START_OC4J, "OC4Jコンポーネントの起動" },
      { ASConfigResourceBundleID.START_OHS, "OHSコンポーネントの起動" },
      { ASConfigResourceBundleID.JOIN_FARM, "ファームに接続中" },
      { ASConfigResourceBundleID.CREATE_LOCAL_LAS_INSTANCE, "LASインスタンスの作成" },
      { ASConfigResourceBundleID.START_LOCAL_LAS_INSTANCE, "LASインスタンスの起動" } };
}
