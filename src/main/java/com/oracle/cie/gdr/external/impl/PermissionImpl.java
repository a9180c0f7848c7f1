package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.Permission;

/**
 * A component's permission.
 */
public class PermissionImpl implements Permission {
    private com.oracle.cie.gdr.dao.cpd.Permission _permission;

    /**
     * Package-private wrapper; each getter reads through to the wrapped permission.
     */
    PermissionImpl(com.oracle.cie.gdr.dao.cpd.Permission permission) {
        _permission = permission;
    }

    public String getName() {
        return _permission.getName();
    }

    public String getMode() {
        return _permission.getMode();
    }

    public boolean isSourcePerms() {
        return _permission.isSourcePerms();
    }
}
