package oracle.sysman.oii.oiis;

/**
 * Thrown when a variable cannot take a value: wrong type, failed validation or a failure of its
 * calculation. It names the owner and the variable concerned.
 */
public class OiisVarSettingException extends Exception
{
    private OiisVariableOwner m_owner;
    private OiisVariable m_variable;

    /**
     * Either argument may be null, as in getValueTypeInt, which uses the exception only for its
     * message and stack trace.
     */
    public OiisVarSettingException(OiisVariableOwner owner, OiisVariable variable, String msg)
    {
        super(msg);
        m_owner = owner;
        m_variable = variable;
    }

    public OiisVariableOwner getOwner()
    {
        return m_owner;
    }

    public OiisVariable getVariable()
    {
        return m_variable;
    }
}
