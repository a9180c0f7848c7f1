package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads a stage's config.xml (CONFIG_TOOLS with TOOL elements: NAME and the COMP NAME and
 * COMP_VER of the component that runs it) through a SAX parser into the stage inventory.
 */
public class OiiiConfigXMLHandler extends OiiiSAXTreeHandler
{
    private OiiiStageInventory m_inventory;

    public OiiiConfigXMLHandler(OiiiStageInventory inventory)
    {
        m_inventory = inventory;
    }

    protected void onDocument(Element root)
    {
        // A null root still calls setConfigTools with an empty list, which replaces any tools set
        // earlier.
        Vector tools = new Vector();
        Vector elems = (root == null) ? new Vector() : OiiiInstallXMLReader.childElements(root, "TOOL");
        for (int i = 0; i < elems.size(); i++)
        {
            Element elem = (Element) elems.elementAt(i);
            // DOM getAttribute returns an empty string, not null, for an absent attribute, so a
            // TOOL missing COMP, COMP_VER or NAME still yields an entry.
            OiiiCompInstallID cid = new OiiiCompInstallID(elem.getAttribute("COMP"), new OiiiVersion(elem.getAttribute("COMP_VER")),
                                                          new Vector());
            tools.addElement(new OiiiConfigToolID(elem.getAttribute("NAME"), cid));
        }
        m_inventory.setConfigTools(tools);
    }
}
