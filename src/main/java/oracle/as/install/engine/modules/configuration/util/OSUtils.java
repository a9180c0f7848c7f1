package oracle.as.install.engine.modules.configuration.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This util class contains environment variables and other utility methods
 */

public class OSUtils {

    /**
     * Variable to hold the class path sep
     */
    public static final String CLASSPATH_SEP_WIN = ";";

    public static final String CLASSPATH_SEP_UNIX = ":";

    /**
     * Private variables for OS specific groupings
     */
    private static final String FORWARD_SLASH = "/";

    private static final String BACKWARD_SLASH = "\\";

    private static final String WINDOWS = "Windows";

    private static final String WINDOWS_NT = "NT";

    private static final String UNIX = "UNIX";

    private static final String DESKTOP = "Desktop";

    private static final String UNKNOWN = "Unknown";

    private static final int UNIX_OS = 0;

    private static final int LINUX = 1;

    private static final int WINDOWS_OS = 2;

    /**
     * Starts as LINUX; getEnvVars overwrites it as a side effect.
     */
    private static int PLATFORM = LINUX;

    public String[] environment;

    /**
     * boolean flag for OS type
     */
    public static boolean onWindows = PLATFORM == WINDOWS_OS;

    /**
     * This method is used to obtain OS group
     */
    public static String getOsGroup() {
        String osGroup = UNKNOWN;
        // Exact case-insensitive names, plus any name starting with "Windows" for the Windows
        // group; other names yield Unknown. A missing os.name throws NullPointerException.
        String os = System.getProperty("os.name");
        // Unix OS grouping
        if (os.equalsIgnoreCase("Solaris") 
            || os.equalsIgnoreCase("SunOS") 
            || os.equalsIgnoreCase("HP-UX")
            || os.equalsIgnoreCase("Digital UNIX")
            || os.equalsIgnoreCase("AIX")
            || os.equalsIgnoreCase("Intel_Solaris")
            || os.equalsIgnoreCase("SINIX_Y")
            || os.equalsIgnoreCase("ReliantUNIX_M")
            || os.equalsIgnoreCase("Compaq's Digital UNIX")
            || os.equalsIgnoreCase("DYNIX/ptx") 
            || os.equalsIgnoreCase("Unixware")
            || os.equalsIgnoreCase("UX/4800") 
            || os.equalsIgnoreCase("Hitachi_UX")
            || os.equalsIgnoreCase("Iris") 
            || os.equalsIgnoreCase("NCOS")
            || os.equalsIgnoreCase("OpenVMS") 
            || os.equalsIgnoreCase("IBM_MVS")
            || os.equalsIgnoreCase("Linux") 
            || os.equalsIgnoreCase("OSF1"))
        {

            osGroup = UNIX;
            // Windows OS grouping
        } else if (os.equalsIgnoreCase("Windows 2000")
                || os.equalsIgnoreCase("Windows NT")
                   || os.equalsIgnoreCase("Windows 95")
                      || os.equalsIgnoreCase("Windows 98")
                         || os.equalsIgnoreCase("NT_Alpha")
                            || os.equalsIgnoreCase("windows 2003")
                               || os.equalsIgnoreCase("Windows XP")
                               || os.regionMatches(true, 0, WINDOWS, 0, WINDOWS.length()))
        {

            osGroup = WINDOWS;
            // Netware OS grouping
        } else if (os.equals("NetWare_411") || os.equals("NetWare_500")) {
            osGroup = DESKTOP;
        }
        return osGroup;
    }

    /**
     * return true if windows OS
     */
    public static boolean isWindows() 
    {
        return getOsGroup().equals(WINDOWS);
    }

    /**
     * return true if UNIX O/S
     */
    public static boolean isUnix() 
    {
        return getOsGroup().equals(UNIX);
    }

    /**
     * Timestamp string is returned with connectors(_) between intervals. This
     * method will be called by child classes for creating OS Specific log file
     * names
     */
    public static String getCurrentTimestamp() {
        // and create a calendar
        Calendar rightNow = new GregorianCalendar();

        // Get all possible names from the calendar
        String year, month, day, hour24, min, sec, timeStamp, AM_PM;

        year = String.valueOf(rightNow.get(Calendar.YEAR));
        // Calendar months are zero-based, hence +1. Fields are not zero-padded, so 5 Mar 2024
        // 09:07:03 gives "2024_3_5_9_7_3_AM".
        month = String.valueOf(rightNow.get(Calendar.MONTH) + 1);
        day = String.valueOf(rightNow.get(Calendar.DAY_OF_MONTH));
        hour24 = String.valueOf(rightNow.get(Calendar.HOUR_OF_DAY));
        min = String.valueOf(rightNow.get(Calendar.MINUTE));
        sec = String.valueOf(rightNow.get(Calendar.SECOND));

        int ampm=rightNow.get(Calendar.AM_PM);
        AM_PM="AM";
        if(ampm==Calendar.PM)
            { AM_PM="PM"; }

        //Construct timestamp string, with connectors (_) between intervals
        timeStamp = year + "_" + month + "_" + day + "_" + hour24 + "_" + min
            + "_" + sec + "_" + AM_PM;

        return timeStamp;
    }

    /**
     * Extract all the environment variables into Properties Object
     */
    public static Properties getEnvVars() {
        Process p = null;
        Properties envVars = new Properties();

        try {
            Runtime r = Runtime.getRuntime();
            // This check is broader than getOsGroup's: any name starting with "windows" or
            // containing "nt" runs cmd.exe.
            String OS = System.getProperty("os.name").toLowerCase();
            if (OS.indexOf("windows 9") > -1) {
                PLATFORM = WINDOWS_OS;
                p = r.exec("command.com /c set");
            } else if ((OS.startsWith("windows"))
                       || (OS.indexOf("nt") > -1)
                          || (OS.indexOf("windows 2000") > -1)
                             || (OS.indexOf("windows xp") > -1)) 
            {
                PLATFORM = WINDOWS_OS;

                p = r.exec("cmd.exe /c set");
            } else if (OS.indexOf("linux") > -1) {
                PLATFORM = LINUX;
                p = r.exec("env");
            } else {
                PLATFORM = UNIX_OS;
                p = r.exec("env");
            }

            BufferedReader br = new BufferedReader(new InputStreamReader(p
                                                                         .getInputStream()));
            String line;
            String key = null;
            // Each line is split at the first '='. A line with no '=' goes on with the value of the
            // variable before it, as a value of several lines is printed.
            while ((line = br.readLine()) != null) {
                int idx = line.indexOf('=');
                if (idx < 0 && key != null) {
                    envVars.setProperty(key, envVars.getProperty(key) + "\n" + line);
                    continue;
                }
                key = line.substring(0, idx);
                String value = line.substring(idx + 1);

                envVars.setProperty(key, value);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return envVars;
    }

    /**
     * Returns the array of key vs value.
     */
    public static String[] getEnvArray() {
        String[] envp = new String[0];
        int i = 0;
        Properties p = getEnvVars();
        Enumeration propNames = p.propertyNames();
        // One extra slot is reserved for the marker appended after the loop.
        envp = new String[p.size() + 1];

        while (propNames.hasMoreElements()) {
            String curPropName = (String)propNames.nextElement();
            String curPropValue = p.getProperty(curPropName);

            // On Windows, %SystemRoot% inside Path is replaced by the actual SystemRoot value,
            // since the child process receives the value literally. Every entry gets a trailing
            // ';'.
            if (isWindows()) {
                String sysroot = "%SystemRoot%";

                if (curPropName.equalsIgnoreCase("Path")
                    && (curPropValue.indexOf(sysroot) > -1)) {
                    StringTokenizer sysToken = new StringTokenizer(
                                                                   curPropValue, ";");
                    String pathValue = "";
                    while (sysToken.hasMoreTokens()) {
                        String tokValue = sysToken.nextToken().trim();
                        int sysrootidx = tokValue.indexOf(sysroot);
                        if (sysrootidx > -1) {
                            tokValue = tokValue.substring(0, sysrootidx)
                                       + p.getProperty("SystemRoot")
                                       + tokValue
                                       .substring(sysrootidx + sysroot
                                                  .length());
                        }
                        pathValue += tokValue + ";";
                    }
                    curPropValue = pathValue;
                }
            }
            envp[i++] = curPropName + "=" + curPropValue;
        }

        // Always appended as the last entry.
        envp[i] = "IMPATCHCA_EXIT_CODE=TRUE";
        return envp;
    }

}
