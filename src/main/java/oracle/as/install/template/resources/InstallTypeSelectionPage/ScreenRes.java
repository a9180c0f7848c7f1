/*
 * Holds the default, locale-neutral strings for the installation type page, the final candidate in
 * the ResourceBundle.getBundle lookup chain for this bundle family. It is the only bundle shown in
 * this package that defines all thirteen keys named in ResourceKeyConstants. Locale variants that
 * omit a key, such as the four incompatibility and missing-featureset messages, therefore resolve
 * to the text here.
 */
package oracle.as.install.template.resources.InstallTypeSelectionPage;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    // Returns the static table as is; ListResourceBundle builds its key map from it.
    return contents;
  }
  /**
   * Values containing {0} are patterns with one argument slot, which the text shows is the
   * selected installation type. A caller must format them, with MessageFormat or similar, before
   * display. The two RADIO_BUTTTON_*_TYPE_TEXT values are HTML whose underlined first letter is
   * the same letter that follows & in the matching RADIO_BUTTTON_*_TEXT value, T for Typical and C
   * for Custom.
   */
  public static final Object[][] contents = {
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_MAIN_HEADER_LABEL",
                  "<html>Installation Type</html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TYPE_TEXT",
                  "<html><u>T</u>ypical<br><ul>Install the following software product(s) and component(s):<br><ul><li>WebLogic Server</li><br><li>Oracle Coherence</li></ul></ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TYPE_TEXT",
                  "<html><u>C</u>ustom<br><ul>Choose software products and components to install<br>and perform optional configuration</ul></html>"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_TYPICAL_TEXT",
                  "&Typical Installation"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_RADIO_BUTTTON_CUSTOM_TEXT",
                  "&Custom Installation"},
    new Object[] {"SELECT_INSTALL_TYPE_PAGE_TYPICAL_TYPE_TREE_DISPLAY_VALUE",
                  "Typical"},

    new Object[] {"SELECT_INSTALL_TYPE_PAGE_CUSTOM_TYPE_TREE_DISPLAY_VALUE",
                  "Custom"},

    new Object[] {"TREE_DATA", "Installation Type"},

    new Object[] {"SELECT_INSTALL_TYPE_CUSTOM_TYPE_MSG",
                  "You will be able to select Features to Install later in the installation process."},
                  
    new Object[] {"INCOMPATIBLE_INSTALL_TYPE_MESSAGE",
                  "Incompatible installation type \"{0}\" is selected. Please select a valid installation type."},
                  
    new Object[] {"INCOMPATIBLE_INSTALL_TYPE_RECOOMEDATION_MESSAGE",
                  "{0}. Check http://www.vendor.example/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."},

    new Object[] {"MISSING_DEPENDENT_FS_MESSAGE",
                  "Unable to find dependent featuresets for the selected installation type \"{0}\". Please select a valid installation type."},

    new Object[] {"MISSING_DEPENDENT_FS_RECOOMEDATION_MESSAGE",
                  "Select a different install type or provide a different Oracle Home having all dependencies. Check http://www.vendor.example/pls/topic/lookup?ctx=fmw121200&id=installhome for details about compatible products and install types."}
                  

  };
}
