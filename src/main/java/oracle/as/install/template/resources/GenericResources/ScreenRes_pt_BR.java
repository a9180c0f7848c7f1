package oracle.as.install.template.resources.GenericResources;

import java.util.ListResourceBundle;

public class ScreenRes_pt_BR extends ListResourceBundle {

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
   * Brazilian Portuguese bundle: only the title is overridden; the other keys fall back to the
   * base bundle. The name suffix must stay pt_BR to match.
   */
  public static final Object[][] contents =
  {
    {ResourceKeyConstants.GENERIC_WIZARD_TITLE_TEXT, "Instala\u00e7\u00e3o do {0}"},
  };

}
