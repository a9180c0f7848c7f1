/*
 * Removes components from their homes and updates the install inventory. This runs as one wizard
 * step, either for a full deinstall or for a deinstall during an upgrade. doOperation first checks
 * homes that will have their files deleted or that other homes still reference. It then groups the
 * pairs to remove by home index, runs their configuration-tool deinstalls, and replays each
 * component's logged actions once per phase code, with the home's own properties overlaid on the
 * system properties. Afterwards, deinstallUpdate unlinks the removed components from the inventory
 * dependency graph, oneoff entries are dropped, and the inventory is saved. initialize must run
 * first because it supplies the progress listener that almost every method writes to. A cancel
 * raised during the actions is held until the inventory has been saved and is then rethrown as
 * OiifbEndIterateException.
 */
package oracle.sysman.oii.oiif.oiifw;

import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.nextgen.common.ini.DefaultOraparamIni;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.emCfg.client.CfwClient;
import oracle.sysman.emCfg.client.CfwSession;
import oracle.sysman.emCfg.common.CfwException;
import oracle.sysman.emCfg.common.IAggregate;
import oracle.sysman.emCfg.common.IAggregateReference;
import oracle.sysman.emCfg.common.IParameter;
import oracle.sysman.emCfg.common.IParameterReference;
import oracle.sysman.emCfg.common.macros.Session;
import oracle.sysman.oii.oiic.OiicDeinstallSession;
import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiic.OiicSessionInterfaceManager;
import oracle.sysman.oii.oiic.OiicSessionPlan;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiif.oiifb.OiifbConfigController;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifb.OiifbProgressControl;
import oracle.sysman.oii.oiif.oiifb.OiifbWizOperation;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressActionListener;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallLogManipulator;
import oracle.sysman.oii.oiii.OiiiInstallMiniPatchsetInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallPatchSetInvEntry;
import oracle.sysman.oii.oiii.OiiiLibraryID;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiPatchInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiij.OiijFastCopyConstants;
import oracle.sysman.oii.oiil.OiilAction;
import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilDeinstallException;
import oracle.sysman.oii.oiil.OiilWinActionsDeinstall;
import oracle.sysman.oii.oiio.oiiod.OiiodDepEngine;
import oracle.sysman.oii.oiio.oiiol.OiiolActionLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogEntry;
import oracle.sysman.oii.oiio.oiiol.OiiolConfigLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolDefaultCopyGroupLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolLogManipulator;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiio.oiiol.OiiolXMLConfigLog;
import oracle.sysman.oii.oiip.oiipg.OiipgCFSDriveCheck;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterExecution;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterLogger;
import oracle.sysman.oii.oiis.OiisActionLibLoader;
import oracle.sysman.oii.oiis.OiisCompActions;
import oracle.sysman.oii.oiis.OiisCompContext;
import oracle.sysman.oii.oiis.OiisGenActionsReader;
import oracle.sysman.oii.oiis.OiisIdentifierOps;
import oracle.sysman.oii.oiis.OiisInstantiateInfo;
import oracle.sysman.oii.oiis.OiisMakeDeps;
import oracle.sysman.oii.oiis.OiisMakeDepsReader;
import oracle.sysman.oii.oiis.OiisPreRequisiteVar;
import oracle.sysman.oii.oiis.OiisProdHomeVar;
import oracle.sysman.oii.oiis.OiisRelinkActions;
import oracle.sysman.oii.oiis.OiisVarSettingException;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixCFOps;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixFileOps;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixInstallUtil;
import oracle.sysman.oii.oiix.OiixInstantiateOps;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;
import oracle.sysman.oii.oiix.OiixSpawnException;
import oracle.sysman.oii.oiix.OiixSpawner;
import oracle.sysman.oii.oiix.OiixUtil;
import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * This is the Deinstall Phase.  This can be invoked when we actually do an
 * uninstall or when we deinstall because of an upgrade
 * <p>
 * Components are deinstalled from their homes and the inventory is updated.
 * <p>
 */
public class OiifwDeinstallPhaseWCCE implements OiifbWizOperation
{
/**
 * tool wide debug
 */
    private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");
    private static final int s_debugCategory = 1024;
    /**
     * Read once per instance from the pauseBetweenDeinstallPhases system property. When it is
     * true, doOperation shows an alert with a fixed message at three checkpoints: after the
     * component entries are updated, after oneoffs are removed, and after the inventory is saved.
     */
    private final boolean m_bPauseBetweenDeinstallPhases =
            Boolean.getBoolean("oracle.installer.pauseBetweenDeinstallPhases");

/**
 * Current install session
 */
    protected OiicInstallTimeSession m_instSession;

/**
 * The session plan for this session
 */
    private OiicSessionPlan          m_sessionPlan;

/**
 * Progress listener for this process
 */
    protected OiifrProgressActionListener m_progressListener;

/**
 * progress control object
 */
    protected OiifbProgressControl m_progressControl;

/**
 * Parent phase
 */
    private OiifwActionsPhaseWCDE     m_actionsPhase;

    /**
     * Source of the progress listener that initialize looks up, so the listener belongs to this
     * shared manager and not to the phase.
     */
    private OiicSessionInterfaceManager m_interfaceManager;

    // Number of bytes that we have to deinstall
    private long                        m_lDeinstallProgressBytes = 0;
    /**
     * Path of the current home's inventory/instantiate.xml file. doOperation resets it to null and
     * rebuilds it for each home before doComponentDeinstalls reads it, so one home's recorded
     * instantiates are never replayed against another home.
     */
    private String m_sGenActionsLoc = null;


/**
 * Constructor for this class
 * 
 * @param actionsPhase the parent actions phase
 */
    public OiifwDeinstallPhaseWCCE(OiifwActionsPhaseWCDE actionsPhase)
    {
        // The session, plan and progress control all come from the parent actions phase. This
        // phase therefore shares its state rather than building its own.
        m_instSession = actionsPhase.getInstallSession();
        m_sessionPlan = m_instSession.getSessionPlan();
        m_progressControl = actionsPhase.getProgressControl();
        m_actionsPhase = actionsPhase;
        m_interfaceManager = OiicSessionInterfaceManager.getInterfaceManager();

        //determine the number of components in this list
        Vector vDeinstallList = m_sessionPlan.getRemoves(10);
        // Here the progress "bytes" are just the number of components to remove, not sizes on
        // disk. updateProgressLog later divides this count among the components of each home.
        long lProgressBytes = (long)vDeinstallList.size();
        setDeinstallProgressBytes(lProgressBytes);
    }

/**
 * Initialize the Phase
 */
    public void initialize()
    {
        // The cast fails with ClassCastException if the manager holds a different listener type.
        // Every status and progress call in this class depends on this field, so initialize must
        // come before doOperation.
        m_progressListener = (OiifrProgressActionListener)m_interfaceManager.getProgressListener();

        // Start-of-deinstall and start-of-phase events are sent here. doOperation sends the
        // matching done events only on a run that completes without a cancel or error.
        m_progressListener.onStartDeinstall();
        m_progressListener.onStartPhase(OiifrProgressPhases.DEINSTALL);
    }

/**
 * do the operation
 * <p>
 * This is the core of the deinstall phase
 */
    public int doOperation(boolean isBack) throws OiifbEndIterateException
    {
        Thread main = Thread.currentThread();
        int priority = main.getPriority();
        // The original priority is saved so it can be put back just before the normal return of 0.
        main.setPriority(Thread.MIN_PRIORITY);
        // Tells the parent phase which sub-phase is running before any prompt or inventory work
        // starts.
        m_actionsPhase.setCurrentPhase(OiifwActionsPhaseWCDE.DEINSTALL);
        // The confirmation checks run only for an explicit deinstall session. A deinstall driven
        // by an upgrade goes straight to the removal work.
        if (m_instSession.isDeinstallMode() &&
            m_instSession instanceof OiicDeinstallSession)
        {
            OiicDeinstallSession deinstallSession =
                    (OiicDeinstallSession)m_instSession;

            // A return of 1 means the user chose Cancel on the file-deletion warning. Nothing has
            // been touched at this point: no inventory sync, no actions and no save.
            if (!warnRemoveAllFiles(deinstallSession))
                return 1;

            // The reference check is skipped entirely when the allDepHomes system property is
            // true. Homes referenced by other homes can then be removed.
            if (!Boolean.getBoolean("oracle.installer.allDepHomes"))
            {
                // Aborts with 1 when any home in the removal list is still referenced by another
                // home; the error listing them has already been shown.
                if (!warnHomesContainingReferences(deinstallSession))
                    return 1;
            }
        }

        // This is the same plan query as in the constructor. The full pair list is kept for the
        // inventory update, while the per-home table drives the action loop.
        Vector vDeinstallIdOhList = m_sessionPlan.getRemoves(10);
        // The table is a Hashtable keyed by home index, so the order in which its keys are
        // enumerated, and so the order in which homes are processed, is not fixed.
        Hashtable hOHCompstable = getHomeVsComps(vDeinstallIdOhList);
        try
        {
            // The inventory is synchronised before any entries are read. Every lookup below then
            // sees the current on-disk state.
            m_actionsPhase.synchInstallInventory(m_progressListener);

            // icies is parallel to vDeinstallIdOhList, so icies[i] belongs to pair i.
            // deinstallUpdate relies on that index alignment for the whole list.
            OiiiInstallCompInvEntry[] icies =
                    getInstallInvEntriesForDeinstall(vDeinstallIdOhList);

            // Config-tool deinstalls run only in deinstall mode outside API mode. They run before
            // any component action, while the inventory entries, config logs and config XML still
            // exist.
            if (m_instSession.isDeinstallMode()&& !OiixInstallUtil.isAPIMode())
            {
                m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                          "S_LOG_DEINSTALL_CONFIG_TOOLS_BEGIN"));
                doConfigDeinstallsByCF(vDeinstallIdOhList);
            }

            OiifbCancelException exCancel = null;

            try
            {
                // backUp is shared by all homes. unloadHomeProperties empties it after each home,
                // so it only ever holds one home's saved values.
                OiiiInstallInventory instInv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();            
                Properties backUp = new Properties();
                Properties homeProps = null;
                // relink becomes true as soon as any home's inventory lists at least as many
                // components as are being removed from it. It is never reset, so one such home is
                // enough to allow the relink after the loop.
                boolean relink = false;
                for(Enumeration e = hOHCompstable.keys(); e.hasMoreElements() ;) 
                {
                    // The key is unboxed and then autoboxed again in the get call. The lookup
                    // still matches the Integer keys that getHomeVsComps stored.
                    int intVal = (int)(Integer)e.nextElement();
                    Vector vComps = (Vector)hOHCompstable.get(intVal);
                    // Outside next-gen mode the session's global variables are rebuilt for each
                    // home. Component contexts created later for that home then resolve against
                    // the right values.
                    if (!OiixNextGenUtil.isNextGen())
                    {
                        m_instSession.getSessionContext().setupGlobalVars(intVal);                                    
                    }
                    // Loads the Windows-specific deinstall actions recorded for this home. Phase
                    // code 8 of doComponentDeinstalls later runs them per component.
                    OiilWinActionsDeinstall.readWinActions(instInv, intVal);

                    if (instInv.getAllCompsVect(intVal).size() >= vComps.size())
                    {
                        relink = true;
                    }

                    // These are per-home entries, aligned with vComps, for the action loop. The
                    // list-wide icies array is kept separately for the inventory update.
                    OiiiInstallCompInvEntry[] homeIcies =
                            getInstallInvEntriesForDeinstall(vComps);
                          
                    //Set the home config properties as system properties
                    OiiiOracleHomeInfo ohInfo = instInv.getHomeInfo(intVal);
                    // The home's stored configuration properties are pushed into the system
                    // properties while its components are processed. The previous values are saved
                    // into backUp so they can be restored afterwards.
                    homeProps = ohInfo.getHomeProperties();
                    if (homeProps != null && homeProps.size() != 0)
                    {
                        loadHomeProperties(homeProps, backUp);
                    }

                    //To get the removeAllFiles Behaviour for each home
                    List removeHomes = m_sessionPlan.getHomesToRemove();

                    // nIndex stays -1 when the plan has no homes to remove or when this home is
                    // not among them.
                    int nIndex = -1;

                    if (removeHomes != null && removeHomes.size() > 0)
                    {
                        nIndex = OiixVectorOps.vectIndexOf(removeHomes, ohInfo);
                    }

                    // For a home that is not being removed, the removeallfiles option is unset
                    // before its actions run. processDeinstallAction then does not add the
                    // noopForRemoveAll input for that home's components.
                    if(nIndex == -1)
                        OiixInstallUtil.unsetOption("oracle.installer.removeallfiles");

                    // Relink actions get the deinstall session for the duration of the component
                    // actions. The session is cleared again after the loop.
                    if (m_instSession instanceof OiicDeinstallSession)
                        OiisRelinkActions.setInstTimeSession(m_instSession);                
                    m_sGenActionsLoc = null;
                    if(instInv.getHomeLocation(intVal) != null)
                    {
                        m_sGenActionsLoc = OiixPathOps.concatPath(instInv.getHomeLocation(intVal),"inventory");
                        m_sGenActionsLoc = OiixPathOps.concatPath(m_sGenActionsLoc,"instantiate.xml");
                    }
                    // Replays the logged actions of this home's components, phase code by phase
                    // code. An OiifbCancelException from here leaves the loop and is held in
                    // exCancel.
                    doComponentDeinstalls(vComps, homeIcies);

                    // Restores or removes the overlaid properties. When the home had no properties
                    // the backup is empty and nothing changes.
                    if (backUp.size() != 0)
                        unloadHomeProperties(backUp);
                }
                // A relink needs all three conditions: at least one qualifying home, a parent that
                // wants a link phase, and deinstall mode. An upgrade deinstall therefore never
                // relinks here.
                if (relink && 
                    m_actionsPhase.needLinkPhase() && 
                    m_instSession.isDeinstallMode())
                {
                    doRelink();
                }
                if (m_instSession instanceof OiicDeinstallSession)
                    OiisRelinkActions.setInstTimeSession(null);
            }
            catch (OiifbCancelException cancelEx)
            {
                // The cancel is only recorded, so that the recorded relink actions are cleared,
                // the inventory entries are updated and the inventory is saved before the cancel
                // is passed on.
                exCancel = cancelEx;
            }
            catch (Exception ex)
            {
                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                    OiiolTextLogger.appendException(ex);

                // Any other failure ends the phase at once. The inventory update and save below
                // are skipped.
                throw new OiifbEndIterateException(ex);
            }

            // Runs on both the normal and the cancelled path, so recorded relink actions never
            // carry over to a later run. deinstallUpdate then purges every pair marked as
            // deinstalled.
            OiisRelinkActions.removeAll();
            
            // Update the inventory entries of the deinstalled components
            deinstallUpdate(vDeinstallIdOhList, icies);

            if(m_bPauseBetweenDeinstallPhases)
            {
                // Checkpoint alert; it only appears when the pause property is set.
                OiifmAlert.displayError("Deinstall of components on current node complete.");
            }

            // Now deinstall oneoffs.
            if(exCancel == null)
                doOneoffDeinstalls(m_sessionPlan.getOneoffRemoves());

            if(m_bPauseBetweenDeinstallPhases)
            {
                OiifmAlert.displayError("Homes removed.");
            }

            // The inventory is saved even after a cancel, so the entries already purged by
            // deinstallUpdate are written out. Library loaders are cleared first for a deinstall
            // session.
            if(m_instSession.isDeinstallMode())
            {
                if(m_instSession instanceof OiicDeinstallSession)
                {
                    OiicDeinstallSession deinstallSession =
                            (OiicDeinstallSession)m_instSession;
                    deinstallSession.clearAllLibLoaders();
                }
                // This is for the inventory updates
                saveInventory();
            }

            if(m_bPauseBetweenDeinstallPhases)
            {
                OiifmAlert.displayError("Inventory saved on current node.");
            }

            // The held cancel is rethrown only after saving. It is then wrapped as
            // OiifbEndIterateException by the handler below, and the disposal and done events are
            // skipped.
            if (exCancel != null)
                throw exCancel;

            // Home inventory info and the dependency engine are released only on a run that
            // finishes without a cancel.
            disposeHomeInvInfo();
            if(m_instSession instanceof OiicInstallSession)
            {
                OiicInstallSession installSession =
                        (OiicInstallSession)m_instSession;
                OiiodDepEngine depEngine = installSession.getDepEngine();
                depEngine.dispose();
            }

            m_progressListener.onDoneDeinstall();
            m_progressListener.onDonePhase(OiifrProgressPhases.DEINSTALL);
        }
        catch (OiifbEndIterateException endException)
        {
            // Already the phase's own exception type, so it passes through unwrapped.
            throw endException;
        }
        catch(OiifbCancelException oce)
        {
            // A user cancel, whether held from the action loop or raised elsewhere, reaches the
            // caller as OiifbEndIterateException.
            throw new OiifbEndIterateException(oce);
        }
        catch (Exception e)
        {
            // Any other exception, including one from saveInventory or deinstallUpdate, is printed
            // and wrapped.
            e.printStackTrace();
            throw new OiifbEndIterateException(e);
        }
        // Priority is restored and 0 is returned, which signals success to the wizard driver.
        main.setPriority(priority);
        return 0;
    }

    /**
     * Groups the pairs into Vectors keyed by home index, keeping list order within each home. For
     * example, pairs (A,1), (B,2), (C,1) give {1:[A,C], 2:[B]}. An empty list gives an empty
     * table, so doOperation then runs no per-home work.
     */
    private Hashtable getHomeVsComps(Vector vDeinstallIdOhList)
    {
        Hashtable hOHCompstable = new Hashtable();
        for (Enumeration e =
                vDeinstallIdOhList.elements(); e.hasMoreElements();)
        {
            OiiiCompIdOhPair deinstallIdOh = (OiiiCompIdOhPair)e.nextElement();
            int iHomeIdx = deinstallIdOh.getOHIndex();
            Integer intHomeIdx = new Integer(iHomeIdx);
            Vector vComps = (Vector)hOHCompstable.get(intHomeIdx);
            if (vComps == null)
            {
                vComps = new Vector();
                hOHCompstable.put(intHomeIdx, vComps);
            }
            vComps.add(deinstallIdOh);
        }
        return hOHCompstable;
    }

    /**
     * Decides, per home to remove, whether its files are deleted and whether to warn first. It
     * returns false only when the user cancels. NO keeps the deinstall but deletes no homes. YES,
     * or no warning at all, records every home whose removeallfiles value is true as a home to
     * delete.
     */
    private boolean warnRemoveAllFiles(OiicDeinstallSession deinstallSession)
    {
        List removeHomes = m_sessionPlan.getHomesToRemove();
        int nHomes = removeHomes == null ? 0 : removeHomes.size();

        List<String> homesToDelete = new ArrayList<String>();
        List<String> warnDeletion = new ArrayList<String>();
        String[] sArgs = new String[1];

        // These flags say whether a defaults-override file sets the two properties. If it does,
        // each home's own value replaces the system-property value read below.
        boolean setRmFiles = OiixInstallUtil.isDefaultsOverriddenPropSet("oracle.installer.removeallfiles");
        boolean setWarnRmFiles = OiixInstallUtil.isDefaultsOverriddenPropSet("oracle.installer.warningonremovefiles");

        boolean rmFiles = Boolean.getBoolean("oracle.installer.removeallfiles");
        boolean warnRmfiles = Boolean.getBoolean("oracle.installer.warningonremovefiles");

        // When no override is set, rmFiles and warnRmfiles keep their system-property values for
        // every home. When one is set, each home recomputes them from its own properties.
        for (int i = 0; i < nHomes; i++)
        {
            OiiiOracleHomeInfo oInfo = (OiiiOracleHomeInfo)removeHomes.get(i);
            String location = oInfo.getLocation();

            if(setRmFiles)
            {
                rmFiles = oInfo.getBoolPropertyValue("oracle.installer.removeallfiles");
            }

            if(rmFiles)
                homesToDelete.add(location);           

            if(setWarnRmFiles)
            {
                warnRmfiles = oInfo.getBoolPropertyValue("oracle.installer.warningonremovefiles");
            }

            // Only homes that are deleted and also want a warning are listed. With homes /a and /b
            // both warned, sArgs[0] becomes "/a, /b" and the plural message is shown.
            if(rmFiles && warnRmfiles)
            {
                if (warnDeletion.size() == 0)
                {
                    sArgs[0] = location;
                }
                else
                {
                    sArgs[0] = sArgs[0] + ", " + location;
                }

                warnDeletion.add(location);
            }
        }

        int nWarnDelHomes = warnDeletion.size();
        if (nWarnDelHomes > 0)
        {
            int result = displayWarningMsg(sArgs, nWarnDelHomes);
            // Cancel stops the deinstall and clears the homes to delete. NO continues without
            // deleting any home's files.
            if (result == OiifmAlert.CANCEL)
            {
                deinstallSession.setHomesToDelete(null);
                return false;
            }
            else if (result == OiifmAlert.NO)
            {
                deinstallSession.setHomesToDelete(null);
                return true;
            }
        }
        // Also reached with an empty list when no home is deleted, which records that none should
        // be.
        deinstallSession.setHomesToDelete(homesToDelete);
        return true;
    }

    /**
     * Chooses the plural message key for more than one home and the singular key otherwise. The
     * joined locations are substituted into the message. YES is passed as the default answer, and
     * the displayed alert's result is returned unchanged for the caller to compare.
     */
    private static int displayWarningMsg(Object[] sArgs, int nWarnDelHomes)
    {
        String sWarningTitle =
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                             "S_WARNING");
        String warnKey = (nWarnDelHomes > 1) ? "OIIFW1018" : "OIIFW1017";
        String warningMsg =
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                             warnKey, sArgs);

        return OiifmAlert.displayAlert(sWarningTitle, warningMsg,
                                        OiifmAlert.WARNING,
                                        7,
                                        OiifmAlert.YES,
                                        OiifmAlert.SEVERITY_NORMAL);
    }

    /**
     * Returns false when any home to remove still has a non-empty reference list. Before returning
     * it shows one error naming those homes and the homes that refer to them. For example, with /a
     * referenced by /x and /b unreferenced, sArgs becomes {"/a", "/x"} and the result is false
     * because 1 of 2 homes is blocked. A null removal list gives true.
     */
    private boolean warnHomesContainingReferences(OiicDeinstallSession deinstallSession)
    {
        List<OiiiOracleHomeInfo> removeHomes = m_sessionPlan.getHomesToRemove();
        int nHomes = removeHomes == null ? 0 : removeHomes.size();

        List<String> homesToDelete = new ArrayList<String>();
        List<String> warnDeletion = new ArrayList<String>();
        String[] sArgs = new String[2];
        String allRefHomes = null;

        for (int i = 0; i < nHomes; i++)
        {
            OiiiOracleHomeInfo oInfo = removeHomes.get(i);
            String location = oInfo.getLocation();
            Vector refList = oInfo.getRefHomeList();

            if(refList != null && refList.size() > 0)
            {
                // Reference names from every blocked home accumulate into one comma-separated
                // string. A home referenced from two places appears twice.
                allRefHomes = getRefHomesName(refList, allRefHomes);

                if (warnDeletion.size() == 0)
                {
                    sArgs[0] = location;
                }
                else
                {
                    sArgs[0] = sArgs[0] + ", " + location;
                }
                warnDeletion.add(location);
            }
            else
                homesToDelete.add(location);
        }

        int nWarnDelHomes = warnDeletion.size();
        if (nWarnDelHomes > 0)
        {
            sArgs[1] = allRefHomes;
            // The error is shown once for all blocked homes, with a plural message key when more
            // than one home is blocked.
            displayErrorMsg(sArgs , nWarnDelHomes);
        }

        // homesToDelete only collects unreferenced homes, so any shortfall against the removal
        // list means at least one home is blocked.
        if((removeHomes != null && homesToDelete.size() < removeHomes.size()))
            return false;

        return true;
    }
    /**
     * Builds the title and the singular or plural message from the runtime resource bundle. The
     * blocked homes fill the first argument and the referencing homes the second.
     */
    private static void displayErrorMsg(Object[] sArgs, int nWarnDelHomes)
    {
        String sErrorTitle =
                OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                             "S_ERROR");
        String msgKey =  (nWarnDelHomes > 1) ? "S_ERR_HOME_HAS_REFERENCES2" : "S_ERR_HOME_HAS_REFERENCES1";
        String sErrorMsg = OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", msgKey, sArgs);
        OiifmAlert.displayError(sErrorMsg, sErrorTitle);
    }

    /**
     * Appends each reference to the trimmed base string with ", ". A null or empty base starts
     * fresh. For example, base "/x" and refs [/y, /z] give "/x, /y, /z"; an empty ref list returns
     * the trimmed base.
     */
    private static String getRefHomesName(Vector<String> refList, String baseString)
    {
        String retVal = "";

        if(!StringUtil.isNullOrEmpty(baseString))
        {
            retVal = baseString.trim();
        }

        int numElems = refList.size();
        for(int i=0; i < numElems; i++)
        {
            String str = refList.elementAt(i);
            if (retVal.length() > 0)
                retVal = retVal + ", " + str;
            else
                retVal = str;
        }

        return retVal;
    }

    /**
     * Overlays one home's properties on the system properties, first recording in backUp what each
     * one replaces. An empty string in backUp stands for "was not set", which unloadHomeProperties
     * turns back into a removal.
     */
    private void loadHomeProperties(Properties homeProps, Properties backUp)
    {
        Properties sysProps = System.getProperties();
        Properties dProps = OiixInstallUtil.getDefaultsOverriddenProps();

        for(String propName : homeProps.stringPropertyNames())
        {
            // The defaults-override value is used as the backup only when the system property is
            // absent. This lets the restore put back the effective value rather than drop it.
            String sysPropVal = sysProps.getProperty(propName);
            // The backup is the system value, else the defaults override ("" when its value is
            // null). Properties that were unset get an empty backup, so unloadHomeProperties
            // removes them.
            if ( sysPropVal == null)
            {
                if(dProps != null &&
                        dProps.getProperty(propName) != null)
                {
                    String propVal = dProps.getProperty(propName);
                    if (propVal == null)
                        propVal = "";

                    backUp.put(propName, propVal);
                }
                else
                {
                    backUp.put(propName, "");
                }
            }
            else
            {
                backUp.put(propName, sysPropVal);
            }

            // stringPropertyNames returns only keys whose values are Strings, so propVal is never
            // null here and System.setProperty will not reject it.
            String propVal = homeProps.getProperty(propName);
            System.setProperty(propName,propVal);
            OiiolTextLogger.appendText("Set " + propName + " to " + propVal,
                                       OiiolTextLogger.LOG_DETAILED);
        }
    }


    /**
     * Reverses loadHomeProperties. An empty backup value with no defaults-override entry removes
     * the property. Any other value, including an empty one that the override file defines, is
     * written back. backUp is then cleared for the next home.
     */
    private void unloadHomeProperties(Properties backUp)
    {
        Properties sysProps = System.getProperties();
        Properties dProps = OiixInstallUtil.getDefaultsOverriddenProps();
        for(String propName : backUp.stringPropertyNames())
        {
            String propVal = backUp.getProperty(propName);

            if("".equals(propVal) && 
               (dProps == null ||
                dProps.getProperty(propName) == null))
            {
                sysProps.remove(propName);
                OiiolTextLogger.appendText("Remove " + propName +
                                           " from System",
                                           OiiolTextLogger.LOG_DETAILED);
            }
            else
            {
                // This writes through the Properties map directly, which has the same effect as
                // System.setProperty for String values.
                sysProps.put(propName, propVal);
                OiiolTextLogger.appendText("Set " + propName + " to " +
                                           propVal,
                                           OiiolTextLogger.LOG_DETAILED);
            }
        }
        // Clearing is what lets doOperation reuse one backUp object across all homes.
        backUp.clear();
    }

/**
 * Do any disposing
 */
    public void dispose()
    {
    }

    /**
     * Releases cached per-home inventory data for three indexes: 0, the session's home index and
     * its appltop index.
     */
    private void disposeHomeInvInfo()
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory inv = iac.getInstallInventory();
        int idx[] = new int[3];
        idx[0] = 0;
        idx[1] = m_instSession.getOHIndex();
        idx[2] = m_instSession.getAppltopIndex();
        inv.disposeHomeInvInfo(idx);
    }

    /**
     * Relinks grouped by home, reporting to the progress listener. A cancel that does not cancel
     * the whole session is swallowed, so the deinstall goes on. A session-wide cancel becomes
     * OiifbEndIterateException.
     */
    private void doRelink()
            throws OiifbEndIterateException
    {
        try
        {
            OiisRelinkActions oRelinkActions = new OiisRelinkActions();
            oRelinkActions.init(m_instSession);
            oRelinkActions.setCallBack(m_progressListener);
            oRelinkActions.doReLinkGroupByOH();
        }
        catch (OiifbCancelException cancelEx)
        { 
            if (cancelEx.isCancelSession())
            {
                // Only rethrow if the whole session is cancelled
                throw new OiifbEndIterateException(cancelEx.getMessage());
            }
        }
    }

    /**
     * Writes the install inventory with clone XML info and deinstall mode switched on, then
     * switches both off again. Only a deinstall session in API mode also releases the inventory
     * writer lock here. IO and cancel failures become OiifbEndIterateException carrying only the
     * message.
     */
    private void saveInventory() throws OiifbEndIterateException
    {
        try
        {
            OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
            iac.setSaveCloneXMLInfo(true);
            iac.setDeinstallMode(true);
            iac.saveInstallInventory();
            iac.setSaveCloneXMLInfo(false);   

            if(m_instSession.isDeinstallMode() && OiixInstallUtil.isAPIMode())
            {
                iac.releaseWriterLock();
                OiiolTextLogger.appendText("Released the writer lock in deinstall mode");
            }
           
            iac.setDeinstallMode(false);
        } 
        catch (IOException ioe)
        {
            throw new OiifbEndIterateException(ioe.getMessage());
        }
        catch (OiifbCancelException cancelException)
        {
            throw new OiifbEndIterateException(cancelException.getMessage());
        }

    }

    /**
     * Purges each pair marked as deinstalled from the inventory, in list order. For each one it
     * cleans its log directories, cuts it out of its referencers' dependee lists and its
     * dependees' referencer lists, records those links in the session plan, adjusts patchset
     * entries for patches, and finally removes the component entry and its clone variables. icies
     * must be index-aligned with the list.
     */
    private void deinstallUpdate(Vector<OiiiCompIdOhPair> vDeinstallIdOhList, OiiiInstallCompInvEntry[] icies)
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_REMOVING_DI_ENTRY"));
        int numDeinstalls = vDeinstallIdOhList.size();
        Vector oracleHomes = instInv.getHomes();

        for (int i = 0; i < numDeinstalls; i++)
        {
            OiiiCompIdOhPair deinstallIdOh =
                    vDeinstallIdOhList.elementAt(i);

            // Only components that were actually deinstalled are purged
            if (deinstallIdOh.isDeinstalled())
            {
                // Directories are cleaned first, while the entry still supplies its locations. The
                // entry itself is removed only at the end of this block.
                cleanCompDir(icies[i], deinstallIdOh.getOHIndex());
                OiiiCompInstallID deinstallID = deinstallIdOh.getCompID();
                int deinstOhIndex = deinstallIdOh.getOHIndex();

                // Purge this ohPair from the referencer list, i.e. the
                // components on which this was dependent.  Do this by removing it
                // as a dependee on its referencers

                removeDependee(icies[i], instInv, deinstallID, deinstOhIndex,
                               icies[i].getReferencers());

                // Keep a list of its referencers to add on the new top levels for
                // updating the dep tree hierarchy in the session plan.
                Vector<OiiiCompIdOhPair> referencers = icies[i].getReferencers();
                // The entry's referencer list is replaced, but the local vector still holds the
                // old referencers for the plan. The component's own pair is removed from it before
                // noteRefs.
                icies[i].setReferencers(new Vector<OiiiCompIdOhPair>());

                referencers.removeElement(deinstallIdOh);
                m_sessionPlan.noteRefs(deinstallID, referencers);

                // A top-level component goes onto the plan's top-level list so the plan's
                // dependency hierarchy reflects its removal.
                if (icies[i].isTopLevel())
                    m_sessionPlan.addToTopLevelList(deinstallID);

                // Remove this ohPair from the dependees list, i.e the components
                // dependent on this.  Do this by removing it as a referencer on its
                // dependees.
                Vector<OiiiCompIdOhPair> dependees = icies[i].getDependees();

                removeReferencer(instInv, deinstallID, deinstOhIndex,
                                 dependees);

                // Entries whose component type is 2 are cast to patch entries; the cast requires
                // that pairing. Their parent patchset, if any, is updated.
                if (deinstallID.getCompType() == 2)
                {
                    OiiiInstallPatchInvEntry ipie = (OiiiInstallPatchInvEntry)icies[i];

                    OiiiCompIdOhPair ohID = ipie.getPSetIDOH();
                    processPatchEntry(instInv, oracleHomes, deinstallID, ohID);
                }

                //Remove the component entry and its clone variables from the inventory
                instInv.removeCompInvEntry(deinstallID, deinstOhIndex);
                instInv.removeCompCloneVars(deinstallID, deinstOhIndex);
            }
        }

    }

    /**
     * Records the dependees in the session plan, then removes this component as a referencer from
     * each dependee still in the inventory. Dependees the inventory cannot find are skipped.
     */
    private void removeReferencer(OiiiInstallInventory instInv,
                                  OiiiCompInstallID deinstallID,
                                  int deinstOhIndex,
                                  Vector<OiiiCompIdOhPair> dependees)
    {

        m_sessionPlan.noteDeps(deinstallID, dependees);

        for (OiiiCompIdOhPair depIdOh : dependees)
        {
            OiiiCompInstallID depID = depIdOh.getCompID();
            int depOhIndex = depIdOh.getOHIndex();

            OiiiCompInvEntry dCie =
                instInv.getCompatCompEntry(depID, depOhIndex);

            if (dCie == null)
                continue;

            dCie.removeReferencer(new OiiiCompIdOhPair(deinstallID,
                                                       deinstOhIndex));
        }
    }

    /**
     * Removes this component as a dependee from each referencer the inventory still holds. When
     * both the stored dependee pair and the matching referencer pair exist, the dependee's type
     * and group are copied onto this entry's referencer before removal. Otherwise a pair is built
     * from the referencer's own id and home and removed directly.
     */
    private void removeDependee(OiiiInstallCompInvEntry icie, OiiiInstallInventory instInv,
                                OiiiCompInstallID deinstallID, int deinstOhIndex,
                                Vector<OiiiCompIdOhPair> referencers)
    {
        
        // Dependee = 'on which component does this inv entry depend.
        // Referencer = 'referencer' is the reverse direction.
        // For each referencer remove this inv entry as a dependee.
        for (OiiiCompIdOhPair depIdOh : referencers)
        {
            OiiiCompInstallID depID = depIdOh.getCompID();
            int depOhIndex = depIdOh.getOHIndex();

            OiiiCompInvEntry dCie =
                instInv.getCompatCompEntry(depID, depOhIndex);

            if (dCie == null)
                continue;

            // Copy the dep type and group of the dependee onto the matching
            // referencer before removing the dependee.
            OiiiCompIdOhPair cohpDep =
                new OiiiCompIdOhPair(deinstallID, deinstOhIndex);

            // The referencer's stored pair carries the dependency type and group, which a freshly
            // built pair would not have.
            cohpDep = dCie.getDependee(cohpDep);

            OiiiCompIdOhPair cohpRef =
                icie.getReferencer(new OiiiCompIdOhPair(depID,
                                                        depOhIndex));

            if (cohpDep != null && cohpRef != null)
            {
                cohpRef.setDepType(cohpDep.getDepType());
                cohpRef.setDepGroup(cohpDep.getDepGroup());
                dCie.removeDependee(cohpDep);
            }
            else
                dCie.removeDependee(new OiiiCompIdOhPair(depID,
                                                         depOhIndex));
        }
    }

    /**
     * Detaches a removed patch from its patchset entry. When that leaves the patchset with no
     * patches, the patchset entry itself is removed. A null patchset pair, or a patchset missing
     * from the inventory, leaves everything unchanged.
     */
    private void processPatchEntry(OiiiInstallInventory instInv,
                                   Vector oracleHomes,
                                   OiiiCompInstallID deinstallID,
                                   OiiiCompIdOhPair ohID)
    {
        if (ohID != null)
        {
            OiiiInstallPatchSetInvEntry pCie =
                (OiiiInstallPatchSetInvEntry)instInv.getInstallCompInvEntry(ohID.getCompID(),
                                                                            ohID.getOHIndex());
            if (pCie != null)
            {
                pCie.removePatch((OiiiPatchInstallID)deinstallID);

                // If the total number of patches applied is 0, then remove the Pset compInvEntry
                if (pCie.getPatches().size() == 0)
                    instInv.removeCompInvEntry(ohID.getCompID(), ohID.getOHIndex());

                // Mark the home as modified
                int idx = OiixVectorOps.vectIndexOf(oracleHomes, new Integer(ohID.getOHIndex()));

                if (idx != -1)
                {
                    OiiiOracleHomeInfo ohInfo = (OiiiOracleHomeInfo)oracleHomes.elementAt(idx);
                    ohInfo.setDirty(true);
                }
            }
       }
    }

    /**
     * Deletes a component's log files in two places. The old-style log location has a fixed file
     * list and its resources directory removed. In the XML inventory directory for the home, the
     * XML logs, fast-copy log and language add-on logs are removed only when the session has no
     * cluster nodes. Emptied parent directories are removed after each clean.
     */
    private void cleanCompDir(OiiiInstallCompInvEntry icie, int homeIndex)
    {
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        String compLoc = iac.genLogLoc(icie.getLocation());

        String[] delDirNames = { "resources" };
        // Old mechanism: remove the files we know about.
        String[] delFileNames =
        { 
            "install.log",
            "context.ser",
            "config.log" 
        };

        // The first clean always runs, cluster or not, on the location derived by genLogLoc.
        cleanDir(compLoc, delFileNames, delDirNames);
        compLoc = icie.getLocationInXMLInventory();
        String sInvDir = iac.getInventoryLocForHome(homeIndex);
        compLoc = OiixPathOps.concatPath(sInvDir, compLoc);
        delFileNames =
                new String[] { "installlog.xml", "installIP1Log.xml",
                               "installIP2Log.xml", "installLinkLog.xml",
                               "context.xml",
                               "configlog.xml", 
                               OiijFastCopyConstants.FASTCOPY_LOG_NAME };
	    // Language add-on log files are found by listing this directory. A null result keeps the
	    // fixed list unchanged.
	    File logFilesParentDir = new File(compLoc);
        String[] langAddonLogFiles = iac.getLangAddonLogFilesForDeinstall(logFilesParentDir);

        if(langAddonLogFiles != null){
            // The add-on names come first and the standard names follow. For example, 2 add-on
            // files and 7 standard names give a 9-name array.
            String[] normalLogFiles = delFileNames.clone();        
            delFileNames = null;        
            delFileNames = new String [ normalLogFiles.length + langAddonLogFiles.length];        
            int index = 0;        
            for(int i=0; i<langAddonLogFiles.length; i++)
                delFileNames[index++] = langAddonLogFiles[i];        
                    for(int i=0; i<normalLogFiles.length; i++)
                        delFileNames[index++] = normalLogFiles[i];        
        }

        // Looks at cluster deinstall scenarios
        // and local node deinstall scenarios in a cluster
        OiicSessionContext oContext = m_instSession.getSessionContext();

        OiisVariable oNodeNames =
                oContext.getVariable("CLUSTER_NODES");
                
        // The session's CLUSTER_NODES variable decides whether the XML inventory logs are kept.
        // Any non-empty node list keeps them.
        String[] nodeMsgArr = (String[])oNodeNames.getValue();

        if (OiiolTextLogger.getLogLevel() >=
            OiiolTextLogger.LOG_DETAILED)
        {
            OiiolTextLogger.appendText("node list:" + nodeMsgArr, OiiolTextLogger.LOG_DETAILED);
            if (nodeMsgArr != null)
                OiiolTextLogger.appendText("node list:" +
                                           OiixFunctionOps.implodeList(nodeMsgArr,
                                                                       ","),
                                           OiiolTextLogger.LOG_DETAILED);
        }

        // In a cluster deinstall the component logs in the XML inventory stay in place; only the
        // old-style location was cleaned above.
        if (nodeMsgArr != null && nodeMsgArr.length > 0)
        {
            if (OiiolTextLogger.getLogLevel() >=
                OiiolTextLogger.LOG_DETAILED)
                OiiolTextLogger.appendText("Component logs not deleted");
        }
        else
        {
            if (OiiolTextLogger.getLogLevel() >=
                OiiolTextLogger.LOG_DETAILED)
                OiiolTextLogger.appendText("Local node deinstall: Component logs deleted");

            cleanDir(compLoc, delFileNames, delDirNames);
        }
    }

    /**
     * Removes each named directory recursively, then each named file, then walks upward deleting
     * directories. The walk starts from the parent of the last file tried, which is sBaseDir.
     * File.delete fails on a non-empty directory, which ends the walk. For example, with base
     * /h/inv/c/1 it removes 1, then c if now empty, and so on.
     */
    private void cleanDir(String sBaseDir, String[] delFiles,
                          String[] delDirs)
    {
        // Normalises separators for the platform before the File objects are built.
        sBaseDir = OiixPathOps.getNativeForm(sBaseDir);
        File delFile = null;


        for (int i = 0; i < delDirs.length; i++)
        {
            delFile = new File(sBaseDir, delDirs[i]);
            OiixFileOps.recdelete(delFile);
        }

        for (int i = 0; i < delFiles.length; i++)
        {
            delFile = new File(sBaseDir, delFiles[i]);
            // A missing file just makes delete return false; no error is raised.
            delFile.delete();
        }

        // remove the parent directories as long as they are empty
        do
        {
            String parPath = delFile.getParent();
            delFile = new File(parPath);
        }
        while (delFile.delete());
    }

    // Given a list of DeinstallCompIDs get the corresponding install inventory
    // entries.
    protected OiiiInstallCompInvEntry[] getInstallInvEntriesForDeinstall(Vector<OiiiCompIdOhPair> deinstallIdOhs)
            throws IOException
    {
        // The result array has one slot per pair in the same order, so callers can index it
        // alongside the list. A slot holds whatever the inventory returns for that pair. The
        // status line is cleared again after the lookups.
        OiiiInstallCompInvEntry[] icies =
                new OiiiInstallCompInvEntry[deinstallIdOhs.size()];

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        int i = 0;

        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_ACCESSING_LOGS"));
        for (Enumeration e = deinstallIdOhs.elements(); e.hasMoreElements();)
        {
            OiiiCompIdOhPair cIdOh =
                (OiiiCompIdOhPair)e.nextElement();
            OiiiCompInstallID cid = cIdOh.getCompID();
            int compOhIndex = cIdOh.getOHIndex();
            icies[i++] =
                    instInv.getInstallCompInvEntry(cid, compOhIndex);

        }

        m_progressListener.setStatus("");

        return icies;
    }

/**
 * Pass env config parameters to ACF.
 */

    /**
     *  	This function is called from initCFWSession() in {@link OiifwDeinstallPhaseWCCE}
     */
    
    private void passComponentConfigParametersToCF( CfwSession cfwSession, OiiiInstallCompInvEntry[] iciesCfw)
    {
        // Collect all config parameters from each comp
        int numInstalls = iciesCfw.length;
        // For each component that has a context and at least one config tool, finds the CF
        // aggregate with the component's name. It maps that aggregate's parameters by self ID,
        // then passes matching variables in three passes: the component's read-only variables, the
        // session variables, and all component variables. A parameter matched in more than one
        // pass is passed once per pass, in that order.
        for (int i = 0; i < numInstalls; i++)
        {
            OiiiInstallCompInvEntry icie = iciesCfw[i];
            OiisCompContext compContext =
                    OiisCompContext.createContextFromInstallInv(icie, icie.getOHIndex());
            
            // If we have valid comp context, save all config parameters
            if (null != compContext && icie.getCompProperties().getConfigToolCount() > 0) {
            	IAggregate cfwAggr = null;
            	OiiiCompInstallID cid = icie.getCompInstallID();
			// We need to get the aggregate to pass back the parameter
            	cfwAggr = OiixCFOps.getAggregate(cfwSession, cid.getName());
	            if (cfwAggr != null)
	            {
	                IParameterReference[] paramRef = null; 
	                try
	                {
	                    paramRef = cfwAggr.getParameterReferences();
	                }
	                catch (CfwException exc)
	                {
	                    // If parameter references cannot be read, the error is logged and this
	                    // component's variables are not passed.
	                    OiiolTextLogger.appendText(exc.getMessage());
	                }
	
	                if (paramRef != null)
	                {
	                    //ssnVarsHashMap - maps the parameter names of the aggregate to the parameters
	                    HashMap ssnVarsHashMap = new HashMap(paramRef.length);
	                    for (int j = 0; j < paramRef.length; j++)
	                    {
	                        IParameter param = OiixCFOps.getParameter(cfwAggr, paramRef[j]);                        
	                        ssnVarsHashMap.put(paramRef[j].getSelfID(), param);
	                    }
	                    
	                    //Passes the read-only variables of a component
	                    handlePassParameters(compContext.getROVariables(), 
	                                         ssnVarsHashMap);
	                    
	                    OiicSessionContext ssnContext =
	                        m_instSession.getSessionContext();
	                    
	                    //Passes the session variables
	                    handlePassParameters(ssnContext.getAllVariables(), 
	                                         ssnVarsHashMap);
	                    
	                    //Passes all the variables of a component
	                    handlePassParameters(compContext.getAllVariables(), 
	                                         ssnVarsHashMap);
	                }                                
	            }
            }
        }
    }
   
    /**
     * Passes each variable whose name matches a parameter ID and whose value is not null. The two
     * subclasses are tested before the base class because every element is an OiisVariable. Home
     * and prerequisite variables get the fixed type codes 1 and 3; other variables pass their own
     * type. A non-OiisVariable element makes the cast throw ClassCastException.
     */
    private void handlePassParameters(Enumeration varEnum, HashMap ssnVarsHashMap)
    {
        //For each property in the env, pass the parameter if it is known
        Enumeration e = varEnum;
        while (e.hasMoreElements())
        {
            Object obj = e.nextElement();
            OiisVariable v = (OiisVariable)obj;

            IParameter p = null;

            p = (IParameter)ssnVarsHashMap.get(v.getName());

            if (p != null && v.getValue() != null)
            {
                if (obj instanceof OiisProdHomeVar)
                {
                    OiixCFOps.passParameter(p, v.getValue(),
                                            1);
                }
                else if (obj instanceof OiisPreRequisiteVar)
                {
                    OiixCFOps.passParameter(p, v.getValue(), 
                                            3);
                }
                else if ((obj instanceof OiisVariable))
                {
                    OiixCFOps.passParameter(p, v.getValue(), 
                                            v.getType());
                }
            }
        }		
    }
    /**
     * Looks up the inventory entry for each element, in order. The elements must be CompIDOHPair
     * objects even though the vector is raw, as initCFWSession supplies them.
     */
    public OiiiInstallCompInvEntry[] getCompInvEntriesForDeinstall(Vector vDeinstCompIDOHPairListPerHome)
    {
        OiiiInstallCompInvEntry[] vCompEntries = new OiiiInstallCompInvEntry[vDeinstCompIDOHPairListPerHome.size()];
        CompIDOHPair cidohp;
        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        
        for(int i = 0; i < vDeinstCompIDOHPairListPerHome.size(); i++)
        {
            cidohp = (CompIDOHPair)vDeinstCompIDOHPairListPerHome.elementAt(i);
            OiiiCompInstallID cid = cidohp.getCompID();
            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, cidohp.getOHIndex());
            vCompEntries[i] = icie;
        }
        
        return vCompEntries;
    }


// Call CF for deinstall of the components
    private void doConfigDeinstallsByCF(Vector<OiiiCompIdOhPair> deinstallIdOhList)
    {
        Vector<Vector<CompIDOHPair>> compIDOHPairListGrpByHome = getDeinstCompIDOHPairListGrpByHome(deinstallIdOhList);
        OiiiInstallInventory instInv = 
            OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
        CompIDOHPair cidohp;
        OiiiVersion v102 = OiicInstVersion.getCompatibleInstallerVersion();
        
        for(Vector<CompIDOHPair> list : compIDOHPairListGrpByHome)
        {
            // The groups are built by getDeinstCompIDOHPairListGrpByHome and are never empty, so
            // element 0 always exists. Its entry's version stands for the whole home's group.
            cidohp = list.elementAt(0);

            int nOHIndex = cidohp.getOHIndex();    
            OiiiCompInstallID cid = cidohp.getCompID();
            OiiiInstallCompInvEntry icie = instInv.getInstallCompInvEntry(cid, nOHIndex);

            // Components installed with an installer older than the compatible
            // version are handled through their config logs instead of CF
            if (icie.getInstallerVersion().laterThan(v102) || 
                icie.getInstallerVersion().equals(v102))
            {
                String sOHLoc = instInv.getHomeLocation(nOHIndex);
                Vector<OiiiCompInstallID> topLevelCompIDs = getTLCompIDs(list);
                List<String> tlAggrs = new ArrayList<String>();
                
                // NOH components are reported and left out. If nothing remains, the home is
                // skipped without touching its config XML.
                for(OiiiCompInstallID tlc : topLevelCompIDs)
                {
                    if(tlc.isNOHComp()) {
                        OiiolTextLogger.writeToLogAndConsole("can't run plugIns for NOH component");
                        continue;
                    }
                    String topLevelAggregateName = tlc.getName();
                    tlAggrs.add(topLevelAggregateName);
                }

                if(tlAggrs.size() == 0) {
                    continue;
                }

                // The names are copied into a fixed-size list of Objects for the CF client.
                List aggregatesToLoad = Arrays.asList(tlAggrs.toArray());
                String sConfigXMLRltPath = OiiiInstallAreaControl.getConfigXMLDirRltPath();
                sConfigXMLRltPath = OiixPathOps.getNativeForm(sConfigXMLRltPath);

                boolean bDebug = false;

                // s_debug comes from the installer's debug system property and only turns on debug
                // output in the CF client and session.
                if (s_debug)
                {
                    bDebug = true;
                }

                // Existing instance files are deleted for each top-level aggregate before the
                // session starts, so the loaded aggregates come from their definitions.
                if ( OiixUtil.isFileExists(sOHLoc + File.separator + sConfigXMLRltPath))
                {
                    deleteCFInstanceFiles(sOHLoc, tlAggrs, sConfigXMLRltPath);
                    initCFWSession(list, sOHLoc, topLevelCompIDs, aggregatesToLoad, sConfigXMLRltPath, bDebug);
                }
            }
            else
            {
                Vector<OiiiCompIdOhPair> vDeinstallIdOHList = 
                    new Vector<OiiiCompIdOhPair>();
                
                // The legacy path works on the original plan pairs, so each wrapper is unwrapped
                // before doConfigDeinstalls runs.
                for(CompIDOHPair iohp : list) {
                    vDeinstallIdOHList.addElement(iohp.getCompIDOhPair());
                }
                
                OiiiInstallCompInvEntry[] icies = 
                    getInstallCompInvEntries(list);
                doConfigDeinstalls(vDeinstallIdOHList, icies);
            }
        }
        // Release the CF clients
       OiixCFOps.disconnectCfwClients();
    }
    /**
     * Builds the config XML directory under the home with a "/" join and normalises it. Instance
     * files for each named aggregate are deleted only when that directory exists.
     */
    private void deleteCFInstanceFiles(String sOHLoc, List<String> tlAggrs,
                                       String sConfigXMLRltPath)
    {
        String configXMLDirName = sOHLoc.concat("/").concat(sConfigXMLRltPath);
        configXMLDirName = OiixPathOps.getNativeForm(configXMLDirName);

        if (OiixUtil.isFileExists(configXMLDirName))
        {
            for(String aggrName : tlAggrs)
            {
                OiiolTextLogger.appendText("Deleting the Instance files for the aggregate " + aggrName);
                OiixCFOps.deleteCFInstanceFiles(configXMLDirName, aggrName);
            }
        }
    }
    /**
     * Opens a CF client and session for one home. It activates all aggregate references, passes
     * component and session variables, then launches the deinstall config tools of each top-level
     * component whose aggregate exists. A null client or session skips the home silently. A failed
     * activation is only printed.
     */
    private void initCFWSession(Vector list, String sOHLoc,
                                Vector topLevelCompIDs,
                                List aggregatesToLoad,
                                String sConfigXMLRltPath, boolean bDebug)
    {
        CfwClient cfwClient = 
            OiixCFOps.getCfwClient(bDebug, sOHLoc,
                                   sConfigXMLRltPath,
                                   sConfigXMLRltPath,aggregatesToLoad);
        CfwSession cfwSession = null;
        if(cfwClient != null)
            cfwSession = OiixCFOps.getCfwSession(cfwClient);
        
        if(cfwSession != null) 
        {
            if (bDebug)
            {
                OiixDebug.debug("OiifwDeinstallPhaseWCCE",
                                "not passing the session variables to cfw");
            }
        
            try
            {
                Session.setActiveAllAggregateReferences(cfwSession, true);
            }
            catch(CfwException e) 
            {
                e.printStackTrace();
            }
                                
            //Pass the session and component variables to CF
            passComponentConfigParametersToCF(cfwSession, getCompInvEntriesForDeinstall(list));
            
            
            for(int j=0; j < topLevelCompIDs.size(); j++)
            {
                OiiiCompInstallID cidTL = 
                    (OiiiCompInstallID)topLevelCompIDs.elementAt(j);
                IAggregate topLevelAggr = 
                    getAggregate(cfwSession, cidTL.getName());
                if (null != topLevelAggr)
                {
                    // A new controller is created for each top-level aggregate. Silent mode
                    // follows the pull session.
                    OiifbConfigController controller =
                            new OiifbConfigController();
                    controller.initializeForDeinstall(OiicPullSession.isSilentMode(), 
                                                      topLevelAggr, cfwSession);
                    controller.launchConfigToolsForDeinstall(m_progressListener);
                }
            } 
        }    
    }
    
    /**
     * Same lookup as getCompInvEntriesForDeinstall, but typed for CompIDOHPair and returned
     * through a List. The legacy config path uses it.
     */
    private OiiiInstallCompInvEntry[] getInstallCompInvEntries(Vector<CompIDOHPair> vCompIDOHPairs)
    {
        OiiiInstallInventory instInv = OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
        OiiiInstallCompInvEntry icie;
        List<OiiiInstallCompInvEntry> lst = new ArrayList<OiiiInstallCompInvEntry>();
        
        for(CompIDOHPair cidohp : vCompIDOHPairs)
        {
            OiiiCompInstallID cid = cidohp.getCompID();
            int nOhIndex = cidohp.getOHIndex();
            icie = instInv.getInstallCompInvEntry(cid, nOhIndex);
            lst.add(icie);
        }
        
        OiiiInstallCompInvEntry[] icies = new OiiiInstallCompInvEntry[lst.size()];
        lst.toArray(icies);
        return icies;
    }
    
    /**
     * Scans the session's "common" aggregate references for an exact self-ID match with the
     * component name and loads the first match. Any CF failure is logged and yields null, which
     * callers treat as "no aggregate".
     */
    private IAggregate getAggregate(CfwSession cfwSession, String sCompName)
    {
        IAggregateReference[] aggrRef = null; 
        try
        {
            aggrRef = cfwSession.getAggregateReferences("common");
        }
        catch (CfwException excep)
        {
            OiiolTextLogger.appendText(excep.getMessage());
        }

        if (aggrRef != null)
        {
            for (int i = 0; i < aggrRef.length; i++)
            {
                if (aggrRef[i].getSelfID().compareTo(sCompName) == 0)
                {
                    try 
                    {
                        return cfwSession.getAggregate(aggrRef[i]);
                    }
                    catch(CfwException e)
                    {
                        OiiolTextLogger.appendText(e.getMessage());
                        return null;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps, in list order, the component IDs whose inventory entry is marked top-level. An empty
     * result makes doConfigDeinstallsByCF skip the home.
     */
    private Vector<OiiiCompInstallID> getTLCompIDs(Vector<CompIDOHPair> vCompIDOHPair)
	{
		CompIDOHPair cidohp;
		Vector<OiiiCompInstallID> topLevelComps = new Vector<OiiiCompInstallID>();
		OiiiInstallInventory instInv = 
			OiiiInstallAreaControl.getInstallAreaControl().getInstallInventory();
		
		for(Enumeration e = vCompIDOHPair.elements(); e.hasMoreElements();)
		{
			cidohp = (CompIDOHPair)e.nextElement();
			OiiiCompInstallID cid = cidohp.getCompID();
			OiiiInstallCompInvEntry icie =
				instInv.getInstallCompInvEntry(cid, cidohp.getOHIndex());

			if (icie.isTopLevel()) 
			{
				topLevelComps.addElement(cid);
			}
		}
		
		return topLevelComps;
	}
    
    /**
     * Wraps the pairs, sorts them by home index, and splits runs of equal index into groups.
     * Arrays.sort on objects is stable, so each group keeps the plan's order. For example, home
     * indexes [2,1,2] sort to [1,2,2] and give [[p1],[p0,p2]].
     */
    private Vector<Vector<CompIDOHPair>> getDeinstCompIDOHPairListGrpByHome(Vector<OiiiCompIdOhPair> list)
    {
        CompIDOHPair cidohp;
        ArrayList<CompIDOHPair> lst = new ArrayList<CompIDOHPair>();
        
        for(OiiiCompIdOhPair cidohpair : list)
        {
            cidohp = new CompIDOHPair(cidohpair);
            lst.add(cidohp);
        }
        
        CompIDOHPair[] cidohpList = new CompIDOHPair[lst.size()];
        lst.toArray(cidohpList);
        Arrays.sort(cidohpList);
        Vector<Vector<CompIDOHPair>> ret = new Vector<Vector<CompIDOHPair>>();
        Vector<CompIDOHPair> vCompsPerOH = new Vector<CompIDOHPair>();
        // A home removed without components has no pairs, and so no groups.
        if(cidohpList.length == 0)
            return ret;
        if(cidohpList.length == 1)
        { // Single Component purging
            vCompsPerOH.addElement(cidohpList[0]);
            ret.addElement(vCompsPerOH);
            return ret;
        }
        // Multiple Component purging
        vCompsPerOH.addElement(cidohpList[0]);
        
        // Each step either extends the current group with the next pair, closes the final group at
        // the last index, or closes the current group and starts a new one with the next pair.
        for(int i = 0; i < cidohpList.length; i++)
        {
                if (i < cidohpList.length - 1
                    && cidohpList[i].getOHIndex() == cidohpList[i + 1].getOHIndex())
                {
                        vCompsPerOH.addElement(cidohpList[i+1]);
                }
                else if( i == (cidohpList.length - 1))
                {
                    ret.addElement(vCompsPerOH);
                }
                else
                {
                    ret.addElement(vCompsPerOH);
                    vCompsPerOH = new Vector<CompIDOHPair>();
                    vCompsPerOH.addElement(cidohpList[i+1]);
                }
        }
        
        return ret;
    }
    
    /**
     * For each component, picks the config log to read by the installer version recorded in its
     * entry. Versions earlier than 2.1.0.4.0 use the old config log under the component location;
     * others use the XML config log in the home's inventory. Components with no log file on disk,
     * or with no entries, are skipped.
     */
    private void doConfigDeinstalls(Vector<OiiiCompIdOhPair> vDeinstallIdOhList,
                                    OiiiInstallCompInvEntry[] icies)
    {

        int numDeinstalls = vDeinstallIdOhList.size();
        OiiiInstallAreaControl oInstAreacontrol =
                OiiiInstallAreaControl.getInstallAreaControl();

        for (int i = 0; i < numDeinstalls; i++)
        {

            OiiiCompIdOhPair oIdOhPair =
                vDeinstallIdOhList.elementAt(i);
            int nOhIndex = oIdOhPair.getOHIndex();
            Vector<OiiolConfigLogEntry> vConfigEntries =
                new Vector<OiiolConfigLogEntry>();

            // Components installed with an installer older than 2.1.0.4.0 use the old config log
            OiiiVersion v21 = new OiiiVersion("2.1.0.4.0");

            if (v21.laterThan(icies[i].getInstallerVersion()))
            {
                String sCompLoc = icies[i].getLocation();
                String sLogLoc = oInstAreacontrol.getConfigLogLoc(sCompLoc);
                sLogLoc = OiixPathOps.getNativeForm(sLogLoc);
                
                if (!(new File(sLogLoc)).exists())
                {
                    continue;
                }
                vConfigEntries =
                        OiiolConfigLogManipulator.readComponentToolEntries(sLogLoc);
            }
            else
            {
                String sCompLoc = icies[i].getLocationInXMLInventory();
                String sLogLoc =
                        oInstAreacontrol.getXMLConfigLogLoc(nOhIndex, sCompLoc);
                sLogLoc = OiixPathOps.getNativeForm(sLogLoc);
                
                if (!(new File(sLogLoc)).exists())
                {
                    continue;
                }
                OiiolXMLConfigLog oXMLLog =
                    new OiiolXMLConfigLog(sLogLoc);
                vConfigEntries = oXMLLog.readConfigLogEntries();
            }


            if (!OiixUtil.isEmpty(vConfigEntries))
            {
                executeConfigEntries(vConfigEntries);
            }
				
        }
    }
        

    // Execute each of the deinstall config commands
    private void executeConfigEntries(Vector<OiiolConfigLogEntry> configEntries)
    {
        for (OiiolConfigLogEntry oConfigEntry : configEntries)
        {
            String commandLine = "";

            if (OiixInstallUtil.isSilent())
            {
                commandLine = oConfigEntry.getSilentCL();
                if(OiixUtil.isNullOrBlank(commandLine, true))
                {  // For silent no deinst CL, do tell user and dont execute
                    Object[] obj = new Object[1];
                    obj[0] = oConfigEntry.getName();
                    String sMsg = 
                        OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                     "S_CONFIG_DEINSTALL_FAILURE", obj);
                    OiiolTextLogger.appendText(sMsg, OiiolTextLogger.LOG_BASIC);
                    
                    continue;
                }
            }
            else
            {
                commandLine = oConfigEntry.getInteractiveCL();
            }


            OiixSpawner process = new OiixSpawner();

            try
            {
                String sMsg = 
                    OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                 "S_LOG_COMMAND_SPAWNED",
                                                 new Object[] { commandLine });

                OiiolTextLogger.appendText(sMsg,OiiolTextLogger.LOG_BASIC);
                process.execute(commandLine);
            }
            catch (OiixSpawnException se)
            {
                OiiolTextLogger.appendText("Command not executed due to exception :" +
                                           se.getMessage());

                if (s_debug)
                {
                    se.printStackTrace();
                }
            }
        }
    }        
    /**
     * Removes each oneoff or mini-patchset entry from the inventory, then deletes its directory
     * under the home's inventory recursively. A failure on one pair is printed to standard error,
     * and the loop moves on to the next pair.
     */
    public void doOneoffDeinstalls(Vector<OiiiOneoffIdOhPair> vDeinstallIdOhList)
    {
        OiiiInstallAreaControl iac = 
            OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();

        for(OiiiOneoffIdOhPair oPair:vDeinstallIdOhList)
        { 
           try 
           { 
               if(oPair.isOneoff())
               {
                   OiiiInstallOneoffInvEntry oEntry = 
                       instInv.getOneoffInvEntry(oPair.getOneoffID().getID(),
                                                 oPair.getHomeIndex());
                   instInv.removeOneoffInvEntry(oEntry);
               }
               else
               {
                   OiiiInstallMiniPatchsetInvEntry oEntry = 
                       instInv.getMiniPatchsetInvEntry(oPair.getOneoffID().getID(),
                                                       oPair.getHomeIndex());
                   instInv.removeMiniPatchsetInvEntry(oEntry);
               }
                   
               String inventoryLocation = iac.getInventoryLocForHome(oPair.getHomeIndex());
               String oneoffLocation = iac.getXMLOneoffFullLoc(oPair.getOneoffID(), 
                                                               oPair.getHomeIndex());
               File oneoffDir = new File(OiixPathOps.concatPath(inventoryLocation,
                                                                oneoffLocation));
               OiixFileOps.recdelete(oneoffDir);
               // The directory itself is deleted once more after the recursive delete of its
               // contents.
               oneoffDir.delete();
           }
           catch(Exception e)
           {
               System.err.println("Error in oneoff deinstalls :"+ e.getMessage());
           }
        }
    }

/**
 * Do the components component specific deinstallation
 */
    protected void doComponentDeinstalls(Vector<OiiiCompIdOhPair> vDeinstallIdOhList, OiiiInstallCompInvEntry[] icies)
        throws IOException, OiifbCancelException, ClassNotFoundException,
        InstantiationException, IllegalAccessException
    {
        // The phase codes are processed in this listed order, and every component is visited once
        // per code. Code 32 removes the default copy group files directly. Code 8 also reverses
        // recorded instantiates and runs Windows actions. The remaining codes only replay logged
        // actions for that code.
        int[] phases = new int[] {8, 
                                  2, 
                                  16, 
                                  1, 
                                  32};

        int numDeinstalls = vDeinstallIdOhList.size();

        // Per-component progress share for this home, added once per component in every phase that
        // processes it.
        int nPerCompProgress = updateProgressLog(numDeinstalls);

        OiiiInstallAreaControl iac = 
            OiiiInstallAreaControl.getInstallAreaControl();

        OiiiInstallInventory instInv = iac.getInstallInventory();

        // Component names read from the defaults ini are compared against lowercased component
        // names. Once one matches, deinstallOnUpgrade stays true for the rest of this call.
        List<String> deinstallCompsList = 
            DefaultOraparamIni.getDeinstallComponents();
        boolean deinstallOnUpgrade = false;

        // These variables are used for cluster deinstalls
        String[] remoteNodes = null;
        String localNode = null;

        HashMap parseTopLevel = new HashMap();

        // Unless clusters are ignored, drop any existing CFS drive checker
        if (!OiixInstallUtil.isOptionTrueInOraparam("IGNORECLUSTER"))
            OiipgCFSDriveCheck.dispose();

        // Load the instantiates recorded in the home's inventory
        ArrayList instantiates = null;
        
        // Instantiates recorded for the home are loaded once for this call and consulted only in
        // phase code 8.
        if(OiixUtil.isFileExists(m_sGenActionsLoc))
        {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                    "S_LOADING_GLOBAL_INSTANTIATES_FROM_INV"),
                                       OiiolTextLogger.LOG_BASIC);

            OiisGenActionsReader genReader = 
                new OiisGenActionsReader(m_sGenActionsLoc, false);

            genReader.loadFromFile();
            instantiates = genReader.getListInstantiates();
        }
        
        int i = 0;

        for (int k = 0; k < phases.length; k++)
        {
            // i is reset for each phase so icies[i] stays aligned with the pair being visited.
            i = 0;

            for (OiiiCompIdOhPair deinstallIdOh :
                vDeinstallIdOhList)
            {
                // Every visited pair is marked deinstalled, including one skipped just below.
                // deinstallUpdate later purges exactly the marked pairs.
                deinstallIdOh.setDeinstalled(true);

                OiiiInstallCompInvEntry icie = icies[i++];
                OiiiCompInstallID cid = icie.getCompInstallID();
                // Homes affected by this component are marked dirty so the inventory save rewrites
                // them.
                instInv.setModifiedHomesDirty(icie, deinstallIdOh.getOHIndex());

                if (deinstallCompsList != null)
                {
                    if (deinstallCompsList.contains(cid.getName().toLowerCase()))
                        deinstallOnUpgrade = true;
                }

                // Outside deinstall mode, a component is processed only after the upgrade list has
                // matched some component; until then it is skipped for this phase.
                if (m_instSession.isDeinstallMode() || deinstallOnUpgrade)
                {
                  // Make dependencies are parsed only for top-level pairs, and only once per pair
                  // across all phases, because parseTopLevel records each pair handled.
                  parseMakeDepXML(iac, instInv, parseTopLevel, deinstallIdOh, icie);

                    // NOH components run with the cluster switch off, an empty cluster list and
                    // home index 0 on a deinstall session.
                    if (icie.getCompInstallID().isNOHComp())
                    {
                      System.setProperty("oracle.installer.clusterSwitch",  "OFF");
                      System.setProperty("oracle.installer.clusterlist", "");
                      
                      if (m_instSession instanceof OiicDeinstallSession)
                        ((OiicDeinstallSession)m_instSession).setOHIndex(0);
                   }
                   else
                   {
                    // For other components, the deinstall session's home index is set to the
                    // component's home, so session lookups resolve against it.
                    int iHomeIdx = deinstallIdOh.getOHIndex();
                    
                    //Setting the Oracle Home Index of the deinstall Session 
                    if (m_instSession instanceof OiicDeinstallSession)
                          ((OiicDeinstallSession)m_instSession).setOHIndex(iHomeIdx);
                        OiiiOracleHomeInfo ohInfoObj = instInv.getHomeInfo(iHomeIdx);
                        Vector clusterNodes = ohInfoObj.getNodeList();
                        OiicSessionContext oContext = m_instSession.getSessionContext();

                        // A home with a node list runs in cluster mode. The cluster system
                        // properties are set, and ORACLE_HOME is set for every such component.
                        if (!OiixUtil.isEmpty(clusterNodes))
                        {
                            String[] clusterNodeList = setClusterList(clusterNodes);

                            try
                            {
                                oContext.setVarValue("ORACLE_HOME", ohInfoObj.getLocation());

                                // Set up the cluster nodes only once
                                if (localNode == null)
                                {
                                    oContext.setVarValue("CLUSTER_NODES", clusterNodeList);
                                    if (m_instSession instanceof OiicDeinstallSession)
                                    {
                                        localNode = ((OiicDeinstallSession)m_instSession).setLocalNode(ohInfoObj);
                                        remoteNodes = ((OiicDeinstallSession)m_instSession).setRemoteNodes();
                                    }

                                    // Instantiate a CFS drive checker
                                    OiipgCFSDriveCheck.getCFSDriveChecker();
                                }
                            }
                            catch (OiisVarSettingException ve)
                            {
                                OiiolTextLogger.appendException(ve);
                            }
                            catch (OiifbCancelException fb)
                            {
                                OiiolTextLogger.appendException(fb);
                            }

                            // Cluster execution receives this home's full pair list and entries,
                            // which it consults while actions run.
                            OiipgClusterExecution.setComponentList(vDeinstallIdOhList);
                            OiipgClusterExecution.setDeinstallIcies(icies);
                        }
                    }
                }
                else
                {
                    continue;
                }

                updateProgressLog(nPerCompProgress, icie);
                // The context is rebuilt from the inventory for each component and phase, with the
                // session context as its parent for variable lookup.
                OiisCompContext compContext =
                        OiisCompContext.createContextFromInstallInv(icie, deinstallIdOh.getOHIndex());

                compContext.setParContext(m_instSession.getSessionContext());

                // Default copy group entries are removed directly
                if (phases[k] == 32)
                {
                    // Default copy group files are removed only for components in a home with
                    // index greater than 0. Cluster handling is used when remote nodes were found.
                    if (deinstallIdOh.getOHIndex() > 0)
                    {
                        boolean isCluster = !OiixUtil.isEmpty(remoteNodes);
                        doDefaultCopyGroupDeinstall(deinstallIdOh, compContext, isCluster);
                    }
                }
                else
                {
                    if ((phases[k] == 8) &&
                        instantiates != null && instantiates.size() > 0)
                    {
                        OiixInstantiateOps inst = new OiixInstantiateOps();

                        // Instantiates are walked from last to first, so they are undone in
                        // reverse of their recorded order. Only those recorded for this component
                        // are reversed, and a failure is logged without stopping the rest.
                        for (int idx = instantiates.size() - 1; idx >= 0 ; idx--)
                        {
                            OiisInstantiateInfo info =
                                    (OiisInstantiateInfo)instantiates.get(idx);

                            if (deinstallIdOh.getCompID().equals(info.getCompInstallId()))
                            {
                                try
                                {
                                    inst.deInstantiate(info, m_instSession,
                                                       compContext,
                                                       deinstallIdOh);
                                }
                                catch (OiilDeinstallException de)
                                {
                                    String severity =
                                        String.valueOf(de.getExceptionSeverity());
                                    String [] exargs = {"GlobalInstantiate",
                                        de.getExceptionName(),
                                        de.getExceptionString(),
                                        severity};

                                    OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35900",
                                                                                            exargs));

                                    if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                        OiiolTextLogger.appendException(de);
                                }
                            }
                        }
                    }

                    OiiiInstallLogManipulator installLogManip =
                            new OiiiInstallLogManipulator(icie, deinstallIdOh, false);

                    // One manipulator per action log that holds entries for the current phase
                    // code.
                    Vector installLogManips = installLogManip.getInstallLogManipulator(phases[k]);

                    // Without manipulators, an invalid-log message is logged and the component is
                    // skipped for this phase. In phase code 8 this also skips its Windows actions.
                    if (installLogManips == null)
                    {
                        String logText =
                             OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                          "S_TL_DEINSTALLING")
                            + " " + icie.getFullDisplayName()
                            + OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                           "S_LOG_INVALID_INSTALL_LOG");
                        OiiolTextLogger.appendText(logText, OiiolTextLogger.LOG_BASIC);

                        continue;
                    }

                    int nManips = installLogManips.size();

                    for (int j = 0; j < nManips; j++)
                    {
                        OiiolLogManipulator oLog = (OiiolLogManipulator)installLogManips.elementAt(j);
                        Enumeration en = oLog.getEntriesForDeinstall();

                        while (en.hasMoreElements())
                        {
                            Vector inputs = null;
                            Vector logObjects = null;
                            OiiolActionLogEntry ale = (OiiolActionLogEntry)en.nextElement();
                            OiiiLibraryID lid = ale.getLibraryID();
                            OiisActionLibLoader lLoader = null;
                            String actionName = null;

                            try
                            {
                                // If the library loader cannot be obtained, the entry is skipped,
                                // and the failure is logged only at trace level.
                                lLoader = m_instSession.getActionLibLoader(lid, deinstallIdOh.getOHIndex());
                                actionName = ale.getActionName();
                            }
                            catch (IOException ie)
                            {
                               if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                   OiiolTextLogger.appendException(ie);

                               continue;
                            }

                            // The finalClusterSetup action from the fileActions library is never
                            // replayed during deinstall.
                            if(actionName.equalsIgnoreCase("finalClusterSetup") &&
                               lid.getName().equalsIgnoreCase("fileActions"))
                                    continue;

                            boolean deinstallFlag = ale.getDeinstallFlag();

                            int curPlatform = OiixPlatform.getCurrentPlatform();
                            OiilAction action = lLoader.getAction(actionName, curPlatform);

                            // The cancel check comes before running the action. A whole-session
                            // cancel throws and reaches doOperation. A partial cancel stops this
                            // log, and processing goes on with the next log.
                            if (!m_progressControl.canContinue())
                            {
                                // Throw only if the whole session is cancelled,
                                // otherwise stop processing this log
                                boolean cancelSession = ((Boolean)m_progressControl.getCancelCondition()).booleanValue();

                                if (cancelSession)
                                {
                                    throw new OiifbCancelException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                                                "S_USER_CANCEL"), true);
                                }

                                break;
                            }

                            try
                            {
                                // Entries whose deinstall flag is false are not run, but they
                                // still count as processed and are marked below.
                                if (deinstallFlag)
                                {
                                  processDeinstallAction(remoteNodes, deinstallIdOh, compContext, ale, 
                                                         actionName, action);
                                }
                            }
                            catch (OiilDeinstallException de)
                            {
                                // A failed action is logged with its name, exception name, message
                                // and severity. The entry is not marked, and the next entry is
                                // processed.
                                String severity = String.valueOf(de.getExceptionSeverity());
                                String [] exargs = {actionName,
                                    de.getExceptionName(),
                                    de.getExceptionString(),
                                    severity};

                                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35900",
                                                                                        exargs));

                                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                    OiiolTextLogger.appendException(de);

                                continue;
                            }
                            catch (InterruptedException ie)
                            {
                                String [] exargs = {actionName};
                                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35901",
                                                                                        exargs));

                                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                    OiiolTextLogger.appendException(ie);

                                continue;

                            }
                            catch (InvocationTargetException ie)
                            {
                                String [] exargs = {actionName};
                                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35901" +
                                                                                        "",
                                                                                        exargs));

                                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                    OiiolTextLogger.appendException(ie);

                                continue;

                            }
                            // Any other exception thrown by the action
                            catch (Exception ie)
                            {
                                String [] exargs = {actionName};
                                OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes", "OUI-35901",
                                                                                        exargs));

                                if (OiiolTextLogger.getLogLevel() >= OiiolTextLogger.LOG_TRACE)
                                    OiiolTextLogger.appendException(ie);

                                continue;

                            }

                            // Mark that the action has been run.
                            oLog.markCurrentEntry();

                            // Checked again after each action. cancelSession throws only for a
                            // whole-session cancel; otherwise the loop moves to the next log.
                            if (!m_progressControl.canContinue())
                            {
                                cancelSession();
                                // Otherwise break out from inner loop and continue with next log file
                                break;
                            }
                        }
                    }
                }
                
                // Run the Windows specific deinstall actions of the component
                if (8 == phases[k])
                {
                    // Windows actions for the component run in phase code 8 after its logged
                    // actions, using the actions that doOperation loaded for this home.
                    OiilWinActionsDeinstall winActionsDeinstall =
                            new OiilWinActionsDeinstall();

                    winActionsDeinstall.runActions(icie.getCompInstallID(), compContext);

                }
            }
        }
    }

    /**
     * Reports the component as current, adds its progress share, writes a "deinstalling" line with
     * the component's display name to the log, and sets the status text.
     */
    private void updateProgressLog(int nPerCompProgress, OiiiInstallCompInvEntry icie)
    {
        m_progressListener.onCurrentComponent(icie.getFullDisplayName());
        m_progressListener.addBytes(nPerCompProgress);

        String logText =
            OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                         "S_TL_DEINSTALLING") + " "
                + icie.getFullDisplayName();
        OiiolTextLogger.appendText(logText, OiiolTextLogger.LOG_BASIC);
        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_DEINSTALL_ACTIONS"));
    }

    /**
     * Turns the cluster switch on and publishes the node list joined with "|". For example, [n1,
     * n2] becomes "n1|n2". The array is returned for the CLUSTER_NODES variable.
     */
    private String[] setClusterList(Vector<String> clusterNodes)
    {
        String [] clusterNodeList = OiixVectorOps.list2StrArr(clusterNodes);
        String nodeListStr = OiixFunctionOps.implodeList(clusterNodeList, "|");
        System.setProperty("oracle.installer.clusterSwitch",  "ON");
        System.setProperty("oracle.installer.clusterlist", nodeListStr);

        return clusterNodeList;
    }

    /**
     * Throws a user-cancel exception marked as session-wide when the progress control's cancel
     * condition is true. It returns normally for a partial cancel.
     */
    private void cancelSession() throws OiifbCancelException
    {
        boolean cancelSession = ((Boolean)m_progressControl.getCancelCondition()).booleanValue();

        if (cancelSession)
        {
            throw new OiifbCancelException(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                        "S_USER_CANCEL"), true);
        }
    }

    /**
     * Builds the inputs for one logged action and runs its deinstall. The log entry's own inputs
     * come first, followed by implicit compIdOhPair and compContext inputs. noopForRemoveAll is
     * added when the removeallfiles property is true, and remoteNodes when any exist. The call is
     * written to the action log before the action runs.
     */
    private void processDeinstallAction(String[] remoteNodes, 
                                        OiiiCompIdOhPair deinstallIdOh,
                                        OiisCompContext compContext, 
                                        OiiolActionLogEntry ale, 
                                        String actionName, OiilAction action)
        throws InterruptedException, InvocationTargetException,
               OiilDeinstallException 
    {
        Vector<OiilActionInputElement> inputs = ale.getInputsForDeinstall(compContext);
          OiilActionInputElement aie =
              new OiilActionInputElement("compIdOhPair", deinstallIdOh);
          aie.setImplicit(true);
          inputs.addElement(aie);
          aie = new OiilActionInputElement("compContext", compContext);
          aie.setImplicit(true);
          inputs.addElement(aie);
          if(Boolean.getBoolean("oracle.installer.removeallfiles"))
          {
              OiilActionInputElement noopActionInputElem = 
                  new OiilActionInputElement("noopForRemoveAll", "true");
              noopActionInputElem.setImplicit(true);
              inputs.addElement(noopActionInputElem);
          }

          if (!OiixUtil.isEmpty(remoteNodes))
            inputs = OiilActionInputElement.addImplicitArg(inputs,
                                                           remoteNodes, "remoteNodes");

          Vector logObjects = ale.getLogObjectsForDeinstall(compContext);

          OiisCompActions.toLog(ale.getLibraryID(), actionName, inputs);
          action.deinstallAction(inputs, logObjects);
    }

    /**
     * For a top-level pair not yet handled, loads the make-dependency XML named by MakeEntryXML in
     * the component's useractions.properties, resolved against the component's directory. It then
     * reverses the make-dependency table, appends whatever was stored for this home, and stores
     * the result under the home index. The command table is cleared and the pair is recorded in
     * parseTopLevel.
     */
    private void parseMakeDepXML(OiiiInstallAreaControl iac, OiiiInstallInventory instInv,
                                 HashMap parseTopLevel, 
                                 OiiiCompIdOhPair deinstallIdOh,
                                 OiiiInstallCompInvEntry icie)
    {
      if (icie.isTopLevel() && 
          (!parseTopLevel.containsKey(deinstallIdOh)))
      {
        try
        {
              int intVal = deinstallIdOh.getOHIndex();
              String homeLoc = instInv.getHomeLocation(intVal);
              String sDestLoc = iac.getXMLCompFullLoc(deinstallIdOh.getCompID(), intVal);
              String s_MakeDepsLoc = null;
              String Loc = OiixPathOps.concatPath(sDestLoc, 
                                            "useractions.properties");
              // Without the properties file no XML is loaded, but the table steps below still run
              // for the home.
              if (OiixUtil.isFileExists(Loc))
              {
                Properties properties = new Properties();

                try (FileInputStream propStream = new FileInputStream(Loc))
                {
                  properties.load(propStream);
                  s_MakeDepsLoc = properties.
                      getProperty("MakeEntryXML");

                  if (s_MakeDepsLoc != null)
                  {
                    s_MakeDepsLoc = 
                        OiixPathOps.concatPath(sDestLoc,
                                               s_MakeDepsLoc.trim());
                  }
                }
                catch(FileNotFoundException e)
                {
                  OiiolTextLogger.appendException(e);
                }
                    
                if (s_MakeDepsLoc != null)
                {
                  OiisMakeDepsReader mdr =
                      new OiisMakeDepsReader(s_MakeDepsLoc, 
                                             homeLoc, 
                                             false); 
                  mdr.loadFromFile();
                }
              }
              // The reversed table plus the home's earlier stored table is saved back under the
              // same home index. Repeated top-level components in one home therefore accumulate
              // there.
              OiisMakeDeps.reverseTable();
              ArrayList res = OiisMakeDeps.getTable();
              ArrayList ret = 
                  OiisMakeDeps.retrieveFromHash(new Integer(intVal));
              if (ret != null)
              {
                res.addAll(ret);
              }
              OiisMakeDeps.setTable(res);
              OiisMakeDeps.storeInHash(intVal);
              OiisMakeDeps.clearCommandTable();
              parseTopLevel.put(deinstallIdOh, Boolean.TRUE);
        }
        catch (IOException e)
        {
          // An IO failure is logged. The pair is then not recorded in parseTopLevel, so a later
          // phase tries it again.
          OiiolTextLogger.appendException(e);
        }

      }

    }

    /**
     * Sets the starting status, logs the begin line only when there is work in deinstall mode, and
     * returns the per-component share. For example, 6 total units over 2 components gives 3. Zero
     * components divides by 1 rather than by zero.
     */
    private int updateProgressLog(int numDeinstalls)
    {
        m_progressListener.setStatus(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                  "S_STARTING_DEINSTALL"));
        if(numDeinstalls > 0 && m_instSession.isDeinstallMode()) {
            OiiolTextLogger.appendText(OiixResourceBundle.getString("oracle.sysman.oii.oiir.OiirRuntimeRes",
                                                                    "S_TL_INSTALLACTIONSPHASE_BEGIN_DI"),
                                       OiiolTextLogger.LOG_BASIC);
        }
        return (int)(getDeinstallProgressBytes()/(numDeinstalls > 0 ? numDeinstalls : 1));
    }

/**
 * Set the progress bytes
 */
    public void setDeinstallProgressBytes(long lProgressBytes)
    {
        m_lDeinstallProgressBytes = lProgressBytes;
    }

/**
 * Get the progress bytes this phase represents
 */
    public long getDeinstallProgressBytes()
    {
        return m_lDeinstallProgressBytes;
    }

/**
 * Remove the files recorded in the default copy group log of the component,
 * deregister them and remove their empty parent directories.
 */
    private void doDefaultCopyGroupDeinstall(OiiiCompIdOhPair compIdOh,
                                             OiisCompContext oContext,
                                             boolean bCluster)
    {
        OiiolDefaultCopyGroupLogManipulator logManip =
                new OiiolDefaultCopyGroupLogManipulator(compIdOh);
        logManip.readEntries();

        // A null iterator means the log had nothing to read, so nothing is deregistered or
        // deleted.
        Iterator entries = logManip.iterator();

        // Nothing to remove
        if (entries == null)
            return;

        OiiiInstallAreaControl iac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory instInv = iac.getInstallInventory();
        String sHomeLocation = instInv.getHomeLocation(compIdOh.getOHIndex());

        while (entries.hasNext() == true)
        {
            String sEntry = (String)entries.next();
            sEntry = OiisIdentifierOps.instantiateString(sEntry, oContext);
            // normalize the path before deleting / regInv file
            sEntry = OiixPathOps.getNativeForm(sEntry);
            iac.deregisterFile(sHomeLocation, sEntry, compIdOh.getCompID());

            // Now free up the drive space
            File fEntry = new File(sEntry);

            if (bCluster)
            {
                // Log removal commands for entries not on a cluster file system
                OiipgCFSDriveCheck cfsDriveCheck =
                    OiipgCFSDriveCheck.getCFSDriveChecker();
                                                                
                // The cluster logger only records rmdir or rm commands for paths that exist
                // locally as a directory or a file. The local delete below happens either way.
                if (!cfsDriveCheck.isDriveOnCFS(sEntry))
                {
                    if (fEntry.isDirectory())
                    {
                        OiipgClusterLogger.logRmdirCommands(sEntry);
                    }
                    else if (fEntry.isFile())
                    {
                        OiipgClusterLogger.logRmfileCommands(sEntry);
                    }
                }
            }

            fEntry.delete();
            OiixFileOps.deleteParentDirs(sEntry, bCluster);
        }
    }
    /**
     * Wraps a plan pair so pairs can be sorted by home index alone. Pairs in the same home compare
     * equal, which is what lets the stable sort keep their original order.
     */
    private class CompIDOHPair implements Comparable
    {
        private OiiiCompInstallID cid;
        private int nOHIndex;
        private OiiiCompIdOhPair cidohpair;
        public CompIDOHPair(OiiiCompIdOhPair cidohp)
        {
            cid = cidohp.getCompID();
            nOHIndex = cidohp.getOHIndex();
            cidohpair = cidohp;
        }
        
        public int compareTo(Object cidohp)
        {
            CompIDOHPair cidohpair = (CompIDOHPair)cidohp;
            return Integer.compare(nOHIndex, cidohpair.getOHIndex());
        }
        
        public int getOHIndex()
        {
            return nOHIndex;
        }
        
        public OiiiCompInstallID getCompID()
        {
            return cid;
        }
        
        public OiiiCompIdOhPair getCompIDOhPair()
        {
            return cidohpair;
        }
    }

}
