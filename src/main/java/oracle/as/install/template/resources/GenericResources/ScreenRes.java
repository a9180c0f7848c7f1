package oracle.as.install.template.resources.GenericResources;

import java.util.ListResourceBundle;

public class ScreenRes extends ListResourceBundle
{

  /**
   * Returns the mapping between the key and their resource IDs according to the
   * locale.
   * @return Object[][] the mapping between the key and their resource IDs
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy.
    return contents;
  }

  /**
   * Base bundle used when no locale bundle has a key. Only the wizard title is translated in the
   * locale bundles; the other three keys always come from here. The title's {0} is a
   * MessageFormat-style slot for the product name.
   */
  public static final Object[][] contents =
  {
    {ResourceKeyConstants.GENERIC_WIZARD_TITLE_TEXT, "{0} Installation"},
    {ResourceKeyConstants.ALL_PRODUCTS_INSTALLED_ORACLE_HOME_PAGE_MESSAGE, "All the features associated with this installation type are already installed in the selected installation location. To continue with the installation, return to the Installation Location screen and specify a different Oracle home."},
    {ResourceKeyConstants.ALL_PRODUCTS_INSTALLED_INSTALL_TYPE_PAGE_MESSAGE, "<html>All the features associated with this installation type are already installed in the selected installation location.<br>To continue the installation, do one of the following:<br><br>&nbsp; &nbsp; &nbsp; &nbsp; &bull; Select a different installation type.<br>&nbsp; &nbsp; &nbsp; &nbsp; &bull; Return to the Installation Location screen and specify a different Oracle home.</html>"},
    {ResourceKeyConstants.WARNING_HEADER, "Warning"},
  };

}
