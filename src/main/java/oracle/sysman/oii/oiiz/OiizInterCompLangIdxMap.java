package oracle.sysman.oii.oiiz;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;

/**
 * Maps the language set indexes of one staged component to those of another (the component its
 * sizes roll up into): a source set goes to the first target set that holds one of its languages,
 * else to the first target set.
 */
public class OiizInterCompLangIdxMap
{
    private OiiiStageCompInvEntry m_source;
    private OiiiStageCompInvEntry m_target;
    private int[] m_aiIdxMap;

    public OiizInterCompLangIdxMap(OiiiStageCompInvEntry source, OiiiStageCompInvEntry target)
    {
        m_source = source;
        m_target = target;
        Vector vSourceSets = getLangSets(source.getLangIndexMapping());
        Vector vTargetSets = getLangSets(target.getLangIndexMapping());
        // One slot per source language set, filled once here.
        m_aiIdxMap = new int[vSourceSets.size()];
        for (int i = 0; i < m_aiIdxMap.length; i++)
            m_aiIdxMap[i] = findTargetSet((Vector) vSourceSets.elementAt(i), vTargetSets);
    }

    private static Vector getLangSets(OiisLangIndexMapping lim)
    {
        // A missing mapping counts as no sets, so every source index then maps to 0.
        return (lim == null) ? new Vector() : lim.getLangSets();
    }

    private static int findTargetSet(Vector vLangs, Vector vTargetSets)
    {
        for (int j = 0; j < vTargetSets.size(); j++)
        {
            Vector vTarget = (Vector) vTargetSets.elementAt(j);
            for (int k = 0; k < vLangs.size(); k++)
            {
                // The first target set holding any language of the source set wins, so target set
                // order decides ties.
                if (vTarget.contains(vLangs.elementAt(k)))
                    return j;
            }
        }
        // A source set that shares no language with any target set falls back to the first target
        // set.
        return 0;
    }

    /**
     * The component whose language sets this maps from.
     */
    public OiiiStageCompInvEntry getSourceComponent()
    {
        return m_source;
    }

    /**
     * The component whose language sets this maps to.
     */
    public OiiiStageCompInvEntry getMappingComponent()
    {
        return m_target;
    }

    public OiisLangIndexMapping getTargetLangIndexMapping()
    {
        OiisLangIndexMapping lim = m_target.getLangIndexMapping();
        // A fresh empty mapping is returned, not stored, when the target has none.
        return (lim == null) ? new OiisLangIndexMapping() : lim;
    }

    /**
     * The target set index for the source set index; indexes the source does not have go to the
     * first target set.
     */
    public int getLangSetIdxMap(int iSourceIdx)
    {
        // Out-of-range indexes, including negative ones, go to the first target set.
        if (iSourceIdx < 0 || iSourceIdx >= m_aiIdxMap.length)
            return 0;
        return m_aiIdxMap[iSourceIdx];
    }
}
