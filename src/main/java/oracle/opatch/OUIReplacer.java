package oracle.opatch;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.opatch.opatchlogger.OLogger;

/**
 * Platform facts the tool needs without an installer session.
 */
public class OUIReplacer
{
    /**
     * The platform folder names used under oui/lib.
     */
    public static class Platform
    {
        /**
         * Only JVM properties are read. Any arch containing "64" counts as 64-bit, e.g. amd64 on
         * Linux gives linux64. An unknown system falls back to its lowercased name with spaces as
         * underscores, e.g. "Some OS" gives "some_os".
         */
        public static String getCurrentPlatformDirectoryName()
        {
            String os = System.getProperty("os.name", "").toLowerCase();
            boolean is64 = System.getProperty("os.arch", "").indexOf("64") != -1;
            if (os.startsWith("windows"))
                return is64 ? "win64" : "win32";
            if (os.startsWith("linux"))
                return is64 ? "linux64" : "linux";
            if (os.startsWith("sunos") || os.startsWith("solaris"))
                return is64 ? "solaris64" : "solaris";
            if (os.startsWith("aix"))
                return "aix";
            if (os.startsWith("hp-ux"))
                return "hpux";
            if (os.startsWith("mac"))
                return "macosx";
            return os.replace(' ', '_');
        }
    }

    /**
     * Whether the tool runs with the super-user's identity; the home plays no part on Unix,
     * where the effective user id (from "id -u") decides, and Windows has no such user.
     */
    public static boolean isRootAccess(String oracleHomePath)
    {
        if (OPatchEnv.isWindows())
            return false;
        try
        {
            // The effective user id decides, so a run under su as root counts as root whatever the
            // login name.
            Process p = Runtime.getRuntime().exec(new String[] { "id", "-u" });
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String uid = br.readLine();
            br.close();
            // Only the first output line is read. The process is waited for after its output has
            // been consumed.
            p.waitFor();
            return uid != null && uid.trim().equals("0");
        }
        catch (IOException e)
        {
            OLogger.debug("OUIReplacer: cannot run id -u: " + e.getMessage());
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is restored so callers can still see it. The run then counts as
            // non-root.
            Thread.currentThread().interrupt();
        }
        return false;
    }
}
