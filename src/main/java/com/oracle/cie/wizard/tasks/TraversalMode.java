package com.oracle.cie.wizard.tasks;

/**
 * The direction in which the wizard reaches a task.
 */
public enum TraversalMode {
    /**
     * NEXT reaches the task moving forward, PREVIOUS moving back.
     */
    NEXT,
    PREVIOUS
}
