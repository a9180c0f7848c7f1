/*
 * Refuses to resolve a conflict: it lists each conflicting entry with its module location and
 * always throws a MergeException, which stops the merge.
 */
package com.oracle.cie.gdr.merger;

import java.io.File;
import java.util.List;

/**
 * Error file resolver
 * 
 * Throws an error listing all conflicting entries.
 */
public class ErrorFileResolver implements IFileConflictResolver
{
    @Override
    public void resolve(List<EntryDescriptor> entryList, File destFile, 
                        List<File> conflictingFiles) throws MergeException
    {
        StringBuilder error = new StringBuilder("Conflicting JAR entries: ");
        for (EntryDescriptor entry : entryList)
        {
            // With two entries, the message reads like "Conflicting JAR entries: locA: path; locB:
            // path; ".
            error.append(entry.getLibraryJar().getModuleLocation() + ": " +
                         entry.getEntry().getName() + "; ");
        }
        throw new MergeException(error.toString());
    }
}
