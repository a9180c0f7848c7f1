/*
 * Loads the XML install inventory into home info and inventory entry objects. Each public read
 * takes its file path from the install area control, or from the composite area control when one
 * is given. It parses the file with the JDK DOM parser through parseIfExists, then walks direct
 * child elements with childElements, turning attributes into ids, versions and entries. A file
 * that does not exist yields an empty result. A file that exists but cannot be parsed raises
 * IOException. Missing or malformed numbers fall back to defaults through parseInt and parseLong
 * instead of failing. The one-argument reads pass null as the composite control.
 */
package oracle.sysman.oii.oiii;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the XML install inventory that OiiiInstallXMLWriter writes: the home list from
 * ContentsXML/inventory.xml, and per home its comps.xml (COMP_LIST), its libraries file (LIB
 * elements) and its oneoffs.xml (ONEOFF_LIST). A missing file reads as an empty list.
 */
public class OiiiInstallXMLReader implements OiiiInstallInventoryReader
{
    /**
     * File name joined to the per-home one-off directory in readOneoffs.
     */
    static final String ONEOFFS_FILE = "oneoffs.xml";

    private static OiiiInstallXMLReader s_reader = null;

    private OiiiInstallXMLReader()
    {
    }

    /**
     * Builds the reader on the first call and hands back the same one afterwards; it has no
     * instance fields, so each call reads the files afresh.
     */
    public static OiiiInstallInventoryReader getReader()
    {
        if (s_reader == null)
            s_reader = new OiiiInstallXMLReader();
        return s_reader;
    }

    private static OiiiInstallAreaControl getIAC()
    {
        return OiiiInstallAreaControl.getInstallAreaControl();
    }

    public Vector readHomes() throws IOException
    {
        return readHomes(null);
    }

    public OiiiInvHomeInfo readComps(int homeIndex) throws IOException
    {
        return readComps(null, homeIndex);
    }

    public Vector[] readLibs(int homeIndex) throws IOException
    {
        return readLibs(null, homeIndex);
    }

    /**
     * The HOME and COMPOSITEHOME elements of inventory.xml as OiiiOracleHomeInfo objects.
     */
    public Vector readHomes(OiiiCompositeAreaControl cac) throws IOException
    {
        // The start time is taken only when timing output is on; otherwise it stays 0 and is never
        // used.
        long lTime = OiixDebug.PRINT_TIME ? System.currentTimeMillis() : 0;
        Vector homes = new Vector();
        // A null cac selects the central inventory.xml. A missing file leaves root null, and an
        // empty vector is returned.
        Element root = parseIfExists((cac != null) ? cac.getInventoryFileLoc() : getIAC().getInventoryFileLoc());
        if (root != null)
        {
            // All plain homes come before all composite homes, each in file order rather than IDX
            // order; e.g. a HOME with IDX 3 and a COMPOSITEHOME with IDX 1 give the order [3, 1].
            String[] lists = { "HOME_LIST", "COMPOSITEHOME_LIST" };
            for (int l = 0; l < lists.length; l++)
            {
                Vector listElems = childElements(root, lists[l]);
                for (int i = 0; i < listElems.size(); i++)
                {
                    // Every element child of a list is read as a home, whatever its tag.
                    Vector homeElems = childElements((Element) listElems.elementAt(i), null);
                    for (int j = 0; j < homeElems.size(); j++)
                        homes.addElement(readHome((Element) homeElems.elementAt(j)));
                }
            }
        }
        if (OiixDebug.PRINT_TIME)
            OiixDebug.printTimeMsg("XML Reader, Read Homes ", System.currentTimeMillis() - lTime);
        return homes;
    }

    static OiiiOracleHomeInfo readHome(Element elem)
    {
        // A COMPOSITEHOME tag wins over any TYPE. Otherwise TYPE "A" gives S_APPLTOP, "V" gives
        // S_VIRTUAL_HOME, and any other or absent value gives S_ORACLE_HOME.
        boolean bComposite = elem.getTagName().equals("COMPOSITEHOME");
        int nType = OiiiOracleHomeInfo.S_ORACLE_HOME;
        String sType = elem.getAttribute("TYPE");
        if (bComposite)
            nType = OiiiOracleHomeInfo.S_COMPOSITE_HOME;
        else if (sType.equals("A"))
            nType = OiiiOracleHomeInfo.S_APPLTOP;
        else if (sType.equals("V"))
            nType = OiiiOracleHomeInfo.S_VIRTUAL_HOME;
        // A missing or non-numeric IDX reads as 0.
        int index = parseInt(elem.getAttribute("IDX"), 0);
        // A composite home takes its name from the TYPE attribute, not from NAME.
        String sName = bComposite ? sType : elem.getAttribute("NAME");
        OiiiOracleHomeInfo home = new OiiiOracleHomeInfo(index, elem.getAttribute("LOC"), sName, nType, true);
        // CRS accepts "true" in any letter case, while REMOVED and PLUGIN need exactly "T".
        if ("true".equalsIgnoreCase(elem.getAttribute("CRS")))
            home.setCRSHome(true);
        if ("T".equals(elem.getAttribute("REMOVED")))
            home.setRemoved(true);
        if ("T".equals(elem.getAttribute("PLUGIN")))
            home.setPluginHome(true);
        // Each list setter runs only when the list has items, so a home without that element keeps
        // the value the constructor gave.
        String[] nodes = attributeList(elem, "NODE_LIST", "NODE", "NAME");
        if (nodes.length > 0)
            home.setNodeList(nodes);
        String[] deps = attributeList(elem, "DEPHOMELIST", "DEPHOME", "LOC");
        if (deps.length > 0)
            home.setDepHomeList(deps);
        String[] refs = attributeList(elem, "REFHOMELIST", "REFHOME", "LOC");
        if (refs.length > 0)
            home.setRefHomeList(refs);
        String[] suites = attributeList(elem, "SUITE_LIST", "SUITE", "NAME");
        if (suites.length > 0)
            home.setSuiteList(suites);
        // The home is marked as stored in the inventory and, as the last step, not dirty, so it
        // starts out matching the file.
        home.setStoredInInv(true);
        home.setInvDetails(OiiiHomeInvDetails.getDefault());
        home.setDirty(false);
        return home;
    }

    /**
     * Collects attribute sAttr of every sTag child under every sListTag child, in document order.
     * An item without the attribute contributes an empty string, because DOM getAttribute returns
     * "" for an absent attribute.
     */
    private static String[] attributeList(Element elem, String sListTag, String sTag, String sAttr)
    {
        Vector values = new Vector();
        Vector lists = childElements(elem, sListTag);
        for (int i = 0; i < lists.size(); i++)
        {
            Vector items = childElements((Element) lists.elementAt(i), sTag);
            for (int j = 0; j < items.size(); j++)
                values.addElement(((Element) items.elementAt(j)).getAttribute(sAttr));
        }
        return (String[]) values.toArray(new String[values.size()]);
    }

    /**
     * The COMP, PATCH and PATCHSET elements of the home's comps.xml as entries, with the
     * one-offs of its oneoffs.xml.
     */
    public OiiiInvHomeInfo readComps(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
    {
        long lTime = OiixDebug.PRINT_TIME ? System.currentTimeMillis() : 0;
        OiiiInstallAreaControl iac = getIAC();
        Vector comps = new Vector();
        // The comps file path depends on the home index; a missing file still leads to a home info
        // with an empty component list.
        Element root = parseIfExists((cac != null) ? cac.getXMLCompsFileLoc(homeIndex) : iac.getXMLCompsFileLoc(homeIndex));
        if (root != null)
        {
            Vector lists = childElements(root, "COMP_LIST");
            for (int i = 0; i < lists.size(); i++)
            {
                // Every element child of COMP_LIST is read as an entry; its tag matters only to
                // readCompID's default TYPE.
                Vector elems = childElements((Element) lists.elementAt(i), null);
                for (int j = 0; j < elems.size(); j++)
                {
                    OiiiInstallCompInvEntry entry = readComp((Element) elems.elementAt(j), homeIndex);
                    // Each entry keeps the area it was read from: the composite control when one
                    // is given, otherwise the install area control.
                    entry.setAreaControl((cac != null) ? (OiiiTargetAreaControl) cac : iac);
                    comps.addElement(entry);
                }
            }
        }
        OiiiInvHomeInfo info = new OiiiInvHomeInfo(homeIndex, comps);
        // One-offs are read even when comps.xml is missing.
        info.setOneoffsVect(readOneoffs((cac != null) ? cac.getXMLOneoffsLoc(homeIndex) : iac.getXMLOneoffsLoc(homeIndex), homeIndex));
        if (OiixDebug.PRINT_TIME)
            OiixDebug.printTimeMsg("XML Reader, Read Comps for Home " + homeIndex, System.currentTimeMillis() - lTime);
        return info;
    }

    static OiiiInstallCompInvEntry readComp(Element elem, int homeIndex)
    {
        return readComp(elem, homeIndex, true);
    }

    /**
     * With bUsePool false the id read is not shared through the component id pool.
     */
    static OiiiInstallCompInvEntry readComp(Element elem, int homeIndex, boolean bUsePool)
    {
        OiiiCompInstallID cid = readCompID(elem, bUsePool);
        Vector deps = readPairs(elem, "DEP_LIST", "DEP");
        Vector refs = readPairs(elem, "REF_LIST", "REF");
        // Optional attributes stay null when they are absent, rather than becoming the empty
        // string that getAttribute would give.
        String sProdHome = elem.hasAttribute("PROD_HOME") ? elem.getAttribute("PROD_HOME") : null;
        OiiiInstallCompInvEntry entry = new OiiiInstallCompInvEntry(cid, optAttribute(elem, "INV_LOC"), deps, refs, sProdHome);
        // An absent LANGS passes "" to strToVect.
        entry.setLanguages(OiixLanguage.strToVect(elem.getAttribute("LANGS")));
        entry.setLocationInXMLInventory(optAttribute(elem, "XML_INV_LOC"));
        if (elem.hasAttribute("ACT_INST_VER"))
            entry.setInstallerVersion(new OiiiVersion(elem.getAttribute("ACT_INST_VER")));
        if (elem.hasAttribute("DEINST_VER"))
            entry.setDeinstallVersion(new OiiiVersion(elem.getAttribute("DEINST_VER")));
        // INSTALL_TIME feeds new Date(long), so it is taken as milliseconds. A missing or bad
        // value parses to -1, and then no install time is set.
        long lTime = parseLong(elem.getAttribute("INSTALL_TIME"), -1);
        if (lTime >= 0)
            entry.setInstallTime(new Date(lTime));
        // OH_IDX defaults to the home being read, so an entry without it belongs to homeIndex.
        entry.setOHIndex(parseInt(elem.getAttribute("OH_IDX"), homeIndex));
        // Only exactly "T" marks a top-level entry.
        entry.setTopLevel("T".equals(elem.getAttribute("TL")));
        // EXT_NAME, when present, replaces the name built from NAME; an empty EXT_NAME element
        // sets an empty name.
        String sExtName = childText(elem, "EXT_NAME");
        if (sExtName != null)
            entry.setName(sExtName);
        entry.setDescription(childText(elem, "DESC"));
        // Entries loaded from disk are flagged as not created in this session.
        entry.setCreatedInThisSession(false);
        return entry;
    }

    static OiiiCompInstallID readCompID(Element elem, boolean bUsePool)
    {
        // Platform ids come from every PLAT under every PLAT_LIST; a bad ID becomes 0.
        Vector plats = new Vector();
        Vector platLists = childElements(elem, "PLAT_LIST");
        for (int i = 0; i < platLists.size(); i++)
        {
            Vector platElems = childElements((Element) platLists.elementAt(i), "PLAT");
            for (int j = 0; j < platElems.size(); j++)
                plats.addElement(Integer.valueOf(parseInt(((Element) platElems.elementAt(j)).getAttribute("ID"), 0)));
        }
        // Any exception from getReleaseLevelID, such as one for an absent or unknown RELEASE,
        // leaves the release at 0.
        int nRelease = 0;
        try
        {
            nRelease = OiiiReleaseLevels.getReleaseLevelID(elem.getAttribute("RELEASE"));
        }
        catch (Exception e)
        {
            nRelease = 0;
        }
        // A missing TYPE defaults to 2 on a PATCH element and to 1 on any other; e.g. a PATCH
        // without TYPE gets 2, and a COMP without TYPE gets 1.
        int nCompType = parseInt(elem.getAttribute("TYPE"), elem.getTagName().equals("PATCH") ? 2 : 1);
        int nHomeType = parseInt(elem.getAttribute("HOME_TYPE"), OiiiCompInstallID.S_MULTIPLE_ORACLE_HOME);
        OiiiCompInstallID cid = new OiiiCompInstallID(elem.getAttribute("NAME"), new OiiiVersion(elem.getAttribute("VER")),
                                                      plats, new OiiiVersion(elem.getAttribute("REP_VER")),
                                                      nCompType, nHomeType, nRelease);
        // With bUsePool the id passes through OiiiCompIDPool, and the pool's result is returned in
        // place of the new object.
        return bUsePool ? OiiiCompIDPool.getInstance().get(cid) : cid;
    }

    /**
     * Builds id and home pairs from the items of sListTag lists. Each item's NAME, VER and PLATS
     * make the id, HOME_IDX and DEP_TYPE default to 0, and DEP_GRP is set only when the attribute
     * exists.
     */
    static Vector readPairs(Element elem, String sListTag, String sTag)
    {
        Vector pairs = new Vector();
        Vector lists = childElements(elem, sListTag);
        for (int i = 0; i < lists.size(); i++)
        {
            Vector items = childElements((Element) lists.elementAt(i), sTag);
            for (int j = 0; j < items.size(); j++)
            {
                Element item = (Element) items.elementAt(j);
                OiiiCompInstallID cid = new OiiiCompInstallID(item.getAttribute("NAME"), new OiiiVersion(item.getAttribute("VER")),
                                                              parsePlats(item.getAttribute("PLATS")));
                OiiiCompIdOhPair pair = new OiiiCompIdOhPair(cid, parseInt(item.getAttribute("HOME_IDX"), 0));
                pair.setDepType(parseInt(item.getAttribute("DEP_TYPE"), 0));
                if (item.hasAttribute("DEP_GRP"))
                    pair.setDepGroup(item.getAttribute("DEP_GRP"));
                pairs.addElement(pair);
            }
        }
        return pairs;
    }

    private static Vector readOneoffs(String sOneoffsDir, int homeIndex) throws IOException
    {
        Vector oneoffs = new Vector();
        // Looks for oneoffs.xml inside the given directory; if the file is missing, the empty
        // vector is returned.
        Element root = parseIfExists(OiixPathOps.concatPath(sOneoffsDir, ONEOFFS_FILE));
        return (root == null) ? oneoffs : readOneoffList(root, homeIndex);
    }

    /**
     * The ONEOFF and MINIPATCHSET elements of an ONEOFF_LIST as entries of the home.
     */
    static Vector readOneoffList(Element root, int homeIndex)
    {
        Vector oneoffs = new Vector();
        if (root == null)
            return oneoffs;
        // Any child element is read. Only a MINIPATCHSET tag yields the subclass; every other tag
        // yields a plain one-off.
        Vector elems = childElements(root, null);
        for (int i = 0; i < elems.size(); i++)
        {
            Element elem = (Element) elems.elementAt(i);
            Vector bugs = new Vector();
            String[] bugIds = attributeList(elem, "BUG_LIST", "BUG", "ID");
            for (int j = 0; j < bugIds.length; j++)
                bugs.addElement(bugIds[j]);
            String sID = elem.getAttribute("ID");
            // Rollback is allowed unless ROLLBACK is exactly "F", so an absent attribute means
            // rollbackable.
            boolean bRollback = !"F".equals(elem.getAttribute("ROLLBACK"));
            String sDesc = childText(elem, "DESC");
            OiiiInstallOneoffInvEntry entry = elem.getTagName().equals("MINIPATCHSET")
                ? new OiiiInstallMiniPatchsetInvEntry(sID, bugs, bRollback, homeIndex, sDesc)
                : new OiiiInstallOneoffInvEntry(sID, bugs, bRollback, homeIndex, sDesc);
            entry.setUniqID(optAttribute(elem, "UNIQ_ID"));
            entry.setXmlInventoryLocation(optAttribute(elem, "XML_INV_LOC"));
            long lTime = parseLong(elem.getAttribute("INSTALL_TIME"), -1);
            if (lTime >= 0)
                entry.setTimestamp(new Date(lTime));
            // The REF_LIST pairs become the components the one-off applies to.
            entry.setBaseComps(readPairs(elem, "REF_LIST", "REF"));
            Vector prereqs = new Vector();
            String[] prereqIds = attributeList(elem, "PREREQ_LIST", "PREREQ", "ID");
            for (int j = 0; j < prereqIds.length; j++)
                prereqs.addElement(prereqIds[j]);
            entry.setPrereqList(prereqs);
            oneoffs.addElement(entry);
        }
        return oneoffs;
    }

    /**
     * The LIB elements of the home's libraries file, per library type (TYPE attribute).
     */
    public Vector[] readLibs(OiiiCompositeAreaControl cac, int homeIndex) throws IOException
    {
        // One vector per library type, all created even when the file is missing, so callers can
        // index by type without null checks.
        Vector[] libs = new Vector[OiiiLibType.S_NUM_TYPES];
        for (int i = 0; i < libs.length; i++)
            libs[i] = new Vector();
        Element root = parseIfExists((cac != null) ? cac.getXMLLibsFileLoc(homeIndex) : getIAC().getXMLLibsFileLoc(homeIndex));
        if (root == null)
            return libs;
        Vector elems = childElements(root, "LIB");
        for (int i = 0; i < elems.size(); i++)
        {
            Element elem = (Element) elems.elementAt(i);
            // A LIB whose TYPE fails validType is dropped. A missing TYPE reads as 0 and is kept
            // only if validType accepts 0.
            int nType = parseInt(elem.getAttribute("TYPE"), 0);
            if (!OiiiLibType.validType(nType))
                continue;
            Vector plats = new Vector();
            // PLATS is split on commas and each piece is trimmed; e.g. " 46, 453 " gives [46,
            // 453], and a non-numeric piece gives 0.
            String sPlats = elem.getAttribute("PLATS").trim();
            if (sPlats.length() > 0)
            {
                String[] ids = sPlats.split(",");
                for (int j = 0; j < ids.length; j++)
                    plats.addElement(Integer.valueOf(parseInt(ids[j].trim(), 0)));
            }
            OiiiLibraryID lid = new OiiiLibraryID(elem.getAttribute("NAME"), new OiiiVersion(elem.getAttribute("VER")), plats,
                                                  new OiiiVersion(elem.getAttribute("REP_VER")));
            // libs[nType] depends on the validType check above to stay inside the array.
            libs[nType].addElement(new OiiiLibInvEntry(OiiiLibraryIDPool.getInstance().get(lid), elem.getAttribute("LOC")));
        }
        return libs;
    }

    // ---------------------------------------------------------------- XML helpers

    /**
     * The document element of the file, or null when the file does not exist.
     */
    static Element parseIfExists(String sFile) throws IOException
    {
        // A null path is treated like a missing file.
        if (sFile == null)
            return null;
        File f = new File(OiixPathOps.getNativeForm(sFile));
        if (!f.exists())
            return null;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Comments in the file are dropped from the tree, so child walks see only elements and
            // text.
            factory.setIgnoringComments(true);
            return factory.newDocumentBuilder().parse(f).getDocumentElement();
        }
        catch (Exception e)
        {
            // Any parser or I/O failure becomes an IOException that names the path, so callers
            // handle a single exception type.
            throw new IOException("Could not read " + f.getPath() + ": " + e.getMessage());
        }
    }

    /**
     * The child elements of parent with the given tag, or all of them when sTag is null.
     */
    static Vector childElements(Element parent, String sTag)
    {
        // Only direct children are examined; text, comment and other non-element nodes are
        // skipped, and tag matching is exact and case-sensitive.
        Vector elems = new Vector();
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE && (sTag == null || child.getNodeName().equals(sTag)))
                elems.addElement(child);
        }
        return elems;
    }

    static String childText(Element parent, String sTag)
    {
        Vector elems = childElements(parent, sTag);
        // The text of the first matching child, or null when there is none, so an absent DESC
        // leaves the description null.
        return elems.isEmpty() ? null : ((Element) elems.elementAt(0)).getTextContent();
    }

    static String optAttribute(Element elem, String sName)
    {
        // Returns null for an absent attribute, unlike getAttribute, which returns "".
        return elem.hasAttribute(sName) ? elem.getAttribute(sName) : null;
    }

    /**
     * A comma separated list of platform numbers as a vector of Integer.
     */
    static Vector parsePlats(String sPlats)
    {
        Vector plats = new Vector();
        // Pieces go to parseInt untrimmed, and parseInt trims them itself; e.g. "46, 453" gives
        // [46, 453] and "46,x" gives [46, 0].
        String s = (sPlats == null) ? "" : sPlats.trim();
        if (s.length() == 0)
            return plats;
        String[] ids = s.split(",");
        for (int i = 0; i < ids.length; i++)
            plats.addElement(Integer.valueOf(parseInt(ids[i], 0)));
        return plats;
    }

    static int parseInt(String s, int nDefault)
    {
        try
        {
            // A null s throws on trim, and the RuntimeException catch turns that into the default,
            // just as it does for NumberFormatException.
            return Integer.parseInt(s.trim());
        }
        catch (RuntimeException e)
        {
            return nDefault;
        }
    }

    private static long parseLong(String s, long lDefault)
    {
        try
        {
            // Same fallback as parseInt, for long values such as INSTALL_TIME.
            return Long.parseLong(s.trim());
        }
        catch (RuntimeException e)
        {
            return lDefault;
        }
    }
}
