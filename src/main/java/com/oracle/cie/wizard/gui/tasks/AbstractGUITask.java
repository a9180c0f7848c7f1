package com.oracle.cie.wizard.gui.tasks;

import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;
import com.oracle.cie.wizard.tasks.TraversalMode;

import javax.swing.JComponent;

/**
 * A page of the wizard: configured with the shared context, it makes its panel, and says whether
 * the wizard may leave it forwards or backwards.
 */
public abstract class AbstractGUITask {

    protected GUITaskContext _context;

    protected String _namespace;

    public void configure(GUITaskContext context) throws TaskExecutionException {
        // Fails at once, naming the page's class, rather than leaving _context null.
        if (context == null) {
            throw new TaskExecutionException("No task context for " + getClass().getName());
        }
        _context = context;
        _namespace = context.getNamespace();
    }

    /**
     * Whether the page is shown when the wizard reaches it; a page that was not configured is not.
     */
    public boolean needsToRun(TraversalMode mode) {
        // The traversal mode is not consulted; only whether configure has succeeded.
        return _context != null;
    }

    public abstract JComponent createUI();

    public abstract boolean okNext();

    public abstract boolean okPrev();
}
