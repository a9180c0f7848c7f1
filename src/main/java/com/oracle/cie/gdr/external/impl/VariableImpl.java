package com.oracle.cie.gdr.external.impl;

import com.oracle.cie.gdr.external.Variable;

/**
 * A component's variable.
 */
public class VariableImpl implements Variable {
    private com.oracle.cie.gdr.dao.cpd.Variable _variable;

    /**
     * Package-private wrapper; each getter reads through to the wrapped variable.
     */
    VariableImpl(com.oracle.cie.gdr.dao.cpd.Variable variable) {
        _variable = variable;
    }

    public String getName() {
        return _variable.getName();
    }

    public String getValue() {
        return _variable.getValue();
    }

    public boolean isGlobal() {
        return _variable.isGlobal();
    }
}
