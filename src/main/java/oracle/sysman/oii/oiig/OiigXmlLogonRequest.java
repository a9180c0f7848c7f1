/*
 * Sends "logon" with three parameters in fixed order: category, user name, password. The
 * constructor turns nulls into empty strings, so all three parameters are always present; e.g. new
 * OiigXmlLogonRequest(null, "u", null) sends "", "u", "".
 */
package oracle.sysman.oii.oiig;

import java.util.Vector;

/**
 * Logs a user on with an authentication category, a user name and a password.
 */
public class OiigXmlLogonRequest extends OiigXmlRequest
{
    private String m_sCategory;
    private String m_sUserName;
    private String m_sPassword;

    public OiigXmlLogonRequest(String sCategory, String sUserName, String sPassword)
    {
        m_sCategory = (sCategory == null) ? "" : sCategory;
        m_sUserName = (sUserName == null) ? "" : sUserName;
        m_sPassword = (sPassword == null) ? "" : sPassword;
    }

    protected String getMethodName()
    {
        return "logon";
    }

    protected Vector<OiigXmlSimpleParamHolder> getParams()
    {
        // Built anew on each call from the stored fields; the order of the adds below is the order
        // the server receives.
        Vector<OiigXmlSimpleParamHolder> params = new Vector<OiigXmlSimpleParamHolder>();
        params.addElement(new OiigXmlSimpleParamHolder(m_sCategory));
        params.addElement(new OiigXmlSimpleParamHolder(m_sUserName));
        params.addElement(new OiigXmlSimpleParamHolder(m_sPassword));
        return params;
    }
}
