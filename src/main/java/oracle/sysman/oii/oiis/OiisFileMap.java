package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The file groups of a component by name, with the language file groups (one group per
 * language).
 */
public class OiisFileMap implements Serializable
{
    private Hashtable m_groups = new Hashtable();
    private Hashtable m_langGroups = new Hashtable();

    public OiisFileMap()
    {
    }

    public void addFileGroup(String sName, OiisFileGroup fg)
    {
        // put replaces a group of the same name. Hashtable throws NullPointerException for a null
        // name or group.
        m_groups.put(sName, fg);
    }

    public void addLangFileGroup(String sName, OiisLangFileGroup lfg)
    {
        m_langGroups.put(sName, lfg);
    }

    /**
     * The group of the name, or null.
     */
    public OiisFileGroup getFileGroup(String sName)
    {
        // Checked first because Hashtable.get throws on a null key.
        return (sName == null) ? null : (OiisFileGroup) m_groups.get(sName);
    }

    /**
     * The names of the file groups.
     */
    public Enumeration getFileGroupNames()
    {
        // Hashtable keys come in no fixed order.
        return m_groups.keys();
    }

    public OiisLangFileGroup getLangFileGroup(String sName)
    {
        return (sName == null) ? null : (OiisLangFileGroup) m_langGroups.get(sName);
    }
}
