package com.oracle.cie.dependency.mgmt;

/**
 * A version made of a base version and optional qualifiers, e.g. "1.2.0-3-SNAPSHOT".
 */
public interface Version extends Comparable<Version>
{
    String getVersion();

    String getBaseVersion();

    String[] getQualifiers();

    /**
     * @param position 1 based position of the qualifier.
     */
    String getQualifier(int position);

    int getQualifierCount();

    boolean hasQualifier();

    boolean equalsBase(Object o);

    boolean isEmptyVersion();
}
