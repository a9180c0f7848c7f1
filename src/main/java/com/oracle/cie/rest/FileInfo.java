package com.oracle.cie.rest;

/**
 * Size, checksum and location of a file in a repository.
 */
public interface FileInfo
{
    long getSize();

    Checksum getChecksum();

    String getDownloadUri();

    Repository getRepository();

    /**
     * Settable, so the holding repository can be set after the info is built.
     */
    void setRepository(Repository repository);
}
