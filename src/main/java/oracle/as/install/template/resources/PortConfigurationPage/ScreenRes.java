/*
 * Supplies the English text for the port configuration page as a ListResourceBundle. Each of its
 * 22 rows pairs a key from ResourceKeyConstants with display text. When ResourceBundle.getBundle
 * is asked for this base name, it picks a locale subclass such as ScreenRes_de if one matches and
 * chains this class behind it as parent, so any key a localized table lacks resolves here. Strings
 * come back exactly as written, with the '&' characters and <code> markup left in.
 */
package oracle.as.install.template.resources.PortConfigurationPage;

import java.util.ListResourceBundle;

/**
 * Base bundle with no locale suffix: getBundle uses it for every locale that has no subclass of
 * its own.
 */
public class ScreenRes extends ListResourceBundle {
  /**
   * Returns the shared static table itself; ListResourceBundle calls this once, on first lookup,
   * and copies the rows into its own map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys are cast to String when that map is built, and a null key or value throws
   * NullPointerException. Empty-string rows count as found values, so getString returns "" for
   * them.
   */
  public static final Object[][] contents = {
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_MAIN_HEADER_LABEL,
      "Configure Ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_PANEL_HEADER,
      "Configure Ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_TEXT,
      "&Auto Port Configuration" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_TEXT,
      "&Specify Ports using Configuration file" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_TEXT,
      "Specify &Custom Ports" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_LABEL,
      "&File name:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_BROWSE_BUTTON_TEXT,
      "B&rowse" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_LABEL,
      "&Webcache:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_LABEL,
      "O&HS:" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_AUTO_PORT_CONFIG_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_STATIC_PORT_FILE_IN_FOCUS_TEXT,
      "This information must be provided in a file with the same format as <code>staticports.ini</code>, you can either edit this file and supply your custom port numbers, or create a new file altogether. The installer will assign the ports which are provided in this file. Any port which is not provided will be computed and assigned automatically." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_RADIO_CUSTOM_PORTS_IN_FOCUS_TEXT,
      "Provide the ports for both HTTP and HTTPS mode." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_NAME_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_WEBCACHE_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_OHS_PORT_IN_FOCUS_TEXT,
      "" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_VIEW_EDIT_BUTTON_TEXT,
      "&View/Edit File" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_SAVE_BUTTON_TEXT,
      "&Save" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_CANCEL_BUTTON_TEXT,
      "&Cancel" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_READING_FILE_TEXT,
      "Error reading file." },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_FILE_SAVED_TEXT,
      "File Saved successfully" },
    { ResourceKeyConstants.PORT_CONFIGURATION_PAGE_ERROR_WRITING_FILE_TEXT,
      "Error writing to file" },
    { ResourceKeyConstants.TREE_DATA,
      "Configure Ports" }
  };
}
