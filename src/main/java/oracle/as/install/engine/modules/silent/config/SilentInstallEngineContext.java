/*
 * Attribute store for the silent install, kept in a hashtable and shared through a lazily created
 * static instance. The public constructor also allows separate contexts that do not share
 * attributes with it.
 */
package oracle.as.install.engine.modules.silent.config;

import java.util.Enumeration;
import java.util.Hashtable;

public class SilentInstallEngineContext implements IInstallEngineContext
{
    private Hashtable attributes;
    private static SilentInstallEngineContext context;

    public SilentInstallEngineContext()
    {
        // Hashtable rejects null keys and values, so addAttribute with either one null throws
        // NullPointerException.
        attributes = new Hashtable();       
    }

    public Enumeration getAttributeNames()
    {
        return attributes.keys();
    }

    public Object getAttribute(String attributeName)
    {
        return attributes.get(attributeName);
    }

    public static SilentInstallEngineContext getContext()
    {
        if(context == null)
            context = new SilentInstallEngineContext();
        return context;
    }
    public void addAttribute(String key,Object value)
    {
        attributes.put(key,value);
    }
}
