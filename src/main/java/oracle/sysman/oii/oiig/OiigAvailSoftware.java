package oracle.sysman.oii.oiig;

import java.util.Vector;

/**
 * Software a server offers: per component its name, version and the URL it is staged at.
 */
public class OiigAvailSoftware
{
    private Vector<String[]> m_vComps = new Vector<String[]>();

    void addComponent(String sName, String sVersion, String sURL)
    {
        m_vComps.addElement(new String[] { sName, sVersion, sURL });
    }

    /**
     * Name, version and URL of each component.
     */
    public Vector<String[]> getComponents()
    {
        // The live list, not a copy. Each entry is {name, version, URL} at indexes 0, 1 and 2.
        return m_vComps;
    }
}
