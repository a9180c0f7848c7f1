package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.dao.lbm.LabelMap;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.Distribution;
import com.oracle.cie.gdr.external.FileMap;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.InventoryFactory;
import com.oracle.cie.gdr.external.Library;
import com.oracle.cie.gdr.external.Mapping;
import com.oracle.cie.gdr.external.OracleHomeInventory;
import com.oracle.cie.gdr.external.Patch;
import com.oracle.cie.gdr.external.Permission;
import com.oracle.cie.gdr.external.Variable;
import com.oracle.cie.gdr.helpers.ComponentHelper;
import com.oracle.cie.gdr.selection.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A thin wrapper of a component dao object.
 */
public class ComponentImpl implements Component {
    /**
     * Name of the component.
     */
    private String _name;

    /**
     * Version of the component.
     */
    private String _version;

    /**
     * The metadata home.
     */
    private MetaDataHome _metaDataHome;

    /**
     * The object that translates labels in metadata paths to corresponding ORACLE_HOME paths or other values.
     */
    private LabelMap _labelMap;

    /**
     * The mode to use for the metadata loading behavior.
     */
    private Mode _mode;

    /**
     * A wrapped component dao.
     */
    private com.oracle.cie.gdr.dao.cpd.Component _component;

    /**
     * Handler for logging messages in this class.
     */
    private static Logger _log = Logger.getLogger(ComponentImpl.class.getName());

    /**
     * Constructor.
     * @param name A string containing the name of the component.
     * @param version A String containing the version of the component.
     */
    ComponentImpl(String name, String version) {
        _name = name;
        _version = version;                
    }

    /**
     * Constructor.
     * @param component The component dao to wrap.
     */
    ComponentImpl(com.oracle.cie.gdr.dao.cpd.Component component) {
        _component = component;
    }

    /**
     * Loads the component dao if it has not been loaded yet.
     * @throws InventoryException A problem occurred when loading the component.
     */
    private void loadComponent() throws InventoryException {
        // Lazy load: instances built by newInstance carry only name and version until data is
        // first needed. Instances built from a DAO skip the helper entirely.
        if (null == _component) {
            try {
                // The label map is null when the four-argument newInstance was used; it is passed
                // through to the helper as is.
                _component = ComponentHelper.getInstance().getComponent(_metaDataHome,
                                                                        _labelMap,
                                                                        new ComponentReference(_name, _version),
                                                                        null,
                                                                        _mode);
            } catch (Exception exception) {
                _log.log(Level.SEVERE, "A problem occurred when loading the component.", exception);
                throw new InventoryException(exception);
            }
            
            // A helper that returns null without throwing still counts as a failure, so after
            // loadComponent returns normally _component is non-null.
            if (null == _component) {
                throw new InventoryException("A problem occurred when loading the component.");
            }
        }
    }

    /**
     * Returns the file maps on the component dao object.
     * @return The file maps on the component dao object.
     * @throws InventoryException On all errors.
     */
    public List<FileMap> getFileMaps() throws InventoryException {
        loadComponent();

        // This check always passes after loadComponent, so the null return below cannot be
        // reached.
        if (null != _component) {
            List <FileMap> fileMaps = new ArrayList<FileMap>();

            for (com.oracle.cie.gdr.dao.cpd.FileMap fileMap : _component.getFileMaps()) {
                fileMaps.add(new FileMapImpl(fileMap));
            }

            return fileMaps;
        }

        return null;
    }

    /**
     * Returns the permissions on the component dao object.
     * @return The permissions on the component dao object.
     * @throws InventoryException On all errors.
     */
    public List<Permission> getPermissions() throws InventoryException {
        loadComponent();

        if (null != _component) {
            List <Permission> permissions = new ArrayList<Permission>();

            for (com.oracle.cie.gdr.dao.cpd.Permission permission : _component.getPermissions()) {
                permissions.add(new PermissionImpl(permission));
            }

            return permissions;
        }

        return null;
    }

    /**
     * Returns the variables on the component dao object.
     * @return The variables on the component dao object.
     * @throws InventoryException On all errors.
     */
    public List<Variable> getVariables() throws InventoryException {
        loadComponent();

        if (null != _component) {
            List <Variable> variables = new ArrayList<Variable>();

            for (com.oracle.cie.gdr.dao.cpd.Variable variable : _component.getVariables()) {
                variables.add(new VariableImpl(variable));
            }

            return variables;
        }

        return null;
    }

    /**
     * Returns the libraries on the component dao object.
     * @return The libraries on the component dao object.
     * @throws InventoryException On all errors.
     */
    public List<Library> getLibraries() throws InventoryException {
        loadComponent();

        if (null != _component) {
            List <Library> librarys = new ArrayList<Library>();

            for (com.oracle.cie.gdr.dao.cpd.Library library : _component.getLibraries()) {
                librarys.add(new LibraryImpl(library));
            }

            return librarys;
        }

        return null;
    }

    /**
     * Returns the component's name.
     * @return The component's name.
     */
    public String getName() {
        // Before loading, name and version come from the constructor arguments; afterwards, from
        // the DAO. Neither getter triggers a load, so equals and hashCode never touch the
        // metadata.
        if (null == _component) {
            return _name;
        }

        return _component.getName();
    }

    /**
     * Returns the component's version.
     * @return The component's version.
     */
    public String getVersion() {
        if (null == _component) {
            return _version;
        }

        return _component.getVersion();
    }

    /**
     * Returns the component's description.
     * @return The component's description.
     * @throws InventoryException On all errors.
     */
    public String getDescription() throws InventoryException {
        loadComponent();

        if (null != _component) {
            return _component.getDescription();
        }

        return null;
    }

    /**
     * Is the component replicable.
     * @return True if the component is replicable. False otherwise.
     * @throws InventoryException On all errors.
     */
    public boolean isReplicable() throws InventoryException {
        loadComponent();

        if (null != _component) {
            return _component.isReplicable();
        }

        return false;
    }

    /**
     * Returns the component's status.
     * @return The component's status.
     * @throws InventoryException On all errors.
     */
    public Status getStatus() throws InventoryException {
        loadComponent();

        if (null != _component) {
            return _component.getStatus();
        }

        return null;
    }

    /**
     * Sets the metadata's home.
     * @param metaDataHome The metadata's home.
     */
    void setMetaDataHome(MetaDataHome metaDataHome) {
        _metaDataHome = metaDataHome;
    }

    /**
     * Sets the mode to use for the metadata loading behavior.
     * @param mode The mode to use for the metadata loading behavior.
     */
    void setMode(Mode mode) {
        _mode = mode;
    }

    /**
     * Sets the object that translates labels in metadata paths to corresponding ORACLE_HOME paths or other values.
     * @param labelMap The object that translates labels in metadata paths to corresponding ORACLE_HOME paths or other values.
     */
    void setLabelMap(LabelMap labelMap) {
        _labelMap = labelMap;
    }

    /**
     * Creates a new instance of {@link com.oracle.cie.gdr.external.Component}.
     * @param name The component's name.
     * @param version The component's version.
     * @param metaDatHome The metadata's home.
     * @param mode The mode to use for the metadata loading behavior.
     * @param labelMap The object that translates labels in metadata paths to corresponding ORACLE_HOME paths or other values.
     * @return A new instance of {@link com.oracle.cie.gdr.external.Component}.
     */
    static Component newInstance(String name, String version, MetaDataHome metaDatHome, Mode mode, LabelMap labelMap) {
        ComponentImpl component = new ComponentImpl(name, version);

        component.setMetaDataHome(metaDatHome);
        component.setLabelMap(labelMap);
        component.setMode(mode);

        return component;
    }

    /**
     * Creates a new instance of {@link com.oracle.cie.gdr.external.Component}.
     * @param name The component's name.
     * @param version The component's version.
     * @param metaDatHome The metadata's home.
     * @param mode The mode to use for the metadata loading behavior.
     * @return A new instance of {@link com.oracle.cie.gdr.external.Component}.
     */
    static Component newInstance(String name, String version, MetaDataHome metaDatHome, Mode mode) {
        ComponentImpl component = new ComponentImpl(name, version);

        component.setMetaDataHome(metaDatHome);
        component.setMode(mode);

        return component;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // This accepts o when o's class is the same as or a superclass of this one, so the
        // relation is not symmetric between ComponentImpl and a subclass.
        if (o == null || !(o.getClass().isAssignableFrom(this.getClass()))) return false;

        Component that = (Component) o;

        String thisName = this.getName();
        String thisVersion = this.getVersion();
        String thatName = that.getName();
        String thatVersion = that.getVersion();

        // Identity is the name and version pair with null-safe comparison, consistent with
        // hashCode below; two unloaded instances with the same pair are equal.
        return (thisName != null ? thisName.equals(thatName) : thatName == null) &&
                (thisVersion != null ? thisVersion.equals(thatVersion) : thatVersion == null);
    }

    @Override
    public int hashCode() {
        String thisName = this.getName();
        String thisVersion = this.getVersion();

        // Example: name "a" (hash 97) and a null version give 31 * 97 + 0 = 3007.
        int result = thisName != null ? thisName.hashCode() : 0;
        result = 31 * result + (thisVersion != null ? thisVersion.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        return getName() + " " + getVersion();
    }

    /**
     * Collects the directory locations this component maps to, across every distribution installed
     * in the source home that contains it. Null locations are skipped and duplicates are merged.
     */
    public Set<File> getProductDirs() throws InventoryException {
        Set<File> prodDirs = new HashSet<File>();
        // This requires setMetaDataHome to have been called; a component built by the one-argument
        // constructor has no home and fails here with a NullPointerException.
        OracleHomeInventory ohInventory = InventoryFactory.getOracleHomeInventory(_metaDataHome.getSrchome());
        for (Distribution dist : ohInventory.getInstalledDistributions(this)) {
            for (Mapping map : dist.getDirectoryMap().getMappings(this)) {
                File dir = map.getDirectoryLocation();
                if (dir != null) {
                    prodDirs.add(dir);
                }
            }
        }
        return prodDirs;
    }

    public List<Patch> getPatches() throws InventoryException {
        OracleHomeInventory ohInventory =
            InventoryFactory.getOracleHomeInventory(_metaDataHome.getSrchome());
        // This copies the result into a fresh list, so callers can change it without affecting the
        // inventory.
        return new ArrayList<Patch>(ohInventory.getInstalledPatches(this));
    }
}
