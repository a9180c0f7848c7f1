package oracle.sysman.oii.oiif.oiifm;

/**
 * A root script found at the end of a session.
 */
public class OiifmRootShInfo implements OiifmIRootShInfo
{
    private String m_sRootShLocation;

    public OiifmRootShInfo(String sRootShLocation)
    {
        // The location is kept as given; null is not excluded.
        m_sRootShLocation = sRootShLocation;
    }

    public String getRootShLocation()
    {
        return m_sRootShLocation;
    }
}
