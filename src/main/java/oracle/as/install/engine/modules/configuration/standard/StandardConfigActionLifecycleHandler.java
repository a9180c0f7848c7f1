/*
 * Turns Action elements from the configuration XML into live ConfigAction objects: createInstance
 * picks the class name (forcing ProcessLauncher for SHELL actions), loads it through the manager's
 * per-action class loader, instantiates it with its no-argument constructor and attaches the
 * element as metadata. Missing class names and class-loading, access or instantiation failures
 * surface as ConfigActionNotFoundException carrying the action ID and class name. The manager must
 * be stored first, through assignManager or setManager, because createInstance and
 * createClassLoader both read it; StandardConfigActionManager does this in its own constructor.
 */
package oracle.as.install.engine.modules.configuration.standard;

import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.client.ConfigActionClassLoader;
import oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.exception.ConfigActionNotFoundException;
import oracle.as.install.engine.modules.configuration.util.LogFactory;
import oracle.as.install.engine.modules.configuration.xml.Action;
import oracle.core.ojdl.logging.ODLLevel;

public final class StandardConfigActionLifecycleHandler
        implements ConfigActionLifecycleHandler
{
    private Logger logger = LogFactory.getLogger();
    /**
     * Set by assignManager or setManager; null until then, so createInstance would fail with
     * NullPointerException when it fetches the class loader.
     */
    private ConfigActionManager manager;
    
    /**
     * Constructor for StandardConfigActionLifecycleHandler.
     */
    public StandardConfigActionLifecycleHandler()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler#beforeConfigActionStart()
     */
    public void beforeConfigActionStart()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler#afterConfigActionEnd()
     */
    public void afterConfigActionEnd()
    {
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler#createInstance(oracle.as.install.engine.modules.configuration.xml.Action)
     */
    public ConfigAction createInstance(Action actionElement
                                       ) throws ConfigActionNotFoundException
    {
        // The type must be non-null; the match ignores case, so "shell" and "Shell" also select
        // the process launcher.
        if (actionElement.getType().equalsIgnoreCase("SHELL"))
        {
            // Overwrites any class named in the XML and changes the shared Action element itself,
            // so later getClazz calls on this element also return the launcher class.
            actionElement.setClazz("oracle.as.install.engine.modules.configuration." +
                                   "standard.ProcessLauncher");
        }
        String className = actionElement.getClazz();
        // A missing or empty class name is reported with the placeholder "<NULL>" in place of the
        // class name.
        if (className == null || className.equals(""))
        {
            logger.log(ODLLevel.ERROR,
                       "Class Name for config action not specified");
            ConfigActionNotFoundException canfe =
                new ConfigActionNotFoundException(actionElement.getID(),
                                                  "<NULL>");
            throw canfe;
        }
        Class configActionClass = null;
        
        try
        {
            // The manager caches one loader per action ID, so repeated creates for the same action
            // reuse the loader this handler built the first time.
            ConfigActionClassLoader classLoader = 
                    this.manager.getConfigActionClassLoader(actionElement);
            // The one-argument loadClass delegates to loadClass(name, false); in
            // StandardConfigActionClassLoader that asks the parent loader first and only then this
            // loader's own URLs.
            configActionClass = classLoader.loadClass(className);
        }
        catch (ClassNotFoundException e)
        {
            ConfigActionNotFoundException canfe =
                new ConfigActionNotFoundException(actionElement.getID(),
                                                  className);
            canfe.initCause(e);
            throw canfe;
        }
        ConfigAction configAction = null;
        try
        {
            // Requires an accessible no-argument constructor; a class that does not implement
            // ConfigAction fails here with a ClassCastException that is not wrapped, and
            // exceptions thrown by the constructor itself propagate as Class.newInstance rethrows
            // them.
            configAction = (ConfigAction)configActionClass.newInstance();
        }
        catch (IllegalAccessException e)
        {
            ConfigActionNotFoundException canfe =
                new ConfigActionNotFoundException(actionElement.getID(),
                                                  className);
            canfe.initCause(e);
            throw canfe;
        }
        catch (InstantiationException e)
        {
            // Raised for abstract classes, interfaces or classes lacking a no-argument
            // constructor; the original exception is kept as the cause.
            ConfigActionNotFoundException canfe =
                new ConfigActionNotFoundException(actionElement.getID(),
                                                  className);
            canfe.initCause(e);
            throw canfe;
        }
        // Metadata is attached only after construction, so a ConfigAction constructor cannot rely
        // on it.
        configAction.setMetaData(actionElement);
        return configAction;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler#configure(java.util.Properties)
     */
    public void configure(Properties properties)
    {
    }
    
    /**
     * Plain setter; assignManager delegates here, so both entry points store the same field.
     */
    public void setManager(ConfigActionManager manager)
    {
        this.manager = manager;
    }
    
    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler#getManager()
     */
    public ConfigActionManager getManager()
    {
        return this.manager;
    }

    /*
     * (non-Javadoc)
     * @see oracle.as.install.engine.modules.configuration.data.
     *                                    ConfigActionLifecycleHandler#
     *                                    assignManager(oracle.as.install.engine.
     *                                                  modules.configuration.
     *                                                  data.ConfigActionManager)
     */
    public void assignManager(ConfigActionManager manager)
    {
        setManager(manager);
    }

    /**
     * @see oracle.as.install.engine.modules.configuration.data.
     *                                 ConfigActionLifecycleHandler#
     *                                 createClassLoader(oracle.as.
     *                                                   install.engine.modules.
     *                                                   configuration.xml.
     *                                                   Action)
     * @param actionElement
     * @return ConfigActionClassLoader for the config action element
     */
    public ConfigActionClassLoader createClassLoader(Action actionElement)
    {
        ConfigActionClassLoader classLoader;
        // Builds a new loader on every call with no URLs of its own and this handler's class
        // loader as parent, so action classes are found through that parent; caching per action is
        // left to the manager.
        classLoader = new StandardConfigActionClassLoader(this.manager,
                                                          actionElement,
                                                          this.getClass().getClassLoader());
      
        return classLoader;
    }
}
