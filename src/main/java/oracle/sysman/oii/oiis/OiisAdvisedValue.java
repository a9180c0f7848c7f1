package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * A value proposed for a variable together with its advice flag: an advised value is one that
 * the installer recommends and that the user has not chosen.
 */
public class OiisAdvisedValue implements Serializable
{
    private Object m_value;
    private boolean m_bAdvice;

    public OiisAdvisedValue(Object value, boolean bAdvice)
    {
        m_value = value;
        m_bAdvice = bAdvice;
    }

    public Object getValue()
    {
        return m_value;
    }

    public boolean getAdvice()
    {
        return m_bAdvice;
    }

    public String toString()
    {
        // String.valueOf gives the text "null" for a null value instead of throwing.
        return String.valueOf(m_value);
    }
}
