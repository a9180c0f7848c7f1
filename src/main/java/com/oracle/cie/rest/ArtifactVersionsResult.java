package com.oracle.cie.rest;

import java.util.List;

/**
 * The versions found by a version search.
 */
public interface ArtifactVersionsResult
{
    /**
     * NextGenHelper treats a null list from here as no versions.
     */
    List<String> getVersions();
}
