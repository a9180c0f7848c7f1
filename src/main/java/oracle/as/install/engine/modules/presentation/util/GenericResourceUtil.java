package oracle.as.install.engine.modules.presentation.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.presentation.ui.resources.util.StringUtilities;

/**
 * This class will accept the name-key pair and returns the localized message.
 *
 * 
 * 
 */
public class GenericResourceUtil
{
  /**
   * Cache of loaded resource bundles, keyed by bundle name and locale
   */
  private static HashMap<String, ResourceBundle> resourceBundleList = new HashMap<String, ResourceBundle>(
      1);

  /**
   * This method returns the localized message
   *
   * @param String
   *          resourceBundleClassName, String key
   * @return String
   *
   */
  public static final String getMessage(String resourceBundleClassName,
      String key)
  {
    // A null bundle name returns the key itself, so callers always get a non-null string when the
    // key is non-null.
    if (resourceBundleClassName == null)
      return key;
    String res = null;
    // The cache key joins bundle name and default locale, e.g. "Msgs_en_US", so switching the
    // default locale loads a separate bundle instead of reusing a stale one.
    ResourceBundle s_stringBundle = resourceBundleList
        .get(resourceBundleClassName + "_" + java.util.Locale.getDefault());
    if (s_stringBundle == null)
    {
      // Any lookup failure is swallowed; a bundle that cannot be found falls back to returning the
      // key.
      try
      {
        s_stringBundle = ResourceBundle.getBundle(resourceBundleClassName,
            java.util.Locale.getDefault());
      } catch (Exception e)
      {

      }
      if (s_stringBundle == null)
        return key;
      else
        resourceBundleList.put(
            resourceBundleClassName + "_" + Locale.getDefault(), s_stringBundle);
    }
    // A key missing from the bundle yields the key text rather than an exception.
    try
    {
      res = s_stringBundle.getString(key);
    } catch (MissingResourceException me)
    {
      return key;
    }
    return res;
  }

  /**
   * This method returns the localized message
   *
   * @param String
   *          resourceBundleClassName, String key, ClassLoader classLoader
   * @return String
   *
   */
  public static String getMessage(String resourceBundleClassName, String key,
      ClassLoader classLoader)
  {
    if (resourceBundleClassName == null)
    {
      return key;
    }

    String res = null;
    // The cache key ignores the class loader, so a bundle loaded through one loader is returned
    // for every later loader with the same name and locale.
    ResourceBundle s_stringBundle = resourceBundleList
        .get(resourceBundleClassName + "_" + java.util.Locale.getDefault());
    if (s_stringBundle == null)
    {
      try
      {
        s_stringBundle = ResourceBundle.getBundle(resourceBundleClassName,
            java.util.Locale.getDefault(), classLoader);
      } catch (Exception e)
      {

      }
      if (s_stringBundle == null)
      {
        return key;
      } else
      {
        resourceBundleList.put(
            resourceBundleClassName + "_" + Locale.getDefault(), s_stringBundle);
      }
    }
    try
    {
      res = s_stringBundle.getString(key);
    } catch (MissingResourceException me)
    {
      return key;
    }

    return res;
  }

  /**
   * This method returns the localized message
   *
   * @param String
   *          resourceBundleClassName, String key, ClassLoader classLoader,
   *          Locale locale
   * @return String
   *
   */
  public static String getMessage(String resourceBundleClassName, String key,
      ClassLoader classLoader, Locale locale)
  {
    if (resourceBundleClassName == null)
    {
      return key;
    }

    String res = null;
    // Uses the supplied locale in the key, sharing cache entries with the default-locale overloads
    // when the locales match.
    ResourceBundle s_stringBundle = resourceBundleList
        .get(resourceBundleClassName + "_" + locale);
    if (s_stringBundle == null)
    {
      try
      {
        s_stringBundle = ResourceBundle.getBundle(resourceBundleClassName,
            locale, classLoader);
      } catch (Exception e)
      {

      }
      if (s_stringBundle == null)
      {
        return key;
      } else
      {
        resourceBundleList.put(resourceBundleClassName + "_" + locale,
            s_stringBundle);
      }
    }
    try
    {
      res = s_stringBundle.getString(key);
    } catch (MissingResourceException me)
    {
      return key;
    }

    return res;
  }

  /**
   * This method formats the display string.
   * 
   * @param String
   *          originalString, String[] param
   * @return String
   *
   */
  public static String replaceString(String originalString, String param[])
  {
    // Placeholder substitution is delegated to StringUtilities.msgFormat.
    return StringUtilities.msgFormat(originalString, param);
  }
}
