package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.dbd.InstallType;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.selection.Status;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The DistributionLoader enables loading a distribution metadata file into integration's
 * distribution target models, containing all the Features defined on that Distribution.
 */
public class DistributionLoader
{

    /** Log Handler */
    private static final Logger _log = 
        Logger.getLogger(DistributionLoader.class.getName());


    /** A reference to the shiphome */
    protected MetaDataHome _metaDataHome;
    
    /** The system distribution */
    private Distribution _distribution;

    /** The system distribution target */
    private DistributionTarget _distributionTarget;

    /** Individual feature loader */
    private FeatureLoader _featureLoader;

    /** Individual Patch loader */
    private PatchLoader _patchLoader;

    /**
     * Construct a distribution loader for the given distribution in the
     * contextual metadata home.
     *
     * @param metaDataHome the gdr metadata home
     * @param distributionName the name of the distribution
     * @param distributionVersion the version of the distribution
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    DistributionLoader(MetaDataHome metaDataHome, String distributionName,
        String distributionVersion) throws GdrException, IOException, DataHandlerException
    {
        // A null metaDataHome fails here with NullPointerException before init can report it.
        this(metaDataHome, DistributionHelper.getInstance().getDistribution(
            metaDataHome.getGdrMetaDataHome(), distributionName, distributionVersion));
    }

    /**
     * Construct a distribution loader for the given distribution.
     *
     * @param metaDataHome the gdr metadata home
     * @param distribution the distribution definition
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    DistributionLoader(MetaDataHome metaDataHome, Distribution distribution)
        throws GdrException, IOException, DataHandlerException
    {
        // assign local variables.
        _metaDataHome  = metaDataHome;
        // The home must be assigned before init because init checks the field, not an argument.
        init(distribution);
    }

    /**
     * Initialize the internal distribution definition.
     *
     * @param distribution the distribution definition
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    protected void init(Distribution distribution) throws GdrException, 
        IOException, DataHandlerException
    {
        if (_metaDataHome == null)
        {
            GdrException ex = new GdrException("The meta-data home provided " +
                                               "was null.");
            _log.throwing(DistributionLoader.class.getName(), "init", ex);
            throw ex;
        }

        // Load the distribution
        _distribution = distribution;

        if (_distribution == null)
        {
            GdrException ex = new GdrException("The distribution definition " +
                                               "failed to load properly.");
            _log.throwing(DistributionLoader.class.getName(), "init", ex);
            throw ex;
        }

        // initialize feature loader.
        _featureLoader = createFeatureLoader();
        // The order matters: the distribution target and the patch loader both read the feature
        // loader created on the line above.
        _distributionTarget = createDistributionTarget();
        _patchLoader = createPatchLoader();
    }

    /**
     * Retrieve the name of the distribution.
     *
     * @return the name of the distribution
     */
    public String getDistributionName()
    {
        return _distribution.getName();
    }

    /**
     * Retrieve the version of the distribution.
     *
     * @return the version of the distribution
     */
    public String getDistributionVersion()
    {
        return _distribution.getVersion();
    }

    /**
     * Obtain the system distribution that this loader wraps.
     *
     * @return the system distribution definition
     */
    public Distribution getDistribution()
    {
        return _distribution;
    }
    
    /**
     * Obtain the system distribution target that this loader wraps.
     *
     * @return the system distribution target definition
     */
    public DistributionTarget getDistributionTarget()
    {
        return _distributionTarget;
    }

    /**
     * Obtain the directory map for the distribution loader.
     *
     * @return the directory map primairly used for file resolution
     */
    public DirectoryMap getDirectoryMap()
    {
        return getDistribution().getDirectoryMap();
    }

    /**
     * Obtain the metadata home associated with the distribution.
     *
     * @return metadata home containing the distribution definition.
     */
    public MetaDataHome getMetaDataHome()
    {
        return _metaDataHome;
    }

    /**
     * Retrieve the Feature Loader referenced by this object.
     *
     * @return the referenced Feature Loader
     */
    public FeatureLoader getFeatureLoader()
    {
        return _featureLoader;
    }

    /**
     * Retrieve the patch loader referenced by this object.
     *
     * @return the referenced patch loader
     */
    public PatchLoader getPatchLoader()
    {
        return _patchLoader;
    }

    /**
     * Load the distribution metadata with the given name and version from the
     * metadata home.
     *
     * @param distributionName the name of the distribution
     * @param distributionVersion the version of the distribution
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    protected void loadMetaData(final String distributionName, final String distributionVersion)
        throws GdrException, IOException, DataHandlerException
    {
        // A failed lookup returning null leaves the previous loaders in place but the distribution
        // field already set to null, because loadMetaData assigns the field before it checks it.
        loadMetaData(DistributionHelper.getInstance().getDistribution(
            getMetaDataHome().getGdrMetaDataHome(), distributionName, distributionVersion));
    }

    /**
     * Load the provided distribution definition.
     *
     * @param distribution The distribution definition
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    protected void loadMetaData(Distribution distribution)
        throws GdrException, IOException, DataHandlerException
    {
        // Load the distribution
        _distribution = distribution;

        // The field is assigned before this check, so on failure _distribution is left null.
        if (_distribution == null)
        {
            GdrException ex = new GdrException("The distribution definition " +
                                               "failed to load properly.");
            _log.throwing(DistributionLoader.class.getName(), "loadMetaData", ex);
            throw ex;
        }

        // initialize feature loader.
        _featureLoader = createFeatureLoader();
        // The same order as in init: the feature loader must exist before the target and the patch
        // loader are built.
        _distributionTarget = createDistributionTarget();
        _patchLoader = createPatchLoader();
    }

    /**
     * Load the feature metadata for this Feature Reference.
     *
     * @return A Feature Loader object
     * @throws GdrException an internal general error occurred
     * @throws IOException an I/O error occurred reading data;
     * this error is typically thrown when reading from a directory
     * @throws DataHandlerException a data reading error occurred
     * reading the component metadata - typically occurs when
     * reading from a directory
     */
    protected FeatureLoader createFeatureLoader() throws GdrException, IOException, 
                                           DataHandlerException
    {
        // extract the feature set references from the distribution
        Set<FeatureSetReference> featureRefs = 
            DistributionHelper.getInstance().getFeatureSetReferences(getDistribution());
        // create a feature loader for all the requested feature sets
        _featureLoader = new FeatureLoader(_metaDataHome, featureRefs);
        // The guard avoids building the message when FINER logging is off.
        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Loaded " + _featureLoader.getFeatureSets().size() +
                       " feature sets for distribution: " + getDistribution());
        }
        return _featureLoader;
    }
    
    /**
     * Load the patch metadata for this Feature Reference.
     *
     * @return A Patch Loader object
     * @throws GdrException an internal general error occurred
     * @throws IOException an I/O error occurred reading data;
     * this error is typically thrown when reading from a directory
     * @throws DataHandlerException a data reading error occurred
     * reading the component metadata - typically occurs when
     * reading from a directory
     */
    protected PatchLoader createPatchLoader() 
        throws GdrException, IOException, DataHandlerException
    {
        // determine all the features that this distribution is dealing with.
        Set<FeatureSet> features = _featureLoader.getFeatureSets();

        // Build the list of component references related to the distribution
        List<ComponentReference> distributionComponents = 
            new ArrayList<ComponentReference>();
        
        // Process all the features adding the component references to the 
        // distribution component references.
        for (FeatureSet feature : features)
        {
            // do not add components from externally described features.
            if ((null != feature) && !feature.isExternal()){
                // Duplicate references across features are kept, because this is a list.
                distributionComponents.addAll(feature.getComponentReferences());
            }
        }
        
        // create a patch loader for these requested feature sets
        _patchLoader = new PatchLoader(_metaDataHome, distributionComponents);
        // The guard avoids building the message when FINER logging is off.
        if (_log.isLoggable(Level.FINER))
        {
            _log.finer("Loaded " + _patchLoader.getPatches().size() +
                       " patch for distribution: " + getDistribution());
        }
        return _patchLoader;
    }

    /**
     * Build a distribution target for this distribution.
     *
     * @return the build distribution target
     * @throws GdrException general internal error occurred
     * @throws IOException I/O error occurred;this error is typically not
     * thrown when reading from an archive
     * @throws DataHandlerException general I/O error occurred reading data;
     * this error is typically thrown when reading from an archive
     */
    protected DistributionTarget createDistributionTarget()
        throws GdrException, IOException, DataHandlerException
    {
        return new DistributionTarget(getDistribution(), _featureLoader.getFeatureSets());
    }

    /**
     * Retrieve a set of feature sets represented by this distribution.
     *
     * @return a set of distribution feature sets
     */
    public Set<FeatureSet> getFeatureSets()
    {
        return getDistributionTarget().getFeatureSets();
    }

    /**
     * Retrieve the set of install types configured for this distribution.
     *
     * @return install types configured for current distribution
     */
    public Set<InstallType> getInstallTypes()
    {
        // A fresh set is returned on each call, so callers cannot change the distribution's list
        // through it.
        Set<InstallType> installTypes = new LinkedHashSet<InstallType>();
        List<InstallType> defTypes = getDistribution().getInstallType();
        if ((defTypes != null) && !defTypes.isEmpty())
        {
            installTypes.addAll(defTypes);
        }
        else
        {
            // A distribution with no install types still yields one default type, so this set is
            // never empty.
            installTypes.add(DistributionHelper.getInstance().createDefaultInstallType());
        }
        return installTypes;
    }

    /**
     * Retrieve the default install type defined for the distribution.  If
     * none is flagged as default, the first install type is returned.
     *
     * @return the default install type.
     */
    public InstallType getDefaultInstallType()
    {
        Set<InstallType> installTypes = getInstallTypes();
        for (InstallType installType : installTypes)
        {
            if (installType.isDefault())
            {
                return installType;
            }
        }
        // This never fails, because getInstallTypes always returns at least one type.
        return installTypes.iterator().next();
    }

    /**
     * Obtain the install type with the specified name.
     *
     * @param name the name of the type
     * @return the located InstallType object or null if not found
     */
    public InstallType getInstallType(String name)
    {
        if (!StringUtil.isNullOrEmpty(name, true))
        {
            Set<InstallType> installTypes = getInstallTypes();
            for (InstallType installType : installTypes)
            {
                // Names are compared exactly, and the first match wins.
                if (installType.getName().equals(name))
                {
                    return installType;
                }
            }
        }
        return null;
    }

    /**
     * Utility method for saving the distribution model to the specified directory.
     * @param dir the directory to save the distribution
     * @throws GdrException an error occurred saving the distribution
     * @throws DataHandlerException an error occurred saving the distribution
     * @throws IOException an error occurred saving the distribution
     */
    public void saveDistribution(File dir) throws GdrException, DataHandlerException, IOException
    {
        DistributionHelper.getInstance().saveDistribution(getDistribution(), dir);
    }
    
    /**
     * Convenience method for returning a formatted string representation of this
     * object for debugging purposes.
     *
     * @return formatted string representation of this object.
     */
    @Override
    public String toString()
    {
        return getDistributionTarget().toString();
    }

    /**
     * Reset installation status on all features and components managed by the
     * distribution loader
     */
    public void resetInstallationStatus()
    {
        Set<FeatureSet> featureSets = getFeatureSets();
        
        if (featureSets != null)
        {
            for (FeatureSet feature : featureSets)
            {
                // Each feature and each of its component references is set to notinstalled; a null
                // reference list is skipped.
                feature.setStatus(Status.notinstalled);
                
                List<ComponentReference> components = feature.getComponentReferences();
                
                if (components != null)
                {
                    for (ComponentReference component : components)
                    {
                        component.setStatus(Status.notinstalled);
                    }
                }
            }
        }
    }
}
