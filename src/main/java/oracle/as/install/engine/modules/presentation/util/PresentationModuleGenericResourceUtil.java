package oracle.as.install.engine.modules.presentation.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.presentation.resources.PresentationModuleGenericResources;

/** An Utility Class
 *  Returns Messages from the generic Resource Bundle,
 *  or the key itself when no message is found
 *
 **/
public class PresentationModuleGenericResourceUtil 
{
  /**
   * Loaded once for the default locale at class initialisation, so a later change of default
   * locale does not reload it. A missing bundle fails class loading.
   */
  private static ResourceBundle s_stringBundle = 
    ResourceBundle.getBundle(PresentationModuleGenericResources.class.getName(), 
                             Locale.getDefault());
  
  /**
   * Returns the key itself when the bundle has no entry for it, so the caller sees the key instead
   * of an exception.
   */
  public final static String getMessage(final String key)
  { 
    String res = null;  

    try 
    { 
      res = s_stringBundle.getString(key);
    }     
    catch (final MissingResourceException me)
    {
      return key ;     
    } 
    
    return res;
  }   

}
