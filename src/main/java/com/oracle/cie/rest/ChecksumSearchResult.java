package com.oracle.cie.rest;

import java.util.List;
import java.util.Map;

/**
 * The items found by a checksum search.
 */
public interface ChecksumSearchResult
{
    /**
     * @return the storage URIs of the items found.
     */
    List<String> getResults();

    /**
     * @return each storage URI with the name of the repository that holds it.
     */
    Map<String, String> getUriToRepoMap();
}
