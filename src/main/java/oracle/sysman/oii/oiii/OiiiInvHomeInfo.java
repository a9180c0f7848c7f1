/*
 * Holds one home's index with its component and one-off vectors; null vectors passed in are
 * replaced with empty ones, so the getters never return null.
 */
package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * What a reader returns for one home: its components and its one-off patches.
 */
public class OiiiInvHomeInfo
{
    private int m_nHomeIndex;
    private Vector m_vComps;
    private Vector m_vOneoffs;

    /**
     * A home without components.
     */
    public OiiiInvHomeInfo(int nHomeIndex)
    {
        this(nHomeIndex, new Vector());
    }

    public OiiiInvHomeInfo(int nHomeIndex, Vector vComps)
    {
        m_nHomeIndex = nHomeIndex;
        // The vectors are stored and returned as given, not copied, so changes made through a
        // getter reach this object.
        m_vComps = (vComps != null) ? vComps : new Vector();
        m_vOneoffs = new Vector();
    }

    public int getHomeIndex()
    {
        return m_nHomeIndex;
    }

    public Vector getCompsVect()
    {
        return m_vComps;
    }

    public Vector getOneoffsVect()
    {
        return m_vOneoffs;
    }

    public void setOneoffsVect(Vector vOneoffs)
    {
        m_vOneoffs = (vOneoffs != null) ? vOneoffs : new Vector();
    }
}
