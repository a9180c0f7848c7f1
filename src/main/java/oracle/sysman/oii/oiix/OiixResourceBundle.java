/*
 * Looks up localized strings from resource bundles by bundle class name and key, falling back step
 * by step when a bundle or key is missing. getString first tries the standard ResourceBundle
 * lookup, then extraction through OiixJarResourceBundle, then a lookup through the class loader of
 * the class OiixJarClassLoader returns. A missing bundle or key falls through to the English
 * bundle, then to the default runtime bundle, and finally to the key itself. Fully qualified IDs
 * of the form key@bundleClass are split at the first "@". The args overloads pass the result
 * through MessageFormat.
 */
package oracle.sysman.oii.oiix;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class OiixResourceBundle {
	/**
	 * Read once when the class loads; when the system property is true, lookup failures print
	 * their stack traces.
	 */
	private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");   
	private static final String RESOURCE_FIELD_SEPARATOR = "@";
        
  public static String getFont()
  {
      // The oracle.installer.font property wins when set, but the bundle lookup for S_DEFAULT_FONT
      // still runs because it is evaluated as the default argument.
      return System.getProperty("oracle.installer.font", getString("S_DEFAULT_FONT"));
  }
        
  
        
  /**
   * A failure at any step rethrows the first MissingResourceException, so the outer catch sends
   * the lookup to the English fallback instead of propagating it.
   */
  public static String getString(String sResourceClass, String key) {
    try {
      ResourceBundle rb = null;
      try {
        rb = ResourceBundle.getBundle(sResourceClass);          
      }
      catch(MissingResourceException e) {
        if(s_debug)
          e.printStackTrace();
        try {
          // Second attempt after the default-locale lookup fails: extract the bundle through
          // OiixJarResourceBundle.
          rb = OiixJarResourceBundle.extractLanguageBundle(null, null, null, sResourceClass);
        }
        catch(ClassCastException cce) 
        {
          if(s_debug) 
            cce.printStackTrace();
          try {
            // Third attempt: load the bundle with the current default locale through the class
            // loader of the class OiixJarClassLoader finds by this name.
            Class clazz = OiixJarClassLoader.getClass(sResourceClass);
            ClassLoader cl = clazz.getClassLoader();
            rb = ResourceBundle.getBundle(sResourceClass, OiixLanguage.getDefaultLocale(), cl);
          }
          catch(ClassNotFoundException cnfe) 
          {
            if(s_debug) 
              cnfe.printStackTrace();
            throw e;
          }
        }
        catch(java.lang.ClassNotFoundException cnf) 
        {
          if(s_debug) 
            cnf.printStackTrace();
          try {
            Class clazz = OiixJarClassLoader.getClass(sResourceClass);
            ClassLoader cl = clazz.getClassLoader();
            rb = ResourceBundle.getBundle(sResourceClass, OiixLanguage.getDefaultLocale(), cl);
          }
          catch(ClassNotFoundException cnfe) 
          {
            if(s_debug) 
              cnfe.printStackTrace();
            throw e;
          }
        }
        catch(InstantiationException ex) {
          // Instantiation and access failures skip the class-loader attempt and rethrow the
          // original exception directly.
          throw e;
        }
        catch(IllegalAccessException ex) {
          throw e;
        }
      }
      // A bundle that lacks the key also throws MissingResourceException, which the outer catch
      // turns into the English lookup.
      return rb.getString(key);
    }
    catch(MissingResourceException e) {
      return getEnglishString(sResourceClass, key);
    }
  }
  
  public static String getEnglishString(String sResourceClass, String key) {
    try {
      return getEnglishBundle(sResourceClass).getString(key);
    }
    catch(MissingResourceException mse) {
      // For any other bundle, retries the key in the runtime bundle. That retry can come back here
      // with the runtime class name, which then returns the key and ends the recursion. For
      // example, a key missing from both com.x.Res and the runtime bundle comes back unchanged.
      if(!sResourceClass.equals("oracle.sysman.oii.oiir.OiirRuntimeRes"))
        return getString("oracle.sysman.oii.oiir.OiirRuntimeRes", key);
      return key; // return the key if nothing can be found...
    }
  }
  
  private static ResourceBundle getEnglishBundle(String sResourceClass) {
    ResourceBundle rb = null;
    try {
      // Looks up only the fixed OiixLanguage.DEFAULT_LOCALE, with a jar extraction for that same
      // locale as its single fallback.
      rb = ResourceBundle.getBundle(sResourceClass, OiixLanguage.DEFAULT_LOCALE);
    }
    catch(MissingResourceException e) {
      try {
        rb = OiixJarResourceBundle.extractLanguageBundle(null, null, OiixLanguage.DEFAULT_LOCALE, sResourceClass);
      }
      catch(ClassNotFoundException ex) {
        throw e;
      }
      catch(InstantiationException ex) {
        throw e;
      }
      catch(IllegalAccessException ex) {
        throw e;
      }
    }
    return rb;
  }
  
  public static String getString(String sResourceClass, String key, Object[] args) {
    String str = key;
    try {
      // If MessageFormat rejects the pattern or arguments, the bare key is returned rather than
      // the unformatted text.
      str = MessageFormat.format(getString(sResourceClass, key), args);
    }
    catch(IllegalArgumentException e) {
      str = key;
    }
    return str;
  }
  
  public static String getStringFromFullyQualifiedID(String sResourceSpec) {
    String key = getKey(sResourceSpec);
    String sResourceClass = getResourceClassName(sResourceSpec);
    
    return getString(sResourceClass, key);
    }

  public static String getStringFromFullyQualifiedID(String sResourceSpec, Object[] args) {
    String key = getKey(sResourceSpec);
    String sResourceClass = getResourceClassName(sResourceSpec);
    
    return getString(sResourceClass, key, args);
  }
 
  private static String getKey(String sResourceSpec) {
    String key = sResourceSpec;

    int index = sResourceSpec.indexOf(RESOURCE_FIELD_SEPARATOR);
    if (index != -1)
    {
      key = sResourceSpec.substring(0, index);
    }
    return key;
  }

  private static String getResourceClassName(String sResourceSpec) {
    String sResourceClassName = "oracle.sysman.oii.oiir.OiirRuntimeRes";
    int index = sResourceSpec.indexOf(RESOURCE_FIELD_SEPARATOR);
    if (index != -1)
    {
      // Everything after the first "@" is the class name, including any later "@" characters.
      sResourceClassName = sResourceSpec.substring(index + 1);
    }
    return sResourceClassName;
  }
  
  /**
   * Locks on the class object, but the two-argument getString it calls is unsynchronized, so other
   * callers can still run lookups concurrently.
   */
  public synchronized static String getString(String key) {
    return getString("oracle.sysman.oii.oiir.OiirRuntimeRes", key);
  }

  public synchronized static String getString(String key, Object[] args) {
    String str = key;
    try {
      str = MessageFormat.format(getString(key), args);
    }
    catch(IllegalArgumentException e) {
      str = key;
    }
    return str;
  }

  public static ResourceBundle getBundle() {
    return getBundle("oracle.sysman.oii.oiir.OiirRuntimeRes");
  }

  /**
   * Unlike getString, this has no fallbacks; a MissingResourceException reaches the caller.
   */
  public static ResourceBundle getBundle(String sResourceClass) {
    return ResourceBundle.getBundle(sResourceClass);
  }

  private static ResourceBundle getEnglishBundle() {
    return getEnglishBundle("oracle.sysman.oii.oiir.OiirRuntimeRes");
  }

  private static String getEnglishString(String key) {
    return getEnglishString("oracle.sysman.oii.oiir.OiirRuntimeRes", key);
  }
}
