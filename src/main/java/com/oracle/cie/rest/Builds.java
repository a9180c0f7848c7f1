package com.oracle.cie.rest;

import java.util.Collection;

/**
 * The names of the builds recorded on a server.
 */
public interface Builds
{
    /**
     * RestHandler.getBuilds takes one of these names and lists its runs.
     */
    Collection<String> getBuildNames();
}
