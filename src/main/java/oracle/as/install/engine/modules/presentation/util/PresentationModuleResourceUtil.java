/*
 * Looks up messages in PresentationResourceBundle for the default locale, returning the key itself
 * when no entry exists.
 */
package oracle.as.install.engine.modules.presentation.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle;

/** An Utility Class
  * Returns Messages from the Default Resource Bundle
  * 
  */
public class PresentationModuleResourceUtil
{
  /**
   * Loaded once at class initialization, so later default-locale changes are not seen.
   */
  private static ResourceBundle s_stringBundle = 
    ResourceBundle.getBundle(PresentationResourceBundle.class.getName(),
                             Locale.getDefault());
  
  public final static String getMessage (final String key)
  { 
    String res = null;  
     
    try
    { 
      res = s_stringBundle.getString(key);
    }   
    catch (final MissingResourceException me)
    {
      // For example getMessage("abc") with no such entry yields "abc".
      return key ;      
    } 
    
    return res;
  } // getMessage
}
