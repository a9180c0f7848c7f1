package oracle.sysman.oii.oiis;

/**
 * A file (or empty directory) of a file group, with its size and its permissions as an octal
 * string; the destination of a file entry is the directory the file goes to.
 */
public class OiisFileEntry extends OiisPathEntry
{
    private int m_nSize;
    private String m_sPermissions;
    private boolean m_bDirectoryEntry;

    public OiisFileEntry(String sSource, String sDestination, int nSize, String sPermissions,
        boolean bDirectoryEntry)
    {
        super(sSource, sDestination);
        m_nSize = nSize;
        m_sPermissions = sPermissions;
        m_bDirectoryEntry = bDirectoryEntry;
    }

    public OiisFileEntry(String sSource, String sDestination, int nSize, String sPermissions)
    {
        this(sSource, sDestination, nSize, sPermissions, false);
    }

    /**
     * The size in bytes, the unit of the copy progress.
     */
    public int getSize()
    {
        return m_nSize;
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
