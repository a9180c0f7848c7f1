package com.oracle.cie.rest;

import java.util.List;

/**
 * The items found by a property search.
 */
public interface MetadataSearchResult
{
    /**
     * @return the storage URIs of the items found.
     */
    List<String> getResults();
}
