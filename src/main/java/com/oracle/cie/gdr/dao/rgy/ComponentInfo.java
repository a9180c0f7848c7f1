/*
 * Registry entry for one component, keeping lists of patch and target records under "patches" and
 * "targets" on top of the inherited name, version, status and sessions. Each list has the same
 * operations: read it whole, replace it, append one entry, append many with optional duplicate
 * skipping, and remove many. Matching against stored entries uses PatchInfo.equals, which compares
 * patch ids, and TargetInfo.equals, which compares qualifiers. Other fields play no part in
 * duplicate checks or removal.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.DataHandlerHelper;
import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.ComponentTarget;
import com.oracle.cie.gdr.dao.pch.Patch;
import com.oracle.cie.gdr.helpers.RegistryHelper;
import com.oracle.cie.gdr.selection.Status;

import java.util.List;

public class ComponentInfo extends BaseInfoReference {
    public ComponentInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public ComponentInfo() {
        this(RegistryHelper.getInstance().create("component-info"));
    }

    public ComponentInfo(String name, String version) {
        this();
        this.setName(name);
        this.setVersion(version);
    }

    /*
     * Patch Management Methods.
     */
    public List<PatchInfo> getPatches() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("patches"), "patch", PatchInfo.class);
    }

    public void setPatches(List<PatchInfo> patches) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("patches", true), "patch", patches);
    }

    public void addPatch(PatchInfo patch) {
        getSingleOccuranceComplexValue("patches", true).addComplexValue("patch", patch.getDataHandler());
    }

    public void addPatch(Patch patch) {
        PatchInfo ref = new PatchInfo(patch.getPatchId());
        ref.setInstallDate(patch.getInstallDate());
        ref.setStatus(Status.installed);
        addPatch(ref);
    }

    public void addPatches(List<Patch> patches, boolean excludeDups) {
        if (excludeDups) {
            // The stored list is read once before the loop, so two patches with the same id in the
            // passed list are both added. Entries added on this branch carry only the patch id,
            // while the other branch goes through addPatch(Patch), which also sets the install
            // date and installed status.
            List<PatchInfo> current = getPatches();
            for (Patch patch : patches) {
                PatchInfo ref = new PatchInfo(patch.getPatchId());
                if (current != null && current.contains(ref)) {
                    continue;
                }
                addPatch(ref);
            }
        } else {
            for (Patch patch : patches) {
                addPatch(patch);
            }
        }
    }

    public void removePatches(List<Patch> patches) {
        if (patches == null || patches.isEmpty()) return;
        List<PatchInfo> current = getPatches();
        if (current == null || current.isEmpty()) return;
        // Kept to tell whether any removal happened, so the node is rewritten only when something
        // changed.
        int origSize = current.size();

        for (Patch patch : patches) {
            // List.remove drops only the first entry with an equal patch id; for example, current
            // [A, B, C] with input [B, D] shrinks from 3 to 2, and setPatches writes back [A, C].
            current.remove(new PatchInfo(patch.getPatchId()));
        }
        if (current.size() < origSize)
            setPatches(current);
    }

    /*
     * Target Management methods.
     */
    public List<TargetInfo> getTargets() {
        return DataHandlerHelper.getWrapperList(getSingleOccuranceComplexValue("targets"), "target", TargetInfo.class);
    }

    public void setTargets(List<TargetInfo> targets) {
        DataHandlerHelper.setWrapperList(getSingleOccuranceComplexValue("targets", true), "target", targets);
    }

    public void addTarget(TargetInfo target) {
        getSingleOccuranceComplexValue("targets", true).addComplexValue("target", target.getDataHandler());
    }

    public void addTarget(ComponentTarget componentTarget) {
        // The target's source becomes the qualifier, which is also what duplicate checks and
        // removal compare.
        TargetInfo targetInfo = new TargetInfo(componentTarget.getSource());
        addTarget(targetInfo);
    }

    public void addTargets(List<ComponentTarget> componentTargets, boolean excludeDups) {
        if (componentTargets == null || componentTargets.isEmpty()) return;
        if (excludeDups) {
            // As with patches, this list is read once, so repeated sources in the input are each
            // added.
            List<TargetInfo> current = getTargets();
            for (ComponentTarget componentTarget : componentTargets) {
                TargetInfo targetInfo = new TargetInfo(componentTarget.getSource());
                if (current != null && current.contains(targetInfo)) {
                    continue;
                }
                addTarget(targetInfo);
            }
        } else {
            for (ComponentTarget componentTarget : componentTargets) {
                addTarget(componentTarget);
            }
        }
    }

    public void removeTargets(List<ComponentTarget> componentTargets) {
        if (componentTargets == null || componentTargets.isEmpty()) return;
        List<TargetInfo> current = getTargets();
        if (current == null || current.isEmpty()) return;
        int origSize = current.size();

        for (ComponentTarget componentTarget : componentTargets) {
            current.remove(new TargetInfo(componentTarget.getSource()));
        }
        if (current.size() < origSize)
            setTargets(current);
    }
}
