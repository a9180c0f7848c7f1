package oracle.sysman.oii.oiig;

import java.util.Vector;

/**
 * Sends a notification request and asks for the upgrade instructions that go with it.
 */
public class OiigXmlGetUpgradeNotifRequest extends OiigXmlRequest
{
    private OiigNotifRequest m_notifRequest;

    public OiigXmlGetUpgradeNotifRequest(OiigNotifRequest notifRequest)
    {
        m_notifRequest = notifRequest;
    }

    protected String getMethodName()
    {
        return "getUpgradeNotif";
    }

    protected Vector<OiigXmlSimpleParamHolder> getParams()
    {
        // The notification request must not be null, or this throws.
        return m_notifRequest.getParams();
    }
}
