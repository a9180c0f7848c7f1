package com.oracle.cie.gdr.session;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.helpers.PlatformInfoHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This is the base class for all sessions represented within the API.<br>
 * It contains and manages the following:<br>
 * <ul><li>A set of services, which allow a user to modify how the session
 * progresses.</li>
 * <li>The home to operate on.</li>
 * <li>A meta-data home, which includes the distribution-loader historically
 * selected.</li>
 *
 */
public class BaseSession
{   
    private static final Logger _log =
        Logger.getLogger(BaseSession.class.getName());

    /**
     * The home.
     */
    protected Home _home;

    /**
     * The meta-data home to use.
     */
    protected MetaDataHome _metaDataHome;
    
    /**
     * The collection of services.
     */
    protected ServiceHolder _serviceHolder;

    /**
     * Constructor.
     *
     * @param metaDataHome The meta-data home to use.
     * @param homeDir The home directory of the home to operate on.
     * @param platformIds The Set of Integer instances containing the platform
     * ids of the platforms to operate on. If null, assumes the current
     * platform.
     * @param localeNames The Set of String instances containing the locale
     * names of the locales to operate on. If null, assumes the default
     * locale.
     *
     * @throws GdrException Thrown if there was a general GDR API error which
     * occurred while constructing the base session.
     * @throws IOException Thrown if there was an error related to reading
     * and writing data related to meta-data, registry documents or home.
     * @throws DataHandlerException Thrown if there was an error reading,
     * writing, or deleting a persistent entity related to meta-data or
     * home.
     *
     * @see PlatformInfo
     */
    public BaseSession(final MetaDataHome metaDataHome, final File homeDir,
                       Set<Integer> platformIds,
                       final Set<String> localeNames)
    throws GdrException, IOException, DataHandlerException
    {
        // A null directory is passed on as a null home, so this session starts without a home and
        // getHomeDir returns null until one is set.
        this( metaDataHome, (homeDir != null) ? Home.getHome(homeDir) : null,
              platformIds, localeNames );
    }
    
    /**
     * Constructor.
     *
     * @param metaDataHome The meta-data home to use.
     * @param home The home to operate on.
     * @param platformIds The Set of Integer instances containing the platform
     * ids of the platforms to operate on. If null, assumes the current
     * platform.
     * @param localeNames The Set of String instances containing the locale
     * names of the locales to operate on. If null, assumes the default
     * locale.
     *
     * @throws GdrException Thrown if there was a general GDR API error which
     * occurred while constructing the base session.
     * @throws IOException Thrown if there was an error related to reading
     * and writing data related to meta-data, registry documents or home.
     * @throws DataHandlerException Thrown if there was an error reading,
     * writing, or deleting a persistent entity related to meta-data or
     * home.
     *
     * @see PlatformInfo
     */
    public BaseSession(final MetaDataHome metaDataHome, final Home home,
                       Set<Integer> platformIds,
                       final Set<String> localeNames)
    throws GdrException, IOException, DataHandlerException
    {
        // The meta-data home is the one required argument; the home may be null here, unlike the
        // single-directory constructor.
        if (metaDataHome == null)
        {
            GdrException ex =
                new GdrException("The meta-data home was null.");
            _log.throwing(BaseSession.class.getName(), "BaseSession", ex);
            throw ex;
        }

        _metaDataHome = metaDataHome;
        _home = home;
        
        // An empty set is treated like null: the current platform id is added, so the service
        // holder always receives at least one platform.
        if ( ( platformIds == null ) || ( platformIds.isEmpty() ) )
        {
            if ( platformIds == null )
            {
                // A new set is made only when none was given; a non-null empty set is filled in
                // place, so the caller's own set gains the current platform id.
                platformIds = new HashSet<Integer>();
            }
            
            // Example: with a null or empty set and a current platform id of 3, the service holder
            // is built with the set {3}.
            platformIds.add( PlatformInfoHelper.getInstance().getCurrentPlatformId() );
        }
        
        // Null locale names are passed straight through to the service holder.
        _serviceHolder =
            new ServiceHolder( platformIds, localeNames, null );
    }
    
    /**
     * Constructor.
     *
     * @param homeDir The home directory of the home to operate on.
     *
     * @throws GdrException Thrown if there was a general GDR API error which
     * occurred while constructing the base session.
     * @throws IOException Thrown if there was an error related to reading
     * and writing data related to meta-data, registry documents or home.
     * @throws DataHandlerException Thrown if there was an error reading,
     * writing, or deleting a persistent entity related to meta-data or
     * home.
     */
    public BaseSession(final File homeDir)
    throws GdrException, IOException, DataHandlerException
    {
        // This constructor leaves the service holder null, so getServiceHolder returns null for
        // sessions built this way.
        if (homeDir == null)
        {
            GdrException ex = new GdrException("The home directory was null.");
            _log.throwing(BaseSession.class.getName(), "BaseSession", ex);
            throw ex;
        }
        
        // The meta-data home is derived from the inventory directory of the home, so the home must
        // be resolved first.
        _home = Home.getHome(homeDir);
        _metaDataHome = new MetaDataHome( _home.getInventoryDirectory() );
    }

    /**
     * Get home directory associated with this session.
     *
     * @return The home directory.
     */
    public File getHomeDir()
    {
        return (_home != null) ? _home.getHome() : null;
    }

    /**
     * Get the home associated with this session.
     *
     * @return The home.
     */
    public Home getHome()
    {
        return _home;
    }

    /**
     * Set the absolute location of the home directory to operate on and
     * update state within the associated home instance.
     *
     * @param homeDir The home directory to operate on.
     *
     * @throws GdrException Thrown if there was a problem setting the home
     * directory.
     */
    public void setHomeDir(File homeDir)
    throws GdrException
    {
        try
        {
            // Any failure from resolving the directory or from an overriding setHome is surfaced
            // as a GdrException, wrapping it unless it already is one.
            setHome( Home.getHome(homeDir) );
        }
        catch (Exception e)
        {
            if (e instanceof GdrException)
            {
                throw (GdrException) e;
            }
            else
            {
                throw new GdrException(e);
            }
        }
    }
    
    /**
     * Set the location of the home directory to operate on.
     *
     * @param home The home to operate on.
     *
     * @throws GdrException Thrown if there was a problem setting the home
     * directory.
     */
    public void setHome(Home home)
    throws GdrException
    {
        // Only the reference changes; subclasses override this to rebuild state that depends on
        // the home.
        _home = home;
    }
    
    /**
     * Get the meta-data home associated with this session.
     *
     * @return A MetaDataHome instance.
     */
    public MetaDataHome getMetaDataHome()
    {
    	return _metaDataHome;
    }
    
    /**
     * Get the service holder associated with this session.
     *
     * @return The service holder.
     */
    public ServiceHolder getServiceHolder()
    {
        return _serviceHolder;
    }
}
