/*
 * Removes an Oracle home's registration from the inventory and, when remote nodes are known,
 * repeats the removal on them through a cluster command. doOperation looks up the home, opens a
 * checkpoint index session and a per-home checkpoint session, and records a checkpoint in state 2
 * with the base, home name and home location before the inventory is changed. It then
 * force-removes the home, saves the inventory, runs the remote command, and moves the checkpoint
 * to state 3 with the local node added. The checkpoint fields are filled by
 * initializeCheckPointSession and read later by doOperation, so that call must come first. main
 * gets the lazily created single instance and passes the arguments to main_helper.
 */
package oracle.sysman.oii.oiic;

import java.io.File;
import java.io.IOException;

import oracle.sysman.oic.oics.OicsCheckPointException;
import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPoint;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oic.oics.OicsICheckPointProperty;
import oracle.sysman.oic.oics.OicsICheckPointSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInventoryUpdateException;
import oracle.sysman.oii.oiii.OiiiMissingDependeeException;
import oracle.sysman.oii.oiii.OiiiMultipleSOHException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterRunCmd;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiix.OiixException;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class OiicRemoveHome extends OiicBaseInventoryApp
{
	private static final String appName				= "removehome";
	
	private static OiicRemoveHome s_oRemoveHome		= null;
	
	private String sOBase                                       = null;
	private String sOHomeLoc                                    = null;
	private final String sComponent                             = "oui";
	private String sOHomeName                                   = null;
	private String sFileName                                    = null;
	private String chkpointFile                                 = null;
	
	/**
	 * Static, so one value is shared by every instance and stays set between calls. doOperation
	 * records checkpoints only when it is non-null.
	 */
	private static OicsICheckPointIndexSession cpis             = null;
	private OicsICheckPointSession cps                          = null;
	
	private OiicRemoveHome()
	{
		super(appName);
	}
	
	private OiicRemoveHome(String appName)
	{
		super(appName);
	}
	
	public static OiicRemoveHome getOiicRemoveHomeInstance()
    {
        if (s_oRemoveHome == null)
        {
            s_oRemoveHome = new OiicRemoveHome();
        }
        return s_oRemoveHome;
    }
	
	@Override
	protected String getLogPrefix()
	{
		return "RemoveHome";
	}
	
	protected void setHomeLocalNode(OiiiOracleHomeInfo oracleHomeInfo, String localNode) {
	    //Nothing to do during Remove Home
	}
	
	/**
	 * Publishes the home's registered node list to the session context as CLUSTER_NODES and
	 * returns that same array.
	 */
	protected String [] setClusterNodes(OiiiOracleHomeInfo oracleHomeInfo, OiicSessionContext sctx)
	throws OiisVarSettingException, OiifbCancelException 
	{
	    String [] clusterNodes =  OiixVectorOps.list2StrArr(oracleHomeInfo.getNodeList());
	    sctx.setVarValue("CLUSTER_NODES", clusterNodes); 
	    return clusterNodes;
	}
	
	public void doOperation(OiiiInstallAreaControl invCtrl, OiicSessionContext s_context)
		throws OiifbCancelException, OiiiInventoryUpdateException,
			IOException, OiixException, OiiiMissingDependeeException,
			OiisVarSettingException, OiipgClusterException, OiiiMultipleSOHException
	 {
		OiiiOracleHomeInfo oracleHomeInfo = getOracleHomeInfo(invCtrl, s_context);
		String invLoc = (String)s_context.getVarValue("INVENTORY_LOCATION");
		OicsICheckPointProperty cpp = null;
		OicsICheckPoint cp2 = null;
		String chkPointName2 = null;		
		// Null when the context has neither ORACLE_BASE nor ORACLE_HOME, and then no index session
		// is opened here.
		String checkpointLoc = (computeCheckPointLoc(s_context)==null? null:computeCheckPointLoc(s_context));
		//Initializing CheckPoint Session
		if(checkpointLoc != null)
			initializeCheckPointIndexSession(checkpointLoc, sComponent);
		// Must run before the checkpoint block below, because it sets sOBase, sOHomeLoc,
		// sOHomeName and sFileName, which the properties and initCheckPointSession read.
		initializeCheckPointSession(s_context);		
		OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session for removeHome.");
		
		// A missing ORACLE_BASE is stored as an empty string, so a new checkpoint still carries an
		// ORACLE_BASE property.
		if(cpis!=null)
		{	
			// Checkpoint for BASE and HOME info
			if(sOBase!=null)
				cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", sOBase);
			else
				cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", "");										
		
			chkPointName2 ="oracle.installer.removeHome";
			cps = cpis.initCheckPointSession(sFileName);	
			if(cps!=null)
			{				
				cp2 = cps.getCheckPoint(chkPointName2);
				// A checkpoint already present in the session file is kept as it is. Only a new
				// one gets the state 2 and the three properties before the inventory change.
				if(cp2==null)
				{	
					cp2 = OicsCheckPointFactory.constructCheckPoint(1, chkPointName2,"This is the removeHome inventory operation");
					cp2.setCheckPointState(2);
					cp2.addCheckPointProperty(cpp);						
					cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME_NAME",sOHomeName );
					cp2.addCheckPointProperty(cpp);
					cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME",sOHomeLoc );
					cp2.addCheckPointProperty(cpp);									
				
					if(cps!=null && cp2!=null)
						cps.addCheckPoint(cp2);
				}
			}		
		}
		
		OiiiInstallInventory instinv ;
		instinv = invCtrl.getInstallInventory();
		// Computed before the removal and passed to both updateOHProperties and the remote
		// command, so local and remote handling treat the home the same way.
		boolean bSharedHome = isSharedHome(oracleHomeInfo.getLocation(), m_sLocalNode);
		updateOHProperties(oracleHomeInfo, s_context, bSharedHome);
		instinv.removeHomeForce(oracleHomeInfo, true);
		invCtrl.saveInstallInventory(null);

		String sInvPtrLoc = null;
		// The remote step runs only when remote nodes exist. A non-blank custom inventory pointer
		// is first set up on those nodes, and it is passed on to clsCmdRemoveHome even when it is
		// blank or null.
		if ((m_saRemoteNodes != null) && (m_saRemoteNodes.length > 0))
		{
		    String sCustomInvPtrLoc = getCustomUnixInvPtrLoc();
		    if((sCustomInvPtrLoc != null) && (sCustomInvPtrLoc.trim().length() > 0))
				setupRemoteInvPtrLoc(m_saRemoteNodes, sCustomInvPtrLoc);
		    clsCmdRemoveHome(m_saRemoteNodes, m_sOracleHome , m_sOracleHomeName , 
		    		m_sLocalNode, invLoc, sCustomInvPtrLoc, bSharedHome) ;
		}
		// Update checkpoint Info		
		if(cp2!=null && cps!=null)
		{	
			cpp = OicsCheckPointFactory.constructStringProperty("LOCALNODE",m_sLocalNode );
			cp2.addCheckPointProperty(cpp);
			cp2.setCheckPointState(3);
			cps.addCheckPoint(cp2);
			cps.saveCheckPointSession();
			try{
				cps.closeCheckPointSession();
				}
			catch(OicsCheckPointException e)
			{
				OiiolTextLogger.appendText(e.getMessage());
			}
		}		
	 }
	
	public void clsCmdRemoveHome(String [] nodesToRunOn, String oracleHome, String oracleHomeName, 
	        String currentNode, String invLoc, String invPtrLoc, boolean bSharedHome ){
	    
	    m_clsRunCmd = new OiipgClusterRunCmd(nodesToRunOn);
	    // For the home /u01/app/h1 this builds "-removeHome -noClusterEnabled
	    // ORACLE_HOME=/u01/app/h1".
	    String cmd = "-removeHome -noClusterEnabled " + "ORACLE_HOME=" + oracleHome;
	    runRemoteInvOpCmd(cmd, nodesToRunOn, oracleHome, oracleHomeName, currentNode, invLoc, invPtrLoc, bSharedHome);
	    
	}
	
	private void initializeCheckPointSession(OiicSessionContext s_context)
	{
		if (s_context != null)
		{

			OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiicremoveHome.");

			if(s_context.getVarValue("ORACLE_BASE")!=null)
				sOBase = (String)s_context.getVarValue("ORACLE_BASE");
		
			if(s_context.getVarValue("ORACLE_HOME")!=null)
				sOHomeLoc = (String)s_context.getVarValue("ORACLE_HOME");
			
			if(s_context.getVarValue("ORACLE_HOME_NAME")!=null)
				sOHomeName = (String)s_context.getVarValue("ORACLE_HOME_NAME");
			
			String checkpointLoc = (computeCheckPointLoc(s_context)==null? null:computeCheckPointLoc(s_context));
			
			if(checkpointLoc!=null)
			{	
				// With checkpointLoc /u01/base and the home name H1, the path becomes
				// /u01/base/checkpoints/oui/checkpoint_H1.xml in native form.
				sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(checkpointLoc,"checkpoints"));
				sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName,"oui")); 
				chkpointFile = "checkpoint_"+sOHomeName+".xml";
				sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName,chkpointFile));	
								
				if(cpis!=null)
				OiicExitOps.getExitOps().addIndexSessionObj(cpis);
			}				
		}
	}	
	
	private String computeCheckPointLoc(OiicSessionContext s_context)
	{
		String oracleBase = null;
		String oracleHome = null;
		
		if(s_context.getVarValue("ORACLE_BASE")!=null)
		oracleBase = (String)s_context.getVarValue("ORACLE_BASE");

		if(s_context.getVarValue("ORACLE_HOME")!=null)
		oracleHome = (String)s_context.getVarValue("ORACLE_HOME");
				
		// ORACLE_BASE takes priority. Otherwise the home's install directory is used if it exists,
		// or else the home's inventory directory without checking that it exists; for example,
		// /u01/h1 with no install directory gives /u01/h1/inventory.
		if(oracleBase != null)
			return oracleBase;
		else if(oracleHome !=null)
		{		
			String temp = oracleHome;			
			temp = OiixPathOps.getNativeForm(OiixPathOps.concatPath(temp,"install"));
			if(new File(temp).exists())
				return temp;
			else
			{
				oracleHome = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleHome,"inventory"));
				return oracleHome;				
			}
		}	
		else
			return null;			
	}
	 //For Checkpoint infra
	private void initializeCheckPointIndexSession(String checkPointLoc, String moduleName)
	{		
		// When either argument is null, cpis keeps its previous value.
		if(checkPointLoc!=null && moduleName!=null)
		{
			cpis = OicsCheckPointFactory.getIndexSession(checkPointLoc, moduleName);
			OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiicremovehome.");
			OiiolTextLogger.appendText("Checkpoint:Location is- "+checkPointLoc);
		}
		
	}
	
	public static void main(String args[])
	{
		OiicRemoveHome oRemoveHome = OiicRemoveHome.getOiicRemoveHomeInstance();
		oRemoveHome.main_helper(args);		
		
	}
}
