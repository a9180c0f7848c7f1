package oracle.as.install.engine.modules.statistics.standard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.statistics.core.Element;
import oracle.as.install.engine.modules.statistics.core.ElementRegistry;
import oracle.as.install.engine.modules.statistics.core.InstallAdapter;
import oracle.as.install.engine.modules.statistics.core.InstallProgress;
import oracle.as.install.engine.modules.statistics.core.InstallProgressLoader;
import oracle.as.install.engine.modules.statistics.core.ProfileElementDescriptor;
import oracle.as.install.engine.modules.statistics.core.ProfileManager;
import oracle.as.install.engine.modules.statistics.core.ProfileReportGenerator;
import oracle.as.install.engine.modules.statistics.core.TimedModelElement;
import oracle.as.install.engine.modules.statistics.core.TimerDisplay;
import oracle.as.install.engine.modules.statistics.core.TimerRegistry;
import oracle.as.install.engine.modules.statistics.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Standard implementation of Profile Manager
 * 
 */
public final class StandardProfileManager implements ProfileManager
{
    private Logger                   m_logger = LogFactory.getLogger();

    /** InstallProgressLoader interface member */
    private InstallProgressLoader    m_installProgressLoader;

    /** ElementRegistry interface member. */
    private ElementRegistry          m_elementRegistry;

    /** TimerRegistry interface member */
    private TimerRegistry            m_timerRegistry;

    /** InstallAdapter interface member */
    private InstallAdapter           m_installAdapter;

    /** InstallProgress interface member */
    private static InstallProgress   m_installProgress = null;

    /**
     * ProfileReportGenerator interface member
     */
    private ProfileReportGenerator   m_profileReportGenerator;

    /** ProfileElement interface member */
    private ProfileElementDescriptor m_elementList;
    
    private TimerDisplay             m_timerDisplay;

    /**
     * StandardProfileManager creates and initializes the profiler components.
     * 
     * @param elementRegistry
     * @param timerRegistry
     * @param installAdapter
     * @param profileReportGenerator
     * @param elementList
     * @param timerDisplay
     */
    public 
    StandardProfileManager(ElementRegistry elementRegistry, 
                           TimerRegistry timerRegistry, 
                           InstallAdapter installAdapter,
                           ProfileReportGenerator profileReportGenerator, 
                           ProfileElementDescriptor elementList,
                           TimerDisplay timerDisplay) 
    {
        m_elementRegistry = elementRegistry;
        m_timerRegistry = timerRegistry;
        m_installAdapter = installAdapter;
        m_profileReportGenerator = profileReportGenerator;
        m_elementList = elementList;
        m_timerDisplay = timerDisplay;
        
        // The adapter and report generator are wired at construction. The collaborators passed in
        // must therefore be non-null.
        m_installAdapter.setTimerRegistry(m_timerRegistry);
        m_profileReportGenerator.setElementRegistry(m_elementRegistry);
        m_profileReportGenerator.setWritableProfileElements(elementList);

    }

    /**
     * Sets the member variable with the InstallProgressLoader which implements
     * the loading logic.
     * 
     * @param installProgressLoader
     *            the loader implementation.
     */
    public void 
    registerInstallProgressLoader(InstallProgressLoader installProgressLoader) 
    {
        m_logger.log(ODLLevel.INFO,"Registering Install Progress Loader");
        m_installProgressLoader = installProgressLoader;
    }

    /**
     * Get the InstallProgress instance object implementing. The ProfileManager
     * implementation guarantees singleton implementation.
     * 
     * @return Object InstallProgress
     */
    public InstallProgress 
    getInstallProgressInstance() 
    {
        // A loader must be registered before the first call; otherwise this throws
        // NullPointerException.
        if (m_installProgress == null) 
        {
            m_logger.log(ODLLevel.INFO,"Initializing Install Progress Loader");
            // The loader is initialized with the element registry before loading, and the result
            // is then hooked to timer changes and the display.
            m_installProgressLoader.initialize(m_elementRegistry);
            m_logger.log(ODLLevel.INFO,"Loding Install Progress Indicator");
            m_installProgress = m_installProgressLoader.loadInstallProgress();
            
            m_logger.log(ODLLevel.INFO,"Registering Install Progress with the timer registry");
            m_timerRegistry.addRegistryChangeListener(m_installProgress);

            m_logger.log(ODLLevel.INFO,"Setting the timer display");
            m_installProgress.setTimerDisplay(m_timerDisplay);
        }
        return m_installProgress;
    }

    /**
     * Load the profile elements into the element registry and the timer
     * elements into the timer registry.
     * 
     * @param elements
     *            elements to load.
     */
    public void 
    publishElements(Element[] elements) 
    {
        //Add elements to the elements repository..
        for (int i = 0; i < elements.length; i++)
        {
            m_logger.log(ODLLevel.INFO,"Adding Profile Element:"+elements[i].getName());
        }
        // Elements must be loaded before the timers are looked up below, since each timer ID is
        // resolved from this registry.
        m_elementRegistry.loadElements(elements);
        
        //Add the timer elements to the timer repository 
        //and inform the timer registry.
        String[] timers = 
                       m_elementList.getTimerElementList();
        List<TimedModelElement> timedElementList = new ArrayList<TimedModelElement>(timers.length);
        for (int i = 0; i < timers.length; i++)
        {
            // Every timer ID must map to a registered TimedModelElement. A missing one fails at
            // the log call; any other element type fails the cast.
            TimedModelElement element = 
                (TimedModelElement)m_elementRegistry.getManagedElement(timers[i]);
            m_logger.log(ODLLevel.INFO,"Adding Timer Element:"+element.getName());
            timedElementList.add(element);
        }
        m_logger.log(ODLLevel.INFO,"Loading Timers.");
        m_timerRegistry.
            loadTimers(timedElementList.toArray(
                                                              new TimedModelElement[timers.length]));
    }

    /**
     * Returns the ElementRegistry for the current installation.
     * 
     * @return Object ElementRegistry.
     */
    public ElementRegistry 
    getElementRegistry() 
    {
        return m_elementRegistry;
    }

    /**
     * Get the timer registry object, which monitors the timers.
     * 
     * @return Object TimerRegistry.
     */
    public TimerRegistry 
    getTimerRegistry() 
    {
        return m_timerRegistry;
    }

    /**
     * Get the InstallAdapter object.
     * 
     * @return Object InstallAdapter.
     */
    public InstallAdapter 
    getInstallAdapter() 
    {
        return m_installAdapter;
    }

    /**
     * Initialize the component with the properties.
     * 
     * @param p
     *            the properties
     */
    public void 
    initialize(Properties p) 
    {
        //Do nothing - will not be using this for anything...
    }

    /**
     * Shutdown the profile manager clean.
     */
    public void 
    shutdown() 
    {
        m_logger.log(ODLLevel.INFO,"Shutting Down..");
        // Only the progress instance is cleared, so the next getInstallProgressInstance call
        // reloads and re-registers it.
        m_installProgress = null;
    }

    /**
     * Write profile to disk.
     * 
     * @param file
     *            location to persist the profile.
     */
    public void 
    writeProfile(String file) throws IOException 
    {
        m_logger.log(ODLLevel.INFO,"Writing profile to file:"+file);
        m_profileReportGenerator.writeProfile(file);
    }

    /**
     * Start the progress display. Does nothing here.
     */
    public void 
    startInstallProgress() 
    {
        //Do nothing - responsibility of the main installer to open progress..
    }
}
