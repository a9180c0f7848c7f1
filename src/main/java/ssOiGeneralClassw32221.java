/*
 * Wraps a native helper library: the constructor picks the 32-bit or 64-bit library name for the
 * current platform and loads it from the installer's native library directory. The native methods
 * then read the Windows directory, read and write registry values, change the current directory,
 * and query path permissions.
 */
import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class ssOiGeneralClassw32221
{
    public ssOiGeneralClassw32221( )
    {
        String sDllName = "NtEnv221.dll";
        // platforms 208 and 233 load the 64-bit native library
        if( ((OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_64) ||
            ((OiixPlatform.getCurrentPlatform()) == OiixPlatform.WINDOWS_AMD64)
          )
            sDllName = "Win64Env221.dll";

        // No separator is inserted, so the oracle.installer.NatLibDir value must already end with
        // one for the path to be valid.
        String toLoad = new String( System.getProperty( "oracle.installer.NatLibDir") + sDllName );
        System.load( toLoad );
    }

    public native String getWindowsDirectory  (                                                     );

    /**
     * Static natives work only after some instance has been constructed, because the library is
     * loaded only in the constructor.
     */
    public static native void RegSetValue     ( String key, String subKey, String valueName, String value, String type ) throws OiilNativeException;

    public static String RegGetValue( String sKey, String sSubKey, String Value ) throws OiilNativeException
    {
        return RegGetValue ( sKey, sSubKey, Value, "");
    }
    public static native String RegGetValue   ( String key, String subKey, String valueName, String defaultValue    ) throws OiilNativeException;

    public native void changeDir( String dirName ) throws OiilNativeException;

    public static native int getPermissions(String path);
}
