package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;

/**
 * Represents the base class of the all Commands of the installation core.
 */
public abstract class InstallCommand {

    protected final InstallManager _manager;
    protected final Installer _installer;

    /**
     * Public constructor.
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallCommand(InstallManager manager, Installer installer) {
        // Both references are final and are used by every subclass's execute(), so they cannot be
        // swapped after construction.
        _manager = manager;
        _installer = installer;
    }


    /**
     * This method returns the <code>Installer</code>.
     *
     * @return <code>Installer</code>
     */
    public final Installer getInstaller() {
        // Declared final so that subclasses cannot hand out a different installer from the one
        // they were built with.
        return _installer;
    }

    /**
     * This method returns the <code>InstallManager</code>.
     *
     * @return <code>InstallManager</code>
     */
    public final InstallManager getManager() {
        return _manager;
    }

    /**
     * Abstract method that fires the Command onto the FrontEnd.
     * Each Command knows exactly which event
     * to send to the Front End to perform its operation.
     */
    public abstract void execute();
}
