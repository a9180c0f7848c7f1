/*
 * Pairs a jar entry with the library jar it was read from, so merge code can trace each entry back
 * to its source; both fields are final.
 */
package com.oracle.cie.gdr.merger;

import java.util.jar.JarEntry;

/**
 * An entry of one of the jars being merged.
 */
public class EntryDescriptor
{
    private final LibraryJarHelper _libraryJar;
    private final JarEntry _entry;

    public EntryDescriptor(LibraryJarHelper libraryJar, JarEntry entry)
    {
        _libraryJar = libraryJar;
        _entry = entry;
    }

    public LibraryJarHelper getLibraryJar()
    {
        return _libraryJar;
    }

    public JarEntry getEntry()
    {
        return _entry;
    }
}
