package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * Numbers the platform sets of a component: set i holds the platform ids (Integer) listed for
 * it.
 */
public class OiisPlatIndexMapping implements Serializable
{
    private Vector m_sets = new Vector();

    public OiisPlatIndexMapping()
    {
    }

    /**
     * Adds a platform set and returns its index.
     */
    public int addPlatSet(Vector plats)
    {
        m_sets.addElement(plats);
        // Indices start at 0 in the order sets are added, so the third set added gets index 2.
        return m_sets.size() - 1;
    }

    public int size()
    {
        return m_sets.size();
    }

    /**
     * True when set nIndex holds one of the platforms.
     */
    public boolean isRelevant(int nIndex, Vector plats)
    {
        // nIndex must be below size(); an empty plats vector gives false.
        Vector set = (Vector) m_sets.elementAt(nIndex);
        for (int i = 0; i < plats.size(); i++)
        {
            if (set.contains(plats.elementAt(i)))
                return true;
        }
        return false;
    }
}
