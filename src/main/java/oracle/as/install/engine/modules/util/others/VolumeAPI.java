/*
 * Loads the GetVolumeInfo native library during class initialization and exposes its single native
 * method, GetDriveType. Loading tries, in order, the ext/jlib folder under BOOTSTRAP_DIR, then a
 * win32 or win64 folder relative to the install properties location, then a repeat load from
 * BOOTSTRAP_DIR. Any UnsatisfiedLinkError falls back to System.loadLibrary, and failures there or
 * from IOException are only logged. If no library supplying the method is loaded, calling
 * GetDriveType throws UnsatisfiedLinkError.
 */
package oracle.as.install.engine.modules.util.others;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

public class VolumeAPI {
    private static Logger logger = Logger.getLogger("oracle.as.install.engine");
    static {
        // With BOOTSTRAP_DIR unset, the StringBuilder constructor throws NullPointerException,
        // which no catch block here handles, so class initialization fails.
        try {
           // Load the library from the property BOOTSTRAP_DIR
           
            StringBuilder oldGetVolumeInfoLocn = new StringBuilder(System.getProperty("BOOTSTRAP_DIR"));
            oldGetVolumeInfoLocn.append(File.separator).append("ext").append(File.separator).append("jlib").append(
                File.separator).append("GetVolumeInfo.dll");
            File oldGetVolumeInfoFile = new File(oldGetVolumeInfoLocn.toString());
            if (oldGetVolumeInfoFile.exists())
                System.load(oldGetVolumeInfoFile.getCanonicalPath());

            else {
                // Otherwise look under common/framework/lib relative to the install properties location
                StringBuilder newGetVolumeInfoLocn = 
                    new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
                // Climbs two levels up from the install properties folder to reach
                // common/framework/lib.
                newGetVolumeInfoLocn.append("/../../common/framework/lib/");
                // A file name is appended only for the "win" and "win64" platform values; for any
                // other value the path stays a directory.
                if (GenericUtils.getPlatformDir().equals("win"))
                    newGetVolumeInfoLocn.append("win32/GetVolumeInfo.dll");
                else if (GenericUtils.getPlatformDir().equals("win64"))
                        newGetVolumeInfoLocn.append("win64/GetVolumeInfo.dll");
                File newGetVolumeInfoFile = new File(newGetVolumeInfoLocn.toString());
                if (newGetVolumeInfoFile.exists())
                    System.load(newGetVolumeInfoFile.getCanonicalPath());
            }
            // Runs after either branch; if the file is missing, the resulting UnsatisfiedLinkError
            // leads to the loadLibrary fallback, which searches java.library.path.
            System.load(System.getProperty("BOOTSTRAP_DIR") + File.separator + "ext" + File.separator + "jlib" +
                        File.separator + "GetVolumeInfo.dll");
        } catch (UnsatisfiedLinkError ule) {
            try {
                System.loadLibrary("GetVolumeInfo");                
            } catch (UnsatisfiedLinkError iule) {
                logger.log(ODLLevel.WARNING, iule.getMessage());
            }
        } catch (IOException ioe) {
            // getCanonicalPath is the call that can throw IOException here.
            logger.log(ODLLevel.WARNING, ioe.getMessage());
        }
    }


    //Get the drive type of the given path

    public static native String GetDriveType(String drivePath);


}
