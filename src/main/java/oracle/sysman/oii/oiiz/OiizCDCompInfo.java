package oracle.sysman.oii.oiiz;

import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;

/**
 * A staged component that the disk layout moves: its entry, its size and the disk it is on and
 * the disk it goes to.
 */
public class OiizCDCompInfo
{
    private OiiiStageCompInvEntry m_invEntry;
    private int m_nOldDiskNumber;
    private int m_nNewDiskNumber;
    /**
     * Size in bytes, as the stager measured it from the component's directory on the old disk.
     */
    private long m_lSize;

    /**
     * Stores the values as given; the stager passes 1-based disk numbers.
     */
    public OiizCDCompInfo(OiiiStageCompInvEntry invEntry, int nOldDiskNumber, int nNewDiskNumber, long lSize)
    {
        m_invEntry = invEntry;
        m_nOldDiskNumber = nOldDiskNumber;
        m_nNewDiskNumber = nNewDiskNumber;
        m_lSize = lSize;
    }

    public OiiiStageCompInvEntry getInvEntry()
    {
        return m_invEntry;
    }

    public int getOldDiskNumber()
    {
        return m_nOldDiskNumber;
    }

    public int getNewDiskNumber()
    {
        return m_nNewDiskNumber;
    }

    public long getSize()
    {
        return m_lSize;
    }
}
