package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * An entry of a component's file group: a path of the group and the destination it is copied
 * to. The destination may hold variables such as %ORACLE_HOME%.
 */
public class OiisPathEntry implements Serializable
{
    private String m_sSource;
    private String m_sDestination;

    public OiisPathEntry(String sSource, String sDestination)
    {
        m_sSource = sSource;
        m_sDestination = sDestination;
    }

    public String getSource()
    {
        return m_sSource;
    }

    public String getDestination()
    {
        return m_sDestination;
    }

    /**
     * Prints the pair as "source -> destination"; an unset side prints as "null".
     */
    public String toString()
    {
        return m_sSource + " -> " + m_sDestination;
    }
}
