/*
 * Holds the attributes of one session variable as values fixed once by the constructor; only the
 * name, the type and the secure, hidden and read-only flags have getters, and toString reports
 * most of the rest.
 */
package oracle.sysman.oii.oiid;

import java.io.Serializable;

/**
 * The definition of a session variable as the session variables file gives it: its name and
 * type, how it is shown and set, and whether its value is secure.
 */
public class OiidVariableDef implements Serializable
{
    private String m_sName;
    private int m_nType;
    private boolean m_bShowInOsp;
    private boolean m_bValueRequired;
    private boolean m_bCalculationRequired;
    private String m_sExtendsFrom;
    private String m_sDescID;
    private boolean m_bHandleErrors;
    private boolean m_bReadOnly;
    private boolean m_bHidden;
    private boolean m_bSecure;

    /**
     * Stores each argument as given, with no checks, so a null name, description ID or parent name
     * is kept and later shows as "null" in toString.
     */
    public OiidVariableDef(String sName, int nType, boolean bShowInOsp, boolean bValueRequired,
        boolean bCalculationRequired, String sExtendsFrom, String sDescID, boolean bHandleErrors, boolean bReadOnly,
        boolean bHidden, boolean bSecure)
    {
        m_sName = sName;
        m_nType = nType;
        m_bShowInOsp = bShowInOsp;
        m_bValueRequired = bValueRequired;
        m_bCalculationRequired = bCalculationRequired;
        m_sExtendsFrom = sExtendsFrom;
        m_sDescID = sDescID;
        m_bHandleErrors = bHandleErrors;
        m_bReadOnly = bReadOnly;
        m_bHidden = bHidden;
        m_bSecure = bSecure;
    }

    public String getName()
    {
        return m_sName;
    }

    public int getType()
    {
        return m_nType;
    }

    public boolean isSecure()
    {
        return m_bSecure;
    }

    public boolean isHidden()
    {
        return m_bHidden;
    }

    public boolean isReadOnly()
    {
        return m_bReadOnly;
    }

    public String toString()
    {
        // The text leaves out the read-only, hidden and secure flags, so for a variable named
        // ORACLE_HOME of type 1 with no description or parent it reads ORACLE_HOME(1, desc=null,
        // extends=null, osp=true, required=true, calc=false, errors=false).
        return m_sName + "(" + m_nType + ", desc=" + m_sDescID + ", extends=" + m_sExtendsFrom + ", osp=" + m_bShowInOsp
            + ", required=" + m_bValueRequired + ", calc=" + m_bCalculationRequired + ", errors=" + m_bHandleErrors
            + ")";
    }
}
