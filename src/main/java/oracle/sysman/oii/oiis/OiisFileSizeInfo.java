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
    private transient OiisCompContext m_context;
    private transient Hashtable m_rollup;
    private transient Hashtable m_largest;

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
     * The context of the component whose sizes these are, kept with the sizes while they are
     * rolled up.
     */
    public void setCompContext(OiisCompContext oContext)
    {
        m_context = oContext;
    }

    public OiisCompContext getCompContext()
    {
        return m_context;
    }

    /**
     * Sums the sizes of each platform set by language set, ready for getSizesForRollup: one
     * entry per language set, and a last one for the sizes that no language set holds.
     */
    public void computeFileSizesForRollup()
    {
        int nLangSets = m_langMap.size();
        m_rollup = new Hashtable();
        m_largest = new Hashtable();
        for (Enumeration e = m_sizes.keys(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String[] parts = key.split("\\.");
            Integer nPlatSet = Integer.valueOf(parts[1]);
            int nLang = Integer.parseInt(parts[2]);
            long lBytes = ((Long) m_sizes.get(key)).longValue();
            long[] alSizes = (long[]) m_rollup.get(nPlatSet);
            if (alSizes == null)
            {
                alSizes = new long[nLangSets + 1];
                m_rollup.put(nPlatSet, alSizes);
            }
            alSizes[(nLang >= 0 && nLang < nLangSets) ? nLang : nLangSets] += lBytes;
            Long old = (Long) m_largest.get(nPlatSet);
            if (old == null || old.longValue() < lBytes)
                m_largest.put(nPlatSet, Long.valueOf(lBytes));
        }
    }

    /**
     * The rolled up sizes on the platform (summed over the platform sets that hold it), or null
     * when no platform set holds it; computeFileSizesForRollup must have run.
     */
    public long[] getSizesForRollup(Integer nPlat)
    {
        if (m_rollup == null)
            computeFileSizesForRollup();
        long[] ret = null;
        Vector plats = new Vector();
        plats.addElement(nPlat);
        for (Enumeration e = m_rollup.keys(); e.hasMoreElements();)
        {
            Integer nPlatSet = (Integer) e.nextElement();
            if (!m_platMap.isRelevant(nPlatSet.intValue(), plats))
                continue;
            long[] alSizes = (long[]) m_rollup.get(nPlatSet);
            if (ret == null)
                ret = new long[alSizes.length];
            for (int i = 0; i < alSizes.length; i++)
                ret[i] += alSizes[i];
        }
        return ret;
    }

    /**
     * The largest size held for one destination, platform set and language set (the contents of
     * one group jar) on the platform.
     */
    public long getLargestFileGroupJar(Integer nPlat)
    {
        if (m_largest == null)
            computeFileSizesForRollup();
        long lMax = 0L;
        Vector plats = new Vector();
        plats.addElement(nPlat);
        for (Enumeration e = m_largest.keys(); e.hasMoreElements();)
        {
            Integer nPlatSet = (Integer) e.nextElement();
            long l = ((Long) m_largest.get(nPlatSet)).longValue();
            if (m_platMap.isRelevant(nPlatSet.intValue(), plats) && l > lMax)
                lMax = l;
        }
        return lMax;
    }

    /**
     * The total size for the languages (all when null) on the platforms, over all destinations.
     */
    public long getSizeEx(Vector langs, Vector plats)
    {
        int[] relLangs = (langs == null) ? null : m_langMap.getRelevantLangSetList(langs, false);
        long total = 0L;
        for (Enumeration e = m_sizes.keys(); e.hasMoreElements();)
        {
            String key = (String) e.nextElement();
            String[] parts = key.split("\\.");
            if (!m_platMap.isRelevant(Integer.parseInt(parts[1]), plats))
                continue;
            int nLang = Integer.parseInt(parts[2]);
            boolean bLang = (relLangs == null || nLang == -1);
            for (int i = 0; !bLang && i < relLangs.length; i++)
                bLang = (relLangs[i] == nLang);
            if (bLang)
                total += ((Long) m_sizes.get(key)).longValue();
        }
        return total;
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
     * Adds bytes (negative to take them off) to the size of a language set, platform set and
     * destination.
     */
    public void updateSize(int nLangSet, int nPlatSet, String sDest, long lBytes)
    {
        addSize(m_destMap.getIndex(sDest), nPlatSet, nLangSet, lBytes);
        m_rollup = null;
        m_largest = null;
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
     * languages or of no language set (-1).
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
            boolean bLang = (nLang == -1);
            for (int i = 0; i < relLangs.length && !bLang; i++)
                bLang = (relLangs[i] == nLang);
            if (bLang)
                ret.m_sizes.put(key, m_sizes.get(key));
        }
        return ret;
    }
}
