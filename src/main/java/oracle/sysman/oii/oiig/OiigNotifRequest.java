/*
 * Built only through genNotifRequest, which turns installed components into
 * "kind:name:version:home" strings, patch components first and then notification-only ones.
 * getParams lays out the parameters as GUID, e-mail, host, the all-requests flag and then the
 * component strings, and OiigXmlGetUpgradeNotifRequest sends that list.
 */
package oracle.sysman.oii.oiig;

import java.util.Vector;

import oracle.sysman.oii.oiii.OiiiCompIdOhPair;
import oracle.sysman.oii.oiii.OiiiInstallInventory;

/**
 * A request for patches and upgrade notifications for installed components: who asks (GUID,
 * e-mail, host) and, per component, "P" (patches) or "N" (notifications only) with its name,
 * version and home.
 */
public class OiigNotifRequest
{
    private String m_sGUID;
    private String m_sEmailId;
    private String m_sHostName;
    /**
     * Passed on unchanged as the fourth parameter.
     */
    private boolean m_bAllReqs;
    private Vector<String> m_vComps = new Vector<String>();

    private OiigNotifRequest(String sGUID, String sEmailId, String sHostName, boolean bAllReqs)
    {
        m_sGUID = sGUID;
        m_sEmailId = sEmailId;
        m_sHostName = sHostName;
        m_bAllReqs = bAllReqs;
    }

    /**
     * The request for the components (OiiiCompIdOhPair) that want patches and those that want
     * notifications only; a component in both asks for patches.
     */
    public static OiigNotifRequest genNotifRequest(String sGUID, String sEmailId, String sHostName, Vector patchComps,
                                                   Vector notifComps, OiiiInstallInventory inv, boolean bAllReqs)
    {
        OiigNotifRequest req = new OiigNotifRequest(sGUID, sEmailId, sHostName, bAllReqs);
        // The null check in the loop condition lets either vector be null, which then simply adds
        // nothing.
        for (int i = 0; patchComps != null && i < patchComps.size(); i++)
            req.addComp("P", (OiiiCompIdOhPair) patchComps.elementAt(i), inv);
        for (int i = 0; notifComps != null && i < notifComps.size(); i++)
        {
            OiiiCompIdOhPair pair = (OiiiCompIdOhPair) notifComps.elementAt(i);
            // Vector.contains compares with equals, so a pair in both lists is sent once, as "P";
            // repeats within one list are not removed.
            if (patchComps == null || !patchComps.contains(pair))
                req.addComp("N", pair, inv);
        }
        return req;
    }

    private void addComp(String sKind, OiiiCompIdOhPair pair, OiiiInstallInventory inv)
    {
        String sHome = (inv == null) ? null : inv.getHomeLocation(pair.getOHIndex());
        m_vComps.addElement(sKind + ":" + pair.getCompID().getName() + ":" + pair.getCompID().getVersion().getVerString()
                            + ":" + ((sHome == null) ? "" : sHome));
    }

    Vector<OiigXmlSimpleParamHolder> getParams()
    {
        Vector<OiigXmlSimpleParamHolder> params = new Vector<OiigXmlSimpleParamHolder>();
        // Null identity fields become empty strings so that each value keeps its position in the
        // list.
        params.addElement(new OiigXmlSimpleParamHolder(m_sGUID == null ? "" : m_sGUID));
        params.addElement(new OiigXmlSimpleParamHolder(m_sEmailId == null ? "" : m_sEmailId));
        params.addElement(new OiigXmlSimpleParamHolder(m_sHostName == null ? "" : m_sHostName));
        params.addElement(new OiigXmlSimpleParamHolder(m_bAllReqs));
        for (int i = 0; i < m_vComps.size(); i++)
            params.addElement(new OiigXmlSimpleParamHolder(m_vComps.elementAt(i)));
        return params;
    }

    public String toString()
    {
        return m_sHostName + " " + m_vComps;
    }
}
