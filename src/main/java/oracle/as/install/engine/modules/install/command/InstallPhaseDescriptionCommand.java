package oracle.as.install.engine.modules.install.command;

import oracle.as.install.engine.modules.install.action.InstallManager;
import oracle.as.install.engine.modules.install.action.Installer;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.event.InstallModuleEvent;

/**
 * Represents the Commad that sends InstallPhase Description to Front End
 */
public class InstallPhaseDescriptionCommand extends InstallCommand {
    private InstallPhase m_installPhase;
    private PhaseState m_installState;

    public InstallPhaseDescriptionCommand(InstallManager manager,
                                          Installer installer) {
        super(manager, installer);
    }

    /**
     * Main Method of this class.
     * Fires off the phase description event to
     * the Front End.
     */
    public void execute() {
        // Phase and state are passed together under event 2223; either is null if its setter was
        // not called.
        _manager.notifyPhaseDescription(InstallModuleEvent.PROGRESS_PHASE_CHANGE,
                                        m_installPhase, m_installState);
    }

    /**
     * Method to set the InstallPhase
     *
     * @param installPhase <code>InstallPhase</code>
     */
    public void setInstallPhase(InstallPhase installPhase) {
        // Replaces the phase; the state is set separately and is not checked against it.
        m_installPhase = installPhase;
    }

    /**
     * Method to retrieve the InstallPhase if any
     *
     * @return if <code>InstallPhase</code>
     */
    public InstallPhase getInstallPhase() {
        return m_installPhase;
    }

    /**
     * Method to set the <code>PhaseState</code>
     *
     * @param installState
     */
    public void setInstallState(PhaseState installState) {
        m_installState = installState;
    }

    /**
     * Get the <code>PhaseState</code>
     *
     * @return <code>PhaseState</code>
     */
    public PhaseState getInstallState() {
        return m_installState;
    }
}
