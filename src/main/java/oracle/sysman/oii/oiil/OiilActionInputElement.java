package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * One named input of an action or query. Implicit inputs (the session, the component installation,
 * the progress listener) are added by the runner, left out of the log and cleared before the
 * action log entry is saved. An element compares equal to a String holding its name, which is how
 * OiixVectorOps.vectIndexOf finds an input by name.
 */
public class OiilActionInputElement implements Serializable, Cloneable
{
    /**
     * Kept fixed so that serialized elements stay readable after this class changes.
     */
    static final long serialVersionUID = 4210381952277195437L;

    private String m_sParamName;
    private Object m_object;
    /**
     * Set by addImplicitArg; nullImplicitArg clears the value of every element with this flag.
     */
    private boolean m_bImplicit = false;
    /**
     * When set, getLogValue shows a resource-bundle text instead of the value.
     */
    private boolean m_bSecure = false;

    /**
     * An input whose value is filled in later, for example by addImplicitArg.
     */
    public OiilActionInputElement(String paramName)
    {
        this(paramName, null);
    }

    public OiilActionInputElement(String paramName, Object obj)
    {
        m_sParamName = paramName;
        m_object = obj;
    }

    public String getParamName()
    {
        return m_sParamName;
    }

    public Object getObject()
    {
        return m_object;
    }

    public void setObject(Object obj)
    {
        m_object = obj;
    }

    public boolean isImplicit()
    {
        return m_bImplicit;
    }

    public void setImplicit(boolean bImplicit)
    {
        m_bImplicit = bImplicit;
    }

    public boolean isSecure()
    {
        return m_bSecure;
    }

    public void setSecure(boolean bSecure)
    {
        m_bSecure = bSecure;
    }

    /**
     * The value in the string form that is written to the logs.
     */
    public String getLogValue()
    {
        // A null value logs as null, even for a secure input.
        if (m_object == null)
            return null;
        return m_bSecure ? OiixResourceBundle.getString("S_LOG_PROTECTED_VALUE") : m_object.toString();
    }

    public boolean equals(String name)
    {
        // A null name never matches, not even a null argument.
        return (m_sParamName != null) && m_sParamName.equals(name);
    }

    public boolean equals(Object obj)
    {
        // A String argument matches on the name alone; anything else falls back to identity.
        if (obj instanceof String)
            return equals((String) obj);
        return super.equals(obj);
    }

    public int hashCode()
    {
        // Hashed on the name alone, so elements that are equal by name share a hash.
        return (m_sParamName == null) ? 0 : m_sParamName.hashCode();
    }

    public Object clone()
    {
        try
        {
            // A shallow copy: the clone shares the value object with this element.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cloneable is implemented, so this does not happen.
            throw new InternalError(e.toString());
        }
    }

    public String toString()
    {
        return "[" + m_sParamName + " = " + OiixVectorOps.objToString(m_object) + "]";
    }

    /**
     * Returns the value of the input named paramName, or null when there is none.
     */
    public static Object getNamedParam(Vector inputs, String paramName)
    {
        return OiilLibraryHelper.retItem(inputs, paramName);
    }

    /**
     * Gives the input named paramName the value obj and marks it implicit; the input is appended
     * when the vector has none of that name. A null vector is replaced by a new one. Returns the
     * vector.
     */
    public static Vector addImplicitArg(Vector inputs, Object obj, String paramName)
    {
        if (inputs == null)
            inputs = new Vector();
        OiilActionInputElement elem;
        // Found by name through equals(String), so plain String lookups work on a vector of
        // elements.
        int pos = OiixVectorOps.vectIndexOf(inputs, paramName);
        if (pos == -1)
        {
            elem = new OiilActionInputElement(paramName, obj);
            inputs.addElement(elem);
        }
        else
        {
            elem = (OiilActionInputElement) inputs.elementAt(pos);
            elem.setObject(obj);
        }
        // Set on existing elements too, so an explicit input of the same name becomes implicit.
        elem.setImplicit(true);
        return inputs;
    }

    /**
     * Clears the values of the implicit inputs, so that sessions and listeners do not go into the
     * saved action log. Returns the vector.
     */
    public static Vector nullImplicitArg(Vector inputs)
    {
        if (inputs == null)
            return null;
        int size = inputs.size();
        // Other objects in the vector are skipped, and no element is removed; only the values go.
        for (int i = 0; i < size; i++)
        {
            Object o = inputs.elementAt(i);
            if (o instanceof OiilActionInputElement && ((OiilActionInputElement) o).isImplicit())
            {
                ((OiilActionInputElement) o).setObject(null);
            }
        }
        return inputs;
    }
}
