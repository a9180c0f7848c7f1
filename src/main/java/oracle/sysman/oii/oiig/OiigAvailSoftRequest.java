/*
 * Collects a platform number and component names, then turns them into the parameter list that
 * OiigXmlGetAvailSWRequest sends with getAvailSoftware.
 */
package oracle.sysman.oii.oiig;

import java.util.Vector;

/**
 * Narrows a request for the available software to a platform and to component names.
 */
public class OiigAvailSoftRequest
{
    private int m_nPlatform;
    private Vector<String> m_vCompNames = new Vector<String>();

    public OiigAvailSoftRequest(int nPlatform)
    {
        m_nPlatform = nPlatform;
    }

    public void addCompName(String sName)
    {
        m_vCompNames.addElement(sName);
    }

    /**
     * The platform always comes first, then the names in the order they were added; for example,
     * platform 3 with "db" added gives [3, "db"], and with no names the list holds only the
     * platform.
     */
    Vector<OiigXmlSimpleParamHolder> getParams()
    {
        Vector<OiigXmlSimpleParamHolder> params = new Vector<OiigXmlSimpleParamHolder>();
        params.addElement(new OiigXmlSimpleParamHolder(m_nPlatform));
        for (int i = 0; i < m_vCompNames.size(); i++)
            params.addElement(new OiigXmlSimpleParamHolder(m_vCompNames.elementAt(i)));
        return params;
    }
}
