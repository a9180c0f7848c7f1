package oracle.sysman.oii.oiis;

/**
 * A file (or empty directory) of a file group, with its size and its permissions as an octal
 * string; the destination of a file entry is the directory the file goes to.
 */
public class OiisFileEntry extends OiisPathEntry
{
    private long m_lSize;
    private String m_sPermissions;
    private boolean m_bDirectoryEntry;

    public OiisFileEntry(String sSource, String sDestination, long lSize, String sPermissions,
        boolean bDirectoryEntry)
    {
        super(sSource, sDestination);
        m_lSize = lSize;
        m_sPermissions = sPermissions;
        m_bDirectoryEntry = bDirectoryEntry;
    }

    public OiisFileEntry(String sSource, String sDestination, long lSize, String sPermissions)
    {
        this(sSource, sDestination, lSize, sPermissions, false);
    }

    public long getSize()
    {
        return m_lSize;
    }

    public String getPermissions()
    {
        return m_sPermissions;
    }

    public boolean isDirectoryEntry()
    {
        return m_bDirectoryEntry;
    }
}
