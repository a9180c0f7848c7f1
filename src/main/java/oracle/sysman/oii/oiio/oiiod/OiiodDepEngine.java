package oracle.sysman.oii.oiio.oiiod;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstallTimeSession;
import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiCompInvEntry;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiInstallOneoffInvEntry;
import oracle.sysman.oii.oiii.OiiiOneoffIdOhPair;
import oracle.sysman.oii.oiii.OiiiStageInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Works out which components an install needs. From the selected top level components it builds
 * the tree of their dependees (the pairs each stage entry lists), taking every dependee from the
 * stage, or leaving it out when a compatible version is already installed in the home. A
 * required dependee found in neither is reported to the error listener. The components to
 * install come out in install order: every dependee before the components that need it.
 */
public class OiiodDepEngine
{
    private OiicInstallTimeSession m_session;
    private OiiodIDepEngErrListener m_errListener;
    private OiiiStageInventory m_stageInv;
    private OiiiInstallInventory m_installInv;
    /**
     * Never null, because setCurrentTLIDs replaces null with an empty array.
     */
    private OiiiCompInstallID[] m_tlIDs = new OiiiCompInstallID[0];
    /**
     * 0 selects the stage entries of every platform in buildNode.
     */
    private int m_nPlatform = OiixPlatform.getCurrentPlatform();
    private boolean m_bExecutePreReq = true;

    /** Nodes of the tree by component name (lower case). */
    private HashMap<String, OiiodDepNode> m_nodes = new HashMap<String, OiiodDepNode>();
    /**
     * Each name appears once, in post order: a node is added only after all of its dependees.
     */
    private Vector<OiiodDepNode> m_vOrder = new Vector<OiiodDepNode>();
    private Vector<OiiiCompInstallID> m_vCompsToInstall = new Vector<OiiiCompInstallID>();
    /**
     * Guards depBuild, calcCompsToInstall and dispose. waitForPreLoadComps acquires it only to
     * wait for them.
     */
    private final Object m_buildLock = new Object();

    public OiiodDepEngine(OiicInstallTimeSession session)
    {
        this(session, false);
    }

    /**
     * bStandalone is true for tools that resolve a stage outside an install session.
     */
    public OiiodDepEngine(OiicInstallTimeSession session, boolean bStandalone)
    {
        m_session = session;
        if (bStandalone)
            OiiolTextLogger.appendText("Dependency engine started outside an install session", OiiolTextLogger.LOG_TRACE);
    }

    public void setErrListener(OiiodIDepEngErrListener listener)
    {
        m_errListener = listener;
    }

    public void setInventories(OiiiStageInventory stageInv, OiiiInstallInventory installInv)
    {
        m_stageInv = stageInv;
        m_installInv = installInv;
    }

    public void setCurrentTLIDs(OiiiCompInstallID[] ids)
    {
        m_tlIDs = (ids != null) ? ids : new OiiiCompInstallID[0];
    }

    public void setCurrentPlatform(int nPlatform)
    {
        m_nPlatform = nPlatform;
    }

    /**
     * With false, only required dependees (type 0) are followed; optional ones are left out.
     */
    public void setExecutePreReq(boolean bExecute)
    {
        m_bExecutePreReq = bExecute;
    }

    private int getHomeIndex()
    {
        // Without a session, home index 0 is used for every inventory lookup.
        return (m_session != null) ? m_session.getOHIndex() : 0;
    }

    // ---------------------------------------------------------------- building

    /**
     * Builds the dependency tree of the current top level components.
     */
    public void buildCompArray() throws OiiodDepException
    {
        depBuild();
    }

    public void depBuild() throws OiiodDepException
    {
        synchronized (m_buildLock)
        {
            // Cleared before the stage check, so a failed build leaves an empty tree and no
            // components to install.
            m_nodes.clear();
            m_vOrder.clear();
            m_vCompsToInstall.clear();
            if (m_stageInv == null)
                throw new OiiodDepException("No stage inventory to resolve the dependencies from");
            Vector<String> missing = new Vector<String>();
            // Every top level id is tried even after a miss, so a single exception reports every
            // missing component.
            for (int i = 0; i < m_tlIDs.length; i++)
            {
                // Each top level id gets a fresh path, but m_nodes is shared, so a dependee common
                // to several of them is built once.
                OiiodDepNode node = buildNode(m_tlIDs[i], new Vector<String>(), missing);
                if (node == null)
                    missing.addElement(m_tlIDs[i].getName() + " " + m_tlIDs[i].getVersion());
            }
            if (!missing.isEmpty())
            {
                String sMsg = "Missing dependencies: " + missing;
                OiiolTextLogger.appendText(sMsg);
                if (m_errListener != null)
                    m_errListener.processError(sMsg, missing);
                throw new OiiodDepException(sMsg);
            }
        }
    }

    /**
     * The node of cid, built with its dependees (depth first, so that m_vOrder lists dependees
     * before their referencers). Null when cid is neither staged nor installed.
     */
    private OiiodDepNode buildNode(OiiiCompInstallID cid, Vector<String> path, Vector<String> missing)
        throws OiiodDepException
    {
        // Keys are lower-case names without a version. A later request for the same name with
        // another version gets the node built first.
        String sKey = cid.getName().toLowerCase();
        OiiodDepNode node = m_nodes.get(sKey);
        if (node != null)
            return node;
        // The memo check comes first. A name on the path is not in m_nodes yet, because a node is
        // stored only after its dependees.
        if (path.contains(sKey))
            throw new OiiodDepException("Circular dependency: " + path + " -> " + cid.getName());

        // Platform 0 (as the stage verifier sets it) takes the entries of every platform.
        OiiiCompInvEntry stageEntry = (m_nPlatform == 0) ? m_stageInv.getCompatCompEntry(cid)
            : m_stageInv.getCompatCompEntry(cid, 0, m_nPlatform);
        OiiiCompInvEntry installed = (m_installInv == null) ? null
            : m_installInv.getCompatCompEntry(cid, cid.isNOHComp() ? 0 : getHomeIndex());
        if (stageEntry == null && installed == null)
            return null;
        boolean bInstalled = (installed != null)
            && (stageEntry == null || !stageEntry.getCompInstallID().getVersion().laterThan(installed.getCompInstallID().getVersion()));
        // When installed is null, bInstalled is false and stageEntry is non-null, so neither
        // branch dereferences null.
        node = new OiiodDepNode((stageEntry != null && !bInstalled) ? stageEntry.getCompInstallID() : installed.getCompInstallID(),
                                stageEntry, bInstalled);

        // An installed component's dependees are not followed; they are treated as met.
        if (!bInstalled)
        {
            path.addElement(sKey);
            // stageEntry is non-null here, since bInstalled is false only when a stage entry
            // exists.
            Vector deps = stageEntry.getDependees();
            for (int i = 0; deps != null && i < deps.size(); i++)
            {
                OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(i);
                // Type 0 is required. A non-required dependee that cannot be found is skipped
                // without an error.
                if (dep.getDepType() != 0 && !m_bExecutePreReq)
                    continue;
                OiiodDepNode depNode = buildNode(dep.getCompID(), path, missing);
                if (depNode != null)
                    node.addDependee(depNode);
                else if (dep.getDepType() == 0)
                {
                    node.addMissing(dep);
                    missing.addElement(dep.getCompID().getName() + " " + dep.getCompID().getVersion()
                                       + " (needed by " + cid.getName() + ")");
                }
            }
            path.removeElement(sKey);
        }
        m_nodes.put(sKey, node);
        m_vOrder.addElement(node);
        return node;
    }

    /**
     * Applies the install types chosen for the top level components, rebuilding the tree when
     * bRebuild or when it has not been built.
     */
    public void depModeApply(boolean bRebuild) throws OiiodDepException, OiifbCancelException
    {
        // Rebuilds when bRebuild is true or nothing has been built; otherwise the current tree is
        // kept.
        if (bRebuild || m_nodes.isEmpty())
            depBuild();
    }

    /**
     * Adds to vErrors the components that need a dependee found neither in the stage nor in the
     * home.
     */
    public void checkTreeCorrectness(Vector vErrors)
    {
        // When depBuild throws for missing dependees, the nodes built so far stay in place, so
        // this still names the components that caused the failure.
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            OiiodDepNode node = m_vOrder.elementAt(i);
            if (!node.getMissingDependees().isEmpty())
                vErrors.addElement(node.getCompInstallID().getName());
        }
    }

    /**
     * The ids of the components to install, dependees first; installed ones are left out.
     */
    public Vector calcCompsToInstall() throws OiiodDepException
    {
        synchronized (m_buildLock)
        {
            // A build starts here only if none exists and there are top level ids. Each call
            // returns a new Vector, so a Vector obtained earlier keeps the old list.
            if (m_vOrder.isEmpty() && m_tlIDs.length > 0)
                depBuild();
            m_vCompsToInstall = new Vector<OiiiCompInstallID>();
            for (int i = 0; i < m_vOrder.size(); i++)
            {
                OiiodDepNode node = m_vOrder.elementAt(i);
                if (!node.isInstalled())
                    m_vCompsToInstall.addElement(node.getCompInstallID());
            }
            return m_vCompsToInstall;
        }
    }

    /**
     * The node of the component (not a patch or patch set) of cid's name, or null when the tree
     * has none.
     */
    public OiiodDepNode getDepNode(OiiiCompInstallID cid)
    {
        // Matches when the type is neither 2 nor 4.
        return getNodeOfType(cid, false, 2, 4);
    }

    /**
     * The node of the patch (component type 2) of cid's name, or null.
     */
    public OiiodDepNode getDepPatchNode(OiiiCompInstallID cid)
    {
        return getNodeOfType(cid, true, 2, 2);
    }

    /**
     * The node of the patch set (component type 4) of cid's name, or null.
     */
    public OiiodDepNode getPatchSetNode(OiiiCompInstallID cid)
    {
        return getNodeOfType(cid, true, 4, 4);
    }

    private OiiodDepNode getNodeOfType(OiiiCompInstallID cid, boolean bOfType, int nType1, int nType2)
    {
        OiiodDepNode node = (cid == null) ? null : m_nodes.get(cid.getName().toLowerCase());
        if (node == null)
            return null;
        int nType = node.getCompInstallID().getCompType();
        // Returns the node when membership in {nType1, nType2} equals bOfType. Example: type 4
        // with (false, 2, 4) gives null.
        return ((nType == nType1 || nType == nType2) == bOfType) ? node : null;
    }

    /**
     * The nodes of components (not patches or patch sets), dependees first.
     */
    public Vector getDepNodes()
    {
        Vector v = new Vector();
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            int nType = m_vOrder.elementAt(i).getCompInstallID().getCompType();
            if (nType != 2 && nType != 4)
                v.addElement(m_vOrder.elementAt(i));
        }
        return v;
    }

    /**
     * The nodes of patches, dependees first.
     */
    public Vector getDepPatchNodes()
    {
        Vector v = new Vector();
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            if (m_vOrder.elementAt(i).getCompInstallID().getCompType() == 2)
                v.addElement(m_vOrder.elementAt(i));
        }
        return v;
    }

    public Vector<OiiiCompInstallID> getCompsToInstall()
    {
        // The list from the last calcCompsToInstall; depBuild empties it and dispose replaces it.
        return m_vCompsToInstall;
    }

    /**
     * For each component to install, an array of its node and the ids of its dependees.
     */
    public Vector getParticipatingCompsWithDependees()
    {
        Vector result = new Vector();
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            OiiodDepNode node = m_vOrder.elementAt(i);
            if (node.isInstalled())
                continue;
            Vector deps = new Vector();
            for (int j = 0; j < node.getDependees().size(); j++)
                deps.addElement(node.getDependees().elementAt(j).getCompInstallID());
            result.addElement(new Object[] { node, deps });
        }
        return result;
    }

    /**
     * Waits until a build running in another thread is done.
     */
    public void waitForPreLoadComps()
    {
        synchronized (m_buildLock)
        {
            OiiolTextLogger.appendText("Dependency tree ready with " + m_vOrder.size() + " components", OiiolTextLogger.LOG_TRACE);
        }
    }

    /**
     * True while an optional dependency group of a component to install has none of its members
     * installed or selected.
     */
    public boolean moreQuestions()
    {
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            OiiodDepNode node = m_vOrder.elementAt(i);
            if (node.isInstalled() || node.getStageEntry() == null)
                continue;
            // A group counts as resolved when any of its non-required members is in the tree.
            // Those members are in the tree only when setExecutePreReq is true.
            Hashtable<String, Boolean> groups = new Hashtable<String, Boolean>();
            Vector deps = node.getStageEntry().getDependees();
            for (int j = 0; deps != null && j < deps.size(); j++)
            {
                OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(j);
                if (dep.getDepType() == 0 || dep.getDepGroup() == null)
                    continue;
                boolean bResolved = m_nodes.containsKey(dep.getCompID().getName().toLowerCase());
                Boolean prev = groups.get(dep.getDepGroup());
                // Ors over the group's members: one resolved member resolves the whole group.
                groups.put(dep.getDepGroup(), Boolean.valueOf(bResolved || (prev != null && prev.booleanValue())));
            }
            if (groups.containsValue(Boolean.FALSE))
                return true;
        }
        return false;
    }

    /**
     * The dependees the install brings in a newer version of than the home has.
     */
    public ArrayList getaddComps()
    {
        ArrayList added = new ArrayList();
        if (m_installInv == null)
            return added;
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            OiiodDepNode node = m_vOrder.elementAt(i);
            OiiiCompInstallID cid = node.getCompInstallID();
            if (node.isInstalled() || isTopLevel(cid))
                continue;
            // Any entry of that name in the home counts, whatever its version.
            Vector old = m_installInv.getCompInvEntries(cid.getName(), getHomeIndex());
            if (!old.isEmpty())
                added.add(new OiiodAdditionalComps(cid, getHomeIndex()));
        }
        return added;
    }

    private boolean isTopLevel(OiiiCompInstallID cid)
    {
        for (int i = 0; i < m_tlIDs.length; i++)
        {
            if (m_tlIDs[i].getName().equalsIgnoreCase(cid.getName()))
                return true;
        }
        return false;
    }

    /**
     * The bytes of the stage files of the components to install.
     */
    public long getTotalRequiredSpace()
    {
        long lTotal = 0;
        for (int i = 0; i < m_vOrder.size(); i++)
        {
            OiiodDepNode node = m_vOrder.elementAt(i);
            // Installed nodes and nodes without a stage location add nothing.
            if (node.isInstalled() || node.getStageEntry() == null || node.getStageEntry().getLocation() == null)
                continue;
            lTotal += sizeOf(new File(OiixPathOps.getNativeForm(node.getStageEntry().getLocation())));
        }
        return lTotal;
    }

    /**
     * A path that does not exist is neither a file nor listable, so it counts 0. Directories are
     * summed recursively.
     */
    private static long sizeOf(File f)
    {
        if (f.isFile())
            return f.length();
        long lSize = 0;
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++)
            lSize += sizeOf(children[i]);
        return lSize;
    }

    // ---------------------------------------------------------------- patch sets and one-offs

    private OiiiCompInvEntry getInstalledTL(int nType)
    {
        // Returns the first home entry of the first top level id of the type.
        for (int i = 0; i < m_tlIDs.length; i++)
        {
            if (m_tlIDs[i].getCompType() == nType && m_installInv != null)
            {
                Vector entries = m_installInv.getCompInvEntries(m_tlIDs[i].getName(), getHomeIndex());
                if (!entries.isEmpty())
                    return (OiiiCompInvEntry) entries.elementAt(0);
            }
        }
        return null;
    }

    /**
     * True when a selected patch set is newer than the one in the home.
     */
    public boolean isPatchSetUpgrade()
    {
        OiiiCompInvEntry installed = getInstalledTL(4);
        // False when the home has no patch set of a selected name.
        for (int i = 0; installed != null && i < m_tlIDs.length; i++)
        {
            if (m_tlIDs[i].getCompType() == 4 && m_tlIDs[i].getVersion().laterThan(installed.getCompInstallID().getVersion()))
                return true;
        }
        return false;
    }

    /**
     * True when a selected patch set is the version the home has.
     */
    public boolean isPatchSetReinstall()
    {
        OiiiCompInvEntry installed = getInstalledTL(4);
        for (int i = 0; installed != null && i < m_tlIDs.length; i++)
        {
            if (m_tlIDs[i].getCompType() == 4 && m_tlIDs[i].getVersion().equals(installed.getCompInstallID().getVersion()))
                return true;
        }
        return false;
    }

    /**
     * For each one-off of the home, the components to install that change a component it
     * patches.
     */
    private Map<OiiiOneoffIdOhPair, Vector> getAffectedOneoffs()
    {
        Map<OiiiOneoffIdOhPair, Vector> affected = new HashMap<OiiiOneoffIdOhPair, Vector>();
        // Reads m_vCompsToInstall, so calcCompsToInstall must run first; before that, no one-off
        // is affected.
        if (m_installInv == null)
            return affected;
        int home = getHomeIndex();
        Vector oneoffs = m_installInv.getAllOneoffInvEntries(home);
        for (int i = 0; i < oneoffs.size(); i++)
        {
            OiiiInstallOneoffInvEntry oneoff = (OiiiInstallOneoffInvEntry) oneoffs.elementAt(i);
            Vector hits = new Vector();
            Vector bases = oneoff.getBaseComps();
            for (int j = 0; j < bases.size(); j++)
            {
                OiiiCompInstallID base = ((OiiiCompIdOhPair) bases.elementAt(j)).getCompID();
                for (int k = 0; k < m_vCompsToInstall.size(); k++)
                {
                    OiiiCompInstallID cid = m_vCompsToInstall.elementAt(k);
                    // Only the same name with a different version counts. The same version is not
                    // a replacement.
                    if (cid.getName().equalsIgnoreCase(base.getName()) && !cid.getVersion().equals(base.getVersion()))
                        hits.addElement(cid);
                }
            }
            if (!hits.isEmpty())
                affected.put(new OiiiOneoffIdOhPair(oneoff.getID(), home, true), hits);
        }
        return affected;
    }

    /**
     * The one-offs every component of which the install replaces; they go with the old versions.
     */
    public Vector getOneoffIdOhsToDeinstall()
    {
        Vector remove = new Vector();
        Map<OiiiOneoffIdOhPair, Vector> affected = getAffectedOneoffs();
        Vector oneoffs = (m_installInv == null) ? new Vector() : m_installInv.getAllOneoffInvEntries(getHomeIndex());
        for (int i = 0; i < oneoffs.size(); i++)
        {
            OiiiInstallOneoffInvEntry oneoff = (OiiiInstallOneoffInvEntry) oneoffs.elementAt(i);
            // The lookup finds the entry only if OiiiOneoffIdOhPair treats pairs built from equal
            // values as equal keys.
            OiiiOneoffIdOhPair pair = new OiiiOneoffIdOhPair(oneoff.getID(), getHomeIndex(), true);
            Vector hits = affected.get(pair);
            // Example: a one-off on 3 components, 3 of which are replaced, is deinstalled. With
            // only 2 replaced it is left to getConflictingOneoffs.
            if (hits != null && hits.size() >= oneoff.getBaseComps().size())
                remove.addElement(pair);
        }
        return remove;
    }

    /**
     * The one-offs only some of whose components the install replaces, with those components.
     */
    public Map getConflictingOneoffs()
    {
        Map<OiiiOneoffIdOhPair, Vector> affected = getAffectedOneoffs();
        // Computes the affected map a second time; both calls read the same m_vCompsToInstall.
        Vector remove = getOneoffIdOhsToDeinstall();
        for (int i = 0; i < remove.size(); i++)
            affected.remove(remove.elementAt(i));
        return affected;
    }

    /**
     * The indexes i where the mode chosen for ids[i] (modeIDs[i]) differs from the mode the
     * other arrays give that component, or where the component is new.
     */
    public static Vector getChangedDepModes(OiiiCompInstallID[] oldIDs, String[] oldModes, OiiiCompInstallID[] ids,
                                            String[] modeIDs)
    {
        Vector changed = new Vector();
        for (int i = 0; ids != null && i < ids.length; i++)
        {
            boolean bSame = false;
            for (int j = 0; oldIDs != null && j < oldIDs.length; j++)
            {
                // The first equal old id decides. When not null, oldModes must be at least as long
                // as oldIDs, and modeIDs at least as long as ids.
                if (oldIDs[j].equals(ids[i]))
                {
                    String sOld = (oldModes == null) ? null : oldModes[j];
                    String sNew = (modeIDs == null) ? null : modeIDs[i];
                    // Two null modes count as unchanged.
                    bSame = (sOld == null) ? (sNew == null) : sOld.equals(sNew);
                    break;
                }
            }
            if (!bSame)
                changed.addElement(Integer.valueOf(i));
        }
        return changed;
    }

    /**
     * Drops the tree and the inventories.
     */
    public void dispose()
    {
        synchronized (m_buildLock)
        {
            m_nodes.clear();
            m_vOrder.clear();
            m_vCompsToInstall = new Vector<OiiiCompInstallID>();
            // After dispose, depBuild throws until setInventories is called again.
            m_stageInv = null;
            m_installInv = null;
            m_session = null;
        }
    }
}
