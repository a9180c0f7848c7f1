/*
 * Resolves a conflict by extracting only the first entry in the list to the destination file and
 * ignoring the other copies.
 */
package com.oracle.cie.gdr.merger;

import java.io.File;
import java.util.List;

/**
 * First entry wins resolver
 */
public class FirstEntryWinsFileResolver implements IFileConflictResolver
{
    @Override
    public void resolve(List<EntryDescriptor> entryList, File destFile, 
                        List<File> conflictingFiles) throws MergeException
    {
        try
        {
            // An empty entryList makes get(0) throw, and that error is wrapped in a
            // MergeException.
            entryList.get(0).getLibraryJar().getJar().extract(entryList.get(0).getEntry(), destFile);
        }
        catch (Exception e)
        {
            throw new MergeException(e);
        }
    }
}
