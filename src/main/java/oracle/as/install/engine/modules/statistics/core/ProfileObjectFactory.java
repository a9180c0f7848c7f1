package oracle.as.install.engine.modules.statistics.core;

/**
 * Defines methods to get the basic profiling objects that
 * must be defined.
 */
public interface ProfileObjectFactory
{

    /**
     * Returns a fully initialized element registry.
     * @return A fully initialized element registry.
     */
    public ElementRegistry createElementRegistry();


    /**
     * Returns an install adapter that functionally adapts the install lifecycle such that
     * the core installer time model fits with the installation profiling algorithms.
     * @return An install adapter for this timer registry and install progress model.
     */
    public InstallAdapter createInstallAdapter();


    /**
     * Returns a fully initialized time registry.
     * @return A fully initialized time registry.
     */
    public TimerRegistry createTimerRegistry();


    /**
     * The installation Profile Manager.
     * @return An implementation of the ProfileManager.
     */
    public ProfileManager createProfileManager();


    /**
     * The implementation to be used for writing profiles.
     * @return An implementation of the ProfileReportWriter.
     */
    public ProfileReportGenerator createProfileReportGenerator();


    /**
     * The implementation to be used for describing writable profile elements.
     * @return An implementation of the writable elements describer.
     */
    public ProfileElementDescriptor createWritableProfileElements();


    /**
     * Timer display representation.
     * @return The display timer used to display intended views
     * of timers.
     */
    public TimerDisplay createTimerDisplay();
}
