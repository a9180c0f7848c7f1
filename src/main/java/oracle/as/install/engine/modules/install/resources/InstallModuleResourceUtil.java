package oracle.as.install.engine.modules.install.resources;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Utility class to manage resources.
 *
 */
public class InstallModuleResourceUtil {

  /**
   * String bundle.
   */
  private static ResourceBundle s_stringBundle = ResourceBundle.getBundle(InstallModuleResources.class.getName(),Locale.getDefault());

  /**
   * Gets a resource string that corresponds to a given key.
   *
   * @param key key of a resource
   * @return message
   */
  public static final String getMessage(String key) {
    String res = null;

    try {
      // The bundle is loaded once with the default locale at class initialization, so a later
      // Locale.setDefault has no effect here.
      res = s_stringBundle.getString(key);
    } catch (MissingResourceException me) {
      // A missing key returns the key itself, so callers always get non-null text; a null key
      // throws NullPointerException from getString instead.
      return key;
    }

    return res;
  }
}
