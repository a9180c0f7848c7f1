package oracle.sysman.oii.oiic;

import com.oracle.cie.gdr.ComponentLoader;
import com.oracle.cie.gdr.DistributionTarget;
import com.oracle.cie.gdr.Home;
import com.oracle.cie.gdr.MetaDataHome;
import com.oracle.cie.gdr.Mode;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.dao.dbd.DirectoryMap;
import com.oracle.cie.gdr.dao.dbd.Distribution;
import com.oracle.cie.gdr.dao.dei.DeInstallInfo;
import com.oracle.cie.gdr.helpers.DeInstallInfoHelper;
import com.oracle.cie.gdr.helpers.DistributionHelper;
import com.oracle.cie.gdr.installation.Installer;
import com.oracle.cie.gdr.services.ServiceHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

import oracle.sysman.nextgen.actions.RegistryUpdater;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiif.oiifw.OiifwActionsPhaseWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwCloneDepCalcWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterChecksWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwClusterSessionVarWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwHostNameWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwInvLocWCCE;
import oracle.sysman.oii.oiif.oiifw.OiifwOCMInfoWCDE;
import oracle.sysman.oii.oiif.oiifw.OiifwValidateOraHomeVarsWCCE;
import oracle.sysman.oii.oiii.OiiiCompIDPool;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiStageCompInvEntry;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiis.OiisCompInstallation;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDestinationIndexMapping;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisPlatIndexMapping;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Clone session that builds its component inventory from the installed distributions of a home
 * rather than from a stage. Components come back in the order the component loader returns them,
 * and the selected list and the inventory list are kept parallel.
 */
public class OiicNextGenCloneAPISession extends OiicCloneAPISession
{

    /**
     * Only jars whose names match install<digits>.jar under the Scripts directory are read as
     * action jars. The dot is unescaped, so it matches any single character.
     */
    private static final String        ACTION_JAR_REGEX     = "install\\d+.jar";
    private static final String        ACTION_JAR_DIRECTORY = "Scripts";

    private Home                       _home;
    private String                     oracleHome;

    // List of Comp Install Id's selected/installed
    // initialized in initSession().
    private ArrayList<OiiiCompInstallID> m_selectedComps = new ArrayList<OiiiCompInstallID>();

    /**
     * Inventory entries of all components in the home
     */
    private ArrayList<OiiiStageCompInvEntry> m_compInv   = new ArrayList<OiiiStageCompInvEntry>();

    public OiicNextGenCloneAPISession(
            String oraclehomeLoc)
            throws OiifbEndIterateException
    {
        super();
        oracleHome = oraclehomeLoc;
    }

    @Override
    public void initSession() throws OiifbEndIterateException
    {
        // base call to super
        super.initSession();
        try
        {
            setupAccessObjects();
        }
        catch (Exception e)
        {
            throw new OiifbEndIterateException(e);
        }

        MetaDataHome metaDataHome;
        try
        {
            // TODO: Does canonical check need to be done here?
            _home = Home.getHome(new File(oracleHome));
            // The metadata home is read from the home's inventory directory. Any failure here or
            // in Home.getHome ends the iteration, so the session never runs with a null home.
            metaDataHome = new MetaDataHome(_home.getInventoryDirectory(), false);
        }
        catch (Exception e)
        {
            System.out.println("Error Getting Home for Clone Operation. Error = " + e.getMessage());
            e.printStackTrace();
            throw new OiifbEndIterateException(e);
        }

        // create the "comps" object here
        Set<Component> comps = new LinkedHashSet<Component>();
        try
        {
            Collection<DistributionTarget> distributionTargets = _home.getInstalledDistributions();
            // A home with no installed distributions leaves comps empty, so the session ends up
            // with no selected components and no inventory entries.
            if (distributionTargets != null && !distributionTargets.isEmpty())
            {
                Collection<Distribution> distributions = new ArrayList<Distribution>();
                for (DistributionTarget target : distributionTargets)
                {
                    distributions.add(target.getDistribution());
                }

                DirectoryMap directoryMap = DistributionHelper.getInstance().mergeDirectoryMaps(
                        distributions);

                DeInstallInfo deInstallInfo = null;

                // Try to find existing deinstall-info
                File deInstallInfoFile = DeInstallInfoHelper.getInstance().getDeInstallInfoFile(
                        _home.getInventoryDirectory());
                // The deinstall info is optional. When the file is absent, the component loader
                // gets null.
                if (deInstallInfoFile.exists())
                {
                    deInstallInfo = DeInstallInfoHelper.getInstance().getDeInstallInfo(
                            deInstallInfoFile);
                }
                // TODO: Build deinstall-info if no DeInstall Info is found?
                // TODO: should we maintain the InventoryLock?

                Set<Integer> platforms = new HashSet<Integer>();
                // The service holder is limited to the single platform recorded in the home's
                // registry.
                platforms.add(Integer.valueOf(_home.getRegistry().getPlatform()));
                ServiceHolder serviceHolder = new ServiceHolder(platforms, null, null);

                ComponentLoader componentLoader = new ComponentLoader(metaDataHome, serviceHolder,
                        Mode.DEINSTALL, _home.getInstalledFeatures(), directoryMap, deInstallInfo);
                comps.addAll(componentLoader.getComponents());
            }
        }
        catch (Exception e)
        {
            System.out.println("Error loading components for Clone Operation. Error = "
                    + e.getMessage());
            e.printStackTrace();
            throw new OiifbEndIterateException(e);
        }
        // Each component becomes a top-level install ID with a placeholder base version of
        // 0.0.0.0.0 and the full platform vector.
        for (Component comp : comps)
        {
            OiiiVersion v = new OiiiVersion(comp.getVersion());
            // TODO: Need to ask the distribution which platforms the component is targeting
            Vector<Integer> plats = OiixPlatform.getPlatformsAsVect();
            OiiiCompInstallID cid = new OiiiCompInstallID(
                    comp.getName(),
                    v,
                    plats,
                    new OiiiVersion("0.0.0.0.0"),
                    1,
                    1,
                    0);

            // The pool lookup may return an ID that is already pooled in place of the new one, so
            // later equals lookups in getCompInvEntry compare against pooled instances.
            cid = OiiiCompIDPool.getInstance().get(cid);
            // Add to list of internal object to comp mapping
            m_selectedComps.add(cid);

            // TODO: For feature sets - we'll need multiple stage locations
            File archiveLoc = comp.getArchiveLocation();
            String stageLoc;
            if (archiveLoc != null)
            {
                // The stage root is taken as three directory levels above the archive location.
                // For an archive at /h/a/b/c/x.jar, the stage root is /h/a.
                stageLoc = OiixPathOps.getUnexpandedCanonicalPath(archiveLoc.getPath() + "/../../..");
            }
            else
            {
                // A component without an archive falls back to the home directory as its stage and
                // install definition location.
                stageLoc = _home.getHome().getAbsolutePath();
            }

            OiiiStageCompInvEntry m_curEntry = new OiiiStageCompInvEntry(
                    cid,
                    stageLoc,
                    null,
                    null,
                    plats,
                    null);

            // Set Inventory version expected by this installer version
            m_curEntry.setStageVersion(OiicInstVersion.getCompatibleInstallerVersion());
            // Set Default Top Level Value
            // For complete Install - this value must be set to true
            // for every component
            m_curEntry.setTopLevel(true);
            m_curEntry.setInstallDefnLoc(stageLoc);
            m_curEntry.setName(comp.getName());
            m_curEntry.setComponent(comp);
            // setup comp properties
            OiisCompProperties props = new OiisCompProperties(
                    m_curEntry.getCompInstallID());
            // Add jar info
            String installJarPath = OiixPathOps.concatPath(stageLoc, ACTION_JAR_DIRECTORY);
            File installJarDir = new File(installJarPath);
            // A missing Scripts directory, an I/O failure listing it, or no readable matching jar
            // leaves props without jar info and the entry without a jar name.
            if (installJarDir.exists())
            {
                String[] files = installJarDir.list();
                if (files != null)
                {
                    for (String fileName : files)
                    {
                        if (fileName.matches(ACTION_JAR_REGEX))
                        {
                            // if we have a match, lets read it in
                            OiisCompJarInfo cji = OiixNextGenUtil.getCompJarInfo(
                                    OiixPathOps.concatPath(installJarPath, fileName),
                                    m_curEntry,
                                    true);
                            if (cji != null)
                            {
                                m_curEntry.setJarName(OiixPathOps.concatPath(
                                        ACTION_JAR_DIRECTORY, fileName));
                                props.setCompJarInfo(cji);
                                // only the first readable jar is used
                                break;
                            }
                        }
                    }
                }
            }
            m_curEntry.setCompProperties(props);
            // Set Platform Index Mapping
            OiisPlatIndexMapping platIdxMap = new OiisPlatIndexMapping();
            m_curEntry.setPlatIndexMapping(platIdxMap);
            // Set Language Index Mapping
            OiisLangIndexMapping langIdxMap = new OiisLangIndexMapping();
            m_curEntry.setLangIndexMapping(langIdxMap);
            // Set Destination Index Mapping
            OiisDestinationIndexMapping destIdxMapping = new OiisDestinationIndexMapping();
            m_curEntry.setDestIndexMapping(destIdxMapping);
            // Set file size info
            // TODO: Need to get the file size info
            OiisFileSizeInfo fileSizeInfo = m_curEntry.getFileSizeInfoEx();
            // File size info is built only when the entry has none and all three index mappings
            // are set. The mappings are always set just above, so it is always built here for a
            // fresh entry.
            if (fileSizeInfo == null)
            {
                OiisPlatIndexMapping pim = m_curEntry.getPlatIndexMapping();
                OiisLangIndexMapping lim = m_curEntry.getLangIndexMapping();
                OiisDestinationIndexMapping dim = m_curEntry.getDestIndexMapping();
                if (pim != null && lim != null && dim != null)
                {
                    fileSizeInfo = new OiisFileSizeInfo(pim, lim, dim);
                    m_curEntry.setFileSizeInfoEx(fileSizeInfo);
                }
            }
            m_compInv.add(m_curEntry);
        }

        // Create the comp installation object for every selected component
        for (OiiiCompInstallID cid : m_selectedComps)
        {
            // Runs for its side effect of creating the installation object for every selected
            // component. The returned value is discarded.
            getCompInstall(cid);
        }
    }

    /**
     * Returns a Vector with the iterator elements of the clone session in
     * their fixed execution order.
     */
    @Override
    public Vector getIterElements()
    {
        // The element order is fixed. Inventory setup comes before dependency calculation, the
        // wizard engine before the actions phase, and the registry update runs last, after files
        // are in place.
        Vector iterEls = new Vector();
        int j = 1;

        // setup access to all specified inventory locations
        OiifwInvLocWCCE setupInv = new OiifwInvLocWCCE(m_sessionContext, 1, 1);
        iterEls.addElement(setupInv);

        // super class inventory setup
        OiicInvSetupWCCE setupHomeInv = new OiicInvSetupWCCE(m_sessionContext, ++j);
        iterEls.addElement(setupHomeInv);

        // clone mode specific operations
        OiicCloneSession.OiifwCloneModeInvSetupWCCE cloneInv = new OiicCloneSession.OiifwCloneModeInvSetupWCCE(
                m_sessionContext, ++j);
        iterEls.addElement(cloneInv);

        // Validate Oracle home variables
        OiifwValidateOraHomeVarsWCCE validateHomeVars = new OiifwValidateOraHomeVarsWCCE(
                m_sessionContext, ++j);
        iterEls.addElement(validateHomeVars);

        // Handle the case where OCM details are not available from a response
        // file
        OiifwOCMInfoWCDE setupOCM = new OiifwOCMInfoWCDE(m_sessionContext, ++j);
        iterEls.addElement(setupOCM);

        // In Clone Mode - it's a must to calculate dependencies
        OiifwCloneDepCalcWCCE depCalc = new OiifwCloneDepCalcWCCE(m_sessionContext, ++j);
        iterEls.addElement(depCalc);

        // cluster checks
        OiifwClusterChecksWCCE oClusterChecks = new OiifwClusterChecksWCCE(m_sessionContext, ++j);
        iterEls.add(oClusterChecks);

        // Calculate the hostname - in case it's not obtained
        OiifwHostNameWCDE hostNameWCDE = new OiifwHostNameWCDE(m_sessionContext, ++j);
        iterEls.addElement(hostNameWCDE);

        // run the ngen engine elements
        OiicCompsWizEngine compsWizEngine = new OiicCompsWizEngine(this);
        iterEls.addElement(compsWizEngine);

        // Set the cluster session variable
        OiifwClusterSessionVarWCCE clusterSessionVar = new OiifwClusterSessionVarWCCE(
                m_sessionContext);
        iterEls.addElement(clusterSessionVar);

        // File Actions phase
        OiifwActionsPhaseWCDE actionsPhase = new OiifwActionsPhaseWCDE(this);
        // The actions phase is registered on the session before it is queued, so the session can
        // reach it while iterating.
        setActionsPhaseWCDE(actionsPhase);
        iterEls.addElement(actionsPhase);

        // NextGen
        // Update central inventory and (optional) remote inventory
        RegistryUpdater registryUpdater = new RegistryUpdater(_home, oracleHome);
        iterEls.addElement(registryUpdater);
        return iterEls;
    }

    /**
     * Get the number of components installed in the home
     * 
     * @return number of installed components, 0 if no home is loaded
     */
    public int getTotalComps()
    {
        if (_home != null)
        {
            // Counts the home's installed components directly, which can differ from the number of
            // loaded entries in the component inventory.
            return _home.getInstalledComponents().size();
        }
        return 0;
    }

    @Override
    public OiiiCompInstallID[] getSelTopLevelCompIDs()
    {
        return m_selectedComps.toArray(new OiiiCompInstallID[m_selectedComps.size()]);
    }

    /**
     * Get the inv entry corresponding to the CompInstallId
     * 
     * @param cid CompInstall ID
     */
    public OiiiStageCompInvEntry getCompInvEntry(OiiiCompInstallID cid)
    {
        OiiiStageCompInvEntry retVal = null;
        // The loop does not stop at a match, so if two entries share an ID, the last one wins.
        // Returns null when none match.
        for (OiiiStageCompInvEntry work : m_compInv)
        {
            if (work.getCompInstallID().equals(cid))
            {
                retVal = work;
            }
        }
        return retVal;
    }

    /**
     * Get a CompInstallation object corresponding to this CompInstallID
     * 
     * @param cid CompInstallID
     */
    @Override
    public OiisCompInstallation getCompInstall(OiiiCompInstallID cid)
    {

        OiiiStageCompInvEntry entry = getCompInvEntry(cid);
        OiisCompInstallation retVal = null;
        if (entry != null)
        {
            retVal = getCompInstall(entry);
        }
        return retVal;
    }

    public ArrayList<OiiiStageCompInvEntry> getCompInventory()
    {
        // Returns the live internal list, not a copy.
        return m_compInv;
    }

    public Installer getNextGenInstaller()
    {
        return null;
    }

    public Set<Component> getSelectedComponents()
    {
        // A LinkedHashSet keeps inventory order and drops duplicate components.
        Set<Component> components = new LinkedHashSet<Component>();
        ArrayList<OiiiStageCompInvEntry> compInv = getCompInventory();
        if (compInv != null)
        {
            for (OiiiStageCompInvEntry entry : compInv)
            {
                components.add(entry
                        .getComponent());
            }
        }
        return components;
    }
}
