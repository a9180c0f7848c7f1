package oracle.as.install.template.resources.GenericResources;

import java.util.ListResourceBundle;

public class ScreenRes_de extends ListResourceBundle
{


  /**
   * Returns the mapping between the key and their resource IDs according to the
   * locale.
   * @return Object[][] the mapping between the key and their resource IDs
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * German bundle: only the title is overridden, and the other keys fall back to the base bundle.
   * Keep {0} in place.
   */
  public static final Object[][] contents =
  {
    {ResourceKeyConstants.GENERIC_WIZARD_TITLE_TEXT, "{0}-Installation"},
  };

}
