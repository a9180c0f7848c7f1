package oracle.as.install.engine;

import java.awt.Toolkit;
import java.io.File;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.as.install.engine.boot.BootErrorHandler;
import oracle.as.install.engine.boot.ConsoleErrorHandler;
import oracle.as.install.engine.config.xml.EngineConfig;
import oracle.as.install.engine.config.xml.EngineConfigParser;
import oracle.as.install.engine.config.xml.EngineModule;
import oracle.as.install.engine.config.xml.EngineModuleRef;
import oracle.as.install.engine.config.xml.EngineOperation;
import oracle.as.install.engine.config.xml.EngineOperations;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.event.EventListenerManager;
import oracle.as.install.engine.event.InstallEvent;
import oracle.as.install.engine.event.InstallEventListener;
import oracle.as.install.engine.event.MyEventListenerManager;
import oracle.as.install.engine.exception.InstallEngineRuntimeException;
import oracle.as.install.engine.exception.LogInitializeException;
import oracle.as.install.engine.logging.EngineLogHelper;
import oracle.as.install.engine.modules.input.CommandLineInterpreter;
import oracle.as.install.engine.modules.install.exception.InvalidInventoryException;
import oracle.as.install.engine.modules.install.exception.InvalidInventoryPointerException;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.logging.util.LogLevelMapping;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.install.engine.modules.presentation.util.finish.GenericFinishUtilities;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.modules.util.PartnerModuleImpl;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.EngineClassLoader;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogErrorManager;
import oracle.as.install.engine.util.LogErrorReporter;
import oracle.as.install.engine.util.PartnerModule;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicExitOps;

/**
 * This is the entry point into the Install kit.
 * <ol>
 * <li>It does the following tasks as a part of initialization: 
 * <li> Finds out the operation to perform by means of a System property
 * <li> Parses the engine XML to find out the list of engine operations and their modules.
 * <li> Parses the command line arguments
 * <li> Loads and launches the module(s) specific to the operation. 
 * </ol>
 */
public class InstallEngine implements InstallEventListener, EventListenerManager,
                           LogErrorReporter, IDisposable
{
  /* Engine configuration */
  private EngineConfig engineConfig = null;
  
  /** Console handler to display warnings and errors on the console */
  private SilentInstallTextLogger m_consoleHandler;

  /** Error handler */
  private BootErrorHandler m_errorHandler;
  
  /** Engine's operating mode. */
  public static String ENGINE_MODE;
  
  /** Engine's operation. */
  public static String ENGINE_OPERATION;

  /** Engine Logger */
  public static Logger logger;
  
  /** Contains the initialize arguments passed to the engine. */ 
  private static DataManager dataManager;
  
  /** Global Indicator as to whether the engine has been initialized in an invalid state */
  private static boolean isValidState = true;

  private List<PartnerModule> modules = new Vector<PartnerModule>(5);
  
  /** The central event listener and manager */
  protected MyEventListenerManager listenerManager;
  
  /**
   * Created eagerly while the class is loading, so the constructor's inventory lookup, log setup
   * and permission changes run on first use of the class, not on first call to getInstance.
   */
  private static InstallEngine engine=new InstallEngine();// creating the instance of that class whenever this class is loaded..
  

  static Boolean headless;

  /** Constructor. */
  private InstallEngine()
  {
    // Must exist before any module is launched, because launchModule registers this engine as a
    // listener and module events are relayed through this manager.
    this.listenerManager = new MyEventListenerManager();
    
    // Mark the engine initiallized to a valid state        
    isValidState = true;    
    
    // Initialize the log helper and related classes with the logs
    // directory under the inventory location.
    try
    {
      // A failure here does not abort construction; it only clears isValidState, which makes
      // startOperation return before bootstrapping.
      EngineLogHelper.initialize(getInventoryLocation() + File.separator + "logs");
    }
    catch(LogInitializeException logEx)
    {
      isValidState = false;
      System.err.println("[ERROR]: Error in initializing the log values");
      logEx.printStackTrace(System.err);
    }

    /* Get the Engine Logger that has been initialized as a part of EngineLogHelper */
    logger = Logger.getLogger("oracle.as.install.engine",
                              "oracle.as.install.engine.resources.EngineResources");
    // Logging carries on after this check, so a null logger would fail later with a
    // NullPointerException in the first logging call.
    if (logger == null)
    {
      System.err.println("Logger NULL");
    }
    
    dataManager=DataManager.getInstance();

    // The launch time names the install and installActions logs of this session; without it
    // neither file is located and their permissions stay as created.
    String timeStamp = System.getProperty("oracle.install.engine.launch.time");
  
    if(timeStamp != null)
    { 
      File installLog = new File(getInventoryLocation() + File.separator + "logs" + File.separator + "install" + timeStamp + ".log");
      if(installLog.exists())
      {
        // Mode 640 gives the owner read/write, the group read, and others no access to the log.
        InventoryManager.changePermission("640",installLog);        
      }

      File installActionsLog = new File(getInventoryLocation() + File.separator + "logs" + File.separator + "installActions" + timeStamp + ".log");
      if(installActionsLog.exists())
      {
        InventoryManager.changePermission("640",installActionsLog);              
      }
    }
  }
  
  public static void logEnvironmentVariables()
  {
    try
    {
        logger.log(ODLLevel.INFO, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                          "LOG_ENVIRONMENT_VARIABLE"));
         
         Map<String,String> variables = System.getenv();
         for(Map.Entry<String,String> entry:variables.entrySet())
         {
            String name = entry.getKey();
            String value = entry.getValue();
            logger.log(ODLLevel.INFO, name + "=" + value);
          }
    }
    catch(Exception e)
    {
        
    }
  }
  
  public static void logAllSystemProperties()
  {
    try
    {
        logger.log(ODLLevel.INFO, GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                          "LOG_SYSTEM_PROPERTIES"));

        Properties p = System.getProperties();
        Enumeration keys = p.keys();
        
        while(keys.hasMoreElements())
        {
            String key = (String) keys.nextElement();
            String value = (String) p.get(key);
            logger.log(ODLLevel.INFO, key + "=" + value );
        }
    }
    catch(Exception e)
    {
        
    }
  }
   
  public static InstallEngine getInstance()
  {
    // Only after dispose has cleared the field is a new engine constructed here; the check is not
    // synchronized.
    if(engine==null)
    {
      engine = new InstallEngine();
    }
      return engine;
  }
    
  private void bootstrap()
  {
    logger.fine("Entered bootstrap");

    // Reset the operation and mode to their initial values
    ENGINE_OPERATION = "init";
    ENGINE_MODE = "init";

    // Marks the operation as "init" so that findOperationAndMode can reject a run in which the
    // command line parser never set a real operation.
    System.setProperty("oracle.install.engine.operation", ENGINE_OPERATION);
    System.setProperty("oracle.install.engine.mode", ENGINE_MODE);

    logger.fine("Exiting bootstrap");
  }

  /**
   * Initializes the engine entities like the console and error handler,
   * the configuration store, the command line arguments and the data center.
   */
  private void initialize() throws Throwable
  {
    try
    {
      logger.fine("Entered initialize");

      m_consoleHandler=SilentInstallTextLogger.getInstance();
      m_errorHandler= new ConsoleErrorHandler(m_consoleHandler);

                  
      ConfigurationStore configStore=ConfigurationStore.getInstance();
      configStore.initialize();
      
      // The command line parser may set the operation and mode system properties, which the silent
      // check below and findOperationAndMode read.
      String[] args = (String[]) dataManager.getProperty("OUI_RUNTIME_ARGS");
      CommandLineInterpreter parser = new CommandLineInterpreter(args,engineConfig.getEngineOperations(),m_errorHandler);
      parser.setLogger(logger);
      parser.parse();
      String operation = System.getProperty("oracle.install.engine.operation", "GUIInstall");
      String operationCaps=operation.toUpperCase();
      // check if the display is set up and ok only if 
      // we have to create a UI at all
      String osName = System.getProperty("os.name");
      // Any operation whose name contains SILENT, in any case, skips the display check, so silent
      // runs work without an X display.
      if(!(operationCaps.contains("SILENT")))
      {           
        if("Linux".equals(osName) || "SunOS".equals(osName))
        {      
          // May end the JVM through cleanUpAndExit(1) if no usable display exists.
          checkDisplay();
        }
      }
 
      
      DataCenter.getInstance().initialize(configStore.getConfiguration());
      
      String scrathpath = System.getProperty("BOOTSTRAP_DIR");
     
      // Add the Scratch directory to the list 
      // of directories that need removed when we exit
      if(scrathpath != null && !scrathpath.equals(""))
      {
        File dScrathPath = new File(scrathpath);
        if(dScrathPath.isDirectory())
        {
          logger.info("Adding " + dScrathPath.getAbsolutePath() + " for deletion.");
          OiicExitOps.getExitOps().addDelDir(dScrathPath.getAbsolutePath());
        }
      }
      logger.fine("Exiting initialize");
    }
    catch (Throwable x)
    {
      throw x;
    }
  }
  
  public void setLogLevel()
  {
   String logLevel           = null;
   try
   {
    logLevel= System.getProperty("oracle.install.engine.log.level");    
    if (logLevel == null)
    {
      return;
    }

    LogLevelMapping mappings = new LogLevelMapping();
    // Unknown level names map to null and leave the logger level unchanged; other failures are
    // logged as INST-1005 with the requested level.
    String odlLevel = mappings.getLevel(logLevel.toUpperCase());    
    if (odlLevel == null)
    {
      return;
    }

    Level newLevel = ODLLevel.parse(odlLevel);
    logger.setLevel(newLevel);    
   }
   catch(Throwable t)
   {
      logger.log(ODLLevel.NOTIFICATION, "INST-1005", new Object[]
       {
         logLevel
       });
   }
  }
  
  /* 
   * Extracts the Engine Operation from the System Properties.
   */
  private void findOperationAndMode() throws Exception
  {
    try
    {
      ENGINE_OPERATION = System.getProperty("oracle.install.engine.operation");

      // Bootstrap set the property to "init", so that value still being there means the command
      // line named no operation.
      if ("init".equals(ENGINE_OPERATION))
      {
        throw new Exception("No operation specified to perform. ");
      }

      logger.log(ODLLevel.TRACE, "Specified Engine Operation: " + ENGINE_OPERATION);

      dataManager.setProperty("oracle.install.engine.operation", ENGINE_OPERATION);
    }
    catch (Exception x)
    {
      throw x;
    }
  }


  /**
  * API for starting the engine operation.
  */
  public void startOperation()
  {
    try 
    {
      // Some arguments may be use to set the log dir and file
      // reset the log if and log file names are set
      try
      {           
           String[] args = (String[]) dataManager.getProperty("OUI_RUNTIME_ARGS");
           // Runs before the isValidState check so a log file named on the command line is
           // honoured even when the boot-time log setup failed; args is assumed non-null here, and
           // an exception lands in the catch below.
           for (int argCounter =0 ; argCounter<args.length; argCounter++)
           {
            String arg = args[argCounter];
            if(arg.startsWith("-"))
            {
              arg = arg.substring(1);
            }
            // The pre-increment consumes the value argument, so the loop does not look at the file
            // name again as an option; a trailing "logFile" with no value is ignored.
            if(("logFile".equalsIgnoreCase(arg)) && (++argCounter < args.length))
            {
              String strLogFile = args[argCounter];
              String strPath = null;
              if(strLogFile.indexOf("\\") > 0 || (strLogFile.indexOf("/") > 0))
              {
                // Splits at the first separator; when both kinds are present, the later of the two
                // first occurrences is used, so "a/b\c" splits at the backslash.
                int index = strLogFile.indexOf("\\") >  strLogFile.indexOf("/") ? strLogFile.indexOf("\\"): strLogFile.indexOf("/");
                strPath   = strLogFile.substring(0, index);
                // Keeps the separator at the front of the file name, so "logs/run.log" gives log
                // dir "logs" and log file "/run.log"; the separator is matched only after the
                // first character, so an absolute path starting with "/" is not split at all.
                strLogFile= strLogFile.substring(index);
                System.setProperty("oracle.install.engine.log.dir",strPath);
              }
              System.setProperty("oracle.install.engine.log.file", strLogFile);
           }
           }
           System.out.println(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                          "LOG") + System.getProperty("oracle.install.engine.log.dir")
                      + File.separator + System.getProperty("oracle.install.engine.log.file"));
           //Inform the log manager to read the new configuration
           LogManager.getLogManager().readConfiguration();
      }
      catch(Exception e)
      {
          logger.log(ODLLevel.SEVERE, "Exception while re-initializing the log", e);
     }
     // return immediately if a previous boot up error was incurred
     if(!isValidState)
     {
       return;
     }
      bootstrap();
      logger.fine("Inside startOperation");
      // put this information in logs as well as if the program fails, we know where.
      logEnvironmentVariables();
      logAllSystemProperties();
      // Get the path to the Engine configuration file.
      String xmlFileLocation = ConfigurationStore.getInstance().getConfiguration().getProperty("oracle.as.install.engine.config.xmlFileName");
      if(xmlFileLocation==null)
        xmlFileLocation="oracle/as/install/engine/external/EngineConfig.xml";
      logger.fine("Engine Config File:" + xmlFileLocation);
      // Must be parsed before initialize, which hands the parsed operations to the command line
      // interpreter.
      engineConfig = new EngineConfigParser().getEngineConfig(xmlFileLocation);     
      // Set up the engine configuration and Runtime arge
      initialize();      
      // Runs after initialize because the command line parse may set the log level property.
      setLogLevel();
      // set the error handler for the logger configured from the properties file.
    LogErrorManager errorManager = new LogErrorManager(this);
    Handler[] handlers = logger.getHandlers();
         for (int i = 0; i < handlers.length; i++)
         {
          // Routes handler failures to onLoggingError and onFatalLoggingError on this engine.
          handlers[i].setErrorManager(errorManager);
         }
      findOperationAndMode();
      
      // Get the Operations and Modules from the Engine Configuration.
      EngineOperations installOps = engineConfig.getEngineOperations();

      // Find the engine operation whose id matches the requested operation.
      Iterator<EngineOperation> i = installOps.getEngineOperation().iterator();
      EngineOperation selectedOp = null;

      while (i.hasNext())
      {
        EngineOperation tempOp = i.next();

        // No break, so when several operations share an id, case-insensitively, the last one wins.
        if (tempOp.getID().equalsIgnoreCase(ENGINE_OPERATION))
        {
          selectedOp = tempOp;

        }
      }

      if (selectedOp == null)
      {
        throw new IllegalStateException("Engine Operation:" + ENGINE_OPERATION + " not found");

      }

      processAndLaunchModules(selectedOp);

      logger.fine("Exiting startOperation");
    
      // Check if we need to change permission.
      try
      {     
        InventoryManager inventoryManager = InventoryManager.getInstance();
        inventoryManager.checkIfInventoryLocationRequiresPermissionChange();
      }
      catch(Exception e)
      {
        
      }
        
    }
    catch(InstallEngineRuntimeException iere)
    {
      // m_errorHandler is set only in initialize; an exception thrown earlier goes to the
      // Throwable branch instead, and m_consoleHandler is likewise unset then.
      m_errorHandler.onRuntimeInstallEngineException(iere);
    }
    catch (Throwable x)
    {
      x.printStackTrace();
      m_consoleHandler.printError("[ERROR]: Installer has encountered an internal Error. Contact Oracle support with details");
      m_consoleHandler.printError("[EXCEPTION]:" + x);
      logger.throwing(this.getClass().getName(), "startOperation", x);
    }
  }

  /**
   * PROCESSES AND LOADS AND LAUNCHES ANY MODULES IN THE GIVEN ENGINE OPERATION.
   * @param operation - the operation whose modules are launched
   */
  public void processAndLaunchModules(EngineOperation operation) throws Throwable
  {
    logger.entering(this.getClass().getName(), "processAndLaunchModules");
    logger.info("Launching Operation:" + operation.getID());    

    String checkPointEnabled = ConfigurationStore.getInstance().getProperty("oracle.install.engine.enable.checkpoint"); 
    // Checkpointing is on unless the property is exactly "false" in any case; a missing property
    // enables it.
    boolean isCheckPointEnabled = checkPointEnabled == null || !checkPointEnabled.equalsIgnoreCase("false");
    try
    {
      EngineModule launchModule = null;      
      Iterator<EngineModuleRef> i = operation.getEngineModuleRefs().getEngineModuleRef().iterator();
      
      while (i.hasNext())
      {
        launchModule = (i.next()).getID();
        if (null == launchModule)
        {
          logger.log(ODLLevel.SEVERE, "INST-1001", new Object[0]);
          throw new Exception("INST-1001");
        }
        
        // Only a module whose id is "checkpoint" can be skipped; every other module always
        // launches, in the configured order.
        if(launchModule.getID().equalsIgnoreCase("checkpoint") && !isCheckPointEnabled)
        {
          continue;
        }
        
        logger.info("Initializing Module:" + launchModule.getID());
        /*  Now initialize the Specified Engine Module which 
         * and which will in turn create the module specific classes
         * */
        launchModule(launchModule);
        
      }
    }
    catch (Throwable x)
    {
      throw x;
    }

    logger.exiting(this.getClass().getName(), "processAndLaunchModules");
  }

  private void launchModule(EngineModule launchModule) throws Throwable
  {
    try
    {         
      logger.fine("Entering launchModule");

      String modName = launchModule.getID();
      String className = launchModule.getClazz();
      Class moduleImplClass=null;
      // Create the classloader and load the module class.
      String path =getSourceLocation(); 
      String jar =  ConfigurationStore.getInstance().getProperty("oracle.install.engine.jar.name");
      try
      {
        EngineClassLoader engineClassLoader=
         EngineClassLoader.newInstance(path,getClass().getClassLoader());
        // Loads from the engine jar under the bootstrap directory first, and falls back to the
        // classpath only when the class is not found there.
        moduleImplClass=
          engineClassLoader.loadClass(className,jar);
      }
      catch(ClassNotFoundException cnfe)
      {
        moduleImplClass=
          java.lang.Class.forName(className);
      }
      // The module class must have a public no-argument constructor and extend PartnerModuleImpl,
      // otherwise this cast fails.
      PartnerModuleImpl pModule= (PartnerModuleImpl)moduleImplClass.newInstance();
      // Registers the engine for event 2200 from this module; notifyListeners drops event 2201
      // outright.
      pModule.addEventListener(this, InstallEvent.ALL_INSTALL_EVENTS);
      logger.fine("launchModule (name)" + modName);         
      Method partnerModuleInvocationMethod=
        moduleImplClass.getMethod("launchModule",modName.getClass());
      
      partnerModuleInvocationMethod.invoke(pModule,modName);
      // A module is recorded only after its launch returns, so onExit is called only on modules
      // whose launch succeeded.
      modules.add(pModule);
    
      logger.fine("Exiting launchModule");
    }
    catch (Throwable x)
    {
      throw x;
    }
  }

  /**
   * returns the path of the engine.jar that we will be using in our custom class loader
   * @return the bootstrap directory followed by the engine jar location
   * @throws Exception
   */
  private String getSourceLocation() throws Exception 
  {
    // The jar location is appended directly, so it must begin with a separator if the bootstrap
    // dir does not end with one.
    StringBuffer result = new StringBuffer();
    String bootstrap_dir=System.getProperty("BOOTSTRAP_DIR");
   
    
    if(bootstrap_dir!=null)
    {
      result.append(bootstrap_dir);
            String engineJarLocation=ConfigurationStore.getInstance().getProperty("oracle.as.install.engine.jar.location");
     if(engineJarLocation!=null)
     {
      result.append(engineJarLocation);
      return result.toString();
     }
      else
       throw new IllegalStateException("engine.jar not found in /ext/jlib.");
      }
      else
        throw new IllegalStateException("bootstrap dir not set.");
  }

  /**
   * Sets the given data in the engine repository.
   * @param key - key to set.
   * @param value - value to set.
   */
  public void setData(Object key, Object value) throws Exception
  {
    try
    {
      dataManager.setProperty(key, value);
    }
    catch(Exception x)
    {
      throw x;
    }    
  }

  /**
   * Retrieves the data for the given key from the engine repository.
   * @param key - key for which the data is required.
   * @return value - the value for the correseponding key.
   */
  protected Object getData(Object key) throws Exception
  {
    try
     {
       if(key==null)
         return null;
       else
         return dataManager.getProperty(key);
     }
    catch(Exception x)
    {
      throw x;
    }
  }


  /*** ---------------- Event Listener Manager APIs ------------------------ */
  
  /**
   * Event Listener.
   */
  public void processEvent(InstallEvent e)
  {
    logger.log(ODLLevel.TRACE, 
               "Engine: Processing event: " + e.getID() + " from source: " +
               e.getSource().toString());
    notifyListeners(e);
  }

  /**
  * Method to add an event listener.
  */
  public void addEventListener(InstallEventListener listener, int event)
  {
    listenerManager.addEventListener(listener, event);
  }
  
/**
   * Method to remove an event listener.
   */
  public void removeListener(InstallEventListener listener)
  {    
    listenerManager.removeListener(listener);
  }  
  
  protected void notifyListeners(InstallEvent ie)
  {
    int eventType = ie.getID();
    // Event 2201 is never passed on to any listener.
    if (InstallEvent.REGISTERED_LISTENER_NOT_FOUND==eventType)
      return;
    
    Enumeration e = listenerManager.getListeners(eventType);
    
    if (e == null)
      return;
    
    while (e.hasMoreElements())
    {
      InstallEventListener l = (InstallEventListener)e.nextElement();
      l.processEvent(ie); 
    }
  }

  /**
   * Sets the error handler for the install engine.
   * @param errorHandler the error handler
   */
  public void setErrorHandler(BootErrorHandler errorHandler)
  {
    m_errorHandler = errorHandler;
  }

  /**
   * Gets the error handler for the install engine.
   * @return the errorHandler the error handler
   */
  public BootErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }
  
    private static String getInventoryLocation()
    {
      if(InventoryManager.isWindowsPlatform()) 
      {
          return InventoryManager.getInstance().getInventoryLocation();
      }
      else 
      {
          InventoryManager inventoryManager = InventoryManager.getInstance();
          if(!inventoryManager.isInventorySetup()) 
          {
              try
              {
                  // On a platform other than Windows with no inventory set up, the default
                  // inventory is created; an invalid pointer falls back to the home inventory, and
                  // an invalid inventory only prints a message and then returns whatever location
                  // the manager holds.
                  inventoryManager.setupDefaultInventory();
              }
              catch (InvalidInventoryPointerException iipe)
              {
                  inventoryManager.setHomeInventoryLocation();
              }
              catch (InvalidInventoryException iie)
              {
                  System.err.println("Unable to set inventory.");
              }
          }
          return inventoryManager.getInventoryLocation();
      }    
    }

    /**
     * On any fatal error callback method
     * @param message - message
     * @param exception - the cause of the error.
     */
    public void onFatalLoggingError(String message, Throwable exception)
    {
      m_errorHandler.onFatalError(message);
    }

    /**
     * On any logging error callback method
     * @param message - message
     * @param exception - the cause of the error.
     */
    public void onLoggingError(String message, Throwable exception)
    {
      logger.log(ODLLevel.ERROR, message);
    }
    
    /**
     * Notifies every launched module that the engine is exiting.
     */
    private void onExit()
    {
      logger.log(ODLLevel.TRACE, "Calling Module Exit");
      // Each module's exit error is logged and skipped so the remaining modules still get onExit.
      for(int i=0; i<modules.size(); i++)
      {
        PartnerModule pModule = modules.get(i);
        logger.log(ODLLevel.TRACE, "Calling onExit on module:" + pModule.getClass());
        try 
        {
          pModule.onExit();
        }
        catch(Throwable e)
        {
          logger.log(ODLLevel.WARNING, "Error at module exit:" + e);
        }
      }    
    }
    
    public void cleanUpAndExit(int exitCode)
    {
      onExit();
      String isCleanUp = System.getProperty("oracle.as.install.engine.cleanup");
      // Cleanup runs unless the property is set to something other than "true"; a missing property
      // means cleanup.
      if(isCleanUp == null || isCleanUp.equalsIgnoreCase("true"))
      {
        String scrathpath = System.getProperty("BOOTSTRAP_DIR");      
        
        if(scrathpath != null && !scrathpath.equals(""))
        {
          File dScrathPath = new File(scrathpath);
          if(dScrathPath.isDirectory())
          {
            logger.info("[ENGINE] Adding " + dScrathPath.getAbsolutePath() + " for deletion.");
            GenericFinishUtilities.removeDirRecursivelyOnExit(dScrathPath);
          }
        }
  
        String extractedStageDir = System.getProperty("SHIPHOME_STAGE_DIR");
        if(extractedStageDir != null)
        {
          // The directory two levels above the stage dir is removed only when it is named
          // orcl*.tmp, so a stage dir outside such an extracted tree is left alone; getParentFile
          // returns null for a path that is too short.
          File extractedDir = new File(extractedStageDir).getParentFile().getParentFile();
          if(extractedDir.isDirectory() && extractedDir.getName().startsWith("orcl") && extractedDir.getName().endsWith(".tmp"))
          {
            logger.info("[ENGINE] Adding " + extractedDir.getAbsolutePath() + " for deletion.");
            GenericFinishUtilities.removeDirRecursivelyOnExit(extractedDir);
          }
        }
      }
      System.exit(exitCode);
    }

    private void checkDisplay()
    {
      
      // When the display is headless or unusable, this exits the JVM without returning to
      // initialize.
      if (getHeadlessProperty()) {
                      m_consoleHandler.printMessageToConsole(getHeadlessMessage());
                      cleanUpAndExit(1);
             }
                
             if(!isDisplayOk())
             {
               m_consoleHandler.printMessageToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                            "FATAL_DISPLAY_ERR") + System.getenv("DISPLAY"));
               m_consoleHandler.printMessageToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                              "FATAL_DISPLAY_RESOLUTION"));
               cleanUpAndExit(1); 
             }
   
    }
    private static boolean getHeadlessProperty() {
        AccessController.doPrivileged(
           new PrivilegedAction() {
               public Object run() {
                   String nm = System.getProperty("java.awt.headless");
                   if(nm == null)
                   {
                     String osName = System.getProperty("os.name");                     
                     // With no explicit java.awt.headless setting, Linux or SunOS without DISPLAY
                     // counts as headless; every other platform counts as not headless.
                     headless = (("Linux".equals(osName) || "SunOS".equals(osName)) && System.getenv("DISPLAY") == null);
                   }
                   else
                   {
                     // Any value other than exactly "true" counts as not headless.
                     if(nm.equals("true"))
                     {
                         headless = Boolean.TRUE;
                     }
                     else
                     {
                         headless = Boolean.FALSE;
                     }
                   }
                   return null;
               }
           }
        );
        return headless.booleanValue();
    }
    
    static String getHeadlessMessage() {
        return GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle",
                                              "NO_DISPLAY_SET_MSG");
    }
    
    private boolean isDisplayOk()
    {
    try 
    {
        // Creating the default toolkit throws an Error, such as AWTError, when the display cannot
        // be reached.
        Toolkit.getDefaultToolkit();
    }
    catch(Error e)
    {
        m_consoleHandler.printMessageToConsole(GenericResourceUtil.getMessage("oracle.as.install.engine.resources.EngineResourceBundle", 
              "XSERVER_MSG"));
        return false;
     }
       return true;
  }
 
    
    /**
     * Releases the engine state and the singletons it uses.
     */
    public void dispose()
    {
      // Clears the static state so a later getInstance builds a fresh engine.
      ENGINE_MODE=null;
      ENGINE_OPERATION=null;
      logger=null;
 
     if(dataManager!=null)
       dataManager.dispose();
     if(m_consoleHandler!=null)
       m_consoleHandler.dispose();
  
      ConfigurationStore configStore=ConfigurationStore.getInstance();
     if(configStore!=null)
       configStore.dispose();  
  
      DataCenter dataCenter= DataCenter.getInstance();
     if(dataCenter!=null)
       dataCenter.dispose();
  
       InventoryManager inventoryManager = InventoryManager.getInstance();
     if(inventoryManager!=null)
       inventoryManager.dispose();
     
      headless=null;
      EngineLogHelper.logger=null;    
  
     engine=null; 
    }
 }
