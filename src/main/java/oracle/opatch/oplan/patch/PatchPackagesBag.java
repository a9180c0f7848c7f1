package oracle.opatch.oplan.patch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.opatch.OneOffEntry;

/**
 * The patches of a system patch, sorted by the kind of home they are for: the cluster stack's
 * Grid home or the database homes.
 */
public class PatchPackagesBag
{
    /**
     * The two lists are independent. A patch added to both shows up in both, and each list keeps
     * insertion order.
     */
    private final List<OneOffEntry> m_gridPatches = new ArrayList<OneOffEntry>();
    private final List<OneOffEntry> m_dbPatches = new ArrayList<OneOffEntry>();

    public void addGridPatch(OneOffEntry patch)
    {
        m_gridPatches.add(patch);
    }

    public void addDatabasePatch(OneOffEntry patch)
    {
        m_dbPatches.add(patch);
    }

    public List<OneOffEntry> getGridPatches()
    {
        // Read-only views, not copies, so patches added later show up in lists handed out earlier.
        return Collections.unmodifiableList(m_gridPatches);
    }

    public List<OneOffEntry> getDatabasePatches()
    {
        return Collections.unmodifiableList(m_dbPatches);
    }
}
