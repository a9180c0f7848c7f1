package com.oracle.cie.wizard.tasks;

/**
 * The kind of value a task attribute takes.
 */
public enum TaskAttributeType {
    /**
     * The only kind defined. A new attribute kind needs a constant here.
     */
    BOOLEAN
}
