package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPathOps;

/**
 * The inventory of a stage: the components it can install (all under index 0), which of them
 * are top level, its libraries, and the ship home properties that come with it.
 */
public class OiiiStageInventory extends OiiiAreaInventory implements OiivVerIndCapable
{
    /**
     * A fixed value keeps Java serialization from deriving one from the class shape.
     */
    static final long serialVersionUID = -4969530566416612545L;

    /**
     * Transient, so it is not part of Java serialization. The rep constructor sets it false.
     */
    private transient boolean m_bCreatedInThisSession = true;

    private static final String INV_DETAILS_FILE = "invDetails.properties";

    /** Per index, the OiiiInvHomeInfo of its components; a stage uses index 0. */
    private Vector m_compOHsList = new Vector();

    /**
     * One vector per library type, indexed directly by nLibType, so only 0 to 2 are valid with the
     * default array. The rep constructor and setAllCompsLibsInfo replace the whole array, length
     * included.
     */
    private Vector[] m_libsInfo = { new Vector(), new Vector(), new Vector() };
    private boolean m_bCompsOrdered = false;

    /**
     * Of these fields, only m_sSHPropLoc goes into the rep. Release notes, config tools and the
     * ship home object are not saved by getVerIndRep.
     */
    private String m_sSHPropLoc;
    private transient OiiiReleaseNotesInfo m_releaseNotes;
    private Vector m_vConfigTools = new Vector();
    private transient OiiiShipHomeInfo m_shPropObj;

    /**
     * Index 0 exists from construction on; dispose keeps it.
     */
    public OiiiStageInventory()
    {
        m_compOHsList.addElement(new OiiiInvHomeInfo(0));
    }

    /**
     * Rebuilds a stage inventory from the form written by getVerIndRep.
     */
    public OiiiStageInventory(OiivVerIndObjectRep viObj)
    {
        this();
        m_bCreatedInThisSession = false;
        // These names must match those written by getVerIndRep. A missing "comps" or "libsInfo"
        // keeps the empty defaults; a missing "shPropLoc" leaves null.
        Vector comps = (Vector) viObj.getObjectForName("comps");
        if (comps != null)
            m_compOHsList.setElementAt(new OiiiInvHomeInfo(0, OiivVerIndObjectRep.getVerDepFormOfVect(comps)), 0);
        Vector[] libs = (Vector[]) viObj.getObjectForName("libsInfo");
        if (libs != null)
            m_libsInfo = libs;
        m_sSHPropLoc = (String) viObj.getObjectForName("shPropLoc");
    }

    /**
     * The properties of the stage's invDetails.properties (empty when there is none).
     */
    public static Properties readInvDetailsProps(String sStageDir)
    {
        // Never returns null. A null directory or a missing file gives empty properties, and a
        // read error clears anything loaded before it.
        Properties props = new Properties();
        if (sStageDir == null)
            return props;
        File f = new File(OiixPathOps.getNativeForm(OiixPathOps.concatPath(sStageDir, INV_DETAILS_FILE)));
        if (f.exists())
        {
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream(f);
                props.load(fis);
            }
            catch (IOException e)
            {
                props.clear();
            }
            finally
            {
                try
                {
                    if (fis != null)
                        fis.close();
                }
                catch (IOException e)
                {
                }
            }
        }
        return props;
    }

    /**
     * True when the stage's component list is an XML file (products.xml), not a serialized one.
     */
    public static boolean isXMLStage(String sInvLoc)
    {
        // The suffix match ignores case; null is not an XML stage.
        return sInvLoc != null && sInvLoc.toLowerCase().endsWith(OiiiReaderFactory.XML_EXTN);
    }

    public Vector getCompOHsList()
    {
        // Returns the list itself, so changes to it change the inventory.
        return m_compOHsList;
    }

    private OiiiInvHomeInfo getHomeInfo(int index)
    {
        // Grows the list up to index, numbering each new home by its position. For example, index
        // 2 on a list of one adds homes 1 and 2. A negative index fails in elementAt.
        while (m_compOHsList.size() <= index)
            m_compOHsList.addElement(new OiiiInvHomeInfo(m_compOHsList.size()));
        return (OiiiInvHomeInfo) m_compOHsList.elementAt(index);
    }

    public Vector getAllCompsVect(int index)
    {
        return getHomeInfo(index).getCompsVect();
    }

    /**
     * Replaces the components of the home index, in the given order.
     */
    public void setAllCompsVect(int index, Vector vComps)
    {
        Vector comps = getAllCompsVect(index);
        // The copy matters when vComps is the same vector as comps: clearing first would otherwise
        // empty both.
        Vector copy = new Vector(vComps);
        comps.removeAllElements();
        comps.addAll(copy);
    }

    /**
     * Whether the components are kept in install order (set once a disk layout ordered them).
     */
    public void setCompsOrdered(boolean bOrdered)
    {
        m_bCompsOrdered = bOrdered;
    }

    /**
     * The number of disks the stage spans: the highest disk number of its components, at least 1.
     */
    public int getDiskCount()
    {
        // Starts at 1, so no components, or only disk numbers below 1, still count as one disk.
        // Entries that are not stage entries are skipped.
        int nDisks = 1;
        Vector comps = getAllCompsVect(0);
        for (int i = 0; i < comps.size(); i++)
        {
            Object entry = comps.elementAt(i);
            if (entry instanceof OiiiStageCompInvEntry)
                nDisks = Math.max(nDisks, ((OiiiStageCompInvEntry) entry).getDiskNumber());
        }
        return nDisks;
    }

    public Enumeration getAllComps(int index)
    {
        return getAllCompsVect(index).elements();
    }

    /**
     * The entries for the platform (entries with no platforms are for every platform).
     */
    public Enumeration getAllComps(int index, int nPlatform)
    {
        return getAllCompsSet(index, nPlatform, true).elements();
    }

    /**
     * The entries of the index, only those for the platform when bCheckPlat.
     */
    public Vector getAllCompsSet(int index, int nPlatform, boolean bCheckPlat)
    {
        Vector found = new Vector();
        Vector comps = getAllCompsVect(index);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            if (!bCheckPlat || isForPlatform(entry, nPlatform))
                found.addElement(entry);
        }
        return found;
    }

    private static boolean isForPlatform(OiiiCompInvEntry entry, int nPlatform)
    {
        Vector plats = entry.getPlatforms();
        // nPlatform is boxed so that contains compares it by value against Integer elements.
        return plats == null || plats.isEmpty() || plats.contains(Integer.valueOf(nPlatform));
    }

    /**
     * The patch (type 2) entries for the platform.
     */
    public Vector getAllPatches(int nPlatform)
    {
        Vector found = new Vector();
        Vector comps = getAllCompsSet(0, nPlatform, true);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            if (entry.getCompInstallID().getCompType() == 2)
                found.addElement(entry);
        }
        return found;
    }

    /**
     * Adds an entry, replacing the entry with an equal id.
     */
    public void addCompInvEntry(OiiiCompInvEntry entry, int index)
    {
        // Ids are matched with equals, so a replacement keeps the old entry's position. An entry
        // is appended only when no id matches.
        Vector comps = getAllCompsVect(index);
        for (int i = 0; i < comps.size(); i++)
        {
            if (((OiiiCompInvEntry) comps.elementAt(i)).getCompInstallID().equals(entry.getCompInstallID()))
            {
                comps.setElementAt(entry, i);
                return;
            }
        }
        comps.addElement(entry);
    }

    /**
     * The entries with the name and version of cid, on any platform.
     */
    public Vector getCompInvEntries(OiiiCompInstallID cid)
    {
        Vector found = new Vector();
        Vector comps = getAllCompsVect(0);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID id = entry.getCompInstallID();
            // Names match ignoring case; versions must be equal.
            if (id.getName().equalsIgnoreCase(cid.getName()) && id.getVersion().equals(cid.getVersion()))
                found.addElement(entry);
        }
        return found;
    }

    public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID cid)
    {
        return getStageCompInvEntry(cid, new Vector());
    }

    /**
     * The entry with the name and version of cid for one of the platforms (any platform when
     * the vector is empty).
     */
    public OiiiStageCompInvEntry getStageCompInvEntry(OiiiCompInstallID cid, Vector plats)
    {
        // Returns the first match in component order, or null when none fits. Every entry matching
        // name and version must be an OiiiStageCompInvEntry for the cast to hold.
        Vector entries = getCompInvEntries(cid);
        for (int i = 0; i < entries.size(); i++)
        {
            OiiiStageCompInvEntry entry = (OiiiStageCompInvEntry) entries.elementAt(i);
            if (plats == null || plats.isEmpty())
                return entry;
            for (int p = 0; p < plats.size(); p++)
            {
                if (isForPlatform(entry, ((Integer) plats.elementAt(p)).intValue()))
                    return entry;
            }
        }
        return null;
    }

    public OiiiStageCompInvEntry getStageCompInvEntry(OiiiPatchSetInstallID psid)
    {
        return getStageCompInvEntry((OiiiCompInstallID) psid);
    }

    /**
     * The latest entry for the platform that cid is compatible with.
     */
    /**
     * The compatible entry of cid among the components of the stage.
     */
    public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid)
    {
        return getCompatCompEntry(cid, 0);
    }

    public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int index, int nPlatform)
    {
        // Among compatible entries, a later one replaces found only when its version is laterThan
        // found's, so the first of equal versions stays.
        OiiiCompInvEntry found = null;
        Vector comps = getAllCompsSet(index, nPlatform, true);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID id = entry.getCompInstallID();
            if (isCompatible(id, cid, true)
                && (found == null || id.getVersion().laterThan(found.getCompInstallID().getVersion())))
                found = entry;
        }
        return found;
    }

    /**
     * The ids of the top level components, on any platform.
     */
    public Vector getTopLevelComps()
    {
        return getTopLevelComps(0);
    }

    public Vector getTopLevelComps(int index)
    {
        Vector tl = new Vector();
        Vector comps = getAllCompsVect(index);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            if (entry.isTopLevel())
                tl.addElement(entry.getCompInstallID());
        }
        return tl;
    }

    public Vector getTopLevelComps(int index, int nPlatform)
    {
        Vector tl = new Vector();
        Vector comps = getAllCompsSet(index, nPlatform, true);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            if (entry.isTopLevel())
                tl.addElement(entry.getCompInstallID());
        }
        return tl;
    }

    // ---------------------------------------------------------------- libraries

    protected OiiiLibrariesInfo getLibrariesInfo()
    {
        return new OiiiLibrariesInfo(m_libsInfo);
    }

    public void setAllCompsLibsInfo(int index, OiiiLibrariesInfo libsInfo)
    {
        // index is not used; the libraries are shared by all homes.
        m_libsInfo = libsInfo.getLibs();
    }

    public void setAllLibsInfoForType(int nLibType, Vector libs)
    {
        // A null vector is stored as an empty one.
        m_libsInfo[nLibType] = (libs != null) ? libs : new Vector();
    }

    public void addLibInvEntry(OiiiLibInvEntry entry, int nLibType)
    {
        // Adds only when getLibInvEntry finds nothing for the id and type. Unlike addCompInvEntry,
        // an existing entry is not replaced.
        if (getLibInvEntry(entry.getLibraryID(), nLibType) == null)
            m_libsInfo[nLibType].addElement(entry);
    }

    public OiiiLibInvEntry getCompatLibEntry(OiiiLibraryID lid, int nLibType, OiiiVersion instVer)
    {
        return getLibrariesInfo().getCompatLibInvEntry(lid, nLibType, instVer);
    }

    public Vector getAllLibsVect(int nLibType)
    {
        return m_libsInfo[nLibType];
    }

    /**
     * Removes the library of that id from the libraries of the type.
     */
    public void removeLibInvEntry(OiiiLibraryID lid, int nLibType)
    {
        Vector libs = m_libsInfo[nLibType];
        // Walks backwards so removals do not shift entries not yet checked. Every entry with the
        // id is removed, not just the first.
        for (int i = libs.size() - 1; i >= 0; i--)
        {
            if (((OiiiLibInvEntry) libs.elementAt(i)).getLibraryID().equals(lid))
                libs.removeElementAt(i);
        }
    }

    // ---------------------------------------------------------------- ship home properties

    public String getSHPropLoc()
    {
        return m_sSHPropLoc;
    }

    public void setSHPropLoc(String sSHPropLoc)
    {
        m_sSHPropLoc = sSHPropLoc;
    }

    public OiiiShipHomeInfo getSHPropObj()
    {
        return m_shPropObj;
    }

    public void setSHPropObj(OiiiShipHomeInfo shPropObj)
    {
        m_shPropObj = shPropObj;
    }

    public OiiiReleaseNotesInfo getReleaseNotesInfo()
    {
        return m_releaseNotes;
    }

    public void setReleaseNotesInfo(OiiiReleaseNotesInfo info)
    {
        m_releaseNotes = info;
    }

    /**
     * The configuration tools of the stage's components (OiiiConfigToolID).
     */
    public Vector getConfigTools()
    {
        return m_vConfigTools;
    }

    public void setConfigTools(Vector tools)
    {
        // A null vector is stored as an empty one.
        m_vConfigTools = (tools != null) ? tools : new Vector();
    }

    /**
     * Keeps only the components reachable from the top level ones through their dependees.
     */
    public void optimize()
    {
        // Breadth-first walk from the top level entries. Dependees are looked up by name and
        // version on any platform, so every platform variant of a reachable dependee is kept. With
        // no top level entry, nothing is removed.
        Vector comps = getAllCompsVect(0);
        Vector keep = new Vector();
        Vector todo = new Vector();
        for (int i = 0; i < comps.size(); i++)
        {
            if (((OiiiCompInvEntry) comps.elementAt(i)).isTopLevel())
                todo.addElement(comps.elementAt(i));
        }
        if (todo.isEmpty())
            return;
        while (!todo.isEmpty())
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) todo.remove(0);
            // Skipping entries already kept stops cycles among dependees from looping.
            if (keep.contains(entry))
                continue;
            keep.addElement(entry);
            Vector deps = entry.getDependees();
            for (int i = 0; deps != null && i < deps.size(); i++)
            {
                OiiiCompInstallID depID = ((OiiiCompIdOhPair) deps.elementAt(i)).getCompID();
                Vector entries = getCompInvEntries(depID);
                todo.addAll(entries);
            }
        }
        comps.retainAll(keep);
    }

    /**
     * Drops the components and libraries.
     */
    public void dispose()
    {
        // Index 0 is re-added so getAllCompsVect(0) still works. The ship home location, config
        // tools and release notes are left as they are.
        m_compOHsList.clear();
        m_compOHsList.addElement(new OiiiInvHomeInfo(0));
        for (int i = 0; i < m_libsInfo.length; i++)
            m_libsInfo[i] = new Vector();
        m_shPropObj = null;
    }

    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
        retRep.setClassName(getClass().getName());
        // Only index 0 is saved. The names "comps", "libsInfo" and "shPropLoc" must match those
        // the rep constructor reads.
        retRep.addNVPair("comps", OiivVerIndObjectRep.getVerIndepFormOfVect(getAllCompsVect(0)));
        retRep.addNVPair("libsInfo", m_libsInfo);
        retRep.addNVPair("shPropLoc", m_sSHPropLoc);
        return retRep;
    }

    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj)
    {
        // Only these three names are set on the given rep, which is changed in place and returned.
        OiivVerIndObjectRep current = getVerIndRep();
        vIndObj.setNVPair("comps", current.getObjectForName("comps"));
        vIndObj.setNVPair("libsInfo", m_libsInfo);
        vIndObj.setNVPair("shPropLoc", m_sSHPropLoc);
        return vIndObj;
    }

    /**
     * False for an inventory rebuilt from its saved form.
     */
    public boolean wasCreatedInThisSession()
    {
        return m_bCreatedInThisSession;
    }

    /**
     * True when the named value of the saved form of this inventory equals value.
     */
    public boolean compareKeyValue(String key, Object value)
    {
        // Builds a fresh rep on every call.
        return getVerIndRep().isNamedValueEqualTo(key, value);
    }
}
