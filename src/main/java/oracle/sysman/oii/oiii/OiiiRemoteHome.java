package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * A home registered in the inventory of another node of the cluster. Its properties and
 * components are read from copies of that node's files, once.
 */
public class OiiiRemoteHome extends OiiiOracleHomeInfo
{
    static final long serialVersionUID = 1845204633291871925L;

    /**
     * Both flags start false, and only their setters change them. The caller decides when the
     * files count as read.
     */
    private boolean m_bHomePropsRead = false;
    private boolean m_bCompsRead = false;
    private Vector m_vComps = new Vector();

    public OiiiRemoteHome(int index, String location, String name, int nHomeType)
    {
        super(index, location, name, nHomeType, true);
    }

    public boolean isHomePropsRead()
    {
        return m_bHomePropsRead;
    }

    public void setHomePropsRead(boolean bRead)
    {
        m_bHomePropsRead = bRead;
    }

    public boolean isCompsRead()
    {
        return m_bCompsRead;
    }

    public void setCompsRead(boolean bRead)
    {
        m_bCompsRead = bRead;
    }

    public Vector getInvInfo()
    {
        return m_vComps;
    }

    public void setInvInfo(Vector vComps)
    {
        // Null is stored as an empty vector, so getInvInfo never returns null.
        m_vComps = (vComps != null) ? vComps : new Vector();
    }
}
