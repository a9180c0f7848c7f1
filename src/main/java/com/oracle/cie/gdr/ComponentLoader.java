package com.oracle.cie.gdr;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerDistributionInfo;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * ComponentLoader is the class that loads the internals of the Component objects. This class manages the
 * different components that are associated with different feature sets.
 */
public class ComponentLoader
{

    /** Log handler */
    private static final Logger _log = 
        Logger.getLogger(ComponentLoader.class.getName());

    /** Reference to the meta-data home */
    private MetaDataHome _metaDataHome;

    /** Load services */
    protected ServiceHolder _serviceHolder;

    /** Mode of Operation */
    private Mode _mode;

    
    /** Directory Map */
    protected DirectoryMap _directoryMap;

    /** Label Map */
    private LabelMap _labelMap;
    
    /** Distribution Properties */
    private InstallerDistributionInfo _distributionInfo;
    
    /** De-Install Properties */
    private DeInstallInfo _deInstallInfo;

    /** The components for the requested feature sets */
    protected Map<FeatureSet, Collection<Component>> _components;

    /**
     * The ComponentLoader constructor expects the following items: 1.) Home for all of the meta-data 2.) A mode 3.) The
     * set of features 4.) A directory map.
     * Loads the components of the given feature sets.
     * @param metaDataHome Meta-Data object
     * @param serviceHolder the ServiceHolder to use
     * @param mode Mode of Operation
     * @param featureSets The Feature Sets
     * @param directoryMap A Directory mapping
     * @param labelMap A Label mapping
     * @throws GdrException An error occurred loading the components
     * @throws IOException An error occurred loading the components
     * @throws DataHandlerException An error occurred loading the components
     */
    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
        Set<FeatureSet> featureSets, DirectoryMap directoryMap, LabelMap labelMap)
        throws GdrException, IOException, DataHandlerException
    {
        // Loads components at once, so the label map is checked here: it may be null only outside
        // packaging mode or when the metadata home is a shiphome.
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, labelMap, null, null, null);
    }

    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
            Set<FeatureSet> featureSets, DirectoryMap directoryMap)
        throws GdrException, IOException, DataHandlerException
    {
        // With no label map this form throws in packaging mode unless the metadata home is a
        // shiphome.
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, null, null, null, null);
    }

    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
            Set<FeatureSet> featureSets, DirectoryMap directoryMap, 
            InstallerDistributionInfo distributionInfo, LabelMap labelMap)
        throws GdrException, IOException, DataHandlerException
    {
        // Distribution info is only passed on to the packager and installer component-map
        // builders; deinstall mode never reads it.
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, labelMap, 
            distributionInfo, null, null);
    }
    
    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
            Set<FeatureSet> featureSets, DirectoryMap directoryMap, DeInstallInfo deInstallInfo)
        throws GdrException, IOException, DataHandlerException
    {
        // Deinstall info is only read when the mode is a deinstall mode; this form has no label
        // map, so packaging mode needs a shiphome home.
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, null, null, deInstallInfo, null);
    }
    
    /**
     * Construct a loader that will only load the specified components.
     * @param metaDataHome the gdr metadata home
     * @param serviceHolder the ServiceHolder to use
     * @param mode Mode of Operation
     * @param featureSets The Feature Sets
     * @param directoryMap A Directory mapping
     * @param deInstallInfo the deinstall information
     * @param componentFilter a set of components that meet the filter
     * @throws GdrException An error occurred loading the components
     * @throws IOException An error occurred loading the components
     * @throws DataHandlerException An error occurred loading the components
     */
    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
        Set<FeatureSet> featureSets, DirectoryMap directoryMap, DeInstallInfo deInstallInfo, 
        Set<Reference> componentFilter) throws GdrException, IOException, DataHandlerException
    {
        // A null filter is passed straight on to the helpers, which decide how to treat it.
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, null, null, 
             deInstallInfo, componentFilter);
    }

    public ComponentLoader(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
            FeatureSet featureSet, DirectoryMap directoryMap, DeInstallInfo deInstallInfo, 
            Set<Reference> componentFilter) throws GdrException, IOException, DataHandlerException
    {
        // A LinkedHashSet keeps the single feature set in a non-empty set, which init requires.
        Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();
        featureSets.add(featureSet);
        init(metaDataHome, serviceHolder, mode, featureSets, directoryMap, null, null, 
             deInstallInfo, componentFilter);
    }

    /**
     * Retrieve the meta data home associated with the component loader
     *
     * @return gdr metadata home
     */
    public MetaDataHome getMetaDataHome()
    {
        return _metaDataHome;
    }

    public ServiceHolder getServiceHolder()
    {
        return _serviceHolder;
    }

    /**
     * Retrieve the operating mode.
     *
     * @return the operating mode
     */
    public Mode getMode()
    {
        return _mode;
    }

    public DirectoryMap getDirectoryMap()
    {
        return _directoryMap;
    }

    public LabelMap getLabelMap() {
        return _labelMap;
    }
    
    public InstallerDistributionInfo getDistributionInfo() {
        return _distributionInfo;
    }
    
    public DeInstallInfo getDeInstallInfo() {
        return _deInstallInfo;
    }
    /**
     * Initialize the component loader.
     *
     * @param metaDataHome the metadata home containing the component metadata
     * @param serviceHolder the ServiceHolder to use
     * @param mode the installation modes
     * @param featureSets the features to load
     * @param directoryMap the directory map
     * @param labelMap labelMap for distribution files
     * @param distInfo Installer distribution info 
     * @param deInstallInfo the deinstall information 
     * @param componentFilter an optional component filter
     * @throws GdrException an error occurred during initialization
     * @throws IOException an I/O error occurred during initialization
     * @throws DataHandlerException a data handling error occurred during 
     * initialization
     */
    protected void init(MetaDataHome metaDataHome, ServiceHolder serviceHolder, Mode mode, 
        Set<FeatureSet> featureSets, DirectoryMap directoryMap, LabelMap labelMap, 
        InstallerDistributionInfo distInfo, DeInstallInfo deInstallInfo, Set<Reference> componentFilter) 
            throws GdrException, IOException, DataHandlerException
    {
        // Each null check throws before its field is set, so a failed init leaves the later fields
        // unset.
        if (metaDataHome == null)
        {
            GdrException ex = new GdrException("The meta-data home provided " +
                                               "was null.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        _metaDataHome = metaDataHome;
        if (serviceHolder == null)
        {
            GdrException ex = new GdrException("The service holder provided " +
                                               "was null.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        _serviceHolder = serviceHolder;
        if (mode == null)
        {
            GdrException ex = new GdrException("The mode provided was null.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        _mode = mode;
        if ((featureSets == null) || featureSets.isEmpty())
        {
            GdrException ex = new GdrException("The feature sets provided " +
                                               "were null or empty.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        // These repeat the checks above on the assigned fields, and can only fail if the fields
        // were cleared between the two checks.
        if (_metaDataHome == null)
        {
            GdrException ex = new GdrException("The meta-data home provided " +
                                               "was null.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        if (_serviceHolder == null)
        {
            GdrException ex = new GdrException("The service holder provided " +
                                               "was null.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        // Packaging and query-install modes may run without a directory map; every other mode
        // needs one, even though buildComponentsMap passes it on in packaging mode as well.
        if ((directoryMap == null) && 
            !(getMode().isPackagingMode() || getMode().isQueryInstallMode()))
        {
            GdrException ex = new GdrException("The directory map provided " +
                                               "was null and is required for " +
                                               getMode() + " mode.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        _directoryMap = directoryMap;
        
        // The label map object is only required in packaging mode if we are 
        // not processing a shiphome
        if (labelMap == null && getMode().isPackagingMode()
                && !getMetaDataHome().isShiphome()) {

            GdrException ex = new GdrException("The label map was null and is " +
                    "required for " + getMode() + " mode.");
            _log.throwing(ComponentLoader.class.getName(), "init", ex);
            throw ex;
        }
        // Distribution and deinstall info are stored without any check; only the mode decides
        // whether they are read later.
        _labelMap  = labelMap;
        _distributionInfo = distInfo;
        _deInstallInfo = deInstallInfo;
        // Loading comes last because buildComponentsMap reads the mode, maps and infos through the
        // getters, so all of them must already be set.
        loadFeatures(featureSets, componentFilter);
    }

    /**
     * Convenience method for loading a single feature.
     *
     * @param featureSet the new feature set to load
     * @param componentFilter a set of components that meet the filter
     * @throws IOException an I/O error occurred loading the component metadata
     * @throws DataHandlerException a data handling error occurred 
     * parsing the component metadata
     * @throws GdrException a general error occurred loading the components
     */
    public void loadFeature(FeatureSet featureSet, Set<Reference> componentFilter) 
        throws IOException, DataHandlerException, GdrException
    {
        Set<FeatureSet> featureSets = new LinkedHashSet<FeatureSet>();
        featureSets.add(featureSet);
        loadFeatures(featureSets, componentFilter);
    }

    
    /**
     * Convenience method to load a set of Features into the ComponentLoader.
     * @param featureSets the new feature sets to load
     * @param componentFilter a set of components that meet the filter
     * @throws GdrException A problem occurred loading the components
     * @throws IOException A problem occurred loading the components
     * @throws DataHandlerException A problem occurred loading the components
     */
    public void loadFeatures(Set<FeatureSet> featureSets, Set<Reference> componentFilter) 
        throws GdrException, IOException, DataHandlerException
    {
        // The map is created lazily so that repeated loadFeatures calls add to the same map
        // instead of replacing it, and a LinkedHashMap keeps the order in which feature sets were
        // first loaded.
        if (_components == null)
        {
            _components = new LinkedHashMap<FeatureSet, Collection<Component>>();
        }
        Map<FeatureSet, Collection<Component>> componentsMap = 
            buildComponentsMap(featureSets, componentFilter);

        // Variables are set up only for the newly built components, before they are merged, so
        // components that were loaded earlier are not initialised again. This runs before the null
        // check below and would throw if the builder returned null.
        ComponentHelper.getInstance().initComponentVariables(getComponents(componentsMap),
            getServiceHolder().getVariableResolverService());
        
        if (componentsMap != null && !componentsMap.isEmpty())
        {
            for (FeatureSet feature : componentsMap.keySet())
            {
                Collection<Component> components = componentsMap.get(feature);
                // For a feature set that is already loaded, only components not yet in its
                // collection are appended; this uses Component.equals. The existing collection
                // object is changed in place.
                if (_components.containsKey(feature))
                {
                    Collection<Component> currentComponents = _components.get(feature);
                    for (Component component : components) {
                        if (!currentComponents.contains(component)) {
                            currentComponents.add(component);
                        }
                    }
                }
                else
                {
                    // A new feature set keeps the collection object returned by the builder, so
                    // that collection becomes the stored one.
                    _components.put(feature, components);
                }
            }
        }
    }

    /**
     * Build the component map for these featureSets.  Subclasses may
     * override this function.
     *
     * @param featureSets The featuresets to build the component map for
     * @param componentsFilter an optional set of component references to load.
     * @return A mapping of a featureSet to a collection of Components
     * within that featuresets
     * @throws IOException An error occurred building the component map
     * @throws DataHandlerException An error occurred building the
     * component map
     * @throws GdrException A general error occurred building the
     * component map
     */
    protected Map<FeatureSet, Collection<Component>>
        buildComponentsMap(Set<FeatureSet> featureSets, Set<Reference> componentsFilter)
        throws IOException, DataHandlerException, GdrException
    {
        // Packaging is checked first, so a mode that reports both packaging and install is treated
        // as packaging.
        if (getMode().isPackagingMode())
        {
            return FeatureSetHelper.getInstance().getPackagerComponentMap(
                getMode(), featureSets, getLabelMap(), getDirectoryMap(), 
                getDistributionInfo(), getServiceHolder(),
                getMetaDataHome(), componentsFilter);
        }
        else if (getMode().isInstallMode())
        {
            return FeatureSetHelper.getInstance().getInstallerComponentMap(
                getMode(), featureSets, getLabelMap(), getDirectoryMap(), 
                getDistributionInfo(), getServiceHolder(),
                getMetaDataHome(), componentsFilter);
        }
        else if (getMode().isDeInstallMode())
        {
            // Deinstall takes neither the label map nor the distribution info.
            return FeatureSetHelper.getInstance().getDeInstallerComponentMap(
                featureSets, getDirectoryMap(), getServiceHolder(), 
                getDeInstallInfo(), getMetaDataHome(), componentsFilter);
        }
        else
        {
            // A query-install mode that is neither install nor packaging reaches this branch, so
            // it can pass init's directory-map check and still fail here.
            GdrException ex = new GdrException("Unknown mode encountered: " +
                                               getMode());
            _log.throwing(ComponentLoader.class.getName(), 
                          "buildComponentsMap", ex);
            throw ex;
        }
    }

    /**
     * Get a collection of all the Component objects loaded into this
     * Component loader.
     *
     * @return a collection of Component objects
     */
    public Set<Component> getComponents()
    {
        // This throws NullPointerException if called before any feature set has been loaded,
        // because the map is still null.
        return getComponents(getComponentsMap());
    }
    
    /**
     * Return all components in the provided map.
     * @param componentsMap components map
     * @return set of components
     */
    protected Set<Component> getComponents(
            Map<FeatureSet, Collection<Component>> componentsMap)
    {
        // A LinkedHashSet drops components that appear under several feature sets while keeping
        // the order in which they were first seen.
        Set<Component> components = new LinkedHashSet<Component>();
        
        for (Collection<Component> comps : componentsMap.values())
        {
            components.addAll(comps);
        }
        return components;
    }

    /**
     * Convenience method for getting a collection of component objects for
     * a specific feature.
     *
     * @param feature a FeatureSet object representing the feature
     * @return the collection of the Component objects for the feature
     */
    public Set<Component> getComponents(FeatureSet feature)
    {
        // This returns a copy, so adding to the result does not change the loaded components. An
        // unknown feature gives an empty set rather than null.
        Set<Component> components = new LinkedHashSet<Component>();
        Map<FeatureSet, Collection<Component>> componentsMap = getComponentsMap();
        Collection<Component> allComps = componentsMap.get(feature);
        if (allComps != null)
        {
            for (Component component : allComps) {
                components.add(component);
            }
        }
        return components;
    }
    
    /**
     * Get the specified component instance if it exists.
     *
     * @param name the component name
     * @param version the version of the component
     * @return the specified component or null
     */
    public Component getComponent(String name, String version)
    {
        // The search is linear over every loaded component, and the first one matching both name
        // and version wins.
        if ((name != null) && (version != null))
        {
            for (Component comp : getComponents())
            {
                if (name.equals(comp.getName()) && version.equals(comp.getVersion()))
                {
                    return comp;
                }
            }
        }
        return null;
    }

    /**
     * Return a mapping of the FeatureSet to Components for the loaded
     * feature sets.
     * @return A mapping of a feature to its Components
     */
    public Map<FeatureSet, Collection<Component>> getComponentsMap()
    {
        return _components;
    }

    /**
     * Saves the components to the specified directory.
     * @param dir The directory to save the components; the directory
     *            will be created if it does not exist.
     * @throws GdrException The directory provided was not a directory path
     * @throws IOException A problem occurred writting the components
     * @throws DataHandlerException A problem occurred writting the
     * components
     */
    public void saveComponents(final File dir) throws GdrException, IOException, 
                                                DataHandlerException
    {
        saveComponents(dir, false);
    }
    
    /**
     * Saves the components to the specified directory.
     * @param dir The directory to save the components; the directory
     *            will be created if it does not exist.
     * @param clearSourceFields flag indicating if distribution source fields
     * should be cleared.
     * @throws GdrException The directory provided was not a directory path
     * @throws IOException A problem occurred writting the components
     * @throws DataHandlerException A problem occurred writting the
     * components
     */
    public void saveComponents(final File dir, final boolean clearSourceFields) 
        throws GdrException, IOException, DataHandlerException
    {
        // The existence check must come first: if mkdirs fails on a path that does not exist, this
        // branch throws, and a path that exists but is a file falls to the next check.
        if (!dir.exists() && !dir.mkdirs())
        {
            GdrException ex = new GdrException("Directory specified did " +
                                               "not exist and could not be " +
                                               "created: " + dir);
            _log.throwing(ComponentLoader.class.getName(), "saveComponents",
                          ex);
            throw ex;
        }
        else if (!dir.isDirectory())
        {
            GdrException ex = new GdrException("Directory specified was " +
                                               "not a directory: " + dir);
            _log.throwing(ComponentLoader.class.getName(), "saveComponents",
                          ex);
            throw ex;
        }
        Map<FeatureSet, Collection<Component>> compMap = getComponentsMap();
        if (compMap != null && !compMap.isEmpty())
        {
            for (Collection<Component> comps : compMap.values()) {
                // Each feature set's components are saved separately, so a component listed under
                // two feature sets is written once for each of them.
                ComponentHelper.getInstance().saveComponentsInShipHomeStructure(dir, clearSourceFields, comps);
            }
        }
    }
}
