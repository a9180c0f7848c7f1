package oracle.sysman.oii.oiic;

import com.oracle.cie.common.util.StringUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiInventoryUpdateException;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiin.OiinNetOps;
import oracle.sysman.oii.oiio.oiiol.OiiolCopyLogInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterInvSetup;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiip.oiipg.OiipgDetectCluster;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteFileOperationException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixNetOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

public
abstract class
OiicBaseInventoryApp
   extends
      OiicBaseApp
{

 // data members
 protected OiipgClusterRunCmd m_clsRunCmd = null;

 private static OiicBaseInventoryApp m_oBaseInvApp = null;
 protected String m_sLocalNode = null;
 protected String m_sOracleHome = null;
 protected String m_sOracleHomeName = null;
 protected String m_sCompositeHome = null;
 protected String m_sCompositeHomeType = null;
 protected String[] m_saRemoteNodes = null;
 protected boolean  m_bIsCompositeHomeOnly = false;

 // for retrieving the session context of this InventoryApp instance
 private OiicSessionContext m_sessionContext = null;
 private List<String> nodesFailed;  // nodes failed in remote cmd
 private List<String> nodesPassed;  // nodes passed in remote cmd
 private boolean errorIgnore=false; //This parameter is used when OUI-10197 is thrown in Addnode remote operations

 // abstract method declarations
 protected abstract String getLogPrefix();

 // constructor
 protected
 OiicBaseInventoryApp( String psLogPrefix)
 {
  super( psLogPrefix);
  m_oBaseInvApp = this;
 }

 public static
 OiicBaseInventoryApp
 getOiicBaseInventoryApp()
 {
  return m_oBaseInvApp;
 }

 @Override
 protected String
 getSystemPropertyPrefix()
 {
  return "oracle.installer.";
 }

 protected boolean
 isCFSPropertySpecified()
 {
  return OiixInstallUtil.isOptionSet( "oracle.installer.cfs");
 }

 // method to fetch session context
 public OiicSessionContext
 getSessionContext()
 {
  return m_sessionContext;
 }

 // abstract method to be extended to implement the actual inventory operation
 public abstract
 void
 doOperation( OiiiInstallAreaControl piac, OiicSessionContext pcontext)
  throws
     OiifbCancelException, OiiiInventoryUpdateException,
     IOException, OiixException, OiiiMultipleSOHException,
     OiiiMissingDependeeException, Exception, OiisVarSettingException,
     OiipgClusterException;


 /*
  *  THIS IS THE FUNCTION THAT WILL FINALLY DECIDE THE EXIT CODE.
  *  THAT IS, WHETHER THE ATTACH/DETACH RESULTED IN A SUCCESS OR A FAILURE.
  *  MOST EXCEPTIONS THROWN IN THE CODE, BY THE INVENTORY LOGIC ENDS UP BEING CAUGHT HERE.
  *
  */
 public
 void
 main_helper( String[] psArgs)
 {
  // reset exit status
  OiicExitCode.setExitCode(0);

  // create the session context object
  OiicSessionContext oContext = null;
  // create an inventory session
  OiicStandardInventorySession invSession = null;

  boolean isAddOns = OiixInstallUtil.isInstallAddOn();

  try
  {
   // process command line
   processCommandLine( psArgs);
   // writeMessageToConsolee traces for processing command line arguments
   if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
   {
    OiiolTextLogger.appendText("Done processing command line arguments",OiiolTextLogger.LOG_BASIC);
   }
   // if help option found, diusplay help and return straightaway
   if ( isHelpOptionSpecified())
   {
    displayHelp();
   }
   else
   {
     // creating a session context for processing
     oContext = new OiicSessionContext( this);

     updateBaseArgsTable(oContext);

     // Stored before setVariables and before the operation runs, because getSessionContext and
     // calculateGUIDValue read this field while the session is in progress.
     m_sessionContext = oContext;
     // set session variables as per command line arguments
     oContext.setVariables();

     if (isAddOns) {
    	 setUpPluginVars(oContext); 
     }
     // writeMessageToConsolee traces for creating session context and setting session variables as per command line
     if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
     {
      OiiolTextLogger.appendText("Done creating session context and setting session variables as per command line",OiiolTextLogger.LOG_BASIC);
     }
     // create an inventory session
     invSession = new OiicStandardInventorySession( getLogPrefix(), OiicInstVersion.getVersionString());
     // Create an installAreaControl object and populate it with data from inventory
     OiiiInstallAreaControl oInstallAreaControl = getInstallAreaControl(oContext, invSession);
    // Performing validations and preparing inventory operations
     ArrayList<String> homeInfoList = new ArrayList<String>();
     String[] multipleHomes = (String[])oContext.getVarValue("MULTIPLE_HOMES");
     // Validation covers only the single-home case; with MULTIPLE_HOMES, ORACLE_HOME is set for
     // each home inside doOperation instead.
     if (OiixUtil.isEmpty(multipleHomes)) performValidations( oContext);
     doOperation(oContext, oInstallAreaControl, homeInfoList, multipleHomes);
     logFailedMultipleHomes(multipleHomes, homeInfoList);
     // destroy the object
     if ( null != m_clsRunCmd)
     {
      m_clsRunCmd.dispose();
     }
   }
  }
  catch( OiisVarSettingException oSVSE)
  {
   OiiolTextLogger.appendException( oSVSE);
   // set the exit code
   OiicExitCode.setExitCode( -1);
  }
  
  catch(Throwable t)
  {
	  // Catches everything, including Errors, so the finally block always reaches the exit-code
	  // decision.
	  processErorr(t);
  }
  finally
  {
   // Help mode skips all cleanup, including the exit call, so displaying help never ends the JVM
   // from here.
   if ( ! isHelpOptionSpecified())
   {
    // Logs are closed and copied before the inventory session ends and before exitCode, which may
    // end the process outside API mode.
    endLogging(isAddOns);
    if ( null != invSession)
    {
     invSession.endSession();
    }
    exitCode(isAddOns);
   }
  }// end finally
 }

 
 private void doOperation(OiicSessionContext oContext,OiiiInstallAreaControl oInstallAreaControl,ArrayList<String> homeInfoList,String[] multipleHomes) throws Exception{
	 try
	  {

		 // A failure earlier in the session, for example in getInstallAreaControl, has already set
		 // -1; the operation is then skipped, but logging and copy-log registration still run.
		 if (OiicExitCode.getExitCode() == 0) {
		  	 if (!OiixUtil.isEmpty(multipleHomes)) {
		  		for (String home : multipleHomes) {
		  			// The default home name is fetched again for every home, so each home gets a
		  			// fresh name from the inventory rather than sharing one.
		  			String oracleHomeName = oInstallAreaControl.getInstallInventory().getDefaultHomeName(null);
		  			oContext.setVarValue("ORACLE_HOME_NAME", oracleHomeName);
					oContext.setVarValue("ORACLE_HOME", home);
		  			// An exception stops the loop, and the remaining homes are not tried; the
		  			// catch blocks below set -1.
		  			doOperation( oInstallAreaControl, oContext);
		  			// Added only after doOperation returns normally; logFailedMultipleHomes lists
		  			// every home that is not here as failed.
		  			homeInfoList.add(home);
		  		}
		  	 } else	doOperation( oInstallAreaControl, oContext);	  
		  }

	  // writeMessageToConsolee traces for done calling doOperation
	  if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC){
	   OiiolTextLogger.appendText("Done calling doOperation.",OiiolTextLogger.LOG_BASIC);
	  }

	  // register the information regarding locations of the inventory
	  // and the home on which the operation was performed,
	  // so that the logs can be copied to appropriate inventory
	  registerCopyLogInfo();
	 }
	  catch(OiifbCancelException oFBCE)
	  {
	   OiiolTextLogger.appendException( oFBCE);
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch(IOException oIOE)
	  {
	   OiiolTextLogger.appendException( oIOE);
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch( OiiiInventoryUpdateException oUIE)
	  {
	   OiiolTextLogger.appendException( oUIE);
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch( OiiiMultipleSOHException oMSOHE)
	  {
	   int iLogLevelBasic = OiiolTextLogger.getLogLevel();
	   if ( ( iLogLevelBasic == OiiolTextLogger.LOG_DETAILED) ||
	        ( iLogLevelBasic == OiiolTextLogger.LOG_TRACE))
	   {
	    OiiolTextLogger.appendException(oMSOHE);
	   }
	   else
	   {
	    // add the message to log file
	    OiiolTextLogger.appendText(oMSOHE.getMessage(),OiiolTextLogger.LOG_BASIC);
	   }
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch( OiiiMissingDependeeException oMDEE)
	  {
	   OiiolTextLogger.appendException( oMDEE);
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch( OiisVarSettingException oSVSE)
	  {
	   OiiolTextLogger.appendException( oSVSE);
	   // set the exit code
	   OiicExitCode.setExitCode( -1);
	  }
	  catch( OiipgClusterException oRMOE)
	  {
	    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
	    {
	      OiiolTextLogger.appendException(oRMOE);  
	    }
	    else
	    {
	      OiiolTextLogger.appendText(oRMOE.getErrorMessage(),  OiiolTextLogger.LOG_SEVERE);
	    }
	   OiicExitCode.setExitCode( -1);
	  }
	  catch (OiixException oe)
	  {
	  OiiolTextLogger.appendException(oe);
	  // set the exit code
	  OiicExitCode.setExitCode( -1);
	  }


 }


 /*
  *   Initializes the inventory session and returns the install area control
  *
  *
  */
 private
 OiiiInstallAreaControl
 getInstallAreaControl( OiicSessionContext poContext, OiicStandardInventorySession poInvSession )
  throws
     OiisVarSettingException, OiifbCancelException,
     OiifbEndIterateException
 {
  OiiiInstallAreaControl oRetVal = null;
  try
  {
    String sInvLoc = (String)poContext.getVarValue( "INVENTORY_LOCATION");
    if ( null != sInvLoc)
    {
      // Set before initSession so the session opens the inventory named on the command line rather
      // than the default one.
      System.setProperty( "oracle.installer.inventory_location", sInvLoc);
    }
    try
    {
     // initiate the inventory session
     poInvSession.initSession( 1);
    }
    finally
    {
     // The tool logs where the installer logs, in the inventory's logs folder, unless its caller
     // has set a log already; until then the log keeps what is written to it.
     OiiiInstallAreaControl oIac = OiiiInstallAreaControl.getInstallAreaControl();
     if ( null != oIac && null == OiiolTextLogger.getLogDir())
     {
      OiiolTextLogger.setLogLoc( oIac.genFileSysLoc( "logs"));
     }
    }

    // get the install area control
    oRetVal = OiiiInstallAreaControl.getInstallAreaControl();
    // Written back so that later steps, such as registerCopyLogInfo, get the resolved root even
    // when the user gave no location.
    poContext.setVarValue("INVENTORY_LOCATION", oRetVal.getAreaRoot());

    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
    {
     OiiolTextLogger.appendText("Created OiicStandardInventorySession.",OiiolTextLogger.LOG_BASIC);
    }
    
    //Printing inventory Pointer file and Inventory location
    String sInvLoc1 = oRetVal.getAreaRoot();
    String ptrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
    // Skipped for add-on and custom node-list runs, which print no inventory lines.
    boolean printDebug = !OiixInstallUtil.isInstallAddOn() && !OiixInstallUtil.isOptionSet(
                                    "oracle.installer.setCustomNodelist");
    if (OiixInstallUtil.isUnix() && printDebug) System.out.println("The inventory pointer is located at " + ptrLoc);
    if (printDebug) System.out.println("The inventory is located at " + sInvLoc1); 

    // Create duplicate streams for the inventory logs
    OiicPullSession.createDuplicateStreams( sInvLoc1);

  }
  catch( OiitTargetLockNotAvailableException oITLNAE)
  {
   OiiolTextLogger.appendException( oITLNAE);
   // set the exit code
   OiicExitCode.setExitCode( -1);
  }
  catch(IOException oIOE)
  {
   OiiolTextLogger.appendException( oIOE);
   // set the exit code
   OiicExitCode.setExitCode( -1);
  }
  catch(OiiiInventoryDoesNotExistException oidnee)
  {
	String ptrLoc = OiipgPropertyLoader.getUnixPtrFileLoc();
	Object[] arg = {ptrLoc};
	String msg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", 
			"S_ERROR_INVENTORY_PTR_NOT_EXIST", arg);
	System.out.println(msg);
    OiiolTextLogger.appendText(msg);
    OiiolTextLogger.appendException( oidnee);
    // set the exit code
    OiicExitCode.setExitCode( -1);
   }
  // Null when one of the caught exceptions happened; main_helper passes it on, and doOperation is
  // skipped only because the exit code is already -1.
  return oRetVal;
 }

 /*
  *   Parsing the commandlines options for de-attach operations
  *
  *
  */
 @Override
 public
 void
 processCommandLine( String psArgs[])
 {
  // call the process command line function on base class
  // this will parse all the recordable options
  processCmdLine( psArgs);

  setAdditionalProperties();
  processClusterNodeNames();
 }

 private void processClusterNodeNames()
 {
    if (isVarInCommandLineTable("CLUSTER_NODES"))
    {
      String clusterNodesStr = getFromCommandLineTable("CLUSTER_NODES");
      if (clusterNodesStr  == null)
         return;
     clusterNodesStr = clusterNodesStr.trim();
     if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)
     {
      OiiolTextLogger.appendText("CLUSTER_NODES specified by user on command line is " + clusterNodesStr,OiiolTextLogger.LOG_BASIC);
     }

    // An empty value becomes "{}", the empty-list form; without it the charAt(0) check below would
    // fail on an empty string.
    if (clusterNodesStr .equals(""))
    {
      addToCommandLineTable("CLUSTER_NODES", "{}");
    }
    else if (clusterNodesStr.charAt(0) !='{')
    {
      // Bare list form. Example: a,b becomes {"a","b"}. Input that already starts with '{' is kept
      // as it is.
      String[] clusterNodes = OiixFunctionOps.explodeString(clusterNodesStr, ",");
      String clusterNodesFinal = "{";
      for (int i = 0; i < clusterNodes.length; i++)
      {
        clusterNodesFinal += "\"";
        clusterNodesFinal += clusterNodes[i];
        clusterNodesFinal += "\"";
        if (i != clusterNodes.length-1) clusterNodesFinal += ",";
      }
      clusterNodesFinal += "}";
      if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_BASIC)   
      {
        OiiolTextLogger.appendText("CLUSTER_NODES modified to suit SessionContext is " + clusterNodesFinal,OiiolTextLogger.LOG_BASIC);
      }
    addToCommandLineTable("CLUSTER_NODES", clusterNodesFinal);  
    }
  }
 }

 /*
  *   Performing pre-requisite validations on the command line values for de-attach operation
  *
  *
  */
 public
 void
 performValidations( OiicSessionContext poContext)
  throws
     OiisVarSettingException
 {
  // get values of the command line arguments
  String sOracleHome = (String)poContext.getVarValue( "ORACLE_HOME");
  String sCompositeHome = (String)poContext.getVarValue( "COMPOSITE_HOME");

  // Stays true once set, because the field is never reset; in multi-home runs this method is not
  // called at all.
  if (null == sOracleHome && null != sCompositeHome)
  {
    m_bIsCompositeHomeOnly = true;
  }

  // check if the oracle home is null
  if ( !m_bIsCompositeHomeOnly && (null == sOracleHome) )
  {
   // get the message text
   String sError = OiixResourceBundle.getString( "oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-22006");
   // write into console
   OiiolTextLogger.writeMessageToConsole(sError);
   // set the exit code
   OiicExitCode.setExitCode(-1);
   
   boolean isBigCluster = OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist"); 
   //Terminating the execution flow
   exitCode( OiixInstallUtil.isInstallAddOn() || isBigCluster);     
  }
 }



 /*
  *   decide whether the home is shared or not
  *
  *
  */
 protected
 void
 setHomeLocalNode( OiiiOracleHomeInfo poHomeInfo, String psLocalNode, 
                   boolean pbSharedHome)
 {
  // node information needs to be added as per command line CFS/Local flags
  if ( pbSharedHome)
  {
   /* if it is shared home, node information needs to be cleared as
    * OUI-INV will assume it is a shared home when node information is absent
    */
   poHomeInfo.setLocalNode(null);
  }
  else
  {
   poHomeInfo.setLocalNode( psLocalNode);
  }
 }

 protected
 boolean
 isSharedHome( String psOHPath, String psLocalNode)
 {
   // check for "-cfs" flag
   boolean bCFS = isCFSPropertySpecified();

   // without "-cfs" or "-local", check whether the home lies on a CFS drive
   if ( ( null != psLocalNode)
        &&
        ! bCFS
        &&
        ! OiixInstallUtil.isOptionSet( "oracle.installer.local")
      )
   {
    OiipgCFSDriveCheck oCFSDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();

    // check for CFS drive and see if it is on CFS drive
    bCFS =  oCFSDriveCheck.isDriveOnCFS( psOHPath);
   }
   return bCFS;
 }

 /*
  *   This is the common function which updates additional properties of oracle home information for the following 
  *   1. Local node 
  *   2. Node list 
  *   3. GUID 
  */ 
 protected
 void
 updateOHProperties( OiiiOracleHomeInfo poHomeInfo, OiicSessionContext poContext , boolean pbCFS)
         throws
     OiisVarSettingException, OiifbCancelException, OiipgClusterException
 {
  // set cluster nodes for the home
  String[] clusterNodes = setClusterNodes( poHomeInfo, poContext);
  // creating a vector representation of cluster nodes
  List<String> oClusterNodes = OiixVectorOps.strArr2Vect( clusterNodes);

  // Must come before setHomeLocalNode and validateRemoteNodes, because it sets m_sLocalNode, which
  // both of those read.
  validateClusterNodes( poHomeInfo, poContext, clusterNodes);

  // Set the local node list based on the CFS/LOCAL
  setHomeLocalNode( poHomeInfo, m_sLocalNode, pbCFS);

  validateRemoteNodes( poContext, clusterNodes, oClusterNodes);

  //  writeMessageToConsolee traces for Oracle Home information
  if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
  {
   OiiolTextLogger.appendText("updateOHProperties::Oracle home information is:"+poHomeInfo.toString(),OiiolTextLogger.LOG_DETAILED);
  }        
      
  // Works on the inventory's record for the ORACLE_HOME variable, not on poHomeInfo, so the GUID
  // goes to whatever home that variable names.
  setGUIDValue(poContext);  
  
  setCRSValue( poHomeInfo, poContext);
      
  setHomeDirtyFlag(poHomeInfo);    
 }

 private void setHomeDirtyFlag(OiiiOracleHomeInfo poHomeInfo) {
    if (OiixInstallUtil.isOptionSet("oracle.installer.remoteInvocation") && 
        OiixInstallUtil.isOptionSet("oracle.installer.cfs")) {
       /* Shared remote Homes, set dirty flags to false unless the call is from updateNodeList api*/
       
      if (OiixInstallUtil.isOptionSet("oracle.installer.updateNodeList")) {
        poHomeInfo.setDirty(true);   
      } else {
        // Shared homes on remote calls are not written again, unless the call is a node-list
        // update.
        poHomeInfo.setDirty(false);   
        poHomeInfo.clearHomeInvDirtyFlags();
      }
    } 
    else {
        poHomeInfo.setDirty(true);    
    }

}

private void setCRSValue( OiiiOracleHomeInfo poHomeInfo, OiicSessionContext poContext) {
	OiisVariable crsVar = poContext.getVariable("CRS");      
      boolean bCRS = poHomeInfo.isCRSHome();
      
      // The user's CRS value overrides the inventory value; otherwise the home's flag is left
      // unchanged.
      if ( crsVar.isValueSetByUser())
       {
        // read the value from the user
        Boolean oCRSValue = (Boolean)crsVar.getValue();
        bCRS = oCRSValue.booleanValue();
        //  writeMessageToConsolee traces for CRS home property information
        if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
        {
         OiiolTextLogger.appendText("updateOHProperties::CRS home property set to :"+bCRS,OiiolTextLogger.LOG_DETAILED);
        }            
        poHomeInfo.setCRSHome( bCRS);
       }   
} 

private void setGUIDValue(OiicSessionContext poContext) {
	OiisVariable ohVar = poContext.getVariable("ORACLE_HOME");   
	String oracleHome = (String)ohVar.getValue();
	OiiiInstallInventory inv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
    OiiiOracleHomeInfo oldOHInfo = inv.getHomeWithLocation( oracleHome);   
    // oldOHInfo is used without a null check, so ORACLE_HOME must name a home already in the
    // inventory.
    String oldGUIDVal = oldOHInfo.getGUID(); 
	
    if ( requireGUIDRecalculation(oldGUIDVal)) {
    	String newGUIDVal = calculateGUIDValue(oracleHome);
        oldOHInfo.setGUID(newGUIDVal);
        
        //Indicates that the GUID has been reset
        oldOHInfo.setGUIDValueResetRequired(true);
    }
	
}

 private
 void
 validateRemoteNodes( OiicSessionContext poContext, String[] pasClusterNodes, List<String> poClusterNodes)
         throws
     OiifbCancelException, OiisVarSettingException, OiipgClusterException
 {
  // setting the value of remote nodes
  m_saRemoteNodes = poContext.setRemoteNodeList();
  List<String> oRemoteNodes = OiixVectorOps.strArr2Vect( m_saRemoteNodes);

  if ( !OiixUtil.isEmpty(m_saRemoteNodes))
  {
   // get imploded list for LRM
   String sRemoteNodes = OiixFunctionOps.implodeList( m_saRemoteNodes, ",");
   // checking if any of the remote nodes match with the local node
   boolean foundLocalNode = false;
   for (String node : m_saRemoteNodes) {
     // Compared without case, so a local node written in different case still counts as a match.
     if (node.equalsIgnoreCase(m_sLocalNode)) {
       foundLocalNode = true;
       break;
     }
   }
   if (foundLocalNode)
   {
    // the local node must not be present in the remote nodes list
    String[] args = new String[] { m_sLocalNode, sRemoteNodes };
    throw new OiipgClusterException("OUI-25024",OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25024",args));
   }

   // check if remote nodes list is subset of cluster nodes list
   if ( !OiixVectorOps.vectorSubset( oRemoteNodes, poClusterNodes, false))
   {
    // get the implode list for cluster nodes
    String sClusterNodes = OiixFunctionOps.implodeList( pasClusterNodes, ",");

    // remote nodes and cluster nodes do not match
    String[] args = new String[] { sRemoteNodes, sClusterNodes };
    throw new OiipgClusterException("OUI-25022",OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25022",args));
   }
  }

 }

 private
 void
 validateClusterNodes( OiiiOracleHomeInfo poHomeInfo, OiicSessionContext poContext, String[] pasClusterNodes)
        throws
         OiisVarSettingException, OiifbCancelException, OiipgClusterException
 {
  // Get the list of local nodes for the home
  m_sLocalNode = poContext.setLocalNodeName(poHomeInfo);
  boolean found = true;
  // An empty cluster list passes with no membership check.
  if ( !OiixUtil.isEmpty(pasClusterNodes))
  {
    // get the local node list and check if the node to operate on is in the list
    found = false;
    for (String node : pasClusterNodes) {
     if (node.equalsIgnoreCase(m_sLocalNode)) {
      found = true;
      break;
     }
    }     
  }

  if (!OiixUtil.isEmpty(pasClusterNodes) && !found)
  {
      // Custom node-list runs only log a missing local node and do not fail.
      if(OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist")) {
       OiiolTextLogger.appendText("Since this is big cluster, ignoring check for LOCAL_NODE");
    } else {
       throw new OiipgClusterException(
        "OUI-25023",
        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25023"));
    }
  }

 }

 /**
  * Sets the cluster node list for the oracle home
  * @param OiiiOracleHomeInfo poHomeInfo
  * @param OiicSessionContext poContext
  * @return String[] the list of cluster nodes
  */
 protected
 String[]
 setClusterNodes( OiiiOracleHomeInfo poHomeInfo, OiicSessionContext poContext)
  throws
     OiisVarSettingException, OiifbCancelException
 {
  // fetch back the cluster nodes information
  OiisVariable clusterNodesVar = poContext.getVariable("CLUSTER_NODES");
  String[] clusterList = null;

  // checking if cluster nodes value is specified by user
  if ( ( ! clusterNodesVar.isValueSetByUser())&& (!OiixInstallUtil.isAPIMode()))
  {
    // set the home's node list to be the cluster nodes values
    // set the cluster nodes value
   poContext.setVarValue( "CLUSTER_NODES",OiixVectorOps.list2StrArr(poHomeInfo.getNodeList()));
  }
  else
  {
   clusterList = (String[])clusterNodesVar.getValue();
   if (OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist"))
   {
     // Writes the home's own big-cluster list back to it, so the user's list is not stored on the
     // home in this mode.
     poHomeInfo.setNodeListBigCluster(OiixVectorOps.vect2StrArr(poHomeInfo.getNodeListBigCluster()) );
   }
   else 
   {
     // set cluster nodes to the home
     poHomeInfo.setNodeList(clusterList);
   }
  }
  // getting cluster nodes value
  return (String[])clusterNodesVar.getValue();
 }


 /* Read the command line home path and get the information from the
  * inventory for the home specified by the path specified in command line.
  */
 protected
 OiiiOracleHomeInfo
 getOracleHomeInfo(OiiiInstallAreaControl oInstallAreaControl,OiicSessionContext oContext)
  throws
     OiixException,
     IOException,
     OiiiMissingDependeeException,
     OiiiMultipleSOHException
 {
  OiiiInstallInventory instinv = oInstallAreaControl.getInstallInventory();
  // get the oracle home specified by the user
  m_sOracleHome = (String)oContext.getVarValue( "ORACLE_HOME");

  // getting the home information for the Oracle Home location
  OiiiOracleHomeInfo oHomeInfo = instinv.getHomeWithLocation( m_sOracleHome);
  if ( null == oHomeInfo)
  {
    String[] args = new String[] { m_sOracleHome };
    throw new OiixException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25016",args));
  }
  m_sOracleHomeName = oHomeInfo.getName();

  // writeMessageToConsolee traces for Oracle Home information
  if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED)
  {
   OiiolTextLogger.appendText("getOracleHomeInfo::Oracle home information is:"+oHomeInfo.toString(),OiiolTextLogger.LOG_DETAILED);
  }
  return oHomeInfo;
 }

 /**
  * block taking care of the abnormal termination scenarios.
  * pops up the error in a msg box
  * @param the throwable oThrowable
  */
 private void processErorr(Throwable oThrowable)
 {
    System.err.println( "Exception " + oThrowable + " occurred..");
    oThrowable.printStackTrace();
    // set the exit code
    OiicExitCode.setExitCode( -1);
    String sMsg = "";
    String unknown = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_UNKNOWN");
    String sLogLoc = OiiolTextLogger.getCurLogFileName();
    sLogLoc = ( StringUtil.isNullOrEmpty(sLogLoc))? unknown : sLogLoc;
    String sErrLoc = OiixTeePrintStream.getErrFileLoc();
    sErrLoc = ( StringUtil.isNullOrEmpty(sErrLoc))? unknown : sErrLoc;
    String sOutLoc = OiixTeePrintStream.getOutFileLoc();
    sOutLoc = ( StringUtil.isNullOrEmpty( sOutLoc))? unknown : sOutLoc;
    sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_CALL_SUPPORT", new Object[] { sLogLoc, sErrLoc, sOutLoc });
    sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_MSG")+" "+sMsg;
    OiifmAlert.displayError(sMsg,OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "S_ABNORMAL_TERMINATION_TITLE"));
 }

 /**
  * Writes to the console (for shell mode) or the status text area (for GUI mode)
  * an appropriat message with log location.
  */
 private void endLogging(boolean isAddOns)
 {
	 String sMsg = null;
	 String[] args1 = null;
	 args1 = new String[] { getLogPrefix() };
	 switch (OiicExitCode.getExitCode())
	 {
	 case -1:
	 {
		 sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_REMOTEOP_FAILURE",args1);
		 // Outside add-on mode the failure message goes to the console twice, once here and once
		 // below.
		 if(!isAddOns) 
			 OiiolTextLogger.writeMessageToConsole(sMsg);

      OiiolTextLogger.writeMessageToConsole(sMsg);
      OiiolTextLogger.writeMessageToStdErr(sMsg);
      break;
     }
     case 0:
     {
      sMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_REMOTEOP_SUCCESS",args1);
      if(!isAddOns) {
      	// The success line is printed only for plain runs; add-on and custom node-list runs just
      	// log it.
      	if(!OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist")) {
      		OiiolTextLogger.writeMessageToConsole(sMsg);
      	}
      }
      break;
     }
     default:
     break;
	 }
     if (sMsg != null) {
       OiiolTextLogger.appendText(sMsg);
     }
	 // The log is closed before the copy, so the copied file is complete.
	 OiiolTextLogger.closeLog();

	 // copy logs to calling node.
	 copyLogsToCallingNode(m_sLocalNode);
 }

 /**
  * pass on the commmand line arguments of this session
  * to the base app's command line arguments
  */
  private static void updateBaseArgsTable(OiicSessionContext poContext)
 { 
 	// only needed in API mode
    if (OiixInstallUtil.isAPIMode())
    {
 	  // get the base app instance
 	  OiicBaseApp oBaseApp = getBaseApp();
 	  if (null != oBaseApp) 
 	  {
 	    // get the command line args
 	    Map<String, String> oCmdLineArgs = oBaseApp.getCommandLineArgs();
 	    if (oCmdLineArgs != null)
 	    {
 	      // get command line arguments for this command line arguments table
 	      Hashtable<String, String> oBaseAppCmdLineArgs = poContext.getCommandLineArgsTable();
 	      // Command-line arguments of this session overwrite entries with the same key in the base
 	      // app's table.
 	      if ( (null != oBaseAppCmdLineArgs) && (oBaseAppCmdLineArgs.size() > 0))
 	       {
 	        oCmdLineArgs.putAll( oBaseAppCmdLineArgs);
 	      }
 	    }
 	  }
    }
 }
 
  protected void runRemoteInvOpCmd(String cmd,			
							String[] nodesToRunOn, 
							String oracleHome, 
							String oracleHomeName,
							String currentNodeName,
							String invLoc,
							String invPtrLoc,
							boolean bSharedHome)					
 {
	 // New synchronized lists on every call, because several RemoteCommandThreads add to them at
	 // the same time and counts from an earlier call must not be carried over.
	 nodesFailed = Collections.synchronizedList(new ArrayList<String>());
	 nodesPassed = Collections.synchronizedList(new ArrayList<String>());
	 errorIgnore = false;
	 
	 cmd = getRemoteCmd(cmd,invLoc,invPtrLoc,bSharedHome);
	 // Saved after the inventory and -cfs options are added, so the alert shows the full command a
	 // user would rerun.
	 String errMessage =cmd;
	 RemoteCommandThread[] t = new RemoteCommandThread[nodesToRunOn.length];
	 for (int i=0; i< nodesToRunOn.length; i++) {
		 t[i] = new RemoteCommandThread(nodesToRunOn[i],cmd,oracleHome,oracleHomeName,currentNodeName);
		 t[i].start();
	 }

	 // Busy-waits until every node is in nodesPassed or nodesFailed. A thread that ends some other
	 // way, such as an unchecked exception, is added to neither list, so the loop never ends.
	 waitForAllCommandsToComplete(nodesToRunOn);

	 // wait for all the nodes
	 while (nodesToRunOn.length != nodesPassed.size() + nodesFailed.size()) {
		 
	 }
	 
	 processFailedNodes(oracleHome, errMessage);

  }

	private String getRemoteCmd(String cmd, String invLoc, String invPtrLoc, boolean bSharedHome) {
		// Example: cmd "X" with invLoc "/inv" becomes X "INVENTORY_LOCATION=/inv"; the value is
		// quoted so a path with spaces stays one argument.
		if (invLoc!= null) cmd = cmd+ " \"INVENTORY_LOCATION="+invLoc+"\"";
		 // A blank or whitespace-only pointer location is left out, unlike invLoc, which is added
		 // whenever it is non-null.
		 if (invPtrLoc != null && invPtrLoc.trim().length()>0) cmd = cmd + " -invPtrLoc " + "\""+ invPtrLoc+"\"";
		 if (bSharedHome) {
			 cmd = cmd+ " -cfs ";
		 }
		return cmd;
	}

	private void processFailedNodes(String oracleHome, String errMessage) {

		// Runs only after all threads are done, so nodesFailed is complete when it is read.
		if (nodesFailed.size() > 0) {
			 errMessage += OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-22008");
			 OiicExitCode.setExitCode( -1); // -ve value of Exit code
			 String[] nodesFailedStrArr  =  OiixVectorOps.list2StrArr(nodesFailed);
			 errMessage = constructAlertMessage(errMessage,nodesFailedStrArr, oracleHome);
			 // errorIgnore is set by any add-node OUI-10197 result, so one such node hides the
			 // alert for every failed node while the exit code stays -1.
			 if(!errorIgnore) 
			 OiifmAlert.displayError(errMessage);
        }
		
	}

	private void waitForAllCommandsToComplete(String[] nodesToRunOn) {
		while (nodesToRunOn.length != nodesPassed.size() + nodesFailed.size()) {
		}
	}

	/**
   *	block used for the exit of the operation.
   */
	private static void exitCode(boolean isAddOns)
	 {
	     // Add-ons never exit the JVM; a failure only clears the plugin status flag.
	     if (isAddOns)
	     {
	        if (OiicExitCode.getExitCode() != 0)
	        {
	           OiicInstallAddOn.PLUGIN_STATUS = false;
	        }
	     }
	     else
	     {
	        // outside API mode exit here; in API mode only do the exit operations
	        // and let the caller end the JVM
	        if (!OiixInstallUtil.isAPIMode()) {
	            OiicExitOps.getExitOps().exit();	        	
	        }else if (OiixInstallUtil.isAPIMode() && !OiixInstallUtil.isOptionSet("oracle.installer.setCustomNodelist")) { 
	           OiicExitOps.getExitOps().doExitOperations();
	        }
	     }
	 }
	
	private void logFailedMultipleHomes(String[] multipleHomes,ArrayList<String> homeInfoList) throws IOException {
		if (OiicExitCode.getExitCode() == -1) {
			if (!OiixUtil.isEmpty(multipleHomes))
			{  
				String method = "Detach";
			   // The failed-homes file name depends on the subclass, for example
			   // FailedHomeList_AttachHome<timestamp>.txt for OiicAttachHome.
			   if (this instanceof OiicAttachHome) method = "Attach";
			   String logLocation = OiiolTextLogger.getLogDir();
			   String failedLog = "FailedHomeList_"+method+"Home"+OiixUtilityOps.getSessionTimeStamp()+".txt";
			   String logFile = OiixPathOps.concatPath(OiixPathOps.getStandardForm(logLocation),failedLog);
			   // A write error skips close(), leaving the file open; the IOException goes up to
			   // main_helper.
			   BufferedWriter outStream = new BufferedWriter(new FileWriter(logFile));
			   outStream.write("Multiple"+method+" Home failed for homes"+"\r\n");
			   for (String homeName : multipleHomes)	   
			   if (!homeInfoList.contains(homeName)) 
				   outStream.write(homeName+"\r\n");	  	   
			   outStream.close();
			}  	 
		}
	}

	
 protected
 String
 constructAlertMessage(String errMessage , String[] nodeListStrArr ,  String oracleHome)
 {
  String nodeList = OiixFunctionOps.implodeList( nodeListStrArr, ",");

  String[] args = new String[] {getLogPrefix(), nodeList,
                                OiiolTextLogger.getCurLogFileName()};
  String[] args_new = new String[] {getLogPrefix()};
  String oracleHomeStandard = OiixPathOps.getStandardForm(oracleHome);
  oracleHomeStandard = OiixPathOps.directorify(oracleHomeStandard);
  // Builds <home>/oui so the alert shows the installer found inside that home.
  oracleHomeStandard = oracleHomeStandard + "oui";
  String ouiHome = OiixPathOps.getNativeForm(oracleHomeStandard);
  // getting the exec location
  String ouiExec = OiipgBootstrap.getOUIExecLoc(ouiHome);

  errMessage = ouiExec+" "+errMessage;

  // Message order: OUI-25010 header, newline, OUI-220072 text followed by the command, then
  // OUI-25011.
  errMessage  =  OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-220072")+errMessage;
  errMessage  =  OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25010",args) +"\n" + errMessage;
  errMessage += "\n"+OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","OUI-25011",args_new);
  return errMessage;
 }
 
 /**
  * This method is used to get the custom inventory pointer location
  * information.
  * This method is applicable only for Unix.
  */
 protected String getCustomUnixInvPtrLoc() 
 {
   String sCustomInvPtrLoc = null;
   if (OiixInstallUtil.isUnix()) {
     // The default is "" and not null, so on Unix callers get an empty string when the property is
     // unset; getRemoteCmd ignores blank values.
     sCustomInvPtrLoc = System.getProperty("oracle.installer.invPtrLoc", "");
   }
   return sCustomInvPtrLoc;
 }

 /**
  * This method is used to find out list of clean machines (i.e the nodes
  * where oraInst.loc is absent) and then invoke a transfer of file to that clean
  * machine so that the inventory pointer file exists on that clean machine.
  * This method is applicable only for Unix.
  */
 protected String[] setupRemoteInvPtrLoc(String[] asClusterNodes, String sLoc) 
 {
  String[] asNodes = OiipgClusterInvSetup.getCleanMachines(asClusterNodes);
  List<String> oCleanNodes =  new ArrayList<String>();
  try
  {
    OiipgClusterOps.transferFileToNodes(asNodes,  sLoc,new File(sLoc).getParent());
  }
  // on failure, log the error and return the clean nodes
  catch(OiipgRemoteOpsException oROE)
  {
    OiiolTextLogger.appendErrorText( oROE.getErrorMessage(), OiiolTextLogger.LOG_WITHOUT_LEVEL);
    // On a failed transfer it returns every clean node; on success it returns an empty array,
    // since oCleanNodes is never filled.
    return asNodes;
  }
  catch(OiipgRemoteFileOperationException oRFOE)
  {
    OiiolTextLogger.appendErrorText( oRFOE.getErrorMessage(), OiiolTextLogger.LOG_WITHOUT_LEVEL);
    return asNodes;
  }  
  return  OiixVectorOps.list2StrArr(oCleanNodes);
 }
 
 public  boolean requireGUIDRecalculation(String oldGUIDVal) {
       boolean invalid = ( StringUtil.isNullOrEmpty(oldGUIDVal))? true : false;
       boolean bGenerateGUID = OiixInstallUtil.isOptionSet("oracle.installer.generateGUID");
       boolean isAttachHomeWithGenerateGUID = OiixInstallUtil.isAttachHomeMode() && bGenerateGUID;

       if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED) {
           OiiolTextLogger.appendText("OiicBaseInventoryApp : GUID : values of recalculation parameters:oldGUIDVal:" + oldGUIDVal + ":" + invalid + 
                   isAttachHomeWithGenerateGUID + OiixInstallUtil.isAddNodeMode(), 
                   OiiolTextLogger.LOG_DETAILED);
       }
       // Recalculated when the old GUID is null or empty, in attach mode with generateGUID set, or
       // always in add-node mode.
       return ((invalid  || (isAttachHomeWithGenerateGUID) || OiixInstallUtil.isAddNodeMode()));
   }
   private
   void
   registerCopyLogInfo()
   {   
     OiicSessionContext oContext = getSessionContext();
     if (null != oContext)
     {
       String sHomeLoc = (String)oContext.getVarValue("ORACLE_HOME");
       if (null != sHomeLoc)
       {
         String sInvLoc = (String)oContext.getVarValue("INVENTORY_LOCATION");
         if (null != sInvLoc)
         {
           String timestamp = OiixUtilityOps.getSessionTimeStamp();
           String nodename = null;
           if (OiixInstallUtil.isOptionSet("oracle.installer.remoteInvocation"))
           {
            // Set only for remote calls, so logs can be copied back to the node that started the
            // run; otherwise nodename stays null.
            nodename = System.getProperty("oracle.installer.invokingNodeName");
           }
           OiiolCopyLogInfo logCopyInfo = new OiiolCopyLogInfo(sInvLoc, sHomeLoc, timestamp, nodename);
           OiiolTextLogger.registerCopyLogInfo(logCopyInfo);        
         }
       }
     }

   }
   
   public String calculateGUIDValue(String homeloc) {
       String ip = OiinNetOps.getNetOps().getHostAddress();
       OiisVariable localNode = m_sessionContext.getVariable("LOCAL_NODE");
       Object oLocalNode = localNode.getValue();              
       // The default is a single space, not empty, when LOCAL_NODE has no string value; that space
       // goes into the GUID calculation.
       String sLocalNode = " ";
       if (oLocalNode != null && oLocalNode instanceof String) {
           sLocalNode = (String) oLocalNode;
       }
      return OiiiOracleHomeInfo.calculateGUIDValue(ip,homeloc, sLocalNode);
   }

   private void setUpPluginVars(OiicSessionContext oContext) {
	  try {
		  String oracleHomeFromSys = System.getProperty("ORACLE_HOME");
		  String dependeeHomeFromSys = System.getProperty("DEPENDEE_HOME");
		  setVariableFromSystem(oContext,"ORACLE_HOME_NAME");
		  setVariableFromSystem(oContext,"ORACLE_HOME");
		  setVariableFromSystem(oContext,"COMPOSITE_HOME");
		  setVariableFromSystem(oContext,"DEPENDEE_HOME");
		  // One dependency entry in the form "home:dependee", built only when both system
		  // properties are set.
		  if (dependeeHomeFromSys != null && oracleHomeFromSys != null) {
			  String homeDependency = oracleHomeFromSys+":"+dependeeHomeFromSys;
		      String[] strArgArr = {homeDependency};
		      oContext.setVarValue("HOME_DEPENDENCY_LIST",strArgArr); 
		  }
		  
	  } catch (OiisVarSettingException ovse) {
	  } catch (OiifbCancelException oce) { }
  }

	private static void setVariableFromSystem(OiicSessionContext oContext,String key) throws OiisVarSettingException,
			OiifbCancelException {
		String value = System.getProperty(key);
		if (value != null)
			oContext.setVarValue(key, value);
	}
  	
	protected String computeLocalNode(){

		String localNode = null;

		OiipgDetectCluster detectCluster = OiipgDetectCluster.getDetectCluster();
		if (detectCluster != null
				&& detectCluster.isCluster()) {
			localNode = detectCluster.getLocalNodeName();
		}
		// if local node is not set from detect cluster, then compute it
		if (localNode == null) {
			try {
				localNode = OiixNetOps.getFullHostName();
				// if FQDN name is given, just get the first part
				if (OiinNetOps.isFQDN(localNode)) {
					// Keeps only the short host name. Example: node1.example.com becomes node1.
					String[] tmp = localNode.split("\\.");
					if (!OiixUtil.isEmpty(tmp))
						localNode = tmp[0];
				}
			} catch (Exception e) {
				OiiolTextLogger
						.appendText("Exception thrown while trying to compute local node.");
			}
		}

		return localNode;
	}

	
	protected void setRemoteNodes(OiiiOracleHomeInfo poHomeInfo,
			OiicSessionContext poContext) throws OiisVarSettingException,
			OiifbCancelException {
		// fetch back the cluster nodes information
		OiisVariable clusterNodesVar = poContext.getVariable("CLUSTER_NODES");
		String[] clusterList = null;
		String[] remoteNodes = new String[] {};
		
		clusterList = (String[]) clusterNodesVar.getValue();

		if (!OiixUtil.isEmpty(clusterList)) {
			//remove the local node and assign it to remote nodes variable
			remoteNodes = removeElement(clusterList,computeLocalNode());
		}
		
		//Finally set the remote nodes list
		poContext.setVarValue("REMOTE_NODES", remoteNodes);
	
	}

    private String[] removeElement(String[] inputs, String element)
    {
    	List<String> result = new LinkedList<String>();
    	for(String input : inputs)
    	{	
    		// element is the receiver, so it must not be null; the match ignores case, and every
    		// copy is removed.
    		if(!element.equalsIgnoreCase(input))
    		{	
        		result.add(input);
    		}
    	}
    	return result.toArray(new String[0]);
    }

    /**
     * Runs the command on one node in its own thread; each thread ends by adding its node to
     * exactly one of nodesPassed or nodesFailed, and the caller counts those two lists to know
     * when every thread has finished.
     */
    class RemoteCommandThread extends Thread{
    	
		public RemoteCommandThread (String node, String cmd, 
    					String oracleHome, 
    					String oracleHomeName,			
    					String invokingNodeName) {
    				
    		this.node =node;
    		this.cmd = cmd;
    		this.oracleHome =oracleHome;
    		this.oracleHomeName=oracleHomeName;
    		this.invokingNodeName=invokingNodeName;
    						
    	}
    	/**
    	 * One-element array because runCmd takes a node list; each thread owns its own array, so
    	 * threads never share it.
    	 */
    	String[] tempNodes = new String[1];
    	String node;
    	String cmd;
    	String oracleHome; 
    	String oracleHomeName;
    	String invokingNodeName;

    			
    	@Override
    	public void run()
    	 {
    		OiipgClusterRunCmd m_clsRunCmdTemp = new OiipgClusterRunCmd();
    		tempNodes[0] = node;
       		// Each node gets its own LOCAL_NODE value added to the shared command, so the remote
       		// run knows which node it is.
       		String sLocalCmd = cmd + " LOCAL_NODE="+node;
       		try {
    			m_clsRunCmdTemp.runCmd(sLocalCmd, tempNodes, oracleHomeName,invokingNodeName);
			} catch (OiipgRemoteOpsException e) {
				boolean isAddNode = OiixInstallUtil.isAddNodeMode();
				int index = (e.getMessage()).indexOf("OUI-10197");
				if (isAddNode && index != -1) {
					// Only stops the alert in processFailedNodes; other nodes that failed still
					// set the exit code to -1.
					errorIgnore = true;
					if (OiicPullSession.isDebugMode())
						OiiolTextLogger.appendText(e.getMessage());
					
				} else {
					logFailureOfRemoteOperation(e);
					// Returning here keeps the node out of nodesPassed;
					// logFailureOfRemoteOperation has already added it to nodesFailed, so the
					// total count still reaches the number of nodes.
					return;
				}
			} catch (OiipgRemoteFileOperationException e) {
				logFailureOfRemoteOperation(e);
				return;
			} 
    			// Reached on success and also when an add-node run fails with OUI-10197, so such a
    			// node is counted as passed rather than failed.
    			nodesPassed.add(node);
    	}

		private void logFailureOfRemoteOperation(Exception e) {
			OiicPullSession.setRemoteOperationSuccess(false);
			OiiolTextLogger.appendException(e);
			nodesFailed.add(node);
		}
    }
}
