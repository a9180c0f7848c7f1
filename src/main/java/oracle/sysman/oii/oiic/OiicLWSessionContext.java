package oracle.sysman.oii.oiic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiis.OiisLWVariableOwner;
import oracle.sysman.oii.oiis.OiisVariable;

/**
 * A Variable Owner for the LW Dialog. A wrapper around a Map (e.g. a
 * Hashtable), which provides helper methods for easier access to the
 * Variables.
 * 
 */
public class OiicLWSessionContext implements OiisLWVariableOwner
{
    /**
     * The Map storing all the variables.
     */
    protected Map m_varTable = null;

    /**
     * The MAP for storing environment variables set by user on command line.
     */
    protected Map m_envVarMap = null;

    /**
     * Contains the list of Environment Variable Keys.
     */

    private List m_oEnvVarKeys = null;

    /**
     * Uses the given table directly, so changes made through this context are seen by anyone else
     * holding the same table.
     */
    protected OiicLWSessionContext(Hashtable oMap)
    {
        m_varTable = oMap;
    } // end of OiicLWSessionContext.

    /**
     * Creates a new context, with an initial capacity of size 10.
     */
    public OiicLWSessionContext()
    {
        this(10);
    }

    /**
     * Creates a new context, with an initial capacity of iSize, or 10 if
     * iSize is not positive.
     */
    public OiicLWSessionContext(int iSize)
    {
        // A zero or negative size falls back to the default capacity of 10.
        iSize = (iSize > 0) ? iSize : 10;
        m_varTable = new Hashtable(iSize);
    } // end of OiicLWSessionContext.

    /**
     * Returns the OiisVariable with the specified name.
     * 
     * @param sName
     *           the String representing the name of the Variable.
     * @return OiisVariable the Variable with the supplied name.
     */
    public OiisVariable getVariable(String sName)
    {
        // Names are matched without regard to case, because getKey uppercases them; a null name
        // returns null.
        String sKey = getKey(sName);

        if (sKey != null && m_varTable != null)
        {
            return (OiisVariable) (m_varTable.get(sKey));
        } // end of if.

        return null;
    } // end of getVariable.

    /**
     * Returns the value of the Variable with the specified name. If no Variable
     * is found with the name, null is returned.
     * <p>
     * If the value for this Variable is a data structure that allows for
     * in-place editing (e.g. an ArrayList, a Collection, etc...), the value
     * should not be modified directly. The set... and/or add... methods should
     * be called instead so that Variable listeners are notified. Otherwise, the
     * situation could arise where one part of the variable has the contents of
     * the updated variable, and the rest of the variable (other classes) have
     * inconsistant values.
     * <p>
     * The value is also wrapped in an Object to save from having methods for
     * all the primitive types.
     * 
     * @param sName
     *           the String representing the name of the Variable.
     * @return Object the value of the Variable with the supplied name.
     */
    public Object getVarValue(String sName)
    {
        OiisVariable oVar = getVariable(sName);
        return oVar != null ? oVar.getValue() : null;
    } // end of getVarValue.

    /**
     * Adds the Variable to the table. If another Variable with the same name
     * already exists, the previous one is replaced.
     * 
     * @param v
     *           the Variable to add.
     */
    @Override
    public void addVariable(OiisVariable v)
    {
        if ((v != null) && (m_varTable != null))
        {
            // Because the key is uppercased, "Path" and "PATH" replace each other.
            String sKey = getKey(v.getName());

            if (sKey != null)
            {
                m_varTable.put(sKey, v);
            } // end of if.
        } // end of if.
    } // end of addVariable.

    /**
     * Returns all the Variables currently registered with this VariableOwner.
     * 
     * @return Iterator the list of Variables.
     */
    public Iterator getVariables()
    {
        if (m_varTable != null)
        {
            return m_varTable.values().iterator();
        } // end of if.

        return (new Hashtable()).values().iterator();
    } // end of getVariables.

    public Enumeration getAllVariables()
    {
        if (m_varTable != null)
        {
            // Works for any Map installed through setVariablesMap, not only a Hashtable.
            return Collections.enumeration(m_varTable.values());
        }
        return (new Hashtable()).elements();
    }

    @Override
    public Map getVariablesMap()
    {
        return m_varTable;
    }

    @Override
    public void setVariablesMap(Map oMap)
    {
        m_varTable = oMap;
    }


    public int getVariablesCount ()
    {
        return (m_varTable != null) ? m_varTable.size () : 0;
    }

    /**
     * Gets the appropriate key for accessing the passed in variable name.
     * 
     * @param sName
     *           the variable name.
     * @return the key corresponding to the variable name. It is the uppercased
     *         version of the variable name, or null if passed in name is null.
     */
    protected String getKey(String sName)
    {
        return (sName != null)? sName.toUpperCase() : null;
    }
    
    public boolean isEnvironmentVariableSetEmpty()
    {
        if(getEnvironmentVariablesSet()==null)
        {
            return true;
        }
        else if (getEnvironmentVariablesSet().isEmpty())
        {
            return true;
        }
        else
        return false;
        
    }

    protected Map getEnvironmentVariablesSet()
    {
        return m_envVarMap;
        
    }
    
    public Object getEnvironmentVariableValue(Object Key)
    {
        if(m_envVarMap != null && !(m_envVarMap.isEmpty()))
        {
            if (Key instanceof String && !OiipgFileSystem.isCaseSensitive())
            {
                Key = ((String) Key).toUpperCase ();
            }
            if(m_envVarMap.containsKey(Key))
            {
                return m_envVarMap.get(Key);
            }
            return null;
        }
        
        return null;
    }
    
    /**
     * On file systems that are not case sensitive, keys are uppercased. The key list keeps
     * first-insertion order without duplicates, while a repeated key only updates the value.
     */
    public void setEnvironmentVariablesSet(String sKey,String sValue)
    {
        if (m_envVarMap == null)
        {
            m_envVarMap = new HashMap ();
            m_oEnvVarKeys = new ArrayList ();
        }
        if (!OiipgFileSystem.isCaseSensitive())
        {
            sKey = sKey.toUpperCase ();
        }
        m_envVarMap.put (sKey, sValue);
        if (!m_oEnvVarKeys.contains (sKey))
        {
            m_oEnvVarKeys.add (sKey);
        }
    }
    
    /**
     * Throws NullPointerException if no environment variable has been set yet, because the key
     * list is created lazily.
     */
    public Iterator getEnvVarMapKeys()
    {
        return m_oEnvVarKeys.iterator ();
    }
} // end of class OiicLWSessionContext
