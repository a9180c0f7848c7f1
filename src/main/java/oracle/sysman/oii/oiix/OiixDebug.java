package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.PrintWriter;
import java.util.Vector;

/**
 * Debug output of the installer core: category messages when debug is on, and the time, memory
 * and disk usage traces that the text logger opens when the matching system properties are set.
 * Without a trace file set, a trace goes to standard output.
 */
public class OiixDebug
{
    /**
     * Read once, when the class loads; setting the property later has no effect.
     */
    private static final boolean s_debug = Boolean.getBoolean("oracle.installer.debug");

    /**
     * Public and not final, so other classes can switch these traces on or off at run time.
     */
    public static boolean PRINT_TIME = Boolean.getBoolean("oracle.installer.debugTime");
    public static boolean PRINT_VERBOSETIME = Boolean.getBoolean("oracle.installer.debugVerboseTime");
    public static boolean PRINT_MEMORY = Boolean.getBoolean("oracle.installer.debugMemory");
    public static boolean PRINT_DISKUSAGE = Boolean.getBoolean("oracle.installer.debugDiskUsage");

    /**
     * Tab separated, so each trace loads as columns under the header line.
     */
    private static final String FIELD_SEP = "\t";

    private static PrintWriter s_timeLog = null;
    private static PrintWriter s_memoryLog = null;
    private static PrintWriter s_diskUsageLog = null;

    /**
     * Prints a message tagged with the class that sends it, when debug is on.
     */
    public static void debug(String sClassName, String sMsg)
    {
        if (s_debug)
        {
            System.out.println("[" + sClassName + "] " + sMsg);
        }
    }

    public static void setTimeLogFile(PrintWriter pw)
    {
        s_timeLog = pw;
    }

    public static void setMemoryLogFile(PrintWriter pw)
    {
        s_memoryLog = pw;
    }

    public static void setDiskUsageLogFile(PrintWriter pw)
    {
        s_diskUsageLog = pw;
    }

    public static void printTimeHdr()
    {
        write(s_timeLog, "MESSAGE" + FIELD_SEP + "ELAPSED(ms)");
    }

    public static void printMemoryHdr()
    {
        write(s_memoryLog, "MESSAGE" + FIELD_SEP + "TIME" + FIELD_SEP + "TOTAL" + FIELD_SEP + "FREE"
            + FIELD_SEP + "USED");
    }

    public static void initDiskUsageDebug()
    {
        write(s_diskUsageLog, "MESSAGE" + FIELD_SEP + "TIME" + FIELD_SEP + "VOLUME" + FIELD_SEP + "USABLE");
    }

    /**
     * Writes a message with the time in milliseconds that the step took.
     */
    public static void printTimeMsg(String sMsg, long lElapsed)
    {
        write(s_timeLog, sMsg + FIELD_SEP + lElapsed);
    }

    /**
     * Writes a time stamp for a point reached in a class.
     */
    public static void printTime(String sClassName, String sMsg)
    {
        write(s_timeLog, "[" + sClassName + "] " + sMsg + FIELD_SEP + System.currentTimeMillis());
    }

    /**
     * Writes the heap use at the given time.
     */
    public static void printMemory(String sMsg, long lTime)
    {
        Runtime rt = Runtime.getRuntime();
        long total = rt.totalMemory();
        long free = rt.freeMemory();
        // USED is total minus free heap, in bytes; e.g. 536870912 total and 209715200 free gives
        // 327155712.
        write(s_memoryLog, sMsg + FIELD_SEP + lTime + FIELD_SEP + total + FIELD_SEP + free + FIELD_SEP
            + (total - free));
    }

    /**
     * Writes the usable space of each volume (a path) at the given time.
     */
    public static void printDiskUsage(String sMsg, long lTime, Vector vVolumes)
    {
        if (vVolumes == null)
            return;
        for (int i = 0; i < vVolumes.size(); i++)
        {
            String sVol = String.valueOf(vVolumes.elementAt(i));
            // getUsableSpace gives 0 for a path that is not on any volume, e.g. a path that does
            // not exist.
            write(s_diskUsageLog, sMsg + FIELD_SEP + lTime + FIELD_SEP + sVol + FIELD_SEP
                + new File(sVol).getUsableSpace());
        }
    }

    /**
     * Writes the time, memory and disk usage traces that are on for one message. The elapsed time
     * is written only when it is positive (an end message).
     */
    public static void printDebugTMDMesages(String sMsg, long lTime, long lElapsed, Vector vVolumes)
    {
        // A message with an elapsed time of 0 or less writes no time line.
        if (PRINT_TIME && lElapsed > 0)
            printTimeMsg(sMsg, lElapsed);
        if (PRINT_MEMORY)
            printMemory(sMsg, lTime);
        if (PRINT_DISKUSAGE)
            printDiskUsage(sMsg, lTime, vVolumes);
    }

    /**
     * Same as printDebugTMDMesages, for the configuration phase messages.
     */
    public static void printConfigDebugTMDMesages(String sMsg, long lTime, long lElapsed, Vector vVolumes)
    {
        printDebugTMDMesages("CONFIG:" + sMsg, lTime, lElapsed, vVolumes);
    }

    /**
     * Synchronized so lines from several threads do not interleave. Flushing after each line keeps
     * the trace complete if the process stops abruptly.
     */
    private static synchronized void write(PrintWriter pw, String sLine)
    {
        if (pw != null)
        {
            pw.println(sLine);
            pw.flush();
        }
        else
        {
            System.out.println(sLine);
        }
    }
}
