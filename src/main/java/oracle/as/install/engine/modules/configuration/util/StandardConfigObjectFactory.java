/*
 * Builds the configuration module's objects from the standard implementation classes. configure
 * must run before createDataStore, because only the DataStore implementation is looked up in the
 * configuration, and that lookup reads the field that configure sets. The repository, lifecycle
 * handler and manager are always the standard classes, so their configuration entries are never
 * read.
 */
package oracle.as.install.engine.modules.configuration.util;

import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.core.DataStore;
import oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.ConfigActionRepository;
import oracle.as.install.engine.modules.configuration.standard.PageDataStore;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigActionManager;
import oracle.as.install.engine.modules.configuration.standard.StandardConfigActionRepository;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * This class contains implementations for creating config objects using
 * the standard implementation objects.
 */
public class StandardConfigObjectFactory extends ConfigObjectFactory 
{
    private Properties configuration;
    Logger logger = LogFactory.getLogger();
    
    /**
     * configures this factory object using the specified configuration
     */
    public void configure(Properties configuration)
    {
        // A null argument becomes an empty Properties, so later lookups find nothing rather than
        // failing on null.
        this.configuration = (configuration != null) ? configuration: 
            new Properties();
    }

    public String getImplClassName(Class cls) {
        // The configuration key is the fully qualified interface name; for DataStore that is
        // "oracle.as.install.engine.modules.configuration.core.DataStore". An absent key gives
        // null.
        String result = configuration.getProperty(cls.getName());
        logger.log(ODLLevel.INFO, "Implementation class for:\t"+cls.getName()+":\t"+result);
        return result;
    }

    /**
     * Tries three loaders in order: the thread context loader, then this class's loader, then the
     * system loader. A ClassNotFoundException from either of the first two moves on to the next
     * one, while only the system loader's failure reaches the caller. The class needs a public
     * no-argument constructor, since newInstance() calls that constructor.
     */
    public Object createClassInstance(String className)
        throws InstantiationException, IllegalAccessException,
               ClassNotFoundException 
    {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl != null) 
        {
            try 
            {
                return cl.loadClass(className).newInstance();
            } 
            catch (ClassNotFoundException cnfe) 
            {
                // ignore
            }
        }
        cl = this.getClass().getClassLoader();
        if (cl != null) 
        {
            try 
            {
                return cl.loadClass(className).newInstance();
            } 
            catch (ClassNotFoundException cnfe) 
            {
                // ignore
            }
        }
        return ClassLoader.getSystemClassLoader().loadClass(className).
            newInstance();
    }


    /**
     * creates a config action repository
     * 
     * @return configured config action repository
     */
    public ConfigActionRepository createConfigActionRepository()
    {
        // Returns the shared repository from getInstance rather than a new object, so every
        // manager this factory creates uses the same repository.
        return StandardConfigActionRepository.getInstance();
    }

    /**
     * creates a life cycle handler object
     * 
     * @return configured life cycle handler object
     */
    public ConfigActionLifecycleHandler createLifeCycleHandler()
    {
        // Unlike the repository, a new handler is made on each call.
        ConfigActionLifecycleHandler lifecycleHandler = 
            new StandardConfigActionLifecycleHandler();
        return lifecycleHandler;
    }

    /**
     * creates a config action manager object configured with the specified
     * objects
     * 
     * @return configured config action manager object
     */
    public ConfigActionManager createConfigActionManager(
            ConfigActionRepository actionRepository,
            ConfigActionLifecycleHandler lifecycleHandler,
            DataStore dataStore)
    {
        ConfigActionManager manager = new StandardConfigActionManager(
            actionRepository, lifecycleHandler, dataStore);
        return manager;
    }

    /**
     * creates a data store object
     * 
     * @return configured data store object
     */
    public DataStore createDataStore()
    {
        // Any Exception from the lookup or instantiation, including an absent or unloadable class
        // name, falls back to a new PageDataStore.
        String datastoreImplClassName = 
            getImplClassName(DataStore.class);

        try {
            return (DataStore)
                createClassInstance(datastoreImplClassName);
        } catch (Exception e) {
            // using default implementation

            return (DataStore) new PageDataStore();
        }
    }

    

}
