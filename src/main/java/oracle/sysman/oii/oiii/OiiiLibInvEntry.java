package oracle.sysman.oii.oiii;

import java.io.Serializable;

/**
 * An action or query library kept in an inventory, with the location of its jar relative to the
 * inventory (or to the stage it came from).
 */
public class OiiiLibInvEntry implements Serializable
{
    /**
     * A fixed serialVersionUID keeps entries that were already serialized readable after
     * compatible changes to the class.
     */
    static final long serialVersionUID = -6006347542331016433L;

    private OiiiLibraryID m_libraryID;
    private String m_sLocation;
    /**
     * Null until setStageLocation is called, because the constructor never sets it.
     */
    private String m_sStageLocation;

    public OiiiLibInvEntry(OiiiLibraryID libraryID, String sLocation)
    {
        m_libraryID = libraryID;
        m_sLocation = sLocation;
    }

    public OiiiLibraryID getLibraryID()
    {
        return m_libraryID;
    }

    public String getLocation()
    {
        return m_sLocation;
    }

    public String getStageLocation()
    {
        return m_sStageLocation;
    }

    public void setStageLocation(String sStageLocation)
    {
        m_sStageLocation = sStageLocation;
    }

    public String getDisplayName()
    {
        // Name and version joined by one space. For example, name x at version 1.0 gives "x 1.0".
        return m_libraryID.getName() + " " + m_libraryID.getVersion().getVerString();
    }
}
