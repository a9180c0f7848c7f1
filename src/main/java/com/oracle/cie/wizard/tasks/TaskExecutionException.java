package com.oracle.cie.wizard.tasks;

/**
 * A task that could not be set up or run.
 */
public class TaskExecutionException extends Exception {

    /**
     * A fixed serial version. Change it only when the serialized form changes.
     */
    private static final long serialVersionUID = 1L;

    public TaskExecutionException(String message) {
        super(message);
    }

    public TaskExecutionException(String message, Throwable cause) {
        super(message, cause);
    }
}
