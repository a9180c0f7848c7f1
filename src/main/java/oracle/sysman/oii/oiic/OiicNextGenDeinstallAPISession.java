/*
 * Runs a deinstall through a NextGen deinstaller while keeping the older session tables filled.
 * initNextGenDeinstaller, called from prepareForInstallOperations, builds the deinstaller from the
 * ORACLE_HOME and INSTALL_TYPE session values. computeDeinstallList then reads the central
 * inventory, picks the home index and builds the deinstall table from the deinstaller's own
 * component list. The deinstaller must exist before that table is built, because both
 * addtoDeinstallTable and canRemoveHomeFromCentralInvenotry dereference the field.
 * prepareForDeinstall only copies the requested removals into the session plan.
 */
package oracle.sysman.oii.oiic;

import com.oracle.cie.common.dao.DataHandlerException;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.dependency.DependencyException;
import com.oracle.cie.gdr.dao.cmn.QuickReference;
import com.oracle.cie.gdr.dao.cpd.Component;
import com.oracle.cie.gdr.deinstallation.DeInstallationSession;
import com.oracle.cie.gdr.deinstallation.DeInstaller;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstallationSession;
import com.oracle.cie.gdr.deinstallation.DistributionDeInstaller;
import com.oracle.cie.gdr.external.DeInstallerSession;
import com.oracle.cie.gdr.utils.GdrException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.sysman.nextgen.config.InstallType;
import oracle.sysman.oii.oiif.oiifb.OiifbEndIterateException;
import oracle.sysman.oii.oiii.OiiiAreaInventory;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiDeinstallObjects;
import oracle.sysman.oii.oiii.OiiiInstallAreaControl;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * De/Installer APIs
 * 
 */
public class OiicNextGenDeinstallAPISession extends OiicDeinstallAPISession
{

    /**
     * Stays null until initNextGenDeinstaller succeeds; it then serves as the source of the
     * components and distributions used for the deinstall table.
     */
    private DeInstaller deinstaller = null;
    /** The DeInstallationSession (s) through which the deinstallation is orchestrated. */
    private DeInstallerSession _deInstallerSession;

    /**
     * A null deInstallerSession is allowed; initNextGenDeinstaller then builds its own session
     * from ORACLE_HOME and the other session values.
     */
    public OiicNextGenDeinstallAPISession(
            OiicAPIInstaller apiInstaller,
            DeInstallerSession deInstallerSession)
    {
        super(apiInstaller);
        _deInstallerSession = deInstallerSession;
    }

    /**
     * Initializes the NextGen deinstaller before the install operations.
     */
    @Override
    public void prepareForInstallOperations() throws OiicInstallAPIException,
            OiicIllegalStateException
    {
        // A missing ORACLE_HOME or INSTALL_TYPE, or an unknown INSTALL_TYPE, stops here with
        // OiicIllegalStateException, before any deinstall list exists.
        initNextGenDeinstaller();
    }

    /**
     * Fills the given plan with one removal per component pair and then one per home, and stores
     * it as this session's plan; the result is always true.
     */
    @Override
    public boolean prepareForDeinstall(
            OiiiAreaInventory areaInv,
            List<OiiiCompIdOhPair> delICs,
            List<OiiiOneoffIdOhPair> delOneoffs,
            List<OiiiOracleHomeInfo> delHIs,
            OiicSessionPlan aPlan,
            Vector<String> errorComps,
            StringBuffer errMsg)
    {
        boolean bContinueOperation = true;
        // -- Session Plan handling
        // Need not specifically copy to session plan. We can directly use
        // the passed session plan.
        aPlan.clearPlan();
        setSessionPlan(aPlan);
        // Add every component to remove to the session plan
        for (int i = 0, nSize = delICs.size(); i < nSize; i++)
        {
            OiiiCompIdOhPair delID = delICs.get(i);
            aPlan.addRemoval(delID);
        }
        // - update session plan for single home handling
        if (delHIs != null)
        {
            // With a null home list, only component removals are planned and no home is removed.
            for (int i = 0, nSize = delHIs.size(); i < nSize; i++)
            {
                OiiiOracleHomeInfo homeInfo = delHIs.get(i);
                aPlan.addRemoval(homeInfo);
            }
        }
        return bContinueOperation;
    }

    @Override
    protected void computeDeinstallList() throws OiifbEndIterateException
    {
        // Tables are reset first, so every early return below leaves them empty rather than stale.
        initTables();
        // Check if Home Name/Location is Set. If so, figure out index
        // and set up m_nDeinstallOHIndex
        String homeName = OiixNextGenUtil.getValue(getSessionContext(), "ORACLE_HOME_NAME");
        String homeLoc = OiixNextGenUtil.getValue(getSessionContext(), "ORACLE_HOME");
        OiiiInstallAreaControl oiac = OiiiInstallAreaControl.getInstallAreaControl();
        OiiiInstallInventory oii = null;
        // With no install area control, nothing is computed and the deinstall tables stay as
        // initTables left them.
        if (oiac == null)
        {
            return;
        }
        oii = oiac.getInstallInventory();
        // this method getHomes provides the list of ORACLE HOME entries
        // from the Central Inventory
        Vector<OiiiOracleHomeInfo> vHomes = oii.getHomes();
        // A null home list counts as an inventory read failure and ends iteration, while an empty
        // list only returns quietly.
        if (vHomes == null)
        {
            OiixDebug.debug("OiicDeinstallSession", "No homes in inventory");
            throw new OiifbEndIterateException(OiixResourceBundle.getString(
                    "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_LOG_INV_READ_HOMELIST_ERROR"));
        }
        int iSize = vHomes.size();
        if (iSize == 0)
        {
            OiixDebug.debug("OiicDeinstallSession", "No homes in inventory");
            return;
        }
        if ((homeName != null) || (homeLoc != null))
        {
            // Index lookup starts at 0. If neither the name nor the location matches an inventory
            // home, the result -1 falls back to index 0.
            m_nDeinstallOHIndex = getHomeIndex(vHomes, homeName, homeLoc, 0);
            if (m_nDeinstallOHIndex == -1)
            {
                m_nDeinstallOHIndex = 0; // Use default home
            }
        }
        // Get Area Inventory from Installarea Control
        OiiiAreaInventory oai = oiac.getAreaInventory();
        // Table entries come from the deinstaller, not from the inventory's component records;
        // only the home itself is looked up in the inventory.
        createDeinstallTable(oai);
    }

    public void initNextGenDeinstaller() throws OiicInstallAPIException,
            OiicIllegalStateException
    {
        OiiolTextLogger.appendText("init NextGen DeinstallList");
        final String oh = OiixNextGenUtil.getValue(getSessionContext(),
                "ORACLE_HOME");
        final String installType = OiixNextGenUtil.getValue(getSessionContext(),
                "INSTALL_TYPE");
        // Both values are required; each is checked before any deinstaller session is created.
        if (StringUtil.isNullOrEmpty(oh, true))
        {
            throw new OiicIllegalStateException(
                    "Required parameter was not set: ORACLE_HOME");
        }
        if (StringUtil
                .isNullOrEmpty(installType, true))
        {
            throw new OiicIllegalStateException(
                    "Required parameter was not set: INSTALL_TYPE");
        }
        try
        {
            // Distribution (any case) and Complete share the distribution path. A session passed
            // to the constructor wins; otherwise one is built for the home and the
            // DISTRIBUTION_NAME and DISTRIBUTION_VERSION pair.
            if (installType.equalsIgnoreCase(InstallType.Distribution.name()) || installType
                    .equalsIgnoreCase("Complete"))
            {
                DeInstallerSession deInstallerSession = (_deInstallerSession == null
                        ? new DistributionDeInstallationSession(new File(oh),
                                new QuickReference(
                                        OiixNextGenUtil.getValue(getSessionContext(),
                                                "DISTRIBUTION_NAME"),
                                        OiixNextGenUtil.getValue(getSessionContext(),
                                                "DISTRIBUTION_VERSION")))
                        : _deInstallerSession);
                // Validation runs before the deinstaller is created. A failure leaves the field
                // unset and propagates through the catch blocks below.
                deInstallerSession.validateDeInstallation();
                deinstaller = OiixNextGenUtil.getDeInstaller(deInstallerSession);
            }
            else if (installType.equalsIgnoreCase(InstallType.ComponentArchive.name()) || installType
                    .equalsIgnoreCase(InstallType.FeatureSet.name()))
            {
                // ComponentArchive and FeatureSet both use a plain home-level session, so no
                // distribution reference is needed.
                DeInstallerSession deInstallerSession = _deInstallerSession == null
                        ? new DeInstallationSession(new File(oh))
                        : _deInstallerSession;
                deInstallerSession.validateDeInstallation();
                deinstaller = OiixNextGenUtil
                        .getComponentArchiveDeInstaller(deInstallerSession);
            }
            else
            {
                // Any other value, such as an empty-looking typo, is rejected. Matching is
                // case-insensitive, so "featureset" takes the branch above.
                throw new OiicIllegalStateException(
                        "Encountered unknown value for INSTALL_TYPE: " + installType);
            }
        }
        catch (IOException e)
        {
            // Each checked library failure is printed to standard error and wrapped in
            // OiicInstallAPIException, so callers see a single exception type.
            System.err.println(e.getMessage());
            throw new OiicInstallAPIException(e);
        }
        catch (DataHandlerException e)
        {
            System.err.println(e.getMessage());
            throw new OiicInstallAPIException(e);
        }
        catch (GdrException e)
        {
            System.err.println(e.getMessage());
            throw new OiicInstallAPIException(e);
        }
        catch (DependencyException ee)
        {
            System.err.println(ee.getMessage());
            throw new OiicInstallAPIException(ee);
        }
    }

    /**
     * @param inventory area inventory holding the home to deinstall
     */
    private void createDeinstallTable(OiiiAreaInventory inventory)
    {
        // Create a table base on oh location
        if (inventory == null)
        {
            // Without an area inventory, no table entry is added and the homes-to-remove list is
            // left unchanged.
            return;
        }
        // The cast assumes the area inventory handed over by the install area control is an
        // install inventory.
        OiiiInstallInventory oii = (OiiiInstallInventory) inventory;
        String home = OiixNextGenUtil.getValue(getSessionContext(), "ORACLE_HOME");
        // The home is found by its ORACLE_HOME location, not by the index computed in
        // computeDeinstallList.
        OiiiOracleHomeInfo homeInfo = oii.getHomeWithLocation(home);
        addtoDeinstallTable(homeInfo, inventory);
        oii.setOHProperties(homeInfo);
        // Update m_lstHomesToRemove if we can remove the requested
        // home from central inventory
        if (canRemoveHomeFromCentralInvenotry())
        {
            // Set only when the removal rule allows it; otherwise the list keeps whatever
            // initTables left.
            m_lstHomesToRemove = new ArrayList<OiiiOracleHomeInfo>(1);
            m_lstHomesToRemove.add(homeInfo);
        }
    }

    /**
     * @return true if the home can be removed from the central inventory
     */
    private boolean canRemoveHomeFromCentralInvenotry()
    {
        // Example: a home with one installed distribution allows removal only under a
        // DistributionDeInstaller, so a ComponentArchive deinstall there keeps the home. Zero
        // distributions always allows removal, and two or more never does.
        int totalDist = deinstaller.getHome().getInstalledDistributions().size();
        if (totalDist == 0)
        {
            return true;
        }
        else if (totalDist > 1)
        {
            return false;
        }
        else if (totalDist == 1)
        {
            if (deinstaller instanceof DistributionDeInstaller)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Add component to deinstall table
     * 
     * @param homeInfo
     * @param inventory
     */
    private void addtoDeinstallTable(OiiiOracleHomeInfo homeInfo,
            OiiiAreaInventory inventory)
    {
        // The home's inventory index keys its table entry and is paired with every component ID
        // below.
        int nhomeIndex = homeInfo.getIndex();
        Vector<OiiiCompIdOhPair> lstIdOh = new Vector<OiiiCompIdOhPair>(deinstaller
                .getComponents().size());
        // Update the display table m_vDeinstallList
        for (Component c : deinstaller.getComponents())
        {
            // Adds one display row per component, holding its name and version.
            m_vDeinstallList.addElement(new String[] { c.getName(),
                    c.getVersion() });
            // Add to list of lstIdPairs
            Vector<Object> plats = new Vector<Object>(2);
            // The platform list is fixed to Windows NT and Linux, whatever platform the component
            // targets.
            plats.add(Integer
                    .valueOf(OiixPlatform.WINDOWS_NT));
            plats.add(Integer
                    .valueOf(OiixPlatform.LINUX));
            OiiiCompInstallID cid = new OiiiCompInstallID(
                    c.getName(), new OiiiVersion(
                            c.getVersion()), plats);
            // Every ID is marked single-home, matching the one home this table entry is built for.
            cid.setHomeType(OiiiCompInstallID.S_SINGLE_ORACLE_HOME);
            OiiiCompIdOhPair idOhPair = new OiiiCompIdOhPair(cid, nhomeIndex);
            lstIdOh.add(idOhPair);
        }
        // The table holds one entry for this home, listing all components the deinstaller
        // reported.
        m_hDeinstallTable.put(new Integer(nhomeIndex),
                lstIdOh);
    }

    /**
     * No dependency expansion is done here. The given pairs are returned as they are, together
     * with an empty second vector.
     */
    @Override
    protected OiiiDeinstallObjects getAllCompsForDeinstall(
            OiiiAreaInventory inventory,
            Vector<OiiiCompIdOhPair> compOhVect)
    {
        // with nextGen by this point all the necessary comp information should have
        // been added to compOhVect
        return new OiiiDeinstallObjects(compOhVect,
                new Vector<>(0));
    }

    /**
     * @return the deinstaller
     */
    public DeInstaller getDeinstaller()
    {
        // Returns null if initNextGenDeinstaller has not run or failed.
        return deinstaller;
    }
}
