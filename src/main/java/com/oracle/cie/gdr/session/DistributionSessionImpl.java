package com.oracle.cie.gdr.session;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dependency.FeatureSelectionTarget;
import com.oracle.cie.gdr.dependency.FeatureSelectionTargetFactory;
import com.oracle.cie.gdr.external.InstallerConfig;
import com.oracle.cie.gdr.external.Session;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.SelectableFeatureSet;
import com.oracle.cie.gdr.selection.SelectableFeatureSetGroup;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The DistributionSessionImpl class is used to interact with the GDR system via an
 * atomic session based around a single distribution operating with respect
 * to the state of a home.
 *
 */
public class DistributionSessionImpl extends BaseSession implements Session, DistributionSession
{
    private static final Logger _log =
        Logger.getLogger(DistributionSessionImpl.class.getName());

    /**
     * The Distribution Loader to use.
     */
    protected DistributionLoader _distributionLoader;
    
    /**
     * The feature selection target being used.
     */
    protected FeatureSelectionTarget _featureSelectionTarget;

    /**
     * The mode under which this session is running.
     */
    protected Mode _mode;

    /**
     * Whether or not the install type has been set.
     */
    private boolean _installTypeSet = false;
    
    /**
     * The default install type for this distribution.
     */
    private InstallType _defaultInstallType;
    
    /**
     * The set of install types associated with this
     * distribution.
     */
    private Set<InstallType> _installTypes;

    /**
     * Constructor.
     *
     * @param home The home to operate on.
     * @param metaDataHome The meta-data to use for this session.
     * @param distributionReference The distribution reference refering
     * to the Distribution to load.
     * @param mode The Mode indicating whether the driver is to operate in
     * prepare, install, or de-install mode.
     *
     * @throws GdrException Thrown if there was a general GDR API error which
     * occurred while constructing the base session.
     * @throws IOException Thrown if there was an error related to reading
     * and writing data related to meta-data, registry documents or home.
     * @throws DataHandlerException Thrown if there was an error reading,
     * writing, or deleting a persistent entity related to meta-data or
     * home.
     */
    public DistributionSessionImpl(final Home home,
                                   final MetaDataHome metaDataHome,
                                   final Reference distributionReference,
    							   final Mode mode)
    throws GdrException, IOException, DataHandlerException
    {
        super(metaDataHome, home, null, null);

        init(distributionReference, mode);
    }
    
    /**
     * Set a new home to use for this session. The distribution reference
     * remains the same.
     * 
     * @param home The home to set.
     * 
     * @throws GdrException Thrown if an error occurred setting the home and updating
     * state on the distribution with this new home.
     */
    public void setHome(Home home)
    throws GdrException
    {
        // The order matters: installation status must reflect the new home before the target is
        // rebuilt, and install types are revalidated against that new target.
        super.setHome(home);

        setInstallationStatus();
        buildFeatureSelectionTarget();
        validateInstallTypes();
        // Cleared last because validation changes the target's install type and then unselects
        // everything, so any earlier choice no longer holds.
        _installTypeSet = false;
    }
    
    /**
     * Get the distribution loader for this session.
     *
     * @return The loader for this session.
     */
    public DistributionLoader getDistributionLoader()
    {
        return _distributionLoader;
    }
    
    /**
     * Get feature selection target used for this session.
     *
     * @return The feature selection target.
     */
    public FeatureSelectionTarget getFeatureSelectionTarget()
    {
        return _featureSelectionTarget;
    }
    
    /**
     * Determine whether or not the install type was set.
     *
     * @return True if the install type was set, false
     * otherwise.
     */
    public boolean isInstallTypeSet()
    {
        return _installTypeSet;
    }

    /**
     * Get those features selected for this session.
     *
     * @return A Set containing FeatureSet instances.
     */
    public Set<FeatureSet> getSelectedFeatures()
    {
        Set<FeatureSet> result;

        // In de-install mode the result is the target's ordered unselection; otherwise it is built
        // from the ordered items.
        if ( _mode.isDeInstallMode() )
        {
        	result =
        			new LinkedHashSet<FeatureSet>(
        					getFeatureSelectionTarget().getOrderedUnSelection() );
        }
        else
        {
        	result = new LinkedHashSet<FeatureSet>();

	        // Copied into a set so the membership test in the loop below is a hash lookup.
	        Set<FeatureSet> targetSelectedFeatures =
	            new LinkedHashSet<FeatureSet>(
	                getFeatureSelectionTarget().getOrderedSelection() );
	
	        List<FeatureSet> installedFeatures =
	        		getFeatureSelectionTarget().getInstalledItems();
	        		
	        List<FeatureSet> orderedFeatures = 
	            getFeatureSelectionTarget().getOrderedItems();
	
	        ArrayList<FeatureSet> distributionFeatures =
	            new ArrayList<FeatureSet>( getDistributionLoader().getFeatureSets() );
	        
	        int index = -1;
	
	        // Order follows the target's ordered items, but the instance added is the
	        // distribution's own equal feature set; items not in the distribution are skipped.
	        for ( FeatureSet orderedFeature: orderedFeatures )
	        {
	            index = distributionFeatures.indexOf(orderedFeature);
	
	            // A feature counts as selected when it is selected in the target or already
	            // installed in the home.
	            if ( ( index > -1 ) &&
                     ( ( targetSelectedFeatures.contains(orderedFeature) ) ||
                       ( installedFeatures.contains(orderedFeature) ) ) )
	            {
	                result.add( distributionFeatures.get(index) );
	            }
	        }
        }

        // Dummy features are dropped in both modes, so they never appear in the returned set.
        removeDummyFeatures(result);

        return result;
    }
    
    /**
     * Set the features to install.
     *
     * @param featureRefs Those features to install.
     *
     * @throws GdrException Thrown if an error occurred while
     * setting selections in the feature selection target.
     * @throws DependencyException Thrown if conflicts occurred
     * marking a selection.
     */
    public void setSelectedFeatures(final Set<Reference> featureRefs)
    throws GdrException, DependencyException
    {
        // The default install type is applied first if none was set, so later selections are made
        // against it.
        initDefaultInstallType();

        Map<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrappers =
            InstallerConfig.getFeatureSelectionWrappers(this);

        List<SelectableFeatureSet> features;
        
        for ( Map.Entry<SelectableFeatureSetGroup, List<SelectableFeatureSet>> wrapperEntry:
                  wrappers.entrySet() )
        {
            features = wrapperEntry.getValue();

            for ( SelectableFeatureSet feature: features )
            {
                // Required features are always selected; visible ones follow the given references;
                // hidden non-required features keep their current state.
                if ( ( feature.isRequired() ) ||
                     ( feature.isVisible() && featureRefs.contains( feature.getReference() ) ) )
                {
                    feature.setSelected(true);
                }
                else
                {
                    if ( feature.isVisible() )
                    {
                        feature.setSelected(false);
                    }
                }
            }
        }
    }

    /**
     * Validate supported install-types.
     */
    public void validateInstallTypes()
    {
        if ( _mode.isInstallMode() )
        {
            // The install types are read from the loader once and kept across later revalidations,
            // so incompatibility flags are updated on the same instances.
            if ( _installTypes == null )
            {
                _installTypes =
                    getDistributionLoader().getInstallTypes();
            }
    
            if ( _installTypes != null && ( !_installTypes.isEmpty() ) )
            {
                // The first install type marked as default becomes the default; if none is marked,
                // the default stays as it was.
                for (InstallType installType: _installTypes)
                {
                    if (!installType.isDefault())
                    {
                        continue;
                    }
                    
                    if ( _log.isLoggable(Level.FINEST) )
                    {
                        _log.log(Level.FINEST, "The default install-type defined for distribution " + getDistributionLoader() + " is " + installType);
                    }
                    
                    _defaultInstallType = installType;
                    break;
                }
                
                boolean needNewDefault = false;
                
                // Each install type is tried on the target; one that raises a DependencyException
                // is flagged incompatible with the message, others have the flag cleared.
                for (InstallType installType: _installTypes)
                {
                    try
                    {
                    	getFeatureSelectionTarget().setInstallType( installType );
                    	
                        if ( _log.isLoggable(Level.FINEST) )
                        {
                            _log.log(Level.FINEST, "The install-type " + installType + " in distribution " + getDistributionLoader() + " as compatible with the home " + getHome());
                        }
                    	
                    	installType.setIncompatible(null);
                    	
                    	// When the marked default was incompatible, the next compatible type in
                    	// iteration order replaces it; if none follows, the incompatible default
                    	// is kept.
                    	if (needNewDefault)
                    	{
                    		_defaultInstallType = installType;
                    		needNewDefault = false;
                        
                    		if ( _log.isLoggable(Level.FINE) )
                    		{
                    			_log.log(Level.FINE, "Changed default install-type to " + installType + " for distribution " + getDistributionLoader());
                    		}
                    	}
                    }
                    catch (DependencyException e)
                    {
                        if ( _log.isLoggable(Level.FINE) )
                        {
                            _log.log(Level.FINE, "Setting install-type " + installType + " in distribution " + getDistributionLoader() + " as incompatible due to " + e.getMessage());
                        }
                        
                    	installType.setIncompatible(e.getMessage());
                    	
                        if (installType.isDefault())
                        {
                    		needNewDefault = true;
                    	}
                    }
                }
                
                // Unselect all items.
                getFeatureSelectionTarget().unselectAll();
            }
        }
    }
    
    /**
     * Get the default install type associated with this
     * distribution.
     *
     * @return The default install type, or null if none is defined.
     */
    public InstallType getDefaultInstallType()
    {
    	return _defaultInstallType;
    }
    
    /**
     * Get the set of install types associated with this
     * distribution.
     *
     * @return The set of install types, or null if none
     * are defined.
     */
    public Set<InstallType> getInstallTypes()
    {
    	return _installTypes;
    }
    
    /**
     * Set the install type used by this distribution
     * to the default defined by this distribution.
     *
     * @throws DependencyException Thrown if there was
     * a dependency failure unselecting all features as
     * a result of the operation.
     * @throws GdrException Thrown if there was a problem
     * setting the install-type.
     */
    public void initDefaultInstallType()
    throws DependencyException, GdrException
    {
        // Runs only once until a type is set; setHome resets the flag so the default is applied
        // again.
        if ( !isInstallTypeSet() )
        {
            setInstallType( getDefaultInstallType() );
        }
    }
    
    /**
     * Set the install type to use for this distribution.
     * Setting the install type will enable future unselections
     * to conform with the home affecting the corresponding
     * selected feature set.
     * 
     * @param installType The install-type to set.
     *
     * @throws DependencyException Thrown if there was a dependency failure unselecting
     * all features as a result of the operation.
     * @throws GdrException Thrown if there was a problem setting the install-type.
     */
    public void setInstallType(final InstallType installType)
    throws GdrException, DependencyException 
    {
        if ( _mode.isInstallMode() )
        {
            if ( _log.isLoggable(Level.FINE) )
            {
                _log.fine("Setting install-type for " + getDistributionLoader() + " to " + installType);
            }
            
        	// Requires validateInstallTypes to have loaded the install types; a type not in the
        	// distribution, including null, is rejected before the target is touched.
        	if ( !_installTypes.contains(installType) )
        	{
        		GdrException ex =
        			new GdrException("The specified install-type " + installType + " did not exist in the distribution " + getDistributionLoader());
        		_log.throwing(DistributionSessionImpl.class.getName(), "setInstallType", ex);
        		throw ex;
        	}
        	
        	try
        	{
        	    getFeatureSelectionTarget().setInstallType(installType);
        	}
        	catch (DependencyException e)
        	{
        	    if ( _log.isLoggable(Level.FINE) )
        	    {
        	        _log.log(Level.FINE, "Failed to set install-type for " + getDistributionLoader() + " to " + installType, e);
        	    }
        	    
        	    throw e;
        	}

        	// Marked as set only after the target accepted the type; a DependencyException leaves
        	// the flag unchanged.
        	_installTypeSet = true;
        }
        else
        {
            // Outside install mode the call does nothing and the flag stays false.
            if ( _log.isLoggable(Level.FINEST) )
            {
                _log.finest("The install-type for " + getDistributionLoader() + " not set to " + installType + " because we are not in install mode.");
            }
        }
    }
    
    /**
     * Remove all features where there is a dummy feature set.
     *
     * @param features The features to update.
     */
    private void removeDummyFeatures(final Collection<FeatureSet> features)
    {
        if ( (features != null) && (!features.isEmpty()) )
        {
            FeatureSet feature;
            Iterator<FeatureSet> it = features.iterator();

            while ( it.hasNext() )
            {
                feature = it.next();

                if ( feature.isDummy() )
                {
                    it.remove();
                }
            }
        }
    }

    /**
     * Initialize the session.
     *
     * @param distributionReference The distribution reference used by the session.
     * @param mode The mode to run under.
     *
     * @throws IOException Thrown if there was a problem reading or writing
     * meta-data information.
     * @throws DataHandlerException Thrown if there was a problem reading or writing
     * meta-data information.
     * @throws GdrException Thrown if there was a problem initializing the session
     * based on different API validation checks.
     */
    protected void init(final Reference distributionReference,
                        final Mode mode)
    throws IOException, DataHandlerException, GdrException
    {
    	if (mode == null)
    	{
    		GdrException ex =
    			new GdrException("The specified mode was null.");
    		_log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
    		throw ex;
    	}

        // Stored before the reference check because buildFeatureSelectionTarget and
        // validateInstallTypes depend on the mode.
        _mode = mode;

        if (distributionReference == null)
        {
        	GdrException ex =
        		new GdrException("The distribution reference was null");
        	_log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
        	throw ex;
        }

        _distributionLoader =
        	DistributionLoaderFactory.getDistributionLoader( getMetaDataHome(),
                                                             distributionReference.getName(),
                                                             distributionReference.getVersion() );

        if (_distributionLoader == null)
        {
        	GdrException ex =
        		new GdrException("The distribution loader was not loaded properly.");
        	_log.throwing(DistributionSessionImpl.class.getName(), "init", ex);
        	throw ex;
        }

        // The order matters: status must be set on the features before the target filters or uses
        // them, and validation needs the target.
        setInstallationStatus();

        buildFeatureSelectionTarget();
        
        validateInstallTypes();
    }

    /**
     * Construct the feature selection target according to
     * the session we are supposed to run.
     *
     * @throws GdrException Thrown if a problem occurred initializing
     * the feature selection target.
     */
    protected void buildFeatureSelectionTarget()
    throws GdrException
    {
        Set<FeatureSet> features = 
            getDistributionLoader().getFeatureSets();

        Set<FeatureSet> installedFeatures = null;

        // Only installed features are kept in de-install mode; this removes entries from the set
        // returned by the loader itself, and no installed set is passed on.
        if ( _mode.isDeInstallMode() )
        {
            Iterator<FeatureSet> it = features.iterator();
            FeatureSet feature;

            while ( it.hasNext() )
            {
                feature = it.next();

                if ( ! feature.getStatus().isInstalled() )
                {
                    it.remove();
                }
            }
        }
        else
        {
            Home h = getHome();
            
            installedFeatures = 
                (h != null) ? h.getInstalledFeatures() : null;

            // Dummy external feature sets are added for install modes so the target can resolve
            // references to them.
            Set<FeatureSet> dummyFeatures = 
                getDistributionLoader().getDistributionTarget().getDummyExternalFeatureSets();

            if (dummyFeatures != null)
            {
            	// A home may contain features that are no longer referenced (which previously
            	// had a dummy flag). Those features can be resurrected (if indeed they exist)
            	// in the current distribution being loaded, so remove previously installed
            	// features from those identified as having been dummy features previously.
            	if ( (installedFeatures != null) && (!installedFeatures.isEmpty()) )
            	{
            		// Remove previously installed features from this list.
            		dummyFeatures.removeAll(installedFeatures);
            	}

                // Dummy features that are already installed in the home were taken out above, so
                // they are not added again as dummies.
                features.addAll(dummyFeatures);
            }
        }

        _featureSelectionTarget =
        	FeatureSelectionTargetFactory.getFeatureSelectionTarget(features, installedFeatures, _mode);
    }
    
    /**
     * Set the installation status on those features held within
     * the currently selected distribution.
     */
    protected void setInstallationStatus()
    {
        Home h = getHome();
        
        // Without a home, statuses are reset on the loader, so no feature reads as installed.
        if (h != null)
        {
            RegistryHelper.getInstance().setInstallationStatus( getHome().getRegistry(),
                                                                getDistributionLoader() );
        }
        else
        {
            getDistributionLoader().resetInstallationStatus();
        }
    }
}
