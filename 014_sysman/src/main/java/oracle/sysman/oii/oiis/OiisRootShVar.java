package oracle.sysman.oii.oiis;

/**
 * The session variable that tells when the root script runs relative to the configuration tools:
 * "beforeConfig" or "afterConfig" (ignoring case); any other value means neither.
 */
public class OiisRootShVar extends OiisVariable
{
    public static final String BEFORE_CONFIG = "beforeConfig";
    public static final String AFTER_CONFIG = "afterConfig";

    public OiisRootShVar(OiisVariableOwner owner, String sName)
    {
        super(owner, sName);
        setType(OiisDataTypes.STRING.getID());
    }

    public boolean isRootShBeforeConfig()
    {
        return BEFORE_CONFIG.equalsIgnoreCase(getValueAsString());
    }

    public boolean isRootShAfterConfig()
    {
        return AFTER_CONFIG.equalsIgnoreCase(getValueAsString());
    }
}
