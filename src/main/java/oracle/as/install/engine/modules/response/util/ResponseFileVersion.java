package oracle.as.install.engine.modules.response.util;

/**
 * The version that a response file is stamped with, as a dotted string such as 1.0.0.0.0.
 */
public class ResponseFileVersion
{
    /**
     * Kept exactly as given, with no parsing or validation; toString returns it unchanged, null
     * included.
     */
    private String m_version;

    public ResponseFileVersion(String version)
    {
        m_version = version;
    }

    public String toString()
    {
        return m_version;
    }
}
