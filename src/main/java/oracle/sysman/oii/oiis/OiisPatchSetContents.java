/*
 * Wraps the list of patches in a patch set; a null list becomes an empty Vector, so
 * getContainedPatches never returns null.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * The patches (OiiiCompInstallID) a patch set holds.
 */
public class OiisPatchSetContents implements Serializable
{
    private Vector m_patches;

    public OiisPatchSetContents(Vector patches)
    {
        m_patches = (patches != null) ? patches : new Vector();
    }

    public Vector getContainedPatches()
    {
        return m_patches;
    }
}
