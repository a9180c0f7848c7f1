package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.fsc.FeatureSetConsumption;
import com.oracle.cie.gdr.helpers.FeatureSetConsumptionHelper;
import com.oracle.cie.gdr.packaging.Packager;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is a base class for getting Features Set Consumption. Use this class to
 * access information in Feature Set Consumption files. Code is provided
 * here to handle:
 * <ul>
 * <li>Determining if a feature is consumable</li>
 * <li>Loading feature consumption information</li>
 * </ul>
 */
public class FeatureConsumptionLoader {
    /**
     * The failure paths log with throwing() before rethrowing, so failures are traced even if the
     * caller swallows them.
     */
    private static final Logger _log = Logger.getLogger(FeatureConsumptionLoader.class.getName());
    private Set<FeatureSetConsumption> _featuresConsumptions;
    private Set<FeatureSetReference> _nonConsumableFeaturesRefs;
    protected MetaDataHome _metaDataHome;

    /**
     * Constructs a FeatureConsumptionLoader object to access FeatureSetConsumption
     * data from the{@link com.oracle.cie.gdr.MetaDataHome } for the given feature set references.
     * 
     * @param metaDataHome
     *            A GDR meta-data home
     * @param featureRefs
     *            The feature references to load.
     * @throws GdrException
     *             on processing errors, such as not specifying any features
     *             or using a bad meta-data home.
     */
    public FeatureConsumptionLoader(MetaDataHome metaDataHome, Set<FeatureSetReference> featureRefs) throws GdrException,
                                                                                                           IOException,
                                                                                                           DataHandlerException {
        this(metaDataHome, featureRefs, null);
    }

    /**
     * Constructs a FeatureConsumptionLoader object from the provided feature set references
     * and Set of FeatureSetConsumption.
     * 
     * @param metaDataHome - A GDR meta-data home
     * @param featureRefs - The feature references to load.
     * @param featuresConsumptions - The feature consumptions to load.
     * @throws GdrException -
     *             on processing errors, such as not specifying any features
     *             or using a bad meta-data home.
     * @throws java.io.IOException - On I/O errors.
     * @throws com.oracle.cie.common.dao.DataHandlerException - On data handling errors.
     */
    public FeatureConsumptionLoader(MetaDataHome metaDataHome, Set<FeatureSetReference> featureRefs,
                               Set<FeatureSetConsumption> featuresConsumptions) throws GdrException,
                                                                                  IOException,
                                                                                  DataHandlerException {
        // This must be set before init, because init rejects a null home and loading reads it.
        _metaDataHome = metaDataHome;
        init(featureRefs, featuresConsumptions);
    }

    /**
     * Returns the set of feature set consumptions used by this loader.
     *
     * @return feature consumptions
     */
    public Set<FeatureSetConsumption> getFeaturesConsumptions() {
        // The internal set is returned directly, not a copy.
        return _featuresConsumptions;
    }

    /**
     * Returns the restricted feature set references that cannot be consumed.
     *
     * @return Set of restricted feature set references.
     */
    public Set<FeatureSetReference> getNonConsumableFeatures() {
        // Stays null when only consumptions, and no references, were given, because it is only
        // created while loading references.
        return _nonConsumableFeaturesRefs;
    }

    // Can be overridden if subclasses wish to customize the loading.
    protected void init(Set<FeatureSetReference> featuresRefs, Set<FeatureSetConsumption> featuresConsumptions) throws GdrException,
                                                                                                                      IOException,
                                                                                                                      DataHandlerException {
        // Having either non-empty references or non-empty consumptions is enough; only both empty
        // is rejected.
        if ((featuresRefs == null || featuresRefs.isEmpty()) && (featuresConsumptions == null || featuresConsumptions.isEmpty())) {
            GdrException ex = new GdrException("No features were provided.");
            _log.throwing(FeatureConsumptionLoader.class.getName(), "init", ex);
            throw ex;
        }

        if (_metaDataHome == null) {
            GdrException ex = new GdrException("The meta-data home provided was null.");
            _log.throwing(FeatureConsumptionLoader.class.getName(), "init", ex);
            throw ex;
        }

        loadMetaData(featuresRefs, featuresConsumptions);
    }

    protected void loadMetaData(Set<FeatureSetReference> featuresRefs, Set<FeatureSetConsumption> featuresConsumptions) throws GdrException,
                                                                                                                               IOException,
                                                                                                                               DataHandlerException {
            
        if( featuresRefs != null && !featuresRefs.isEmpty() )
        {
            // Loaded consumptions come first; explicitly supplied ones are then added on top. The
            // set's equality decides duplicates.
            loadFeaturesConsumptions(featuresRefs);
        }
        if( featuresConsumptions != null && !featuresConsumptions.isEmpty() )
        {
            if( _featuresConsumptions == null )
                _featuresConsumptions = new LinkedHashSet<FeatureSetConsumption>();
            _featuresConsumptions.addAll(featuresConsumptions);
        }

        // Every reference can fail on an IO error without throwing. So an empty result is caught
        // here as a single error.
        if (_featuresConsumptions == null || _featuresConsumptions.isEmpty()) {
            GdrException ex = new GdrException("No features consumptions were loaded.");
            _log.throwing(FeatureLoader.class.getName(), "loadMetaData", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Loaded " + _featuresConsumptions.size() + " feature sets consumptions.");
        }
    }

    // no consumption customization, just loaded from the standard location
    private void loadFeaturesConsumptions(Set<FeatureSetReference> featuresRefs) throws DataHandlerException,
                                                                                       GdrException {
        // Both sets are reset instead of replaced, so results from an earlier load are discarded.
        if (_featuresConsumptions == null) {
            _featuresConsumptions = new LinkedHashSet<FeatureSetConsumption>();
        } else {
            _featuresConsumptions.clear();
        }
        if (_nonConsumableFeaturesRefs == null) {
            _nonConsumableFeaturesRefs = new LinkedHashSet<FeatureSetReference>();
        } else {
            _nonConsumableFeaturesRefs.clear();
        }
        for (FeatureSetReference featureRef : featuresRefs) {
            try {
               _featuresConsumptions.add(FeatureSetConsumptionHelper.getInstance().getFeatureSetConsumption(_metaDataHome.getGdrMetaDataHome(), featureRef)); 
            } catch(IOException ioException) {
                _log.log(Level.WARNING,
                         "The referenced feature set " + featureRef + " is not consumable.",
                         ioException);
                // Only references whose consumption type is "restricted" are recorded as
                // non-consumable; others are just logged. A null consumption type throws here.
                if (featureRef.getConsumptionType().equals("restricted")) {
                    _nonConsumableFeaturesRefs.add(featureRef);
                }
            }
        }
    }
    
    /**
     * Returns the feature set consumption with the given name and version.
     * 
     * @param name
     *            Name of the feature set
     * @param version
     *            Version of the feature set to search for.
     * @return The {@link com.oracle.cie.gdr.dao.fsc.FeatureSetConsumption} with the given
     *         name and version, or null if none matches.
     * @see #getFeaturesConsumptions()
     */
    public FeatureSetConsumption getFeatureConsumption(String name, String version) {
        // A null or empty name or version returns null. It also assumes consumptions were loaded,
        // which the constructor guarantees.
        if ((!StringUtil.isNullOrEmpty(name)) && (!StringUtil.isNullOrEmpty(version))) {
            for (FeatureSetConsumption featureConsumption : getFeaturesConsumptions()) {
                if ((name.equals(featureConsumption.getName())) && (version.equals(featureConsumption.getVersion()))) {
                    return featureConsumption;
                }
            }
        }
        return null;
    }

    /**
     * This will save all loaded feature set consumptions into
     * the specified directory.
     *
     * <p>If the directory doesn't exists, it will be created.</p>
     *
     * @param dir The directory to save the feature set consumption files.
     * @throws GdrException on issues when creating the directory.
     * @throws com.oracle.cie.common.dao.DataHandlerException On validation error
     *                        for the feature set consumption file.
     */
    public void saveFeaturesConsumptions(File dir) throws GdrException, DataHandlerException
    {
        // mkdirs is only tried when the path is missing. An existing file passes this check and is
        // rejected by the next one.
        if( !dir.exists() && !dir.mkdirs() )
        {
            GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);
            _log.throwing(Packager.class.getName(), "saveFeatures", ex);
            throw ex;
        }
        if( !dir.isDirectory() )
        {
            GdrException ex = new GdrException("Directory specified was not a directory: " + dir);
            _log.throwing(Packager.class.getName(), "saveFeatures", ex);
            throw ex;
        }
        Collection<FeatureSetConsumption> featuresConsumptions = getFeaturesConsumptions();
        for( FeatureSetConsumption featureConsumption : featuresConsumptions)
        {
            // Each consumption goes to a file named by the helper. Files with the same name are
            // overwritten, and a save failure stops the remaining ones.
            FeatureSetConsumptionHelper.getInstance().save(featureConsumption,
                                    new File(dir, FeatureSetConsumptionHelper.getInstance().getFeatureSetConsumptionFileName(featureConsumption)));
        }
    }
}
