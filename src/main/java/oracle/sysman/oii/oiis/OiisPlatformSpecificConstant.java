package oracle.sysman.oii.oiis;

import java.util.Hashtable;

import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * A constant whose value depends on the platform. A value set for a platform wins; otherwise the
 * value set for its platform group, and last the plain value.
 */
public class OiisPlatformSpecificConstant extends OiisGenericConstant
{
    private Hashtable m_platValues = new Hashtable();

    public OiisPlatformSpecificConstant(String sName, int nType)
    {
        super(sName, nType);
    }

    public void setValue(int nPlatform, Object val) throws OiisConstantException
    {
        // The type is checked before storing, so a rejected value leaves any earlier value for the
        // platform in place.
        if (!OiisDataTypes.checkObjectType(getType(), val))
            throw new OiisConstantException("Incorrect data type for constant " + getName());
        m_platValues.put(Integer.valueOf(nPlatform), val);
    }

    public Object getValue(int nPlatform)
    {
        Object val = m_platValues.get(Integer.valueOf(nPlatform));
        // Lookup order is the platform, then its group, then the plain value. A stored value is
        // never null, since Hashtable refuses null.
        if (val == null)
            val = m_platValues.get(Integer.valueOf(OiixPlatform.getPlatGroup(nPlatform)));
        return (val != null) ? val : getValue();
    }
}
