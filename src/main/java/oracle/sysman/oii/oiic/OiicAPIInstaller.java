package oracle.sysman.oii.oiic;

import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.external.InstallerSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Formatter;
import java.util.logging.Level;

import oracle.sysman.nextgen.config.OUIConfig;
import oracle.sysman.nextgen.config.impl.OUIConfigFactoryImpl;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixUtilityOps;

/**
 * This class acts as a frontend to the InstallAPI functionality with other
 * supported Operations.
 *
 * This takes cares of initializing the session and cleaning the execution once
 * the operation is complete. It is mainly useful for multiple invocation of
 * InstallAPI for various products. Though this class has been used for InstallAPI
 * functionality, other operations like Deinstall/Clone can also use this class
 * if needed.
 *
 * @see OiicInstallAPISession
 * @see OiicIOUIAPISession
 * @see OiicCloneAPISession
 * @see OiicDeinstallAPISession
 */
public class OiicAPIInstaller extends OiicBaseApp
{
   //Constants to indicate the mode of operation for this installer.
   public static final int INSTALL = 1;
   public static final int DEINSTALL = 2;
   public static final int CLONE = 3;
   public static final int ADDNODE = 4;
   public static final int LANG_ADDON = 5;
   public static final int UPGRADE = 6;
   public static final int PATCH = 7;
   public static final int DEINSTALL_PATCH = 8;

   //Variables which indicate the session types
   public static final String STAGE_SESSION = "Stage";
   public static final String INSTALL_SESSION = "Install";
   public static final String DEINSTALL_SESSION = "DeInstall";
   public static final String CLONE_SESSION = "Clone";
   public static final String ADDNODE_SESSION = "AddNode";
   public static final String LANGADDON_SESSION = "LangAddon";
   public static final String UPGRADE_SESSION = "Upgrade";

   // Return values from initInstallEnvironment(). Only these constants should be referred to when
   // checking the return values.
   public static final int INIT_ENV_INVENTORY_INIT_FAILURE = 1001;
   public static final int INIT_ENV_SUCCESS = 9999;

   //Constants to indicate the states of the OUIInstaller effectively mapping the life cycle.
   public static final int STATE_CLEAN = 1;
   public static final int STATE_INIT_ENV = 2;
   public static final int STATE_INIT_SESSION = 4; 
   public static final int STATE_READY = 8;
   public static final int STATE_DONE = 16; 

   // Constants for hierarchical states
   public static final int INSTALL_COPY = 1;
   public static final int INSTALL_LINK = 2;
   public static final int INSTALL_SETUP = 4;

   /** The System Locale */
   private static Locale s_systemLocale = Locale.getDefault();

   /** The singleton instance for this class */
   private static OiicAPIInstaller m_oAPIInstaller = null;

   /** Application name. Used internally for properties */
   private static final String s_appName = "oui";

   /**
    * The state of this installer.
    * This state controls the start of an operation in sequence
    */
   private static int m_nState = 1;
   
   /** The interface manager that lets the user provided handlers interact with the current session. */
   private OiicSessionInterfaceManager m_oSessionInterfaceManager;

   /**
    * The current mode of operation for this Installer.
    * INSTALL for INSTALL Operation, DEINSTALL for DEINSTALL Operation
    */
   private int m_nMode = INSTALL;

   /**
    * Boolean to specify whether the API install is being triggered in a chained installation
    * or a regular installation
    */
   private boolean m_bChainInstall = false;

   /**
    * The list of OiicAPISessionDetails objects that are used to indicate individual product
    * install sessions to be initialized A list is used so that the possibility of chain of
    * sessions to be initialized can be performed. This list can be a single OiicAPISessionDetails
    * object or can be multiple object to indicate chain Installation
    */
   private List m_oSessionList;

   /**
    * A list of OiicAPISessionDetails Objects that have been successfully installed, but
    * must not be used again.
    */
   private List m_oInstalledSessionList;

   /**
    * The current OiicAPISessionDetails object that has been used for initializing the
    * session.
    */
   private OiicAPISessionDetails m_oCurSessionDetails;

   /**
    * The index of the current OiicAPISessionDetails object in the list.
    */
   private int m_iIndexOfCurrentSessionDetails;

   /**
    * The instance of the OiiiInstallAreaControl, which provides the access to the
    * the Global Variables and global state of the OraInstaller and the products installed in the system
    */
   private OiiiInstallAreaControl m_oInstallAreaControl;

   /** The handle for the OiiolTextLogger used to log the internal log messages */
   private OiiolTextLogger m_oLogger;

   /** A boolean variable to indicate whether the operation is paused */
   private boolean m_bSuspend = false;

   /** Array of mandatory OUI properties. */
   private String[] m_sMandatoryProps = {
      "oracle.installer.oui_loc",
      "oracle.installer.scratchPath",
      "oracle.installer.startup_location"
   };

   /** The current active session instance */
   private OiicIOUIAPISession m_oSession;
   

   /** Flag set when a deinstall session is initialized */
   private boolean isDeinstallMode = false;

   /** Array of strings to record the parameters of user-supplied handler */
   private String[] m_sCustomLogInfo = new String[3];
   private Level m_oCustomLevel = null;
   private Formatter m_oCustomFormatter = null;

   /** Path of properties file */
   private String sResPropFile = null; 
   /** Handle for the ResourceBundle of the property file */
   private ResourceBundle sPropResBundle = null;

   /** Hashmap of variable values that could not be assigned to a session variable. */
   private HashMap m_oUnassignedInstallVars = new HashMap();

   //Alternative entry points for GDR.
   private InstallerSession _installerSession;
   private DeInstallerSession _deInstallerSession;

   /**
    * Constructor for this class.
    */
   private OiicAPIInstaller()
   {
      super(s_appName);
      m_oSessionInterfaceManager = null;
      // API mode is flagged as soon as the singleton is built, before any environment is
      // initialized.
      System.setProperty("oracle.installer.ouiApiMode", Boolean.toString(true));
   }

   /**
    * Method to get the singleton instance of the OUIInstaller class.
    *
    * @return OiicAPIInstaller The OUIApiInstaller object.
    */
   public static OiicAPIInstaller getAPIInstallerInstance()
   {
      if (m_oAPIInstaller == null)
      {
         m_oAPIInstaller = new OiicAPIInstaller();
      }
      return m_oAPIInstaller;
   }

   /**
    * Method to get the singleton instance of the OUIInstaller class or null, if
    * is not already created.
    *
    * @return OiicAPIInstaller The OUIApiInstaller object.
    */
   public static OiicAPIInstaller getHandleToAPIInstaller()
   {
      return m_oAPIInstaller;
   }



   /**
    * Sets the mode of operation for this installer.
    * Mode can be INSTALL or DEINSTALL
    *
    * @param <TT>nMode</TT> The mode with value INSTALL or DEINSTALL
    */
   public void setMode(int nMode) throws OiicInstallAPIException
   {
      m_nMode = nMode;
      // UPGRADE is not in this list, so setMode rejects it with OUI-40001.
      if ((m_nMode != INSTALL) && (m_nMode != DEINSTALL) && (m_nMode != CLONE) && (m_nMode != LANG_ADDON) && (m_nMode != ADDNODE) && (m_nMode != PATCH) && (m_nMode != DEINSTALL_PATCH))
      {
         String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-40001");
		   throw new OiicInstallAPIException(sMsg);
      }
      // These cases only set a flag to true (or installUpdates to false). setMode never clears a
      // flag that an earlier mode set, and processOUIProperties reads these flags later to choose
      // the session type.
      switch (m_nMode) {
         case DEINSTALL:
                System.setProperty("oracle.installer.deinstall", Boolean.toString(true));
                break;
         case CLONE:
                System.setProperty("oracle.installer.clone", Boolean.toString(true));
                break;
         case ADDNODE:
                System.setProperty("oracle.installer.addNode", Boolean.toString(true));
                break;
         case LANG_ADDON:
                System.setProperty("oracle.installer.addLangs", Boolean.toString(true));
                break;
         case PATCH:
                System.setProperty("oracle.installer.installUpdates", Boolean.toString(true));
                break;
         case DEINSTALL_PATCH:
                System.setProperty("oracle.installer.installUpdates", Boolean.toString(false));
                break;
         default: 
                break;       
        }
   }

   /**
    * Returns the installer mode. Valid Values are INSTALL or DEINSTALL
    *
    * @return int nMode The mode with value INSTALL or DEINSTALL
    */
   public int getMode()
   {
      return m_nMode;
   }

   /**
    * Initializes the Install Environment by using the supplied properties object
    * and the session mode as well to execute the installer.
    *
    * @param Properties ouiProps The java properties that needs to be added to the InstallSession.
    * @param boolean bChainInstall true if we are chain install false otherwise.
    * @param  nMode The mode of the OUI session. It can be INSTALL / DEINSTALL / CLONE.
    * @exception OiicIllegalStateException
    * @exception OiicInstallAPIException
    */
   public int initInstallEnvironment(Properties ouiProps, boolean bChainInstall, int nMode) throws OiicIllegalStateException, OiicInstallAPIException
   {
     // Session timestamp used by the installer loggers.
     System.setProperty("oracle.installer.timestamp",OiixUtilityOps.getSessionTimeStamp() );  

      // Return value. Tells the caller if init succeeded or failed.
      int iRetVal = INIT_ENV_SUCCESS;

      // Set the installer mode
      setMode(nMode);

      //Validate the mandatory components of the properties and the state
      validateRequiredProperties(ouiProps);
      validateSessionState(STATE_INIT_ENV);

      // Set the required properties after validating them
      processOUIProperties(ouiProps);

      //Create & Initialize the Install Area Control
      try {
         OiicPullSession.createDuplicateStreams(null);
         OiiolTextLogger.appendText("Initializing the OiiiInstallAreaControl");
         // Inventory and IO failures do not throw. They return INIT_ENV_INVENTORY_INIT_FAILURE and
         // leave the state unchanged. The JRE scratch directories and the chain flag below are
         // still applied in that case.
         OiiiInstallAreaControl.initAreaControl(OiiiInstallAreaControl.ACCESSLEVEL_READWRITE);
         m_oInstallAreaControl = OiiiInstallAreaControl.getInstallAreaControl();
         OiiolTextLogger.appendText("Logs dir " + m_oInstallAreaControl.getLogsLoc());
      } catch(OiiiInventoryDoesNotExistException e) {
         OiiolTextLogger.appendText(e.getLocalizedMessage(), OiiolTextLogger.LOG_TRACE);
         iRetVal = INIT_ENV_INVENTORY_INIT_FAILURE;
      }
      catch(IOException e) {
         OiiolTextLogger.appendText(e.getLocalizedMessage(), OiiolTextLogger.LOG_TRACE);
         iRetVal = INIT_ENV_INVENTORY_INIT_FAILURE;
      }
      catch (OiifbEndIterateException ee)
      {
        throw new OiicInstallAPIException(ee.getLocalizedMessage(), ee);
      }
      //Set the scratch directories for the JRE.
      setJREScratchDirectories();

      m_bChainInstall = bChainInstall;
      if (iRetVal == INIT_ENV_SUCCESS) {
         //If everything is Fine, update the state machine to STATE_INIT_ENV 
         OiiolTextLogger.appendText("Update the state machine to " + (STATE_INIT_ENV == 1 ? "STATE_CLEAN" : "STATE_INIT_ENV" ));
         m_nState = STATE_INIT_ENV; 
      }
      return iRetVal;
      
    }

    /**
     * Returns the logs location of the install area control, if it has been initialized.
     *
     * @return The logs location, or null if the install area control is not initialized.
     */
    public String getDefaultLogLoc()
    {
        String sLogLoc = null;
        if (null != m_oInstallAreaControl) {
           sLogLoc = m_oInstallAreaControl.getLogsLoc();
        }
        return sLogLoc;
    }

    /**
     * Takes in the command line arguments of the user and converts it to system property
     * objects. Any valid argument present, will be added to the system properties.
     *
     * @param sPropFile The path to the resourcebundle file that has the key values depicting the command line arguments.
     * @param args The string array containing the command line arguments of the user.
     * @exception OiicInvalidCmdLineException
     */
    public void processCommandLine(String sPropFile, String[] args) throws OiicInvalidCmdLineException
    {
      sResPropFile = sPropFile;
      sPropResBundle = null;
      Properties cmdProps = parseCmdLineEx(args);

      //Set the system properties based on the command line arguments
      setSystemProperties(cmdProps);

      if(anyInvalidArgsFound()) {
         throw new OiicInvalidCmdLineException(formatInvalidArgsMsg());
      }
    }

    /**
     * Takes in the command line arguments of the user and converts it to system
     * property objects. Any valid argument present, will be added to the system
     * properties.
     *
     * @param sPropRes The ResourceBundle for the property file that has the key
     *                 values depicting the command line arguments.
     * @param args The string array containing the command line arguments of
     *             the user.
     * @exception OiicInvalidCmdLineException
     */
    public void processCommandLine(ResourceBundle sPropRes, String[] args) 
        throws OiicInvalidCmdLineException
    {
      sPropResBundle = sPropRes;
      sResPropFile = null;
      Properties cmdProps = parseCmdLineEx(args);

      //Set the system properties based on the command line arguments
      setSystemProperties(cmdProps);

      if(anyInvalidArgsFound()) {
         throw new OiicInvalidCmdLineException(formatInvalidArgsMsg());
      }
    }

    /**
     * Returns the value of the installer variable that could not be assigned
     * to a session variable.
     *
     * @param sVarName Name of the variable of interest.
     * @return Value for variable, or null if not present in hashmap or has
     *         not been set.
     */
    public Object getUnassignedVarValue(String sVarName)
    {
      return m_oUnassignedInstallVars.get(sVarName);
    }


    /**
     * Method to retrive the property value(s) from .properties file or the
     * registered ResourceBundle and prepare the properties list.
     * 
     * @return props The Properties 
     * @exception OiicInvalidCmdLineException
     */
    @Override
    protected Properties getResourceProperties()
      throws OiicInvalidCmdLineException
    {
      Properties props = new Properties();

      // A properties file path takes precedence over a registered bundle. With neither, the base
      // class supplies the properties.
      if (null != sResPropFile) {
        Properties aProperties = new Properties();
        try{
          InputStream is = new FileInputStream(new File(sResPropFile));
 
          if (is == null) 
          {
            System.out.println("Unable to resolve the resource to an input stream");
            aProperties = null;        
          } else {  
            try {
              aProperties.load(is);
            } finally {
              is.close();
            }
            System.out.println("  This is a value from the properties file name = <" + 
                                                aProperties.getProperty("a.value") + ">");
          }
        }   
        catch (MissingResourceException e) {
          e.printStackTrace();
          aProperties = null;
        }
        catch (IOException e) {
          e.printStackTrace();
          aProperties = null;
        }
        if (aProperties == null) {
          // The exit code is set to -1. The message is built in two steps: OUI-25009 is formatted
          // with the file path, and that text is then wrapped in OUI-25008.
          OiicExitCode.setExitCode(-1);
          String [] args = {sResPropFile};
          String sErrMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                        "OUI-25009", args);
          args[0] = sErrMsg;
          sErrMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                  "OUI-25008", args);
          throw new OiicInvalidCmdLineException(sErrMsg);
        }

        Enumeration en = aProperties.keys();
        while(en.hasMoreElements()) {
          String propName = (String) en.nextElement();
          props.setProperty(propName, aProperties.getProperty(propName));
        } 
      } else if (null == sPropResBundle) {
        return super.getResourceProperties();
      } else {
        // The bundle was already loaded by user
        try {
          Enumeration en = sPropResBundle.getKeys();
          while (en.hasMoreElements()) {
            String propName = (String) en.nextElement();
            props.setProperty(propName, sPropResBundle.getString(propName));
          }
        } catch (MissingResourceException me) {
          me.printStackTrace();
        }
       }
      return props;
    }


    //Method set the log directory 
     public void initLogLoc(String sLogDir, String sLogFile, String sExtension, boolean bDefault) throws IOException
     {
         // With bDefault true nothing is recorded, so the custom log getters keep their earlier
         // values, or null.
         if (!bDefault) { 
             OiiolTextLogger.appendText("Setting the Log location to " + sLogDir + " to the file " + sLogFile + " with extension " + sExtension);
             m_sCustomLogInfo[0] = sLogDir;
             m_sCustomLogInfo[1] = sLogFile;
             m_sCustomLogInfo[2] = sExtension;
    }
}


    //Method to set the log directory along with a custom level and formatter
    public void initLogLoc(String sLogDir, String sLogFile, String sExtension, Level level, Formatter formatter) throws IOException
     {
             OiiolTextLogger.appendText("Setting the Log location to " + sLogDir + " to the file " + sLogFile + " with extension " + sExtension);
             m_sCustomLogInfo[0] = sLogDir;
             m_sCustomLogInfo[1] = sLogFile;
             m_sCustomLogInfo[2] = sExtension;
         m_oCustomLevel = level;
         m_oCustomFormatter = formatter;
    }

    /**
     * Takes in any number of OiicAPISessionDetails objects that the installer needs to
     * use to initialise and install the various components. The list should be a list
     * where each object can be traversed in an ascending order to access the subsequent
     * object.
     *
     * @param oSessionDetails The list of OiicAPISessionDetails occurrences.
     */
    public void registerInstallAPISession(List oSessionDetails)
    {
        m_oSessionList = oSessionDetails;
    }

    /**
     * Registers the GDR installer session used by NextGen install and patch sessions.
     */
    public void registerGdrInstallerSession(InstallerSession installerSession) {
        _installerSession = installerSession;
    }

    /**
     * Registers the GDR deinstaller session used by NextGen deinstall sessions.
     */
    public void registerGdrDeInstallerSession(DeInstallerSession deInstallerSession) {
        _deInstallerSession = deInstallerSession;
    }

    /**
     * Initializes the respective session based on the mode of execution of
     * the installer. Returns null if no session was created for the mode.
     *
     * @exception OiicInstallAPIException
     * @exception OiicIllegalStateException
     */
    public OiicIOUIAPISession initOUIAPISession() throws OiicInstallAPIException, OiicIllegalStateException
    {
        //Validate the state first.
    	validateSessionState(STATE_INIT_SESSION);
        // An existing session is disposed first, which also resets the state to STATE_INIT_ENV
        // before the new session is built.
        if(null != m_oSession)
        {
            disposeSession();              
        }

        String sTempLoc = System.getProperty("oracle.installer.scratchPath");
        if(null != sTempLoc)
        {
            String sCleanLoc = OiixPathOps.getNativeForm(sTempLoc);
            OiiolTextLogger.appendText("Registering the dir " + sCleanLoc + " with the ExitOps to be cleanedup, when ExitOps's doExitOperations or exit is called");
            // The scratch directory is registered for deletion when the installer exits.
            OiicExitOps.getExitOps().addDelDir(sCleanLoc);
        }

        //Based on the mode create the Session and initialize it.
        switch(m_nMode)
        {
            case INSTALL:
            case LANG_ADDON:
                OiiolTextLogger.appendText("Initializing the Session for INSTALL");
                initInstallSession();
                break;

            case DEINSTALL: 
                OiiolTextLogger.appendText("Initializing the Session for DEINSTALL");
                initDeinstallSession();
                break;

            case CLONE:
                OiiolTextLogger.appendText("Initializing the Session for CLONE");
                initCloneSession();
                break;

            case ADDNODE:
                OiiolTextLogger.appendText("Initializing the Session for ADDNODE");
                initAddNodeSession();
                break;

            case PATCH:
            case DEINSTALL_PATCH:
                OiiolTextLogger.appendText("Initializing the Session for PATCH");
                initPatchSession();
                break;
        }
        // The interface manager is created only when the mode produced a session. Otherwise null
        // is returned.
        if(null != m_oSession)
        {
            OiiolTextLogger.appendText("Creating & Initializing the Session Interface Manager");
            m_oSessionInterfaceManager = OiicAPISessionInterfaceManager.getInterfaceManager();
            m_oSessionInterfaceManager.setSession((OiicInstallTimeSession)m_oSession);
            m_oSessionInterfaceManager.initialize();
        }
        return m_oSession;
    }

    /**
     * Prepares the current session for the install operations based on the
     * installer mode.
     */
    public void prepareForInstallOperations() throws OiicInstallAPIException, OiicIllegalStateException
    {
        validateSessionState(STATE_READY);
        switch(m_nMode)
        {
            case INSTALL:
            case LANG_ADDON:
                OiiolTextLogger.appendText("Calling OiicInstallAPISession's prepareForInstallOperations");
                ((OiicInstallAPISession)m_oSession).prepareForInstallOperations();
                // NextGen variables are initialized only after the session's own preparation has
                // run.
                if (m_oSession instanceof OiicNextGenInstallAPISession) {
                   OiicNextGenInstallAPISession session = (OiicNextGenInstallAPISession) m_oSession;
                   OiixNextGenUtil.initVariables(
                    session.getSelectedComponents(),
                    (OiicNextGenInstallAPISession) m_oSession);
                } 
                break;

            case DEINSTALL: 
                OiiolTextLogger.appendText("Calling OiicNextGenDeinstallAPISession's prepareForInstallOperations");
				// In the non-NextGen case, the deinstall session is not prepared here; only the
				// state changes.
				if(OiixNextGenUtil.isNextGen())
                	((OiicNextGenDeinstallAPISession)m_oSession).prepareForInstallOperations();
                break;

            case ADDNODE:
                OiiolTextLogger.appendText("Calling OiicInstallAPISession's prepareForInstallOperations");
                ((OiicAddNodeAPISession)m_oSession).prepareForInstallOperations();
                break;

            case PATCH:
            case DEINSTALL_PATCH:
                OiiolTextLogger.appendText("Calling OiicInstallAPISession's prepareForInstallOperations");
                ((OiicNextGenPatchAPISession)m_oSession).prepareForInstallOperations();
                break;

            default:
                break;
        }
        OiiolTextLogger.appendText("Update the state machine to STATE_READY");
        m_nState = STATE_READY;
    }

    /**
     * Method to cancel any operation for this Installer.
     */
    public void cancelOperation()
    {
        //cancel must be allowed
        m_nState = STATE_READY;
        switch(m_nMode)
        {
            case INSTALL:
            case LANG_ADDON:
                OiiolTextLogger.appendText("Calling OiicInstallAPISession's cancel Operation");
                ((OiicInstallAPISession)m_oSession).cancelOperation();
                break;

            case DEINSTALL: 
                OiiolTextLogger.appendText("Calling OiicDeinstallAPISession's cancel Operation");
                ((OiicDeinstallAPISession)m_oSession).cancelOperation();
                break;

            case CLONE:
                OiiolTextLogger.appendText("Calling OiicCloneAPISession's cancel Operation");
                ((OiicCloneAPISession)m_oSession).cancelOperation();
                break;

            default:
                break;
        }
    }

    /**
     * Method to suspend any operation for this Installer.
     */
    public void suspendOperation()
    {
        // Suspending is allowed only once an operation has started (STATE_DONE) and is not already
        // suspended.
        if((!m_bSuspend) && (m_nState == STATE_DONE))
        {
            m_bSuspend = true;
            switch(m_nMode)
            {
                case INSTALL:
                case LANG_ADDON:
                    OiiolTextLogger.appendText("Calling OiicInstallAPISession's suspend Operation");
                    ((OiicInstallAPISession)m_oSession).suspend();
                    break;

                case DEINSTALL: 
                    OiiolTextLogger.appendText("Calling OiicDeinstallAPISession's suspend Operation");
                ((OiicDeinstallAPISession)m_oSession).suspend();
                break;

                case CLONE:
                    OiiolTextLogger.appendText("Calling OiicCloneAPISession's suspend Operation");
                ((OiicCloneAPISession)m_oSession).suspend();
                break;

                default:
                    break;
            }
        }
        else
        {
            OiiolTextLogger.appendText("Operation already suspended");
        }

    }

    /**
     * Resumes an already suspended operation.
     */
    public void resumeOperation()
    {
        if(m_bSuspend)
        {
            m_bSuspend = false;
            switch(m_nMode)
            {
                case INSTALL:
                case LANG_ADDON:
                    OiiolTextLogger.appendText("Calling OiicInstallAPISession's resume Operation");
                    ((OiicInstallAPISession)m_oSession).resume();
                    break;

                case DEINSTALL: 
                    OiiolTextLogger.appendText("Calling OiicDeinstallAPISession's resume Operation");
                ((OiicDeinstallAPISession)m_oSession).resume();
                break;

                case CLONE:
                    OiiolTextLogger.appendText("Calling OiicCloneAPISession's resume Operation");
                ((OiicCloneAPISession)m_oSession).resume();
                break;

                default:
                    break;
            }
        }
        else
        {
            OiiolTextLogger.appendText("Operation not suspended to resume");
        }

    }



    /**
     * Method to execute the operation for installing. It is a blocking call, that is it
     * will capture the control till the operation is complete.
     *
     * @throws OiicIllegalStateException
     * @throws OiicInstallAPIException
     */
    public void doOperation() throws OiicIllegalStateException, OiicInstallAPIException
    {
        // The value 7 is passed on unchanged as the operation type.
        doOperation(7);
    }

    /**
     * Method to execute the operation for installing. This overloaded method is itself
     * a blocking call, that is it will capture the control till the operation is complete.
     * It also makes it possible for the caller to pass in the type of operation, which is
     * handed on to the install and patch sessions.
     *
     * @throws OiicIllegalStateException
     * @throws OiicInstallAPIException
     */
    public void doOperation(int iOperation) throws OiicIllegalStateException, OiicInstallAPIException 
    {
        validateSessionState(STATE_DONE);
        try {
            if(m_bChainInstall)
            {
                OiiolTextLogger.appendText("Setting the chain install property to true");
                System.setProperty("oracle.installer.ouiApiChainInstall", Boolean.toString(true));
            }
            OiiolTextLogger.appendText("Update the state machine to STATE_DONE");
            // The state becomes STATE_DONE before the session runs. This makes suspendOperation
            // usable while the blocking call is still in progress.
            m_nState = STATE_DONE;
            switch(m_nMode)
            {
                case INSTALL:
                case LANG_ADDON:
                    OiiolTextLogger.appendText("Calling OiicInstallAPISession's doOperation");
                    ((OiicInstallAPISession)m_oSession).doOperation(iOperation, false);
                    break;

                case DEINSTALL:
                    OiiolTextLogger.appendText("Calling OiicDeinstallAPISession's doOperation");
                    ((OiicDeinstallAPISession)m_oSession).doOperation(false);
                    break;
    
                case CLONE:
                    OiiolTextLogger.appendText("Calling OiicCloneAPISession's doOperation");
                    ((OiicCloneAPISession)m_oSession).doOperation(false);
                    break;

                case ADDNODE:
                    OiiolTextLogger.appendText("Calling OiicAddNodeAPISession's doOperation");
                    ((OiicAddNodeAPISession)m_oSession).doAddNodeOperation(false);
                    break;

                case PATCH:
                case DEINSTALL_PATCH:
                    OiiolTextLogger.appendText("Calling OiicCloneAPISession's doOperation");
                    ((OiicNextGenPatchAPISession)m_oSession).doOperation(iOperation, false);
                    break;
    
                default:
                    break;
            }
            //The operation must have been successful, hence move the current OiicAPISessionDetails to
            //the installed list. As we need to manage multiple product installation with each
            //session being initialized & installed one by one.
            if(null == m_oInstalledSessionList)
            {
                m_oInstalledSessionList = new ArrayList(1);
            }
            OiiolTextLogger.appendText("Since operation was successful, move the current OiicAPISessionDetails to installed list");
            // The finished details are removed from the pending list by their index. The current
            // details are then cleared, so the next updateSessionDetails picks the first remaining
            // entry. For example, with [A, B, C] and A finished, the list becomes [B, C] and B is
            // chosen next.
            m_oInstalledSessionList.add(m_oCurSessionDetails);
            m_oSessionList.remove(m_iIndexOfCurrentSessionDetails);
            m_oCurSessionDetails = null;
    
        } catch(OiifbEndIterateException e) {
            // When the session ends its iteration this way, the state drops back to STATE_READY.
            // The session details stay current and are not moved to the installed list.
            OiiolTextLogger.appendException(e);
            OiiolTextLogger.appendText("Update the state machine to STATE_READY");
            m_nState = STATE_READY;
            throw new OiicInstallAPIException(e.getLocalizedMessage(), e);
        }
    }

    /**
     * Disposes the current session and the install area control, and resets the
     * singleton instance and the state machine.
     */
    public void disposeInstance()
    {
        if(null != m_oSession)
        {
            OiiolTextLogger.appendText("Dispose the current Session instance");
            ((OiifbWizOperation)m_oSession).dispose();
        }

        OiiolTextLogger.appendText("Dispose the install area control object");
        if (null != m_oInstallAreaControl)
           OiiiInstallAreaControl.dispose();
        m_oInstallAreaControl = null;

        OiiolTextLogger.appendText("Update the state machine to STATE_CLEAN");
        m_nState = STATE_CLEAN;
        m_oSession = null;
        // Clearing the singleton makes the next getAPIInstallerInstance build a new installer.
        m_oAPIInstaller = null;
    }

    /**
     *  Returns the Current OiicIOUIAPISession that has been initialized for
     *  installed.
     */
    public OiicIOUIAPISession getOUIAPISession()
    {
        return m_oSession;
    }

	/**
	 *	Method to get custom log dir 
	 */
	String getCustomLogDir() 
	{
		return m_sCustomLogInfo[0];
	}

	/**
	 *	Method to get custom log file name
	 */
	String getCustomLogFileName() 
	{
		return m_sCustomLogInfo[1];
	}

	/**
	 *	Method to get custom log file extension
	 */
	String getCustomLogFileExtn() 
	{
		return m_sCustomLogInfo[2];
	}

	/**
	 *	Method to get custom log level
	 */
	Level getCustomLevel() 
	{
		return m_oCustomLevel;
	}

	/**
	 *	Method to get custom formatter
	 */
	Formatter getCustomFormatter() 
	{
		return m_oCustomFormatter;
	}

    /**
     * Disposes the session interface manager, sets the session object to be null
     * and moves the state machine back to STATE_INIT_ENV, so that a new session
     * can be created.
     */
    void disposeSession()
    {
        if(null != m_oSessionInterfaceManager)
        {
            m_oSessionInterfaceManager.dispose();
        }
        // The state returns to STATE_INIT_ENV so that a new session can be initialized without
        // reinitializing the environment.
        m_oSession = null;
        m_oSessionInterfaceManager = null;
        m_nState = STATE_INIT_ENV;
    }

    /**
     * Returns the Session context corresponding to the current session type being
     * used, based on the installer mode.
     */
    private OiicSessionContext getSessionContext()
    {
        switch(m_nMode)
        {
            case INSTALL:
            case LANG_ADDON:
                return ((OiicInstallAPISession)m_oSession).getSessionContext();

            case DEINSTALL:
                return ((OiicDeinstallAPISession)m_oSession).getSessionContext();

            case CLONE:
                return ((OiicCloneAPISession)m_oSession).getSessionContext();

            case ADDNODE:
                return ((OiicAddNodeAPISession)m_oSession).getSessionContext();

            case PATCH:
            case DEINSTALL_PATCH:
                return ((OiicNextGenPatchAPISession)m_oSession).getSessionContext();

            // For any other mode this returns null, and updateSessionVars relies on a context
            // being present.
            default:
                return null;
        }
    }

    /**
     * Method to set the variable values from the OiicAPISessionDetails object. It
     * tries to set the following information provided in the session details
     * 1. ORACLE_HOME
     * 2. ORACLE_HOME_NAME
     * 3. GLOBAL VARIABLE XML location, as a system property
     * 4. HashMap contents
     *
     * @param <TT>oSessionDetails</TT> The OiicAPISessionDetails object from which the intial
     *                                 variable values are to be initialized.
     */
    private void updateSessionVars(OiicAPISessionDetails oSessionDetails)
    {
        OiiolTextLogger.appendText("Resetting the Command line arguments table before adding the contents of the OiicAPISessionDetails to it");
        // The table is cleared first so that arguments from a previous session in a chain are not
        // reused.
        resetCommandLineArgsTable(); 

        OiiolTextLogger.appendText("Updating the user provided variables to session vars and component vars");
        if(null != oSessionDetails)
        {
            //Set the ORACLE_HOME first.
            String sOracleHome = oSessionDetails.getOHLoc(); 
            String sOracleHomeName = oSessionDetails.getOHName();
            if(null != sOracleHome)
            {
		        OiisVariable oVar = null;
                // ORACLE_HOME is set before ORACLE_HOME_NAME and before the variable map. A
                // variable with the same name in the map is applied later and overrides it.
                oVar = getSessionContext().getVariable("ORACLE_HOME");
                if(null != oVar)
                {
                    try
                    {
                        OiiolTextLogger.appendText("Setting the value " + sOracleHome + " for ORACLE_HOME variable");
                        oVar.setValueForAPIMode(sOracleHome); 
                        addToCommandLineTable("ORACLE_HOME", sOracleHome);
                    }
                    catch(OiifbCancelException e)
                    {
                        OiiolTextLogger.appendException(e);
                    }
                    catch(OiisVarSettingException e)
                    {
                        OiiolTextLogger.appendException(e);
                    }
                }
            }

            //Set the ORACLE_HOME_NAME next.
            if(null != sOracleHomeName)
            {
		        OiisVariable oVar = null;
                oVar = getSessionContext().getVariable("ORACLE_HOME_NAME");
                if(null != oVar)
                {
                    try
                    {
                        OiiolTextLogger.appendText("Setting the value " + sOracleHomeName + " for ORACLE_HOME_NAME variable");
                        oVar.setValueForAPIMode(sOracleHomeName); 
                        addToCommandLineTable("ORACLE_HOME_NAME", sOracleHomeName);
                    }
                    catch(OiifbCancelException e)
                    {
                        OiiolTextLogger.appendException(e);
                    }
                    catch(OiisVarSettingException e)
                    {
                        OiiolTextLogger.appendException(e);
                    }
                }
            }

            //Set the value for the Global Variable XML file if the user has set it.
            String sGlobalVarXML = oSessionDetails.getGlobalVarLoc();
            if(null != sGlobalVarXML)
            {
                OiiolTextLogger.appendText("Setting the global Var property to the value : " + sGlobalVarXML);
                System.setProperty("oracle.installer.globalvarxml", sGlobalVarXML);
            }
            else
            {
                OiiolTextLogger.appendText("Setting the global Var property to empty string");
                // The property is always overwritten, even with an empty string when no location
                // was given, so a value from an earlier session in the chain does not carry over.
                System.setProperty("oracle.installer.globalvarxml", "");
            }

            //Now set the rest of the variables present in a HashMap as entries with Variable name
            //& it's corresponding value as the entries of the Map.
            OiiolTextLogger.appendText("Setting the entries of Variable HashMap provided in OiicAPISessionDetails");
            HashMap hVarMap = oSessionDetails.getVariableMap();
            if(null != hVarMap && (!hVarMap.isEmpty()))
            {
                Iterator sVarNameIterator = hVarMap.keySet().iterator();
                while(sVarNameIterator.hasNext())
                {
                    String sVarName = (String)sVarNameIterator.next();
                    Object obj = null;
                    String sVarValue = null;
                    boolean bValueSet = false;

                    //Since value can be non-string objects (eg. Component)
                    if (hVarMap.get(sVarName) instanceof String) {
                        sVarValue = (String)hVarMap.get(sVarName);
                        obj = sVarValue;
                    }
                    else {
                        obj = hVarMap.get(sVarName);
                    }

                    //Need to get the Variable object from available session vars
                    OiisVariable oVar = null;
                    oVar = getSessionContext().getVariable(sVarName);

                    // Names with no matching session variable, or with a null value, go to
                    // m_oUnassignedInstallVars, where getUnassignedVarValue can read them.
                    if(null != oVar && null != obj)
                    {                    
                      try
                      {
                        OiiolTextLogger.appendText("Setting the value  for " + sVarName + " variable");
                        if (null != obj) {
                            oVar.setValueForAPIMode(obj);
                            bValueSet = true;
                        }
                      }
                      catch(OiifbCancelException e)
                      {
                        OiiolTextLogger.appendException(e);
                      }
                      catch(OiisVarSettingException e)
                      {
                        OiiolTextLogger.appendException(e);
                      }
                    }
                    else
                    {
                        //Put the value into unassigned list.  Add even if value is null.
                        m_oUnassignedInstallVars.put(sVarName, obj);
                    }
                    
                    //add the variable to command line args table also
                    if ((sVarValue != null) && !bValueSet)
                    {
                        OiiolTextLogger.appendText("adding the variable " + sVarName + " to command line args table");
                        addToCommandLineTable(sVarName, sVarValue);
                    }
                }
            }
        }

    }

    /**
     * Checks that the mandatory properties are present either in the user provided
     * properties object or as system properties.
     */
    private void validateRequiredProperties(Properties ouiProps) throws OiicInstallAPIException
    {
        // Checking is skipped entirely when no properties or an empty set are passed. A key that
        // is missing may instead come from a system property, and an empty value counts as
        // missing.
        if(null != ouiProps && ouiProps.size() > 0)
        {
            for(int i = 0; i < m_sMandatoryProps.length; i++)
            {
                if(!ouiProps.containsKey(m_sMandatoryProps[i]))
                {
                    System.out.println("The user provided properties object doesnt have the entry for "
                            + m_sMandatoryProps[i] + ". Checking if the value has been set in the System environment");
                    String sPropVal = System.getProperty(m_sMandatoryProps[i]);
                    if(null == sPropVal || (null != sPropVal && sPropVal.length() <= 0))
                    {
                        Object[] msgParams = {m_sMandatoryProps[i]};
                        String sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                        "OUI-40003", msgParams);
                        throw new OiicInstallAPIException(sMsg);
                    }
                }
            }
        }
    }

    /**
     * Performs the validation of the state machine to see if it sufficient to make a
     * request to do an operation.
     *
     * @param  nState The integer containing the constant state enum of this installer
     * @exception OiicIllegalStateException
     */
    private boolean validateSessionState(int nState) throws OiicIllegalStateException
    {
        boolean bRet = false;
        String[] msgparams = null;
        String sMsg = null;

        // Callers pass the state they want to move to. This first check also allows stepping back
        // one level, because every state constant is the previous one doubled. For example, from
        // STATE_READY (8) a call for STATE_INIT_SESSION (4) passes, since 8 >> 1 is 4. From
        // STATE_CLEAN (1) the shift gives 0, so only the branch below applies.
        if(nState == ((m_nState >> 1)))
        //Allow the operation
            return true;
        // From STATE_CLEAN or STATE_DONE, both a new environment and a new session may be started.
        // STATE_DONE is also reachable again from STATE_READY, so a chain can run one session
        // after another.
        if((m_nState == STATE_CLEAN) || (m_nState == STATE_DONE))
        {
            if(nState == STATE_INIT_ENV || nState == STATE_INIT_SESSION)
                return true; 
            else
            {
                msgparams = new String[2];
                msgparams[0] = "STATE_CLEAN/STATE_DONE";
                msgparams[1] = "STATE_INIT_ENV/STATE_INIT_SESSION";
                sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                "OUI-40002", 
                                                msgparams);
                throw new OiicIllegalStateException(sMsg);
            }
        }
        else if(m_nState == STATE_INIT_ENV)
        {
            if(nState == STATE_INIT_SESSION)
                return true;
            else
            {
                msgparams = new String[2];
                msgparams[0] = "STATE_INIT_ENV";
                msgparams[1] = "STATE_INIT_SESSION";
                sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                "OUI-40002", 
                                                msgparams);
                throw new OiicIllegalStateException(sMsg);
            }

        }
        else if(m_nState == STATE_INIT_SESSION)
        {
            if(nState == STATE_READY)
                return true;
            else
            {
                msgparams = new String[2];
                msgparams[0] = "STATE_INIT_SESSION";
                msgparams[1] = "STATE_READY";
                sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                "OUI-40002", 
                                                msgparams);
                throw new OiicIllegalStateException(sMsg);
            }
        }
        else if(m_nState == STATE_READY)
        {
            if(nState == STATE_DONE)
                return true;
            else
            {
                msgparams = new String[2];
                msgparams[0] = "STATE_READY";
                msgparams[1] = "STATE_DONE";
                sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
                                                "OUI-40002", 
                                                msgparams);
                throw new OiicIllegalStateException(sMsg);
            }
        }
        // This line is reached only when m_nState holds a value outside the five state constants,
        // and then it returns false without throwing.
        return bRet;
    }
    


    /**
     * Method to add all the command line arguments present as part of the user
     * configured properties as system properties. Each argument added is removed
     * from the overridden defaults.
     */
    private void putCmdArgsIntoSystemProperty()
    {
        Properties props = getCmdProps();
        Properties defProps = getDefaultsOverriden();
        Properties sysProps = System.getProperties();

        Enumeration propNames = props.propertyNames();
        while(propNames.hasMoreElements()) {
           String propName = (String) propNames.nextElement();
           sysProps.put(propName, props.get(propName));
           // Removing the key from the overridden defaults keeps a default from overriding the
           // value the user supplied.
           defProps.remove(propName);
        }
    }

    /**
     * Returns the System Property prefix to be used for variables
     *
     * @return oracle.installer.
     */
    @Override
    protected String getSystemPropertyPrefix()
    {
        return "oracle.installer.";
    }

    /**
     * Returns the Message string to be displayed with supported commands.
     *
     * @return String The help message indicating the usage of the program
     */
    @Override
    public String displayHelp()
    {
        return super.displayHelp(); 
    }

    private void processOUIProperties(Properties ouiProps)
    {
      if(null != ouiProps) 
      {
        // Populate the system properties from properties object passed in
        processCmdLineWithProps(ouiProps);
        putCmdArgsIntoSystemProperty();
      }

      // If the user requested to use an alternate install properties file, then use
      // it no matter what mode we're in.
      String location = System.getProperty("oracle.installer.installprops");
      if (location != null) {
        // We've determined that the user supplied a properties file.  Now we'll read it in.
        // Trim any leading/trailing blanks.
        location = location.trim();
        // A value made only of blanks is ignored.
        if (location.length() != 0) {
          if (loadInstallPropertiesFile(location)) {
            altInstallProps = true;
          }
        }
      }

      // Add other properties
      setAdditionalProperties();

      // So we can know the session type and act accordingly
      String sessionType = System.getProperty("oracle.installer.sessionType");
      boolean bDeinstall = Boolean.getBoolean("oracle.installer.deinstall");
      boolean bClone = Boolean.getBoolean("oracle.installer.clone");
      boolean bAddNode = Boolean.getBoolean("oracle.installer.addNode");
      boolean bLangAddon = Boolean.getBoolean("oracle.installer.addLangs");
      // The precedence is deinstall, then clone, then addNode, then langAddon, then install. Any
      // sessionType the caller supplied is always replaced.
      if (bDeinstall) {
        sessionType = OiicAPIInstaller.DEINSTALL_SESSION;
      } else if (bClone) {
        sessionType = OiicAPIInstaller.CLONE_SESSION;
      } else if (bAddNode) {
        sessionType = OiicAPIInstaller.ADDNODE_SESSION;
      } else if (bLangAddon) {
        sessionType = OiicAPIInstaller.LANGADDON_SESSION;
      } else {
        sessionType = OiicAPIInstaller.INSTALL_SESSION;
      }
      System.setProperty("oracle.installer.sessionType", sessionType);
    }

    /**
     * Initializes the Deinstall Session. In order to initialize the Session, the following
     * system properties need to be set. Also, it runs the initalization code that needs to be
     * run.
     */
    private void initDeinstallSession() throws OiicInstallAPIException, OiicIllegalStateException
    {
      try {
        // The flag is set before the session is created, so it stays true even if creation fails.
        isDeinstallMode = true; 
            if(OiixNextGenUtil.isNextGen()) {
               System.out.println("Getting NextGen deInstall API session...............");
               m_oSession = new OiicNextGenDeinstallAPISession(this, _deInstallerSession);
            } else {
               OiiolTextLogger.appendText("Create the OiicDeinstallAPISession");
               m_oSession = new OiicDeinstallAPISession(null);
            }
            OiiolTextLogger.appendText("Initialize the OiicDeinstallAPISession");
            ((OiicDeinstallAPISession)m_oSession).initialize(false);

            OiiolTextLogger.appendText("Update the necessary details for OiicDeinstallAPISession");
            updateSessionDetails();
            OiiolTextLogger.appendText("Update the State machine to STATE_INIT_SESSION");
            m_nState = STATE_INIT_SESSION;
      } catch (Exception e) {
        throw new OiicInstallAPIException(e);
      }
    }

    /**
     * Method to find out the OiicAPISessionDetails object to be initialized this run
     * and to update the session variables from it.
     */
    private void updateSessionDetails()
    {
        //This is used when we have a List of SessionDetails objects.
        //Traverse though the list to find the next object that has not been used for initialzation of a session.
        OiiolTextLogger.appendText("Select the OiicAPISessionDetail object from the given list");
        // If the list is empty, the loop does nothing and the previous m_oCurSessionDetails is
        // kept.
        int iSizeOfList, i=0;
        iSizeOfList = m_oSessionList.size();
        for(i=0; i<iSizeOfList; i++)
        {
            OiicAPISessionDetails oSessionDetail = (OiicAPISessionDetails)m_oSessionList.get(i);
            // Details that were initialized but not yet installed are skipped, so a second session
            // initialization moves on to the next entry in the list.
            if((null != m_oCurSessionDetails) && (m_oCurSessionDetails.equals(oSessionDetail)))
            {
                OiiolTextLogger.appendText("A OiicAPISession Details object has been initialized but not installed.");
                continue;        
            }
            else
            {
                // Entries are compared with equals, so two equal details objects count as the same
                // entry.
                if(null == m_oCurSessionDetails)
                {
                    OiiolTextLogger.appendText("There is currently no OiicAPISessionDetails object that has been initialized. So Initializing the object " + (i+1) + " from the list");
                    m_oCurSessionDetails = oSessionDetail;
                    m_iIndexOfCurrentSessionDetails = i;
                    break;
                }
                else if(null != m_oCurSessionDetails && (!m_oCurSessionDetails.equals(oSessionDetail)))
                {
                    OiiolTextLogger.appendText("Initializing the " + (i+1) + "st object from the list");
                    m_oCurSessionDetails = oSessionDetail;
                    m_iIndexOfCurrentSessionDetails = i;
                    break;
                }
            }
        }
        OiiolTextLogger.appendText("OiicAPISessionDetails object selected for initialization \n" + m_oCurSessionDetails);
        //update the installer with the info found in the above OiicAPISessionDetails Object
        updateSessionVars(m_oCurSessionDetails);
    }
    

    /**
     * Initializes the Clone Session. In order to initialize the Session, the following
     * system properties need to be set. Also, it runs the initalization code that needs to be
     * run.
     */
    private void initCloneSession() throws OiicInstallAPIException, OiicIllegalStateException 
    {
        try {
            if (OiixNextGenUtil.isNextGen()) {
                OiiolTextLogger.appendText("Creating a new OiicNextGenCloneAPISession");
                // The NextGen clone session is given the Oracle home from the OUI configuration.
                OUIConfig myConfig = OUIConfigFactoryImpl.getInstance().getOUIConfig();
                m_oSession = new OiicNextGenCloneAPISession(myConfig.getOracleHome());
            } else {
                OiiolTextLogger.appendText("Creating a new OiicCloneAPISession");
                m_oSession = new OiicCloneAPISession();
            }
            OiiolTextLogger.appendText("Initializing the OiicCloneAPISession");
            OiiolTextLogger.appendText("Checking if there are any OiicAPISessionDetails object registered");
            // Clone, patch and add-node sessions check for registered details before initializing.
            // Install sessions initialize first and check afterwards.
            if((null == m_oSessionList) || ((null != m_oSessionList) && (m_oSessionList.size() <= 0)))
            {
                OiiolTextLogger.appendText("No registered OiicAPISessionDetails Object, hence cannot continue");
                throw new OiicInstallAPIException(OiixResourceBundle.getString("S_OUIAPI_SESSION_DETAILS_NOT_REGISTERED"));
            }
            updateSessionDetails();
            ((OiicCloneAPISession)m_oSession).initialize();
            OiiolTextLogger.appendText("Update the State machine to STATE_INIT_SESSION");
            m_nState = STATE_INIT_SESSION;
        } catch(OiifbEndIterateException e) {
            throw new OiicInstallAPIException(e.getLocalizedMessage());
        }

    }

    /**
     * Initializes the Patch Session. In order to initialize the Session, the following
     * system properties need to be set. Also, it runs the initalization code that needs to be
     * run.
     */
    private void initPatchSession() throws OiicInstallAPIException, OiicIllegalStateException 
    {
        try {
            if (OiixNextGenUtil.isNextGen()) {
                OiiolTextLogger.appendText("Creating a new OiicNextGenPatchAPISession");
                OUIConfigFactoryImpl.getInstance().getOUIConfig();
                m_oSession = new OiicNextGenPatchAPISession(this, _installerSession);
            }
            OiiolTextLogger.appendText("Initializing the OiicPatchAPISession");
            OiiolTextLogger.appendText("Checking if there are any OiicAPISessionDetails object registered");
            if((null == m_oSessionList) || ((null != m_oSessionList) && (m_oSessionList.size() <= 0)))
            {
                OiiolTextLogger.appendText("No registered OiicAPISessionDetails Object, hence cannot continue");
                throw new OiicInstallAPIException(OiixResourceBundle.getString("S_OUIAPI_SESSION_DETAILS_NOT_REGISTERED"));
            }
            updateSessionDetails();
            ((OiicNextGenPatchAPISession)m_oSession).initialize();
            OiiolTextLogger.appendText("Update the State machine to STATE_INIT_SESSION");
            m_nState = STATE_INIT_SESSION;
        } catch(OiifbEndIterateException e) {
            throw new OiicInstallAPIException(e.getLocalizedMessage());
        }

    }

    /**
     * Initializes the AddNode Session. In order to initialize the Session, the following
     * system properties need to be set. Also, it runs the initalization code that needs to be
     * run.
     */
    private void initAddNodeSession() throws OiicInstallAPIException, OiicIllegalStateException 
    {
        try {
            OiiolTextLogger.appendText("Creating a new OiicAddNodeAPISession");
            m_oSession = new OiicAddNodeAPISession(this);
            OiiolTextLogger.appendText("Initializing the OiicAddNodeAPISession");
            OiiolTextLogger.appendText("Checking if there are any OiicAPISessionDetails object registered");
            if((null == m_oSessionList) || ((null != m_oSessionList) && (m_oSessionList.size() <= 0)))
            {
                OiiolTextLogger.appendText("No registered OiicAPISessionDetails Object, hence cannot continue");
                throw new OiicInstallAPIException(OiixResourceBundle.getString("S_OUIAPI_SESSION_DETAILS_NOT_REGISTERED"));
            }
            updateSessionDetails();
            ((OiicAddNodeAPISession)m_oSession).initSessionWithDepEngine();
            OiiolTextLogger.appendText("Update the State machine to STATE_INIT_SESSION");
            m_nState = STATE_INIT_SESSION;
        } catch(OiifbEndIterateException e) {
            throw new OiicInstallAPIException(e.getLocalizedMessage());
        }

    }

    /**
     * Initializes the Installation Session. In order to initialize the Session, the following
     * system properties need to be set. Also, it runs the initalization code that needs to be
     * run.
     */
    private void initInstallSession() throws OiicInstallAPIException, OiicIllegalStateException 
    {
        try {
            OiiolTextLogger.appendText("Creating a new OiicInstallAPISession");
            // LANG_ADDON always uses the language add-on session, whether or not NextGen is
            // active.
            if (m_nMode != LANG_ADDON) {
               if(OiixNextGenUtil.isNextGen()){
                  System.out.println("Getting NextGen install API session...............");
                   m_oSession = new OiicNextGenInstallAPISession(this, _installerSession);
               }else{
                    m_oSession = new OiicInstallAPISession(this);
               }
            } else {
               m_oSession = new OiicLangAddonSession(this, true);
            }
            OiiolTextLogger.appendText("Initializing the OiicInstallAPISession");
            ((OiicInstallAPISession)m_oSession).initialize();
    
            OiiolTextLogger.appendText("Checking if there are any OiicAPISessionDetails object registered");
            if((null == m_oSessionList) || ((null != m_oSessionList) && (m_oSessionList.size() <= 0)))
            {
                OiiolTextLogger.appendText("No registered OiicAPISessionDetails Object, hence cannot continue");
                throw new OiicInstallAPIException(OiixResourceBundle.getString("S_OUIAPI_SESSION_DETAILS_NOT_REGISTERED"));
            }
            updateSessionDetails();
            OiiolTextLogger.appendText("Update the State machine to STATE_INIT_SESSION");
            m_nState = STATE_INIT_SESSION;
        } catch(OiifbEndIterateException e) {
            throw new OiicInstallAPIException(e.getLocalizedMessage());
        }
    }
}
