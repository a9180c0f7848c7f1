package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 *
 * This is a factory class for Distribution Loaders.
 * It provides access to cached distribution loaders (cache is on a per meta-data home basis)
 * 
 *
 */
public class DistributionLoaderFactory
{
    /**
     * The cache is a plain static HashMap shared by every caller, with no locking, so concurrent
     * first lookups for the same key can each build a loader and the last put wins. Entries stay
     * until clearCache is called.
     */
    private static Map<DistributionLoaderFactoryKey, DistributionLoader> _cache =
        new HashMap<DistributionLoaderFactoryKey, DistributionLoader>();

    /** 
     * Returns a DistributionLoader for the specified name and version.
     * 
     * @param metaDataHome - Location of the meta-data home.
     * @param distributionName - Name of the distribution.
     * @param distributionVersion - Version of the distribution.
     * @return The distribution loader.
     * @throws GdrException - On processing errors, such as a bad distribution name.
     * @throws java.io.IOException - On I/O errors.
     * @throws com.oracle.cie.common.dao.DataHandlerException - On data handling errors.
     */
    public static DistributionLoader getDistributionLoader(MetaDataHome metaDataHome, String distributionName, String distributionVersion) throws GdrException,
                                                                                                                                                  IOException,
                                                                                                                                                  DataHandlerException
    {
        // The key is the meta-data home plus name and version, so the same distribution under two
        // homes gets two separate loaders.
        DistributionLoaderFactoryKey key = new DistributionLoaderFactoryKey(metaDataHome, distributionName, distributionVersion);
        DistributionLoader loader = _cache.get(key);
        if( loader == null )
        {
            // Construction can throw GdrException, IOException or DataHandlerException; in that
            // case nothing is cached and the next call tries again.
            loader = new DistributionLoader(metaDataHome, distributionName, distributionVersion);
            _cache.put(key, loader);
        }
        return loader;
    }

    /**
     * Returns a DistributionLoader for the specified distribution.
     * @param metaDataHome - Location of the meta-data home.
     * @param distribution - Distribution you wish to use.
     * @return The distribution loader.
     * @throws GdrException - On processing errors, such as a bad distribution name.
     * @throws java.io.IOException - On I/O errors.
     * @throws com.oracle.cie.common.dao.DataHandlerException - On data handling errors.
     */
    public static DistributionLoader getDistributionLoader(MetaDataHome metaDataHome, Distribution distribution) throws GdrException,
                                                                                                                       IOException,
                                                                                                                       DataHandlerException
    {
        // This overload keys only on the distribution's name and version, so a loader built
        // through the other overload for the same home, name and version is returned here, and the
        // reverse also holds. A null distribution fails here with a NullPointerException.
        DistributionLoaderFactoryKey key = new DistributionLoaderFactoryKey(metaDataHome, distribution.getName(), distribution.getVersion());
        DistributionLoader loader = _cache.get(key);
        if( loader == null )
        {
            loader = new DistributionLoader(metaDataHome, distribution);
            _cache.put(key, loader);
        }
        return loader;
    }
    
    
    /**
     * Clears the entire cache for all meta-data homes and distributions.
     */
    public static void clearCache()
    {
        // All loaders are dropped for every home, and later lookups build new ones.
        _cache.clear();
    }
    
    /** Internal class used as a key in the cache */
    private static class DistributionLoaderFactoryKey
    {
        /**
         * These fields are not final and take part in equals and hashCode, so they must not change
         * once a key is in the map.
         */
        MetaDataHome _metaDataHome;
        String _distributionName;
        String _distributionVersion;

        private DistributionLoaderFactoryKey(MetaDataHome metaDataHome, String distributionName, String distributionVersion)
        {
            _metaDataHome = metaDataHome;
            _distributionName = distributionName;
            _distributionVersion = distributionVersion;
        }

        @Override
        public boolean equals(Object o)
        {
            if( this == o )
                return true;

            // An exact class match keeps equals symmetric for this private key type.
            if( o == null || getClass() != o.getClass() )
                return false;

            DistributionLoaderFactoryKey that = (DistributionLoaderFactoryKey)o;

            // Null-safe comparison: two keys with a null field match each other, so null names or
            // versions still form valid keys.
            return (_distributionName != null ? _distributionName.equals(that._distributionName) : that._distributionName == null) &&
                    (_distributionVersion != null ? _distributionVersion.equals(that._distributionVersion) :
                        that._distributionVersion == null) &&
                    (_metaDataHome != null ? _metaDataHome.equals(that._metaDataHome) :
                     that._metaDataHome == null);
        }

        @Override
        public int hashCode()
        {
            // This uses the usual 31-multiplier combination over the same three fields equals
            // compares, with null hashing to 0, so equal keys always hash alike.
            int result = _metaDataHome != null ? _metaDataHome.hashCode() : 0;
            result = 31 * result + (_distributionName != null ? _distributionName.hashCode() : 0);
            result = 31 * result + (_distributionVersion != null ? _distributionVersion.hashCode() : 0);
            return result;
        }
    }
}
