/*
 * Holds a patch's dependency list; a null list given to the constructor becomes an empty Vector,
 * so getDepObjs never returns null.
 */
package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * The components a patch depends on (OiisPatchDepObj).
 */
public class OiisPatchDeps implements Serializable
{
    private Vector m_depObjs;

    public OiisPatchDeps(Vector depObjs)
    {
        m_depObjs = (depObjs != null) ? depObjs : new Vector();
    }

    public Vector getDepObjs()
    {
        return m_depObjs;
    }
}
