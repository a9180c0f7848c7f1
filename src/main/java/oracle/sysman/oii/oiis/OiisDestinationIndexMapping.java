package oracle.sysman.oii.oiis;

import java.io.Serializable;
import java.util.Vector;

/**
 * Numbers the destinations (such as %ORACLE_HOME%) that the files of a component go to.
 */
public class OiisDestinationIndexMapping implements Serializable
{
    private Vector m_dests = new Vector();

    public OiisDestinationIndexMapping()
    {
    }

    /**
     * The index of the destination, added when new.
     */
    public int getIndex(String sDest)
    {
        // indexOf compares with equals, so the first call for a destination fixes its index and
        // later calls return that same index.
        int i = m_dests.indexOf(sDest);
        if (i == -1)
        {
            m_dests.addElement(sDest);
            // The new destination takes the next index; the third one added gets 2.
            i = m_dests.size() - 1;
        }
        return i;
    }

    public String getDestination(int nIndex)
    {
        // elementAt throws ArrayIndexOutOfBoundsException for an index never handed out.
        return (String) m_dests.elementAt(nIndex);
    }

    public int size()
    {
        return m_dests.size();
    }
}
