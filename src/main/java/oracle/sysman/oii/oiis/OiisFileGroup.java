package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * A group of files of a component, copied together from one jar (or from the expanded stage
 * area when the group is not archived). An old style group is a single list of entries in
 * "jarName.jar". A new style group splits its entries by language set and platform set: the
 * entries for language set l and platform set p are in "jarName.l.p.jar", and the entries needed
 * whatever the languages and platforms (the defaults) are in "jarName.jar".
 */
public class OiisFileGroup implements Serializable
{
    private String m_sJarName;
    private String m_sGroupLocation;
    private boolean m_bArchived = true;
    private Vector m_entries;
    private Vector m_defaultEntries;
    private Vector m_langSets;
    private Vector m_platSets;
    private Hashtable m_setEntries;
    /**
     * Not serialized, so it is null after deserialization until getEntriesForLangPlatSet fills it
     * again.
     */
    private transient Hashtable m_loadedSetEntries;

    /**
     * An old style group of the given entries.
     */
    public OiisFileGroup(String sJarName, String sGroupLocation, boolean bArchived, Vector entries)
    {
        m_sJarName = sJarName;
        m_sGroupLocation = sGroupLocation;
        m_bArchived = bArchived;
        m_entries = entries;
    }

    /**
     * A new style group: langSets holds a Vector of Locale per language set, platSets a Vector
     * of platform ids (Integer) per platform set, and setEntries the entries of each pair under
     * "l.p".
     */
    public OiisFileGroup(String sJarName, String sGroupLocation, boolean bArchived, Vector defaultEntries,
        Vector langSets, Vector platSets, Hashtable setEntries)
    {
        // Null entries, so getEntries returns null for a new style group; use getDefaultEntries
        // and the per-set entries.
        this(sJarName, sGroupLocation, bArchived, null);
        m_defaultEntries = defaultEntries;
        m_langSets = langSets;
        m_platSets = platSets;
        m_setEntries = setEntries;
    }

    public String getJarName()
    {
        return m_sJarName;
    }

    public String getGroupLocation()
    {
        return m_sGroupLocation;
    }

    public boolean isGroupArchived()
    {
        return m_bArchived;
    }

    public boolean isNewStyleGroup()
    {
        // Only the set entries table tells the two styles apart, so a new style group built with a
        // null table counts as old style.
        return m_setEntries != null;
    }

    public Vector getEntries()
    {
        return m_entries;
    }

    /**
     * The platform sets of a new style group (a Vector of platform ids per set), or null.
     */
    public Vector getPlatforms()
    {
        return m_platSets;
    }

    /**
     * The language sets of a new style group (a Vector of Locale per set), or null.
     */
    public Vector getLanguages()
    {
        return m_langSets;
    }

    public Vector getDefaultEntries()
    {
        return m_defaultEntries;
    }

    /**
     * The language sets (Integer indexes) with every language selected.
     */
    public Vector getRelevantLangSetList(Vector langs)
    {
        return getRelevantLangSetList(langs, true);
    }

    /**
     * The language sets (Integer indexes) to copy for the languages. Strictly, a set counts when
     * all its languages are selected; otherwise one selected language is enough, English being
     * always selected.
     */
    public Vector getRelevantLangSetList(Vector langs, boolean bStrict)
    {
        Vector ret = new Vector();
        if (m_langSets == null)
            return ret;
        for (int i = 0; i < m_langSets.size(); i++)
        {
            Vector set = (Vector) m_langSets.elementAt(i);
            int nSelected = 0;
            for (int j = 0; j < set.size(); j++)
            {
                Locale l = (Locale) set.elementAt(j);
                // Non-strict, English counts even when langs is null or lacks it. Strict, a null
                // langs selects nothing.
                if ((langs != null && langs.contains(l)) || (!bStrict && l.equals(OiixLanguage.ENGLISH)))
                    nSelected++;
            }
            // With sets [en, fr] and [de] and langs [fr], strict gives none and non-strict gives
            // 0. Strict, an empty set always counts (0 of 0); non-strict, it never does.
            if (bStrict ? (nSelected == set.size()) : (nSelected > 0))
                ret.addElement(Integer.valueOf(i));
        }
        return ret;
    }

    /**
     * The platform sets (Integer indexes) that hold the current platform or its platform group.
     */
    public Vector getRelevantPlatSetList()
    {
        Vector ret = new Vector();
        if (m_platSets == null)
            return ret;
        int plat = OiixPlatform.getCurrentPlatform();
        Integer curPlat = Integer.valueOf(plat);
        // A set naming only the platform group counts as well as one naming the exact platform.
        Integer curGroup = Integer.valueOf(OiixPlatform.getPlatGroup(plat));
        for (int i = 0; i < m_platSets.size(); i++)
        {
            Vector set = (Vector) m_platSets.elementAt(i);
            if (set.contains(curPlat) || set.contains(curGroup))
                ret.addElement(Integer.valueOf(i));
        }
        return ret;
    }

    public boolean containsFileEntriesForLangPlat(int nLangSet, int nPlatSet)
    {
        // Keys are "l.p" strings; language set 2 and platform set 0 give "2.0".
        Vector v = (m_setEntries == null) ? null : (Vector) m_setEntries.get(nLangSet + "." + nPlatSet);
        return v != null && !v.isEmpty();
    }

    /**
     * The entries of the language and platform set pair; they stay held until unloaded.
     */
    public Vector getEntriesForLangPlatSet(int nLangSet, int nPlatSet)
    {
        if (m_setEntries == null)
            return null;
        String key = nLangSet + "." + nPlatSet;
        Vector v = (Vector) m_setEntries.get(key);
        if (v != null)
        {
            if (m_loadedSetEntries == null)
                m_loadedSetEntries = new Hashtable();
            // The same Vector stays in m_setEntries; unloading drops only this record of it.
            m_loadedSetEntries.put(key, v);
        }
        return v;
    }

    public void unloadFileEntries(int nLangSet, int nPlatSet)
    {
        if (m_loadedSetEntries != null)
            m_loadedSetEntries.remove(nLangSet + "." + nPlatSet);
    }

    public void unloadFileEntries()
    {
        // The table is made again on the next getEntriesForLangPlatSet.
        m_loadedSetEntries = null;
    }
}
