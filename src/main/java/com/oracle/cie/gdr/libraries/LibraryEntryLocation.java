/*
 * Holds one library entry: the entry with its include and exclude selections, the target it
 * belongs to, its path relative to a product home, and a staging path, all fixed at construction.
 * Equality and hashing cover entry, target, path and product home but not the stage path. As a
 * result, two locations that differ only in stage path collapse into one element of a Set.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.cpd.Selection;

import java.util.List;

public class LibraryEntryLocation
{
    private LibraryEntry _entry;
    private LibraryTarget _libraryTarget;
    private String _path;
    private String _stagePath;
    private String _productHome;

    public LibraryEntryLocation(LibraryEntry entry, LibraryTarget libraryTarget, String path, String stagePath, String productHome)
    {
        _entry = entry;
        _libraryTarget = libraryTarget;
        _path = path;
        _stagePath = stagePath;
        _productHome = productHome;
    }

    public LibraryEntry getEntry()
    {
        return _entry;
    }

    public LibraryTarget getLibraryTarget()
    {
        return _libraryTarget;
    }

    public String getPath()
    {
        return _path;
    }

    public String getProductHome()
    {
        return _productHome;
    }

    /**
     * @return the product home and path concatenated with a '/' separator.
     */
    public String getFullPath()
    {
       // Joins with '/' whatever the platform, e.g. home "/u01/home" and path "lib/a.jar" give
       // "/u01/home/lib/a.jar"; JarLibraryHandler.getClasspathString puts this text into a
       // classpath.
       return getProductHome() + '/' + getPath();
    }

    public String getStagePath()
    {
        return _stagePath;
    }

    public List<Selection> getIncludes()
    {
        // Includes and excludes are delegated to the wrapped entry on each call.
        return _entry.getIncludes();
    }

    public List<Selection> getExcludes()
    {
        return _entry.getExcludes();
    }
    
    @Override
    public String toString()
    {
        // The full path doubles as the string form, so logs show home and path together.
        return this.getFullPath();
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        final LibraryEntryLocation other = (LibraryEntryLocation) obj;
        // Each of the four compared fields treats two nulls as equal and otherwise uses the
        // field's own equals.
        if (this._entry == null)
        {
            if (other._entry != null)
            {
                return false;
            }
        }
        else if (!this._entry.equals(other._entry))
        {
            return false;
        }
        if (this._libraryTarget == null)
        {
            if (other._libraryTarget != null)
            {
                return false;
            }
        }
        else if (!this._libraryTarget.equals(other._libraryTarget))
        {
            return false;
        }
        if (this._path == null)
        {
            if (other._path != null)
            {
                return false;
            }
        }
        else if (!this._path.equals(other._path))
        {
            return false;
        }
        if (this._productHome == null)
        {
            if (other._productHome != null)
            {
                return false;
            }
        }
        else if (!this._productHome.equals(other._productHome))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        LibraryEntry entry = this.getEntry();
        LibraryTarget libraryTarget = this.getLibraryTarget();
        String path = this.getPath();
        String productHome = this.getProductHome();
        
        // Seeds 17 and multiplies by 23 per field over the same four fields that equals compares,
        // so equal objects hash alike; a null field contributes 0.
        int hash = 17;
        hash = 23 * hash + (entry != null ? entry.hashCode() : 0);
        hash = 23 * hash + (libraryTarget != null ? libraryTarget.hashCode() : 0);
        hash = 23 * hash + (path != null ? path.hashCode() : 0);
        hash = 23 * hash + (productHome != null ? productHome.hashCode() : 0);
        
        return hash;
    }

}
