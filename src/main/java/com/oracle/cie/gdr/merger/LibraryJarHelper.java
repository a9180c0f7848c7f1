package com.oracle.cie.gdr.merger;

import com.oracle.cie.common.util.JarHelper;

/**
 * A jar being merged, with the product home and module location it comes from and the product
 * home and location of the merged jar.
 */
public class LibraryJarHelper
{
    private final JarHelper _jar;
    private final String _productHome;
    private final String _mergedProductHome;
    private final String _mergedLocation;
    private final String _moduleLocation;

    /**
     * productHome and moduleLocation describe the source jar; mergedProductHome and mergedLocation
     * describe the merged output. All are stored as given.
     */
    public LibraryJarHelper(JarHelper jar, String productHome, String mergedProductHome,
                            String mergedLocation, String moduleLocation)
    {
        _jar = jar;
        _productHome = productHome;
        _mergedProductHome = mergedProductHome;
        _mergedLocation = mergedLocation;
        _moduleLocation = moduleLocation;
    }

    public JarHelper getJar()
    {
        return _jar;
    }

    public String getProductHome()
    {
        return _productHome;
    }

    public String getMergedProductHome()
    {
        return _mergedProductHome;
    }

    public String getMergedLocation()
    {
        return _mergedLocation;
    }

    public String getModuleLocation()
    {
        return _moduleLocation;
    }

    /**
     * Returns the module location, so logs and conflict messages show where the jar came from
     * rather than its file path.
     */
    @Override
    public String toString()
    {
        return _moduleLocation;
    }
}
