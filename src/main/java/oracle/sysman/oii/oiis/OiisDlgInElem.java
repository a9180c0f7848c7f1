package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * A fixed value given to a property of a dialog, such as a read-only flag.
 */
public class OiisDlgInElem implements Serializable
{
    private String m_sProperty;
    private Object m_value;

    public OiisDlgInElem(String sProperty, Object value)
    {
        m_sProperty = sProperty;
        // The value is held as given, of whatever type the property takes.
        m_value = value;
    }

    public String getProperty()
    {
        return m_sProperty;
    }

    public Object getValue()
    {
        return m_value;
    }
}
