package oracle.sysman.oii.oiii;

/**
 * The kinds of inventory entries: 1 = component, 2 = patch, 3 = component group, 4 = patch set.
 */
public class OiiiCompType
{
    private OiiiCompType()
    {
    }

    /**
     * Both ends are inclusive: 1 up to OiiiCompInstallID.S_COMPONENT_TYPES is valid, and 0 or any
     * negative value is not.
     */
    public static boolean validType(int nType)
    {
        return nType >= 1 && nType <= OiiiCompInstallID.S_COMPONENT_TYPES;
    }
}
