package com.oracle.cie.rest;

/**
 * The recorded details of one build run.
 */
public interface BuildInfo
{
    /**
     * Read through RestHandler.getBuildInfo for a given Build and repository.
     */
    String getName();

    String getNumber();
}
