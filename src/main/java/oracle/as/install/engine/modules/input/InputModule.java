/*
 * Runs the input stage of the install engine. launchModule first runs the base launch, then parses
 * the roadmap file into wizard navigation data, turns it into a page data container through
 * PageDataHelper, and registers that container with the inherited dataManager. After that it
 * registers a "GLOBAL" data source that starts empty. Any failure in these steps is wrapped in
 * PartnerModuleLaunchException. The logger is resolved once in the static block and is shared with
 * PageDataHelper, which passes it to its page parsers.
 */
package oracle.as.install.engine.modules.input;

import java.io.InputStream;
import java.util.HashMap;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.DataSource;
import oracle.as.install.engine.exception.PartnerModuleLaunchException;
import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.input.config.PageDataContainer;
import oracle.as.install.engine.modules.input.config.navigation.WizardPagesData;
import oracle.as.install.engine.modules.input.util.RoadMapParser;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.ShiphomeJarLoader;
import oracle.core.ojdl.logging.ODLLevel;

public class InputModule extends PartnerModuleImpl {
    private static Logger logger;
  
    static {
                logger = Logger.getLogger("oracle.as.install.engine.modules.input",
                                          "oracle.as.install.engine.modules.input.resources.InputResourceBundle");
    
        
        // If the lookup yields null, the engine's logger is used instead, so later logging calls
        // always have a logger to use.
        if (logger == null) {
            logger = engineLogger;
        }
    }

    
    /**
     * This method reads the input configuration file and processes the data
     * 
     * @param name
     *            Name of Module
     * @throws PartnerModuleLaunchException
     */
    @Override
    public void launchModule(String name) throws PartnerModuleLaunchException {
        
        super.launchModule(name);

        // The page data source is registered before the global one. Catching Throwable means
        // errors, not only exceptions, are wrapped for the caller.
        try {
            // Create Input Data Here.
            logger.log(ODLLevel.TRACE, "Starting Input Module:");
            processInputOperation();
            initGlobalDataSource();
        } catch (Throwable ex) {
            throw new PartnerModuleLaunchException(ex);
        }

    }

    /**
     * Resolves the roadmap path by first probing the config location plus "/" plus the roadmap
     * name through ShiphomeJarLoader. For example, location "cfg" and name "r.xml" probe
     * "cfg/r.xml". If nothing is found there, the path falls back to the template config directory
     * under the same roadmap name.
     */
    public void processInputOperation() throws Exception {

        logger.log(ODLLevel.TRACE, "Entering processInputOperation");
        try {
            
            RoadMapParser roadMapParser = new RoadMapParser();
            try {
                //check whether roadmap file exists under 'config' directory or not, if not
                //assume that it is part of the engine jar and use the default location.
                StringBuilder roadmapPath= new StringBuilder(ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location"))
                .append("/")
                .append(ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.roadmap"));
                // The stream serves only as an existence check. It is closed right away when
                // found, and the parser later reopens the resource from the path string.
                InputStream inputStream = ShiphomeJarLoader.getInstance().getResourceAsStream(roadmapPath.toString());
                if (inputStream == null) {
                    roadmapPath = new StringBuilder("/oracle/as/install/template/config/")
                    .append(ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.roadmap"));
                } else 
                    inputStream.close();
                roadMapParser.parse(roadmapPath.toString());
            } catch (ParseException e) {
                logger.log(ODLLevel.ERROR, e.getMessage(), e);
                throw e;
            }
            

            WizardPagesData roadmapData = roadMapParser.getData();
            // A null here is only traced and execution continues, so the following helper or
            // addDataSource call is where such a case surfaces as an exception.
            if(roadmapData == null )
                logger.log(ODLLevel.TRACE, "roadmapData is null");
            else {
                if(dataManager == null)
                    logger.log(ODLLevel.TRACE, "dataManager is null");    
            }
            PageDataHelper helper = new PageDataHelper(roadmapData);
            PageDataContainer cumulativePageData = helper.getPageData();
            dataManager.addDataSource(cumulativePageData);
            logger.log(ODLLevel.TRACE, "Exiting processInputOperation");
        } catch (ParseException ex) {
            logger.log(ODLLevel.TRACE, "Exiting processInputOperation thru exception");
            throw new Exception(ex);
        } catch (Exception ex) {
            logger.log(ODLLevel.TRACE, "Exiting processInputOperation thru exception");
            throw ex;
        }
    }

    /**
     * Return the current installEngine instance.
     * 
     * @return
     */
    protected static InstallEngine getEngine() {
        return InstallEngine.getInstance();
    }

    /**
     * Return the current dataManager instance.
     * 
     * @return
     */
    protected static DataManager getDataManager() {
        // Static access to the inherited dataManager, used by initGlobalDataSource to register its
        // source.
        return dataManager;
    }

    public static Logger getLogger() {
        return logger;
    }

    @Override
    protected Logger getModuleLogger() {
        return getLogger();
    }

    /**
     * Registers an anonymous data source typed "GLOBAL". It is backed by one map that getData
     * returns every time, so whoever receives it reads and fills the same instance.
     */
    private void initGlobalDataSource() throws Exception {

        DataSource ds = new DataSource() {

            private HashMap<String, GenericDataItem> map = new HashMap<String, GenericDataItem>();

            public String getType() {
                return "GLOBAL";
            }

            public HashMap<String, GenericDataItem> getData() {
                return map;
            }

        };
        getDataManager().addDataSource(ds);

    }
}
