package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * What a deinstall removes: component id / home pairs, and one-off id / home pairs.
 */
public class OiiiDeinstallObjects
{
    private Vector m_vComps;
    private Vector m_vOneoffs;

    public OiiiDeinstallObjects(Vector vComps, Vector vOneoffs)
    {
        // A null argument becomes an empty vector, so the getters never return null. A non-null
        // vector is kept by reference, so later changes by the caller show through.
        m_vComps = (vComps != null) ? vComps : new Vector();
        m_vOneoffs = (vOneoffs != null) ? vOneoffs : new Vector();
    }

    public Vector getCompsVect()
    {
        return m_vComps;
    }

    public Vector getOneoffsVect()
    {
        return m_vOneoffs;
    }
}
