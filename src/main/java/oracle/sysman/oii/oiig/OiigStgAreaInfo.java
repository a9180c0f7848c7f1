package oracle.sysman.oii.oiig;

/**
 * A stage the user has installed from.
 */
public class OiigStgAreaInfo
{
    private String m_sURL;

    /**
     * The URL may be null; insertStgArea ignores such an entry.
     */
    public OiigStgAreaInfo(String sURL)
    {
        m_sURL = sURL;
    }

    public String getURL()
    {
        return m_sURL;
    }
}
