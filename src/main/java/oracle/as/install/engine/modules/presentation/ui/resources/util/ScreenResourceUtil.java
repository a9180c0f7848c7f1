/*
 * Looks up localized installer screen strings by key and page name, caching loaded resource
 * bundles in one static table that every lookup shares. getResourceValue asks getResourceValueNew
 * for the default locale and retries with English when the key comes back unchanged. On a cache
 * miss for a page and locale, getResourceValueNew tries these sources in order: the bundles listed
 * in the page's configuration data, a ScreenRes bundle under a configured base package, one under
 * a template package, and one under a built-in package. getMessage then reads the key, and a
 * returned key means the lookup failed. getResourceValueOld is a separate path that caches by full
 * class name and default locale.
 */
package oracle.as.install.engine.modules.presentation.ui.resources.util;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.modules.input.config.SinglePageData;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleResourceUtil;
import oracle.as.install.engine.modules.presentation.util.exception.ResourceKeyNameBlankException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

/**
 This class will be used to retrieve the resource values from 
 the resource bundles - Screen resources.
 */
public class ScreenResourceUtil
{
    /**
     * Logger <code>Logger</code> instance used for logging purpose
     */
    protected static Logger logger =
        Logger.getLogger("oracle.as.install.engine.modules.presentation", 
                         "oracle.as.install.engine.modules.presentation.resources.PresentationResourceBundle");
    /**
     * Holds either a single ResourceBundle or an ArrayList of bundles. getResourceValueOld keys
     * entries by class name plus locale, for example
     * "...screenresources.WelcomePage.ScreenRes_en_US". getResourceValueNew keys them by page name
     * plus locale, for example "WelcomePage_en_US". Because the two key formats differ, the two
     * paths never reuse each other's entries.
     */
    private static Hashtable resourceBundles = new Hashtable();
    
  
    /**
     * To read the contents of screen resource bundle file.
     * Base Location for Screen resource is oracle.as.install.engine.modules.presentation.ui.resources.screenresources
     * Each page needs to have its resource bundles placed under 
     * oracle.as.install.engine.modules.presentation.ui.resources.screenresources.<Page Name>.
     * @param key - Key whose value needs to be read.
     * @param pageName - Name of the Page.
     * @return the value of the given key
     */
    public static String getResourceValueOld(String key, String pageName)
    {
        try 
        { 
            // An empty key is caught right away, so the method returns "" after printing the
            // trace. A null key throws NullPointerException, which this catch does not handle.
            if ( key.equals("")) 

                throw new ResourceKeyNameBlankException(PresentationModuleResourceUtil.
                                                        getMessage("INST-3007"));

        }catch( ResourceKeyNameBlankException rknbe) 
        {
            rknbe.printStackTrace();
            return("");
        } 

        String className = "oracle.as.install.engine.modules.presentation.ui.resources." + 
            "screenresources." +
            pageName + "." +
            "ScreenRes";
            
        // The cache key depends on the default locale at call time, so a change of default locale
        // loads and caches a second bundle.
        Object o = resourceBundles.get(className +"_" +Locale.getDefault());

        if(o == null) {
            try {
                // Loads with the default class loader. A failure is printed and leaves o null,
                // which makes the method return the key unchanged.
                o = ResourceBundle.getBundle(className, Locale.getDefault());
                resourceBundles.put(className +"_" +Locale.getDefault(), o);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
        // With no bundle loaded, the key itself is returned, as getMessage does for a missing
        // key.
        if(o == null)
            return key;
        return getMessage(key, (ResourceBundle)o);
    }
                                         
    
    
    /**
     * Returns the bundle's value, or the key itself when the bundle lacks it. Callers detect a
     * miss by comparing the result with the key, so a value that equals its key looks like a miss.
     */
    private static final String getMessage( String      key ,
                                            ResourceBundle s_stringBundle)
    {    
        String res = null;
        try
        {
            res = s_stringBundle.getString(key);
        }
        catch(MissingResourceException me)
        {
            me.printStackTrace();
            return key;            
        }
        return res;
    }
    
    
    /**
     * The English retry runs only when the default-locale result equals the key, which is how
     * getResourceValueNew signals a miss. For example, with no entry under fr_FR,
     * "WELCOME_WINDOW_TEXT1" comes back as itself and the English lookup runs. Its result is
     * returned even if that is the key again.
     */
    public static String getResourceValue(String key, String pageName)
    {
        String value = getResourceValueNew(key, pageName, Locale.getDefault());
        if(value != null && value.equals(key))
        {
            value = getResourceValueNew(key, pageName, Locale.ENGLISH);
            return value;
        }
        else
        {
            return value;
        }
    }
    
    private static String getResourceValueNew(String key, 
                                              String pageName,
                                              Locale locale)
    {
    
        try { 
            // Unlike getResourceValueOld, an empty key is only logged at TRACE and the lookup goes
            // on with "". A null key throws NullPointerException out of this method.
            if ( key.equals("")) 
                throw new ResourceKeyNameBlankException(PresentationModuleResourceUtil.
                                                        getMessage("INST-3007"));
        }catch( ResourceKeyNameBlankException rknbe) 
        { 
            logger.log(ODLLevel.TRACE, "", rknbe);
        }
        StringBuilder resourceBundleClassKeyName = new StringBuilder();
        // For example, "WelcomePage" with Locale.ENGLISH gives the cache key "WelcomePage_en".
        resourceBundleClassKeyName.append(pageName).append("_").append(locale);
        Object o = resourceBundles.get(resourceBundleClassKeyName.toString());
        if(o == null) 
        {
            // check if the resource is available in the pageData objects
            try 
            {
                // Any exception in this block, such as missing page data for pageName, sets o to
                // null and moves on to the package-based searches.
                SinglePageData pageData = DataManager.getInstance().getPageData().getPageData(pageName);
                String resourceBundleClassName = pageData.getResourceBundleClassName();
                if(resourceBundleClassName != null)
                {
                    // The page data may list several bundle class names separated by commas, each
                    // trimmed. A name that fails to load is skipped silently. The list is created
                    // only after the first successful load, so if none load, o stays null and the
                    // search continues.
                    StringTokenizer st = new StringTokenizer(resourceBundleClassName, ",");
                    ArrayList<ResourceBundle> alResourceBundle = null; 
                    ResourceBundle rb = null;
                    while(st.hasMoreTokens())
                    {   
                            try 
                            {    
                                 resourceBundleClassName = st.nextToken().trim();
                                 rb = ResourceBundle.getBundle(resourceBundleClassName, 
                                                               locale, 
                                                               ShiphomeJarLoader.getInstance());
                                 if (null == alResourceBundle)
                                 {  
                                      alResourceBundle = new ArrayList<ResourceBundle>();
                                 }
                                 alResourceBundle.add(rb);
                            } 
                            catch(Exception e) 
                            {
                               
                            }
                    }
                    o = alResourceBundle;
                    if(o != null)
                        resourceBundles.put(resourceBundleClassKeyName.toString(), o);
                }
            }
            catch(Exception e)
            {
                o = null;
            }
            if(o == null)
            {
                try 
                {
                    ConfigurationStore configStore = ConfigurationStore.getInstance();
                    // A missing or empty property skips this source. Otherwise the class name is,
                    // for example, base + ".WelcomePage.ScreenRes".
                    String resourceBundleBaseLocation = configStore.getProperty("oracle.install.engine.screenresource.basepackagepath");
                    if(resourceBundleBaseLocation != null && !resourceBundleBaseLocation.equals(""))
                    {
                        // resource Base Location + pageName 
                        String className = resourceBundleBaseLocation + "."+
                                           pageName + "." +
                                           "ScreenRes";
                        o = ResourceBundle.getBundle(className, locale, ShiphomeJarLoader.getInstance());
                        if(o != null)
                            resourceBundles.put(resourceBundleClassKeyName.toString(), o);
                    }
                } 
                catch(Exception e) 
                {
                    o = null;
                }
                // The template package is tried only when both the page data and the configured
                // base package produced no bundle.
                if(o == null) 
                {
                    // look for template resource bundles
                    
                    try 
                    {
                           // Template Resource Base Location + pageName 
                           String className = "oracle.as.install.template.resources." + 
                                               pageName + "." +
                                               "ScreenRes";
                           o = ResourceBundle.getBundle(className, locale, ShiphomeJarLoader.getInstance());
                           if(o != null)
                            resourceBundles.put(resourceBundleClassKeyName.toString(), o);
                    } 
                    catch(Exception e) 
                    {
                        o = null;
                    }
                }
                if(o == null) 
                {
                    try {
                        // This is the last source. Unlike the others, it loads with the default
                        // class loader rather than ShiphomeJarLoader.
                        String className = "oracle.as.install.engine.modules.presentation.ui." +
                                           "resources.screenresources." +
                                           pageName + "." +
                                           "ScreenRes";
                        o = ResourceBundle.getBundle(className, locale);
                        if(o != null)
                            resourceBundles.put(resourceBundleClassKeyName.toString(), o);
                    } catch(Exception e) {
                        o = null;
                    }
                }
            }
        }
        // When every source fails, nothing is cached, so the whole search runs again on the next
        // call for this page and locale.
        if(o == null) 
            return key;
        String value = key;
        if (o instanceof ArrayList)
        {
            ArrayList<ResourceBundle> alRB = (ArrayList<ResourceBundle>)o;
            // Bundles are searched from the last listed to the first, so a later name in the
            // page's list overrides an earlier one. For example, if the list is "A,B" and both
            // bundles define the key, B's value wins. The search stops at the first value that
            // differs from the key.
            for (int i = alRB.size() - 1; i >= 0; i--)
            {
                 // Each bundle that lacks the key prints a stack trace inside getMessage before
                 // the loop moves to the next bundle.
                 value = getMessage(key, alRB.get(i));
                 if (!value.equals(key))
                 {
                        break;
                 }
            }
        }
        else
        {
            value = getMessage(key,(ResourceBundle)o);
        }
        return value;
    }
}
