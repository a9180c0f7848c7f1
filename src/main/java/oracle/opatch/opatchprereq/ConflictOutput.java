package oracle.opatch.opatchprereq;

import java.util.Vector;

import oracle.opatch.OneOffEntry;

/**
 * The outcome of a conflict check of patches against a home and each other: the patches that
 * can be applied now, and the conflicts found.
 */
public class ConflictOutput extends PrereqResult
{
    private final Vector m_canGoNow = new Vector();
    private final Vector m_superseded = new Vector();

    public ConflictOutput()
    {
        // This check name is what PrereqResult.toString prints.
        super("CheckConflictAgainstOH");
    }

    void addPatchThatCanGoNow(OneOffEntry patch)
    {
        m_canGoNow.add(patch);
    }

    void addSupersededPatch(OneOffEntry installed)
    {
        // Several new patches can supersede the same applied patch, so it is recorded once (by
        // equals).
        if (!m_superseded.contains(installed))
            m_superseded.add(installed);
    }

    public OneOffEntry[] getListOfPatchesThatCanGoNow()
    {
        // The patches come back in the order they passed the conflict check.
        return (OneOffEntry[]) m_canGoNow.toArray(new OneOffEntry[m_canGoNow.size()]);
    }

    /**
     * Applied patches whose bugs the new patches all fix; they are rolled back first.
     */
    public OneOffEntry[] getSupersededPatches()
    {
        return (OneOffEntry[]) m_superseded.toArray(new OneOffEntry[m_superseded.size()]);
    }
}
