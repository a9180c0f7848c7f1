package com.oracle.cie.dependency.mgmt.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.mgmt.Version;

import java.util.Arrays;
import java.util.logging.Logger;

/**
 * An implementation of the dependency manager version interface.
 */
public class VersionImpl implements Version {
    private static final Logger _log = Logger.getLogger(VersionImpl.class.getName());

    /**
     * The qualifier separator constant.
     */
    public static final String QUALIFIER_SEPARATOR = "-";
    
    /**
     * The underlying base version member variables
     */
    protected String _baseVersion;

    /**
     * The qualifiers about the version
     */
    protected String[] _qualifiers;

    /**
     * Flag representing the empty version
     */
    protected boolean _emptyVersion;
    
    /**
     * The empty version holds the real value "0.0.0", so it compares equal to an explicit "0.0.0".
     * The only difference is the flag.
     */
    public VersionImpl() {
        this("0.0.0");
        _emptyVersion = true;
    }

    public VersionImpl(String version) {
        this(version, (String[])null);
    }
    
    public VersionImpl(String baseVersion, String... qualifiers) {
        init(baseVersion, qualifiers);
    }

    private void init(String version, String... qualifiers) throws IllegalArgumentException {

        ///////////////////////////////////
        // handle validating
        ///////////////////////////////////

        if (StringUtil.isNullOrEmpty(version, true)) {
            throw new IllegalArgumentException("The version may not be null or empty.");
        }
        // Spaces are rejected in the version and in the qualifiers. Any other character is
        // accepted.
        if (version.contains(" ")) {
            throw new IllegalArgumentException("The version may not contain spaces: " + version);
        }
        if (qualifiers != null && qualifiers.length > 0) {
            for (String qualifier : qualifiers) {
                if (qualifier.contains(" ")) {
                    throw new IllegalArgumentException("The version qualifiers may not contain spaces: " + qualifier);
                }
            }
        }

        ///////////////////////////////////
        // handle using the provided qualifiers and handle separating qualifiers from the base version if not provided
        ///////////////////////////////////
        String[] split = version.split(QUALIFIER_SEPARATOR);
        _baseVersion = split[0];
        int qualifierLength = split.length - 1;
        if (qualifiers != null)
            qualifierLength += qualifiers.length;
        // _qualifiers is never null after init. With no qualifiers it is a zero-length array,
        // which compareTo relies on.
        _qualifiers = new String[qualifierLength];
        if (split.length > 1)
            System.arraycopy(split, 1, _qualifiers, 0, split.length - 1);
        if (qualifiers != null && qualifiers.length > 0)
            System.arraycopy(qualifiers, 0, _qualifiers, split.length - 1, qualifiers.length);
    }
    
    /**
     * @return the public version
     */
    @Override
    public String getVersion() {
        if (_baseVersion != null) {
            StringBuilder buf = new StringBuilder(_baseVersion);
            String[] qualifiers = getQualifiers();
            if (qualifiers != null && qualifiers.length > 0) {
                for (String qualifier : qualifiers)
                    buf.append(QUALIFIER_SEPARATOR).append(qualifier);
            }
            return buf.toString();
        }
        return null;
    }

    /**
     * @return the raw base version string - this is useful when getQualifiers is empty because getVersion can return
     *         the same value
     */
    @Override
    public String getBaseVersion() {
        return _baseVersion;
    }

    /**
     * @return the qualifiers
     */
    @Override
    public String[] getQualifiers() {
        return _qualifiers;
    }

    /**
     * This convenience method returns the qualifier at the specified index. The index is 1 based not 0 based. All
     * values will be returned - including empty qualifiers.
     * @param position  the position of the qualifier we want to return.  0 is not allowed.  1 returns the 1st qualifier
     *                  etc.
     * @return          the qualifier at the specified position
     */
    @Override
    public String getQualifier(int position) {
        if (_qualifiers != null && (position > 0) && (_qualifiers.length > (position - 1)))
            return _qualifiers[position - 1];
        return null;
    }

    /**
     * @return  the number of qualifiers
     */
    @Override
    public int getQualifierCount() {
        return _qualifiers != null ? _qualifiers.length : 0;
    }

    /**
     * @return  true if this version has a qualifier set (even if it's an empty string), otherwise false.
     */
    @Override
    public boolean hasQualifier() {
        return (_qualifiers != null && _qualifiers.length > 0);
    }

    /**
     * Checks to see if the versions are equal. This property is useful if you just want to look at the "base" version
     * property and ignore the qualifiers.
     * @param o         the object to check the "base" version against
     * @return          true if the "base" versions are the same, otherwise false
     */
    @Override
    public boolean equalsBase(Object o) {
        // Compares base versions by exact string equality, not numerically. "1.0" and "1.0.0" are
        // equal under compareTo but not under equalsBase.
        return ((this == o) || ((o instanceof Version) && ((Version)o).getBaseVersion().equals(getBaseVersion())));
    }

    /**
     * Indicates any empty version.  This is useful when the version is not specified like in various dependencies.
     * @return  true if this is the "empty" version
     */
    @Override
    public boolean isEmptyVersion() {
        return _emptyVersion;
    }

    /**
     * @return the version string
     */
    @Override
    public String toString() {
        return getVersion();
    }

    @Override
    public boolean equals(Object o) {
        return (this == o) || ((o instanceof Version) && (compareTo((Version)o) == 0));
    }

    @Override
    public int hashCode() {
        // The hash is built from normalized segments, so versions that compareTo treats as equal,
        // such as "1.0" and "1.0.0", hash the same.
        int result = hashSegments(_baseVersion);
        int end = _qualifiers != null ? _qualifiers.length : 0;
        while (end > 0 && hashSegments(_qualifiers[end - 1]) == 0)
            end--;
        for (int x = 0; x < end; x++)
            result = 31 * result + hashSegments(_qualifiers[x]);
        return result;
    }

    private static int hashSegments(String v) {
        if (StringUtil.isNullOrEmpty(v, true))
            return 0;
        String[] split = v.split("\\.");
        int end = split.length;
        while (end > 0 && segmentHash(split[end - 1]) == 0)
            end--;
        int result = 0;
        for (int x = 0; x < end; x++)
            result = 31 * result + segmentHash(split[x]);
        return result;
    }

    private static int segmentHash(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return s.hashCode();
        }
    }

    /**
     * This comparison compares version. It's really discouraged when the version strings contain non-numeric characters
     * because we have to make a best-effort at it.
     * @param o                     the version object to make the comparison
     * @return                      a negative integer, zero, or a positive integer as this object is less than, equal
     *                              to, or greater than the specified object
     * @throws NullPointerException if the specified object is null
     */
    @Override
    public int compareTo(Version o) {
        if (o == null)
            throw new NullPointerException("The version for comparison was null.");

        int compare;
        // Integer comparison is tried first. If any segment on either side is not numeric, the
        // whole base falls back to string comparison.
        try {
            // attempt to compare the base versions using an integer compare
            compare = compareVersionIntegers(getBaseVersion(), o.getBaseVersion());
        } catch (NumberFormatException e) {
            _log.fine("Encountered version with non-numerical values [" + this + "] vs. [" + o + "], switching to " +
                              "lexicographically comparison.");
            // There were non-numeric characters in versions being compared, use lexicographically compare
            compare = compareVersionLexicographically(getBaseVersion(), o.getBaseVersion());
        }
        if (compare != 0)
            return compare;

        // since the versions are the same, check any possible qualifiers
        String[] thisQualifiers = getQualifiers();
        String[] thatQualifiers = o.getQualifiers();
        // The shorter qualifier list is padded with "0". For example, "1.0" equals "1.0-0", and
        // "1.0-1" is greater than "1.0".
        int maxSize = thisQualifiers.length >= thatQualifiers.length ? thisQualifiers.length : thatQualifiers.length;
        for (int x = 0; x < maxSize; x++) {
            String q1 = thisQualifiers.length > x ? thisQualifiers[x] : "0";
            String q2 = thatQualifiers.length > x ? thatQualifiers[x] : "0";
            try {
                // attempt to compare the qualifiers using an integer compare
                compare = compareVersionIntegers(q1, q2);
            } catch (NumberFormatException e) {
                _log.fine("Encountered version with non-numerical values [" + this + "] vs. [" + o + "], switching " +
                                  "to lexicographically comparison.");
                // There were non-numeric characters in versions being compared, use lexicographically compare
                compare = compareVersionLexicographically(q1, q2);
            }
            if (compare != 0)
                return compare;
        }

        // if we reached this point, all qualifiers have checked out equal
        return 0;
    }

    /**
     * Compares dot-separated segments numerically, padding the shorter side with 0. For example,
     * "1.10" is greater than "1.9", and "1.0" equals "1". Throws NumberFormatException on any
     * non-integer segment.
     */
    private int compareVersionIntegers(String v1, String v2) throws NumberFormatException {
        String[] split1 = StringUtil.isNullOrEmpty(v1, true) ? new String[] { "0" } : v1.split("\\.");
        String[] split2 = StringUtil.isNullOrEmpty(v2, true) ? new String[] { "0" } : v2.split("\\.");

        int maxSize = split1.length >= split2.length ? split1.length : split2.length;
        for (int x = 0; x < maxSize; x++) {
            int p1 = 0;
            if (split1.length > x)
                p1 = Integer.parseInt(split1[x]);
            int p2 = 0;
            if (split2.length > x)
                p2 = Integer.parseInt(split2[x]);
            if (p1 > p2)
                return 1;
            if (p2 > p1)
                return -1;
        }

        return 0;
    }

    /**
     * Compares segment by segment as strings, padding with "0". Here "10" is less than "9",
     * because the strings compare character by character.
     */
    private int compareVersionLexicographically(String v1, String v2) {
        String[] split1 = StringUtil.isNullOrEmpty(v1, true) ? new String[] { "0" } : v1.split("\\.");
        String[] split2 = StringUtil.isNullOrEmpty(v2, true) ? new String[] { "0" } : v2.split("\\.");

        int maxSize = split1.length >= split2.length ? split1.length : split2.length;
        for (int x = 0; x < maxSize; x++) {
            String p1 = "0";
            if (split1.length > x)
                p1 = split1[x];
            String p2 = "0";
            if (split2.length > x)
                p2 = split2[x];
            int i = p1.compareTo(p2);
            if (i != 0)
                return i;
        }
        return 0;
    }
}
