/*
 * Runs the configuration extension as an install-engine partner module. launchModule builds a
 * checkpoint directory path from the inventory location and the release name and version, and
 * publishes it as a system property. A CONFIG_MODULE_START event builds the extension from the
 * engine configuration, registers this module as a listener on its action manager, installs a
 * shutdown hook that force-stops it, and starts run() on a new thread. When kickstart returns or
 * throws, run() removes the hook and sends a finish event carrying the action manager's tracker.
 * Load failures and an empty action set each send their own event instead.
 */
package oracle.as.install.engine.modules.configuration;

import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.boot.BootErrorHandler;
import oracle.as.install.engine.boot.ConsoleErrorHandler;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.checkpoint.util.CheckpointModuleConstants;
import oracle.as.install.engine.modules.configuration.boot.ConfigurationExtension;
import oracle.as.install.engine.modules.configuration.boot.ConfigurationExtensionInitializer;
import oracle.as.install.engine.modules.configuration.core.IConfigurationTracker;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleFinishEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigModuleInitializationFailedEvent;
import oracle.as.install.engine.modules.configuration.event.ConfigurationModuleStartEvent;
import oracle.as.install.engine.modules.configuration.event.NoConfigurationDefinedEvent;
import oracle.as.install.engine.modules.configuration.exception.NoConfigActionDefinedException;
import oracle.as.install.engine.modules.configuration.exception.SystemLoadException;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineMessageUtil;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * Partner module that runs the configuration extension when it is
 * launched by the install engine.
 */
public class ConfigurationModule 
    extends PartnerModuleImpl 
    implements Runnable, ConfigActionManager.ConfigActionManagerEventListener
{
    /**
     * Shared module logger, also returned by getModuleLogger.
     */
    private Logger m_logger = LogFactory.getLogger();
    /**
     * Set only by setupExtensionInstance; run, shutdown and moduleFinishSignalGenerator all
     * dereference it, so they depend on a START event having built it first.
     */
    private ConfigurationExtension m_extension;
    /**
     * Built once in the constructor and handed to the extension initializer on every START.
     */
    private ConsoleErrorHandler m_errorHandler;
    
    public static final String
        CHKPNT_CONFIGMODULE_TYPE = "config";
    public static final String
        CHKPNT_CONFIGMODULE_NAME = "ConfigurationModule";
    /**
     * Thread that executes this module's run(), created per START event.
     */
    Thread threadConfig = null;
    /**
     * JVM shutdown hook that calls shutdown(); registered on START and removed by run() once
     * kickstart ends.
     */
    Thread threadCleanup = null;

    /**
     * Constructor. 
     */
    public ConfigurationModule() {
        // Boot errors go through the silent-install text logger singleton.
        m_errorHandler = 
            new ConsoleErrorHandler(SilentInstallTextLogger.getInstance());
    }
    

    @Override
    protected Logger getModuleLogger() {
        return m_logger;
    }
        
    /**
     * @see Runnable#run()
     */
    public void run() 
    {
        try {
            // Blocks the config thread for the whole configuration run; any exception is logged
            // and not rethrown.
            m_extension.kickstart();
        } catch(Exception e)  {
            m_logger.severe("Configration Module exited with error:"+e);
        } finally {
            try {
                // Removing the hook stops a later JVM exit from force-stopping an extension that
                // has already finished; removeShutdownHook throws IllegalStateException if
                // shutdown is already under way, which is caught and printed here.
                Runtime.getRuntime().removeShutdownHook(threadCleanup);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Sent in finally, so listeners get the finish event whether kickstart succeeded or
            // threw.
            this.moduleFinishSignalGenerator();
        }
    }
    
    @Override
    public void launchModule(String name)
        throws PartnerModuleLaunchException 
    {
        // The parent's launch runs before the checkpoint location is computed.
        super.launchModule(name);

        ConfigurationStore configStore = ConfigurationStore.getInstance();
        String RELEASE_NAME = configStore.getProperty("oracle.install.engine.release.name");
        String RELEASE_VERSION = configStore.getProperty("oracle.install.engine.release.version");

        // Yields inventory location, "checkpoint", release name and release version joined by the
        // separator constant; if either property is null, string concatenation puts the text
        // "null" into the path.
        String checkpointDir = 
            InventoryManager.getInstance().getInventoryLocation()+CheckpointModuleConstants.FILE_SEPARATOR+
            "checkpoint"+CheckpointModuleConstants.FILE_SEPARATOR+RELEASE_NAME+
            CheckpointModuleConstants.FILE_SEPARATOR+RELEASE_VERSION;
        // A system property makes the path visible JVM-wide through System.getProperty.
        System.setProperty("oracle.install.engine.checkpoint.dirlocation", checkpointDir);
    }

    @Override
    public void processModuleEvent(InstallEvent e) {
        int id = e.getID();
        // CONFIG_MODULE_INIT is subscribed in getEvents but has no branch here, so it falls
        // through without action.
        if (id == ConfigModuleEvent.CONFIG_MODULE_START) {
            try {
                m_logger.log(ODLLevel.TRACE, "Setting up Configuration Extension..");
                // If this throws, neither the shutdown hook nor the config thread is created.
                setupExtensionInstance();
                m_logger.log(ODLLevel.TRACE, "Starting Configuration Module..");
                threadCleanup = new Thread() {
                    @Override
                    public void run() {
                        shutdown();
                    }
                    
                };
                // The hook is in place before the thread starts, so a JVM exit during the run
                // still triggers forceStop.
                Runtime.getRuntime().addShutdownHook(threadCleanup);
                // Running on its own thread lets processModuleEvent return to the engine at once.
                threadConfig = new Thread(this);
                threadConfig.start();
            } catch (SystemLoadException sle) {
                m_logger.log(ODLLevel.TRACE, sle.getMessage(), sle);
                m_logger.log(ODLLevel.ERROR, EngineMessageUtil.getFormattedErrorMessage(sle));
                // Listeners get the same formatted message that was logged at ERROR.
                initErrorSignalGenerator(EngineMessageUtil.getFormattedErrorMessage(sle));
            } catch (NoConfigActionDefinedException ncade) {
                m_logger.log(ODLLevel.TRACE, ncade.getMessage(), ncade);
                // An empty action set is reported as its own event rather than as an
                // initialization error.
                noConfigurationDefinedSignalGenerator();
            }
        } else if (id == ConfigModuleEvent.CONFIG_MODULE_ABORT) {
            // Abort reuses the same force-stop path as the shutdown hook.
            shutdown();
        }
    }

    //This is used to respond to the ENGINE- Modules 12200,12202,12218
    @Override
    protected int[] getEvents() {
        // Event IDs this module subscribes to; only START and ABORT are acted on in
        // processModuleEvent.
        return new int[] { ConfigModuleEvent.CONFIG_MODULE_INIT,
                           ConfigModuleEvent.CONFIG_MODULE_START,
                           ConfigModuleEvent.CONFIG_MODULE_ABORT};
    }
    

    /**
     * Creates and initializes the configuration extension instance.
     * 
     * @param errorHandler the boot error handler
     * @param configuration the engine configuration
     * @throws SystemLoadException
     * @throws NoConfigActionDefinedException 
     */    
    private static ConfigurationExtension 
    getConfigurationExtension(
        BootErrorHandler errorHandler, Properties configuration) 
        throws SystemLoadException, NoConfigActionDefinedException 
    {
        ConfigurationExtensionInitializer initializer = 
            new ConfigurationExtensionInitializer();
        // The initializer is configured with the engine properties before an instance is requested
        // from it.
        initializer.configure(configuration);
        return initializer.getInitializedInstance(errorHandler);        
    }

    /**
     * Sets up the config extension instance.
     */
    private void setupExtensionInstance() 
        throws SystemLoadException, NoConfigActionDefinedException 
    {
        m_extension = 
            getConfigurationExtension(m_errorHandler, ConfigurationStore.getInstance().getConfiguration());
        // Registration routes the manager's onStart and onRunFinish callbacks to this module.
        m_extension.getConfigActionManager().registerListener(this);
    }

    @Override
    public void onRunFinish()
    {
        m_logger.log(ODLLevel.INFO, "CONFIG MODULE FINISH");
    }

    private void moduleFinishSignalGenerator(){
        // The tracker comes from the extension's action manager, so this needs m_extension to be
        // set.
        ConfigModuleFinishEvent evt = new ConfigModuleFinishEvent(this, m_extension.getConfigActionManager().getTracker());
        notifyListeners(evt);
    }
    
    private void initErrorSignalGenerator(String errorMessage){
        ConfigModuleInitializationFailedEvent evt = 
            new ConfigModuleInitializationFailedEvent(this, errorMessage);
        notifyListeners(evt); // Send Signal Back
    }

    @Override
    public void onStart(IConfigurationTracker tracker)
   {
        m_logger.info("Configuration Module Started..");
        // Acknowledges initialization to the engine with CONFIG_MODULE_INIT_ACK and the manager's
        // tracker.
        ConfigurationModuleStartEvent ackEvent = 
            new ConfigurationModuleStartEvent(this, ConfigModuleEvent.CONFIG_MODULE_INIT_ACK, 
                tracker);
        notifyListeners(ackEvent);
    }

    private void noConfigurationDefinedSignalGenerator()
    {
        m_logger.log(ODLLevel.TRACE, "No Config Actions Defined..");
        NoConfigurationDefinedEvent evt = new NoConfigurationDefinedEvent(this);
        notifyListeners(evt);
    }
    
    public void shutdown() {
        try {
            // Exceptions are only logged, so neither the shutdown hook nor the abort path ever
            // throws from here.
            m_extension.forceStop();
        } catch(Exception e)  {
            m_logger.severe("Configration Cleanup exited with error:"+e);
        }        
    }
}
