/*
 * Looks up localized text in the response-file resource bundle, which is loaded once for the
 * default locale when the class initializes.
 */
package oracle.as.install.engine.modules.response.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.as.install.engine.modules.response.resources.ResponseFileResources;

public class ResponseModuleGenericResourceUtil
{
  private static ResourceBundle s_stringBundle = ResourceBundle.getBundle(ResponseFileResources.class.getName(), Locale.getDefault());


  /**
   * A null or empty key is rejected, while a key missing from the bundle is returned unchanged so
   * callers still get printable text.
   */
  public static final String getMessage(String propertyName){
    if (propertyName == null || propertyName.equals(""))
    	throw new IllegalArgumentException("ResponseModuleGenericResourceUtil: Empty Key");

	String res = null;
	try {
		res = s_stringBundle.getString(propertyName);
	} catch (MissingResourceException me) {
	    // if key not found, return the key itself
		return propertyName;
	}
	
	return res;
  }
}
