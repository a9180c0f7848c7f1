/*
 * Holds a filter's name, the shared install engine context and a map of named parameters that
 * filters read through getParam.
 */
package oracle.as.install.engine.modules.silent.filter;

import java.util.HashMap;
import java.util.Iterator;

import oracle.as.install.engine.modules.silent.config.IInstallEngineContext;

public class FilterConfig implements IFilterConfig 
{
    /**
     * Adding a key again replaces its earlier value; getParam returns null for a key never added.
     */
    protected HashMap               map = new HashMap();
    protected String                name;
    protected IInstallEngineContext context;
    
    public FilterConfig(String name, IInstallEngineContext context)
    {
        setName(name);
        this.context = context;
    }

    public Object getParam(String param)
    {
        return map.get(param);
    }

    public String getFilterName()
    {
        return name;
    }

    public IInstallEngineContext getContext()
    {
        return context;
    }

    public Iterator getParamNames()
    {
        // Iterates the live key set, so adding a param during iteration makes the iterator throw
        // ConcurrentModificationException on its next step.
        return map.keySet().iterator();
    }

    public void addParam(String key, Object value)
    {
        map.put(key, value);
    }

    public void setName(String name) 
    {
        this.name = name;
    }
    
    public String getName()
    {
        return this.name;
    }
    
}
