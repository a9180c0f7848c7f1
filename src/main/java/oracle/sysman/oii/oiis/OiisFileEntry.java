package oracle.sysman.oii.oiis;

/**
 * A file (or empty directory) of a file group, with its size and its permissions as an octal
 * string; the destination of a file entry is the directory the file goes to.
 */
public class OiisFileEntry extends OiisPathEntry
{
    /**
     * An int holds sizes up to 2147483647 bytes; the long of setSizeEx has no such bound.
     */
    private int m_nSize;
    private String m_sPermissions;
    private boolean m_bDirectoryEntry;
    /**
     * -1 means not set, and getSizeEx then falls back to the int size.
     */
    private long m_lSizeEx = -1L;
    private String m_sTargetVolume;
    private Object[] m_languages;
    private Object[] m_platforms;
    /**
     * Both stay -1 until setLangPlatSets is called, and a default entry keeps -1.
     */
    private int m_nLangBitSetRefPos = -1;
    private int m_nPlatBitSetRefPos = -1;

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
        // A plain file unless said otherwise.
        this(sSource, sDestination, nSize, sPermissions, false);
    }

    /**
     * The size in bytes, the unit of the copy progress.
     */
    public int getSize()
    {
        return m_nSize;
    }

    /**
     * The size as the stage records it in its size totals; the file size until it is set.
     */
    public long getSizeEx()
    {
        // Only a negative value falls back, so a set size of 0 is kept. With a size of 500 and
        // nothing set, this gives 500.
        return (m_lSizeEx >= 0) ? m_lSizeEx : m_nSize;
    }

    public void setSizeEx(long lSize)
    {
        m_lSizeEx = lSize;
    }

    /**
     * The destination (volume) under which the file's size is counted; its directory when none
     * is set.
     */
    public String getTargetVolume()
    {
        // Falls back to the destination directory, so the size is always counted under some name.
        return (m_sTargetVolume != null) ? m_sTargetVolume : getDestination();
    }

    public void setTargetVolume(String sVolume)
    {
        m_sTargetVolume = sVolume;
    }

    /**
     * The languages (Locale) and platforms (Integer ids) of the file, or null when not split.
     */
    public Object[] getLanguages()
    {
        return m_languages;
    }

    public Object[] getPlatforms()
    {
        return m_platforms;
    }

    /**
     * The language set and platform set the file belongs to, which name its group jar
     * ("jarName.l.p.jar"); -1 for a default entry.
     */
    public void setLangPlatSets(int nLangSet, Object[] languages, int nPlatSet, Object[] platforms)
    {
        m_nLangBitSetRefPos = nLangSet;
        m_languages = languages;
        m_nPlatBitSetRefPos = nPlatSet;
        m_platforms = platforms;
    }

    public int getLangBitSetRefPos()
    {
        return m_nLangBitSetRefPos;
    }

    public int getPlatBitSetRefPos()
    {
        return m_nPlatBitSetRefPos;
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
