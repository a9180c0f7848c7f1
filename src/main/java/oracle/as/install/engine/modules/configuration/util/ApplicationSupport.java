/*
 * Turns a message key into localized text through ResourceBundle. The four overloads share one
 * body and differ only in whether the locale defaults to Locale.getDefault() and whether a class
 * loader is given. Only a missing key is caught and answered with the key itself; a bundle that
 * cannot be found throws MissingResourceException from getBundle, which sits outside each try.
 */
package oracle.as.install.engine.modules.configuration.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up localized messages in resource bundles, falling back to the key
 * itself when no message is found.
 */
public class ApplicationSupport
{
    /**
     * Uses the default locale and the default loader; for example, key "X" absent from the bundle
     * returns "X".
     */
    public static final String getMessage(String key, String resourceBundle)
    {

        ResourceBundle s_stringBundle = ResourceBundle.getBundle(resourceBundle,
                                                                 Locale.getDefault());
        String res = null;
        try 
        {
            // getString throws MissingResourceException for an absent key, so the null that res
            // starts with is never what gets returned.
            res = s_stringBundle.getString(key);
        } 
        catch(MissingResourceException me) 
        {
            return key;
        } 
        return res;
    }

    /**
     * Same lookup with a caller-chosen locale instead of the JVM default.
     */
    public static final String getMessage(String key, String resourceBundle, Locale locale)
    {
        ResourceBundle s_stringBundle = ResourceBundle.getBundle(resourceBundle,
                                                                 locale);
        String res = null;
        try 
        {
            res = s_stringBundle.getString(key);
        } 
        catch( java.util.MissingResourceException me) 
        {
            return key;
        } 
        return res;
    }

    /**
     * The given loader locates the bundle, for bundles that the caller's own class loader cannot
     * see.
     */
    public static final String getMessage(String key,
                                          String resourceBundle,
                                          Locale locale,
                                          ClassLoader loader)
    {
        ResourceBundle s_stringBundle;
        s_stringBundle = ResourceBundle.getBundle(resourceBundle, locale, loader);
        String res = null;
        try 
        {
            res = s_stringBundle.getString(key);
        } 
        catch( java.util.MissingResourceException me) 
        {
            return key;
        } 
        return res;
    }


    /**
     * Combines the default locale with an explicit class loader.
     */
    public static final String getMessage(String key,
                                          String resourceBundle,
                                          ClassLoader loader)
    {
        ResourceBundle s_stringBundle;
        s_stringBundle = ResourceBundle.getBundle(resourceBundle,
                                                  Locale.getDefault(), loader);
        String res = null;
        try 
        {
            res = s_stringBundle.getString(key);
        } 
        catch( java.util.MissingResourceException me) 
        {
            return key;
        } 
        return res;
    }

}
