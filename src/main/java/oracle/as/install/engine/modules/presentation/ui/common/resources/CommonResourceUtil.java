package oracle.as.install.engine.modules.presentation.ui.common.resources;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** An Utility Class
 *  Returns Messages of the common widgets from their Resource Bundle,
 *  or the key itself when no message is found
 *
 **/
public class CommonResourceUtil 
{
  /**
   * Loaded once, with the default locale at class load. A later locale change is not picked up,
   * and a missing bundle makes the class fail to initialise.
   */
  private static ResourceBundle s_stringBundle = 
    ResourceBundle.getBundle(CommonResources.class.getName(), 
                             Locale.getDefault());
  
  public final static String getMessage(final String key)
  { 
    try 
    { 
      return s_stringBundle.getString(key);
    }     
    catch (final MissingResourceException me)
    {
      // An unknown key comes back unchanged, so the screen shows the key rather than failing. A
      // null key is not caught here.
      return key ;     
    } 
  }   

}
