package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;
import com.oracle.cie.nextgen.common.ini.OraparamIni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.nextgen.actions.PostFeatureInstallPhase;
import oracle.sysman.nextgen.actions.StringSubsInstallPhase;
import oracle.sysman.oic.oics.OicsCheckPointException;
import oracle.sysman.oic.oics.OicsCheckPointFactory;
import oracle.sysman.oic.oics.OicsICheckPoint;
import oracle.sysman.oic.oics.OicsICheckPointIndexSession;
import oracle.sysman.oic.oics.OicsICheckPointProperty;
import oracle.sysman.oic.oics.OicsICheckPointSession;
import oracle.sysman.oii.oiic.OiicExitCode;
import oracle.sysman.oii.oiic.OiicExitOps;
import oracle.sysman.oii.oiic.OiicInstallCancelHandler;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicNextGenCloneAPISession;
import oracle.sysman.oii.oiic.OiicNextGenInstallAPISession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiic.OiicSilentModeCancelHandler;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbCondIterator;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiif.oiifb.OiifbSilentRetryAdapter;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInvHomeInfo;
import oracle.sysman.oii.oiii.OiiiInventoryHelper;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiij.OiijFastCopyData;
import oracle.sysman.oii.oiij.OiijFastCopyPhase;
import oracle.sysman.oii.oiij.OiijNextGenCopyPhase;
import oracle.sysman.oii.oiil.OiilActionException;
import oracle.sysman.oii.oiil.OiilWinActionsInstall;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLInstallLog;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.osd.unix.OiipuUnixOps;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisFileDeletionReader;
import oracle.sysman.oii.oiis.OiisGenActionsReader;
import oracle.sysman.oii.oiis.OiisInstantiateInfo;
import oracle.sysman.oii.oiis.OiisMakeConfig;
import oracle.sysman.oii.oiis.OiisMakeDepsReader;
import oracle.sysman.oii.oiis.OiisRelinkActions;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstantiateOps;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawnOps;
import oracle.sysman.oii.oiix.OiixUtilityOps;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Installs the selected components into the Oracle home.
 * <p>
 * The work is split into phases which are run in order: optional fast copy, home setup, readme, install phase 1,
 * string substitution, and when needed the link phase and the setup phase (install phase 2).
 */
public class OiifwInstallPhaseWCCE implements OiifbWizOperation
{

    OiicPullSession m_session;

    OiicSessionPlan m_sessionPlan;

    private OiifrProgressActionListener m_progressListener;

    private OiifbProgressControl m_progressControl;

    private OiifwActionsPhaseWCDE m_actionsPhase;

    private OiicSessionInterfaceManager m_interfaceManager;

    OiifbCondIterator m_installPhaseIterator;

    /**
     * Used to track the total flows to buld total for progress
     */
    private long m_nIP1FlowCount = 0;

    private long m_nLinkFlowCount = 0;

    private long m_nIP2FlowCount = 0;

    private int m_nSaveInvFactor = 1;

    private OiiiOracleHomeInfo ohInfo = null;

    /**
     * Fast Mode flag.
     */
    private boolean m_bFastMode;

    /**
     * Cluster Range percentage.
     */
    private int m_iClusterRange = 0;

    /**
     * Total Bytes required for progress bar
     */
    private long m_lTotalBytesForProgress = 0;

    /**
     * Source Stage used for the fast copy.
     */
    private String m_sSourceStage;

    private String m_sFastCopyListFile;

    private String m_sFastCopyDirListFile;

    /**
     * TopLevel and Install Type, DepMode
     */
    private String m_sTLDepMode;

    /**
     * Fast Copy Operation object
     */
    private OiijFastCopyPhase m_oFastCopyPhase;

    // Next Gen copy phase
    private OiijNextGenCopyPhase nextCopyPhase;

    private String m_sGenFile = null;

    private String sOBase = null;

    private String sGlobalContextXML;

    private String sOHomeLoc = null;

    private final String sComponent = "oui";

    private String sOHomeName;

    private String sFileName;

    private String chkpointFile;

    private static OicsICheckPointIndexSession cpis = null;

    private OicsICheckPointSession cps = null;

    /**
     * Constructs the install phase for the given actions phase.
     * 
     * @param actionsPhase The actions phase that owns this install phase.
     */
    public OiifwInstallPhaseWCCE(OiifwActionsPhaseWCDE actionsPhase)
    {
        m_session = (OiicPullSession) actionsPhase.getInstallSession();
        m_sessionPlan = m_session.getSessionPlan();
        m_actionsPhase = actionsPhase;
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();
        m_progressControl = m_actionsPhase.getProgressControl();

    }

    /**
     * Initialize for doOperation, always occurs immediately before doOperation is called.
     * 
     * @exception OiifbEndIterateException if an error precludes continuing beyond this operation.
     */
    public void initialize() throws OiifbEndIterateException
    {
    	// Invoke this method only when current platform is windows (platform group -3)
    	int curPlatId = OiixPlatform.getCurrentPlatform();
    	int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);
    	// Group -3 is the Windows group, as in isRemoteOpsNeeded.
    	if( curPlatGroup == OiixPlatform.MS_PLATS)
    	{
    		isVC8Installed();
    	}	

    	// Runs before the progress listener is fetched, so checkpoint data comes from the session
    	// context as it stands before the next-gen additions.
    	initializeCheckPointSession();

        m_progressListener = ((OiifrProgressActionListener) m_interfaceManager.getProgressListener());
        m_progressListener.setStatus(OiixResourceBundle.getString("S_START_INSTALL"));

        if (OiixNextGenUtil.isNextGen())
        {
            String sOHomeLoc = (String) m_session.getContext().getVarValue("ORACLE_HOME");
            
            if(m_session.isInstallMode())
            {
                OiiiStageInventory stageInventory = OiixNextGenUtil.getStageinventory();
                Vector OHsList = stageInventory.getCompOHsList();
                // Only the first home of the stage inventory is used. An empty list makes
                // firstElement throw.
                OiiiInvHomeInfo hInfo = (OiiiInvHomeInfo) OHsList.firstElement();
                Vector compsVect = hInfo.getCompsVect();
                Iterator itr = compsVect.iterator();
                OiiiInstallCompInvEntry invEntry = null;
                Installer installer = ((OiicNextGenInstallAPISession) m_session).getNextGenInstaller();
                while (itr.hasNext())
                {
                    OiiiStageCompInvEntry compEntry = (OiiiStageCompInvEntry) itr.next();
                    invEntry = OiixNextGenUtil.getOiiiInstallCompInvEntry(compEntry, m_session, sOHomeLoc, null);
                    Component component = invEntry.getComponent();
                    // Components the next-gen home already has at this name and version are not
                    // added, so a rerun installs only what is missing.
                    if (!installer.getHome().isComponentInstalled(component.getName(), component.getVersion()))
                    {
                        m_sessionPlan.addAddition(compEntry.getCompInstallID(), invEntry);
                    }
                }

            }else if(m_session.isCloneMode())
            {
                ArrayList<OiiiStageCompInvEntry> comps = ((OiicNextGenCloneAPISession) m_session).getCompInventory();
                OiiiInstallCompInvEntry invEntry = null;
                for(OiiiStageCompInvEntry compEntry : comps)
                {
                    invEntry = OiixNextGenUtil.getOiiiInstallCompInvEntry(compEntry, m_session, sOHomeLoc, null);
                    m_sessionPlan.addAddition(compEntry.getCompInstallID(), invEntry);
                }
                
                //adding the variable list 
                try
                {
                	if( m_session instanceof OiicNextGenCloneAPISession)
                	{
                		OiicNextGenCloneAPISession session = (OiicNextGenCloneAPISession)m_session;
                		OiixNextGenUtil.initVariables(session.getSelectedComponents(),session);
                	}
                }
                catch(Exception e)
                {
                	throw new OiifbEndIterateException(e);
                }
            }
        }

        // Additions recorded in phase 0 are the install list shared by every component phase built
        // below, so the next-gen additions above must be registered before this call or those
        // components are never installed.
        Vector<OiiiInstallCompInvEntry> vInstallList = m_sessionPlan.getSuccessfulAdditions(0);

        int ohIndex;

        // Initialize the progress control
        m_progressControl.init();

        //OUI Home  is to be set to dirty so that it can reflect
        //the new list of components which have been copied ...
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        ohIndex = m_session.getOHIndex();

        Vector oracleHomes = instInv.getHomes();
        // An index of -1 means the session home is not in the inventory; ohInfo then stays null.
        int idx = OiixVectorOps.vectIndexOf(oracleHomes, new Integer(ohIndex));
        if (idx != -1)
        {
            OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo) oracleHomes.elementAt(idx);
            this.ohInfo = ohInfo;
            ohInfo.setDirty(true);
        }

        // Mark the home as a plugin home or not
        OiisVariable ohVar = (m_session.getSessionContext()).getVariable("ORACLE_HOME");
        String oracleHomeString = (String) ohVar.getValue();

        OiiiOracleHomeInfo homeInfo = instInv.getHomeWithLocation(oracleHomeString);

        if (homeInfo != null)
        {
            // The home is explicitly reset to non-plugin when the system property is absent or not
            // "true".
            boolean bPluginHome = Boolean.getBoolean("oracle.installer.plugin");
            if (bPluginHome)
            {
                homeInfo.setPluginHome(true);
            }
            else
            {
                homeInfo.setPluginHome(false);
            }
        }

        // initialize library permissions explicitly through installer
        Vector<OiifbWizOperation> installPhases = new Vector<OiifbWizOperation>(5, 2);
        if (m_session.isInstallMode())
        {
            // Both defaults can be overridden through system properties. The extensions are given
            // as a comma-separated list.
            String explicitLibPermsDef = "0555";
            String explicitLibExtnsDef = ".sl,.sl.11.1";

            String explicitLibPerms = System.getProperty("oracle.installer.LibPerms", explicitLibPermsDef);
            String explicitLibExtns = System.getProperty("oracle.installer.LibExtns", explicitLibExtnsDef);

            OiixFileOps.setExplicitLibPerms(explicitLibPerms);
            OiixFileOps.setExplicitLibExtns(explicitLibExtns);

            // Called only in install mode, so clone mode never prepares a fast copy.
            addFastCopyPhase(installPhases);
        }

        if(OiixNextGenUtil.isNextGen() && m_session.isInstallMode())
        {
            Installer installer = ((OiicNextGenInstallAPISession) m_session).getNextGenInstaller();
            nextCopyPhase = new OiijNextGenCopyPhase(installer);
        }
        
        // The order of additions here is the run order: home setup, readme, phase 1, post feature,
        // string substitution, link, setup.
        installPhases.add(new OiifwHomeSetupWCCE(m_session.getSessionContext()));
        if (m_session.isInstallMode())
        {
            OiiiStageInventory oStageInv = m_session.getSourceAccess().getStageInventory();
            installPhases.add(new OiifwReadmeWCCE(m_session.getSessionContext(), oStageInv));
        }
        installPhases.addElement(new OiifwComponentIP1WCCE(iac, vInstallList));
        if(OiixNextGenUtil.isNextGen() && m_session.isInstallMode())
         installPhases.addElement(new PostFeatureInstallPhase(iac, vInstallList, m_actionsPhase, m_progressControl,
                m_progressListener));
        installPhases.addElement(new StringSubsInstallPhase(iac, vInstallList, m_actionsPhase, m_progressControl,
                m_progressListener));

        // Language add-on runs skip the link and setup phases entirely.
        if (!OiicPullSession.isLangAddonMode())
        { // Not Language Addition
            if (m_actionsPhase.needLinkPhase())
            {
                OiiolTextLogger.appendText("Link phase has been specified as needed");
                installPhases.addElement(new OiifwComponentLinkWCCE(iac, vInstallList));
            }
            if (m_actionsPhase.isSetupPhaseNeeded())
            {
                OiiolTextLogger.appendText("Setup phase has been specified as needed");
                installPhases.addElement(new OiifwComponentIP2WCCE(iac, vInstallList));
            }
        }
        m_installPhaseIterator = new OiifbCondIterator(installPhases);
    }

    // Clean Up all files mentioned in
    // file given by oracle.installer.deletionFileList
    private void cleanUpDeleteFileList(ArrayList delFileList)
    {

        // A null list is treated as empty.
        int iSize = (delFileList == null) ? 0 : delFileList.size();
        for (int i = 0; i < iSize; i++)
        {
            String loc = (String) delFileList.get(i);
            File f = new File(loc);
            if (!f.exists())
            {
                OiiolTextLogger.appendText("No File found for delete at " + loc);
            }
            else
            {
                if (f.isFile())
                {
                    // A file that cannot be deleted now is registered for deletion on reboot
                    // instead of failing the install.
                    if (!f.delete())
                    {
                        OiiolTextLogger.appendText("registering File at  " + loc + " for delete on reboot");
                        OiipgFileSystem.registerFileToDelete(f);
                    }
                }
                // Directories are cleaned up through OiixFileOps, since File.delete removes only
                // empty directories.
                if (f.isDirectory())
                { // no deletion mechanism for directories
                    OiixFileOps.cleanupdelete(f);
                }

            }
        } // end for  

    }

    private void addFastCopyPhase(Vector installPhases)
    {
        setFastModeProperties();

        // if fast mode is specified, prepare the fast copy phase.
        if (m_bFastMode)
        {
            OiicInstallSession instSession = (OiicInstallSession) m_session;
            OiisVariable oHomeVar = m_session.getSessionContext().getVariable("ORACLE_HOME");

            // Flags to indicate if Instantiation of RAC files are needed
            boolean bInstantiateRAC = false;
            OiisVariable oNodeNames = m_session.getSessionContext().getVariable("CLUSTER_NODES");
            // Node names feed the RAC instantiation decision. A single node or none never
            // instantiates RAC files.
            String[] nodeArr = (String[]) oNodeNames.getValue();
            // Fast mode type 2 marks a patch set install, matching setFastMode(FAST_MODE_DIRTY_OH) in
            // setFastModeProperties.
            boolean bPatchSetInstall = (instSession.getFastModeType() == OiicInstallSession.FAST_MODE_DIRTY_OH);
            String val = DefaultOraparamIni.getOraparamProfileString("IGNORECLUSTER", "false");
            boolean isIgnoreCluster = Boolean.parseBoolean(val);

            // Instantiation of RAC files is needed if the OH is not shared, it is not a
            // patch set install and the cluster is not ignored
            if (nodeArr != null && nodeArr.length > 1 && !bPatchSetInstall && !isIgnoreCluster)
            {
                OiipgCFSDriveCheck cfsDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
                String sHome = (String) oHomeVar.getValue();
                // A home on a cluster file system is shared, so its files are not instantiated per
                // node.
                if (!cfsDriveCheck.isDriveOnCFS(sHome))
                {
                    bInstantiateRAC = true;
                    OiiolTextLogger.appendText("FASTCOPYRAC : Oracle Home < " + sHome
                            + " >is not shared. Instantiating RAC files");
                }
                else
                {
                    OiiolTextLogger.appendText("FASTCOPYRAC : Oracle Home < " + sHome
                            + " >is shared. Instantiating RAC files");
                }
            }

            m_oFastCopyPhase = new OiijFastCopyPhase(instSession.getFastCopyData(),
                    1, (String) oHomeVar.getValue(), m_sSourceStage, m_sTLDepMode,
                    bInstantiateRAC);

            m_oFastCopyPhase.setActionsWCDE(m_actionsPhase);
            m_oFastCopyPhase.setSelectedComps(getSelCompsMap());

        }
    }

    private HashMap getSelCompsMap()
    {
        // Phase 10 additions, the components past the interview, are the ones keyed for fast copy.
        Vector vInstallList = m_sessionPlan.getSuccessfulAdditions(10);
        int len = vInstallList.size();
        HashMap hMap = new HashMap(len);

        for (int i = 0; i < len; i++)
        {
            OiiiCompInvEntry oEntry = (OiiiCompInvEntry) vInstallList.elementAt(i);

            String sCompName = oEntry.getCompInstallID().getName();
            String sVer = oEntry.getCompInstallID().getVersion().toString();
            // Keys are "name:version", for example "db:11.1.0". A duplicate name and version keeps
            // the last entry.
            hMap.put(sCompName + ":" + sVer, oEntry.getCompInstallID());
        }
        return hMap;
    }

    private void setFastModeProperties()
    {
        // Fast mode is off unless the system property is "true". The session fast mode is left
        // unchanged in that case.
        if (!Boolean.getBoolean("oracle.installer.fastcopy"))
        {
            m_bFastMode = false;
            return;
        }

        OiicInstallSession instSession = (OiicInstallSession) m_session;

        if (m_session.isAutoOUI() || m_session.isAdditionalComps())
        { // AUTO OUI mode or AddComp skip the fastcopy.
            OiiolTextLogger.appendText("Install mode is not fastcopy, as AUTO OUI or Additional Component Install is done");
            instSession.setFastMode(OiicInstallSession.NO_FAST_MODE);
            m_bFastMode = false;
            return;
        }

        OiijFastCopyData ofcd = instSession.getFastCopyData();
        if (ofcd == null || !ofcd.isProcessingSuccess() || !ofcd.isFastCopyCompatible())
        {
            // No fast copy data.
            OiiolTextLogger.appendText("Install mode is not fastcopy.");
            instSession.setFastMode(OiicInstallSession.NO_FAST_MODE);
            m_bFastMode = false;
            return;
        }

        m_sSourceStage = instSession.getSourceAccess().getSourceRoot();
        if (OiiolTextLogger.getLogLevel() > OiiolTextLogger.LOG_DETAILED)
        {
            OiiolTextLogger.writeLogWithTimeAndTrace("FastCopyMode, the source stage location :" + m_sSourceStage,
                    OiiolTextLogger.STR_LOG_DETAILED);
        }

        boolean bPatchSet = false;
        // Check the compatibility of the fastmode data
        //Get the TLcomp Name and Version
        OiicSessionContext oContext = instSession.getSessionContext();
        OiisVariable oTopLevelVar = oContext.getVariable("ToplevelComp");
        OiiiCompInstallID oID = (OiiiCompInstallID) oTopLevelVar.getValue();
        String sTopLevel = oID.getName();

        // Component type 4 is a patch set, which has no install type, so its key is the top level
        // name alone.
        if (oID.getCompType() == 4)
        { // patch set
            bPatchSet = true;
        }

        String sInstallType = "";
        if (!bPatchSet)
        {
            OiisVariable oInstTypeVar = oContext.getVariable("DEP_MODE");
            sInstallType = (String) oInstTypeVar.getValue();
            // Example key: top level "db" with install type "EE" gives "db_EE"; it must match the
            // key used in the fast copy data.
            m_sTLDepMode = sTopLevel + "_" + sInstallType;
        }
        else
        {
            // No Install Type for PatchSet
            m_sTLDepMode = sTopLevel;
        }

        // With no fast copy data for this key the install falls back to normal copying.
        if (ofcd.getFCCompDetails(m_sTLDepMode) == null)
        { // No Data for the Selected TLComp & Install type
            instSession.setFastMode(OiicInstallSession.NO_FAST_MODE);
            m_bFastMode = false;
            return;
        }

        Object args[] = { sTopLevel, sInstallType };
        OiiolTextLogger.appendText(OiixResourceBundle.getString("S_FASTCOPY_MODE", args));

        ofcd.setTLDepMode(m_sTLDepMode);
        m_bFastMode = true;
        if (!bPatchSet)
        {
            // Fast mode 1 is a normal install and 2 a patch set, matching the patch set check in
            // addFastCopyPhase.
            instSession.setFastMode(OiicInstallSession.FAST_MODE_CLEAN_OH);
        }
        else
        {
            instSession.setFastMode(OiicInstallSession.FAST_MODE_DIRTY_OH);
        }

    }

    private boolean isRemoteOpsNeeded()
    {
        boolean retVal = false;
        int curPlatId = OiixPlatform.getCurrentPlatform();
        int curPlatGroup = OiixPlatform.getPlatGroup(curPlatId);

        // Only Windows needs remote operations; it is used to double the action bytes on clusters.
        switch (curPlatGroup)
        {
            case OiixPlatform.MS_PLATS: // windows
                retVal = true;
                break;

            default:
                retVal = false;
        }
        return retVal;
    }

    /**
     * Reads the make dependency files of the selected top level components and runs the install phases.
     * 
     * @param isBack Whether or not the operation is being performed as a result of the back button or cancel being
     * pressed.
     * 
     * @exception OiifbEndIterateException if the operation is to end the iteration of the iterator that contains it.
     */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {

        m_actionsPhase.synchInstallInventory(m_progressListener);

        // Removal of Depended object which were init while
        // init the session must not happen in installation
        // got stopped or cancelled.
        synchronized (m_actionsPhase.getSynchObject())
        {
            if (!m_actionsPhase.isInstallInterrupted())
            {
                m_session.getDepEngine().dispose();
            }
        }

        m_session.registerCopyLogInfo();

        // During Cloning copy the templates into the Oracle home
        if (m_session.isCloneMode())
        {
            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            String sFallBackRoot = iac.getTemplatesLoc(m_session.getOHIndex());
            if ((new File(sFallBackRoot)).exists())
            {
                OiiolTextLogger.appendText(OiixResourceBundle.getString("S_CLONE_UPDATE_ALL_TEMPLATES"),
                        OiiolTextLogger.LOG_BASIC);
                try
                {
                    // Uses the ohInfo field set in initialize. If the home was not found in the
                    // inventory it is still null here.
                    OiixFileOps.copyDir(new File(sFallBackRoot), new File(ohInfo.getLocation()), true, true);
                }
                catch (IOException exp)
                {
                    throw new OiifbEndIterateException(OiixResourceBundle
                            .getString("S_ERR_CLONE_UPDATE_ALL_TEMPLATES"));
                }
            }
        }

        OiiiCompInstallID[] ci = m_session.getSelTopLevelCompIDs();

        String xmlLoc = "";
        String Loc = "";
        String homeLoc = "";

        int iSize = (ci == null) ? 0 : ci.length;

        // When oracle.installer.overRideXML is set, installer reads only that xml for patch set components
        String overRideMakeXML = System.getProperty("oracle.installer.overRideXML", "");
        if (m_session.isCloneMode())
        { // we are processing in reverse order.(Clone)
            // Swaps the ends inward so the top level components are processed in reverse order.
            // With an odd count the middle element stays put; a null or empty array skips the
            // loop.
            for (int i = 0; i < iSize / 2; i++)
            {
                OiiiCompInstallID tempcid = ci[i];
                ci[i] = ci[iSize - i - 1];
                ci[iSize - i - 1] = tempcid;

            }
        }

        String stageDir = m_session.getSourceAccess().getSourceRoot();
        int idx = m_session.getOHIndex();
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        homeLoc = instInv.getHomeLocation(idx);

        for (int i = 0; i < iSize; i++)
        {
            // In install mode the XML files are read from the stage,
            // in clone mode from the inventory of the home.
            try
            {
                if (!m_session.isCloneMode())
                { // INSTALL mode
                    m_sGenFile = OiixPathOps.concatPath(stageDir, "instantiate.xml");

                    xmlLoc = OiixPathOps.concatPath(stageDir, "UserActions");
                    xmlLoc = OiixPathOps.concatPath(xmlLoc, ci[i].getName());
                    Loc = OiixPathOps.concatPath(xmlLoc, "useractions.properties");
                    if (!(new File(Loc)).exists()) // Fall back to the component suffix location
                    {
                        xmlLoc = OiixPathOps.concatPath(stageDir, OiiiInstallAreaControl.getComponentSuffix(ci[i]));
                        Loc = OiixPathOps.concatPath(xmlLoc, "useractions.properties");
                    }
                }
                else
                { // CLONE mode
                    xmlLoc = iac.getXMLCompFullLoc(ci[i], idx);
                    Loc = OiixPathOps.concatPath(xmlLoc, "useractions.properties");
                    m_sGenFile = OiixPathOps.concatPath(homeLoc, "inventory");
                    m_sGenFile = OiixPathOps.concatPath(m_sGenFile, "instantiate.xml");
                }

                // For patch sets an existing override XML takes precedence over the component's
                // useractions.properties and the make order file. The default empty path never
                // exists, so by default this branch is skipped.
                if (ci[i].getCompType() == 4
                        && (new File(overRideMakeXML).exists()))
                {
                    if (Boolean.getBoolean("oracle.installer.debug"))
                    {
                        OiiolTextLogger.appendText("Reading From" + overRideMakeXML, 0);
                    }
                    OiisCompInstallation ciObj = m_session.getCompInstall(ci[i]);

                    OiisCompContext cContext = (ciObj != null) ? ciObj.getContext() : null;
                    OiisMakeDepsReader mdr = new OiisMakeDepsReader(overRideMakeXML, homeLoc, true, cContext);
                    mdr.loadFromFile();

                }
                else if ((new File(Loc)).exists())
                {
                    //Reads MakeEntryXML from useractions.properties.
                    String s_MakeDepsLoc = null;
                    Properties properties = new Properties();

                    try
                    {
                        FileInputStream fis = new FileInputStream(Loc);
                        properties.load(fis);
                        fis.close();

                        s_MakeDepsLoc = properties.getProperty("MakeEntryXML");

                        if (s_MakeDepsLoc != null)
                        {
                            // MakeEntryXML is relative to the directory holding
                            // useractions.properties, so it is joined onto xmlLoc, not the stage
                            // root.
                            xmlLoc = OiixPathOps.concatPath(xmlLoc, s_MakeDepsLoc.trim());
                        }
                    }
                    catch (Exception e)
                    {
                        OiiolTextLogger.appendException(e);
                    }

                    // Without a MakeEntryXML key, or if reading the properties failed, no make
                    // dependencies are loaded for this component.
                    if (s_MakeDepsLoc != null)
                    {
                        if (Boolean.getBoolean("oracle.installer.debug"))
                        {
                            OiiolTextLogger.appendText("Reading From" + xmlLoc, 0);
                        }
                        OiisCompInstallation ciObj = m_session.getCompInstall(ci[i]);
                        OiisCompContext cContext = (ciObj != null) ? ciObj.getContext() : null;
                        OiisMakeDepsReader mdr = new OiisMakeDepsReader(xmlLoc, homeLoc, true, cContext);
                        mdr.loadFromFile();
                    }
                }
                else if(ci[i].getCompType() == 4)
                {
                    /*
                      For patch sets without a useractions.properties file, fall back to
                      makeorder.xml in the make directory of the home.
                       */

                    Loc = OiiiInstallAreaControl.getMakeDirForHome(homeLoc);
                    Loc = OiixPathOps.concatPath(Loc, "makeorder.xml");
                    Loc = OiixPathOps.getNativeForm(Loc);

                    if ((new File(Loc)).exists())
                    {
                        if (Boolean.getBoolean("oracle.installer.debug"))
                        {
                            OiiolTextLogger.appendText("Reading From" + Loc, 0);
                        }
                        OiisCompInstallation ciObj = m_session.getCompInstall(ci[i]);
                        OiisCompContext cContext = (ciObj != null) ? ciObj.getContext() : null;
                        OiisMakeDepsReader mdr = new OiisMakeDepsReader(Loc, homeLoc, true, cContext);
                        mdr.loadFromFile();
                    }
                }
            }
            catch (Exception e)
            {
                OiiolTextLogger.appendException(e);
            }
        } // end for
        // Set after all make dependency files are read and before the phases iterate, so the
        // phases see the home location.
        OiisMakeConfig.sOHLoc = homeLoc;

        // Runs the phases built in initialize in order. File deletion and the root script restore
        // below happen only when no phase throws.
        int retVal = m_installPhaseIterator.iterate(isBack);

        //Clean Up Files to Delete if was reported ...
        String loc = System.getProperty("oracle.installer.deletionFileList", null);
        if (loc != null)
        {
            // Only the file name of the deletion list property is used. It is always looked up in
            // the stage root.
            loc = OiixPathOps.getFileName(loc);
            loc = OiixPathOps.concatPath(stageDir, loc);
            if ((new File(loc)).exists())
            { // Read File
                OiisFileDeletionReader fdr = new OiisFileDeletionReader(loc, homeLoc);

                try
                {
                    fdr.loadFromFile();
                }
                catch (IOException e)
                {}

                ArrayList delFileList = fdr.getFilesToDelete();
                cleanUpDeleteFileList(delFileList);

            }
            else
            {
                OiiolTextLogger.appendText("File not found at " + loc);
            }
        }

        // return back the used file to its original
        m_session.getPgActionsPhase().restoreRootSh();

        return retVal;
    }

    /**
     * Closes the checkpoint session and disposes the phase iterator.
     */
    public void dispose()
    {
    	if(cps != null)
    	{
    		try
    		{
    			cps.closeCheckPointSession();
    		}
    		catch(OicsCheckPointException e)
    		{
    			OiiolTextLogger.appendText(e.getMessage());
    		}
    	}
        if (m_installPhaseIterator != null)
            m_installPhaseIterator.dispose();
    }

    /**
     * Valid only after computeInstallProgressBytes has run; 0 before.
     */
    long getInstallProgressBytes()
    {
        return m_lTotalBytesForProgress;
    }

    int getClusterRange()
    {
        return m_iClusterRange;
    }

    /**
     * Computes the total bytes used for the progress bar.
     */

    long computeInstallProgressBytes(Vector installIEs, boolean bCluster)
    {

        // Resets the flow counters, so a repeated call does not add onto the previous counts.
        int nCnt = installIEs.size();
        m_nIP1FlowCount = 0;
        m_nLinkFlowCount = 0;
        m_nIP2FlowCount = 0;
        for (int i = 0; i < nCnt; i++)
        {
            OiiiInstallCompInvEntry icie = (OiiiInstallCompInvEntry) installIEs.elementAt(i);
            OiiiCompInstallID cid = icie.getCompInstallID();
            OiisCompInstallation ci = m_session.getCompInstall(cid);
            // Every entry must have a component installation in the session, or this dereference
            // fails.
            OiisCompContext cxt = ci.getContext();

            m_nIP1FlowCount += cxt.getIP1FlowCount();
            m_nLinkFlowCount += cxt.getLKPFlowCount();
            m_nIP2FlowCount += cxt.getIP2FlowCount();
        }

        // LinkCount set to 0 if NeedLink is defined as false ...
        if (!m_actionsPhase.needLinkPhase())
            m_nLinkFlowCount = 0;

        long lTotalBytes;
        if (OiixNextGenUtil.isNextGen())
        {
            lTotalBytes = ((OiicNextGenInstallAPISession) m_session).getTotalRequiredSpace();

        }
        else
        {
            lTotalBytes = m_session.getDepEngine().getTotalRequiredSpace();

        }
        long lClusterBytes = 0;
        if (bCluster)
        {
            String sOHPath = (String) m_session.getContext().getVarValue("ORACLE_HOME");
            OiipgCFSDriveCheck oCFSDriveCheck = OiipgCFSDriveCheck.getCFSDriveChecker();
            // A home on a cluster file system is copied once, so no extra bytes; otherwise the
            // copy to the other nodes doubles the byte count.
            lClusterBytes = oCFSDriveCheck.isDriveOnCFS(sOHPath) ? 0 : lTotalBytes;
            lTotalBytes += lClusterBytes;
        }

        // The non-file actions take a third of the byte budget, split evenly across every flow.
        // Example: 900000 bytes and 300 flows give 300000 / 300 = 1000 bytes per action; with 3
        // flows and 15 bytes the quotient 1 is raised to the floor of 10.
        long lTotalFlowCount = m_nIP1FlowCount + m_nLinkFlowCount + m_nIP2FlowCount;
        if (lTotalFlowCount > 0)
        {
            long lActionBytes = lTotalBytes / 3;
            // The per-action size is static on OiifwActionsPhaseWCDE, so it is shared by all
            // phases.
            OiifwActionsPhaseWCDE.setActionSize((int) Math.max(10, (lActionBytes / lTotalFlowCount)));

            // Remote operations on a cluster count the action size twice
            int iFactor = (bCluster && isRemoteOpsNeeded() ? 2 : 1);
            lTotalBytes += (OiifwActionsPhaseWCDE.getActionSize() * lTotalFlowCount) * iFactor;

        }

        //Adjust for saving the inventory, one more if clustered
        int iSaveInvFactor = m_nSaveInvFactor + (bCluster ? 1 : 0);

        // Adjust size for the adjustment in size of saveinv and other ops if clustered
        lTotalBytes = (lTotalBytes * 100) / (100 - iSaveInvFactor);

        m_lTotalBytesForProgress = lTotalBytes;
        // The cluster share as a percent of the final total. Example: 500 cluster bytes of a 1100
        // total gives 45.
        m_iClusterRange = (int) (bCluster ? ((lClusterBytes * 100) / lTotalBytes) : 0);
        return lTotalBytes;
    }

    /**
     * Abstract class common to all componment install phases
     */
    private abstract class OiifwComponentInstallPhaseWCCE implements OiifbWizOperation
    {
        /**
         * Phase numbers: 1 for phase 1, 2 for link, 8 for setup. The pre-req and to-be-completed
         * values use the session plan scale of 10, 20, 30 and 40.
         */
        private int m_phase = -1; // install phase

        protected int m_iCurrProgressPhase = 0; // one of OiifrProgressPhases.

        private int m_preReqPhase = -1; // all components should be 
        // on atleast this 
        // to proceed

        private int m_phaseTobeCompleted = -1;

        private OiiiInstallInventory m_installInventory;

        protected OiiiInstallAreaControl m_installAreaControl;

        private Vector<OiiiInstallCompInvEntry> m_vInstallInvEntries;

        private static final String DEBUG_SEPERATOR = "_";

        protected static final String START_TMD_MESSAGE = "Start of ";

        protected static final String END_TMD_MESSAGE = "End of ";

        public OiifwComponentInstallPhaseWCCE(OiiiInstallAreaControl installAreaControl,
                Vector<OiiiInstallCompInvEntry> icies)
        {
            m_installAreaControl = installAreaControl;
            m_installInventory = m_installAreaControl.getInstallInventory();
            m_vInstallInvEntries = icies;
        }

        public int getPhase()
        {
            return m_phase;
        }

        public void setPhase(int phase)
        {
            m_phase = phase;
        }

        public void setCurrentProgressPhase(int phase)
        {
            m_iCurrProgressPhase = phase;
        }

        public int getPreReqPhase()
        {
            return m_preReqPhase;
        }

        public void setPreReqPhase(int phase)
        {
            m_preReqPhase = phase;
        }

        public int getPhaseTobeCompleted()
        {
            return m_phaseTobeCompleted;
        }

        public void setPhaseTobeCompleted(int phase)
        {
            m_phaseTobeCompleted = phase;
        }

        /**
         * Used to set the progress bar label
         */
        protected void startOfPhaseProgressUpdate()
        {
            m_progressListener.onStartPhase(m_iCurrProgressPhase);
            m_progressListener.setStatus(OiifrProgressPhases.getPhaseInProgressString(m_iCurrProgressPhase));
        }

        protected void endOfPhaseProgressUpdate()
        {
            m_progressListener.onDonePhase(m_iCurrProgressPhase);
        }

        private void logStartOfPhase(OiiiCompInstallID cid)
        {
            String phaseStr = getPhaseString();
            StringBuffer tempBuff = new StringBuffer();
            tempBuff.append(OiixResourceBundle.getString("S_TL_START_INSTALL")).append(phaseStr).append(
                    OiixResourceBundle.getString("S_TL_OF_COMP")).append(m_session.getStgCompName(cid));

            OiiolTextLogger.writeLogWithTimeAndTrace(new String(tempBuff), OiiolTextLogger.STR_LOG_BASIC);

        }

        private String getStartOfPhaseDebugMessage()
        {
            return OiixResourceBundle.getString("S_TL_START_INSTALL") + getPhaseString();
        }

        protected void currentCompProgressUpdate(OiiiInstallCompInvEntry icie)
        {
            m_progressListener.onCurrentComponent(icie.getFullDisplayName());
        }

        /**
         * Initialize for doOperation, always occurs immediately before doOperation is called.
         * 
         * @exception OiifbEndIterateException if an error precludes continuing beyond this operation.
         */
        public void initialize() throws OiifbEndIterateException
        {}

        /**
         * Runs this phase for every component to install.
         * 
         * @param isBack Whether or not the operation is being performed as a result of the back button or cancel being
         * pressed.
         * 
         * @exception OiifbEndIterateException if the operation is to end the iteration of the iterator that contains
         * it.
         */
        public int doOperation(boolean isBack) throws OiifbEndIterateException
        {
            boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
            long lTime = 0;
            Vector vVolumes = null;
            String sDebugTMDMsg = null;

            if (isDebugTMD)
            {
                vVolumes = m_session.getVolumeInfo();
                sDebugTMDMsg = START_TMD_MESSAGE + getPhaseString();
                lTime = System.currentTimeMillis();
                // Print debug info of time, memory and disk usage
                OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lTime, 0, vVolumes);

            }

            startOfPhaseProgressUpdate();

            // Set the current Phase
            m_actionsPhase.setCurrentPhase(m_phase);
            
            OiiiCompInstallID cid = null;
            for (OiiiInstallCompInvEntry icie: m_vInstallInvEntries)                
            { // loop to install components
                long lCurCompTime = 0;
                if (isDebugTMD)
                {
                    lCurCompTime = System.currentTimeMillis();
                }

                try
                {
                    cid = icie.getCompInstallID();
                    OiisCompInstallation ci = m_session.getCompInstall(cid);
                    try
                    {
                        // Must run before the skip checks, so fast copy of a new disk happens even
                        // for a component that is later skipped.
                        ensureValidDiskAndPerformFastCopy(ci, icie);
                    }
                    catch (OiifbCancelException oce)
                    {
                        String systemProperty = System.getProperty("oracle.installer.exitOnStopInstall", "false");
                        if (systemProperty.equals("true"))
                        {
                            // Exit code -4 marks a stopped install when
                            // oracle.installer.exitOnStopInstall is "true".
                            OiicExitCode.setExitCode(-4);
                        }
                        throw new OiifbEndIterateException(oce);
                    }

                    // Update the progress control
                    currentCompProgressUpdate(icie);

                    logStartOfPhase(cid);

                    // Next-gen components are skipped only when they have no actions; the pre-req
                    // and dependency checks are not applied to them.
                    if(OiixNextGenUtil.isNextGen())
                    {
                        if(!icie.getHasActionsToPerform())
                        {
                            continue;
                        }
                    }else if (!OiicPullSession.isLangAddonMode()
                            && ((m_sessionPlan.getAdditionPhase(cid) < m_preReqPhase) || !allDepsPastPhase(icie,
                                    m_phaseTobeCompleted)))
                    {
                        OiiolTextLogger.appendText("Skipping component :" + cid);
                        OiiolTextLogger.appendText(" Has completed the interview phase "
                                + (m_sessionPlan.getAdditionPhase(cid) < m_preReqPhase));
                        continue;
                    }

                    // The XML install log is opened only outside clone mode, so clone mode never
                    // closes it below.
                    if (!m_session.isCloneMode())
                    {
                        initInstallXMLLog(cid, icie, m_phase);
                    }

                    if (OiixNextGenUtil.isNextGen())
                    {
                        if (m_session.isCloneMode())
                        {
                            ci.setSession(m_session);
                        }
                    }

                    ci.getActions().setCallBack(m_progressListener);

                    Exception installException = null;

                    // The exception is held so the log close and file map release run whatever the
                    // outcome.
                    try
                    {
                        performStateChangeActions(ci, icie);
                    }
                    catch (Exception e)
                    {
                        installException = e; // will handle below
                    }

                    if (!m_session.isCloneMode())
                    {
                        m_actionsPhase.getDeinstallLog().close();
                    }

                    ci.releaseFileMap();

                    // A user interrupt that is not a cancel resumes with the next component. The
                    // current one is not advanced in phase, and the progress control is reset.
                    if (m_actionsPhase.isInstallInterrupted() && !m_actionsPhase.isSessionCancelled())
                    {
                        // Set the Interrupt to false...
                        m_actionsPhase.setInstallInterrupted(false);

                        // Reset the Progress Control
                        m_progressControl.init();
                        m_progressListener.onResume();
                        continue;
                    }

                    // Null means success; handleException returns true, and the phase is recorded
                    // below.
                    boolean bProceed = handleException(installException);

                    // handleException would validate and decide if we need to proceed or end iteration or
                    // Just Track the component
                    if (!bProceed)
                    {
                        // Set Progress Listener to Resume the Progress...
                        m_progressListener.onResume();
                        continue;
                    }
                }
                catch (IOException ioe)
                {
                    boolean bProceed = handleException(ioe);
                    // handleException would validate and decide if we need to proceed or end iteration or
                    // Just Track the component
                    if (!bProceed)
                    {
                        continue;
                    }
                }

                // Reached only when the component was not skipped, interrupted or declined, so
                // later phases see it as done.
                m_sessionPlan.setAdditionPhase(cid, m_phaseTobeCompleted); // phase

                //  completed

                if (isDebugTMD)
                {
                    long lElapsedCompTime = System.currentTimeMillis();
                    String sDebugCompString = cid.getName() + DEBUG_SEPERATOR + cid.getVersion().toString();
                    // Print debug info of time, memory and disk usage
                    OiixDebug.printDebugTMDMesages(sDebugCompString, lElapsedCompTime, lElapsedCompTime - lCurCompTime,
                            vVolumes);

                }

            } // loop to install components end while ends

            // Clear the libloaders if allowed
            if (m_session.getPgActionsPhase().canClearLibLoaders())
            {
                m_session.clearLibLoaders(1);
                m_session.clearLibLoaders(0);
            }

            if (isDebugTMD)
            {
                sDebugTMDMsg = END_TMD_MESSAGE + getPhaseString();
                long lCurTime = System.currentTimeMillis();
                // Print debug info of time, memory and disk usage
                OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lCurTime, lCurTime - lTime, vVolumes);
            }

            endOfPhaseProgressUpdate(); // Used to set the progress bar label

            // Debug Msg for JRE in Scratch
            OiiolTextLogger.appendText(getPhaseString() + " JRE files in Scratch :"
                    + OiixFileOps.countFiles(System.getProperties().getProperty("oracle.installer.scratchPath")
                            + "/jre"));
            // Always 0: failures are either skipped per component or end the iteration by
            // exception.
            return 0;
        }

        /**
         * Nothing to dispose.
         */
        public void dispose()
        {}

        /**
         * Ensure that the disk is validated and performs fast copy operations as needed.
         * 
         * @param ci The OiisCompInstallation of the component being installed.
         * 
         * @throws OiifbCancelException If the cancel in the Disk validate request is pressed.
         */
        protected void ensureValidDiskAndPerformFastCopy(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiifbCancelException, OiifbEndIterateException
        {}

        /**
         * Gets the desired string.
         * 
         * @return The string.
         */
        abstract protected String getPhaseString();

        /**
         * Performs the state change actions for this subclass of components.
         * 
         * @param ci The OiisCompInstallation of the component whose actions are being performed.
         * 
         * @exception OiilActionException If there is a problem marking an action as successful or unsuccessful.
         * @exception OiifbCancelException If the actions are cancelled.
         * @exception IOException If there was a problem reading or writing actions from the log.
         * @exception OiisVarSettingException If a variable cannot be set.
         * @exception OiifbEndIterateException if an end iterate exception occurs.
         */
        protected void performStateChangeActions(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiilActionException, OiifbCancelException, IOException, OiisVarSettingException,
                OiifbEndIterateException
        {
            if(m_session.isCloneMode())
            {
                Vector vLangs = icie.getLanguages();
                OiisVariable varSelLangs = ci.getContext().getVariable("SELECTED_LANGUAGES");
                varSelLangs.setValue(OiixLanguage.getStringArray(vLangs));
            }
        }

        /**
         * Check if all dependencies of a component are installed.
         * 
         * @param areaInv The inventory to look the dependencies up in.
         * @param cie The entry for the component to check.
         * @param ohIndex The index of the Oracle home.
         * 
         * @return Whether or not all the dependencies are installed.
         */
        private boolean allDepsInstalled(OiiiAreaInventory areaInv, OiiiCompInvEntry cie, int ohIndex)
        {
            Vector dependees = cie.getDependees();
            int numDeps = dependees.size();
            for (int i = 0; i < numDeps; i++)
            {
                OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) dependees.elementAt(i);
                OiiiCompInstallID depID = depIdOh.getCompID();
                int depHomeIndex = m_session.getHomeIndex(depID);
                // Link-type dependencies (type 0) never block, even if not in the inventory.
                if ((areaInv.getCompatCompEntry(depID, depHomeIndex) == null) &&
                // Check if the dependency is a real dependency or just a link
                        (depIdOh.getDepType() != 0))
                {
                    return false;
                }

            }
            return true;
        }

        /**
         * Check if all dependencies of a component at a given phase have completed that phase.
         * 
         * @param cie The entry for the component to check.
         * @param phase The phase to check if complete.
         * 
         * @return Whether or not all the dependencies have passed the given phase.
         */
        public boolean allDepsPastPhase(OiiiCompInvEntry cie, int phase)
        {
            boolean bAllDepsPast = true;
            Vector dependees = cie.getDependees();
            int numDeps = dependees.size();

            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            OiiiInstallInventory instInv = iac.getInstallInventory();

            for (int i = 0; i < numDeps; i++)
            {
                OiiiCompIdOhPair depIdOh = (OiiiCompIdOhPair) dependees.elementAt(i);
                OiiiCompInstallID depID = depIdOh.getCompID();
                // A dependency blocks only if it did not pass this phase in the session, is not
                // already in the inventory, and is a real dependency. The first one found stops
                // the scan.
                if ((m_sessionPlan.getAdditionPhase(depID) < phase) &&
                        (instInv.getCompatCompEntry(depID, depIdOh.getOHIndex()) == null) &&
                        // Check if the dependency is a real dependency or just a link
                        (depIdOh.getDepType() != 0))
                {
                    bAllDepsPast = false;
                    OiiolTextLogger.appendText("Dependent component failed to install before this phase :" + depID);
                    break;
                }
            }

            // A patch also needs its base component
            OiiiCompInstallID id = cie.getCompInstallID();
            // Type 2 is a patch; its base component must also have passed the phase or already be
            // installed.
            if (id.getCompType() == 2)
            {
                OiiiCompInstallID baseId = ((OiiiPatchInstallID) id).getCompInstallID();
                if ((m_sessionPlan.getAdditionPhase(baseId) < phase))
                {
                    if (baseId.isAppltopComponent())
                    {
                        // Appltop base components are looked up in the appltop home, not the
                        // Oracle home.
                        if (instInv.getCompatCompEntry(baseId, m_session.getAppltopIndex()) == null)
                        {
                            bAllDepsPast = false;
                        }
                    }
                    else
                    {
                        if (instInv.getCompatCompEntry(baseId, m_session.getOHIndex()) == null)
                        {
                            // The base component is not in the inventory;
                            // try the base ID of the patch entry instead.
                            OiiiInstallPatchInvEntry oEntry = null;
                            OiiiCompInstallID pBaseID = null;
                            try
                            {
                                boolean bFail = true;
                                // The cast fails for entries that are not patch entries; the catch
                                // below then treats the base as missing.
                                oEntry = (OiiiInstallPatchInvEntry) cie;
                                if (oEntry != null)
                                {
                                    pBaseID = oEntry.getBaseID();
                                    if (pBaseID != null)
                                    {
                                        OiiolTextLogger.appendText("Base component ID for Patch:" + oEntry.getBaseID());
                                        if (instInv.getCompatCompEntry(pBaseID, m_session.getOHIndex()) != null)
                                        {
                                            // Reset the base Versions...
                                            ((OiiiPatchInstallID) id).setBaseVersion(pBaseID.getVersion());
                                            ((OiiiPatchInstallID) id).setCompVersion(pBaseID.getVersion());
                                            bFail = false;
                                        }
                                    }
                                }

                                // Check for Fail status
                                if (bFail)
                                {
                                    bAllDepsPast = false;
                                    OiiolTextLogger
                                            .appendText("Base component failed or not in inventory :" + baseId);
                                }
                            }
                            catch (Exception ex)
                            {
                                bAllDepsPast = false;
                                OiiolTextLogger.appendText("Base component failed or not in inventory :" + baseId);
                            }
                            catch (java.lang.Throwable t)
                            {
                                bAllDepsPast = false;
                                OiiolTextLogger.appendText("Base component failed or not in inventory :" + baseId);
                            }
                        }
                    }
                }
            }

            return bAllDepsPast;
        }

        /**
         * Initialize the install XML log for the current compIE.
         * 
         * @param cid The ID of the component.
         * @param icie The entry for the component.
         * 
         * @exception IOException If the log cannot be created.
         */
        protected void initInstallXMLLog(OiiiCompInstallID cid, OiiiInstallCompInvEntry icie) throws IOException
        {
            int installOHIndex = m_session.getHomeIndex(cid);
            String xmlLogLoc = m_installAreaControl.getXMLLogLoc(installOHIndex, icie.getLocationInXMLInventory());
            m_actionsPhase.setDeinstallLog(new OiiolXMLInstallLog(xmlLogLoc));
        }

        /**
         * Initialize the install XML log for the current compIE and start writing to it.
         * 
         * @param cid The ID of the component.
         * @param icie The entry for the component.
         * @param phase The install phase
         * 
         * @exception IOException If the log cannot be created.
         */
        protected void initInstallXMLLog(OiiiCompInstallID cid, OiiiInstallCompInvEntry icie, int phase)
                throws IOException
        {
            int installOHIndex = m_session.getHomeIndex(cid);
            String xmlLogLoc = null;
            if(OiicPullSession.isLangAddonMode())
            {
                xmlLogLoc = m_installAreaControl.getLangAddonXMLLogLoc(installOHIndex,icie.getLocationInXMLInventory());
            }else
            {
                // Outside language add-on mode the log location depends on the phase, so each
                // phase gets its own log.
                xmlLogLoc = m_installAreaControl.getXMLLogLoc(installOHIndex, icie.getLocationInXMLInventory(),
                        getPhase());
            }
            m_actionsPhase.setDeinstallLog(new OiiolXMLInstallLog(xmlLogLoc));
            m_actionsPhase.getDeinstallLog().startWrite();
        }

        /**
         * Handles an exception from an action. Asks the user how to go on for errors other than cancel and end
         * iterate.
         * 
         * @param installException The install action exception
         * 
         * @return Whether or not to proceed with the component.
         * 
         * @exception OiifbEndIterateException If the session is to be ended.
         */
        protected boolean handleException(Exception installException) throws OiifbEndIterateException
        {

            boolean bProceed = true;

            if (installException != null)
            {

                // Verify if the Interruption is From User Initiation or Just Not defined
                if (m_actionsPhase.isInstallInterrupted())
                {
                    if (!m_actionsPhase.isSessionCancelled())
                    { // Surely not cancel.
                      // Set the Install Interupted to false

                        m_actionsPhase.setInstallInterrupted(false);
                        bProceed = false;
                        return bProceed;
                    } // cancelled by user initiator
                    else
                    {
                        installException = new OiifbCancelException(OiixResourceBundle
                                .getString("S_USER_CANCEL_INS"), true);
                    }
                }

                if (!(installException instanceof OiifbCancelException)
                        && !(installException instanceof OiifbEndIterateException))
                {
                    installException.printStackTrace();
                    String title = OiixResourceBundle.getString("S_ERROR");
                    String sMsg = installException.getMessage();
                    if (sMsg == null || sMsg.length() == 0)
                    {
                        sMsg = installException.toString();
                    }
                    Object msgArr[] = { sMsg };
                    String message = MessageFormat.format(OiixResourceBundle.getString("S_UNSUCCESS_MSG"), msgArr);

                    // Only the alert results 1 and 2 are mapped: 1 ends the session, 2 skips the
                    // component. Any other result leaves the exception as is.
                    int result = OiifmAlert.displayAlert(title, message, OiifmAlert.ERROR, 3, OiifmAlert.NO, OiifmAlert.SEVERITY_NORMAL);
                    switch (result)
                    {
                        case OiifmAlert.YES:
                            installException = new OiifbCancelException(installException.getMessage(), true);
                            break;
                        case OiifmAlert.NO:
                            installException = new OiifbCancelException(installException.getMessage(), false);
                            break;
                    }
                }

                if (installException instanceof OiifbCancelException)
                {
                    OiifbCancelException ce = (OiifbCancelException) installException;
                    // A session cancel becomes an end-iterate exception and is thrown below; a
                    // component cancel only skips the component.
                    if (ce.isCancelSession())
                    {
                        installException = new OiifbEndIterateException(ce);
                    }
                    else
                    {
                        bProceed = false;
                    }
                }

                if (installException instanceof OiifbEndIterateException)
                {
                    String systemProperty = System.getProperty("oracle.installer.exitOnStopInstall", "false");
                    if (systemProperty.equals("true"))
                    {
                        OiicExitCode.setExitCode(-4);
                    }

                    throw (OiifbEndIterateException) installException;
                }

            }
            return bProceed;

        }

    } // end abstract component  class

    /**
     * Inner class for the installation of components phase 1, which copies the component files and runs the pre and
     * post copy scripts.
     */
    private class OiifwComponentIP1WCCE extends OiifwComponentInstallPhaseWCCE
    {
    	
    	private boolean _bStartedProgressUpdate;
    	
        public OiifwComponentIP1WCCE(OiiiInstallAreaControl installAreaControl, Vector<OiiiInstallCompInvEntry> icies)
        {
            super(installAreaControl, icies);
            setPhase(OiifwActionsPhaseWCDE.PHASE_1);
            setPreReqPhase(10);
            setPhaseTobeCompleted(20);
            setCurrentProgressPhase(OiifrProgressPhases.INSTALL);
        }

        /**
         * Runs the pre copy script, the fast copy if enabled, the phase 1 actions of the components and then the post
         * copy script.
         * 
         * @param isBack Whether or not the operation is being performed as a result of the back button or cancel being
         * pressed.
         * 
         * @exception OiifbEndIterateException if the operation is to end the iteration of the iterator that contains
         * it.
         */
        public int doOperation(boolean isBack) throws OiifbEndIterateException
        {
            
            execPreCopyScript();

            // Fast copy starts the progress update itself, before the base loop starts it again.
            if (m_bFastMode)
            {
            	startOfPhaseProgressUpdate();
                m_oFastCopyPhase.initialize();
                m_oFastCopyPhase.doFastModeOperations(1);
                _bStartedProgressUpdate = true;
            }

            // Next-gen files are copied before the per-component loop, so phase 1 actions find
            // them in place.
            if(OiixNextGenUtil.isNextGen() && m_session.isInstallMode())
            {
                nextCopyPhase.initialize();
                nextCopyPhase.copyNextGenCompFiles();
            }

            // Perform IP1 OPS
            int retVal = super.doOperation(isBack);

            // The post copy script runs only after a normal finish; end-iterate exceptions skip
            // it.
            if(retVal == 0)
            {
                execPostCopyScript();
            }
            return retVal;

        }

        private int runScript(String cmd) throws Exception
        {
            // The command is split at white space, as Runtime.exec splits it.
            StringTokenizer st = new StringTokenizer(cmd);
            String[] cmdArray = new String[st.countTokens()];
            for (int i = 0; i < cmdArray.length; i++)
                cmdArray[i] = st.nextToken();
            // The script's output is discarded, so it cannot block on a full pipe.
            Process process = new ProcessBuilder(cmdArray)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();

            // Blocks until the script ends.
            return process.waitFor();
        }

        private void instantiateScript(String sScriptLoc)
        throws FileNotFoundException,
                IOException, OiifbCancelException
        { // This can throw IO,or
            // File not found
            String sTmpLoc = System.getProperty("oracle.installer.scratchPath");
            String sTmpFile = OiixPathOps.concatPath(sTmpLoc,"tmpScript");
            HashMap varMap = new HashMap();
            Iterator keys = m_session.getSessionContext().getVariablesMap().values().iterator();

            while(keys.hasNext())
            {
                OiisVariable oVar = (OiisVariable)keys.next();
                if (null != oVar && oVar.getValue() != null)
                {
                    // Keys take the form "%name%" in lower case. Example: ORACLE_HOME becomes
                    // "%oracle_home%". Variables with null values are left out.
                    varMap.put("%"+oVar.getName().toLowerCase()+"%", oVar.getValueAsString());
                }

            }

            OiixFileOps.instantiateFile(sScriptLoc,sTmpFile,varMap,"%");
            // The instantiated copy overwrites the original script with mode 0744, so it can be
            // run.
            OiixFileOps.copyFile(sTmpFile,sScriptLoc, true,true,false,true,"0744",null,null,null,false);
        }

        private void execPostCopyScript() throws OiifbEndIterateException
        {

            OiiiInstallInventory inv = m_session.getInstallInventory();
            String sOHLoc = inv.getHomeLocation(m_session.getOHIndex());

            OiiolTextLogger.appendText("Going to execute the post copy script");
            
            // The suppress property skips the script before any location lookup.
            if(Boolean.getBoolean("oracle.installer.suppressPostCopyScript"))
            {
                OiiolTextLogger.appendText("suppresPostCopyScript is true, so skipping the post copy script execution");
                return;
            }
            
            String sPostCopyScriptLoc = System.getProperty("postCopyScript.install.loc");

            OiiolTextLogger.appendText("Post copy script loc : "+ sPostCopyScriptLoc);
            if(null == sPostCopyScriptLoc || sPostCopyScriptLoc.trim().equals(""))
            { // No Script to Execute.
                return;
            }

            if (m_session.isCloneMode())
            {
                // In clone mode the property names a script under inventory/Scripts of the home,
                // where install mode copied it.
                sPostCopyScriptLoc = OiixPathOps.concatPath(
                        OiixPathOps.concatPath(sOHLoc,"inventory"),
                        OiixPathOps.concatPath("Scripts",sPostCopyScriptLoc));

                OiiolTextLogger.appendText("For clone mode, Post copy script loc : "+ sPostCopyScriptLoc);
            }

            if(!(new File(sPostCopyScriptLoc)).exists())
            {
                OiiolTextLogger.appendText("Post copy script loc : "+ sPostCopyScriptLoc+" doesnt exist");
                return;
            }

            String sScriptName = OiixPathOps.getFileName(sPostCopyScriptLoc);
            String sPath = OiixPathOps.concatPath(
                    OiixPathOps.concatPath(sOHLoc,"inventory"),
                    OiixPathOps.concatPath("Scripts",sScriptName));
            try
            {
                if (!m_session.isCloneMode())
                {
                    // Install mode keeps a copy in the home's inventory/Scripts for later clones.
                    // Clone mode already runs from there.
                    OiixFileOps.copyFile(sPostCopyScriptLoc,sPath, true, true);
                }

                if(Boolean.getBoolean("postCopyScript.install.instantiate"))
                {
                    OiiolTextLogger.appendText("Instantiating Post copy script "+sPostCopyScriptLoc);
                    instantiateScript(sPostCopyScriptLoc);
                }

                //check whether to run this script as root
                if(Boolean.getBoolean("postCopyScript.install.runAsRoot"))
                {
                    OiiolTextLogger.appendText(sPostCopyScriptLoc + "  to be executed as root ");
                    // check if this is run in GUI or in silent mode
                    if( OiicPullSession.isSilentMode() )
                    {
                        String msg = OiixResourceBundle.getString("S_POSTCOPY_SILENT_ROOT_MSG");
                        Object[] args = new Object []{sPath};
                        OiiolTextLogger.writeToLogAndConsole(MessageFormat.format(msg, args ));
                        OiiolTextLogger.appendText("Exiting");
                        // In silent mode a root script cannot be confirmed, so the install ends
                        // and is to be restarted after the script runs.
                        throw new OiifbEndIterateException("Run Installer after the execution of the script");
                    }
                    Object[] args = new Object[1];
                    args[0] = sPostCopyScriptLoc;
                    String msg = OiixResourceBundle.getString("S_POSTCOPY_GUI_ROOT_MSG");
                    msg = MessageFormat.format(msg, args);
                    int retVal  = OiifmAlert.displayAlert(
                            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_WARNING"),
                            msg,
                            OiifmAlert.INFORMATION,
                            5,
                            OiifmAlert.YES,
                            OiifmAlert.SEVERITY_NORMAL);
                    // Alert result 1 skips running the script. Otherwise the cancel handler result
                    // 1 ends the install and 4 skips the script.
                    if(retVal == OiifmAlert.YES)
                    {
                        return;
                    }
                    int buttons = 0x0000 | OiicSilentModeCancelHandler.CONTINUE | OiicSilentModeCancelHandler.STOP;
                    OiicInstallCancelHandler cancel = null;
                    int retval = 0 ;
                    cancel = OiicSessionInterfaceManager.getInterfaceManager().getInstallCancelHandler(buttons, "", 0);
                    retval = cancel.doCancelOperation();
                    switch (retval)
                    {
                        case OiicSilentModeCancelHandler.STOP:
                        {
                            OiiolTextLogger.appendText("Run installer with -suppressPostCopyScript option to" +
                            "suppress the script execution");
                            throw new OiifbEndIterateException("Installation cancelled by the user");
                        }

                        case OiicSilentModeCancelHandler.CONTINUE:
                        {
                            return;
                        }
                    }
                }

                try
                {
                    // Short pause before running the script.
                    Thread.sleep(100);
                }
                catch(java.lang.InterruptedException ie)
                {
                    OiiolTextLogger.appendException(ie);
                }

                String sShellPath = System.getProperty("postCopyScript.install.shellPath");
                String cmd;
                if (sShellPath != null && sShellPath.trim().length() > 0)
                {
                    cmd = sShellPath+" "+sPostCopyScriptLoc;
                }
                else
                {
                    cmd = sPostCopyScriptLoc;
                }

                OiiolTextLogger.appendText("executing PostCopyScript");
                OiiolTextLogger.appendText(cmd);
                boolean retry;
                do
                {
                    // Reset each pass, so an exception leaves exitVal at 0 and only the exception
                    // dialog decides on retry.
                    int exitVal = 0;
                    try
                    {
                        retry = false;
                        exitVal = runScript(cmd);
                    }
                    catch(Exception e)
                    {
                        OiiolTextLogger.appendException(e);
                        int buttonOps = 0;
                        buttonOps = buttonOps | OiifbSilentRetryAdapter.RETRY | OiifbSilentRetryAdapter.IGNORE;
                        retry = showRetryDialog(buttonOps,"Error in execution of script "+ e.getMessage());

                    }
                    // A nonzero exit ends a silent install. In GUI mode the user can retry or go
                    // on.
                    if(0 != exitVal)
                    {
                        //TODO and debug message and internationalise the text strings 
                        if( OiicPullSession.isSilentMode() )
                        {
                            OiiolTextLogger.writeToLogAndConsole("Error in execution of the postCopyScript");
                            OiiolTextLogger.writeToLogAndConsole("Exiting");
                            throw new OiifbEndIterateException("Execution of postcopy script failed");
                        }
                        int buttonOps = 0;
                        buttonOps = buttonOps | OiifbSilentRetryAdapter.RETRY | OiifbSilentRetryAdapter.IGNORE;
                        retry = showRetryDialog(buttonOps,"Error in execution of script");
                    }
                }
                while(retry);
            }//end try
            catch (IOException e)
            {
                OiiolTextLogger.appendException(e);
            }
            catch(OiifbCancelException e)
            {
                OiiolTextLogger.appendException(e);
            }
        }
        private void execPreCopyScript() throws OiifbEndIterateException
        {
            if(Boolean.getBoolean("oracle.installer.suppressPreCopyScript"))
            {
                return;
            }

            String sPreCopyScriptLoc = System.getProperty("preCopyScript.install.loc");
            if(null == sPreCopyScriptLoc || sPreCopyScriptLoc.trim().equals(""))
            { // No Script to Execute.
                return;
            }

            // A missing pre copy script is silently skipped, unlike the post copy script, which
            // logs it.
            if(!(new File(sPreCopyScriptLoc)).exists())
            {
                return;
            }

            String sScriptName = OiixPathOps.getFileName(sPreCopyScriptLoc);
            OiiiInstallInventory inv = m_session.getInstallInventory();
            String sOHLoc = inv.getHomeLocation(m_session.getOHIndex());
            String sPath = OiixPathOps.concatPath(
                    OiixPathOps.concatPath(sOHLoc,"inventory"),
                    OiixPathOps.concatPath("Scripts",sScriptName));

            try
            {
                // The pre copy script is instantiated before copying, so the copy in the home is
                // the instantiated one.
                if(Boolean.getBoolean("preCopyScript.install.instantiate"))
                {
                    instantiateScript(sPreCopyScriptLoc);
                }
                OiixFileOps.copyFile(sPreCopyScriptLoc,sPath, true, true);

                //check whether to run this script as root 
                if(Boolean.getBoolean("preCopyScript.install.runAsRoot"))
                {
                    // check if this is run in GUI or in silent mode
                    if( OiicPullSession.isSilentMode() )
                    {
                        String msg = OiixResourceBundle.getString("S_PRECOPY_SILENT_ROOT_MSG");
                        Object[] args = new Object []{sPath};
                        OiiolTextLogger.writeToLogAndConsole(MessageFormat.format(msg, args ));
                        OiiolTextLogger.appendText("Exiting");
                        throw new OiifbEndIterateException("Run Installer after the execution of the script");
                    }
                    Object[] args = new Object[1];
                    args[0] = sPreCopyScriptLoc;
                    String msg = OiixResourceBundle.getString("S_PRECOPY_GUI_ROOT_MSG"); 
                    msg = MessageFormat.format(msg, args);
                    int retVal  = OiifmAlert.displayAlert(
                            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes","S_WARNING"),
                            msg,
                            OiifmAlert.INFORMATION,
                            5,
                            OiifmAlert.YES,
                            OiifmAlert.SEVERITY_NORMAL);
                    if( retVal == OiifmAlert.YES )
                    {
                        return;
                    }
                    int buttons = 0x0000 | OiicSilentModeCancelHandler.CONTINUE | OiicSilentModeCancelHandler.STOP;
                    OiicInstallCancelHandler cancel = null;
                    int retval = 0 ;
                    cancel = OiicSessionInterfaceManager.getInterfaceManager().getInstallCancelHandler(buttons, "", 0);
                    retval = cancel.doCancelOperation();
                    switch (retval)
                    {
                        case OiicSilentModeCancelHandler.STOP:
                        {
                            OiiolTextLogger.appendText("Run installer with -suppressPreCopyScript option to" +
                            "suppress the script execution");
                            throw new OiifbEndIterateException("Installation cancelled by the user");
                        }

                        case OiicSilentModeCancelHandler.CONTINUE:
                        {
                            return;
                        }

                    }
                }

                String sShellPath = System.getProperty("preCopyScript.install.shellPath");
                String cmd;
                if (sShellPath != null && sShellPath.trim().length() > 0)
                {
                    cmd = sShellPath+" "+sPreCopyScriptLoc;
                }
                else
                {
                    cmd = sPreCopyScriptLoc;
                }

                OiiolTextLogger.appendText("executing preCopyScript");
                OiiolTextLogger.appendText(cmd);
                boolean retry;
                do
                {
                    int exitVal = 0;
                    try
                    {
                        retry = false;
                        exitVal = runScript(cmd);
                    }
                    catch(Exception e)
                    {
                        OiiolTextLogger.appendException(e);
                        int buttonOps = 0;
                        buttonOps = buttonOps | OiifbSilentRetryAdapter.RETRY | OiifbSilentRetryAdapter.IGNORE;
                        retry = showRetryDialog(buttonOps,"Error in execution of script "+ e.getMessage());

                    }
                    if(0 != exitVal)
                    {
                        //TODO and debug message and internationalise the text strings 
                        if( OiicPullSession.isSilentMode() )
                        {
                            OiiolTextLogger.writeToLogAndConsole("Error in execution of the preCopyScript");
                            OiiolTextLogger.writeToLogAndConsole("Exiting");
                            throw new OiifbEndIterateException("Execution of precopy script failed");
                        }
                        int buttonOps = 0;
                        buttonOps = buttonOps | OiifbSilentRetryAdapter.RETRY | OiifbSilentRetryAdapter.IGNORE;
                        retry = showRetryDialog(buttonOps,"Error in execution of script");
                    }
                }
                while(retry);
            }//end try
            catch (IOException e)
            {
                OiiolTextLogger.appendException(e);
            }
            catch(OiifbCancelException e)
            {
                OiiolTextLogger.appendException(e);
            }
        }

        private boolean showRetryDialog(int buttonOps,String prompt) throws OiifbEndIterateException
        {
            int userInput = 0;
            boolean retry = false;
            try
            {
                OiifbIRetry actionDlg = OiicSessionInterfaceManager.getInterfaceManager()
                        .getRetryHandler(prompt, buttonOps, 1);
                userInput = actionDlg.doModal();
                actionDlg = null;
                Thread.yield();
            }
            catch(Exception e)
            {
                OiiolTextLogger.appendException(e);
            }

            // 2 retries and 4 continues. 16 and 32 end the install. Any other value, including 0
            // after a dialog failure, continues without retry.
            switch(userInput)
            {
                case OiifbSilentRetryAdapter.IGNORE:
                {
                    retry = false;
                    break;
                }
                case OiifbSilentRetryAdapter.RETRY:
                {
                    retry = true;
                    break;
                }
                case OiifbSilentRetryAdapter.STOP_INSTALL:
                {
                    throw new OiifbEndIterateException(prompt);
                }
                case OiifbSilentRetryAdapter.STOP_PART:
                {
                    throw new OiifbEndIterateException(prompt);
                }
            }
            return retry;
        }
        protected void performStateChangeActions(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiilActionException, OiifbCancelException, IOException, OiisVarSettingException,
                OiifbEndIterateException
        {

            // state changes
            super.performStateChangeActions(ci, icie);
            if(OiixNextGenUtil.isNextGen() && m_session.isCloneMode())
            {
                ci.getContext().init(icie.getCompInstallID(),m_session);
            }
            // The context must be set up before the actions run, which read its variables.
            ci.getContext().doOperation(false);
            OiisCompActions oCompActions = ci.getActions();
            if (oCompActions != null)
            {
                oCompActions.preStateChangeActions();
                oCompActions.stateChangeActions();
                oCompActions.postStateChangeActions();
            }

            // Objects needed by the link phase are kept if it is needed
            ci.disposeUnusedObjects(OiisCompInstallation.PHASE_INSTALL1, m_actionsPhase.needLinkPhase());
        }

        /**
         * Switches to the disk of the component and copies it in fast mode if not yet done.
         */
        protected void ensureValidDiskAndPerformFastCopy(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiifbCancelException, OiifbEndIterateException
        {
            if (m_bFastMode && m_session.isInstallMode())
            {
                OiicInstallSession instSession = (OiicInstallSession) m_session;
                int nCompDisk = ci.getDiskNumber();
                // Nothing is done while the component is on the current disk; a disk already fast
                // copied is also skipped.
                if (instSession.getCurrentDiskNumber() != nCompDisk)
                {
                    OiijFastCopyData ofmd = instSession.getFastCopyData();
                    if (ofmd.isFastCopyDone(nCompDisk))
                    {
                        return;
                    }
                    OiisCompActions oCompActions = ci.getActions();
                    oCompActions.ensureValidDisk(nCompDisk);
                    try
                    {
                        m_oFastCopyPhase.setSourceStage(instSession.getSourceAccess().getDiskSourceRoot(nCompDisk));
                    }
                    catch (IOException ioe)
                    {
                        throw new OiifbEndIterateException(ioe);
                    }
                    boolean bLastDisk = nCompDisk == ofmd.getMaxDiskNumber();
                    // The last disk adds flag 0x20 to the mode, so the fast copy can run its final
                    // steps.
                    int nMode = 134;
                    if (bLastDisk)
                    {
                        nMode |= 0x20;
                    }
                    m_oFastCopyPhase.setMode(nMode);
                    m_oFastCopyPhase.doFastModeOperations(nCompDisk);
                }
                return;
            }
        }

        /**
         * getter method for String representing current phase.
         */
        public String getPhaseString()
        {
            return OiixResourceBundle.getString("S_TL_PH_1");
        }

    } // end inner class for IP1

    /**
     * Inner class for the installation of components phase2 (setup phase).
     */
    private class OiifwComponentIP2WCCE extends OiifwComponentInstallPhaseWCCE
    {

        private ArrayList m_vInstantiates = null;

        /**
         * Constructs a component install phase object for the given arguments.
         * 
         * @param installAreaControl The install area control.
         * @param icies The entries of the components to install.
         */
        public OiifwComponentIP2WCCE(OiiiInstallAreaControl installAreaControl, Vector<OiiiInstallCompInvEntry> icies)
        {
            super(installAreaControl, icies);
            setPhase(OiifwActionsPhaseWCDE.PHASE_2);
            int preReqPhase = 20;

            // With a link phase, setup needs components past link (30); otherwise past phase 1
            // (20).
            if (m_actionsPhase.needLinkPhase())
            {
                preReqPhase = 30; // if there is a link
            }
            // phase then there must be links
            // to setup
            setPreReqPhase(preReqPhase);
            setPhaseTobeCompleted(40);
            setCurrentProgressPhase(OiifrProgressPhases.INSTALLPHASE2);
        }

        /**
         * Records the install checkpoint, loads the windows actions and instantiate file list, and runs the phase 2
         * actions of the components.
         * 
         * @param isBack Whether or not the operation is being performed as a result of the back button or cancel being
         * pressed.
         * 
         * @exception OiifbEndIterateException if the operation is to end the iteration of the iterator that contains
         * it.
         */
        public int doOperation(boolean isBack) throws OiifbEndIterateException
        {
            
            OicsICheckPointProperty cpp = null;
            OicsICheckPoint cp2 = null;
            String chkPointName2 = null;
            // The checkpoint starts in state 2 before the setup actions. It is saved in state 3
            // only after the loop finishes; an exception leaves it unsaved.
            if(cpis != null)
            {
                if(sOBase != null)
                {
                    cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", sOBase);
                }
                else
                {
                    cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_BASE", "");
                }
                if(m_session.isCloneMode())
                {
                    chkPointName2 = "oracle.installer.clone";
                }
                else
                {
                    chkPointName2 = "oracle.installer.install";
                }

                // The session is also kept in the cps field, so dispose closes it.
                cps = cpis.initCheckPointSession(sFileName);
                if(cps != null)
                {
                    cp2 = cps.getCheckPoint(chkPointName2);
                    // An existing checkpoint is reused as is, so its stored properties are not
                    // rewritten.
                    if(cp2 == null)
                    {
                        cp2 = OicsCheckPointFactory.constructCheckPoint(1,
                                chkPointName2, "This is the Install Phase.");
                        cp2.setCheckPointState(2);
                        cp2.addCheckPointProperty(cpp);

                        cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME_NAME", sOHomeName);
                        cp2.addCheckPointProperty(cpp);

                        cpp = OicsCheckPointFactory.constructStringProperty("GLOBALCONTEXT_XML", sGlobalContextXML);
                        cp2.addCheckPointProperty(cpp);

                        cpp = OicsCheckPointFactory.constructStringProperty("ORACLE_HOME", sOHomeLoc);
                        cp2.addCheckPointProperty(cpp);

                        if(cps != null && cp2 != null)
                        {
                            cps.addCheckPoint(cp2);
                        }
                    }
                }
            }
            
            // LOAD winActions Here
            if (!m_session.isCloneMode())
            { // INSTALL mode
                OiilWinActionsInstall.readWinActions(m_session.getSourceAccess());
            }
            else
            { // CLONE mode
                OiilWinActionsInstall.setCloneMode(true);
                OiilWinActionsInstall.readWinActions(m_session.getInstallInventory(), m_session.getOHIndex());
            }

            // m_sGenFile is set by the outer doOperation. The instantiate list is read once here
            // and then shared by all components.
            if (m_sGenFile != null)
            {
                if ((new File(m_sGenFile)).exists())
                {
                    if (Boolean.getBoolean("oracle.installer.debug"))
                    {
                        OiiolTextLogger.appendText("Reading From" + m_sGenFile, 0);
                    }
                    OiisGenActionsReader genReader = new OiisGenActionsReader(m_sGenFile, true);
                    try
                    {
                        genReader.loadFromFile();
                    }
                    catch (IOException e)
                    {
                        Object args[] = { m_sGenFile, e.getMessage() };
                        OiiolTextLogger.appendText(OiixResourceBundle.getString(
                                "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_INSTANTIATEFILE_UNABLE_TO_LOAD_XML", args),
                                0);

                    }
                    m_vInstantiates = genReader.getListInstantiates();
                    m_session.setListInstantiates(m_vInstantiates);
                }
            } // updation ends

            // call base class method to perform iteration across comps
            int iprevRet = super.doOperation(isBack);

            // Mac OS X only.
            if (OiixPlatform.getCurrentPlatform() == OiixPlatform.MACOSX)
            {
                changeDynamicSharedInstallNames();
            }

            if(cp2 != null && cps != null)
            {
                cp2.setCheckPointState(3);
                cps.addCheckPoint(cp2);
                cps.saveCheckPointSession();
            }

            return iprevRet;
        } // doOperation() ends here 

        /*
         * Runs install_name.pl on the Oracle home to correct the install names of its shared libraries.
         */
        private void changeDynamicSharedInstallNames()
        {
            OiisVariable oHomeVar = (m_session.getSessionContext()).getVariable("ORACLE_HOME");
            String sHome = (String)oHomeVar.getValue();

            String libLoc = System.getProperty("oracle.installer.library_loc");
            String sLibPath = OiixPathOps.getAbsolutePath(libLoc);
            String toLoad = OiixPathOps.concatPath(sLibPath, "install_name.pl");

            String cmd = toLoad + "  " + sHome;

            try
            {
                OiipuUnixOps.sysFunction(cmd);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Performs the phase 2 state change actions, the instantiations and writes the context XML and config log.
         * 
         * @param ci The OiisCompInstallation of the component whose actions are being performed.
         * 
         * @param icie The OiiiInstallCompInvEntry of the component.
         * 
         * @exception OiilActionException If there is a problem marking an action as successful or unsuccessful.
         * @exception OiifbCancelException If the actions are cancelled.
         * @exception IOException If there was a problem reading or writing actions from the log.
         * @exception OiisVarSettingException If a variable cannot be set.
         * @exception OiifbEndIterateException if an end iterate exception occurs.
         */
        protected void performStateChangeActions(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiilActionException, OiifbCancelException, IOException, OiisVarSettingException,
                OiifbEndIterateException
        {
        	super.performStateChangeActions(ci, icie);

            execWinActions(ci);

            if(OiixNextGenUtil.isNextGen()&&m_session.isCloneMode())
            {
                ci.getContext().init(icie.getCompInstallID(), m_session);
                ci.getContext().doOperation(false);
            }

            OiisCompActions oCompActions = ci.getActions();
            if (oCompActions != null)
            {
                oCompActions.preStateChangePhase2Actions();

                // perform the instantiations of this component
                if (m_vInstantiates != null)
                {
                    OiixInstantiateOps inst = new OiixInstantiateOps();
                    for (int idx = 0; idx < m_vInstantiates.size(); idx++)
                    {
                        OiisInstantiateInfo info = (OiisInstantiateInfo) m_vInstantiates.get(idx);
                        // Only instantiations whose component ID matches this entry run here.
                        if (icie.getCompInstallID().equals(info.getCompInstallId()))
                        {
                            inst.instantiate(info, ci, m_session, m_progressListener);
                        }
                    }
                }

                oCompActions.stateChangePhase2Actions();
                oCompActions.postStateChangePhase2Actions();
            }

            // Disposes the objects no longer needed once the setup actions are done.
            ci.disposeUnusedObjects(OiisCompInstallation.PHASE_INSTALL2);

            // Write the component context XML into the inventory
            int installOHIndex = m_session.getHomeIndex(icie.getCompInstallID());
            try
            {
                // Context XML and config log failures are only reported, so the component still
                // counts as installed.
                String sContextXMLPath = m_installAreaControl.getXMLContextLoc(installOHIndex, icie
                        .getLocationInXMLInventory());
                ci.getContext().writeXMLContext(sContextXMLPath);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Write the config log
            try
            {
                OiiiInventoryHelper.writeXMLConfigLog(installOHIndex, ci, icie);
            }
            catch (IOException ioe)
            {
                ioe.printStackTrace();
                String sMessage = OiixResourceBundle.getString("S_ERROR_CONFIG_LOG");
                Object vArgs[] = { icie.getFullDisplayName(), ioe.getMessage() };
                sMessage = MessageFormat.format(sMessage, vArgs);
                OiiolTextLogger.appendText(sMessage, OiiolTextLogger.LOG_BASIC);
            }
        }

        /**
         * Execute Windows related Actions
         */
        private void execWinActions(OiisCompInstallation ci) throws OiifbCancelException
        {
            OiiiCompInstallID cid = ci.getCompInstallID();
            OiisCompContext context = ci.getContext();
            OiilWinActionsInstall installWinActions = new OiilWinActionsInstall();
            installWinActions.runActions(cid, context);
        }

        /**
         * getter for the string describing the current phase.
         */
        public String getPhaseString()
        {
            return OiixResourceBundle.getString("S_TL_PH_2");
        }

    } // end class OiifwComponentIP2

    /**
     * Inner class for the link phase of the components, followed by the relink.
     */
    private class OiifwComponentLinkWCCE extends OiifwComponentInstallPhaseWCCE
    {

        /**
         * Constructs a component install phase object for link phase to relink.
         * 
         */
        public OiifwComponentLinkWCCE(OiiiInstallAreaControl installAreaControl, Vector<OiiiInstallCompInvEntry> icies)
        {
            super(installAreaControl, icies);
            setPhase(OiifwActionsPhaseWCDE.PHASE_LINK);
            setPreReqPhase(20);
            setPhaseTobeCompleted(30);
            setCurrentProgressPhase(OiifrProgressPhases.LINK);
        }

        /**
         * Runs the link actions of the components and then the relink.
         * 
         * @param isBack Whether or not the operation is being performed as a result of the back button being pressed.
         * 
         * @exception OiifbEndIterateException if the operation is to end the iteration of the iterator that contains
         * it.
         */
        public int doOperation(boolean isBack) throws OiifbEndIterateException
        {

            // The base loop result is ignored; relink runs even if components were skipped.
            super.doOperation(isBack);

            try
            {
                boolean isDebugTMD = OiixDebug.PRINT_TIME || OiixDebug.PRINT_MEMORY || OiixDebug.PRINT_DISKUSAGE;
                long lTime = 0;

                Vector vVolumes = null;
                String sDebugTMDMsg = null;
                if (isDebugTMD)
                {
                    vVolumes = m_session.getVolumeInfo();
                    sDebugTMDMsg = START_TMD_MESSAGE + getRelinkPhaseString();
                    lTime = System.currentTimeMillis();
                    // Print debug info of time, memory and disk usage
                    OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lTime, 0, vVolumes);
                }

                OiisRelinkActions link = new OiisRelinkActions();
                link.init(m_session);

                // pass the progress listener as callback
                link.setCallBack(m_progressListener);
                link.doReLink();

                if (isDebugTMD)
                {
                    sDebugTMDMsg = END_TMD_MESSAGE + getRelinkPhaseString();
                    long lCurTime = System.currentTimeMillis();
                    // Print debug info of time, memory and disk usage
                    OiixDebug.printDebugTMDMesages(sDebugTMDMsg, lCurTime, lCurTime - lTime, vVolumes);
                }
            }

            catch (Exception e)
            {
                // A relink error goes through the same handling, so a session cancel still ends
                // the install.
                boolean bProceed = handleException(e);
                // handleException would validate and decide if we need to proceed or end iteration or
                // Just Track the component
                if (!bProceed)
                {
                    // Set Progress Listener to Resume the Progress...
                    m_progressListener.onResume();
                }
            }

            endOfPhaseProgressUpdate(true);
            return 0;
        }

        protected void performStateChangeActions(OiisCompInstallation ci, OiiiInstallCompInvEntry icie)
                throws OiilActionException, OiifbCancelException, IOException, OiisVarSettingException,
                OiifbEndIterateException
        {

            // state changes
            super.performStateChangeActions(ci, icie);
            OiisCompActions oCompActions = ci.getActions();
            if (oCompActions != null)
            {
                oCompActions.preStateChangePhaseLinkActions();
                oCompActions.stateChangePhaseLinkActions();
                oCompActions.postStateChangePhaseLinkActions();
            }

            // The link actions are done, so dispose the objects no longer needed
            ci.disposeUnusedObjects(OiisCompInstallation.PHASE_LINK);
        }

        /**
         * getter for the string describing the current phase.
         */
        public String getPhaseString()
        {
            return OiixResourceBundle.getString("S_TL_PH_LINK");
        }

        public String getRelinkPhaseString()
        {
            return "Relink Phase";
        }

        /**
         * The base loop ends the phase only with a status update; the phase is marked done after
         * relink.
         */
        protected void endOfPhaseProgressUpdate()
        {
            endOfPhaseProgressUpdate(false);
        }

        private void endOfPhaseProgressUpdate(boolean bDoneRelink)
        {
            if (bDoneRelink)
            {
                super.endOfPhaseProgressUpdate();
            }
            else
            {
                m_progressListener.setStatus(OiifrProgressPhases.getPhaseInProgressString(m_iCurrProgressPhase));

            }
        }

    } // end inner class for Link
    
    private void initializeCheckPointSession()
    {
       // Perform Checkpointing
       if(m_session != null)
       {
           OiiolTextLogger.appendText("Checkpoint:Initializing checkpoint session in oiifwinstallphasewcce.");
           
          if(m_session.getContext().getVarValue("ORACLE_BASE") != null)
          {
               sOBase = (String)m_session.getContext().getVarValue("ORACLE_BASE");
          }
          
          if(m_session.getContext().getVarValue("ORACLE_HOME") != null)
          {
               sOHomeLoc = (String)m_session.getContext().getVarValue("ORACLE_HOME");
          }
          
          if(m_session.getContext().getVarValue("ORACLE_HOME_NAME") != null)
          {
               sOHomeName = (String)m_session.getContext().getVarValue("ORACLE_HOME_NAME");
          }
                    
          sGlobalContextXML = System.getProperty("oracle.installer.globalcontextxml");
          // Uses ORACLE_BASE if set; otherwise the install folder of the home if it exists, else
          // its inventory folder.
          String checkpointLoc = (computeCheckPointLoc() == null) ? null : computeCheckPointLoc();
          if(checkpointLoc != null)
          {
              sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(checkpointLoc, "checkpoints"));
              sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName, sComponent));
              // The file name is built from the home name, so a home name that is not set appears
              // in it as "null".
              chkpointFile = "checkpoint_" + sOHomeName + ".xml";
              sFileName = OiixPathOps.getNativeForm(OiixPathOps.concatPath(sFileName, chkpointFile));
              // The index session is static, so it is shared by all instances. It is registered
              // with the exit ops when present.
              cpis = m_session.getCheckPointIndexSessionObj();
              if(cpis!=null)
              {
                OiicExitOps.getExitOps().addIndexSessionObj(cpis);
              }
          }
          
      }
      
    }
    
    private String computeCheckPointLoc()
    {
        String oracleBase = null;
        String oracleHome = null;
        
        
        if(m_session.getContext().getVarValue("ORACLE_BASE") != null)
        {
             oracleBase = (String)m_session.getContext().getVarValue("ORACLE_BASE");
        }
        
        if(m_session.getContext().getVarValue("ORACLE_HOME") != null)
        {
             oracleHome = (String)m_session.getContext().getVarValue("ORACLE_HOME");
        }
        //Use the oracle base if set. Otherwise use the install folder of the
        //oracle home if it exists, else its inventory folder
        if(oracleBase != null)
        {
            return oracleBase;
        }
        if(oracleHome != null)
        {
            String temp = oracleHome;
            temp = OiixPathOps.getNativeForm(OiixPathOps.concatPath(temp, "install"));
            if((new File(temp)).exists())
            {
                return temp;
            }
            oracleHome = OiixPathOps.getNativeForm(OiixPathOps.concatPath(oracleHome,"inventory"));
            return oracleHome;
        }
        return null;
    }
    
    private void isVC8Installed()
    {
		String MSVCREDIST_INSTALL = DefaultOraparamIni.getOraparamProfileString("MSVCREDIST_INSTALL",
				OraparamIni.MSVCREDIST_INSTALL_DEFAULT_VAL);
		String cmdToRun = "";

		if (Boolean.parseBoolean(MSVCREDIST_INSTALL))
		{
			String MSVCREDIST_LOC = DefaultOraparamIni.getOraparamProfileString("MSVCREDIST_LOC",
					OraparamIni.MSVCREDIST_LOC_DEFAULT_VAL);
			String MSVCREDIST_FLAGS = DefaultOraparamIni.getOraparamProfileString("MSVCREDIST_FLAGS",
					OraparamIni.MSVCREDIST_FLAGS_DEFAULT_VAL);
			if(MSVCREDIST_FLAGS != null && MSVCREDIST_LOC != null)
			{
				OiixFunctionOps.setSystemProperty("oracle.installer.msvcredist_flags", MSVCREDIST_FLAGS);
				OiixFunctionOps.setSystemProperty("oracle.installer.msvcredist_loc", MSVCREDIST_LOC);
				OiixFunctionOps.setSystemProperty("oracle.installer.msvcredist_install", "true");
				// Without a command line for the runtime, nothing is spawned. The system
				// properties above stay set.
				if (OiixUtilityOps.geVC8CommandLine() == null)
				{
					OiiolTextLogger.appendText("OUI not installing VC8 as commandline is not available for VC8 runtime");
					return;
				}
				cmdToRun = OiixUtilityOps.geVC8CommandLine();
				OiiolTextLogger.appendText("OUI using runAnyCmdOnNodes functionality from srvm to install VC8 runtime on this node.");
				OiiolTextLogger.appendText("command to run is  " + cmdToRun);

				try
				{
					// A spawn failure is only logged and does not stop the install.
					OiixSpawnOps.spawn(cmdToRun);
				}
				catch (OiixSpawnException e)
				{
					OiiolTextLogger.appendException(e);
				}
			}
			else
			{
				OiiolTextLogger.appendText("MSVCREDIST_INSTALL is set true from oraparam.ini but the location of exe and flag not found. Not installing VC8 runtime now.");
			}
		}
    }
} // end class OiifwInstallPhaseWCCE
