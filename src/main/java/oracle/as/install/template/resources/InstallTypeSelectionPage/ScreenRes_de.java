/*
 * Supplies German text for the installation type page, picked by ResourceBundle.getBundle for the
 * de locale. It defines nine of the base bundle's thirteen keys. The four incompatibility and
 * missing-featureset messages are not listed here, so German lookups for them return the base
 * bundle's text.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle{

  @Override
  public Object[][] getContents() {
    return contents;
  }
  /**
   * As in the base bundle, the letter after & in each RADIO_BUTTTON_*_TEXT value matches the
   * underlined first letter of the HTML option text: S for Standard and B for Benutzerdefiniert.
   */
  public static final Object[][] contents = {
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
                  "<html>Installationsart</html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",
                  "<html><u>S</u>tandard<br><ul>Installiert die folgenden Softwareprodukte und -komponenten:<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},


    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",
                  "<html><u>B</u>enutzerdefiniert<br><ul>Sie wählen die zu installierenden Softwareprodukte und -komponenten<br>und führen die optionale Konfiguration durch</ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",
                  "&Standardinstallation"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",
                  "&Benutzerdefinierte Installation"},
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",
                  "Standard"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",
                  "Benutzerdefiniert"},

    new Object[] {"TREE_DATA", "Installationsart"},
    
    new Object[] {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG"  , "Sie können \"Zu installierende Features\" später im Installationsprozess auswählen."}
  };

}
