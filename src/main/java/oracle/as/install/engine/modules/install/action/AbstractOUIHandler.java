/*
 * Bridges the OUI installer to the engine's listeners: OUI calls the progress callbacks
 * (onStartPhase, onCurrentComponent, addBytes, onDonePhase, onDoneProgress), and each one updates
 * reused command objects and fires them through fireInstallEvent to every registered listener.
 * Overall progress is split into fixed percentage shares for copy, library creation, string
 * substitution, link, setup and save inventory. Each phase maps its own byte or component count
 * into its share, added on top of the shares before it. iCurrentPhase, m_currentPercentage and the
 * per-phase counters are shared between the callbacks, so onStartPhase must run for a phase before
 * its progress is counted, and the command objects must be set before any callback arrives. Static
 * helpers look up the inventory name of an existing oracle home or pick the next free OracleHome
 * name.
 */
package oracle.as.install.engine.modules.install.action;

import com.oracle.cie.gdr.dao.ftr.FeatureSet;
import com.oracle.cie.gdr.libraries.LibraryTargetHolder;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Vector;
import java.util.logging.Logger;

import oracle.as.install.engine.modules.install.command.DiskChangeCommand;
import oracle.as.install.engine.modules.install.command.InstallBeginCommand;
import oracle.as.install.engine.modules.install.command.InstallCommand;
import oracle.as.install.engine.modules.install.command.InstallErrorCommand;
import oracle.as.install.engine.modules.install.command.InstallLogCommand;
import oracle.as.install.engine.modules.install.command.InstallPhaseDescriptionCommand;
import oracle.as.install.engine.modules.install.command.InstallProgressCommand;
import oracle.as.install.engine.modules.install.command.InstallSuccessCommand;
import oracle.as.install.engine.modules.install.content.InstallPhase;
import oracle.as.install.engine.modules.install.content.PhaseState;
import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;
import oracle.as.install.engine.modules.install.util.InventoryComponentUtilities;
import oracle.as.install.engine.modules.install.util.InventoryManager;
import oracle.as.install.engine.util.LogFactory;
import oracle.core.ojdl.logging.ODLLevel;
import oracle.core.ojdl.logging.ODLTextFormatter;
import oracle.sysman.oii.oiic.OiicAPIInstaller;
import oracle.sysman.oii.oiic.OiicNextGenFeatureSummaryInformation;
import oracle.sysman.oii.oiic.OiicNextGenInstallAPISession;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

/**
 * Translates OUI progress callbacks into install commands for the registered listeners.
 * @see OiifrProgressActionListener
 */
abstract public class AbstractOUIHandler implements Installer, OiifrProgressActionListener {

    /**
     * OUI installer whose API session supplies the component and feature totals, and whose log
     * location is set up in the constructor.
     */
    protected OiicAPIInstaller m_installer = null;
    
    private static Logger m_logger = LogFactory.getLogger(AbstractOUIHandler.class.getName());

	/**
	 * Command objects are reused: each callback mutates one and fires that same instance, so a
	 * listener that keeps a reference will see it change on later callbacks.
	 */
	protected InstallBeginCommand m_installBeginCommand;
	protected InstallSuccessCommand m_installSuccessCommand;
    protected InstallErrorCommand m_installErrorCommand;
    protected InstallProgressCommand m_installProgressCommand;
    protected InstallLogCommand m_installLogCommand;
    protected InstallPhaseDescriptionCommand m_installPhaseCommand;
    protected DiskChangeCommand m_diskChangeCommand;
    
    /**
     * Read only through a snapshot in fireInstallEvent.
     */
    private List<InstallerEventListener> m_listeners
    = new Vector<InstallerEventListener>(2);

    /**
     * Only names starting with this prefix, compared case-sensitively, are considered when picking
     * a new oracle home name.
     */
    private static String ORACLE_HOME_NAME_PREFIX="OracleHome";

    /**
     * m_currentPercentage is the last percentage sent by the phase progress updates; each of them
     * fires only when its new value is at least one point above it, so those reports never go
     * backwards.
     */
    private long  m_totalBytes, m_doneBytes, m_currentPercentage;
    private String m_currentPhase;
    
    /**
     * Percentage shares of overall progress, in phase order: copy, library creation, string
     * substitution, link, setup, save inventory. Each phase's range starts at the sum of the
     * shares before it.
     */
    private int copyPart;
    private int libraryCreationPart;
    private int stringSubPart;
    private int linkPart;
    private int setupPart;
    private int saveInvPart;
    
    /**
     * OUI phase constant of the phase last started; it is -1 until onStartPhase runs, so byte and
     * component callbacks before then report no progress.
     */
    private int iCurrentPhase = -1;

    /**
     * Components seen so far in each phase; reset() does not clear these.
     */
    private int libCreationComponents = 0;
    private int strSubComponents = 0;
    private int linkedComponents = 0;
    private int setupComponents = 0;
    
    /**
     * Totals read from the OUI session when a phase starts. They are zero until then, and
     * onCurrentComponent skips progress in that case because a count of at least 1 is never below
     * zero.
     */
    private int componentsToInstall = 0;
    private int feturesToInstall = 0;

	/**
	 * The default shares sum to 100, so finishing save inventory reports exactly 100 percent.
	 */
	private final int COPY_PART_PERCENTAGE = 50;
    private final int LIBRARY_CREATION_PART_PERCENTAGE = 20;
    private final int SRINGSUB_PART_PERCENTAGE = 5;
    private final int LINK_PART_PERCENTAGE = 10;
    private final int SETUP_PART_PERCENTAGE = 10;
    private final int SAVE_INV_PART_PERCENTAGE = 5;

    /**
     * m_installer must be assigned before setupOUILogging, which initialises its log location.
     */
    protected AbstractOUIHandler(OiicAPIInstaller installer) {
        super();
        m_installer = installer;
        setupOUILogging();
        InventoryManager.changeLogFilePermissions();
        
        // Shares are set through the public setters, the same ones that can later change the
        // split.
        setCopyPart(COPY_PART_PERCENTAGE);
        setLibraryCreationPart(LIBRARY_CREATION_PART_PERCENTAGE);
        setStringSubPart(SRINGSUB_PART_PERCENTAGE);
        setLinkPart(LINK_PART_PERCENTAGE);
        setSetupPart(SETUP_PART_PERCENTAGE);
        setSaveInvPart(SAVE_INV_PART_PERCENTAGE);
    }
    
    /**
     * Dispatches to a copy of the listener list, so a listener added during dispatch does not
     * receive this event and cannot disturb the loop. Listeners run in registration order on the
     * calling thread, and an exception from one stops the rest.
     */
    public void fireInstallEvent(InstallCommand command) {
        if (m_listeners.isEmpty()) {
            return;
        }
        InstallerEventListener[] listenerArray
        = m_listeners.toArray(new InstallerEventListener[m_listeners.size()]);
        for (int i = 0; i < listenerArray.length; i++) {
            listenerArray[i].onInstallEvent(command);
        }
    }
    
    /**
     * Duplicates are allowed; a listener added twice receives each event twice.
     */
    public void addListener(InstallerEventListener listener) {
        m_listeners.add(listener);
    }
    
    /**
     * Returns the inventory name of the oracle home at the given path. If there is none,
     * the next free oracle home name is returned.
     * @return Oracle home name
     */
    public static String getOracleHomeName (String oracleHomePath) {
        // Any failure while looking up an existing home, such as a missing inventory or an
        // unavailable lock, is treated as no home at that path.
        String oracleHomeName = null;
        try {
            oracleHomeName = getOracleHomeNameIfExists (oracleHomePath);
        } catch (Exception ex) {
            oracleHomeName = null;
        }
        
        if (oracleHomeName != null) {
            return oracleHomeName;
        }
    	
        String expectedOracleHome = null;
        SortedSet<String> oracleHomeSet = null;

        try {
            // If the inventory can't be read, the set stays null, which expectedOracleHomeName
            // treats as empty and answers with the bare prefix.
            oracleHomeSet = getValidOracleHomeNames ();
        } catch (Exception e) {
            m_logger.log (ODLLevel.WARNING, e.getMessage());
        }

        expectedOracleHome = expectedOracleHomeName (oracleHomeSet);
    	
        return expectedOracleHome;
    }
    


    /**
     * Looks up the inventory name of an existing oracle home.
     * @param oracleHomePath
     * @return Oracle home name, if not returns null
     * @throws IOException
     * @throws OiitTargetLockNotAvailableException
     * @throws OiiiInventoryDoesNotExistException
     */
    public static String getOracleHomeNameIfExists (String oracleHomePath) throws IOException, OiitTargetLockNotAvailableException, OiiiInventoryDoesNotExistException {
        if (oracleHomePath == null) {
            return null;
        }
        
        // A path that does not exist on disk gets null without touching the inventory.
        File oracleHomeFile = new File(oracleHomePath);

        if (oracleHomeFile.exists()) {
            oracleHomeFile.getCanonicalPath();
            
            // The read lock is taken before the try. The finally releases it whether the lookup
            // returns a name, returns null or throws.
            InventoryComponentUtilities.getReadLocOnInventory(oracleHomePath);
            try {
            // Null when the inventory has no home at this path.
            OiiiOracleHomeInfo oracleHomeInfo=
                        InventoryComponentUtilities.getOracleHomeInfoFromInventory (oracleHomePath);
          if(oracleHomeInfo == null){
                  return null;
          }

            return oracleHomeInfo.getName();
            } finally {
                InventoryComponentUtilities.releaseInventoryLoc();
            }
        } else {
            return null;
        }
    }
    
    /**
     * @return Sorted list of valid oracle home names
     * @throws OiitTargetLockNotAvailableException
     * @throws IOException
     * @throws OiiiInventoryDoesNotExistException 
     */
    public static SortedSet<String> getValidOracleHomeNames () throws OiitTargetLockNotAvailableException, IOException, OiiiInventoryDoesNotExistException {
        // TreeSet keeps names in natural String order, so "OracleHome10" sorts before
        // "OracleHome2", and the bare prefix, if present, is always first().
        Vector<OiiiOracleHomeInfo> oracleHomeInfos = 
                                                     InventoryComponentUtilities.getAllOracleHomeInfoFromInventory();
        SortedSet<String> oracleHomeNames = new TreeSet<String>();
        for (OiiiOracleHomeInfo oracleHomeInfo : oracleHomeInfos) {
            // Homes with other names are left out, so they never block a candidate name.
            if (oracleHomeInfo.getName().startsWith(ORACLE_HOME_NAME_PREFIX)) {
                oracleHomeNames.add(oracleHomeInfo.getName());
            }
        }

        return oracleHomeNames;
    }
    
    /**
     * Returns the bare prefix when it is free; otherwise it returns OracleHomeN for the smallest N
     * from 2 that matches no name in the set, ignoring case.
     */
    private static String expectedOracleHomeName (SortedSet<String> set) {
        String nextPrefix=null;
        
        if (set == null || set.isEmpty()) {
            return ORACLE_HOME_NAME_PREFIX; 
        }
        
        // Every name in the set starts with the prefix, so checking first() alone tells whether
        // the prefix itself is taken. Example: {OracleHome2} gives "OracleHome".
        if (!ORACLE_HOME_NAME_PREFIX.equalsIgnoreCase(set.first())) {
            return ORACLE_HOME_NAME_PREFIX;
        }

        int i=2;
        nextPrefix = ORACLE_HOME_NAME_PREFIX + i;
        
        // The set is scanned again until the candidate matches no name in it.
        boolean found = true;
        // Example: with {OracleHome, OracleHome10, OracleHome2, ..., OracleHome9}, the first pass
        // meets OracleHome10 while the candidate is still OracleHome2, then steps the candidate up
        // to OracleHome10 through the later names. The second pass matches OracleHome10 and moves
        // to OracleHome11, and the third pass finds nothing.
        while (found) {
            found = false;
            for (Iterator<String> iter = set.iterator(); iter.hasNext();) {
                if (iter.next().equalsIgnoreCase(nextPrefix)) {
                    i++;
                    nextPrefix = ORACLE_HOME_NAME_PREFIX + i;
                    found = true;
                }
            }
        }

        return nextPrefix;
    }
    
    /**
     * Prints the resolved name for two sample paths, the second reaching the same directory
     * through a .. segment.
     */
    public static void main (String[] args) {
        
        System.out.println(AbstractOUIHandler.getOracleHomeName("/slot/ems1370/oracle/Middleware/oracle_common"));
        System.out.println(AbstractOUIHandler.getOracleHomeName("/slot/ems1370/oracle/Middleware/Oracle_SOA1/../oracle_common"));
        
    }

	/**
	 * The command objects set here are the ones fired to listeners. The callbacks use the log,
	 * phase and progress commands without null checks, so these must be set before OUI starts
	 * reporting.
	 */
	public void setInstallBeginCommand(
			InstallBeginCommand installBeginCommand) {
		this.m_installBeginCommand = installBeginCommand;
	}
	
	public InstallBeginCommand getInstallBeginCommand() {
		return m_installBeginCommand;
	}


	public void setInstallSuccessCommand(
			InstallSuccessCommand installSuccessCommand) {
		this.m_installSuccessCommand = installSuccessCommand;
	}

	public InstallSuccessCommand getInstallSuccessCommand() {
		return m_installSuccessCommand;
	}


	public void setInstallErrorCommand(
			InstallErrorCommand installErrorCommand) {
		this.m_installErrorCommand = installErrorCommand;
	}

	public InstallErrorCommand getInstallErrorCommand() {
		return m_installErrorCommand;
	}


	public void setDiskChangeCommand(DiskChangeCommand diskChangeCommand) {
		this.m_diskChangeCommand = diskChangeCommand;
	}
	
	public DiskChangeCommand getDiskChangeCommand() {
		return m_diskChangeCommand;
	}


	public void setInstallProgressCommand(
			InstallProgressCommand installProgressCommand) {
		this.m_installProgressCommand = installProgressCommand;
	}
	
	public InstallProgressCommand getInstallProgressCommand() {
		return m_installProgressCommand;
	}

    /**
     * Adds one to the current phase's counter and maps it into that phase's share: the base of the
     * earlier shares plus count times share divided by the phase total, in integer arithmetic.
     * Example: in the link phase with 20 components, the sixth gives 50+20+5+6*10/20 = 78. Then,
     * in every phase, it logs the phase message followed by the component name.
     */
    public void onCurrentComponent(String componentName)
    {
        switch(iCurrentPhase)
        {
            case OiifrProgressPhases.LINK: // link phase
                linkedComponents++;
                // A zero share switches off progress for the phase. The count < total check keeps
                // the division from running when the total is zero, and it means the last
                // component of a phase reports nothing; the next phase's base includes the full
                // share.
                if(getLinkPart() != 0)
                {
                    if(linkedComponents < getComponentsToInstall()) {
                        long currentPercentage = getCopyPart() + getLibraryCreationPart() + getStringSubPart() + (linkedComponents * getLinkPart())/getComponentsToInstall();
                        if((currentPercentage - m_currentPercentage) >= 1) {
                            m_installProgressCommand.setPercentComplete((int)currentPercentage);
                            fireInstallEvent(m_installProgressCommand);
                            m_currentPercentage = currentPercentage;
                        }
                    }
                }
                break;
            // Setup uses the component total, read again from the session when the phase started.
            case OiifrProgressPhases.INSTALLPHASE2: // setup phase
                setupComponents++;
                if(getSetupPart() != 0)
                {
                    if(setupComponents < getComponentsToInstall()) {
                        long currentPercentage = getCopyPart() + getLibraryCreationPart() + getStringSubPart() + getLinkPart() +(setupComponents * getSetupPart())/getComponentsToInstall();
                        if((currentPercentage - m_currentPercentage) >= 1) {
                            m_installProgressCommand.setPercentComplete((int)currentPercentage);
                            fireInstallEvent(m_installProgressCommand);
                            m_currentPercentage = currentPercentage;
                        }
                    }
                }
                break;
                  case OiifrProgressPhases.STRINGSUBS: // string substitution phase
                    strSubComponents++;
                    if(getStringSubPart() != 0)
                    {
                        if(strSubComponents < getComponentsToInstall()) {
                            long currentPercentage = getCopyPart()+getLibraryCreationPart() + ((strSubComponents * getStringSubPart())/getComponentsToInstall());
                            if((currentPercentage - m_currentPercentage) >= 1) {
                                m_installProgressCommand.setPercentComplete((int)currentPercentage);
                                fireInstallEvent(m_installProgressCommand);
                                m_currentPercentage = currentPercentage;
                            }
                        }
                    }
                    break;
                // Library creation counts against the feature total from setTotalFeatures instead
                // of the component total. Example: with 8 features, the third gives 50 + 3*20/8 =
                // 57.
                case OiifrProgressPhases.POST_FEATURE_INSTALL: // library creation phase
                    libCreationComponents++;
                    if(getLibraryCreationPart() != 0)
                    {
                        if(libCreationComponents < getFeturesToInstall()) {
                            long currentPercentage = getCopyPart()+ ((libCreationComponents * getLibraryCreationPart())/getFeturesToInstall());
                            if((currentPercentage - m_currentPercentage) >= 1) {
                                m_installProgressCommand.setPercentComplete((int)currentPercentage);
                                fireInstallEvent(m_installProgressCommand);
                                m_currentPercentage = currentPercentage;
                            }
                        }
                    }
                    break;
                  default:
            break;
        
        }
        // m_currentPhase holds the resource key set by onStartPhase; after reset() it is "".
        m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage(m_currentPhase) + " " + componentName);
        
        fireInstallEvent(m_installLogCommand);
    }

    public void onStartDeinstall()
    {
        System.out.println("Starting Deinstall");
    }

    public void onDoneDeinstall()
    {
        System.out.println("Deinstall done");
    }

    /**
     * Leaves the component total unchanged when there is no installer or session, or when the
     * session is not the next-gen type.
     */
    private void setTotalComps() {
        if ((m_installer != null)&& (m_installer.getOUIAPISession() != null) &&
            (m_installer.getOUIAPISession() instanceof OiicNextGenInstallAPISession)) {
            OiicNextGenInstallAPISession nextGenSession =
                (OiicNextGenInstallAPISession)(m_installer.getOUIAPISession());
            if (nextGenSession != null) {

                this.setComponentsToInstall(nextGenSession.getTotalComps());
            }
        }
    }

    private void setTotalFeatures() {
        if ((m_installer != null)&& (m_installer.getOUIAPISession() != null) &&
            (m_installer.getOUIAPISession() instanceof OiicNextGenInstallAPISession)) {
            OiicNextGenInstallAPISession nextGenSession =
                (OiicNextGenInstallAPISession)(m_installer.getOUIAPISession());
            
            if (nextGenSession != null) {
                // The cast to Object lets this instanceof compile whatever the declared return
                // type of getSessionSummary is.
                if((Object) nextGenSession.getSessionSummary() instanceof OiicNextGenFeatureSummaryInformation)
                {
                    OiicNextGenFeatureSummaryInformation oSummary =
                        (OiicNextGenFeatureSummaryInformation)(Object)(nextGenSession.getSessionSummary());
                    
                    if (oSummary != null)
                    {
                        this.setFeturesToInstall(oSummary.getComponentsForInstall().size());
                    }
                }
                else
                {
                    // Without a feature summary, the total counts each target holder's library
                    // keys and feature library keys, plus the feature library keys of its
                    // dependencies. Example: one holder with 3 library keys, 1 feature key and a
                    // dependency with 2 feature keys counts 6.
                    try {

                        int iCount = 0;
                        
                        Map<FeatureSet, LibraryTargetHolder> allLibReferences =
                            nextGenSession.getNextGenInstaller().getLibraryTargets();
                        Iterator<FeatureSet> allLibReferencesKeySetIteror =
                            allLibReferences.keySet().iterator();
                        if (allLibReferencesKeySetIteror != null) {
                            while (allLibReferencesKeySetIteror.hasNext()) 
                             {
                                 LibraryTargetHolder libraryTargetHolder =
                                     allLibReferences.get(allLibReferencesKeySetIteror.next());
                                 
                                iCount += libraryTargetHolder.getLibraryKeys().size();
                                iCount += libraryTargetHolder.getFeatureLibraryKeys().size();
                                 
                                 if (libraryTargetHolder.getDependencies() != null) {
                                     for (LibraryTargetHolder tempLibraryTargetHolder :
                                          libraryTargetHolder.getDependencies())
                                     {
                                         iCount += tempLibraryTargetHolder.getFeatureLibraryKeys().size();
                                     }
                                 }
                            }
                        }
                        
                        this.setFeturesToInstall(iCount);
                        
                    
                    } catch (Exception e) {
                        // Any failure is printed and the previous feature total is kept.
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    
    /**
     * Records the phase for the byte and component callbacks, refreshes the component or feature
     * total for the phases that use one, and sets the message key that onCurrentComponent uses.
     * The phase command is fired before the log command.
     */
    public void onStartPhase(int phase)
    {
        iCurrentPhase = phase;
        if(phase == OiifrProgressPhases.INSTALL)
        {
        	setTotalComps();
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_FILE_COPY_PHASE"));
            m_currentPhase = "INSTALLING";
            m_installPhaseCommand.setInstallPhase(InstallPhase.COPY);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.POST_FEATURE_INSTALL)
        {
            // Library creation is measured in features, so this phase reads the feature total
            // instead of the component total.
            setTotalFeatures();
        	 m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_POST_FEATURE_PHASE"));
            m_currentPhase = "LIBRARY_CREATION";
            m_installPhaseCommand.setInstallPhase(InstallPhase.LIBRARY_CREATION);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.STRINGSUBS)
        {
        	setTotalComps();
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_STRING_SUBS_PHASE"));
            m_currentPhase = "STRING_SUBSTITUTION";
            m_installPhaseCommand.setInstallPhase(InstallPhase.STRINGSUBS);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.LINK)
        {
        	setTotalComps();
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_LINK_PHASE"));
            m_currentPhase = "LINKING";
            m_installPhaseCommand.setInstallPhase(InstallPhase.LINK);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.INSTALLPHASE2)
        {
        	setTotalComps();
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_SETUP_PHASE"));
            m_currentPhase = "SETTING_UP";
            m_installPhaseCommand.setInstallPhase(InstallPhase.SETUP);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.SAVE_INVENTORY)
        {
            // Save inventory and deinstall read no totals, and onCurrentComponent tracks no
            // progress for them.
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("STARTING_SAVE_INVENTORY_PHASE"));
            m_currentPhase = "SAVE_INVENTORY";
            m_installPhaseCommand.setInstallPhase(InstallPhase.SAVE_INVENTORY);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        if(phase == OiifrProgressPhases.DEINSTALL)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("BEGIN_DEINSTALL"));
            m_currentPhase = "DEINSTALLING";
            m_installPhaseCommand.setInstallPhase(InstallPhase.DEINSTALL);
            m_installPhaseCommand.setInstallState(PhaseState.BEGIN);
        }
        else
        {
            // For any other phase only the log message changes; the phase command keeps its
            // previous phase and state and is fired again unchanged.
            m_installLogCommand.setMessage(OiifrProgressPhases.getPhaseInProgressString(phase));
        }
        
        fireInstallEvent(m_installPhaseCommand);
        fireInstallEvent(m_installLogCommand);
    }
    
    /**
     * Marks the phase as ended on the phase command, then fires it and the log command. For an
     * unlisted phase neither changes, so both are fired again with their previous contents;
     * iCurrentPhase is left as it was.
     */
    public void onDonePhase(int phase)
    {
        if(phase == OiifrProgressPhases.INSTALL)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_FILE_COPY_PHASE"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.COPY);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        else
        if(phase == OiifrProgressPhases.POST_FEATURE_INSTALL)
        {
        	m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_POST_FEATURE_PHASE"));
        	m_installPhaseCommand.setInstallPhase(InstallPhase.LIBRARY_CREATION);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        else
        if(phase == OiifrProgressPhases.STRINGSUBS)
        {
        	m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_STRINGSUBS_PHASE"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.STRINGSUBS);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        else
        if(phase == OiifrProgressPhases.LINK)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_LINK_PHASE"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.LINK);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        else
        if(phase == OiifrProgressPhases.INSTALLPHASE2)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_SETUP_PHASE"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.SETUP);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        else
        if(phase == OiifrProgressPhases.SAVE_INVENTORY)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_SAVE_INVENTORY_PHASE"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.SAVE_INVENTORY);
            m_installPhaseCommand.setInstallState(PhaseState.END);
            
            // With the default shares this is 100. It fires only if it is at least one point above
            // the last report.
            long currentPercentage = getCopyPart() + getLibraryCreationPart() + getStringSubPart() + getLinkPart() +getSetupPart() +getSaveInvPart();
            if((currentPercentage - m_currentPercentage) >= 1) {
                m_installProgressCommand.setPercentComplete((int)currentPercentage);
                fireInstallEvent(m_installProgressCommand);
                m_currentPercentage = currentPercentage;
            }
        }
        else
        if(phase == OiifrProgressPhases.DEINSTALL)
        {
            m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_DEINSTALL"));
            m_installPhaseCommand.setInstallPhase(InstallPhase.DEINSTALL);
            m_installPhaseCommand.setInstallState(PhaseState.END);
        }
        fireInstallEvent(m_installPhaseCommand);
        fireInstallEvent(m_installLogCommand);
    }
    
    public void onSuspend()
    {}
    
    public void onResume()
    {}
    
    public boolean isNewProgressUsed()
    {
        return false;
    }
    
    public void setTotalBytes(long totalBytes)
    {
        // reset() clears the byte counts, the last reported percentage and the phase message key
        // before the new total is stored, so a call after onStartPhase leaves onCurrentComponent
        // logging with an empty key. The log command is fired with whatever message it last held.
        reset();
        m_totalBytes = totalBytes;
        fireInstallEvent(m_installLogCommand);
    }
    
    public void setStatus(String status)
    {}
    
    public void addBytes(int bytes)
    {
        // Bytes are counted only during the copy phase, whose progress runs from 0 to the copy
        // share. Example: 500,000 of 2,000,000 bytes with a share of 50 gives 12 percent.
        // m_totalBytes must be nonzero by then, or the long division throws ArithmeticException.
        if(iCurrentPhase == OiifrProgressPhases.INSTALL) {
            m_doneBytes += bytes;
            long currentPercentage = m_doneBytes*getCopyPart()/m_totalBytes;
            if((currentPercentage - m_currentPercentage) >= 1) {
                m_installProgressCommand.setPercentComplete((int)currentPercentage);
                fireInstallEvent(m_installProgressCommand);
                m_currentPercentage = currentPercentage;
            }
        }
    }
    
    public void removeBytes(int bytes)
    {}
    
    public void onDoneProgress()
    {
        // Acts only when the last started phase is SAVE_INVENTORY_PHASE. It reports 100 percent
        // regardless of the shares, picks the end message from the oracle.install.engine.operation
        // property, and adjusts the log file permissions again.
        if(iCurrentPhase == OiifrProgressPhases.SAVE_INVENTORY_PHASE) {
		m_installProgressCommand.setPercentComplete(100);
		fireInstallEvent(m_installProgressCommand);
		String operation = System.getProperty("oracle.install.engine.operation");
                // Deinstall or SilentDeinstall, in any letter case, selects the deinstall message;
                // anything else, including an absent property, selects the install one.
                if(operation != null && (operation.equalsIgnoreCase("Deinstall") || operation.equalsIgnoreCase("SilentDeinstall")))
                  m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_DEINSTALL"));
                else 
                  m_installLogCommand.setMessage(InstallModuleResourceUtil.getMessage("END_INSTALL"));
		InventoryManager.changeLogFilePermissions();
        }
    }
    
    public void setTitle(String title)
    {}
    
    public void addPercentage(int percentage)
    {}
    
    private void reset() {
        // Does not touch iCurrentPhase or the per-phase component counters.
        m_totalBytes = 0; m_doneBytes = 0; m_currentPercentage = 0; m_currentPhase = "";
    }

	public void setInstallLogCommand(InstallLogCommand logCommand) {
		this.m_installLogCommand = logCommand;
	}

	public InstallLogCommand getInstallLogCommand() {
		return m_installLogCommand;
	}

	public void setInstallPhaseCommand(InstallPhaseDescriptionCommand installPhaseCommand) {
		this.m_installPhaseCommand = installPhaseCommand;
	}
	
	public InstallPhaseDescriptionCommand getInstallPhaseCommand() {
		return m_installPhaseCommand;
	}

	public void suspend() {		
	}

	public void resume() {		
	}

	public void dispose() {		
	}
	
	/*
     * Initialization of the logging components of OUI
     */
    private void setupOUILogging(){
		// Logs go under the logs directory of the inventory location.
		String logDir = InventoryManager.getInstance().getInventoryLocation()+File.separator+"logs";
		// The timestamp property is set before the log location is initialised.
		resetTimestamp();
		
		ODLTextFormatter formatter = new ODLTextFormatter();
		
		try{
		    // Only the exact value "true" selects the deinstall log name. An IOException is
		    // printed and construction continues.
		    if(System.getProperty ("oracle.install.engine.deinstall", "false").equals ("true")) {
		      m_installer.initLogLoc(logDir, "deinstall", ".log", ODLLevel.TRACE,
		                    formatter);
		    } else {
                      m_installer.initLogLoc(logDir, "install", ".log", ODLLevel.TRACE,
                                    formatter);
		    }
		}catch(IOException e){
			e.printStackTrace();
		}	
	}

    /**
     * Copies the engine launch time into the OUI timestamp property.
     */
    protected void resetTimestamp() {
      // When the launch time is absent, the OUI property is set to an empty string rather than
      // left unset.
      String timeStamp = System.getProperty ("oracle.install.engine.launch.time", "");
      System.setProperty("oracle.installer.timestamp", timeStamp);
    }
	
    
    /**
     * Divisor for copy-phase component counts and for string substitution, link and setup
     * progress; onStartPhase overwrites it from the session for those phases.
     */
    public void setComponentsToInstall(int componentsToInstall)
    {
        this.componentsToInstall = componentsToInstall;
    }
    
    public int getComponentsToInstall()
    {
        return componentsToInstall;
    }
    
    
    /**
     * Changing a share moves the start of every later phase's range, since each range begins at
     * the sum of the shares before it. The save-inventory total is the sum of all six.
     */
    public void setCopyPart(int copyPart)
    {
        this.copyPart = copyPart;
    }
    
    public int getCopyPart()
    {
        return copyPart;
    }


    public void setLinkPart(int linkPart)
    {
        this.linkPart = linkPart;
    }
    
    public int getLinkPart()
    {
        return linkPart;
    }
    
    public void setSetupPart(int setupPart)
    {
        this.setupPart = setupPart;
    }
    
    public int getSetupPart()
    {
        return setupPart;
    }
    
     /**
      * Library creation part is the progress share of the post-feature (library creation) phase.
      */
     
    public int getLibraryCreationPart()
    {
        return libraryCreationPart;
    }

    public void setLibraryCreationPart(int libraryCreationPart)
    {
        this.libraryCreationPart = libraryCreationPart;
    }

    /**
     * StringSub Part is the progress share of the string substitution phase.
     */
    public int getStringSubPart()
    {
        return stringSubPart;
    }

    public void setStringSubPart(int stringSubPart)
    {
        this.stringSubPart = stringSubPart;
    }

    public int getSaveInvPart()
    {
        return saveInvPart;
    }

    public void setSaveInvPart(int saveInvPart)
    {
        this.saveInvPart = saveInvPart;
    }

    /**
     * Divisor for library creation progress, set by setTotalFeatures when that phase starts.
     */
    public int getFeturesToInstall()
    {
        return feturesToInstall;
    }

    public void setFeturesToInstall(int feturesToInstall)
    {
        this.feturesToInstall = feturesToInstall;
    }
}
