package oracle.opatch;

/**
 * A caller's view of a home's inventory, over the hold the session manager gave it.
 */
public class InventorySession
{
    private final OUIInventorySession m_ouiSession;

    /**
     * The wrapped session is kept as given, and every call below goes to it, so a null one fails
     * on first use.
     */
    public InventorySession(OUIInventorySession ouiSession)
    {
        m_ouiSession = ouiSession;
    }

    public HomeInventory getHomeInventory()
    {
        return m_ouiSession.getHomeInventory();
    }

    public boolean isReadOnly()
    {
        return m_ouiSession.isReadOnly();
    }
}
