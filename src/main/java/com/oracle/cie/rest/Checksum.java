package com.oracle.cie.rest;

/**
 * The checksums of a file in a repository.
 */
public interface Checksum
{
    /**
     * A Checksum is also what RestHandler.checksumSearch looks items up by.
     */
    String getMD5Checksum();

    String getSHA1Checksum();
}
