/*
 * Static wrappers around the Windows service calls of the native library. Each public method first
 * calls checkPlatform with its own name, which throws before any native call when the platform is
 * not Windows. The ten-argument ntCreateServiceAdvanced passes through the eleven-argument one, so
 * it gets the same check. The class keeps no state, so calls can come in any order.
 */
package oracle.sysman.oii.oiix;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgPlatformNotSupportedException;
import oracle.sysman.oii.oiip.osd.win32.OiipwWin32NativeCalls;

/**
 * Windows services of the local machine, through the native library. On other platforms each
 * call fails with OiipgPlatformNotSupportedException.
 */
public class OiixServiceOps
{
    /**
     * The operation name and "Windows" are the two arguments of the resource message, so the error
     * names the method that was refused.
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
     * The state of the service, as the service manager gives it.
     */
    public static int queryService(String sName) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("queryService");
        // The state value comes straight from the native call; this class gives it no meaning of
        // its own.
        return OiipwWin32NativeCalls.ssntQueryServicew32(sName);
    }

    public static Object[] getAllOracleServices() throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("getAllOracleServices");
        return OiipwWin32NativeCalls.ssntGetAllOracleServicesw32();
    }

    public static String getServiceExeName(String sName) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("getServiceExeName");
        return OiipwWin32NativeCalls.ssntGetServiceExeNamew32(sName);
    }

    public static void ntCreateServiceAdvanced(String sExeName, String sServiceName, int nAccess, int nType,
        int nStartType, int nErrorControl, String sDepends, String sUserName, String sPassword, String sDisplayName)
        throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        // An empty sSelectedNodes names no nodes, so the service is created without the extra
        // nodes the longer overload can take.
        ntCreateServiceAdvanced(sExeName, sServiceName, nAccess, nType, nStartType, nErrorControl, sDepends, sUserName,
            sPassword, sDisplayName, "");
    }

    /**
     * Creates the service, on the given nodes too when sSelectedNodes names any.
     */
    public static void ntCreateServiceAdvanced(String sExeName, String sServiceName, int nAccess, int nType,
        int nStartType, int nErrorControl, String sDepends, String sUserName, String sPassword, String sDisplayName,
        String sSelectedNodes) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntCreateServiceAdvanced");
        // The arguments go to the native method in the order of this signature, so they cannot be
        // reordered here alone.
        OiipwWin32NativeCalls.ntCreateServiceAdvanced(sExeName, sServiceName, nAccess, nType, nStartType,
            nErrorControl, sDepends, sUserName, sPassword, sDisplayName, sSelectedNodes);
    }

    public static void ntDeleteService(String sName) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntDeleteService");
        OiipwWin32NativeCalls.ntDeleteService(sName);
    }

    public static void ntStartService(String sName) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntStartService");
        OiipwWin32NativeCalls.ntStartService(sName);
    }

    public static void ntStopService(String sName) throws OiilNativeException, OiipgPlatformNotSupportedException
    {
        checkPlatform("ntStopService");
        OiipwWin32NativeCalls.ntStopService(sName);
    }
}
