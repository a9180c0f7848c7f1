/*
 * Wraps a patch-def node. Identity, description, installer version, location and the rollback flag
 * live as node attributes, while the bug list, dependencies, components and locales are child
 * nodes reached through wrappers. Install status and install date are held only in fields of this
 * wrapper, so they are never written into the node. Component wrappers are built once and cached,
 * and setComponents clears that cache before it writes. Equality and hashing depend on the
 * patch-id attribute alone.
 */
package com.oracle.cie.gdr.dao.pch;

import com.oracle.cie.common.dao.AbstractDataHandlerWrapper;
import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.dao.ftr.ComponentReference;
import com.oracle.cie.gdr.helpers.PatchHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.Calendar;
import java.util.List;

/**
 * Wrapper-delegate for a patch-def XML node.
 */
public class Patch extends AbstractDataHandlerWrapper {

    /**
     * Starts as notinstalled for every new wrapper, including one built around an existing node,
     * because nothing here reads a status from the node.
     */
    private Status _status = Status.notinstalled;
    private Calendar _installDate;
    /**
     * Filled lazily by getComponents and cleared only by setComponents.
     */
    private List<ComponentReference> _cachedComponentWrappers;

    public Patch(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public Patch() {
        this(PatchHelper.getInstance().create("patch-def"));
    }

    public Patch(String patchId) {
        this();
        setPatchId(patchId);
    }

    /**
     * A unique patch id string that represents the patch.
     *
     * @return The unique patch id string.
     */
    public String getUniquePatchId() {
        return getStringAttribute("unique-patch-id");
    }

    public void setUniquePatchId(String uniquePatchId) {
        setAttribute("unique-patch-id", uniquePatchId);
    }

    /**
     * Sets the id string that represents the patch.
     *
     * @param patchId The patch id string.
     */
    public void setPatchId(String patchId) {
        setAttribute("patch-id", patchId);
    }

    public String getPatchId() {
        return getStringAttribute("patch-id");
    }

    /**
     * The description of the patch.
     */
    public String getDescription() {
        return getStringAttribute("description");
    }

    public void setDescription(String description) {
        setAttribute("description", description);
    }

    /**
     * The installer version recorded for the patch.
     */
    public String getInstallerVersion() {
        return getStringAttribute("installer-version");
    }

    public void setInstallerVersion(String installerVersion) {
        setAttribute("installer-version", installerVersion);
    }

    /**
     * Reads the rollbackable attribute; false when it is absent.
     *
     * @return true if this patch is rollbackable.
     */
    public boolean isRollbackable() {
        // Boolean.valueOf gives true only for the text true in any letter case, so any other
        // stored value also reads as false.
        return Boolean.valueOf(getStringAttribute("rollbackable"));
    }

    public void setRollbackable(boolean rollbackable) {
        setAttribute("rollbackable", rollbackable);
    }

    public BugList getBugList() {
        return getSingleOccuranceComplexValueWrapped("buglist", BugList.class);
    }

    public void setBugList(BugList bugList) {
        setSingleOccuranceComplexValueWrapped("buglist", bugList);
    }

    public PatchDependencies getPatchDependencies() {
        return getSingleOccuranceComplexValueWrapped("patch-dependencies", PatchDependencies.class);
    }

    public void setPatchDependencies(PatchDependencies patchDependencies) {
        setSingleOccuranceComplexValueWrapped("patch-dependencies", patchDependencies);
    }

    /**
     * The 'component' elements of the patch, cached after the first call.
     *
     * @return list containing the component elements
     */
    public List<ComponentReference> getComponents() {
        // The list is built from the components child on the first call, and the same list
        // instance is returned on later calls.
        if (_cachedComponentWrappers == null) {
            _cachedComponentWrappers =
                    DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("components"),
                                                     "component", ComponentReference.class);
        }

        return _cachedComponentWrappers;
    }

    public void setComponents(List<ComponentReference> components) {
        // Cleared before writing so that the next getComponents rebuilds the wrappers from the new
        // component children.
        _cachedComponentWrappers = null;
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("components", true), "component",
                                         components);
    }

    public List<Locale> getLocales() {
        // Unlike getComponents, this builds a fresh wrapper list on every call.
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("locales"), "locale",
                                                Locale.class);
    }

    public void setLocales(List<Locale> locales) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("locales", true), "locale", locales);
    }

    /**
     * Sets the location of the patch.
     *
     * @param location The patch location.
     */
    public void setLocation(String location) {
        setAttribute("location", location);
    }

    public String getLocation() {
        return getStringAttribute("location");
    }

    /**
     * Status and install date are in-memory only, so another Patch built on the same data handler
     * starts again at notinstalled with no date.
     */
    public Status getStatus() {
        return _status;
    }

    public void setStatus(Status status) {
        _status = status;
    }

    public Calendar getInstallDate() {
        return _installDate;
    }

    public void setInstallDate(Calendar installDate) {
        _installDate = installDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses the exact runtime class, so a subclass instance never equals a plain Patch, unlike
        // the isAssignableFrom test in the inventory reference classes.
        if (o == null || getClass() != o.getClass()) return false;

        Patch that = (Patch)o;

        String thisPatchId = this.getPatchId();
        String thatPatchId = that.getPatchId();

        return (thisPatchId != null ? thisPatchId.equals(thatPatchId)
                                    : thatPatchId == null);
    }

    @Override
    public int hashCode() {
        int result;
        
        String thisPatchId = this.getPatchId();
        // A null patch id hashes to 0. For id "A" (hash 65) the result is 31 * 65 = 2015, and
        // because equals also uses only the patch id, equal patches hash equally.
        result = (thisPatchId != null ? thisPatchId.hashCode() : 0);
        result = 31 * result;

        return result;
    }

    @Override
    public String toString () {
        // Shows only the patch id, so the unique patch id and the description do not appear.
        return getPatchId();
    }    
}
