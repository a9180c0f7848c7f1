package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The sizes of a component's files by destination, platform set and language set, numbered by
 * the three index mappings.
 */
public class OiisFileSizeInfo implements Serializable
{
    private OiisPlatIndexMapping m_platMap;
    private OiisLangIndexMapping m_langMap;
    private OiisDestinationIndexMapping m_destMap;
    private Hashtable m_sizes = new Hashtable();

    public OiisFileSizeInfo(OiisPlatIndexMapping platMap, OiisLangIndexMapping langMap,
        OiisDestinationIndexMapping destMap)
    {
        m_platMap = platMap;
        m_langMap = langMap;
        m_destMap = destMap;
    }

    public OiisDestinationIndexMapping getDestIndexMapping()
    {
        return m_destMap;
    }

    /**
     * Adds bytes to the size of a destination, platform set and language set.
     */
    public void addSize(int nDest, int nPlatSet, int nLangSet, long lBytes)
    {
        String key = nDest + "." + nPlatSet + "." + nLangSet;
        Long old = (Long) m_sizes.get(key);
        m_sizes.put(key, Long.valueOf(((old == null) ? 0L : old.longValue()) + lBytes));
    }

    /**
     * The total size of a destination.
     */
    public long getSize(int nDest)
    {
        long total = 0L;
        String prefix = nDest + ".";
        for (Enumeration e = m_sizes.keys(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            if (key.startsWith(prefix))
                total += ((Long) m_sizes.get(key)).longValue();
        }
        return total;
    }

    /**
     * The sizes that an install of the languages on the platforms occupies: the entries of the
     * platform sets holding one of the platforms and of the language sets relevant to the
     * languages.
     */
    public OiisFileSizeInfo getFileSizeInfoForInstall(Vector langs, Vector<Integer> plats)
    {
        OiisFileSizeInfo ret = new OiisFileSizeInfo(m_platMap, m_langMap, m_destMap);
        int[] relLangs = m_langMap.getRelevantLangSetList(langs, false);
        for (Enumeration e = m_sizes.keys(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String[] parts = key.split("\\.");
            int nPlat = Integer.parseInt(parts[1]);
            int nLang = Integer.parseInt(parts[2]);
            if (!m_platMap.isRelevant(nPlat, plats))
                continue;
            boolean bLang = false;
            for (int i = 0; i < relLangs.length && !bLang; i++)
                bLang = (relLangs[i] == nLang);
            if (bLang)
                ret.m_sizes.put(key, m_sizes.get(key));
        }
        return ret;
    }
}
