package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * The size of a component for one platform and install type (dep mode). A separable size keeps
 * one size per language set, the last element being the part shared by all languages; a
 * non-separable size keeps a single value. The largest file group jar is kept too, for the space
 * a copy needs at once. Two sizes are equal when their platform and install type are.
 */
public class OiisSingleSize implements Serializable
{
    private Integer m_nPlatform;
    private String m_sName;
    private String m_sDepMode;
    private Long m_lSize;
    private long[] m_alSizes;
    /**
     * Starts at 0, so only a positive jar size is ever kept.
     */
    private long m_lLargestJarSize = 0L;

    /**
     * A non-separable size.
     */
    public OiisSingleSize(Integer nPlatform, String sName, String sDepMode, Long lSize)
    {
        m_nPlatform = nPlatform;
        m_sName = sName;
        m_sDepMode = sDepMode;
        m_lSize = lSize;
    }

    /**
     * A size per language set.
     */
    public OiisSingleSize(Integer nPlatform, String sDepMode, long[] alSizes)
    {
        m_nPlatform = nPlatform;
        // m_sName stays null for a separable size.
        m_sDepMode = sDepMode;
        m_alSizes = alSizes;
    }

    public Integer getPlatform()
    {
        return m_nPlatform;
    }

    public String getDepMode()
    {
        return m_sDepMode;
    }

    /**
     * The non-separable size; the sum of the sizes per language set for a separable one.
     */
    public Long getSize()
    {
        if (m_alSizes == null)
            return (m_lSize != null) ? m_lSize : Long.valueOf(0L);
        long total = 0L;
        for (int i = 0; i < m_alSizes.length; i++)
            total += m_alSizes[i];
        return Long.valueOf(total);
    }

    public void setSize(Long lSize)
    {
        m_lSize = lSize;
        // Dropping the per-language sizes makes the plain value the one getSize returns.
        m_alSizes = null;
    }

    public long[] getSizes()
    {
        return m_alSizes;
    }

    /**
     * Adds the sizes per language set to those held; a longer array extends them.
     */
    public void updateSize(long[] alSizes)
    {
        if (alSizes == null)
            return;
        if (m_alSizes == null)
        {
            // Copied, so later additions do not change the caller's array.
            m_alSizes = alSizes.clone();
            return;
        }
        // Example: held {5, 7} plus {1, 2, 3} gives {6, 9, 3}. A shorter array adds only to the
        // leading elements.
        if (alSizes.length > m_alSizes.length)
        {
            long[] n = new long[alSizes.length];
            System.arraycopy(m_alSizes, 0, n, 0, m_alSizes.length);
            m_alSizes = n;
        }
        for (int i = 0; i < alSizes.length; i++)
            m_alSizes[i] += alSizes[i];
    }

    /**
     * Keeps the jar size when it is larger than the largest seen.
     */
    public void updateLargestFileGroupJarSize(long lSize)
    {
        if (lSize > m_lLargestJarSize)
            m_lLargestJarSize = lSize;
    }

    public long getLargestFileGroupJarSize()
    {
        return m_lLargestJarSize;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof OiisSingleSize))
            return false;
        OiisSingleSize o = (OiisSingleSize) obj;
        // Name and sizes are left out, so two sizes for the same platform and install type compare
        // equal whatever their values.
        return same(m_nPlatform, o.m_nPlatform) && same(m_sDepMode, o.m_sDepMode);
    }

    private static boolean same(Object a, Object b)
    {
        return (a == null) ? b == null : a.equals(b);
    }

    public int hashCode()
    {
        // Uses the same two fields as equals, so equal sizes hash alike.
        return ((m_nPlatform == null) ? 0 : m_nPlatform.hashCode()) * 31
            + ((m_sDepMode == null) ? 0 : m_sDepMode.hashCode());
    }

    public String toString()
    {
        return "[" + m_nPlatform + "," + m_sDepMode + "," + getSize() + "]";
    }
}
