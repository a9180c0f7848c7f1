/*
 * Finds Middleware homes whose parent directory holds both a WebLogic top component and a JRF
 * common top component, each within a version range given by the caller. executeHandler reads the
 * four version bounds from the HandlerInput. It then points the oracle.installer.invPtrLoc system
 * property at a platform-dependent inventory pointer, opens an inventory session and hands the
 * inventory's homes to getOracleHomes, which writes the matching directories into the shared
 * ComputationHandlerOutput. clearInvSettings then restores the property, deletes any temporary
 * pointer file and ends the session. The logger, session, inventory and output live in instance
 * fields, so calls on one instance overwrite each other's state.
 */
package oracle.as.install.common.handlers.homeQueries;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.common.GenericDataItem;
import oracle.as.install.engine.modules.handler.definition.BaseHandler;
import oracle.as.install.engine.modules.handler.definition.ComputationHandlerOutput;
import oracle.as.install.engine.modules.handler.definition.HandlerError;
import oracle.as.install.engine.modules.handler.definition.HandlerInput;
import oracle.as.install.engine.modules.handler.definition.HandlerOutput;
import oracle.as.install.engine.modules.handler.engine.util.HandlerOutputFactory;
import oracle.as.install.engine.modules.handler.event.HandlerProgressListener;
import oracle.as.install.engine.modules.handler.exception.HandlerException;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;
import oracle.as.installutils.messages.Message;
import oracle.as.installutils.messages.MessageUtil;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.sysman.oii.oiic.OiicStandardInventorySession;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * This class fetches Oracle Middleware Homes based on the comparison of
 * four input strings
 */
public class GetMiddlewareHomes implements BaseHandler
{
    /**
     * Null until executeHandler takes it from the input. clearInvSettings, setHandlerOutputError
     * and setHandlerOutputHeader call it without a null check, so they must run only after it has
     * been set.
     */
    private Logger logger = null;
    private String logResourceBundleName =
            "oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesLogResourceBundle";
    /**
     * Resolved once when the class loads; the static block maps its platform group to a name.
     */
    private static final int curPlatId = OiixPlatform.getCurrentPlatform();
    private static final int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
    /**
     * Set only by the static block. For any group other than UNIX, DESKTOP or MS_PLATS it stays
     * null, and executeHandler's equalsIgnoreCase call on it then throws into the outer catch,
     * which returns STATUS_FAILED.
     */
    private static String strPlatformGroup = null;
    
    /**
     * Passed unchanged to every OiicStandardInventorySession this class creates; nothing here
     * assigns it again.
     */
    private String version = ""; // Version of inventory
    /**
     * Filled in executeHandler and read by getOracleHomes to list each home's components, so it
     * must be set before that call. clearInvSettings reassigns it afterwards.
     */
    private OiiiInstallInventory inv = null;
    private OiicStandardInventorySession session = null;
    /**
     * Recreated at the start of each executeHandler call. getOracleHomes, the inner catch blocks
     * and the error helpers all add to this same object before it is returned.
     */
    private ComputationHandlerOutput computationOutput = null;
    /**
     * Matched by exact equals against each inventory component name in getOracleHomes.
     */
    private static String wlsComponentName = "oracle.wls.top";
    private static String jrfComponentName = "oracle.as.common.top";

    /**
     * Runs once per class load, so the platform group name is fixed for the life of the JVM.
     */
    static
    {
    // Map the platform group id to its group name
    switch (curPlatGroup)
      {
      case OiixPlatform.UNIX:
        strPlatformGroup = "UNIX";
        break;

      case OiixPlatform.DESKTOP:
        strPlatformGroup = "WINDOWS";
        break;

      // DESKTOP and MS_PLATS both map to WINDOWS, so both take the same Windows branch in
      // executeHandler.
      case OiixPlatform.MS_PLATS:
        strPlatformGroup = "WINDOWS";
        break;

      default:
        break;
      }
    }
    

    /**
     * Returns a description of the handler
     */
    public String getDescription()
    {
        return "Get the list of available Oracle Home";
    }

    /**
     * Parses the input and executes the actual handler logic.
     * The return object, in this case, is a ComputationHandlerOutput,
     * which holds the Middleware homes found in the inventory.
     * @param in - The HandlerInput object which contains the user's input.
     * @return outputObj - handlerOutputObj
     */
    public HandlerOutput executeHandler(HandlerInput in, HandlerOutputFactory outputFactory)
            throws HandlerException
    {
    	// Created before the try so that the outer catch can still attach errors and a status to
    	// it.
    	computationOutput = HandlerOutputFactory.getOutputForComputationHandler();
        // Loads the message bundle that MessageUtil.getMessage needs to resolve the error ID used
        // in the outer catch.
        MessageUtil.loadResource("oracle.as.install.common.handlers.homeQueries.resources.HomeQueriesResourceBundle" , this.getClass().getClassLoader());
        try
        {
            logger = in.getLogger();
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                          "LOG-ENTER-METHOD" ,
                          this.getClass().getClassLoader()) ,
                    new String[] { "executeHandler" }));
            // Saved so that clearInvSettings can put the property back, or clear it if it was
            // unset (null here).
            String originalInvLoc = System.getProperty("oracle.installer.invPtrLoc");
            logger.info("InventoryManager.getInstance().getInventoryLocation(): " + InventoryManager.getInstance().getInventoryLocation());
            // Stays null on the Windows path, so clearInvSettings deletes a file only after the
            // Unix branch has created one.
            File tmpInvPtrLoc = null;
            
            String osGroupName = strPlatformGroup;
            // On Windows the property is set to a directory, chosen from ProgramFiles, then
            // SYSTEMDRIVE, then a fixed C: path. For example, ProgramFiles=C:\Program Files gives
            // C:\Program Files\Oracle.
            if (osGroupName.equalsIgnoreCase("Windows")) {
                // check for Inventory Pointer and environment variable
                String programFiles = System.getenv("ProgramFiles");
                logger.info("Program Files Location :" + programFiles);
                if (programFiles!=null) {
                    System.setProperty("oracle.installer.invPtrLoc", (programFiles + File.separator + "Oracle"));
                }
                else
                {
                    String systemDrive = System.getenv("SYSTEMDRIVE");
                    if(systemDrive!=null){
                        System.setProperty("oracle.installer.invPtrLoc", (systemDrive + File.separator + "Program Files" + File.separator + "Oracle"));
                    }
                    else {
                        System.setProperty("oracle.installer.invPtrLoc", ("C:\\Program Files\\Oracle"));
                    }
                }
            } else if (osGroupName.equalsIgnoreCase("Unix")) {
                // On Unix the inventory directory comes from InventoryManager. If that is null it
                // falls back to the home directory, so user.home=/home/u gives
                // /home/u/oraInventory.
                String invPtrLoc = InventoryManager.getInstance().getInventoryLocation();
                if(invPtrLoc==null) {
                    invPtrLoc = System.getProperty("user.home") + File.separator + "oraInventory";
                }
                // Create temporary inventory pointer location
                String tempdir = System.getProperty("java.io.tmpdir");
                // The current time in milliseconds is appended to the name so that repeated runs
                // get distinct files, for example /tmp/tmpInvPtrLoc followed by the millisecond
                // count.
                tempdir = tempdir + File.separator + "tmpInvPtrLoc" + System.currentTimeMillis();
                tmpInvPtrLoc = new File(tempdir);
                try {
                    // Writes the single line inventory_loc=<directory>. An IOException is ignored,
                    // and the property below is still set to this path.
                    BufferedWriter out = new BufferedWriter(new FileWriter(tmpInvPtrLoc));
                    out.write("inventory_loc=" + invPtrLoc);
                    out.close();
                } catch (IOException e) { }     
                System.setProperty("oracle.installer.invPtrLoc", (tempdir));
            }
                    
            // With these defaults, a missing input accepts every version, because getOracleHomes
            // treats both ends of each range as inclusive.
            String wlsStartVersion = "0.0.0.0";// Default minimum  version
            String wlsEndVersion = "999.999.999.999";// Default maximum version
            String jrfStartVersion = "0.0.0.0";// Default minimum  version
            String jrfEndVersion = "999.999.999.999";// Default maximum version

            // Getting the value of wlsStartVersion
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-FETCH-VALUE") ,
                    new String[] { "wlsStartVersion" }));
            
            // Each of the four inputs follows the same pattern: if present, its value replaces the
            // default; if absent, the default is kept and noted in the log.
            GenericDataItem wlsStartVersionProperty =
                    in.get("wlsStartVersion");
            if (wlsStartVersionProperty != null)
            {
                wlsStartVersion = wlsStartVersionProperty.getValue();
                // The value is logged only when the item is not marked secure.
                if (!wlsStartVersionProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                                    "Component Start Version is : " +
                                    wlsStartVersion);
                }
            }
            else
            {
                logger.log(ODLLevel.TRACE,
                                "Component Start Version is null taking the default value 0.0.0.0 ");
            }

            // Getting the value of wlsEndVersion
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-FETCH-VALUE") ,
                    new String[] { "wlsEndVersion" }));
                    
            // Upper WebLogic bound, handled the same way as the lower one.
            GenericDataItem wlsEndVersionProperty =
                    in.get("wlsEndVersion");
            if (wlsEndVersionProperty != null)
            {
                wlsEndVersion = wlsEndVersionProperty.getValue();
                if (!wlsEndVersionProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                                    "Component End Version is : " +
                                    wlsEndVersion);
                }
            }
            else
            {
                logger.log(ODLLevel.TRACE,
                                "Component End Version is null taking the default value 999.999.999.999 ");
            }

            // Getting the value of jrfStartVersion
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-FETCH-VALUE") ,
                    new String[] { "jrfStartVersion" }));
            
            // Lower JRF bound, handled the same way as the WebLogic bounds.
            GenericDataItem jrfStartVersionProperty =
                    in.get("jrfStartVersion");
            if (jrfStartVersionProperty != null)
            {
                jrfStartVersion = jrfStartVersionProperty.getValue();
                if (!jrfStartVersionProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                                    "Component Start Version is : " +
                                    jrfStartVersion);
                }
            }
            else
            {
                logger.log(ODLLevel.TRACE,
                                "Component Start Version is null taking the default value 0.0.0.0 ");
            }

            // Getting the value of jrfEndVersion
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-FETCH-VALUE") ,
                    new String[] { "jrfEndVersion" }));
                    
            // Upper JRF bound, handled the same way as the others.
            GenericDataItem jrfEndVersionProperty =
                    in.get("jrfEndVersion");
            if (jrfEndVersionProperty != null)
            {
                jrfEndVersion = jrfEndVersionProperty.getValue();
                if (!jrfEndVersionProperty.isSecure())
                {
                    logger.log(ODLLevel.TRACE,
                                    "Component End Version is : " +
                                    jrfEndVersion);
                }
            }
            else
            {
                logger.log(ODLLevel.TRACE,
                                "Component End Version is null taking the default value 999.999.999.999 ");
            }

            logger.info("Trying to get the inventory session" );                                                            
            try {    
                // The session reads the inventory named by the oracle.installer.invPtrLoc value
                // set above, so this must come after the platform branch.
                session = new OiicStandardInventorySession("", version);
                session.initSession(0);
                // inv is assigned only when the session exposes an install area control; otherwise
                // the field is left as it was.
                if (session!=null && session.getInstallAreaControl()!=null) {
                    inv = session.getInstallAreaControl().getInstallInventory();
                }
                else
                {
                    logger.info("session is null" );
                }
                // When inv is null, no MiddlewareHomeNames value is added, yet the handler still
                // reports STATUS_SUCCESS below.
                if(inv!=null)
                {
                    Vector homes = inv.getHomes();
                    getOracleHomes(homes, wlsStartVersion, wlsEndVersion, jrfStartVersion, jrfEndVersion);
                } 
                else
                {
                  logger.info("Inventory is null." );  
                }
            } catch (OiiiInventoryDoesNotExistException e) {
                logger.log(ODLLevel.WARNING , "Exception", e);
                Vector<String> homes = new Vector<String>(1);
                computationOutput.addSingleComputedValue("OracleHomeNames", homes);
                computationOutput.addSingleComputedValue("OracleHomeLocations", new Vector<String>(1));
            } catch (OiitTargetLockNotAvailableException e) {
                logger.log(ODLLevel.WARNING , "Exception", e);
                Vector<String> homes = new Vector<String>(1);
                computationOutput.addSingleComputedValue("OracleHomeNames", homes);
                computationOutput.addSingleComputedValue("OracleHomeLocations", new Vector<String>(1));
            } catch (IOException e) {
                logger.log(ODLLevel.WARNING , "Exception", e);
                Vector<String> homes = new Vector<String>(1);
                computationOutput.addSingleComputedValue("OracleHomeNames", homes);
                computationOutput.addSingleComputedValue("OracleHomeLocations", new Vector<String>(1));
            } catch (Exception e) {
                logger.log(ODLLevel.WARNING , "Exception", e);
                Vector<String> homes = new Vector<String>(1);
                computationOutput.addSingleComputedValue("OracleHomeNames", homes);
                computationOutput.addSingleComputedValue("OracleHomeLocations", new Vector<String>(1));
            } 
            
            // Reached after both the normal path and the inner catches. If the outer catch fires
            // first, for instance while reading the inputs, the property and the temporary file
            // are left as set above.
            clearInvSettings(originalInvLoc, tmpInvPtrLoc);
            
            // Success is set even when no home matched or the inventory could not be read.
            computationOutput.setStatus(STATUS_SUCCESS);
                       
            // Printing the values in the ODL logs
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                          "LOG-OUTPUT-OBTAINED") ,
                    new String[] { "OracleHomeNames" , "[]" }));           
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                          "LOG-OUTPUT-OBTAINED") ,
                    new String[] { "OracleHomeLocations" , "[]" }));
             
            // Printing exit log
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-EXIT-METHOD") ,
                    new String[] { "executeHandler" }));
            
            // The returned object carries whatever getOracleHomes or the inner catches added.
            return computationOutput;
        }
        catch (Exception e)
        {
            // When the failure came before a logger was obtained, a console logger is built
            // instead. Parent handlers are disabled so that each record is printed only once.
            if(logger!=null)
              logger.log(ODLLevel.SEVERE , "Exception", e);
          else
          {
              logger = Logger.getLogger("Exception");
              logger.addHandler(new java.util.logging.ConsoleHandler());
              logger.setUseParentHandlers(false);
              if(in==null)
                logger.info("HandlerInput is null");
              logger.log(ODLLevel.SEVERE , "Exception", e);
          }
            // The error ID is looked up for its cause and action text. setHandlerOutputError logs
            // and continues if the lookup fails.
            setHandlerOutputError(computationOutput , "INST-07021" ,
                                  null ,
                                  null ,
                                  null);
            // The header message falls back to the given English text if the lookup fails.
            setHandlerOutputHeader(computationOutput, "INST-07021" ,
                                   null ,
                                   null , 
                                   null ,
                                   "Error in obtaining available Oracle homes");
             computationOutput.setStatus(STATUS_FAILED);
            logger.info(GenericResourceUtil.replaceString(
                    GenericResourceUtil.getMessage(logResourceBundleName ,
                           "LOG-EXIT-METHOD") ,
                    new String[] { "executeHandler" }));
            return computationOutput;
        } 
    }
    
    /**
     * Ends the current session if there is one and ignores any exception. clearInvSettings calls
     * it twice, around a fresh session.
     */
    public void closeInventorySession()
    {
      try
      {
        if (this.session != null)
        {
          this.session.endSession();
        }
      }
      catch (Exception e)
      {
      }
    }  

    
    /**
     * The property is restored before the temporary file is deleted and a new session is opened.
     * The reopened session therefore reads the inventory named by the restored pointer, and inv is
     * refreshed from it before that session is ended. Every exception here is caught and ignored.
     */
    public void clearInvSettings(String originalInvLoc, File tmpInvPtrLoc)
    {
        logger.info("Clearing inventory details");                                                            
        try {
            // Reset original inventory pointer location
            if (originalInvLoc!=null) {
                System.setProperty("oracle.installer.invPtrLoc", originalInvLoc);
            }
            else {
                System.clearProperty("oracle.installer.invPtrLoc"); 
            }
            // Delete temporary inventory pointer file location
           try{	
	           if(tmpInvPtrLoc !=null) {
	            	// The result of delete is not checked, so a file that cannot be removed stays
	            	// in the temp directory.
	            	tmpInvPtrLoc.delete();
	            }
           	}catch(Exception e) {}

            closeInventorySession();
            session = new OiicStandardInventorySession("", version);
            try {
                // Initialization errors are ignored. If the session then has no install area
                // control, the next line throws and the outer catch here absorbs it.
                session.initSession(0);
            } catch (OiiiInventoryDoesNotExistException e) {
            } catch (OiitTargetLockNotAvailableException e) {
            } catch (IOException e) {
            }                
            inv = session.getInstallAreaControl().getInstallInventory();
            closeInventorySession();
        } catch (Exception e) {
        }
    }

    private void getOracleHomes(Vector homes, String wlsStartVersionText, String wlsEndVersionText, String jrfStartVersionText, String jrfEndVersionText) {
        Vector<String> wlsHomeLocations = new Vector<String>(2);
        Vector<String> jrfHomeLocations = new Vector<String>(2);
        StringBuffer tempBuffer = new StringBuffer();
        String[] mdlwrHomes = new String[0]; 

        OiiiVersion wlsStartVersion = new OiiiVersion(wlsStartVersionText);
        OiiiVersion wlsEndVersion = new OiiiVersion(wlsEndVersionText);
        OiiiVersion jrfStartVersion = new OiiiVersion(jrfStartVersionText);
        OiiiVersion jrfEndVersion = new OiiiVersion(jrfEndVersionText);
        boolean isWLSComponentPresent = false;
        boolean isJRFComponentPresent = false;
        int size = 0;

        for (int i = 0; i < homes.size(); i++) {
            isWLSComponentPresent = false;
            isJRFComponentPresent = false;
            OiiiOracleHomeInfo homeInfo = (OiiiOracleHomeInfo) homes.elementAt(i);          
            // Components are fetched by the home's inventory index, which requires the inv field
            // to be set.
            Vector componentsInstalled = inv.getAllCompsVect(homeInfo.getIndex());
            
            if (componentsInstalled != null) {
                size = componentsInstalled.size();
                // The try sits inside the per-home loop. An exception on one component stops the
                // scan of that home only, and the next home is still checked.
                try{
                    for (int j = 0; j < size; j++) {
                        OiiiInstallCompInvEntry  invEntry = (OiiiInstallCompInvEntry)componentsInstalled.get(j);
                        OiiiCompInstallID installId = invEntry.getCompInstallID();
                        OiiiVersion versionId = installId.getVersion();
                        // The range test is start <= version <= end. laterThan or equals covers
                        // the lower bound, and not laterThan (or equals) covers the upper bound.
                        if ( wlsComponentName.equals(installId.getName()) && 
                           ((versionId.laterThan(wlsStartVersion) || versionId.equals(wlsStartVersion)) &&
                           (!versionId.laterThan(wlsEndVersion) || versionId.equals(wlsEndVersion)))) {
                            isWLSComponentPresent = true;
                            // The parent of the home location is recorded, not the home itself.
                            // Two matching components in one home add the same parent twice.
                            wlsHomeLocations.add(new File(homeInfo.getLocation()).getParent());
                        }
                        if ( jrfComponentName.equals(installId.getName()) && 
                           ((versionId.laterThan(jrfStartVersion) || versionId.equals(jrfStartVersion)) &&
                           (!versionId.laterThan(jrfEndVersion) || versionId.equals(jrfEndVersion)))) {
                            isJRFComponentPresent = true;
                            jrfHomeLocations.add(new File(homeInfo.getLocation()).getParent());
                        }                        
                    }
                }catch (Exception e) {}
            }
        }
        
        // A directory is kept only if it appears in both lists. Order follows the WebLogic list,
        // and each WebLogic occurrence is appended again.
        if(wlsHomeLocations!=null && wlsHomeLocations.size()>0 && jrfHomeLocations!=null && jrfHomeLocations.size()>0) {
            for(int i=0; i<wlsHomeLocations.size(); i++) {
                if(jrfHomeLocations.contains(wlsHomeLocations.get(i))) {
                    tempBuffer.append(wlsHomeLocations.get(i) + ";");
                }
            }
        }
        System.out.println("Temp Buffer: " + tempBuffer);
        // When nothing matched the array stays empty, so a page keeps its own default home. The
        // trailing ";" adds no extra element because split drops trailing empty strings.
        // Duplicates survive: two WLS entries under "/a" with JRF under "/a" give "/a;/a;".
        if (tempBuffer.length() > 0)
            mdlwrHomes = tempBuffer.toString().split(";");
        // Published as a String[] under MiddlewareHomeNames, whereas the inner catches in
        // executeHandler publish empty Vectors under other keys.
        computationOutput.addSingleComputedValue("MiddlewareHomeNames", mdlwrHomes);
    }

    /**
     * setHandlerOutputError() Here errorID is used to lookup errortext, error
     * cause and error action using MessageUtil, which are added to the output
     * as an error. In case of any exception a warning is logged.
     */
    private void setHandlerOutputError(HandlerOutput output ,
                                       String errID ,
                                       String[] txtParams ,
                                       String[][] causeParams ,
                                       String[][] actionParams)
    {
     // Only the first cause and first action are used, with the error ID prefixed to the cause. If
     // the lookup or the array access throws, only a warning is logged and no error is added.
     try 
     {
      Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
      HandlerError err = new HandlerError();
      err.addErrorMessageAndFix(errID + ": " + msg.getMesgCause()[0]
                               , msg.getMesgAction()[0]);
 
      err.setErrorCode(errID);
      output.addError(err);
      
      // Info log for the error details
      logger.info("Error:" + msg.getMesgText());
      logger.info("Cause:" + msg.getMesgCause()[0]);
      logger.info("Action:" + msg.getMesgAction()[0]);
      
     } catch (Exception e) 
       {
        logger.log(ODLLevel.WARNING,
          "Resource Loading Exception", e);
       }
    }
    
    private void setHandlerOutputHeader(HandlerOutput output ,
             String errID ,
             String[] txtParams ,
             String[][] causeParams ,
             String[][] actionParams,
             String defaultMsg)
    {
       try 
        {
         // On success, the looked-up message text becomes the output's message. Any exception
         // instead installs defaultMsg.
         Message msg = MessageUtil.getMessage(errID, txtParams, causeParams, actionParams);
         output.setMessage(msg.getMesgText());
        } 
      catch (Exception e) 
        {
         logger.log(ODLLevel.WARNING, "Resource Loading Exception", e);
         output.setMessage(defaultMsg);
        }
    }

    /**
     * Method for registering a HandlerProgressListener
     * @see BaseHandler#addListener
     * @param listener
     */
    public void addListener(HandlerProgressListener listener)
    {
        // This handler does not generate any progress events
    }

    /**
     * Method for removing a HandlerProgressListener
     * @see BaseHandler#removeListener
     * @param listener
     */
    public void removeListener(HandlerProgressListener listener)
    {
        // This handler does not generate any progress events
    }
}
