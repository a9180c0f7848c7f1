package com.oracle.cie.rest;

/**
 * One run of a named build, as recorded on a server.
 */
public interface Build
{
    String getName();

    /**
     * The run number is kept as text and is not parsed here.
     */
    String getNumber();

    String getURI();
}
