package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * Ties a property of a dialog to the variable that gives its initial value and takes the value
 * the user enters.
 */
public class OiisDlgInOutElem implements Serializable
{
    private String m_sProperty;
    private String m_sVarName;

    public OiisDlgInOutElem(String sProperty, String sVarName)
    {
        m_sProperty = sProperty;
        // Only the variable's name is held here, not its value.
        m_sVarName = sVarName;
    }

    public String getProperty()
    {
        return m_sProperty;
    }

    public String getVarName()
    {
        return m_sVarName;
    }
}
