package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;

/**
 * Represents the Error Command of the installation core.
 */
public class InstallErrorCommand extends InstallCommand {
    private String m_message;
    private Throwable m_exception;

    /**
     * Public constructor.
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallErrorCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * This is the main method of this Class. Notifies the InstallManager of
     * the type of event the Engine is experiencing.
     */
    public void execute() {
        // Sends the message and throwable as they stand, so either can be null if the setter was
        // never called.
        _manager.notifyError(InstallModuleEvent.PROGRESS_UPDATE_FAILED, m_message,
                             m_exception);
    }

    /**
     * This method sets a message for the <code>InstallErrorCommand</code>.
     *
     * @param message a message describing the exception that occurred.
     */
    public void setMessage(String message) {
        // Only stored here; nothing is reported until execute() is called.
        m_message = message;
    }

    /**
     * This method returns the messsage of <code>InstallErrorCommand</code>.
     *
     * @return Error message
     */
    public String getMessage() {
        return m_message;
    }

    /**
     * This method sets the <code>Throwable</code> for the
     * <code>InstallErrorCommand</code>.
     *
     * @param exception the <code>Throwable</code>
     */
    public void setException(Throwable exception) {
        // May stay null; execute() passes it along unchecked.
        m_exception = exception;
    }

    /**
     * This method returns the <code>Throwable</code> of the
     * <code>InstallErrorCommand</code>.
     *
     * @return <code>Throwable</code>
     */
    public Throwable getException() {
        return m_exception;
    }
}
