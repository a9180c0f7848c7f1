package oracle.sysman.oii.oiis;

/**
 * The session variable (ROOTSH_STATUS) that tells when the root script runs relative to the
 * configuration tools: 3 before them, 1 after them, as the sessions set it; any other value means
 * neither.
 */
public class OiisRootShVar extends OiisVariable
{
    public static final int BEFORE_CONFIG = 3;
    public static final int AFTER_CONFIG = 1;

    public OiisRootShVar(OiisVariableOwner owner, String sName)
    {
        super(owner, sName);
        setType(OiisDataTypes.NUMBER.getID());
    }

    public boolean isRootShBeforeConfig()
    {
        return getStatus() == BEFORE_CONFIG;
    }

    public boolean isRootShAfterConfig()
    {
        return getStatus() == AFTER_CONFIG;
    }

    private int getStatus()
    {
        Object oVal = getValue();
        // An unset or non-numeric value reads as 0, which is neither before nor after the
        // configuration tools.
        return (oVal instanceof Number) ? ((Number) oVal).intValue() : 0;
    }
}
