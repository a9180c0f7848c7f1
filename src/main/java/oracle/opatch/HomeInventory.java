/*
 * Reads one home's inventory from XML into memory and writes the patch list back. load runs read,
 * which fills the list of central homes from the pointer file's inventory.xml, then the components
 * from comps.xml, then the patches from oneoffs.xml, using an empty ONEOFF_LIST document when that
 * file is absent. The parsed oneoffs DOM is kept beside the patch list: addPatch and removePatch
 * change both, and save writes only the DOM, so the two must stay in step. Read failures surface
 * as NotFoundException.
 */
package oracle.opatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import oracle.opatch.opatchlogger.OLogger;

/**
 * The inventory of one home as the installer keeps it: the components of
 * &lt;home&gt;/inventory/ContentsXML/comps.xml (PRD_LIST with TL_LIST and COMP_LIST of COMP
 * elements), the interim patches of &lt;home&gt;/inventory/oneoffs/oneoffs.xml (ONEOFF_LIST of
 * ONEOFF elements) and, when an inventory pointer file is known, the home's entry in the
 * central inventory (ContentsXML/inventory.xml, HOME_LIST of HOME elements).
 */
public class HomeInventory
{
    public static final String PATCH_STORAGE = ".patch_storage";

    /**
     * Made absolute in the constructor, so a relative home is resolved against the process working
     * directory.
     */
    private final String m_oracleHome;
    /**
     * These three stay empty strings when no pointer file is given.
     */
    private String m_invPtrLoc = "";
    private String m_centralInventory = "";
    private String m_homeName = "";
    /**
     * Remains -1 when no pointer file is given or IDX is not a number; addPatch writes 0 in that
     * case.
     */
    private int m_homeIndex = -1;
    /**
     * Holds every home of the central inventory not marked removed, not only this one.
     */
    private final Vector m_centralHomes = new Vector();
    /**
     * Raw vectors: components hold InstalledComponent and patches hold OneOffEntry, so reads must
     * cast.
     */
    private final Vector m_components = new Vector();
    private final Vector m_patches = new Vector();
    /**
     * The live DOM of oneoffs.xml; it is set by read and is what save writes out.
     */
    private Document m_oneoffsDoc;

    /**
     * A home as the central inventory lists it: name, location, index, whether it is the
     * cluster stack's home, and the cluster nodes it spans.
     */
    public static class CentralHome
    {
        public final String name;
        public final String location;
        /**
         * -1 when the IDX attribute is missing or not a number.
         */
        public final int index;
        /**
         * True only when the CRS attribute equals true, ignoring case.
         */
        public final boolean crs;
        /**
         * Empty when the HOME element has no NODE children; Crs.getInstance treats an empty array
         * as a single-server stack.
         */
        public final String[] nodes;

        CentralHome(String name, String location, int index, boolean crs, String[] nodes)
        {
            this.name = name;
            this.location = location;
            this.index = index;
            this.crs = crs;
            this.nodes = nodes;
        }
    }

    protected HomeInventory(String oracleHome)
    {
        // getAbsolutePath does not resolve symbolic links or . and .., which is why home matching
        // compares canonical paths.
        m_oracleHome = new File(oracleHome).getAbsolutePath();
    }

    private static DocumentBuilder builder() throws Exception
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Entity references are kept as nodes in the tree rather than being replaced by their
        // text.
        dbf.setExpandEntityReferences(false);
        return dbf.newDocumentBuilder();
    }

    /**
     * Loads the home's inventory. A home without comps.xml, or one that the central inventory
     * named by the pointer file does not list, gives a NotFoundException.
     */
    public static HomeInventory load(String oracleHome, String invPtrLoc) throws NotFoundException
    {
        HomeInventory inv = new HomeInventory(oracleHome);
        // read runs right after construction; both are protected, so a subclass can change how an
        // inventory is read.
        inv.read(invPtrLoc);
        return inv;
    }

    /**
     * The central inventory is read first, so a home it does not list fails before comps.xml is
     * parsed.
     */
    protected void read(String invPtrLoc) throws NotFoundException
    {
        try
        {
            loadCentral(invPtrLoc);
            loadComps();
            loadOneoffs();
        }
        catch (NotFoundException e)
        {
            // Passed through unchanged; without this clause the general catch below would wrap it
            // and lose its own message.
            throw e;
        }
        catch (Exception e)
        {
            // Any other failure, such as malformed XML or an unreadable file, is logged with its
            // stack trace and then wrapped with the home path.
            OLogger.printStackTrace(e);
            throw new NotFoundException("Cannot read the inventory of " + m_oracleHome + ": " + e.getMessage());
        }
    }

    private void loadCentral(String invPtrLoc) throws Exception
    {
        // A null or empty pointer skips the central inventory: the home list stays empty, the name
        // stays empty and the index stays -1.
        if (invPtrLoc == null || invPtrLoc.length() == 0)
            return;
        File ptr = new File(invPtrLoc);
        if (!ptr.isFile())
            throw new NotFoundException("Inventory pointer file " + invPtrLoc + " does not exist");
        Properties p = new Properties();
        // The stream is closed in finally, so a load failure does not leave the file open.
        InputStream is = new FileInputStream(ptr);
        try
        {
            p.load(is);
        }
        finally
        {
            is.close();
        }
        // The value is trimmed, so inventory_loc= /inv followed by a blank gives /inv; a blank
        // value counts as missing.
        String loc = p.getProperty("inventory_loc");
        if (loc == null || loc.trim().length() == 0)
            throw new NotFoundException("Inventory pointer file " + invPtrLoc + " names no inventory_loc");
        m_invPtrLoc = ptr.getAbsolutePath();
        m_centralInventory = loc.trim();
        File invXml = new File(new File(m_centralInventory, "ContentsXML"), "inventory.xml");
        if (!invXml.isFile())
            throw new NotFoundException("Central inventory " + invXml + " does not exist");
        // getElementsByTagName searches the whole document at any depth, so every HOME element is
        // found wherever it sits.
        NodeList homes = builder().parse(invXml).getElementsByTagName("HOME");
        // Canonical paths resolve links and . or .., so two spellings of the same directory
        // compare equal; this can throw IOException, which read wraps.
        String ohCanon = new File(m_oracleHome).getCanonicalPath();
        boolean found = false;
        for (int i = 0; i < homes.getLength(); i++)
        {
            Element h = (Element) homes.item(i);
            // Homes marked REMOVED="T" are left out of both the list and the matching.
            if ("T".equals(h.getAttribute("REMOVED")))
                continue;
            NodeList nodeElems = h.getElementsByTagName("NODE");
            String[] nodes = new String[nodeElems.getLength()];
            for (int j = 0; j < nodes.length; j++)
                nodes[j] = ((Element) nodeElems.item(j)).getAttribute("NAME");
            // Missing attributes come back as empty strings; IDX " 3 " parses to 3, while an empty
            // or non-numeric IDX gives -1.
            CentralHome home = new CentralHome(h.getAttribute("NAME"), h.getAttribute("LOC"),
                                               parseInt(h.getAttribute("IDX"), -1),
                                               "true".equalsIgnoreCase(h.getAttribute("CRS")), nodes);
            // Each kept home is added even after the match is found, so the list stays complete.
            m_centralHomes.add(home);
            // The first matching home wins; a later entry with the same canonical path does not
            // change the name or index.
            if (!found && new File(home.location).getCanonicalPath().equals(ohCanon))
            {
                found = true;
                m_homeName = home.name;
                m_homeIndex = home.index;
            }
        }
        if (found)
            return;
        // Reached only when no kept HOME matches; the whole load then fails even though the other
        // homes were read.
        throw new NotFoundException("The home " + m_oracleHome + " is not registered in the central inventory "
                                    + m_centralInventory);
    }

    private void loadComps() throws Exception
    {
        File comps = getCompsFile();
        if (!comps.isFile())
            throw new NotFoundException("The home " + m_oracleHome + " has no inventory (" + comps + " is missing)");
        // Top-level names come from COMP elements that are direct children of any TL_LIST.
        Element root = builder().parse(comps).getDocumentElement();
        Vector topLevel = new Vector();
        NodeList tls = root.getElementsByTagName("TL_LIST");
        for (int i = 0; i < tls.getLength(); i++)
        {
            for (Node n = tls.item(i).getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element && ((Element) n).getTagName().equals("COMP"))
                    topLevel.add(((Element) n).getAttribute("NAME"));
        }
        // Only direct COMP children of each COMP_LIST count, though COMP_LIST itself may sit at
        // any depth.
        NodeList lists = root.getElementsByTagName("COMP_LIST");
        for (int i = 0; i < lists.getLength(); i++)
        {
            for (Node n = lists.item(i).getFirstChild(); n != null; n = n.getNextSibling())
            {
                if (!(n instanceof Element) || !((Element) n).getTagName().equals("COMP"))
                    continue;
                Element c = (Element) n;
                String name = c.getAttribute("NAME");
                // A component is top-level when its name appears in a TL_LIST or its TL attribute
                // is "T"; a name listed twice gives two entries, and getComponent returns the
                // first.
                m_components.add(new InstalledComponent(name, c.getAttribute("VER"),
                                                        topLevel.contains(name) || "T".equals(c.getAttribute("TL"))));
            }
        }
    }

    private void loadOneoffs() throws Exception
    {
        File f = getOneoffsFile();
        if (f.isFile())
            m_oneoffsDoc = builder().parse(f);
        else
        {
            // A home without oneoffs.xml gets an empty ONEOFF_LIST in memory, so addPatch and save
            // work before any patch exists.
            m_oneoffsDoc = builder().newDocument();
            m_oneoffsDoc.appendChild(m_oneoffsDoc.createElement("ONEOFF_LIST"));
        }
        // Every direct element child of the root is read as a patch; its tag name is not checked.
        for (Node n = m_oneoffsDoc.getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
        {
            if (!(n instanceof Element))
                continue;
            Element e = (Element) n;
            String id = e.getAttribute("ID");
            String desc = "";
            // Only the first DESC found at any depth is used; the text defaults to empty without
            // one.
            NodeList d = e.getElementsByTagName("DESC");
            if (d.getLength() > 0)
                desc = d.item(0).getTextContent();
            Vector comps = new Vector();
            // REF elements at any depth become the patch's components, never marked top-level.
            NodeList refs = e.getElementsByTagName("REF");
            for (int i = 0; i < refs.getLength(); i++)
            {
                Element r = (Element) refs.item(i);
                comps.add(new InstalledComponent(r.getAttribute("NAME"), r.getAttribute("VER"), false));
            }
            // Milliseconds since the epoch; a missing, non-numeric or negative value gives a null
            // install date.
            long time = parseLong(e.getAttribute("INSTALL_TIME"), -1);
            // Only ROLLBACK="F" makes a patch non-rollbackable, so a missing attribute counts as
            // rollbackable.
            OneOffEntry entry = OneOffEntry.installed(id, e.getAttribute("UNIQ_ID"), desc,
                                                      !"F".equals(e.getAttribute("ROLLBACK")),
                                                      idList(e, "BUG"), comps, idList(e, "PREREQ"),
                                                      time < 0 ? null : new Date(time));
            // The file list is not in oneoffs.xml; it comes from the patch storage of this home
            // for the patch id.
            entry.setFiles(OPatchSessionHelper.readStoredFileList(m_oracleHome, id));
            m_patches.add(entry);
        }
    }

    /**
     * Collects the ID attribute of every element with that tag at any depth below e, in document
     * order, for example each BUG inside BUG_LIST.
     */
    private static Vector idList(Element e, String tag)
    {
        Vector v = new Vector();
        NodeList nl = e.getElementsByTagName(tag);
        for (int i = 0; i < nl.getLength(); i++)
            v.add(((Element) nl.item(i)).getAttribute("ID"));
        return v;
    }

    private static int parseInt(String s, int def)
    {
        try
        {
            // Trims before parsing, so the input must not be null; attribute values are never
            // null, because a missing attribute gives an empty string.
            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    private static long parseLong(String s, long def)
    {
        try
        {
            // A value too large for a long also throws NumberFormatException and gives the
            // default.
            return Long.parseLong(s.trim());
        }
        catch (NumberFormatException e)
        {
            return def;
        }
    }

    public File getCompsFile()
    {
        // Built from the home path only; whether the file exists is checked by the callers.
        return new File(new File(new File(m_oracleHome, "inventory"), "ContentsXML"), "comps.xml");
    }

    public File getOneoffsFile()
    {
        return new File(new File(new File(m_oracleHome, "inventory"), "oneoffs"), "oneoffs.xml");
    }

    public String getOracleHome()
    {
        return m_oracleHome;
    }

    public String getHomeName()
    {
        return m_homeName;
    }

    public int getHomeIndex()
    {
        return m_homeIndex;
    }

    /**
     * The homes of the central inventory; empty without an inventory pointer file.
     */
    public Vector getCentralHomes()
    {
        // Returns the live vector, so a caller that changes it changes this inventory.
        return m_centralHomes;
    }

    public String getCentralInventory()
    {
        return m_centralInventory;
    }

    public String getInvPtrLoc()
    {
        return m_invPtrLoc;
    }

    public Vector getComponents()
    {
        return m_components;
    }

    public Vector getTopLevelComponents()
    {
        // Builds a new vector on each call, keeping the order of the component list.
        Vector v = new Vector();
        for (int i = 0; i < m_components.size(); i++)
            if (((InstalledComponent) m_components.get(i)).isTopLevel())
                v.add(m_components.get(i));
        return v;
    }

    /**
     * The installed component of that name, or null.
     */
    public InstalledComponent getComponent(String name)
    {
        // Linear search with exact, case-sensitive names; the first match is returned.
        for (int i = 0; i < m_components.size(); i++)
            if (((InstalledComponent) m_components.get(i)).getName().equals(name))
                return (InstalledComponent) m_components.get(i);
        return null;
    }

    public Vector getPatches()
    {
        return m_patches;
    }

    /**
     * The applied patch of that id, or null.
     */
    public OneOffEntry getPatch(String id)
    {
        // Linear search on the patch id; the first match is returned.
        for (int i = 0; i < m_patches.size(); i++)
            if (((OneOffEntry) m_patches.get(i)).getID().equals(id))
                return (OneOffEntry) m_patches.get(i);
        return null;
    }

    /**
     * Records the patch as applied now, on the components it requires.
     */
    public void addPatch(OneOffEntry patch)
    {
        // No check is made for an entry with the same id; getPatch would then return the earlier
        // one.
        Element e = m_oneoffsDoc.createElement("ONEOFF");
        e.setAttribute("ID", patch.getID());
        // UNIQ_ID is left out when empty; reading it back gives an empty string either way.
        if (patch.getUniquePatchID().length() > 0)
            e.setAttribute("UNIQ_ID", patch.getUniquePatchID());
        e.setAttribute("ROLLBACK", patch.isRollbackable() ? "T" : "F");
        // One Date serves both the INSTALL_TIME attribute and the in-memory entry, so the two
        // agree.
        Date now = new Date();
        e.setAttribute("INSTALL_TIME", String.valueOf(now.getTime()));
        e.setAttribute("LANGS", "en");
        Element desc = m_oneoffsDoc.createElement("DESC");
        desc.setTextContent(patch.getDescription());
        e.appendChild(desc);
        e.appendChild(idListElement("BUG_LIST", "BUG", patch.getBugs()));
        Element refs = m_oneoffsDoc.createElement("REF_LIST");
        Vector comps = patch.getRequiredComponents();
        for (int i = 0; i < comps.size(); i++)
        {
            InstalledComponent c = (InstalledComponent) comps.get(i);
            // REF gets the home's installed version when the home has the component, else the
            // patch's. For example, a patch requiring X 1.0 on a home with X 1.2 writes VER 1.2,
            // while the in-memory entry built below keeps the patch's own list with 1.0 until the
            // file is read again.
            InstalledComponent inHome = getComponent(c.getName());
            Element ref = m_oneoffsDoc.createElement("REF");
            ref.setAttribute("NAME", c.getName());
            ref.setAttribute("VER", inHome != null ? inHome.getVersion() : c.getVersion());
            // An unknown home index of -1 is written as 0.
            ref.setAttribute("HOME_IDX", String.valueOf(m_homeIndex < 0 ? 0 : m_homeIndex));
            refs.appendChild(ref);
        }
        e.appendChild(refs);
        e.appendChild(idListElement("PREREQ_LIST", "PREREQ", patch.getPrereqPatches()));
        // This changes only the DOM; nothing reaches disk until save.
        m_oneoffsDoc.getDocumentElement().appendChild(e);
        OneOffEntry applied = OneOffEntry.installed(patch.getID(), patch.getUniquePatchID(), patch.getDescription(),
                                                    patch.isRollbackable(), patch.getBugs(), comps,
                                                    patch.getPrereqPatches(), now);
        // The file list is carried over from the given patch, since oneoffs.xml does not hold it.
        applied.setFiles(patch.getFiles());
        m_patches.add(applied);
    }

    private Element idListElement(String listTag, String tag, Vector ids)
    {
        Element list = m_oneoffsDoc.createElement(listTag);
        for (int i = 0; i < ids.size(); i++)
        {
            Element item = m_oneoffsDoc.createElement(tag);
            // String.valueOf lets the vector hold any object; each item is written through its
            // toString.
            item.setAttribute("ID", String.valueOf(ids.get(i)));
            list.appendChild(item);
        }
        return list;
    }

    /**
     * Drops the patch from the one-off list; false when it is not there.
     */
    public boolean removePatch(String id)
    {
        // Removes the first in-memory entry and the first DOM child whose ID matches; the file
        // stays unchanged until save.
        OneOffEntry entry = getPatch(id);
        if (entry == null)
            return false;
        m_patches.remove(entry);
        Element root = m_oneoffsDoc.getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
        {
            // Matches any element child with that ID attribute, whatever its tag.
            if (n instanceof Element && id.equals(((Element) n).getAttribute("ID")))
            {
                root.removeChild(n);
                break;
            }
        }
        return true;
    }

    /**
     * Writes the one-off list back.
     */
    public void save() throws IOException
    {
        File f = getOneoffsFile();
        // mkdirs lets save work when the oneoffs directory does not exist yet; its result is not
        // checked.
        f.getParentFile().mkdirs();
        try
        {
            // An identity transformer writes the whole DOM over the file, indented; any failure
            // becomes an IOException naming the file.
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(m_oneoffsDoc), new StreamResult(f));
        }
        catch (Exception e)
        {
            throw new IOException("Cannot write " + f + ": " + e.getMessage());
        }
    }
}
