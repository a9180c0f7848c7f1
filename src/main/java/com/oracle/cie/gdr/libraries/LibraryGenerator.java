/*
 * Generates libraries for a named distribution, feature set or component into a destination home.
 * Construction stores and validates the inputs, and optional properties, platforms and locales
 * must be set before run. run builds a service holder, loads feature sets according to the input
 * type and loads components for them. It then hands each feature set, together with those
 * components, to LibraryProcessor. For a distribution the directory map comes from the
 * distribution loader, so only the other two input types require one up front.
 */
package com.oracle.cie.gdr.libraries;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionLoader;
import com.oracle.cie.gdr.DistributionLoaderFactory;
import com.oracle.cie.gdr.FeatureLoader;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.FeatureSetReference;
import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.helpers.FeatureSetHelper;
import com.oracle.cie.gdr.helpers.LabelMapHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.merger.IFileConflictResolver;
import com.oracle.cie.gdr.merger.IManifestConflictResolver;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public class LibraryGenerator
{
    private static final Logger _log = Logger.getLogger(LibraryGenerator.class.getName());

    /**
     * Selects how _name and _version are interpreted when feature sets are loaded.
     */
    public enum InputType {DISTRIBUTION, FEATURESET, COMPONENT};

    private String _name;
    private String _version;
    private InputType _inputType;
    private DirectoryMap _dirMap;
    /**
     * Optional settings applied by setters; null means none was given, and the value goes to the
     * service holder as it is.
     */
    private Map<String, String>_props = null;
    private Set<Integer> _platforms = null;
    private Set<String> _locales = null;
    private File _destDir;
    private MetaDataHome _metaDataHome;
    /**
     * Stays null unless an Installer constructor was used; run forwards it to LibraryProcessor.
     */
    private Installer _installer = null;

    private IFileConflictResolver conflictResolver = null;
    private IManifestConflictResolver manifestResolver = null;

    public LibraryGenerator(String name, String version, InputType inputType, File destDir, MetaDataHome metaDataHome) throws GdrException
    {
        init(name, version, inputType, destDir, null, metaDataHome, null);
    }

    /**
     * The metadata home is read from the installer, so installer must not be null here.
     */
    public LibraryGenerator(String name, String version, InputType inputType, File destDir, Installer installer) throws GdrException
    {
        init(name, version, inputType, destDir, null, installer.getMetaDataHome(), installer);
    }

    public LibraryGenerator(String name, String version, InputType inputType, File destDir, DirectoryMap dirMap, MetaDataHome metaDataHome) throws GdrException
    {
        init(name, version, inputType, destDir, dirMap, metaDataHome, null);
    }

    public LibraryGenerator(String name, String version, InputType inputType, File destDir, DirectoryMap dirMap, Installer installer) throws GdrException
    {
        init(name, version, inputType, destDir, dirMap, installer.getMetaDataHome(), installer);
    }

    public void run() throws GdrException, IOException, DataHandlerException, DependencyException
    {
        // Init
        _log.info("Start Library Generator");

        // Create service holder
        ServiceHolder serviceHolder = new ServiceHolder(_platforms, _locales, _props);
        // SRCHOME is defaulted from the metadata home unless the caller's properties already
        // define it.
        addSrchHomeToserviceHolder(_metaDataHome, serviceHolder);

        // This must run before the component loader is built, because for a distribution it
        // replaces _dirMap with the distribution's map.
        FeatureLoader featureLoader = processFeatureLoader(_metaDataHome);
        Set<FeatureSet> featureSets = featureLoader.getFeatureSets();

        //check packaging mode
        Mode mode = Boolean.getBoolean("ComponentHelper.shiphome.packaging.load.unexpanded.components")?Mode.PACKAGE_SHIPHOME:Mode.INSTALL;

        //initialize component loader
        ComponentLoader componentLoader = new ComponentLoader(_metaDataHome,
                                                              serviceHolder,
                                                              mode,
                                                              featureSets,
                                                              _dirMap,
                                                              null,
                                                              LabelMapHelper.getInstance().getLabelMap(_metaDataHome.getGdrMetaDataHome()));

        //get components
        Collection<Component> comps = componentLoader.getComponents();

        // The mode above is PACKAGE_SHIPHOME only when the system property is "true"
        // (case-insensitive, per Boolean.getBoolean), INSTALL otherwise. When the mode reports
        // packaging, each component's library is expanded before any feature set is processed.
        if (mode.isPackagingMode()) {
            //expand libraries if needed
            for (Component component : comps) {
                ComponentHelper.getInstance().expandLibrary(component);
            }
        }

        // Process features
        for (FeatureSet f : featureSets)
        {
            // Every feature set gets the full component collection and the current directory map,
            // and output goes to the home resolved from _destDir.
            LibraryTargetHolder holder = new LibraryTargetHolder(f, null, comps, _dirMap);
            LibraryProcessor.process(holder, Home.getHome(_destDir), _installer, mode);
        }
    }

    private FeatureLoader processFeatureLoader(MetaDataHome metaDataHome) throws GdrException, IOException, DataHandlerException
    {
        // Distribution: the loader supplies both the feature loader and the directory map.
        if (_inputType == InputType.DISTRIBUTION)
        {
            DistributionLoader distLoader = DistributionLoaderFactory.getDistributionLoader(metaDataHome, _name, _version);
            _dirMap = distLoader.getDirectoryMap();
            return distLoader.getFeatureLoader();
        }
        else if (_inputType == InputType.FEATURESET)
        {
            // Feature set: a single reference is built from the generator's name and version.
            FeatureSetReference featureRef = new FeatureSetReference(_name, _version);
            Set<FeatureSetReference> featureRefs = new LinkedHashSet<>();
            featureRefs.add(featureRef);
            return new FeatureLoader(metaDataHome, featureRefs);
        }
        else
        {
            // Component: the one name/version reference is wrapped in a synthetic feature set, so
            // the loader can handle it like a feature.
            Set<Reference> componentReferences = new HashSet<>();
            componentReferences.add(new Reference(_name, _version));
            return new FeatureLoader(metaDataHome, FeatureSetHelper.getInstance().convertReferences(null), createDummyFeatureSet(metaDataHome, componentReferences));
        }
    }

    private void addSrchHomeToserviceHolder(MetaDataHome metaDataHome, ServiceHolder serviceHolder)
    {
        // The check is made against _props, not the service holder, so a caller-supplied SRCHOME
        // is left untouched.
        if (_props == null || !_props.containsKey("SRCHOME"))
        {
            serviceHolder.getVariableResolverService().set("SRCHOME", metaDataHome.getSrchome().getPath());
        }
    }

    protected void init(String name, String version, InputType type,
            File destDir, DirectoryMap dirMap,
            MetaDataHome metaDataHome,
            Installer installer) throws GdrException
    {
        _name = name;
        _version = version;
        _inputType = type;
        _metaDataHome = metaDataHome;
        _destDir = destDir;
        _installer = installer;
        _dirMap = dirMap;

        // Each failed check logs through Logger.throwing, at FINER level, before the exception is
        // thrown.
        GdrException ex;
        if (_name == null || _name.isEmpty())
        {
            ex = new GdrException("Name is null or empty");
            _log.throwing(LibraryGenerator.class.getName(), "init", ex);
            throw ex;
        }
        if (_version == null || _version.isEmpty())
        {
            ex = new GdrException("Version is null or empty");
            _log.throwing(LibraryGenerator.class.getName(), "init", ex);
            throw ex;
        }
        if (_inputType == null)
        {
            ex = new GdrException("Type is null");
            _log.throwing(LibraryGenerator.class.getName(), "init", ex);
            throw ex;
        }
        // Only FEATURESET and COMPONENT need a directory map; DISTRIBUTION takes its map from the
        // distribution in processFeatureLoader.
        switch(_inputType)
        {
            case FEATURESET:
            case COMPONENT:
                 if (_dirMap == null)
                 {
                     ex = new GdrException("DirectoryMap is null");
                     _log.throwing(LibraryGenerator.class.getName(), "init", ex);
                     throw ex;
                 }
                 break;
            default:
                 break;
        }
    }

    public IFileConflictResolver getConflictResolver() {
        return conflictResolver;
    }

    public void setConflictResolver(IFileConflictResolver conflictResolver) {
        this.conflictResolver = conflictResolver;
    }

    public IManifestConflictResolver getManifestResolver() {
        return manifestResolver;
    }

    public void setManifestResolver(IManifestConflictResolver manifestResolver) {
        this.manifestResolver = manifestResolver;
    }

    private Set<FeatureSet> createDummyFeatureSet(MetaDataHome metaDataHome,
                                                  Set<Reference> componentReferences) throws IOException, DataHandlerException, GdrException
    {
        GdrException ex;
        // Rejects a null or empty reference set; the single reference built by
        // processFeatureLoader always passes.
        if (componentReferences == null || componentReferences.isEmpty())
        {
            ex = new GdrException("Failed to install component archives because no components were found under " + componentReferences);
            _log.throwing(LibraryGenerator.class.getName(), "createDummyFeatureSet", ex);
            throw ex;
        }
        Set<FeatureSet> dummyFeature = new HashSet<>();
        // The synthetic feature set takes the generator's own name and version.
        dummyFeature.add(FeatureSetHelper.getInstance().createFeatureSet(_name, _version, componentReferences));
        return dummyFeature;
    }

    public void setMetaDataHome(MetaDataHome metaDataHome)
    {
        // Takes effect on the next run, which reads SRCHOME and every loader's input from this
        // home.
        this._metaDataHome = metaDataHome;
    }

    public void setProperties(Map<String, String> props)
    {
        this._props = props;
    }

    public void setPlatforms(Set<Integer> platforms)
    {
        this._platforms = platforms;
    }

    public void setLocales(Set<String> locales)
    {
        this._locales = locales;
    }

}
