package com.oracle.cie.gdr.helpers;

import static com.oracle.cie.common.util.StringUtil.isNullOrEmpty;

import com.oracle.cie.common.Version;
import com.oracle.cie.common.comdev.ComdevHelper;
import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.common.dao.tree.TreeDataHandlerSpiImpl;
import com.oracle.cie.common.util.Checksum;
import com.oracle.cie.common.util.Delete;
import com.oracle.cie.common.util.DirectoryCopy;
import com.oracle.cie.common.util.IOUtil;
import com.oracle.cie.common.util.IObjectStore;
import com.oracle.cie.common.util.JarHelper;
import com.oracle.cie.common.util.StringsubsEngine;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.FileTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cmn.Reference;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfo;
import com.oracle.cie.gdr.dao.cmn.ResourceBundleInfoHolder;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.cpd.Directory;
import com.oracle.cie.gdr.dao.cpd.FileGroup;
import com.oracle.cie.gdr.dao.cpd.FileMap;
import com.oracle.cie.gdr.dao.cpd.IncludeExclude;
import com.oracle.cie.gdr.dao.cpd.Library;
import com.oracle.cie.gdr.dao.cpd.LibraryEntry;
import com.oracle.cie.gdr.dao.cpd.Mapping;
import com.oracle.cie.gdr.dao.cpd.Modifier;
import com.oracle.cie.gdr.dao.cpd.Permission;
import com.oracle.cie.gdr.dao.cpd.RepoDirectory;
import com.oracle.cie.gdr.dao.cpd.RepoFile;
import com.oracle.cie.gdr.dao.cpd.RepoFileSet;
import com.oracle.cie.gdr.dao.cpd.Rule;
import com.oracle.cie.gdr.dao.cpd.Selection;
import com.oracle.cie.gdr.dao.cpd.Stringsubs;
import com.oracle.cie.gdr.dao.cpd.StringsubsComponent;
import com.oracle.cie.gdr.dao.cpd.StringsubsDefinition;
import com.oracle.cie.gdr.dao.cpd.StringsubsGroup;
import com.oracle.cie.gdr.dao.cpd.StringsubsGroupRef;
import com.oracle.cie.gdr.dao.cpd.Variable;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.dao.nfo.InstallerComponentInfo;
import com.oracle.cie.gdr.deinstallation.DeInstallerShutdownHook;
import com.oracle.cie.gdr.installation.ReferenceCounter;
import com.oracle.cie.gdr.libraries.LibraryHandlerException;
import com.oracle.cie.gdr.services.RepositoryService;
import com.oracle.cie.gdr.services.RuleEvaluationService;
import com.oracle.cie.gdr.services.ServiceHolder;
import com.oracle.cie.gdr.services.TopLevelDirectoryService;
import com.oracle.cie.gdr.services.VariableResolverService;
import com.oracle.cie.gdr.utils.GdrException;
import com.oracle.cie.gdr.utils.StagingFileFilter;
import com.oracle.cie.nextgen.common.DirectoryVerifier;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides support methods for interacting with component definition files.
 */
public class ComponentHelper extends GdrHelper<Component> {

    /** The logger for this class. */
    private static final Logger _log = Logger.getLogger(ComponentHelper.class.getName());

    /** The namespace for component definition file elements. */
    public static final String NAMESPACE = "http://xmlns.oracle.com/cie/gdr/cpd";

    /** The namespace for component string substitution file elements. */
    public static final String STRINGSUBS_NAMESPACE = "http://xmlns.oracle.com/cie/stringsubs";

    /** The root element name for component definitions. */
    public static final String COMPONENT_DEF = "component-def";

    /** The default top level directory for components. */
    public static final String COMPONENTS_DIR = "components";

    /** The default top level directory for components in a label structure. */
    public static final String COMPONENT_LABEL_DIR = "components";

    /** The default top level directory for components in a ship home structure. */
    public static final String COMPONENT_SHIPHOME_DIR = "Components";

    /** The component definition file name. */
    public static final String COMPONENT_DEF_FILE_NAME = "compDef.xml";

    /** The extensions directory. */
    public static final String EXTENSIONS_DIR = "extensions";

    /** The base name for component resource bundles. */
    public static final String RESOURCE_BASENAME = "component";

    /** The default file excludes. This value is a comma delimited list which can be overridden by a Java system property with the {@link #DEFAULT_FILE_EXCLUDES_PROPERTY} name. */
    public static final String DEFAULT_FILE_EXCLUDES = "\\.ade_path";

    /**
     * The default file excludes system property name. A value specified in the system property will override {@link #DEFAULT_FILE_EXCLUDES}.
     */
    public static final String DEFAULT_FILE_EXCLUDES_PROPERTY = "ComponentHelper.default.file.excludes";

    /**
     * The shiphome packaging load unexpanded components system property name. If this system property is set to <code>true</code> then any unexpanded components will be included when creating a shiphome. The default is false.
     */
    public static final String SHIPHOME_LOAD_UNEXPANDED_PROPERTY = "ComponentHelper.shiphome.packaging.load.unexpanded.components";

    /** The name of the launcher properties file. */
    public static final String LAUNCHER_PROPERTIES_FILENAME = "launcher.properties";

    /** The bootstrap property name for the launcher properties. */
    public static final String LAUNCHER_BOOTSTRAP_PROPERTY = "oracle.launcher.bootstrap";

    /** The default mode for directories when a mode is not explicitly defined. */
    public static final String DEFAULT_DIRECTORY_MODE = "750";

    /** The system property name used to optionally set the install directory. */
    public static final String INSTALL_DIR_OVERRIDE_PROPERTY = "ComponentHelper.install.dir.override";

    /** The system property name used to optionally set the stage directory. */
    public static final String STAGE_DIR_OVERRIDE_PROPERTY = "ComponentHelper.stage.dir.override";

    /** Restricted install directories. Components containing locations below these will be denied. */
    public static final String[] RESTRICTED_INSTALL_LOCATIONS = {
        "modules/features",
        "modules/internal/features",
        "modules/interfaces",
        "modules/internal/interfaces",
        "modules/clients",
        "modules/internal/clients"
    };

    /** Invalid values for a destination string. */
    public static final String[] INVALID_DEST_VALUES = {
        "..",
        "."
    };

    /** The variable name for the repository namespace. */
    public static final String REPO_ARTIFACT_NAMESPACE = "repo-artifact-namespace";

    /** The singleton instance of this class. */
    private static final ComponentHelper _instance = new ComponentHelper();

    /** Private constructor. */
    private ComponentHelper() {
        super(Component.class);
    }

    /**
     * Returns a singleton instance of this class.
     *
     * @return An instance of this class.
     */
    public static ComponentHelper getInstance() {
        return _instance;
    }

    /**
     * Returns the namespace of component definition file elements.
     *
     * @return The namespace of component definition file elements.
     */
    public String getNamespace() {
        return NAMESPACE;
    }

    /** {@inheritDoc} */
    @Override
    public String getRootElement() {
        return COMPONENT_DEF;
    }

    /** {@inheritDoc} */
    @Override
    public String getPath() {
        return COMPONENTS_DIR;
    }

    /**
     * Returns the top level directory for components in a ship home structure.
     *
     * @return The top level directory for components in a ship home structure.
     */
    public String getShipHomePath() {
        return COMPONENT_SHIPHOME_DIR;
    }

    /**
     * Returns the relative location of the components stage directory, relative to the ship home Disk directory. Override values are not supported.
     *
     * @return The components stage directory, relative to the ship home Disk directory.
     */
    public static String getStageDir() {
        return "stage";
    }

    /**
     * Returns the absolute location of the component stage directory. Override values are supported.
     *
     * @param parent The parent directory to locate the component stage directory.
     * @return The absolute location of the component stage directory.
     * @see #STAGE_DIR_OVERRIDE_PROPERTY
     */
    public static File getStageDir(File parent) {
        File stageDir = null;

        String override = System.getProperty(STAGE_DIR_OVERRIDE_PROPERTY);
        if (override != null) {
            stageDir = new File(override);
        }

        if (stageDir == null) {
            stageDir = parent != null ? new File(parent, getStageDir()) : new File(getStageDir());
        }

        return stageDir.getAbsoluteFile();
    }

    /**
     * Returns the relative location of the components install directory. Override values are not supported.
     *
     * @return The components install directory.
     */
    public static String getInstallDir() {
        return "nginstall";
    }

    /**
     * Returns the absolute location of the component install directory. Override values are supported.
     *
     * @param parent The parent directory to locate the component install directory.
     * @return The absolute location of the component install directory.
     * @see #INSTALL_DIR_OVERRIDE_PROPERTY
     */
    public static File getInstallDir(File parent) {
        File installDir = null;

        String override = System.getProperty(INSTALL_DIR_OVERRIDE_PROPERTY);
        if (override != null) {
            installDir = new File(override);
        }

        if (installDir == null) {
            installDir = parent != null ? new File(parent, getInstallDir()) : new File(getInstallDir());
        }

        return installDir.getAbsoluteFile();
    }

    /**
     * Returns the component definition file name.
     *
     * @return The component definition file name.
     */
    public static String getComponentDefFileName() {
        return COMPONENT_DEF_FILE_NAME;
    }

    /**
     * Returns the name of the data files directory within a component archive.
     *
     * @return The name of the data files directory.
     */
    public static String getDataFilesDir() {
        return "DataFiles";
    }

    /**
     * Returns the top level directory of label managed components.
     *
     * @return The top level directory of label managed components.
     */
    public static String getComponentLabelDir() {
        return COMPONENT_LABEL_DIR;
    }

    /**
     * Returns the extensions directory.
     *
     * @return The extensions directory.
     */
    public static String getExtensionsDir() {
        return EXTENSIONS_DIR;
    }

    /** {@inheritDoc} */
    @Override
    public Component getRootWrapper(File file) throws IOException, DataHandlerException {
        Component component = super.getRootWrapper(file);
        component.setCompDefLocation(file);
        return component;
    }

    /** {@inheritDoc} */
    @Override
    public void setResourcesBundleInfo(ResourceBundleInfoHolder rbiHolder, File componentsDir) {
        String name = rbiHolder.getName();
        String version = rbiHolder.getVersion();

        // Check for the version first.
        File f = new File(componentsDir, getFormattedName(name) + File.separator + version);
        // A versioned directory takes precedence. The version is dropped only when just the
        // unversioned directory exists. If neither exists, the version is kept.
        if (!f.exists()) {
            // If the version does not exist, check for the name without the version.
            f = new File(componentsDir, getFormattedName(name));
            if (f.exists()) {
                version = null;
            }
        }

        ResourceBundleInfo rbi = new ResourceBundleInfo(componentsDir, name, version, this);
        rbiHolder.setResourceBundleInfo(rbi);
    }

    /**
     * Returns a relative location from a resource location root directory where resources from the specified component {@code name} and {@code version} would be found.
     *
     * @param name The component name.
     * @param version The component version.
     * @return A relative location from a resource location root directory where resources from the specified component {@code name} and {@code version} would be found.
     */
    @Override
    public String getResourceLocation(String name, String version) {
        String location = getFormattedName(name);

        // Example: name "x" and version "1.0" give "x/1.0/resources". A blank version gives
        // "x/resources".
        if (!isNullOrEmpty(version, true)) {
            location += "/" + version;
        }

        location += "/resources";

        return location;
    }

    /**
     * Returns the default component resource bundle base name.
     *
     * @return The default component resource bundle base name.
     * @see #getResourceBundleBaseName(String, String)
     */
    @Override
    public String getDefaultResourceBundleBaseName() {
        return RESOURCE_BASENAME;
    }

    /**
     * Returns the component resource bundle base name for the specified {@code name} and {@code version}.
     *
     * @param name The component name.
     * @param version The component version.
     * @return The component resource bundle base name for the specified {@code name} and {@code version}.
     * @see #getDefaultResourceBundleBaseName()
     */
    @Override
    public String getResourceBundleBaseName(String name, String version) {
        String baseName = getFormattedName(name);

        if (!isNullOrEmpty(version, true)) {
            baseName += "/" + version;
        }

        baseName += "/resources/" + getDefaultResourceBundleBaseName();

        return baseName;
    }

    /**
     * Validates that the component's name and version match the specified reference.
     */
    private void validateComponent(Reference reference, Component component, File compDefFile) throws GdrException {
        validateComponent(reference.getName(), reference.getVersion(), component, compDefFile);
    }

    /**
     * Validates that the component's name and version match the expected values and that the name contains no spaces.
     */
    private void validateComponent(String name, String version, Component component, File compDefFile) throws GdrException {
        if (name == null) {
            GdrException ex = new GdrException("Expected component name was null.");
            _log.throwing(ComponentHelper.class.getName(), "validateComponent", ex);
            throw ex;
        } else if (version == null) {
            if (!name.equals(component.getName())) {
                GdrException ex = new GdrException("The internal component name defined in " + compDefFile + " did not match the expected name: " + name);
                _log.throwing(ComponentHelper.class.getName(), "validateComponent", ex);
                throw ex;
            }
        } else if (!(name.equals(component.getName()) && version.equals(component.getVersion()))) {
            GdrException ex = new GdrException("The internal component name and version defined in " + compDefFile + " did not match the expected name and version: " + name + " "
                                                   + version);
            _log.throwing(ComponentHelper.class.getName(), "validateComponent", ex);
            throw ex;
        }

        // The component name may not contain spaces.
        if (component.getName().contains(" ")) {
            GdrException ex =
                new GdrException("The specified component name was invalid.  Component names may not contain spaces: \"" + name + "\"");
            _log.throwing(ComponentHelper.class.getName(), "validateComponent", ex);
            throw ex;
        }
    }

    /**
     * Returns the parsed content of the component archive definition file for the specified component name and version. Additionally, resource bundle info is set for the returned component, if located.  Null may be returned, if the component definition did not exist at the specified location.
     *
     * @param stageDir The stage directory location.
     * @param ref The component reference to locate.
     * @return The component archive definition file for the specified component name and version.
     * @throws IOException Thrown for any read error.
     * @throws DataHandlerException Thrown for any data handler error.
     */
    public Component getComponentArchiveFromLabel(File stageDir,  Reference ref) throws IOException, DataHandlerException, GdrException {
        File expandedCompDef = getComponentArchiveDefinitionLocation(stageDir, ref);
        Component component = null;

        // This returns null when the definition is missing, while the label and shiphome readers
        // throw FileNotFoundException.
        if (expandedCompDef.exists()) {
            if (_log.isLoggable(Level.FINER)) {
                _log.finer("Creating root wrapper from stageDir=" + stageDir + " for " + expandedCompDef);
            }

            component = getRootWrapper(expandedCompDef);
            validateComponent(ref, component, expandedCompDef);

            // The component's archive root directory is the parent of the component definition file.
            component.setArchiveLocation(expandedCompDef.getParentFile());
            setResourcesBundleInfo(component, new File(stageDir, getShipHomePath()));
        }

        return component;
    }

    /**
     * Returns the location where the component archive's component definition will be found.
     *
     * @param stageDir The stage directory location.
     * @param ref The component reference to locate.
     * @return The location where the component archive's component definition will be found for the specified component name and version. The returned file may or may not exist.
     */
    public File getComponentArchiveDefinitionLocation(File stageDir, Reference ref) {
        File compArchiveDir = getComponentArchiveDir(stageDir, ref.getName(), ref.getVersion());
        return new File(compArchiveDir, getComponentDefFileName());
    }

    /**
     * Returns the parsed content of the component definition file for the specified component found in the label of shiphome.
     *
     * @param installDir The installation directory to inspect.
     * @param ref The component reference to locate.
     * @return The component definition file for the specified component.
     * @throws IOException Thrown for any read error.
     * @throws DataHandlerException Thrown for any data handler error.
     */
    public Component getComponentFromLabel(File installDir, Reference ref) throws IOException, DataHandlerException, GdrException {
        File f = getComponentDefinitionLabelLocation(installDir, ref);

        if (!f.exists()) {
            FileNotFoundException ex =
                new FileNotFoundException("Unable to locate " + getComponentDefFileName() + " under install dir " + installDir + " for component " +
                                          getComponentName(ref.getName(), ref.getVersion()));
            _log.throwing(ComponentHelper.class.getName(), "getComponentFromLabel", ex);
            throw ex;
        }

        if (_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from installDir=" + installDir + " for " + ref.getName() + " at " + f);
        }

        Component component = getRootWrapper(f);
        validateComponent(ref, component, f);

        File componentsDir = new File(installDir, getComponentLabelDir());
        setResourcesBundleInfo(component, componentsDir);

        return component;
    }

    /**
     * Returns the location where the component's component definition will be found.
     *
     * @param installDir The installation directory to inspect.
     * @param ref The component reference to locate.
     * @return The location where the component's component definition will be found for the specified component name and version. The returned file may or may not exist.
     */
    public File getComponentDefinitionLabelLocation(File installDir, Reference ref) {
        File componentsDir = new File(installDir, getComponentLabelDir());

        // Check for the version first.
        File f =
            new File(componentsDir, getFormattedName(ref.getName()) + File.separator + ref.getVersion() + File.separator +
                     getComponentDefFileName());
        // The versioned location comes first. If it is missing, the unversioned location is
        // returned even if that one does not exist either.
        if (!f.exists()) {
            // Not found, check for non-versioned.
            f = new File(componentsDir, getFormattedName(ref.getName()) + File.separator + getComponentDefFileName());
        }

        return f;
    }

    /**
     * Returns the parsed content of the component extensions for a component found in the label or shiphome.
     *
     * @param installDir The installation directory to inspect.
     * @param ref The component reference to locate.
     * @return The parsed content of the component extension file for a component found in the label or shiphome.
     * @throws IOException Thrown for any read error.
     * @throws DataHandlerException Thrown for any data handler error.
     * @throws GdrException Thrown for all other errors.
     */
    public Component getComponentExtensionsFromLabel(File installDir, Reference ref) throws IOException, DataHandlerException, GdrException {
        File componentsDir = new File(installDir, getComponentLabelDir());
        File extensionsDir =
            new File(componentsDir, getFormattedName(ref.getName()) + File.separator + ref.getVersion() + File.separator +
                     getExtensionsDir());

        if (!extensionsDir.exists()) {
            extensionsDir = new File(componentsDir, getFormattedName(ref.getName()) + File.separator + getExtensionsDir());
        }

        Component extension = getComponentExtensions(extensionsDir, ref);

        if (extension != null) {
            setResourcesBundleInfo(extension, componentsDir);
        }

        return extension;
    }

    /**
     * Returns the parsed content of the component extensions for a component found in the specified {@code extensionsDir}.
     *
     * @param extensionsDir The extensions directory to inspect.
     * @param ref The component reference to locate.
     * @return The parsed content of the component extension file for a component found in the extensions directory.
     * @throws IOException Thrown for any read error.
     * @throws DataHandlerException Thrown for any data handler error.
     * @throws GdrException Thrown for all other errors.
     */
    public Component getComponentExtensions(File extensionsDir, Reference ref) throws IOException, DataHandlerException, GdrException {
        Component extension = null;

        if (extensionsDir != null && extensionsDir.exists()) {
            File f = new File(extensionsDir, getComponentDefFileName());
            if (f.exists()) {
                if (_log.isLoggable(Level.FINER)) {
                    _log.finer("Creating root wrapper from file " + f);
                }
                extension = getRootWrapper(f);
                extension.setExtension(true);
                validateComponent(ref, extension, f);
            }
        }

        return extension;
    }

    /**
     * Merges the specified list of {@code extensions} to the specified {@code component}.
     *
     * @param component The component to merge the extension definitions to.
     * @param extensions The list of component extensions to merge.
     */
    public void mergeComponentDefinitions(Component component, Collection<Component> extensions) {
        if (component != null && extensions != null && !extensions.isEmpty()) {
            for (Component extComp : extensions) {
                List<FileMap> filemaps = extComp.getFileMaps();
                if (filemaps != null && !filemaps.isEmpty()) {
                    for (FileMap filemap : filemaps) {
                        component.addFileMap(filemap);
                    }
                }
            }
        }
    }

   /**
     * Returns the parsed content of the component archive definition file for the specified component name and version. Additionally, resource bundle info is set for the returned component, if located.  This method will never return null, if the component definition file is unable to be located, then {@link FileNotFoundException} will be thrown.
     *
     * @param shipHomeRoot The ship home root directory location.
     * @param ref The component reference to locate.
     * @return The component archive definition file for the specified component name and version.
     * @throws IOException Thrown for any read error, including {@link FileNotFoundException}.
     * @throws DataHandlerException Thrown for any data handler error.
     */
    public Component getComponentArchiveFromShipHome(File shipHomeRoot, Reference ref) throws IOException, DataHandlerException, GdrException {
        return getComponentArchiveFromShipHome(shipHomeRoot, ref.getName(), ref.getVersion(), null);
    }
    
    /**
     * Returns the parsed content of the component archive definition file for the specified component name and version. Additionally, resource bundle info is set for the returned component, if located.  This method will never return null, if the component definition file is unable to be located, then {@link FileNotFoundException} will be thrown.
     *
     * @param shipHomeRoot The ship home root directory location.
     * @param ref The component reference to locate.
     * @param cinfo The component information using to locate this component, maybe <code>null</code>.
     * @return The component archive definition file for the specified component name and version.
     * @throws IOException Thrown for any read error, including {@link FileNotFoundException}.
     * @throws DataHandlerException Thrown for any data handler error.
     */
    public Component getComponentArchiveFromShipHome(File shipHomeRoot, Reference ref, InstallerComponentInfo cinfo) throws IOException, DataHandlerException, GdrException {
        return getComponentArchiveFromShipHome(shipHomeRoot, ref.getName(), ref.getVersion(), cinfo);
    }
    
    /**
     * Returns the parsed content of the component archive definition file for the specified component name and version. Additionally, resource bundle info is set for the returned component, if located.  This method will never return null, if the component definition file is unable to be located, then {@link FileNotFoundException} will be thrown.
     *
     * @param shiphomeRoot The ship home root directory location.
     * @param name The component name to locate.
     * @param version The component version to locate.
     * @param cinfo The component information using to locate this component, maybe <code>null</code>.
     * @return The component archive definition file for the specified component name and version.
     * @throws IOException Thrown for any read error, including {@link FileNotFoundException}.
     * @throws DataHandlerException Thrown for any data handler error.
     */
    public Component getComponentArchiveFromShipHome(File shiphomeRoot, String name, String version, InstallerComponentInfo cinfo) throws IOException, DataHandlerException, GdrException {
        File compArchiveDir = getComponentArchiveDir(shiphomeRoot, name, version);
        
        File f = new File(compArchiveDir, getComponentDefFileName());
        if(_log.isLoggable(Level.FINER)) {
            _log.finer("Creating root wrapper from shiphomeRoot=" + shiphomeRoot + " for " + name + " at " + f);
        }
        
        // A missing file is not checked here, so the parse fails when it is missing.
        Component component = getRootWrapper(f);
        validateComponent(name, version, component, f);
        
        setResourcesBundleInfo(component, new File(shiphomeRoot, getShipHomePath()));

        //Update target disk if component info is provided and is known
        if(cinfo != null) {
            int disk = cinfo.getDisk();
            // Disk 1 is the default, so only other disks move the archive location. The move
            // happens only when the shiphome root's parent is named Disk*. Example:
            // .../Disk1/stage with disk 3 gives .../Disk3/stage/Components/name/version.
            if(disk != 1) {
                component.setDisk(disk);

                //Change the compDefLocation, if we can
                File parentDir = shiphomeRoot.getParentFile();
                // getParentFile may return null for a root-level shiphome, which would fail here.
                if(parentDir.getName().startsWith("Disk")) {
                    parentDir = new File(parentDir.getParentFile(), "Disk" + disk);
                    compArchiveDir = getComponentArchiveDir(getStageDir(parentDir), name, version);
                    _log.finer("Modified disk location for component " + component + " to " + compArchiveDir);
                } else {
                    _log.finer("Attempt to modify disk number for component " + component + " failed for " + compArchiveDir);
                }
            }
        }
        
        // The component's archive root directory is the directory containing the component definition file.
        component.setArchiveLocation(compArchiveDir);
        
        return component;
    }

    /**
     * Returns the top level component archive directory for the specified {@code metaDataRoot} location and {@code ref} reference;
     *
     * @param metaDataRoot The location where meta-data is contained, e.g. a ship home root Disk* directory or a label root directory.
     * @param ref The component reference to locate.
     * @return The top level directory of the component archive.
     */
    public File getComponentArchiveDir(File metaDataRoot, Reference ref) {
        return getComponentArchiveDir(metaDataRoot, ref.getName(), ref.getVersion());
    }

    /**
     * Returns the top level component archive directory for the specified {@code metaDataRoot} location, {@code name} and {@code version};
     *
     * @param metaDataRoot The location where meta-data is contained, e.g. a ship home root Disk* directory or a label root directory.
     * @param name The component name to locate.
     * @param version The component version to locate.
     * @return The top level directory of the component archive.
     */
    public File getComponentArchiveDir(File metaDataRoot, String name, String version) {
        return new File(metaDataRoot, getShipHomePath() + File.separator + getFormattedName(name) + File.separator + version);
    }

    /**
     * Saves the specified collection of components to the directory definition file using ship home structure. The specified directory must not be null. If it does not not exist, then it will be created.
     *
     * @param dir The directory to save the components to; must not be null.
     * @param clearSourceFields If true, then all source fields will be cleared from the saved component(s).
     * @param comps The collection of components to save.
     * @throws GdrException Thrown if the directory specified did not exist and could not be created.
     * @throws IOException Thrown of any I/O error.
     * @throws DataHandlerException Thrown if the directory definition could not be serialized.
     */
    public void saveComponentsInShipHomeStructure(File dir, boolean clearSourceFields, Collection<Component> comps) throws GdrException, IOException, DataHandlerException {
        if (!dir.exists() && !dir.mkdirs()) {
            GdrException ex = new GdrException("Directory specified did not exist and could not be created: " + dir);
            _log.throwing(ComponentHelper.class.getName(), "saveComponentsInShipHomeStructure", ex);
            throw ex;
        }
        if (!dir.isDirectory()) {
            GdrException ex = new GdrException("Directory specified was not a directory: " + dir);
            _log.throwing(ComponentHelper.class.getName(), "saveComponentsInShipHomeStructure", ex);
            throw ex;
        }
        // Save each of the component definitions.
        if (comps != null && !comps.isEmpty()) {
            for (Component component : comps) {
                // The component is copied first, so merging extensions and clearing sources do not
                // change the caller's instances.
                component = component.copy();
                mergeComponentDefinitions(component, component.getComponentExtensions());
                if(clearSourceFields) {
                    clearSourceFields(component);
                }
                File compDir = getComponentArchiveDir(dir, component.getName(), component.getVersion());
                if (!compDir.exists()) {
                    compDir.mkdirs();
                }
                
                save(component, new File(compDir, getComponentDefFileName()));
                
                ResourceBundleInfo rbi = component.getResourceBundleInfo();
                if(rbi != null) {
                    File resourceLocation = rbi.getResourceLocation();
                    
                    // Copy the component resources to the ship home.
                    if(resourceLocation != null && resourceLocation.isDirectory()) {
                        File srcResourcesDir = new File(resourceLocation, getResourceLocation(rbi.getName(), rbi.getVersion()));
                        if(srcResourcesDir.isDirectory()) {
                            File destResourcesDir = new File(compDir, "resources");
                            DirectoryCopy.copy(srcResourcesDir,  destResourcesDir, getGlobalExcludeFileFilter());
                        }
                    }
                }
            }
        }
    }

    /**
     * Attempts to remove the collection of components specified from the specified meta-data root location.
     * @param components The components to remove.
     * @param metaDataRoot The location where meta-data is contained, e.g. a ship home root Disk* directory or a label root directory.
     */
    public void removeComponents(Collection<Component> components, File metaDataRoot) {
        for(Component component : components) {
            File compDir = getInstance().getComponentArchiveDir(metaDataRoot, component.getName(), component.getVersion());
            if(compDir.exists()) {
                File componentFile = new File(compDir, getComponentDefFileName());
                if(componentFile.exists()) {
                    // A failed delete is retried at JVM exit.
                    if(!componentFile.delete()) {
                        _log.warning("Unable to delete component file " + componentFile);
                        componentFile.deleteOnExit();
                    }
                }
               
                File resourcesDir = new File(compDir, "resources");
                if(resourcesDir.exists()) {
                    Delete.delete(resourcesDir);
                }
            }

            // Attempt to clean up the top level directory structure, if the directories were removed.
            compDir.delete();
            compDir = compDir.getParentFile();
            if(compDir != null) {
                compDir.delete();
                compDir = compDir.getParentFile();
                if(compDir != null) {
                    compDir.delete();
                }
            }
        }
    }
    
    /**
     * Returns a human readable formatted component name with the specified component's name and version formatted. No attempt is made to look up the full name of the component, i.e. the contents of the &lt;ndoc&gt; element.
     *
     * @param component The component to get a human readable formatted component name.
     * @return A human readable formatted component name with the specified component's name and version formatted.
     */
    public String getComponentName(Component component) {
        return getComponentName(component.getName(), component.getVersion());
    }

    /**
     * Returns a human readable formatted component name with the specified component's name and version formatted. No attempt is made to look up the full name of the component, i.e. the contents of the &lt;ndoc&gt; element.
     *
     * @param name The component name.
     * @param version The component version.
     * @return A human readable formatted component name with the specified component's name and version formatted.
     */
    public String getComponentName(String name, String version) {
        return name + "_" + version;
    }

    /**
     * A convenience method for calling {@link #expandFileGroup(FileGroup, Directory, StagingFileFilter, Map, ServiceHolder)}. This is a convenience method used when expanding just a component file map instead of an effective list of directories and files.
     *
     * @param fileGroup The file group to expand, must not be null.
     * @param serviceHolder The service holder, must not be null.
     * @throws GdrException Thrown for any error during the expansion.
     * @see #expandFileGroup(FileGroup, Directory, StagingFileFilter, Map, ServiceHolder)
     */
    private boolean expandFileGroup(FileGroup fileGroup, ServiceHolder serviceHolder) throws GdrException {
        return expandFileGroup(fileGroup, null, null, new HashMap<Integer, File>(), serviceHolder);
    }

    /**
     * Expands out all directory and file elements contained within the specified file-group reference. Directories will have their source contents expanded. All elements will have their variables resolved. This method is used to expand {@link FileMap} and {@link Directory} elements. All relative paths will be changed to absolute paths.
     * <p/>
     * {@code fileGroupRef} is a {@link FileGroup} to expand. The {@code parent} parameter may only be null when the fileGroupRef is of type {@link FileMap}. A parent instance of type {@link Directory} must be specified when expanding a child directory.
     * <p/>
     * The specified file group will be modified with the following changes.
     *      <ul>
     *          <li> All source and destination values will have any declared variables resolved.
     *          <li> <b>IF</b> a file or directory does not contain a source and it is found under a {@link FileMap} or {@link Directory} parent definition the destination is interpreted as a source location, regardless of whether it was prefixed with the parent destination or not. All relative source locations for files and directories will be prefixed with the parent source location. Source and destination locations will be resolved to absolute paths.
     *          <li> The destination path may be expanded into multiple directory elements, i.e. dest="foo/bar" will manifest itself as {@code <directory dest="foo"><directory dest="bar"/></directory>}.
     *      </ul>
     * <p/>
     * <b>Note: </b>Directory source locations are expanded each time this method is called on an expanded directory.
     *
     * @param fileGroup The file group to expand, must not be null.
     * @param parent The parent of the specified {@code fileGroup}, which is only valid for {@link Directory} definitions found within a {@link FileMap} or {@link Directory} definition. This parameter may be null.
     * @param parentFilter The parent filter of the specified {@code fileGroup}, which is only valid for {@link Directory} definitions found within a {@link FileMap} or {@link Directory} definition. This parameter may be null.
     * @param checksumMap A map of checksums to files used for duplicate checks. This parameter must not be null.
     * @param serviceHolder The service holder, must not be null.
     * @throws GdrException Thrown for any error during the expansion.
     */
    private boolean expandFileGroup(FileGroup fileGroup, Directory parent, StagingFileFilter parentFilter, Map<Integer, File> checksumMap, ServiceHolder serviceHolder) throws GdrException {
        
        // A group whose build-mode rules fail makes the method return false, and the caller then
        // removes it from its parent's directory list.
        if(!serviceHolder.getRuleEvaluationService().evaluateRules(fileGroup.getRules(), RuleEvaluationService.Mode.BUILD)) {
            return false;
        }
        
        Directory directory = fileGroup instanceof Directory ? (Directory) fileGroup : null;

        // A directory needs at least a source or a dest. Without either there is nothing to expand
        // and no place to put the result.
        if(directory != null && isNullOrEmpty(directory.getSource(), true) && isNullOrEmpty(directory.getDest(), true)) {
            GdrException ex = new GdrException("Directory entry has no source or dest defined: " + directory + " parent: " + parent);
            _log.throwing(ComponentHelper.class.getName(), "expandFileGroup", ex);
            throw ex;
        }

        //
        // Expand contents using the directory's source location.
        //
        StagingFileFilter filter = getStagingFileFilter(parentFilter, directory != null ? getSourceLocation(directory, parent, serviceHolder) : null, fileGroup.getIncludes(), fileGroup.getExcludes());

        // Expand the child directories.
        List<Directory> dirs = fileGroup.getDirectories();
        List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
        if(dirs != null && !dirs.isEmpty()) {
            boolean dirsRemoved = false;
            for(Iterator<Directory> it = dirs.iterator(); it.hasNext();) {
                Directory dir = it.next();
                if(!expandFileGroup(dir, directory, filter, checksumMap, serviceHolder)) {
                    it.remove();
                    dirsRemoved = true;
                }
            }
            if(dirsRemoved) {
                fileGroup.setDirectories(dirs);
            }
        }

        if(directory != null) {
            // Set the source and dest in case they are located using resolution variables.
            File srcDir = getSourceLocation(directory, parent, serviceHolder);
    
            Directory destDir;
            if(srcDir != null) {
                if(!srcDir.isDirectory()) {
                    GdrException ex = new GdrException("Location did not exist or was not a directory: " + srcDir);
                    _log.throwing(ComponentHelper.class.getName(), "expandFileGroup", ex);
                    throw ex;
                }
                
                directory.setSource(srcDir.getPath());
            }
    
            validateMappingDestination(directory);
    
            // Support destinations containing multiple paths.
            String dest = directory.getDest();
            // Only the top-level directory may omit dest, and it then maps to the parent root
            // through an empty dest. A nested directory without dest is an error.
            if(dest == null) {
                if(parent != null) {
                    GdrException ex = new GdrException("Child directory entry did not define destination: " + directory);
                    _log.throwing(ComponentHelper.class.getName(), "expandFileGroup", ex);
                    throw ex;
                }
                dest = "";
                directory.setDest(dest);
            }
    
            destDir = directory;
    
            // Example: dest "a/b/c" keeps "a" on this element and adds nested "b" and then "c".
            // The expanded contents go into the innermost "c", which inherits the recursive,
            // empty-dir and symlink flags.
            dest = dest.trim().replaceAll("\\\\", "/");
    
            // Only the leaf element of the dest value will be archived.
            String[] path = dest.split("/");
    
            // The first path element stays on this directory; the rest become nested directories.
            if(path.length > 0) {
                destDir.setDest(path[0]);
    
                // LOOP:  For all remaining path elements, instantiate directory elements.
                for(int x=1; x < path.length; x++) {
                    Directory newDir = destDir.addDirectory();
                    newDir.setDest(path[x]);
                    newDir.setSource("/");
                    newDir.setRecursive(destDir.isRecursive());
                    newDir.setIncludeEmptyDirs(destDir.isIncludeEmptyDirs());
                    newDir.setPreserveSymlinks(destDir.isPreserveSymlinks());
                    destDir = newDir;
                }
            }
            // After a multi-part dest, the files are re-homed under the leaf directory. Clearing
            // the original's file list keeps them from also staying at the top segment.
            if(fileGroup != destDir) {
                // The existing fileGroup element is discarded and it's elements are moved to the destDir element.
                fileGroup.setFiles(null);
                fileGroup = destDir;
            }
    
            // If the source exists and is a directory, expand all children recursively.
            if(srcDir != null) {
                expandDirectory(destDir, srcDir, filter, checksumMap);
            }
        }
        // Expand the files.
        if(files != null && !files.isEmpty()) {

            List<com.oracle.cie.gdr.dao.cpd.File> allFiles = fileGroup.getFiles();
            boolean filesChanged = false;
            for(com.oracle.cie.gdr.dao.cpd.File file : files) {

                // Files that fail build-mode rules are removed from allFiles. The loop runs over
                // the original files list, so this removal is safe during iteration only if the
                // two lists are separate objects.
                if(!serviceHolder.getRuleEvaluationService().evaluateRules(file.getRules(), RuleEvaluationService.Mode.BUILD)) {
                    allFiles.remove(file);
                    filesChanged = true;
                    continue;
                }
                
                // Symlink entries have no source to resolve, check or checksum. Only their dest is
                // validated.
                boolean islink = !isNullOrEmpty(file.getSymlink());
    
                File srcFile = null;
                if(!islink) {
                   srcFile = getSourceLocation(file, directory, serviceHolder);
                   if(srcFile == null) {
                       GdrException ex = new GdrException("Unable to determine source for file entry: " + file + " parent: " + fileGroup);
                       _log.throwing(ComponentHelper.class.getName(), "expandFileGroup", ex);
                       throw ex;
                   }
            
                   // Validate the source exists.
                   if(!srcFile.exists() || !srcFile.isFile()) {
                       GdrException ex = new GdrException("Location did not exist or was not a file: " + srcFile);
                       _log.throwing(ComponentHelper.class.getName(), "expandFileGroup", ex);
                       throw ex;
                   }
                   
                   // The source may be replaced with an earlier identical file, so duplicate
                   // contents are packaged once.
                   srcFile = dupCheck(srcFile, checksumMap);
                   file.setSource(srcFile.getPath());
                   file.setSize(srcFile.length());
                   
                   expandRules(file);
                }
    
                validateMappingDestination(file);
    
                // Support destinations containing multiple paths.
                String dest = file.getDest();
    
                // An empty dest defaults to the source file name. A symlink with an empty dest
                // goes to the else branch and calls trim on it.
                if(!islink && isNullOrEmpty(dest)) {
                    // The file name is used as the destination.
                    file.setDest(srcFile.getName());
                } else {
                    dest = dest.trim().replaceAll("\\\\", "/");
                    
                    // Only the leaf element of the dest value will be archived.
                    String[] path = dest.split("/");
        
                    // Dest was a multipath.
                    if (path != null && path.length > 1) {
                        FileGroup destDir = fileGroup;
                        file.setDest(path[path.length - 1]);
        
                        // LOOP:  For all remaining path elements, instantiate or locate the file group's directories.
                        for (int x = 0; x < path.length - 1; x++) {
                            Directory locatedDir = locateDirectory(destDir, path[x]);
                            if(locatedDir == null) {
                                destDir = destDir.addDirectory();
                                ((Directory) destDir).setDest(path[x]);
                                ((Directory) destDir).setSource("/");
                            } else {
                                destDir = locatedDir;
                            }
                        }
                        
                        // The defined file is allowed to overwrite any existing file or just be added, if not already present.
                        List<com.oracle.cie.gdr.dao.cpd.File> destDirFiles = destDir.getFiles();
                        // An existing entry with the same dest is replaced only if it has no
                        // rules. An entry that has rules is kept alongside the new one, so the
                        // choice between them is made at runtime.
                        int index = destDirFiles.indexOf(file);
                        if(index > -1) {
                            // If a file already exists, if it has rules then do not overwite it because we will include the file
                            // entry as long as it's rules pass a future evaluation and we don't want conflicts at runtime when
                            // we're unable to determine which file to use.
                            com.oracle.cie.gdr.dao.cpd.File existingFile = destDirFiles.get(index);
                            if(existingFile.getRules().isEmpty()) {
                                destDirFiles.remove(file); // overwrite an existing file with the same destination.
                            }
                        }
                        destDirFiles.add(file); // add the file using it's modified destination path.
                        destDir.setFiles(destDirFiles);
                        allFiles.remove(file);    // remove the expanded file element.
                        filesChanged = true;
                    } else {
                        //
                        // The file element did not contain a directory destination component so modify 
                        // the file definition to the new list order.
                        //
                        allFiles.remove(file);
                        allFiles.add(file);
                        filesChanged = true;
                    }
                }
            }
            if(filesChanged) {
                fileGroup.setFiles(allFiles);
            }
        }
        
        if(directory != null) {
            // Includes and excludes are cleared here because they are already applied to the
            // expanded contents. Applying them again on a later expansion would double the source
            // path prefix added in getStagingFileFilter.
            removeEmptyDirectories(directory);
            
            // Remove the global includes and excludes after expansion.
            directory.setIncludes(null);
            directory.setExcludes(null);
        }
        
        return true;
    }
    
    /**
     * Expand the file element specified by adding in implied values.  This 
     * method will set default implied values for the rules in the file element.
     * 
     * @param file The file element.
     */
    private void expandRules(com.oracle.cie.gdr.dao.cpd.File file) {
        List<Rule> rules = file.getRules();
        if(rules != null && !rules.isEmpty()) {
            for(Rule rule : rules) {
                if(RuleEvaluationService.isJarVersionEval(rule.getEval()) && isNullOrEmpty(rule.getArg2(), true)) {
                    Version v = RuleEvaluationService.getJarVersion(new File(file.getSource()), false);
                    if(v != null) {
                        rule.setArg2(v.toString());
                    }
                }
            }
        }
    }
    
    /**
     * Expands out all library entries. There can be one or more library entries
     * found in a component and may also include links defined in any extensions.
     * 
     * @param component
     *            The component to expand.
     * @throws GdrException
     *             Thrown for any processing error.
     */
    public void expandLibrary(Component component) throws GdrException {
        List<Library> libraries = component.getLibraries();

        // Extension libraries are appended to the component's own library list, so a second call
        // adds them again.
        if (component.getComponentExtensions() != null) {
            for (Component extComp : component.getComponentExtensions()) {
                // getLibraries must return a modifiable list that belongs to the component,
                // because it is changed in place here.
                libraries.addAll(extComp.getLibraries());
            }
        }
        for (Library library : libraries) {
            List<LibraryEntry> allExpandedEntries = new ArrayList<LibraryEntry>();
            for (LibraryEntry entry : library.getEntries()) {
                if (isNullOrEmpty(entry.getName(), true) && isNullOrEmpty(entry.getWildcard(), true) && isNullOrEmpty(entry.getRegex(), true)) {
                    GdrException ex = new LibraryHandlerException("Empty name, wildcard or regex value for <entry> element in library: " + library.getName());
                    _log.throwing(getClass().getName(), "expandLibrary", ex);
                    throw ex;
                }

                // Lowest level files and links to retrieve.
                List<LibraryEntry> expandedEntries = new ArrayList<LibraryEntry>();

                // Get the list of all files defined in the components fileMaps.
                for (ComponentTarget target : component.getComponentTargets()) {
                    List<FileTarget> fileTargets = target.getFileTargets();
                    if (fileTargets != null && !fileTargets.isEmpty()) {
                        for (FileTarget fileTarget : fileTargets) {
                            // Search all destinations, with the source destination given precedence.
                            Collection<String> dests = new LinkedHashSet<String>();
                            dests.add(fileTarget.getDest());
                            if (fileTarget.hasDuplicateDests()) {
                                dests.addAll(fileTarget.getDuplicateDests());
                            }
                            for (String dest : dests) {
                                if (entry.matches(dest)) {
                                    try {
                                        if (_log.isLoggable(Level.FINEST)) {
                                            _log.finest("Validating includes for " + fileTarget.getSource());
                                        }
                                        entry.validateIncludes(fileTarget.getSource());
                                    } catch (GdrException e) {
                                        _log.warning(e.getMessage());
                                    }
                                    _log.fine("Adding file " + dest + " to library entries for " + library.getName() + " library.");
                                    LibraryEntry partialPathEntry = new LibraryEntry();
                                    partialPathEntry.setName(dest);
                                    partialPathEntry.setExcludes(entry.getExcludes());
                                    partialPathEntry.setIncludes(entry.getIncludes());
                                    expandedEntries.add(partialPathEntry);
                                }
                            }
                        }
                    }
                }

                // Every library entry must match at least one packaged file.
                if (expandedEntries.isEmpty()) {
                    // We should have the file set; this is an error condition if empty.
                    GdrException ex =
                        new LibraryHandlerException("Unable to locate any file corresponding to library entry " + entry + " in library " + library.getName() +
                                                    " from component " + component);
                    _log.throwing(getClass().getName(), "expandLibrary", ex);
                    throw ex;
                } else {
                    // Add the entries to the overall list of results if they do not already exist
                    // preserving the order in which they were found.
                    int index;
                    for (LibraryEntry libraryEntry : expandedEntries) {
                        // A repeated entry is moved to the end, not kept in place, so the last
                        // occurrence sets the order.
                        if ((index = allExpandedEntries.indexOf(libraryEntry)) != -1) {
                            allExpandedEntries.remove(index);
                        }
                        allExpandedEntries.add(libraryEntry);
                    }
                }
            }
            // Set libraries back in component in case they changed.
            library.setEntries(allExpandedEntries);
        }
    }
    
    /**
     * Removes all empty directories from the specified directory, if the 
     * {@link Directory#isIncludeEmptyDirs()} attribute is not true.
     * 
     * @param directory The directory to check.
     * @return True if the specified directory is empty and was removed, false 
     * otherwise. Only the specified directory is analyzed, not it's parents.
     */
    private boolean removeEmptyDirectories(Directory directory) {
        // Directories marked includeEmptyDirs are never pruned, and their subdirectories are not
        // examined.
        if(!directory.isIncludeEmptyDirs()) {
            List<Directory> dirs = directory.getDirectories();
            if(dirs != null && !dirs.isEmpty()) {
                int size = dirs.size();
                for(Iterator<Directory> it = dirs.iterator(); it.hasNext();) {
                    Directory dir = it.next();
                    if(removeEmptyDirectories(dir)) {
                        it.remove();
                    }
                }
                
                if(dirs.size() != size) {
                    directory.setDirectories(dirs);
                }
            }
      
            List<com.oracle.cie.gdr.dao.cpd.File> files = directory.getFiles();
            // A directory whose children were all pruned counts as empty too, so empty chains are
            // removed from the bottom up.
            return (files == null || files.isEmpty()) && (dirs == null || dirs.isEmpty());
        }
        
        return false;
    }
   
    /**
     * Expands all files located in the specified {@code directory} contained in the source location and updates the specified {@code directory}, which must not be null. The {@code directory} may be an extension of the {@link FileMap} type. This method may be called recursively.
     * <p/>
     * <b>Note: </b>A hashmap file replication checker is used to eliminate duplicate file contents. This is done using a checksum of the file's contents which results in a check being made for all files that are checked. As an optimization all files less than one byte are not checked for duplicates.
     *
     * @param directory The directory to update with any found contents; must not be a {@link FileMap}.
     * @param srcFile The source location to locate all contents.
     * @param filter The staging file filter to eliminate unwanted contents.
     * @param checksumMap A map of checksums to files used for duplicate checks.
     * @throws GdrException Thrown for any processing error.
     */
    private void expandDirectory(Directory directory, File srcFile, StagingFileFilter filter, Map<Integer, File> checksumMap) throws GdrException {
        // listFiles returns null when the source is not a readable directory. expandFileGroup
        // checks isDirectory before calling this method.
        for (File f : srcFile.listFiles(filter)) {
            // With preserveSymlinks, a link to a directory becomes a symlink file entry and is not
            // walked.
            String symlink = directory.isPreserveSymlinks() ? getSymlink(f) : null;
            if (symlink == null && f.isDirectory()) {
                // If it's known or a directory, process it.
                Directory d = locateDirectory(directory, f.getName());
                if (d == null) {
                    d = directory.addDirectory();
                    d.setDest(f.getName());
                    d.setSource(f.getPath());
                }
                // Whether the directory is known about or not, dig deeper if appropriate.
                if (directory.isRecursive()) {
                    expandDirectory(d, f, filter, checksumMap);
                }
            } else {
                com.oracle.cie.gdr.dao.cpd.File file = new com.oracle.cie.gdr.dao.cpd.File();
                file.setDest(f.getName());

                // If the file already exists in the file group, ignore this one.
                if(!directory.getFiles().contains(file)) {
                    if(symlink == null) {
                        File dupFile = dupCheck(f, checksumMap);
                        file.setSource(dupFile.getPath());
                        file.setSize(dupFile.length());
                    } else {
                        file.setSymlink(symlink);
                    }
                    
                    // Set the osFamily in source phase, if the platform in staging phase is supported.
                    String osFamily = filter.getOsFamily(f);
                    if(!isNullOrEmpty(osFamily)) {
                        file.setOsFamily(osFamily);
                    }

                    directory.addFile(file);
                }
            }
        }
    }

   /**
     * Returns the symbolic link of the specified {@link File}, if applicable; null is returned if no symbolic link is detected or the file is a Windows file.
     *
     * @param file The file to inspect.
     * @return The symbolic link of the specified {@link File}, if applicable; null is returned if no symbolic link is detected or the file is a Windows file.
     * @throws GdrException Thrown for any error running the command.
     * @see #expandDirectory(Directory, File, StagingFileFilter, Map)
     */
    public String getSymlink(File file) throws GdrException {
        if (!ComdevHelper.cIsWin32) {
            try {
                // ls -l prints the link target after " -> " for symbolic links.
                List<String> output = TopLevelDirectoryService.getCommandOutput(new String[]{"ls", "-l", file.getPath()});
                if(output != null && !output.isEmpty()) {
                    String result = output.get(0);
                    int index = result.indexOf(" -> ");
                    if(index > -1) {
                        // The offset 4 is the length of " -> ". Example: "... x -> ../lib/y" gives
                        // "../lib/y".
                        String link = result.substring(index + 4).trim();

                        // Link targets reported with "nfsdo" are ignored.
                        if(link.contains("nfsdo")) {
                            return null;
                        }
                        return link;
                    }
                }
            } catch (IOException e) {
                throw new GdrException(e);
            }
        }
        return null;
    }

    /**
     * Locates the specified target directory to expand out contents into.
     *
     * @param directory The directory to search within.
     * @param name The name of the directory to search for.
     * @return The directory specified, or null if not found.
     */
    private Directory locateDirectory(FileGroup directory, String name) {
        Directory dir = null;
        List<Directory> dirs = directory.getDirectories();
        if(dirs != null && !dirs.isEmpty()) {
            for(Directory d : dirs) {
                // A child directory with an empty dest does not add a path level, so the search
                // continues inside it as if its children belonged to this level.
                if("".equals(d.getDest())) {
                    dir = locateDirectory(d, name);
                    if(dir != null) {
                        return dir;
                    }
                } else if(name.equals(d.getDest())) {
                    dir = d;
                    break;
                }
            }
        }
        return dir;
    }
    
    /**
     * Checks for any duplicate file content and returns the original source location. The checksum map will be updated with any non-duplicate files.
     * @param file The file to inspect.
     * @param checksumMap The production checksum map.
     * @return The original source file, of the duplicate immediately found, or the same file if no duplicate.
     * @throws GdrException Thrown for any I/O error.
     */
    private static File dupCheck(File file, Map<Integer, File> checksumMap) throws GdrException {
        // Missing or zero-length files skip the checksum step. Every empty file would otherwise
        // collapse onto the first empty file seen.
        if(file == null || !file.exists() || file.length() < 1) {
            return file;
        }
        Integer checksum;
        try {
            checksum = Checksum.getFileChksum(IOUtil.getFile(file));
        } catch (FileNotFoundException e) {
            throw new GdrException(e);
        } catch (IOException e) {
            throw new GdrException(e);
        }
        // Files are de-duplicated only by integer checksum. The first file seen with a given
        // checksum becomes the shared source for all later files with the same checksum, and
        // contents are not compared byte for byte.
        File f = checksumMap.get(checksum);
        if(f != null) {
            return f;
        } else {
            checksumMap.put(checksum, file);
            return file;
        }
    }
    
    /**
     * Validates that the destination value is a relative path and does not contain any relative path navigation elements, e.g. ./ and   ../.
     * 
     * @param mapping The component definition mapping definition containing a destination value that needs to be validated.
     * @throws GdrException Thrown if any invalid format is detected.
     */
    private void validateMappingDestination(Mapping mapping) throws GdrException {
        String dest = mapping.getDest();
        if(!isNullOrEmpty(dest, true)) {
            dest = dest.trim().replace("\\", "/");
            // Destinations that are absolute are rejected: a leading "/", a home "~", or a drive
            // letter such as "C:/". Backslashes are normalized to "/" first, so "C:\x" is caught
            // too.
            if(dest.startsWith("/") || dest.startsWith("~") || dest.matches("^.:/.*")) {
                GdrException ex = new GdrException("Encountered absolute path in destination string of: " + mapping);
                _log.throwing(ComponentHelper.class.getName(), "validateMapping", ex);
                throw ex;
            }
            
            // "." and ".." are rejected only as whole segments. "a/../b" fails, but "a..b" passes.
            String[] split = dest.split("/");
            for(String value : INVALID_DEST_VALUES) {
                for(String s : split) {
                    if(value.equals(s)) {
                        GdrException ex = new GdrException("Encountered invalid value of \"" + value + "\" in destination string of: " + mapping);
                        _log.throwing(ComponentHelper.class.getName(), "validateMapping", ex);
                        throw ex;
                    }
                }
            }
        }
    }
    
    /**
     * This will remove any file entries that do not apply to the specified {@code serviceHolder}'s configuration.
     * @param fileGroup The file group to compact.
     * @param serviceHolder The ServiceHolder that contains the configuration.
     * @throws GdrException Thrown for any error.
     */
    private boolean compactFileGroup(FileGroup fileGroup, ServiceHolder serviceHolder) throws GdrException {
        // This is the runtime counterpart of the build-mode expansion. Groups and files whose
        // runtime rules fail, or whose osFamily does not apply to this platform, are dropped.
        if(!serviceHolder.getRuleEvaluationService().evaluateRules(fileGroup.getRules(), RuleEvaluationService.Mode.RUNTIME)) {
            return false;
        }

        List<Directory> dirs = fileGroup.getDirectories();
        List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
        
        // Compact the child directories.
        if(dirs != null && !dirs.isEmpty()) {
            boolean dirsRemoved = false;            
            for(Iterator<Directory> it = dirs.iterator(); it.hasNext();) {
                if(!compactFileGroup(it.next(), serviceHolder)) {
                    it.remove();
                    dirsRemoved = true;
                }
            }
            if(dirsRemoved) {
                fileGroup.setDirectories(dirs);
            }
        }
        
        if(files != null && !files.isEmpty()) {
            boolean filesRemoved = false;
            for(Iterator<com.oracle.cie.gdr.dao.cpd.File> it = files.iterator(); it.hasNext();) {
                com.oracle.cie.gdr.dao.cpd.File file = it.next();
                if(!serviceHolder.getRuleEvaluationService().evaluateRules(file.getRules(), RuleEvaluationService.Mode.RUNTIME) || !serviceHolder.getPlatformService().hasOsFamily(file.getOsFamily())) {
                    it.remove();
                    filesRemoved = true;
                }
            }
            
            if(filesRemoved) {
                fileGroup.setFiles(files);
            }
        }

        return true;
    }
    
    /**
     * Returns a collection of {@link FileTarget} objects for packaging from the {@link FileMap} of the specified {@link ComponentTarget target}, if the target is not null.
     * <p/>
     * This method will call {@link #expandFileGroup(FileGroup, ServiceHolder)} on the component target's file map, if the file map is not marked as expanded.
     * @param target The target of the component definition that may have already been expanded from a previous call and must not be null.
     * @return A collection of {@link FileTarget} objects for packaging from the {@link FileMap} of the specified {@link ComponentTarget target}, if the target is not null.
     * @throws GdrException Thrown for any error during the expansion.
     */
    public List<FileTarget> getFilesForPackaging(ComponentTarget target) throws GdrException {
        List<FileTarget> fileTargets = null;
        if(target != null) {
            FileMap fileMap = target.getComponentFileMap();
            
            //Expand if necessary
            if(!fileMap.isExpanded()) {
                if(_log.isLoggable(Level.FINE)) {
                    _log.fine("Expanding file-map with symbol " + fileMap.getSymbol() + " from component " + target.getComponent());
                }
                
                expandRepoEntries(fileMap, target.getServicesHolder(), target);
                // The repo entries must be turned into plain file and directory elements first,
                // because expandFileGroup knows only those.
                if(!expandFileGroup(fileMap, target.getServicesHolder())) {
                    // Make sure the component has a file-map with an empty file group, this represents a contract
                    // with the caller.
                    fileMap.clear();
                }
                fileMap.setExpanded(true);
            }
            fileTargets = getFilesForPackaging(target.getComponentFileMap(), target.getGlobalPermissions());
        }
        return fileTargets;
    }

    /**
     * This is a support method for {@link #expandFileGroup(FileGroup, ServiceHolder)}
     * that expands out a group of repository entries to a nested {@link Directory}
     * with a set of {@link File} entries after artifacts are retrieved based on
     * the defined repository entries.
     *
     * @param fileGroup the deployment component file group
     * @param serviceHolder the service holder
     * @throws GdrException
     */
    private void expandRepoEntries(FileGroup fileGroup, ServiceHolder serviceHolder, ComponentTarget target) throws GdrException {
        if (fileGroup == null) {
            GdrException ex = new GdrException("The file-group provided was null.");
            _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
            throw ex;
        }
        if (target == null) {
            GdrException ex = new GdrException("The component target provided was null.");
            _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
            throw ex;
        }
       
       VariableResolverService variableResolverService = serviceHolder.getVariableResolverService();

       // Used by subsequent method calls to access repo artifacts
       // The repository service is instantiated at the component level to maximize artifact caching between FileMap entries.
       RepositoryService repositoryService = target.getComponent().getRepositoryService();
       if (repositoryService == null) {
          repositoryService = new RepositoryService(variableResolverService);
          target.getComponent().setRepositoryService(repositoryService);
       }

        IObjectStore objectStore = variableResolverService.getObjectStore(REPO_ARTIFACT_NAMESPACE);
        String componentVersion = target.getComponent().getVersion();
        // These values must be stored before the destinations are substituted below, since the
        // destinations may refer to them.
        objectStore.storeObject("component.version", componentVersion);
        objectStore.storeObject("component.releaseVersion", getShortenedVersion(componentVersion));
        objectStore.storeObject("component.name", target.getComponent().getName());

        // If there are repository file sets, then transform all individual repository files into the repository file set list.
        List<RepoFileSet> repoFileSets = fileGroup.getRepoFileSet();
        if (repoFileSets != null && !repoFileSets.isEmpty()) {
            // Fill out all repo files in the repo file set with the appropriate group, type, mode values and expanding out the repoFileSet dest as a first-class part of the repoFile dest to a nested Directory element.
            for (RepoFileSet repoFileSet : repoFileSets) {
	        List<RepoFile> repoFileSetRepoFiles = repoFileSet.getRepoFiles();
                if (repoFileSetRepoFiles != null && !repoFileSetRepoFiles.isEmpty()) {
		    String repoFileSetDestDir = repoFileSet.getDestDir();
		    if (isNullOrEmpty(repoFileSetDestDir, true)) {
		      GdrException ex = new GdrException("The required \"dest-dir\" attribute is missing a value for the repo-file-set [" + repoFileSet + "] in the component [" + target.getComponent() + "]");
		      _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
		      throw ex;
                    }
		    String fileNameMapping = repoFileSet.getFileNameMapping();
		    if (isNullOrEmpty(fileNameMapping, true)) {
		      GdrException ex = new GdrException("The required \"fileNameMapping\" attribute is missing a value for the repo-file-set [" + repoFileSet + "] in the component [" + target.getComponent() + "]");
		      _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
		      throw ex;
                    }
		    String repoFileSetGroup = repoFileSet.getGroup();
		    String repoFileSetType = repoFileSet.getType();
		    String repoFileSetMode = repoFileSet.getMode();

		    // We have a list of one or more repo files that contain attributes. Add a first class Directory and
		    // add all the repo files to set the dest-dir with any nested directories declared within the destination expression.
		    Directory directory = fileGroup.addDirectory();
                    // The set's dest-dir becomes a directory, and the repo files go inside it.
                    // They are expanded to files when that directory is visited in the recursion
                    // at the end of the method.
                    directory.setDest(repoFileSetDestDir);
                    directory.setModifiers(repoFileSet.getModifiers());
                    directory.setPermissions(repoFileSet.getPermissions());

		    // Now that we have a nested Directory structure for the repo-file-set, loop through and expand out the repo file items.
		    for (RepoFile repoFile : repoFileSetRepoFiles) {
		      String group = repoFile.getGroup();
		      if (isNullOrEmpty(group, true)) {
			// A repo file without its own group takes the set's group. The group is required, so
			// missing both is an error, while type and mode are only defaulted when the set
			// defines them.
			if (isNullOrEmpty(repoFileSetGroup, true)) {
			  GdrException ex = new GdrException("Unable to determine \"group\" value for repo-file [" + repoFile + "] in the the repo-file-set [" + repoFileSet + "] in the component [" + target.getComponent() + "]");
			  _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
			  throw ex;
                        }
			repoFile.setGroup(repoFileSetGroup);
                      }

		      String type = repoFile.getType();
		      if (isNullOrEmpty(type, true) && !isNullOrEmpty(repoFileSetType, true)) {
			repoFile.setType(repoFileSetType);
                      }

		      String mode = repoFile.getMode();
		      if (isNullOrEmpty(mode, true) && !isNullOrEmpty(repoFileSetMode, true)) {
			repoFile.setMode(repoFileSetMode);
                      }

		      String dest = repoFile.getDest();
		      if (isNullOrEmpty(dest, true)) {
			// With no dest, the set's fileNameMapping is used. It is substituted later in
			// REPO_ARTIFACT_NAMESPACE.
			repoFile.setDest(fileNameMapping);
			dest = fileNameMapping;
                      }

		      // Even for same paths we expand repo-file-sets to a nested set of directories with the leaf nodes being the repo-file elements.
		      repoFile.setDest(dest);
                    }

                    // Add the updated modified repoFiles to the destDir (which is a Directory object)
                    directory.setRepoFiles(repoFileSetRepoFiles);
                }
            }
            // Reset the repo-file-set elements since they have been expanded out.
	    fileGroup.setRepoFileSets(null);
        }

        // This is the list of directories before repo-directory elements are added below. The
        // added directories therefore are not recursed into, while the set directories added above
        // are, since they were added earlier.
        List<Directory> directories = fileGroup.getDirectories();
        List<RepoFile> repoFiles = fileGroup.getRepoFiles();

        if (repoFiles != null && !repoFiles.isEmpty()) {
            try {
                // Expand each <repo-file> into a <file>
                for (RepoFile repoFile : repoFiles) {
                    // Ensure that the dest attribute is not null or empty.
                    if (isNullOrEmpty(repoFile.getDest(), true)) {
                      GdrException ex = new GdrException("The required \"dest\" attribute is missing for the repo-file [" + repoFile + "] in the component [" + target.getComponent() + "]");
                      _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
                      throw ex;
                    }
                    // Ensure that the group attribute is not null or empty.
                    if (isNullOrEmpty(repoFile.getGroup(), true)) {
                        GdrException ex = new GdrException("The required \"group\" attribute is missing for the repo-file [" + repoFile + "] in the component [" + target.getComponent() + "]");
                        _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
                        throw ex;
                    }
                    // Retrieve the repository artifact.
                    File artifactFile = repositoryService.retrieveRepositoryArtifact(repoFile);
                    com.oracle.cie.gdr.dao.cpd.File file = repoFile.createFile();
                    
                    // Substitute any variable names in the dest attribute.
                    file.setDest(variableResolverService.substitute(REPO_ARTIFACT_NAMESPACE, file.getDest()));
                    
                    file.setSource(artifactFile.getAbsolutePath());
                    fileGroup.addFile(file);
                }

                // Set the repo element list to null after updating all the repo-file elements to file elements in the fileGroup.
		fileGroup.setRepoFiles(null);
            } catch (GdrException e) {
                throw e;
            } catch (Exception e) {
                throw new GdrException(e);
            }
        }

        // Expand each <repo-directory> into a <file> and <directory> containing all files
        List<RepoDirectory> repoDirs = fileGroup.getRepoDirectories();
        if (repoDirs != null && !repoDirs.isEmpty()) {
            try {
                for (RepoDirectory repoDir : repoDirs) {
                    // Retrieve the repository artifact.
                    File artifactFile = repositoryService.retrieveRepositoryArtifact(repoDir);

                    // Unzip the zip file.
                    File expansionDir = new File(artifactFile.getParentFile(), "expanded");
                    DirectoryVerifier directoryVerifier = new DirectoryVerifier(expansionDir);

                    // Extraction is skipped when the verifier reports an up-to-date expansion.
                    // Otherwise any stale directory must be deleted first, and a failed delete
                    // stops with an error rather than mixing old and new contents.
                    if (!directoryVerifier.verify()) {
                        if (expansionDir.exists()) {
                            // Remove any stale expansion directory before extracting again.
                            Delete.delete(expansionDir, false);

                            if (expansionDir.exists()) {
                                GdrException ex = new GdrException("Unable to delete existing expansion directory " + expansionDir);
                                _log.throwing(ComponentHelper.class.getName(), "expandRepoEntries", ex);
                                throw ex;
                            }
                        }

                        expansionDir.mkdirs();

                        JarHelper jarHelper = new JarHelper(artifactFile);
                        jarHelper.extract(expansionDir,
                                          new FileFilter(){
                                              @Override
                                              public boolean accept(File pathname) {
                                                  // META-INF entries are left out of the extraction.
                                                  // The path is taken relative to the expansion
                                                  // directory, and the +1 skips the separator.
                                                  return !pathname.getPath().substring(expansionDir.getPath().length() + 1).startsWith("META-INF");
                                              }
                                          });
                        jarHelper.close();
                        directoryVerifier.save();
                    }

                    // Add this expanded directory to the deinstaller's shutdown hook so it can be deleted during the de-install.
                    DeInstallerShutdownHook.add(expansionDir, true);
                    DeInstallerShutdownHook.add(directoryVerifier.getVerifyFile(), true);

                    // Create a directory element from the repoDir attributes.  Get the directory path from
                    // expansionDir and append any path within the repo-directory.
                    Directory directory = repoDir.createDirectory();
                    directory.setDest(variableResolverService.substitute(REPO_ARTIFACT_NAMESPACE, directory.getDest()));
                    String source = repoDir.getSource();

                    if (isNullOrEmpty(source, true)) {
                        source = expansionDir.getAbsolutePath();
                    } else {
                        // A source in the repo-directory picks a subpath inside the expanded
                        // archive.
                        source = expansionDir.getAbsolutePath() + "/" + source;
                    }

                    directory.setSource(source);
                    fileGroup.addDirectory(directory);
                }

                // Set the repo element list to null after updating all the repo-directory elements to directory elements in the fileGroup.
                fileGroup.setRepoDirectories(null);
            } catch (GdrException e) {
                throw e;
            } catch (Exception e) {
                throw new GdrException(e);
            }
        }
        
        if(directories != null && !directories.isEmpty()) {
            for(Directory directory : directories) {
                expandRepoEntries(directory, serviceHolder, target);
            }
        }
  }


    /**
     * Returns a collection of files that need to be archived for the specified {@link FileMap}.
     * @param fileMap The expanded file map to inspect.
     * @param globalPermissions The list of global permissions to apply includes only, inheriting from their parents, from the file map and all child directories.
     * @return A collection of files that need to be archived for the specified {@link FileMap}.
     * @throws GdrException Thrown for any error getting modifier type or mode.
     */
    private List<FileTarget> getFilesForPackaging(FileMap fileMap, List<Permission> globalPermissions) throws GdrException {
        List<FileTarget> fileTargets = new ArrayList<FileTarget>();
        // Duplicate checks are turned off for maps that allow duplicates or bootstrap maps, so
        // every entry gets its own packaged target even with the same source.
        getFilesForPackaging(fileMap, null, fileMap.getModifiers(), globalPermissions, fileTargets, fileMap.hasDuplicates() || fileMap.isBootstrap());
        return fileTargets;
    }

    /**
     * Adds any {@link FileTarget} to the specified {@code fileTargets} for packaging for the specified {@code fileGroup}, relative to the specified {@code parentPath}.
     * @param fileGroup The file group to inspect.
     * @param parentPath The parent path prefix of the specified {@code fileGroup}; may be null.
     * @param parentModifiers The modifiers of the parent; may be null
     * @param parentPermissions The permissions of the parent; may be null
     * @param fileTargets The list of file targets calculated so far.
     * @param disableDupChecks True if a searched identical sources should be used as targets, false otherwise.
     * @throws GdrException Thrown if any {@link IncludeExclude} pattern is specified, or any processing error.
     */
    private void getFilesForPackaging(FileGroup fileGroup, String parentPath, List<Modifier> parentModifiers, List<Permission> parentPermissions, List<FileTarget> fileTargets, boolean disableDupChecks) throws GdrException {
        if(fileGroup != null) {
            String prefix = "";
            if(!isNullOrEmpty(parentPath)) {
                prefix = parentPath;
                if(!prefix.endsWith("/")) {
                    prefix += "/";
                }
            }
            // Directory and file elements under the file group.
            
            List<Permission> perms = new ArrayList<Permission>();
            List<Permission> fgPerms = fileGroup.getPermissions();
            if(fgPerms != null && !fgPerms.isEmpty()) {
                // The group's own permissions come before the inherited ones, so getTargetMode's
                // first match favors the nearest definition.
                perms.addAll(fgPerms);
            }
            
            if(parentPermissions != null && !parentPermissions.isEmpty()) {
                // Parent permissions go after the child permissions, so child permissions are matched first.
                perms.addAll(parentPermissions);
            }

            List<Directory> dirs = fileGroup.getDirectories();
            for(Directory dir : dirs) {
                String dest = dir.getDest();
                
                List<Modifier> mods = new ArrayList<Modifier>();
                if(parentModifiers != null && !parentModifiers.isEmpty()) {
                    mods.addAll(parentModifiers);
                }
                
                List<Modifier> dirMods = dir.getModifiers();
                if(dirMods != null && !dirMods.isEmpty()) {
                    mods.addAll(dirMods);
                }
                
                // If the directory's destination is not defined, then only use the parents.
                if(!isNullOrEmpty(dest)) {
                    String fullDest = prefix + dest;
                    Set<String> modifiers = getModifierTypes(fullDest, mods, true);
                    String mode = getDirectoryTargetMode(dir, fullDest, perms);
                    FileTarget dirTarget = new FileTarget(fullDest, dir.getSource(), true, mode, modifiers);
                    if(!fileTargets.contains(dirTarget)) {
                        fileTargets.add(dirTarget);
                    }
                }
                getFilesForPackaging(dir, prefix + dest, mods, perms, fileTargets, disableDupChecks);
            }
    
            List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
            for(com.oracle.cie.gdr.dao.cpd.File file : files) {
                // If the file entry is a symlink, it's not packaged, just ignored.
                if(!isNullOrEmpty(file.getSymlink())) {
                    _log.finest("Not adding file entry to packaging list since it is a symbolic link: " + file);
                    continue;
                }
                String source = file.getSource();
                String fullDest;
                if(source == null) {
                    GdrException ex = new GdrException("File entry missing source value for " + file);
                    _log.throwing(ComponentHelper.class.getName(), "getFilesForPackaging", ex);
                    throw ex;
                }
                
                //
                // If the source of the file already exists then add a duplicate dest.
                //
                boolean dup = false;
                if(!disableDupChecks) {
                    // A source already packaged is not stored twice. The file records the existing
                    // jar entry and is added as a duplicate dest of that target. getFileTargetMode
                    // is called only to cache the mode on the file.
                    for(FileTarget target : fileTargets) {
                        if(source.equals(target.getSource())) {
                            // Found a duplicate file entry.  Add the duplicate
                            // to the jar entry and remember the modifier types
                            // to apply.
                            file.setJarEntry(target.getDest());
                            fullDest = prefix + file.getDest();
                            target.addDuplicateDest(fullDest);
                            getFileTargetMode(file, fullDest, perms);
                            dup = true;
                            break;
                        }
                    }
                }
    
                if(!dup) {
                    // Not a duplicate file.
                    file.setJarEntry(null);
                    fullDest = prefix + file.getDest();
                    Set<String> modifiers = getModifierTypes(fullDest, parentModifiers, file.getModifiers(), false);
                    String mode = getFileTargetMode(file, fullDest, perms);
                    fileTargets.add(new FileTarget(fullDest, file.getSource(), mode, modifiers));
                }
            }
        }
    }

    /**
     * Returns a collection of {@link FileTarget} objects for installation from the {@link FileMap} of the specified {@link ComponentTarget target}, if the target is not null.
     * 
     * This method will call compactFileGroup on the component target's file map, if the file map is not marked as compacted.
     * 
     * @param target The target of the component definition that may have already been compacted from a previous call and must not be null.
     * @return A collection of {@link FileTarget} objects for installation from the {@link FileMap} of the specified {@link ComponentTarget target}, if the target is not null.
     * @throws GdrException Thrown for any error during the compaction.
     */
    public List<FileTarget> getFilesForInstallation(ComponentTarget target) throws GdrException {
        List<FileTarget> fileTargets = new ArrayList<FileTarget>();
        if(target != null) {
            FileMap fileMap = target.getComponentFileMap();
            // Make sure it was expanded.
            if(!fileMap.isExpanded()) {
                GdrException ex = new GdrException("Component definition file map was not expanded: " + target.getComponent() + "->" + target.getSymbol());
                _log.throwing(ComponentHelper.class.getName(), "getFilesForInstallation", ex);
                throw ex;
            }

            //Compact if necessary
            if(!fileMap.isCompacted()) {
                List<RepoFile> repoFiles = fileMap.getRepoFiles();
                if(repoFiles != null && !repoFiles.isEmpty()) {
                    // Sanity check, all repo files should have been converted to file objects.
                    GdrException ex = new GdrException("Component definition file map contains repo-file entries:" + target.getComponent() + "->" + target.getSymbol());
                    _log.throwing(ComponentHelper.class.getName(), "getFilesForInstallation", ex);
                    throw ex;
                }
                
                // The object store must hold the target locations before compaction, since runtime
                // rules may refer to them.
                initComponentObjectStore(target.getComponent(), target.getServicesHolder().getVariableResolverService());
                if(!compactFileGroup(fileMap, target.getServicesHolder())) {
                    // Make sure the component has a file-map with an empty file group, this represents a contract
                    // with the caller.
                    fileMap.clear();
                }
                fileMap.setCompacted(true);
            }
            
            String componentRootDir = target.getLocation();
            fileTargets = getFilesForInstallation(target.getComponentFileMap(), componentRootDir);
            
            //Add the top level locator directory which is not defined within the file map.
            if(componentRootDir != null && componentRootDir.length() > 0) {
                Set<String> modifiers = getModifierTypes(componentRootDir, fileMap.getModifiers(), null, true);
                fileTargets.add(new FileTarget(componentRootDir, "/", true, target.getLocationMode(), modifiers));
            }
        }
        return fileTargets;
    }
    
    /**
     * Returns a collection of {@link FileTarget} objects from the specified {@code fileMap}, relative to the specified {@code componentRootDir}, if not null.
     * @param fileMap The file map to inspect.
     * @param componentRootDir The relative root location of all files.
     * @return A collection of {@link FileTarget} objects for the specified {@code fileMap}.
     * @throws GdrException Thrown for any processing error.
     */
    private List<FileTarget> getFilesForInstallation(FileMap fileMap, String componentRootDir) throws GdrException {
        List<FileTarget> fileTargets = new ArrayList<FileTarget>();
        getFilesForInstallation(fileMap, componentRootDir, null, fileMap.getModifiers(), fileTargets);
        return fileTargets;
    }
    
    /**
     * Adds any {@link FileTarget} to the specified {@code fileTargets} for the specified {@code fileGroup}, relative to the specified {@code componentRootDir} and {@code parentPath}.
     * @param fileGroup The file group to inspect.
     * @param componentRootDir The relative root location of all files.
     * @param parentPath The parent path prefix of the specified {@code fileGroup}; may be null.
     * @param parentModifiers The modifiers of the parent; may be null
     * @param fileTargets The list of file targets calculated so far.
     * @throws GdrException Thrown if any processing error.
     */
    private void getFilesForInstallation(FileGroup fileGroup, String componentRootDir, String parentPath, List<Modifier> parentModifiers, List<FileTarget> fileTargets) throws GdrException {
        if(fileGroup != null) {
            String rootDir = "";
            if(!isNullOrEmpty(componentRootDir)) {
                rootDir += componentRootDir + "/";
            }
            
            String parent = "";
            if(!isNullOrEmpty(parentPath)) {
                parent += parentPath + "/";
            }
            
            // Directory and file elements under the file group.
            List<Directory> dirs = fileGroup.getDirectories();
            for(Directory dir : dirs) {
                String dest = dir.getDest();
                
                List<Modifier> mods = new ArrayList<Modifier>();
                if(parentModifiers != null && !parentModifiers.isEmpty()) {
                    mods.addAll(parentModifiers);
                }
                
                List<Modifier> dirMods = dir.getModifiers();
                if(dirMods != null && !dirMods.isEmpty()) {
                    mods.addAll(dirMods);
                }
                
                String fullDest = rootDir + parent + dest;
                Set<String> modifiers = getModifierTypes(fullDest, mods, true);
                
                // If the directory's destination is not defined, then only use the parents.
                if(!isNullOrEmpty(dest)) {
                    FileTarget dirTarget = new FileTarget(fullDest, "/", true, dir.getMode(), modifiers);
                    if(!fileTargets.contains(dirTarget)) {
                        fileTargets.add(dirTarget);
                    }
                }
                getFilesForInstallation(dir, componentRootDir, parent + dest, mods, fileTargets);
            }
    
            List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
            for(com.oracle.cie.gdr.dao.cpd.File file : files) {
                String dest = file.getDest();
                String source = file.getSymlink();
                boolean symlink = false;
                if(!isNullOrEmpty(source)) {
                    symlink = true;
                } else {
                    // A file that was packaged as a duplicate is extracted from the jar entry of
                    // the original. Otherwise the entry path is its parent path plus its dest.
                    source = file.getJarEntry();
                    // If undefined, then default to the dest of the file.
                    if(isNullOrEmpty(source)) {
                        source = parent + dest;
                    }
                }
                
                String fullDest = rootDir + parent + dest;
                Set<String> modifiers = getModifierTypes(fullDest, parentModifiers, file.getModifiers(), false);
                fileTargets.add(new FileTarget(fullDest, source, file.getMode(), modifiers, symlink));
            }
        }
    }
    
    /**
     * Returns a set of modifier type values that could apply to the specified {@code path}, given the modifiers defined by the destination hierarchy.  The returned value may be null, if there are no applicable modifiers.
     * @param path The destination path to evaluate.
     * @param modifiers The list of modifiers defined by the parent hierarchy for the destination path.
     * @param directory Set to true, if the path is directory.
     * @return A set of modifier type values that could apply to the specified {@code path}. This value may be null, if there are no applicable modifiers.
     * @see #getModifierTypes(String, List, List, boolean)
     */
    private Set<String> getModifierTypes(String path, List<Modifier> modifiers, boolean directory) {
        return getModifierTypes(path, modifiers, null, directory);
    }

    /**
     * Returns a set of modifier type values that could apply to the specified {@code path}, given the modifiers defined by the destination hierarchy and specific modifiers. The returned value may be null, if there are no applicable modifiers.
     * @param path The destination path to evaluate.
     * @param modifiers The list of modifiers defined by the parent hierarchy or global modifiers for the destination path.
     * @param fileModifiers The list of modifiers defined for the specific file.
     * @param directory Set to true, if the path is a directory.
     * @return A set of modifier type values that could apply to the specified {@code path}. This value may be null, if there are no applicable modifiers.
     */
    private Set<String> getModifierTypes(String path, List<Modifier> modifiers, List<Modifier> fileModifiers, boolean directory) {
        Set<String> modifierTypes = null;
        
        // Modifiers on the file replace the inherited ones completely. Inherited modifiers apply
        // only when they match the path under the dirs or files flags.
        if(fileModifiers != null && !fileModifiers.isEmpty()) {
            modifierTypes = new HashSet<String>();
            for(Modifier mod : fileModifiers) {
                modifierTypes.add(mod.getType());
            }
        } else if(modifiers != null && !modifiers.isEmpty()) {
            modifierTypes = new HashSet<String>();
            for(Modifier mod : modifiers) {
                if(isSelectionMatch(mod, path, directory)) {
                    modifierTypes.add(mod.getType());
                }
            }
        }
        return modifierTypes;
    }
    
    /**
     * True if the specified selection attributes matches the specified value including the match-dirs and match-files flags. 
     * @param selection The selection to evaluate.
     * @param value The value to check the selection against.
     * @param isDirectory True if the value is a directory.
     * @return True if the specified value matches, false otherwise.
     * @see Selection#matches(String)
     */
    public boolean isSelectionMatch(Selection selection, String value, boolean isDirectory) {
        return ((isDirectory && selection.isMatchDirs()) || (!isDirectory && selection.isMatchFiles())) && selection.matches(value);
    }

    /**
     * Returns the source file for the specified {@code mapping}, or null if the source was not specified.
     *
     * @param mapping The mapping to get the source for, must not be null.
     * @param parent The parent directory; may be null.
     * @return The source file for the specified {@link Mapping}.
     */
    private File getSourceLocation(Mapping mapping, Directory parent, ServiceHolder serviceHolder) throws GdrException {
        String definedSrc = mapping.getSource();
        boolean srcDefined = !isNullOrEmpty(definedSrc, true);

        //No implied source possible.
        if(!srcDefined && parent == null) {
            // A mapping with no source and no parent has nothing to derive a location from, so
            // null is returned and the caller decides whether that is an error.
            return null;
        }

        String src = srcDefined ? definedSrc : mapping.getDest();

        //Check for absolute location
        if(!src.startsWith("%") && !src.replaceAll("\\\\", "/").startsWith("/") && !src.matches("^.:/.*") && parent != null) {
            String parentSource = parent.getSource();
            if(!isNullOrEmpty(parentSource, true)) {
                src = parentSource + "/" + src;
            }
        }

        if(src.startsWith("%") || src.startsWith("${")) {
            src = serviceHolder.getVariableResolverService().substitute(src);
            // If the text still starts with a variable marker after substitution, the variable was
            // unresolved, and this is an error rather than a silent literal path.
            if(src.startsWith("%") || src.startsWith("${")) {
                GdrException ex = new GdrException("Unable to resolve variables in source location: " + src);
                _log.throwing(ComponentHelper.class.getName(), "getSourceLocation", ex);
                throw ex;
            }
        }

        return new File(src).getAbsoluteFile();
    }
    
    /**
     * Returns the mode for the specified {@code file}. If no mode is defined for the file's destination then a mode is determined by the source and parent permissions. If the file contains a mode then it is returned directly.
     * @param file The file to get the mode for.
     * @param destPath The absolute destination path of the file.
     * @param perms The set of parent permissions to evaluate if the file does not contain a mode definition.
     * @return The target mode for the specified file.
     * @throws GdrException Thrown for any processing error.
     */
    public String getFileTargetMode(com.oracle.cie.gdr.dao.cpd.File file, String destPath, List<Permission> perms) throws GdrException {
        String mode = file.getMode();
        if(isNullOrEmpty(mode, true)) {
            mode = getTargetMode(file.getSource(), destPath, false, perms);
            if(mode != null) {
                file.setMode(mode);
            }
        }
        return mode;
    }

    /**
     * Returns the mode for the specified {@code directory}. If no mode is defined for the directory's destination then a mode is determined by the directory source and parent permissions. If the directory contains a mode then it is returned directly.
     * @param directory The directory object to get the mode for.
     * @param destPath The absolute destination path of the directory.
     * @param perms The set of parent permissions to evaluate if the directory object does not contain a mode definition.
     * @return The target mode for the specified directory.
     * @throws GdrException Thrown for any processing error.
     */
    public String getDirectoryTargetMode(Directory directory, String destPath, List<Permission> perms) throws GdrException {
        String mode = directory.getMode();
        if(isNullOrEmpty(mode, true)) {
            String src = directory.getSource();
            // A source of "/" marks a directory created only to nest a multi-part destination. It
            // has no real source, so it is treated as null here, which skips the stat of the root
            // directory.
            if("/".equals(src)) {
                src = null;
            }
            mode = getTargetMode(src, destPath, true, perms);
            if(mode != null) {
                directory.setMode(mode);
            }
        }
        return mode;
    }

    /**
     * Returns the target mode for the specified {@code srcPath} and {@code destPath}.
     * @param srcPath The source path, which may be null for a virtual directory.
     * @param destPath The destination path, which may be null for a top level directory.
     * @param isDirectory True if the specified paths are directories.
     * @param perms The permissions to evaluate, may be an empty or null list.
     * @return The target mode for the specified {@code srcPath} and {@code destPath}.
     * @see #getFileTargetMode(com.oracle.cie.gdr.dao.cpd.File, String, List)
     * @see #getDirectoryTargetMode(Directory, String, List)
     */
    private String getTargetMode(String srcPath, String destPath, boolean isDirectory, List<Permission> perms) throws GdrException {
        Permission matchedPerm = null;
        if(destPath != null && perms != null && !perms.isEmpty()) {
            String permPath = destPath.replaceAll("\\\\", "/");
            
            // Trim trailing slashes, if they exist.
            while(permPath.endsWith("/") && permPath.length() > 0) {
                // The length check never fails inside the loop, because endsWith("/") already
                // implies a non-empty string. A path of only slashes trims down to "".
                permPath = permPath.substring(0, permPath.length() - 1);
            }
            
            int slash = permPath.lastIndexOf('/');
            // The permission is matched against the last path segment only. For example,
            // "bin/tools/run.sh" is matched as "run.sh".
            String name = (slash > -1 && permPath.length() > slash + 1 ? permPath.substring(slash + 1) : permPath);
            
            for(Permission perm : perms) {
                // Permissions are checked in list order, and a permission with no mode and
                // source-perms off raises an error as soon as it is reached, even if a later entry
                // would match.
                if(perm.getMode() == null && !perm.isSourcePerms()) {
                    GdrException ex = new GdrException("The permission element is required to define a mode if source-perms attribute is false: " + perm);
                    _log.throwing(ComponentHelper.class.getName(), "getTargetMode", ex);
                    throw ex;
                } else if((!perm.isMatchDirs() || isDirectory) && (isSelectionMatch(perm, name, isDirectory))) {
                    matchedPerm = perm;
                    break;
                }
            }
        }
        
        String mode = null;
        // If the selected permission targets the source, null is acceptable and should be skipped when replicating permissions.
        if(matchedPerm != null && matchedPerm.isSourcePerms() && srcPath != null) {
            if(!System.getProperty("os.name").startsWith("Win")) {
                // Get the mode from the source file or directory.
                try {
                   // The mode is read from the source with stat, following symlinks (-L), as an
                   // octal string. Only exactly three digits are accepted, so "755" passes, while
                   // "4755" or any non-numeric output falls back to the configured mode.
                   List<String> output = TopLevelDirectoryService.getCommandOutput(new String[]{"stat", "-L", "-c", "%a", srcPath});
                   if(output != null && output.size() == 1) {
                       mode = output.get(0).trim();
                       if(mode.length() == 3) {
                           try {
                               Integer.parseInt(mode);
                           } catch(NumberFormatException e) {
                               // Clear mode, output was incorrect.
                               mode = null;
                           }
                       } else {
                           // Clear mode, output was incorrect.
                           mode = null;
                       }
                       
                        if(mode == null) {
                            _log.log(Level.FINEST, "Unable to detect mode, stat command output was incorrect " + output.get(0));
                            // Use the configured mode.
                            mode = matchedPerm.getMode();
                        }
                    }
                } catch (IOException e) {
                    _log.log(Level.FINEST, "Unable to detect mode.", e);
                }
            }
        } else if(matchedPerm != null) {
            mode = matchedPerm.getMode();
        }
        
        // If the mode is not resolved and it is a directory, use the default directory mode.
        if(mode == null && isDirectory) {
            mode = DEFAULT_DIRECTORY_MODE;
        }

        return mode;
    }
    
    /**
     * Clears the source and source file fields of the specified component.
     * @param component
     */
    public void clearSourceFields(Component component) {
        List<FileMap> fileMaps = component.getFileMaps();
        if(fileMaps != null && !fileMaps.isEmpty()) {
            for(FileMap fileMap : fileMaps) {
                if(fileMap.isExpanded()) {
                    clearSourceFields(fileMap);
                }
            }
        }
    }
    
    /**
     * Clears the source and source file fields of the specified fileGroup.
     * @param fileGroup
     */
    public void clearSourceFields(FileGroup fileGroup) {
        // File elements.
        List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
        // getFiles and getDirectories must not return null here, since there is no null check.
        // This runs only on expanded file maps.
        for(com.oracle.cie.gdr.dao.cpd.File f : files) {
            f.setSource(null);
        }

        // The FileMap is not a directory and does not support source definitions.
        if(fileGroup instanceof Directory) {
            ((Directory) fileGroup).setSource(null);
        }
        
        // Recursively iterate through the directories.
        List<Directory> dirs = fileGroup.getDirectories();
        for(Directory dir : dirs) {
            clearSourceFields(dir);
        }
    }
    
    /**
     * Returns the total size of the specified FileGroup.
     * @param fileGroup
     * @return The size of all contents in the file group.
     */
    public long getFileGroupSize(FileGroup fileGroup) {
        long size = 0L;

        // The component may define files at the top level.
        List<com.oracle.cie.gdr.dao.cpd.File> files = fileGroup.getFiles();
        if(files != null && !files.isEmpty()) {
            for(com.oracle.cie.gdr.dao.cpd.File file : files) {
                size += file.getSize();
            }
        }
        
        // Get the size of all child directories.
        List<Directory> dirs = fileGroup.getDirectories();
        if(dirs != null && !dirs.isEmpty()) {
            for(Directory dir : dirs) {
                size += getFileGroupSize(dir);
            }
        }
        
        return size;
    }
    
    /**
     * Resolves the component variables for the specified collection of components. The collection of components may be a list of components and their extensions.
     * @param components
     * @param variableService
     * @throws GdrException Thrown if conflicting variable definitions are found between the existing set and the specified component variables.
     */
    public void initComponentVariables(Collection<Component> components, VariableResolverService variableService) throws GdrException {
        // Initialize component variable values. If multiple components define the same variable they must match.
        // Local variables will be added to the ObjectStore with the component namespace.
        for(Component component : components) {
            List<Variable> variables = component.getVariables();
            for(Variable variable : variables) {
                if(variable.isGlobal()) {
                    Variable var = variableService.getVariable(variable.getName());
                    if(var == null) {
                        variableService.addVariable(variable);
                    } else {
                        if(!var.isVariableEqual(variable)) {
                        GdrException ex = new GdrException("The component \"" + ComponentHelper.getInstance().getComponentName(component) + "\" contains a conflicting definition for the global variable \"" + variable.getName() + "\".");
                            _log.throwing(ComponentHelper.class.getName(), "getGlobalVariables", ex);
                            throw ex;
                        }
                    }
                } else {
                    variableService.addVariable(component.getNamespace(), variable);
                }
            }
        }
    }
    
    /**
     * Returns a new staging file filter for the specified list of includes and excludes.  If a global list of excludes was specified then those are added in as default excludes, which are prepended to the list, so they have the lowest precedence in matching.
     * @param parentFilter The parent filter to support hierarchical filter handling; may be null.
     * @param includes The includes file filters; may be null or empty.
     * @param excludes The excludes file filters, may be null or empty.
     * @return A new staging file filter for the specified list of includes and excludes; this call will never return null.
     * @see #getGlobalExcludes()
     */
    public StagingFileFilter getStagingFileFilter(StagingFileFilter parentFilter, File sourceDir, List<IncludeExclude> includes, List<IncludeExclude> excludes) {
        Collection<String> globalExcludes = getGlobalExcludes();

        // Add global excludes.
        if(globalExcludes != null && !globalExcludes.isEmpty()) {
            // Global excludes are inserted at index 0, so they end up before the caller's excludes
            // in reverse order. This changes the caller's list when one is passed in.
            if(excludes == null) {
                excludes = new ArrayList<IncludeExclude>();
            }

            for(String exclude : globalExcludes) {
                IncludeExclude inex = new IncludeExclude();
                inex.setRegex(exclude);
                inex.setMatchDirs(true);
                excludes.add(0, inex);
            }
        }

        // Normalize include and exclude match-path and match-base names.
        if(sourceDir != null) {
            String sourcePath = sourceDir.getAbsolutePath().replace("\\", "/");
            // excludes is not null here only if globalExcludes was non-empty or the caller passed
            // a list. If the property is set empty and the caller passes null, this throws.
            // includes must also be non-null.
            for(IncludeExclude exclude : excludes) {
                if(exclude.isMatchPath()) {
                    String wildcard = exclude.getWildcard();
                    String regex = exclude.getRegex();

                    // Modify the wildcard if defined and it's not already one.
                    if(!isNullOrEmpty(wildcard, true) && !wildcard.startsWith("*")) {
                        exclude.setWildcard(sourcePath + "/" + wildcard);
                    }

                    // Modify the regex if defined and it's not already one.
                    if(!isNullOrEmpty(regex, true) && !regex.startsWith(".*")) {
                        exclude.setRegex(sourcePath + "/" + regex);
                    }
                }
            }

            for(IncludeExclude include : includes) {
                if(include.isMatchPath()) {
                    String wildcard = include.getWildcard();
                    String regex = include.getRegex();

                    // Modify the wildcard if defined and it's not already one.
                    if(!isNullOrEmpty(wildcard, true) && !wildcard.startsWith("*")) {
                        include.setWildcard(sourcePath + "/" + wildcard);
                    }

                    // Modify the regex if defined and it's not already one.
                    if(!isNullOrEmpty(regex, true) && !regex.startsWith(".*")) {
                        include.setRegex(sourcePath + "/" + regex);
                    }
                }
            }
        }

        return new StagingFileFilter(parentFilter, includes, excludes);
    }

    /**
     * Returns the set of component definitions contained within a ship home or label structure. The specified {@code installDir} should be top level directory that contains all components to check for.
     * @param installDir The top level install directory to check; must not be null.
     * @param unexpanded Set to true if the specified {@code installDir} contains unexpanded components that are not packaged in a ship home structure.
     * @param staged Set to true if the specified {@code installDir} contains directories that are staged components.
     * @return The list of {@link Component} definitions found
     * @throws IOException Thrown if any expected directory did not exist.
     * @throws DataHandlerException Thrown if any component definition could not be parsed.
     * @throws GdrException Thrown for all other processing errors.
     */
    public Set<Reference> findComponents(File installDir, boolean unexpanded, boolean staged) throws IOException, DataHandlerException, GdrException {
        Collection<String> globalExcludes = getGlobalExcludes();
        // Names starting with "." are also excluded here. The list is a new copy on each call, so
        // this does not change later results of getGlobalExcludes.
        globalExcludes.add("\\..*");
        
        Set<Reference> componentRefs = new HashSet<Reference>();
        
        if(staged) {
            // installDir may already be the stage directory itself, in which case "stage" is not
            // appended again.
            File stageDir = getStageDir().equals(installDir.getName()) ? installDir : getStageDir(installDir);
            File shipHomeCompDir =  new File(stageDir, getInstance().getShipHomePath());
            componentRefs.addAll(findComponents(shipHomeCompDir, true));
        }
        
        if(unexpanded) {
            File labelCompDir = new File(installDir, getInstance().getPath());
            componentRefs.addAll(findComponents(labelCompDir, false));
        }
        
        return componentRefs;
    }
    
    /**
     * Returns the components found in the specified components directory.
     * @param compsDir The components directory to inspect.
     * @param requireVersionDir Set to true if directories under the components directory must contain a version subdirectory.
     * @return The components found in the specified components directory.
     * @throws IOException Thrown for all I/O errors.
     * @throws DataHandlerException Thrown if the component could not be parsed due to a definition format error.
     * @throws GdrException Thrown for all other processing errors.
     */
    private Set<Reference> findComponents(File compsDir, boolean requireVersionDir) throws IOException, DataHandlerException, GdrException {
        Collection<String> globalExcludes = getGlobalExcludes();
        globalExcludes.add("\\..*");
        
        if(_log.isLoggable(Level.FINEST)) {
            _log.finest("Searching " + compsDir + " for components...");
        }
        
        Set<Reference> componentRefs = new HashSet<Reference>();
        if(compsDir.exists()) {
            File[] compDirs = compsDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.isDirectory() && !isGloballyExcluded(pathname, globalExcludes);
                }
            });
            if(compDirs.length > 0) {
                if(_log.isLoggable(Level.FINEST)) {
                    _log.finest("Found " + compDirs.length + " directories under component directory " + compsDir);
                }
                for(File compDir : compDirs) {
                    if(_log.isLoggable(Level.FINEST)) {
                        _log.finest("Searching for component definitions under " + compDir);
                    }
                    
                    File[] verDirs = compDir.listFiles(new FileFilter() {
                        public boolean accept(File pathname) {
                            return pathname.isDirectory() && !isGloballyExcluded(pathname, globalExcludes) && !getExtensionsDir().equals(pathname.getName());
                        }
                    });
                    
                    if(verDirs != null && verDirs.length > 0) {
                        for(File verDir : verDirs) {
                            File compXml = new File(verDir, getComponentDefFileName());
                            File extCompXml = new File(verDir, getExtensionsDir() + File.separator + getComponentDefFileName());
                            // A version directory counts as a component if it has either the base
                            // definition or only an extension definition. The base file is
                            // preferred when both exist.
                            if(compXml.exists() || extCompXml.exists()) {
                                // Get the name and version number from the component dir and version dir.
                            	File f = compXml.exists() ? compXml : extCompXml;
                                Component component = getComponentUsingTreeParser(f);
                                // The directory name must equal the component name, and the
                                // version directory name must equal the version.
                                validateComponent(compDir.getName(), verDir.getName(), component, f);
                                Reference ref = new ComponentReference(component.getName(), component.getVersion());
                                componentRefs.add(ref);
                                if(_log.isLoggable(Level.FINE)) {
                                    _log.fine("Found component " + ref + " at " + compXml);
                                }
                            } else if(_log.isLoggable(Level.FINEST)) {
                                _log.finest("No component definition exists at " + compXml);
                            }
                        }
                    } else if(_log.isLoggable(Level.FINEST)) {
                        _log.finest("No component version directories found under " + compDir);
                    }

                    // In label layouts a component may also sit directly in its name directory
                    // with no version directory. That copy only adds to a versioned one found
                    // above and does not replace it.
                    if(!requireVersionDir) {
                        File compXml = new File(compDir, getComponentDefFileName());
                        File extCompXml = new File(compDir, getExtensionsDir() + File.separator + getComponentDefFileName());
                        if(compXml.exists() || extCompXml.exists()) {
                            // Get the name from the component dir.
                            File f = compXml.exists() ? compXml : extCompXml;
                            Component component = getComponentUsingTreeParser(f);
                            validateComponent(compDir.getName(), null, component, f);
                            Reference ref = new ComponentReference(component.getName(), component.getVersion());
                            if(!componentRefs.contains(ref)) {
                                componentRefs.add(ref);

                                if(_log.isLoggable(Level.FINE)) {
                                    _log.fine("Found component " + ref + " at " + compXml);
                                }
                            } else if(_log.isLoggable(Level.WARNING)) {
                                _log.warning("Ignored duplicate component " + ref + " at " + compXml);
                            }
                        } else if(_log.isLoggable(Level.FINEST)) {
                            _log.finest("No component definition exists at " + compXml);
                        }
                    }
                }
            } else if(_log.isLoggable(Level.FINEST)) {
                _log.finest("Found no component directories under " + compsDir);
            }
        } else if(_log.isLoggable(Level.FINEST)) {
            _log.finest("The components directory " + compsDir + " did not exist.");
        }
        return componentRefs;
    }
    
    /**
     * Returns the component definition for the specified {@code compXml}, parsed with a tree data handler.
     * @param compXml The location of the component definition file.
     * @return The component definition for the specified {@code compXml}.
     * @throws com.oracle.cie.common.dao.DataHandlerException Thrown if the component could not be parsed due to a definition format error.
     * @see #getRootWrapper(File)
     */
    public Component getComponentUsingTreeParser(File compXml) throws DataHandlerException {
        IDataHandler dataHandler = new TreeDataHandlerSpiImpl().create(NAMESPACE, COMPONENT_DEF, compXml);
        return new Component(dataHandler);
    }
    
    /**
     * Returns the size of the specified {@code selectedComps}, skipping any that are already installed, for the specified home.
     * @param home The Home to check the components for.
     * @param selectedComps The components to get the size for.
     * @return The size of the specified {@code selectedComps}, skipping any that are already installed, for the specified home.
     */
    public long getRequiredSpace(Home home, Set<Component> selectedComps) {
        long size = 0L;
        if(selectedComps != null && !selectedComps.isEmpty()) {
            Set<ComponentReference> installedComps = home.getInstalledComponents();
            
            for(Component component : selectedComps) {
                String name = component.getName();
                String version = component.getVersion();
                // Replicable components are sized per target, since each target may be installed
                // on its own. Other components are sized in full or not at all.
                if(component.isReplicable()) {
                    // Test individual targets.
                    Collection<ComponentTarget> targets = component.getComponentTargets();
                    for (ComponentTarget target : targets) {
                        if(!isComponentTargetInstalled(home, target)) {
                            size += target.getSize();
                        }
                    }
                } else {
                    boolean installed = false;
                    for(ComponentReference existing : installedComps) {
                        if(existing.getName().equals(name) && existing.getVersion().equals(version)) {
                            installed = true;
                            break;
                        }
                    }
                    
                    if(!installed) {
                        // Not installed, include all replication targets.
                        Collection<ComponentTarget> targets = component.getComponentTargets();
                        for (ComponentTarget target : targets) {
                            size += target.getSize();
                        }
                    }
                }
            }
        }
        return size;
    }
    
    /**
     * Returns true if the specified component target is already installed.
     * @param home The Home to check against.
     * @param target The ComponentTarget to check.
     * @return True if the specified component target is already installed.
     */
    public boolean isComponentTargetInstalled(Home home, ComponentTarget target) {
        Component component = target.getComponent();
        //If the component is replicable then the fileMap symbol must be checked for installation.
        String qualifier = component.isReplicable() ? target.getReferenceQualifier() : null;
        return ReferenceCounter.getReferenceCount(home.getHome(), ReferenceCounter.RefType.components, component.getName(), component.getVersion(), qualifier) > 0;
    }
    
    /**
     * Returns the {@link MetaDataHome} of the specified directory, which requires a GDR label be found. The specified {@code rootDir} root directory must not be null or else a exception will be thrown.
     * @param rootDir The location to inspect for meta-data, must not be null.
     * @return The {@link MetaDataHome} of the specified directory, which requires a GDR label.  Null is never returned.
     * @throws GdrException Thrown if the meta-data home could not be found.
     * @throws FileNotFoundException Thrown if the meta-data home could not be found.
     */
    public MetaDataHome findMetaDataHome(File rootDir) throws GdrException, FileNotFoundException {
        return findMetaDataHome(rootDir, true);
    }

    /**
     * Returns the {@link MetaDataHome} of the specified directory, optionally requiring a GDR label be found. The specified {@code rootDir} root directory must not be null or else a exception will be thrown.
     * @param rootDir The location to inspect for meta-data, must not be null.
     * @param gdrLabelRequired If true, then the GDR label must be found.
     * @return The {@link MetaDataHome} of the specified directory, which requires a GDR label.  Null is never returned.
     * @throws GdrException Thrown if the meta-data home could not be found.
     * @throws FileNotFoundException Thrown if the meta-data home could not be found.
     */
    public MetaDataHome findMetaDataHome(File rootDir, boolean gdrLabelRequired) throws GdrException, FileNotFoundException {
        if(rootDir == null) {
            GdrException ex = new GdrException("The rootDir directory was null.");
            _log.throwing(ComponentHelper.class.getName(), "findMetaDataHome", ex);
            throw ex;
        } else if(!rootDir.exists()) {
            GdrException ex = new GdrException("The rootDir directory did not exist: " + rootDir);
            _log.throwing(ComponentHelper.class.getName(), "findMetaDataHome", ex);
            throw ex;
        }
        
        boolean shiphome = true;
        // Checking order: a shiphome with Disk1/stage, then a label with nginstall, then rootDir
        // for both. The stage override property also affects the first check.
        File componentMetaDataHome = ComponentHelper.getStageDir(new File(rootDir, "Disk1"));
        File gdrMetaDataHome;
        
        if(componentMetaDataHome.exists()) {
            gdrMetaDataHome = componentMetaDataHome;
            _log.finer("Located component meta-data home at " + componentMetaDataHome + ", assumed shiphome structure and set gdr meta-data home to the same location.");
        } else {
            shiphome = false;
            // Use the install dir to get the root location of a label structure.
            File installDir = getInstallDir(rootDir);
            if(installDir.exists()) {
                File stageDir = ComponentHelper.getStageDir(installDir);

                // This is for a label that has no stage directory.
                if(!stageDir.exists()) {
                    _log.finer("The current root directory contains the " + installDir.getName() + " directory, but no " + stageDir.getName() + " directory.  Setting component meta-data home to root dir " + rootDir);
                    componentMetaDataHome = rootDir;
                } else {
                    componentMetaDataHome = installDir.getParentFile();
                }
                try {
                    // The GDR label is searched from the parent of rootDir. When it is not
                    // required, a miss falls back to the component meta-data home.
                    gdrMetaDataHome = TopLevelDirectoryService.getGdrLabelTopLevelDirectory(rootDir.getParentFile());
                } catch(FileNotFoundException e) {
                    if(gdrLabelRequired) {
                        throw e;
                    } else {
                        gdrMetaDataHome = componentMetaDataHome;
                        _log.finest("Failed to locate gdr meta-data home due to \"" + e.getMessage() + "\", set gdr meta-data home to " + gdrMetaDataHome);
                    }
                }
                _log.finer("Located component meta-data home at " + componentMetaDataHome + ", assumed label structure and set gdr meta-data home to " + gdrMetaDataHome);
            } else {    
                componentMetaDataHome = rootDir;
                gdrMetaDataHome = rootDir;
                String path = rootDir.getPath().replace("\\", "/");
                if(path.endsWith("/")) {
                    path = path.substring(0, path.length() -1);
                }
                // True if the location is a Disk1 stage directory or contains the ship home installer jar file.
                shiphome = path.endsWith("Disk1/stage") || new File(rootDir, "install.jar").exists();
                
                // Unable to set values, we're not in a recognized structure.
                _log.finer("Unable to determine component or gdr meta-data home, setting both to root dir " + rootDir);
            }
        }
        
        return new MetaDataHome(gdrMetaDataHome, componentMetaDataHome, shiphome);
    }

    /**
     * Returns a global set of excludes used to ignore all files locations matching the specified patterns in any scenario that supports default excludes. The excludes are specified as a comma delimited list in a Java system property with the name of {@link #DEFAULT_FILE_EXCLUDES_PROPERTY}. Patterns are defined using regular expression syntax. For more information on the regular expression patterns, consult {@link java.util.regex.Pattern} documentation.
     *
     * @return A global set of excludes used to ignore all files locations matching the specified patterns in any scenario that supports default excludes.
     */
    public Collection<String> getGlobalExcludes() {
        String globalExcludes = System.getProperty(DEFAULT_FILE_EXCLUDES_PROPERTY, DEFAULT_FILE_EXCLUDES);
        // The property is split on commas, and each part is a regular expression matched against
        // the full file name only, not the path. Example: "\\.ade_path" matches just ".ade_path".
        // An empty property means no excludes.
        return globalExcludes != null && globalExcludes.length() > 0 ? new ArrayList<String>(Arrays.asList(globalExcludes.split(","))) : new ArrayList<String>();
    }

    /**
     * True if the specified {@code file} matches a default exclusion, meaning the file should not be included during the scan of source locations. The default file excludes are set via the {@link #DEFAULT_FILE_EXCLUDES_PROPERTY} system property.
     *
     * @param file The file to check for default exclusions.
     * @return True if the specified {@code file} matches a default exclusion, meaning the file should not be included during the scan of source locations.
     */
    public boolean isGloballyExcluded(File file) {
        return isGloballyExcluded(file, getGlobalExcludes());
    }

    /**
     * True if the specified {@code file} matches a default exclusion, meaning the file should not be included during the scan of source locations. The default file excludes are set via the {@link #DEFAULT_FILE_EXCLUDES_PROPERTY} system property.
     * @param file The file to check for default exclusions.
     * @param globalExcludes The global file exclusions to compare against.
     * @return True if the specified {@code file} matches a default exclusion, meaning the file should not be included during the scan of source locations.
     * @see #isGloballyExcluded(File)
     */
    public boolean isGloballyExcluded(File file, Collection<String> globalExcludes) {
        if(globalExcludes != null && !globalExcludes.isEmpty()) {
            for(String exclude : globalExcludes) {
                if(file.getName().matches(exclude)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Returns a new {@link FileFilter} instance that rejects any file matching the global excludes defined by {@link #getGlobalExcludes()}.
     * @return A new {@link FileFilter} instance that rejects any file for which {@link #isGloballyExcluded(File)} is true.
     */
    public FileFilter getGlobalExcludeFileFilter() {
        return new FileFilter() {
            public boolean accept(File pathname) {
                return !isGloballyExcluded(pathname);
            }
        };        
    }
    
    /**
     * Returns the component for the specified name and version reference, without a label map and component information. Null is never returned, if the component can not be found, an {@link FileNotFoundException} is thrown.
     *
     * @see #getComponent(MetaDataHome, LabelMap, ComponentReference, InstallerComponentInfo, Mode)
     */
    public Component getComponent(MetaDataHome metaDataHome, ComponentReference ref, Mode mode) throws GdrException, IOException, DataHandlerException {
        return getComponent(metaDataHome, null, ref, null, mode);
    }

    /**
     * Returns the component data of the component with the reference provided.
     * 
     * @param metaDataHome The meta data home that contains the component stage information.
     * @param ref The reference of the component to be looked up.
     * @param cinfo Component information of the reference to the component if available, it maybe set to <code>null</code>.
     * @param mode The mode determines the order in which component data is looked
     *          up.
     * @return The component for the reference provided.
     * @throws GdrException Thrown for all other errors.
     * @throws IOException Thrown for all I/O errors.
     * @throws DataHandlerException Thrown for a data handling error.
     */
    public Component getComponent(MetaDataHome metaDataHome, ComponentReference ref, InstallerComponentInfo cinfo, Mode mode) throws GdrException, IOException, DataHandlerException {
        return getComponent(metaDataHome, null, ref, cinfo, mode);
    }

    /**
     * Returns the component data of the component with the reference provided.
     * 
     * @param metaDataHome The meta data home that contains the component stage information.
     * @param labelMap The label map describing the base top level directories for the component installation directories.
     * @param ref The reference of the component to be looked up.
     * @param cinfo Component information of the reference to the component if available, it maybe set to <code>null</code>.
     * @param mode The mode determines the order in which component data is looked up.
     * @return The component for the reference provided.
     * @throws GdrException Thrown for all other errors.
     * @throws IOException Thrown for all I/O errors.
     * @throws DataHandlerException Thrown for a data handling error.
     */
    public Component getComponent(MetaDataHome metaDataHome, LabelMap labelMap, ComponentReference ref, InstallerComponentInfo cinfo, Mode mode) throws GdrException, IOException, DataHandlerException {
        if(metaDataHome == null) {
            GdrException ex = new GdrException("The meta-date home provided was null.");
            _log.throwing(ComponentHelper.class.getName(), "getComponent", ex);
            throw ex;
        } else if(ref == null) {
            GdrException ex = new GdrException("The component reference provided was null.");
            _log.throwing(ComponentHelper.class.getName(), "getComponent", ex);
            throw ex;
        } else if(mode == null) {
            GdrException ex = new GdrException("The mode provided was null.");
            _log.throwing(ComponentHelper.class.getName(), "getComponent", ex);
            throw ex;
        }
        
        boolean baseRequired = false;
        
        // Locate the base install and stage directories using the label if there is one.
        File baseInstallDir = null;
        File baseStageDir = null;
        // Base directories from the label map apply only to label structures in install or
        // shiphome packaging mode. The first base whose stage or label location has this component
        // wins. If none matches, the last one is kept.
        if(labelMap != null && (mode.isInstallMode() || mode.isShiphomePackagingMode()) && !metaDataHome.isShiphome()) {
            Collection<File> baseTopLevelDirs = LabelMapHelper.getInstance().getBaseTopLevelDir(metaDataHome.getSrchome(), labelMap, ref);
            if(baseTopLevelDirs != null) {
                if(_log.isLoggable(Level.FINE)) {
                    _log.fine("Base top level directories are " + baseTopLevelDirs);
                }
                for(File baseTopLevelDir : baseTopLevelDirs) {
                    baseInstallDir = getInstallDir(baseTopLevelDir);
                    baseStageDir = ComponentHelper.getStageDir(baseInstallDir);
                    if(getComponentArchiveDefinitionLocation(baseStageDir, ref).exists() || getComponentDefinitionLabelLocation(baseInstallDir, ref).exists()) {
                        break;
                    }
                }
            } else if(_log.isLoggable(Level.FINE)) {
                _log.fine("No base top level directory could not be located in the label map for component: " + ref);
            }
            
            // Once a label base was chosen, a missing base definition is an error below rather
            // than a silent fallback.
            baseRequired = baseInstallDir != null;
        }
        
        if(baseInstallDir == null) {
            baseInstallDir = metaDataHome.getInstallDir();
            if(_log.isLoggable(Level.FINEST)) {
                _log.finest("No base install directory found, defaulting to " + baseInstallDir);
            }
        }
        
        if(baseStageDir == null) {
            baseStageDir = metaDataHome.getStageDir();
        }
        
        if(_log.isLoggable(Level.FINE)) {
            _log.fine("Base install directory is " + baseInstallDir);
            _log.fine("Base stage directory is " + baseStageDir);
        }
        
        /*
         * Get the component definition (compDef.xml) without any extensions. 
         * For install, de-install and shiphome packaging it is taken from the
         * ship home structure or the label's stage directory; otherwise, when
         * allowed by the mode, from the label's components directory and then
         * from the stage directory.
         */
        Component component = null;
        try {
            if(mode.isShiphomePackagingMode() || mode.isInstallMode() || mode.isDeInstallMode()) {
                // The stage folder is under the meta data home, if running in shiphome mode.
                if(mode.isDeInstallMode() || metaDataHome.isShiphome()) {
                    // Get the componentmetadata from the ship home structure under the meta data directory.
                    component = getComponentArchiveFromShipHome(metaDataHome.getComponentMetaDataHome(), ref, cinfo);
                } else {
                    component = getComponentArchiveFromLabel(baseStageDir, ref);
                }
            } 
            
            // Unexpanded label definitions are read in component packaging mode. In shiphome
            // packaging they are read only when the system property is true.
            if (component == null
                && (mode.isComponentPackagingMode() || (mode.isShiphomePackagingMode() && Boolean.getBoolean(SHIPHOME_LOAD_UNEXPANDED_PROPERTY)))) {
                try {
                    // First try to load the component definition from the base label, then from the stage directory.
                    component = getComponentFromLabel(baseInstallDir, ref);
                } catch (FileNotFoundException fne) {
                    // Not found in the label; the stage directory is checked next.
                    if (_log.isLoggable(Level.FINEST)) {
                        _log.log(Level.FINEST, "Unable to locate base component definition for \"" + ref + "\" under directory: " + baseInstallDir);
                    }
                }
                if (component == null && mode.isComponentPackagingMode()) {
                    component = getComponentArchiveFromLabel(baseStageDir, ref);
                }
            }
            if(component != null) {
                if(_log.isLoggable(Level.FINE)) {
                    _log.fine("Located component definition for \"" + ref + "\" at " + component.getCompDefLocation());                    
                }
            }
        } catch(FileNotFoundException fne) {
            // A missing base definition is handled below.
            if(_log.isLoggable(Level.FINEST)) {
                _log.log(Level.FINEST, "Unable to locate base component definition for \"" + ref + "\" under directory: " + baseInstallDir);
            }
        }
        
        if(baseRequired && component == null) {
            FileNotFoundException ex = new FileNotFoundException("Unable to locate base component definition for \"" + ref + "\" under the directory " + baseInstallDir);
            _log.throwing(ComponentHelper.class.getName(), "getComponent", ex);
            throw ex;
        }
            
        /*
         * Extensions are only inspected in packaging and install modes when not running from a ship home.
         */
        Collection<File> extInstallDirs = new ArrayList<File>();
        if((mode.isPackagingMode() || mode.isInstallMode()) && !metaDataHome.isShiphome()) {
            ArrayList<Component> extensions = new ArrayList<Component>();
            if(mode.isComponentPackagingMode()) {
                Component extension = getComponentExtensionsFromLabel(baseInstallDir, ref);
                if(extension != null) {
                    extensions.add(extension);
                }
            } else if(mode.isShiphomePackagingMode() || mode.isInstallMode()) {
                if(labelMap != null) {
                    Collection<File> extTopLevelDirs = LabelMapHelper.getInstance().getExtensionTopLevelDirs(metaDataHome.getSrchome(), labelMap, ref);
                    for(File extTopLevelDir : extTopLevelDirs) {
                        extInstallDirs.add(getInstallDir(extTopLevelDir));
                    }
                }
                
                if(!extInstallDirs.isEmpty()) {
                    for(File extInstallDir : extInstallDirs) {
                        Component extension = getComponentArchiveFromLabel(getStageDir(extInstallDir), ref);
                        if(extension != null) {
                            extension.setExtension(true);
                            extensions.add(extension);
                        }
                    }
                }
            }
            
            if(!extensions.isEmpty()) {
                for(Component extComp : extensions) {
                    List<FileMap> filemaps = extComp.getFileMaps();
                    String platform = null;
                    String locale = null;
                    if(filemaps != null && !filemaps.isEmpty()) {
                        for(FileMap filemap : filemaps) {
                            Set<String> platforms = filemap.getPlatforms();
                            Set<String> locales = filemap.getLocales();
                            if((locales != null && !locales.isEmpty()) || (platforms != null && !platforms.isEmpty())) {
                                String currentPlatform = !platforms.isEmpty() ? platforms.iterator().next() : null;
                                String currentLocale = !locales.isEmpty() ? locales.iterator().next() : null;
                                if(platform == null) {
                                    platform = currentPlatform;
                                }
                                if(locale == null) {
                                    locale = currentLocale;
                                }
                                
                                // Each extension may name only one platform or locale across all
                                // of its file maps. Platform and locale together, a second value,
                                // or a file map with neither are all rejected.
                                if(platforms.size() > 1 || locales.size() > 1 || (platform != null && locale != null) || (locale != null && !locale.equals(currentLocale)) || (platform != null && !platform.equals(currentPlatform))) {
                                    // An extension may only be defined for one platform or locale.
                                    GdrException ex = new GdrException("Component extensions may only be defined for a single platform or locale: " + extComp);
                                    _log.throwing(FeatureSetHelper.class.getName(), "getComponent", ex);
                                    throw ex;
                                }
                            } else {
                                // All file maps must define a platform or locale.
                                GdrException ex = new GdrException("Component extensions may not contain generic file-maps, all file-maps must have a single platform or locale defined: " + extComp);
                                _log.throwing(FeatureSetHelper.class.getName(), "getComponent", ex);
                                throw ex;
                            }
                        }
                    }
                }
                
                // The first component to start with is either the base one, or the first extension.
                if(component == null) {
                    // No base component, move the first extension to the base of the list.
                    component = extensions.remove(0);
                }
                
                if(!extensions.isEmpty()) { 
                    // Any remaining extensions must have the same name and version as the base component.
                    for(Component extComp : extensions) {
                        if(extComp.getName().equals(component.getName()) && extComp.getVersion().equals(component.getVersion())) {
                            // Each extension may only be defined for one platform or locale.
                            List<FileMap> filemaps = extComp.getFileMaps();
                            String platform = null;
                            String locale = null;
                            if(filemaps != null && !filemaps.isEmpty()) {
                                for(FileMap filemap : filemaps) {
                                    Set<String> platforms = filemap.getPlatforms();
                                    Set<String> locales = filemap.getLocales();
                                    if((locales != null && !locales.isEmpty()) || (platforms != null && !platforms.isEmpty())) {
                                        String currentPlatform = !platforms.isEmpty() ? platforms.iterator().next() : null;
                                        String currentLocale = !locales.isEmpty() ? locales.iterator().next() : null;
                                        if(platform == null) {
                                            platform = currentPlatform;
                                        }
                                        if(locale == null) {
                                            locale = currentLocale;
                                        }
                                        
                                        if(platforms.size() > 1 || locales.size() > 1 || (platform != null && locale != null) || (locale != null && !locale.equals(currentLocale)) || (platform != null && !platform.equals(currentPlatform))) {
                                            // An extension may only be defined for one platform or locale.
                                            GdrException ex = new GdrException("Component extensions may only be defined for a single platform or locale: " + extComp);
                                            _log.throwing(FeatureSetHelper.class.getName(), "getComponent", ex);
                                            throw ex;
                                        }
                                    } else {
                                        // All file maps must define a platform or locale.
                                        GdrException ex = new GdrException("Component extensions may not contain generic file-maps, all file-maps must have a single platform or locale defined: " + extComp);
                                        _log.throwing(FeatureSetHelper.class.getName(), "getComponent", ex);
                                        throw ex;
                                    }
                                }
                            }
                        } else {
                            GdrException ex = new GdrException("Component extension's name and version did not match. Expected: " + component.getName() + " " + component.getVersion() + " Found: " + extComp.getName() + " " + extComp.getVersion());
                            _log.throwing(FeatureSetHelper.class.getName(), "getComponent", ex);
                            throw ex;
                        }
                    }
                    
                    if(mode.isComponentPackagingMode() && component.isComponentArchive()) {
                        // Base file maps matching an extension file map's symbol and platforms or locales are removed.
                        List<FileMap> baseFileMaps = component.getFileMaps();
                        boolean modified = false;
                        for(Component extComp : extensions) {
                            List<FileMap> extFileMaps = extComp.getFileMaps();
                            if(extFileMaps != null && !extFileMaps.isEmpty()) {
                                for(FileMap extFileMap : extFileMaps) {
                                    Set<String> extPlatforms = extFileMap.getPlatforms();
                                    Set<String> extLocales = extFileMap.getLocales();
                                    String extSymbol = extFileMap.getSymbol();
                                    
                                    for(Iterator<FileMap> it = baseFileMaps.iterator(); it.hasNext();) {
                                        FileMap baseFileMap = it.next();
                                        // In component packaging of an archive, a base file map is
                                        // dropped when an extension defines the same symbol for
                                        // platforms or locales it covers. The extension's map
                                        // replaces it.
                                        if(extSymbol.equals(baseFileMap.getSymbol()) && ((!extPlatforms.isEmpty() && baseFileMap.getPlatforms().containsAll(extPlatforms)) || (!extLocales.isEmpty() && baseFileMap.getLocales().containsAll(extLocales)))) {
                                            // If the platforms or locales of an extension match the file map, remove it.
                                            it.remove();
                                            modified = true;
                                        }
                                    }
                                }
                            }
                        }
                        
                        if(modified) {
                            component.setFileMaps(baseFileMaps);
                        }
                    }
                }
                
                component.setComponentExtensions(extensions);
            }
        }
        
        // The error lists the extension directories when any were searched, and otherwise the base
        // install directory.
        if(component == null) {
            if(extInstallDirs.isEmpty()) {
                extInstallDirs.add(baseInstallDir);
            }
            
            FileNotFoundException ex = new FileNotFoundException("Unable to locate component definition for \"" + ref + "\" under the following directories " + extInstallDirs);
            _log.throwing(ComponentHelper.class.getName(), "getComponent", ex);
            throw ex;
        }
        
        return component;
    }

    /**
     * Executes a stringsubs, using a dynamically created component string subs definition on the specified file, using the variable service provided.
     * @param component The component to execute string subs for, this parameter may be null.
     * @param variableResolver The variable resolver to use for resolving variables; if null, then the system's variable service will be used.
     * @throws GdrException Thrown for any error executing the stringsubs.
     * @see #stringsub(Component, VariableResolverService, File, String)
     */
    public void stringsub(Component component, VariableResolverService variableResolver) throws GdrException {
        stringsub(component, variableResolver, null, null);
    }
    
    /**
     * Executes a stringsubs, using a dynamically created component string subs definition on the specified file, using the variable service provided. If the backup location is specified, then a copy of each file that is updated will be stored in the backup location, using the specified backup prefix. This backup prefix is prepended to the original file name. Only updated files will be backed up and the string subs engine only updates files if they contain a string subs pattern.
     * @param component The component to execute string subs for, this parameter may be null.
     * @param variableResolver The variable resolver to use for resolving variables; if null, then the system's variable service will be used.
     * @param backupLocation The backup location to store all templates that are modified by this execution; a value of null will skip the file backup step. A valid backup location must be a directory.
     * @param backupPrefix The prefix prepended to backed up files.
     * @throws GdrException Thrown for any error executing the stringsubs.
     */
    public Map<String, String> stringsub(Component component, VariableResolverService variableResolver, File backupLocation, String backupPrefix) throws GdrException {
        Map<String, String> backupFiles = null;
        if(component != null) {
            if(variableResolver == null) {
                variableResolver = VariableResolverService.getVariableResolverService();
            }
            initComponentObjectStore(component, variableResolver);
            Stringsubs stringsubs = component.getStringsubs();
            if(stringsubs != null) {
                try {
                    List<StringsubsGroup> groups = stringsubs.getGroups();
                    if(groups != null && !groups.isEmpty()) {
                        List<StringsubsGroupRef> groupRefs = new ArrayList<StringsubsGroupRef>();
                        // Every group is referenced, so all of the component's groups run against
                        // its namespace object store.
                        for(StringsubsGroup group : groups) {
                            groupRefs.add(new StringsubsGroupRef(group.getId()));
                        }
                        StringsubsComponent subsComp = new StringsubsComponent(component.toString());
                        subsComp.setGroupRefs(groupRefs);
                        List<StringsubsComponent> subsComps = new ArrayList<StringsubsComponent>();
                        subsComps.add(subsComp);

                        StringsubsDefinition subsDef = new StringsubsDefinition(component.getName(), component.getVersion());
                        subsDef.setComponents(subsComps);
                        subsDef.setGroups(groups);
                        subsDef.setChangePairs(stringsubs.getChangePairs());
                        
                        StringsubsEngine engine = new StringsubsEngine((com.oracle.cie.common.xml.stringsubs.StringsubsDefinition) subsDef.getDataHandler().getObject());
                        
                        // Enable backup files, if desired.
                        engine.setFileBackups(backupLocation, backupPrefix);
                        
                        engine.execute(variableResolver.getObjectStore(component.getNamespace()));
                        backupFiles = engine.getBackupFiles();
                    }
                } catch(StringsubsEngine.StringsubsEngineException e) {
                    throw new GdrException(e);
                }
            }
        }
        if(backupFiles == null || backupFiles.size() == 0) {
            _log.fine("The templates map is null or empty.");
        }
        return backupFiles;
    }
    
    /**
     * Initialize the ObjectStore with component targets.
     * @param component The Component to get the targets from.
     * @param varService The variable service to register variables to.
     */
    public void initComponentObjectStore(Component component, VariableResolverService varService) {
        Collection<ComponentTarget> targets = component.getComponentTargets();
        if(targets != null && !targets.isEmpty()) {
            for (ComponentTarget target : targets) {
                String symbol = target.getSymbol();
                String location = target.getLocation();

                varService.set(component.getNamespace(), symbol, location);

                String oh = varService.get("ORACLE_HOME");
                // A separator is added only when ORACLE_HOME does not end in one.
                // get("ORACLE_HOME") must not return null. Example: "/oh" plus "lib" gives
                // "/oh/lib".
                if(!oh.replace("\\", "/").endsWith("/")) {
                    location = File.separator + location;
                }
                     
                varService.set(component.getNamespace(), symbol + ".path", oh + location);
            }
        }
    }

    /**
     * Returns the specified component from a given list based on component 
     * name and version.
     * 
     * @param components List of components to search.
     * @param compRef Component reference.
     * @return The component object.
     */
    public Component getComponent(Collection<Component> components, Reference compRef) {
        if(compRef != null) {
            return getComponent(components, compRef.getName(), compRef.getVersion());
        }
        return null;
    }

    /**
     * Returns the specified component from a given list based on component name 
     * and version.
     * 
     * @param components List of components to search.
     * @param compName Component name to search.
     * @param compVer Component version to search.
     * @return The component object.
     */
    public Component getComponent(Collection<Component> components, String compName, String compVer) {
        if(components != null) {
            for(Component comp : components) {
                if(comp.getName().equals(compName) && comp.getVersion().equals(compVer)) {
                    return comp;
                }
            }
        }
        return null;
    }

    /**
     * Returns the specified components sorted by their disk order.
     * @param components An unordered collection of components.
     * @return A collection of components in disk order.
     * @see Component#getDisk()
     */
    public Collection<Component> getSortedByDiskOrder(Collection<Component> components) {
        if(components != null && !components.isEmpty()) {
            Map<Integer, List<Component>> map = new HashMap<Integer, List<Component>>();
            for(Component component : components) {
                int disk = component.getDisk();
                
                // If the disk number is not defined then the component is on disk 1, which is the default scenario.
                if(disk < 1) {
                    disk = 1;
                }
                
                List<Component> comps = map.get(disk);
                if(comps == null) {
                    comps = new ArrayList<Component>();
                    map.put(disk, comps);
                }
                comps.add(component);
            }
            
            Set<Component> ordered = new LinkedHashSet<Component>();
            TreeSet<Integer> sortedSet = new TreeSet<Integer>(map.keySet());
            for(Integer i : sortedSet) {
                ordered.addAll(map.get(i));
            }

            return ordered;
        }
        
        return components;
    }
    
    
    /**
     * Returns the component targets for the specified components that have been defined to be bootstrap targets.
     * @param components The set of components to inspect for bootstrap targets.
     * @return The component targets for the specified components that have been defined to be bootstrap targets.
     */
    public Collection<ComponentTarget> getBootstrapComponentTargets(Set<Component> components) {
        Collection<ComponentTarget> bootstrapTargets = new ArrayList<ComponentTarget>();
        if(components != null && !components.isEmpty()) {
            Collection<ComponentTarget> targets;
            for(Component component : components) {
                targets = component.getComponentTargets();
                if(targets != null && !targets.isEmpty()) {
                    for(ComponentTarget target : targets) {
                        if(target.getComponentFileMap().isBootstrap()) {
                            bootstrapTargets.add(target);
                        }
                    }
                }
            }
        }
        
        return bootstrapTargets;
    }
    
    /**
     * Returns the components for the specified components that have been defined to be bootstrap targets.
     * @param components The set of components to inspect for bootstrap targets.
     * @return The components for the specified components that have been defined to be bootstrap targets.
     */
    public Set<Component> getBootstrapComponents(Set<Component> components) {
        Set<Component> bootstrapComponents = new LinkedHashSet<Component>();
        Collection<ComponentTarget> targets = getBootstrapComponentTargets(components);
        if(targets != null && !targets.isEmpty()) {
            for(ComponentTarget target : targets) {
                bootstrapComponents.add(target.getComponent());
            }
        }
        return bootstrapComponents;
    }

    /**
     * Creates a new launcher.properties file from the specified components and directory mapping. This method will append to any existing properties file in the specified directory.
     *
     * @param dir The directory to create or update a launcher properties file in.
     * @param components The list of defined components to inspect for bootstrap targets.
     * @param directoryMap The mapping of symbols to root directories in the install home.
     * @throws IOException Thrown for any I/O error.
     * @throws GdrException Thrown for all other errors.
     */
    public void createLauncherProperties(File dir, Set<Component> components, DirectoryMap directoryMap) throws IOException, GdrException {
        if(dir != null && components != null && !components.isEmpty() && directoryMap != null) {
            Collection<ComponentTarget> bootstrapTargets = getBootstrapComponentTargets(components);
            if(!bootstrapTargets.isEmpty()) {
                Map<String, String> platformMap = new HashMap<String, String>();
                for(ComponentTarget target : bootstrapTargets) {
                    //Get all the roots of this target
                    
                    String boostrapEntry = getStageDir() + "/" + getShipHomePath() + "/" + target.getComponent().getName() + "/" + target.getComponent().getVersion() + "/" + getDataFilesDir() + "/" + target.getSource();
                    Collection<String> dirs = DistributionHelper.getInstance().getRootDirsForSymbol(directoryMap, target.getSymbol());
                    if(dirs != null && !dirs.isEmpty()) {
                        // Only the first root directory is used.
                        boostrapEntry += ":" + dirs.iterator().next();
                        
                        Set<String> platforms = target.getPlatforms();
                        
                        // Ensure we have at least the all platforms value.
                        if(platforms == null) {
                            platforms = new HashSet<String>();
                        }
                        if(platforms.isEmpty()) {
                            // Targets with no platforms go under ALL_PLATFORMS, which is written
                            // as the unsuffixed bootstrap property. Entries of the same platform
                            // are joined with commas.
                            platforms.add("ALL_PLATFORMS");
                        }
                        
                        for(String platform : platforms) {
                            String bootstrapEntries = platformMap.get(platform);
                            if(bootstrapEntries != null) {
                                bootstrapEntries += ",";
                            } else {
                                bootstrapEntries = "";
                            }
                            
                            bootstrapEntries += boostrapEntry;
                            
                            platformMap.put(platform, bootstrapEntries);
                        }
                    } else {
                        GdrException ex = new GdrException("Unable to locate directory mapping for component target: " + target);
                        _log.throwing(getClass().getName(), "createLauncherProperties", ex);
                        throw ex;
                    }
                }
    
                // Add the defined bootstrap properties.
                File propertiesFile = new File(dir, ComponentHelper.LAUNCHER_PROPERTIES_FILENAME);

                Properties properties = new Properties();
                // Existing properties are loaded first, but bootstrap keys computed here replace
                // any values already there rather than being appended.
                if(propertiesFile.exists()) {
                    FileReader fr = new FileReader(propertiesFile);
                    properties.load(fr);
                    fr.close();
                }

                for(String platform : platformMap.keySet()) {
                    String bootstrapEntries = platformMap.get(platform);
                    if("ALL_PLATFORMS".equals(platform)) {
                        properties.setProperty(LAUNCHER_BOOTSTRAP_PROPERTY, bootstrapEntries);
                    } else {
                        properties.setProperty(LAUNCHER_BOOTSTRAP_PROPERTY + "." + platform, bootstrapEntries);
                    }
                }

                // Ensure the directory exists, then save the property values.
                dir.mkdirs();
                FileWriter fw = new FileWriter(propertiesFile);
                properties.store(fw, null);
                fw.close();
            }
        }
    }

    /**
     * Returns a shortened 3 part version, i.e. major.minor.patch. If there is only a single part, then the minor and patch values default to 0. If there are only two parts, then the patch value defaults to 0. Any additional parts will be ignored, i.e. only the first 3 parts will be used. Anything after the first "-" is ignored.
     * @param version The version to shorten.
     * @return A shortened 3 part version, i.e. major.minor.patch.
     */
    public static String getShortenedVersion(String version) {
        String shortVersion = "";
        if(version != null) {
            int index = version.indexOf("-");
            if(index > -1) {
                version = version.substring(0, index);
            }
        }

        String[] split = version != null ?  version.split("\\.") : new String[0];
        for(int x=0; x < 3; x++) {
            if(x > 0) {
                shortVersion += ".";
            }
            
            if(split.length > x) {
                shortVersion += split[x];
            } else {
                shortVersion += "0";
            }
        }
        return shortVersion;
    }
}
