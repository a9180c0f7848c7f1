package oracle.as.install.engine.modules.statistics.standard;

import oracle.as.install.engine.modules.statistics.core.ElementRegistry;
import oracle.as.install.engine.modules.statistics.core.InstallAdapter;
import oracle.as.install.engine.modules.statistics.core.ProfileElementDescriptor;
import oracle.as.install.engine.modules.statistics.core.ProfileManager;
import oracle.as.install.engine.modules.statistics.core.ProfileObjectFactory;
import oracle.as.install.engine.modules.statistics.core.ProfileReportGenerator;
import oracle.as.install.engine.modules.statistics.core.TimerDisplay;
import oracle.as.install.engine.modules.statistics.core.TimerRegistry;
import oracle.as.install.engine.util.IDisposable;

/**
 * This singleton factory hands out shared registry, adapter, generator and descriptor instances;
 * only the timer display is new on each call.
 */
public final class StandardProfileObjectFactory implements ProfileObjectFactory, IDisposable
{
    private static StandardProfileObjectFactory _profileObjectFactory = null;

    /**
     * Enforcing the Singleton pattern for the factory. The constructor will be
     * private.
     */
    private 
    StandardProfileObjectFactory() 
    {}


    /**
     * Gets an Instance of the class with Singleton Support
     * 
     * @return ProfileObjectFactory
     */
    public static StandardProfileObjectFactory 
    getInstance() 
    {
        // Creation is lazy and unsynchronized.
        if (_profileObjectFactory == null)
        {
            _profileObjectFactory = new StandardProfileObjectFactory();
        }
        return _profileObjectFactory;
    }

    /**
     * Creates a profile element registry object.
     * 
     * @return Object ElementRegistry.
     */
    public ElementRegistry createElementRegistry()
    {
        return StandardElementRegistry.getInstance();
    }

    /**
     * Create an InstallAdapter Object.
     * 
     * @return Object InstallAdapter.
     */
    public InstallAdapter createInstallAdapter()
    {
        return StandardInstallAdapter.getInstance();
    }

    /**
     * Creates a timer registry object.
     * 
     * @return Object TimerRegistry.
     */
    public TimerRegistry createTimerRegistry()
    {
        return StandardTimerRegistry.getInstance();
    }

    /**
     * Create a new Profile Manager.
     * 
     * @return Object ProfileManager.
     */
    public ProfileManager createProfileManager()
    {
        // Each manager built here shares the same singleton components, apart from its own timer
        // display.
        StandardProfileManager  manager = 
            new StandardProfileManager
            (createElementRegistry(),
             createTimerRegistry(),
             createInstallAdapter(),
             createProfileReportGenerator(),
             createWritableProfileElements(),
             createTimerDisplay());
        return manager;
    }

    /**
     * Get the StandardProfileReportGenerator object.
     * 
     * @return Object StandardProfileReportGenerator.
     */
    public ProfileReportGenerator createProfileReportGenerator()
    {
        return  StandardProfileReportGenerator.getInstance();
    }

    public ProfileElementDescriptor createWritableProfileElements()
    {
        return StandardProfileElementDescriptor.getInstance();
    }

    @Override
    public TimerDisplay createTimerDisplay()
    {
        // Unlike the other create methods, this returns a new object on every call.
        return new StandardTimerDisplay();
    }

    @Override
    public void dispose()
    {
        // Only this factory's reference is cleared. The singletons it handed out stay alive until
        // they are disposed themselves.
        _profileObjectFactory = null;
    }

}
