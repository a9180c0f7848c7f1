package oracle.as.install.engine.modules.configuration.boot;

import java.util.Properties;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.configuration.data.ConfigActionManager;
import oracle.as.install.engine.modules.configuration.exception.ConfigExtensionException;
import oracle.as.install.engine.modules.configuration.exception.NoConfigActionDefinedException;
import oracle.as.install.engine.modules.configuration.exception.SystemLoadException;
import oracle.as.install.engine.modules.configuration.standard.XMLSystemLoader;
import oracle.as.install.engine.modules.configuration.util.ConfigObjectFactory;
import oracle.as.install.engine.modules.configuration.xml.ConfigTools;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.LogFactory;

/**
 * Initializes configuration extension module and instantiates it. Initializes configuration extension
 * instance with a copy of properties passed in <code>configure()</code> method,
 * namely client properties. As a result Changes in this copy has no influence
 * on IU client properties, vice versa.
 */
public class ConfigurationExtensionInitializer implements StandaloneInitializer 
{
  private Logger   m_logger;
 
  /**
   * Copy of the property set passed through configure method. <b>Note:</b> You
   * should never replace the property set; always use putAll or setProperty
   * method to add properties.
   */
  private final Properties m_configuration;

  public ConfigurationExtensionInitializer ()
  {
    m_logger = LogFactory.getLogger(ConfigurationExtensionInitializer.class.getName());
    // Built once and never reassigned, so every configure() call adds to the same set and later
    // keys overwrite earlier ones.
    m_configuration = new Properties();
  }

  public void configure (Properties myconfiguration)
  {
    // A null argument is ignored and leaves the collected properties as they are.
    if (myconfiguration != null)
    {
      m_configuration.putAll(myconfiguration);
    }
  }

  
  /**
   * @throws SystemLoadException thrown when an error within the XML system
   *         property file is captured.
   * @throws NoConfigActionDefinedException XML definition file is valid, but no
   *         valid configAction is defined within it, i.e. so date repository
   *         is empty
   */
  public ConfigurationExtension getInitializedInstance ( oracle.as.install.engine.boot.BootErrorHandler errorHandler) 
         throws SystemLoadException, NoConfigActionDefinedException
  {  
    ConfigActionManager actionMgr = null;
    ConfigExtensionException exp = null;
    XMLSystemLoader systemLoader = new XMLSystemLoader();
    ConfigTools       configtools = null;
    ConfigObjectFactory configObjFac = ConfigObjectFactory.newInstance();
    // The factory and the action manager both get this same copied set, not the client's
    // Properties object.
    configObjFac.configure(m_configuration);
    actionMgr = configObjFac.createConfigActionManager();
    actionMgr.initialize(m_configuration);
    //load XML defintiions
    String xmlFilePath = m_configuration.getProperty("oracle.install.engine.configtools.path");
    
    //fall back to the configured location and file name
    if(xmlFilePath == null) {
      // String concatenation never yields null, so a missing location or file name gives a path
      // containing "null" rather than reaching the null check below.
      xmlFilePath = ConfigurationStore.getInstance().getProperty("oracle.install.engine.config.location")+
                    "/"+ConfigurationStore.getInstance( ).getProperty("oracle.as.install.engine.config.xmlFileName");
    }
    if (xmlFilePath == null){  
      throw new SystemLoadException("<NULL>");
    }    
    
    systemLoader.loadConfigTools(xmlFilePath);
   
    configtools = systemLoader.getConfigTools();
    // Checks run left to right, so getAction() is called only once configtools and its entry point
    // are known to be non-null.
    if (  (configtools ==  null)
          || (configtools.getEntryPoint() ==  null)
        || configtools.getAction().isEmpty()){
          throw new NoConfigActionDefinedException();
        }


    // Actions are published only after the definitions pass validation, so the manager never holds
    // an empty action set.
    actionMgr.publishConfigActions(configtools);
   
    return  ConfigurationExtension.newInstance(actionMgr);
  }



}
