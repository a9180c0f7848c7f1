/*
 * Prepares and drives a clone of an installation home through the install engine, keeping one
 * shared instance created by the first getInstance call. The constructor fills in defaults, copies
 * native libraries, jars and two config files from the source home into a new scratch directory,
 * and puts that directory's native library folder first on java.library.path. It then configures
 * the engine with clone arguments, launches its modules, and registers with the clone module
 * object read from DataManager under CloneModInstance, so registration must follow the launch. The
 * run methods forward to that object, and dispose clears the instance, removes session system
 * properties and disposes the handler, installer and engine.
 */
package oracle.as.install.engine.modules.clone.command;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.as.install.engine.InstallEngine;
import oracle.as.install.engine.boot.BootErrorHandler;
import oracle.as.install.engine.boot.ConsoleErrorHandler;
import oracle.as.install.engine.config.xml.EngineConfig;
import oracle.as.install.engine.config.xml.EngineConfigParser;
import oracle.as.install.engine.config.xml.EngineOperation;
import oracle.as.install.engine.config.xml.EngineOperations;
import oracle.as.install.engine.datamodel.DataManager;
import oracle.as.install.engine.datamodel.content.DataCenter;
import oracle.as.install.engine.modules.clone.action.OUICloneInstaller;
import oracle.as.install.engine.modules.clone.exception.CloneOHException;
import oracle.as.install.engine.modules.clone.manager.CloneManger;
import oracle.as.install.engine.modules.input.CommandLineInterpreter;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.silent.log.SilentInstallTextLogger;
import oracle.as.install.engine.parsers.exception.ParseException;
import oracle.as.install.engine.util.ConfigurationStore;
import oracle.as.install.engine.util.IDisposable;
import oracle.as.install.engine.util.LogErrorManager;
import oracle.as.install.engine.util.LogErrorReporter;
import oracle.core.ojdl.logging.ODLLevel;

/**
 * CloneAction.java 
 * This class acts as a facade behind which the workflow of Clone of Oracle Home {
 --pathToOracleHome
 --invPtrLocation
 --scratchPathSource
 --extraSessionParamsForOUI
 }
 is launched.

 *
 */

public class CloneAction 
implements CloneModuleListener, IDisposable, LogErrorReporter
{
  /**
   * The shared instance returned by every getInstance overload. dispose sets it back to null, so
   * the next getInstance call builds and launches a fresh one.
   */
  private static CloneAction m_cloneAction = null;
  private CloneEventListener m_cloneListener = null;
  private String m_oracleHomePath = null;
  /**
   * Home that the scratch files are copied from. It falls back to the home being cloned when no
   * source is given.
   */
  private String m_scratchPathSource = null ;
  private InstallEngine m_installEngine = null;
  /**
   * Timestamped scratch directory made by createScratchPath. LaunchEngine passes it to OUI after
   * -scratchPath, so it must be set first.
   */
  private String m_scratchPath = null;
  private String m_invPtrLocation = null;
  /**
   * Starts as this class's own logger. LaunchEngine replaces it with the engine logger, so every
   * later log call in this class, such as in registerToCloneModule or runSetup, goes there.
   */
  private Logger logger = Logger.getLogger(getClass().getName());
  /**
   * Never null after construction; it holds an empty string when the caller gave nothing or only
   * blanks.
   */
  private String m_extraSessionParamsForOUI = "";
  /**
   * Clone module object taken from DataManager in registerToCloneModule; every run method forwards
   * to it.
   */
  private CloneActionListener m_cloneActionListener;
  /**
   * Console logger fetched in LaunchEngine for the boot error handler and disposed in dispose.
   */
  private SilentInstallTextLogger m_consoleHandler ;


  /*
   * Use the path to Oracle home as argument and launch a OUI session in 
   * clone mode.  
   * OUI session will be launched with argument 
   * -clone -invPtrLoc location of inventory.loc
   */
  private CloneAction(String pathToOracleHome, String invPtrLocation ,String scratchPathSource, 
                      String extraSessionParamsForOUI)
  {
    System.out.println("Constructing CloneAction instance with " +
                       "parameters, oracleHome="+pathToOracleHome+
                       ""+" invPtrLocation ="+invPtrLocation+
                       " scratchPathSource="+scratchPathSource+
                       " extraSessionParamsForOUI="+extraSessionParamsForOUI);
    
    m_oracleHomePath = pathToOracleHome;
    m_invPtrLocation = invPtrLocation;
    
    
    // An empty or null source means the home copies from itself, e.g. home /u01/oh with source ""
    // gives /u01/oh. The value is not trimmed here, so a source of only spaces is kept as given.
    if( scratchPathSource == null  ||
        ""
      .equalsIgnoreCase(scratchPathSource)
      )
    {
      m_scratchPathSource = pathToOracleHome;
    }
    else 
    {
      m_scratchPathSource = scratchPathSource;
    }
    
    // This value is trimmed before the test, so "   " is treated as absent and stored as "". Any
    // other value is kept untrimmed.
    if(extraSessionParamsForOUI == null  ||
       ""
      .equalsIgnoreCase(extraSessionParamsForOUI.trim())
      )
    {
      m_extraSessionParamsForOUI ="";
    }
    else 
    {
      m_extraSessionParamsForOUI = extraSessionParamsForOUI;
    }
    
    System.out.println("Final values are:  "+
                       "m_oracleHomePath="+m_oracleHomePath+
                       ""+" invPtrLocm_invPtrLocationation ="+m_invPtrLocation+
                       " m_scratchPathSource="+m_scratchPathSource+
                       " m_extraSessionParamsForOUI=" + m_extraSessionParamsForOUI);
    
    System.out.println("CloneAction: creating scratch path ...");
    
    // Order matters: the scratch path must exist before LaunchEngine builds the OUI arguments from
    // it, and registerToCloneModule needs the module object that the engine run provides.
    createScratchPath();
    
    System.out.println("CloneAction: preparing engine ...");
    LaunchEngine();
    registerToCloneModule();

  }
  
  private CloneAction(String pathToOracleHome, String invPtrLocation ,String scratchPathSource)
  {
    this(pathToOracleHome, invPtrLocation ,scratchPathSource, null);
  }
  /**
   * Both shorter constructors pass null for the missing values, which the full constructor turns
   * into its defaults.
   */
  private CloneAction(String pathToOracleHome, String invPtrLocation )
  {
    this(pathToOracleHome, invPtrLocation ,null);

  }
  
  /**
   * Launch the engine.
     
     Install Engine is a singleton; it is configured here
     with the clone arguments and its modules are launched.
   */

  private void LaunchEngine ()
  {
    // Base OUI argument list. The scratch path and inventory pointer each follow their flag as a
    // separate element.
    String[] arguments =
    {"-scratchPath", m_scratchPath, "-clone", "-invPtrLoc",
     m_invPtrLocation
    };

      
    
    
    // Extra parameters are appended as one sixth element and are not split. For example, "-J-Dk=v"
    // gives [-scratchPath, <scratch>, -clone, -invPtrLoc, <loc>, -J-Dk=v].
    if( m_extraSessionParamsForOUI != null  &&
        ! ( m_extraSessionParamsForOUI
            .trim()
            .equalsIgnoreCase("")
            )
        )
     {
       arguments =  new String[]{
         "-scratchPath", m_scratchPath,
         "-clone",
         "-invPtrLoc",
         m_invPtrLocation,
         m_extraSessionParamsForOUI  //this should be in form -J<xyz>
       };
     }

    logger
    .log(ODLLevel.INFO, "OUI Runtime arguments:"+ Arrays
    .toString( arguments
       )
       );
    System.out.println("CloneAction:LaunchEngine " +
                       "OUI runtime arguments:"+ Arrays
         .toString( arguments
         )
         );
      
    try
    {
      // The inventory location is only set from the pointer when one was given; with null or ""
      // this step is skipped.
      if(m_invPtrLocation != null  &&  
         !  m_invPtrLocation.equals("")
         )
      {
        //This would store the inventory path , so that it will
        //not ask to create for the first time
        InventoryManager invManager =
          InventoryManager.getInstance();
        invManager.setInventoryLocationFromPointer(m_invPtrLocation);
      }

      m_installEngine = InstallEngine.getInstance();
      try
      {
        // Re-reads the JVM logging configuration. A failure is logged and setup continues with the
        // current configuration.
        LogManager.getLogManager().readConfiguration();
      }
      catch(Exception e)
      {
        logger
        .log(ODLLevel.SEVERE, "Exception while re-initializing "+
             "the log", e);
      }
      m_installEngine.setLogLevel();
      /*
       * Set the new error handler to the logger's handlers.
       */
      LogErrorManager errorManager =
        new LogErrorManager(this);
      Handler[] handlers =
        logger.getHandlers();
      for(int i = 0; i < handlers.length; i++) 
      {
        handlers[i].setErrorManager(errorManager);
      }

      // From here on, logger is the engine logger, which uses the EngineResources bundle.
      logger =
          Logger
          .getLogger(
           "oracle.as.install.engine",
          "oracle.as.install.engine."
          
          + "resources.EngineResources");
        
      logger
      .log(ODLLevel.INFO, "User Entered value for Inventory Location "+m_invPtrLocation);
      logger
      .log(ODLLevel.INFO, "Scratch location as created "+m_scratchPath);

      // pass the args to OUI
      DataCenter
        .getInstance()
        .setValue("ORACLE_HOME",
      m_oracleHomePath,false);
      // The same argument array is read back below from DataManager under OUI_RUNTIME_ARGS and
      // given to the command line parser.
      m_installEngine.setData("OUI_RUNTIME_ARGS", arguments);
      
      /*Initializing the DataModel with DataManager with  engine configuration eq.. Module Configurations from EngineConfig.xml files */
      
      
      String ENGINE_OPERATION="init" , ENGINE_MODE="init";
      EngineConfig engineConfig = null;
      
      //Set External properties to system properties
      System.setProperty("oracle.install.engine.operation",
                         ENGINE_OPERATION);
      // Operation and mode start as "init". The operation property is read again after parsing, so
      // any value set during the parse is the one used; otherwise it stays "init".
      System.setProperty("oracle.install.engine.mode",
                         ENGINE_MODE);
       String xmlFileLocation =
        ConfigurationStore
        .getInstance()
        .getConfiguration()
        .getProperty("oracle.as.install.engine.config.xmlFileName");
      // When the configuration store names no engine config file, this default resource path is
      // used.
      if (xmlFileLocation == null)
      {
        xmlFileLocation =
            "oracle/as/install/engine/external/EngineConfig.xml";
      }
        EngineConfigParser confParser =new EngineConfigParser();
        engineConfig = confParser.getEngineConfig(xmlFileLocation);
        /*Initialize the Error Handler */
        m_consoleHandler =
            SilentInstallTextLogger.getInstance();
        BootErrorHandler m_errorHandler =
          new ConsoleErrorHandler(m_consoleHandler);
      ConfigurationStore configStore =
        ConfigurationStore.getInstance();
      configStore.initialize();
        //commandLine interpreter to get the arguments
        String[] args =
          (String[])DataManager
                    .getInstance()
                    .getProperty("OUI_RUNTIME_ARGS");
        CommandLineInterpreter parser =
          new CommandLineInterpreter(args,engineConfig
                                     .getEngineOperations()
                                     ,
                                     m_errorHandler);
        parser.setLogger(logger);
        parser.parse();
        DataCenter
          .getInstance()
          .initialize(configStore.getConfiguration());
        //Using the -operation ID through DataModel
        ENGINE_OPERATION =
            System.getProperty("oracle.install.engine.operation");
        DataManager
            .getInstance()
            .setProperty("oracle.install.engine.operation",
                         ENGINE_OPERATION);
        EngineOperations installOps =
          engineConfig.getEngineOperations();
        EngineOperation selectedOp=null;
        Iterator<EngineOperation> i =
          installOps.getEngineOperation().iterator();
        // The operation id is matched without regard to case. If several entries match, the last
        // one wins; if none match, null is passed to processAndLaunchModules.
        while(i.hasNext())
        {
          EngineOperation tempOp = i.next();
          if(tempOp.getID().
            equalsIgnoreCase(ENGINE_OPERATION)
            )
          {
            selectedOp = tempOp;
          }
        }
        m_installEngine.processAndLaunchModules(selectedOp);

    }
    catch (ParseException e)
    {
      // Parse errors and all other failures are only printed. The constructor then still goes on
      // to registerToCloneModule.
      e.printStackTrace();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    catch(Throwable e)
    {
      e.printStackTrace();
    }

  }
  private void registerToCloneModule()
  {
    logger
    .log(ODLLevel.INFO, "Registering the clone module "+
         "with the engine");
    
     // Reads the module object by key and casts it to CloneActionListener. Every later run call
     // goes to this object.
     m_cloneActionListener = 
      (CloneActionListener)
      DataManager
      .getInstance()
      .getProperty("CloneModInstance");
    
     m_cloneActionListener
    .addCloneModuleListener(this);

    
  }
  
  /**
   * 
   * @param pathToOracleHome
   * @param invPtrLocation  , should be full path of inventory.loc
   * @param scratchPathSource
   * @param extraSessionParamsForOUI additional parameters for the behavior of OUI,
   *    provided by the clone tool to customize the OUI session.
   *  NOTE: the variable should be in the format -JD<key_variable>.
   * @return
   */
  public static CloneAction getInstance(String pathToOracleHome,
                                        String invPtrLocation,
                                        String scratchPathSource
                                        ,String extraSessionParamsForOUI
                                        )
  {
    // Once an instance exists, each overload returns it and ignores its own arguments until
    // dispose clears it.
    if(m_cloneAction != null)
    {
      return m_cloneAction;
    }
    m_cloneAction =  new CloneAction(pathToOracleHome,invPtrLocation,
                                     scratchPathSource,extraSessionParamsForOUI);
    return m_cloneAction;
  }
  public static CloneAction getInstance(String pathToOracleHome ,
                                        String invPtrLocation,
                                        String scratchPathSource)
  {
    if(m_cloneAction != null)
    {
      return m_cloneAction;
    }
    m_cloneAction =  new CloneAction(pathToOracleHome,invPtrLocation,scratchPathSource);
    return m_cloneAction;
  }
  public static CloneAction getInstance(String pathToOracleHome ,
                                        String invPtrLocation)
  {
    if(m_cloneAction != null)
    {
      return m_cloneAction;
    }
    m_cloneAction =  new CloneAction(pathToOracleHome, invPtrLocation);
    return m_cloneAction;
  }

  
  /*
   * Registers the callback for clone workflow events.
   */
  public void addCloneEventListener(CloneEventListener cloneEventListener)
  {
    m_cloneListener = cloneEventListener;
  }

  public boolean runLink()
    throws CloneOHException
  {
    m_cloneActionListener.runLink();
    // The delegate's own result is not passed on; this method returns false whatever happens, and
    // only CloneOHException reports failure.
    return false;
  }
  
  public boolean runPrereq(String directoryPath , String entryPoint)
  throws CloneOHException , InterruptedException
  {
    m_cloneActionListener.runPrereq(directoryPath ,entryPoint);
    return false;
  }
  

  /**
   * Same as the two-argument form, with the home being cloned used as the directory.
   */
  public boolean runPrereq(String entryPoint)
  throws CloneOHException , InterruptedException
{
  m_cloneActionListener.runPrereq(m_oracleHomePath ,entryPoint);
  return false;
}
  public boolean runSetup()
    throws CloneOHException
  {
    logger
    .log(ODLLevel.INFO, "Run Setup initiated");
    m_cloneActionListener.runSetup();
    return false;
  }
  public boolean runConfiguresOH()
  throws CloneOHException
{
    logger
    .log(ODLLevel.INFO, "Run configuration initiated");
    
  System.out.println("CloneAction:runConfiguresOH executing m_cloneActionListener.runConfiguresOH ...");
  m_cloneActionListener.runConfiguresOH();
  return false;
}

  /**
   * Returns the name (not the full path) of the first subdirectory listed under <home>/oui/lib. It
   * returns null when that folder is missing or has no subdirectory. File.list gives no fixed
   * order, so with several subdirectories the choice depends on the file system.
   */
  private static String getLibDirFromOUIPath(String oracleHome)
  {
    String pathUpToOUILib = oracleHome+File.separator+
                                "oui"+File.separator+
                                "lib";
    File ouiLibFile = new File(pathUpToOUILib);
    
    if(ouiLibFile.exists())
    {
      String [] dirList = ouiLibFile.list();
      for(int i =0; i <dirList.length;i++)
      {
        File  tFile = new File(pathUpToOUILib+File.separator+dirList[i]);
        if(tFile.isDirectory())
        {
          return dirList[i];
        }
        
      }
      return null;
    }
    return null;

  }


  /*
   * Creates the scratch directory with the OS architecture specific OUI
   * library directory and prepares launching OUI in cloned mode.

   Look for the temp directory
   And creates a new scratchPath in that directory

*/
  private void createScratchPath()
  {
      //First we try to find a temp directory
    String tmpDir = System.getProperty("tmp");

    // The temp base is picked from the first non-empty value among the system properties tmp,
    // temp, java.io.tmpdir and finally user.home.
    if (tmpDir == null  || tmpDir.equals(""))
    {
      tmpDir = System.getProperty("temp");
    }

    if (tmpDir == null  || tmpDir.equals(""))
    {
      tmpDir = System.getProperty("java.io.tmpdir");
    }
    if (tmpDir == null  || tmpDir.equals(""))
    {
      tmpDir = System.getProperty("user.home");
    }

    // This sets the scratch path used by the permission change, library path and BOOTSTRAP_DIR
    // steps below.
    m_scratchPath = copyScratchFiles(tmpDir);


    //Changes the permission of the scratch OUI lib folder
    changeFilePermission("750", new File(m_scratchPath + File.separator + "oui" + File.separator + "lib"));

    /* Set the Java.library.path Dynammically from Scratch Path file Location
     Add the path to Java library path and reset the classloader's cached
     library paths so that they are reloaded
    */

    String libraryPath =m_scratchPath + File.separator + "oui" + 
                        File.separator + "lib" + 
                        File.separator +getLibDirFromOUIPath(m_scratchPathSource)+
                        File.separator;
    
    
      /* Register the BOOTSTRAP_DIR as a system property. */

    System.setProperty("BOOTSTRAP_DIR", m_scratchPath);
    // Puts the scratch library first so it is searched before the earlier entries; the separator
    // is the platform path separator.
    String earlierpath = System.getProperty("java.library.path");
    // With no earlier path, the scratch folder becomes the whole library path.
    if (earlierpath != null)
    {
      System.setProperty("java.library.path", libraryPath + File.pathSeparator + earlierpath);
    }
    else
    {
      System.setProperty("java.library.path", libraryPath);
    }

    try
    {
      
      // Setting ClassLoader's cached static sys_paths to null makes the JVM rebuild its native
      // search paths from java.library.path on the next library load. Without this, the new entry
      // would be ignored. The check first confirms the field exists in the running JVM; because
      // the field is static, the object passed to set is not used.
      if( isFieldAvailabelInClassLoader("sys_paths"))
      {
        Field fieldSysPath = ClassLoader.class.getDeclaredField("sys_paths");
        fieldSysPath.setAccessible(true);
        if (fieldSysPath != null)
        {
          fieldSysPath.set(System.class.getClassLoader(), null);
        }
      }
    }
    catch (SecurityException e)
    {
      e.printStackTrace();
    }
    catch (NoSuchFieldException e)
    {
      e.printStackTrace();
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
    catch (IllegalAccessException e)
    {
      e.printStackTrace();
    }

  }
 /**
  * Compares names without regard to case. It returns false for a null or empty name, or when
  * ClassLoader declares no fields.
  */
 private boolean isFieldAvailabelInClassLoader( String field_to_be_checked)
 {
   if((field_to_be_checked ==null) || "".equals(field_to_be_checked))
   {
     return false;
   }
   Field [] fields = ClassLoader.class.getDeclaredFields();
   if(fields == null || fields.length == 0)
   {
     return false;
   }
   for ( Field field  : fields)
   {
     String field_name = field.getName();
     if (field_name != null && 
         field_name.equalsIgnoreCase(field_to_be_checked)
         )
     {
       return true;
     }
   }
   return false;
  
 }
  /**
   * Builds <tmp>/scratchPathDir<millis>, e.g. /tmp/scratchPathDir12345, containing ext/jlib,
   * oui/jlib and oui/lib/<arch dir>. Files are copied there from the matching source folders, and
   * the new directory path is returned.
   */
  private String copyScratchFiles(String tmpDir)
  {
    //Then we try to create a scratch path dir

    String scratchPath =  tmpDir+File.separator+"scratchPathDir"+System.currentTimeMillis();

    String strExtJlib =  scratchPath+File.separator+"ext"+File.separator+"jlib";
    String strOuiJlib =  scratchPath+File.separator+"oui"+File.separator+"jlib";
    String strOuiLib =  scratchPath+File.separator+"oui"+                                   
                        File.separator+"lib"+File.separator+
                        getLibDirFromOUIPath(m_scratchPathSource);
    // mkdirs also creates missing parents. Its results are not checked, so a failure only shows up
    // later as copy errors.
    new File(scratchPath).mkdirs();
    new File(strExtJlib).mkdirs();
    new File(strOuiJlib).mkdirs();
    new File(strOuiLib).mkdirs();

    String oracleOUILibPath =m_scratchPathSource +                                   
                             File.separator+"oui"+
                             File.separator+"lib"+File.separator+
                             getLibDirFromOUIPath(m_scratchPathSource);
    String oracleOUIJlibPath = m_scratchPathSource + File.separator + "oui" + File.separator + "jlib";
    String oracleExtInstallProp =
            m_scratchPathSource + File.separator + "inventory" + File.separator + "Scripts" + File.separator +
            "ext" + File.separator + "jlib" + File.separator + "install.properties";
    String oracleExtLogConfig =
            m_scratchPathSource + File.separator + "inventory" + File.separator + "Scripts" + File.separator +
            "ext" + File.separator + "jlib" + File.separator + "log-config.xml";

    //OUILib File copy
    File oracleOUILibDir = new File(oracleOUILibPath);
    // Every entry in the source native library folder is copied. A subdirectory cannot be opened
    // as a stream, so its copy fails, the error is printed, and the loop goes on.
    File[] oracleOUILibFiles = oracleOUILibDir.listFiles();
    for (File oracleOUILibFile : oracleOUILibFiles)
    {
      try
      {
        copy(oracleOUILibFile, new File(strOuiLib + File.separator + oracleOUILibFile.getName()));
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }

    //jlib File copy
    try
    {
      // Both config files share one try block, so if log-config.xml fails to copy,
      // install.properties is skipped too.
      copy(new File(oracleExtLogConfig), new File(strExtJlib + File.separator + "log-config.xml"));
      copy(new File(oracleExtInstallProp),
           new File(strExtJlib + File.separator + "install.properties"));
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }

    //OUIJlib File copy
    File oracleOUIJlibDir = new File(oracleOUIJlibPath);
    File[] oracleOUIJlibFiles = oracleOUIJlibDir.listFiles();
    for (File oracleOUIJlibFile : oracleOUIJlibFiles)
    {
      // Only regular files are copied from oui/jlib. A failed copy prints just its message and the
      // loop continues.
      if (oracleOUIJlibFile.isFile())
      {
        try
        {
          copy(oracleOUIJlibFile, new File(strOuiJlib + File.separator + oracleOUIJlibFile.getName()));
        }
        catch (IOException e)
        {
          System.out.println("DEBUG: Engine Error Trace" + e.getMessage());

        }
      }
    }
    return scratchPath;
  }
  /**
   * Copies in 2048-byte chunks until read returns -1, overwriting any existing destination file.
   * try-with-resources closes both streams even when a read or write fails.
   */
  private void copy(File src, File dst) throws IOException {
    try (InputStream in = new FileInputStream(src);
         OutputStream out = new FileOutputStream(dst)) {

      byte[] buf = new byte[2048];
      int len;
      while ((len = in.read(buf)) > 0){
          out.write(buf, 0, len);
      }
    }
  }

  public void dispose()
  {
    System.out.println("Entering CloneAction:dispose method ...");
    
    System.out.println("Setting cloneAction instance to empty ...");
     
      // The instance is cleared first, so a getInstance call after this builds a new one.
      m_cloneAction  = null;
    
    // This must run before the engine is disposed. It uses the stored extra parameters to find
    // which system properties to remove.
    resetExtraOUISessionParamsFromSystemProperty();
    
    resetSystemPropertySetByOUI();
    
    
    

    if(m_consoleHandler != null )
    {
      m_consoleHandler.dispose();
    }
   // The installer is fetched only to dispose it. Both it and the engine are skipped when null.
   OUICloneInstaller cloneInstaller = 
     OUICloneInstaller.getInstance();
    
   
   
   if (cloneInstaller != null)
   {
     System.out.println("Invoking dispose method on Clone Installer instance ... ");
     cloneInstaller.dispose();
   }
    if (m_installEngine != null)
    {
      System.out.println("Invoking dispose method on install engine instance ... ");
      m_installEngine.dispose();
    }
    
    System.out.println("Leaving CloneAction:dispose method.");
  }
  /**
   * LogErrorReporter callback: prints the message and the stack trace to standard output and
   * error.
   */
  public void onFatalLoggingError(String message,
                                  Throwable exception)
  {
    System.out.println(message);
    exception.printStackTrace();
  }

  public void onLoggingError(String message,
                             Throwable exception)
  {
    System.out.println(message);
    exception.printStackTrace();
  }

  /**
   * Changes permission with given permission code on the given file
   *
   * @param perMission
   * @param file
   */
  private boolean changeFilePermission(String perMission,
                                       File file)
  {
    // On any Windows OS the change is skipped and true is returned. A null or missing file returns
    // false, and otherwise InventoryManager applies the mode, e.g. "750" for the scratch oui/lib
    // folder.
    if (System.getProperty("os.name").startsWith("Windows"))
    {
      return true;
    }
    if (file == null || !file.exists())
    {

      return false;
    }
    InventoryManager.changePermission(perMission, file);
    return true;
  }
  private void resetExtraOUISessionParamsFromSystemProperty()
  {
    System.out.println("CloneAction:resetExtraOUISessionParamsFromSystemProperty "+
                       " Resetting extra OUI session params from SystemProperty ..." 
                       );
    
    
    
    // CloneManger turns the extra parameter string into a map whose keys are the system properties
    // to remove. An empty or null map ends this method at once.
    Map<String,String> map = CloneManger.
                             getExtraOUISessionVarsMap(m_extraSessionParamsForOUI);
    if(map == null || map.size() < 1)
    {
      return;
    }
    
    System.out.println(" CloneAction:resetExtraOUISessionParamsFromSystemProperty "+
                       " ExtraOUISessionVars are:" +
                       map
                       );
    
    for(Iterator<String> it = map.keySet().iterator();it.hasNext();)
    {
      String key = it.next();
      
      // Blank keys are skipped, and other keys are trimmed before removal, so " k " clears k.
      if(key == null || key.trim().equals(""))
      {
        continue;
      }
      
      key = key.trim();
      
      System.out.println("CloneAction:resetExtraOUISessionParamsFromSystemProperty "+
                         "Removing session variable "+key+ " from System property.");
      
      System.clearProperty(key);

    }
    
  }
  private void resetSystemPropertySetByOUI()
  {
    // The system property oracle.installer.useORACLE_BASE gets set in System Propety
    System.out.println("CloneAction:resetOUISystemProperty "+
                                      " Resetting OUI variable from SystemProperty ..." 
                                      );
    System.out.println("CloneAction:resetOUISystemProperty "+
                       " Resetting OUI variable oracle.installer.useORACLE_BASE from SystemProperty whose value was "+ 
                       System.getProperty("oracle.installer.useORACLE_BASE"));
    // Cleared whether or not it was set; the value printed above is null if it was absent.
    System.clearProperty("oracle.installer.useORACLE_BASE");
  }
  
}
