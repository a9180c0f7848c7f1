package oracle.sysman.oii.oiii;

/**
 * The kinds of libraries an inventory keeps: 0 = action libraries, 1 = query libraries,
 * 2 = other libraries.
 */
public class OiiiLibType
{
    public static final int S_NUM_TYPES = 3;

    private OiiiLibType()
    {
    }

    public static boolean validType(int nLibType)
    {
        // Only 0, 1 and 2 are valid. Negative values and values of 3 or more are rejected.
        return nLibType >= 0 && nLibType < S_NUM_TYPES;
    }
}
