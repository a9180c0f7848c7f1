package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.StringTokenizer;

/**
 * A dotted version such as 10.2.0.1.0, with an optional build number. Versions compare part by
 * part as numbers; missing parts count as 0, so 10.2 equals 10.2.0.0.0. The standard form has
 * five parts.
 */
public class OiiiVersion implements Serializable
{
    static final long serialVersionUID = 3546875290723146553L;

    private static final int S_STANDARD_PARTS = 5;

    private String m_sVersion;
    private int[]  m_parts;
    /**
     * -1 means no build number; setBuildNumber never stores a negative value.
     */
    private int    m_buildNumber = -1;

    /**
     * A null or empty string gives version 0.0.0.0.0. Non-digit characters in a part are skipped,
     * so "2b" reads as 2.
     */
    public OiiiVersion(String sVersion)
    {
        if (sVersion == null || sVersion.trim().length() == 0)
            sVersion = "0.0.0.0.0";
        m_sVersion = sVersion.trim();
        m_parts = parse(m_sVersion);
    }

    private static int[] parse(String sVersion)
    {
        // StringTokenizer skips empty tokens, so "10..2" has two parts, 10 and 2.
        StringTokenizer st = new StringTokenizer(sVersion, ".");
        int[] parts = new int[st.countTokens()];
        for (int i = 0; i < parts.length; i++)
        {
            String tok = st.nextToken();
            int val = 0;
            for (int j = 0; j < tok.length(); j++)
            {
                char c = tok.charAt(j);
                // A token with no digits reads as 0, and digits split by letters join, so "1a2"
                // reads as 12.
                if (Character.isDigit(c))
                    val = val * 10 + (c - '0');
            }
            parts[i] = val;
        }
        return parts;
    }

    private int getPart(int index)
    {
        return (index < m_parts.length) ? m_parts[index] : 0;
    }

    /**
     * The version padded (or cut) to five parts.
     */
    public static OiiiVersion getStandardForm(OiiiVersion version)
    {
        if (version == null)
            return null;
        StringBuffer sb = new StringBuffer();
        // Never fewer than five parts and never cut: 10.2 gives 10.2.0.0.0, and 1.2.3.4.5.6 keeps
        // all six parts.
        int nParts = Math.max(S_STANDARD_PARTS, version.m_parts.length);
        for (int i = 0; i < nParts; i++)
        {
            if (i > 0)
                sb.append('.');
            sb.append(version.getPart(i));
        }
        OiiiVersion std = new OiiiVersion(sb.toString());
        // Carried over because the constructor alone leaves it at -1.
        std.m_buildNumber = version.m_buildNumber;
        return std;
    }

    public static OiiiVersion getStandardForm(String sVersion)
    {
        return getStandardForm(new OiiiVersion(sVersion));
    }

    /**
     * True when instVer is later than every one of the given versions.
     */
    public static boolean isInstVersionPostX(OiiiVersion instVer, OiiiVersion[] versions)
    {
        if (instVer == null || versions == null || versions.length == 0)
            return false;
        for (int i = 0; i < versions.length; i++)
        {
            // Null entries are skipped, so an array of only nulls gives true. Build numbers are
            // ignored, so a version equal to instVer gives false.
            if (versions[i] != null && !instVer.laterThan(versions[i]))
                return false;
        }
        return true;
    }

    public void setBuildNumber(int buildNumber) throws OiiiVersionFormatException
    {
        // Zero is accepted.
        if (buildNumber < 0)
            throw new OiiiVersionFormatException("Invalid build number " + buildNumber + " for version " + m_sVersion);
        m_buildNumber = buildNumber;
    }

    public String getVerString()
    {
        return m_sVersion;
    }

    /**
     * The version string, followed by "-" and the build number when one is set and not ignored.
     */
    public String getVerString(boolean bIgnoreBuild)
    {
        if (bIgnoreBuild || m_buildNumber < 0)
            return m_sVersion;
        return m_sVersion + "-" + m_buildNumber;
    }

    public boolean laterThan(OiiiVersion other)
    {
        // Build numbers are ignored by default.
        return laterThan(other, true);
    }

    /**
     * True when this version is later than other; with equal parts, a later build number counts
     * unless bIgnoreBuild.
     */
    public boolean laterThan(OiiiVersion other, boolean bIgnoreBuild)
    {
        if (other == null)
            return true;
        int cmp = compareParts(other);
        if (cmp != 0)
            return cmp > 0;
        // An unset build number is -1, so any set build counts as later than none.
        return !bIgnoreBuild && m_buildNumber > other.m_buildNumber;
    }

    private int compareParts(OiiiVersion other)
    {
        int nParts = Math.max(m_parts.length, other.m_parts.length);
        for (int i = 0; i < nParts; i++)
        {
            int a = getPart(i);
            int b = other.getPart(i);
            if (a != b)
                return (a > b) ? 1 : -1;
        }
        return 0;
    }

    public boolean equals(OiiiVersion other, boolean bIgnoreBuild)
    {
        if (other == null)
            return false;
        if (compareParts(other) != 0)
            return false;
        return bIgnoreBuild || m_buildNumber == other.m_buildNumber;
    }

    /**
     * Equality ignores the build number.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof OiiiVersion)
            return equals((OiiiVersion) obj, true);
        return false;
    }

    /**
     * The standard form without the build number, matching equals.
     */
    public String toHashCode()
    {
        StringBuffer sb = new StringBuffer();
        int nParts = m_parts.length;
        // Trailing zero parts past the fifth are dropped, so 10.2.0.0.0.0 and 10.2 hash alike, as
        // equals treats them.
        while (nParts > S_STANDARD_PARTS && m_parts[nParts - 1] == 0)
            nParts--;
        nParts = Math.max(nParts, S_STANDARD_PARTS);
        for (int i = 0; i < nParts; i++)
        {
            if (i > 0)
                sb.append('.');
            sb.append(getPart(i));
        }
        return sb.toString();
    }

    public int hashCode()
    {
        return toHashCode().hashCode();
    }

    public String toString()
    {
        return m_sVersion;
    }
}
