package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads a libs.xml (LIBS with LIB elements: TYPE, NAME, VER, REP_VER, PLATS, LOC) through a SAX
 * parser.
 */
public class OiiiLibsXMLHandler extends OiiiSAXTreeHandler
{
    /**
     * One vector per library type 0, 1 and 2, the same count as S_NUM_TYPES.
     */
    private Vector[] m_libs = { new Vector(), new Vector(), new Vector() };

    /**
     * bStageSession is true when the libraries are those of a stage; the file has the same form
     * either way.
     */
    public OiiiLibsXMLHandler(boolean bStageSession)
    {
        super();
    }

    protected void onDocument(Element root)
    {
        // A null root gives no libraries and no error.
        Vector elems = (root == null) ? new Vector() : OiiiInstallXMLReader.childElements(root, "LIB");
        for (int i = 0; i < elems.size(); i++)
        {
            Element elem = (Element) elems.elementAt(i);
            int nType = OiiiInstallXMLReader.parseInt(elem.getAttribute("TYPE"), 0);
            // A LIB of unknown type is skipped rather than failing the whole file.
            if (!OiiiLibType.validType(nType))
                continue;
            Vector plats = new Vector();
            // DOM getAttribute returns "" for an absent attribute, so a missing PLATS gives an
            // empty list, meaning every platform. "2,46" gives [2, 46].
            String sPlats = elem.getAttribute("PLATS").trim();
            if (sPlats.length() > 0)
            {
                String[] ids = sPlats.split(",");
                for (int j = 0; j < ids.length; j++)
                    plats.addElement(Integer.valueOf(OiiiInstallXMLReader.parseInt(ids[j], 0)));
            }
            OiiiLibraryID lid = new OiiiLibraryID(elem.getAttribute("NAME"), new OiiiVersion(elem.getAttribute("VER")), plats,
                                                  new OiiiVersion(elem.getAttribute("REP_VER")));
            // Ids are pooled so that equal ids read from several files share one instance.
            OiiiLibInvEntry entry = new OiiiLibInvEntry(OiiiLibraryIDPool.getInstance().get(lid), elem.getAttribute("LOC"));
            m_libs[nType].addElement(entry);
        }
    }

    public Vector[] getLibraries()
    {
        return m_libs;
    }
}
