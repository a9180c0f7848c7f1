// Stand-in for the outside UI toolkit's locale helper: the locale a component shows its texts in.
package oracle.bali.share.nls;

import java.awt.Component;
import java.util.Locale;

public class LocaleUtils
{
  private LocaleUtils()
  {
  }

  /**
   * Returns the component's locale, or the default locale when the component has none yet
   * (it is not in a window) or is null.
   */
  public static Locale getDefaultableLocale(Component component)
  {
    if (component != null)
    {
      try
      {
        return component.getLocale();
      }
      catch (java.awt.IllegalComponentStateException e)
      {
        // no parent yet
      }
    }
    return Locale.getDefault();
  }
}
