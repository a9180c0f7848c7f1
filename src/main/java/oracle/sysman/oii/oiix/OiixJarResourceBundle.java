package oracle.sysman.oii.oiix;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A resource bundle of a component jar, wrapped so that it can be handed around with the
 * component. A key the bundle lacks gives the key itself, so a text that is missing shows its
 * resource ID instead of failing.
 */
public class OiixJarResourceBundle extends ResourceBundle
{
    private transient ResourceBundle m_rb;

    public OiixJarResourceBundle(ResourceBundle rb)
    {
        m_rb = rb;
    }

    protected Object handleGetObject(String key)
    {
        // Checking containsKey first keeps getObject from throwing MissingResourceException for an
        // absent key. A null m_rb also falls through to returning the key.
        if (m_rb != null && m_rb.containsKey(key))
            return m_rb.getObject(key);
        return key;
    }

    public Enumeration<String> getKeys()
    {
        return (m_rb != null) ? m_rb.getKeys() : java.util.Collections.<String>emptyEnumeration();
    }

    /**
     * Loads the language bundle of a component (or of the installer when jcl is null): the class
     * sResourcesClass for the most specific variant of the locale that exists. sBundleClass, when
     * given, names the class used when no variant of sResourcesClass exists.
     */
    public static ResourceBundle extractLanguageBundle(OiixJarClassLoader jcl, String sBundleClass, Locale loc,
        String sResourcesClass) throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        Locale l = (loc != null) ? loc : OiixLanguage.getDefaultLocale();
        ClassNotFoundException first = null;
        Iterator it = OiixResourceVariants.genResourceVariants(l).iterator();
        while (it.hasNext())
        {
            // Each variant string is appended to the base class name. Variants are tried in the
            // order genResourceVariants gives, and the first class that loads wins.
            String name = sResourcesClass + it.next();
            try
            {
                return instantiate(jcl, name);
            }
            catch (ClassNotFoundException e)
            {
                // Only ClassNotFoundException moves on to the next variant. Instantiation and
                // access errors end the search at once. Only the first miss is kept, so the
                // rethrown error names the first variant tried.
                if (first == null)
                    first = e;
            }
        }
        if (sBundleClass != null)
            return instantiate(jcl, sBundleClass);
        // With no variants and no sBundleClass, first is still null here, and throwing null raises
        // NullPointerException.
        throw first;
    }

    private static ResourceBundle instantiate(OiixJarClassLoader jcl, String sClass)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException
    {
        // Without a loader, the static lookup on OiixJarClassLoader resolves the class.
        Class c = (jcl != null) ? jcl.loadClass(sClass) : OiixJarClassLoader.getClass(sClass);
        try
        {
            return (ResourceBundle) c.getDeclaredConstructor().newInstance();
        }
        catch (NoSuchMethodException e)
        {
            // Reflection failures are turned into InstantiationException naming the class, so
            // callers only see the three declared checked types.
            throw new InstantiationException(sClass + ": " + e.getMessage());
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            throw new InstantiationException(sClass + ": " + e.getTargetException());
        }
    }
}
