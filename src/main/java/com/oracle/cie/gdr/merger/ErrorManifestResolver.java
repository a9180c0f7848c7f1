/*
 * Never returns a value: it builds a message listing every source and value of the conflicting
 * attribute and throws MergeException.
 */
package com.oracle.cie.gdr.merger;

import java.util.List;

/**
 * The default manifest resolver: a conflicting attribute fails the merge.
 */
public class ErrorManifestResolver implements IManifestConflictResolver
{
    @Override
    public String resolve(List<AttributeDescriptor> attrList, List<LibraryJarHelper> jars) throws MergeException
    {
        // Expects a non-empty list; the attribute name is taken from the first descriptor.
        StringBuilder error = new StringBuilder("Conflicting manifest attribute " + attrList.get(0).getName() + ": ");
        for (AttributeDescriptor attr : attrList)
        {
            // Added attributes have no jar and show as (added), e.g. x=1; (added)=2; with x
            // standing for the jar's module location.
            error.append(attr.getJar() == null ? "(added)" : attr.getJar().getModuleLocation())
                 .append("=").append(attr.getValue()).append("; ");
        }
        throw new MergeException(error.toString());
    }
}
