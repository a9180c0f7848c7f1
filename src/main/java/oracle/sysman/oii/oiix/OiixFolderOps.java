/*
 * Each public method runs checkPlatform with its own name and, only if that returns, forwards its
 * arguments unchanged to the Win32 native method of the same name, passing back whatever that
 * returns or throws. The methods are static, share no state and need no order of calls. The three
 * create methods take identical arguments and differ only in which native call they reach; the
 * three remove methods likewise take just a folder and an item.
 */
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * Windows start menu, startup and desktop shortcuts, through the native library. On other
 * platforms each call fails with OiipgPlatformNotSupportedException.
 */
public class OiixFolderOps
{
    /**
     * Detection comes from OiixFunctionOps.isPlatformWindows, which compares the current
     * platform's group with OiixPlatform.MS_PLATS; sOperation only fills the exception message,
     * next to "Windows".
     */
    private static void checkPlatform(String sOperation) throws OiipgPlatformNotSupportedException
    {
        if (!OiixFunctionOps.isPlatformWindows())
        {
            throw new OiipgPlatformNotSupportedException(OiixResourceBundle.getString(
                "S_METHOD_UNSUPPORTED_ON_PLATOFRM_EXCEPTION", new Object[] { sOperation, "Windows" }));
        }
    }

    /**
     * The path of a special folder of the local machine (nId names the folder, nType its kind).
     */
    public static String GetNativeFolderLocationLocal(int nId, int nType)
        throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        // The check has to come before the native call, because it is the only guard between
        // callers and the Win32 binding.
        checkPlatform("GetNativeFolderLocationLocal");
        return OiipwWin32NativeCalls.GetNativeFolderLocationLocal(nId, nType);
    }

    public static void ntCreateItem(String sExe, String sArgs, String sFolder, String sItem, String sIcon,
        int nIconIndex, String sWorkDir, int nCmdType) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntCreateItem");
        // No argument is checked here, so null strings or any icon index and command type reach
        // the native side as given.
        OiipwWin32NativeCalls.ntCreateItem(sExe, sArgs, sFolder, sItem, sIcon, nIconIndex, sWorkDir, nCmdType);
    }

    public static void ntCreateStartupItem(String sExe, String sArgs, String sFolder, String sItem, String sIcon,
        int nIconIndex, String sWorkDir, int nCmdType) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntCreateStartupItem");
        OiipwWin32NativeCalls.ntCreateStartupItem(sExe, sArgs, sFolder, sItem, sIcon, nIconIndex, sWorkDir, nCmdType);
    }

    public static void ntCreateDesktopItem(String sExe, String sArgs, String sFolder, String sItem, String sIcon,
        int nIconIndex, String sWorkDir, int nCmdType) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntCreateDesktopItem");
        OiipwWin32NativeCalls.ntCreateDesktopItem(sExe, sArgs, sFolder, sItem, sIcon, nIconIndex, sWorkDir, nCmdType);
    }

    public static void ntRemoveItem(String sFolder, String sItem) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntRemoveItem");
        // Only the folder and item name pick the shortcut to remove; the executable and the other
        // create arguments play no part.
        OiipwWin32NativeCalls.ntRemoveItem(sFolder, sItem);
    }

    public static void ntRemoveStartupItem(String sFolder, String sItem)
        throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntRemoveStartupItem");
        OiipwWin32NativeCalls.ntRemoveStartupItem(sFolder, sItem);
    }

    public static void ntRemoveDesktopItem(String sFolder, String sItem)
        throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntRemoveDesktopItem");
        OiipwWin32NativeCalls.ntRemoveDesktopItem(sFolder, sItem);
    }
}
