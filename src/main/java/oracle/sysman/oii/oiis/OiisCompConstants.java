package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * The constants of a component, by name (ignoring case), in the order they were added.
 */
public class OiisCompConstants implements Serializable
{
    /**
     * m_constants keeps the order of addition and m_byName maps the upper-cased name to the same
     * object. Every change has to update both, or lookups and enumeration disagree.
     */
    private Vector m_constants;
    private Hashtable m_byName;

    public OiisCompConstants(int nSize)
    {
        // A negative size would make Vector throw, so the capacity is at least 1.
        m_constants = new Vector(Math.max(nSize, 1));
        m_byName = new Hashtable();
    }

    public int size()
    {
        return m_constants.size();
    }

    /**
     * Adds the constant; one of the same name is replaced.
     */
    public void addConstant(OiisGenericConstant oConst)
    {
        // Names are keyed upper-case, so "Foo" and "FOO" are one constant. A replaced constant
        // leaves the order list and the new one goes to the end.
        String key = oConst.getName().toUpperCase();
        Object old = m_byName.put(key, oConst);
        if (old != null)
            m_constants.removeElement(old);
        m_constants.addElement(oConst);
    }

    public OiisGenericConstant getConstant(String sName)
    {
        // A null name finds nothing; it is not upper-cased.
        if (sName == null)
            return null;
        return (OiisGenericConstant) m_byName.get(sName.toUpperCase());
    }

    public Enumeration getAllConstants()
    {
        return m_constants.elements();
    }

    /**
     * Gives every constant the bundle its translatable value is read from.
     */
    public void setResourceBundle(OiixJarResourceBundle rb, boolean bEnglish)
    {
        for (int i = 0; i < m_constants.size(); i++)
            ((OiisGenericConstant) m_constants.elementAt(i)).setResourceBundle(rb, bEnglish);
    }

    /**
     * The constants as name=value properties, in their string form.
     */
    public Properties getConstantsAsProperties()
    {
        Properties props = new Properties();
        for (int i = 0; i < m_constants.size(); i++)
        {
            OiisGenericConstant c = (OiisGenericConstant) m_constants.elementAt(i);
            props.put(c.getName(), OiisDataTypes.getStringValue(c.getValue(), OiisVariable.getTypeString(c.getType())));
        }
        return props;
    }

    /**
     * As getConstantsAsProperties(), with the translatable values read from the given bundle.
     */
    public Properties getConstantsAsProperties(ResourceBundle rb)
    {
        Properties props = getConstantsAsProperties();
        if (rb == null)
            return props;
        for (int i = 0; i < m_constants.size(); i++)
        {
            OiisGenericConstant c = (OiisGenericConstant) m_constants.elementAt(i);
            // Only translatable constants whose ID the bundle holds override the string form. All
            // others keep the value from getConstantsAsProperties().
            if (c.isTranslatable() && rb.containsKey(c.getID()))
                props.put(c.getName(), rb.getString(c.getID()));
        }
        return props;
    }

    public void dispose()
    {
        // Both the list and the index are cleared so they stay in step.
        m_constants.removeAllElements();
        m_byName.clear();
    }
}
