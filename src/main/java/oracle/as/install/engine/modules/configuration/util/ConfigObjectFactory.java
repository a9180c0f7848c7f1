package oracle.as.install.engine.modules.configuration.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.datamodel.util.PageDataDispenser;
import oracle.as.install.engine.modules.configuration.core.DataStore;
import oracle.as.install.engine.modules.configuration.data.ConfigActionLifecycleHandler;
import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.data.ConfigActionRepository;
import oracle.as.install.engine.modules.configuration.data.ConfigPathResolver;
import oracle.as.install.engine.modules.configuration.standard.StandardPathResolver;
import oracle.as.install.engine.modules.install.exception.OracleHomeNotSetException;

/**
 * This is an abstract factory class for creating objects of the configuration
 * module. 
 * 
 * <p>Usage Example:</p>
 * <pre>
 *   ConfigObjectFactory factory = ConfigObjectFactory.newInstance();
 *   factory.configure(config);
 *   ConfigActionManager manager = factory.createConfigActionManager();
 * </pre>
 * 
 * <p>Important: The default implementation creates object using the default
 * implementation classes located in the <code>modules.configuration.standard
 * </code> package. The default implementation class can be overriden by using
 * a configuration. The configuration class is provided by instantiating the
 * concrete factory class and then calling the <code>configure(Properties)
 * </code> method with appropriate configuration. For example:</p>
 * 
 * <pre>
 *   ConfigObjectFactory factory = ConfigObjectFactory.newInstance();
 *   Properties config = getConfiguration();
 *   factory.configure(config);
 * </pre>
 */
public abstract class ConfigObjectFactory 
{
    /**
     * Resolvers are cached statically, so every factory instance shares them after the first
     * successful creation.
     */
    private static ConfigPathResolver m_ohresolver;
    private static ConfigPathResolver m_scratchPathResolver;

    /**
     * configures this factory object using the specified configuration
     */
    public abstract void configure(Properties configuration);

    /**
     * creates a config action repository
     * 
     * @return configured config action repository
     */
    public abstract ConfigActionRepository createConfigActionRepository();

    /**
     * creates a life cycle handler object
     * 
     * @return configured life cycle handler object
     */
    public abstract ConfigActionLifecycleHandler createLifeCycleHandler();

    /**
     * creates a data store object
     * 
     * @return configured data store object
     */
    public abstract DataStore createDataStore();

    /**
     * creates a config action manager object which is configured with
     * specified objects.
     * 
     * @return configured config action manager object
     */
    public abstract ConfigActionManager createConfigActionManager(
            ConfigActionRepository repository,
            ConfigActionLifecycleHandler lifeCycleHandler,
            DataStore dataStore);

    /**
     * creates a config action manager object using the repository, life cycle
     * handler and data store created by this factory.
     * 
     * @return configured config action manager object
     */
    public ConfigActionManager createConfigActionManager()
    {
        // Each call builds a fresh handler and data store; the repository comes from
        // createConfigActionRepository.
        return createConfigActionManager(createConfigActionRepository(), 
                createLifeCycleHandler(), createDataStore());
    }

    /**
     * creates an instance of concrete factory object.
     * 
     * @return configured config object factory object
     */
    public static ConfigObjectFactory newInstance()
    {
        // Always the standard factory; overrides go through configure, not through a different
        // subclass.
        return new StandardConfigObjectFactory();
    }

    /**
     * creates an instance of oracle home path resolver.
     *
     * @return resolver instance.
     */

    public static ConfigPathResolver getOracleHomePathResolverInstance() 
        throws MalformedURLException 
    {
        String oracleHome = "";
        // ORACLE_HOME is read only on the first call; later changes to it are not picked up.
        if (m_ohresolver == null){
            oracleHome = DataCenter.getInstance().getValue("ORACLE_HOME");
            // Nothing is cached when ORACLE_HOME is missing, so the next call tries again.
            if (oracleHome == null)
                throw new OracleHomeNotSetException();

            File f = new File(oracleHome);
            // File.toURL does not escape characters such as spaces in the path.
            URL oracleHomeURL = f.toURL();
            m_ohresolver = new StandardPathResolver(oracleHomeURL);
        }
        return m_ohresolver;

    }

    public static PageDataDispenser getDispenser()
    {
        // Any failure obtaining the DataManager, including errors, is swallowed and reported as a
        // null dispenser.
        DataManager dataManager = null;
        try {
            dataManager = DataManager.getInstance();
        } catch (Throwable e) {
            // Ignore the exception
        }
        if (dataManager != null)
            return dataManager.getPageData();
        else
            return null;
    }
    
    /**
     * creates an instance of Scratch  path resolver.
     *
     * @return resolver instance.
     */
    public static ConfigPathResolver getScratchPathResolverInstance() 
        throws MalformedURLException 
    {
        // Returns null when BOOTSTRAP_DIR is unset, empty, or has no ext/lib directory; a null
        // result is not cached, so later calls check again.
        if (m_scratchPathResolver == null){
            String  scratchPathDir = System.getProperty("BOOTSTRAP_DIR");
            if(scratchPathDir!=null && !scratchPathDir.equals("") ){
                // For example, BOOTSTRAP_DIR=/tmp/b gives /tmp/b/ext/lib/ on Unix; the trailing
                // separator makes the URL a directory URL.
                String configDirPath = scratchPathDir + File.separator+"ext"+File.separator+"lib"+File.separator;
                File f = new File(configDirPath);
                if ( null!=f && f.exists() && f.isDirectory()){
                    URL scratchURL = f.toURL();
                    m_scratchPathResolver = new StandardPathResolver(scratchURL);
                }
            }
        }
        return m_scratchPathResolver;
    }



}
