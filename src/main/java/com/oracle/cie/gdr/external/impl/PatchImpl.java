package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.external.Component;
import com.oracle.cie.gdr.external.InventoryException;
import com.oracle.cie.gdr.external.Patch;
import com.oracle.cie.gdr.selection.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Patch wrapper class
 */
public class PatchImpl implements Patch {

    private com.oracle.cie.gdr.dao.pch.Patch _patch;
    private MetaDataHome _metaDataHome;
    private Mode _mode;

    PatchImpl(com.oracle.cie.gdr.dao.pch.Patch patch,
            MetaDataHome metaDataHome, Mode mode) {
        _patch = patch;
        _metaDataHome = metaDataHome;
        _mode = mode;
    }

    /**
     * Returns the global patch identifier in the metadata home.
     *
     * @return the global patch identifier used to identify a patch in the
     *         metadata home.
     */
    public String getPatchId() {
        return _patch.getPatchId();
    }

    /**
     * Determines whether this patch is rollback-capable.
     *
     * @return if <code>true</code>, the patch can be rolled back.
     *         Otherwise, the patch can't be rolled back.
     */
    public boolean isRollback() {
        return _patch.isRollbackable();
    }

    /**
     * Gets the list of bugs that are fixed by this patch.
     *
     * @return the bug list.
     */
    public List<String> getBugList() {
        // Arrays.asList gives a fixed-size view, so callers cannot add or remove bugs.
        return Arrays.asList(_patch.getBugList().getBugs());
    }

    /**
     * Gets the list of the components associated with this patch.
     *
     * @return the component list where this patch applies.
     * @throws InventoryException thrown if the components cannot be loaded.
     */
    public List<Component> getComponents() throws InventoryException {
        return getComponents(_patch.getComponents());
    }

    /**
     * Loads a list of components, reusing cached instances where available.
     *
     * @param componentRefs references to component instances.
     * @return the instantiated and loaded components.
     * @exception InventoryException thrown if an exception occurs.
     */
    List<Component> getComponents(List<ComponentReference> componentRefs)
            throws InventoryException {
        List<Component> components = new ArrayList<Component>();
        Component cachedComponent;
        for (ComponentReference componentRef : componentRefs) {
            cachedComponent = InventoryCache.getInstance().getComponent(
                    _metaDataHome, componentRef.getName(),
                    componentRef.getVersion());
            if (null == cachedComponent) {
                cachedComponent = ComponentImpl.newInstance(
                        componentRef.getName(), componentRef.getVersion(),
                        _metaDataHome, _mode);
                InventoryCache.getInstance().putComponent(_metaDataHome,
                        cachedComponent);
            }

            components.add(cachedComponent);
        }
        return components;
    }

    /**
     * Gets the patch location.
     *
     * @return the patch location.
     */
    public String getLocation() {
        return _patch.getLocation();
    }

    /**
     * Returns the status of the patch.
     *
     * @return the status of the patch.
     */
    public Status getStatus() {
        return _patch.getStatus();
    }

    /**
     * Returns the unique patch Id.
     *
     * @return the unique patch Id.
     */
    public String getUniquePatchId() {
        return _patch.getUniquePatchId();
    }

    /**
     * Returns a list of dependent patch Ids.
     *
     * @return a list of dependent patches.
     */
    public List<String> getPatchDependencies() {
        // A fixed-size list backed by the dependency id array.
        return Arrays.asList(_patch.getPatchDependencies().getPatchIds());
    }

    /**
     * Returns the languages and locales the patch is delivered in.
     * If the value is not available, an empty list is returned.
     *
     * @return The locales.
     */
    public List<Locale> getLocales() {
        List<Locale> locales = new ArrayList<Locale>();
        // A null or empty locale list from the patch gives an empty result rather than null.
        if (_patch.getLocales() != null
                && !_patch.getLocales().isEmpty()) {
            for (com.oracle.cie.gdr.dao.pch.Locale locale
                    : _patch.getLocales()) {
                locales.add(new Locale(locale.getLanguage(),
                        locale.getCountry()));
            }
        }
        return locales;
    }

    /**
     * True if two patches are equal, i.e., if they have the same patch id
     * and unique patch id.
     *
     * @param o another patch.
     * @return true if two patches are equal. False, otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Accepts o only if its class is PatchImpl or a superclass of it, so a PatchImpl subclass
        // may equal a PatchImpl but not the other way round.
        if (o == null || !o.getClass().isAssignableFrom(getClass())) {
            return false;
        }

        Patch that = (Patch) o;

        String thisPatchId = this.getPatchId();
        String thisUniquePatchId = this.getUniquePatchId();

        String thatPatchId = that.getPatchId();
        String thatUniquePatchId = that.getUniquePatchId();

        // Both ids must match, with null matching only null, e.g. ("p1","u1") equals ("p1","u1")
        // but not ("p1",null).
        return (thisPatchId != null ? thisPatchId.equals(thatPatchId) :
                thatPatchId == null) && (thisUniquePatchId != null ?
                thisUniquePatchId.equals(thatUniquePatchId) :
                thatUniquePatchId == null);
    }

    /**
     * Generates the hashCode of patch id and unique patch id.
     *
     * @return the hash code for this patch.
     */
    @Override
    public int hashCode() {
        String thisPatchId = this.getPatchId();
        String thisUniquePatchId = this.getUniquePatchId();

        int result = thisPatchId != null ? thisPatchId.hashCode() : 0;
        // Combines both ids as 31*h(patchId)+h(uniqueId), with null as 0, matching the fields
        // equals compares.
        result = 31 * result +
                (thisUniquePatchId != null ? thisUniquePatchId.hashCode() : 0);
        return result;
    }

    /**
     * Displays the patch string representation.
     *
     * @return the patch string representation.
     */
    public String toString() {
        return this.getPatchId() + " " + this.getUniquePatchId();
    }

}
