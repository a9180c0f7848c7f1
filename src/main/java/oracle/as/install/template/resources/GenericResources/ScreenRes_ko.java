package oracle.as.install.template.resources.GenericResources;

import java.util.ListResourceBundle;

public class ScreenRes_ko extends ListResourceBundle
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
   * Korean bundle: only the title is overridden, written as Unicode escapes; the other keys fall
   * back to the base bundle. Keep {0} intact.
   */
  public static final Object[][] contents =
  {
    {ResourceKeyConstants.GENERIC_WIZARD_TITLE_TEXT, "{0} \uc124\uce58"},
  };

}
