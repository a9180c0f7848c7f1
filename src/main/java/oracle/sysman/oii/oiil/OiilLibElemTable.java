package oracle.sysman.oii.oiil;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The actions (or queries, or dialogs) of a library by name.
 */
public class OiilLibElemTable implements Serializable
{
    private Hashtable m_elems = new Hashtable();

    public void addTableElement(OiilActionInfo info)
    {
        // Keyed by the info's name, so a later element of the same name replaces the earlier one.
        m_elems.put(info.getName(), info);
    }

    /**
     * The element of the name, or null.
     */
    public OiilActionInfo getTableElement(String sName)
    {
        // Checked first because Hashtable.get throws on a null key.
        return (sName == null) ? null : (OiilActionInfo) m_elems.get(sName);
    }

    public Enumeration getElementNames()
    {
        return m_elems.keys();
    }
}
