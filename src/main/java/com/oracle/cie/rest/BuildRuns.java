package com.oracle.cie.rest;

import java.util.Collection;

/**
 * The recorded runs of one build.
 */
public interface BuildRuns
{
    String getURI();

    /**
     * Run numbers of this one build only, kept as text.
     */
    Collection<String> getBuildNumbers();
}
