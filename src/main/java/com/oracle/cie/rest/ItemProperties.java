package com.oracle.cie.rest;

import java.util.Properties;

/**
 * The properties set on an item of a repository.
 */
public interface ItemProperties
{
    /**
     * These are the same Properties type that setArtifactProperties and propertySearch take.
     */
    Properties getProperties();
}
