package com.oracle.cie.rest;

/**
 * The server's answer to an upload.
 */
public interface ItemCreated
{
    /**
     * @return the URI of the stored item.
     */
    String getURI();
}
