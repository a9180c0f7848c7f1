/*
 * Defines the fixed stages of a run as constants built through a private constructor, so no other
 * instances exist. Their order values rise from 0 for INIT to 4 for INVENTORY_UPDATED and rank how
 * far a run got, while toString gives the stage's display name.
 */
package oracle.opatch;

/**
 * A stage of a patch tool run; the order tells how far the run got.
 */
public class OPatchState
{
    public static final OPatchState INIT = new OPatchState("init", 0);
    public static final OPatchState INVENTORY_LOADED = new OPatchState("inventory loaded", 1);
    public static final OPatchState PREREQ = new OPatchState("prerequisite checks", 2);
    public static final OPatchState PATCHING = new OPatchState("patching", 3);
    public static final OPatchState INVENTORY_UPDATED = new OPatchState("inventory updated", 4);

    private final String m_name;
    private final int m_order;

    private OPatchState(String name, int order)
    {
        m_name = name;
        m_order = order;
    }

    public int getStateOrder()
    {
        return m_order;
    }

    public String toString()
    {
        return m_name;
    }
}
