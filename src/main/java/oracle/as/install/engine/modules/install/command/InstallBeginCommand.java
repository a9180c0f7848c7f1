package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;

/**
 * Represents the Begin Command of the installation core
 */
public class InstallBeginCommand extends InstallCommand {
    /**
     * Public constructor
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallBeginCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * This is the main method of this Class. Notifies the InstallManager of
     * the type of event the Engine is experiencing.
     */
    public void execute() {
        // A missing property counts as an install, so only an explicit deinstall operation selects
        // the deinstall event.
        String operation = System.getProperty("oracle.install.engine.operation");
        if ((operation != null) &&
            (operation.equalsIgnoreCase("Deinstall") || operation.equalsIgnoreCase("SilentDeinstall"))) {
            // The deinstall path sends event 3714 and the install path sends 2214, so each outcome
            // has its own event id.
            _manager.notifyBegin(DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_STARTED,
                                 InstallModuleResourceUtil.getMessage("BEGIN_DEINSTALL"));
        } else {
            _manager.notifyBegin(InstallModuleEvent.PROGRESS_UPDATE_INSTALL_STARTED,
                                 InstallModuleResourceUtil.getMessage("BEGIN_INSTALL"));
        }
    }
}
