/*
 * Abstract base for an installer session. It holds the session's state: the source access and
 * stage inventory, the target area control and its inventory, a table of variable namespaces keyed
 * by owner, and caches of component installations, patch set installations and library loaders
 * (one loader table per library type). initialize runs the subclass's initSession, then
 * loadSourceConfigs, which reads m_sessionContext, so initSession must have set the context by
 * then. It then wraps the subclass's getIterElements in the OiifbCondIterator that doOperation
 * steps forward. Later steps use what earlier ones set. setupAccessObjects creates the source
 * access that the stage-inventory lookups, setupTopLevelList and prefetchComponentJars read.
 * grabLocks sets the install inventory that getLibLoader needs. dispose and onBackIntoLocations
 * tear this state down. The mode flags, record-mode settings, action library IDs and
 * remote-success flag are static, so every session in the process shares them.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.gdr.installation.Installer;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmGraphicInterfaceManager;
import oracle.sysman.oii.oiif.oiifm.OiifmMainFrame;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwWizDialog;
import oracle.sysman.oii.oiig.OiigAuthDetails;
import oracle.sysman.oii.oiig.OiigLoginFailedException;
import oracle.sysman.oii.oiig.OiigPubClient;
import oracle.sysman.oii.oiig.OiigRemoteException;
import oracle.sysman.oii.oiig.OiigServerConfig;
import oracle.sysman.oii.oiig.OiigSourceConfigs;
import oracle.sysman.oii.oiig.OiigStgAreaInfo;
import oracle.sysman.oii.oiii.OiiNextGenSourceAccess;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiLibInvEntry;
import oracle.sysman.oii.oiii.OiiiLibType;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiLibraryIDPool;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchSetInstallID;
import oracle.sysman.oii.oiii.OiiiSessionCloneVars;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiii.OiiiTargetAreaControl;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolCopyLogInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgActionsPhase;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgPathException;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisAdvisedValue;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompJarLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDialogLibLoader;
import oracle.sysman.oii.oiis.OiisInstantiateInfo;
import oracle.sysman.oii.oiis.OiisLibraryLoader;
import oracle.sysman.oii.oiis.OiisPatchSetInstallation;
import oracle.sysman.oii.oiis.OiisQueryLibLoader;
import oracle.sysman.oii.oiis.OiisStagedCompHelper;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiis.OiisVariableOwner;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixJarClassLoader;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixOUIConstants;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixProgressListener;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixTeePrintStream;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Base class for the Installer's pull sessions.
 */

public abstract class OiicPullSession implements OiifbWizOperation, OiicInstallTimeSession,OiicClusterNodeList, OiicISession 
{
    private static Boolean m_bRecordMode = null;
    /**
     * Response file path for record mode, shared by all sessions; isRecordMode stores the
     * canonical form of the destination-file property here, and getRecordModeResponseFileLocation
     * returns its parent directory.
     */
    private static String m_sRecordModeFileName = null;
    private static String m_sRegistrationKey    = null;
	/**
	 * Cached session-mode flags, null until first asked. isCloneMode, isInstallMode and
	 * isAddNodeMode derive each from the SESSION_MODE variable once; setSessionMode sets all three
	 * together. Being static, a cached value persists across sessions until it is set again, and
	 * resetLangAddonMode clears only the install flag.
	 */
	private static Boolean   s_bCloneMode		     = null;
	private static Boolean   s_bInstallMode			 = null;
	private static Boolean   s_bAddNodeMode			 = null;
	/**
	 * Static status character; initialize resets it to 'N' on every session start, and only
	 * setInstallFromCDStatus changes it otherwise.
	 */
	private static char		 s_cInstallFromCDStatus	 = 'N'; 
	/**
	 * Library IDs for the fileActions and unixActions libraries on the current platform, built on
	 * first request by the two static getters and nulled by dispose so they are rebuilt for a
	 * later session.
	 */
	private static OiiiLibraryID m_fileActionID = null;
	private static OiiiLibraryID m_unixActionID = null;
	//The Source Access and the Target Area Control of this session
	protected OiiiSourceAccess				m_sourceAccess				= null;
	/**
	 * Assigned only through setTargetAreaControl, which also registers it as the static inventory
	 * area control.
	 */
	private OiiiTargetAreaControl			m_targetAreaControl			= null;
	/**
	 * Set only by grabLocks. Until then getLibLoader, getSessionCloneVars and
	 * getHostNameForCurrentOH return null, unlike getInstallInventory, which asks the area control
	 * directly.
	 */
	protected OiiiInstallInventory			m_installInv				= null;
	/**
	 * Inventory location used by setupDuplicateStreams to place the tee logs; when it is blank,
	 * createDuplicateStreams falls back to system properties.
	 */
	private String							m_sInvLoc					= null;
	protected OiiodDepEngine				m_depEngine					= null;
	/**
	 * Top-level components offered by the stage. The constructor creates it empty, initialize
	 * clears it, setupTopLevelList replaces it with the stage's list minus components staged by
	 * newer installers, and hasSourceChanged clears it when the source moved.
	 */
	protected Vector<OiiiCompInstallID>				m_availTopLevelIDs			= null;
	/**
	 * Built by initialize from getIterElements; doOperation forwards each forward step to it and
	 * dispose releases it.
	 */
	protected OiifbCondIterator				m_iter						= null;
	protected OiicSessionPlan				m_sessionPlan				= null;
	/**
	 * Read once from the suppressedSource option at construction; when set, updateSourceConfigs
	 * records no source entry, although the config file may still be written.
	 */
	private boolean							m_bSuppressedSource			= false;
	/**
	 * Persisted list of known sources, kept next to the inventory. loadSourceConfigs reads it
	 * during initialize; updateSourceConfigs adds the current source and saves it.
	 */
	private OiigSourceConfigs				m_srcCfgs					= new OiigSourceConfigs();
	/**
	 * Maps each variable owner to its own bindings of variable to advised value. It starts null,
	 * and createComponentNamespaces reads the session context's entry from it, so something must
	 * fill it before that call.
	 */
	protected Hashtable<OiisVariableOwner,Hashtable<OiisVariable,OiisAdvisedValue>> m_namespaceTable			= null;
	//Every call in this session will happen in the context of this variable namespace
	protected OiicSessionContext			m_sessionContext			= null;
	private Vector<String>					m_vVolumes					=null;
	static OiiiCompInstallID	sessionContextID	=	null;
	/**
	 * Builds, once per class load, the fixed install ID that stands for the session itself, with
	 * all-zero base and replacement versions and an empty platform list.
	 */
	static
	{
		OiiiVersion ver = new OiiiVersion ("0.0.0.0.0");
		OiiiVersion replver = new OiiiVersion ("0.0.0.0.0");
		sessionContextID = new OiiiCompInstallID ("oracle.sysman.installer.session", ver, new Vector (), replver, 
				1, 0, 0, false);
	}
	 //Records the home to work counter part
	private int								m_ohIndex				= 0;
	/**
	 * Index returned by getHomeIndex for components of the APPLTOP home type.
	 */
	private int								m_appltopIndex			= 0;
	//The object which knows all the possible actions that can be done on installed file(s)
	private OiipgActionsPhase				m_pgActions				= null;
	//The end of install messages
	private Vector<String>					m_endMsgs			= null;
	
	private OiifwActionsPhaseWCDE			m_actionsPhase			= null;
	
	//The post actions phase of the install
	private OiicInstPostActionsPhase		m_instPostActionsPhase	= null;
	
	//Maps IDs to CompInstallation objects, to save from reloading of the comp
	private Vector<OiisCompInstallation>		m_IDsToComps		= null;
	//Maps IDs to PatchSetInstallation objects. The map is used for pretty much the same reasons 
	//as above for comp installations.
	private Hashtable<OiiiPatchSetInstallID,OiisPatchSetInstallation>	m_IDsToPSets	= null;
	//Maps IDs to library loaders, one table per library type.
	protected Hashtable<OiiiLibraryID, OiisLibraryLoader>[] m_IDsToLibLoaders = null;
	
	/**
	 * Values returned by getSessionType, chosen from the sessionType system property.
	 */
	public final static int INSTALL_SESSION = 1;
	public final static int DEINSTALL_SESSION = 2;
		
	//to delete the upper directories from a file to the directories that are lower than this
	private final static int DIR_LEVEL_TO_BE_DELETED = 4;
	
	public static final String	s_logLocRelToOH				=	"cfgtoollogs/oui/";
	public static final String	s_invLogLoc					=	"logs/";
	
	/**
	 * Publisher login state. checkForPublisherConn creates m_pubClient and writes the credentials
	 * into m_svrCfg, so setCurServerConfig must have supplied a config before a publisher login.
	 */
	private OiigPubClient					m_pubClient				= null;
	private Vector							m_authCats				= null;
	private OiigServerConfig				m_svrCfg				= null;
	
	/**
	 * Switches checkForPublisherConn and updateSourceConfigs to the publication-server path;
	 * onBackIntoLocations turns it off again.
	 */
	private boolean							m_publisherSession		= false;
	
	/**
	 * Outcome flags read by updateExitCode; the constructor starts installation at false and the
	 * other three at true.
	 */
	private boolean							m_bSuccessfulInstallation 		= false;
	private boolean							m_bSuccessDefault				= false;
	private boolean							m_bSuccessfulOptionalTools		= false;
	private boolean							m_bSuccessfulRecommendedTools	= false;

	
	/**
	 * Created by the first addRebootInfo call and extended by later ones; isRebootInfoSet reports
	 * whether any exists.
	 */
	private OiicInstallReboot			m_reboot		       = null;
	
	/**
	 * Commands read by the constructor from the file named in the exit_config_loc property; it
	 * stays null when that property is blank.
	 */
	private Vector<String> 				m_vOnRebootExitTools   = null;
	
	
	/**
	 * Guards grabLocks so the writer lock is taken only once; onBackIntoLocations clears it when
	 * it releases that lock.
	 */
	private boolean			m_bLockGrabbed						= false;
	private boolean			m_bInstRootSHNeeded     			= false;
	private boolean			m_bAutoOUI							= false;
	private boolean			m_isAddComps         				= false;
	private boolean			m_bDirtyPanelStatus      			= false;
	/**
	 * Cached answer of hasSourceChanged: 'N' means not yet computed, 'T' changed and 'F'
	 * unchanged. setOldSourceLocation and resetSourceChangeStatus reset it to 'N'.
	 */
	private char			m_cHasSourceChanged  				= 'N';
	private String			m_sSourceLocationOld 				= null;
	
    private HashMap<File,OiiiCompInstallID> m_hmBackedupTemplates  	 = null ;
	private ArrayList<OiisInstantiateInfo> m_vInstantiates              = null;
	//used to keep track if the oracle home is a new one which was not present before the install
	protected boolean   m_bNewOraclHome;
    /**
     * setupTopLevelList sets this true before its stage-version check and false just before it
     * throws for a staged component that fails isStageVersionPreX; hasSourceChanged then treats an
     * unchanged location as changed.
     */
    protected boolean m_bFailedForStgVersionChk = true;

	
    private OicsICheckPointIndexSession         checkPointSessionObj         = null;
    
    private boolean m_bInstallReadmeSaved = false;
    
    /**
     * Static and shared by all sessions. updateExitCode reads it, but setRemoteOperationSuccess
     * does not recompute the exit code, so a new value takes effect at the next outcome setter.
     */
    private static boolean m_bRemoteOperationSuccess = true;
    
	public void setNewOraclHome(boolean val)
	{
		m_bNewOraclHome = val;
	}
	
	public boolean isNewOraclHome()
	{
		return m_bNewOraclHome;
	}
	
	
	/**
	 * Only element 0 of each value, the home location, is read by deleteUnusedOHData; resetParams
	 * empties both this table and the copied-library table.
	 */
	protected Hashtable<String,String[]>	m_oOhLocName; //maintains the mapping OredrId->{oh_loc,oh_name
	protected Hashtable<Integer,Vector<String>>	m_oCopiedLibs; 	 //maintains the mapping home index->libs copied for it


	public Hashtable<String,String[]> getOhLocName()
	{
		return m_oOhLocName;
	}
	
	public Hashtable<Integer,Vector<String>> getCopiedLibs()
	{
		return m_oCopiedLibs;
	}
	
	
	
	 
	 /**
	  * False from construction until resetParams is called.
	  */
	 private boolean m_bInstallInProgress;
	 
	 public boolean isInstallInProgress()
	 {
		 return m_bInstallInProgress;
	 }
	
	/**
	 * Constructor
	 **/
	protected OiicPullSession (OiicInstaller installer, boolean silentMode )
	{
		// The silent setting is a process-wide installer option, so constructing a session sets or
		// clears it for every other reader of that option, including isSilentMode.
		if (silentMode)	
			OiixInstallUtil.setOption ("oracle.installer.silent");
		else 
			OiixInstallUtil.unsetOption ("oracle.installer.silent");
		
		m_availTopLevelIDs = new Vector<OiiiCompInstallID>();
		m_bSuppressedSource	 = 	OiixInstallUtil.isOptionSet ("oracle.installer.suppressedSource");
		m_pgActions			 = new OiipgActionsPhase (this);	
		m_endMsgs            = new Vector<String> (1, 1);
		
		m_oOhLocName		= new Hashtable<String,String[]>();
		m_oCopiedLibs		= new Hashtable<Integer,Vector<String>>();
		m_bInstallInProgress = false;
		
		m_IDsToComps         = new Vector<OiisCompInstallation>();
		m_IDsToPSets         = new Hashtable<OiiiPatchSetInstallID,OiisPatchSetInstallation>();
		// A raw array is needed because Java cannot create arrays of a generic type; the three
		// slots are the library types indexed by getLibLoader.
		m_IDsToLibLoaders    = new Hashtable [3];
		for (int i = 0; i < 3; i++)
		{
			m_IDsToLibLoaders[i] = new Hashtable<OiiiLibraryID, OiisLibraryLoader>();
		}
		OiiiCompInstallID.setShouldOptimize(true);
		OiiiLibraryID.setShouldOptimize(true);
		// Default plan; subclasses may replace it through setSessionPlan, and dispose disposes
		// whichever plan is current.
		setSessionPlan (new OiicInstallPlan());
		m_bSuccessfulInstallation 		= false;
		// With installation false and the others true, updateExitCode yields -1 until
		// setSuccessfullInstallation(true) is called, whatever the tool flags say.
		m_bSuccessfulOptionalTools 		= true;
		m_bSuccessfulRecommendedTools	= true;
		m_bSuccessDefault				= true;
		
    	// Reads the on-reboot exit tools now; that method deletes the file afterwards, so only the
    	// first session constructed in a run sees its contents.
    	readOnRebootExitConfigTools();
	}
	
	/**
	 * Queried from the installer options on every call rather than cached, unlike the session-mode
	 * flags.
	 */
	public static boolean isLangAddonMode ()
	{
		return OiixInstallUtil.isOptionSet ("oracle.installer.addLangs");
	}
	
	/**
	 * Clearing the cached install flag makes the next isInstallMode re-read SESSION_MODE.
	 */
	public static void resetLangAddonMode ()
	{
		OiixInstallUtil.unsetOption ("oracle.installer.addLangs");
		s_bInstallMode = null;
	}
		
	/**
	 * Replaces the whole namespace table. The session context's bindings are carried over, and
	 * every former component owner's bindings are dropped. Each owner in voArr gets a fresh empty
	 * table; the capacity of size plus one leaves room for the session entry, and a duplicate
	 * owner just ends up with one empty table.
	 */
	public void createComponentNamespaces (Vector<OiisVariableOwner> voArr)
	{
		int numNamespaces = voArr.size();
		Hashtable<OiisVariable,OiisAdvisedValue>	sessionVars = m_namespaceTable.get(m_sessionContext);
		m_namespaceTable = new Hashtable<OiisVariableOwner,Hashtable<OiisVariable,OiisAdvisedValue>>(numNamespaces+1);
		m_namespaceTable.put(m_sessionContext, sessionVars);
		for (OiisVariableOwner vo : voArr)
		{
			m_namespaceTable.put(vo, new Hashtable<OiisVariable,OiisAdvisedValue>());
		}
	}
	
	/**
	 * Binds an advised value to a session variable after validating it. A cancel raised by
	 * validation is only printed and the value is still bound; an OiisVarSettingException from
	 * validation propagates before the table is touched.
	 */
	public void bindSessionVariable (String varName, OiisAdvisedValue val) throws OiisVarSettingException
	{
		OiisVariable 								v = m_sessionContext.getVariable(varName);
		try {
                      v.validate(val.getValue());
                    } catch (OiifbCancelException ce) {
                      ce.printStackTrace();
                    }
		Hashtable<OiisVariable,OiisAdvisedValue> 	ns = 
												m_namespaceTable.get(m_sessionContext);
		ns.put(v,val);
	}
	
	public void unbindSessionVariable (String varName)
	{
		OiisVariable	v = m_sessionContext.getVariable(varName);
		Hashtable<OiisVariable,OiisAdvisedValue> ns = 
												m_namespaceTable.get(m_sessionContext);
		ns.remove(v);
	}
	
	/**
	 * Returns null when either argument is null, when the owner has no namespace, or when the
	 * variable is unbound in it.
	 */
	public OiisAdvisedValue getVariableBinding (OiisVariableOwner vo, OiisVariable v)
	{
		OiisAdvisedValue retVal = null;
		if (vo != null && v != null && m_namespaceTable.containsKey(vo))
		{
			Hashtable<OiisVariable,OiisAdvisedValue> ns = 
												m_namespaceTable.get(vo);
			retVal = ns.get(v);
		}
		
		return retVal;
	}
	
	
	
	
	/**
	 * Finalizer
	 **/
	protected void finalize ()
	{
		
	}
	
	/**
	 * Function Name 	: disposeAccessLocks
	 * Input Parameters	: void
	 * Return Type		: void
	 * 
	 * Purpose	:
	 * This function releases the access locks.
	 */
	public void disposeAccessLocks ()
	{
		// Only the source access is released here; the target area's writer and reader locks are
		// dropped separately by releaseLocks or onBackIntoLocations.
		if (m_sourceAccess != null)		{m_sourceAccess.dispose(); m_sourceAccess = null;}
	}
	
	/**
	 * Releases everything the session built. It goes in order through the source access, actions
	 * phase, iterator, context references, plan, then the component, patch set and library caches,
	 * the shared ID pools and the static path and cluster helpers. The session cannot be reused
	 * afterwards, since later calls would find these fields null.
	 */
	public void dispose ()
	{
		disposeAccessLocks ();
		
      if( null != m_pgActions )
      {
        m_pgActions.dispose();
        m_pgActions = null;
      }
      m_actionsPhase = null;
      m_fileActionID = null;
      m_unixActionID = null;	
      if (m_iter != null)			{m_iter.dispose (); m_iter = null;}
      	
		m_sessionContext          = null;
		m_depEngine               = null;
		m_installInv              = null;
		m_endMsgs                 = null;
		
		if (m_sessionPlan != null)	{m_sessionPlan.dispose (); m_sessionPlan = null;}
		
		if (m_IDsToComps != null ) 	{ m_IDsToComps.removeAllElements();}
		if (m_IDsToPSets != null)	{ m_IDsToPSets.clear(); }
		// Loaders are unloaded before the tables are cleared; any exception there is swallowed so
		// the remaining static cleanup still runs.
		try
		{
			clearAllLibLoaders();
			for (int i = 0; i < m_IDsToLibLoaders.length; i++)
			{
				m_IDsToLibLoaders[i].clear();
			}
		} catch (Exception ex) {
			
		}		

		m_IDsToComps			  = null;
		m_IDsToPSets			  = null;
		m_IDsToLibLoaders		  = null;
		m_reboot                  = null;
		// These pools are singletons, so clearing them affects every user of pooled IDs in the
		// process, not only this session.
		OiiiCompIDPool.getInstance().clearPool();
		OiiiLibraryIDPool.getInstance().clearPool();
		OiixPathOps.dispose ();
	     OiicClusterInstallInfo.dispose();
          // The CFS drive check is disposed only when IGNORECLUSTER is not true in oraparam, the
          // same rule onBackIntoLocations applies.
          if(!OiixInstallUtil.isOptionTrueInOraparam("IGNORECLUSTER")) OiipgCFSDriveCheck.dispose(); //Dispose the Static instance.
          if( null != m_hmBackedupTemplates ){ 
        	  m_hmBackedupTemplates.clear();
        	  m_hmBackedupTemplates = null;
          }
	}
	
	/**
	 * Function Name 	: clearLibLoaders
	 * Input Parameters	: int libType - Library Type
	 * Return Type		: void
	 * 
	 * Purpose	:
	 * This function clears the Library Loaders.
	 */
	public void clearLibLoaders (int libType)
	{
		// An invalid type is silently ignored. Unlike clearAllLibLoaders, this drops the loaders
		// without calling unload on them.
		if (!OiiiLibType.validType (libType)) return;
		m_IDsToLibLoaders[libType].clear();
	}

	/**
	 * Function Name 	: clearAllLibLoaders
	 * Input Parameters	: void 
	 * Return Type		: void
	 * 
	 * Purpose	:
	 * This function clears all the Library Loader.
	 */
	public void clearAllLibLoaders ()
	{
		// Every loader in all three tables is removed and unloaded, leaving the tables empty.
		// System.gc then only requests a collection so the unloaded classes can be reclaimed.
		for(Hashtable<OiiiLibraryID, OiisLibraryLoader> lib : m_IDsToLibLoaders)
		{
			// iterate over a copy of the keys since entries are removed in the loop
			for(OiiiLibraryID id : new ArrayList<OiiiLibraryID>(lib.keySet()))
			{
				OiisLibraryLoader l = lib.remove(id);
				l.unload();
				l = null;
			}
		}
		System.gc();
	}
	

     /**
      * Starts a fresh install pass: the home and copied-library records are emptied and the
      * install is flagged as in progress.
      */
     public void resetParams( )  
     {
        m_oOhLocName.clear();
        m_oCopiedLibs.clear();
        m_bInstallInProgress     = true;
     }
  
     public void setListInstantiates( ArrayList<OiisInstantiateInfo> list )
     {
        m_vInstantiates           = list;
     }

     public ArrayList<OiisInstantiateInfo> getListInstantiates()
     {
        return m_vInstantiates;
     }

     
     /**
      * 
      * @param oracleHome
      * Deletes the copied Oracle Homes outside the scratch path, excluding the given
      * Oracle Home and its inventory directory.
      */

     public void deleteUnusedOHData(String oracleHome)
	     { 
	    	 // Only homes whose standard-form path does not start with the standard-form scratch
	    	 // path are deleted. For example, with scratch /tmp/inst and oracleHome /u01/h1, a
	    	 // recorded home /u01/h2 is deleted recursively except for /u01/h1 and
	    	 // /u01/h1/inventory, while /tmp/inst/h3 is left alone. With a blank oracleHome the
	    	 // whole tree is removed.
	    	 boolean excludeHome=false;
	    	 File excludeDirs[] = new File[2];
	    	 
	    		 if(!OiixUtil.isNullOrBlank(oracleHome, true))
	    		 {
	    			 excludeDirs[0] = new File(oracleHome);
	    			 String homeInv = 
	    				OiixPathOps.getNativeCanonicalPath(
	    				OiixPathOps.concatPath(oracleHome, "inventory"));
	    			 excludeDirs[1] = new File(homeInv);
	    			 excludeHome = true;
	    		 }
	    		 
	    		String scratch = System.getProperty("oracle.installer.scratchPath");
	    		scratch = OiixPathOps.getStandardForm(scratch);
	    		String OHLoc;
	    	 Hashtable<String,String[]> homes = getOhLocName();
	    	 for (String key : homes.keySet() )
	    	 {
		    	 String ohInfo[]=homes.get(key);
		    	 OHLoc=ohInfo[0];
		    	 if(!OiixUtil.isNullOrBlank(OHLoc, true))
		    	 {
		    		 OHLoc = OiixPathOps.getNativeForm(OHLoc);
			    	 File dir = new File(OHLoc);
			 
			    	 String delDir = OiixPathOps.getStandardForm(OHLoc);
			     		    	 
			    	 if(!(delDir.startsWith(scratch)))
			    	 {
			    		 if(excludeHome)
			    		 {
			    			 OiiolTextLogger.appendText
		    				 ("recdelete: " + OHLoc +
				    	 			" excluding: " + excludeDirs[0].getAbsolutePath() + 
									" " + excludeDirs[1].getAbsolutePath());
			    			 OiixFileOps.recdeleteExcludeFiles(dir, excludeDirs);
			    		 }
			    		 else 
			    		 {
						       OiiolTextLogger.appendText("recdelete: " + OHLoc);
						    	 OiixFileOps.recdelete(dir);
			    		 } 
			    	 }
		    	}}
}   

	     
	     /**
	      * 
	      * Deletes all the Libraries that are copied in case of Remote Home deployment
	      */
     public void deleteUnusedLibs( )
	     { 
    	 
		
		     	 // For each recorded library outside the scratch path, the file is deleted and
		     	 // then its parent directories up to DIR_LEVEL_TO_BE_DELETED levels. The boolean
		     	 // from File.delete is not checked, so parent cleanup runs even when the file
		     	 // remains. Libraries under the scratch path are kept.
		     	 Hashtable<Integer,Vector<String>> entries = getCopiedLibs();
		    	 String scratch = System.getProperty("oracle.installer.scratchPath");
		    	 scratch = OiixPathOps.getStandardForm(scratch);
		    	 for (Integer ohIndex : entries.keySet())
		    	 {
			    	 Vector<String> libsCopied = entries.get(ohIndex);
			    	 for (String libPath : libsCopied )
			    	 {
			    		 	libPath = OiixPathOps.getNativeForm(libPath);
			    	 		String delFile = OiixPathOps.getStandardForm(libPath);
	    			 
					    	if(!(delFile.startsWith(scratch)))
					    	{
					    		OiiolTextLogger.appendText
					    				("deleting the library: " + libPath );
					    		File libToBeDel = new File(libPath);
					    		libToBeDel.delete();
				    		       			      		 
					    		OiiolTextLogger.appendText
					    				("deleteParentDirs: " + libPath + "upto level" +
					    						DIR_LEVEL_TO_BE_DELETED);
					    		OiixFileOps.deleteParentDirs(libPath, DIR_LEVEL_TO_BE_DELETED);
					    	}
			    	 }
		    	 } 	
}
	
	
	
	
		
	
	public OiicSessionPlan getSessionPlan()					{return m_sessionPlan;}
	public void setSessionPlan (OiicSessionPlan sessionPlan){m_sessionPlan = sessionPlan;}
	
	
	/**
	 * This method returns the main frame.
	 **/
	public OiifmMainFrame getMainFrame ()
	{
	// Null whenever the current interface manager is not the graphical one.
	OiifmGraphicInterfaceManager gim = getGIM();
		if (gim != null)
			return gim.getMainFrame ();
		else
			return null;
	}
	
	public OiifwWizDialog getWizardDialog ()
	{
	OiifmGraphicInterfaceManager gim = getGIM();
		if (gim != null)
			return gim.getWizardDialog ();
		else
			return null;
	}
	
	/**
	 * Returns the session interface manager only when it is the graphical implementation,
	 * otherwise null, which getMainFrame and getWizardDialog pass on to their callers.
	 */
	private static OiifmGraphicInterfaceManager getGIM()
	{
	OiifmGraphicInterfaceManager retVal = null;
	OiicSessionInterfaceManager im = OiicSessionInterfaceManager.getInterfaceManager ();
	
		if (im instanceof OiifmGraphicInterfaceManager) 
			retVal = (OiifmGraphicInterfaceManager)im;
		
		return retVal;
	}
	
	/**
	 * This method returns teh notification checker
	 **/
	public OiicNotifChecker getNotifChecker ()
	{ return null; }
	
	
	/**
	 * This method advances the iteration.
	 **/
	public int doOperation (boolean back) throws OiifbEndIterateException 
	{ 
		// A backward step is a no-op that returns 0. A forward step needs the iterator built by
		// initialize, or m_iter is null.
		if (back) return 0;
		return m_iter.iterate (back); 
	}
	
	/**
	 * Function Name 	: initialize
	 * Input Parameters	: <none>
	 * Return Type		: void
	 * 
	 * Purpose	: Initializes the session components before iterating through the session.
	 * </br>
	 */
	public void initialize () throws OiifbEndIterateException
	{
	    initialize (false);
	}
	
	public void initialize (boolean noBack) throws OiifbEndIterateException
	{
		// This order matters: loadSourceConfigs and the FROM_LOCATION lookup below both read
		// m_sessionContext, which initSession must provide.
		initSession 	();
		loadSourceConfigs ();
	    Vector<OiifbWizOperation> iterElems = getIterElements ();		
		
		// Clearing here keeps a list from an earlier pass from being mistaken for the new source's
		// components.
		if (m_availTopLevelIDs != null)
			m_availTopLevelIDs.clear();
		
		m_iter = new OiifbCondIterator (iterElems, noBack);
		
		s_cInstallFromCDStatus = 'N';	
		// Records the current source location as the old one. setOldSourceLocation also resets the
		// cached change status, so the next hasSourceChanged compares against this value; a
		// missing variable records null.
		OiisVariable oFromLoc = m_sessionContext.getVariable ("FROM_LOCATION");
		String sFromLoc = (String)(oFromLoc!=null?oFromLoc.getValue():null);
		setOldSourceLocation( sFromLoc );
	}
	
	/**
	 * This method returns CD status
	 **/
	public static char getInstallFromCDStatus ()
	{
		return s_cInstallFromCDStatus;
	}
	
	/**
	 * This function sets the CD status
	 **/	
	public static void setInstallFromCDStatus (char cInstallFromCDStatus)
	{
		 s_cInstallFromCDStatus = cInstallFromCDStatus;
	}
	
	
	
	public OiiiSourceAccess getSourceAccess () { return m_sourceAccess; }
	public OiiiTargetAreaControl getTargetAreaControl() {return m_targetAreaControl;}
	public OiiodDepEngine getDepEngine () { return m_depEngine; }
	protected void setDepEngine (OiiodDepEngine depEngine) { m_depEngine = depEngine; }
	public OiicSessionContext getSessionContext () {return m_sessionContext;}
	
	/**
	 * Function Name 	: getAvailTopLevelCompIDs 
	 * Input Parameters	: <None>
	 * Return Type		: Vector 
	 * 
	 * Purpose: This function returns the available top level component ids
	 */
	public Vector<OiiiCompInstallID> getAvailTopLevelCompIDs () { return m_availTopLevelIDs; }
	
	/**
	 * Function Name 	: getNumberOfTopLevelComps 
	 * Input Parameters	: <None>
	 * Return Type		: Integer 
	 * 
	 * Purpose: This function returns the Number of top level components
	 */
	public final int getNumberOfTopLevelComps() throws NullPointerException
	{
	    // A null list makes this throw instead of reporting zero; setupTopLevelList and
	    // hasSourceChanged both call it.
	    if (m_availTopLevelIDs == null) throw new NullPointerException();
	    return (m_availTopLevelIDs != null) ? m_availTopLevelIDs.size() : 0;
	}
	
	/**
	 * Function Name 	: getSessionVarValue 
	 * Input Parameters	: String sVar
	 * Return Type		: Object
	 * 
	 * Purpose: This function returns the Session Variable Value
	 */
	public Object getSessionVarValue (String sVar)
	{
	    // Returns null for a null name or an unknown variable; otherwise it returns the variable's
	    // current value, which may itself be null.
	    if (sVar == null) return null;
	    OiisVariable var = m_sessionContext.getVariable(sVar);
	    if (var == null) return null;
	    return var.getValue ();
	}
	
	/**
	 * Function Name 	: getSelTopLevelCompID
	 * Input Parameters	: <None>
	 * Return Type		: OiiiCompInstallID
	 * 
	 * Purpose	: This returns the selected top level component id, as held by the
	 * "ToplevelComp" session variable.
	 **/
	public OiiiCompInstallID getSelTopLevelCompID ()
	{
		// The cast assumes ToplevelComp holds an OiiiCompInstallID or null.
		OiisVariable var = m_sessionContext.getVariable("ToplevelComp");
		return (OiiiCompInstallID)var.getValue();	
	}

	
	/**
	 *  
	 * @param cid
	 * @param advice
	 * 
	 * sets the advice for the variable "ToplevelComp"
	 */
	
	public void setSelTopLevelCompID (OiiiCompInstallID cid , boolean advice)
	{
		// The value is set without forcing and then the advice flag; if setValue throws, the
		// advice is left as it was and the exception is only printed.
		OiisVariable var = m_sessionContext.getVariable("ToplevelComp");
		try{
			var.setValue (cid, false);
			var.setAdvice(advice);
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	/**
	 * Function Name 	: getSelTopLevelCompIDs
	 * Input Parameters	: <None>
	 * Return Type		: OiiiCompInstallID[]
	 * 
	 * Purpose	: This returns the selected top level component ids. Required since we now
	 * allow more than one top level component to be selected.<BR>
	 * 
	 * NOTE: The array is guaranteed to have atleast one element. In case the top level components
	 * were set by the legacy way (through "ToplevelComp") we will automatically create an array of
	 * size 1 if the "ToplevelComps" variable was left un-intialized.
	 **/
	public OiiiCompInstallID[] getSelTopLevelCompIDs ()
	{
		OiisVariable var = m_sessionContext.getVariable("ToplevelComps");
		// The variable's definition starts it as an empty string list, which holds no selection.
		Object oValue = var.getValue();
		// Anything other than an OiiiCompInstallID array, such as the initial string list or null,
		// falls back to a one-element array built from ToplevelComp, and that element may itself
		// be null.
		OiiiCompInstallID[] retVal = (oValue instanceof OiiiCompInstallID[]) ? (OiiiCompInstallID[]) oValue : null;
		if (retVal == null)
		{
			retVal = new OiiiCompInstallID [1];
			retVal[0] = getSelTopLevelCompID ();
		}
		
		return retVal;
	}		
	
	/**
	 * Function Name 	: getStgCompName
	 * Input Parameters	: OiiiCompInstallID cid
	 * Return Type		: String 
	 * 
	 * Purpose	: This method returns the name for a given 
	 * OiiiCompInstallID
	 **/
	public String getStgCompName (OiiiCompInstallID cid)
	{
	    return getStgCompName (cid, true);
	}
	
	/**
	 * This returns the stage component name
	 **/
	public String getStgCompName (OiiiCompInstallID cid, boolean platSpecific)
	{
	// Returns null when no source access exists yet or when the stage holds no entry for cid on
	// the searched platforms.
	String retName = null;
	    OiiiStageInventory stageInv = getStageInventory ();
		if (stageInv != null)
		{
			// platSpecific true searches the current platform vector, false passes an empty vector
			// (see getSearchPlats).
			Vector<Integer> plats = getSearchPlats (platSpecific);
    	    OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry (cid, plats);
		    if (scie != null) 
		        retName = scie.getName ();
		}
		
		return retName;
	}
	
	/**
	 * Function Name 	: getStgCompDisplayName
	 * Input Parameters	: OiiiCompInstallID cid
	 * Return Type		: String 
	 * 
	 * Purpose	: This method returns the display name for a given 
	 * OiiiCompInstallID
	 **/
	public String getStgCompDisplayName (OiiiCompInstallID cid)
	{
	    return getStgCompDisplayName (cid, true);
	}
	
	/**
	 * This returns the stage component display name
	 **/
	public String getStgCompDisplayName (OiiiCompInstallID cid, boolean platSpecific)
	{
	// Same lookup as getStgCompName but returns the full display name; null without source access
	// or entry.
	String retName = null;
	    OiiiStageInventory stageInv = getStageInventory ();
		if (stageInv != null)
		{
			Vector<Integer> plats = getSearchPlats (platSpecific);
    	    OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry (cid, plats);
		    if (scie != null) 
		        retName = scie.getFullDisplayName ();		
		}
		
	    return retName;
	}	
	
	/**
	 * Function Name 	: getStgCompLangs
	 * Input Parameters	: OiiiCompInstallID cid
	 * Return Type		: Vector 
	 * 
	 * Purpose	: This method returns the languages for a given 
	 * OiiiCompInstallID
	 **/
	public Vector<Locale> getStgCompLangs (OiiiCompInstallID cid)
	{
	    return getStgCompLangs (cid, true);
	}
	
	/**
	 * This returns the languages for a given component
	 **/
	public Vector<Locale> getStgCompLangs (OiiiCompInstallID cid, boolean platSpecific)
	{
		// Needs the source access to be set up, because the stage inventory is used here without a
		// null check; returns null when cid has no entry on the searched platforms.
		Vector<Integer> plats = getSearchPlats (platSpecific);		
		OiiiStageCompInvEntry scie = getStageInventory ().getStageCompInvEntry (cid, plats);
		return (null != scie ? scie.getLanguages () : null);
	}
	
	/**
	 * Function Name 	: getStgCompPlats
	 * Input Parameters	: OiiiCompInstallID cid
	 * Return Type		: Vector
	 * 
	 * Purpose	: This method returns the platforms for a given 
	 * OiiiCompInstallID
	 **/
	public Vector<Integer> getStgCompPlats (OiiiCompInstallID cid)
	{
	    return getStgCompPlats (cid, true);
	}
	
	/**
	 * This returns the platforms for a given component
	 **/
	public Vector<Integer> getStgCompPlats (OiiiCompInstallID cid, boolean platSpecific)
	{
	// With platSpecific the single stage entry for cid supplies its platforms. Otherwise the
	// platforms of every entry for cid are merged, so entries listing {P1, P2} and {P2, P3} give
	// {P1, P2, P3}. An empty vector is returned when nothing is staged for cid.
	Vector<Integer> retPlats = new Vector<Integer>();
	OiiiStageInventory stageInv = getStageInventory ();
		
		if (platSpecific)
		{

	    	OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry (cid);
		    if (scie == null) return retPlats;
		    OiixVectorOps.unionInPlace (retPlats, scie.getPlatforms());
		}
		else
		{
		
			Vector<OiiiStageCompInvEntry> scies = stageInv.getCompInvEntries(cid);
			if (OiixUtil.isEmpty (scies)) return retPlats;
			for (OiiiStageCompInvEntry scie : scies)
				OiixVectorOps.unionInPlace (retPlats, scie.getPlatforms());
		}
		
		return retPlats;
	}
	
	/**
	 * This method returns the platform vector that needs to used to
	 * access the source of even for all platforms.
	 **/
	private Vector<Integer> getSearchPlats(boolean platSpecific)
	{
	    // The current-platform vector restricts stage lookups; the empty vector is what the
	    // callers pass when platSpecific is false.
	    return (platSpecific ? OiiiAreaInventory.getCurPlatVect () : new Vector<Integer>());
	}
	
	protected void initSessionCloneVars ()
	{
		// Nothing is registered until grabLocks has set the install inventory, since
		// getSessionCloneVars returns null before then.
		OiiiSessionCloneVars sessionCloneVars = getSessionCloneVars ();
		
		if ( null == sessionCloneVars ) return;
		
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("ORACLE_HOME") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("ORACLE_HOME_NAME") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("ORACLE_HOSTNAME") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("OUI_HOSTNAME") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("UNIX_GROUP_NAME") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("CLUSTER_NODES") );
		sessionCloneVars.addVariable ( m_sessionContext.getVariable("ORACLE_BASE") );
	}
	
	/**
	 * This returns the component display name
	 **/
	public String getCompDisplayName (OiiiCompInstallID cid)
	{
		return getStgCompName (cid);
	}
	
	/**
	 * Function Name 	: getInstCompName
	 * Input Parameters	: OiiiCompInstallID cid, int homeIndex
	 * Return Type		: String 
	 * 
	 * Purpose	: This method returns the installed name for a given 
	 * OiiiCompInstallID
	 **/
	public String getInstCompName (OiiiCompInstallID cid,int homeIndex)
	{
	String retName = null;
		// The cast requires the target area control to be an install area control; homeIndex
		// selects which home's entry is read.
		OiiiInstallAreaControl iac = (OiiiInstallAreaControl)getTargetAreaControl ();
		OiiiInstallInventory instInv = iac.getInstallInventory();
		OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry (cid, homeIndex);
		if (icie != null) retName = icie.getName ();
		return retName;
	}

	/**
	 * This returns the installed component display name
	 **/
	public String getInstCompDisplayName (OiiiCompInstallID cid)
	{
		String retName = null;
		// Reads the area inventory entry for home index 0, whatever the current OH index is.
		OiiiCompInvEntry cie = m_targetAreaControl.getAreaInventory().getCompInvEntry(cid,0);
		if (cie != null)
		retName = cie.getFullDisplayName ();		
	    return retName;
	}

	/**
	 * Returns FROM_LOCATION in standard form, or, in a publisher session, logs on to the
	 * publication server and returns the standard form of the subset stage URL instead. Anonymous
	 * login uses the built-in defaults; otherwise category, name and password come from the
	 * session variables. The credentials used are stored in m_svrCfg.
	 */
	protected String checkForPublisherConn() throws IOException
	{
	String stageSource = null;
		
	OiisVariable srcLocVar = m_sessionContext.getVariable("FROM_LOCATION");
		stageSource = (String)srcLocVar.getValue();
		stageSource = OiixPathOps.getStandardForm (stageSource);
		if (isPublisherSession())
		{
		    m_pubClient = new OiigPubClient		 (stageSource);
		    //The user has defined the source location as a publication server.
		    //we need to login to the server to the appropriate category.
			OiisVariable loginTypeVar = m_sessionContext.getVariable ("ANONYMOUS_LOGIN");
			OiisVariable loginNameVar = m_sessionContext.getVariable ("LOGIN_NAME");
			OiisVariable loginPwdVar  = m_sessionContext.getVariable ("PASSWORD");
			OiisVariable loginCatVar  = m_sessionContext.getVariable ("LOGIN_CATEGORY");
		    
		    try
		    {
				String userName = "anonymous";
				String password = "";
				String category = "internal";
				boolean anonLogin = ((Boolean)loginTypeVar.getValue()).booleanValue();
				if (!anonLogin)
				{
					category = (String)loginCatVar.getValue();
					userName = (String)loginNameVar.getValue();
					password = (String)loginPwdVar.getValue();
				}
				
				m_pubClient.logon (category, userName, password);
				stageSource = m_pubClient.getSubsetStgURL ();
				stageSource = OiixPathOps.getStandardForm (stageSource);
				// Store the authentication details in the server config that we need to work with
				// always.
				OiigAuthDetails authDets = m_svrCfg.getAuthDets ();
				authDets.setAnonLogin (anonLogin);
				authDets.setUsername  (userName);
				authDets.setPassword  (password);
				authDets.setCategory  (category);
		    }
		    catch (OiigLoginFailedException lfe)
		    {
		        // On either login failure the LOGIN_CATEGORY advice is cleared so it is not
		        // treated as settled, and the caller gets a plain IOException.
		        lfe.printStackTrace();
				loginCatVar.setAdvice (false);
		        throw new IOException ("Login to publisher failed..");
		    }
		    catch (OiigRemoteException re)
		    {
		        re.printStackTrace();
				loginCatVar.setAdvice (false);
		        throw new IOException ("Login to publisher failed..");
		    }			
		}	
		
		return stageSource;
	}
	
	public void setPublisherSession (boolean publisherSession) {m_publisherSession = publisherSession;}
	public boolean isPublisherSession() {return m_publisherSession;}
	public void setPubClient (OiigPubClient pubClient) {m_pubClient = pubClient;}
	public OiigPubClient getPubClient () {return m_pubClient;}
	public void setCurAuthCategories (Vector authCats) {m_authCats = authCats;}			
	public Vector getCurAuthCategories () {return m_authCats;}
	public void setCurServerConfig (OiigServerConfig svrCfg) {m_svrCfg = svrCfg;}
	public OiigServerConfig getCurServerConfig() {return m_svrCfg;}		
	public OiigSourceConfigs getSourceConfigs () {return m_srcCfgs;}
	
	//Sets up the access objects for the shared home; this default only logs that it is not implemented.
	public void setupSHAccessObjects () 
	throws IOException, ClassNotFoundException, OiisCompLoadingException,
	OiitTargetLockNotAvailableException, RuntimeException
	{
		OiiolTextLogger.appendText("Method 'setupSHAccessObjects()' Not implemented in class '"
                                 + this.getClass().getName() + "'");
	}
	
	
	//The following method sets up the access objects for Oracle Home 
	public void setupOHAccessObjects () 
	throws IOException, ClassNotFoundException, OiisCompLoadingException,
	OiitTargetLockNotAvailableException, RuntimeException
	{
		OiiolTextLogger.appendText("Method 'setupOHAccessObjects()' Not implemented in class '"
                                + this.getClass().getName() + "'");
	}
	
	public void setupAccessObjects () 
	throws IOException, ClassNotFoundException, OiisCompLoadingException,
	       OiitTargetLockNotAvailableException
	{
	   // Passes a null installer, which only the next-gen source access receives.
	   setupAccessObjects(null);
	}
	
	/**
	 * Builds the source access for FROM_LOCATION with the scratch path as work area, choosing the
	 * next-gen variant when OiixNextGenUtil says so. It installs the source access through
	 * setSourceAccess, which loads the stage inventory, and then sets up the context's global
	 * variables. A construction IOException is replaced by the localized S_ERROR_FROMLOC message
	 * without the original cause; variable failures are wrapped with their cause.
	 */
	public void setupAccessObjects (Installer installer) 
		throws IOException, ClassNotFoundException, OiisCompLoadingException,
		       OiitTargetLockNotAvailableException
	{
		String stageSource = null;
		
		OiisVariable srcLocVar = m_sessionContext.getVariable("FROM_LOCATION");
		stageSource = (String)srcLocVar.getValue();
		stageSource = OiixPathOps.getStandardForm (stageSource);
        /**
         * Always clean the LoaderList of the Jar Class loaders while initializing
         * the Access Objects, since loaders holding some comps need to be reloaded
         * from the updated source.
         */
        OiixJarClassLoader.clearLoaderList();
		String tempLoc = System.getProperty ("oracle.installer.scratchPath");
		OiiiSourceAccess oSourceAccess = null;
		try
		{
		    if (OiixNextGenUtil.isNextGen())
		    {
		   	   oSourceAccess = new OiiNextGenSourceAccess (stageSource, tempLoc, true, getProgressListener(),
					true, false, true, installer);
		    }
		    else
		    {
			   oSourceAccess = new OiiiSourceAccess (stageSource, tempLoc, true, getProgressListener(),
					true, false, true);
		    }
			
		    // Clone and add-node sessions mark the source as home staging; both flags come from
		    // the cached static mode values.
		    boolean bHomeStageMode = (isCloneMode() || isAddNodeMode());
		    //set the nature of the source area to home staging.
		    oSourceAccess.setHomeStageMode(bHomeStageMode);
		}
		catch (IOException ioe)
		{
		    String errString = OiixResourceBundle.getString (
				"oracle.sysman.oii.oiir.OiirRuntimeRes",
			    "S_ERROR_FROMLOC");
			
			throw new IOException (errString);
		}
		
        if( oSourceAccess != null )
           setSourceAccess(oSourceAccess);

		try
		{
			getSessionContext ().setupGlobalVars ();
		}
		catch (OiisVarSettingException e)
		{
			throw new IOException (e.getMessage (), e);
		}
		catch (OiifbCancelException e)
		{
			throw new IOException (e.getMessage (), e);
		}
	}
	
	protected void releaseLocks()
	{
		// Releases the writer lock and then the reader lock; a no-op when no install area control
		// is set.
		OiiiInstallAreaControl iac = getInstallAreaControl ();
		if (iac != null) 
		{
			iac.releaseWriterLock ();
			iac.releaseReaderLock ();
		}
	}
	
	/**
	 * Clone sessions record nothing. Otherwise, unless the source is suppressed, the server config
	 * or a stage-area entry for FROM_LOCATION is added. The file location is derived from
	 * INVENTORY_LOCATION if not yet known, and the list is saved, with save errors ignored.
	 */
	public void updateSourceConfigs ()
	{
		if (isCloneMode ())
                    return;
                if (!isSuppressedSource())
                {
		    if (isPublisherSession())
		        m_srcCfgs.insertSvrConfig (m_svrCfg);
		    else
		    {
    		    OiisVariable srcLocVar = m_sessionContext.getVariable("FROM_LOCATION");
    		    String stageSource     = (String)srcLocVar.getValue();
    		    m_srcCfgs.insertStgArea   (new OiigStgAreaInfo (stageSource));
			}
		}	
		
		if (m_srcCfgs.getPersistLoc () == null)
		{
		    OiisVariable invLocVar = m_sessionContext.getVariable("INVENTORY_LOCATION");
		    String invLoc = (String)invLocVar.getValue();
			if (invLoc != null)
			    m_srcCfgs.setPersistLoc (m_srcCfgs.calcFileLoc (invLoc));
		}
			
		if (m_srcCfgs.getPersistLoc () != null)
		{
		    try {m_srcCfgs.saveToFile ();} catch (IOException ie) {}
		}			
	}
	
	/**
	 * System.load requires an absolute path to the native library.
	 */
	public void loadLibrary (String libPath) {System.load(libPath);}
	
	/**
	 * A missing config file is normal before the first save and is silent; other read errors are
	 * printed. With no inventory location neither the file location nor the list is touched.
	 */
	private void loadSourceConfigs ()
	{
	    OiisVariable invLocVar = m_sessionContext.getVariable("INVENTORY_LOCATION");
	    String invLoc = (String)invLocVar.getValue();
	    if (invLoc != null)
		{
		    m_srcCfgs.setPersistLoc (m_srcCfgs.calcFileLoc (invLoc));
		    try {
			    m_srcCfgs.loadFromFile ();
			} catch (IOException ioe) {
			    if (!(ioe instanceof FileNotFoundException))
				    ioe.printStackTrace ();
			}
		}	
	}
	
	public void setSourceTargetObjs (OiiiSourceAccess sourceAccess,OiiiTargetAreaControl targetAreaControl)
		throws IOException
	{
		// Source first, since setSourceAccess loads the stage inventory and may throw before the
		// target is replaced.
		setSourceAccess 	 (sourceAccess);
		setTargetAreaControl (targetAreaControl);
	}
	
	public void setChosenTLComps (Vector comps)
	throws OiisVarSettingException, OiifbCancelException
	{
		OiicSessionContext sCntxt = getSessionContext ();
		int numComps = (null != comps ? comps.size() : 0);
		OiiiCompInstallID[] compIDs = new OiiiCompInstallID [numComps];
		// The IDs are stored as an array and set without forcing, which is the form
		// getSelTopLevelCompIDs reads back.
		comps.copyInto (compIDs);
		
		// Setting the top level components		
		OiisVariable tlSels = sCntxt.getVariable("ToplevelComps");
		tlSels.setValue (compIDs,false);
	}
	
	/**
	 * Loads the stage inventory eagerly, so an unreadable stage fails here with an IOException
	 * rather than at first lookup.
	 */
	protected void setSourceAccess (OiiiSourceAccess sourceAccess) throws IOException
	{
		m_sourceAccess = sourceAccess;
		m_sourceAccess.getStageInventory (true);		
	}
	
	protected void setTargetAreaControl (OiiiTargetAreaControl targetAreaControl)
	{
		// The static registration makes this control the one OiiiInstallAreaControl uses for
		// inventory access beyond this session.
		m_targetAreaControl = targetAreaControl;
		OiiiInstallAreaControl.setInventoryAreaControl (m_targetAreaControl);
	}
	
	/**
	 * Fills m_availTopLevelIDs from the stage and removes components staged for a newer installer.
	 * It throws when none remain or when any staged component fails the compatible-version check.
	 * It then resolves ToplevelComp and ToplevelComps from the TOPLEVEL_COMPONENT response value,
	 * derives the language selections from the response, and fills defaults for whatever is still
	 * unset.
	 */
	public void setupTopLevelList (boolean platSpecific) throws IOException
	{
		OiiiStageInventory stageInv = getStageInventory();
		if (platSpecific)
		    m_availTopLevelIDs = stageInv.getTopLevelComps (0,OiixPlatform.getCurrentPlatform ());
	    else 
	        m_availTopLevelIDs = stageInv.getTopLevelComps (0);
	
	   // The index advances only when nothing is removed, so the shifted next element is still
	   // examined. For [A, B, C] with B too new: A is kept, B is removed at index 1, and C, now at
	   // index 1, is checked next.
	   int i=0;
	   OiiiVersion oVersion = null;
	   while(i<m_availTopLevelIDs.size())
	   {
		   OiiiCompInstallID cid = m_availTopLevelIDs.elementAt(i);
		   OiiiStageCompInvEntry scie =(OiiiStageCompInvEntry)stageInv.getCompInvEntry (cid,0);
		   OiiiVersion oInstVer = OiicInstaller.getInstallerVersion();
		   if(scie.isStageVersionPostX(oInstVer.getVerString()) )
		   {
		      m_availTopLevelIDs.removeElementAt(i);
		      // For each removed component the later of its stage version and required installer
		      // version is taken, and oVersion keeps the earliest such value across all removed
		      // components.
		      OiiiVersion oVer = scie.getInstallerVersion(OiixPlatform.getCurrentPlatform(), oInstVer);
			 OiiiVersion oStgVer = scie.getStageVersion();
		      oVer = oStgVer.laterThan(oVer)? oStgVer : oVer;
		      if(null == oVersion || oVersion.laterThan(oVer))
		    	  oVersion = oVer;
		   }
		   else
			   ++i;
	   }
	   // The count is taken after components staged by newer installers are removed, so the
	   // single-component auto-select below only sees components that remain in the list.
	   int numTLComps = getNumberOfTopLevelComps ();
	   // Every top-level component was filtered out or none is staged, so this fails with the
	   // localized invalid-stage message naming the current platform.
	   if (numTLComps == 0)
       {
            Object[] msgArr = {OiixPlatform.getPlatformName(OiixPlatform.getCurrentPlatform())};
            String errString = MessageFormat.format (OiixResourceBundle.getString(
                                      "oracle.sysman.oii.oiir.OiirRuntimeRes",
                                      "S_INVALID_STAGE"),
                                      msgArr);

            throw  new IOException(errString);
	   }
			Enumeration stagedcomps = null ;
			// This check walks every staged component, not only top-level ones, and the first
			// failure aborts with the OUI-5005 message after clearing the flag that
			// hasSourceChanged reads.
			m_bFailedForStgVersionChk = true;
			if (platSpecific)
				stagedcomps = stageInv.getAllComps(0,OiixPlatform.getCurrentPlatform ());
			else 
				stagedcomps = stageInv.getAllComps(0);
				if (null != stagedcomps){
					for( int j = 0; (stagedcomps.hasMoreElements() ); j++)
					{
					      OiiiStageCompInvEntry scie_forStagedComps =(OiiiStageCompInvEntry)stagedcomps.nextElement();	
						  OiiiVersion oInstVer_forStagedComps = OiicInstVersion.getCompatibleInstallerVersion();

				    	   if(scie_forStagedComps.isStageVersionPreX(oInstVer_forStagedComps.getVerString() ) ){
				    		   Object[] msgArr = {oInstVer_forStagedComps.getVerString()};
   				  		       String errString = MessageFormat.format (OiixResourceBundle.getString("OUI-5005"), msgArr );
   					   		m_bFailedForStgVersionChk = false;
					   		throw new IOException(errString);
						  }
				   }   
				}	
	   
	   OiisVariable topLevel = m_sessionContext.getVariable("ToplevelComp");
	   OiisVariable topLevelIDs = m_sessionContext.getVariable("ToplevelComps");
	   OiisVariable topLevelRespVar = m_sessionContext.getVariable("TOPLEVEL_COMPONENT");
	   // The response value becomes a list of IDs and its first entry the single choice. The
	   // response variable's advice says whether that choice is forced, and that advice is copied
	   // onto both top-level variables.
	   OiiiCompInstallID[] chosenIDs = getCompIDValueForToplevel(topLevelRespVar.getValue());
	   OiiiCompInstallID chosenID = null;
	   if (!OiixUtil.isEmpty(chosenIDs))
	       chosenID = chosenIDs[0];
	   boolean bForce = topLevelRespVar.getAdvice();
	   //The selected language variables - these variables will hold the selection after the entire session completes
	   OiisVariable oLang = m_sessionContext.getVariable ("SELECTED_LANGUAGES");
	   //... and these will hold the state in which the Language component will be
	   OiisVariable oLangResp = m_sessionContext.getVariable ("COMPONENT_LANGUAGES");
   	   String[]	strList = null;
   	   
       try
       {
            topLevel.setValue(chosenID,true); // passed forced to make sure this gets set
			topLevel.setAdvice(bForce);
			topLevelIDs.setValue(chosenIDs, true);
			topLevelIDs.setAdvice(bForce);
			// Unless the language response was given explicitly, it is pointed at the chosen
			// component so it reflects that component's languages.
			if(!oLangResp.getAdvice())
				oLangResp.setVariable(chosenID);
					
			//if the response file is provided and if the Languages in the response file do not have English
			//automatically add English to the selection
			if (null != oLangResp.getValue() && oLangResp.getValue() instanceof String[])
			{
				boolean bEng = false;
				String[] strArr = (String[])oLangResp.getValue();
				
				for (String lang : strArr)
				{
					if (OiixLanguage.ENGLISH.toString().equals (lang))
					{
						bEng = true;
						break;
					}		
				}
				
				// A response list without English gains it at the end, so [X] becomes [X,
				// ENGLISH]; a list that already has English is copied as is. In language add-on
				// mode SELECTED_LANGUAGES is left alone either way.
				if (!bEng)
				{
					if (!isLangAddonMode())
					{
						String[] strArrCp = new String [strArr.length+1];
						System.arraycopy (strArr, 0, strArrCp, 0, strArr.length);
						strArrCp[strArr.length] = OiixLanguage.ENGLISH.toString();
						oLang.setValue (strArrCp, true);
					}
				}	
				else
					if (!isLangAddonMode())
						oLang.setValue (oLangResp.getValue(), true);				
			}
	       
   			//Copy the advice only for the non-langaddon case
   		   if (!isLangAddonMode())
   		       oLang.setAdvice (oLangResp.getAdvice());
       }
       catch(OiisVarSettingException e) { }
       catch (OiifbCancelException ce) { }
       catch (OiifbEndIterateException ce) { }
	   	
		// When the choice is not advised and exactly one component remains, that component
		// replaces any chosenID taken from the response and is marked advised.
		if (!topLevel.getAdvice() && numTLComps == 1)
		{
		    chosenID = m_availTopLevelIDs.elementAt (0);
		    try {topLevel.setValue (chosenID, true); topLevel.setAdvice(true);}
		    catch (OiisVarSettingException e) { }
			catch (OiifbCancelException ce) { }
		}
		
		
		// Still no choice: an advised ToplevelComp value is used, else the first available
		// component is bound with an unadvised value, so later steps always have a component.
		if (chosenID == null ) 
		{
			if (topLevel.getAdvice())
				chosenID = (OiiiCompInstallID)topLevel.getValue();
			if (chosenID == null)
			{
    			chosenID = m_availTopLevelIDs.firstElement ();
    			try {topLevel.setValue (new OiisAdvisedValue(chosenID, false), true);}
				catch (OiisVarSettingException vse) { vse.printStackTrace(); }
				catch (OiifbCancelException ce) { ce.printStackTrace(); }
			}
		}  	   
	   
		// Fills the default language selection only when nothing advised is there; the advice
		// becomes true only in API or silent mode outside language add-on.
		if (!oLang.getAdvice())
		{
			try {
				strList = getDefaultLanguageSelection(chosenID);
				oLang.setValue(strList, true);
				//For API or Silent mode, any selection in the Languages Panel should not be allowed
				//Here we set the adivce to mean that the default language selection is not user selected
				//for API/silent mode. This will be used in the Languages refresh
				oLang.setAdvice (((isAPIMode() || isSilentMode()) && !isLangAddonMode()));
			}
			catch (OiisVarSettingException e) { }
	 		catch (OiifbCancelException ce) { }
		}
		
		//If oracle.installer.defaultifyLanguages is set, the default locale is
		//added to the selected languages
		if (!isLangAddonMode() && topLevel.getAdvice())
		{
			boolean bAddDefLocale = OiixInstallUtil.isOptionSet ("oracle.installer.defaultifyLanguages"); 
			OiiolTextLogger.appendText("DefaultifyLangiages : Value of oracle.installer.defaultifyLanguages : "+bAddDefLocale);
			if(bAddDefLocale)
				setDefaultLocale(oLang,chosenID);
		}
		
	}
	
	/**
	 * Adds the default locale to the selected languages, if the component offers it.
	 * 
	 * @param selLangs
	 * @param selectedCompId
	 */
	protected void setDefaultLocale(OiisVariable	selLangs ,OiiiCompInstallID selectedCompId)
	{
		// Appends the JVM default locale's string form when no selected entry equals it and the
		// component's staged languages contain that locale. The updated list passes through
		// getUpdatedLangs23 and is forced. The advice is set to true whenever the component has
		// languages and the value is a string array, even if nothing was added.
		Vector<Locale> langs        = getStgCompLangs(selectedCompId);
		Locale         l            = Locale.getDefault();
		if (null != langs && null != selLangs.getValue() &&  selLangs.getValue() instanceof String[])
		{
			String[] strArr = (String[])selLangs.getValue();
			boolean bDef = false;
			for (String lang : strArr)
			{
				boolean bEq= lang.equals(l.toString());
				if (bEq)
					bDef = true;
			}
			if(!bDef){
			int nIndex = OiixVectorOps.vectIndexOf (langs, l);
			if( -1 != nIndex )
			{
				String[] strArrCp = new String [strArr.length+1];
				System.arraycopy (strArr, 0, strArrCp, 0, strArr.length);
				strArrCp[strArr.length] = l.toString();
				
				try {
					OiiolTextLogger.appendText("DefaultifyLocale : Adding def local :" + l.toString() );
					selLangs.setValue (OiixLanguage.getUpdatedLangs23 (strArrCp), true);
				} catch (Exception e) {}
			}
			}
			selLangs.setAdvice(true) ;
		}
	}
	
	
	
	/**
	 * This returns the array of default language selections 
	 **/
	public String[] getDefaultLanguageSelection (OiiiCompInstallID selectedCompId)
	{
		// Builds the default language list from the component's staged languages. The default
		// locale is added when staged, then English if not already present, both skipped in add-on
		// mode. For example, a staged fr_FR default gives [fr_FR, ENGLISH], and an unstaged
		// default gives [ENGLISH]. No staged languages or add-on mode yields an empty array.
		Vector<Locale> langs        = getStgCompLangs(selectedCompId);
		Vector<Locale> vLangs = new Vector<Locale> ();

		if(null != langs )
		{
			//English is added irrespective of what is available in the stage

			//Adding Current Locale, if it exists in the array of locales
			boolean bIsLangAddon = isLangAddonMode();

			int nIndex = OiixVectorOps.vectIndexOf (langs, Locale.getDefault());
			if( -1 != nIndex && !bIsLangAddon)
				vLangs.addElement(langs.elementAt(nIndex));

			//Adding English, if it is not already selected
			 nIndex = OiixVectorOps.vectIndexOf (vLangs, OiixLanguage.ENGLISH);
			 if( -1 == nIndex  && !bIsLangAddon)
				 vLangs.addElement(OiixLanguage.ENGLISH);
		}

		return OiixLanguage.getStringArray(vLangs);
    }

	
	public OiiiCompInstallID[] getCompIDValueForToplevel (Object oValue)
	/*
    	This function will return the top level component ids. The objects are read in from oValue,
    	given as pairs of name and version.
    */
	{
		String[] sArray = null;
		if (oValue instanceof String[])
		{
			sArray = (String[])oValue;
			Vector<OiiiCompInstallID> vSelComps = new Vector<OiiiCompInstallID> ();
			// Each pair is matched first against the available top-level IDs, by case-insensitive
			// name and equal version.
			for(int i = 0; i < sArray.length; i = i+2)
			{
				Vector<OiiiCompInstallID> allComps = m_availTopLevelIDs;
				int nSize = allComps.size();
				int j = 0;
				for (OiiiCompInstallID id : allComps)
				{
						OiiiVersion oVersion = new OiiiVersion(sArray[i+1]);
						if( sArray[i].equalsIgnoreCase(id.getName()) && oVersion.equals(id.getVersion()))
						{
							vSelComps.addElement(id);
							break;
						}
					j++;
				}
				// j reaches nSize only when no available top-level ID matched. The pair is then
				// looked up among all staged components and kept only if its type is 2. For
				// example, ["a", "1.0", "b", "2.0"] with only a offered returns a, plus b if it is
				// staged with that type.
				if(j == nSize ) 
				{
					String[] arr = new String[2];
					arr[0] = sArray[i];
					arr[1] = sArray[i+1];
					OiiiCompInstallID id = getCompIDValue(arr);
					if (null != id && id.getCompType() == 2)
						vSelComps.addElement(id);
				}
			}
			if( vSelComps.size() > 0 )
			{
                int nSize = vSelComps.size();
                OiiiCompInstallID[] ids = new OiiiCompInstallID[nSize];
				vSelComps.copyInto(ids);
				return ids;
			}
			else return null;
		}

    	return null;
    }
	
	/**
	 * Returns the first staged component whose name matches the first pair's name
	 * case-insensitively and whose version equals the second element; null for any other value
	 * type or no match.
	 */
	public OiiiCompInstallID getCompIDValue (Object oValue)
    {
        String[] sArray = null;
        if (oValue instanceof String[])
        {
            sArray = (String[])oValue;
            Enumeration e = getStageInventory().getAllComps(0);
            while(e.hasMoreElements())
            {
				OiiiCompInvEntry invEntry = (OiiiCompInvEntry)e.nextElement();
				OiiiCompInstallID id = invEntry.getCompInstallID();
					OiiiVersion oVersion = new OiiiVersion(sArray[1]);
					if( sArray[0].equalsIgnoreCase(id.getName()) && oVersion.equals(id.getVersion()))
						return id;
            }
            return null;
        }

        return null;
    }    
	
	/**
	 * The inventory location is forced, and UNIX_GROUP_NAME is set unforced to a single space;
	 * both are marked advised. Failures are printed and do not stop the caller.
	 */
	public void setInventoryLocation (String locationFileLoc)
	{
		if (locationFileLoc != null)
		{
			OiisVariable invLoc 	 = m_sessionContext.getVariable ("INVENTORY_LOCATION");
			OiisVariable grpName	 = m_sessionContext.getVariable ("UNIX_GROUP_NAME");

			try
			{
				invLoc.setValue (locationFileLoc, true);
				grpName.setValue (" ", false);
				invLoc.setAdvice (true);
				grpName.setAdvice (true);
			}
			catch (OiisVarSettingException e)
			{
			    e.printStackTrace ();
			}
		    catch (OiifbCancelException ce)
		    {
		        ce.printStackTrace();
		    }
			
		}
	}
	
	/**
	 * Only Install, Clone and AddNode are accepted; anything else leaves the variable and the
	 * cached flags untouched. An accepted mode sets exactly one of the three static flags true. If
	 * the variable refuses the value, the flags keep their old state.
	 */
	public void setSessionMode (String mode)
	{
		if (mode != null && (mode.equals("Install") || mode.equals("Clone") || mode.equals("AddNode")))
		{
			OiisVariable sm = m_sessionContext.getVariable ("SESSION_MODE");
			try
			{
				sm.setValue (mode, true);
				sm.setAdvice (true);
				if (mode.equals("Clone"))
				{
				    s_bCloneMode = OiixUtilityOps.booleanValueOf (true);
				    s_bInstallMode  = OiixUtilityOps.booleanValueOf (false);
					s_bAddNodeMode = OiixUtilityOps.booleanValueOf (false);
				}
				else if (mode.equals("AddNode"))
				{
				    s_bCloneMode = OiixUtilityOps.booleanValueOf (false);
				    s_bInstallMode  = OiixUtilityOps.booleanValueOf (false);
					s_bAddNodeMode = OiixUtilityOps.booleanValueOf (true);
				}
				else
				{
				    s_bCloneMode = OiixUtilityOps.booleanValueOf (false);
				    s_bInstallMode  = OiixUtilityOps.booleanValueOf (true);
					s_bAddNodeMode = OiixUtilityOps.booleanValueOf (false);
				}
			}
			catch (OiisVarSettingException e)
			{
			    e.printStackTrace ();
			}
		    catch (OiifbCancelException ce)
		    {
		        ce.printStackTrace ();
		    }
		}
	}
    
	public boolean isCloneMode ()
	{
	    // Cached after the first call, so a later change to SESSION_MODE is not seen until
	    // setSessionMode runs.
	    if (s_bCloneMode == null)
        {
			String sm = (String)getSessionVarValue ("SESSION_MODE");
			boolean v_bCloneMode = ((null != sm) && sm.equals("Clone"));
			s_bCloneMode = OiixUtilityOps.booleanValueOf (v_bCloneMode);
        } 
	    
	    return s_bCloneMode.booleanValue ();
	}
	
	/**
	* This method determines, if the OUI is running in the API Mode.
	*/
	public boolean isAPIMode()
	{
		return OiixInstallUtil.isAPIMode();
	}
	
	public boolean isInstallMode()
	{
	    if (s_bInstallMode == null)
        {
			String sm = (String)getSessionVarValue ("SESSION_MODE");
			boolean v_bInstallMode = ((null != sm) && sm.equals("Install"));
			s_bInstallMode = OiixUtilityOps.booleanValueOf (v_bInstallMode);
        } 
	    
	    return s_bInstallMode.booleanValue ();
	}
	public String getFromLocation()
	{
		String  sm = (String)getSessionVarValue ("FROM_LOCATION");
			return sm;
	}

	public boolean isAddNodeMode ()
	{
	    if (s_bAddNodeMode == null)
        {
			String sm = (String)getSessionVarValue ("SESSION_MODE");
			s_bAddNodeMode = OiixUtilityOps.booleanValueOf ("AddNode".equals(sm)); 
        } 
	    
	    return s_bAddNodeMode.booleanValue ();
	}
	
	/**
	 * The base session is never a deinstall session; subclasses may override this.
	 */
	public boolean isDeinstallMode ()
	{
	    return false;
	}
		
	public boolean isInstRootSHNeeded ()
	{
	    return m_bInstRootSHNeeded;
	}
	
	public void setInstRootSHNeeded (boolean bInstRootSHNeeded)
	{
	    m_bInstRootSHNeeded = bInstRootSHNeeded;
	}	
	
	/**
	 * Fetched from the current interface manager on every call, so it follows whichever manager is
	 * active.
	 */
	public OiixProgressListener getProgressListener()
	{
		return OiicSessionInterfaceManager.getInterfaceManager ().getProgressListener();
	}
	
	/**
	 * Subclasses prepare the session here; initialize calls it first and relies on it for
	 * m_sessionContext.
	 */
	public abstract void initSession () throws OiifbEndIterateException;
	/**
	 * Supplies the wizard operations that initialize wraps in the conditional iterator.
	 */
	public abstract Vector<OiifbWizOperation> getIterElements ();
	
	public static void setRecordModeFileName (String sFile) { m_sRecordModeFileName = sFile; }
    public static String getRecordModeFileName () { return m_sRecordModeFileName; }
    
    public static String getRecordModeResponseFileLocation()
    {
        return OiixPathOps.getParentDir
                    (OiixPathOps.getStandardForm (m_sRecordModeFileName));
    }
    
	/**
	 * Reads the destination-file property. When it is non-blank, the path is canonicalized
	 * (keeping the raw path on failure), stored as the record file name and logged.
	 */
	public static boolean isRecordMode ()
	{
		String fileName = System.getProperty ("oracle.installer.destinationFile");
		m_bRecordMode = OiixUtilityOps.booleanValueOf (true);
		if (!OiixUtil.isNullOrBlank (fileName, true))
		{
			try
			{
				fileName = OiixPathOps.getCanonicalPath (fileName);
			}
			catch (IOException ioe) {}
			
			setRecordModeFileName (fileName);
			OiiolTextLogger.appendText 
			    ("User provided destination file name is " +
			      fileName);
		}
		
		return m_bRecordMode;		
	}

	/**
	 * Builds the path ORACLE_HOME, then DEFAULT_RECORD_FILE_DIR, then the top-level component
	 * name, an underscore, INSTALL_TYPE and the .rsp suffix; for home /h, component db and type T
	 * this gives /h/<dir>/db_T.rsp. Returns null if the home or install type is unset.
	 */
	public String getDefaultRecordRespFile()
	{
	   String sDefaultRecordFileName = null;
	   String oHome = (String) getSessionVarValue("ORACLE_HOME");  
	   String installType = (String) getSessionVarValue("INSTALL_TYPE");
	   String topLevelComp= (getSelTopLevelCompID()).getName();

	   if ((null == oHome) || (null == installType) || (null == topLevelComp))
	   		return sDefaultRecordFileName;
	   				
	   sDefaultRecordFileName = OiixPathOps.concatPath (oHome, OiixOUIConstants.DEFAULT_RECORD_FILE_DIR);
	   sDefaultRecordFileName += (File.separator + topLevelComp + "_" + installType + ".rsp");
	   OiiolTextLogger.appendText
	           ("The default response file generated with recorded values is " +
	           		sDefaultRecordFileName, OiiolTextLogger.LOG_TRACE);

	   return sDefaultRecordFileName;
	}
	
	public static void setRecordMode (boolean record) {m_bRecordMode = OiixUtilityOps.booleanValueOf (record);}
	
	public static boolean isSilentMode(){ return OiixInstallUtil.isSilent();}
	
	/**
	 * Only a sessionType property equal to DeInstall, ignoring case, gives DEINSTALL_SESSION. The
	 * property must be set, because it is dereferenced directly.
	 */
	public static int getSessionType()
	{
	int retVal = INSTALL_SESSION;
		String sesTypeStr = System.getProperty ("oracle.installer.sessionType");
		if (sesTypeStr.equalsIgnoreCase ("DeInstall"))
			retVal = DEINSTALL_SESSION;
	
		return retVal;
	}
	    
		
	/**
	 * Undoes the location-dependent state. The lock flag is cleared and the writer lock released,
	 * the source access and stage inventory are disposed, publisher mode is turned off, and the
	 * cluster info, component, patch set and loader caches are cleared. Loaders are dropped here
	 * without being unloaded.
	 */
	public void onBackIntoLocations()
	{
		m_bLockGrabbed = false;
		if (m_targetAreaControl != null) {m_targetAreaControl.releaseWriterLock ();}
		disposeAccessLocks ();
		OiiiStageInventory stageInv = getStageInventory ();
		if (stageInv != null) {stageInv.dispose ();}
		setPublisherSession (false);
		OiicClusterInstallInfo.dispose();
		clearCompTable();
		clearPSetsTable();
		for (int i = 0; i < m_IDsToLibLoaders.length; i++)
		{
			m_IDsToLibLoaders[i].clear();
		}
		OiixPathOps.dispose ();
		if(!OiixInstallUtil.isOptionTrueInOraparam("IGNORECLUSTER")) OiipgCFSDriveCheck.dispose();
	}
	
	/**
	 * Unloads every library loader, deletes copied libraries outside the scratch path, then
	 * forgets the record of them.
	 */
	public void refreshOHFiles()
	{
		clearAllLibLoaders();
		deleteUnusedLibs();
		m_oCopiedLibs.clear();
	}

	public boolean isSuppressedSource () {return m_bSuppressedSource;}
	
	/**
	 * Applies the same language vector to every staged component entry returned for index 0.
	 */
	public void setSelectedLanguages (Vector vLangs)
	{
	Vector<OiiiCompInvEntry> vComps = getStageInventory().getAllCompsVect(0);
		if (!OiixUtil.isEmpty(vComps))
			for (OiiiCompInvEntry cie : vComps)
				cie.setSelectedLanguages (vLangs);
	}
	
	public static void setRegistrationKey (String sRegistrationKey) {m_sRegistrationKey = sRegistrationKey;}
	public static String getRegistrationKey () {return m_sRegistrationKey;}
	
	public void setVolumeInfo (Vector<String> vVolumes)
	{
	    m_vVolumes = vVolumes;
	}
	
	public Vector<String> getVolumeInfo () {return m_vVolumes;}
	
	public static boolean isDebugMode()
	{
		return OiixInstallUtil.isDebug();
	}
	
	/**
	 * This method is used to register a file with Session Context.
	 **/
    public void registerFile (String sFilePath, OiiiCompInstallID cid) {}
	
	/**
	 * This method is used to deregister a file with Session Context.
	 **/		
	public void deregisterFile (String sFilePath, OiiiCompInstallID cid) { }
	
	//Assumes that there is no propogation in the Oracle Homes
	public void setOHIndex (int ohIndex) {m_ohIndex=ohIndex;}
	public int getOHIndex() {return m_ohIndex;}
	
	public void setAppltopIndex (int appltopIndex) {m_appltopIndex=appltopIndex;}
	public int getAppltopIndex() {return m_appltopIndex;}
	
	 //Assumes that there is no propogation in the Oracle Homes
	public int getHomeIndex (OiiiCompInstallID oCompId)
	{
		// Picks the index by home type: single and multiple home components use the OH index,
		// APPLTOP the appltop index, non-home components 0. Any other type keeps the OH index.
		int nHomeIndex = getOHIndex();
		int nHomeType = oCompId.getHomeType();
		
		switch (nHomeType)
		{
		case OiiiCompInstallID.S_SINGLE_ORACLE_HOME: case OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME:
			nHomeIndex = getOHIndex();
			break;
		case OiiiCompInstallID.S_APPLTOP:
			nHomeIndex = getAppltopIndex();
			break;
		case OiiiCompInstallID.S_NON_ORACLE_HOME:				
			nHomeIndex = 0;
			break;				
		}
		
		return nHomeIndex;	
	}
	
	public OiipgActionsPhase getPgActionsPhase ()
	{
		return m_pgActions;
	}
	
	public Vector<String> getEndMsgs () {return m_endMsgs;}
	/**
	 * Joins the non-blank messages, each followed by the platform line separator; returns an empty
	 * string when there are none.
	 */
	protected String getEndMsgsText ()
	{
		StringBuffer msg = new StringBuffer ();
		String sLineSep = System.getProperty ("line.separator");
		Vector<String> v = getEndMsgs ();
		
		if (!OiixUtil.isEmpty (v))
		    for (String eMsg : v)
		        if (!OiixUtil.isNullOrBlank (eMsg, true))
		        	{
		            	msg.append (eMsg);
		            	msg.append (sLineSep);
		            }
		
		return msg.toString ();
	}
	
	/**
	 * The readme lives at install/readme.txt under the ORACLE_HOME variable's value.
	 */
	protected String getReadmeLoc ()
	{
		String sOracleHome = (String)getSessionVarValue ("ORACLE_HOME");
		return OiixPathOps.concatPath (sOracleHome, "install/readme.txt");
	}
	
	/**
	 * Writes only when there is non-blank text. The saved flag records success so
	 * getEndOfInstallMessages reads the file back instead of rebuilding the text.
	 */
	protected void saveEndOfInstallMessages ()
	{
		String sInstallReadmeLoc = getReadmeLoc ();
		String sEndMsgs = getEndMsgsText ();
		
		if (!OiixUtil.isNullOrBlank (sEndMsgs, true))		    	
		{
		    BufferedWriter bw = null;
		    
		    try 
		    { 
		        OiixFileOps.mkdirs(new File(sInstallReadmeLoc).getParentFile ());
		        bw = new BufferedWriter (new FileWriter (sInstallReadmeLoc));
		        bw.write (sEndMsgs);
		        m_bInstallReadmeSaved = true;
		    }
		    catch (IOException e) { m_bInstallReadmeSaved = false; }
		    finally { if (bw != null) try { bw.close (); } catch (IOException e) {} }
		}
	}
	
	/**
	 * Lines are re-joined with the platform separator. An IOException from reading is held until
	 * the reader is closed and then rethrown; a failing close also propagates.
	 */
	private String readEndOfInstallMessages () throws IOException
	{
		String sInstallReadmeLoc = getReadmeLoc ();
		StringBuffer sEndMsgs = new StringBuffer ();
		String sLineSep = System.getProperty ("line.separator");
		BufferedReader br = null;
		IOException ex = null;
		
		try 
		{
		    br = new BufferedReader (new FileReader (sInstallReadmeLoc));
		    String sMsg = null;
		    
		    while (true) 
		    {
		        sMsg = br.readLine ();
		        if (null == sMsg) break;
		        sEndMsgs.append (sMsg);
		        sEndMsgs.append (sLineSep);
		    }
		}
		catch (IOException e) { ex = e; }
		finally { if (br != null) br.close (); }
		if (null != ex) throw ex;
		
		return sEndMsgs.toString ();
	}
	
	/**
	 * True only when the list is non-empty and every ID has component type 4; an empty or missing
	 * list gives false.
	 */
	public boolean allPatchSets()
	{
	    boolean allPatchsets = false;
	    Vector<OiiiCompInstallID> compIDs = getAvailTopLevelCompIDs ();

	    if (!OiixUtil.isEmpty(compIDs))
	    {
		    allPatchsets = true;
		    for (Iterator compIterator = compIDs.iterator (); compIterator.hasNext() ;)
	        {
			    OiiiCompInstallID id =(OiiiCompInstallID)compIterator.next();
			    if (id.getCompType () != 4)
			    {
			        allPatchsets = false;
	                return allPatchsets;
			    }
	        }
	    }
	    
	    return allPatchsets;
	}
	
	/**
	 * Prefers the saved readme when one was written. A failed read falls back to the in-memory
	 * messages.
	 */
	public String getEndOfInstallMessages ()
	{
	    String sEndMsgs = null;
	    
	    if (m_bInstallReadmeSaved)
	    {
		    try 
		    { 
		        sEndMsgs = readEndOfInstallMessages (); 
		    }
		    catch (IOException e) 
		    { 
		        sEndMsgs = null;        
		    }
	    }
	        
	    if (sEndMsgs == null) sEndMsgs = getEndMsgsText ();
	        
		return sEndMsgs;
	}
	
	public OiifwActionsPhaseWCDE getActionsPhaseWCDE()
	{
		return m_actionsPhase;
	}
	
	public void setActionsPhaseWCDE (OiifwActionsPhaseWCDE iap)
	{
		m_actionsPhase = iap;
	}
	
	

    public OiicInstPostActionsPhase getInstPostActionsPhase()
	{
		return m_instPostActionsPhase;
	}
	
	public void setInstPostActionsPhase (OiicInstPostActionsPhase instPostActionsPhase)
	{
		m_instPostActionsPhase = instPostActionsPhase;
	}
	
	public void setAreaControls (String sInvLoc) throws OiifbEndIterateException 
	{ //Does nothing by default
	}
	public OiiiInstallAreaControl getInstallAreaControl ()
		{return (OiiiInstallAreaControl)getTargetAreaControl ();}
		
	/**
	 * Null until a source access is set, which is why several lookups check for null.
	 */
	protected OiiiStageInventory getStageInventory()
	{
		OiiiStageInventory stageInv = null;
		if (m_sourceAccess != null) {stageInv = m_sourceAccess.getStageInventory ();}
		return stageInv;
	}
	
	/**
	 * Creates component installations for every staged entry except those of type 4, removing
	 * entries whose installation cannot be created. Two worker threads then process the type 1
	 * installations: CompLoader loads their context, prerequisite and product home classes and
	 * hands each to CompInit, which calls initContext. The method returns when the initializer
	 * thread ends.
	 */
	public void prefetchComponentJars () throws IOException
	{
		OiiiStageInventory stageInv = m_sourceAccess.getStageInventory ();
		Vector compsInfo = stageInv.getAllCompsVect (0);
		int vectSize = compsInfo.size();
		int iToPreLoad = 0;
		Set<OiisCompInstallation>	compsToLoad = new HashSet<OiisCompInstallation>(vectSize);
		
		long lStartPrefetch = System.currentTimeMillis();
				
		// For each Jar that we initialize and load, we will increment the bytes.		
		int nTotalProgSize = vectSize * 5;
		OiixProgressListener progListener = getProgressListener();
		if (progListener != null) 
		{
			progListener.setTotalBytes 			(nTotalProgSize);
			progListener.setTitle 	   			(OiixResourceBundle.getString(
												"oracle.sysman.oii.oiir.OiirRuntimeRes",
												"S_STGINV_PROG_TITLE"));
			progListener.addBytes 	   			(vectSize +vectSize);
			progListener.setStatus     			(OiixResourceBundle.getString(
												"oracle.sysman.oii.oiir.OiirRuntimeRes",
												"S_STGINV_PROD_PROG_MSG"));
		}	

		for (int i = 0; i < vectSize;)        // i is only incremented when the current element is not removed
		{
			OiiiStageCompInvEntry scie = (OiiiStageCompInvEntry)compsInfo.elementAt(i);
			//For the time being, we are disposing the component jar objects. Right now, there is a problem in 
			//case of LITM. in LITM session, the jar would have been loaded using one loader and in instantiating
			//it using another, and the static fields in the class being initialized twice.
			OiisCompProperties oProp = scie.getCompProperties();
			if (oProp != null)
			{
				OiisCompJarInfo oJarInfo = oProp.getCompJarInfo();
				if (oJarInfo != null) oJarInfo.disposeForInstall();
			}
			OiiiCompInstallID id = scie.getCompInstallID();
			int iCompType = id.getCompType();
		  	
		  	// We do not do anything for Components of this type as of now.
			if (iCompType != 4)
			{
				// Load the component; components that cannot be loaded are removed from the list
				OiisCompInstallation compInstall = getCompInstall(scie);
				if (compInstall != null)
				{
					if( null != progListener ) progListener.addBytes(1);
					if ( iCompType == 1 && !compsToLoad.contains( compInstall ) )  
					{
						compsToLoad.add( compInstall );
					}
					//Sets the diskNumber from the stage comp info
					compInstall.setDiskNumber (scie.getDiskNumber ());
					compInstall.setStageCompInvEntry (scie);
					++i;   // only increment if you are not removing this elements
				}
				else 
				{
					// The failed entry is removed from compsInfo and vectSize shrinks, so index i
					// now points at the next entry.
					compsInfo.removeElement (scie);
					vectSize--;
				}
			}
			else ++i;
		}
		
		if (OiixDebug.PRINT_TIME)
			OiixDebug.printTimeMsg ("Time for Prefetching jars ", 
									System.currentTimeMillis() - lStartPrefetch);

		// Both workers are sized to the number of distinct type 1 installations created in this
		// pass. The loader is fed every type 1 installation in m_IDsToComps, and each worker stops
		// after that many items.
		iToPreLoad = compsToLoad.size(); 
		// The initializer is the last stage and forwards to no one; the loader forwards each
		// component to it.
		CompInit  cInit = new CompInit  (iToPreLoad, null);
		CompLoader cLdr = new CompLoader (iToPreLoad, cInit);
		for( OiisCompInstallation ci : m_IDsToComps )
		{
			if( ci.getCompInstallID().getCompType() == 1 ) 
				cLdr.addCompToLoad(ci);
		}	
		Thread ldrThread = new Thread (cLdr);
		Thread initThread = new Thread(cInit);
		ldrThread.start();
		initThread.start();
		
		try
		{
			// Only the initializer is joined. Because every component reaches it only after the
			// loader, its end implies the loader has handed everything over. If the loader fails
			// on a component, it still decrements and forwards it, so this join returns.
			initThread.join();
		}
		catch (InterruptedException ie) {ie.printStackTrace();}
		
	}
	
	/**
	 * Returns null for a null entry, for an entry not built for the current platform, or for one
	 * staged by a newer installer. Otherwise it reuses a cached installation matched by ID
	 * ignoring platform, or creates one, binds it to this session and caches it. A cancel is
	 * rethrown; other creation failures are logged and give null. The method is synchronized
	 * because prefetch worker threads may use the session too.
	 */
	public synchronized OiisCompInstallation getCompInstall (OiiiStageCompInvEntry scie, boolean bThrow) throws OiifbCancelException
	{
	OiisCompInstallation os = null;
		if (scie != null)
		{
			OiiiCompInstallID cid = scie.getCompInstallID();
			Vector<Integer> plats = scie.getPlatforms ();
			// Please note that this makes a contract with rest of the installer that
			// getCompInstall should only be called on the set of platforms that one
			// operator can work on.
			if (plats.indexOf (new Integer(OiixPlatform.getCurrentPlatform ())) == -1)
				return null;

            if (scie.isStageVersionPostX(OiicBaseApp.getInstallerVersion().toString()) )
                 return null;

			os = getCompInstallEntry (cid);
			if( os == null )
			{
				try
				{
					os = OiisStagedCompHelper.createCompInstall (scie, m_sourceAccess, m_sessionContext);
					os.setSession(this);
					m_IDsToComps.addElement(os);
				}
				catch (Exception e)
				{	
					if (e instanceof OiifbCancelException)
						throw ((OiifbCancelException)e);
					else
						System.err.println ("Error in loading component installation for: " + scie);
				}
			}
		}
		
		return os;
	}
    
    /**
     * Returns null when no source access is set or when creation fails or is cancelled.
     */
    public synchronized OiisCompInstallation getCompInstall (OiiiCompInstallID cid)
	{
        OiiiStageInventory stageInv = getStageInventory ();
        if (stageInv == null) return null;
        OiiiStageCompInvEntry scie = stageInv.getStageCompInvEntry (cid);
		return getCompInstall (scie);
	}
	
	public synchronized OiisCompInstallation getCompInstall (OiiiStageCompInvEntry scie)
	{
	   try
	   {
            // A cancel during creation is swallowed here, so callers of this overload see only
            // null.
            return getCompInstall (scie, true);
	   }
	   catch (OiifbCancelException ex) {}
	   return null;
	}
    
	/**
	 * Disposes the comp installations of the components that are not going to be installed.
	 */
	

	public void disposeUnusedCompInstalls()
	{
		// Keeps only the installations the dependency engine will install, in its order, and
		// disposes the rest. For a cache [A, B, C] and components to install [C, A], the cache
		// becomes [C, A] and B is disposed.
		Vector<OiiiCompInstallID> vCompsToInstall = m_depEngine.getCompsToInstall();
		Vector<OiisCompInstallation>	finalCompList = new Vector<OiisCompInstallation>(vCompsToInstall.size());
		int prevSize = m_IDsToComps.size(); 
		for( OiiiCompInstallID id: vCompsToInstall)
		{
			int idx = OiixVectorOps.vectIndexOf(m_IDsToComps, id);
			if( idx != -1 )
			{
				finalCompList.addElement(m_IDsToComps.elementAt(idx));
				m_IDsToComps.removeElementAt(idx);
			}
		}
		int nSize = m_IDsToComps.size();
		OiisCompInstallation[] compArray = new OiisCompInstallation[nSize];
		m_IDsToComps.copyInto(compArray);
		m_IDsToComps.removeAllElements();
		for( int i = 0 ; i < nSize; i++)
		{
			if (compArray[i] != null ) compArray[i].dispose();
			compArray[i] = null;
		}
		m_IDsToComps = finalCompList;
        if (OiixInstallUtil.isDebug())
		{
			int newSize = m_IDsToComps.size();
			OiixDebug.debug ("disposeUnusedComps","Old Size :"+prevSize+ " new size = "+newSize);
		}
	}
	
	private OiisCompInstallation getCompInstallEntry (OiiiCompInstallID cid)
	{
		int curPlat = OiixPlatform.getCurrentPlatform();
		if (cid != null)
		{
    		for (OiisCompInstallation os : m_IDsToComps)
    		{
    			if (os.getCompInstallID().equalsNoPlat(cid, curPlat) ) return os;
    		}
		}
		
		return null;
	}
	/**
	 * Creates and caches the patch set installation on first request. It returns null when the
	 * stage has no entry for psid or creation fails; a failure is not cached, so the next call
	 * tries again.
	 */
	public synchronized OiisPatchSetInstallation getPSetInstall (OiiiPatchSetInstallID psid, boolean bThrow) throws OiifbCancelException
	{
	    if ( !m_IDsToPSets.containsKey(psid) )
	    {
	        OiiiStageCompInvEntry scie = getStageInventory ().getStageCompInvEntry (psid);
			if (scie == null) return null;
			try
	    	{
			    OiisPatchSetInstallation psi = OiisStagedCompHelper.createPatchSetInstall (scie, m_sourceAccess);
			    psi.setSession(this);
	    		m_IDsToPSets.put(psid,psi);
	    	}
	    	catch (Exception e)
			{	
				System.err.println ("Error in loading patch set installation..");
				return null;
			}		
		}
		
		return m_IDsToPSets.get (psid);
	}
	
	public synchronized OiisPatchSetInstallation getPSetInstall (OiiiPatchSetInstallID psid)
	{
	    if ( !m_IDsToPSets.containsKey(psid) )
		{
			try {return getPSetInstall (psid, true);}
			catch (OiifbCancelException ex) {}
		}
	    else
            return m_IDsToPSets.get (psid);
	    
	    return null;
	}	
	
	/**
	 * Tells the jar class loader to forget each installation's jar location, then starts an empty
	 * cache; the installations are not disposed here.
	 */
	public void clearCompTable ()
	{
		for (OiisCompInstallation oCompInstall : m_IDsToComps)
		{
			OiisCompJarLoader loader = oCompInstall.getCompJarLoader ();
			if (loader != null) OiixJarClassLoader.forgetLoader (loader.getJarLoc ());
		}
		
		m_IDsToComps = new Vector<OiisCompInstallation>();
	}
	public Vector<OiisCompInstallation> getCompInstallVector(){
		return m_IDsToComps;
	}
	/**
	 * Same pattern as clearCompTable for patch set installations.
	 */
	public void clearPSetsTable ()
	{
		for (OiiiPatchSetInstallID key : m_IDsToPSets.keySet())
		{
			OiisPatchSetInstallation psi = m_IDsToPSets.get (key);
			OiisCompJarLoader loader = psi.getCompJarLoader ();
			if (loader != null) OiixJarClassLoader.forgetLoader (loader.getJarLoc ());
		}
		
		m_IDsToPSets = new Hashtable<OiiiPatchSetInstallID,OiisPatchSetInstallation>();
	}	
	
	public OiisLibraryLoader getLibLoader (OiiiLibraryID lid, int libType, int homeIndex)
				throws IOException, OiifbCancelException
	{
		return getLibLoader (null, lid, libType, homeIndex);
	}
	
	/**
	 * Resolves the compatible library entry for the home from the install inventory and reuses a
	 * cached loader keyed by the inventory's library ID. Requested IDs that resolve to the same
	 * entry therefore share a loader. The loader file is the home's inventory directory joined
	 * with the entry's relative location. Returns null before grabLocks, when there is no
	 * compatible entry, or when the loader cannot be created. libType indexes the loader tables,
	 * so it must be 0, 1 or 2.
	 */
	public OiisLibraryLoader getLibLoader (OiiiCompInstallID cid, OiiiLibraryID lid, int libType, int homeIndex)
				throws IOException, OiifbCancelException
	{
		OiiiInstallAreaControl installAreaControl = getInstallAreaControl ();
		lid.optimizePlatList();
		OiisLibraryLoader lLoader = null;
		if (m_installInv != null)
		{
		    OiiiLibInvEntry localLib = 
            		m_installInv.getCompatLibInvEntry (lid, libType, homeIndex);
			if (localLib != null)
			{
			    OiiiLibraryID newLID = localLib.getLibraryID();
    		    if( m_IDsToLibLoaders[libType].containsKey(newLID) ) return m_IDsToLibLoaders[libType].get(newLID);
	            String relativeFileLoc = localLib.getLocation();
	            String sInvDir = installAreaControl.getInventoryLocForHome(homeIndex);
	            String localFileLoc  = OiixPathOps.concatPath(sInvDir, relativeFileLoc);
				try
				{					
					switch (libType)
					{
						case 0: 
							lLoader = new OiisActionLibLoader (localFileLoc); 
							break;
						case 1: 
							lLoader = new OiisQueryLibLoader  (localFileLoc); 
							break;
						case 2: 
							lLoader = new OiisDialogLibLoader (localFileLoc); 
							break;
					};					
				}
				catch (IOException ioe) {lLoader = null;}
				if( lLoader != null ) 
				{
					m_IDsToLibLoaders[libType].put(newLID,lLoader);
				}
			}
		}
		
		return lLoader;		
	}
	
	public OiisActionLibLoader getActionLibLoader (OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		return getActionLibLoader (null,lid, homeIndex);
	}
	
	public OiisActionLibLoader getActionLibLoader (OiiiCompInstallID cid,OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		// Action, query and dialog loaders are types 0, 1 and 2; each cast relies on the switch in
		// getLibLoader creating that class for the type.
		return (OiisActionLibLoader)getLibLoader (cid,lid, 0, homeIndex);
	}
	
	public OiisQueryLibLoader getQueryLibLoader (OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		return getQueryLibLoader (null,lid, homeIndex);
	}
	
	public OiisQueryLibLoader getQueryLibLoader (OiiiCompInstallID cid,OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		return (OiisQueryLibLoader)getLibLoader (cid,lid, 1, homeIndex);
	}	
	
	public OiisDialogLibLoader getDialogLibLoader (OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		return getDialogLibLoader (null,lid,homeIndex);
	}

	public OiisDialogLibLoader getDialogLibLoader (OiiiCompInstallID cid,OiiiLibraryID lid, int homeIndex) throws IOException, OiifbCancelException
	{
		return (OiisDialogLibLoader)getLibLoader (cid,lid, 2, homeIndex);
	}

	public boolean inRollbackMode ()
	{
		return false;
	}
	
	
    /**
     * Milliseconds a prefetch worker sleeps when no new component is waiting.
     */
    static final int WAIT_TIME = 10;
	/**
	 * Hand-off between prefetch stages: one stage passes each finished component to the next
	 * through addCompToLoad.
	 */
	public interface Loadable
	{
		public void addCompToLoad( OiisCompInstallation ci);		
	}
	
	/**
	 * Polling worker for the first prefetch stage. addCompToLoad appends under the object's
	 * monitor, and run takes items in arrival order through a cursor. Each item is loaded and then
	 * forwarded to m_ldr. The worker stops after exactly the number of items given to the
	 * constructor.
	 */
	public class CompLoader implements Runnable, Loadable
	{
		Vector<OiisCompInstallation>	m_oCompsToLoad;
		int							iCompsToLoad;
		int							iNextComp     = 0;
		Loadable					m_ldr;
		public CompLoader(int iComps, Loadable ldr)
		{
			m_oCompsToLoad = new Vector<OiisCompInstallation>(iComps);
			iCompsToLoad   = iComps;
			m_ldr		   = ldr;
		}

		public void run()
		{
			long lstartLoad = System.currentTimeMillis();
			// The loop ends only after iCompsToLoad items are processed, so at least that many
			// must be added or the thread keeps polling; with a count of zero it exits at once.
			while ( iCompsToLoad != 0 )
			{
				if( m_oCompsToLoad.isEmpty() )
				{
					try {Thread.currentThread().sleep(OiicPullSession.WAIT_TIME);} catch (Exception e) {}
					continue;
				}
				OiisCompInstallation ci = getNextComp();
				if (ci == null )
				{
					try {Thread.currentThread().sleep(OiicPullSession.WAIT_TIME);} catch (Exception e) {}
					continue;
				}
				OiixProgressListener progListener = getProgressListener();
				if( progListener != null ) progListener.addBytes(1);
				loadComp(ci);				
			}
			m_oCompsToLoad = null;
			
			if (OiixDebug.PRINT_TIME)
				OiixDebug.printTimeMsg ("Time for loading comp Info ", 
									System.currentTimeMillis() - lstartLoad);
		}
		/**
		 * Returns the next unread item by advancing a cursor over the list, which is never shrunk;
		 * null when the cursor has caught up.
		 */
		private synchronized OiisCompInstallation getNextComp()
		{
			int iComps = m_oCompsToLoad.size();
			OiisCompInstallation ci = null;
			if (iComps > 0 &&
				iNextComp < iComps )
			{
				ci = m_oCompsToLoad.elementAt(iNextComp);
				iNextComp++;
			}
			else ci = null;
			return ci;
		}
		public synchronized void addCompToLoad( OiisCompInstallation ci)
		{
			m_oCompsToLoad.addElement(ci);
		}
		
		/**
		 * The count is decremented and the component forwarded whether or not the load succeeds.
		 * A component whose load throws is logged.
		 */
		private void loadComp(OiisCompInstallation ci)
		{
			OiisCompJarLoader oCjl = ci.getCompJarLoader();
			try
			{
			    oCjl.loadCompContext(false, ci.getProperties());
			    
				// Prerequisite and product home classes are loaded only when the component's
				// properties do not mark them unavailable.
				if (!ci.getProperties().isNoPreReqAvailable())
				    oCjl.loadPreRequisite(ci.getCompJarInfo());
				
				if (!ci.getProperties().isNoProdHomeAvailable())
				    oCjl.loadProdHome     (ci.getCompJarInfo());
				
			}
			catch (IllegalAccessException e) 
			{
				e.printStackTrace();
				System.err.println(e.getMessage());
			}
			catch (InstantiationException e)
			{
				e.printStackTrace();
				System.err.println(e.getMessage());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				System.err.println(e.getMessage());
			}
			finally
			{
				if( m_ldr != null )
				{
					m_ldr.addCompToLoad(ci);
				}
				iCompsToLoad--;
			}			
		}
	}
	
	
	/**
	 * Polling worker for the final prefetch stage; it has the same cursor and count structure as
	 * CompLoader but calls initContext on each component. In prefetchComponentJars its successor
	 * is null, so nothing is forwarded.
	 */
	public class CompInit implements Runnable, Loadable
	{
		Vector<OiisCompInstallation>	m_oCompsToLoad;
		int							iCompsToLoad;
		int							iNextComp     = 0;
		Loadable					m_ldr;
		boolean						bMore	      = true;
		public CompInit(int iComps, Loadable ldr)
		{
			m_oCompsToLoad = new Vector<OiisCompInstallation>(iComps);
			iCompsToLoad   = iComps;
			m_ldr		   = ldr;
		}

		public void run()
		{
			long lStartInitContext = System.currentTimeMillis();
			// Exits only after the constructed count of components has been initialized, which is
			// what prefetchComponentJars waits for through join.
			while ( iCompsToLoad != 0 )
			{
				if( m_oCompsToLoad.isEmpty() )
				{
					try {Thread.currentThread().sleep(OiicPullSession.WAIT_TIME);} catch (InterruptedException e) {}
					continue;
				}
				OiisCompInstallation ci = getNextComp();
				if (ci == null )
				{
					try {Thread.currentThread().sleep(OiicPullSession.WAIT_TIME);} catch (InterruptedException e) {}
					continue;
				}
				OiixProgressListener progListener = getProgressListener();
				if( progListener != null ) progListener.addBytes(1);
				initComp(ci);
			}
			m_oCompsToLoad = null;
			if (OiixDebug.PRINT_TIME)
			OiixDebug.printTimeMsg ("OiicInstallSession, initContext ", 
									System.currentTimeMillis() - lStartInitContext);
			
		}

		private synchronized OiisCompInstallation getNextComp()
		{
			int iComps = m_oCompsToLoad.size();
			OiisCompInstallation ci = null;
			if (iComps > 0 &&
				iNextComp < iComps )
			{
				ci = m_oCompsToLoad.elementAt(iNextComp);
				iNextComp++;
			}
			else ci = null;
			return ci;
		}
		public synchronized void addCompToLoad( OiisCompInstallation ci)
		{
			m_oCompsToLoad.addElement(ci);
		}
		
		/**
		 * Like CompLoader, this counts the component even if initContext throws an IOException,
		 * so this stage always terminates once all items arrive.
		 */
		private void initComp(OiisCompInstallation ci)
		{
			try
			{
				ci.initContext ();
			}
			catch (IOException ie) {ie.printStackTrace ();}			
			
			if( m_ldr != null )
			{
				m_ldr.addCompToLoad(ci);
			}
			iCompsToLoad--;
		}		
	}        
    
    /**
     * Any explicit outcome clears the defaulted flag, so isSuccessDefaulted is false from then on,
     * and the exit code is recomputed.
     */
    public void setSuccessfullInstallation(boolean bSucess)
    {
        m_bSuccessDefault 			= false;
        m_bSuccessfulInstallation 	= bSucess;
        updateExitCode();

    }
    public boolean isSuccessfullInstallation()
    {
        return m_bSuccessfulInstallation;
    }
    
    public void  setSuccessfulOptionalTools(boolean bSuccess)
    {
        m_bSuccessfulOptionalTools = bSuccess;
        updateExitCode();
    }
    
    public void setSuccessfulRecommendedTools(boolean bSuccess)
    {
        m_bSuccessfulRecommendedTools = bSuccess;
        updateExitCode();
    }
    
    public boolean isSuccessDefaulted()
    {
        return m_bSuccessDefault;
    }

    /**
     * Checks in a fixed order. All four flags true gives 0. Otherwise a successful installation
     * gives 1 if optional tools failed, else 3 if recommended tools failed, else 2 if the remote
     * operation failed. A failed installation gives -1. For example, success with both optional
     * and recommended tools failed gives 1, because optional is checked first.
     */
    private void updateExitCode()
    {
        if (m_bSuccessfulInstallation && m_bSuccessfulOptionalTools && 
        		m_bRemoteOperationSuccess && m_bSuccessfulRecommendedTools)
        {
            OiicExitCode.setExitCode (0);
        }
        else if (m_bSuccessfulInstallation && !m_bSuccessfulOptionalTools)
        {
            OiicExitCode.setExitCode (1);
        }
        else if (m_bSuccessfulInstallation && !m_bSuccessfulRecommendedTools)
        {
        	OiicExitCode.setExitCode(3);
        }
        else if (m_bSuccessfulInstallation && !m_bRemoteOperationSuccess)
        {
        	OiicExitCode.setExitCode(2);
        }
        else    	
        {
            OiicExitCode.setExitCode (-1);
        }
    }
    
    public boolean isSuccessfulOptionalTools()
    {
        return m_bSuccessfulOptionalTools;
    }
    
    public boolean isSuccessfulRecommendedTools()
    {
        return m_bSuccessfulRecommendedTools;
    }    
  
    /**
     * Method: isRebootInfoSet
     * Purpose: Returns true if m_reboot is not null, otherwise false.
     */
    public boolean isRebootInfoSet()
    {
    	return ( (m_reboot != null ) ? true : false);
    }
    /**
     * Method: addRebootInformation
     * Purpose: Adds the given data to m_reboot. If m_reboot is null, a new 
     * m_reboot object is created with the given data.
     */
    public void addRebootInfo(String sMessage, String sCommandLine, OiiiCompInstallID compID, int nLaunch)
    {
    	// The first call creates the reboot record with the message; later calls ignore sMessage
    	// and only append the command, component name and launch value. compID must not be null.
    	if( m_reboot == null )
    	{
    		m_reboot = new OiicInstallReboot(sMessage,sCommandLine,compID.getName(), nLaunch);
    		m_reboot.setInstallSession(this);
    	}
    	else
    	{
    		m_reboot.addRebootInformation(sCommandLine,compID.getName(),nLaunch);
    	}
    	return ;
    }
    
    
    /**
     * Method: getRebootInfo
     * Purpose - 
     * Returns the m_reboot object.
     */
    public OiicInstallReboot getRebootInfo()
    {
    	return  m_reboot;
    }
    
    /**
     * Method: getOnRebootExitTools
     * Purpose - 
     * Returns the m_vOnRebootExitTools object.
     */
    public Vector<String> getOnRebootExitTools()
    {
    	return  m_vOnRebootExitTools;
    }
    
    /**
     * Method: setOnRebootExitTools
     * Purpose - 
     * sets the m_vOnRebootExitTools object.
     */
    public void setOnRebootExitTools( Vector<String> vExitTools)
    {
    	 m_vOnRebootExitTools = vExitTools;
    	
    }
    
    /**
     * Reads each line of the file named by exit_config_loc into the tool list and logs it. Read
     * errors are swallowed, so the list may be partial or empty but is not null once the property
     * is set. The file is deleted afterwards whether or not reading succeeded.
     */
    private  void readOnRebootExitConfigTools()
    {
    	String sExitToolsLoc = System.getProperty( "oracle.installer.exit_config_loc" );
    	if( !OiixUtil.isNullOrBlank( sExitToolsLoc, true ))
    	{
    		File f = new File( sExitToolsLoc );
    		try
    		{
				m_vOnRebootExitTools = new Vector<String>();
    			FileReader fr = new FileReader( f );
    			LineNumberReader lnr = new LineNumberReader(fr);
    			OiiolTextLogger.appendText(OiixResourceBundle.getString(
																	"oracle.sysman.oii.oiir.OiirRuntimeRes",
																	"S_REBOOT_LOG_MESSAGE_READ_EXITTOOLS",
																	new Object[] { sExitToolsLoc } ));
				String sCommand = null;
				while( (sCommand = lnr.readLine() ) != null )
				{
					OiiolTextLogger.appendText(sCommand);
					m_vOnRebootExitTools.addElement(sCommand);
				}
				lnr.close();
				fr.close();
    			
    		}
    		catch(Exception ex){}
    		f.delete();
    	}
    	return ;
    }
    
	

	
	
	/**
	 * Takes the writer lock once per grab. If grabWriterLock throws, the flag stays false and the
	 * install inventory is not set. The cast requires an install area control.
	 */
	public void grabLocks () throws IOException, OiitTargetLockNotAvailableException
	{
		if (!m_bLockGrabbed)
		{
		    OiiiTargetAreaControl targetAreaControl = getTargetAreaControl ();
	        targetAreaControl.grabWriterLock  (false);
			m_bLockGrabbed = true;
			m_installInv = ((OiiiInstallAreaControl)targetAreaControl).getInstallInventory();
		}
	}
    
    public boolean isLockGrabbed () {return m_bLockGrabbed;}
	
	
	public boolean isClusterMode()
	{
		// Cluster mode is simply a non-empty CLUSTER_NODES list.
		return !OiixUtil.isEmpty (getAllClusterNodes ());		
	}
	
	public String[] getAllClusterNodes()
	{
		String[] clusterList =  (String[]) getSessionVarValue("CLUSTER_NODES");
		return clusterList;
	}
	
	/**
	 * Returns every node except the first, so [n1, n2, n3] gives [n2, n3]; CLUSTER_NODES must be
	 * set.
	 */
	public String[] getAllRemoteNodes()
	{
		String[] clusterList =  (String[]) getSessionVarValue("CLUSTER_NODES");
		String[] remoteNodes = new String[clusterList.length-1];
		System.arraycopy(clusterList, 1, remoteNodes, 0, clusterList.length -1 );
		
		return remoteNodes;
	}
	
	public String[] getNewNodes()
	{
		String[] newNodes =  (String[]) getSessionVarValue("CLUSTER_NEW_NODES");
		return newNodes;
	}	    
		
	public void setupDuplicateStreams() throws OiifbEndIterateException
	{
		// Uses the inventory location stored by setInvLoc; createDuplicateStreams resolves a blank
		// one itself.
		createDuplicateStreams (m_sInvLoc);
	}
	
	 public void setupDuplicateStreamsForLog(String sLogLoc) throws OiifbEndIterateException
	 {
		 createDuplicateStreamsForLog(sLogLoc);
	 }
	
	/**
	 * Tees standard output and error into oraInstall plus the session time stamp, with .out and
	 * .err suffixes, inside logsDir. Copies from the scratch area are brought over unless skipped,
	 * the files are restricted to the owner on Unix, and both paths are appended to the monitor
	 * file. An IOException becomes a localized scratch-path error that ends the iteration.
	 */
	static void createDuplicateStreamsForLog(String logsDir) throws OiifbEndIterateException
	{
			try
			{
				// The same time stamp is used by registerCopyLogInfo, which keeps these file names
				// tied to the session's other logs.
				String fileName = getOutStreamFileName ()+ OiixUtilityOps.getSessionTimeStamp();
				String outFile = fileName + ".out";
				String errFile = fileName + ".err";
				File dupOut = new File (logsDir, outFile);
				File dupErr = new File (logsDir, errFile);
				OiixTeePrintStream.resetOutputTee ();
				OiixTeePrintStream.setOutputTee (dupOut.getPath ());	
				
				OiixTeePrintStream.resetErrorTee ();
				OiixTeePrintStream.setErrorTee (dupErr.getPath ());
			    
				
				// We need to copy the log file from the scratch area to the logs dir
				// of now created inventory location
				if (!OiixInstallUtil.isOptionSet("oracle.installer.skipLogCopyFromScratch")) {
					String sPath = System.getProperty("oracle.installer.scratchPath");
					try {
						// The scratch area holds these copies only when the launcher made them.
						String sOutLoc = OiixPathOps.concatPath(sPath, outFile);
						if (new File(sOutLoc).exists())
							copyFile(sOutLoc, OiixPathOps.concatPath(logsDir, outFile));
						// Copy the Error File too
						String sErrLoc = OiixPathOps.concatPath(sPath, errFile);
						if (new File(sErrLoc).exists())
							copyFile(sErrLoc, OiixPathOps.concatPath(logsDir, errFile));
					}
					catch (OiifbCancelException oce) { oce.printStackTrace();}
				}
				// Restrict the log files to the owner (mode 0600)
			   if (OiixInstallUtil.isUnix())
			   {
					try
					{
						OiipuUnixOps.changePermission (OiixTeePrintStream.getErrFileLoc(), 384);
						OiipuUnixOps.changePermission (OiixTeePrintStream.getOutFileLoc(), 384);
					}
					catch (OiilNativeException natEx){natEx.printStackTrace();}
			   }
				
				writeToMonitorFile ("outlog=" + dupOut.getPath());
				writeToMonitorFile ("errlog=" + dupErr.getPath());
			}
			catch (IOException ioe)
			{

				String sMsg = OiixResourceBundle.getString ("oracle.sysman.oii.oiir.OiirRuntimeRes",
													  "S_SCRATCHPATH_ERROR");
				sMsg = MessageFormat.format (sMsg, new Object [] {logsDir});
				throw new OiifbEndIterateException (sMsg);
			}

		}
	
	/**
	 * Copying is skipped when source and destination strings are equal, which avoids copying a
	 * file onto itself when logsDir is the scratch path.
	 */
	private static void copyFile (String src, String dest) throws IOException, OiifbCancelException
	{
		if (!OiixUtil.equals (src, dest))
			OiixFileOps.copyFile (src, dest, false, false);
	}
	
	
	
	/**
	 * Picks the logs directory. A blank inventory location is taken from the invPtrLoc property,
	 * which overrides custom_inventory, or else from the bootstrap default location file unless
	 * the bootstrap option is set. The inventory and its logs subdirectory must exist; otherwise
	 * the scratch path is checked for writability, created if missing, and used instead. An
	 * unwritable scratch path ends the iteration.
	 */
	static void createDuplicateStreams(String sInvLoc) throws OiifbEndIterateException
	{
		String logsDir = "";
		try
		{
			try
			{
				if (OiixUtil.isNullOrBlank (sInvLoc, true))
				{
					String customInv = System.getProperty ("oracle.installer.custom_inventory");
					if (System.getProperty ("oracle.installer.invPtrLoc") != null)
						customInv = System.getProperty ("oracle.installer.invPtrLoc");
					
					if (!OiixUtil.isNullOrBlank (customInv, true))
						sInvLoc = customInv;
					else
					{
						// Get the inventory location from the default location file
						if (!OiixInstallUtil.isOptionSet("oracle.installer.bootstrap"))
	                        sInvLoc = (new OiipgBootstrap()).getDefaultLocationFileLoc();

					}
				}

	            // Throwing here is only a way to reach the scratch-path fallback below.
	            if (!OiixUtil.isFileExists(sInvLoc))
	                throw new IOException("");
	            
	            logsDir = (OiixPathOps.getNativeForm(sInvLoc) 
                	+ File.separatorChar + "logs");
                
	            if (!OiixUtil.isFileExists(logsDir))
	                throw new IOException("Logs Dir has changed");
			}
			catch (IOException ie)
			{
			    String initLoc = System.getProperty ("oracle.installer.scratchPath");
				OiipgFileSystem.checkWritablePath (initLoc);
				String tmpDirLoc = OiixPathOps.getNativeForm (initLoc);
				File tmpDirFile = new File (tmpDirLoc);
				if (!tmpDirFile.exists ()) tmpDirFile.mkdirs ();
				logsDir = tmpDirLoc;
			}
		}
		catch (OiipgPathException exp)
		{
			exp.printStackTrace (System.out);

			String sMsg = OiixResourceBundle.getString ("oracle.sysman.oii.oiir.OiirRuntimeRes",
														"S_SCRATCHPATH_ERROR");
			sMsg = MessageFormat.format (sMsg, new Object [] {logsDir});
			throw new OiifbEndIterateException (sMsg);
		}
		createDuplicateStreamsForLog(logsDir);			
	}
	
    /**
     * Appends one line to the monitor file named by the system property, opening it for each call;
     * does nothing without the property, and write errors are printed.
     */
    static void writeToMonitorFile (String sWrite)
    {
        String sMonitorFile = 
            System.getProperties().getProperty ("oracle.installer.monitorFile");
        if (!OiixUtil.isNullOrBlank (sMonitorFile, true))
        {
            try
            {
                FileWriter fw = new FileWriter (sMonitorFile, true);
                PrintWriter pw = new PrintWriter (fw);
                pw.println (sWrite);
                pw.close ();
                fw.close ();
            }
            catch (IOException ioe) {ioe.printStackTrace ();}
        }
    }	
	
	public static OiiiLibraryID getCurrentPlatformFileLibraryID ()
	{
		// Built once per class load and shared by every session until dispose nulls it; it names
		// the fileActions library at version 1.0 for the current platform only.
		if (m_fileActionID == null)
		{
			Vector<Integer> plats = new Vector<Integer>(1);
			plats.addElement (new Integer (OiixPlatform.getCurrentPlatform()));
			m_fileActionID = new OiiiLibraryID ("fileActions",new OiiiVersion ("1.0"), plats,new OiiiVersion ("0.0"));
		}
		
		return m_fileActionID;
	}

	/** get the LibraryID for the unixActions **/
	public static OiiiLibraryID getCurrentPlatformLinkLibraryID ()
	{
		// Same lazy pattern as the file action ID, for the unixActions library.
		if (m_unixActionID == null)
		{
			Vector<Integer> plats = new Vector<Integer>();
			plats.addElement (new Integer (OiixPlatform.getCurrentPlatform()));
			m_unixActionID = new OiiiLibraryID ("unixActions",new OiiiVersion ("1.0"), plats,new OiiiVersion ("0.0"));
		}
		
		return m_unixActionID;
	}	
	
	public void saveInventoryWithUpdate () throws IOException, OiifbCancelException {}
	
	protected String getInvLoc() {return m_sInvLoc;}
	
	protected void setInvLoc(String sInvLoc) {m_sInvLoc = sInvLoc;}
   /**
    * Finds out wether the source has changed or not
    */
   public final boolean hasSourceChanged()
   {
	    // Computed once until reset, and 'T' is stored first, so a missing old location counts as
	    // changed. With both locations known, the source is unchanged only when they are equal,
	    // the stage-version check did not fail and top-level components remain. For example, old
	    // and new /s1 with three components gives false; a new /s2 gives true and clears the
	    // component list.
	    if (m_cHasSourceChanged == 'N')
	    {
	    	m_cHasSourceChanged = 'T';
			OiisVariable   oFromLoc = m_sessionContext.getVariable( "FROM_LOCATION" );
			String         sNewSourceLocation = ( null != oFromLoc ? 
				                                                    (String)oFromLoc.getValue(): "" );
		
			String         sOldSourceLocation = getOldSourceLocation();
			
			if( ( null != sNewSourceLocation ) && ( null != sOldSourceLocation ) )
			{
			   m_cHasSourceChanged = ( sNewSourceLocation.equals( sOldSourceLocation ) && m_bFailedForStgVersionChk)? 'F' : 'T'; 
			   			  
			   if( 'F' == m_cHasSourceChanged )
			   {
				   m_cHasSourceChanged = getNumberOfTopLevelComps( ) <= 0 ? 'T' : 'F';
			   }
			   else
			   {
				   m_availTopLevelIDs.clear( );
			   }
			}
		}
		
		return ( 'T' == m_cHasSourceChanged );
   }
	
   public void bindVariable (OiiiCompInstallID child, String varName, OiisAdvisedValue val) throws OiisVarSettingException, OiifbCancelException
   {
	   bindVariable(child, varName, val, true);
   }
   
   /**
    * The child must resolve to a component installation. Its context gets the binding only when
    * createComponentNamespaces gave it a namespace and the variable exists there; otherwise
    * nothing happens. Validation exceptions propagate before anything is stored.
    */
   public void bindVariable (OiiiCompInstallID child, String varName, OiisAdvisedValue val, boolean bValidate) throws OiisVarSettingException, OiifbCancelException
   {
       OiisCompContext vo = getCompInstall(child).getContext();
       if (vo != null && m_namespaceTable.containsKey(vo))
       {
           OiisVariable v = vo.getVariable(varName);
           if (v != null)
           {
				if (bValidate)
				{
                 v.validate(val.getValue());
               }
              Hashtable<OiisVariable,OiisAdvisedValue> ns = 
                     										m_namespaceTable.get(vo);
              ns.put(v,val);
           }
         
           
       }
    }
   
   public Map<File,OiiiCompInstallID> getBackedupTemplates()
   {
       // Created on first request so callers can add to it; dispose clears it.
       if( m_hmBackedupTemplates == null ) m_hmBackedupTemplates = new HashMap<File,OiiiCompInstallID>();
       return m_hmBackedupTemplates ;
   }

   
   public void unbindVariable(OiiiCompInstallID child, String varName)
   {
       // Mirrors bindVariable: the child must resolve to an installation, and nothing happens when
       // its context has no namespace or no such variable.
       OiisCompContext vo = getCompInstall(child).getContext();
       if (vo != null && m_namespaceTable.containsKey(vo))
       {
           OiisVariable v = vo.getVariable(varName);
           if (v != null)
           {
              Hashtable<OiisVariable,OiisAdvisedValue> ns = 
            													m_namespaceTable.get(vo);
              ns.remove(v);
           }
       }        
   }
   
   /**
	* This method returns the session clone variables.
	*/
   public OiiiSessionCloneVars getSessionCloneVars ()
   {
	   // Null until grabLocks has set the install inventory.
	   if (m_installInv != null) return m_installInv.getCurSessionCloneVars ();
	   return null;
   }

   /**
	* This method returns the stored host name for current oracle home from the 
	* inventory.
	*/
	
   public  String getHostNameForCurrentOH ()
   {
	   // Reads the host name stored for the current OH index; null before grabLocks.
	   if (m_installInv != null) return m_installInv.getFullHostName(getOHIndex ());
	   return null;
   }
   
   /**
    * Base name for the tee logs, before the time stamp and the .out or .err suffix.
    */
   protected static String getOutStreamFileName() {return "oraInstall";  } 
   
	public OiisVariableOwner getContext ()
	{
	return	getSessionContext();
	}
	public OiiiInstallInventory getInstallInventory() 
	{
		// Asks the area control directly, so it works before grabLocks, unlike the cached
		// m_installInv.
		OiiiInstallAreaControl iac = getInstallAreaControl ();
		return (iac != null ? iac.getInstallInventory () : null);		
	}	
   
   //For supporting additional components being installed 
   public void setAdditionalComps (boolean baddComps){m_isAddComps = baddComps ;}
   public boolean isAdditionalComps () { return m_isAddComps;}
   public void setAutoOUI (boolean bAutoOUI) { m_bAutoOUI = bAutoOUI; }
   public boolean isAutoOUI () { return m_bAutoOUI; } 
   public void setDirtyPanelStatus (boolean bDirtyPanelStatus) { m_bDirtyPanelStatus = bDirtyPanelStatus;}
   public boolean getDirtyPanelStatus () { return m_bDirtyPanelStatus;}
   
   public void setOldSourceLocation( String sOldSourceLocation ) 
   { 
	   // Resetting the status makes the next hasSourceChanged compare against this new location.
	   m_cHasSourceChanged = 'N'; 
	   m_sSourceLocationOld = sOldSourceLocation; 
	}
   
   public final String getOldSourceLocation( ) 
   { 
	   return m_sSourceLocationOld; 
   }
   
   public void resetSourceChangeStatus( ) { m_cHasSourceChanged = 'N'; }
   
   /**
    * set the Local node Name
    */
   public String setLocalNode(OiiiOracleHomeInfo homeInfo) throws OiisVarSettingException, OiifbCancelException
   {
   	OiicSessionContext  oContext=getSessionContext();
   	return oContext.setLocalNodeName(homeInfo);

   }	
   
   /**
    * Set up the UN*X Group Name, If passed through command line
    */
   public void setUnixGroupName (OiicSessionContext sessionContext)
   {
	  // The command-line value wins over the property loader's group. When both are blank the
	  // variable is untouched; otherwise it is set unforced and marked advised, and errors are
	  // ignored.
	  Hashtable argsTable = sessionContext.getCommandLineArgsTable();
	  String unixGroup = (String)argsTable.get("UNIX_GROUP_NAME");
	  if (OiixUtil.isNullOrBlank(unixGroup, true))
		   unixGroup = OiipgPropertyLoader.getUnixGroup();
	  
	  if (!OiixUtil.isNullOrBlank(unixGroup, true))
	  {
		   OiisVariable oUnixGroup = sessionContext.getVariable("UNIX_GROUP_NAME");
		   try 
		   {
			   oUnixGroup.setValue(unixGroup,false);
			   oUnixGroup.setAdvice(true);
		   } catch (Exception e) {}
	   }
   }
   
   
   public boolean isHomeVersionCompatibleForClone( ) 
   {
	   	// Returns false when no install area control exists. It also returns false, logging the
	   	// OUI-25037 warning, as soon as any installed component of the current home and platform
	   	// was installed by a version later than the compatible installer version. Otherwise,
	   	// including when the home has no entries, it returns true.
	   	OiiiInstallAreaControl  iac	    	= getInstallAreaControl( );
	   	
		if( null != iac )
		{
		   OiiiInstallInventory    instInv		= iac.getInstallInventory( ); 	
		   if( null != iac )
		   {
			   Vector<OiiiInstallCompInvEntry> installIEs = instInv.getAllCompsVect(this.getOHIndex( ), 
					   																OiixPlatform.getCurrentPlatform( ) ); 
			   OiiiVersion[] stgVersions = new OiiiVersion[1];
			   stgVersions[0] = OiicInstVersion.getCompatibleInstallerVersion();
			   
			   for( OiiiInstallCompInvEntry ie : installIEs )
			   {
				   if( OiiiVersion.isInstVersionPostX( ie.getInstallerVersion(), stgVersions )  )
				   {
					 	Object[] msgArr = { OiicInstVersion.getCompatibleInstallerVersion().getVerString() };

					 	String errString = MessageFormat.format (OiixResourceBundle.getString(
				               							"OUI-25037"), 
				               							msgArr);
					 	OiiolTextLogger.appendText(errString, OiiolTextLogger.LOG_WARNING);
					    return false;
					}
			   }
			   
			   return true;
		   }
		}
		
		return false;
   }
   
   
   
   /**
    * This method registers the info needed to copy log file.
    * this method looks up the Context and gets the Oracle Home and
    * Inventory Location values from the context and instantiates the 
    * OiiolCopyLogInfo and register it with the TextLogger.
    * For Clobal and local logger the session Time Stamp is the same.
    */
   public void registerCopyLogInfo()
   {
   	// Registers log copying only when the context, ORACLE_HOME and INVENTORY_LOCATION are all
   	// present; otherwise nothing is registered.
   	OiicSessionContext oContext=getSessionContext();
   	if(oContext != null){
   		String sHomeLoc=(String) oContext.getVarValue("ORACLE_HOME");
   		if( sHomeLoc != null )
   		{
   			String sInvLoc=(String) oContext.getVarValue("INVENTORY_LOCATION");
   			if( sInvLoc != null )
   			{
  				String timestamp = OiixUtilityOps.getSessionTimeStamp();
   				OiiolCopyLogInfo logCopyInfo= new OiiolCopyLogInfo( 
  						sInvLoc,sHomeLoc,timestamp);
  				OiiolTextLogger.registerCopyLogInfo(logCopyInfo);
   			}
   		}
   	}
   }
   
	/**
	 * This function sets the show next session progress parameters.
	 */
	public void setChainInstallProgress (Boolean bShow, String sTitle, String sText)
	{
		// The three variables are set in order, and the first failure silently skips the rest, so
		// the title or text may keep earlier values.
		try
		{
			OiicSessionContext sCntxt = getSessionContext ();
			
			OiisVariable showProgress = sCntxt.getVariable
											("SHOW_NEXT_SESSION_PROGRESS");
			showProgress.setValue (bShow);

			OiisVariable title = sCntxt.getVariable
											("NEXT_SESSION_PROGRESS_TITLE");
			title.setValue (sTitle);

			OiisVariable text = sCntxt.getVariable
											("NEXT_SESSION_PROGRESS_TEXT");
			text.setValue (sText);			
			
		}
		catch (OiisVarSettingException ovse) {}
		catch (OiifbCancelException oce) {}
	}
	
	/**
	 * This function lets a custom root.sh message be set
	 */
	
	public void setCustomRootShMessage (String sMessage)
	{
		try
		{
			OiicSessionContext sCntxt = getSessionContext ();
			
			OiisVariable text = sCntxt.getVariable
											("SHOW_CUSTOM_ROOTSH_MESSAGE");
			text.setValue (sMessage);			

		}
		catch (OiisVarSettingException ovse) {}
		catch (OiifbCancelException oce) {}
	}
     /**
     * Sets the Check Point Index Object
     */
     
	public void setCheckPointIndexSessionObj(OicsICheckPointIndexSession  sessObj)
	{
     // A null argument is ignored, keeping any object set earlier.
     if (sessObj != null)
     {
       OiiolTextLogger.appendText("Setting checkpoint object");
       checkPointSessionObj = sessObj;
     }
	}
    
    /**
    * returns the Check Point Index Object 
    */
    
    public  OicsICheckPointIndexSession getCheckPointIndexSessionObj()
    {
      if (checkPointSessionObj != null)
        return checkPointSessionObj;
        else
        	return null;
    }
    
    /**
     * Static, so it affects the exit code of every session; updateExitCode picks it up only at the
     * next outcome setter.
     */
    public static void setRemoteOperationSuccess(boolean bSucess)
    {
        m_bRemoteOperationSuccess = bSucess;

    }
    
    public boolean isRemoteOperationSuccessful()
    {
        return m_bRemoteOperationSuccess;
    }

	 public boolean isPatchMode() {
		    return false;
		  }
}
