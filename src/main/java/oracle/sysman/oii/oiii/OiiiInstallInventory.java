package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiip.oiipg.OiipgClusterOps;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

import oracle.xml.parser.v2.XMLElement;

/**
 * The central (install) inventory: the homes registered on this machine, the components
 * installed in each home (index 0 holds the components that belong to no home), the libraries
 * and the one-off patches of each home. Homes are read first; the components of a home are read
 * from its comps.xml the first time they are asked for. The inventory is written back through
 * saveInventory, which writes the home list and the components of every changed home.
 */
public class OiiiInstallInventory extends OiiiAreaInventory implements OiivVerIndCapable
{
    static final long serialVersionUID = -2993106839127773154L;

    /**
     * Field initializers of transient fields do not run on Java deserialization. A deserialized
     * inventory therefore holds false here, and null in m_homeStageInvs, m_sessionCloneVars and
     * m_areaControl.
     */
    private transient boolean m_bCreatedInThisSession = true;

    private static final String HOSTNAME_VAR = "ORACLE_HOSTNAME";

    /** OiiiOracleHomeInfo of every home, composite and removed homes included. */
    private Vector m_oracleHomes = new Vector();

    /** Per home index, the vector of its component entries, or null when not read yet. */
    private Vector m_compOHsList = new Vector();

    /** Per home index (Integer), the vector of its one-off and mini patch set entries. */
    private Hashtable m_oneoffs = new Hashtable();

    /** Per library type, the vector of library entries of the inventory. */
    private Vector[] m_libsInfo = { new Vector(), new Vector(), new Vector() };

    private boolean m_bLibsRead = false;

    /** Home indexes whose components changed since they were read. */
    private HashSet m_dirtyHomes = new HashSet();

    /** Per home index, the staging inventory saved for it by a clone. */
    private transient Hashtable m_homeStageInvs = new Hashtable();

    private transient OiiiSessionCloneVars m_sessionCloneVars = new OiiiSessionCloneVars();

    private transient OiiiInstallAreaControl m_areaControl;

    public OiiiInstallInventory()
    {
        // Slot 0, the components of no home, must exist from the start. setElementAt throws for an
        // index not below the size, hence setSize first.
        m_compOHsList.setSize(1);
        m_compOHsList.setElementAt(new Vector(), 0);
    }

    public OiiiInstallInventory(OiiiInstallAreaControl areaControl)
    {
        this();
        m_areaControl = areaControl;
    }

    /**
     * Rebuilds an inventory from the form written by getVerIndRep.
     */
    public OiiiInstallInventory(OiivVerIndObjectRep viObj)
    {
        this();
        m_bCreatedInThisSession = false;
        Vector homes = (Vector) viObj.getObjectForName("oracleHomes");
        if (homes != null)
            m_oracleHomes = OiivVerIndObjectRep.getVerDepFormOfVect(homes);
        Vector compOHs = (Vector) viObj.getObjectForName("compOHsList");
        if (compOHs != null)
        {
            // The saved list replaces the one made by this(), slot 0 included. A saved empty list
            // leaves no slot at all, which getAllCompsVect treats as not read.
            m_compOHsList = new Vector();
            m_compOHsList.setSize(compOHs.size());
            for (int i = 0; i < compOHs.size(); i++)
            {
                Vector comps = (Vector) compOHs.elementAt(i);
                m_compOHsList.setElementAt((comps == null) ? null : OiivVerIndObjectRep.getVerDepFormOfVect(comps), i);
            }
        }
        Vector[] libs = (Vector[]) viObj.getObjectForName("libsInfo");
        if (libs != null)
        {
            // Extra saved types are ignored and missing ones keep their empty vectors. Having them
            // marks the libraries read, so they are not read from disk.
            for (int i = 0; i < libs.length && i < m_libsInfo.length; i++)
                m_libsInfo[i] = (libs[i] == null) ? new Vector() : libs[i];
            m_bLibsRead = true;
        }
    }

    public void setAreaControl(OiiiInstallAreaControl areaControl)
    {
        m_areaControl = areaControl;
    }

    public OiiiInstallAreaControl getAreaControl()
    {
        // Without its own area control, the inventory uses the shared one.
        return (m_areaControl != null) ? m_areaControl : OiiiInstallAreaControl.getInstallAreaControl();
    }

    public int getPlatform()
    {
        // Always the platform of this machine, not one stored in the inventory.
        return OiixPlatform.getCurrentPlatform();
    }

    // ---------------------------------------------------------------- homes

    /**
     * Reads the home list through the reader the area control picks for the homes.
     */
    public void readHomes() throws IOException
    {
        OiiiInstallInventoryReader reader = getAreaControl().getReaderForOracleHomes();
        Vector homes = reader.readHomes();
        m_oracleHomes = (homes != null) ? homes : new Vector();
    }

    /**
     * Makes room for the components of every home without reading them; they are read on first
     * use.
     */
    public void initPartialLoad(int nHomes)
    {
        // Slots run from 0 to the highest index, so the size is one more than that. For example,
        // homes 1, 2 and 5 with nHomes 3 give 6 slots. The list only grows, so components already
        // read are kept.
        int nSize = Math.max(nHomes, getMaxHomeIndex()) + 1;
        if (m_compOHsList.size() < nSize)
            m_compOHsList.setSize(nSize);
    }

    private int getMaxHomeIndex()
    {
        // With no homes this is 0, so the first home added gets index 1. Removed and placeholder
        // homes count, so their indexes are not handed out again while they are in the list.
        int max = 0;
        for (int i = 0; i < m_oracleHomes.size(); i++)
            max = Math.max(max, ((OiiiOracleHomeInfo) m_oracleHomes.elementAt(i)).getIndex());
        return max;
    }

    /**
     * The homes that are not removed.
     */
    public Vector getHomes()
    {
        Vector homes = new Vector();
        for (int i = 0; i < m_oracleHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
            // Removed and placeholder homes are left out.
            if (!home.isRemoved() && !home.isDummyHome())
                homes.addElement(home);
        }
        return homes;
    }

    /**
     * The homes of the given type that are not removed.
     */
    public Vector getHomes(int nHomeType)
    {
        Vector homes = new Vector();
        Vector all = getHomes();
        for (int i = 0; i < all.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) all.elementAt(i);
            if (home.getHomeType() == nHomeType)
                homes.addElement(home);
        }
        return homes;
    }

    /**
     * Every home of the inventory, removed and placeholder homes included.
     */
    public Vector getAllHomes()
    {
        // The live vector is returned, so changes to it change the inventory.
        return m_oracleHomes;
    }

    /**
     * Every home except composite homes.
     */
    public Vector getAllOUIHomes()
    {
        Vector homes = new Vector();
        for (int i = 0; i < m_oracleHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
            if (!home.isCompositeHome())
                homes.addElement(home);
        }
        return homes;
    }

    /**
     * The plain homes (type S_ORACLE_HOME, not removed), the ones the Windows registry lists.
     */
    public Vector getAllWinHomes()
    {
        return getHomes(OiiiOracleHomeInfo.S_ORACLE_HOME);
    }

    public Vector getCompositeHomes()
    {
        Vector homes = new Vector();
        for (int i = 0; i < m_oracleHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
            if (home.isCompositeHome() && !home.isRemoved())
                homes.addElement(home);
        }
        return homes;
    }

    public void setHomes(Vector vHomes)
    {
        m_oracleHomes = (vHomes != null) ? vHomes : new Vector();
    }

    public OiiiOracleHomeInfo getHomeInfo(int homeIndex)
    {
        // All homes are searched, removed and placeholder ones included; null when none has the
        // index.
        for (int i = 0; i < m_oracleHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
            if (home.getIndex() == homeIndex)
                return home;
        }
        return null;
    }

    public String getHomeLocation(int homeIndex)
    {
        OiiiOracleHomeInfo home = getHomeInfo(homeIndex);
        return (home == null) ? null : home.getLocation();
    }

    /**
     * The home at the given location (compared in standard form, ignoring case on Windows), or
     * null.
     */
    public OiiiOracleHomeInfo getHomeWithLocation(String sLocation)
    {
        if (sLocation == null)
            return null;
        Vector homes = getHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            if (samePath(home.getLocation(), sLocation))
                return home;
        }
        return null;
    }

    public OiiiOracleHomeInfo getHomeWithLocation(String sLocation, int nHomeType)
    {
        OiiiOracleHomeInfo home = getHomeWithLocation(sLocation);
        return (home != null && home.getHomeType() == nHomeType) ? home : null;
    }

    public OiiiOracleHomeInfo getHomeWithName(String sName)
    {
        if (sName == null)
            return null;
        Vector homes = getHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            if (sName.equalsIgnoreCase(home.getName()))
                return home;
        }
        return null;
    }

    public OiiiOracleHomeInfo getCRSHomeInfo()
    {
        Vector homes = getHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            if (home.isCRSHome())
                return home;
        }
        return null;
    }

    private static boolean samePath(String a, String b)
    {
        // A null path matches nothing, not even another null.
        if (a == null || b == null)
            return false;
        String sa = OiixPathOps.getStandardForm(a);
        String sb = OiixPathOps.getStandardForm(b);
        // Trailing slashes are dropped, but never the last character. So "/u01/app/" matches
        // "/u01/app", and a root "/" stays as it is.
        while (sa.length() > 1 && sa.endsWith("/"))
            sa = sa.substring(0, sa.length() - 1);
        while (sb.length() > 1 && sb.endsWith("/"))
            sb = sb.substring(0, sb.length() - 1);
        // A backslash separator means Windows, where paths compare ignoring case.
        return (File.separatorChar == '\\') ? sa.equalsIgnoreCase(sb) : sa.equals(sb);
    }

    /**
     * A name of the form prefixN that no home has, prefix being the default name for homes
     * (or sPrefix when given).
     */
    public String getDefaultHomeName(String sPrefix)
    {
        String sBase = OiiiOracleHomeInfo.getDefHomeName(this, OiiiOracleHomeInfo.S_ORACLE_HOME, sPrefix);
        if (sBase == null)
            sBase = "OraHome";
        // The loop ends since there are only finitely many homes; with OraHome1 taken, the result
        // is OraHome2.
        for (int n = 1; ; n++)
        {
            String sName = sBase + n;
            if (getHomeWithName(sName) == null)
                return sName;
        }
    }

    private int getNextHomeIndex()
    {
        return getMaxHomeIndex() + 1;
    }

    /**
     * Adds a home, or returns the existing one at that location. A name already used by another
     * home is refused (null is returned).
     */
    public OiiiOracleHomeInfo addHome(String sName, String sLocation, int nHomeType)
    {
        // A location already registered wins over the name and type given; the existing home is
        // returned unchanged.
        OiiiOracleHomeInfo home = getHomeWithLocation(sLocation);
        if (home != null)
            return home;
        if (sName == null || sName.length() == 0)
            sName = getDefaultHomeName(null);
        // Names compare ignoring case and only against homes that are not removed, so a removed
        // home's name can be taken again.
        if (getHomeWithName(sName) != null)
        {
            OiiolTextLogger.appendText("Home name " + sName + " is already used in the inventory; home " + sLocation + " not added.");
            return null;
        }
        home = new OiiiOracleHomeInfo(getNextHomeIndex(), sLocation, sName, nHomeType);
        home.setInvDetails(OiiiHomeInvDetails.getDefault());
        home.setAddedThisSession(true);
        home.setDirty(true);
        m_oracleHomes.addElement(home);
        // An empty vector rather than null marks the new home's components as known, so no
        // comps.xml is read for it.
        setCompsVect(home.getIndex(), new Vector());
        m_dirtyHomes.add(Integer.valueOf(home.getIndex()));
        return home;
    }

    /**
     * Adds a home that belongs to a composite home, registering the composite home as well.
     */
    public OiiiOracleHomeInfo addHome(String sName, String sLocation, int nHomeType, String sCompositeHome,
                                      String sCompositeHomeType)
    {
        OiiiOracleHomeInfo home = addHome(sName, sLocation, nHomeType);
        // The composite home is attached and referred to even when the home already existed.
        if (home != null && sCompositeHome != null && sCompositeHome.length() > 0)
        {
            attachCompositeHomeEx(sCompositeHomeType, sCompositeHome);
            home.addRefCompositeHome(sCompositeHome);
        }
        return home;
    }

    /**
     * Attaches an existing home to the inventory. depOhs[0] receives the index of the home.
     */
    public OiiiOracleHomeInfo attachHomeEx(String sName, String sLocation, int nHomeType, int[] depOhs,
                                           String sCompositeHome, String sCompositeHomeType)
        throws OiiiMultipleSOHException, OiiiMissingDependeeException, IOException
    {
        OiiiOracleHomeInfo existing = getHomeWithLocation(sLocation);
        // The same location under another name, compared ignoring case, is refused. A null name
        // takes the registered home as it is.
        if (existing != null && sName != null && !sName.equalsIgnoreCase(existing.getName()))
            throw new OiiiMultipleSOHException("The home " + sLocation + " is already registered as " + existing.getName());
        OiiiOracleHomeInfo home = addHome(sName, sLocation, nHomeType, sCompositeHome, sCompositeHomeType);
        if (home == null)
            throw new IOException("The home name " + sName + " is already used in the inventory");
        // an attached home keeps the components of its comps.xml, read when first asked for
        if (existing == null && new File(OiiiInstallAreaControl.getXMLCompsFileLoc(sLocation)).exists())
            setCompsVect(home.getIndex(), null);
        // The index is given back only in a non-empty array.
        if (depOhs != null && depOhs.length > 0)
            depOhs[0] = home.getIndex();
        return home;
    }

    /**
     * Registers a composite home, or returns the one already at that location.
     */
    public OiiiOracleHomeInfo attachCompositeHomeEx(String sCompositeHomeType, String sLocation)
    {
        // Only composite homes that are not removed are matched, so a removed one at the same
        // location is registered again under a new index.
        Vector homes = getCompositeHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            if (samePath(home.getLocation(), sLocation))
                return home;
        }
        // A composite home takes its type as its name. It gets no component slot and is not put in
        // the changed set.
        OiiiOracleHomeInfo home = new OiiiOracleHomeInfo(getNextHomeIndex(), sLocation, sCompositeHomeType,
                                                         OiiiOracleHomeInfo.S_COMPOSITE_HOME);
        home.setAddedThisSession(true);
        home.setDirty(true);
        m_oracleHomes.addElement(home);
        return home;
    }

    /**
     * Marks the home removed; it leaves the inventory when it is saved.
     */
    public void removeHome(OiiiOracleHomeInfo homeInfo)
    {
        if (homeInfo == null)
            return;
        homeInfo.setRemoved(true);
        homeInfo.setRemovedInThisSession(true);
        homeInfo.setDirty(true);
    }

    /**
     * Removes the home; with bForce its components are dropped with it.
     */
    public void removeHomeForce(OiiiOracleHomeInfo homeInfo, boolean bForce)
    {
        removeHomeForce(homeInfo, bForce, true);
    }

    /**
     * Removes the home. With bForce its components are dropped with it; with bUpdateDeps the
     * dependency lists of the other homes forget it.
     */
    public void removeHomeForce(OiiiOracleHomeInfo homeInfo, boolean bForce, boolean bUpdateDeps)
    {
        if (homeInfo == null)
            return;
        removeHome(homeInfo);
        if (bForce)
        {
            // An empty vector rather than null, so the dropped components are not read back from
            // comps.xml.
            setCompsVect(homeInfo.getIndex(), new Vector());
            m_oneoffs.remove(Integer.valueOf(homeInfo.getIndex()));
        }
        if (bUpdateDeps)
        {
            // getHomes already leaves this home out, since removeHome marked it removed above.
            Vector homes = getHomes();
            for (int i = 0; i < homes.size(); i++)
            {
                OiiiOracleHomeInfo other = (OiiiOracleHomeInfo) homes.elementAt(i);
                other.removeDepHome(homeInfo.getLocation());
                other.removeRefHome(homeInfo.getLocation());
            }
        }
    }

    /**
     * Renames, moves or retypes a home.
     */
    public void updateInventory(OiiiOracleHomeInfo homeInfo, String sName, String sLocation, int nHomeType)
    {
        if (homeInfo == null)
            return;
        // A rename and a move are never done in one call. When the name changes (compared with
        // case), sLocation is ignored.
        if (sName != null && !sName.equals(homeInfo.getName()))
            homeInfo.renameTo(sName);
        else if (sLocation != null && !samePath(sLocation, homeInfo.getLocation()))
            homeInfo.moveTo(sLocation);
        if (nHomeType != homeInfo.getHomeType())
            homeInfo.setHomeType(nHomeType);
        // The home is marked changed even when nothing differed.
        homeInfo.setDirty(true);
    }

    /**
     * Records that the home at sDepHome depends on the home at sRefHome. Returns false when
     * either is not in the inventory.
     */
    public boolean updateHomeDeps(String sDepHome, String sRefHome)
    {
        OiiiOracleHomeInfo dep = getHomeWithLocation(sDepHome);
        OiiiOracleHomeInfo ref = getHomeWithLocation(sRefHome);
        if (dep == null || ref == null)
            return false;
        // Each side records the location as the inventory holds it, not as passed in, so later
        // comparisons see one form.
        dep.addRefHome(ref.getLocation());
        ref.addDepHome(dep.getLocation());
        dep.setDirty(true);
        ref.setDirty(true);
        return true;
    }

    /**
     * Adds placeholder homes for unused indexes below the highest one, so that each home's index
     * is its position plus one. Returns true when any was added.
     */
    public boolean fillInventoryHoles(Vector vHomes)
    {
        boolean bAdded = false;
        int max = 0;
        HashSet used = new HashSet();
        for (int i = 0; i < vHomes.size(); i++)
        {
            int index = ((OiiiOracleHomeInfo) vHomes.elementAt(i)).getIndex();
            used.add(Integer.valueOf(index));
            max = Math.max(max, index);
        }
        // Index 0 is never filled, and placeholders are appended rather than inserted. For
        // example, indexes 1, 2 and 5 get placeholders 3 and 4 at the end; only updateHomeLists
        // puts them in order.
        for (int index = 1; index < max; index++)
        {
            if (!used.contains(Integer.valueOf(index)))
            {
                OiiiOracleHomeInfo dummy = new OiiiOracleHomeInfo(index, "", "", OiiiOracleHomeInfo.S_ORACLE_HOME, true);
                dummy.setDummyHome(true);
                vHomes.addElement(dummy);
                bAdded = true;
            }
        }
        return bAdded;
    }

    /**
     * Replaces the home list, ordering it by home index.
     */
    public void updateHomeLists(Vector vHomes)
    {
        // The caller's vector is copied, so its own order is left alone.
        Vector sorted = new Vector(vHomes);
        java.util.Collections.sort(sorted, new java.util.Comparator()
        {
            public int compare(Object a, Object b)
            {
                return ((OiiiOracleHomeInfo) a).getIndex() - ((OiiiOracleHomeInfo) b).getIndex();
            }
        });
        m_oracleHomes = sorted;
        // Grows the component slots to cover the highest index.
        initPartialLoad(getMaxHomeIndex());
    }

    /**
     * Adds the homes of a composite home inventory that this inventory lacks, each referring to
     * the composite home.
     */
    public void updateHomeListsFromCompositeHomes(Vector vCompHomes, String sCompositeHomeLoc, boolean bDirty)
    {
        for (int i = 0; vCompHomes != null && i < vCompHomes.size(); i++)
        {
            OiiiOracleHomeInfo compHome = (OiiiOracleHomeInfo) vCompHomes.elementAt(i);
            OiiiOracleHomeInfo home = getHomeWithLocation(compHome.getLocation());
            if (home == null)
            {
                // The caller's home object itself is added, not a copy. When its index is taken it
                // is renumbered to the next free one: with local indexes 1 to 3, an incoming 2
                // becomes 4.
                home = compHome;
                if (getHomeInfo(home.getIndex()) != null)
                    home.setIndex(getNextHomeIndex());
                m_oracleHomes.addElement(home);
            }
            // Homes already present only gain the reference to the composite home.
            home.addRefCompositeHome(sCompositeHomeLoc);
            if (bDirty)
                home.setDirty(true);
        }
        initPartialLoad(getMaxHomeIndex());
    }

    /**
     * Each composite home records the homes that refer to it as its dependent homes.
     */
    public void updateCompositeHomeProperties()
    {
        Vector compHomes = getCompositeHomes();
        for (int i = 0; i < compHomes.size(); i++)
        {
            OiiiOracleHomeInfo compHome = (OiiiOracleHomeInfo) compHomes.elementAt(i);
            // Every home but composite ones is checked, removed ones included. The contains test
            // keeps a home from being added twice.
            Vector homes = getAllOUIHomes();
            for (int j = 0; j < homes.size(); j++)
            {
                OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(j);
                if (home.isRefCompositeHome() && samePath(home.getRefCompositeHome(), compHome.getLocation())
                    && !compHome.getDepHomeList().contains(home.getLocation()))
                    compHome.addDepHome(home.getLocation());
            }
        }
    }

    /**
     * Sets the properties of the home kept in its oraclehomeproperties.xml from the files of the
     * home, when the home still exists.
     */
    public void setOHProperties(OiiiOracleHomeInfo homeInfo)
    {
        if (homeInfo == null)
            return;
        String sPropsFile = OiiiInstallAreaControl.getOHPropertiesFileLoc(homeInfo.getLocation());
        // Nothing changes when the home has no properties file.
        if (sPropsFile != null && new File(OiixPathOps.getNativeForm(sPropsFile)).exists())
            OiiiOracleHomeInfoXMLReader.getOHInfoXMLReader().updateHomeProperties(homeInfo, sPropsFile);
    }

    /**
     * Components of a home can be deinstalled one by one unless the home says otherwise in its
     * properties (COMPS_DEINSTALL=false) and the caller may honour that.
     */
    public boolean allowCompsDeinstall(OiiiOracleHomeInfo homeInfo, boolean bCanSetOHProp)
    {
        // When the caller may not honour the property, deinstall is always allowed.
        if (homeInfo == null || !bCanSetOHProp)
            return true;
        String sValue = homeInfo.getAdditionalOracleHomeProperty("COMPS_DEINSTALL");
        // Only the value false, in any case, forbids deinstalling single components; a missing or
        // other value allows it.
        return (sValue == null) || !sValue.equalsIgnoreCase("false");
    }

    /**
     * The host name stored for the home, else the one the session clone variables hold, else
     * the name of this machine.
     */
    public String getFullHostName(int homeIndex)
    {
        OiiiOracleHomeInfo home = getHomeInfo(homeIndex);
        // An empty stored node, like an empty variable below, counts as unset.
        if (home != null && home.getLocalNode() != null && home.getLocalNode().length() > 0)
            return home.getLocalNode();
        OiisVariable var = m_sessionCloneVars.getVariable(HOSTNAME_VAR);
        if (var != null && var.getValue() != null && var.getValue().toString().length() > 0)
            return var.getValue().toString();
        try
        {
            return InetAddress.getLocalHost().getCanonicalHostName();
        }
        catch (IOException e)
        {
            return null;
        }
    }

    public OiiiSessionCloneVars getCurSessionCloneVars()
    {
        return m_sessionCloneVars;
    }

    public OiiiHomeInvDetails getInvDetails(int homeIndex)
    {
        OiiiOracleHomeInfo home = getHomeInfo(homeIndex);
        if (home != null && home.getInvDetails() != null)
            return home.getInvDetails();
        // A home not in the list, or one without its own details, gets the defaults.
        return OiiiHomeInvDetails.getDefault();
    }

    // ---------------------------------------------------------------- components

    private void setCompsVect(int homeIndex, Vector comps)
    {
        // Growing fills the new slots with null, which means not read yet.
        if (m_compOHsList.size() <= homeIndex)
            m_compOHsList.setSize(homeIndex + 1);
        m_compOHsList.setElementAt(comps, homeIndex);
    }

    /**
     * The component entries of the home, read through the area control's reader on first use.
     * A home that cannot be read has no components.
     */
    public Vector getAllCompsVect(int homeIndex)
    {
        // An index past the end of the list counts as not read.
        Vector comps = (homeIndex < m_compOHsList.size()) ? (Vector) m_compOHsList.elementAt(homeIndex) : null;
        if (comps == null)
        {
            comps = new Vector();
            OiiiInstallAreaControl iac = getAreaControl();
            // Index 0 and any home in the list, removed and placeholder homes included, are read.
            // Any other index gets an empty list without reading.
            if (iac != null && (homeIndex == 0 || getHomeInfo(homeIndex) != null))
            {
                try
                {
                    OiiiInvHomeInfo info = iac.getReaderForHome(homeIndex).readComps(homeIndex);
                    comps = info.getCompsVect();
                    for (int i = 0; i < comps.size(); i++)
                    {
                        Object entry = comps.elementAt(i);
                        if (entry instanceof OiiiInstallCompInvEntry)
                            ((OiiiInstallCompInvEntry) entry).setAreaControl(iac);
                    }
                    // One-offs already held for the home are kept; only a home with none yet takes
                    // the one-offs read with its components.
                    if (!m_oneoffs.containsKey(Integer.valueOf(homeIndex)))
                        m_oneoffs.put(Integer.valueOf(homeIndex), new Vector(info.getOneoffsVect()));
                }
                catch (IOException e)
                {
                    OiiolTextLogger.appendText("Could not read the components of home " + homeIndex + ": " + e.getMessage());
                }
            }
            // The result is cached even when it is empty because of a failed read or a missing
            // area control. The home is not read again until disposeCompsList or
            // setAllCompsVect(null) clears the slot.
            setCompsVect(homeIndex, comps);
        }
        return comps;
    }

    /**
     * The component entries of the home that are for the given platform.
     */
    public Vector getAllCompsVect(int homeIndex, int nPlatform)
    {
        Vector found = new Vector();
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            Vector plats = entry.getCompInstallID().getPlatforms();
            // An entry that lists no platforms counts for every platform.
            if (plats == null || plats.isEmpty() || plats.contains(Integer.valueOf(nPlatform)))
                found.addElement(entry);
        }
        return found;
    }

    public Enumeration getAllComps(int homeIndex)
    {
        return getAllCompsVect(homeIndex).elements();
    }

    /**
     * Replaces the components of a home; null forgets them so that they are read again.
     */
    public void setAllCompsVect(int homeIndex, Vector comps)
    {
        setCompsVect(homeIndex, comps);
        // Forgetting with null does not mark the home changed.
        if (comps != null)
            m_dirtyHomes.add(Integer.valueOf(homeIndex));
    }

    /**
     * Replaces the libraries with those read for the home.
     */
    public void setAllCompsLibsInfo(int homeIndex, OiiiLibrariesInfo libsInfo)
    {
        Vector[] libs = libsInfo.getLibs();
        for (int i = 0; i < m_libsInfo.length && i < libs.length; i++)
            m_libsInfo[i] = libs[i];
        m_bLibsRead = true;
    }

    /**
     * Makes every dependee of the home's entries point at the pooled id of the entry it names,
     * and gives each dependee the matching referencer.
     */
    public void setupRefsForVect(int homeIndex)
    {
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) comps.elementAt(i);
            Vector deps = entry.getDependees();
            for (int j = 0; j < deps.size(); j++)
            {
                OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(j);
                OiiiInstallCompInvEntry depEntry = getInstallCompInvEntry(dep.getCompID(), dep.getOHIndex());
                if (depEntry != null)
                    depEntry.addReferencer(new OiiiCompIdOhPair(entry.getCompInstallID(), homeIndex));
            }
        }
    }

    public OiiiInstallCompInvEntry getInstallCompInvEntry(OiiiCompInstallID cid, int homeIndex)
    {
        return (OiiiInstallCompInvEntry) getCompInvEntry(cid, homeIndex);
    }

    /**
     * Like getCompatCompEntry, only among the entries for the platform, comparing versions with
     * or without the build number.
     */
    public OiiiCompInvEntry getCompatCompEntry(OiiiCompInstallID cid, int homeIndex, int nPlatform, boolean bIgnoreBuild)
    {
        OiiiCompInvEntry found = null;
        Vector comps = getAllCompsVect(homeIndex, nPlatform);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry entry = (OiiiCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID entryID = entry.getCompInstallID();
            if (isCompatible(entryID, cid, bIgnoreBuild))
            {
                // The latest compatible version wins, comparing build numbers unless bIgnoreBuild
                // is set. Among equal versions the first one found is kept.
                if (found == null || entryID.getVersion().laterThan(found.getCompInstallID().getVersion(), !bIgnoreBuild))
                    found = entry;
            }
        }
        return found;
    }

    /**
     * The entry named sName whose version lies between the two given versions (both included).
     */
    public OiiiInstallCompInvEntry findCompInRange(int homeIndex, String sName, String sMinVer, String sMaxVer)
    {
        OiiiVersion minVer = new OiiiVersion(sMinVer);
        OiiiVersion maxVer = new OiiiVersion(sMaxVer);
        Vector entries = getCompInvEntries(sName, homeIndex);
        for (int i = 0; i < entries.size(); i++)
        {
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) entries.elementAt(i);
            OiiiVersion ver = entry.getVersion();
            // Both bounds count, so bounds 10.1 and 10.2 match both 10.1 and 10.2. The first match
            // in list order is returned, not the latest.
            if (!minVer.laterThan(ver) && !ver.laterThan(maxVer))
                return entry;
        }
        return null;
    }

    /**
     * The ids of the top level components of the home.
     */
    public Vector getTopLevelComps(int homeIndex)
    {
        Vector tl = new Vector();
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) comps.elementAt(i);
            if (entry.isTopLevel())
                tl.addElement(entry.getCompInstallID());
        }
        return tl;
    }

    /**
     * Adds an entry to the home, replacing the entry with an equal id.
     */
    public void addCompInvEntry(OiiiInstallCompInvEntry entry, int homeIndex)
    {
        Vector comps = getAllCompsVect(homeIndex);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiCompInvEntry old = (OiiiCompInvEntry) comps.elementAt(i);
            // Only the first entry with an equal id is dropped, and the new entry goes to the end
            // of the list.
            if (old.getCompInstallID().equals(entry.getCompInstallID()))
            {
                comps.removeElementAt(i);
                break;
            }
        }
        entry.setOHIndex(homeIndex);
        entry.setAreaControl(getAreaControl());
        comps.addElement(entry);
        m_dirtyHomes.add(Integer.valueOf(homeIndex));
    }

    /**
     * Removes the entry and the references other entries of the inventory hold to it.
     */
    public void removeCompInvEntry(OiiiCompInstallID cid, int homeIndex)
    {
        OiiiCompInvEntry entry = getCompInvEntry(cid, homeIndex);
        if (entry == null)
            return;
        getAllCompsVect(homeIndex).removeElement(entry);
        m_dirtyHomes.add(Integer.valueOf(homeIndex));
        OiiiCompIdOhPair pair = new OiiiCompIdOhPair(cid, homeIndex);
        // Only homes whose components are held are scanned; null slots are skipped without
        // reading.
        for (int h = 0; h < m_compOHsList.size(); h++)
        {
            Vector comps = (Vector) m_compOHsList.elementAt(h);
            for (int i = 0; comps != null && i < comps.size(); i++)
            {
                OiiiInstallCompInvEntry other = (OiiiInstallCompInvEntry) comps.elementAt(i);
                if (other.getReferencers().contains(pair) || other.getDependees().contains(pair))
                {
                    other.removeReferencer(pair);
                    other.removeDependee(pair);
                    m_dirtyHomes.add(Integer.valueOf(h));
                }
            }
        }
    }

    /**
     * Drops the lines of the component from the home's list of variables computed at clone time
     * (one "component-name ..." line per variable).
     */
    public void removeCompCloneVars(OiiiCompInstallID cid, int homeIndex)
    {
        OiiiInstallAreaControl iac = getAreaControl();
        if (iac == null || getHomeInfo(homeIndex) == null)
            return;
        File f = new File(OiixPathOps.getNativeForm(iac.getComputeAtCloneFileLoc(homeIndex)));
        if (!f.exists())
            return;
        try
        {
            java.util.List lines = java.nio.file.Files.readAllLines(f.toPath());
            java.util.List kept = new ArrayList();
            for (int i = 0; i < lines.size(); i++)
            {
                String line = ((String) lines.get(i)).trim();
                // The line is trimmed, then its first word ends at whitespace, ':' or '='; "comp.a
                // = x" gives comp.a. Kept lines are written back untrimmed.
                String first = line.split("[\\s:=]", 2)[0];
                if (!first.equals(cid.getName()))
                    kept.add(lines.get(i));
            }
            // The file is rewritten even when no line was dropped. Files reads and writes it as
            // UTF-8.
            java.nio.file.Files.write(f.toPath(), kept);
        }
        catch (IOException e)
        {
            OiiolTextLogger.appendText("Could not update " + f.getPath() + ": " + e.getMessage());
        }
    }

    /**
     * Marks the homes of the entry and of its dependees changed.
     */
    public void setModifiedHomesDirty(OiiiInstallCompInvEntry entry, int homeIndex)
    {
        m_dirtyHomes.add(Integer.valueOf(homeIndex));
        OiiiOracleHomeInfo home = getHomeInfo(homeIndex);
        if (home != null)
            home.setDirty(true);
        if (entry == null)
            return;
        Vector deps = entry.getDependees();
        // The dependees' homes join the changed set, but only this home's info is marked changed.
        for (int i = 0; i < deps.size(); i++)
            m_dirtyHomes.add(Integer.valueOf(((OiiiCompIdOhPair) deps.elementAt(i)).getOHIndex()));
    }

    /**
     * Corrects a component list read from a serialized inventory: entries that a patch set
     * entry of patchesInfo stands for are replaced by it.
     */
    public Vector getCorrectedInvList(Vector compsInfo, Vector patchesInfo)
    {
        Vector corrected = new Vector(compsInfo);
        for (int i = 0; i < patchesInfo.size(); i++)
        {
            Object patch = patchesInfo.elementAt(i);
            if (!(patch instanceof OiiiCompInvEntry))
                continue;
            OiiiCompInstallID pid = ((OiiiCompInvEntry) patch).getCompInstallID();
            boolean bFound = false;
            for (int j = 0; j < corrected.size(); j++)
            {
                Object comp = corrected.elementAt(j);
                if (comp instanceof OiiiCompInvEntry && ((OiiiCompInvEntry) comp).getCompInstallID().equals(pid))
                {
                    // A patch takes the place of the entry with an equal id and keeps its
                    // position; one with no match is appended. Elements that are not entries are
                    // left alone, and compsInfo itself is not changed.
                    corrected.setElementAt(patch, j);
                    bFound = true;
                    break;
                }
            }
            if (!bFound)
                corrected.addElement(patch);
        }
        return corrected;
    }

    /**
     * Drops the components read for a home, so they are read again on next use.
     */
    public void disposeCompsList(int homeIndex)
    {
        // A changed home keeps its components, so unsaved changes are not lost.
        if (homeIndex < m_compOHsList.size() && !m_dirtyHomes.contains(Integer.valueOf(homeIndex)))
            m_compOHsList.setElementAt(null, homeIndex);
    }

    public void disposeHomeInvInfo(int[] homeIndexes)
    {
        for (int i = 0; i < homeIndexes.length; i++)
        {
            disposeCompsList(homeIndexes[i]);
            m_oneoffs.remove(Integer.valueOf(homeIndexes[i]));
        }
    }

    // ---------------------------------------------------------------- libraries

    public Vector[] getLibsInfo()
    {
        if (!m_bLibsRead)
        {
            // The flag is set before reading, so a failed read is not retried and the libraries
            // stay as they were.
            m_bLibsRead = true;
            OiiiInstallAreaControl iac = getAreaControl();
            if (iac != null)
            {
                try
                {
                    // The libraries belong to the whole inventory and are read through the reader
                    // of index 0.
                    Vector[] libs = iac.getReaderForHome(0).readLibs(0);
                    for (int i = 0; libs != null && i < libs.length && i < m_libsInfo.length; i++)
                        m_libsInfo[i] = (libs[i] != null) ? libs[i] : new Vector();
                }
                catch (IOException e)
                {
                    OiiolTextLogger.appendText("Could not read the libraries of the inventory: " + e.getMessage());
                }
            }
        }
        return m_libsInfo;
    }

    protected OiiiLibrariesInfo getLibrariesInfo()
    {
        return new OiiiLibrariesInfo(getLibsInfo());
    }

    public void addLibInvEntry(OiiiLibInvEntry entry, int libType, int homeIndex)
    {
        // libType selects one of the three vectors; a value outside 0 to 2 throws.
        Vector libs = getLibsInfo()[libType];
        for (int i = 0; i < libs.size(); i++)
        {
            if (((OiiiLibInvEntry) libs.elementAt(i)).getLibraryID().equals(entry.getLibraryID()))
            {
                // A replaced entry does not mark the home changed; only an added one does.
                libs.setElementAt(entry, i);
                return;
            }
        }
        libs.addElement(entry);
        m_dirtyHomes.add(Integer.valueOf(homeIndex));
    }

    public OiiiLibInvEntry getCompatLibInvEntry(OiiiLibraryID lid, int libType, int homeIndex)
    {
        return getLibrariesInfo().getCompatLibInvEntry(lid, libType, null);
    }

    /**
     * Registers the library jars found under sLibsDir (in sub directories named after the
     * library types: action, query, other) that the inventory lacks, as NAME/VERSION/*.jar.
     * Returns the jars that could not be registered.
     */
    public ArrayList addLibrariesToHome(String sLibsDir, int homeIndex, boolean bCopy)
    {
        ArrayList failed = new ArrayList();
        String[] typeDirs = { "action", "query", "other" };
        // A directory's position in typeDirs is its library type, so this order must match the
        // vectors of m_libsInfo.
        for (int type = 0; type < typeDirs.length; type++)
        {
            File dir = new File(OiixPathOps.getNativeForm(OiixPathOps.concatPath(sLibsDir, typeDirs[type])));
            File[] names = dir.listFiles();
            for (int i = 0; names != null && i < names.length; i++)
            {
                File[] versions = names[i].listFiles();
                for (int j = 0; versions != null && j < versions.length; j++)
                {
                    File[] jars = versions[j].listFiles();
                    for (int k = 0; jars != null && k < jars.length; k++)
                    {
                        if (!jars[k].getName().endsWith(".jar"))
                            continue;
                        OiiiLibraryID lid = new OiiiLibraryID(names[i].getName(), new OiiiVersion(versions[j].getName()),
                                                              new Vector(), new OiiiVersion("0.0"));
                        // Paths use '/' on every platform, for example action/Foo/1.0/foo.jar
                        // under sLibsDir. With bCopy this relative path is stored, otherwise the
                        // jar's full path.
                        String sRelLoc = typeDirs[type] + "/" + names[i].getName() + "/" + versions[j].getName() + "/" + jars[k].getName();
                        // Unreadable jars are reported. Jars whose library is already registered
                        // are skipped without being reported.
                        if (!jars[k].canRead())
                            failed.add(jars[k].getPath());
                        else if (getLibInvEntry(lid, type) == null)
                            addLibInvEntry(new OiiiLibInvEntry(lid, bCopy ? sRelLoc : jars[k].getPath()), type, homeIndex);
                    }
                }
            }
        }
        return failed;
    }

    // ---------------------------------------------------------------- one-offs

    private Vector getOneoffsVect(int homeIndex)
    {
        Integer key = Integer.valueOf(homeIndex);
        if (!m_oneoffs.containsKey(key))
        {
            // Reading the components also loads the one-offs of the home, so any one-off lookup
            // reads the home's comps first. An empty vector is made only when that read leaves
            // none.
            getAllCompsVect(homeIndex);
            if (!m_oneoffs.containsKey(key))
                m_oneoffs.put(key, new Vector());
        }
        return (Vector) m_oneoffs.get(key);
    }

    /**
     * The one-offs of the home (mini patch sets left out); with bInSyncOnly false, all of them.
     */
    public Vector getAllOneoffInvEntries(int homeIndex, boolean bInSyncOnly)
    {
        Vector found = new Vector();
        Vector all = getOneoffsVect(homeIndex);
        for (int i = 0; i < all.size(); i++)
        {
            Object entry = all.elementAt(i);
            if (!(entry instanceof OiiiInstallMiniPatchsetInvEntry))
                found.addElement(entry);
        }
        return found;
    }

    public Vector getAllOneoffInvEntries(int homeIndex)
    {
        return getAllOneoffInvEntries(homeIndex, false);
    }

    /**
     * Creates a one-off entry and adds it to the home. An id already applied to the home is
     * refused.
     */
    public OiiiInstallOneoffInvEntry createOneoffInvEntry(String sPatchID, Vector vBugs, Vector vBaseComps,
                                                          boolean bRollbackable, Vector vLangs, String sUniqID,
                                                          int homeIndex) throws OiiiOneoffException
    {
        // The check goes through getAllOneoffInvEntries, so mini patch sets with the same id are
        // not looked at.
        if (getOneoffInvEntry(sPatchID, vLangs, sUniqID, homeIndex) != null)
            throw new OiiiOneoffException("Patch " + sPatchID + " is already applied to home " + homeIndex);
        OiiiInstallOneoffInvEntry entry = new OiiiInstallOneoffInvEntry(sPatchID, vBugs, bRollbackable, homeIndex, null);
        entry.setBaseComps(vBaseComps);
        entry.setLangs(vLangs);
        entry.setUniqID(sUniqID);
        getOneoffsVect(homeIndex).addElement(entry);
        m_dirtyHomes.add(Integer.valueOf(homeIndex));
        return entry;
    }

    /**
     * The one-off of the home with that id (and unique id, when given).
     */
    public OiiiInstallOneoffInvEntry getOneoffInvEntry(String sPatchID, Vector vLangs, String sUniqID, int homeIndex)
    {
        Vector all = getAllOneoffInvEntries(homeIndex);
        for (int i = 0; i < all.size(); i++)
        {
            OiiiInstallOneoffInvEntry entry = (OiiiInstallOneoffInvEntry) all.elementAt(i);
            // A missing unique id on either side lets the patch id alone decide.
            if (entry.getID().getID().equals(sPatchID)
                && (sUniqID == null || entry.getUniqID() == null || sUniqID.equals(entry.getUniqID())))
                return entry;
        }
        return null;
    }

    public OiiiInstallOneoffInvEntry getOneoffInvEntry(String sPatchID, int homeIndex)
    {
        return getOneoffInvEntry(sPatchID, null, null, homeIndex);
    }

    public OiiiInstallMiniPatchsetInvEntry getMiniPatchsetInvEntry(String sPatchID, int homeIndex)
    {
        Vector all = getOneoffsVect(homeIndex);
        for (int i = 0; i < all.size(); i++)
        {
            Object entry = all.elementAt(i);
            if (entry instanceof OiiiInstallMiniPatchsetInvEntry
                && ((OiiiInstallMiniPatchsetInvEntry) entry).getID().getID().equals(sPatchID))
                return (OiiiInstallMiniPatchsetInvEntry) entry;
        }
        return null;
    }

    public void removeOneoffInvEntry(OiiiInstallOneoffInvEntry entry)
    {
        // Only an entry actually removed marks the home changed.
        if (entry != null && getOneoffsVect(entry.getHomeIndex()).removeElement(entry))
            m_dirtyHomes.add(Integer.valueOf(entry.getHomeIndex()));
    }

    public void removeMiniPatchsetInvEntry(OiiiInstallMiniPatchsetInvEntry entry)
    {
        // A mini patch set entry is a one-off entry, so it is removed from the same vector.
        removeOneoffInvEntry(entry);
    }

    /**
     * Writes the ONEOFF_LIST of the home to out, or to oneoffs.xml in the home's one-off
     * directory when out is null.
     */
    public void writeOneoffs(int homeIndex, PrintWriter out, boolean bSerialized) throws IOException
    {
        XMLElement list = OiiiInstallXMLWriter.buildOneoffList(getOneoffsVect(homeIndex));
        if (out != null)
        {
            list.print(out);
            // out is flushed but not closed; it stays the caller's.
            out.flush();
            return;
        }
        OiiiInstallAreaControl iac = getAreaControl();
        // With neither a writer nor an area control, nothing is written.
        if (iac == null)
            return;
        String sDir = iac.getXMLOneoffsLoc(homeIndex);
        OiiiInstallXMLWriter.writeElement(OiixPathOps.concatPath(sDir, OiiiInstallXMLReader.ONEOFFS_FILE), list);
    }

    // ---------------------------------------------------------------- saving

    /**
     * Writes the extension files of the home: its invDetails.properties.
     */
    public void saveExtFiles(int homeIndex) throws IOException
    {
        OiiiInstallAreaControl iac = getAreaControl();
        // Index 0 and homes not in the list have no extension files.
        if (iac != null && homeIndex != 0 && getHomeInfo(homeIndex) != null)
        {
            File invDir = new File(OiixPathOps.getNativeForm(iac.getOHInventoryLoc(getHomeLocation(homeIndex))));
            // The home's inventory directory must exist before the details are written into it.
            invDir.mkdirs();
            iac.writeInvDetails(homeIndex);
        }
    }

    /**
     * Keeps the staging inventory that a clone of the home is made from, with the directory of
     * its scripts.
     */
    public void saveHomeStageInventory(int homeIndex, OiiiStageInventory stageInv, String sScriptsDir, boolean bSave)
        throws IOException
    {
        // Kept as a pair, staging inventory first and scripts directory second, even when the
        // directory below cannot be created.
        m_homeStageInvs.put(Integer.valueOf(homeIndex), new Object[] { stageInv, sScriptsDir });
        if (bSave && sScriptsDir != null)
        {
            File dir = new File(OiixPathOps.getNativeForm(sScriptsDir));
            if (!dir.exists() && !dir.mkdirs())
                throw new IOException("Could not create " + sScriptsDir);
        }
    }

    /**
     * Writes the home list, then the components of every changed home, then the libraries.
     */
    public void saveInventory(OiivVerIndObjectRep viInventory, String[] nodeList) throws IOException
    {
        OiiiInstallInventoryWriter writer = OiiiWriterFactory.getInstallInventoryWriter();
        Vector homes = new Vector();
        for (int i = 0; i < m_oracleHomes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) m_oracleHomes.elementAt(i);
            // Placeholder homes are never written.
            if (home.isRemovedInThisSession() || home.isDummyHome())
                continue;
            homes.addElement(home);
        }
        // The pruned list must replace m_oracleHomes before the loop below. A home removed in this
        // session is then no longer found by getHomeInfo, so its components and one-offs are not
        // written. Homes removed in an earlier session stay in the list.
        m_oracleHomes = homes;
        writer.writeHomes();
        // The loop runs over a copy, so a write that adds to m_dirtyHomes cannot break the
        // iteration.
        Object[] dirty = m_dirtyHomes.toArray();
        for (int i = 0; i < dirty.length; i++)
        {
            int homeIndex = ((Integer) dirty[i]).intValue();
            if (homeIndex == 0 || getHomeInfo(homeIndex) != null)
            {
                writer.writeComps(homeIndex);
                writeOneoffs(homeIndex, null, false);
            }
        }
        // Libraries are written on every save, changed or not.
        writer.writeLibs(0);
        // The changed set is cleared only after every write has returned. An IOException above
        // leaves it as it was, so a later save writes the same homes again.
        m_dirtyHomes.clear();
        if (nodeList != null && nodeList.length > 0)
        {
            try
            {
                // Other nodes get the files only after they were written here. A cluster failure
                // reaches the caller as an IOException with its message.
                propagateInventoryToNodes(null, nodeList);
            }
            catch (OiiiClusterException e)
            {
                throw new IOException(e.getMessage());
            }
        }
    }

    /**
     * Copies inventory.xml to the nodes, and the comps.xml of the home at sOracleHome when it is
     * given.
     */
    public void propagateInventoryToNodes(String sOracleHome, String[] nodeList) throws OiiiClusterException
    {
        OiiiInstallAreaControl iac = getAreaControl();
        if (iac == null || nodeList == null)
            return;
        try
        {
            String sInvFile = OiixPathOps.getNativeForm(iac.getInventoryFileLoc());
            // Each file goes to the same directory on the nodes as it has here.
            OiipgClusterOps.transferFileToNodes(nodeList, sInvFile, new File(sInvFile).getParent());
            OiiiOracleHomeInfo home = (sOracleHome == null) ? null : getHomeWithLocation(sOracleHome);
            if (home != null)
            {
                String sCompsFile = OiixPathOps.getNativeForm(iac.getXMLCompsFileLoc(home.getIndex()));
                OiipgClusterOps.transferFileToNodes(nodeList, sCompsFile, new File(sCompsFile).getParent());
            }
        }
        catch (Exception e)
        {
            // Any failure, runtime exceptions included, becomes an OiiiClusterException carrying
            // only the message.
            throw new OiiiClusterException(e.getMessage());
        }
    }

    /**
     * Writes each home, with its node list, to the installer log.
     */
    public void logInvToLogFile()
    {
        Vector homes = getHomes();
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            OiiolTextLogger.appendText("Home " + home.getIndex() + ": " + home.getName() + " at " + home.getLocation()
                                       + ((home.getNodeList() != null && !home.getNodeList().isEmpty())
                                          ? " nodes " + home.getNodeList() : ""));
        }
    }

    public OiivVerIndObjectRep getVerIndRep()
    {
        OiivVerIndObjectRep retRep = new OiivVerIndObjectRep();
        retRep.setClassName(getClass().getName());
        retRep.addNVPair("oracleHomes", OiivVerIndObjectRep.getVerIndepFormOfVect(m_oracleHomes));
        Vector compOHs = new Vector();
        for (int i = 0; i < m_compOHsList.size(); i++)
        {
            Vector comps = (Vector) m_compOHsList.elementAt(i);
            // Unread homes stay null, so each list keeps its home index as its position, and the
            // rebuilt inventory reads them when asked.
            compOHs.addElement((comps == null) ? null : OiivVerIndObjectRep.getVerIndepFormOfVect(comps));
        }
        retRep.addNVPair("compOHsList", compOHs);
        // The library vectors are stored as they are, whether read or not.
        retRep.addNVPair("libsInfo", m_libsInfo);
        return retRep;
    }

    /**
     * The saved form with the homes, and the components of every read home, of this inventory.
     */
    public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep vIndObj)
    {
        OiivVerIndObjectRep current = getVerIndRep();
        // The home list is replaced as a whole, while component lists are merged per index. Lists
        // held here win and saved ones are kept where this inventory holds none: saved [A, B, C]
        // and held [X, null] give [X, B, C].
        vIndObj.setNVPair("oracleHomes", current.getObjectForName("oracleHomes"));
        Vector saved = (Vector) vIndObj.getObjectForName("compOHsList");
        Vector mine = (Vector) current.getObjectForName("compOHsList");
        if (saved == null)
            saved = new Vector();
        if (saved.size() < mine.size())
            saved.setSize(mine.size());
        for (int i = 0; i < mine.size(); i++)
        {
            if (mine.elementAt(i) != null)
                saved.setElementAt(mine.elementAt(i), i);
        }
        vIndObj.setNVPair("compOHsList", saved);
        vIndObj.setNVPair("libsInfo", m_libsInfo);
        // vIndObj is changed in place and returned.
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
        return getVerIndRep().isNamedValueEqualTo(key, value);
    }
}
