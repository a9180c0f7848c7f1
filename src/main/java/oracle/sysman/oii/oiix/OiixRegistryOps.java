package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * Windows registry access for the actions and the core: the registry calls of the native
 * library, with the overloads that apply them to the local machine only.
 */
public class OiixRegistryOps extends OiipwWin32NativeCalls
{
    /**
     * Sets a string value on the local machine; bExpand stores it as an expandable string and
     * bWide writes it through the wide character entry point.
     */
    public static void RegSetWideCharsetValue(String sKey, String sSubKey, String Value, String Data,
        boolean bExpand, boolean bWide) throws OiilNativeException
    {
        // Delegates to the inherited seven-argument overload, with an empty string as its last
        // argument.
        RegSetWideCharsetValue(sKey, sSubKey, Value, Data, bExpand, bWide, "");
    }
}
