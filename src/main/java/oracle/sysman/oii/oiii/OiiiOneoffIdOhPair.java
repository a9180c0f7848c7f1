package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * A one-off patch (or mini patch set) id together with the index of the home it is applied to.
 */
public class OiiiOneoffIdOhPair implements Serializable
{
    /**
     * Must stay unchanged so that pairs serialized earlier can still be read.
     */
    static final long serialVersionUID = 6615377014236633790L;

    private OiiiOneoffInstallID m_oneoffID;
    private int m_nHomeIndex;
    private boolean m_bOneoff;

    /**
     * bOneoff is false for a mini patch set.
     */
    public OiiiOneoffIdOhPair(OiiiOneoffInstallID oneoffID, int nHomeIndex, boolean bOneoff)
    {
        m_oneoffID = oneoffID;
        m_nHomeIndex = nHomeIndex;
        m_bOneoff = bOneoff;
    }

    public OiiiOneoffInstallID getOneoffID()
    {
        return m_oneoffID;
    }

    public int getHomeIndex()
    {
        return m_nHomeIndex;
    }

    public boolean isOneoff()
    {
        return m_bOneoff;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof OiiiOneoffIdOhPair))
            return false;
        OiiiOneoffIdOhPair other = (OiiiOneoffIdOhPair) obj;
        // All three fields must match; the ids are compared through their string forms.
        return m_nHomeIndex == other.m_nHomeIndex && m_bOneoff == other.m_bOneoff
            && String.valueOf(m_oneoffID).equals(String.valueOf(other.m_oneoffID));
    }

    public int hashCode()
    {
        // The hash leaves out the oneoff flag, which still keeps equal pairs hashing alike; id
        // "123" at home 2 gives "123".hashCode() * 31 + 2.
        return String.valueOf(m_oneoffID).hashCode() * 31 + m_nHomeIndex;
    }
}
