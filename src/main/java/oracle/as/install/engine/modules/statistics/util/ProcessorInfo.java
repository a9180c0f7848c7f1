/*
 * Exposes a native CPU speed lookup from the SysInfo library, which the static initializer loads
 * when the class is first used. It first tries BOOTSTRAP_DIR/ext/jlib/SysInfo.dll. Next it tries a
 * win32 or win64 copy under the framework lib directory, found relative to the install properties
 * file. On a link error it falls back to System.loadLibrary.
 */
package oracle.as.install.engine.modules.statistics.util;

import java.io.File;
import java.io.IOException;

import oracle.as.install.engine.modules.util.others.GenericUtils;

public class ProcessorInfo {

    static {

        try {
            StringBuilder oldSysInfoLocn = new StringBuilder(System.getProperty("BOOTSTRAP_DIR"));
            oldSysInfoLocn.append(File.separator);
            oldSysInfoLocn.append("ext");
            oldSysInfoLocn.append(File.separator);
            oldSysInfoLocn.append("jlib");
            oldSysInfoLocn.append(File.separator);
            oldSysInfoLocn.append("SysInfo.dll");

            File oldSysInfoFile = new File(oldSysInfoLocn.toString());
            if (oldSysInfoFile.exists()) {
                System.load(oldSysInfoFile.getCanonicalPath());
            } else {
                // Only the "win" and "win64" platform dirs append a file name; for any other value
                // the path stays the lib directory itself.
                StringBuilder newSysInfoLocn = new StringBuilder(GenericUtils.getInstallPropertiesFileParentLocation());
                newSysInfoLocn.append("/../../common/framework/lib/");
                if (GenericUtils.getPlatformDir().equals("win")) {
                    newSysInfoLocn.append("win32/SysInfo.dll");
                } else if (GenericUtils.getPlatformDir().equals("win64")) {
                    newSysInfoLocn.append("win64/SysInfo.dll");
                }

                File newSysInfoFile = new File(newSysInfoLocn.toString());

                if (newSysInfoFile.exists()) {
                    System.load(newSysInfoFile.getCanonicalPath());
                }
            }
        } catch (UnsatisfiedLinkError ule) {
            try {
                System.loadLibrary("SysInfo");
            } catch (UnsatisfiedLinkError iule) {
                // If this also fails, the class still initializes. A later getCPUSpeed call then
                // throws UnsatisfiedLinkError, which SysInfo catches as a Throwable.
                iule.printStackTrace();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    public native static int getCPUSpeed();
}
