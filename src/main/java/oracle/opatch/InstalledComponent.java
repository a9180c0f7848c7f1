package oracle.opatch;

/**
 * A component installed in a home, as its inventory lists it.
 */
public class InstalledComponent
{
    private final String m_name;
    private final String m_version;
    private final boolean m_topLevel;

    public InstalledComponent(String name, String version, boolean topLevel)
    {
        m_name = name;
        m_version = version;
        m_topLevel = topLevel;
    }

    /**
     * Both values and the flag are kept exactly as given. Null is not rejected.
     */
    public String getName()
    {
        return m_name;
    }

    /**
     * The internal name, such as "oracle.server".
     */
    public String getID()
    {
        // Returns the same field that getName returns.
        return m_name;
    }

    public String getVersion()
    {
        return m_version;
    }

    public boolean isTopLevel()
    {
        return m_topLevel;
    }
}
