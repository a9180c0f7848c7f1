/*
 * Builds DOM trees of XMLElement from the install inventory held by the shared
 * OiiiInstallAreaControl and saves each one to its file through writeElement. writeHomes,
 * writeComps and writeLibs each build one root element and write one file. writeAll calls them in
 * turn: homes first, then the components of index 0 and of each home, then the libraries.
 * buildOneoffList only builds the ONEOFF_LIST element and leaves the writing to its caller.
 * appendText and appendList are the shared helpers, and every file gets the same directive and
 * header before its root.
 */
package oracle.sysman.oii.oiii;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.oii.oiic.OiicInstVersion;
import oracle.sysman.oii.oiix.OiixDebug;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oix.oixs.OixsXMLOps;

import oracle.xml.parser.v2.XMLElement;

/**
 * Writes the install inventory as XML, for OiiiInstallXMLReader to read back:
 * ContentsXML/inventory.xml holds INVENTORY / VERSION_INFO and the HOME_LIST and
 * COMPOSITEHOME_LIST of the homes; each home's comps.xml holds PRD_LIST / TL_LIST and COMP_LIST;
 * the libraries file holds LIBS / LIB; oneoffs.xml holds ONEOFF_LIST.
 */
public class OiiiInstallXMLWriter implements OiiiInstallInventoryWriter
{
    /**
     * Created lazily by getWriter, and the constructor is private, so this field holds the
     * instance every later call returns.
     */
    private static OiiiInstallXMLWriter s_writer = null;

    private OiiiInstallXMLWriter()
    {
    }

    public static OiiiInstallInventoryWriter getWriter()
    {
        if (s_writer == null)
            s_writer = new OiiiInstallXMLWriter();
        return s_writer;
    }

    private OiiiInstallAreaControl getIAC()
    {
        return OiiiInstallAreaControl.getInstallAreaControl();
    }

    public void writeHomes() throws IOException
    {
        // The start time is read only when timing output is on; otherwise it stays 0 and is never
        // used.
        long lTime = OiixDebug.PRINT_TIME ? System.currentTimeMillis() : 0;
        OiiiInstallAreaControl iac = getIAC();
        OiiiInstallInventory inv = iac.getInstallInventory();

        XMLElement root = new XMLElement("INVENTORY");
        // VERSION_INFO records the installer version that saved the file and the minimum inventory
        // version; appendText leaves a child out when its version string is null.
        XMLElement verInfo = new XMLElement("VERSION_INFO");
        appendText(verInfo, "SAVED_WITH", OiicInstVersion.getInstallerVersion().getVerString());
        appendText(verInfo, "MINIMUM_VER", OiicInstVersion.getInventoryMinInstVersion().getVerString());
        root.appendChild(verInfo);

        XMLElement homeList = new XMLElement("HOME_LIST");
        XMLElement compHomeList = new XMLElement("COMPOSITEHOME_LIST");
        Vector homes = inv.getAllHomes();
        // Dummy homes are left out of the file. Composite homes go to COMPOSITEHOME_LIST and all
        // others to HOME_LIST, each as its own toXML element. Both lists are written even when
        // they are empty.
        for (int i = 0; i < homes.size(); i++)
        {
            OiiiOracleHomeInfo home = (OiiiOracleHomeInfo) homes.elementAt(i);
            if (home.isDummyHome())
                continue;
            if (home.isCompositeHome())
                compHomeList.appendChild(home.toXML());
            else
                homeList.appendChild(home.toXML());
        }
        root.appendChild(homeList);
        root.appendChild(compHomeList);
        // The whole tree is built before the file is opened, so an exception while building leaves
        // the existing file as it was.
        writeElement(iac.getInventoryFileLoc(), root);
        if (OiixDebug.PRINT_TIME)
            OiixDebug.printTimeMsg("XML Writer, Writing Homes ", System.currentTimeMillis() - lTime);
    }

    public void writeComps(int homeIndex) throws IOException
    {
        long lTime = OiixDebug.PRINT_TIME ? System.currentTimeMillis() : 0;
        OiiiInstallAreaControl iac = getIAC();
        OiiiInstallInventory inv = iac.getInstallInventory();
        Vector comps = inv.getAllCompsVect(homeIndex);

        XMLElement root = new XMLElement("PRD_LIST");
        XMLElement tlList = new XMLElement("TL_LIST");
        XMLElement compList = new XMLElement("COMP_LIST");
        // Every component goes into COMP_LIST as its full DOM tree. Top-level ones also get a
        // short COMP entry in TL_LIST with only NAME, VER and HOME_IDX, so a top-level component
        // appears in both lists.
        for (int i = 0; i < comps.size(); i++)
        {
            OiiiInstallCompInvEntry entry = (OiiiInstallCompInvEntry) comps.elementAt(i);
            if (entry.isTopLevel())
            {
                XMLElement tl = new XMLElement("COMP");
                tl.setAttribute("NAME", entry.getCompInstallID().getName());
                tl.setAttribute("VER", entry.getVersion().getVerString());
                tl.setAttribute("HOME_IDX", String.valueOf(entry.getOHIndex()));
                tlList.appendChild(tl);
            }
            compList.appendChild(entry.buildDOMTree());
        }
        root.appendChild(tlList);
        root.appendChild(compList);
        writeElement(iac.getXMLCompsFileLoc(homeIndex), root);
        if (OiixDebug.PRINT_TIME)
            OiixDebug.printTimeMsg("XML Writer, Writing Comps for Home " + homeIndex, System.currentTimeMillis() - lTime);
    }

    /**
     * The libraries are kept with the central inventory; the file of index 0 holds all of them.
     */
    public void writeLibs(int homeIndex) throws IOException
    {
        // homeIndex only picks the file location; every library of the inventory is written
        // whatever the index.
        OiiiInstallAreaControl iac = getIAC();
        Vector[] libs = iac.getInstallInventory().getLibsInfo();
        XMLElement root = new XMLElement("LIBS");
        for (int type = 0; type < libs.length; type++)
        {
            for (int i = 0; i < libs[type].size(); i++)
            {
                OiiiLibInvEntry entry = (OiiiLibInvEntry) libs[type].elementAt(i);
                OiiiLibraryID lid = entry.getLibraryID();
                XMLElement elem = new XMLElement("LIB");
                // TYPE is the index of the vector the entry sits in, and the reader puts the entry
                // back into the slot of that index.
                elem.setAttribute("TYPE", String.valueOf(type));
                elem.setAttribute("NAME", lid.getName());
                elem.setAttribute("VER", lid.getVersion().getVerString());
                elem.setAttribute("REP_VER", lid.getReplaceVersion().getVerString());
                // Platform ids are joined with commas and no spaces, so ids 1 and 2 give "1,2". An
                // empty list gives "", which reads back as an empty list, meaning every platform.
                StringBuffer sbPlats = new StringBuffer();
                for (int p = 0; p < lid.getPlatforms().size(); p++)
                {
                    if (p > 0)
                        sbPlats.append(',');
                    sbPlats.append(lid.getPlatforms().elementAt(p));
                }
                elem.setAttribute("PLATS", sbPlats.toString());
                elem.setAttribute("LOC", entry.getLocation());
                root.appendChild(elem);
            }
        }
        writeElement(iac.getXMLLibsFileLoc(homeIndex), root);
    }

    /**
     * Writes the homes and the components of every home that has been read.
     */
    public void writeDirty() throws IOException
    {
        // Delegates to writeAll, so every file is rewritten whether or not it changed.
        writeAll();
    }

    public void writeAll() throws IOException
    {
        OiiiInstallInventory inv = getIAC().getInstallInventory();
        writeHomes();
        // The comps file of index 0 is written even when no home in getHomes has that index.
        writeComps(0);
        Vector homes = inv.getHomes();
        for (int i = 0; i < homes.size(); i++)
            writeComps(((OiiiOracleHomeInfo) homes.elementAt(i)).getIndex());
        // Libraries are written once, to the file of index 0, after all comps files.
        writeLibs(0);
    }

    /**
     * ONEOFF_LIST with one ONEOFF (or MINIPATCHSET) element per entry: ID, UNIQ_ID, ROLLBACK,
     * XML_INV_LOC, INSTALL_TIME and LANGS attributes, DESC, BUG_LIST, REF_LIST and PREREQ_LIST
     * children.
     */
    static XMLElement buildOneoffList(Vector oneoffs)
    {
        XMLElement list = new XMLElement("ONEOFF_LIST");
        // A null vector gives an empty ONEOFF_LIST rather than an error.
        for (int i = 0; oneoffs != null && i < oneoffs.size(); i++)
        {
            OiiiInstallOneoffInvEntry entry = (OiiiInstallOneoffInvEntry) oneoffs.elementAt(i);
            // Entries that are mini-patchsets, tested with instanceof so that subclasses count
            // too, are tagged MINIPATCHSET and every other entry ONEOFF, with the same attributes
            // and children.
            XMLElement elem = new XMLElement((entry instanceof OiiiInstallMiniPatchsetInvEntry) ? "MINIPATCHSET" : "ONEOFF");
            elem.setAttribute("ID", entry.getID().getID());
            // UNIQ_ID, XML_INV_LOC and INSTALL_TIME are left out when null, while ROLLBACK and
            // LANGS are always present, ROLLBACK as T or F.
            if (entry.getUniqID() != null)
                elem.setAttribute("UNIQ_ID", entry.getUniqID());
            elem.setAttribute("ROLLBACK", entry.isRollbackable() ? "T" : "F");
            if (entry.getXMLInvLocation() != null)
                elem.setAttribute("XML_INV_LOC", entry.getXMLInvLocation());
            if (entry.getTimestamp() != null)
                elem.setAttribute("INSTALL_TIME", String.valueOf(entry.getTimestamp().getTime()));
            elem.setAttribute("LANGS", OiixLanguage.vectToStr(entry.getLangs()));
            appendText(elem, "DESC", entry.getDescription());
            // BUG_LIST and PREREQ_LIST are written even when empty, because appendList always
            // appends its list element.
            appendList(elem, "BUG_LIST", "BUG", entry.getBugs());
            XMLElement refs = new XMLElement("REF_LIST");
            Vector base = entry.getBaseComps();
            // Each base component becomes a REF with its name, version, home index and the
            // platform string from OiiiInstallCompInvEntry.platString.
            for (int j = 0; j < base.size(); j++)
            {
                OiiiCompIdOhPair pair = (OiiiCompIdOhPair) base.elementAt(j);
                XMLElement ref = new XMLElement("REF");
                ref.setAttribute("NAME", pair.getCompID().getName());
                ref.setAttribute("VER", pair.getCompID().getVersion().getVerString());
                ref.setAttribute("HOME_IDX", String.valueOf(pair.getOHIndex()));
                ref.setAttribute("PLATS", OiiiInstallCompInvEntry.platString(pair.getCompID().getPlatforms()));
                refs.appendChild(ref);
            }
            elem.appendChild(refs);
            appendList(elem, "PREREQ_LIST", "PREREQ", entry.getPrereqs());
            list.appendChild(elem);
        }
        return list;
    }

    /**
     * Appends sListTag with one sTag child per element, whose ID attribute is the element's
     * String.valueOf. Bugs 101 and 202 give a BUG_LIST holding BUG ID="101" and BUG ID="202", and
     * a null or empty vector still yields the empty list element.
     */
    private static void appendList(XMLElement parent, String sListTag, String sTag, Vector ids)
    {
        XMLElement list = new XMLElement(sListTag);
        for (int i = 0; ids != null && i < ids.size(); i++)
        {
            XMLElement item = new XMLElement(sTag);
            item.setAttribute("ID", String.valueOf(ids.elementAt(i)));
            list.appendChild(item);
        }
        parent.appendChild(list);
    }

    /**
     * Null text adds no element at all, unlike appendList, while an empty string still adds an
     * empty element.
     */
    private static void appendText(XMLElement parent, String sTag, String sText)
    {
        if (sText == null)
            return;
        XMLElement child = new XMLElement(sTag);
        child.setTextContent(sText);
        parent.appendChild(child);
    }

    /**
     * Writes the element, after the XML directive and standard header, to the file, creating
     * its directory.
     */
    static void writeElement(String sFile, XMLElement root) throws IOException
    {
        // The path is put in the platform's native form, and the parent is taken from the absolute
        // file so that a bare file name still yields a directory to check.
        File f = new File(OiixPathOps.getNativeForm(sFile));
        File dir = f.getAbsoluteFile().getParentFile();
        // A directory that already exists is left alone; one that cannot be created stops the
        // write before the file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs())
            throw new IOException("Could not create " + dir.getPath());
        // FileOutputStream replaces any existing content of the file, and the text is encoded as
        // UTF-8.
        PrintWriter out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), "UTF-8")));
        try
        {
            out.println(OixsXMLOps.createXMLDirective(true));
            out.println(OixsXMLOps.getStandardHeader());
            root.print(out);
            out.flush();
            // PrintWriter does not throw on write errors but only sets a flag, so checking after
            // the flush is what turns a failed write into an IOException.
            if (out.checkError())
                throw new IOException("Could not write " + f.getPath());
        }
        finally
        {
            // Closed in finally so that the file handle is released whether the write succeeded or
            // threw.
            out.close();
        }
    }
}
