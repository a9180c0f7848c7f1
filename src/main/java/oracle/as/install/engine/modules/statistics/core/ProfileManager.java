package oracle.as.install.engine.modules.statistics.core;

import java.io.IOException;
import java.util.Properties;

/**
 * Defines a basic manager for profiled data.
 */
public interface ProfileManager
{

    /**
     * Getter for instance so access to timers is always through one single
     * object. Timing sections can be defined as the installation, configuration,
     * and linkage of different components.
     * @return The install progress instance.
     */
    public InstallProgress getInstallProgressInstance();


    /**
     * Events that occur as we gain access to more of the environment must
     * be communicated to our profiling and learning systems.
     * They follow the message logging paradigm that we have enabled for our
     * installation system, and are as such propagated.
     * For instance, getting memory information is a generic core installer
     * function, therefore, knowing this memory should be available to the logging
     * system and the profiling system.
     *
     * This messaging system allows us to centralize the operation of loading
     * the per environmental (changes per environment) functions.
     *
     * @param elements The elements that must be published by the profiler.
     */
    public void publishElements(Element[] elements);


    /**
     * Returns the element registry associated with this manager.
     * @return The element registry of this manager.
     */
    public ElementRegistry getElementRegistry();


    /**
     * Returns the timer registry associated with this manager.
     * @return The timer registry of this manager.
     */
    public TimerRegistry getTimerRegistry();


    /**
     * Install Adapter cannot be created until after InstallProgress is created.
     * All timers our already started and some timer values are already known.
     */
    public InstallAdapter getInstallAdapter();


    /**
     * Allows us to get properties recorded during the install session.
     * This can include properties that were propagated in having to run
     * the installer, such as properties for setting timers from a previous
     * session.
     */
    public void initialize(Properties profileProperties);


    /**
     * Gracefully shutdown any services being used.
     */
    public void shutdown();


    /**
     * Writes out a profile of the machine that it is running upon.
     * Profile should be called after OUI already has information for the
     * inventory, and can therefore also create a profile report.
     * <p>
     * @param profilePath The path to writing the profile report.
     * @throws IOException upon io problems writing profile report.
     */
    public void writeProfile(String profilePath) throws IOException;


    /**
     * Installs the started install progress view for updating of times.
     */
    public void startInstallProgress();


    /**
     * Called to install the template model used to provide time elements
     * for the installer.
     *
     * @param installLoader The loader of the template model associated with.
     */
    public void registerInstallProgressLoader(InstallProgressLoader installLoader);
}
