package oracle.sysman.oii.oiis;

import oracle.sysman.oii.oiii.OiiiVersion;

/**
 * The installer version a staged component needs on one platform.
 */
public class OiisInstVer
{
    private OiiiVersion m_version;
    private Integer m_platform;

    /**
     * Both values are stored as given, without checks.
     */
    public OiisInstVer(OiiiVersion version, Integer platform)
    {
        m_version = version;
        m_platform = platform;
    }

    public OiiiVersion getVersion()
    {
        return m_version;
    }

    public Integer getPlatform()
    {
        return m_platform;
    }
}
