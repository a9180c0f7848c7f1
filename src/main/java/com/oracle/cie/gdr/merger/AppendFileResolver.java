/*
 * Resolves a conflicting JAR entry by appending each extracted conflicting file onto the
 * destination file.
 */
package com.oracle.cie.gdr.merger;

import com.oracle.cie.gdr.utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Append conflict resolver
 * 
 * Appends contents of conflicting files into resolved file.
 */
public class AppendFileResolver implements IFileConflictResolver
{
    @Override
    public void resolve(List<EntryDescriptor> entryList, File destFile, 
                        List<File> conflictingFiles) throws MergeException
    {
        try
        {
            for (File sourceFile : conflictingFiles)
            {
                // Files are appended in the order given, so the first copy's bytes come before the
                // second's, and any failure is rethrown as a MergeException.
                FileUtils.appendContents(sourceFile, destFile);
            }
        }
        catch (Exception e)
        {
            throw new MergeException(e);
        }
    }
}
