/*
 * Keeps one shared resolver that stores named Variable objects in object stores from
 * ObjectStoreManager, one store per namespace, and expands placeholders in strings from them.
 * Calls with a null namespace or the global namespace go to the global store. Any other namespace
 * is fetched with the global namespace name as a second argument. Entries passed to
 * getVariableResolverService are written into the global store on every call, even when the
 * instance already exists.
 */
package com.oracle.cie.gdr.services;

import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.gdr.dao.cpd.Variable;

import java.util.Map;

public class VariableResolverService
{
    /**
     * Created on the first request and never replaced afterwards.
     */
    private static VariableResolverService _instance;
    public static String GDR_GLOBAL_NAMESPACE = "GDR_GLOBAL_NAMESPACE";
    private IObjectStore _globalObjectStore = ObjectStoreManager.getObjectStore(VariableResolverService.GDR_GLOBAL_NAMESPACE);

    public static VariableResolverService getVariableResolverService()
    {
        return getVariableResolverService(null);
    }

    public static VariableResolverService getVariableResolverService(Map<String, String> variableMap)
    {
        if (_instance == null)
        {
            _instance = new VariableResolverService();
        }
        if (variableMap != null && !variableMap.isEmpty())
        {
            for (String key : variableMap.keySet())
            {
                _instance.set(key, variableMap.get(key));
            }
        }
        return _instance;
    }

    private VariableResolverService()
    {
    }

    public IObjectStore getGlobalObjectStore()
    {
        return _globalObjectStore;
    }

    public IObjectStore getObjectStore(String namespace)
    {
        if (namespace != null && !GDR_GLOBAL_NAMESPACE.equals(namespace))
        {
            return ObjectStoreManager.getObjectStore(namespace, GDR_GLOBAL_NAMESPACE);
        } else
        {
            return ObjectStoreManager.getObjectStore(GDR_GLOBAL_NAMESPACE);
        }
    }

    public void addVariable(Variable variable)
    {
        addVariable(null, variable);
    }
    
    public void addVariable(String namespace, Variable variable)
    {
        getObjectStore(namespace).storeObject(variable.getName(), variable);
    }
    
    public Variable getVariable(String name)
    {
        return getVariable(null, name);
    }
    
    public Variable getVariable(String namespace, String name)
    {
        return (Variable) getObjectStore(namespace).retrieveObject(name);
    }

    public String get(String key)
    {
        return get(null, key);
    }

    public String get(String namespace, String key)
    {
        return getObjectStore(namespace).getString(key);
    }

    public void set(String key, String value)
    {
        set(null, key, value);
    }

    /**
     * Wraps the pair in a new Variable stored under the key, the same shape that addVariable
     * stores.
     */
    public void set(String namespace, String key, String value)
    {
        getObjectStore(namespace).storeObject(key, new Variable(key, value));
    }

    public void set(Map<String, String> values)
    {
        set(null, values);
    }

    public void set(String namespace, Map<String, String> values)
    {
        if (values != null && !values.isEmpty())
        {
            for (String key : values.keySet())
            {
                set(namespace, key, values.get(key));
            }
        }
    }

    public String substitute(String str)
    {
        return substitute(null, str);
    }

    /**
     * Runs the %name% pass first and feeds its result to the ${name} pass, so both forms can
     * appear in one string.
     */
    public String substitute(String namespace, String str)
    {
        IObjectStore objectStore = getObjectStore(namespace);
        String s = objectStore.substitute(str, "%", "%");
        return objectStore.substitute(s, "${", "}");
    }

    public String substitute(String str, String startDelim, String endDelim)
    {
        return substitute(null, str, startDelim, endDelim);
    }
    
    public String substitute(String namespace, String str, String startDelim, String endDelim)
    {
        return getObjectStore(namespace).substitute(str, startDelim, endDelim);
    }
}
