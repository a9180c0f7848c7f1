package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;

/**
 * Represents the Log Command of the installation core.
 */

public class InstallLogCommand extends InstallCommand {
    private String m_message;

    /**
     * Public constructor.
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallLogCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * This is the main method of this Class. Notifies the InstallManager of
     * the type of event the Engine is experiencing.
     */
    public void execute() {
        // Sends event 2222 with the current message, which is null if setMessage was never called.
        _manager.notifyLog(InstallModuleEvent.PROGRESS_UPDATE_LOG, m_message);
    }

    /**
     * This method sets a message for the <code>InstallLogCommand</code>.
     *
     * @param message the message to be set.
     */
    public void setMessage(String message) {
        // Overwrites any earlier message; one command carries a single message at a time.
        m_message = message;
    }

    /**
     * This method returns the messsage of <code>InstallLogCommand</code>.
     *
     * @return Log message
     */
    public String getMessage() {
        return m_message;
    }
}
