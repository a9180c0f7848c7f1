package oracle.sysman.oii.oiio.oiiod;

import oracle.sysman.oii.oiii.OiiiCompInstallID;

/**
 * A component the engine adds to the install because it replaces the installed version of a
 * dependee.
 */
public class OiiodAdditionalComps
{
    private OiiiCompInstallID m_cid;
    private int m_nHomeIndex;

    /**
     * OiiodDepEngine passes its home index here, which is 0 when it has no session.
     */
    public OiiodAdditionalComps(OiiiCompInstallID cid, int nHomeIndex)
    {
        m_cid = cid;
        m_nHomeIndex = nHomeIndex;
    }

    public OiiiCompInstallID getCID()
    {
        return m_cid;
    }

    public int getHomeIndex()
    {
        return m_nHomeIndex;
    }
}
