/*
 * Writes a stage inventory to two XML files: the component file named by the constructor and a
 * LIBS file in the same directory. writeAll walks the components once, adding each in full to
 * COMP_LIST through buildComp. A top level component also gets a NAME/VER reference in TL_LIST,
 * and the libraries are written afterwards, grouped by type index. The fields are set once by the
 * constructor and only read by writeAll.
 */
package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;

import oracle.xml.parser.v2.XMLElement;

/**
 * Writes a stage inventory as products.xml (the form OiiiStageXMLHandler reads) and its
 * libraries as libs.xml beside it.
 */
public class OiiiStageXMLWriter
{
    private OiiiStageInventory m_stageInv;
    /**
     * Path of the component file; its parent directory also receives the LIBS file.
     */
    private String m_sStageFile;

    public OiiiStageXMLWriter(OiiiStageInventory stageInv, String sStageFile)
    {
        m_stageInv = stageInv;
        m_sStageFile = sStageFile;
    }

    public void writeAll() throws IOException
    {
        XMLElement root = new XMLElement("PRD_LIST");
        XMLElement tlList = new XMLElement("TL_LIST");
        XMLElement compList = new XMLElement("COMP_LIST");
        Vector comps = m_stageInv.getAllCompsVect(0);
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiStageCompInvEntry entry = (OiiiStageCompInvEntry) comps.elementAt(i);
            OiiiCompInstallID cid = entry.getCompInstallID();
            // A top level component appears twice: by NAME and VER in TL_LIST and in full in
            // COMP_LIST. OiiiStageXMLHandler marks as top level every entry whose name and version
            // match a TL_LIST reference.
            if (entry.isTopLevel())
            {
                XMLElement tl = new XMLElement("COMP");
                tl.setAttribute("NAME", cid.getName());
                tl.setAttribute("VER", cid.getVersion().getVerString());
                tlList.appendChild(tl);
            }
            compList.appendChild(buildComp(entry));
        }
        // TL_LIST is attached before COMP_LIST, so it comes first in the output even though both
        // were filled in the same loop.
        root.appendChild(tlList);
        root.appendChild(compList);
        // The component file is written before the LIBS file, so a failure writing the libraries
        // leaves the component file already on disk.
        OiiiInstallXMLWriter.writeElement(m_sStageFile, root);

        // The array index is the library type and becomes the TYPE attribute, e.g. an entry in
        // libs[2] is written with TYPE="2".
        Vector[] libs = m_stageInv.getLibrariesInfo().getLibs();
        XMLElement libsRoot = new XMLElement("LIBS");
        for (int type = 0; type < libs.length; type++)
        {
            for (int i = 0; i < libs[type].size(); i++)
            {
                OiiiLibInvEntry lib = (OiiiLibInvEntry) libs[type].elementAt(i);
                XMLElement elem = new XMLElement("LIB");
                elem.setAttribute("TYPE", String.valueOf(type));
                elem.setAttribute("NAME", lib.getLibraryID().getName());
                elem.setAttribute("VER", lib.getLibraryID().getVersion().getVerString());
                elem.setAttribute("REP_VER", lib.getLibraryID().getReplaceVersion().getVerString());
                StringBuffer sb = new StringBuffer();
                Vector plats = lib.getLibraryID().getPlatforms();
                // Platforms are joined with commas and no leading separator, e.g. 46 and 226 give
                // "46,226"; an empty vector gives "".
                for (int p = 0; p < plats.size(); p++)
                    sb.append((p > 0) ? "," : "").append(plats.elementAt(p));
                elem.setAttribute("PLATS", sb.toString());
                elem.setAttribute("LOC", lib.getLocation());
                libsRoot.appendChild(elem);
            }
        }
        // The LIBS file's name comes from OiiiStageXMLReader for the parent directory of the
        // component file's standard form.
        String sDir = OiixPathOps.getParentDir(OiixPathOps.getStandardForm(m_sStageFile));
        OiiiInstallXMLWriter.writeElement(OiiiStageXMLReader.getLibsFileName(sDir), libsRoot);
    }

    private static XMLElement buildComp(OiiiStageCompInvEntry entry)
    {
        OiiiCompInstallID cid = entry.getCompInstallID();
        XMLElement elem = new XMLElement("COMP");
        elem.setAttribute("NAME", cid.getName());
        elem.setAttribute("VER", cid.getVersion().getVerString());
        elem.setAttribute("REP_VER", cid.getReplaceVersion().getVerString());
        // The release level is written as its name, not its number.
        elem.setAttribute("RELEASE", OiiiReleaseLevels.getReleaseLevelName(cid.getReleaseLevel()));
        elem.setAttribute("TYPE", String.valueOf(cid.getCompType()));
        elem.setAttribute("HOME_TYPE", String.valueOf(cid.getHomeType()));
        // INV_LOC, JAR_NAME and STAGE_VER are omitted when null. The handler reads the first two
        // as optional and sets a stage version only when STAGE_VER is present; DISK is always
        // written.
        if (entry.getLocation() != null)
            elem.setAttribute("INV_LOC", entry.getLocation());
        elem.setAttribute("LANGS", OiixLanguage.vectToStr(entry.getLanguages()));
        if (entry.getJarName() != null)
            elem.setAttribute("JAR_NAME", entry.getJarName());
        elem.setAttribute("DISK", String.valueOf(entry.getDiskNumber()));
        if (entry.getStageVersion() != null)
            elem.setAttribute("STAGE_VER", entry.getStageVersion().getVerString());
        // EXT_NAME is written only when the entry's name differs from the id's name, e.g. id name
        // "a.b" with name "Server". The handler applies EXT_NAME when present, so a name equal to
        // the id name is rebuilt without it.
        if (entry.getName() != null && !entry.getName().equals(cid.getName()))
        {
            XMLElement ext = new XMLElement("EXT_NAME");
            ext.setTextContent(entry.getName());
            elem.appendChild(ext);
        }
        if (entry.getDescription() != null)
        {
            XMLElement desc = new XMLElement("DESC");
            desc.setTextContent(entry.getDescription());
            elem.appendChild(desc);
        }
        Vector plats = cid.getPlatforms();
        // PLAT_LIST and DEP_LIST are left out when their vector is null or empty.
        if (plats != null && !plats.isEmpty())
        {
            XMLElement platList = new XMLElement("PLAT_LIST");
            for (int i = 0; i < plats.size(); i++)
            {
                XMLElement plat = new XMLElement("PLAT");
                plat.setAttribute("ID", String.valueOf(plats.elementAt(i)));
                platList.appendChild(plat);
            }
            elem.appendChild(platList);
        }
        Vector deps = entry.getDependees();
        if (deps != null && !deps.isEmpty())
        {
            XMLElement depList = new XMLElement("DEP_LIST");
            for (int i = 0; i < deps.size(); i++)
            {
                OiiiCompIdOhPair pair = (OiiiCompIdOhPair) deps.elementAt(i);
                XMLElement dep = new XMLElement("DEP");
                dep.setAttribute("NAME", pair.getCompID().getName());
                dep.setAttribute("VER", pair.getCompID().getVersion().getVerString());
                dep.setAttribute("HOME_IDX", String.valueOf(pair.getOHIndex()));
                dep.setAttribute("PLATS", OiiiInstallCompInvEntry.platString(pair.getCompID().getPlatforms()));
                dep.setAttribute("DEP_TYPE", String.valueOf(pair.getDepType()));
                // DEP_GRP is the only optional dependency attribute; every other one is always
                // written.
                if (pair.getDepGroup() != null)
                    dep.setAttribute("DEP_GRP", pair.getDepGroup());
                depList.appendChild(dep);
            }
            elem.appendChild(depList);
        }
        return elem;
    }
}
