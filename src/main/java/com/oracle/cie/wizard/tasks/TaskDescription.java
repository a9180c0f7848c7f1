package com.oracle.cie.wizard.tasks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How the wizard treats a task: with stopOnPrevious, going back stops at the task's page.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TaskDescription {

    /**
     * Read at runtime from the task class, as the RUNTIME retention allows.
     */
    boolean stopOnPrevious();
}
