/*
 * Gives the Simplified Chinese text for the port configuration screen as key and value rows read
 * through getContents. ResourceBundle.getBundle picks this class for language zh with country CN,
 * matched by the _zh_CN suffix, and builds it with the empty public constructor. The base class
 * turns the rows into a key table on first lookup. Keys absent here resolve through the parent
 * bundle.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * <p> Screen Resource Bundle for Simplified Chinese Locale </p>
 */
public class ScreenRes_zh_CN extends ListResourceBundle
{
  /**
   * Has to stay public with no parameters so ResourceBundle.getBundle can create it by reflection.
   */
  public ScreenRes_zh_CN()
  {
  }

  public Object[][] getContents()
  {
    // Returns the shared static array, so every instance reports the same rows.
    return contents;
  }
  
  /**
   * Keys mirror the other locale tables one for one. Each value sits in column one beside its key.
   * Entries with empty text are still found here, so the lookup does not fall back to the parent
   * bundle.
   */
  public static final Object[][] contents = new Object[][]
  {
    { "PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL", "配置端口" },
    { "PORT_CONFIGURATION_PAGE_PANEL_HEADER", "配置端口" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT", "自动端口配置(&A)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT", "使用配置文件指定端口(&S)" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT", "指定定制端口(&C)" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL", "文件名(&F):" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT", "浏览(&R)" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL", "Webcache(&W):" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL", "O&HS:" },
    { "PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT", "必须在格式与 <code>staticports.ini</code> 相同的文件中提供此信息, 您可以编辑该文件并提供定制端口号, 或者完全创建一个新文件。安装程序将分配该文件中提供的端口。任何未提供的端口都将被自动计算并分配。" },
    { "PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT", "为 HTTP 和 HTTPS 模式提供端口。" },
    { "PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT", "" },
    { "PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT", "查看/编辑文件(&V)" },
    { "PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT", "保存(&S)" },
    { "PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT", "取消(&C)" },
    { "PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT", "读取文件时出错。" },
    { "PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT", "已成功保存文件" },
    { "PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT", "写入文件时出错" },

    { "TREE_DATA", "配置端口" }

  };

}
