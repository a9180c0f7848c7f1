package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.MissingResourceException;

import oracle.sysman.oii.oiix.OiixJarResourceBundle;

/**
 * A named constant of a component. A translatable constant holds a resource ID, and its value is
 * the text of that ID in the component's resource bundle; any other constant holds its value.
 */
public class OiisGenericConstant implements Serializable
{
    private static final String DEFAULT_NAME_PREFIX = "S_";

    private String m_sName;
    private int m_nType;
    private Object m_value;
    private String m_sID;
    /**
     * The bundles are not serialized. After deserialization, a translatable value falls back to
     * the stored value or the ID until setResourceBundle is called again.
     */
    private transient OiixJarResourceBundle m_rb;
    private transient OiixJarResourceBundle m_englishRb;

    public OiisGenericConstant(String sName, int nType)
    {
        m_sName = sName;
        m_nType = nType;
    }

    /**
     * The name of the constant that holds the text of a resource ID, such as a component's
     * description.
     */
    public static String formDefaultName(String sResourceID)
    {
        if (sResourceID == null)
            return null;
        // Example: "DESC" gives "S_DESC", and "S_DESC" is kept as it is, so the prefix is never
        // doubled.
        return sResourceID.startsWith(DEFAULT_NAME_PREFIX) ? sResourceID : DEFAULT_NAME_PREFIX + sResourceID;
    }

    public String getName()
    {
        return m_sName;
    }

    public int getType()
    {
        return m_nType;
    }

    /**
     * Sets the value; it must be of the constant's type.
     */
    public void setValue(Object val) throws OiisConstantException
    {
        if (!OiisDataTypes.checkObjectType(m_nType, val))
        {
            throw new OiisConstantException("Incorrect data type for constant " + m_sName + ": "
                + val.getClass().getName());
        }
        m_value = val;
    }

    /**
     * Makes the constant translatable: its value is the text of sID.
     */
    public void setID(String sID)
    {
        m_sID = sID;
    }

    public String getID()
    {
        return m_sID;
    }

    public boolean isTranslatable()
    {
        return m_sID != null;
    }

    /**
     * Sets the bundle that translatable values are read from; bEnglish marks it as the English
     * bundle too.
     */
    public void setResourceBundle(OiixJarResourceBundle rb, boolean bEnglish)
    {
        // Calling this with bEnglish false keeps any English bundle set earlier.
        m_rb = rb;
        if (bEnglish)
            m_englishRb = rb;
    }

    public Object getValue()
    {
        if (isTranslatable())
            return lookup(m_rb);
        return m_value;
    }

    public Object getEnglishValue()
    {
        if (isTranslatable())
            return lookup(m_englishRb != null ? m_englishRb : m_rb);
        return m_value;
    }

    private Object lookup(OiixJarResourceBundle rb)
    {
        // Without a bundle, and when the ID is missing from it, the stored value is returned, or
        // else the ID itself.
        if (rb == null)
            return (m_value != null) ? m_value : m_sID;
        try
        {
            return rb.getString(m_sID);
        }
        catch (MissingResourceException e)
        {
            return (m_value != null) ? m_value : m_sID;
        }
    }

    public String toString()
    {
        return m_sName + "=" + OiisDataTypes.getStringValue(getValue(), OiisVariable.getTypeString(m_nType));
    }
}
