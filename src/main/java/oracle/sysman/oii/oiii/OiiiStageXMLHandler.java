package oracle.sysman.oii.oiii;

import java.io.File;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiis.OiisCompJarInfo;
import oracle.sysman.oii.oiis.OiisCompProperties;
import oracle.sysman.oii.oiis.OiisDepInfo;
import oracle.sysman.oii.oiis.OiisDepRule;
import oracle.sysman.oii.oiis.OiisDeps;
import oracle.sysman.oii.oiis.OiisDestinationIndexMapping;
import oracle.sysman.oii.oiis.OiisFileSizeInfo;
import oracle.sysman.oii.oiis.OiisLangIndexMapping;
import oracle.sysman.oii.oiis.OiisPlatIndexMapping;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixNextGenUtil;
import oracle.sysman.oii.oiix.OiixPathOps;

import org.w3c.dom.Element;

/**
 * Reads a stage's products.xml through a SAX parser: PRD_LIST with a TL_LIST of the top level
 * components (COMP NAME VER) and a COMP_LIST of COMP elements. A COMP has the id attributes of
 * comps.xml (NAME, VER, REP_VER, RELEASE, TYPE, HOME_TYPE, PLAT_LIST, DEP_LIST) and the stage
 * ones: INV_LOC (its location in the stage), LANGS, JAR_NAME, DISK and STAGE_VER.
 */
public class OiiiStageXMLHandler extends OiiiSAXTreeHandler
{
    private static final String SCRIPTS_DIR = OiiiInstallAreaControl.SCRIPTS_DIR;
    private static final String INSTALL_JAR_REGEX = "install\\d+.jar";

    private String m_sFileName;
    private OiiiTargetAreaControl m_areaCtrl;
    private OiiiStageInventory m_inventory = new OiiiStageInventory();

    public OiiiStageXMLHandler(String sFileName, OiiiTargetAreaControl areaCtrl)
    {
        m_sFileName = sFileName;
        m_areaCtrl = areaCtrl;
    }

    protected void onDocument(Element root)
    {
        // The inventory is reset for each document, so one parse yields only that document's
        // components. A null root leaves it empty.
        m_inventory = new OiiiStageInventory();
        if (root == null)
            return;
        Vector lists = OiiiInstallXMLReader.childElements(root, "COMP_LIST");
        for (int i = 0; i < lists.size(); i++)
        {
            // Every child of a COMP_LIST is read as an entry, whatever its tag.
            Vector elems = OiiiInstallXMLReader.childElements((Element) lists.elementAt(i), null);
            for (int j = 0; j < elems.size(); j++)
                m_inventory.addCompInvEntry(readEntry((Element) elems.elementAt(j)), 0);
        }
        // Top level flags are set only after all entries exist, because TL_LIST names entries only
        // by name and version.
        Vector tlLists = OiiiInstallXMLReader.childElements(root, "TL_LIST");
        for (int i = 0; i < tlLists.size(); i++)
        {
            Vector tls = OiiiInstallXMLReader.childElements((Element) tlLists.elementAt(i), "COMP");
            for (int j = 0; j < tls.size(); j++)
            {
                Element tl = (Element) tls.elementAt(j);
                // The lookup id carries no platforms. Every entry returned for this name and
                // version is marked top level.
                OiiiCompInstallID cid = new OiiiCompInstallID(tl.getAttribute("NAME"), new OiiiVersion(tl.getAttribute("VER")),
                                                              new Vector());
                Vector entries = m_inventory.getCompInvEntries(cid);
                for (int k = 0; k < entries.size(); k++)
                    ((OiiiCompInvEntry) entries.elementAt(k)).setTopLevel(true);
            }
        }
    }

    private OiiiStageCompInvEntry readEntry(Element elem)
    {
        OiiiCompInstallID cid = OiiiInstallXMLReader.readCompID(elem, true);
        Vector deps = OiiiInstallXMLReader.readPairs(elem, "DEP_LIST", "DEP");
        OiiiStageCompInvEntry entry = new OiiiStageCompInvEntry(cid, OiiiInstallXMLReader.optAttribute(elem, "INV_LOC"),
                                                                OiixLanguage.strToVect(elem.getAttribute("LANGS")), deps,
                                                                null, OiiiInstallXMLReader.optAttribute(elem, "JAR_NAME"));
        // 1 is the default disk number given to parseInt.
        entry.setDiskNumber(OiiiInstallXMLReader.parseInt(elem.getAttribute("DISK"), 1));
        if (elem.hasAttribute("STAGE_VER"))
            entry.setStageVersion(new OiiiVersion(elem.getAttribute("STAGE_VER")));
        // EXT_NAME, when present, replaces the entry's name. The writer emits it only when that
        // name differs from the id's name.
        String sExtName = OiiiInstallXMLReader.childText(elem, "EXT_NAME");
        if (sExtName != null)
            entry.setName(sExtName);
        entry.setDescription(OiiiInstallXMLReader.childText(elem, "DESC"));
        // The install definition starts at the entry's stage location. readHomeEntry may move it
        // to the home's inventory directory.
        entry.setInstallDefnLoc(entry.getLocation());
        // as the next generation stage reader does, the properties start from the component's id
        entry.setCompProperties(new OiisCompProperties(cid));
        // each dependee is one dependency rule of its type and group
        Vector rules = new Vector();
        for (int i = 0; i < deps.size(); i++)
        {
            OiiiCompIdOhPair dep = (OiiiCompIdOhPair) deps.elementAt(i);
            Vector ids = new Vector();
            ids.addElement(dep.getCompID());
            // Example: a dependee X of type T and group G becomes the rule (X, T, G, [X]). With no
            // dependees the rule list is empty.
            rules.addElement(new OiisDepRule(dep.getCompID().getName(), dep.getDepType(), dep.getDepGroup(), ids));
        }
        OiisDeps oDeps = new OiisDeps(rules, new Vector());
        entry.setDeps(oDeps);
        entry.setDepInfo(new OiisDepInfo(oDeps));
        // as the next generation stage reader does, the index mappings and the sizes start empty
        entry.setPlatIndexMapping(new OiisPlatIndexMapping());
        entry.setLangIndexMapping(new OiisLangIndexMapping());
        entry.setDestIndexMapping(new OiisDestinationIndexMapping());
        entry.setFileSizeInfoEx(new OiisFileSizeInfo(entry.getPlatIndexMapping(), entry.getLangIndexMapping(),
                                                     entry.getDestIndexMapping()));
        entry.setAreaControl(m_areaCtrl);
        // XML_INV_LOC marks an entry of a home's comps.xml rather than one of a stage's
        // products.xml.
        if (elem.hasAttribute("XML_INV_LOC"))
            readHomeEntry(entry);
        return entry;
    }

    /**
     * An entry of a home's comps.xml, read as the stage of a clone or add-node session: as the
     * next generation install reader does, its install jar is the one of the home's Scripts
     * directory (install<n>.jar) that holds its classes. The file read may be a copy; the home's
     * inventory is the one above the source root (its ContentsXML directory).
     */
    private void readHomeEntry(OiiiStageCompInvEntry entry)
    {
        // Example: for .../inv/ContentsXML/comps.xml the contents directory is
        // .../inv/ContentsXML, so the jars are looked for in .../inv joined with SCRIPTS_DIR.
        String sContentsDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(m_sFileName));
        // When a source access is known, its root stands for the contents directory, since the
        // file read may be a copy kept elsewhere.
        if (m_areaCtrl instanceof OiiiStageInvLoader && ((OiiiStageInvLoader) m_areaCtrl).getSourceAccess() != null)
            sContentsDir = ((OiiiStageInvLoader) m_areaCtrl).getSourceAccess().getSourceRoot();
        String sInvDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(sContentsDir));
        String sScriptsDir = OiixPathOps.concatPath(sInvDir, SCRIPTS_DIR);
        // list() returns null when the directory is missing or unreadable. The loop then does
        // nothing, and the entry keeps its stage values.
        String[] asJars = new File(OiixPathOps.getNativeForm(sScriptsDir)).list();
        for (int i = 0; asJars != null && i < asJars.length; i++)
        {
            // Example: install1.jar and install12.jar match, while install.jar does not.
            if (!asJars[i].matches(INSTALL_JAR_REGEX))
                continue;
            // The first matching jar that yields jar info for this entry is used, and the search
            // stops there.
            OiisCompJarInfo cji = OiixNextGenUtil.getCompJarInfo(OiixPathOps.concatPath(sScriptsDir, asJars[i]), entry, true);
            if (cji != null)
            {
                // The jar name is kept relative to the inventory directory, which becomes the
                // install definition location.
                entry.setJarName(OiixPathOps.concatPath(SCRIPTS_DIR, asJars[i]));
                entry.setInstallDefnLoc(sInvDir);
                entry.getCompProperties().setCompJarInfo(cji);
                entry.setStageVersion(OiicInstVersion.getCompatibleInstallerVersion());
                break;
            }
        }
    }

    public OiiiStageInventory getInventory()
    {
        return m_inventory;
    }
}
