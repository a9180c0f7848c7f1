package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixEnumException;

/**
 * The release levels of a component, as written in the RELEASE attribute of the inventory files.
 * Index 0 is Production; an empty name also means Production.
 */
public class OiiiReleaseLevels
{
    private static final String[] s_levelNames = { "Production", "Beta", "Alpha", "Development" };

    private OiiiReleaseLevels()
    {
    }

    public static int getReleaseLevelID(String sName) throws OiixEnumException
    {
        // A null, empty or blank name counts as Production (0).
        if (sName == null || sName.trim().length() == 0)
            return 0;
        for (int i = 0; i < s_levelNames.length; i++)
        {
            // Case and surrounding spaces are ignored, so " beta " gives 1.
            if (s_levelNames[i].equalsIgnoreCase(sName.trim()))
                return i;
        }
        // Any other name is rejected.
        throw new OiixEnumException("S_RELEASE_LEVEL_RANGE");
    }

    public static String getReleaseLevelName(int nLevel)
    {
        // Out-of-range levels fall back to Production rather than throwing, so 7 gives
        // "Production". Use validateReleaseLevel to reject them.
        return (nLevel >= 0 && nLevel < s_levelNames.length) ? s_levelNames[nLevel] : s_levelNames[0];
    }

    public static void validateReleaseLevel(int nLevel) throws OiixEnumException
    {
        if (nLevel < 0 || nLevel >= s_levelNames.length)
            throw new OiixEnumException("S_RELEASE_LEVEL_RANGE");
    }
}
