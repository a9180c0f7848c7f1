package oracle.as.install.engine.modules.silent.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.silent.resources.SilentInstallResourceBundle;

public class SilentModuleGenericResourceUtil
{
 
 /**
  * Resolved once, at class initialization, for the default locale at that moment. A later
  * Locale.setDefault does not switch languages. If no bundle of this base name can be found,
  * getBundle throws here, and the class fails to initialize.
  */
 private static ResourceBundle s_stringBundle = ResourceBundle.getBundle(SilentInstallResourceBundle.class.getName(),
                                                                         Locale.getDefault());
  
 /** Returns the localized message for the key, or the key itself when it is not found. */
 public static final String getMessage(String key)
 {
   // Unknown keys come back unchanged, so a typo in a key shows up as raw key text in the output
   // rather than as an exception.
   String res=null;
   try
   {
      // Only MissingResourceException is handled. A null key still throws NullPointerException,
      // and a non-String value throws ClassCastException to the caller.
      res= s_stringBundle.getString(key);
   }
   catch(MissingResourceException me)
   {
     return key;
   }
   return res;
 }
}
