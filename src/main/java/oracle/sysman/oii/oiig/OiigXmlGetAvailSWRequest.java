package oracle.sysman.oii.oiig;

import java.util.Vector;

/**
 * Asks for the software the logged on user may download, narrowed by a request when given.
 */
public class OiigXmlGetAvailSWRequest extends OiigXmlRequest
{
    private OiigAvailSoftRequest m_request;

    public OiigXmlGetAvailSWRequest()
    {
        this(null);
    }

    public OiigXmlGetAvailSWRequest(OiigAvailSoftRequest request)
    {
        m_request = request;
    }

    protected String getMethodName()
    {
        return "getAvailSoftware";
    }

    protected Vector<OiigXmlSimpleParamHolder> getParams()
    {
        // Without a narrowing request the base class's parameters are sent.
        return (m_request == null) ? super.getParams() : m_request.getParams();
    }
}
