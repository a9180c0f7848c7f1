package com.oracle.cie.gdr;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Destination/source file pair. Paths are relative to their respective home area.
 */
public class FileTarget
{
    /**
     * These are public and not final, so reassigning one changes what isCopyAsText or
     * isCopyAsZeroByte look for in every instance.
     */
    public static String COPY_AS_TEXT_MODIFIER = "text";
    public static String COPY_AS_ZERO_BYTE_MODIFIER = "zeroByte";
    public static String DELAYED_DEINSTALL_MODIFIER = "delayed-deinstall";
    private String _dest;
    private String _source;
    private boolean _directory;
    private String _mode;
    private Set<String> _modifiers;
    private boolean _symlink;
    /**
     * Starts as an empty set, so getDuplicateDests never returns null unless changed elsewhere,
     * and a destination added twice is kept once.
     */
    private Collection<String> _duplicateDests = new HashSet<String>();
    /**
     * Constructor - sets destination and source
     */
    public FileTarget(String dest, String source)
    {
        this(dest, source, false, null, null);
    }

    public FileTarget(String dest, String source, boolean directory)
    {
        this(dest, source, directory, null, null);
    }

    public FileTarget(String dest, String source, boolean directory, String mode)
    {
        this(dest, source, directory, mode, null);
    }

    public FileTarget(String dest, String source, boolean directory, Set<String> modifiers)
    {
        this(dest, source, directory, null, modifiers);
    }

    public FileTarget(String dest, String source, Set<String> modifiers)
    {
        this(dest, source, false, null, modifiers);
    }

    public FileTarget(String dest, String source, String mode, Set<String> modifiers)
    {
        this(dest, source, false, mode, modifiers);
    }
    
    public FileTarget(String dest, String source, String mode, Set<String> modifiers, boolean symlink)
    {
        this(dest, source, false, mode, modifiers, symlink);
    }
    
    public FileTarget(String dest, String source, boolean directory, String mode, Set<String> modifiers)
    {
        this(dest, source, directory, mode, modifiers, false);
    }

    /**
     * The modifier set is stored as given, so later changes by the caller to that set show through
     * getModifiers and containsModifier.
     */
    public FileTarget(String dest, String source, boolean directory, String mode, Set<String> modifiers, boolean symlink)
    {
        _dest = dest;
        _source = source;
        _directory = directory;
        _symlink = symlink;
        _mode = mode;
        _modifiers = modifiers;
    }

    /**
     * Get the destination path part of the FileTarget
     */
    public String getDest()
    {
        return _dest;
    }

    /**
     * Set the destination path part of the FileTarget
     */
    public void setDest(String dest)
    {
        _dest = dest;
    }

    /**
     * Get the source path part of the FileTarget
     */
    public String getSource()
    {
        return _source;
    }

    /**
     * set the source path part of the FileTarget
     */
    public void setSource(String source)
    {
        _source = source;
    }

    /**
     * query if the FileTarget is a directory
     */
    public boolean isDirectory()
    {
        return _directory;
    }

    /**
     * query if the FileTarget is a file, ie, not a directory
     */
    public boolean isFile()
    {
        return !_directory;
    }


    /**
     * set whether the FileTarget is a directory or not
     */
    public void setDirectory(boolean directory)
    {
        _directory = directory;
    }

    public boolean isSymlink()
    {
        return _symlink;
    }
    
    public void setSymlink(boolean symlink)
    {
        _symlink = symlink;
    }
    
    /**
     * convenience method to return the mode of the FileTarget when used in "unix" like environments ie "755"
     */
    public String getMode()
    {
        return _mode;
    }

    /**
     * set the mode for the FileTarget when used in "unix" like environments ie "755"
     */
    public void setMode(String mode)
    {
        _mode = mode;
    }

    /**
     * Get additional modifiers for the FileTarget.
     */
    public Set<String> getModifiers()
    {
        return _modifiers;
    }

    /**
     * Set additional modifiers for the FileTarget.
     */
    public void setModifiers(Set<String> modifiers)
    {
        _modifiers = modifiers;
    }

    /**
     * Checks, ignoring case, whether the given modifier is present.
     * @see FileTarget#getModifiers()
     */
    public boolean containsModifier(String modifier)
    {
        Set<String> modifiers = getModifiers();
        // A null or empty modifier set means no modifier is present.
        if (modifiers != null && !modifiers.isEmpty())
        {
            for (String mod : modifiers)
            {
                // Matching ignores case, so "Text" and "TEXT" both count as the text modifier;
                // null entries in the set are skipped.
                if (mod != null && mod.equalsIgnoreCase(modifier))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * convenience method to return whether the FileTarget is tagged for copying as a text file
     */
    public boolean isCopyAsText()
    {
        return containsModifier(COPY_AS_TEXT_MODIFIER);
    }
    
    public boolean isCopyAsZeroByte()
    {
       return containsModifier(COPY_AS_ZERO_BYTE_MODIFIER); 
    }

    /**
     * @return the _duplicateDests
     */
    public Collection<String> getDuplicateDests()
    {
        return _duplicateDests;
    }

    /**
     * @param dest the destination to add to the duplicates that this FileTarget's source file will be installed to.
     */
    public void addDuplicateDest(String dest)
    {
        _duplicateDests.add(dest);
    }


    public boolean hasDuplicateDests()
    {
        return _duplicateDests != null && !_duplicateDests.isEmpty();
    }

    /**
     * Displays string representation of a dest<-source pair.
     */
    @Override
    public String toString()
    {
        // Prints "null" for a missing dest or source, for example "lib/a.jar<-null".
        return getDest() + "<-" + getSource();
    }


    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Mode and modifiers are left out of equality and of hashCode, so targets that differ only
        // in those count as equal and collide in sets.
        if (o == null || getClass() != o.getClass()) return false;

        FileTarget that = (FileTarget) o;

        if (_directory != that._directory) return false;
        if (_symlink != that._symlink) return false;
        if (_dest != null ? !_dest.equals(that._dest) : that._dest != null) return false;
        if (_source != null ? !_source.equals(that._source) : that._source != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        int result = _dest != null ? _dest.hashCode() : 0;
        result = 31 * result + (_source != null ? _source.hashCode() : 0);
        result = 31 * result + (_directory ? 1 : 0);
        result = 31 * result + (_symlink ? 1 : 0);
        return result;
    }


}
