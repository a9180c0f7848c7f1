/*
 * Target record identified by a qualifier string, with the status and sessions of BaseInfoImpl.
 * Equality and hashing use only the qualifier. ComponentInfo relies on this to skip and remove
 * targets built from a ComponentTarget's source.
 */
package com.oracle.cie.gdr.dao.rgy;

import com.oracle.cie.common.dao.IDataHandler;
import com.oracle.cie.gdr.helpers.RegistryHelper;

public class TargetInfo extends BaseInfoImpl {
    public TargetInfo(IDataHandler dataHandler) {
        super(dataHandler);
    }

    public TargetInfo() {
        this(RegistryHelper.getInstance().create("target-info"));
    }

    public TargetInfo(String qualifier) {
        this();
        this.setQualifier(qualifier);
    }

    public void setQualifier(String qualifier) {
        setAttribute("qualifier", qualifier);
    }

    public String getQualifier() {
        return getStringAttribute("qualifier");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any TargetInfo subclass can match, and two targets without a qualifier are equal.
        if (o == null || !TargetInfo.class.isAssignableFrom(o.getClass())) return false;

        TargetInfo thatTarget = (TargetInfo) o;

        String thisQualifier = getQualifier();
        String thatQualifier = thatTarget.getQualifier();
        return thisQualifier != null ? thisQualifier.equals(thatQualifier) : thatQualifier == null;
    }

    @Override
    public int hashCode() {
        String qualifier = getQualifier();
        int result = (qualifier != null ? qualifier.hashCode() : 0);
        // A missing qualifier hashes to 0, consistent with equals.
        result = 31 * result;
        return result;
    }


}
