package com.oracle.cie.gdr.merger;

import java.util.List;

/**
 * Resolves a manifest main attribute that the merged jars, or the added attributes, give
 * different values. Implementations are found by reflection as this package name plus type plus
 * "ManifestResolver".
 */
public interface IManifestConflictResolver
{
    /**
     * The value to use for the attribute, given every value it has.
     */
    public String resolve(List<AttributeDescriptor> attrList, List<LibraryJarHelper> jars) throws MergeException;
}
