package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * One action or query of a library: the class that implements it on each platform (or platform
 * group) and the type of value a query returns.
 */
public class OiilActionInfo implements Serializable
{
    private String m_sName;
    private String m_sDefaultClass;
    /**
     * Same index in both vectors pairs a platform or group id with its class. Only
     * addPlatformClassName adds to them, always together.
     */
    private Vector m_platforms = new Vector();
    private Vector m_platClasses = new Vector();
    private Class m_returnType;

    public OiilActionInfo(String sName)
    {
        m_sName = sName;
    }

    public String getName()
    {
        return m_sName;
    }

    /**
     * Sets the class for all platforms that have no class of their own.
     */
    public void setDefaultClassName(String sClass)
    {
        m_sDefaultClass = sClass;
    }

    /**
     * Sets the class for a platform (positive id) or a platform group (negative id).
     */
    public void addPlatformClassName(int nPlatOrGroup, String sClass)
    {
        // Duplicate ids are allowed. getClassName returns the first one added.
        m_platforms.addElement(Integer.valueOf(nPlatOrGroup));
        m_platClasses.addElement(sClass);
    }

    /**
     * The class for the platform: the one set for the platform itself, else for a group that
     * holds it, else the default; null when the action is not available there.
     */
    public String getClassName(int nPlatform)
    {
        // An exact platform match wins over any group, whatever the order of adding.
        for (int i = 0; i < m_platforms.size(); i++)
        {
            if (((Integer) m_platforms.elementAt(i)).intValue() == nPlatform)
                return (String) m_platClasses.elementAt(i);
        }
        // Groups are tried in the order added, and the first one holding the platform wins. Each
        // id is wrapped in a one-element Vector because platInVector takes a vector.
        for (int i = 0; i < m_platforms.size(); i++)
        {
            Vector<Integer> one = new Vector<Integer>();
            one.addElement((Integer) m_platforms.elementAt(i));
            if (OiixPlatform.platInVector(one, nPlatform))
                return (String) m_platClasses.elementAt(i);
        }
        // Null when no default class was set.
        return m_sDefaultClass;
    }

    public Class getReturnType()
    {
        return m_returnType;
    }

    public void setReturnType(Class returnType)
    {
        m_returnType = returnType;
    }
}
