package oracle.sysman.oii.oiio.oiiol;

/**
 * Names where the logs of a session are copied from (the inventory) and to (the home), the
 * session timestamp that picks the files, and the node that started the session, if remote.
 */
public class OiiolCopyLogInfo
{
    private String m_sSourceLoc = null;
    private String m_sDestLoc = null;
    private String m_sTimestamp = null;
    private String m_sNodename = null;

    public OiiolCopyLogInfo(String sSourceLoc, String sDestLoc, String sTimestamp)
    {
        // With no node name, the copied files keep their own names and get no node suffix.
        this(sSourceLoc, sDestLoc, sTimestamp, null);
    }

    /**
     * copyLogs() adds logs/ to the source and cfgtoollogs/oui/ to the destination.
     */
    public OiiolCopyLogInfo(String sSourceLoc, String sDestLoc, String sTimestamp, String sNodename)
    {
        m_sSourceLoc = sSourceLoc;
        m_sDestLoc = sDestLoc;
        m_sTimestamp = sTimestamp;
        m_sNodename = sNodename;
    }

    public String getSourceLoc()
    {
        return m_sSourceLoc;
    }

    public String getDestLoc()
    {
        return m_sDestLoc;
    }

    public String getTimestamp()
    {
        return m_sTimestamp;
    }

    public String getNodename()
    {
        return m_sNodename;
    }
}
