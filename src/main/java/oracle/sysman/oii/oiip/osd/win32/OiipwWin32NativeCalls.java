/*
 * Declares static Java entry points whose bodies live in the installer's Windows native library,
 * and loads that library when the class is initialized. They are grouped as registry, environment,
 * drive, service, shortcut and system-information calls. Many native methods have pure-Java
 * overloads that only fill in default arguments and forward: an empty string for the
 * sSelectedNodes argument, 0 for nUpdateType and runAsAdmin, true for the bWide flag and false for
 * bExpand. The static initializer runs loadNativeLib before any of these methods can be reached.
 * That method first tries an absolute path under a configured directory and then the JVM library
 * search path, for both the installer library and a C runtime DLL. main is a small manual check
 * that prints one environment variable and the drive list.
 */
package oracle.sysman.oii.oiip.osd.win32;

import java.io.IOException;

import oracle.sysman.oii.oiil.OiilNativeException;
import oracle.sysman.oii.oiip.oiipg.OiipgBootstrap;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

/**
 * Static declarations of Windows functions implemented in the installer's
 * native library, plus overloads that fill in default arguments.
 */
public class OiipwWin32NativeCalls {
    
    /**
     * Native method: the JVM binds its body from the library loaded by the static initializer at
     * the end of the class, so it is callable only after that load succeeded.
     */
    public static native String getShortFileName(String sFileName);

    public static native int changeDir(String sDir);

    public static native String getCurrentWorkingDir();

    public static native void RegModifyPath(String sPath)
            throws OiilNativeException;

    /**
     * Forwards to RegGetWideCharsetValue with bWide set to true, so callers that do not choose a
     * charset get the wide variant.
     */
    public static String RegGetValue(String sKey, String sSubKey, String Value)
            throws OiilNativeException {
        return RegGetWideCharsetValue(sKey, sSubKey, Value, true);
    }

    /**
     * The boolean selects wide or non-wide handling inside the native code; the Java overload
     * above passes true.
     */
    public static native String RegGetWideCharsetValue(String sKey,
            String sSubKey, String Value, boolean bWide)
            throws OiilNativeException;

    /**
     * Like most registry methods here, this declares the checked OiilNativeException, so every
     * caller must catch or declare it.
     */
    public static native boolean RegKeyExists(String sKey, String sSubKey)
            throws OiilNativeException;

    public static native String[] RegGetAllSubkeys(String sKey, String sSubKey)
            throws OiilNativeException;

    public static native String GetProgramFilesDir()
            throws OiilNativeException;

    public static native String[] GetLogicalDrives() throws OiilNativeException;

    public static native void asyncExec(String sExecString)
            throws IOException;

    public static native String[] GetAllDrives() throws OiilNativeException;

    public static native int GetDriveTypeInfo(String sPath)
            throws OiilNativeException;

    public static native String GetDefaultOracleHome()
            throws OiilNativeException;

    public static native String[] GetAllOracleHomes()
            throws OiilNativeException;

    public static native String[] GetAllOracleHomeKeys()
            throws OiilNativeException;

    public static native String[] GetAllOracleHomeNames()
            throws OiilNativeException;

    public static native void SendIniChangeMessage();

    public static native String getenv(String sEnv);

    public static native void PutEnv(String sEnv, String sVal);

    public static native String getDllVersion(String sFileName)
            throws OiilNativeException;

    public static native String getFixedDllVersion(String sFileName)
            throws OiilNativeException;

    public static native boolean isFileInUse(String sFileName)
            throws OiilNativeException;

    public static native int RegGetValueDataTypew32(String sKey,
            String sSubKey, String Value) throws OiilNativeException;

    /**
     * Same pattern as RegGetValue: bWide is fixed to true before reaching the native string
     * reader.
     */
    public static String RegGetStringValuew32(String sKey, String sSubKey,
            String Value) throws OiilNativeException {
        return RegGetStringWideCharsetValuew32(sKey, sSubKey, Value, true);
    }

    public static native String RegGetStringWideCharsetValuew32(String sKey,
            String sSubKey, String Value, boolean bWide)
            throws OiilNativeException;

    public static native int RegGetNumValuew32(String sKey, String sSubKey,
            String Value) throws OiilNativeException;

    /**
     * Forwards with bWide true, matching the other string readers in this class.
     */
    public static String[] RegGetStringArrValuew32(String sKey, String sSubKey,
            String Value) throws OiilNativeException {
        return RegGetStringArrWideCharsetValuew32(sKey, sSubKey, Value, true);
    }

    public static native String[] RegGetStringArrWideCharsetValuew32(
            String sKey, String sSubKey, String Value, boolean bWide)
            throws OiilNativeException;

    public static native String[] RegEnumKeysw32(String sKey, String sSubKey)
            throws OiilNativeException;

    public static native String[] RegEnumValuesw32(String sKey, String sSubKey)
            throws OiilNativeException;

    /**
     * Supplies an empty sSelectedNodes string, the same default every convenience overload of the
     * registry writers below uses; the native form receives it unchanged.
     */
    public static void RegCopyKey(String sSrekey, String sSubSrckey,
            String sDstkey, String sSubDstkey) throws OiilNativeException {
        RegCopyKey(sSrekey, sSubSrckey, sDstkey, sSubDstkey, "");
    }

    public static native void RegCopyKey(String sSrekey, String sSubSrckey,
            String sDstkey, String sSubDstkey, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Adds the empty selection string and delegates to the three-argument native overload.
     */
    public static void RegCreateKey(String sKey, String sSubKey)
            throws OiilNativeException {
        RegCreateKey(sKey, sSubKey, "");
    }

    public static native void RegCreateKey(String sKey, String sSubKey,
            String sSelectedNodes) throws OiilNativeException;

    /**
     * Same defaulting as RegCreateKey: only sSelectedNodes is filled in.
     */
    public static void RegDeleteKey(String sKey, String sSubKey)
            throws OiilNativeException {
        RegDeleteKey(sKey, sSubKey, "");
    }

    public static native void RegDeleteKey(String sKey, String sSubKey,
            String sSelectedNodes) throws OiilNativeException;

    public static native void RegDeleteEmptyKey(String sKey, String sSubKey,
            String sSelectedNodes) throws OiilNativeException;

    /**
     * Delegates with an empty selection; the native overload it calls is declared just above.
     */
    public static void RegDeleteEmptyKey(String sKey, String sSubKey)
            throws OiilNativeException {
        RegDeleteEmptyKey(sKey, sSubKey, "");
    }

    /**
     * First link of a chain: this adds an empty selection and update type 0. The six-argument
     * overload then adds bExpand false before reaching the native seven-argument method, so a
     * plain call expands nothing and uses update type 0.
     */
    public static void RegSetValue(String sKey, String sSubKey, String Value,
            String Data) throws OiilNativeException {
        RegSetValue(sKey, sSubKey, Value, Data, "", 0);
    }

    /**
     * Keeps the caller's selection but still defaults nUpdateType to 0.
     */
    public static void RegSetValue(String sKey, String sSubKey, String Value,
            String Data, String sSelectedNodes) throws OiilNativeException {
        RegSetValue(sKey, sSubKey, Value, Data, sSelectedNodes, 0);
    }

    public static void RegSetValue(String sKey, String sSubKey, String Value,
            String Data, String sSelectedNodes, int nUpdateType)
            throws OiilNativeException {
        // The argument order changes here, because the native signature takes bExpand and
        // nUpdateType before sSelectedNodes.
        RegSetValue(sKey, sSubKey, Value, Data, false, nUpdateType,
                sSelectedNodes);
    }

    /**
     * Java overload resolution separates this from the String overload by the type of the fifth
     * argument: an int sets the update type, a String sets the selection.
     */
    public static void RegSetValue(String sKey, String sSubKey, String Value,
            String Data, int nUpdateType) throws OiilNativeException {
        RegSetValue(sKey, sSubKey, Value, Data, "", nUpdateType);
    }

    public static native void RegSetValue(String sKey, String sSubKey,
            String Value, String Data, boolean bExpand, int nUpdateType,
            String sSelectedNodes) throws OiilNativeException;

    /**
     * This overload does not reach the native RegSetValue. It calls RegSetWideCharsetValue with
     * bWide true, and that method has no update-type parameter, so none is passed.
     */
    public static void RegSetValue(String sKey, String sSubKey, String Value,
            String Data, boolean bExpand, String sSelectedNodes)
            throws OiilNativeException {
        RegSetWideCharsetValue(sKey, sSubKey, Value, Data, bExpand, true,
                sSelectedNodes);
    }

    public static native void RegSetWideCharsetValue(String sKey,
            String sSubKey, String Value, String Data, boolean bExpand,
            boolean bWide, String sSelectedNodes) throws OiilNativeException;

    public static native void RegUnSetValue(String sKey, String sSubKey,
            String Value, String Data, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Adds the empty selection string to the native five-argument form; key, subkey, value and
     * data pass through untouched.
     */
    public static void RegUnSetValue(String key, String subkey, String value,
            String data) throws OiilNativeException {
        RegUnSetValue(key, subkey, value, data, "");
    }

    public static native void RegSetNumValue(String sKey, String sSubKey,
            String Value, int Data, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Adds the empty selection string; the int data is forwarded as is.
     */
    public static void RegSetNumValue(String sKey, String sSubKey,
            String Value, int Data) throws OiilNativeException {
        RegSetNumValue(sKey, sSubKey, Value, Data, "");
    }

    public static native void RegSetBinValue(String sKey, String sSubKey,
            String Value, String fileName, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Forwards the file name and an empty selection to the native overload.
     */
    public static void RegSetBinValue(String sKey, String sSubKey,
            String Value, String fileName) throws OiilNativeException {
        RegSetBinValue(sKey, sSubKey, Value, fileName, "");
    }

    public static native void RegSetStringArrayValue(String sKey,
            String sSubKey, String Value, String[] Data, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Passes the caller's array through with an empty selection string.
     */
    public static void RegSetStringArrayValue(String sKey, String sSubKey,
            String Value, String[] Data) throws OiilNativeException {
        RegSetStringArrayValue(sKey, sSubKey, Value, Data, "");
    }

    /**
     * Adds the empty selection string to the native four-argument form declared below.
     */
    public static void RegDeleteValue(String sKey, String sSubKey, String Value)
            throws OiilNativeException {
        RegDeleteValue(sKey, sSubKey, Value, "");
    }

    public static native void RegDeleteValue(String sKey, String sSubKey,
            String Value, String sSelectedNodes) throws OiilNativeException;

    public static native String expandEnvironmentStrings(String sString);

    public static native void registerFileToDelete(String sFileName)
            throws OiilNativeException;

    public native static int chmod(String sFileName, int nPerm)
        throws OiilNativeException;

    public native static int rebootWindows() throws OiilNativeException;

    // System memory and service pack information
    public static native long ssGetTotalPhysicalMemoryw32();

    public static native long ssGetAvailablePhysicalMemoryw32();

    public static native long ssGetAvailableSwapMemoryw32();

    public static native long ssGetTotalSwapMemoryw32();

    public static native String ssGetServicePack();

    public static native String getWindowsDirectory()
            throws OiilNativeException;

    public static native String getWindowsSystemDirectory()
            throws OiilNativeException;

    // Services statics
    public static native Object[] ssntGetAllServicesw32()
            throws OiilNativeException;

    /**
     * Returns Object[] rather than a typed array, so callers must cast each element to whatever
     * type the native code put there.
     */
    public static native Object[] ssntGetAllOracleServicesw32()
            throws OiilNativeException;

    public static native int ssntQueryServicew32(String sServiceName)
            throws OiilNativeException;

    public static native String ssntGetServiceExeNamew32(String sServiceName)
            throws OiilNativeException;

    public static native int ssntGetServiceTypew32(String sServiceName)
            throws OiilNativeException;

    public static native int ssntGetServiceStartTypew32(String sServiceName)
            throws OiilNativeException;

    public static native int ssntGetServiceErrorControlw32(String sServiceName)
            throws OiilNativeException;

    public static native void ntCreateService(String sExeName,
            String sServiceName, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Supplies an empty selection string; exe and service name are forwarded unchanged.
     */
    public static void ntCreateService(String sExeName, String sServiceName)
            throws OiilNativeException {
        ntCreateService(sExeName, sServiceName, "");
    }

    public static native void ntCreateServiceAdvanced(String sExeName,
            String sServiceName, int serviceAccess, int serviceType,
            int serviceStartType, int serviceErrorControl,
            String serviceDepends, String servcieUserName,
            String servicePassword, String sDisplayName, String sSelectedNodes)
            throws OiilNativeException;

    /**
     * Supplies an empty selection; all ten other arguments, including the account name and
     * password, go to the native method unchanged.
     */
    public static void ntCreateServiceAdvanced(String sExeName,
            String sServiceName, int serviceAccess, int serviceType,
            int serviceStartType, int serviceErrorControl,
            String serviceDepends, String servcieUserName,
            String servicePassword, String sDisplayName)
            throws OiilNativeException {
        ntCreateServiceAdvanced(sExeName, sServiceName, serviceAccess,
                serviceType, serviceStartType, serviceErrorControl,
                serviceDepends, servcieUserName, servicePassword, sDisplayName,
                "");
    }

    public static native void ntDeleteService(String sName,
            String sSelectedNodes) throws OiilNativeException;

    /**
     * Like the start and stop overloads below, this adds only the empty selection string.
     */
    public static void ntDeleteService(String sName) throws OiilNativeException {
        ntDeleteService(sName, "");
    }

    public static native void ntStartService(String sName, String sSelectedNodes)
            throws OiilNativeException;

    public static void ntStartService(String sName) throws OiilNativeException {
        ntStartService(sName, "");
    }

    public static native void ntStopService(String sName, String sSelectedNodes)
            throws OiilNativeException;

    public static void ntStopService(String sName) throws OiilNativeException {
        ntStopService(sName, "");
    }

    public static native int ssntSetPermissionsw32(String sFileName, boolean b)
            throws OiilNativeException;

    // NT Pgm Group Stuff

    public static native void ntCreateItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, String sSelectedNodes, int nCmdType,
            int runAsAdmin) throws OiilNativeException;

    /**
     * Defaults runAsAdmin to 0. The overloads without sSelectedNodes pass an empty string instead,
     * and the eight-argument form applies both defaults.
     */
    public static void ntCreateItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, String sSelectedNodes, int nCmdType)
            throws OiilNativeException {
        ntCreateItem(sLocation, sCLA, sName, sDesc, sIconPath, nIconIndex,
                sWorkingDirectory, sSelectedNodes, nCmdType,
                0);
    }

    /**
     * This and the overload above both take nine arguments. They differ in whether the argument
     * after sWorkingDirectory is a String selection or the int nCmdType, so an int there picks
     * this one.
     */
    public static void ntCreateItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType, int runAsAdmin)
            throws OiilNativeException {
        ntCreateItem(sLocation, sCLA, sName, sDesc, sIconPath, nIconIndex,
                sWorkingDirectory, "", nCmdType, runAsAdmin);
    }

    public static void ntCreateItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType) throws OiilNativeException {
        ntCreateItem(sLocation, sCLA, sName, sDesc, sIconPath, nIconIndex,
                sWorkingDirectory, "", nCmdType, 0);
    }

    // NT Desktop and Startup Items

    public static native void ntCreateDesktopItem(String sLocation,
            String sCLA, String sName, String sDesc, String sIconPath,
            int nIconIndex, String sWorkingDirectory, String sSelectedNodes,
            int nCmdType, int runAsAdmin) throws OiilNativeException;

    /**
     * Mirrors the ntCreateItem overloads: runAsAdmin defaults to 0 and a missing selection becomes
     * an empty string.
     */
    public static void ntCreateDesktopItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, String sSelectedNodes, int nCmdType)
            throws OiilNativeException {
        ntCreateDesktopItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, sSelectedNodes, nCmdType,
                0);
    }

    public static void ntCreateDesktopItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType, int runAsAdmin)
            throws OiilNativeException {
        ntCreateDesktopItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, "", nCmdType, runAsAdmin);
    }

    public static void ntCreateDesktopItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType) throws OiilNativeException {
        ntCreateDesktopItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, "", nCmdType,
                0);
    }

    public static native void ntCreateStartupItem(String sLocation,
            String sCLA, String sName, String sDesc, String sIconPath,
            int nIconIndex, String sWorkingDirectory, String sSelectedNodes,
            int nCmdType, int runAsAdmin) throws OiilNativeException;

    /**
     * Same defaults as the desktop and program-group variants, forwarded to the native
     * startup-item method.
     */
    public static void ntCreateStartupItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, String sSelectedNodes, int nCmdType)
            throws OiilNativeException {
        ntCreateStartupItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, sSelectedNodes, nCmdType,
                0);
    }

    public static void ntCreateStartupItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType, int runAsAdmin)
            throws OiilNativeException {
        ntCreateStartupItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, "", nCmdType, runAsAdmin);
    }

    /**
     * Applies both defaults, an empty selection and runAsAdmin 0.
     */
    public static void ntCreateStartupItem(String sLocation, String sCLA,
            String sName, String sDesc, String sIconPath, int nIconIndex,
            String sWorkingDirectory, int nCmdType) throws OiilNativeException {
        ntCreateStartupItem(sLocation, sCLA, sName, sDesc, sIconPath,
                nIconIndex, sWorkingDirectory, "", nCmdType,
                0);
    }

    public static native void ntRemoveItem(String sLoc, String sName)
            throws OiilNativeException;

    public static native void ntRemoveDesktopItem(String sLocation, String sCLA)
            throws OiilNativeException;

    public static native void ntRemoveStartupItem(String sLocation, String sCLA)
            throws OiilNativeException;

    public static native String GetNativeFolderLocationLocal(int nId, int nType)
            throws OiilNativeException;

    public static native String GetNativeFolderLocationRemote(String sNativeId,
            int ntype) throws OiilNativeException;

    public static void loadNativeLib() {
        String libLoc = System.getProperty("oracle.installer.library_loc");
        boolean libLoaded = false;
        boolean crtLoaded = false;
        // Boolean.getBoolean reads the system property and is true only when it equals "true",
        // ignoring case. It only decides whether failures of the path-based attempts are printed.
        boolean debug = Boolean.getBoolean("oracle.installer.debug");
        // The two 64-bit Windows platform constants select msvcrt.dll; every other platform value
        // falls back to msvcr71.dll.
        String crtname = (OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_64
                || OiixPlatform.getCurrentPlatform() == OiixPlatform.WINDOWS_AMD64) ? "msvcrt.dll"
                : "msvcr71.dll";

        // An empty property is treated like an unset one, so no path is built from an empty
        // directory and both loads go straight to the library search path.
        if (libLoc != null && libLoc.equals("")) {
            libLoc = null;
        }

        // first try to load the dll from installer libdir
        if (libLoc != null) {
            // System.load accepts only an absolute path, which is why the joined path is made
            // absolute before the call.
            String toLoad = OiixPathOps.concatPath(libLoc,
                    OiipgBootstrap.getNativeLibraryFileName());
            toLoad = OiixPathOps.getAbsolutePath(toLoad);
            try {
                System.load(toLoad);
                libLoaded = true;
            } catch (UnsatisfiedLinkError exp1) {
                // A miss here falls through to the search-path attempt below, so its trace is
                // printed only in debug mode.
                if (debug)
                    exp1.printStackTrace();
            }
        }

        // then try to load from java path
        if (!libLoaded) {
            try {
                // loadLibrary takes a name without a directory, which the JVM maps to a platform
                // file name and searches for on java.library.path. That is why this call uses
                // getSharedLibraryName instead of the file name given to System.load.
                System.loadLibrary(OiipgBootstrap.getSharedLibraryName());
            } catch (UnsatisfiedLinkError exp2) {
                exp2.printStackTrace();
                // Rethrowing makes the static initializer fail. UnsatisfiedLinkError is an Error,
                // so it escapes class initialization unwrapped, and later uses of the class then
                // fail with NoClassDefFoundError.
                throw exp2;
            }
        }

        // first try to load the crt dll from the installer libdir
        if (libLoc != null) {
            // The runtime DLL gets the same two-step search as the installer library, using
            // crtname directly as the file name.
            String crtlib = OiixPathOps.concatPath(libLoc, crtname);
            crtlib = OiixPathOps.getAbsolutePath(crtlib);
            try {
                System.load(crtlib);
                crtLoaded = true;
            } catch (UnsatisfiedLinkError exp3) {
                if (debug)
                    exp3.printStackTrace();
            }
        }

        // then try to load from java path
        if (!crtLoaded) {
            try {
                // loadLibrary adds the platform suffix itself, so the suffix is stripped first:
                // msvcr71.dll becomes msvcr71 and msvcrt.dll becomes msvcrt.
                if (crtname.endsWith(".dll"))
                    crtname = crtname.substring(0, crtname.lastIndexOf("."));
                System.loadLibrary(crtname);
            } catch (UnsatisfiedLinkError exp4) {
                // A runtime DLL that cannot be found is only printed, not rethrown, so class
                // initialization still succeeds as long as the installer library loaded.
                exp4.printStackTrace();
            }
        }
    }

	static {
	    // Load the native library when the class is initialized
		loadNativeLib();
	}

    /**
     * Manual check: the class is already initialized, and so the libraries are loaded, by the time
     * main runs. It then prints CLASSPATH as read by the native getenv and the drives returned by
     * GetAllDrives. Exceptions are printed rather than propagated.
     */
    public static void main(String[] args) {

        try {
            new OiipwWin32NativeCalls();
            String name = getenv("CLASSPATH");
            System.out.println("name is " + name);

            String[] logDrives = GetAllDrives();
            // Guards against a null result from the native call before its length is read.
            if (logDrives != null) {
                int numDrives = logDrives.length;
                for (int i = 1; i < numDrives; i++) {
                    System.out.println("Drive " + i + " : " + logDrives[i]);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
