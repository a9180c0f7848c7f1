/*
 * Wraps a data-layer install type record for the external InstallType interface and forwards each
 * query to it.
 */
package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.gdr.external.InstallType;

public class InstallTypeImpl implements InstallType {
    private com.oracle.cie.gdr.dao.dbd.InstallType _installType;
    
    public InstallTypeImpl(com.oracle.cie.gdr.dao.dbd.InstallType installType) {
        this._installType = installType;
    }
    
    public String getName() {
        return _installType.getName();
    }
    
    public boolean isDefault() {
        return _installType.isDefault();
    }
    
    public boolean isIncompatible() {
        return _installType.isIncompatible();
    }
    
    public String getIncompatibility() {
        return _installType.getIncompatibility();
    }

    /**
     * Falls back to the plain name when the localized external name is null or empty per
     * StringUtil, so a missing localization still produces a label.
     */
    public String getLocalizedExternalName() {
        String name = _installType.getLocalizedExternalName();
        if (StringUtil.isNullOrEmpty(name, true)) {
            name = _installType.getName();
        }
        return name;
    }
    
    /**
     * Returns the wrapped record field itself, so callers act on the same object this wrapper
     * reads.
     */
    public com.oracle.cie.gdr.dao.dbd.InstallType getInstallType() {
        return _installType;
    }

    /**
     * Delegates to the wrapped record, so wrappers around equal records are equal, and a null
     * record equals only another null record; hashCode below delegates the same way.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        InstallTypeImpl that = (InstallTypeImpl) o;

        if (_installType != null ? !_installType.equals(that._installType) : that._installType != null)
            return false;

        return true;
    }

    public int hashCode() {
        return _installType != null ? _installType.hashCode() : 0;
    }
    
    public String toString() {
        return _installType.toString();
    }
}
