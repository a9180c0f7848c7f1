package oracle.sysman.oii.oiii;

import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Reads a stage's releaseNotes.xml (RELEASE_NOTES with NOTE elements: NAME, LOC) through a SAX
 * parser into the stage inventory.
 */
public class OiiiReleaseNotesXMLHandler extends OiiiSAXTreeHandler
{
    private OiiiStageInventory m_inventory;

    public OiiiReleaseNotesXMLHandler(OiiiStageInventory inventory)
    {
        m_inventory = inventory;
    }

    protected void onDocument(Element root)
    {
        OiiiReleaseNotesInfo info = new OiiiReleaseNotesInfo();
        // A document with no root still sets an empty notes object, replacing any earlier one.
        Vector notes = (root == null) ? new Vector() : OiiiInstallXMLReader.childElements(root, "NOTE");
        for (int i = 0; i < notes.size(); i++)
        {
            Element note = (Element) notes.elementAt(i);
            // A missing attribute gives an empty string here, not null.
            info.addReleaseNote(note.getAttribute("NAME"), note.getAttribute("LOC"));
        }
        m_inventory.setReleaseNotesInfo(info);
    }
}
