/*
 * Parses an XML generic actions file with the standard DOM parser into a list of
 * OiisInstantiateInfo, one per INSTANTIATE element found under the document root. loadFromFile
 * must run before getListInstantiates, which otherwise returns an empty list; each load starts a
 * new list. Each entry's COMP, VER and PLATS attributes build a component install id, and SOURCE,
 * DEST and PERMS are carried over as they are.
 */
package oracle.sysman.oii.oiis;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.sysman.oii.oiii.OiiiCompInstallID;
import oracle.sysman.oii.oiii.OiiiVersion;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the generic actions file of a stage or a home (instantiate.xml):
 * <pre>
 *   &lt;GENERIC_ACTIONS&gt;
 *     &lt;INSTANTIATE COMP="name" VER="1.0" PLATS="46,226" SOURCE="%ORACLE_HOME%/x.tmpl" DEST="%ORACLE_HOME%/x" PERMS="0644"/&gt;
 *   &lt;/GENERIC_ACTIONS&gt;
 * </pre>
 */
public class OiisGenActionsReader
{
    public static final String ROOT = "GENERIC_ACTIONS";
    public static final String INSTANTIATE = "INSTANTIATE";
    /**
     * The component type given to every OiiiCompInstallID built here.
     */
    private static final int COMPONENT_TYPE = 1;

    private String m_sFile;
    private boolean m_bSkipIncomplete;
    private ArrayList m_instantiates = new ArrayList();

    /**
     * With bSkipIncomplete, entries without a template or a destination are left out (and
     * logged) instead of failing the read.
     */
    public OiisGenActionsReader(String sFile, boolean bSkipIncomplete)
    {
        m_sFile = sFile;
        m_bSkipIncomplete = bSkipIncomplete;
    }

    public void loadFromFile() throws IOException
    {
        // Starting a new list keeps a second load from adding to the entries of the first.
        m_instantiates = new ArrayList();
        Element root;
        try
        {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(m_sFile)).getDocumentElement();
        }
        catch (Exception e)
        {
            // Any parser setup or parse failure becomes an IOException that names the file and
            // keeps the original exception as its cause.
            throw new IOException(m_sFile + ": " + e.getMessage(), e);
        }
        // getElementsByTagName finds matching elements at any depth below the root, in document
        // order.
        NodeList list = root.getElementsByTagName(INSTANTIATE);
        for (int i = 0; i < list.getLength(); i++)
        {
            Element e = (Element) list.item(i);
            String sSource = e.getAttribute("SOURCE");
            String sDest = e.getAttribute("DEST");
            // getAttribute gives an empty string for a missing attribute, so this check catches
            // both an absent and an empty SOURCE or DEST.
            if (sSource.length() == 0 || sDest.length() == 0)
            {
                if (!m_bSkipIncomplete)
                    throw new IOException(m_sFile + ": " + INSTANTIATE + " without SOURCE or DEST");
                OiiolTextLogger.appendText("Skipping an incomplete " + INSTANTIATE + " entry of " + m_sFile);
                continue;
            }
            Vector plats = new Vector();
            // Blank pieces are skipped, so a missing PLATS gives an empty platform list and
            // "46,,226" gives 46 and 226; a non-numeric piece throws NumberFormatException, which
            // is not caught here.
            String[] ids = e.getAttribute("PLATS").split(",");
            for (int j = 0; j < ids.length; j++)
            {
                if (ids[j].trim().length() > 0)
                    plats.addElement(Integer.valueOf(ids[j].trim()));
            }
            OiiiVersion ver = new OiiiVersion(e.getAttribute("VER"));
            // The same version object fills both version arguments of the id.
            OiiiCompInstallID cid = new OiiiCompInstallID(e.getAttribute("COMP"), ver, plats, ver, COMPONENT_TYPE, 0, 0,
                false);
            String sPerms = e.getAttribute("PERMS");
            // An absent or empty PERMS is passed on as null.
            m_instantiates.add(new OiisInstantiateInfo(cid, sSource, sDest, sPerms.length() == 0 ? null : sPerms));
        }
    }

    /**
     * The instantiations read (OiisInstantiateInfo), in file order.
     */
    public ArrayList getListInstantiates()
    {
        return m_instantiates;
    }
}
