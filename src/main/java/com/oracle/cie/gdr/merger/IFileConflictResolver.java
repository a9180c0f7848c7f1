/*
 * Defines how a list of conflicting JAR entries and their extracted files is turned into one
 * output file.
 */
package com.oracle.cie.gdr.merger;

import java.io.File;
import java.util.List;

public interface IFileConflictResolver
{
    public void resolve(List<EntryDescriptor> entryList, File outputFile, 
                        List<File> conflictingFiles) throws MergeException;
}
