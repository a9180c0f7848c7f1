package oracle.sysman.oii.oiii;

import java.util.Vector;

/**
 * The release notes a stage lists: for each, its name and the file that holds it.
 */
public class OiiiReleaseNotesInfo
{
    private Vector<String[]> m_vNotes = new Vector<String[]>();

    public void addReleaseNote(String sName, String sLocation)
    {
        // Duplicates are kept. Each note is a two-element array: name, then location.
        m_vNotes.addElement(new String[] { sName, sLocation });
    }

    /**
     * Name and location pairs, in the order the stage lists them.
     */
    public Vector<String[]> getReleaseNotes()
    {
        // The held vector itself, not a copy.
        return m_vNotes;
    }
}
