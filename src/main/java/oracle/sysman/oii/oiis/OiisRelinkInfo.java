package oracle.sysman.oii.oiis;

import java.io.Serializable;

/**
 * One relink step of a make dependency list: the make file and where it is, the target to make,
 * the action type and the arguments (as given, and with their parameters).
 */
public class OiisRelinkInfo implements Serializable
{
    private String m_sMakePath;
    private String m_sMakeFileName;
    private String m_sTarget;
    private String m_sActionType;
    private String[] m_asArguments;
    private String[] m_asParamArguments;

    public OiisRelinkInfo(String sMakePath, String sMakeFileName, String sTarget, String sActionType,
        String[] asArguments, String[] asParamArguments)
    {
        m_sMakePath = sMakePath;
        m_sMakeFileName = sMakeFileName;
        m_sTarget = sTarget;
        m_sActionType = sActionType;
        m_asArguments = asArguments;
        // The arrays are stored as given and the getters return the same arrays, so a change by
        // either side is shared.
        m_asParamArguments = asParamArguments;
    }

    public String getMakePath()
    {
        return m_sMakePath;
    }

    public String getMakeFileName()
    {
        return m_sMakeFileName;
    }

    public String getTarget()
    {
        return m_sTarget;
    }

    public String getActionType()
    {
        return m_sActionType;
    }

    public String[] getArguments()
    {
        return m_asArguments;
    }

    /**
     * The arguments with their parameters, or null when they have none.
     */
    public String[] getParamArguments()
    {
        return m_asParamArguments;
    }
}
