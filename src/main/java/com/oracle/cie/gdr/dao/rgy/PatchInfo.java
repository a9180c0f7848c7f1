/*
 * Patch record identified by its patch id, with an optional install date plus the status and
 * sessions of BaseInfoImpl. Equality, hashing and the string form all use only the patch id. This
 * lets ComponentInfo find and remove patches by building a PatchInfo from an id alone.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;

import java.util.Calendar;

public class PatchInfo extends BaseInfoImpl {
    public PatchInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public PatchInfo() {
        this(RegistryHelper.getInstance().create("patch-info"));
    }

    public PatchInfo(String patchId) {
        this();
        this.setPatchId(patchId);
    }

    public Calendar getInstallDate() {
        return getCalendarAttribute("install-date");
    }

    public void setInstallDate(Calendar date) {
        setAttribute("install-date", date);
    }

    public void setPatchId(String patchId) {
        setAttribute("patch-id", patchId);
    }

    public String getPatchId() {
        return getStringAttribute("patch-id");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any PatchInfo subclass, and two records with null ids are equal.
        if (o == null || !PatchInfo.class.isAssignableFrom(o.getClass())) return false;

        PatchInfo patchInfo = (PatchInfo) o;

        String patchId = getPatchId();
        String otherPatchId = patchInfo.getPatchId();

        return patchId != null ? patchId.equals(otherPatchId) : otherPatchId == null;

    }

    @Override
    public int hashCode() {
        String name = getPatchId();
        int result = (name != null ? name.hashCode() : 0);
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        // Returns null when no patch id is stored.
        return getPatchId();
    }
}
