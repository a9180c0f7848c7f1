package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.deinstall.event.DeinstallModuleEvent;
import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;

/**
 * Represents the Success Command of the installation core.
 */
public class InstallSuccessCommand extends InstallCommand {

    /**
     * Public constructor.
     *
     * @param manager   <code>InstallManager</code>
     * @param installer <code>Installer</code>
     */
    public InstallSuccessCommand(InstallManager manager, Installer installer) {
        super(manager, installer);
    }

    /**
     * This is the main method of this Class. Notifies the InstallManager of
     * the type of event the Engine is experiencing.
     */
    public void execute() {
        // A missing property counts as an install; only Deinstall or SilentDeinstall, in any case,
        // select 3716.
        String operation = System.getProperty("oracle.install.engine.operation");
        
        if((operation != null) && (operation.equalsIgnoreCase("Deinstall") || 
           operation.equalsIgnoreCase("SilentDeinstall"))) {
            _manager.notifySuccess(DeinstallModuleEvent.PROGRESS_UPDATE_DEINSTALL_SUCCESS, 
                                   "Deinstall Module: The deinstall operation was successful");
        }
        else {
             _manager.notifySuccess(InstallModuleEvent.PROGRESS_UPDATE_SUCCESS, 
                                    "Install Module: The install operation was successful");
        }
    }
}
