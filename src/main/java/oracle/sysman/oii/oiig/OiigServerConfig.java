package oracle.sysman.oii.oiig;

/**
 * A software update server the user has used, with how to log on to it.
 */
public class OiigServerConfig
{
    private String m_sURL;
    /**
     * Each server starts with its own anonymous login details, changed through getAuthDets.
     */
    private OiigAuthDetails m_authDets = new OiigAuthDetails();

    public OiigServerConfig(String sURL)
    {
        m_sURL = sURL;
    }

    public String getURL()
    {
        return m_sURL;
    }

    public OiigAuthDetails getAuthDets()
    {
        return m_authDets;
    }
}
