/*
 * Drives a language add-on session for the installer. A static counter gives the wizard steps
 * sequential index constants, and getIterElements builds the ordered step list, each step built
 * with the index of the step it leads to. initSession must run first: it sets up the namespace
 * table, session mode, an optional UNIX group and the inventory location. The steps share state
 * through this session: available languages, component language info, the top-level component
 * intersection, and the patch sets that computeAllPatchesOfPatchSets derives from that
 * intersection. Once the actions run, saveInventoryWithUpdate records new languages for
 * successfully upgraded components, saves the inventory and releases its writer lock.
 */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterPageSelectorWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwInstExitWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwLangAddonChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwLangAddonDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwLangAddonSetupWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwLanguageSelectionWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwNodeSelWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwOHLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSHLocWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwSummaryWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateOraHomeVarsWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateShipHomeVarsWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwWelcomeWCDE;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiSourceAccess;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgPropertyLoader;
import oracle.sysman.oii.oiis.OiisCompLoadingException;
import oracle.sysman.oii.oiis.OiisPatchSetContents;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiicLangAddonSession extends OiicInstallAPISession
{
	// Iterator index tracking fields
    private static int s_iNextIndex = 0; // initialize this to zero always
	
	// Index value for WCDEs
	public static final int LANGADDON_WELCOME_IND = getNextIndexForLangAddon(0);
	/**
	 * The seeded call yields WELCOME = 0, and each later call adds one: INV_LOC = 1,
	 * LANGADDON_CHECKS = 2, and so on through ACTIONPHASE = 16 and EXIT_SESSION = 17.
	 */
	public static final int LANGADDON_INV_LOC_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_LANGADDON_CHECKS_IND = getNextIndexForLangAddon();

	public static final int LANGADDON_SH_LOC_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_VALIDATE_SH_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_SH_ACCESS_SETUP_IND = getNextIndexForLangAddon();
		
	public static final int LANGADDON_OH_LOC_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_VALIDATE_OH_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_OH_ACCESS_SETUP_IND = getNextIndexForLangAddon();
	
	public static final int LANGADDON_CLS_PAGE_SEL_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_NODE_SELECTION_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_CLUSTER_CHECK_IND = getNextIndexForLangAddon();
	
	public static final int LANGADDON_LANGADDON_SETUP_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_LANGSELECTION_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_DEPCALC_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_SUMMARY_IND =  getNextIndexForLangAddon();
	public static final int LANGADDON_ACTIONPHASE_IND = getNextIndexForLangAddon();
	public static final int LANGADDON_EXIT_SESSION_IND = getNextIndexForLangAddon();
	/**
	 * Fixed literal outside the counter sequence, so it cannot clash with the values 0 to 17
	 * assigned above.
	 */
	public static final int LANGADDON_INST_SUMMARY_IND = 101;
	private Vector m_vAvailableLangs = null;
	private Vector m_vCompLangInfoVector = null;
	private Vector m_vTopLevelComponentIntersection = null;
	/**
	 * Created once and only appended to by computeAllPatchesOfPatchSets; it is not cleared between
	 * calls.
	 */
	Vector m_vAvailablePatchSets = new Vector();
	/**
	 * Stays null until computeAllPatchesOfPatchSets runs; maps each contained patch ID to the ID
	 * of its patchset.
	 */
	HashMap m_hmPatchToPatchSetMapping;
    private Vector m_vTopLevelCompsUpgraded = null;

	
	public OiicLangAddonSession(OiicInstaller install, boolean silentMode ) throws OiifbEndIterateException
	{
		super(install, silentMode);
	}

	public OiicLangAddonSession(OiicAPIInstaller install, boolean silentMode ) throws OiifbEndIterateException
	{
		super(install, silentMode);
	}

	
	/**
	 * Copies the collection, so later changes to the caller's collection are not seen here; a null
	 * collection throws NullPointerException.
	 */
	public void setAvailableLangs(Collection langCol)
	{
		m_vAvailableLangs = new Vector(langCol);
	}
	
	public Vector getAvailableLangs()
	{
		return m_vAvailableLangs;
	}
	
	public void setCompLangInfoVector(Collection colCompLangInfo){
		m_vCompLangInfoVector = new Vector(colCompLangInfo);
	}

	public Vector getCompLangInfoVector() {
		return m_vCompLangInfoVector;
	}

	/**
	 * Stores the caller's vector by reference, unlike the collection setters above, which copy.
	 */
	public void setTopLevelComponentIntersection(Vector topLevelComponentIntersection) {
		m_vTopLevelComponentIntersection = topLevelComponentIntersection;
	}

	public Vector getTopLevelComponentIntersection() {
		return m_vTopLevelComponentIntersection;
	}

    public Vector getAvailablePatchSets()
    {
        return m_vAvailablePatchSets;
    }

    public HashMap getPatchToPatchSetMapping()
    {
        return m_hmPatchToPatchSetMapping;
    }
    
    public Vector getTopLevelComponentsUpgraded()
    {
        return m_vTopLevelCompsUpgraded;
    }
    
    public void setTopLevelComponentsUpgraded(Vector vTopLevelCompsForWhichLanguageUpgraded)
    {
        m_vTopLevelCompsUpgraded = vTopLevelCompsForWhichLanguageUpgraded;
    }

	public void initialize()
	{
		super.initialize();
	}
	
	/**
	 * Method getNextIndexForLangAddon.
	 * 
	 * This is a function, whose sole purpose is to automatically assign a sequential index value
	 * where iterator index values are requested -- without any futher input required from the developer.
	 * 
	 * The seed value passed in (parm p_seed) restarts the sequence at that value.
	 */
	static final int getNextIndexForLangAddon(int p_seed)
	{
		// Resets the shared counter and returns the seed itself, leaving the counter at seed + 1;
		// seed 0 returns 0 and the next unseeded call returns 1.
		s_iNextIndex = p_seed;
		return s_iNextIndex++;				
	}
	
	/**
	 * 
	 * When no seed value is passed, method just returns the next number in sequence.
	 */
	static final int getNextIndexForLangAddon()
	{
		// Post-increment: returns the current counter value, then advances it by one.
		return s_iNextIndex++;		
	}
		
	
	public void initSession() throws OiifbEndIterateException
	{
		// A fresh namespace table, with an empty table keyed by the session context, replaces any
		// earlier one.
		m_namespaceTable = new Hashtable();
		m_namespaceTable.put(m_sessionContext, new Hashtable());
		m_sessionContext.setVariables();
        setSessionMode("LangAddon");
        new OiipgPropertyLoader();
        String sUnixGroup = OiipgPropertyLoader.getUnixGroup();
        // Only a non-blank group name is applied; any exception while setting it, including a null
        // variable from the lookup, is swallowed and the session carries on with the variable
        // unchanged.
        if ( sUnixGroup != null && sUnixGroup.trim().length() > 0 )
        {
            OiisVariable oUnixGroup = m_sessionContext.getVariable("UNIX_GROUP_NAME");
            
            try
            {
                oUnixGroup.setValue(sUnixGroup, false);
                oUnixGroup.setAdvice(true);
            }
            catch (Exception e)
            {
                // Nothing to do
            }
        }
        
        // The inventory location is set last, after the session variables and the group have been
        // prepared.
        setInventoryLocation(getInvLoc());
	}

	/**
	 * Each step gets the index of the step it leads to; for example, the welcome step is given
	 * INV_LOC_IND (1). Steps are added in the order of the index constants, with the post-actions
	 * step inserted between the actions phase and the exit step.
	 */
	public Vector getIterElements()
	{
		Vector iterEls = new Vector();
	
		OiifwWelcomeWCDE welcomePage = new OiifwWelcomeWCDE(m_sessionContext, LANGADDON_INV_LOC_IND);
		iterEls.addElement(welcomePage);
		
		// The inventory location step is given LANGADDON_CHECKS_IND for both of its targets.
		OiifwInvLocWCCE invLoc = new OiifwInvLocWCCE(m_sessionContext, LANGADDON_LANGADDON_CHECKS_IND, LANGADDON_LANGADDON_CHECKS_IND);
		iterEls.addElement(invLoc);
		
		OiifwLangAddonChecksWCCE langAddonChecks = new OiifwLangAddonChecksWCCE(m_sessionContext, LANGADDON_SH_LOC_IND);
		iterEls.addElement(langAddonChecks);
		
		OiifwSHLocWCDE instLocSH = new  OiifwSHLocWCDE(m_sessionContext, LANGADDON_VALIDATE_SH_IND);
		iterEls.addElement(instLocSH);

		OiifwValidateShipHomeVarsWCCE valSHVars = new OiifwValidateShipHomeVarsWCCE(m_sessionContext, LANGADDON_SH_ACCESS_SETUP_IND);
		iterEls.addElement(valSHVars);
		
		OiicInstSHSetupWCCE setupAccessSH = new OiicInstSHSetupWCCE(m_sessionContext, LANGADDON_OH_LOC_IND);
		iterEls.addElement(setupAccessSH);
		
		OiifwOHLocWCDE instLocOH = new OiifwOHLocWCDE(m_sessionContext, LANGADDON_VALIDATE_OH_IND);
		iterEls.addElement(instLocOH);

		OiifwValidateOraHomeVarsWCCE valOHVars = new OiifwValidateOraHomeVarsWCCE(m_sessionContext, LANGADDON_OH_ACCESS_SETUP_IND);
		iterEls.addElement(valOHVars);

		OiicInstOHSetupWCCE setupAccessOH = new OiicInstOHSetupWCCE(m_sessionContext, LANGADDON_CLS_PAGE_SEL_IND);
		iterEls.addElement(setupAccessOH);

		// Two targets: node selection (10), or language add-on setup (12), which skips node
		// selection and cluster checks.
		OiifwClusterPageSelectorWCCE pageSel = new OiifwClusterPageSelectorWCCE(m_sessionContext, LANGADDON_NODE_SELECTION_IND, LANGADDON_LANGADDON_SETUP_IND);
		iterEls.addElement(pageSel);
		
		OiifwNodeSelWCDE nodeSel = new OiifwNodeSelWCDE(m_sessionContext, LANGADDON_CLUSTER_CHECK_IND);
		iterEls.addElement(nodeSel);

		OiifwClusterChecksWCCE clsCheck = new OiifwClusterChecksWCCE(m_sessionContext, LANGADDON_LANGADDON_SETUP_IND);
		iterEls.addElement(clsCheck);
		
		OiifwLangAddonSetupWCCE langAddonSetup = new OiifwLangAddonSetupWCCE(m_sessionContext, LANGADDON_LANGSELECTION_IND);
		iterEls.addElement(langAddonSetup);
				
		OiifwLanguageSelectionWCDE langSelection = new OiifwLanguageSelectionWCDE(m_sessionContext, LANGADDON_DEPCALC_IND);
		iterEls.addElement(langSelection);
	
		OiifwLangAddonDepCalcWCCE langDep = new OiifwLangAddonDepCalcWCCE(m_sessionContext,LANGADDON_SUMMARY_IND);
		iterEls.addElement(langDep);
		
		OiifwSummaryWCDE summary = new OiifwSummaryWCDE(m_sessionContext, LANGADDON_ACTIONPHASE_IND);
		iterEls.addElement(summary);
	
		OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE (this);
		iterEls.addElement(actionsPhase);
		// The actions phase is also registered on the session so the session can refer to the same
		// instance.
		setActionsPhaseWCDE(actionsPhase);
	
		iterEls.addElement(new OiicInstPostActionsPhase(this));
		
		iterEls.addElement(new OiifwInstExitWCDE(m_sessionContext));
		
		
		return iterEls;
	}
    
    public void setAreaControls(String sInvLoc) throws OiifbEndIterateException
    {
        // The given inventory location is ignored; the parent always receives null.
        super.setAreaControls(null);
    }
    
    public void setupAccessObjects() throws IOException, ClassNotFoundException,
    	OiisCompLoadingException, OiitTargetLockNotAvailableException
    {
        super.setupAccessObjects();
    }
    
    public void saveInventoryWithUpdate() throws IOException, OiifbCancelException
    {
        OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_INIT_SAV_INV"), OiiolTextLogger.LOG_BASIC);
        OiiiInstallAreaControl iac = getInstallAreaControl();
        Vector installIEs;
        int nIds;
        OiiiInstallCompInvEntry ie;
        
        // Get the current inventory
        iac.getInstallInventory();
        
        // update the information about each component that was succesfully upgraded
        installIEs = m_sessionPlan.getSuccessfulAdditions(20, true);
        // Entries are fetched by phase code 20 and walked from last to first; each gets its
        // post-upgrade languages recorded, its home marked dirty, and its phase moved to code 60.
        nIds = installIEs.size();
        for (int i = nIds - 1; i >= 0; i--)
        {
            ie = (OiiiInstallCompInvEntry)installIEs.elementAt(i);
            ie.setLangsAfterLangUpgrade();
            // the home's comps.xml is written only when the home is marked changed
            iac.getInstallInventory().setModifiedHomesDirty(ie, getHomeIndex(ie.getCompInstallID()));
            m_sessionPlan.setAdditionPhase(ie.getCompInstallID(), 60);
        }
        
        // Save the inventory
        try
        {
            // If the save throws, the IOException propagates, so the directory cleanup and the
            // writer-lock release below are skipped.
            iac.saveInstallInventory();
            
            // Clean up the inventory directory so that any temporary files created there are removed
            getTargetAreaControl().cleanUpInvDir(false);
        }
        catch (IOException ioe)
        {
            // We need to abort if we couldn't save the inventory
            throw ioe;
        }
        
        // We need to release the lock on the inventories so that
        // other users can access them
        iac.releaseWriterLock();
    }

    public void prepareTopLevelSels(OiiiStageInventory stageInv) throws IOException
    {
        if ( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED )
        {
            OiiolTextLogger.appendText("In prepareTopLevelSels of Lang Addon", 
                    OiiolTextLogger.LOG_DETAILED);
        }
        // Order: optimize the stage inventory, then prefetch the component jars, then the fastcopy
        // XML files.
        stageInv.optimize();
        prefetchComponentJars();
        // Pre-fetch the fastcopy xml files
        super.prefetchFastCopyXml();
    }
    public void computeAllPatchesOfPatchSets()
    {
        // Precondition: setTopLevelComponentIntersection must have been called, or the loop below
        // throws NullPointerException on the null vector.
        Vector tlcIntersectionVector = getTopLevelComponentIntersection();
        // The mapping is rebuilt on every call, but the patch set list is appended to. Example:
        // patchset P containing patches A and B yields A→P and B→P; a patch listed in two
        // patchsets keeps the one seen later in the intersection.
        m_hmPatchToPatchSetMapping = new HashMap();
        OiiiSourceAccess srcAccess = getSourceAccess();
        OiiiStageInventory osi = srcAccess.getStageInventory();
        for ( int i = 0; i < tlcIntersectionVector.size(); i++ )
        {
            OiiiCompInstallID compID = (OiiiCompInstallID)tlcIntersectionVector.elementAt(i);
            // Only patchset components (type 4) are recorded
			if ( compID.getCompType() == 4 )
            {
                m_vAvailablePatchSets.add(compID);
                OiiiStageCompInvEntry scie = osi.getStageCompInvEntry(compID);
                OiisPatchSetContents psc = scie.getPatchSetContents();
                Vector vPatches = psc.getContainedPatches();
                if ( OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_DETAILED )
                {
                    OiiolTextLogger.appendText("Found patchset" + compID.getName() + 
                        "with patches:" + psc.getContainedPatches(), OiiolTextLogger.LOG_DETAILED);
                }
                for ( int j = 0; j < vPatches.size(); j++ )
                {
                    OiiiCompInstallID currPatch = (OiiiCompInstallID)vPatches.elementAt(j);
                    m_hmPatchToPatchSetMapping.put(currPatch, compID);
                }
            }
        }
    }
    
	public void record()
	{
		// The response file is generated from this session's current state.
		getResponseFile().generate(this);
	}
}
